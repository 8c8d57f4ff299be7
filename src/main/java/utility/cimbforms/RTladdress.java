/*
 * Declares 17 'T' fields for RRecord, one address per record, distinguished by personType and
 * addressType.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RTladdress extends RRecord
{
   public void defineLayout()
   {
      field("customerID",         'T', 10);
      field("personType",         'T',  1);
      field("addressType",        'T',  1);
      field("place",              'T',100);
      field("number",             'T', 15);
      field("moo",                'T',  2);
      field("village",            'T', 30);
      // building, soi and road are 50 wide here, against 30, 20 and 30 in RAddressfile, and
      // phoneNo further down is 10 wide against 30 there.
      field("building",           'T', 50);
      field("floor",              'T',  3);
      field("room",               'T',  6);
      field("soi",                'T', 50);
      field("road",               'T', 50);
      field("tumbon",             'T',  5);
      field("zipCode",            'T',  5);
      field("phoneNo",            'T', 10);
      field("extension",          'T',  4);
      field("mobileNo",           'T', 10);
   }
}
