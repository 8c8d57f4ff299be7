/*
 * Collects every zip code recorded for one tambon, read through index 1 of tambonzip@address.
 */
package utility.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

public class DtambonZip extends Mrecord {
public DtambonZip() {
	Mrecord rec = Masic.opens("tambonzip@address");
	if(rec!=null && rec.lastError()!=0) {}
	duplicate(rec);
}

public static Vector getTambonZip(String tambon) {
	  DtambonZip d = new DtambonZip();
	  d.start(1);
	  Vector v = new Vector();

	  boolean c = d.equal(tambon);
	  // The equal call positions the scan, and records are taken only while the tambon field still
	  // matches.
	  while (c && (d.get("tambon").compareTo(tambon)==0)) {
		  v.addElement(d.get("zip"));
	    c = d.next();
	  }

	return v;
}

}
