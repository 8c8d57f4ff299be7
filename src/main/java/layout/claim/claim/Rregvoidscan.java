package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rregvoidscan: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rregvoidscan extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("sectionSenddatePeriod", 'T', 11);
    field("seqNo", 'T', 3);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionSenddatePeriod", "seqNo"}};
  }
}
