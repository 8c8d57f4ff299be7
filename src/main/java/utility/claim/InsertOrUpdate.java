package utility.claim;

import java.util.Vector;

/**
 *   InsertOrUpdate
 */
public class InsertOrUpdate {
    String[] param; //parameter for passage
    String fileName;
    Vector vResult = null;
    String name = "InsertOrUpdate.";
    /**
     * Unlike Insert, no start time is kept, so printOutTime gets only the name and the flag.
     */
    String className = "";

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
        className = "InsertChgdata";
        CM.printOutTime(name+className,0);
        // Eight values in parameter order. The array carries no names, so order decides each
        // position.
        param               = new String[8];
        param[0] = insrClaimingCode;
        param[1] = mstCode;
        param[2] = policyBranchNo;
        param[3] = policyNo;
        param[4] = actionDate;
        param[5] = userId;
        param[6] = actionCode;
        param[7] = checkingTmp;

        // An exception from this call propagates, and the closing timing call is then skipped.
        CF.getPassageResult(className,param); //call pass to fetch
        CM.printOutTime(name+className,1);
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
        CM.printOutTime(name+className,0);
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
        CM.printOutTime(name+className,1);
    }

    /**
     * method to insert orejyymm
     *
     */
    public void insertOrejyymm(Vector[] vData) throws Exception {
        // This takes Vector[], whereas Insert.insertOrejyymm takes a single Vector under the same
        // passage name.
        className = "InsertOrejyymm";
        CM.printOutTime(name+className,0);
        CF.getPassageResult(className,vData); //call pass to fetch
        CM.printOutTime(name+className,1);
    }

    /**
     * method to update Cc death
     *
     */
    public void updateCcDeath(Vector vData) throws Exception {
        className = "UpdateCcDeath";
        CM.printOutTime(name+className,0);
        CF.getPassageResult(className,vData); //call pass to fetch
        CM.printOutTime(name+className,1);
    }

    /**
     * method to update Cc iweekly
     *
     */
    public void updateCcIweekly(Vector vData) throws Exception {
        className = "UpdateCcIweekly";
        CM.printOutTime(name+className,0);
        CF.getPassageResult(className,vData); //call pass to fetch
        CM.printOutTime(name+className,1);
    }

    /**
     * method to update Cc idismem
     *
     */
    public void updateCcIdismem(Vector vData) throws Exception {
        className = "UpdateCcIdismem";
        CM.printOutTime(name+className,0);
        CF.getPassageResult(className,vData); //call pass to fetch
        CM.printOutTime(name+className,1);
    }

    /**
     * method to update Cc ihelp
     *
     */
    public void updateCcIhelp(Vector vData) throws Exception {
        className = "UpdateCcIhelp";
        CM.printOutTime(name+className,0);
        CF.getPassageResult(className,vData); //call pass to fetch
        CM.printOutTime(name+className,1);
    }


    /**
     * method to update Cc oweekly
     *
     */
    public void updateCcOweekly(Vector[] vData) throws Exception {
        // This takes Vector[] like insertOrejyymm, while the other update methods pass a single
        // Vector.
        className = "UpdateCcOweekly";
        CM.printOutTime(name+className,0);
        CF.getPassageResult(className,vData); //call pass to fetch
        CM.printOutTime(name+className,1);
    }


}
