package layout.claim.warehouse;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rrequis: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rrequis extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("orderNo", 'T', 6);
    field("docCode", 'T', 2);
    field("receiveDate", 'T', 8);
    field("requisDate", 'T', 8);
    field("returnDate", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"orderNo", "docCode"}};
  }
}
