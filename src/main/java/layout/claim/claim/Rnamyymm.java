package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rnamyymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rnamyymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("mstType", 'T', 1);
    field("policyNo", 'T', 8);
    field("dependentType", 'T', 1);
    field("dependentSequence", 'T', 2);
  }

  public String[][] keyField() {
    return new String[][] {
      {"mstType", "policyNo", "dependentType", "dependentSequence"}};
  }
}
