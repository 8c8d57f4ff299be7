/*
 * Wraps the province@address record file and returns every province name in file order.
 */
package utility.personnel.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

public class Dprovince extends Mrecord
{
	public Dprovince()
	{
		//----- Open File 
		Mrecord db = Masic.opens("province" +"@"+ "address");

		// Fails with a RuntimeException when the file cannot be opened, including when opens
		// returns null.
		if( db == null || db.lastError() != 0){
			throw new RuntimeException("Cannot open province@address" + (db == null ? "" : ", error " + db.lastError()));
		}
		//----- Assign Object
		duplicate(db);
	}

	public static Vector loadProvince()
	{
		Dprovince db  = new Dprovince();
		db.start(1);

		Vector ret = new Vector();
		boolean m = db.first();
		while( m){
			ret.addElement(db.get("name"));
			m = db.next();
		}
		db.close();
		return ret;
	}
}
