package layout.claim.check;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rexpenseyy: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rexpenseyy extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("sectionCode", 'T', 2);
    field("checkerID", 'T', 7);
    field("receiveDate", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionCode", "checkerID", "receiveDate"}};
  }
}
