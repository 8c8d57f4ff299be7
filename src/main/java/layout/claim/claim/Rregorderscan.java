package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rregorderscan: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rregorderscan extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("sectionCode", 'T', 2);
    field("sendDate", 'T', 8);
    field("period", 'T', 1);
    field("seqNo", 'T', 3);
    field("orderNo", 'T', 6);
    field("printBranch", 'T', 3);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionCode", "sendDate", "period", "seqNo"},
      {"sectionCode", "orderNo"},
      {"printBranch", "sendDate", "period", "seqNo"}};
  }
}
