/*
 * Posts one unit-linked statement record to accounts through ULIPAccount. It reads the record's
 * fields and splits the reference number into a three-character prefix and the rest. It looks up
 * the policy's branch and plan code in the unitlink master through getDataFromUnitlink, builds a
 * ULIPAccount, and dispatches on the transaction type. PM goes to premiumToAccount, COI and AF go
 * to coiToAccount, and any other type posts nothing and raises no error.
 */
package utility.unitlink.account;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class InsertAccountByStatement {	
	/**
	 * Shared handle for the unitlink master file; each getDataFromUnitlink call reopens it and
	 * closes it before returning or throwing.
	 */
	private static Mrecord unitlink = null;
	
	public static void insertULIPAccount(Record Bmem04dl,String YYYYMM)	throws Exception
	{
		// The statement key is the plain concatenation of policy number, transaction date and
		// sequence number, e.g. "P1" + "25590903" + "01" gives "P12559090301", with no separators
		// or trimming.
		String key = Bmem04dl.get("policyNo") + Bmem04dl.get("transactionDate") 
						+ Bmem04dl.get("seqNo");
		
		String policyNo = Bmem04dl.get("policyNo");
		String recordDate = Bmem04dl.get("transactionDate");
		String seqNo = Bmem04dl.get("seqNo");
		String typeTransfer = Bmem04dl.get("transactionType");
		String insuredAge = Bmem04dl.get("insuredAge");			
		String policyYear = Bmem04dl.get("policyYear");			
		String policyMonth = Bmem04dl.get("policyMonth");		
		String endOfDate = Bmem04dl.get("endOfDate");			
		String premType = Bmem04dl.get("premiumType");
		String seriesNo = Bmem04dl.get("seriesNo");				
		String payment = Bmem04dl.get("payment");
		String premiumPH = Bmem04dl.get("PHAccount");
		String premiumUL = Bmem04dl.get("ULAccount");
		String rateFactor = Bmem04dl.get("rateFactor");			
		String mortalityRate = Bmem04dl.get("mortalityRate");	
		String linkYYYYMM = Bmem04dl.get("linkYYYYMM");			
		String refernceNo = Bmem04dl.get("referenceNo");		
		String systemType = Bmem04dl.get("systemType");
		String payBy = Bmem04dl.get("payBy");
		String premYear = Bmem04dl.get("premYear");
		String acDocNo = Bmem04dl.get("acDocNo");
		String acDocDate = Bmem04dl.get("acDocDate");
		
		System.out.println("SelectTransactionType() type : " + Bmem04dl.get("transactionType"));
		
		String flaginout =  "F";
		String statementOf = "l";
		String keyulipStatementYYYYMM = key;
		String referenceNoSub = "";
		String referenceNoOnly = "";
			
		// A non-empty reference is split after its third character: "CHQ12345" gives prefix "CHQ"
		// and number "12345". A non-empty reference shorter than three characters makes substring
		// throw. An empty reference leaves both parts empty.
		if( !refernceNo.equals("") )
		{	referenceNoSub = refernceNo.substring(0,3);
			referenceNoOnly = refernceNo.substring(3);
		}		
					
		String[] branchAndPlancode = getDataFromUnitlink(policyNo);	
		// Fixed account code handed to every posting call below, in place of a caller-supplied
		// code.
		String cAccount = "I" ;		
		String branch = branchAndPlancode[0];		
		String planCode = branchAndPlancode[1];
										
		// This path passes only the reference number without its prefix; the prefix is given
		// separately to the posting methods.
		ULIPAccount ulip = new ULIPAccount(statementOf,
				YYYYMM, systemType, referenceNoOnly, 
				keyulipStatementYYYYMM, premYear, planCode, payBy, premiumPH, premiumUL);
		
		if(Bmem04dl.get("transactionType").equals("PM"))
		{			
			ulip.premiumToAccount(cAccount, policyNo, recordDate, referenceNoSub,branch, payment, premType);
		}	
		else if(Bmem04dl.get("transactionType").equals("COI"))
		{				
			ulip.coiToAccount(cAccount, policyNo, payment, premType,branch, recordDate, referenceNoSub);
		}			
		else if(Bmem04dl.get("transactionType").equals("AF"))
		{				
			ulip.coiToAccount(cAccount, policyNo, payment, premType,branch, recordDate, referenceNoSub);
		}					
	}
	
	/**
	 * Positions the unitlink master on the policy number and returns {branch, planCode}. The file
	 * is closed on both the found and not-found paths, and a missing policy raises an exception
	 * instead of returning nulls.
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
			throw new Exception(M.stou("äÁèÁÕ¢éÍÁÙÅã¹ master(unitlink)"));
		}
		return branchAndPlancodeArr;
	}
	
}
