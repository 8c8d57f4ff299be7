package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rtmporder: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rtmporder extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("sectionCode", 'T', 2);
    field("orderNo", 'T', 6);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionCode", "orderNo"}};
  }
}
