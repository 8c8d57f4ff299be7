package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rsnokclm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rsnokclm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("sectionCode", 'T', 2);
    field("orderNo", 'T', 6);
    field("sendDate", 'T', 8);
    field("status", 'T', 1);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionCode", "sendDate", "orderNo"}};
  }
}
