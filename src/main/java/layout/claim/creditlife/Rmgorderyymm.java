package layout.claim.creditlife;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rmgorderyymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rmgorderyymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("mortgageNo", 'T', 12);
    field("branchCode", 'T', 3);
    field("policyNo", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"mortgageNo", "branchCode"}};
  }
}
