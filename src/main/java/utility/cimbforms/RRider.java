/*
 * Declares five fields for RRecord, with sum and premium as 9-wide 'N' fields between a 10-wide
 * riderType and a 1-wide status.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RRider extends RRecord
{
   public void defineLayout()
   {
      field("customerID",   'T',10);
      field("riderType",    'T',10);
      field("sum",          'N',9);
      field("premium",      'N',9);
      field("status",       'T', 1);
   }
}
