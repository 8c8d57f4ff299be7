/*
 * Declares the witness layout: customerID, a one-character seqNo and a 60-wide witness field.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

/**
 *  record layout for witness
 */
public class RWitness extends RRecord {

  public void defineLayout() {
    field("customerID",	'T', 10);
    field("seqNo",	'T', 1);
    field("witness",	'T', 60);
  }
}
