/*
 * Declares eight fields for RRecord keyed by a 10-wide customerID. income is the only field passed
 * 'N', with width 10; the rest use 'T'.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RCareer extends RRecord
{
   public void defineLayout()
   {
      field("customerID",           'T', 10);
      field("sequence",             'T',  1);
      field("occupationCode",       'T',  2);
      field("occupationName",       'T',100);
      field("position",             'T', 30);
      field("jobDetail",            'T', 50);
      field("businessType",         'T',100);
      field("income",               'N', 10);
   }
}
