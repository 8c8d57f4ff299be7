/*
 * Serializable record of one entry's details; each field is a public String set from M.clears with
 * '0' and a width, or an empty string, except vReason, a raw Vector for a list of reasons. There
 * is no behaviour, so callers read and write the fields directly.
 */
package utility.branch.freelook;

import java.io.Serializable;
import java.util.Vector;

import manit.M;

public class FLPEntry implements Serializable{

    public String   policyNo = M.clears('0', 8);
    public String   planCode = "";
    public String   bookNo = M.clears('0', 6);
    public String   underwrite = "0";
    public String   refuseId = M.clears('0', 7);
    public String   branch = M.clears('0', 3);
    public String   preName = "";
    public String   firstName = "";
    public String   lastName = "";
    public String   agentCode = M.clears('0', 8);
    public String   agentName = "";
    public String   policyDate = M.clears('0', 8);
    public String   receiveDate = M.clears('0', 8);
    public String   freelookDate = M.clears('0', 8);
    public String   premium = M.clears('0', 9);
    public String   medicalFee = M.clears('0', 5);
    public String   status = "";
    public String   cancelDate = M.clears('0', 8);
    public String   rpNo = "";
    public String   receivedBy = M.clears('0', 4);
    public String   saleDate = M.clears('0', 8);
    public String   employeeID = M.clears('0', 7);
    public String   employeeName = "";
    public String   statusDate = M.clears('0', 8);
    public String   extraMessage = "";
    /**
     * Raw Vector, so the compiler does not check element types; it starts empty and is never null
     * on construction.
     */
    public Vector   vReason = new Vector();


}
