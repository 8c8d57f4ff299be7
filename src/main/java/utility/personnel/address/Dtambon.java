/*
 * Wraps the tambon@address record file and returns the tambon names and ids of one amphur, sorted
 * by name through a TempFile. Records whose id AddressFnc.isDuplicate flags are left out.
 */
package utility.personnel.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.TempFile;

public class Dtambon extends Mrecord
{
	public Dtambon()
	{
		//----- Open File 
		Mrecord db = Masic.opens("tambon" +"@"+ "address");

		if( db != null && db.lastError() != 0){
			throw new IllegalStateException("cannot open tambon@address, error " + db.lastError());
		}
		//----- Assign Object
		duplicate(db);
	}
	/**
	 * prov is matched against each record's amphur field. ret[0] gets names and ret[1] gets the
	 * ids at the same index.
	 */
	public static Vector[] loadTambon(String prov)
	{
		Vector[] ret = new Vector[2];
		Dtambon db  = new Dtambon();

		String lbl[] = { "id", "name" };
		// The id column is 5 wide here, one more than the 4 Damphur uses for amphur ids.
		int width[] = { 5, 40 };
		TempFile mtmp = new TempFile(lbl, width);
		String key[] = { "name" };
		mtmp.setNoOfKey(1);
		mtmp.setKey(0,key);
	
		ret[0] = new Vector();
		ret[1] = new Vector();
		db.start(1);
		boolean m = db.equal(prov);
		// The scan ends at the first record under a different amphur, so that amphur's records
		// must follow each other under key 1.
		while( m && db.get("amphur").compareTo(prov) == 0){
			if( ! AddressFnc.isDuplicate(db.get("id"))){
				mtmp.newRecord();
				mtmp.set("name",db.get("name"));
				mtmp.set("id",db.get("id"));
				mtmp.add();
			}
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
