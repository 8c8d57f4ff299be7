/*
 * Declares the package layout: applicationNo, then one-character packageNo and status fields.
 */
package utility.cimbpro;

import utility.cfile.RRecord;

public class RPackage extends RRecord
{
    public void defineLayout()
    {
        field("applicationNo", 'T', 10);
        field("packageNo", 'T', 1);
        field("status", 'T', 1);
    
    }

}
