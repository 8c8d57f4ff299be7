package layout.claim.unitlink;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rculipstatementyymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rculipstatementyymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("bookNo", 'T', 10);
    field("policyNo", 'T', 8);
    field("sectionCode", 'T', 2);
    field("orderNo", 'T', 6);
  }

  public String[][] keyField() {
    return new String[][] {
      {"bookNo"}};
  }
}
