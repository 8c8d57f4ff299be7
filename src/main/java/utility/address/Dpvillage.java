/*
 * Reads village names from the pvillage@address table through index 1, either all of them or only
 * those starting with a given prefix, each call opening its own record copy.
 */
package utility.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

public class Dpvillage extends Mrecord {
public Dpvillage() {
	Mrecord rec = Masic.opens("pvillage@address");
	if(rec!=null && rec.lastError()!=0) {}
	duplicate(rec);
}
public static Vector loadVillage() {
  Dpvillage d = new Dpvillage(); d.start(1);
  Vector vName = new Vector();
  boolean c = d.first();
  while (c) {  vName.addElement(d.get("name"));    c = d.next();   }

  return vName;
}

public static Vector loadVillage(String name) {
  Dpvillage d = new Dpvillage(); d.start(1);
  Vector vName = new Vector();
  // records are read in name order; stop at the first one not starting with the prefix
  boolean c = d.equalGreat(name); int plen = name.length();
  while (c) {
      // Guards the substring below, which would throw for a name shorter than the prefix; such a
      // name ends the scan.
      if((plen > d.get("name").length())) break;
      if(!d.get("name").substring(0,plen).equals(name)) break;
      vName.addElement(d.get("name"));
      c = d.next();
  }

  return vName;
}

}
