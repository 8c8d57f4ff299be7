/*
 * Declares seven fields for RRecord: a 10-wide customerID, a 100-wide insurerName, four 'N' fields
 * of width 10 and a 1-wide isInforce.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RInsurehistory extends RRecord
{
   public void defineLayout()
   {
      field("customerID",          'T',10);
      field("insurerName",         'T',100);
      field("lifeProtect",         'N',10);
      field("diseaseProtect",      'N',10);
      field("accdProtect",         'N',10);
      field("dailyComp",           'N',10);
      field("isInforce",           'T',1);
    }
}
