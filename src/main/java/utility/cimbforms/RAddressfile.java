/*
 * Declares the field layout of one address record for RRecord by calling field in order with a
 * name, the letter 'T' and a width; every field here uses 'T'. A customer key and two 1-wide
 * fields come first, then one set of address fields, then the same set again with a Com suffix and
 * equal widths, and finally comfortAdr.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RAddressfile extends RRecord
{
   /**
    * The widths add up to 769: 390 for the first block, 378 for the Com block and 1 for
    * comfortAdr.
    */
   public void defineLayout()
   {
      field("customerID",         'T', 10);
      field("personType",         'T',  1);
      field("sequence",           'T',  1);
      field("place",              'T',100);
      field("number",             'T', 15);
      field("moo",                'T',  2);
      field("village",            'T', 30);
      field("building",           'T', 30);
      field("floor",              'T',  3);
      field("room",               'T',  6);
      field("soi",                'T', 20);
      field("road",               'T', 30);
      field("district",           'T', 20);
      field("districtname",       'T', 20);
      field("amphur",             'T', 20);
      field("amphurname",         'T', 20);
      field("province",           'T',  2);
      field("provincename",       'T', 20);
      field("zipCode",            'T',  5);
      field("zipCodeName",        'T',  5);
      field("phoneNo",            'T', 30);

      // numberCom comes before placeCom, which reverses the order of place and number above, so
      // the two blocks do not line up field for field by position.
      field("numberCom",          'T', 15);
      field("placeCom",           'T',100);
      field("mooCom",             'T',  2);
      field("villageCom",         'T', 30);
      field("buildingCom",        'T', 30);
      field("floorCom",           'T',  3);
      field("roomCom",            'T',  6);
      field("soiCom",             'T', 20);
      field("roadCom",            'T', 30);
      field("districtCom",        'T', 20);
      field("districtComname",    'T', 20);
      field("amphurCom",          'T', 20);
      field("amphurComname",      'T', 20);
      field("provinceCom",        'T',  2);
      field("provinceComname",    'T', 20);
      field("zipCodeCom",         'T',  5);
      field("zipCodeComName",     'T',  5);
      field("phoneNoCom",         'T', 30);
      field("comfortAdr",         'T',  1);
   }
}
