package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rdetclaimyymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rdetclaimyymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("claimType", 'T', 1);
    field("mstType", 'T', 1);
    field("branchCode", 'T', 3);
    field("sectionCode", 'T', 2);
    field("orderNo", 'T', 6);
    field("policyNo", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionCode", "orderNo"}};
  }
}
