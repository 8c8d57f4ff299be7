package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Radbyymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Radbyymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("claimType", 'T', 1);
    field("mstType", 'T', 1);
    field("policyNo", 'T', 8);
    field("accidentDate", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"claimType", "mstType", "policyNo", "accidentDate"}};
  }
}
