/*
 * Holds payer phone entries (sequence, type, number, extension) as a temporary record. setValue
 * copies them by name from another Record, and tempfile builds a TempFile keyed on sequence.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpPayerPhone extends RRecord {
	 public void defineLayout(){
		field ("sequence", 'T', 1 );
		field ("type", 'T', 1 );
		field ("phoneNo", 'T' , 30 );
		field ("extension", 'T' , 30 );
	}
	public void setValue( Record rec ){
		set("sequence", rec.get("sequence") );
		set("type", rec.get("type") );
		set("phoneNo", rec.get("phoneNo") ); 
		set("extension", rec.get("extension") );
	}
	public static TempFile tempfile(){
		TempFile tmp = new TempFile( new TmpPayerPhone() );
		tmp.setNoOfKey(1);
		// The only key is the one-wide sequence field, so entries are found by sequence alone.
		tmp.setKey( 0, new String[]{"sequence"} );
		return tmp;
	}
}
