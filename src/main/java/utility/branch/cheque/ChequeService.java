/*
 * Static helpers for cheque lookups against the "blbranch" service. Most calls go through
 * "rte.ForwardRequest" to a "searchbranch" target, while two call
 * "rte.bl.branch.cheque.SearchChequeNo" directly. Failures are mostly printed and swallowed, and
 * the caller gets a null, false or default value. netTotalAmount is shared state written by both
 * net-amount searches. amountClearingPassByChequeNo works locally on record byte arrays decoded
 * through Rcheque and Rattachcheque.
 */
package utility.branch.cheque;

import java.util.Vector;

import layout.branch.Rattachcheque;
import layout.branch.Rcheque;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ChequeService 
{
	/**
	 * An exact "LE" selects the first fixed string and anything else selects the second. A null
	 * type throws NullPointerException.
	 */
	public static String getTextService(String type) throws Exception{
		String val = "";
		if(type.compareTo("LE")==0)
			val = M.stou("\u00b5\u00e8\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9");
		else
			val = M.stou("\u00a8\u00e8\u00d2\u00c2\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9");
		
		return val;
	}
	/**
	 * Shared by all callers. Each successful net-amount search overwrites it with element 0, and a
	 * failure leaves the previous value.
	 */
	public static String netTotalAmount = "0.00";
	/**
	 * A non-zero status returns {"0.00", null}. Success returns the server array as is. An
	 * exception returns obj, which is null unless the failure came after the cast, for example
	 * when element 0 is not a String. A null vector throws before the try.
	 */
	public static Object[] searchNetAmountAllPayment(Vector vcheque1){
		System.out.println(" CheuqeService searchNetAmountAllPayment = "+vcheque1.size());
		Result r;
		String netAmount = "0.00";
		Object[] p = new Object[] {"searchbranch", "rte.search.branch.cheque.SearchClearingSomePart", vcheque1 };
		Object[] obj = null;
		try{
			r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", p );
			if ( r.status() != 0 ) {
				return new Object[]{"0.00",null};
			} else {
				obj = (Object[])r.value();
				netTotalAmount = (String)obj[0];
				System.out.println("  ************************* netTotalAmount = "+netTotalAmount);
				return obj;
			}
		}catch(Exception e){
			System.out.println("Error ChequeService.searchNetAmountAllPayment : "+e.getMessage());
		}
		return obj;
	}
	/**
	 * Same flow as searchNetAmountAllPayment, but the failed-status fallback is four "0.00"
	 * strings.
	 */
	public static Object[] searchNetTotalAmount(Vector vcheque1){
		System.out.println(" CheuqeService searchNetTotalAmount = "+vcheque1.size());
		
		Result r;
		String netAmount = "0.00";
		Object[] p = new Object[] {"searchbranch", "rte.search.branch.cheque.SearchNetTotalAmount", vcheque1 };
		Object[] obj = null;
		try{
			r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", p );
			System.out.println(" --------->>>>"+"\t\t\tresult.status() = "+r.status());
			if ( r.status() != 0 ) {
				return new Object[]{"0.00","0.00","0.00","0.00"};
			} else {
				obj = (Object[])r.value();
				netTotalAmount = (String)obj[0];
				System.out.println("  ************************* netTotalAmount = "+netTotalAmount);
				return obj;
			}
		}catch(Exception e){
			System.out.println("Error ChequeService.searchNetAmountAllPayment : "+e.getMessage());
		}
		return obj;
	}
	/**
	 * Adds str only if no equal element exists. For example, ["A","B"] plus "B" is unchanged,
	 * while plus "C" gives ["A","B","C"]. The vector is changed in place, and every element must
	 * be a String.
	 */
	public static Vector addVector(Vector v,String str){
		int i;
		
		for(i=0;i<v.size();i++){
			String str1 = (String)v.elementAt(i);
			if(str.compareTo(str1)==0)
				break;
		}
		if(i>=v.size())
		v.add(str);
		return v;
	}
	public static Object[] searchAdjustmentOldCase(Vector vcheque1){
		System.out.println(" CheuqeService searchAdmustmentOldCase = "+vcheque1.size());
		Result r;
		
		Vector vPaymentId = new Vector();
		Object[] p;
		Object[] obj = null;
		
		/** payment ids and attached cheque numbers come from the clearing search **/
		Object[] o = searchNetAmountAllPayment(vcheque1);
		// The failed-status fallback {"0.00", null} has length 2, so a failed first search returns
		// null here.
		if(o == null || o.length < 3) return null;
		Vector paymentId = (Vector)o[1];
		Vector attachChequeNo = (Vector)o[2];
		
		// The id and cheque-number vectors are wrapped first, then nested as the forwarded
		// payload.
		p = new Object[]{paymentId,attachChequeNo};
		
		p = new Object[]{ "searchbranch", "rte.search.branch.cheque.SearchClearChequeSomePart", p};
		try{
			r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", p );
			if ( r.status() != 0 ) {
				throw new Exception((String)r.value());
			} else {
				obj = (Object[])r.value();
				return obj;
			}
		}catch(Exception e){
			System.out.println("Error ChequeService.searchNetAmountAllPayment : "+e.getMessage());
		}
		return obj;
	}
	
	
	
	/**
	 * Only statuses -1 and 1 are treated as errors. Any other status has its value cast to Vector
	 * and returned. Failures return null.
	 */
	public static Vector getAttachChequeByChequeNo(String no){
		Result r;
		Object[] p = new Object[] {"blbranch", "rte.search.branch.cheque.SearchAttachCheque", no };
		Vector v = null;
		try{
			r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", p );
			if ( r.status() == -1 || r.status() == 1) {
				throw new Exception((String)r.value());
			} else {
				
				v = (Vector)r.value();
				return v;
			}
		}catch(Exception e){
			System.out.println("Error ChequeService.getAttachChequeByChequeNo() : "+e.getMessage());
		}
		return null;
	}
	/**
	 * Sends {chequeNo, vcheque} and returns the server array, or null on any failure.
	 */
	public static Object[] getHistoryCheuqeNo(String chequeNo,Vector vcheque){
		System.out.println(" ChequeService: getHistoryChequeNo = "+chequeNo
			+" -- "+vcheque.size());
		Result r;
		Object[] p = new Object[] {chequeNo, vcheque };
		Object[] o = new Object[] {"searchbranch", "rte.search.branch.cheque.SearchHistoryCheque", p };
		try{
			r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", o );
			if ( r.status() != 0 ) {
				throw new Exception((String)r.value());
			} else {
				o = (Object[])r.value();
				return o;
			}
		}catch(Exception e){
			System.out.println("Error ChequeService.getHistoryChequeNo : "+e.getMessage());
		}
		return null;
	}
	/**
	 * Same request shape as getHistoryCheuqeNo, but against SearchClearingCheque1.
	 */
	public static Object[] getClearingChequeNo(String chequeNo,Vector vcheque){
		System.out.println(" ChequeService: getClearingChequeNo = "+chequeNo
			+" -- "+vcheque.size());
		Result r;
		Object[] p = new Object[] {chequeNo, vcheque };
		Object[] o = new Object[] {"searchbranch", "rte.search.branch.cheque.SearchClearingCheque1", p };
		try{
			r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", o );
			if ( r.status() != 0 ) {
				throw new Exception((String)r.value());
			} else {
				System.out.println("  2) ChequeService: getClearingChequeNo status =  "+r.status());
				o = (Object[])r.value();
				System.out.println(" 3 ) ChequeService: getClearingChequeNo o =  "+o.length);
				return o;
			}
		}catch(Exception e){
			System.out.println("Error ChequeService.getClearingChequeNo : "+e.getMessage());
		}
		return null;
	}
	/**
	 * Calls SearchChequeNo directly with "3" in the middle slot, while AdjustCaseSuccess uses "5".
	 * Failure returns null.
	 */
	public static Object[] getDupChequeNo(String chequeNo,String bankCode){
		System.out.println(" ChequeService: getDupChequeNo 1 = "+chequeNo	+" -- "+bankCode);
		Result r;
		Object[] o;
		String []strArr = new String[]{chequeNo, "3", bankCode};
	
		try{r = PublicRte.getResult( "blbranch", "rte.bl.branch.cheque.SearchChequeNo", strArr );
			if ( r.status() != 0 ) {
				throw new Exception((String)r.value());
			} else {
				System.out.println(" 2) ChequeService: getDupChequeNo status =  "+r.status());
				o = (Object[])r.value();
				System.out.println(" 3) ChequeService: getDupChequeNo o =  "+o.length);
				return o;
			}
		}catch(Exception e){
			System.out.println("Error ChequeService.getDupChequeNo : "+e.getMessage());
		}
		return null;
	}
	/**
	 * The key must have at least 19 characters, otherwise substring throws to the caller. Only the
	 * first vcheque record that matches cheque, bank and account is used. Its linkDishonourCheque
	 * becomes the payment id, and the first vcheque1 record with that id and status "Y" gives the
	 * amount. Unless the status is "Q", the first attach record with that id gives a second
	 * amount. Both pass through M.addnum at scale 2. With no match, "0.00" and "0.00" are
	 * combined.
	 */
	public static String amountClearingPassByChequeNo(String chequeNo,Vector vcheque,Vector vcheque1,Vector vattach){
		String amount = "0.00";
		String attachAmount = "0.00";
		String paymentID = "";
		// A single Rcheque buffer is reused for both vectors, so every putBytes replaces the
		// previously decoded record.
		Rcheque rcheque = new Rcheque();
		Rattachcheque rattachcheque = new Rattachcheque();
		// key layout: bank code (3), account number (16), cheque number (rest)
		String bankCode		= chequeNo.substring(0,3).trim();
		String accountNo		= chequeNo.substring(3, 19).trim();
		String cheque			= chequeNo.substring(19).trim();
		
		System.out.println("--------------" + "backCode" + "---------------" + bankCode);
		System.out.println("--------------" + "accountNo" + "---------------" + accountNo);
		System.out.println("--------------" + "cheque" + "---------------" + cheque);
		for(int i=0;i<vcheque.size();i++){
			rcheque.putBytes((byte[])vcheque.elementAt(i));
			System.out.println(chequeNo+"-------------ChequeNo--------------"+rcheque.get("chequeNo"));
			if(cheque.equals(rcheque.get("chequeNo")) && bankCode.equals(rcheque.get("bankCode")) && accountNo.equals(rcheque.get("accountNo")))
			{
				// These fields are read before the inner loop because that loop overwrites
				// rcheque.
				String status = rcheque.get("status");
				paymentID = rcheque.get("linkDishonourCheque");
				System.out.println("--------------" + "status" + "---------------" + status);
				for(int j=0;j<vcheque1.size();j++){
					rcheque.putBytes((byte[])vcheque1.elementAt(j));
					if(paymentID.equals(rcheque.get("paymentID"))){
						if((rcheque.get("status")).equals("Y")){
							amount = M.addnum(amount, rcheque.get("amount"), 2);
							break;
						}
						
					}
				}
				if(!status.equals("Q")){
					for(int j=0;j<vattach.size();j++){
						rattachcheque.putBytes((byte[])vattach.elementAt(j));
						if(paymentID.equals(rattachcheque.get("paymentID"))){
							attachAmount = M.addnum(attachAmount, rattachcheque.get("amount"), 2);
							break;
						}
					}
				}
				break;
			}
		}
		
		amount = M.addnum(amount, attachAmount, 2);
		
		return amount;
	}
	
	/**
	 * Returns the server's Boolean, or false on any failure.
	 */
	public static boolean AdjustCaseSuccess(String chequeNo,String bankCode){
		
		boolean val=false;
		System.out.println(" ChequeService: AdjustCaseSuccess 1");
		try{
			String[] strArr = new String[]{chequeNo, "5", bankCode};
			System.out.println(" ChequeService: AdjustCaseSuccess 3");
			Result r = PublicRte.getResult( "blbranch", "rte.bl.branch.cheque.SearchChequeNo", strArr );
			
			System.out.println(" -------------- fdfdfdfdfd result = "+r.status());
			if(r.status() != 0){
				throw new Exception( (String) r.value());
			}
			val = ((Boolean)r.value()).booleanValue();
		}catch(Exception e){
			System.out.println("Error ChequeService.AdjustCaseSuccess : "+e.getMessage());
		}
		
		return val;
	}
	/**
	 * Sends the four strings as the payload and returns false on any failure.
	 */
	public static boolean searchClearingSuccess(String chequeNo,String bankCode,String paymentNo,String strDueDate){
		
		System.out.println(" ChequeService: searchClearingSuccess  1");
		String[] o = new String[] {chequeNo, bankCode, paymentNo, strDueDate };
		Object[] p = new Object[] {"searchbranch", "rte.search.branch.cheque.SearchChequeClearingSuccess", o };
		boolean val=false;
		System.out.println(" ChequeService: searchClearingSuccess  1");
		try{System.out.println(" ChequeService: searchClearingSuccess  1");
			Result r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", p );
			if(r.status() != 0){
				throw new Exception( (String) r.value());
			}
			System.out.println(" -------------- searchClearingSuccess result = "+r.status());
			val = ((Boolean)r.value()).booleanValue();
		}catch(Exception e){
			System.out.println("Error ChequeService.searchClearingSuccess : "+e.getMessage());
		}
		return val;
	}
	
	/**
	 * Sends mode 4 with the three strings. Exceptions are caught inside, so the caller gets "0" on
	 * failure rather than an exception.
	 */
	public static String isPass(String submitNo, String rpNo, String payDate) throws Exception 
	{
		System.out.println(" ..... Inner isPass ..... ");
		System.out.println(" submitNo : "+submitNo);
		System.out.println(" rpNo     : "+rpNo);
		System.out.println(" payDate  : "+payDate);
		String isResult = "0";
		Result r;
		Object[] strArr = new Object[] {new Integer(4), new String[]{submitNo, rpNo, payDate}};
		Object[] p = new Object[] {"searchbranch", "rte.search.branch.cheque.SearchVerifyCheque", strArr };
		try{			
			r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", p );
			if(r.status() != 0){
				throw new Exception( (String) r.value());
			}
			System.out.println(" -------------- isPass result = "+r.status());
			isResult = (String)r.value();
			System.out.println("  ------ >>> isResult "+isResult);			
		}catch(Exception e){
			System.out.println("Error ChequeService.SearchVerifyCheque : "+e.getMessage());
		}
		return isResult;
	}
	
	/**
	 * Expects three arguments. Fewer throws ArrayIndexOutOfBoundsException.
	 */
	public static void main (String [] args) throws Exception {
		
		System.out.println(" ANS : "+ChequeService.isPass(args[0], args[1], args[2]));
	}
}
