/*
 * Declares 16 'T' fields for RRecord. sum, prem and subPrem are 9 wide like lifeSum in
 * RApplicationfile, and sequence is 2 wide here.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RPolicyhistory extends RRecord
{
   public void defineLayout()
   {
      field("customerID",           'T', 10);
      field("personType",           'T', 1);
      field("sequence",             'T', 2);
      field("policy",               'T', 2);
      // companyName and planName each come as a pair of equal-width fields, 40 and 50 wide.
      field("companyName",          'T',40);
      field("companyName2",         'T',40);
      field("planName",             'T',50);
      field("planName2",            'T',50);
      field("beneName",             'T',50);
      field("ask",                  'T',50);
      field("policyNo",             'T', 8);
      field("sum",                  'T', 9);
      field("prem",                 'T', 9);
      field("subPrem",              'T', 9);
      field("effectiveDate",        'T', 8);
      field("inforce",              'T', 1);
    }
}
