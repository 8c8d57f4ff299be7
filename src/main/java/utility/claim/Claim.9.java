package utility.claim;

import java.util.ArrayList;
import java.util.Vector;
import layout.claim.claim.Rclaim;
import layout.claim.claim.Rhexpyymm;
import layout.claim.claim.Riservice;
import layout.claim.creditlife.Rmgclaim;

import manit.M;
import manit.Record;

/**
 * Every method stores its passage name in className, its arguments in param and its timing start
 * in startTime, all shared fields. One instance must therefore serve only one call at a time, or a
 * later call overwrites what an earlier one still reads.
 */
public class Claim
{
    String[] param;
    /**
     * Assigned only in searchMortgageByOkDate.
     */
    String fileName;
    Vector vResult = null;
    String name = "Claim.";
    String className = "";
    /**
     * This value is replaced by the first mode-0 timing call of any method.
     */
    String startTime = M.clears('0', 13);

    // ===================== bl ====================
    // search data in file ==> rclaim
    public Vector searchClaimFile(String sectionCode, String orderNo) throws Exception
    {
        className = "SearchClaimFile";
        // The mode-0 call's return is kept in startTime and handed back with mode 1 at the end.
        // Both calls use the same name + className label.
        startTime = CM.printOutTime(name + className, 0, startTime);
        // The remote passage reads arguments by position, so the order sectionCode, orderNo must
        // not change.
        param = new String[]{sectionCode, orderNo};
        // receive data as vector
        Vector vc = (Vector) CF.getPassageResult(className, param);
        Vector vResult = new Vector();
        Rclaim rClm = new Rclaim();
        vResult = rClm.setRecord(vc);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return vResult;
    }

//---- after propose ok && receive claim already and not already paybenefit ---
    public boolean isPayBenefitFromClaim(String mstType, String policyNo, String secOrderNo) throws Exception
    {
        className = "IsPayBenefitFromClaim";
        startTime = CM.printOutTime(name + className, 0, startTime);
        // Arguments are positional: mstType, policyNo, secOrderNo.
        param = new String[]{mstType, policyNo, secOrderNo};
        Boolean b = (Boolean) CF.getPassageResult(className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        // A null result throws NullPointerException here rather than returning false. A result
        // that is not a Boolean fails at the cast above. The same holds for every
        // Boolean-returning method below.
        return b.equals(Boolean.TRUE);

    }

    public Vector searchMarketBehavior(String index, String startyyyymm, String endyyyymm) throws Exception
    {
        className = "SearchMarketBehavior";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]{index, startyyyymm, endyyyymm};
        Vector vResult = (Vector) CF.getPassageResult(className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    public Vector searchCOrderFromAccidentDate(Vector vPol) throws Exception
    {
        className = "SearchCOrderFromAccidentDate";
        startTime = CM.printOutTime(name + className, 0, startTime);
        Vector vResult = (Vector) CF.getPassageResult(className, vPol);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    public boolean updatePending(String mstType, String policyNo, String pendCode, String employeeID, String sectionCode, String detail) throws Exception
    {
        className = "UpdatePending";
        startTime = CM.printOutTime(name + className, 0, startTime);
        // The order of these six values is the contract with the passage. Keep detail last.
        param = new String[]{mstType, policyNo, pendCode, employeeID, sectionCode, detail};
        Boolean b = (Boolean) CF.getPassageResult(className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    public Vector[] searchHexp(String sectionCode, String orderNo, String receiveDate) throws Exception
    {
        className = "SearchHexp";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[]{sectionCode, orderNo, receiveDate};
        // Calls that pass a package prefix such as "rte.bl.claim.claim." name the passage's
        // package explicitly. Calls without one leave it to CF.
        Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        // The copy has the same length as the returned array, but only slots 0 and 1 are filled
        // below. Any further slot stays an empty Vector. The passage must return at least two
        // elements, or v[1] throws ArrayIndexOutOfBoundsException.
        Vector[] vResult = new Vector[v.length];
        for (int i = 0; i < vResult.length; i++)
        {
            vResult[i] = new Vector();
        }
        Rhexpyymm rHexp = new Rhexpyymm();
        vResult[0] = v[0];
        // Slot 0 is passed through as returned. Slot 1 is converted into Rhexpyymm records.
        vResult[1] = rHexp.setRecord(v[1]);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    public boolean insertHexp(Vector vData) throws Exception
    {
        className = "InsertHexpyymm";
        startTime = CM.printOutTime(name + className, 0, startTime);
        Boolean b = (Boolean) CF.getPassageResult(className, vData);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    public boolean saveFilePdfToServer(Vector vFile) throws Exception
    {
        className = "SaveFilePdfToServer";
        startTime = CM.printOutTime(name + className, 0, startTime);
        Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, vFile);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    public String[][] searchStatClaim(String startDate, String endDate) throws Exception
    {
        className = "SearchStatClaim";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]{startDate, endDate};
        String[][] data = (String[][]) CF.getPassageResult(className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return data;
    }

    public Record searchIserviceRecord(String iServiceNo) throws Exception
    {
        // The search, update and refno calls share the passage "IserviceFile". The first element
        // of param ("search", "update", "refno") selects the operation, so it must stay first.
        className = "IserviceFile";
        startTime = CM.printOutTime(name + className, 0, startTime);
        Riservice rIser = new Riservice();
        // The record is initialised before the returned bytes are loaded into it, then returned as
        // rIser.copy().
        rIser.initRecord();
        // send data as array
        param = new String[]
        {
            "search", iServiceNo
        };
        //receive data as array of byte
        rIser.setRecord((byte[]) CF.getPassageResult("rte.search.claim.claim.", className, param));
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return rIser.copy();
    }

    /**
     * This overload looks the record up by section and order instead of by iService number. It
     * differs from the one above only in the length of param (3 instead of 2).
     */
    public Record searchIserviceRecord(String sectionCode, String orderNo) throws Exception
    {
        className = "IserviceFile";
        startTime = CM.printOutTime(name + className, 0, startTime);
        Riservice rIser = new Riservice();
        rIser.initRecord();
        // send data as array
        param = new String[]
        {
            "search", sectionCode, orderNo
        };
        //receive data as array of byte
        rIser.setRecord((byte[]) CF.getPassageResult("rte.search.claim.claim.", className, param));
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return rIser.copy();
    }

    public boolean updateIserviceRecord(String iServiceNo, String status, String statusDate, String employeeID) throws Exception
    {
        className = "IserviceFile";
        startTime = CM.printOutTime(name + className, 0, startTime);
        // send data as array
        param = new String[]
        {
            "update", iServiceNo, status, statusDate, employeeID
        };
        Boolean b = (Boolean) CF.getPassageResult("rte.search.claim.claim.", className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    public boolean updateIserviceRefNo(String iServiceNo, String referenceNo, String employeeID) throws Exception
    {
        className = "IserviceFile";
        startTime = CM.printOutTime(name + className, 0, startTime);
        // send data as array
        param = new String[]
        {
            "refno", iServiceNo, referenceNo, employeeID
        };
        Boolean b = (Boolean) CF.getPassageResult("rte.search.claim.claim.", className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    //--- money for billing insurance  --------
    public String searchMoneyBilling(String sectionCode, String orderNo, String receiveDate) throws Exception
    {
        className = "SearchMoneyBilling";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[]
        {
            sectionCode, orderNo, receiveDate
        };
        // The amount comes back as a String, unparsed.
        String money = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return money;
    }

    public boolean insertLaunder(Vector vc) throws Exception
    {
        className = "InsertLaunder";
        startTime = CM.printOutTime(name + className, 0, startTime);
        Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, vc);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }


    // ---------- bookg --------
    public String[] searchBookNo(String sectionCode, String orderNo, String claimType,
            String bookTitle, String mstType, String policyNo, String receiveDate) throws Exception
    {
        className = "SearchBookNo";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[]
        {
            sectionCode, orderNo, claimType, bookTitle, mstType, policyNo, receiveDate
        };
        // The caller receives the String[] exactly as the passage returned it, with no length
        // check.
        String[] ss = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return ss;
    }

    public boolean insertRejectFax(Vector vData) throws Exception
    {
        className = "InsertRejectFax";
        startTime = CM.printOutTime(name + className, 0, startTime);
        Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, vData);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    public void copyRemark(String mstType, String policyNo, String accidentDate, String receiveDate, String secOrderNo, Vector vType) throws Exception
    {
        className = "CopyRemark";
        startTime = CM.printOutTime(name + className, 0, startTime);
        // The remote side reads these elements by position: mstType, policyNo, accidentDate,
        // receiveDate, secOrderNo, then the nested vType Vector last. Keep this order.
        Vector v = new Vector();
        v.addElement(mstType);
        v.addElement(policyNo);
        v.addElement(accidentDate);
        v.addElement(receiveDate);
        v.addElement(secOrderNo);
        v.addElement(vType);
        // The passage result is ignored, so this method reports failure only through an exception.
        CF.getPassageResult("rte.bl.claim.claim.", className, v);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);

    }

    public String[] searchCaseExternalAudit(String type, String hospCode,
            String startOkDate, String endOkDate, String level, String groupClaim, String typeClaim,
            String groupFax, String typeFax) throws Exception
    {
        className = "SearchCaseExternalAudit";
        startTime = CM.printOutTime(name + className, 0, startTime);
        // These nine values are positional. type comes first, and the rest follow the same order
        // as in searchCaseIPD and searchCaseOPD.
        param = new String[]
        {
            type, hospCode, startOkDate, endOkDate, level, groupClaim, typeClaim, groupFax, typeFax
        };
        String[] ss = (String[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        CM.printOutTime(name + className, 1, startTime);
        return ss;
    }

    public Vector searchCaseIPD(String hospCode, String startOkDate, String endOkDate,
            String level, String groupClaim, String typeClaim, String groupFax, String typeFax) throws Exception
    {
        className = "SearchCaseIPD";
        startTime = CM.printOutTime(name + className, 0, startTime);
        // IPD and OPD send the same eight arguments in the same order. Only the passage name
        // differs.
        param = new String[]
        {
            hospCode, startOkDate, endOkDate, level, groupClaim, typeClaim, groupFax, typeFax
        };
        Vector v = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        CM.printOutTime(name + className, 1, startTime);
        return v;
    }

    public Vector searchCaseOPD(String hospCode, String startOkDate, String endOkDate,
            String level, String groupClaim, String typeClaim, String groupFax, String typeFax) throws Exception
    {
        className = "SearchCaseOPD";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]
        {
            hospCode, startOkDate, endOkDate, level, groupClaim, typeClaim, groupFax, typeFax
        };
        Vector v = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        CM.printOutTime(name + className, 1, startTime);
        return v;
    }

    public String havePowerProposeOk(String yymm, String sectionCode, String orderNo) throws Exception
    {
        className = "HavePowerProposeOk";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]
        {
            yymm, sectionCode, orderNo
        };
        // This passage is called without a package prefix and returns a String, not a Boolean.
        String s = (String) CF.getPassageResult(className, param);
        CM.printOutTime(name + className, 1, startTime);
        return s;
    }

    public boolean updateClaimPayDateForAccountBySectionOrder(String sectionCode, String orderNo) throws Exception
    {
        className = "UpdateClaimPayDateForAccountBySectionOrder";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]
        {
            sectionCode, orderNo
        };
        Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    public boolean updateClaimPayDateForAccount(String sectionCode, String orderNo, String payDate) throws Exception
    {
        // This uses the same passage name as the two-argument
        // updateClaimPayDateForAccountBySectionOrder. Only the length of param (3 here, with
        // payDate) tells the calls apart, so keep the element order fixed.
        className = "UpdateClaimPayDateForAccountBySectionOrder";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]
        {
            sectionCode, orderNo, payDate
        };
        Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    public boolean updateClaimPayDateForAccount(String sectionCode, String orderNo, String payDate, String scanType) throws Exception
    {
        // This is the same passage again with a fourth element, scanType. The arrays for this
        // passage hold 2, 3 or 4 elements.
        className = "UpdateClaimPayDateForAccountBySectionOrder";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]
        {
            sectionCode, orderNo, payDate, scanType
        };
        Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    /**
     * Same name as the two-argument version above, but this calls a different passage,
     * "UpdateClaimPayDateAndDocNo". Here the third argument is a document number, not a pay date
     * as in updateClaimPayDateForAccount.
     */
    public boolean updateClaimPayDateForAccountBySectionOrder(String sectionCode, String orderNo, String docNo) throws Exception
    {
        className = "UpdateClaimPayDateAndDocNo";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]
        {
            sectionCode, orderNo, docNo
        };
        Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    /**
     * This parameter hides the field param, so the field keeps whatever the previous call left in
     * it.
     */
    public Vector searchClaimRefund(String[] param) throws Exception
    {
        className = "SearchClaimRefund";
        startTime = CM.printOutTime(name + className, 0, startTime);
        Vector vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    public Vector findDataPolicy(Vector vData) throws Exception
    {
        className = "FindDataPolicy";
        startTime = CM.printOutTime(name + className, 0, startTime);
        Vector vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, vData);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    public Vector findDataByPolicyNo(String mstType, String policyNo) throws Exception
    {
        className = "FindDataByPolicyNo";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]
        {
            mstType, policyNo
        };
        Vector vResult = (Vector) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    // Remark ordno
    public Vector searchRemarkOfOrderNo(String sectionCode, String orderNo) throws Exception
    {
        className = "SearchRemarkOfOrderNo";
        startTime = CM.printOutTime(name + className, 0, startTime);
        param = new String[]
        {
            sectionCode, orderNo
        };
        Vector vResult = (Vector) CF.getPassageResult(className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    public boolean insertRemarkOfOrderNo(Vector vData) throws Exception
    {
        className = "InsertRemarkOfOrderNo";
        startTime = CM.printOutTime(name + className, 0, startTime);
        Boolean b = (Boolean) CF.getPassageResult(className, vData);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    public boolean havePendingForSchool(Vector vPol) throws Exception
    {
        className = "HavePendingForSchool";
        startTime = CM.printOutTime(name + className, 0, startTime);
        Boolean b = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", className, vPol);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    public boolean isFaxAdmin(String employeeID) throws Exception
    {
        className = "IsFaxAdmin";
        startTime = CM.printOutTime(name + className, 0, startTime);
        // A single String is sent here, not a String array as in most other calls.
        Boolean b = (Boolean) CF.getPassageResult(className, employeeID);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    public Vector searchMortgageByOkDate(String sectionCode, String startOkDate, String endOkDate,
            String startyyyymm, String endyyyymm) throws Exception
    {
        className = "SearchMortgageByOkDate";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[]
        {
            sectionCode, startOkDate, endOkDate, startyyyymm, endyyyymm
        };
        // This passage returns a file name, not data. The file is read below as fixed-size
        // Rmgclaim records of recordSize() bytes each. The "rte.bl.claim.creditlife." prefix
        // differs from every other call in this class.
        fileName = (String) CF.getPassageResult("rte.bl.claim.creditlife.", className, param);
        System.out.println("TEST mgclaim");
        Rmgclaim rRec = new Rmgclaim();
        // Only this method assigns the fields fileName and vResult, so they keep the last mortgage
        // result. Elsewhere, vResult is a local that hides the field.
        vResult = CF.fileToVector(fileName, rRec, rRec.recordSize());
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    //-------- find in sale detail ----
    public ArrayList searchSaleDetail(Vector v) throws Exception
    {
        className = "SearchSaleDetail";
        startTime = CM.printOutTime(name + className, 0, startTime);
        // The result is cast to ArrayList, unlike the Vector results elsewhere.
        ArrayList vResult = (ArrayList) CF.getPassageResult("rte.bl.claim.claim.", className, v);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    //--- fastclaim ----
    public boolean updateFastClaim(Vector vPrint, String type) throws Exception
    {
        className = "UpdateFastClaim";
        startTime = CM.printOutTime(name + className, 0, startTime);
        // vPrint and type are wrapped in an Object[] instead of a String[] because vPrint is a
        // Vector.
        Object b = CF.getPassageResult("rte.bl.claim.claim.", className, new Object[]
        {
            vPrint, type
        });
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        // Comparing toString() with "true" accepts either a Boolean or a String result. The match
        // is case-sensitive, so "TRUE" gives false, and a null result throws NullPointerException.
        return b.toString().compareTo("true") == 0;
    }

    public String searchHospitalExpense(String sectionCode, String orderNo) throws Exception
    {
        className = "SearchHospitalExpense";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[]
        {
            sectionCode, orderNo
        };
        String s = (String) CF.getPassageResult("rte.bl.claim.claim.", className, param);
        //if your intention is to trace down the time to take your order execution then you can use below:
        CM.printOutTime(name + className, 1, startTime);
        return s;
    }
}
