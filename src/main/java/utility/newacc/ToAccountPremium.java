/*
 * Posts rows of premium data to a monthly account table through AccountPremium. Each insert method
 * walks a list of String arrays and hands every row to accountPremium. That method reads the row's
 * fields by position and fetches dimension values from OutterFnc, blanking them for some
 * transaction types. It then passes everything to preAccountPremium and calls the one posting
 * method chosen by the transaction type. A failing row is logged and skipped, and the insert
 * method reports the outcome as a message string rather than throwing.
 */
package utility.newacc;

import java.util.ArrayList;
import java.util.Iterator;

import manit.M;
import manit.rte.UserInfo;

import rte.bl.logsystem.RteLogAccFnc;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleouter.OutterFnc;

@AnnoClassVersion(Version = "2019-11-20_001 19:00:00 dev.user")
public class ToAccountPremium{ 	
	/**
	 * Defaults to UserInfo.getInstance(); the second constructor replaces it. It is handed to
	 * every AccountPremium the insert methods create.
	 */
	UserInfo USER = UserInfo.getInstance();
	public ToAccountPremium() {
	}
	
	public ToAccountPremium(UserInfo USER) {
		this.USER=USER;
	}	
	
	/**
	 * Each row is posted on its own, so a failure on one row does not stop the others. The result
	 * stays "SUCCESS" only if no row failed; otherwise it holds the message from the last failure.
	 * This form passes "" as payDate.
	 */
	public String insertPremiumToNacYYYYMM(ArrayList<String[]> nArrData,String YYYYMM)throws Exception{
		System.out.println("-------------------- Begin ToAccountPremium.insertPremiumToNacYYYYMM(ArrayList<String[]> nArrData, String YYYYMM) --------------------");
		String s7Msg="SUCCESS";
		//10.Insert NacYYYYMM Data
		String nStrData[] = null;
		// One AccountPremium instance serves every row of the list.
		AccountPremium accountPremium = new AccountPremium(USER);
		Iterator<String[]> nIterator = nArrData.iterator();
		while(nIterator.hasNext()){
			nStrData = nIterator.next();
			
			try {
				accountPremium(accountPremium,YYYYMM, nStrData,"");
			} catch (Exception e) {
				System.out.println("Error Message insertPremiumToNacYYYYMM(..) : "+e.toString());
				s7Msg = M.stou("insertPremiumToNacYYYYMM catch : "+e.toString());
				// The log key joins fields 4, 0, 1 and 2 with the row length. It also records the
				// message and the line where the exception arose. A row with fewer than five
				// fields throws again here, inside the catch, which ends the method.
				RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.account.newacc.ToAccountPremium(..)", nStrData[4] +"|"+ nStrData[0] +"|"+ nStrData[1] +"|"+ nStrData[2] +"|"+nStrData.length+"(16)", M.stou(""+e.toString())+", line : "+e.getStackTrace()[0].getLineNumber());
				
				System.out.println("catch nStrData.length "+nStrData.length);
				for(int i=0; i<nStrData.length; i++){
					System.out.println("catch ["+i+"] : "+nStrData[i]);
				}
				e.printStackTrace();
				System.out.println("---------- End catch insertPremiumToNacYYYYMM(..) ----------");
			}
		}
		System.out.println("ToAccountPremium.insertPremiumToNacYYYYMM(..) resultMsg : "+s7Msg);
		System.out.println("-------------------- End ToAccountPremium.insertPremiumToNacYYYYMM(..) --------------------");
		return s7Msg;
		
	}
	
	/**
	 * Same flow as the two-argument form, except payDate is passed through. A non-blank payDate
	 * makes accountPremium read the pay date from field 16, so each row then needs at least 17
	 * fields.
	 */
	public String insertPremiumToNacYYYYMM(ArrayList<String[]> nArrData,String YYYYMM,String payDate)throws Exception{
		System.out.println("-------------------- Begin ToAccountPremium.insertPremiumToNacYYYYMM(ArrayList<String[]> nArrData, String YYYYMM,String payDate) --------------------");
		String s7Msg="SUCCESS";
		//10.Insert NacYYYYMM Data
		String nStrData[] = null;
		AccountPremium accountPremium = new AccountPremium(USER);
		Iterator<String[]> nIterator = nArrData.iterator();
		while(nIterator.hasNext()){
			nStrData = nIterator.next();			
			try {
				accountPremium(accountPremium,YYYYMM, nStrData,payDate);
			} catch (Exception e) {
				System.out.println("Error Message insertPremiumToNacYYYYMM(...) : "+e.toString());
				s7Msg = M.stou("insertPremiumToNacYYYYMM catch : "+e.toString());
				RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.account.newacc.ToAccountPremium(...)", nStrData[4] +"|"+ nStrData[0] +"|"+ nStrData[1] +"|"+ nStrData[2] +"|"+nStrData.length+"(17)", M.stou(""+e.toString())+", line : "+e.getStackTrace()[0].getLineNumber());
				
				System.out.println("catch nStrData.length "+nStrData.length);
				for(int i=0; i<nStrData.length; i++){
					System.out.println("catch ["+i+"] : "+nStrData[i]);
				}
				e.printStackTrace();
				System.out.println("---------- End catch insertPremiumToNacYYYYMM(...) ----------");
			}
		}
		System.out.println("ToAccountPremium.insertPremiumToNacYYYYMM(...) resultMsg : "+s7Msg);
		System.out.println("-------------------- End ToAccountPremium.insertPremiumToNacYYYYMM(...) --------------------");
		return s7Msg;		
	}

	/**
	 * Reads fields 0 to 15 by position and throws ArrayIndexOutOfBoundsException for a shorter
	 * row. The insert methods catch that per row.
	 */
	public void accountPremium(AccountPremium accountPremium, String YYYYMM, String[] nStrData,
			String payDate) throws Exception {
			String branch = nStrData[0];
			String policyNo = nStrData[1];
			String paydate = "";
			if(payDate.trim().equals("")){
				paydate = policyNo;
			}else{
				paydate = nStrData[16];
			}
			String systemType = nStrData[2];
			String docNo = nStrData[3];
			// Only the product code is upper-cased, and only fac and plan are trimmed. Every other
			// field passes through as given.
			String productCode = nStrData[4].toUpperCase();
			String fac = nStrData[5].trim();
			String plan = nStrData[6].trim();
			String seqNo = nStrData[7];
			String subCode = nStrData[8];
			String ref1 = nStrData[9];
			String ref2 = nStrData[10];
			String ref3 = nStrData[11];
			String dimensionFrom = nStrData[12];
			String amountType = nStrData[13];
			String transactionType = nStrData[14];
			String amount = nStrData[15];
			
			// The returned array is read at indexes 0 to 8, so it must hold at least nine entries.
			String[] nStrDimension = OutterFnc.getInstance().getDimension(dimensionFrom, policyNo,fac,systemType,subCode,plan);
			String costCenter = nStrDimension[0];
			String profitCenter = nStrDimension[1];
			String region = nStrDimension[2];
			String costCenterBankChannel = nStrDimension[3];
			String center = nStrDimension[4];
			String profitCenterCredit = nStrDimension[5];
			String profitCenterDebit = nStrDimension[6];
			String profitCenterAp = nStrDimension[7];
			String profitCenterUn = nStrDimension[8];
			
			// Transaction types such as "deposit" or "bankfee" are posted with these dimension
			// values blanked.
			if(isTransactionTypeNoDimension(transactionType)){
				costCenter = "";
				profitCenter = "";
				region = "";
				costCenterBankChannel = "";
				center = "";
				profitCenterCredit = "";
				profitCenterDebit = "";
				profitCenterAp = "";
			}else{
				System.out.println("Log20191119 ToAccountPremium.getDimension() Not Found Dimension Product Fac : "+productCode+", "+fac+", "+plan);
			}
			// The rest of the row reaches AccountPremium only through this call. The posting call
			// below receives just the type, amount, fac and plan.
			accountPremium.preAccountPremium(YYYYMM, branch, policyNo,systemType, docNo, productCode, fac, plan,seqNo,subCode, ref1, ref2, ref3, costCenter,
					amountType, profitCenter,region, transactionType,amount, costCenterBankChannel, center, profitCenterCredit,
					profitCenterDebit, profitCenterAp, profitCenterUn	, paydate);
		
			// The match ignores case but not spaces, so "Premium" matches while " premium" falls
			// to default. Every case calls one AccountPremium method with the same four arguments.
			switch(transactionType.toLowerCase()){
				case "premium": 					accountPremium.premiumToAccount(transactionType, amount, fac, plan);break;
				case "rider": 						accountPremium.riderToAccount(transactionType, amount, fac, plan);break;
				case "consumerpremium": 			accountPremium.consumerPremiumToAccount(transactionType, amount, fac, plan);break;
				case "discount": 					accountPremium.discountToAccount(transactionType, amount, fac, plan);break;
				case "commission": 					accountPremium.commissionToAccount(transactionType, amount, fac, plan);break;
				case "deposit": 					accountPremium.depositToAccount(transactionType, amount, fac, plan);break;
				case "tax": 						accountPremium.taxToAccount(transactionType, amount, fac, plan);break;
				case "vat408":	 					accountPremium.vat408ToAccount(transactionType, amount, fac, plan);break;
				case "suspensepremium": 			accountPremium.suspensePremiumToAccount(transactionType, amount, fac, plan);break;
				case "generalsuspense": 			accountPremium.generalSuspenseToAccount(transactionType, amount, fac, plan);break;
				case "creditfee": 					accountPremium.creditFeeToAccount(transactionType, amount, fac, plan);break;
				case "bankfee": 					accountPremium.bankFeeToAccount(transactionType, amount, fac, plan);break;
				case "interest": 					accountPremium.interestToAccount(transactionType, amount, fac, plan);break;
				case "income": 						accountPremium.incomeToAccount(transactionType, amount, fac, plan);break;
				//G-Life
				case "accru_prem": 					accountPremium.accruPremToAccount(transactionType, amount, fac, plan);break;
				case "unpaid_expense":				accountPremium.unpaidExpenseToAccount(transactionType, amount, fac, plan);break;
				case "return_premium":				accountPremium.returnPremiumToAccount(transactionType, amount, fac, plan);break;
				case "accru_commission": 			accountPremium.accruCommissonToAccount(transactionType, amount, fac, plan);break;
				case "appremium": 					accountPremium.apPremiumToAccount(transactionType, amount, fac, plan);break;
				case "return_commission": 			accountPremium.returnCommisionToAccount(transactionType, amount, fac, plan);break;
				case "dividen": 					accountPremium.dividenToAccount(transactionType, amount, fac, plan);break;
				case "divideninterest": 			accountPremium.dividenInterestToAccount(transactionType, amount, fac, plan);break;
				case "paycond": 					accountPremium.paycondToAccount(transactionType, amount, fac, plan);break;
				case "paycondinterest": 			accountPremium.paycondInterestToAccount(transactionType, amount, fac, plan);break;
				case "cash": 						accountPremium.glifeCashToAccount(transactionType, amount, fac, plan);break;
				case "payin_sliphq": 				accountPremium.glifePayInSlipHQToAccount(transactionType, amount, fac, plan);break;
				case "payin_sliptmb": 				accountPremium.glifePayInSlipTMBToAccount(transactionType, amount, fac, plan);break;
				case "cheque": 						accountPremium.glifeChqToAccount(transactionType, amount, fac, plan);break;
				case "suspense_premium": 			accountPremium.glifeSusPmToAccount(transactionType, amount, fac, plan);break;
				case "ap_overpaid": 				accountPremium.glifeApOverPaidToAccount(transactionType, amount, fac, plan);break;
				case "overpaid": 					accountPremium.glifeOverPaidToAccount(transactionType, amount, fac, plan);break;
				case "miscell_expenses": 			accountPremium.glifeMisExpenseToAccount(transactionType, amount, fac, plan);break;
				case "witholding_tax": 				accountPremium.glifeWitholdingTaxToAccount(transactionType, amount, fac, plan);break;
				case "taxglife": 					accountPremium.glifeTaxToAccount(transactionType, amount, fac, plan);break;
				case "overpaid_premium": 			accountPremium.glifeOverPaidPmToAccount(transactionType, amount, fac, plan);break;
				case "miscell_revenues": 			accountPremium.glifeMisRevToAccount(transactionType, amount, fac, plan);break;
				case "ar_overclaimed": 				accountPremium.glifeArOverClmToAccount(transactionType, amount, fac, plan);break;
				case "apcommission": 				accountPremium.glifeApComToAccount(transactionType, amount, fac, plan);break;
				case "diff_commission": 			accountPremium.glifeDiffComToAccount(transactionType, amount, fac, plan);break;
				case "cir_manual": 					accountPremium.cirmanualCreditToAccount(transactionType, amount, fac, plan);break;
				case "net_commission": 				accountPremium.netCommissionToAccount(transactionType, amount, fac, plan);break;
				// An unknown type throws after preAccountPremium has already run for the row. The
				// insert loop then logs the error and keeps it as the result message.
				default : 							throw new Exception("Out Of transactionType : " + transactionType);
			}
	}
	
	/**
	 * @description
	 * <pre>
	 * * transactionType 
	 * * * Deposit=Deposit
	 * * * Tax=Tax
	 * *  * VAT=Vat
	 * * * SuspensePremium=SuspensePremium
	 * * * GeneralSuspense=GeneralSuspense
	 * * * CreditFee=CreditFee
	 * * * BankFee=BankFee
	 * </pre>
	 * @param transactionType
	 * @return boolean
	 */
	private boolean isTransactionTypeNoDimension(String transactionType){
		// Starts false, so a name outside the list returns false.
		boolean isNoDimension = false;
		// Trims and lower-cases the input, so "BankFee " counts. A null type throws
		// NullPointerException.
		transactionType = transactionType.trim().toLowerCase();
		String[] strTransactionNoDimensions = new String[]{
				"deposit",
				"tax",
				"vat",
				"suspensepremium",
				"generalsuspense",
				"creditfee",
				"bankfee"
		};
		// The scan stops at the first equal name.
		for(String strTransactionNoDimension : strTransactionNoDimensions){
			if(strTransactionNoDimension.equals(transactionType)){
				isNoDimension = true;
				break;
			}
		}
		return isNoDimension;
	}
}
