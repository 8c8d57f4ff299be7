/*
 * Reads names from the baan@address record, opening a fresh Dbaan in each static method.
 */
package utility.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

public class Dbaan extends Mrecord {
  public Dbaan() {
    Mrecord record = Masic.opens("baan" + "@" + "address");
    if (record != null) {
      if (record.lastError() != 0) {

      }
    }

    duplicate(record);
  }

  public static Vector loadBaan() {
    Dbaan baan = new Dbaan();
    baan.start(1);
    Vector name = new Vector();
    if (baan.first()) {
      do{
        name.addElement(baan.get("name"));
      } while (baan.next());
    }
    return name;
  }

  /**
   * Falls back to returning the id itself when key 0 has no such record.
   */
  public static String getName(String id) {
    Dbaan baan = new Dbaan();
    baan.start(0);
    if (baan.equal(id)) return baan.get("name");
    else                return id;

  }

  /**
   * Runs a prefix search on key 1. For example, records named "abc", "abd" and "b" with prefix
   * "ab" give two entries, each the id joined directly to the name, and the scan stops at "b".
   */
  public static Vector loadBaan(String name) {
    Dbaan baan = new Dbaan();
    baan.start(1);
    Vector vc = new Vector();
    int len = name.length();
    if (baan.equalGreat(name)) {
      do {
        if (len > baan.get("name").length() ||
          (!baan.get("name").substring(0, len).equals(name))) break;
        vc.addElement(baan.get("id") + baan.get("name"));
      } while (baan.next());
    }
    return vc;
  }
}
