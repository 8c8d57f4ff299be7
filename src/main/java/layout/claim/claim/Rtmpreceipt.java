package layout.claim.claim;

import utility.cfile.TLFile;
import utility.claim.ClaimRecord;

/**
 * Layout of Rtmpreceipt: the fields the claim client reads and writes, keyed as the handler searches it.
 */
public class Rtmpreceipt extends ClaimRecord implements TLFile {
  public void defineLayout() {
    field("payPeriod", 'T', 6);
    field("rpNo", 'T', 12);
    field("payDate", 'T', 8);
    field("mode", 'T', 1);
    field("premium", 'N', 12, 2);
    field("extraPrem", 'N', 12, 2);
    field("discount", 'N', 9, 2);
    field("originalStatus", 'T', 1);
    field("currentStatus", 'T', 1);
    field("submitNo", 'T', 12);
    field("moneyOk", 'T', 1);
    field("gracePeriod", 'T', 1);
    field("allow50", 'T', 1);
    field("porchor", 'T', 1);
    field("reasonCode", 'T', 2);
  }

  public String[][] keyField() {
    return new String[][] {
      {"payPeriod", "rpNo"}};
  }
}
