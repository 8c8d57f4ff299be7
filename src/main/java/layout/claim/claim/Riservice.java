package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Riservice: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Riservice extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("iServiceNo", 'T', 10);
    field("sectionCode", 'T', 2);
    field("orderNo", 'T', 6);
  }

  public String[][] keyField() {
    return new String[][] {
      {"iServiceNo"}};
  }
}
