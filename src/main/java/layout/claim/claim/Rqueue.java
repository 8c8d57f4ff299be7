/*
 * Describes one queue record to the claim record base: defineLayout lists fifteen text fields with
 * their widths, and keyField gives the field sets it can be searched by.
 */
package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rqueue: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rqueue extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("considerID", 'T', 7);
    field("queueType", 'T', 1);
    field("jobType", 'T', 1);
    field("jobCode", 'T', 2);
    field("offerDate", 'T', 8);
    field("referenceNo", 'T', 8);
    field("receiveDate", 'T', 8);
    field("modifyDate", 'T', 8);
    field("modifyTime", 'T', 6);
    field("status", 'T', 1);
    field("xConsiderID", 'T', 7);
    field("firstJobType", 'T', 1);
    field("firstJobCode", 'T', 2);
    field("firstXconsiderID", 'T', 7);
    field("firstOfferDate", 'T', 8);
  }

  public String[][] keyField() {
    // Two keys: the first combines six fields ending in referenceNo, and the second uses
    // referenceNo alone, so a search needs no other field.
    return new String[][] {
      {"considerID", "queueType", "jobType", "jobCode", "offerDate", "referenceNo"},
      {"referenceNo"}};
  }
}
