/*
 * Declares four 'T' fields for RRecord: customerID, insurerName and rejectCause at 100 each, and
 * an 8-wide rejectDate.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RRejecthistory extends RRecord
{
   public void defineLayout()
   {
      field("customerID",          'T',10);
      field("insurerName",         'T',100);
      field("rejectCause",         'T',100);
      field("rejectDate",          'T',8);
    }
}
