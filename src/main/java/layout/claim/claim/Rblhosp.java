package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rblhosp: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rblhosp extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("hospCode", 'T', 6);
  }

  public String[][] keyField() {
    return new String[][] {
      {"hospCode"}};
  }
}
