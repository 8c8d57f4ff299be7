/*
 * Wraps the amphur@address record file as an Mrecord and builds name-sorted lists of the amphur
 * records of one province. The constructor opens the file and copies its handle into itself with
 * duplicate. loadAmphur walks one province's records, sorts them through a TempFile keyed on name,
 * and returns parallel name and id vectors.
 */
package utility.personnel.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.TempFile;

public class Damphur extends Mrecord
{
	public Damphur()
	{
		//----- Open File 
		Mrecord db = Masic.opens("amphur" +"@"+ "address");

		// Throws when the opened file reports a non-zero lastError.
		if( db != null && db.lastError() != 0){
			throw new IllegalStateException("cannot open amphur@address, error " + db.lastError());
		}
		//----- Assign Object
		duplicate(db);
	}

	/**
	 * ret[0] holds names and ret[1] holds the matching ids at the same index, in the order of the
	 * TempFile's name key.
	 */
	public static Vector[] loadAmphur(String prov)
	{
		Damphur db  = new Damphur();
		db.start(1);

		String lbl[] = { "id", "name" };
		int width[] = { 4, 40 };
		TempFile mtmp = new TempFile(lbl, width);
		String key[] = { "name" };
		mtmp.setNoOfKey(1);
		mtmp.setKey(0,key);

		Vector[] ret = new Vector[2];
		ret[0] = new Vector();
		ret[1] = new Vector();

		boolean m = db.equal(prov);
		// Stops at the first record whose province differs, which relies on records of one
		// province following each other under key 1.
		while( m && db.get("province").compareTo(prov) == 0){
			mtmp.newRecord();
			mtmp.set("id",db.get("id"));
			mtmp.set("name",db.get("name"));
			mtmp.add();
			m = db.next();
		}
		m = mtmp.first();
		while( m){
			ret[0].addElement(mtmp.get("name"));
			ret[1].addElement(mtmp.get("id"));
			m = mtmp.next();
		}
		db.close();
		return ret;
	}
}
