/*
 * Declares 16 'T' fields for RRecord: a 10-wide customerID followed by bank, account and address
 * fields, ending with two 30-wide phone fields.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RDirectdebit extends RRecord
{
   public void defineLayout()
   {
      field("customerID",         'T',10);
      field("writeAt",            'T',50);
      field("bankName",           'T',100);
      field("bankBranch",         'T',100);
      field("accountName",        'T',100);
      field("accountNo",          'T',20);
      field("addrNo",             'T',15);

      field("soi",                'T',20);
      field("road",               'T',30);
      // Location is held here as codes of width 5, 4 and 2 plus a 20-wide provinceName; cardAmphur
      // (4) and cardProvince (2) in RApplicationfile use the same code widths.
      field("tambonCode",         'T',5);
      field("amphurCode",         'T',4);
      field("provinceCode",       'T',2);
      field("provinceName",       'T',20);
      field("zipCode",            'T',5);
      field("telephone",          'T',30);
      field("mobile",             'T',30);
   }
}
