package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rblunit: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rblunit extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("unitCode", 'T', 6);
  }

  public String[][] keyField() {
    return new String[][] {
      {"unitCode"}};
  }
}
