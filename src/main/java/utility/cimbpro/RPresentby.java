/*
 * Declares the presenter layout; branch is fixed at width 3 here, unlike tlapplication, where the
 * width depends on conversion.
 */
package utility.cimbpro;

import utility.cfile.RRecord;

public class RPresentby extends RRecord
{
    public void defineLayout()
    {
        field("applicationNo", 'T', 10);
        field("employeeID", 'T', 8);
        field("branch", 'T', 3);
    
    }

}
