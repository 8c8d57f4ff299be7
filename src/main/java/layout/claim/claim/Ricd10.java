package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Ricd10: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Ricd10 extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("code", 'T', 6);
    field("detail1", 'T', 50);
    field("detail2", 'T', 50);
    field("illnessCode", 'T', 1);
    field("rangeOfStay", 'T', 3);
    field("isIcd10", 'T', 1);
    field("keyWord", 'T', 20);
    field("simpleDisease", 'T', 1);
    field("deadlyDisease", 'T', 1);
    field("specialDisease", 'T', 1);
  }

  public String[][] keyField() {
    return new String[][] {
      {"code"},
      {"detail1"}};
  }
}
