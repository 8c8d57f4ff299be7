/*
 * Defines a record of sequence, type, sum and premium, and tempfile builds a keyed TempFile
 * pre-filled with four initialised rows (i = 1..4 via M.itoc) for every sequence from "01" up to
 * NBLine.maxLine().
 */
package utility.underwrite.mis;

import manit.M;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class MisNBGrowth extends RRecord {
  public void defineLayout() {
    field("sequence"               ,'T', 2);
    field("type"               ,'T', 1);
    field("sum"                   ,'N', 15, 0);
    field("premium"               ,'N', 15, 0);
  }

  public static TempFile tempfile() {
    TempFile tmp = new TempFile(new MisNBGrowth());
    tmp.setNoOfKey(1);
    tmp.setKey(0, new String[] {"sequence", "type" });

    String max = NBLine.maxLine();

    for (String key = "01"; M.cmps(key, max) <= 0; key = M.inc(key)) {
      for (int i = 1 ; i <= 4 ; i++) {
        tmp.newRecord();
        tmp.initRecord('0');
        tmp.set("sequence", key);
        tmp.set("type", M.itoc(i));
        tmp.add();
      }
    }
    return tmp;
  }
}
