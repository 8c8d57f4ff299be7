package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rregmastscan: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rregmastscan extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("sectionSenddatePeriod", 'T', 11);
    field("seqNo", 'T', 3);
    field("claimType", 'T', 1);
    field("serviceBranch", 'T', 3);
    field("bookTitle", 'T', 2);
    field("mstType", 'T', 1);
    field("policyNo", 'T', 8);
    field("remarkNo", 'T', 2);
  }

  public String[][] keyField() {
    return new String[][] {
      {"sectionSenddatePeriod", "seqNo", "claimType", "serviceBranch", "bookTitle", "mstType", "policyNo"},
      {"serviceBranch", "sectionSenddatePeriod", "seqNo", "claimType", "bookTitle", "mstType", "policyNo"}};
  }
}
