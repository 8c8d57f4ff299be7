/*
 * Lists the tambons of one amphur, sorted by name, as two parallel vectors: names at index 0 and
 * ids at index 1. Matching records are copied into a TempFile keyed on name and then read back in
 * key order.
 */
package utility.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.TempFile;

public class Dtambon extends Mrecord {
public Dtambon() {
	Mrecord rec = Masic.opens("tambon@address");
	if(rec!=null && rec.lastError()!=0) {
		// An open error stops construction, with the error code in the message.
		throw new IllegalStateException("cannot open tambon@address, error " + rec.lastError());
	}
	duplicate(rec);
}
public static Vector[] loadTambon(String amp) {
  Vector[] vN = new Vector[2];

  Dtambon d = new Dtambon();
  String[] fd = new String[] { "id","name"};
  int[] fn = new int[] { 5,40};
  // temporary file keyed by name, used to return the tambons sorted by name
  TempFile tmt = new TempFile(fd, fn);
  String[] keyf = new String[] {"name"};
  tmt.setNoOfKey(1); tmt.setKey(0, keyf);
  vN[0] = new Vector(); vN[1] = new Vector();

  // Index 1 is positioned at the first record for the amphur, and the loop stops as soon as the
  // amphur field differs.
  d.start(1);	boolean c = d.equal(amp);
  while (c && (d.get("amphur").compareTo(amp)==0)) {
      // Ids for which AddressFnc.isDuplicate returns true are left out of the result.
      if(!AddressFnc.isDuplicate(d.get("id"))) {
    	  tmt.newRecord();tmt.set("name",d.get("name"));
    	  tmt.set("id",d.get("id"));
    	  tmt.add();
      }
    c = d.next();
  }

  for(boolean b=tmt.first();b;b=tmt.next()) {
	  vN[0].addElement(tmt.get("name"));
	  vN[1].addElement(tmt.get("id"));
  }

  d.close();
  return vN;
}


}
