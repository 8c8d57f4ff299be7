/*
 * Underwriting checks for a personal-accident application. They record each problem through
 * insertError instead of stopping. startCheck calls the superclass first, then uses the inherited
 * fields plan, age, occ, paydate, effdate, myapp and A. It checks the ID prefix, plan validity,
 * age and occupation, and yellow-card and claim history. It then calls checkPACondition, checks
 * the sales illustration, blacklist and payment, and finally checks BMI. checkPACondition walks
 * the prior-policy records and fills the have* flags, PEHO, UNPAID and validApp. getTotal adds
 * each record's sums into 7-by-3 string tables, with rows for benefit kinds and columns for
 * occupation classes. The sums are then compared against per-plan and fixed limits.
 */
package utility.underwrite;

import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;
import insure.UnwCondition;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;

public class PACondition extends CheckCondition {

	static final long serialVersionUID = 25550720001L;
	Mrecord flp;

	/**
	 * Needs two arguments; the second is upper-cased before ClientApp.getApplication looks up the
	 * application, and fewer than two throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String args[]) {
		AppSet app = ClientApp.getApplication(args[0], args[1].toUpperCase());
		PACondition uc = new PACondition();
		uc.startCheck(app);
		uc.getErrorText();
	}

	public PACondition() {
		super();
	}

	/**
	 * The perm flag is only handed to the superclass constructor.
	 */
	public PACondition(boolean perm) {
		super(perm);
	}

	/**
	 * Set in checkPACondition when a counted prior policy has the matching plan code. They are not
	 * cleared at the start of a check, so they carry over if the same object checks another
	 * application.
	 */
	boolean haveGrateful = false;
	boolean haveTZ = false;
	boolean haveTX = false;
	boolean haveTX2 = false;
	boolean haveTY = false;
	boolean haveDC2 = false;

	boolean haveGT02 = false;
	boolean haveGT03 = false;
	boolean haveGT12 = false;
	/**
	 * Reset to true by checkPACondition, then cleared when a guardian-type record has class,
	 * statTp or statKb equal to "S".
	 */
	boolean validApp = false;
	/**
	 * Taken from the applied planCode; getTotal reads it to leave MRTA PA records out of every
	 * table.
	 */
	boolean newPAPlan = false;

	/**
	 * Comma-terminated lists of prior reference numbers (PHO and WAP prefixes). startCheck drops
	 * the last character before reporting, so "PHO1,PHO2," is shown as "PHO1,PHO2".
	 */
	String PEHO;
	String UNPAID;
	String pack;

	@Override
	public void startCheck(AppSet appSet) {

		super.startCheck(appSet);

		pack = M.edits(appSet.app.get("planPA"));

		newPAPlan = PlanType.isPAPlan(appSet.app.get("planCode"));

		System.out.println("------ newPAPlan = " + newPAPlan);

		// Must be emptied before checkPACondition appends to them.
		PEHO = "";
		UNPAID = "";

		// Tests the first character of idNo, so an empty idNo throws here. The same three prefixes
		// also lower the total DD limit to 1000000 in checkPACondition.
		if (appSet.app.get("idNo").charAt(0) == '0' || appSet.app.get("idNo").charAt(0) == '6' || appSet.app.get("idNo").charAt(0) == '7') {
			insertError("", M.stou("เลขที่บัตรประชาชนไม่ใช่สัญชาติไทย"));
			if(plan.equals("TK"))insertError("UNAVAILABLE_PLAN");
		}

		TLPlan plan_TLPlan = PlanSpec.getPlan(this.plan);

		// The plan must be valid on paydate, the payment date field.
		if (!plan_TLPlan.validPlan(paydate)) insertError("UNAVAILABLE_PLAN");

		String tmp_occ = this.occ;
		// Plan TQ passes occupation "1" to riderType only; the age/occupation check below still
		// uses the real occ.
		if (this.plan.compareTo("TQ") == 0) tmp_occ = "1";

		plan_TLPlan.riderType("S", age, tmp_occ, pack);

		// The age-zero test runs only when ageOccOkPA passes, so at most one CANNOT_BUY_THIS_PA
		// comes from this pair.
		if (!UnwCondition.ageOccOkPA(this.plan, age, this.occ, pack)) insertError("CANNOT_BUY_THIS_PA");
		else if (M.cmps(age, "0") == 0 && M.cmps(DateInfo.calyymmdd(appSet.app.get("birthDate"), effdate), "30") < 0) insertError("CANNOT_BUY_THIS_PA");

		/* Check yellow card and claim history */
		System.out.println("tHyellow " + appSet.tHyellow.first());
		// Every selected yellow-card record adds its own YELLOW_CARD_HISTORY error. It also adds
		// MONEY_LAUNDERING for an FI health code, and BANKRUPT when comp or healthCode starts with
		// BA.
		for (boolean ftr = appSet.tHyellow.first(); ftr; ftr = appSet.tHyellow.next()) {
			Record tye = appSet.tHyellow.tempRecord();

			if (tye.get("select").compareTo("Y") == 0) {
				if (tye.get("healthCode").startsWith("FI")) {
					insertError("MONEY_LAUNDERING", tye.get("healthCode"));
				}
				
				if ( (tye.get("comp").startsWith("BA")) || (tye.get("healthCode").startsWith("BA")) ) {
					System.out.println("FOUNT BANKRUPT");
					insertError("BANKRUPT", tye.get("healthCode"));
				}
				
				insertError("YELLOW_CARD_HISTORY");
			}
		}

		for (boolean ftr = appSet.tHclaim.first(); ftr; ftr = appSet.tHclaim.next()) {
			Record tye = appSet.tHclaim.tempRecord();

			if (tye.get("select").compareTo("Y") == 0) {
				insertError("CLAIM_HISTORY");
				// One selected claim is enough, so the loop stops after the first error.
				break;
			}
		}

		// Must come before the PEHO and UNPAID checks below, because it fills both lists.
		checkPACondition();

		// Occupation 03 is refused unless the plan is TJ with planPA at most "2", or TJ1. Trace:
		// TJ with planPA "2" makes the middle test false, so no error; TJ with "3" gives the
		// error.
		if (appSet.app.get("occCode").compareTo("03") == 0
				&& (appSet.app.get("planCode").trim().compareTo("TJ") != 0 || M.cmps(appSet.app.get("planPA"), "2") > 0)
				&& (appSet.app.get("planCode").trim().compareTo("TJ1") != 0)) {
			insertError("CANNOT_BUY_THIS_PA", M.mapt(",vg9viNw:8Niy[0hk' iy[wfhgCrkt ") + "PA Classic Care" + M.mapt(" w,jgdboczo ") + "2");
		}

		if (PEHO.trim().length() > 0) insertError("HO_MEDICAL", PEHO.substring(0, PEHO.length() - 1));

		if (UNPAID.trim().length() > 0) insertError("HAVE_UNPAID", UNPAID.substring(0, UNPAID.length() - 1));

		// Only non-ADC branches need an illustration. A blank illustID, or one that M.itis matches
		// against '0', gives NO_SALE_ILLUST without any remote call.
		if (!Branch.isADC(appSet.app.get("branch"))) {
			if (M.itis(appSet.app.get("illustID"), '0') || appSet.app.get("illustID").trim().length() == 0) {
				insertError("NO_SALE_ILLUST");
			} else {
				// WAP applications are checked with the illustration ID, the insured-name record
				// bytes and yymm. Others are checked with tempPolicyNo and illustID. A non-zero
				// status is only logged; the error depends on whether the value is Boolean.TRUE.
				if ( (appSet.app.get("applicationNo").startsWith("WAP")) &&  appSet.app.get("illustID").trim().length() > 0) {
					Record recordInsuredName = underwrite.preunderwrite.Hpolyymm.getRecordInsuredName(appSet.app.get("applicationNo"));
					Result r = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.preunderwrite.CheckSalesIllustration", new Object[] { appSet.app .get("illustID"), recordInsuredName.getBytes(), appSet.yymm });
					if (r.status() != 0) System.out.println("Error CheckSalesIllustration ตรวจสอบเอกสารอ้างอิงผิดพลาด " + (String) r.value());
					if (!Boolean.TRUE.equals(r.value())) insertError("", "ข้อมูลใบเสนอขายไม่ตรงกับใบคำขอ");
				} else {
					Result r = PublicRte.getResult("blcunderwrite", "rte.bl.branch.newcase.CheckIllustration", new String[] { appSet.app.get("tempPolicyNo"), appSet.app.get("illustID") });
					if (r.status() != 0) System.out.println("Error CheckSalesIllustration ตรวจสอบเอกสารอ้างอิงผิดพลาด " + (String) r.value());
					if (!r.value().equals(Boolean.TRUE)) insertError("", "ข้อมูลในใบคำขอไม่ตรงกับเอกสารประกอบการขาย");
				}
			}
		}

		checkBlackList();

		checkPayment();

		// Any exception in the BMI check is logged and dropped, so in that case no
		// OVER_WEIGHT_HEIGHT error is added.
		try {
			System.out	.println("CC----NewBMI.acceptBMI==" + myapp.get("birthDate") + " " + appSet.app.get("effectiveDate") + " " + appSet.app.get("height") + " " + appSet.app.get("weight"));
			boolean bl_NewBMI = NewBMI.acceptBMI(appSet.app.get("sex"), myapp.get("birthDate"), appSet.app.get("effectiveDate"), appSet.app.get("height"), appSet.app.get("weight"), "P");
			System.out.println("NewBMI.acceptBMI===is:" + bl_NewBMI);
			// Plans flagged by PlanType.notBMI skip the BMI error even when acceptBMI fails.
			if (!bl_NewBMI && !PlanType.notBMI(this.plan)) 
				insertError("OVER_WEIGHT_HEIGHT", M.stou("น้ำหนัก / ส่วนสูงไม่อยู่ในเกณฑ์มาตรฐาน"));

		} catch (Exception e) {
			System.out.println("ERROR:" + e.getMessage());
		}

	}

	/**
	 * Builds the "max=..." suffix that follows the actual amount in each over-limit error detail.
	 */
	private String gmax(String maxsum) {
		return "max=" + M.edits(maxsum);
	}

	/**
	 * Adds one record's sums into the given table and returns that same array. PA and MRTA PA
	 * records fill rows 0, 1, 2, 5 and 6 (DD, MA, BB, HB, DD-BB). Other non-industrial plans fill
	 * row 3 with sumAcc1 plus sumAcc2 and row 4 with sumKj1 plus sumKj2. Industrial non-PA plans
	 * add nothing.
	 */
	private String[][] getTotal(String total[][], Record hp) {

		System.out.println("----- getTotal : newPAPlan = " + newPAPlan + ", hp.plan = " + hp.get("planCode"));

		// When the applied plan is a PA plan, MRTA PA records are left out of every table.
		if (newPAPlan) if (PlanType.isMRTAPAPlan(hp.get("planCode"))) return total;

		// Column is occ minus one, so occ must be 1 to 3 for non-PA plans. For example, occ "2"
		// selects column 1, and a PA plan always uses column 0.
		int ix = M.ctoi(hp.get("occ")) - 1;

		if (PlanType.isPAPlan(hp.get("planCode"))) ix = 0;
		System.out.println("-- getTotal ix = " + ix);
		// Occupation "0" or a non-number gives a negative column, and the record is skipped.
		if (ix < 0) return total;

		String ddSame = hp.get("sumAcc1");
		String mapSum = hp.get("sumAcc2");
		String hbSum = hp.get("sumKj1");

		String hbSum2 = hp.get("sumKj2");
		String sumtp = hp.get("sumTp");
		String sumHospital = hp.get("sumTr");

		String ddbb = hp.get("sumDDWithBB");

		System.out.println("*** ADD TOTAL : " + hp.get("infoType") + " " + hp.get("referenceNo") + " " + hp.get("planCode") + " " + M.edits(ddSame) + "  " + M.edits(hbSum) + "  " + M.edits(hbSum2) + " " + M.edits(sumtp) + " hb=" + M.edits(sumHospital) + " " + hp.get("occ") + ", dd-bb=" + ddbb);

		if (!PlanType.isPAPlan(hp.get("planCode")) && !PlanType.isMRTAPAPlan(hp.get("planCode"))) {
			if (!PlanType.isIndustrialPlan(hp.get("planCode"))) {
				total[3][ix] = M.addnum(total[3][ix], ddSame);
				total[3][ix] = M.addnum(total[3][ix], mapSum);

				total[4][ix] = M.addnum(total[4][ix], hbSum);
				total[4][ix] = M.addnum(total[4][ix], hbSum2);
			}
		} else {
			System.out.println("---- acc inPAPlan - " + ddSame + "---" + ix);
			total[0][ix] = M.addnum(total[0][ix], ddSame);
			total[1][ix] = M.addnum(total[1][ix], hbSum2);
			total[2][ix] = M.addnum(total[2][ix], sumtp);
			total[5][ix] = M.addnum(total[5][ix], sumHospital);
			total[6][ix] = M.addnum(total[6][ix], ddbb);
			System.out.println("---- total ix = " + ix +", DD = " + total[0][ix] + ", MA = " +total[1][ix] + ", BB = " + total[2][ix] + ", HB = " + total[5][ix] + ", DD-BB = " + total[6][ix]);
		}

		return total;
	}

	/**
	 * Builds three tables: total over every counted record, hptot over records with the applied
	 * plan code, and occtot. Each sum is compared with its limit, and each excess is reported with
	 * the amount and its maximum.
	 */
	private void checkPACondition() {
		int residentClass = 0;
		String total[][] = { { "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" }, 
				{ "0", "0", "0" }
		};

		String hptot[][] = { { "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" }
		};

		String occtot[][] = { 
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" },
				{ "0", "0", "0" }
		};
		
		validApp = true;

		// The new application is counted first in both total and hptot, so every limit covers the
		// new sum as well as the existing ones.
		total = getTotal(total, myapp);
		hptot = getTotal(hptot, myapp);
		
		int hc = 0;
		int isHC = 0;
		String hbInPolicy = "0";

		for (boolean ftr = A.tHpol.first(); ftr; ftr = A.tHpol.next()) {
			Record tr = A.tHpol.tempRecord();

			// Records with infoType "*", "0" or "#", and unselected records, add nothing to
			// totals, flags or lists.
			if ((tr.get("infoType").compareTo("*") == 0) || (tr.get("infoType").compareTo("0") == 0) || (tr.get("infoType").compareTo("#") == 0) || (tr.get("select").compareTo("N") == 0)) {
				continue;
			}

			// A WAP reference that isMatched accepts is skipped entirely.
			if ( (tr.get("referenceNo").startsWith("WAP")) && isMatched(tr.get("referenceNo"))) {
				continue;  
			}
			
			// An "A" record with an effective date within "000600" of the application's effective
			// date is flagged as a recent application.
			if ((tr.get("infoType").compareTo("A") == 0) && (M.cmps(DateInfo.calyymmdd(tr.get("eff"), A.app.get("effectiveDate")), "000600") <= 0)) {
				insertError("HAVE_RECENT_APP", tr.get("referenceNo"));
			}

			// Only the first matching branch sets a flag. A Grateful plan is flagged only when it
			// is also a PA plan.
			if (tr.get("planCode").compareTo("TZ") == 0) {
				haveTZ = true;
			} else if (PlanType.isPAPlan(tr.get("planCode")) && PlanType.isGratefulPlan(tr.get("planCode"))) {
				haveGrateful = true;
			} else if (tr.get("planCode").compareTo("TX1") == 0) {
				haveTX = true;
			} else if (tr.get("planCode").compareTo("TX2") == 0) {
				haveTX2 = true;
			} else if (tr.get("planCode").compareTo("TY") == 0) {
				haveTY = true;
			} else if (tr.get("planCode").compareTo("DC2") == 0) {
				haveDC2 = true;
			} else if (tr.get("planCode").compareTo("GT02") == 0) {
				haveGT02 = true;
			} else if (tr.get("planCode").compareTo("GT03") == 0) {
				haveGT03 = true;
			} else if (tr.get("planCode").compareTo("GT12") == 0) {
				haveGT12 = true;
			}

			// Stays 0 only while every counted record has the same occ as the application; after
			// the first mismatch it stays 1.
			residentClass = residentClass == 0 && (tr.get("occ").compareTo(myapp.get("occ")) == 0) ? 0 : 1;

			System.out.println("HHHHHHHHHHHHHHHHHHH");
			total = getTotal(total, tr);
			System.out.println("HHHHHHHHHHHHHHHHHHH");

			if (tr.get("planCode").compareTo(plan) == 0) hptot = getTotal(hptot, tr);

			occtot = getTotal(occtot, tr);

			if (tr.get("referenceNo").startsWith("PHO"))
			PEHO += tr.get("referenceNo") + ",";

			else if (tr.get("referenceNo").startsWith("WAP"))
			UNPAID += tr.get("referenceNo") + ",";


			// The inner test runs only for infoType codes that UNW.insuredAsGuardian accepts.
			if (UNW.insuredAsGuardian(tr.get("infoType").charAt(0))) 
			if ((tr.get("class").compareTo("S") == 0) || (tr.get("statTp").compareTo("S") == 0) || (tr.get("statKb").compareTo("S") == 0)) validApp = false;

			// Any prior MRTA PA record makes the HB comparison use all three columns.
			if (PlanType.isMRTAPAPlan(tr.get("planCode"))) hc = 1;
			System.out.println("*-*-DD+BB " + tr.get("sumDDWithBB"));
			if (PlanType.isPARepricing(tr.get("planCode")) || PlanType.isPAPlan(tr.get("planCode"))) {
				hbInPolicy = M.addnum(hbInPolicy, tr.get("sumDDWithBB"));
			}
			


		}

		// The applied plan's column: occ minus one, or 0 for PA and PA-repricing plans.
		int ix = M.ctoi(occ) - 1;
		if (PlanType.isPARepricing(plan) || PlanType.isPAPlan(plan)) ix = 0;

		// Some limits come from UnwCondition by plan, occupation and date. Others are fixed here:
		// accident 8,000,000, Kj 4,000,000, accident plus DD 13,700,000, and Kj plus MA 5,700,000.
		String maxDDSame = UnwCondition.maxDDSamePlan(plan, occ);
		
		String hbSum = PlanType.isMRTAPAPlan(plan) ? UnwCondition.maxAllMA() : UnwCondition.maxMASum(plan, occ, paydate);
		String hb2sum = UnwCondition.maxBBSum(plan, occ);
		String accSum = "8000000";
		String DDSum = UnwCondition.maxDDSum(plan, occ, paydate);
		String KjMapSum = "4000000";
		String MapSum = UnwCondition.maxAllMA(plan, occ, paydate);
		String ACDDSum = "13700000";
		String KJMASum = "5700000";
		String HBSum = UnwCondition.maxHB(myapp.get("age"), plan, paydate);
		String DDBBSum = UnwCondition.maxDDWithBB(plan, occ);

		System.out.println("----before DDSame : ix = " + ix);
		
		// The per-plan DD total comes from hptot; the MA, BB and HB totals come from total, all in
		// the applied column.
		String DDSame = hptot[0][ix];
		
		String HBOcc = total[1][ix];
		String hb2Occ = total[2][ix];
		String ppd = total[5][ix];

		// The All sums add the three columns. Example: row 0 {"100000","50000","0"} gives DDAll
		// 150000.
		String DDAll = M.addnum(M.addnum(total[0][0], total[0][1]), total[0][2]);

		String HB2All = M.addnum(M.addnum(total[1][0], total[1][1]), total[1][2]);

		String accAll = M.addnum(M.addnum(total[3][0], total[3][1]), total[3][2]);

		String KjAll = M.addnum(M.addnum(total[4][0], total[4][1]), total[4][2]);

		String DDBBAll = M.addnum(M.addnum(total[6][0], total[6][1]), total[6][2]);
		
		String AccDDAll = M.addnum(DDAll, accAll);
		String KJMAAll = M.addnum(HB2All, KjAll);


		System.out.println("TEST");
		
		for(int i = 0; i < 3; i++){
			System.out.print(total[5][i] + " | ");
			System.out.println();
		}
		
		// HB for MRTA PA is compared across every occupation column instead of one.
		if (PlanType.isMRTAPAPlan(myapp.get("planCode")) || hc != 0) {
			ppd = M.addnum(M.addnum(total[5][0], total[5][1]), total[5][2]);
		}
		
		
		
		if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6' || A.app.get("idNo").charAt(0) == '7') {
			DDSum = "1000000";
		}

		System.out.println("--- DDSame = " + DDSame + ", maxDDSame = " + maxDDSame);
		System.out.println("--- allDD = " + DDAll + ", maxDDSum = " + DDSum);
		System.out.println("--- allHB = " + ppd + ", maxHB = " + HBSum);
		System.out.println("--- allBB = " + hb2Occ + ", maxBBSum = " + hb2sum);
		System.out.println("--- allKj = " + KjAll + ", maxKJSum = " + KjMapSum);
		System.out.println("--- MAOcc = " + HBOcc + ", maxMASum = " + hbSum);
		System.out.println("--- allMA = " + HB2All + ", maxMASumAll = " + MapSum);
		System.out.println("--- allAcc = " + accAll + ", maxACSum = " + accSum);
		System.out.println("--- ACDD = " + AccDDAll + ", maxACDD = " + ACDDSum);
		System.out.println("--- KJMA = " + KJMAAll + ", maxKJMA = " + KJMASum);
		System.out.println("--- allDDBB = " + DDBBAll + ", maxDDBB = " + DDBBSum);

		// GT02, GT03 and MRTA PA plans skip the per-plan-per-occupation DD limit; MRTA PA is
		// checked just below under its own error code.
		if (plan.compareTo("GT03") != 0 && plan.compareTo("GT02") != 0 && !PlanType.isMRTAPAPlan(plan)) {
			if (M.cmps(DDSame, maxDDSame) > 0) {
				insertError("OVER_SUM_PLAN_OCC", M.edits(DDSame) + " " + gmax(maxDDSame));
			}
		}
		if (PlanType.isMRTAPAPlan(plan)) { // MRTA
			if (M.cmps(DDSame, maxDDSame) > 0) {
				insertError("OVER_SUM_PLAN_DD", M.edits(DDSame) + " " + gmax(maxDDSame));
			}
		}

		// PA-repricing plans are also exempt from the per-occupation MA limit.
		if (plan.compareTo("GT03") != 0 && plan.compareTo("GT02") != 0 && !PlanType.isMRTAPAPlan(plan) && !PlanType.isPARepricing(plan)) {
			if (M.cmps(HBOcc, hbSum) > 0) {
				insertError("OVER_SUM_MA", M.edits(HBOcc) + " " + gmax(hbSum));
			}
		}

		// The BB limit is checked only when the application's own sumTp fails M.itis against '0';
		// the HB check below treats sumTr the same way.
		if (!M.itis(myapp.get("sumTp"), '0'))
		if (M.cmps(hb2Occ, hb2sum) > 0) {
			insertError("OVER_SUM_BB", M.edits(hb2Occ) + " " + gmax(hb2sum));
		}

		if (!M.itis(myapp.get("sumTr"), '0'))
		if (M.cmps(ppd, HBSum) > 0) {
			if (PlanType.isMRTAPAPlan(plan)) {
				insertError("OVER_SUM_HB_MRTA", M.edits(ppd) + " " + gmax(HBSum));
			} else {
				insertError("OVER_SUM_HB", M.edits(ppd) + " " + gmax(HBSum));
			}
		}

		// GT12 is exempt from the accident-sum limit.
		if (M.cmps(accAll, accSum) > 0 && !plan.equals("GT12")) insertError("OVER_SUM_ACC", M.edits(accAll) + " " + gmax(accSum));

		if (M.cmps(DDAll, DDSum) > 0) {
			insertError("OVER_SUM_PA", M.edits(DDAll) + " " + gmax(DDSum));
		}

		if (M.cmps(AccDDAll, ACDDSum) > 0) insertError("OVER_SUM_ACC_DD", M.edits(AccDDAll) + " " + gmax(ACDDSum));

		if (plan.compareTo("GT03") != 0 && plan.compareTo("GT02") != 0 && !PlanType.isMRTAPAPlan(plan)) if (M.cmps(HB2All, MapSum) > 0) insertError("OVER_SUM_PA_MA", M.edits(HB2All) + " " + gmax(MapSum));

		System.out.println("MAX KJ = " + KjAll + " " + KjMapSum);
		if (M.cmps(KjAll, KjMapSum) > 0) insertError("OVER_SUM_KJ", M.edits(KjAll) + " " + gmax(KjMapSum));

		System.out.println("MAX KJ = " + KJMAAll + " " + KJMASum);
		if (M.cmps(KJMAAll, KJMASum) > 0) insertError("OVER_SUM_KJ_MA", M.edits(KJMAAll) + " " + gmax(KJMASum));

		// A prior TZ blocks a new TZ first; the Grateful duplicate is checked only when that first
		// test fails.
		if (haveTZ && plan.compareTo("TZ") == 0) {
			insertError("HAVE_OLD_TZ");
		} else if (haveGrateful && PlanType.isGratefulPlan(plan)) {
			insertError("HAVE_PA_GRATEFUL");
		}

		if (haveTX && plan.compareTo("TX1") == 0) insertError("HAVE_OLD_TX");

		if (haveTX2 && plan.compareTo("TX2") == 0) insertError("HAVE_OLD_TX2");

		// && binds before ||, so either GT02 or TY is blocked by a prior TY or GT02. DC2 and GT03
		// are paired in the same way below.
		if (haveTY && plan.compareTo("GT02") == 0 || haveTY && plan.compareTo("TY") == 0) insertError("HAVE_OLD_TY");
		if (haveGT02 && plan.compareTo("GT02") == 0 || haveGT02 && plan.compareTo("TY") == 0) insertError("HAVE_OLD_PLAN_GT02");

		if (haveDC2 && plan.compareTo("GT03") == 0 || haveDC2 && plan.compareTo("DC2") == 0) insertError("HAVE_OLD_DC2");

		if (haveGT03 && plan.compareTo("GT03") == 0 || haveGT03 && plan.compareTo("DC2") == 0)
		insertError("HAVE_OLD_PLAN_GT03");

		// The DD-with-BB limit applies only to plans TN1, TL1 and TQ1.
		if (plan.compareTo("TN1") == 0 || plan.compareTo("TL1") == 0 || plan.compareTo("TQ1") == 0) {
			if (M.cmps(DDBBAll, DDBBSum) > 0) {
				insertError("OVER_SUM_DD_BB", M.edits(DDBBAll) + " " + gmax(DDBBSum));
			}
		}

		// One error is added however many prior policies cleared validApp.
		if (!validApp) {
			insertError("OLD_POLICY_HAVE_PROBLEM", " ");
		}
		
		if (haveGT12 && plan.compareTo("GT12") == 0) {
			insertError("HAVE_OLD_PLAN_GT12");
		}

		// For GT12, element 13 of A.medAndCover() must not exceed 2000000.
		if (A.app.get("planCode").compareTo("GT12") == 0 && M.cmps(A.medAndCover()[13], "2000000") > 0) insertError("", M.stou("จำนวนเงินเอาประกันสูงสุด ของ ADD per Life เกิน 2 ล้าน "));

	}

}
