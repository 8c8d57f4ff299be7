package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rridercover: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rridercover extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("policyNo", 'T', 8);
    field("riderType", 'T', 3);
  }

  public String[][] keyField() {
    return new String[][] {
      {"policyNo", "riderType"}};
  }
}
