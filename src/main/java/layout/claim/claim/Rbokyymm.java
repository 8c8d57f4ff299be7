package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rbokyymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rbokyymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("claimType", 'T', 1);
    field("sectionCode", 'T', 2);
    field("orderNo", 'T', 6);
  }

  public String[][] keyField() {
    return new String[][] {
      {"claimType", "sectionCode", "orderNo"}};
  }
}
