/*
 * Fetches unit-linked fund and cash-value data for a policy through rule-engine calls: a
 * fund-switching check, current values summed by premium group, partial withdrawals and service
 * payment transactions. Each call returns a Result, and a non-zero status means its value holds
 * the error, which is rethrown as an Exception. Two methods choose between a remote client call
 * after PublicRte.setRemote and running the Rte class in process, depending on isWebSession.
 */
package utility.unitlink.service;

import java.util.ArrayList;
import java.util.Vector;

import layout.unitlink.service.cv.CVWithdrawDetail;
import layout.unitlink.service.cv.PolicyCVWithdraw;
import layout.unitlink.service.cv.ServicePaymentTransaction;

import manit.M;
import manit.rte.Result;

import rte.bl.unitlink.service.cv.RteCurrentAV;
import rte.bl.unitlink.service.cv.RteSearchPWD;

import utility.rteutility.PublicRte;

public class Fund_Service
{
    /**
     * Sends RteFundSwitching on blcunderwrite a Vector whose first element is "5", followed by the
     * policy number and the two index bounds. On failure, the value is taken as a message string
     * and wrapped in a new Exception.
     */
    public static String checkFundSwitchingByDate(String policyNo,
            String fromIndex, String toIndex) throws Exception
    {
        Vector vt = new Vector();
        vt.add("5");
        vt.add(policyNo);
        vt.add(fromIndex);
        vt.add(toIndex);
        Result rs = PublicRte.getResult("blcunderwrite",
                "rte.bl.unitlink.service.authorized.RteFundSwitching", vt);

        if (rs.status() != 0) throw new Exception((String) rs.value());
        return (String) rs.value();
    }

    public static ArrayList<String[]> getCurrentAVByPolicy(String policyNo,
            boolean isWebSession) throws Exception
    {
        PolicyCVWithdraw pcv = null;
        if (isWebSession)
        {
            PublicRte.setRemote(isWebSession);
            Result rs = PublicRte.getClientResult("blunitlink",
                    "rte.bl.unitlink.service.cv.RteCurrentAV",
                    new String[]
                    { policyNo });
            // Remote errors may arrive as a message or as an Exception, so a String is wrapped and
            // an Exception is thrown as is.
            if (rs.status() != 0)
                throw (rs.value() instanceof String) ? new Exception(
                        (String) rs.value()) : (Exception) rs.value();
            pcv = (PolicyCVWithdraw) rs.value();
        }
        else
        {
            // local
            Result rs = new RteCurrentAV().execute(new String[]
            { policyNo });
            // The local path treats a failed value as an Exception.
            if (rs.status() != 0) throw (Exception) rs.value();
            pcv = (PolicyCVWithdraw) rs.value();
        }

        // Each group total is [av, cv, srCharge], summed with M.addnum at four decimals. A group
        // with no details keeps its starting strings.
        String[] rppSumAvg = new String[]
        { "0.000", "0.0000", "0.0000" };
        ArrayList<String[]> retval = new ArrayList<String[]>();
        // The double cast turns the untyped list from getWdRpp into CVWithdrawDetail items without
        // a check, so each element must be a CVWithdrawDetail.
        for (CVWithdrawDetail wd : (ArrayList<CVWithdrawDetail>) (ArrayList) pcv.getWdRpp())
        {
            rppSumAvg[0] = M.addnum(wd.getAv(), rppSumAvg[0], 4);
            rppSumAvg[1] = M.addnum(wd.getCv(), rppSumAvg[1], 4);
            rppSumAvg[2] = M.addnum(wd.getSrCharge(), rppSumAvg[2], 4);
        }

        String[] rspSumAvg = new String[]
        { "0.000", "0.0000", "0.0000" };
        for (CVWithdrawDetail wd : (ArrayList<CVWithdrawDetail>) (ArrayList) pcv.getWdRsp())
        {
            rspSumAvg[0] = M.addnum(wd.getAv(), rspSumAvg[0], 4);
            rspSumAvg[1] = M.addnum(wd.getCv(), rspSumAvg[1], 4);
            rspSumAvg[2] = M.addnum(wd.getSrCharge(), rspSumAvg[2], 4);
        }

        String[] tpSumAvg = new String[]
        { "0.000", "0.0000", "0.0000" };

        for (CVWithdrawDetail wd : (ArrayList<CVWithdrawDetail>) (ArrayList) pcv.getWdTp())
        {
            tpSumAvg[0] = M.addnum(wd.getAv(), tpSumAvg[0], 4);
            tpSumAvg[1] = M.addnum(wd.getCv(), tpSumAvg[1], 4);
            tpSumAvg[2] = M.addnum(wd.getSrCharge(), tpSumAvg[2], 4);
        }

        // Groups are added in a fixed order, so index 0 is rpp, 1 is rsp and 2 is tp.
        retval.add(rppSumAvg); // 0 --- rpp
        retval.add(rspSumAvg);
        retval.add(tpSumAvg);

        return retval;

    }

    /**
     * Returns RteSearchPWD's list of withdrawal rows as produced, choosing remote or local on the
     * same terms as getCurrentAVByPolicy.
     */
    public static ArrayList<String[]> getPartialWithdraw(String policyNo,
            boolean isWebSession) throws Exception
    {
        if (isWebSession)
        {
            PublicRte.setRemote(isWebSession);
            Result rs = PublicRte.getClientResult("blunitlink",
                    "rte.bl.unitlink.service.cv.RteSearchPWD",
                    new String[]
                    { policyNo });
            if (rs.status() != 0)
                throw (rs.value() instanceof String) ? new Exception(
                        (String) rs.value()) : (Exception) rs.value();
            return (ArrayList<String[]>) rs.value();
        }
        else
        {
            // local
            Result rs = new RteSearchPWD().execute(new String[]
            { policyNo });
            if (rs.status() != 0) throw (Exception) rs.value();
            return (ArrayList<String[]>) rs.value();

        }
    }

    public static ArrayList<ServicePaymentTransaction> getServicePaymentTrans(
            String policyNo) throws Exception
    {
        // Remote mode is switched off before this client call, whereas the isWebSession methods
        // switch it on only when isWebSession is true.
        PublicRte.setRemote(false);
        Result rs = PublicRte.getClientResult("blunitlink",
                "rte.bl.unitlink.service.cv.RteServicePaymentTransaction",
                new String[]
                { policyNo });
        if (rs.status() != 0)
            throw (rs.value() instanceof String) ? new Exception(
                    (String) rs.value()) : (Exception) rs.value();
        return (ArrayList<ServicePaymentTransaction>) rs.value();
    }

    public static void main(String[] args) throws Exception
    {

        // Prints service type, av, cv, request date and payment date for each transaction of the
        // policy given as args[0].
        ArrayList<ServicePaymentTransaction> v = getServicePaymentTrans(args[0]);
        for (ServicePaymentTransaction sv : v)
        {
            System.out.println(sv.getServiceType() + "  " + sv.getAv() + "  "
                    + sv.getCv() + " " + sv.getRequestDate() + " "
                    + sv.getPaymentDate());
        }

    }

}
