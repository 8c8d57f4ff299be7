package layout.claim.creditlife;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rmgclaim: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rmgclaim extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("sectionCode", 'T', 2);
    field("orderNo", 'T', 6);
    field("policyNo", 'T', 8);
    field("okDate", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionCode", "orderNo"}};
  }
}
