package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rivrpa: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rivrpa extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("ivrLinkMode", 'T', 1);
    field("accdDate", 'T', 8);
    field("topPolicyType", 'T', 1);
  }

  public String[][] keyField() {
    return new String[][] {
      {"ivrLinkMode", "accdDate"}};
  }
}
