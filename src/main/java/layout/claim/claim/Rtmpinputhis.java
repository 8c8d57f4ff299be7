/*
 * Declares a fixed-width text record layout: defineLayout registers eighteen 'T' fields in order,
 * whose widths add up to 217 characters, and keyField names the record key.
 */
package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rtmpinputhis.
 *
 */
public class Rtmpinputhis extends ClaimRecord implements TLFile {
  /**
   * define fields of Rtmpinputhis.
   */
  public void defineLayout() {
    field("mstType", 'T', 1);
    field("policyNo", 'T', 8);
    field("deathClaimFlag", 'T', 1);
    field("deathReceiveDate", 'T', 8);
    field("deathOldSection", 'T', 2);
    field("deathOldOrderNo", 'T', 8);
    field("deathCauseCode", 'T', 6);
    field("deathCauseDetail", 'T', 50);
    field("accdOldSection", 'T', 2);
    field("accdOldOrderNo", 'T', 8);
    field("accdReceiveDate", 'T', 8);
    field("accdCauseCode1", 'T', 6);
    field("accdCauseDetail1", 'T', 50);
    field("accdCauseCode2", 'T', 6);
    field("accdCauseDetail2", 'T', 50);
    field("isSpecialCause", 'T', 1);
    field("deathPureAccdFlag", 'T', 1);
    field("accdPureAccdFlag", 'T', 1);        
  }
  
  /**
   * define Rtmpinputhis key.
   * @return key
   */
  public String[][] keyField() {
    // One inner array holding mstType then policyNo, so records are keyed by the pair rather than
    // by policyNo alone.
    return new String[][] {
      {"mstType", "policyNo"}};
  }
}
