/*
 * Forwards claim insert requests. Each method stores its name in className, then either packs its
 * arguments into param or passes the caller's data straight through, and hands them to
 * CF.getPassageResult between two CM.printOutTime calls flagged 0 and 1. The value returned by the
 * flag-0 call is kept in startTime and passed back on the flag-1 call, so the two calls must stay
 * paired and in that order. The ULIP statement method goes through PublicRte under the "blclaim"
 * name instead, and throws when the returned status is nonzero. Every return value is discarded,
 * so none of the methods hands data back to its caller.
 */
package utility.claim;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 *   Insert
 */
public class Insert {
    static final long serialVersionUID = 25550720001L;
    /**
     * Rebuilt on every call. The index of each slot fixes where each argument lands in what is
     * passed on, so reordering the assignments changes the request.
     */
    String[] param; //parameter for passage
    String fileName;
    Vector vResult = null;
    String name = "Insert.";
    /**
     * className and startTime are overwritten by every method call, so they only ever hold the
     * values of the most recent call.
     */
    String className = "";
    String startTime = M.clears('0', 13);

    /**
     * method to insert record in Chgdata
     *
     */
    public void insertChgdata(String insrClaimingCode,
                              String mstCode,
                              String policyBranchNo,
                              String policyNo,
                              String actionDate,
                              String userId,
                              String actionCode,
                              String checkingTmp) throws Exception {
        // The same string is both the suffix of the timing label and the first argument to
        // CF.getPassageResult.
        className = "InsertChgdata";
        startTime           = CM.printOutTime(name + className, 0, startTime);
        param               = new String[8];
        param[0] = insrClaimingCode;
        param[1] = mstCode;
        param[2] = policyBranchNo;
        param[3] = policyNo;
        param[4] = actionDate;
        param[5] = userId;
        param[6] = actionCode;
        param[7] = checkingTmp;

        // The result is ignored. A failure can only reach the caller as the declared Exception,
        // and in that case the flag-1 timing call after it does not run.
        CF.getPassageResult(className, param); //call pass to fetch
        CM.printOutTime(name + className, 1, startTime);
    }


    /**
     * method to insert insured memo record
     *
     */
    public void insertInsuredMemo(String typeOfInsurance,
                                  String mstCode,
                                  String policyNo,
                                  String accidentDate,
                                  String receiveDate,
                                  String memoCode,
                                  String name1,
                                  String name2,
                                  String userId
                                 ) throws Exception {
        className = "InsertInsuredMemo";
        startTime           =CM.printOutTime(name+className,0,startTime);
        param               = new String[9];
        param[0] = typeOfInsurance;
        param[1] = mstCode;
        param[2] = policyNo;
        param[3] = accidentDate;
        param[4] = receiveDate;
        param[5] = memoCode;
        param[6] = name1;
        param[7] = name2;
        param[8] = userId;

        CF.getPassageResult(className,param); //call pass to fetch
        CM.printOutTime(name+className,1,startTime);
    }



    /**
     * method to insert hospital bill record from consider data
     *
     */
    public void  insertHospBillFromConsider(
                                      String hospitalCode,
                                      String claimType,
                                      String claimCode,
                                      String running,
                                      String remarkCode,
                                      String admitDate,
                                      String acceptdate,
                                      String accidentDate,
                                      String patienterDate,
                                      String policyType,
                                      String policyNo,
                                      String policyBrno,
                                      String billNo,
                                      String citizenId,
                                      String billingTotal
                                      ) throws Exception {
        className = "InsertHospBillFromConsider";
        startTime           =CM.printOutTime(name+className,0,startTime);
        // There are fifteen slots, filled in the order of the parameter list. For example, billNo
        // is the thirteenth argument and sits at index 12.
        param               = new String[15];
        param[0] = hospitalCode;
        param[1] = claimType;
        param[2] = claimCode;
        param[3] = running;
        param[4] = remarkCode;
        param[5] = admitDate;
        param[6] = acceptdate;
        param[7] = accidentDate;
        param[8] = patienterDate;
        param[9] = policyType;
        param[10] = policyNo;
        param[11] = policyBrno;
        param[12] = billNo;
        param[13] = citizenId;
        param[14] = billingTotal;

        CF.getPassageResult(className,param); //call pass to fetch
        CM.printOutTime(name+className,1,startTime);
    }


    /**
     * method to insert orejyymm
     *
     */
    public void insertOrejyymm(Vector vData) throws Exception {
        className = "InsertOrejyymm";
        startTime           =CM.printOutTime(name+className,0,startTime);
        // The caller's Vector is passed as it is, with no param array built, so its layout is set
        // entirely by the caller.
        CF.getPassageResult(className,vData); //call pass to fetch
        CM.printOutTime(name+className,1,startTime);
    }

    /**
     * method to insert fax MCA
     *
     */
    public void insertFaxMCA(Vector vData) throws Exception {
        className = "InsertFaxMCA";
        startTime           =CM.printOutTime(name+className,0,startTime);
        CF.getPassageResult(className,vData); //call pass to fetch
        CM.printOutTime(name+className,1,startTime);
    }

    /**
     * method to insert Claim ULIP statement
     * @param agentInfo            statement detail
     * @param vBnBt                first vector array of statement data
     * @param vUclaserdt           second vector array of statement data
     */
    public void insertClaimUlipStatement(String[] agentInfo,Vector[] vBnBt,Vector[] vUclaserdt) throws Exception {
        className = "InsertClaimUlipStatement";
        startTime           = CM.printOutTime(name+className,0,startTime);

        // The three arguments are sent as one Object array in the order agentInfo, vBnBt,
        // vUclaserdt. The target name is the fixed "rte.bl.claim.unitlink." prefix followed by
        // className.
        Result r = PublicRte.getClientResult("blclaim", "rte.bl.claim.unitlink."+className, new Object[] {agentInfo,vBnBt,vUclaserdt});
        // A nonzero status means r.value() holds the failure, which is rethrown after a cast to
        // Exception. The closing timing call is then skipped.
        if (r.status() != 0) {
                throw (Exception)r.value();
        }
        CM.printOutTime(name+className,1,startTime);
    }
}
