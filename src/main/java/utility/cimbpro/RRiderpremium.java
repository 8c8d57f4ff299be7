/*
 * Declares the rider premium layout keyed by applicationNo; riderSum and riderPremium use type
 * code 'N' at width 9, while spouseAge uses 'T' at width 2.
 */
package utility.cimbpro;

import utility.cfile.RRecord;

public class RRiderpremium extends RRecord
{
    public void defineLayout()
    {
        field("applicationNo", 'T', 10);
        field("riderType", 'T', 3);
        field("riderSum", 'N', 9);
        field("riderPremium", 'N', 9);
        field("spouse", 'T', 1);
        field("child", 'T', 1);
        field("spouseAge", 'T', 2);
        field("spouseSex", 'T', 1);
        field("status", 'T', 1);
    
    }

}
