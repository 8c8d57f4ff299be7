/*
 * Declares eight fields for RRecord. relationshipCode and percentShare use 'N', and percentShare
 * is the only field that passes a fourth argument, 2, after its width of 5.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RBeneficiary extends RRecord
{
   public void defineLayout()
   {
      field("customerID",           'T',10);
      field("sequence",             'T', 1);
      field("addBene",              'T', 1);
      field("beneficiaryName",      'T',100);
      field("relationshipCode",     'N', 2);
      field("relationshipName",     'T',20);
      field("age",                  'T', 2);
      field("percentShare",         'N', 5,2);
    }
}
