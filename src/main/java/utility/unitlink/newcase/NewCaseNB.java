/*
 * Loads the new-business application suite for one policy through a client call to
 * NBApplicationData on blmaster. When run with a policy number, it prints a few application and
 * insured fields from that suite.
 */
package utility.unitlink.newcase;

import layout.unitlink.newcase.NBApplication;
import layout.unitlink.newcase.NBApplicationSuite;
import layout.unitlink.newcase.NBInsured;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class NewCaseNB
{
    public static NBApplicationSuite getNBData(String policyNo) throws Exception
    {
        Result rs = PublicRte.getClientResult("blmaster",
                "rte.bl.unitlink.newcase.NBApplicationData", policyNo);
        // A non-zero status means the value is the Exception raised by the call, and it is
        // rethrown; otherwise the value is the suite.
        if (rs.status() != 0)
            throw (Exception) rs.value();
        return (NBApplicationSuite) rs.value();
    }

    public static void main(String[] args)
    {
        try
        {
            NBApplicationSuite suite = NewCaseNB.getNBData(args[0]);
            NBApplication nb = suite.getNBApplication();
            NBInsured ins = suite.getNBInsured();
            suite.getNBRider();
            System.out.println("nb - " + nb.getTempPolicyNo() + " "
                    + nb.getApplicationStatus() + " " + nb.getTempRpNo());
            System.out.println("nbinsured  - " + ins.getTempPolicyNo() + " "
                    + ins.getPreName() + " " + ins.getLastName() + " "
                    + ins.getIdNo());
        }
        catch (Exception e)
        {
            // Any failure, including a missing policy-number argument, ends in one printed line
            // with its message.
            System.out.println("errr - " + e.getMessage());
        }
    }
}
