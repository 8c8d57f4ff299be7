/*
 * Projects a unit-linked policy month by month from the input factors held in rcFactor, writing
 * one regular-premium row per month into tempRP and one top-up row into tempTP. Callers set the
 * factors with setFactor, run calculation, then read the results with getRPDetail and getTPDetail
 * or print them with showTempRP. Both temp files are keyed on month, and calculation relies on
 * that key to match each top-up row to its regular-premium row. getROI turns an annual percentage
 * rate into one month's return and is shared by both projections. A debug trace of top-up ageing
 * goes to calculate.txt.
 */
package utility.ul;

import insure.PlanSpec;
import insure.TLPlan;
import insure.UL;

import java.io.FileOutputStream;
import java.math.BigDecimal;

import manit.Layout;
import manit.M;
import manit.Record;

import utility.cfile.TempFile;
import utility.support.DateInfo;
import utility.support.TextUtility;

public class SaleIllustration {
	/**
	 * Input factors for calculation; calculation also writes insYear and payYear back into this
	 * record.
	 */
	public Record rcFactor = getRecord(layoutFactor());
	public TempFile tempRP = getTempFile(layoutRP());
	public TempFile tempTP = getTempFile(layoutTP());
	/**
	 * Decimal scale for the many radix fields in both layouts and for getROI rounding; it is
	 * static, so changing it alters every instance's layouts.
	 */
	public static int radix = 6;
	public String initNumber = "0."+M.clears('0',radix);

	/** Each calculation starts from empty temp files, so one object can work out several scenarios. */
	boolean fresh;

	/**
	 * Leaves fresh false, so repeated calculation calls add to the rows already in the temp files.
	 */
	public SaleIllustration() {
	}

	public SaleIllustration(boolean fresh) {
		this.fresh = fresh;
	}
	
	/**
	 * Hands out rcFactor.copy() rather than the live record; setFactor is the route for changing
	 * inputs.
	 */
	public Record getFactor() {
		return rcFactor.copy();
	}

	/**
	 * Returns null, not an empty array, when no rows exist; the array is sized from fileSize and
	 * filled by walking the file with first and next.
	 */
	public Record[] getRPDetail() {
		if(tempRP.fileSize()==0) return null;
		Record[] record = new Record[tempRP.fileSize()];
		int cnt = 0;
		for(boolean ok = tempRP.first();ok;ok=tempRP.next())
			record[cnt++] = tempRP.tempRecord();
		return record;
	}

	public Record[] getTPDetail() {
		if(tempTP.fileSize()==0) return null;
		Record[] record = new Record[tempTP.fileSize()];
		int cnt = 0;
		for(boolean ok=tempTP.first();ok;ok=tempTP.next())
			record[cnt++] = tempTP.tempRecord();
		return record;
	}

	public void setFactor(String fieldName, String fieldValue) {
		rcFactor.set(fieldName,fieldValue);
	}

	/**
	 * Both temp files use the single key field month; calculation's tempRP.equal(month) lookup
	 * depends on it.
	 */
	private TempFile getTempFile(Layout layout) {
		TempFile temp = new TempFile(getRecord(layout));
		temp.setNoOfKey(1);
		temp.setKey(0,new String[]{"month"});
		return temp;
	}

	private Record getRecord(Layout layout) {
		Record record = new Record();
		record.setLayout(layout);
		record.setBuffer();
		return record;
	}

	/**
	 * NMR and PIR are the annual percentage rates passed to getROI: NMR in year 1, PIR in later
	 * years.
	 */
	private Layout layoutFactor() {
		Layout layout = new Layout();
		layout.field("planCode", 'T', 4);
		layout.field("age", 'N', 2);
		layout.field("sex", 'T', 1);
		layout.field("mode", 'T', 1);
		layout.field("NMR", 'N', 4);
		layout.field("PIR", 'N', 4);
		layout.field("SA",   'N', 9);
		layout.field("RP",   'N', 9);
		layout.field("TP",   'N', 9);
		layout.field("TPPay",'T', 1);
		layout.field("EM",   'N', 3);
		layout.field("adminFee",'N',3);
		layout.field("headerType",'T', 1);
		layout.field("insYear",'N',2);
		layout.field("payYear",'N',2);
		return layout;
	}

	/**
	 * COI gets radix+6 digits with radix decimals, so changing radix also widens or narrows this
	 * field.
	 */
	private Layout layoutRP() {
		Layout layout = new Layout();
		layout.field("month", 'T', 4);
		layout.field("year", 'T', 3);
		layout.field("age", 'N', 2);
		layout.field("premium", 'N', 9);
		layout.field("charge", 'N', 9);
		layout.field("allocate", 'N', 9);
		layout.field("loyalty", 'N', 9);
		layout.field("sumAssured", 'N', 9);
		layout.field("NAR", 'N', 15);
		layout.field("deathBenefit", 'N', 15,radix);
		layout.field("beginAV", 'N', 15,radix);
		layout.field("COI", 'N',radix+6,radix);
		layout.field("adminFee", 'N', 3);
		layout.field("principal", 'N', 15,radix);
		layout.field("ROI", 'N', 15,radix);
		layout.field("AV", 'N', 15,radix);
		layout.field("wCharge", 'N', 15,radix);
		layout.field("Surrender", 'N', 15,radix);
		return layout;
	}

	private Layout layoutTP() {
		Layout layout = new Layout();
		layout.field("month", 'T', 4);
		layout.field("year", 'T', 3);
		layout.field("premium", 'N', 9);
		layout.field("charge", 'N', 9);
		layout.field("allocate", 'N', 9);
		layout.field("beginAV", 'N', 15,radix);
		layout.field("principal", 'N', 9);
		layout.field("ROI", 'N', 15,radix);
		layout.field("AV", 'N', 15,radix);
		layout.field("wCharge",'N', 15,radix);
		layout.field("Surrender", 'N', 15,radix);
		layout.field("currentValue", 'N', 15,radix);
		return layout;
	}

	public String get(String fieldName) {
		return rcFactor.get(fieldName);
	}

	/**
	 * Each column is as wide as the larger of field length and field name, and shorter names are
	 * centred by leading spaces. For example, premium has length 9 and name length 7, so it gets
	 * width 9 and one leading space ((9-7)/2); month has length 4 and name length 5, so it gets
	 * width 5. Numeric values are right-aligned.
	 */
	public void showTempRP() {
		Layout layout = layoutRP();
		String[] field = layout.fieldName();
		int[] width = new int[field.length];
		char[] type = new char[field.length];
		String line = "";
		for(int i=0;i<field.length;i++) {
			type[i] = layout.type(field[i]);
			int fldLen = layout.length(field[i]);
			layout.scale(field[i]);
			int hedLen = field[i].length();
			width[i] = (fldLen > hedLen ? fldLen : hedLen);
			String fldname = field[i];
			if(fldLen>hedLen) {
				int space = (fldLen - hedLen)/2;
				fldname = M.clears(' ',space) + fldname;
			}
			line = line + TextUtility.fillString(fldname,width[i],false) + " ";
		}
		System.out.println(line);
		for(boolean ok=tempRP.first();ok;ok=tempRP.next()) {
			line = "";
			for(int i=0;i<field.length;i++) {
				String value = tempRP.get(field[i]);
				if(type[i]=='N')
					value = M.edits(value);
				line = line + TextUtility.fillString(value,width[i],(type[i]=='N')) + " ";
			}
			System.out.println(line);
		}
	}

	/**
	 * Opens calculate.txt in the working directory, truncating any earlier content; returns null
	 * on failure, and writeFile then writes nothing.
	 */
	private FileOutputStream outFile() {
		String prnFile = "calculate.txt";
		try {
			FileOutputStream fout = new FileOutputStream(prnFile);
			return fout;
		} catch(Exception e) {
			return null;
		}
	}

	/**
	 * Numeric entries are replaced in the caller's array by an edited form padded to their
	 * original length plus 2; all entries are joined with " : ".
	 */
	public void writeFile(FileOutputStream fout, String[] message) {
		String line = "";
		for(int i=0;i<message.length;i++) {
			int len = message[i].length();
			if(M.numeric(message[i]))
				message[i] = TextUtility.fillString(M.edits(message[i]),len+2,true);
			line = line + message[i] + " : ";
		}
		writeFile(fout, line);
	}

	/**
	 * Write errors are swallowed, and the text is encoded in the platform default charset.
	 */
	public void writeFile(FileOutputStream fout, String message) {
		try {
			if(fout==null) return;
			String line = message + "\n";
			fout.write(line.getBytes());
		} catch(Exception e) {}
	}

	/**
	 * Runs the regular-premium projection for every month up to insYear. Unless TPPay is N, it
	 * then runs the top-up projection for the same month, re-ages all earlier top-ups, and adds
	 * the top-up AV to that month's death benefit.
	 */
	public void calculation() {
		String planCode = get("planCode").trim();
		String age  = get("age");
		String sex = get("sex");
		String mode = get("mode");
		String nmr = M.endot(get("NMR"),2);
		String pir = M.endot(get("PIR"),2);
		String SA = get("SA");
		String RP = get("RP");
		String TP = get("TP");
		String EM = get("EM");
		String AdminFee = get("adminFee");
		String TPPay = get("TPPay");    //Y=every pay month N=no paid other=first month only
		// The plan gives insYear and payYear for the entry age; storing them in rcFactor lets
		// getFactor report them.
		TLPlan plan = PlanSpec.getPlan(planCode);
		String insYear = plan.endowmentYear(age);
		String payYear = plan.payYear(age);
		String month               = "0000";
		String inforce             = M.multiply("0","0",radix);
		setFactor("insYear", insYear);
		setFactor("payYear", payYear);
		FileOutputStream fout = outFile();
		// Without fresh, each call adds records to the existing temp files.
		if (fresh) {
			tempRP.removeAllData();
			tempTP.removeAllData();
		}
		// Walks the policy years starting at 001, twelve months each; month is a running counter
		// across all years, not the month within the year.
		for(String year = "001";M.cmps(year,insYear)<=0;year=M.inc(year)) {
			for(int m=1;m<=12;m++) {
				month = M.inc(month);
				// Premium is due only in years up to payYear and only in months accepted by
				// payMonth for the mode.
				boolean payMonth = M.cmps(year,payYear)<=0 && payMonth(year,M.itoc(m),mode);
				String Premium = (payMonth ? RP : "0");
				String sysDate       = DateInfo.sysDate();
				// Attained age is age + year - 1, so year 001 uses the entry age.
				String ageYear       = M.addnum(age,year);
				String attainedAge   = M.subnum(ageYear,"1");
				String netAtRisk     = M.multiply(SA,"1",0);
				String interestRate = initNumber;
				//============CALCULATE FOR RP (REGULAR PREMIUM) ==================
				String charge   = M.multiply(Premium,M.endot(UL.premiumCharge(sysDate,planCode,year,UL.REGULAR),4),0);
				String allocate = M.subnum(Premium,charge);
				String loyalty  = UL.loyaltyBonus(sysDate,planCode,year,Premium);
				// Keeps the value from before this month's allocation; the UZA death benefit uses
				// it as its floor.
				String old_inforce  = inforce;
				inforce         = M.addnum(inforce,M.addnum(allocate,loyalty),radix);
				// For UZA, net at risk is RP × 1.3 less the value after allocation, with a floor
				// of 0. For example, RP 100000 and inforce 40000 give 130000 - 40000 = 90000.
				if(planCode.compareTo("UZA")==0) {
					netAtRisk = M.multiply(RP,"1.3",radix);
					netAtRisk = M.subnum(netAtRisk,inforce,0);
					if(M.cmps(netAtRisk,"0")<0) netAtRisk = "0";
				}
				String COI      = UL.getCOI(sysDate,planCode,attainedAge,sex,EM,year,netAtRisk);
				COI             = M.multiply(COI,"1",radix);
				String adminFee = AdminFee;
				// Deducts COI and the admin fee from the allocated value; this month's return is
				// then earned on what remains.
				String principal= M.subnum(inforce,M.addnum(COI,adminFee));
				if(M.cmps(year,"1")==0)
					interestRate = nmr;
				else
					interestRate = pir;
				String roi      = getROI(principal,interestRate);
				String AV       = M.addnum(principal,roi,radix);
				// The withdrawal-charge rate for this policy year is applied to AV, and the
				// surrender value is AV minus that charge.
				String wCharge  = M.endot(UL.withdrawalCharge(sysDate,planCode,year,UL.REGULAR),4);
				wCharge         = M.multiply(wCharge,AV,radix);
				String surrender= M.subnum(AV,wCharge);
				//================================================================
				//DATA FIELD IN TEMP_RP
				//  1)month,   2)year,       3)age,    4)premium,
				//  5)charge,  6)allocate,   7)loyalty,8)SA,sumAssured
				//  9)NAR,    10)deathBenefit,11)beginAV,12)COI,
				// 13)adminFee,14)principal,15)ROI,   16)AV,
				// 17)wCharge, 18)surrender
				String deathBenefit = null;
				// UZA pays the larger of RP × 1.3 and the pre-allocation value; other plans pay SA
				// plus AV.
				if(planCode.compareTo("UZA")==0) {
					deathBenefit = M.multiply(RP,"1.3",radix);
					if(M.cmps(deathBenefit,old_inforce)<0) deathBenefit = old_inforce;
				} else {
					deathBenefit = M.addnum(SA,AV);
				}
				tempRP.newRecord();
				tempRP.initRecord('0');
				tempRP.set("month",     month);
				tempRP.set("year",      year);
				tempRP.set("age",       attainedAge);
				tempRP.set("premium",   Premium);
				tempRP.set("charge",    charge);
				tempRP.set("allocate",  allocate);
				tempRP.set("loyalty",   loyalty);
				tempRP.set("sumAssured",SA);
				tempRP.set("COI",       COI);
				tempRP.set("adminFee",  adminFee);
				tempRP.set("principal", principal);
				tempRP.set("ROI",       roi);
				tempRP.set("AV",        AV);
				tempRP.set("wCharge",   wCharge);
				tempRP.set("Surrender", surrender);
				// beginAV stores the value after allocation but before deductions; inforce = AV
				// then carries the end value into the next month.
				tempRP.set("beginAV",   inforce);
				tempRP.set("NAR",       netAtRisk);
				tempRP.set("deathBenefit",deathBenefit);
				inforce = AV;
				tempRP.add();
				//============CALCULATE FOR TP (TOP_UP PREMIUM) ===================
				// Premium = fullTop or zero
				if(TPPay.compareTo("N")==0) {
					tempTP.newRecord();
					tempTP.initRecord('0');
					tempTP.set("month",month);
					tempTP.set("year",year);
					tempTP.add();
				} else {
					Premium = "0";
					// Because month is the running counter, a TPPay other than Y takes a top-up
					// only in the very first policy month.
					if(payMonth && (M.cmps(month,"1")==0 || TPPay.compareTo("Y")==0)) Premium = TP;
					System.out.println("MONTH = "+month);
					writeFile(fout,"Month = "+month);
					//=========================================================================
					charge          = M.multiply(Premium,M.endot(UL.premiumCharge(sysDate,planCode,year,UL.TOP_UP),4),0);
					allocate        = M.subnum(Premium,charge);
					//=========================================================================
					if(M.cmps(year,"1")==0)
						interestRate = nmr;
					else
						interestRate = pir;
					roi             = getROI(allocate,interestRate);
					AV              = M.addnum(allocate,roi,radix);
					// A top-up made this month is charged at the rate for year "0".
					wCharge         = M.endot(UL.withdrawalCharge(sysDate,planCode,"0",UL.TOP_UP),4);
					wCharge         = M.multiply(wCharge,AV,radix);
					surrender       = M.subnum(AV,wCharge,radix);
					String currentValue = AV;
					//============FOR PERIOD UNDER ASSESS TEMP_TP=======================
					String principal2 = allocate;
					String yearWithdrawal = null;
					// Re-ages each earlier row with a nonzero premium. Each grows its currentValue
					// by one month at this year's rate, is charged by the time since its own
					// month, and adds to this month's ROI, charge, AV and surrender totals. The
					// current month's row is added only after this loop, so it is not grown twice.
					for(boolean ok2=tempTP.first();ok2;ok2=tempTP.next()) {
						if(M.cmps(tempTP.get("premium"),"0")==0) continue;
						principal2 = M.addnum(principal2,tempTP.get("currentValue"));
						yearWithdrawal  = M.divide(M.subnum(month,tempTP.get("month")),"12",radix);
						String roi2     = getROI(tempTP.get("currentValue"),(M.cmps(year,"1")==0 ? nmr : pir));
						String AV2      = M.addnum(tempTP.get("currentValue"),roi2,radix);
						String wCharge2 = M.endot(UL.withdrawalCharge(sysDate,planCode,yearWithdrawal,UL.TOP_UP),4);
						wCharge2        = M.multiply(wCharge2, AV2, radix);
						String oldCurrentValue = tempTP.get("currentValue");
						tempTP.set("currentValue",AV2);
						tempTP.update();
						roi             = M.addnum(roi, roi2, radix);
						wCharge         = M.addnum(wCharge, wCharge2, radix);
						AV              = M.addnum(AV,  tempTP.get("currentValue"));
						surrender       = M.addnum(surrender, M.subnum(AV2,wCharge2));
						String[]s = new String[]{tempTP.get("month"),oldCurrentValue,tempTP.get("currentValue"),roi2,AV2,wCharge2,M.subnum(AV2,wCharge2)};
						writeFile(fout,s);
					}
					// beginAV is this month's allocation plus the earlier top-ups' currentValue
					// from before this month's growth.
					String beginAV = principal2;
					beginAV = M.addnum(beginAV,"0",radix);
					//==================================================================
					//DATA FIELD TEMP_TP:
					//  1)month,   2)year,       3)premium,  4)charge,
					//  5)allocate,6)beginAV,    7)principal,8)ROI,
					//  9)AV, 10)wCharge,        11)surrender 12)currentValue
					//==================================================================
					tempTP.newRecord();
					tempTP.initRecord('0');
					tempTP.set("month", month);
					tempTP.set("year", year);
					tempTP.set("premium", Premium);
					tempTP.set("charge", charge);
					tempTP.set("allocate", allocate);
					tempTP.set("beginAV", beginAV);
					// Only this month's allocation is stored here, while AV and the other totals
					// cover all top-ups.
					tempTP.set("principal", allocate);
					tempTP.set("ROI", roi);
					tempTP.set("AV", AV);
					tempTP.set("wCharge", wCharge);
					tempTP.set("Surrender", surrender);
					// Holds only this month's top-up after one month's growth; later months keep
					// growing it in the loop above.
					tempTP.set("currentValue",currentValue);
					tempTP.add();
					// Finds the regular-premium row for the same month key and raises its death
					// benefit by the total top-up AV.
					if(tempRP.equal(month)) {
						tempRP.set("deathBenefit",M.addnum(tempRP.get("deathBenefit"),tempTP.get("AV")));
						tempRP.update();
					}
				}
			}
		}
		try {
			if(fout!=null) fout.close();
		} catch(Exception e) {}
	}

	/**
	 * Converts an annual percentage rate into a monthly compound return: principal × ((1 +
	 * rate/100)^(1/12) - 1), rounded half-up to radix places. For example, 1000 at 12 gives about
	 * 9.4888.
	 */
	public static String getROI(String principal,String rate) {
		double dRate   = new BigDecimal(rate).doubleValue() / 100;
		double dPeriod = 1 / (double) 12;
		double dPrin   = new BigDecimal(principal).doubleValue();
		double roi     = dPrin * (Math.pow(1 + dRate, dPeriod) - 1);
		String result  = new BigDecimal(roi).setScale(radix,BigDecimal.ROUND_HALF_UP).toString();
		return result;
	}

	/**
	 * Mode 0 pays every month, and mode 9 pays only in year 1, month 1. Any other mode pays in
	 * month 1, mode 2 also in month 7, and mode 4 also in months 4, 7 and 10.
	 */
	private boolean payMonth(String year,String month,String mode) {
		if(mode.compareTo("0")==0) return true;
		if(mode.compareTo("9")==0) return (M.cmps(year,"1")==0) && (M.cmps(month,"1")==0);
		if(M.cmps(month,"1")==0) return true;
		if(mode.compareTo("2")==0) return(M.cmps(month,"7")==0);
		if(mode.compareTo("4")==0) return(M.cmps(month,"4")==0 || M.cmps(month,"7")==0 || M.cmps(month,"10")==0);
		return false;
	}
}
