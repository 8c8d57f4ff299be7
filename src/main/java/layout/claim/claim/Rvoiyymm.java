package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rvoiyymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rvoiyymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("sectionCode", 'T', 2);
    field("orderNo", 'T', 6);
    field("receiveDate", 'T', 8);
    field("mstType", 'T', 1);
    field("claimType", 'T', 1);
    field("policyNo", 'T', 8);
    field("accidentDate", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionCode", "orderNo"}};
  }
}
