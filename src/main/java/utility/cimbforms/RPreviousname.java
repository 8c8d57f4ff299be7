/*
 * Declares six 'T' fields for RRecord: customerID, a 1-wide personType, then preName, preName2,
 * firstName and lastName at 30 each.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RPreviousname extends RRecord
{
   public void defineLayout()
   {
      field("customerID",            'T', 10);
      field("personType",            'T',  1);

      field("preName",               'T',30);
      field("preName2",              'T',30);
      field("firstName",             'T',30);
      field("lastName",              'T',30);
   }
}
