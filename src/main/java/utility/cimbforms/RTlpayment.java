/*
 * Declares the tlpayment layout: a 10-wide customerID followed by a one-character paymentType.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

/**
record layout for tlpayment
 */
public class RTlpayment extends RRecord {

  public void defineLayout() {
    field("customerID",	'T', 10);
    field("paymentType",	'T',  1);
  }
}
