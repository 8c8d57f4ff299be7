/*
 * Declares 13 'T' fields for RRecord, keyed by customerID and personType. income, salary and
 * source are 15-wide 'T' fields, unlike the 10-wide 'N' income in RCareer.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class ROccupation extends RRecord
{
   public void defineLayout()
   {
      field("customerID",            'T',10);
      field("personType",            'T', 1);
      field("occupation",            'T', 2);
      // job and jobSP are 2 wide like occupation, while jobname takes 30.
      field("job",                   'T', 2);
      field("jobname",               'T',30);
      field("jobSP",                 'T', 2);
      field("jobDescription",        'T',50);
      field("position",              'T',30);
      field("place",                 'T',100);
      field("phone",                 'T',15);
      field("income",                'T',15);
      field("salary",                'T', 15);
      field("source",                'T',15);

   }
}
