/*
 * Declares the tlweightchange layout; the two weight fields use type code 'N' at width 3, followed
 * by a 100-wide cause field.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

/**
 * record layout for tlweightchange
 */
public class RWeightchange extends RRecord {

  public void defineLayout() {
    field("customerID", 'T', 10);
    field("weightIncrease", 'N', 3);
    field("weightDecrease", 'N', 3);
    field("weightChangeCause", 'T', 100);
  }
}
