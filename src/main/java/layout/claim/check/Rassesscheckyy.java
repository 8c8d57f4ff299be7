package layout.claim.check;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rassesscheckyy: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rassesscheckyy extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("yyyymm", 'T', 6);
    field("checkerID", 'T', 7);
    field("sectionCode", 'T', 2);
  }

  public String[][] keyField() {
    return new String[][] {
      {"yyyymm", "checkerID", "sectionCode"}};
  }
}
