/*
 * Holds phone entries (type, number, extension) as a temporary record, filled by name from another
 * Record. tempfile keys the TempFile on type alone.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpPhone extends RRecord {
	 public void defineLayout(){
		field ("type", 'T', 1 );
		field ("phoneNo", 'T' , 30 );
		field ("extension", 'T' , 30 );
	}
	public void setValue( Record rec ){
		set("type", rec.get("type") );
		set("phoneNo", rec.get("phoneNo") ); 
		set("extension", rec.get("extension") );
	}
	public static TempFile tempfile(){
		TempFile tmp = new TempFile( new TmpPhone() );
		tmp.setNoOfKey(1);
		// Unlike TmpPayerPhone, which keys on sequence, the key is the one-wide type field.
		tmp.setKey( 0, new String[]{"type"} );
		return tmp;
	}
}
