/*
 * Declares ten fields for RRecord. After customerID, personType, a 2-wide 'N' sequence and a
 * 1-wide medField come six 'T' fields of 60 each, date included.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RMedicalhistory extends RRecord
{
   public void defineLayout()
   {
      field("customerID",          'T',10);
      field("personType",          'T', 1);
      field("sequence",            'N',2);
      field("medField",            'T', 1);
      field("detail",              'T',60);
      field("hospital",            'T',60);
      field("docName",             'T',60);
      field("disName",             'T',60);
      field("result",              'T',60);
      field("date",                'T',60);
   }
}
