package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rtmprprider: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rtmprprider extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("rpNo", 'T', 12);
    field("riderText", 'T', 108);
  }

  public String[][] keyField() {
    return new String[][] {
      {"rpNo", "riderText"}};
  }
}
