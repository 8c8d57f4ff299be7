package layout.claim.warehouse;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rdocwhouse: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rdocwhouse extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("claimBoxNo", 'T', 8);
    field("orderNo", 'T', 6);
    field("docCode", 'T', 2);
  }

  public String[][] keyField() {
    return new String[][] {
      {"claimBoxNo", "orderNo", "docCode"}};
  }
}
