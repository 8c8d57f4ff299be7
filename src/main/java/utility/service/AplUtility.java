/*
 * Asks the RteAplBenefit remote service whether a contract has APL data, passing its policy type
 * and the system date.
 */
package utility.service;

import manit.Mframe;
import manit.rte.Result;

import service.service.MasterInfo;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class AplUtility extends Mframe
{

    public static boolean checkAplData(String cNo)
    {

        try
        {
            String spDate = DateInfo.sysDate();
            String policyGroup = MasterInfo.findPolicyType(cNo);
            Result rtn = PublicRte.getResult("blservice", "rte.bl.service.counter.RteAplBenefit", new String[]
                    {
                        "", policyGroup, cNo, spDate
                    });

            if (rtn.status() != 0)
            {
                throw new Exception((String) rtn.value());
            }

            // A non-zero status, any thrown exception or a returned "0" all yield false; any other
            // returned string yields true.
            if ( ((String)rtn.value()).equals("0"))
            {
                return false;
            }

            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);

            return false;

        }
    }
}
