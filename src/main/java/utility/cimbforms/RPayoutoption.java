/*
 * Declares ten 'T' fields for RRecord: customerID, three 30-wide phone fields, the 1-wide option
 * and accType, three 100-wide name fields and a 20-wide accountNo.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RPayoutoption extends RRecord
{
   public void defineLayout()
   {
      field("customerID",          'T',10);
      field("homeTel",             'T',30);
      field("officeTel",           'T',30);
      field("mobile",              'T',30);
      field("option",              'T',1);
      field("accType",             'T',1);
      field("accountName",         'T',100);
      field("bankName",            'T',100);
      field("branchName",          'T',100);
      field("accountNo",           'T',20);

   }
}
