/*
 * Static wrappers that call remote business-logic services for receipt and application lookups and
 * turn each Result into a plain value or a layout record. Every method checks the Result status
 * first and returns null when it is nonzero. One method goes through PublicRte.getResult and the
 * rest through Client.getBL with a "receipt." service name. Byte-array results are loaded into a
 * new layout object through setRecord.
 */
package utility.underwrite;

import java.util.Vector;

import layout.underwrite.Rapplnyymm;
import layout.underwrite.Rcancelrp;
import layout.underwrite.Rcreceipt;

import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ReceiptClient {

	static final long serialVersionUID = 25550720001L;
	

	public static String getDetailByTempPolicy(String policyNo){
		// On failure the service value is printed as the error text before returning null.
		Result re = Client.getBL("receipt.RteSearchNB",policyNo);
		if (re.status() != 0) {
			System.out.println("blreceipt : " + (String) re.value());
			return null;
		}
		return (String)re.value();
	}
	
	public static Vector getOtherTempRp(String policyNo,String proposalNo, String TempRpno){
		Result re = PublicRte.getResult("blreceipt",
				"rte.bl.receipt.RteSearchOtherTemp", new String[] {policyNo,proposalNo,TempRpno});
		if (re.status() != 0) {
			System.out.println("blreceipt : " + (String) re.value());
			return null;
		}
		return (Vector)re.value();
	}

	public static Vector searchReceiptUsageByPolicy(String policy_no){
		Result re = Client.getBL("receipt.RteSearchReceiptUsageByPolicy",policy_no);
		if (re.status() != 0) {
			return null;
		}
		return (Vector)re.value();
	}
	
	/**
	 * Null on a failed status or a null value; otherwise the byte array is loaded into a new
	 * Rapplnyymm.
	 */
	public static Record searchHpolByReceipt(String receiptNo){
		Result re = Client.getBL("receipt.RteSearchAppByReceiptNo",receiptNo);
		if (re.status() != 0) {
			return null;
		}  else if (re.value() == null) {
			return null;
		}
		System.out.println("before ");
		Rapplnyymm hpol = new Rapplnyymm();
		hpol.setRecord((byte[]) re.value());
		System.out.println("before 11");
		return  hpol;
	}
	
	public static Record searchHpolByCancelPolicy(String policyNo){
		Result re = Client.getBL("receipt.RteSearchAppByCancelPolicy",policyNo);		
		if (re.status() != 0) {
			return null;
		}  else if (re.value() == null) {
			return null;
		}
		Rapplnyymm hpol = new Rapplnyymm();
		hpol.setRecord((byte[]) re.value());
		return  hpol;
	}
	
	public static String searchPolicyNoInReceiptUsage(String receiptNo,String usage){
		Result re = Client.getBL("receipt.RteSearchPolicyNoInReceiptUsage",new String[]{receiptNo,usage});		
		if (re.status() != 0) {
			return null;
		}  else if (re.value() == null) {
			return null;
		}
		return  (String) re.value();
	}
	
	public static Record searchCancelledReceipt(String receipt_no,String org_no){
		Result re = Client.getBL("receipt.RteSearchCancelReceipt",
				new Object[]{receipt_no,org_no});		
		if (re.status() != 0) {
			return null;
		}  else if (re.value() == null) {
			return null;
		}
		// The first character of receipt_no picks the layout: 'O' gives Rcreceipt, anything else
		// Rcancelrp. receipt_no must therefore be non-empty.
		if(receipt_no.charAt(0) == 'O') {
			Rcreceipt cancelled = new Rcreceipt();
			cancelled.setRecord((byte[]) re.value());
			return cancelled;
		} else { 
			Rcancelrp cancelrp = new Rcancelrp();
			cancelrp.setRecord((byte[]) re.value());
			return cancelrp;
		}
	}
	public static Vector searchReceiptHistory(String policy_no,String receipt_no){
		Result re = Client.getBL("receipt.RteSearchReceiptHistory",
				new Object[]{policy_no,receipt_no});		
		if (re.status() != 0) {
			return null;
		} else {
			// A successful value is read as a Vector. A non-empty one is passed to
			// Rcreceipt.setRecord, whose returned Vector is handed back, while an empty one gives
			// a new empty Vector.
			Vector data =(Vector) re.value();
			if(!data.isEmpty()) {
				Rcreceipt history = new Rcreceipt();
				return history.setRecord(data);	
			} else {
				return new Vector();
			}
		}
	}
}
