package layout.claim.unitlink;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rcrprideryymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rcrprideryymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("policyNo", 'T', 8);
    field("sectionCode", 'T', 2);
    field("orderNo", 'T', 6);
  }

  public String[][] keyField() {
    return new String[][] {
      {"policyNo", "sectionCode", "orderNo"}};
  }
}
