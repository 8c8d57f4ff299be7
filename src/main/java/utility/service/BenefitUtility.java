/*
 * Checks through a remote bl service whether a policy type and application date fall under a new
 * benefit rate.
 */
package utility.service;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class BenefitUtility
{
    public static final String STARTBENEFITDATE = ""; 
    public static boolean haveNewRateBenefit(String polType, String appDate)
    {
        boolean result = false;
        
        try
        {
            Result rtn = ServiceCentralize.callBlRte("blservice", "rte.bl.service.benefit.HaveNewRateBenefit", new String[]{polType,appDate}, PublicRte.isRemote());
            // True only when the call succeeds and the first element of the returned array is
            // empty; a failed status or any exception gives false.
            if(rtn.status() == 0)
            {
                String[] date = (String[]) rtn.value();
                if(date[0].equals(""))
                    result = true;
            }
        }
        catch (Exception e)
        {
            result = false;
        }
        
        return result;
    }
}
