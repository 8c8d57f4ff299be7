/*
 * Declares the customer premium layout. After the customerID key, its fields match RApplication's
 * fields from firstName through mobilephone in name, type code and width.
 */
package utility.cimbpro;

import utility.cfile.RRecord;

public class RCustpremium extends RRecord
{
    public void defineLayout()
    {
        field("customerID", 'T', 10);
        field("firstName", 'T', 30);
        field("lastName", 'T', 30);
        field("preName", 'T', 30);
        field("sex", 'T', 1);
        field("occupationType", 'T', 1);
        field("age", 'N', 2);
        field("birthDate", 'T', 8);
        field("telephone", 'T', 20);
        field("mobilephone", 'T', 20);
    
    }

}
