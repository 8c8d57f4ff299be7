package layout.claim.check;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rspecialyy: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rspecialyy extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("policyType", 'T', 1);
    field("policyNo", 'T', 8);
    field("receiveDate", 'T', 8);
    field("checkerID", 'T', 7);
  }

  public String[][] keyField() {
    return new String[][] {
      {"receiveDate", "checkerID", "policyNo"}};
  }
}
