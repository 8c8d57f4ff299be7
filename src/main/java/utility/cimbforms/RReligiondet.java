/*
 * Declares a 10-wide customerID and a 50-wide religionName for RRecord.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RReligiondet extends RRecord
{
   public void defineLayout()
   {
      field("customerID",          'T',10);
      field("religionName",        'T',50);
    }
}
