/*
 * Declares 11 fields for RRecord. age is the only 'N' field (width 2), and reserve is a 1-wide 'T'
 * field at the end.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RGuardian extends RRecord
{
   public void defineLayout()
   {
      field("customerID",          'T',10);
      field("preName",             'T',30);
      field("firstName",           'T',30);
      field("lastName",            'T',30);
      field("sex",                 'T',1);
      field("birthDate",           'T',8);
      field("age",                 'N',2);
      field("parentClass",         'T',1);
      // idNo is 13 wide and cardType is 2 wide, the same widths these names have in
      // RApplicationfile and RDependent.
      field("idNo",                'T',13);
      field("cardType",            'T',2);
      field("reserve",             'T',1);
   }

 }
