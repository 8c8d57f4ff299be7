package layout.claim.mortgage;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rmgdebtretyymm: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rmgdebtretyymm extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("policyNo", 'T', 8);
    field("receiveDate", 'T', 8);
    field("accidentDate", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"policyNo", "receiveDate", "accidentDate"}};
  }
}
