package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rbldoctor: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rbldoctor extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("doctorCode", 'T', 6);
  }

  public String[][] keyField() {
    return new String[][] {
      {"doctorCode"}};
  }
}
