package layout.claim.check;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rcheckyy: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rcheckyy extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("policyType", 'T', 1);
    field("policyNo", 'T', 8);
    field("sectionCode", 'T', 2);
    field("checkerID", 'T', 7);
    field("receiveDate", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"policyType", "policyNo"}};
  }
}
