package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rridyymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rridyymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("mstType", 'T', 1);
    field("policyNo", 'T', 8);
    field("receiveDate", 'T', 8);
    field("riderType", 'T', 3);
  }

  public String[][] keyField() {
    return new String[][] {
      {"mstType", "policyNo", "receiveDate", "riderType"}};
  }
}
