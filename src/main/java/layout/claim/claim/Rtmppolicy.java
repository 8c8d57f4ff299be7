package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rtmppolicy: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rtmppolicy extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("mstType", 'T', 1);
    field("policyNo", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"mstType", "policyNo"}};
  }
}
