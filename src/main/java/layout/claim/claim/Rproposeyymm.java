package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rproposeyymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rproposeyymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("referenceNo", 'T', 8);
    field("proposeDate", 'T', 8);
    field("proposeTime", 'T', 6);
    field("jobCode", 'T', 2);
    field("sectionCode", 'T', 2);
    field("receiverID", 'T', 7);
  }

  public String[][] keyField() {
    return new String[][] {
      {"referenceNo", "proposeDate", "proposeTime"}};
  }
}
