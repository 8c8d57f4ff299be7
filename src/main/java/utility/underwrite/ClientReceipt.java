/*
 * Fetches receipt-related data through Client.getBL and decodes returned bytes into layout
 * records; each method returns null when the status is non-zero.
 */
package utility.underwrite;

import java.util.Vector;

import layout.underwrite.Rapplnyymm;
import layout.underwrite.Rcancelrp;
import layout.underwrite.Rcreceipt;

import manit.Record;
import manit.rte.Result;

public class ClientReceipt {
	
	public static Record searchHpolByReceipt(String policyNo){		
		Result r = Client.getBL("receipt.RteSearchAppByReceiptNo",policyNo);
        if(r.status() != 0) return null;
		Rapplnyymm rec = new Rapplnyymm ();
		rec.setRecord((byte[])r.value());
        return rec;
	}

	public static Record searchCancelledReceipt(String receiptNo,String acc){
		Result r = Client.getBL("receipt.RteSearchCancelReceipt",new Object[] {receiptNo,acc});
        if(r.status() != 0) return null;
       // A receipt number starting with 'O' is decoded as Rcreceipt and any other as Rcancelrp; an
       // empty receiptNo throws here, after the remote call.
       if(receiptNo.charAt(0) == 'O') {
       	 Rcreceipt receipt = new Rcreceipt ();
       	 receipt.setRecord((byte[])r.value());
       	 return receipt;
       }
        Rcancelrp rec = new Rcancelrp ();
        rec.setRecord((byte[])r.value());
        return rec;
    }
    public static Vector searchReceiptHistory(String PolicyNo,String Field){
       Vector rv = null;
       Result r = Client.getBL("receipt.RteSearchReceiptHistory",new Object[] {PolicyNo,Field});
       if(r.status() != 0)     return rv;
       rv = (Vector)r.value();
       // An empty history gives a fresh empty Vector; otherwise the rows are converted by
       // Rcreceipt.setRecord.
       if(rv.isEmpty())     return new Vector();
       return new Rcreceipt().setRecord(rv);
    }

}
