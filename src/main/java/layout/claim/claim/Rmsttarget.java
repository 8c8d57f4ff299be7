package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rmsttarget: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rmsttarget extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("referenceNo", 'T', 8);
    field("targetDate", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"referenceNo", "targetDate"}};
  }
}
