/*
 * Opens the amphur@address record and, in loadAmphur, collects the ids and names of the amphur
 * records that belong to one province.
 */
package utility.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.TempFile;

public class Damphur extends Mrecord {
  public Damphur() {
    Mrecord record = Masic.opens("amphur" + "@" + "address");
    if (record != null) {
      // A nonzero lastError aborts construction with IllegalStateException.
      if (record.lastError() != 0) {
        throw new IllegalStateException("cannot open amphur@address, error " + record.lastError());
      }
    }

    duplicate(record);
  }

  /**
   * Scans on key 1 and stops at the first record of another province. Matching records are staged
   * in a TempFile keyed on name and read back from first(). The result is {names, ids}: two
   * parallel Vectors in which equal indexes belong to the same record.
   */
  public static Vector[] loadAmphur(String province) {
    Damphur amphur = new Damphur();
    amphur.start(1);

    String[] columns = { "id", "name" };
    int[] length = { 4, 40 };

    TempFile us = new TempFile(columns, length);
    String[] select = { "name" };
    us.setNoOfKey(select.length);
    us.setKey(0, select);

    Vector id   = new Vector();
    Vector name = new Vector();
    Vector[] all = { name, id };
    if (amphur.equal(province)) {
      do {
        if (amphur.get("province").compareTo(province) != 0) break;
        us.newRecord();
        us.set("id",   amphur.get("id"));
        us.set("name", amphur.get("name"));
        us.add();
      } while (amphur.next());
    }

    if (us.first()) {
      do {
        name.addElement(us.get("name"));
        id.addElement(us.get("id"));
      } while (us.next());
    }

    amphur.close();
    return all;
  }
}
