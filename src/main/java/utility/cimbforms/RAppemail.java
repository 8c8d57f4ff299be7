/*
 * Declares for RRecord a 10-wide customerID, a 1-wide emailType and a 100-wide emailAddress, in
 * that order.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RAppemail extends RRecord
{
   public void defineLayout()
   {
      field("customerID",           'T', 10);
      field("emailType",            'T',  1);
      field("emailAddress",         'T',100);
   }
}
