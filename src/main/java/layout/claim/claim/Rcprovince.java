package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rcprovince: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rcprovince extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("provinceCode", 'T', 2);
  }

  public String[][] keyField() {
    return new String[][] {
      {"provinceCode"}};
  }
}
