package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rsalessms: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rsalessms extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("personID", 'T', 8);
  }

  public String[][] keyField() {
    return new String[][] {
      {"personID"}};
  }
}
