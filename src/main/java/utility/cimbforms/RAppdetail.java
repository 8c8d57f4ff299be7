/*
 * Declares a two-field layout for RRecord: a 10-wide customerID followed by a 100-wide detail.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RAppdetail extends RRecord
{
   public void defineLayout()
   {
      field("customerID",           'T', 10);
      field("detail",               'T',100);
   }

}
