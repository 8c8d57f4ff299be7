package utility.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

public class Dtanon extends Mrecord {
public Dtanon() {
	Mrecord rec = Masic.opens("tanon@address");
	if(rec!=null && rec.lastError()!=0) {}
	duplicate(rec);
}
public static Vector loadTanon() {
  Dtanon d = new Dtanon(); d.start(1);
  Vector vName = new Vector();
  boolean c = d.first();
  while (c) {  vName.addElement(d.get("name"));    c = d.next();   }

  return vName;
}

// returns the id itself when no record matches
public static String getName(String id) {
  // Key 0 is searched with the id, so only an exact id gives a name.
  Dtanon d = new Dtanon(); d.start(0);
  if(d.equal(id)) return d.get("name");
  return id;
}

/**
 * Each entry is the id followed directly by the name, with no separator between them.
 */
public static Vector loadTanon(String name) {
  Dtanon d = new Dtanon(); d.start(1);
  Vector vName = new Vector();
  // records are read in name order; stop at the first one not starting with the prefix
  boolean c = d.equalGreat(name); int plen = name.length();
  while (c) {
      // Shorter names cannot hold the prefix, and testing length first keeps substring in range.
      if((plen > d.get("name").length())) break;
      if(!d.get("name").substring(0,plen).equals(name)) break;
      vName.addElement(d.get("id")+d.get("name"));
      c = d.next();
  }

  return vName;
}

}
