package layout.claim.unitlink;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rculiporder: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rculiporder extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("policyNo", 'T', 8);
    field("premiumType", 'T', 1);
  }

  public String[][] keyField() {
    return new String[][] {
      {"policyNo", "premiumType"}};
  }
}
