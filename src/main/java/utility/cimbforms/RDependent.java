/*
 * Declares 31 fields for RRecord in a fixed order. sequence is the only 'N' field; the rest,
 * including age and the 8-wide dates, are 'T'.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RDependent extends RRecord
{
   public void defineLayout()
   {
      field("customerID",              'T',10);
      field("personType",              'T',1);
      // sequence is 'N' and 2 wide here, whereas RAddressfile declares sequence as 'T' with width
      // 1.
      field("sequence",                'N',2);
      field("preName",                 'T',30);
      field("firstName",               'T',30);
      field("lastName",                'T',30);

      field("birthDate",               'T', 8);
      field("date",                    'T',8);
      field("age",                     'T',2);
      field("sex",                     'T',1);
      field("idNo",                    'T',13);
      field("cardType",                'T',2);
      field("cardType2",               'T',2);
      field("status",                  'T',3);
      field("status2",                 'T',3);
      field("status2name",             'T',30);
      field("height",                  'T',5);
      field("weight",                  'T',5);
      field("province",                'T',30);
      field("amphur",                  'T',30);

      // This run and the next repeat names from RApplicationfile with the same widths, except
      // doAt, which is 80 wide here against 50 there.
      field("doAt",                    'T',80);
      field("garunName",               'T',50);
      field("garunName2",              'T',50);
      field("branchDate",              'T',50);
      field("underName",               'T',80);
      field("payName",                 'T',80);

      field("underDate",               'T',80);
      field("effDate",                 'T',8);
      field("underNo",                 'T',10);
      field("saleName",                'T',80);
      field("job",                     'T',30);
   }

 }
