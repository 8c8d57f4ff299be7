package layout.claim.warehouse;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rclmboxyy: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rclmboxyy extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("claimBoxNo", 'T', 8);
    field("docCode", 'T', 2);
    field("userID", 'T', 7);
  }

  public String[][] keyField() {
    return new String[][] {
      {"claimBoxNo"}};
  }
}
