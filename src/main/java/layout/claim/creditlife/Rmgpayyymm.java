package layout.claim.creditlife;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rmgpayyymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rmgpayyymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("orderNo", 'T', 6);
    field("status", 'T', 1);
    field("policyNo", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"orderNo"}};
  }
}
