/*
 * Holds payment rows for a temporary file. initRecord sets defaults. fromReceipt fills a row from
 * a receipt record whose fields have other names, and setValue copies a record with this same
 * layout. Both fill methods call initRecord first and copy six fields, so paymentType keeps
 * whatever initRecord left in it.
 */
package utility.underwrite.tempfile;

import manit.M;
import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpPayment extends RRecord{
	public void defineLayout(){
		field("tempRpNo", 'T', 12);
		field("premium", 'N', 9, 0);
		field("payDate", 'T', 8);
		field("branch", 'T', 3);
		field("submitNo", 'T', 12);
		field("status", 'T', 1);
		field("paymentType", 'T', 3 );
	}
	/**
	 * Sets text fields to runs of '0' sized to each field's width, sets premium to "0" and sets
	 * status to "N".
	 */
	public void initRecord(){
		super.initRecord();
		set("tempRpNo", M.clears('0', 12));
		set("premium", "0");
		set("payDate", M.clears('0', 8));
		set("branch", M.clears('0', 3));
		set("submitNo", M.clears('0', 12));
		set("status", "N");
	}
	/**
	 * Maps receiptNo to tempRpNo, amount to premium and receiptStatus to status.
	 */
	public void fromReceipt(Record rcp){
		initRecord();
		set("tempRpNo", rcp.get("receiptNo") );
		set("premium", rcp.get("amount") );
		set("payDate", rcp.get("payDate") );
		set("branch", rcp.get("branch"));
		set("submitNo", rcp.get("submitNo") );
		set("status", rcp.get("receiptStatus") );
	}
	public void setValue( Record rec ){
		initRecord();
		set("tempRpNo", rec.get("tempRpNo") );
		set("premium", rec.get("premium") );
		set("payDate", rec.get("payDate") );
		set("branch", rec.get("branch"));
		set("submitNo", rec.get("submitNo") );
		set("status", rec.get("status") );
	}
	public static TempFile tempfile(){
		TempFile tmp = new TempFile( new TmpPayment() );
		tmp.setNoOfKey(2);
		// Key 0 pairs tempRpNo with submitNo, while key 1 uses tempRpNo alone for lookups by
		// receipt number only.
		tmp.setKey( 0, new String[]{"tempRpNo","submitNo"} );
		tmp.setKey( 1, new String[]{"tempRpNo"} );
		return tmp;
	}
}
