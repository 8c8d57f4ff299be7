/*
 * Declares ten fields for RRecord in call order, from a 10-wide customerID to a 20-wide
 * mobilephone.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RCustpremium extends RRecord
{
   public void defineLayout()
   {
      field("customerID",          'T', 10);
      field("firstName",           'T',30);
      field("lastName",            'T',30);
      field("preName",             'T',30);
      field("sex",                 'T',1);
      field("occupationType",      'T',1);
      // age is the only field given 'N', at 2 wide, while birthDate stays 'T' at width 8.
      field("age",                 'N',2);
      field("birthDate",           'T',8);
      field("telephone",           'T',20);
      field("mobilephone",         'T',20);
   }
}
