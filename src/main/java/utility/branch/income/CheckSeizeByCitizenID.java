/*
 * Works out how much of one income may be seized from a citizen under an impound record, and
 * records deductions made against it. Both isSeizing versions share one rule: income times the
 * percent for the seize type, divided by 100. The result is capped at the type's maximum minus
 * what this month's matching transactions already deducted. One version reads open Mrecord files
 * and the other fetches the same data through LegalData. The two insertImpt overloads validate and
 * write one impound transaction, and prepareData and main drive a single check or insert from the
 * command line.
 */
package utility.branch.income;

import layout.bean.service.law.ImpoundPersonBean;
import layout.bean.service.law.ImpoundPersonRecord;
import layout.bean.service.law.ImpoundTransactionBean;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.salesbenefit.datarequest.LegalData;

import utility.cfile.CFile;
import utility.cfile.XTempList;

/**
 * Has no fields, so every method works only on its arguments and whatever the files or LegalData
 * return.
 */
public class CheckSeizeByCitizenID{

	/**
	 * Returns the amount to seize as a whole-number string, or "0" when the citizen has no impound
	 * record, the record is not in status N, the type's percent is zero, startDate is later than
	 * Date, the type is not O, R, B or S, or the month's cap is used up. Example: income 15000 at
	 * 20 percent gives 3000. With a max of 5000 and 3000 already deducted this month, it returns
	 * 2000.
	 */
	public String isSeizing(Mrecord impp,Mrecord impt,String CitizenID,String Income,String Month,String TypeSeize,String Date){

		// Type Seize O = Other Type
		//           R = Retire Type
		//           B = Bonus Type
		//           S = Salary Type

		String re     = "0";
		// Running sum of this month's matching deductions, and what is left under the max once
		// that sum is taken off.
		String totSize = "0";
		String remSize = "0";
		try{
			System.out.println("--CheckSeizeByCitizenID  --> citizenID = "+CitizenID);
			// Find in Impoundperson
			if(!impp.equal(CitizenID)){
				return "0";
			}else{
				 // get deduct amount
				 if (TypeSeize.equals("O")){
				   // All three conditions must hold before anything is computed; dates are
				   // compared as strings through M.cmps.
				   if((M.cmps(impp.get("deductOtherPercent"),"0") > 0)&&(impp.get("impoundStatus").equals("N"))&&(M.cmps(impp.get("startDate"),Date) <= 0) ){
					// Multiplying before dividing keeps precision; with 0 decimals, 15000 * 20 =
					// 300000, then / 100 = 3000.
					re = M.multiply(Income,impp.get("deductOtherPercent"),0);
					re = M.divide(re,"100",0);
					System.out.println("SEIZE = "+re);
					// A max equal to 999999 returns the percentage amount at once, without
					// scanning any transactions.
					if(M.cmps(impp.get("deductOtherMax"),"999999") == 0) return re;
					// Starts at impt.great(CitizenID) and stops at the first record whose idNo
					// differs, so one citizen's transactions must sit together in key order.
					for (boolean ok = impt.great(CitizenID);(ok&&impt.get("idNo").equals(CitizenID));ok=impt.next()){
						System.out.println("InForSeize Citizen = "+CitizenID+"  date = "+impt.get("deductDate")+"  deducttype = "+impt.get("deductType")+"  deductamount = "+impt.get("deductAmount"));
	 					// Only deductions whose yyyymm prefix equals Month and whose type starts
	 					// with A, C, P, O or V count toward the O cap.
	 					if(((impt.get("deductDate").substring(0,6)).equals(Month))&&("ACPOV".indexOf(impt.get("deductType").charAt(0))>=0))
							totSize = M.addnum(totSize,impt.get("deductAmount"),0);
					}
					// When the month's deductions already reach the max, nothing more may be
					// seized.
					if(M.cmps(totSize,impp.get("deductOtherMax")) >= 0 ) return "0"; // case deduct>= max return 0
					remSize = M.subnum(impp.get("deductOtherMax"),totSize);
					// Clamps to what is left: with re 3000 and remSize 2000, re becomes 2000.
					if(M.cmps(re,remSize)>0) re = remSize;
                   }
				 }else if (TypeSeize.equals("R")){
				   if((M.cmps(impp.get("deductRetirePercent"),"0") > 0)&&(impp.get("impoundStatus").equals("N"))&&(M.cmps(impp.get("startDate"),Date) <= 0) ){
					re = M.multiply(Income,impp.get("deductRetirePercent"),0);
					re = M.divide(re,"100",0);
					System.out.println("SEIZE = "+re);
					if(M.cmps(impp.get("deductRetireMax"),"999999") == 0) return re;
					for (boolean ok = impt.great(CitizenID);(ok&&impt.get("idNo").equals(CitizenID));ok=impt.next()){
						System.out.println("InForSeize Citizen = "+CitizenID+"  date = "+impt.get("deductDate")+"  deducttype = "+impt.get("deductType")+"  deductamount = "+impt.get("deductAmount"));
	 					// For the retire cap only R-type deductions of the month are summed.
	 					if(((impt.get("deductDate").substring(0,6)).equals(Month))&&("R".indexOf(impt.get("deductType").charAt(0))>=0))
							totSize = M.addnum(totSize,impt.get("deductAmount"),0);
					}
					if(M.cmps(totSize,impp.get("deductRetireMax")) >= 0 ) return "0"; // case deduct>= max return 0
					remSize = M.subnum(impp.get("deductRetireMax"),totSize);
					if(M.cmps(re,remSize)>0) re = remSize;
                   }
				 }else if (TypeSeize.equals("B")){
				   if((M.cmps(impp.get("deductBonusPercent"),"0") > 0)&&(impp.get("impoundStatus").equals("N"))&&(M.cmps(impp.get("startDate"),Date) <= 0) ){
					re = M.multiply(Income,impp.get("deductBonusPercent"),0);
					re = M.divide(re,"100",0);
					System.out.println("SEIZE = "+re);
					if(M.cmps(impp.get("deductBonusMax"),"999999") == 0) return re;
					for (boolean ok = impt.great(CitizenID);(ok&&impt.get("idNo").equals(CitizenID));ok=impt.next()){
						System.out.println("InForSeize Citizen = "+CitizenID+"  date = "+impt.get("deductDate")+"  deducttype = "+impt.get("deductType")+"  deductamount = "+impt.get("deductAmount"));
	 					// For the bonus cap only B-type deductions of the month are summed.
	 					if(((impt.get("deductDate").substring(0,6)).equals(Month))&&("B".indexOf(impt.get("deductType").charAt(0))>=0))
							totSize = M.addnum(totSize,impt.get("deductAmount"),0);
					}
					if(M.cmps(totSize,impp.get("deductBonusMax")) >= 0 ) return "0"; // case deduct>= max return 0
					remSize = M.subnum(impp.get("deductBonusMax"),totSize);
					if(M.cmps(re,remSize)>0) re = remSize;
                   }
				 }else if (TypeSeize.equals("S")){
				   if((M.cmps(impp.get("deductSalaryPercent"),"0") > 0)&&(impp.get("impoundStatus").equals("N"))&&(M.cmps(impp.get("startDate"),Date) <= 0)){
					re = M.multiply(Income,impp.get("deductSalaryPercent"),0);
					re = M.divide(re,"100",0);
					System.out.println("SEIZE = "+re);
					if(M.cmps(impp.get("deductSalaryMax"),"999999") == 0) return re;
					for (boolean ok = impt.great(CitizenID);(ok&&impt.get("idNo").equals(CitizenID));ok=impt.next()){
						System.out.println("InForSeize Citizen = "+CitizenID+"  date = "+impt.get("deductDate")+"  deducttype = "+impt.get("deductType")+"  deductamount = "+impt.get("deductAmount"));
	 					// For the salary cap only S-type deductions of the month are summed.
	 					if(((impt.get("deductDate").substring(0,6)).equals(Month))&&("S".indexOf(impt.get("deductType").charAt(0))>=0))
							totSize = M.addnum(totSize,impt.get("deductAmount"),0);
					}
					if(M.cmps(totSize,impp.get("deductSalaryMax")) >= 0 ) return "0"; // case deduct>= max return 0
					remSize = M.subnum(impp.get("deductSalaryMax"),totSize);
					if(M.cmps(re,remSize)>0) re = remSize;
                   }
				 }
			}
		}catch(Exception e){
			// An exception is printed, and whatever value re held at that point is still returned.
			e.printStackTrace(System.out);
		}
		return re;
	}

	public void insertImpt(Mrecord impt,String idno,String deduct,String branch,String citizen,String system,String deducttype,String docdate,String doctype,String docno,String date) throws Exception{
		try{
			// The ID must be 13 characters, the date 8 (yyyymmdd, so its first six match the month
			// used by isSeizing), and the deduct type a single character. Failures are printed and
			// thrown to the caller.
			if( (idno.trim().length()!=13)||(date.trim().length()!=8)||(deducttype.trim().length()!=1)){
				throw new Exception("Invalid Parameter for Insert Impoundtransaction citizenID = "+idno+"  Date = "+date+"  Deduct type = "+deducttype);
			}
			impt.set("idNo",idno);
			impt.set("deductDate",date);
			impt.set("deductType",deducttype);
			impt.set("deductFrom",branch);
			impt.set("fromSystem",system);
			// The amount is stored at a length of 10 through M.setlen; the citizen argument is
			// stored in the reference field.
			impt.set("deductAmount",M.setlen(deduct,10));
			impt.set("docDate",docdate);
			impt.set("docType",doctype);
			impt.set("docNo",docno);
			impt.set("reference",citizen);
			// A false return from insert is turned into an exception and printed and thrown like the
			// other failures.
			if (!impt.insert()) throw new Exception("Error insertImpt = "+idno+"  "+date);
		}catch(Exception e){
			e.printStackTrace(System.out);
			throw e;
		}
	}

	/**
	 * Does the same validation and field mapping as the Mrecord overload, but builds an
	 * ImpoundTransactionBean and hands it to LegalData for the insert.
	 */
	public void insertImpt(UserInfo user,String idno,String deduct,String branch,String citizen,String system,String deducttype,String docdate,String doctype,String docno,String date) throws Exception{
		try{
			LegalData legal = new LegalData();
			ImpoundTransactionBean impTranBean = ImpoundTransactionBean.newInstance();
			if( (idno.trim().length()!=13)||(date.trim().length()!=8)||(deducttype.trim().length()!=1)){
				throw new Exception("Invalid Parameter for Insert Impoundtransaction citizenID = "+idno+"  Date = "+date+"  Deduct type = "+deducttype);
			}
			impTranBean.setIdNo(idno);
			impTranBean.setDeductDate(date);
			impTranBean.setDeductType(deducttype);
			impTranBean.setDeductFrom(branch);
			impTranBean.setFromSystem(system);
			impTranBean.setDeductAmount(M.setlen(deduct,10));
			impTranBean.setDocDate(docdate);
			impTranBean.setDocType(doctype);
			impTranBean.setDocNo(docno);
			impTranBean.setReference(citizen);
			try{
				// Any failure inside this call is replaced by an exception whose message carries
				// only the ID and date.
				legal.insertImpoundtransaction(user, impTranBean);
			}catch(Exception e){
				throw new Exception("Error insertImpt = "+idno+"  "+date);
			}
		}catch(Exception e){
			// Prints the trace to the default error stream, then rethrows to the caller.
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Opens both law files, runs one check or one insert, then closes them; a failed insert is
	 * thrown before that. A type of "S" runs the check with seize type O. Any other type inserts a
	 * deduction.
	 */
	public void prepareData(String citi,String inc,String yyyymm,String type,String date) throws Exception{
		// citi = Citizen ID to find seizing
		// inc = Seize income for find deducting amount
		// yyyymm = Seize month for find transaction
		// type other than S = Indicate insert impoundtransaction

		String re = "";
	    // Both files are opened on every call and closed only at the end of the method.
	    Mrecord impp = CFile.opens("impoundperson@lawdata");
		Mrecord impt = CFile.opens("impoundtransaction@lawdata");
		// A type of "S" runs the file-based check with seize type O; inc is the income and yyyymm
		// the month filter.
		if (type.equals("S")){
		   re = isSeizing(impp,impt,citi,inc,yyyymm,"O",date);
		}else{
		   // On insert, inc becomes the deducted amount, with fixed values for branch, reference,
		   // system and deduct type "P", and empty document fields.
		   insertImpt(impt,citi,inc,"007","00700001","08","P","",                    "",                      "",    date);
		}
		// After an insert re is still the empty string, so this prints an empty result.
		System.out.println("Result = "+re);
		// These closes are skipped when insertImpt throws, because the exception leaves the method
		// first.
		impp.close();
		impt.close();
	}
	/**
	 * Expects five arguments in the order citizen ID, income, yyyymm, type and date; fewer
	 * arguments throw, and the exception is only printed.
	 */
	public static void main (String args[]){
		try{
		   CheckSeizeByCitizenID bb = new CheckSeizeByCitizenID();
		   bb.prepareData(args[0],args[1],args[2],args[3],args[4]);
		}catch(Exception e){
			System.out.println(e);
		}
	}
	
	/**
	 * Applies the same seize rule as the file-based version, but the person comes from LegalData
	 * as a bean converted to a Record, and transactions arrive as a list filtered by date range.
	 * It returns "0" when no person is found, a condition fails, the type is unknown or the cap is
	 * used up.
	 */
	public String isSeizing(UserInfo user ,String CitizenID ,String Income ,String Month ,String TypeSeize ,String Date){
		LegalData legalData = new LegalData();
		String re = "0";
		String totSize = "0";
		String remSize = "0";
		ImpoundPersonBean bean = ImpoundPersonBean.newInstance();
		Record impp = null;
		XTempList impt = null;
		try{
			System.out.println("--CheckSeizeByCitizenID New --> citizenID = "+CitizenID+" typeSeize = "+TypeSeize);
			bean = legalData.getImpoundpersonByKey0(user, CitizenID);
			// A null bean means no impound person for this ID.
			if (bean == null){
				return "0";
			}else{
				System.out.println("yesss impound person"); 
				// The bean is converted to a Record so the same field names as the file-based
				// version can be read.
				impp = ImpoundPersonRecord.getRecord(bean);
				if(TypeSeize.equals("O")){
					if((M.cmps(impp.get("deductOtherPercent"),"0") > 0)&&(impp.get("impoundStatus").equals("N"))&&(M.cmps(impp.get("startDate"),Date) <= 0) ){
						re = M.multiply(Income,impp.get("deductOtherPercent"),0);
						re = M.divide(re,"100",0);
						System.out.println("SEIZE = "+re);
						if(M.cmps(impp.get("deductOtherMax"),"999999") == 0) return re;
						// The query asks for dates from Month+"01" to Month+"31", so for month
						// 202401 it spans 20240101 to 20240131.
						impt = legalData.searchImpoundtransactionByKey0WhereDeductDate(CitizenID, Month+"01", Month+"31");
						// A null or empty list leaves totSize at 0, so the full max is still
						// available.
						if(impt != null && impt.getRecords().size() != 0){
							// Walks the whole returned list from the first record; it is already
							// limited to this citizen by the query.
							for (boolean ok = impt.first();ok;ok=impt.next()){
								System.out.println("InForSeize Citizen = "+CitizenID+"  date = "+impt.get("deductDate")+"  deducttype = "+impt.get("deductType")+"  deductamount = "+impt.get("deductAmount"));
			 					// The month and type tests are applied again to each record, so
			 					// only O-group types within Month are summed.
			 					if(((impt.get("deductDate").substring(0,6)).equals(Month))&&("ACPOV".indexOf(impt.get("deductType").charAt(0))>=0))
									totSize = M.addnum(totSize,impt.get("deductAmount"),0);
							}
						}
						if(M.cmps(totSize,impp.get("deductOtherMax")) >= 0 ) return "0"; // case deduct>= max return 0
						remSize = M.subnum(impp.get("deductOtherMax"),totSize);
						if(M.cmps(re,remSize)>0) re = remSize;
					}else{
						// re is still "0" here, so a failed condition returns zero.
						return re;
					}
				}else if (TypeSeize.equals("R")){
					if((M.cmps(impp.get("deductRetirePercent"),"0") > 0)&&(impp.get("impoundStatus").equals("N"))&&(M.cmps(impp.get("startDate"),Date) <= 0) ){
						re = M.multiply(Income,impp.get("deductRetirePercent"),0);
						re = M.divide(re,"100",0);
						System.out.println("SEIZE = "+re);
						if(M.cmps(impp.get("deductRetireMax"),"999999") == 0) return re;
						// Same date-range query as the O branch; only R-type rows are summed
						// below.
						impt = legalData.searchImpoundtransactionByKey0WhereDeductDate(CitizenID, Month+"01", Month+"31");
						if(impt != null && impt.getRecords().size() != 0){
							for (boolean ok = impt.first();ok;ok=impt.next()){
								System.out.println("InForSeize Citizen = "+CitizenID+"  date = "+impt.get("deductDate")+"  deducttype = "+impt.get("deductType")+"  deductamount = "+impt.get("deductAmount"));
			 					if(((impt.get("deductDate").substring(0,6)).equals(Month))&&("R".indexOf(impt.get("deductType").charAt(0))>=0))
									totSize = M.addnum(totSize,impt.get("deductAmount"),0);
							}
						}
						if(M.cmps(totSize,impp.get("deductRetireMax")) >= 0 ) return "0"; 
						remSize = M.subnum(impp.get("deductRetireMax"),totSize);
						if(M.cmps(re,remSize)>0) re = remSize;
					}else{
						return re;
					}
				}else if (TypeSeize.equals("B")){
					if((M.cmps(impp.get("deductBonusPercent"),"0") > 0)&&(impp.get("impoundStatus").equals("N"))&&(M.cmps(impp.get("startDate"),Date) <= 0) ){
						re = M.multiply(Income,impp.get("deductBonusPercent"),0);
						re = M.divide(re,"100",0);
						System.out.println("SEIZE = "+re);
						if(M.cmps(impp.get("deductBonusMax"),"999999") == 0) return re;
						// Same date-range query; only B-type rows count toward the bonus cap.
						impt = legalData.searchImpoundtransactionByKey0WhereDeductDate(CitizenID, Month+"01", Month+"31");
						if(impt != null && impt.getRecords().size() != 0){
							for (boolean ok = impt.first();ok;ok=impt.next()){
								System.out.println("InForSeize Citizen = "+CitizenID+"  date = "+impt.get("deductDate")+"  deducttype = "+impt.get("deductType")+"  deductamount = "+impt.get("deductAmount"));
			 					if(((impt.get("deductDate").substring(0,6)).equals(Month))&&("B".indexOf(impt.get("deductType").charAt(0))>=0))
									totSize = M.addnum(totSize,impt.get("deductAmount"),0);
							}
						}
						if(M.cmps(totSize,impp.get("deductBonusMax")) >= 0 ) return "0"; 
						remSize = M.subnum(impp.get("deductBonusMax"),totSize);
						if(M.cmps(re,remSize)>0) re = remSize;
					}else{
						return re;
					}
				}else if (TypeSeize.equals("S")){
					// Prints the salary inputs before testing them, which helps show which of the
					// three conditions rejected a case.
					System.out.println("yes typeSeize = S ::: deductSalaryPercent = "+impp.get("deductSalaryPercent")+" ::: impoundStatus = "+impp.get("impoundStatus")+" ::: startDate = "+impp.get("startDate"));
					if((M.cmps(impp.get("deductSalaryPercent"),"0") > 0)&&(impp.get("impoundStatus").equals("N"))&&(M.cmps(impp.get("startDate"),Date) <= 0)){
						re = M.multiply(Income,impp.get("deductSalaryPercent"),0);
						re = M.divide(re,"100",0);
						System.out.println("SEIZE = "+re);
						if(M.cmps(impp.get("deductSalaryMax"),"999999") == 0) return re;
						impt = legalData.searchImpoundtransactionByKey0WhereDeductDate(CitizenID, Month+"01", Month+"31");
						// Prints how many transaction rows the query returned, or 0 when it
						// returned null.
						System.out.println("typeSeize = S tmpSize : "+(impt == null ? 0 : impt.getRecords().size()));
						if(impt != null && impt.getRecords().size() != 0){
							for (boolean ok = impt.first();ok;ok=impt.next()){
								System.out.println("InForSeize Citizen = "+CitizenID+"  date = "+impt.get("deductDate")+"  deducttype = "+impt.get("deductType")+"  deductamount = "+impt.get("deductAmount"));
			 					if(((impt.get("deductDate").substring(0,6)).equals(Month))&&("S".indexOf(impt.get("deductType").charAt(0))>=0))
									totSize = M.addnum(totSize,impt.get("deductAmount"),0);
							}
						}
						if(M.cmps(totSize,impp.get("deductSalaryMax")) >= 0 ) return "0"; 
						remSize = M.subnum(impp.get("deductSalaryMax"),totSize);
						// Clamps the salary amount to the remaining room under deductSalaryMax.
						if(M.cmps(re,remSize)>0) re = remSize;
					}else{
						return re;
					}
				}
			}
			
		}catch(Exception e){
			// Exceptions are printed to System.out, and re is returned as it stood.
			e.printStackTrace(System.out);
		}
		return re;
	}
}
