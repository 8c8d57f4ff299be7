/*
 * Declares a 10-wide customerID followed by a 100-wide detail for RRecord, the same layout as
 * RAppdetail.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RMentaldetail extends RRecord
{
   public void defineLayout()
   {
      field("customerID",           'T', 10);
      field("detail",               'T',100);
   }
}
