package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rmonitor: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rmonitor extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("sectionCode", 'T', 2);
    field("employeeID", 'T', 7);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionCode", "employeeID"}};
  }
}
