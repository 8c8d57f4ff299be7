/*
 * Posts a batch of unit-linked statement records to accounts along two paths per record.
 * ulipAccount uses ULIPAccount with branch and plan code from the unitlink master. newUlipAccount
 * uses NewULIPAccount, which also receives the sales ID, a sales group and nine dimension values
 * from OutterFnc. Both paths trim the fields, derive a three-character reference prefix, fill
 * premYear to a fixed form and dispatch on the transaction type. toULIPAccount runs both paths for
 * each record in list order and logs failures through RteLogAccFnc so the batch moves on.
 */
package utility.unitlink.account;

import java.util.ArrayList;

import manit.M;
import manit.Mrecord;
import manit.Record;

import rte.bl.logsystem.RteLogAccFnc;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleouter.OutterFnc;
import utility.cfile.CFile;
import utility.support.DateInfo;

@AnnoClassVersion(Version = "2019-10-01_001 19:00:00 dev.account")
public class ToAccountByStatement {	
	/**
	 * Shared handle for the unitlink master; the two lookup methods each reopen and close it per
	 * call.
	 */
	private static Mrecord unitlink = null;
	/**
	 * Shared handle for the upaclog file, opened and closed inside each insertLogUpac call.
	 */
	private static Mrecord upaclog = null;
	
	/**
	 * For each record the legacy posting runs first and the new posting second. A failure in one
	 * does not stop the other, because each has its own try block.
	 */
	public static void toULIPAccount(ArrayList<Record> list, String YYYYMM, String AccountCode)	throws Exception
	{		
		System.out.println("YYYYMM : " + YYYYMM);
		String key = "";
		for (Record record : list) 
		{	
			System.out.println("----------------------------------------------------------------------");
			try {
				ulipAccount(record,  YYYYMM,  AccountCode);
			} catch (Exception e) 
			{
				
				// A legacy-path failure is logged only when M.cmps of "2559" against the first
				// four characters of YYYYMM is zero or below; otherwise just the year is printed.
				// YYYYMM must hold at least four characters for this substring.
				if(M.cmps("2559", YYYYMM.substring(0, 4)) <= 0)
				{
					 key = record.get("policyNo") + record.get("transactionDate") 
							+ record.get("seqNo");
					
					try
					{
						// The log reference joins the record's identity with "|", e.g.
						// "255909|PM|U|P1|25590903|01". A failure of the logging call itself is
						// only printed, so the loop continues.
						RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.unitlink.account.ToAccountByStatement.ulipAccount()",
								YYYYMM + "|" + record.get("transactionType") + "|"+ record.get("systemType")+ "|"+ record.get("policyNo")+ "|"+ record.get("transactionDate") + "|" + record.get("seqNo"),
								"oldUlipAccount : "+ e.getMessage());
						 
					}catch (Exception e1) 
					{
						e1.printStackTrace();
					}
					
					
				}
				else
				{
					System.out.println("yyyy : " + YYYYMM.substring(0, 4));
				}
			}
	
			
			try 
			{
				// Runs even when the legacy posting above failed.
				newUlipAccount(record,  YYYYMM,  AccountCode);
			} catch (Exception e) 
			{
				key = record.get("policyNo") + record.get("transactionDate") 
						+ record.get("seqNo");
				
				// Unlike the legacy block, this log call is not wrapped in its own try, so if
				// logging throws, the exception leaves toULIPAccount and the remaining records are
				// not processed.
				RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.unitlink.account.ToAccountByStatement.newUlipAccount()",
						YYYYMM + "|" + record.get("transactionType") + "|"+ record.get("systemType")+ "|"+ record.get("policyNo")+ "|"+ record.get("transactionDate") + "|" + record.get("seqNo"),
						"newUlipAccount : "+ e.getMessage());
			}
			
		
			System.out.println("----------------------------------------------------------------------");
		}
	}

	/**
	 * New-path posting for one record. It derives the reference prefix and fills premYear. It
	 * fetches branch, plan code and sales ID from the master, then gets nine dimensions for the
	 * sales ID, date, plan, policy, branch and sales group. It builds a NewULIPAccount and calls
	 * the posting method for the transaction type. An unknown type throws.
	 */
	public static void newUlipAccount(Record record, String YYYYMM, String AccountCode)	throws Exception
	{
		String key = record.get("policyNo") + record.get("transactionDate")
								+ record.get("seqNo");
		
		// Every field is trimmed here, so a field missing from the record would fail at this
		// point, before the null check on the reference below.
		String policyNo = record.get("policyNo").trim();
		String recordDate = record.get("transactionDate").trim();
		String seqNo = record.get("seqNo").trim();
		String typeTransfer = record.get("transactionType").trim();
		String premType = record.get("premiumType").trim();
		String payment = record.get("payment").trim();
		String premiumPH = record.get("PHAccount").trim();
		String premiumUL = record.get("ULAccount").trim();
		String refernceNo = record.get("referenceNo").trim();		
		String systemType = record.get("systemType").trim();
		String payBy = record.get("payBy").trim();
		String premYear = record.get("premYear").trim();
		
		System.out.println("SelectTransactionType() type : " + record.get("transactionType"));
		System.out.println("Key ulipstatementYYYYMM : " + key);
		
		String statementOf = "l";
		String keyulipStatementYYYYMM = key;
		String referenceNoSub = "";
	
		System.out.println("ToAccountByStatement().refernceNo : " + refernceNo);
		// Prefix is the first three characters of the reference; a non-empty reference shorter
		// than three characters makes substring throw.
		if( refernceNo != null && !refernceNo.equals("") )
		{	
			referenceNoSub = refernceNo.substring(0,3);
		}
		
		// The defaults are applied in order. A blank prefix becomes "000", and then payBy "T" or
		// "Q" overrides whatever prefix was found. For example, reference "ABC123" with payBy "T"
		// gives "TRF", and an empty reference with payBy "C" gives "000".
		if( referenceNoSub.trim().equals("") )
		{
			referenceNoSub = "000";
		}
		
		if( payBy.equals("T") )
		{
			referenceNoSub = "TRF";
		}
		else if( payBy.equals("Q") )
		{
			referenceNoSub = "CHQ";
		}		
							
		// Throws when the policy is absent from the unitlink master, which ends this record's
		// new-path posting before any dimension lookup.
		String[] branchAndPlancode = getDataFromUnitlinkNewAcc(policyNo);	
		//0=branch , 1=plancode,2=salesID
	
		String branch = branchAndPlancode[0];		
		String planCode = branchAndPlancode[1];
		String salesID = branchAndPlancode[2];
		
		
		// premYear is chosen by length: an empty value becomes "0000", a single character goes
		// through M.setlen to width 2 followed by "00", and any other length goes through M.setlen
		// to width 4.
		if(premYear.equals(""))
			premYear = "0000";
		else if(premYear.length() == 1)
			premYear = M.setlen(premYear, 2)+"00";
		else 
			premYear = M.setlen(premYear, 4);
		
		
		// Fixed sales group string; the same value goes to the dimension lookup and to
		// NewULIPAccount.
		String salesGrp = M.stou("ชว");
		
		// The returned array must hold at least nine entries, since indices 0 to 8 are read and
		// passed on in that order.
		String[] dimensions = OutterFnc.getInstance().getDimension(salesID,recordDate,planCode,policyNo, branch,salesGrp);
		String dima0 = dimensions[0];
		String dima1 = dimensions[1];
		String dima2 = dimensions[2];
		String dima3 = dimensions[3];
		String dima4 = dimensions[4];
		String dima5 = dimensions[5];
		String dima6= dimensions[6];
		String dima7 = dimensions[7];
		String dima8 = dimensions[8];
		
		// Unlike the legacy path in InsertAccountByStatement, the full reference number is passed
		// here, with the prefix supplied separately to each posting call.
		NewULIPAccount newAcc = new NewULIPAccount(statementOf,YYYYMM, systemType, refernceNo, keyulipStatementYYYYMM
												, premYear, planCode, payBy, premiumPH, premiumUL, salesGrp
												, dima0, dima1, dima2, dima3, dima4, dima5, dima6, dima7, dima8);
		
		// The account code is upper-cased so that callers may pass it in any case.
		String keyaccodeNew = AccountCode.toUpperCase();
		
		
		
		
		// The type is upper-cased before matching, so lower-case codes are accepted on this path,
		// while the legacy path compares case-sensitively.
		switch (record.get("transactionType").toUpperCase()) {
		case "PM":
			newAcc.premiumToAccount(keyaccodeNew, policyNo, payment, premType, branch, recordDate, referenceNoSub);
			break;
		case "COI":
			newAcc.coiToAccount(keyaccodeNew, policyNo, payment, premType,branch, recordDate, referenceNoSub);
			break;
		
		case "DISC":
			newAcc.discountToAccount(keyaccodeNew, policyNo, payment, premType, branch, recordDate, referenceNoSub);
			break;
		case "RID":
			newAcc.riderToAccount(keyaccodeNew, policyNo, payment, premType, branch, recordDate, referenceNoSub);
			break;
		case "AF":
			newAcc.adminFeeToAccount(keyaccodeNew, policyNo, payment, premType,branch, recordDate, referenceNoSub);
			break;
		case "EPU":
			newAcc.epuToAccount(keyaccodeNew, policyNo, payment, premType, branch, recordDate, referenceNoSub);
			break;
		case "PF":
			newAcc.policyFeeToAccount(keyaccodeNew, policyNo, payment, premType,branch, recordDate, referenceNoSub);
			break;
			
		case "PWD":
			newAcc.partialWithdrawToAccount(keyaccodeNew, policyNo, payment, premType, branch, recordDate, referenceNoSub);
			break;
		case "SUR":
			newAcc.surrenderToAccount(keyaccodeNew, policyNo, payment,premType, branch, recordDate, referenceNoSub);
			break;
		case "MAT":
			newAcc.matureToAccount(keyaccodeNew, policyNo, payment,premType, branch, recordDate, referenceNoSub);
			break;
		
		case "RAF":
			newAcc.returnAdminFeeToAccount(keyaccodeNew, policyNo, payment, premType, branch, recordDate, referenceNoSub);
			break;
		case "RCOI":
			newAcc.returnCoiToAccount(keyaccodeNew, policyNo, payment, premType, branch, recordDate, referenceNoSub);
			break;
		case "RPF":
			newAcc.returnPolicyFeeToAccount(keyaccodeNew, policyNo, payment, premType, branch, recordDate, referenceNoSub);
			break;
		case "RRID":
			newAcc.returnRiderToAccount(keyaccodeNew, policyNo, payment, premType,branch, recordDate, referenceNoSub);
			break;
		case "REPU":
			newAcc.returnEpuToAccount(keyaccodeNew, policyNo, payment,premType, branch, recordDate, referenceNoSub);
			break;
		case "RFD":
			newAcc.returnFundToAccount(keyaccodeNew, policyNo, payment, premType,branch, recordDate, referenceNoSub);
			break;
			
		case "RPC":
			newAcc.returnPremiumChargeToAccount(keyaccodeNew, policyNo, payment,premType, branch, recordDate, referenceNoSub);
			break;
			
		case "RSC":
			newAcc.returnSurChargeToAccount(keyaccodeNew, policyNo, payment,premType, branch, recordDate, referenceNoSub);
			break;
			
		case "RCV":
			newAcc.returnCvToAccount(keyaccodeNew, policyNo, payment, premType,branch, recordDate, referenceNoSub);
			break;
		case "RPM":
			newAcc.returnPremiumToAccount(keyaccodeNew, policyNo, payment, premType,branch, recordDate, referenceNoSub);
			break;
		case "SURC":
			newAcc.surrenderChargeToAccount(keyaccodeNew, policyNo, payment, premType,branch, recordDate, referenceNoSub);
			break;
		case "DAF":		
			newAcc.dAdminFeeToAccount(keyaccodeNew, policyNo, payment, premType, branch, recordDate, referenceNoSub);
			break;
		case "DCOI":
			newAcc.dcoiToAccount(keyaccodeNew, policyNo, payment, premType, branch, recordDate, referenceNoSub);
			break;
		case "DEPU":
			newAcc.depuToAccount(keyaccodeNew, policyNo, payment, premType, branch,recordDate, referenceNoSub);
			break;
		case "DPF":
			newAcc.dPolicyFeeToAccount(keyaccodeNew, policyNo, payment, premType, branch,recordDate, referenceNoSub);
			break;

		// An unrecognised type throws with the type in the message, and toULIPAccount records that
		// message in the log.
		default:
			throw new Exception(M.stou("ไม่มี ToAccountByStatement.transactionType : "+record.get("transactionType")));
		}
						
	}
	
	/**
	 * Same lookup as getDataFromUnitlink but also returns the sales ID: {branch, planCode,
	 * salesID}. It closes the file on both paths and throws when the policy is not found.
	 */
	public static String[] getDataFromUnitlinkNewAcc(String policyNo) throws Exception
	{
		String[] branchAndPlancodeArr = new String[3];			// 0=branch , 1=plancode , 2=salesID
		
		unitlink = CFile.opens("unitlink@unitlink");
		if(unitlink.equal(policyNo))
		{	
			branchAndPlancodeArr[0] = unitlink.get("branch");
			branchAndPlancodeArr[1] = unitlink.get("planCode");
			branchAndPlancodeArr[2] = unitlink.get("salesID");
			
			unitlink.close();
		}
		else
		{
			unitlink.close();
			throw new Exception(M.stou("ไม่มีข้อมูลใน master(unitlink)"));
		}
		return branchAndPlancodeArr;
	}
	
	/**
	 * Legacy-path posting for one record through ULIPAccount. It uses the same prefix and premYear
	 * rules as newUlipAccount, but without sales ID or dimensions, and matches the same set of
	 * transaction codes through an if-else chain.
	 */
	public static void ulipAccount(Record record, String YYYYMM, String AccountCode)	throws Exception
	{
		String key = record.get("policyNo") + record.get("transactionDate")
								+ record.get("seqNo");
		
		String policyNo = record.get("policyNo").trim();
		String recordDate = record.get("transactionDate").trim();
		String seqNo = record.get("seqNo").trim();
		String typeTransfer = record.get("transactionType").trim();
		
		String premType = record.get("premiumType").trim();
		
		String payment = record.get("payment").trim();
		String premiumPH = record.get("PHAccount").trim();
		String premiumUL = record.get("ULAccount").trim();
				
		String refernceNo = record.get("referenceNo").trim();		
		String systemType = record.get("systemType").trim();
		String payBy = record.get("payBy").trim();
		String premYear = record.get("premYear").trim();
		
		System.out.println("SelectTransactionType() type : " + record.get("transactionType"));
		System.out.println("Key ulipstatementYYYYMM : " + key);
		
		String statementOf = "l";
		String keyulipStatementYYYYMM = key;
		String referenceNoSub = "";
	
		System.out.println("ToAccountByStatement().refernceNo : " + refernceNo);
		if( refernceNo != null && !refernceNo.equals("") )
		{	
			referenceNoSub = refernceNo.substring(0,3);
		}		
					
		// The master lookup runs before the blank-prefix default is applied here. The result is
		// the same as in newUlipAccount, because neither step reads the other's output.
		String[] branchAndPlancode = getDataFromUnitlink(policyNo);	
		//0=branch , 1=plancode	
		String branch = branchAndPlancode[0];		
		String planCode = branchAndPlancode[1];
									
		if( referenceNoSub.trim().equals("") )
		{
			referenceNoSub = "000";
		}
		
		if( payBy.equals("T") )
		{
			referenceNoSub = "TRF";
		}
		else if( payBy.equals("Q") )
		{
			referenceNoSub = "CHQ";
		}
		
		if(premYear.equals(""))
			premYear = "0000";
		else if(premYear.length() == 1)
			premYear = M.setlen(premYear, 2)+"00";
		else 
			premYear = M.setlen(premYear, 4);
		
	
		// The full reference number and the filled premYear are given to the legacy account
		// object.
		ULIPAccount ulip = new ULIPAccount(statementOf, YYYYMM, systemType, refernceNo, keyulipStatementYYYYMM, 
											premYear, planCode, payBy, premiumPH, premiumUL);
		
		
		String keyaccode = AccountCode.toUpperCase();
		// The comparison is case-sensitive against the raw type, so "pm" falls through to the
		// exception at the end.
		if(record.get("transactionType").equals("PM"))
		{			
			ulip.premiumToAccount(keyaccode, policyNo, payment, premType, branch, recordDate, referenceNoSub);
		}	
		else if(record.get("transactionType").equals("COI"))
		{				
			ulip.coiToAccount(keyaccode, policyNo, payment, premType,branch, recordDate, referenceNoSub);
		}			
		else if(record.get("transactionType").equals("DISC"))
		{				
			ulip.discountToAccount(keyaccode, policyNo, payment, premType, branch, recordDate, referenceNoSub);
		}	
		else if(record.get("transactionType").equals("RID"))
		{				
			ulip.riderToAccount(keyaccode, policyNo, payment, premType, branch, recordDate, referenceNoSub);
		}	
		else if(record.get("transactionType").equals("AF"))
		{				
			ulip.adminFeeToAccount(keyaccode, policyNo, payment, premType,branch, recordDate, referenceNoSub);
		}	
		else if(record.get("transactionType").equals("EPU"))
		{				
			ulip.epuToAccount(keyaccode, policyNo, payment, premType, branch, recordDate, referenceNoSub);
		}	
		else if(record.get("transactionType").equals("PF"))
		{				
			ulip.policyFeeToAccount(keyaccode, policyNo, payment, premType,branch, recordDate, referenceNoSub);
		}	
			
		else if(record.get("transactionType").equals("PWD"))
		{				
			ulip.partialWithdrawToAccount(keyaccode, policyNo, payment, premType, branch, recordDate, referenceNoSub);
		}	
		else if(record.get("transactionType").equals("SUR"))
		{				
			ulip.surrenderToAccount(keyaccode, policyNo, payment,premType, branch, recordDate, referenceNoSub);
		}	
		else if(record.get("transactionType").equals("MAT"))
		{				
			ulip.matureToAccount(keyaccode, policyNo, payment,premType, branch, recordDate, referenceNoSub);
		}	
		
		else if(record.get("transactionType").equals("RAF"))
		{				
			ulip.returnAdminFeeToAccount(keyaccode, policyNo, payment, premType, branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("RCOI"))
		{				
			ulip.returnCoiToAccount(keyaccode, policyNo, payment, premType, branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("RPF"))
		{				
			ulip.returnPolicyFeeToAccount(keyaccode, policyNo, payment, premType, branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("RRID"))
		{				
			ulip.returnRiderToAccount(keyaccode, policyNo, payment, premType,branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("REPU"))
		{				
			ulip.returnEpuToAccount(keyaccode, policyNo, payment,premType, branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("RFD"))
		{				
			ulip.returnFundToAccount(keyaccode, policyNo, payment, premType,branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("RPC"))
		{				
			ulip.returnPremiumChargeToAccount(keyaccode, policyNo, payment,premType, branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("RSC"))
		{				
			ulip.returnSurChargeToAccount(keyaccode, policyNo, payment,premType, branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("RCV"))
		{				
			ulip.returnCvToAccount(keyaccode, policyNo, payment, premType,branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("RPM"))
		{				
			ulip.returnPremiumToAccount(keyaccode, policyNo, payment, premType,branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("SURC"))
		{				
			ulip.surrenderChargeToAccount(keyaccode, policyNo, payment, premType,branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("DAF"))
		{				
			ulip.dAdminFeeToAccount(keyaccode, policyNo, payment, premType, branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("DCOI"))
		{				
			ulip.dcoiToAccount(keyaccode, policyNo, payment, premType, branch, recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("DEPU"))
		{				
			ulip.depuToAccount(keyaccode, policyNo, payment, premType, branch,recordDate, referenceNoSub);
		}
		else if(record.get("transactionType").equals("DPF"))
		{				
			ulip.dPolicyFeeToAccount(keyaccode, policyNo, payment, premType, branch,recordDate, referenceNoSub);
		}
		else
		{				
			throw new Exception(M.stou("ไม่มี ToAccountByStatement.transactionType : "+record.get("transactionType")));
		}
						
	}
	
	/**
	 * Returns {branch, planCode} for the policy from the unitlink master, closing the file on both
	 * paths and throwing when the policy is missing.
	 */
	public static String[] getDataFromUnitlink(String policyNo) throws Exception
	{
		String[] branchAndPlancodeArr = new String[2];			// 0=branch , 1=plancode
		
		unitlink = CFile.opens("unitlink@unitlink");
		if(unitlink.equal(policyNo))
		{	
			branchAndPlancodeArr[0] = unitlink.get("branch");
			branchAndPlancodeArr[1] = unitlink.get("planCode");
			
			unitlink.close();
		}
		else
		{
			unitlink.close();
			throw new Exception(M.stou("ไม่มีข้อมูลใน master(unitlink)"));
		}
		return branchAndPlancodeArr;
	}
	
	/**
	 * Appends one row to upaclog keyed by today's date and a sequence number, with the message cut
	 * to at most 70 characters. An insert failure is only printed, not thrown.
	 */
	public static void insertLogUpac(String transactionType,String systemType,String reference,String errMsg) throws Exception
	{	
		upaclog = CFile.opens("upaclog@glaccount");
		String sysDate = DateInfo.sysDate();
		String seqNo = "000";
		
		// Sequence choice: if less(sysDate + "999") finds a record whose sysDate is today, the new
		// seqNo comes from M.inc of that record's seqNo; otherwise the day starts at "001".
		if(upaclog.less(sysDate+"999") && upaclog.get("sysDate").equals(sysDate))
		{	
			seqNo = M.inc(upaclog.get("seqNo"));
		}
		else
		{	
			seqNo = "001";
		}
		// setData
		upaclog.set("sysDate", sysDate);
		upaclog.set("seqNo", seqNo);
		upaclog.set("transactionType", transactionType);
		upaclog.set("systemType", systemType);
		upaclog.set("reference", reference);
		// Messages longer than 70 characters keep only their first 70; shorter ones are stored
		// whole.
		if(errMsg.length() > 70 )
			upaclog.set("errMsg", errMsg.substring(0, 70));
		else
			upaclog.set("errMsg", errMsg);
			
		
		if(!upaclog.insert())
		{				
			System.out.println( M.stou("ไม่สามารถลง upaclog") );
		}			
		
		// Closed after both a successful and a failed insert.
		upaclog.close();
	}
	
}
