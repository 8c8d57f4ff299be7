/*
 * Declares five fields for RRecord. The last two, an 'N' relationshipCode of width 2 and a 20-wide
 * relationshipName, match the same pair in RBeneficiary.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RPayer extends RRecord
{
   public void defineLayout()
   {
      field("customerID",           'T', 10);
      field("payerName",            'T',100);
      field("appCode",              'T', 10);
      field("relationshipCode",     'N',  2);
      field("relationshipName",     'T',20);
    }
}
