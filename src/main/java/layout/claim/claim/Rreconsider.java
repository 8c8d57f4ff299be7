package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rreconsider: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rreconsider extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("yyyymm", 'T', 6);
    field("sectionCode", 'T', 2);
    field("orderNo", 'T', 6);
  }

  public String[][] keyField() {
    return new String[][] {
      {"yyyymm", "sectionCode", "orderNo"}};
  }
}
