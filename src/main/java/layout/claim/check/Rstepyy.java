package layout.claim.check;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rstepyy: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rstepyy extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("indexNo", 'T', 10);
    field("year", 'T', 4);
  }

  public String[][] keyField() {
    return new String[][] {
      {"indexNo", "year"}};
  }
}
