/*
 * Declares the TLPAYER layout of fifteen fields keyed by customerID, with name fields 50 wide
 * rather than the 30 used in tlapplication.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

/**
 * record layout for cimb.TLPAYER
 */
public class RTlpayer extends RRecord {

  @Override
      public void defineLayout() {
    field("customerID", 'T', 10);
    field("preNameCode", 'T',  1);
    field("preName", 'T', 50);
    field("firstName", 'T', 50);
    field("lastName", 'T', 50);
    field("appCode", 'T', 12);
    // relationshipCode is the only field here with type code 'N' and an explicit fourth argument
    // of 0.
    field("relationshipCode", 'N',  2, 0);
    field("relationshipName", 'T', 20);
    field("payType", 'T',  1);
    field("sex", 'T',  1);
    field("birthDate", 'T',  8);
    field("cardType",   'T',  2);
    field("cardType2",   'T',  2);
    field("idNo", 'T', 13);
    field("cardDate", 'T',  8);
  }
}
