/*
 * Looks up tax and VAT data for sales staff and branch tax documents, and computes withholding tax
 * rates from income figures. The public methods come in pairs: the plain ones send a request
 * array, led by a request code, to a remote class on the blbranch server, while the Rte-prefixed
 * ones do the same work on record files opened here. Remote wrappers either print errors and
 * return a default, or rethrow them with the method name prefixed. The realtime rate path chains
 * net income, net tax and the tax gap into one rate. The branch tax helpers combine remote lookups
 * into yes/no checks on document, confirmation and period state.
 */
package utility.branch.income;

import java.util.ArrayList;

import layout.bean.accountbranch.TaxapproveBean;
import layout.bean.cbranch.salesbenefit.OverridescheduleBean;
import layout.bean.cbranch.salesbenefit.TsumYYYYMMBean;
import layout.bean.sales.OldpersonBean;
import layout.bean.sales.PersonBean;
import layout.bean.salesbenefit.BenefitpurposeBean;
import layout.bean.salesbenefit.BranchtaxYYYYBean;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;
import utility.cfile.XTempList;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * Stateless holder of static helpers; every method builds its result from its arguments, remote
 * results or the record it is handed.
 */
public class TaxService {
	/**
	 * Server name passed to every PublicRte call in this class.
	 */
	public final static String SERVER = "blbranch";
	/**
	 * Fixed rate used for tax type 408: it overrides any computed realtime rate and is the default
	 * when no daily rate record exists for a 408 lookup.
	 */
	public final static String RATE408="03";
	/**
	 * Lower clamp and default for tax rates; it is returned whenever a rate lookup fails or finds
	 * nothing.
	 */
	public final static String RATEMINIMUM="05";
	/**
	 * Upper clamp for realtime tax rates; computed rates at or above it are cut to it.
	 */
	public final static String RATEMAXIMUM="35";
	/**
	 * Remote class that serves the numbered requests sent by most methods here.
	 */
	public final static String RTECLASS = "rte.bl.branch.income.BlTaxService";




	/**
	 * Remote request 01; any failure is printed and leaves "0.00", so callers cannot tell an error
	 * from a zero rate.
	 */
	public static String getVatRate(String salesID,String date) {
		String vatrate="0.00";
		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"01", salesID,date});
			if(r.status()!=0) throw new Exception((String)r.value());
			vatrate=(String)r.value();
		}
		catch(Exception e){
			System.out.println("getVatRate err: "+e.getMessage());
		}
		return vatrate;
	}
	/**
	 * Opens salesvat@sales, delegates to the Mrecord overload and closes the file in finally, so
	 * it is closed even when the lookup throws.
	 */
	public static String getRteVatRate(String salesID,String date) throws Exception {
		String vatrate="0.00";
		try{
			Mrecord salesvat = CFile.opens("salesvat@sales");
			try{vatrate=getRteVatRate(salesvat, salesID, date);}
			finally{salesvat.close();}
		}
		catch(Exception e){throw new Exception("getRteVatRate err: "+e.getMessage());}
		return vatrate;
	}
	/**
	 * Same lookup as the Mrecord overload, run over a temporary list that offers the same
	 * equalGreat/get/next calls.
	 */
	public static String getRteVatRate(XTempList salesvat,String salesID,String date) throws Exception {
		String vatrate="0.00";
		try{
			// "R" selects the vatRate field of the first record whose date range covers date; no
			// match gives "0.00".
			vatrate=getRteVatData(salesvat, salesID, date, "R");
		}
		catch(Exception e){throw new Exception("getRteVatRate err: "+e.getMessage());}
		return vatrate;
	}
	public static String getRteVatRate(Mrecord salesvat,String salesID,String date) throws Exception {
		String vatrate="0.00";
		try{
			vatrate=getRteVatData(salesvat, salesID, date, "R");
		}
		catch(Exception e){throw new Exception("getRteVatRate err: "+e.getMessage());}
		return vatrate;
	}

	/**
	 * Remote request 02; returns false both when the type is not 402 and when the call fails.
	 */
	public static boolean isVat402(String salesID,String date) {
		boolean flag=false;
		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"02", salesID,date});
			if(r.status()!=0) throw new Exception((String)r.value());
			flag=((Boolean)r.value()).booleanValue();
		}
		catch(Exception e){
			System.out.println("isVat402 err: "+e.getMessage());
		}
		return flag;
	}
	/**
	 * Opens salesvat@sales for one lookup and closes it in finally.
	 */
	public static boolean isRteVat402(String salesID,String date) throws Exception {
		boolean flag=false;
		try{
			Mrecord salesvat = CFile.opens("salesvat@sales");
			try{flag=TaxService.isRteVat402(salesvat, salesID, date);}
			finally{salesvat.close();}
		}
		catch(Exception e){throw new Exception("isRteVat402 err: "+e.getMessage());}
		return flag;
	}
	public static boolean isRteVat402(Mrecord salesvat,String salesID,String date) throws Exception {
		boolean flag=false;
		try{
			String vattype=TaxService.getRteVatType(salesvat, salesID, date);
			// A missing record yields an empty vat type, which is not "402", so the result is
			// false.
			if(vattype.equals("402")) flag=true;
		}
		catch(Exception e){throw new Exception("isRteVat402 err: "+e.getMessage());}
		return flag;
	}

	/**
	 * Remote request 03; failures print and return false, which callers treat the same as type
	 * 402.
	 */
	public static boolean isVat408(String salesID,String date) {
		boolean flag=false;
		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"03", salesID,date});
			if(r.status()!=0) throw new Exception((String)r.value());
			flag=((Boolean)r.value()).booleanValue();
		}
		catch(Exception e){
			System.out.println("isVat408 err: "+e.getMessage());
		}
		return flag;
	}
	public static boolean isRteVat408(String salesID,String date) throws Exception {
		boolean flag=false;
		try{
			Mrecord salesvat = CFile.opens("salesvat@sales");
			try{flag=TaxService.isRteVat408(salesvat, salesID, date);}
			finally{salesvat.close();}
		}
		catch(Exception e){throw new Exception("isRteVat408 err: "+e.getMessage());}
		return flag;
	}
	/**
	 * True only when the vat type in force on date is exactly "408"; no covering record gives ""
	 * and so false.
	 */
	public static boolean isRteVat408(XTempList salesvat,String salesID,String date) throws Exception {
		boolean flag=false;
		try{
			String vattype=TaxService.getRteVatType(salesvat, salesID, date);
			if(vattype.equals("408")) flag=true;
		}
		catch(Exception e){throw new Exception("isRteVat408 err: "+e.getMessage());}
		return flag;
	}
	public static boolean isRteVat408(Mrecord salesvat,String salesID,String date) throws Exception {
		boolean flag=false;
		try{
			String vattype=TaxService.getRteVatType(salesvat, salesID, date);
			if(vattype.equals("408")) flag=true;
		}
		catch(Exception e){throw new Exception("isRteVat408 err: "+e.getMessage());}
		return flag;
	}

	/**
	 * Remote request 04; on failure the empty string is returned.
	 */
	public static String getVatType(String salesID,String date) {
		String vattype="";
		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"04", salesID,date});
			if(r.status()!=0) throw new Exception((String)r.value());
			vattype=(String)r.value();
		}
		catch(Exception e){
			System.out.println("getVatType err: "+e.getMessage());
		}
		return vattype;
	}
	/**
	 * Opens salesvat@sales, reads the vat type in force on date, and closes the file in finally.
	 */
	public static String getRteVatType(String salesID,String date) throws Exception {
		String vattype="";
		try{
			Mrecord salesvat = CFile.opens("salesvat@sales");
			try{vattype=TaxService.getRteVatType(salesvat, salesID, date);}
			finally{salesvat.close();}
		}
		catch(Exception e){throw new Exception("getRteVatType err: "+e.getMessage());}
		return vattype;
	}
	public static String getRteVatType(Mrecord salesvat,String salesID,String date) throws Exception {
		String vattype="";
		try{
			// "T" selects the vatType field; no covering record leaves "".
			vattype=TaxService.getRteVatData(salesvat, salesID, date, "T");
		}
		catch(Exception e){throw new Exception("getRteVatType err: "+e.getMessage());}
		return vattype;
	}
	public static String getRteVatType(XTempList salesvat,String salesID,String date) throws Exception {
		String vattype="";
		try{
			vattype=TaxService.getRteVatData(salesvat, salesID, date, "T");
		}
		catch(Exception e){throw new Exception("getRteVatType err: "+e.getMessage());}
		return vattype;
	}

	/**
	 * Shared scan for the vat rate ("R") or vat type ("T"); only the first character of datatype
	 * is checked, and any other value throws before the scan starts.
	 */
	public static String getRteVatData(XTempList vat,String salesID,String date,String datatype) throws Exception {
		String vatdata=null;
		boolean status;
		try{
			// The defaults set here are what the caller gets when no record covers the date.
			if(datatype.charAt(0)=='R') vatdata="0.00";
			else if(datatype.charAt(0)=='T') vatdata="";
			else throw new Exception("getRteVatData unknown datatype: "+datatype);
			// Positions at the first key not below salesID and walks forward only while the
			// salesID field still matches, so records of other staff are never read.
			for(status=vat.equalGreat(salesID);status&&vat.get("salesID").equals(salesID);status=vat.next()){
				// Inclusive range check by M.cmps, so date must be in the same format as the
				// stored startDate and endDate for the order to hold.
				if(M.cmps(date, vat.get("startDate"))>=0&&M.cmps(date, vat.get("endDate"))<=0){
					if(datatype.charAt(0)=='R'){
						// The first covering record wins; later overlapping ranges for the same
						// staff member are ignored because of the break.
						vatdata=M.edits(vat.get("vatRate"));
						break;
					}
					else if(datatype.charAt(0)=='T'){
						vatdata=vat.get("vatType");
						break;
					}
				}
			}
		}
		catch(Exception e){throw new Exception("getRteVatData err: "+e.getMessage());}
		return vatdata;
	}
	/**
	 * Record-file twin of the XTempList overload; keep both scans in step when changing one.
	 */
	public static String getRteVatData(Mrecord vat,String salesID,String date,String datatype) throws Exception {
		String vatdata=null;
		boolean status;
		try{
			if(datatype.charAt(0)=='R') vatdata="0.00";
			else if(datatype.charAt(0)=='T') vatdata="";
			else throw new Exception("getRteVatData unknown datatype: "+datatype);
			for(status=vat.equalGreat(salesID);status&&vat.get("salesID").equals(salesID);status=vat.next()){
				if(M.cmps(date, vat.get("startDate"))>=0&&M.cmps(date, vat.get("endDate"))<=0){
					if(datatype.charAt(0)=='R'){
						vatdata=M.edits(vat.get("vatRate"));
						break;
					}
					else if(datatype.charAt(0)=='T'){
						vatdata=vat.get("vatType");
						break;
					}
				}
			}
		}
		catch(Exception e){throw new Exception("getRteVatData err: "+e.getMessage());}
		return vatdata;
	}

	/**
	 * Removes VAT from a VAT-inclusive amount: inc * 100 / (100 + vatrate), worked to four
	 * decimals and then cut back with rshift.
	 */
	public static String getBeforeVatIncome(String vatrate,String inc) {
		try{
			// An amount whose digits are all zeros is returned as given, skipping the division.
			if(M.itis(M.undot(inc),'0')) return inc;
			// Example: inc 107.00 and vatrate 7 give 10700.0000, then 10700 / 107 = 100.0000, then
			// 100.0050 after adding 0.005.
			inc=M.multiply(inc, "100", 4);
			inc=M.divide(inc, M.addnum("100", vatrate), 4);
			// Adding 0.005 before rshift drops the extra digits makes the cut round half up
			// instead of truncating.
			inc=M.addnum(inc,"0.005", 4);
			inc=M.rshift(inc, 2, '0');
		}
		catch(Exception e){
			System.out.println("getBeforeVatIncome err: "+e.getMessage());
		}
		return inc;
	}

	/**
	 * Remote request 05; the reply array holds deduct then cancel totals, and any failure returns
	 * both as "0.00".
	 */
	public static String[] getIncomeManager(String date,String salesID,String vattype) {
		String deductamt="0.00";
		String cancelamt="0.00";

		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"05", date,salesID,vattype});
			if(r.status()!=0) throw new Exception(r.value().toString());
			String[] str=(String[])r.value();
			deductamt=str[0];
			cancelamt=str[1];
		}
		catch(Exception e){
			System.out.println("getIncomeManager err: "+e.getMessage());
		}
		return new String[]{deductamt,cancelamt};
	}
	/**
	 * The year is taken from the first four characters of date to pick the incomemanager file, so
	 * date must start with a four-digit year.
	 */
	public static String[] getRteIncomeManager(String date,String salesID,String vattype) throws Exception {
		String deductamt="0.00";
		String cancelamt="0.00";
		try{
			Mrecord incm = CFile.opens("incomemanager"+date.substring(0,4)+"@cbranch");
			try{
				String[] str=getRteIncomeManager(incm, salesID, vattype);
				deductamt=str[0];
				cancelamt=str[1];
			}
			finally{incm.close();}
		}
		catch(Exception e){throw new Exception("getRteIncomeManager err: "+e.getMessage());}
		return new String[]{deductamt,cancelamt};
	}
	/**
	 * Sums the twelve monthly deduct and cancel fields of every record matching salesID and
	 * vattype.
	 */
	public static String[] getRteIncomeManager(Mrecord incmng,String salesID,String vattype) throws Exception {
		String deductamt="0.00";
		String cancelamt="0.00";
		boolean st;
		String mm;
		try{
			// Selects key 1 before positioning, which the salesID+vattype lookup below relies on.
			incmng.start(1);
			// equal positions on the exact salesID+vattype key; the loop continues while both
			// fields still match, so several records for the same pair are all added.
			for(mm="01",st=incmng.equal(salesID+vattype);st&&incmng.get("salesID").equals(salesID)&&incmng.get("vatType").equals(vattype);st=incmng.next()){
				// mm walks "01" to "12", reading deduct01..deduct12 and cancel01..cancel12 of the
				// current record.
				for(int i=0;i<12;i++){
					deductamt=M.addnum(deductamt, incmng.get("deduct"+mm));
					cancelamt=M.addnum(cancelamt, incmng.get("cancel"+mm));
					mm=M.inc(mm);
				}
				// Reset so the next record starts again at month 01; without it the field names
				// would run past 12.
				mm="01";
			}
		}
		catch(Exception e){throw new Exception("getRteIncomeManager err: "+e.getMessage());}
		return new String[]{deductamt,cancelamt};
	}

	/**
	 * The yearly dailyincome file is chosen from the first four characters of date and closed in
	 * finally.
	 */
	public static String[] getRteDailyIncome(String date,String salesID,String taxtype) throws Exception {
		String[] data;
		Mrecord dinc = CFile.opens("dailyincome"+date.substring(0,4)+"@salesbenefit");
		try{data=getRteDailyIncome(dinc, salesID, taxtype);}
		finally{dinc.close();}
		return data;
	}
	/**
	 * Totals income and tax of all daily records for one staff member and tax type, to two
	 * decimals; no match returns "0.00" for both.
	 */
	public static String[] getRteDailyIncome(Mrecord dinc,String salesID,String taxtype) throws Exception {
		String inc="0.00";
		String tax="0.00";
		boolean st;
		try{
			// Key 2 is selected so that salesID+taxtype can be used to position the scan.
			dinc.start(2);
			for(st=dinc.great(salesID+taxtype);st&&dinc.get("salesID").equals(salesID)&&dinc.get("taxtype").equals(taxtype);st=dinc.next()){
				inc=M.addnum(inc, dinc.get("income"), 2);
				tax=M.addnum(tax, dinc.get("tax"), 2);
			}
		}
		catch(Exception e){throw new Exception("getRteDailyIncome err: "+e.getMessage());}
		return new String[]{inc, tax};
	}

	/**
	 * Remote request 06; returns income and tax, both "0.00" when the call fails.
	 */
	public static String[] getNetIncome(String date,String salesID,String taxtype) {
		String inc="0.00";
		String tax="0.00";
		String[] data;
		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"06", date,salesID,taxtype});
			if(r.status()!=0) throw new Exception(r.value().toString());
			data=(String[])r.value();
			inc=data[0];
			tax=data[1];
		}
		catch(Exception e){
			System.out.println("getNetIncome err: "+e.getMessage());
		}
		return new String[]{inc, tax};
	}
	/**
	 * Opens both yearly files for the year in date, nested so each is closed in its own finally
	 * even if the other fails.
	 */
	public static String[] getRteNetIncome(String date,String salesID,String taxtype) throws Exception {
		String inc="0.00";
		String tax="0.00";
		String[] data;
		try{
			Mrecord dinc = CFile.opens("dailyincome"+date.substring(0,4)+"@salesbenefit");
			try{
				Mrecord incm = CFile.opens("incomemanager"+date.substring(0,4)+"@cbranch");
				try{
					data=getRteNetIncome(dinc, incm, salesID, taxtype);
					inc=data[0];
					tax=data[1];
				}
				finally{incm.close();}
			}
			finally{dinc.close();}
		}
		catch(Exception e){throw new Exception("getRteNetIncome err: "+e.getMessage());}
		return new String[]{inc, tax};
	}
	/**
	 * Net income = daily income − deducted + cancelled amounts; tax is the daily tax unchanged.
	 * Example: income 1000.00, deduct 200.00, cancel 50.00 give 850.00.
	 */
	public static String[] getRteNetIncome(Mrecord dinc,Mrecord incm,String salesID,String taxtype) throws Exception {
		String inc="0.00";
		String tax="0.00";
		try{
			String[] str=getRteDailyIncome(dinc,salesID,taxtype);
			String accuinc=str[0];
			tax=str[1];
			str=getRteIncomeManager(incm,salesID,taxtype);
			String deduct=str[0];
			String cancel=str[1];
			inc=M.subnum(accuinc, deduct, 2);
			inc=M.addnum(inc, cancel, 2);
		}
		catch(Exception e){throw new Exception("getRteNetIncome err: "+e.getMessage());}
		return new String[]{inc, tax};
	}
	/**
	 * Like getRteDailyIncome but over key 1 and every tax type of the staff member.
	 */
	public static String[] getRteAllDailyIncome(Mrecord dinc,String salesID) throws Exception {
		String inc="0.00";
		String tax="0.00";
		boolean st;
		try{
			dinc.start(1);
			for(st=dinc.great(salesID);st&&dinc.get("salesID").equals(salesID);st=dinc.next()){
				inc=M.addnum(inc, dinc.get("income"), 2);
				tax=M.addnum(tax, dinc.get("tax"), 2);
			}
		}
		catch(Exception e){throw new Exception("getRteAllDailyIncome err: "+e.getMessage());}
		return new String[]{inc, tax};
	}

	/**
	 * Tax = income × rate with the rate given as a percentage; the result is normalised to zero
	 * decimals, and "0" is returned on any failure.
	 */
	public static String calTax(String income,String taxrate) {
		String tax="0";
		try{
			System.out.println("calTax\tincome: "+income+"\ttaxrate: "+taxrate);
			// A rate with a decimal point is divided by 100 to a fraction; a rate without one,
			// such as "05", is converted by M.endot with two places instead.
			if(taxrate.indexOf(".")>=0){
				tax=M.rshift(M.undot(M.multiply(income, M.divide(taxrate,"100", 4), 2)),2,'0');
			}
			else{
				tax=M.rshift(M.undot(M.multiply(income, M.endot(taxrate, 2), 2)),2,'0');
			}
			// Adding "0" with zero decimals normalises the string form of the result.
			tax=M.addnum(tax,"0",0);
			System.out.println("tax: "+tax);
		}
		catch(Exception e){
			System.out.println("calTax err: "+e.getMessage());
		}
		return tax;
	}


	/**
	 * Uses today's system date.
	 */
	public static String getProgressTaxRate(String salesID){
		return getProgressTaxRate(DateInfo.sysDate(),salesID);
	}

	/**
	 * Picks 408 when the remote VAT check says so and 402 otherwise, including when that check
	 * fails.
	 */
	public static String getProgressTaxRate(String date,String salesID){
		String taxrate=RATEMINIMUM;
		try{
			String taxtype="402";
			if(TaxService.isVat408(salesID,date)) taxtype="408";
			taxrate=TaxService.getProgressTaxRate(date, salesID, taxtype);
		}
		catch(Exception e){
			System.out.println("getProgressTaxRate err: "+e.getMessage());
		}
		return taxrate;
	}
	/**
	 * Remote request 07; failures print and return RATEMINIMUM.
	 */
	public static String getProgressTaxRate(String date,String salesID,String taxtype){
		String taxrate=RATEMINIMUM;
		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"07", date,salesID,taxtype});
			if(r.status()!=0) throw new Exception(r.value().toString());
			taxrate=(String)r.value();
		}
		catch(Exception e){
			System.out.println("getProgressTaxRate err: "+e.getMessage());
		}
		return taxrate;
	}
	/**
	 * Opens the dailytaxrate file for the year in date and closes it in finally.
	 */
	public static String getRteProgressTaxRate(String date,String salesID,String taxtype) throws Exception {
		String taxrate=RATEMINIMUM;
		try{
			Mrecord dtax = CFile.opens("dailytaxrate"+date.substring(0,4)+"@salesbenefit");
			try{taxrate=getRteProgressTaxRate(dtax, salesID, taxtype);}
			finally{dtax.close();}
		}
		catch(Exception e){throw new Exception("getRteProgressTaxRate err: "+e.getMessage());}
		return taxrate;
	}
	/**
	 * An exact salesID+taxtype record gives its stored rate at zero decimals; otherwise 408 falls
	 * back to RATE408 and every other type to RATEMINIMUM.
	 */
	public static String getRteProgressTaxRate(Mrecord dtax,String salesID,String taxtype) throws Exception {
		String taxrate=RATEMINIMUM;
		try{
			if(dtax.equal(salesID+taxtype)) taxrate=M.addnum(dtax.get("taxrate"),"0",0);
			else if(taxtype.equals("408")) taxrate=RATE408;
		}
		catch(Exception e){throw new Exception("getRteProgressTaxRate err: "+e.getMessage());}
		return taxrate;
	}

	/**
	 * Remote request 15; unlike the other rate lookups it throws on failure rather than returning
	 * RATEMINIMUM.
	 */
	public static String getHeadTaxRate(String key) throws Exception {
		String taxrate=RATEMINIMUM;
		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"15", key});
			if(r.status()!=0) throw new Exception(r.value().toString());
			taxrate=r.value().toString();
		}
		catch(Exception e){throw new Exception("getRteProgressTaxRate err: "+e.getMessage());}
		return taxrate;
	}

	/**
	 * Remote request 08; failures print and return "0.00".
	 */
	public static String getDailyDifTax(String date,String salesID,String taxtype){
		String diftax="0.00";
		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"08", date,salesID,taxtype});
			if(r.status()!=0) throw new Exception(r.value().toString());
			diftax=(String)r.value();
		}
		catch(Exception e){
			System.out.println("getDailyDifTax err: "+e.getMessage());
		}
		return diftax;
	}
	public static String getRteDailyDifTax(String date,String salesID,String taxtype) throws Exception {
		String diftax="0.00";
		try{
			Mrecord dtax = CFile.opens("dailytaxrate"+date.substring(0,4)+"@salesbenefit");
			try{diftax=getRteDailyDifTax(dtax, salesID, taxtype);}
			finally{dtax.close();}
		}
		catch(Exception e){throw new Exception("getRteDailyDifTax err: "+e.getMessage());}
		return diftax;
	}
	/**
	 * Returns the stored diftax field as is, or "0.00" when no exact salesID+taxtype record
	 * exists.
	 */
	public static String getRteDailyDifTax(Mrecord dtax,String salesID,String taxtype) throws Exception {
		String diftax="0.00";
		try{
			if(dtax.equal(salesID+taxtype)) diftax=dtax.get("diftax");
		}
		catch(Exception e){throw new Exception("getRteDailyDifTax err: "+e.getMessage());}
		return diftax;
	}

	/**
	 * Uses today's system date.
	 */
	public static String getRealtimeTaxRate(String branch,String salesID,String income) throws Exception {
		return getRealtimeTaxRate(DateInfo.sysDate(), branch, salesID, income);
	}
	/**
	 * Sends request 03, the same as isVat408, but a failure is thrown here instead of being read
	 * as type 402.
	 */
	public static String getRealtimeTaxRate(String date,String branch,String salesID,String income) throws Exception {
		String taxrate=RATEMINIMUM;
		try{
			String taxtype="402";
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"03", salesID,date});
			if(r.status()!=0) throw new Exception((String)r.value());
			if(((Boolean)r.value()).booleanValue()) taxtype="408";
			taxrate=TaxService.getRealtimeTaxRate(date, branch, salesID, income, taxtype);
		}
		catch(Exception e){throw new Exception("getRealtimeTaxRate err: "+e.getMessage());}
		return taxrate;
	}
	public static String getRealtimeTaxRate(String date,String branch,String salesID,String income,String taxtype) throws Exception {
		return getRealtimeTaxRate(date,branch,salesID,income,taxtype,false);
	}
	/**
	 * Returns only the rate, element 0 of the detail array.
	 */
	public static String getRealtimeTaxRate(String date,String branch,String salesID,String income,String taxtype,boolean decimal) throws Exception {
		String[] data=getRealtimeTaxRateDetail(date,branch,salesID,income,taxtype,decimal);
		return data[0];
	}
	/**
	 * Remote request 01 with Object arguments so decimal travels as a Boolean; the six-element
	 * reply is copied in the same order as the local variant returns.
	 */
	public static String[] getRealtimeTaxRateDetail(String date,String branch,String salesID,String income,String taxtype,boolean decimal) throws Exception {
		String taxrate=RATEMINIMUM;
		String accuinc="0.00";
		String accutax="0.00";
		String nettax="0.00";
		String diftax="0.00";
		String totinc="0.00";
		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new Object[]{"01", date,branch,salesID,income,taxtype,Boolean.valueOf(decimal)});
			if(r.status()!=0) throw new Exception(r.value().toString());
			String[] data=(String[])r.value();
			taxrate=data[0];
			accuinc=data[1];
			accutax=data[2];
			nettax=data[3];
			diftax=data[4];
			totinc=data[5];
		}
		catch(Exception e){throw new Exception("getRealtimeTaxRateDetail err: "+e.getMessage());}
		return new String[]{taxrate, accuinc, accutax, nettax, diftax, totinc};
	}
	/**
	 * Opens both yearly files for the year in date, nested so each is closed in finally, and
	 * delegates.
	 */
	public static String[] getRteRealtimeTaxRateDetail(String date,String branch,String salesID,String income,String taxtype,boolean decimal) throws Exception {
		String taxrate=RATEMINIMUM;
		String accuinc="0.00";
		String accutax="0.00";
		String nettax="0.00";
		String diftax="0.00";
		String totinc="0.00";
		try{
			Mrecord dinc = CFile.opens("dailyincome"+date.substring(0,4)+"@salesbenefit");
			try{
				Mrecord incm = CFile.opens("incomemanager"+date.substring(0,4)+"@cbranch");
				try{
					String[] data=getRteRealtimeTaxRateDetail(dinc, incm, date, branch, salesID, income, taxtype, decimal);
					taxrate=data[0];
					accuinc=data[1];
					accutax=data[2];
					nettax=data[3];
					diftax=data[4];
					totinc=data[5];
				}
				finally{incm.close();}
			}
			finally{dinc.close();}
		}
		catch(Exception e){throw new Exception("getRteRealtimeTaxRateDetail err: "+e.getMessage());}
		return new String[]{taxrate, accuinc, accutax, nettax, diftax, totinc};
	}
	/**
	 * Result order is taxrate, accuinc, accutax, nettax, diftax, totinc; callers index by
	 * position, so keep that order.
	 */
	public static String[] getRteRealtimeTaxRateDetail(Mrecord dinc,Mrecord incm,String date,String branch,String salesID,String income,String taxtype,boolean decimal) throws Exception {
		String taxrate=RATEMINIMUM;
		String accuinc="0.00";
		String accutax="0.00";
		String nettax="0.00";
		String diftax="0.00";
		String totinc="0.00";
		try{
			System.out.println("=======================================================================");
			System.out.println("RealtimeTaxRate date: "+date+"\tbranch: "+branch+"\tsalesID: "+salesID);
			System.out.println("\tincome: "+income);
			System.out.println("\ttaxtype: "+taxtype+"\tdecimal: "+decimal);

			// Year-to-date net income and the tax already taken for this tax type.
			String[] data=TaxService.getRteNetIncome(dinc, incm, salesID, taxtype);
			accuinc=data[0];
			accutax=data[1];
			System.out.println("\taccuinc: "+accuinc+"\taccutax: "+accutax);
			// totinc adds the new income to the year-to-date total so the net tax covers the whole
			// year including this payment.
			totinc=M.addnum(accuinc,income,2);
			System.out.println("\ttotinc: "+totinc);
			String netinc=CalculateTax.calculateNetIncome(date, branch, salesID, totinc, "0.00", "0.00");
			System.out.println("\tnetinc: "+netinc);
			nettax=CalculateTax.calculateNetTax(netinc, date.substring(0,4));
			System.out.println("\tnettax: "+nettax);
			// diftax = tax already taken − tax due on totinc; a negative value means the tax taken
			// so far falls short.
			diftax=M.subnum(accutax,nettax,2);
			System.out.println("\tdiftax: "+diftax);
			// Spreads any shortfall over the new income as a percentage; see getDifTaxRate.
			taxrate=TaxService.getDifTaxRate(diftax,income);
			System.out.println("\ttaxrate getDifTaxRate: "+taxrate);
			// Clamps the computed rate to RATEMINIMUM..RATEMAXIMUM before the type override.
			if(M.cmps(taxrate,RATEMAXIMUM)>=0) taxrate=RATEMAXIMUM;
			else if(M.cmps(RATEMINIMUM, taxrate)>=0) taxrate=RATEMINIMUM;
			// Placed after clamping so type 408 always yields RATE408, whatever rate was computed.
			if(taxtype.equals("408")) taxrate=TaxService.RATE408;
			// decimal keeps two decimal places; otherwise the rate becomes a two-character whole
			// number.
			if(decimal) taxrate=M.addnum(taxrate,"0.00",2);
			else{
				// round up only rates that are not one of the fixed rates
				if(M.cmps(RATEMINIMUM, taxrate)!=0&&M.cmps(RATEMAXIMUM, taxrate)!=0&&M.cmps(RATE408, taxrate)!=0)
					taxrate=M.addnum(taxrate,"0.50",2);
				// setlen forces the two-character form, matching the two-digit rate constants.
				taxrate=M.setlen(M.addnum(taxrate,"0",0),2);
			}
			System.out.println("\ttaxrate: "+taxrate);
			System.out.println("=======================================================================");
		}
		catch(Exception e){throw new Exception("getRteRealtimeTaxRateDetail err: "+e.getMessage());}
		return new String[]{taxrate, accuinc, accutax, nettax, diftax, totinc};
	}

	/**
	 * A negative diftax gives |diftax| / income × 100; zero gives "00"; a positive gap keeps
	 * RATEMINIMUM. Example: diftax −150.00 and income 1000.00 give 0.1500, then 15.00.
	 */
	public static String getDifTaxRate(String diftax,String income){
		String diftaxrate=RATEMINIMUM;
		try{
			System.out.println("diftax: "+diftax+"\tM.cmps(diftax, 0): "+M.cmps(diftax, "0"));
			if(M.cmps(diftax, "0")<0){
				// lshift by one and trim are used to drop the leading sign so the division works
				// on the magnitude.
				diftax=M.lshift(diftax, 1,' ').trim();
				diftaxrate=M.divide(diftax,income,4);
				diftaxrate=M.multiply(diftaxrate,"100",2);
			}
			System.out.println("");
			// Checked after the negative branch, so only an input of exactly zero reaches "00".
			if(M.cmps(diftax, "0")==0) diftaxrate="00";
		}
		catch(Exception e){
			System.out.println("getDifTaxRate err: "+e.getMessage());
		}
		return diftaxrate;
	}

	/**
	 * Remote request 09; the reply list has the same row layout as getRteTaxMonthIncome.
	 */
	public static ArrayList<String[]> getTaxMonthIncome(String date,String branch,String salesID) throws Exception {
		ArrayList<String[]> list=new ArrayList<String[]>();
		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"09", date,branch,salesID});
			if(r.status()!=0) throw new Exception(r.value().toString());
			list=(ArrayList<String[]>)r.value();
		}
		catch(Exception e){throw new Exception("getTaxMonthIncome err: "+e.getMessage());}
		return list;
	}
	/**
	 * Opens the taxmonth file for the year in date and closes it in finally.
	 */
	public static ArrayList<String[]> getRteTaxMonthIncome(String date,String branch,String salesID) throws Exception {
		ArrayList<String[]> list=new ArrayList<String[]>();
		try{
			Mrecord tm = CFile.opens("taxmonth"+date.substring(0,4)+"@salesbenefit");
			try{list=getRteTaxMonthIncome(tm, branch, salesID);}
			finally{tm.close();}
		}
		catch(Exception e){throw new Exception("getRteTaxMonthIncome err: "+e.getMessage());}
		return list;
	}
	/**
	 * One row per record of this branch and staff member, as monthOfYear, vatType, period,
	 * incomeType, income01, income02, tax, updateStatus; no match gives an empty list.
	 */
	public static ArrayList<String[]> getRteTaxMonthIncome(Mrecord tm,String branch,String salesID) throws Exception {
		ArrayList<String[]> list=new ArrayList<String[]>();
		boolean status;
		try{
			tm.start(1);
			// Key 1 is positioned with great on branch+salesID, and the walk stops at the first
			// record of another branch or staff member.
			for(status=tm.great(branch+salesID);status&&tm.get("branch").equals(branch)&&tm.get("salesID").equals(salesID);status=tm.next()){
				String mm=tm.get("monthOfYear");
				String vatType=tm.get("vatType");
				String period=tm.get("period");
				String incomeType=tm.get("incomeType");
				String income01=tm.get("income01");
				String income02=tm.get("income02");
				String tax=tm.get("tax");
				String updateStatus=tm.get("updateStatus");
				list.add(new String[]{mm,vatType,period,incomeType,income01,income02,tax,updateStatus});
			}
		}
		catch(Exception e){throw new Exception("getRteTaxMonthIncome err: "+e.getMessage());}
		return list;
	}

	/**
	 * Remote request 10; rows follow getRteTaxYearIncome.
	 */
	public static ArrayList<String[]> getTaxYearIncome(String date,String branch,String salesID) throws Exception {
		ArrayList<String[]> list=new ArrayList<String[]>();
		try{
			manit.rte.Result r = PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"10", date,branch,salesID});
			if(r.status()!=0) throw new Exception(r.value().toString());
			list=(ArrayList<String[]>)r.value();
		}
		catch(Exception e){throw new Exception("getTaxYearIncome err: "+e.getMessage());}
		return list;
	}
	/**
	 * Opens the taxyear file for the year in date and closes it in finally.
	 */
	public static ArrayList<String[]> getRteTaxYearIncome(String date,String branch,String salesID) throws Exception {
		ArrayList<String[]> list=new ArrayList<String[]>();
		try{
			Mrecord ty = CFile.opens("taxyear"+date.substring(0,4)+"@salesbenefit");
			try{list=getRteTaxYearIncome(ty, branch, salesID);}
			finally{ty.close();}
		}
		catch(Exception e){throw new Exception("getRteTaxYearIncome err: "+e.getMessage());}
		return list;
	}
	/**
	 * Rows are vatType, incomeType, income, tax for each record of this branch and staff member,
	 * read over key 0.
	 */
	public static ArrayList<String[]> getRteTaxYearIncome(Mrecord ty,String branch,String salesID) throws Exception {
		ArrayList<String[]> list=new ArrayList<String[]>();
		boolean status;
		try{
			ty.start(0);
			for(status=ty.great(branch+salesID);status&&ty.get("branch").equals(branch)&&ty.get("salesID").equals(salesID);status=ty.next()){
				String vatType=ty.get("vatType");
				String incomeType=ty.get("incomeType");
				String income=ty.get("income");
				String tax=ty.get("tax");
				list.add(new String[]{vatType,incomeType,income,tax});
			}
		}
		catch(Exception e){throw new Exception("getRteTaxYearIncome err: "+e.getMessage());}
		return list;
	}

	/**
	 * Remote request 11; the bean may be null when no approval exists, and the callers below check
	 * for that.
	 */
	public static TaxapproveBean getLastestTaxapprove(String branch,String taxType,String taxYYYYMM) throws Exception {
		TaxapproveBean bean=null;
		try{
			System.out.println("========== TaxService.getLastestTaxapprove");
			System.out.println("\tbranch: "+branch+"  taxType: "+taxType+"  taxYYYYMM: "+taxYYYYMM);
			manit.rte.Result res=PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"11", branch,taxType,taxYYYYMM});
			if(res.status()!=0) throw new Exception(res.value().toString());
			bean=(TaxapproveBean)res.value();
			System.out.println("\tTaxapproveBean: "+bean);
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.getLastestTaxapprove error: "+e.getMessage());
		}
		return bean;
	}
	/**
	 * True only when the branch tax record exists and has a doc date that is not blank or all
	 * zeros, and a non-blank doc number.
	 */
	public static boolean isBranchtaxHasDoc(String branch,String month,String seq) throws Exception {
		boolean flag=false;
		try{
			BranchtaxYYYYBean bean=getBranchtax(branch,month,seq);
			if(bean!=null&&bean.getDocDate().trim().length()>0&&!M.itis(bean.getDocDate(), '0')&&bean.getDocNo().trim().length()>0){
				flag=true;
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.isBranchtaxHasDoc error: "+e.getMessage());
		}
		return flag;
	}
	/**
	 * True only when the record exists and its head date is neither blank nor all zeros.
	 */
	public static boolean isBranchtaxHasHead(String branch,String month,String seq) throws Exception {
		boolean flag=false;
		try{
			BranchtaxYYYYBean bean=getBranchtax(branch,month,seq);
			if(bean!=null&&bean.getHeadDate().trim().length()>0&&!M.itis(bean.getHeadDate(), '0')&&bean.getHeadDate().trim().length()>0){
				flag=true;
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.isBranchtaxHasHead error: "+e.getMessage());
		}
		return flag;
	}

	/**
	 * Confirmed means the branch status of the latest approval starts with 'Y'; no approval gives
	 * false.
	 */
	public static boolean isLastestTaxapproveHasConfirm(String branch,String taxType,String taxYYYYMM) throws Exception {
		boolean flag=false;
		try{
			TaxapproveBean bean=getLastestTaxapprove(branch,taxType,taxYYYYMM);
			if(bean!=null&&bean.getBranchStatus().charAt(0)=='Y') flag=true;
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.isTaxapproveHasConfirm error: "+e.getMessage());
		}
		return flag;
	}

	/**
	 * "01" when no approval exists, "99" when the latest one is confirmed, otherwise that
	 * approval's own sequence.
	 */
	public static String getLastestTaxapproveSequence(String branch,String taxType,String taxYYYYMM) throws Exception {
		String seq="01";
		try{
			System.out.println("========== TaxService.getLastestTaxapproveSequence");
			TaxapproveBean bean=getLastestTaxapprove(branch,taxType,taxYYYYMM);
			if(bean!=null) {
				seq=bean.getSeq();
				if(bean.getBranchStatus().charAt(0)=='Y') seq="99";
			}
			System.out.println("\tgetLastestTaxapproveSequence: "+seq);
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.getLastestTaxapproveSequence error: "+e.getMessage());
		}
		return seq;
	}

	/**
	 * The document may be updated only while request 12 returns no tsum records for this month and
	 * branch.
	 */
	public static boolean isBranchtaxDocCanUpdate(String branch,String yyyymm) throws Exception {
		boolean flag=true;
		try{
			System.out.println("========== TaxService.isBranchtaxDocCanUpdate");
			if(getTsumNotToSum(yyyymm, branch).size()>0) flag=false;
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.isBranchtaxDocCanUpdate error: "+e.getMessage());
		}
		return flag;
	}

	/**
	 * Remote request 12; the caller only looks at whether the list is empty.
	 */
	public static ArrayList<TsumYYYYMMBean> getTsumNotToSum(String yyyymm,String branch) throws Exception {
		ArrayList<TsumYYYYMMBean> list=new ArrayList<TsumYYYYMMBean>();
		try{
			System.out.println("========== TaxService.getTsumDateNotToSum");
			manit.rte.Result r=PublicRte.getClientResult(SERVER,RTECLASS,new String[]{"12", yyyymm,branch});
			if(r.status()!=0) throw new Exception(r.value().toString());
			list=(ArrayList<TsumYYYYMMBean>)r.value();
			System.out.println("tsum not to sum size: "+list.size());
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.getTsumNotToSum error: "+e.getMessage());
		}
		return list;
	}

	/**
	 * Clearing is allowed when no document record exists, or when it has neither a head date nor a
	 * branch date set (blank or all zeros).
	 */
	public static boolean isBranchtaxDocCanClear(String branch,String month,String docDate,String docNo) throws Exception {
		boolean flag=false;
		try{
			System.out.println("========== TaxService.isBranchtaxDocCanClear");
			System.out.println("\tbranch: "+branch+"  month: "+month+"  docdate: "+docDate+"  docno: "+docNo);
			BranchtaxYYYYBean bean=getBranchtaxByDoc(branch,month,docDate,docNo);
			System.out.println("\tBranchtaxYYYYBean: "+bean);
			if(bean==null){
				flag=true;
			}
			else{
				System.out.println("\theadDate: "+bean.getHeadDate()+"  branchDate: "+bean.getBranchDate());

				// A head date blocks clearing first; the branch date is only checked when no head
				// date is set.
				if(bean.getHeadDate().trim().length()>0&&!M.itis(bean.getHeadDate(), '0')){
				}
				else if(bean.getBranchDate().trim().length()>0&&!M.itis(bean.getBranchDate(), '0')){
				}
				else{
					flag=true;
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.isBranchtaxDocCanClear error: "+e.getMessage());
		}
		return flag;
	}

	/**
	 * Request 02 to the branch tax class; a null bean means no record for that document.
	 */
	public static BranchtaxYYYYBean getBranchtaxByDoc(String branch,String month,String docDate,String docNo) throws Exception {
		BranchtaxYYYYBean bean=null;
		try{
			manit.rte.Result r=PublicRte.getClientResult(SERVER,"rte.bl.branch.income.RteBlBranchTax",new String[]{"02", branch,month,docDate,docNo});
			if(r.status()!=0) throw new Exception(r.value().toString());
			bean=(BranchtaxYYYYBean)r.value();
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.getBranchtaxByDoc error: "+e.getMessage());
		}
		return bean;
	}

	/**
	 * Looks up the tax type "1" record at its latest approval sequence; confirming is allowed when
	 * there is no record, or when both doc number and doc date are filled in.
	 */
	public static boolean isBranchtaxCanConfirm(String branch,String month) throws Exception {
		boolean flag=false;
		try{
			String seq=TaxService.getLastestTaxapproveSequence(branch, "1", month);
			BranchtaxYYYYBean bean=getBranchtax(branch,month,seq);
			if(bean==null) flag=true;
			else if(bean.getDocNo().trim().length()==0){
			}
			else if(bean.getDocDate().trim().length()==0||M.itis(bean.getDocDate(), '0')){
			}
			else flag=true;
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.isBranchtaxCanConfirm error: "+e.getMessage());
		}
		return flag;
	}

	/**
	 * Request 01 to the branch tax class; returns null when no record exists for branch, month and
	 * sequence.
	 */
	public static BranchtaxYYYYBean getBranchtax(String branch,String month,String seq) throws Exception {
		BranchtaxYYYYBean bean=null;
		try{
			manit.rte.Result r=PublicRte.getClientResult(SERVER,"rte.bl.branch.income.RteBlBranchTax",new String[]{"01", branch,month,seq});
			if(r.status()!=0) throw new Exception(r.value().toString());
			bean=(BranchtaxYYYYBean)r.value();
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.getBranchtax error: "+e.getMessage());
		}
		return bean;
	}
	/**
	 * True when date is not after the period build date; with no schedule the period date stays
	 * "00000000".
	 */
	public static boolean isTaxOnlinePeriodDate(String yyyymm,String date) throws Exception {
		boolean flag=false;
		try{
			String periodDate=getTaxOnlinePeriodDate(yyyymm);
			if(M.cmps(date,periodDate)<=0) flag=true;
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.isTaxOnlinePeriodDate error: "+e.getMessage());
		}
		return flag;
	}

	/**
	 * Request 01 to the override schedule class for yyyymm and type "TO"; the bean's build date
	 * becomes the period date.
	 */
	public static String getTaxOnlinePeriodDate(String yyyymm) throws Exception {
		String periodDate="00000000";
		try{
			System.out.println("========== TaxService.getTaxOnlineSequenceDate");
			System.out.println("\tyyyymm: "+yyyymm);
			manit.rte.Result r=PublicRte.getClientResult(SERVER,"rte.bl.branch.income.BlOverrideSchedule",new String[]{"01", yyyymm,"TO"});
			if(r.status()!=0) throw new Exception(r.value().toString());
			OverridescheduleBean bean=(OverridescheduleBean)r.value();
			if(bean!=null) periodDate=bean.getBuildDate();
			System.out.println("\tperiodDate: "+periodDate);
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.getTaxOnlinePeriodDate error: "+e.getMessage());
		}
		return periodDate;
	}
	/**
	 * Request 03 to the branch tax class for one branch and month.
	 */
	public static ArrayList<BranchtaxYYYYBean> getAllBranchtax(String branch,String yyyymm) throws Exception {
		ArrayList<BranchtaxYYYYBean> list=new ArrayList<BranchtaxYYYYBean>();
		try{
			manit.rte.Result r=PublicRte.getClientResult(SERVER,"rte.bl.branch.income.RteBlBranchTax",new String[]{"03", branch,yyyymm});
			if(r.status()!=0) throw new Exception(r.value().toString());
			list=(ArrayList<BranchtaxYYYYBean>)r.value();
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.getAllBranchtax error: "+e.getMessage());
		}
		return list;
	}

	/**
	 * Request 04 to the branch tax class for all branches of one month.
	 */
	public static ArrayList<BranchtaxYYYYBean> getAllBranchtaxByMonth(String yyyymm) throws Exception {
		ArrayList<BranchtaxYYYYBean> list=new ArrayList<BranchtaxYYYYBean>();
		try{
			manit.rte.Result r=PublicRte.getClientResult(SERVER,"rte.bl.branch.income.RteBlBranchTax",new String[]{"04", yyyymm});
			if(r.status()!=0) throw new Exception(r.value().toString());
			list=(ArrayList<BranchtaxYYYYBean>)r.value();
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.getAllBranchtaxByMonth error: "+e.getMessage());
		}
		return list;
	}

	/**
	 * Keeps only records whose branch date is blank or all zeros.
	 */
	public static ArrayList<BranchtaxYYYYBean> getAllBranchtaxWithoutConfirm(String yyyymm) throws Exception {
		ArrayList<BranchtaxYYYYBean> list=new ArrayList<BranchtaxYYYYBean>();
		try{
			ArrayList<BranchtaxYYYYBean> reslist=TaxService.getAllBranchtaxByMonth(yyyymm);
			if(reslist.size()>0){
				for(BranchtaxYYYYBean bean:reslist){
					if(bean.getBranchDate().trim().length()==0||M.itis(bean.getBranchDate(), '0')){
						list.add(bean);
					}
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.getAllBranchtaxWithoutConfirm error: "+e.getMessage());
		}
		return list;
	}

	/**
	 * Requests 13 and 14 each return income, tax, deduct and cancel totals for branch and month;
	 * the result is true only when all four pairs compare equal.
	 */
	public static boolean isBranchTaxOnlineMatch(String branch,String yyyymm) throws Exception {
		boolean flag=false;
		try{
			System.out.println("TaxService isBranchTaxOnlineMatch -----------------------------------------------------");
			System.out.println("\tbranch: "+branch+"  month: "+yyyymm);
			manit.rte.Result r=PublicRte.getClientResult(SERVER,TaxService.RTECLASS,new String[]{"13",branch,yyyymm});
			if(r.status()!=0) throw new Exception(r.value().toString());
			String[] data=(String[])r.value();
			String suminc=data[0];
			String sumtax=data[1];
			String sumdeduct=data[2];
			String sumcancel=data[3];

			r=PublicRte.getClientResult(SERVER,TaxService.RTECLASS,new String[]{"14",branch,yyyymm});
			if(r.status()!=0) throw new Exception(r.value().toString());
			data=(String[])r.value();
			String incinc=data[0];
			String inctax=data[1];
			String incdeduct=data[2];
			String inccancel=data[3];

			System.out.println("\tsuminc: "+suminc+"  sumtax: "+sumtax);
			System.out.println("\tincinc: "+incinc+"  tnctax: "+inctax);
			System.out.println("\tsumdeduct: "+sumdeduct+"  sumcancel: "+sumcancel);
			System.out.println("\tincdeduct: "+incdeduct+"  inccancel: "+inccancel);

			// Any single mismatch leaves the flag false.
			if(M.cmps(suminc, incinc)!=0||M.cmps(sumtax, inctax)!=0||M.cmps(sumdeduct, incdeduct)!=0||M.cmps(sumcancel, inccancel)!=0){
			}
			else flag=true;
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.isBranchTaxOnlineMatch error: "+e.getMessage());
		}
		return flag;
	}

	/**
	 * Sent as Object[] so the two flags travel as Booleans; the remote reply is a Boolean that is
	 * only printed here, while a non-zero status throws.
	 */
	public static void mainIncometax(String updDate,String branch,String month,String seq,String depositNo,String salesID,String income,String tax,String incomeCode,boolean isSalary,boolean isVat,String flag) throws Exception {
		try{
			System.out.println("TaxService mainIncometax ==============================================================");
			System.out.println("\tupdDate: "+updDate+"  branch: "+branch+"  month: "+month+"  seq: "+seq);
			System.out.println("\tdepositNo: "+depositNo+"  salesID: "+salesID+"  income: "+income+"  tax: "+tax);
			System.out.println("\tisSalary: "+isSalary+"  isVat: "+isVat+"  flag: "+flag);
			manit.rte.Result r=PublicRte.getClientResult(SERVER,TaxService.RTECLASS,new Object[]{"02",updDate,branch,month,seq,depositNo,salesID,income,tax,incomeCode,Boolean.valueOf(isSalary),Boolean.valueOf(isVat),flag});
			if(r.status()!=0) throw new Exception(r.value().toString());
			System.out.println("TaxService.mainIncometax status: "+((Boolean)r.value()).booleanValue());
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.mainIncometax error: "+e.getMessage());
		}
	}
	/**
	 * Request 03 to the daily head income class; returns income and tax.
	 */
	public static String[] getDailyHeadIncome(String date,String salesID,String type) throws Exception {
		String inc="0.00";
		String tax="0.00";
		try{
			manit.rte.Result r=PublicRte.getClientResult(SERVER,"rte.bl.branch.income.BlDailyHeadIncome",new String[]{"03", date,salesID,type});
			if(r.status()!=0) throw new Exception(r.value().toString());
			String[] data=(String[])r.value();
			inc=data[0];
			tax=data[1];
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("getDailyHeadIncome error: "+e.getMessage());
		}
		return new String[]{inc,tax};
	}

	/**
	 * Request 01 to the benefit purpose class; the bean may be null.
	 */
	public static BenefitpurposeBean getBenefitpurpose(String salesID,String purposeType) throws Exception {
		BenefitpurposeBean bean=null;
		try{
			manit.rte.Result r=PublicRte.getClientResult(SERVER,"rte.bl.branch.income.RteBlBenefitPurpose",new String[]{"01", salesID,purposeType});
			if(r.status()!=0) throw new Exception(r.value().toString());
			bean=(BenefitpurposeBean)r.value();
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.isBenefitAccept error: "+e.getMessage());
		}
		return bean;
	}
	/**
	 * Checks run in order and the first match returns false: a benefit purpose flag of 'Y', a
	 * total below 1700000, a salary-linked highStrid, or a non-zero VAT rate; only when none match
	 * is the benefit held.
	 */
	public static boolean isHoldBenefit(String date,String salesID,String income) throws Exception {
		boolean flag=false;
		String highStrid="";
		PersonBean psBean;
		OldpersonBean opsBean;
		String[] data;
		try{
			System.out.println("TaxService.isHoldBenefit ----------------------------------------------------------------");
			System.out.println("\tdate: "+date+"  salesID: "+salesID+"  income: "+income);
			BenefitpurposeBean bppBean=TaxService.getBenefitpurpose(salesID, "01");
			if(bppBean!=null){
				System.out.println("Benefitpurpose flag: "+bppBean.getFlag());
				if(bppBean.getFlag().charAt(0)=='Y') return false;
			}
			// getNetIncome prints and hides its own failures, so a remote error here counts as
			// zero branch income.
			data=TaxService.getNetIncome(date, salesID, "402");
			String binc=data[0];
			data=TaxService.getDailyHeadIncome(date, salesID, "");
			String hinc=data[0];

			// Total = branch net income for 402 + head income + the new income.
			String totinc=M.addnum(binc,hinc,2);
			totinc=M.addnum(totinc,income,2);
			System.out.println("\tbranchinc: "+binc+"  headinc: "+hinc+"  totinc: "+totinc);
			if(M.cmps(totinc, "1700000")<0) return false;
			// Falls back to the old person record when no current person is found; with neither,
			// highStrid stays empty and the salary check is skipped.
			if((psBean=PersonnelData.getPerson(0, new String[]{salesID}))!=null){
				highStrid=psBean.getHighStrid();
			}
			else if((opsBean=PersonnelData.getOldperson(0, new String[]{salesID}))!=null){
				highStrid=opsBean.getHighStrid();
			}
			if(highStrid.trim().length()>0&&PersonnelData.isSalarySalesByStrid(highStrid)){
				System.out.println("\tsalary highStrid: "+highStrid);
				return false;
			}
			String vatrate=TaxService.getVatRate(salesID, date);
			// Any non-zero VAT rate ends the check; getVatRate returns "0.00" on failure, so an
			// error there does not stop the hold.
			if(!M.itis(M.undot(vatrate),'0')){
				System.out.println("\tvatrate: "+vatrate);
				return false;
			}
			System.out.println("-----------------------------------------------------------------------------------------");
			flag=true;
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.isHoldBenefit error: "+e.getMessage());
		}
		return flag;
	}

	/**
	 * Request 02 with "TR" to the daily head income class; the status is printed before it is
	 * checked.
	 */
	public static void transHeadIncome(String depart,String salesID,String income,String tax,String incomeCode,String incomeMonth,String dcFlag) throws Exception {
		try{
			System.out.println("TaxService.transHeadIncome ----------------------------------------------------------------");
			System.out.println("\tdepart: "+depart+"  salesID "+salesID+"  inccode: "+incomeCode+"  incmonth: "+incomeMonth);
			System.out.println("\tinc: "+income+"  tax: "+tax+"  dcflag: "+dcFlag);
			manit.rte.Result r=PublicRte.getClientResult(SERVER,"rte.bl.branch.income.BlDailyHeadIncome",new String[]{"02","TR",salesID,income,tax,incomeCode,incomeMonth,depart,dcFlag});
			System.out.println("\tresult status: "+r.status());
			System.out.println("-------------------------------------------------------------------------------------------");
			if(r.status()!=0) throw new Exception(r.value().toString());
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.transHeadIncome error: "+e.getMessage());
		}
	}
	/**
	 * Same request 02 as transHeadIncome but with "TO" and without income code and month, so the
	 * fields follow a different order.
	 */
	public static void totalHeadIncome(String depart,String salesID,String income,String tax,String dcFlag) throws Exception {
		try{
			System.out.println("TaxService.totalHeadIncome ----------------------------------------------------------------");
			System.out.println("\tdepart: "+depart+"  salesID: "+salesID+"  dcflag: "+dcFlag);
			System.out.println("\tinc: "+income+"  tax: "+tax);
			manit.rte.Result r=PublicRte.getClientResult(SERVER,"rte.bl.branch.income.BlDailyHeadIncome",new String[]{"02","TO",depart,salesID,income,tax,dcFlag});
			System.out.println("\tresult status: "+r.status());
			System.out.println("-------------------------------------------------------------------------------------------");
			if(r.status()!=0) throw new Exception(r.value().toString());
		}
		catch(Exception e){
			e.printStackTrace();
			throw new Exception("TaxService.totalHeadIncome error: "+e.getMessage());
		}
	}
}
