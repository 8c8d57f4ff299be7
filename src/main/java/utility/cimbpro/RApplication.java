/*
 * Declares the application record layout, whose shape depends on the server. It always holds 25
 * fixed fields, and adds returnMode only once the current date reaches an active date fetched
 * through PublicRte.
 */
package utility.cimbpro;

import manit.rte.Result;

import utility.cfile.RRecord;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class RApplication extends RRecord
{
    public void defineLayout()
    {
        field("applicationNo", 'T', 10);
        field("firstName", 'T', 30);
        field("lastName", 'T', 30);
        field("preName", 'T', 30);
        field("sex", 'T', 1);
        field("occupationType", 'T', 1);
        field("age", 'N', 2);
        field("birthDate", 'T', 8);
        field("telephone", 'T', 20);
        field("mobilephone", 'T', 20);
        
        field("planCode", 'T', 4);
        field("mode", 'T', 1);
        field("planOccupationType", 'T', 1);
        field("insureAge", 'N', 2);
        field("effectiveDate", 'T', 8);
        field("dueDate", 'T', 8);   
        field("policyDate", 'T', 8);
        field("sysDate", 'T', 8);
        field("lifeSum", 'N', 9);
        field("lifePremium", 'N', 9);
        
        field("name", 'T', 50);
        field("branchCode", 'T', 5);
        field("branchName", 'T', 50);
        field("tax", 'N', 2);
        field("employee", 'T', 8);
        
        // returnMode is only part of the layout from the server's active date on
        Result rs = PublicRte.getResult("tlblcimb","rte.bl.cimbpro.ActiveReturnMode","");
        // On a nonzero status the layout ends at 25 fields without returnMode, and only a console
        // message records the failure.
        if (rs.status() != 0)
        {
            System.out.println("fail get active date from server");
            return;
        }
        String activeDate = (String) rs.value();
        // The two dates are compared as strings, and equality counts. On the active date itself
        // compareTo returns 0, so returnMode is already added that day.
        if (DateInfo.sysDate().compareTo(activeDate) >= 0)
            field("returnMode", 'T', 1);
    }

}
