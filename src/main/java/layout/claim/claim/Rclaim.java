package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rclaim: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rclaim extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("sectionCode", 'T', 2);
    field("orderNo", 'T', 6);
    field("paymentDate", 'T', 8);
    field("referenceNo", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionCode", "orderNo"}};
  }
}
