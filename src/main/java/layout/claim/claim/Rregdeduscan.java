package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rregdeduscan: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rregdeduscan extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("sectionSenddatePeriod", 'T', 11);
    field("seqNo", 'T', 3);
    field("abAmount", 'N', 12, 2);
    field("rpAmount", 'N', 12, 2);
    field("spAmount", 'N', 12, 2);
    field("paTpdAmount", 'N', 12, 2);
    field("paRpAmount", 'N', 12, 2);
    field("healAmount", 'N', 12, 2);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionSenddatePeriod", "seqNo"}};
  }
}
