/*
 * Wraps each sales-co operation as one call to SalesCo.getPassageResult, which takes a package
 * prefix, an operation name and a parameter object, and then casts or decodes what comes back.
 * Byte-array results are loaded into record layouts (Rscperson, Rscstruct, Rsctarget,
 * Rscincentive, Rsccloseincentive) through setRecord, and the copy() of each is returned. Vector
 * results are either decoded through setRecord(Vector) or returned raw. Every method wraps its
 * call in SalesCo.printOutTime: it calls with flag 0 first and keeps the value returned, then
 * calls with flag 1 and passes that value back. The fields className, param, startTime and vResult
 * are shared and overwritten call by call.
 */
package utility.salesco;

import java.util.Vector;

import layout.salesco.Rsccloseincentive;
import layout.salesco.Rscincentive;
import layout.salesco.Rscperson;
import layout.salesco.Rscstruct;
import layout.salesco.Rsctarget;

import manit.M;
import manit.Record;

/**
 * One instance can serve many calls in sequence, because each method sets className, startTime and
 * usually param before its remote call. A method that passes its own object instead, such as
 * insertFile or the Vector-based updates, leaves param holding the previous call's array.
 */
public class SalesCoService {

    /**
     * Holds the parameters of the latest call, in the order the target operation expects. Several
     * methods put branch first even though it is their last Java argument.
     */
    String[] param;
    /**
     * Holds the operation name of the latest call. It is sent to getPassageResult as is and joined
     * to name for the timing label, giving for example "SalesCo." + "HaveStruct" =
     * "SalesCo.HaveStruct".
     */
    String className = "";
    /**
     * Holds the result of the latest call that assigns it. Methods returning vResult hand the
     * caller this same Vector object, and the next assignment only replaces the field's reference.
     */
    Vector vResult = null;
    String name = "SalesCo.";
    /**
     * Stores the timing value between the two printOutTime calls of one method. The flag-0 call's
     * return value is stored here and then passed to the flag-1 call.
     */
    String startTime = M.clears('0', 13);

    public SalesCoService() {
    }

    /**
     * Sends all five identity fields to CheckKeySalesCoPerson and decodes the returned Vector
     * through Rscperson.setRecord(Vector), whose return value becomes the result.
     */
    public Vector checkKeySalesCoPerson(String bankFlag, String salesID,
            String citizenID, String firstName, String lastName) throws
            Exception {
        className = "CheckKeySalesCoPerson";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, salesID, citizenID, firstName, lastName};

        // If the result is not a Vector, this cast throws ClassCastException after the opening
        // timing call, so the closing call is never made. The same applies to every cast in this
        // class.
        Vector v = (Vector) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        Rscperson rSCPer = new Rscperson();

        vResult = rSCPer.setRecord(v);
        SalesCo.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    /**
     * Expects a result of at least two elements: a byte array at index 0 in the Rscperson layout
     * and one at index 1 in the Rscstruct layout. It returns a new Vector holding the copy() of
     * each, person first, then structure. A shorter result throws ArrayIndexOutOfBoundsException
     * at elementAt.
     */
    public Vector checkPositionInStruct(String bankFlag, String parentID,
            String yyyymm) throws Exception {
        className = "CheckPositionInStruct";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, parentID, yyyymm};

        Vector v = (Vector) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);

        vResult = new Vector();

        Rscperson rSCPer = new Rscperson();

        rSCPer.setRecord((byte[]) v.elementAt(0));
        vResult.addElement(rSCPer.copy());

        Rscstruct rSCStr = new Rscstruct();

        rSCStr.setRecord((byte[]) v.elementAt(1));
        vResult.addElement(rSCStr.copy());
        SalesCo.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    /**
     * This three-argument form sends {bankFlag, salesID, yyyymm} to CheckSonAndBranch and returns
     * the String array unchanged.
     */
    public String[] checkSonAndBranch(String bankFlag, String salesID,
            String yyyymm) throws Exception {
        className = "CheckSonAndBranch";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, salesID, yyyymm};

        String[] ss = (String[]) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
        return ss;
    }

    /**
     * Uses the same operation name as the overload above but puts branch first. For example ("B",
     * "S1", "202401", "010") is sent as {"010", "B", "S1", "202401"}, an array one element longer
     * than the overload sends.
     */
    public String[] checkSonAndBranch(String bankFlag, String salesID,
            String yyyymm, String branch) throws Exception {
        className = "CheckSonAndBranch";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{branch, bankFlag, salesID, yyyymm};

        String[] ss = (String[]) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
        return ss;
    }

    public String checkDupSalesCoBranch(String bankFlag, String salesID,
            String branchCode, String yyyymm) throws Exception {
        className = "CheckDupSalesCoBranch";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, salesID, branchCode, yyyymm};

        String s = (String) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);

        SalesCo.printOutTime(name + className, 1, startTime);
        return s;
    }

    /**
     * Turns the Boolean result into a primitive. A null result throws NullPointerException at
     * equals, and a result of another type fails the cast.
     */
    public boolean haveStruct(String bankFlag, String yyyymm) throws Exception {
        className = "HaveStruct";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, yyyymm};

        Boolean b = (Boolean) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
        return (b.equals(Boolean.TRUE));
    }

    /**
     * Sends under the rte.search.salesco. prefix. GetDSA, GetSalesCoIncentive, GenSalesCoSalesID,
     * InsertFile, DeleteFile, CreateStruct and CalculatePremium use the same prefix, while every
     * other method uses rte.bl.salesco.
     */
    public String[] getBranch(String bankFlag, String branchCode) throws
            Exception {
        className = "GetBranch";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, branchCode};

        String[] ss = (String[]) SalesCo.getPassageResult("rte.search.salesco.",
                className, param);

        SalesCo.printOutTime(name + className, 1, startTime);
        return ss;
    }

    /**
     * Sends bankFlag and teamCode and returns the String array as it comes.
     */
    public String[] getDSA(String bankFlag, String teamCode) throws Exception {
        className = "GetDSA";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, teamCode};

        String[] ss = (String[]) SalesCo.getPassageResult("rte.search.salesco.",
                className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
        return ss;
    }

    /**
     * Expects a single byte array, decoded into one Rscincentive whose copy() is returned as a
     * Record. lowerLimit travels as the fifth parameter, which searchSalesCoIncentive does not
     * send.
     */
    public Record getSalesCoIncentive(String bankFlag, String startDate,
            String endDate, String salesPosition, String lowerLimit) throws
            Exception {
        className = "GetSalesCoIncentive";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, startDate, endDate, salesPosition,
            lowerLimit};

        Rscincentive rSCIct = new Rscincentive();

        rSCIct.setRecord((byte[]) SalesCo.getPassageResult("rte.search.salesco.",
                className, param));
        SalesCo.printOutTime(name + className, 1, startTime);
        return rSCIct.copy();
    }

    /**
     * Puts tlbranch first in the parameter array and also prints it to standard output before
     * timing starts. The single byte-array result is decoded into Rscperson and returned as its
     * copy().
     */
    public Record searchSalesCoPerson(String tlbranch, String bankFlag,
            String queryType,
            String key) throws Exception {

        className = "SearchSalesCoPerson";
        System.out.println("SearchSalesCoPerson tlbranch " + tlbranch);
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{tlbranch, bankFlag, queryType, key};

        Rscperson rSCPer = new Rscperson();

        rSCPer.setRecord((byte[]) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param));
        SalesCo.printOutTime(name + className, 1, startTime);
        return rSCPer.copy();
    }

    /**
     * Returns the raw Vector without decoding it, after reordering the parameters to {branch,
     * bankFlag, salesID, yyyymm}.
     */
    public Vector searchSalesCoStructBranch(String bankFlag, String salesID,
            String yyyymm, String branch) throws Exception {
        className = "SearchSalesCoStructBranch";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{branch, bankFlag, salesID, yyyymm};

        vResult = (Vector) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    /**
     * Same operation family as the branch variant above but without branch. The Vector is returned
     * undecoded.
     */
    public Vector searchSalesCoStructData(String bankFlag, String salesID,
            String yyyymm) throws Exception {
        className = "SearchSalesCoStructData";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, salesID, yyyymm};

        vResult = (Vector) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    /**
     * Reorders the parameters to {branch, bankFlag, salesPosition, yyyymm, ownerSalesID}, so the
     * last Java argument travels first.
     */
    public Vector searchSalesCoAtSalesPosition(String bankFlag,
            String salesPosition, String yyyymm, String ownerSalesID,
            String branch) throws Exception {
        className = "SearchSalesCoAtSalesPosition";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{branch, bankFlag, salesPosition, yyyymm,
            ownerSalesID};

        vResult = (Vector) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    /**
     * Resets vResult before the call, so an empty result returns a fresh empty Vector rather than
     * whatever the previous call left in the field.
     */
    public Vector searchSalesCoTarget(String bankFlag, String yyyymm,
            String branchCode) throws Exception {
        vResult = new Vector();
        className = "SearchSalesCoTarget";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, yyyymm, branchCode};

        Vector v = (Vector) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        // An empty result returns here, before the closing printOutTime call.
        if (v.size() == 0) {
            return vResult;
        }

        Rsctarget rSCTar = new Rsctarget();

        // A non-empty result must have at least two elements. Index 0 is a byte array decoded as
        // Rsctarget and index 1 is added unchanged, so callers get [target record copy, second
        // element].
        rSCTar.setRecord((byte[]) v.elementAt(0));
        vResult.addElement(rSCTar.copy());
        vResult.addElement(v.elementAt(1));
        SalesCo.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    /**
     * Decodes the result the same way as checkKeySalesCoPerson, but keyed only by bank flag and
     * name.
     */
    public Vector searchSalesCoByName(String bankFlag, String firstName,
            String lastName) throws Exception {
        className = "SearchSalesCoByName";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, firstName, lastName};

        Vector v = (Vector) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        Rscperson rSCPer = new Rscperson();

        vResult = rSCPer.setRecord(v);
        SalesCo.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    /**
     * Sends the branch name search and returns the undecoded Vector.
     */
    public Vector searchBranchByName(String bankBranch, String branchName) throws Exception {
        className = "SearchBranchByName";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankBranch, branchName};

        vResult = (Vector) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    /**
     * Sends only the bank branch and returns the undecoded Vector.
     */
    public Vector searchALLDSA(String bankBranch) throws Exception {
        className = "SearchALLDSA";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankBranch};

        vResult = (Vector) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    /**
     * Decodes a list through Rscincentive.setRecord(Vector). Unlike getSalesCoIncentive, it sends
     * no lower limit and does not reduce the result to one record.
     */
    public Vector searchSalesCoIncentive(String bankFlag, String startDate,
            String endDate, String salesPosition) throws Exception {
        className = "SearchSalesCoIncentive";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, startDate, endDate, salesPosition};

        Vector v = (Vector) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        Rscincentive rSCIct = new Rscincentive();

        vResult = rSCIct.setRecord(v);
        SalesCo.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    /**
     * Returns the String result unchanged. The local variable name is the only hint that it is a
     * file name.
     */
    public String searchSalesCoIctByPosition(String bankFlag, String yyyymm,
            String position) throws Exception {
        className = "SearchSalesCoIctByPosition";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, yyyymm, position};

        String fileName = (String) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
        return fileName;
    }

    /**
     * Sends bankFlag with a four-part year and decodes the Vector through
     * Rsccloseincentive.setRecord(Vector).
     */
    public Vector searchSalesCoCloseIncentive(String bankFlag,
            String yyyy) throws Exception {
        className = "SearchSalesCoCloseIncentive";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, yyyy};

        Vector v = (Vector) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        Rsccloseincentive rSCCls = new Rsccloseincentive();

        vResult = rSCCls.setRecord(v);
        SalesCo.printOutTime(name + className, 1, startTime);
        return vResult;
    }

    /**
     * Sends only bankFlag and returns the String result as it comes.
     */
    public String genSalesCoSalesID(String bankFlag) throws Exception {
        className = "GenSalesCoSalesID";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag};

        String s = (String) SalesCo.getPassageResult("rte.search.salesco.",
                className, param);

        SalesCo.printOutTime(name + className, 1, startTime);
        return s;
    }

    /**
     * Passes objParam straight through and does not touch param. The result of the call is
     * discarded, so only an exception signals failure.
     */
    public void insertFile(Object objParam) throws Exception {
        className = "InsertFile";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        SalesCo.getPassageResult("rte.search.salesco.", className, objParam);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    /**
     * Passes the caller's Vector directly as the parameter object. This is the only Vector-input
     * method that returns its String result, while the three below discard theirs.
     */
    public String insertOrUpdateSalesCo(Vector vParam) throws Exception {
        className = "InsertOrUpdateSalesCo";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        String s = (String) SalesCo.getPassageResult("rte.bl.salesco.",
                className, vParam);
        SalesCo.printOutTime(name + className, 1, startTime);
        return s;
    }

    /**
     * Discards the result, so a failure shows up only as an exception from getPassageResult.
     */
    public void insertOrUpdateSalesCoStruct(Vector vParam) throws Exception {
        className = "InsertOrUpdateSalesCoStruct";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        SalesCo.getPassageResult("rte.bl.salesco.", className, vParam);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    /**
     * Same call-through as the struct update above, under the MoveSalesCoStruct operation name.
     */
    public void moveSalesCoStruct(Vector vParam) throws Exception {
        className = "MoveSalesCoStruct";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        SalesCo.getPassageResult("rte.bl.salesco.", className, vParam);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    public void insertOrUpdateSalesCoTarget(Vector vParam) throws Exception {
        className = "InsertOrUpdateSalesCoTarget";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        SalesCo.getPassageResult("rte.bl.salesco.", className, vParam);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    public void insertOrUpdateSalesCoCloseIncentive(Vector vParam) throws
            Exception {
        className = "InsertOrUpdateSalesCoCloseIncentive";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        SalesCo.getPassageResult("rte.bl.salesco.", className, vParam);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    /**
     * Uses the rte.search.salesco. prefix like insertFile and also passes objParam through
     * unchanged.
     */
    public void deleteFile(Object objParam) throws Exception {
        className = "DeleteFile";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        SalesCo.getPassageResult("rte.search.salesco.", className, objParam);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    /**
     * Reorders the parameters to {branch, bankFlag, salesID, yyyymm}, the same order
     * searchSalesCoStructBranch and deleteSalesCoStruct use.
     */
    public void deleteSalesCo(String bankFlag, String salesID, String yyyymm,
            String branch) throws Exception {
        className = "DeleteSalesCo";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{branch, bankFlag, salesID, yyyymm};

        SalesCo.getPassageResult("rte.bl.salesco.", className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    public void deleteSalesCoStruct(String bankFlag, String salesID,
            String yyyymm, String branch) throws Exception {
        className = "DeleteSalesCoStruct";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{branch, bankFlag, salesID, yyyymm};

        SalesCo.getPassageResult("rte.bl.salesco.", className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    /**
     * Keeps the Java argument order {bankFlag, branchCode, yyyy} with no reordering, unlike the
     * two deletes above.
     */
    public void deleteSalesCoTarget(String bankFlag, String branchCode,
            String yyyy) throws Exception {
        className = "DeleteSalesCoTarget";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, branchCode, yyyy};

        SalesCo.getPassageResult("rte.bl.salesco.", className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    /**
     * Sends {bankFlag, yyyy}, the same key searchSalesCoCloseIncentive reads with.
     */
    public void deleteSalesCoCloseIncentive(String bankFlag, String yyyy) throws
            Exception {
        className = "DeleteSalesCoCloseIncentive";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, yyyy};

        SalesCo.getPassageResult("rte.bl.salesco.", className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    /**
     * Sends {bankFlag, yyyymm} under the search prefix and discards the result.
     */
    public void createStruct(String bankFlag, String yyyymm) throws Exception {
        className = "CreateStruct";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, yyyymm};

        SalesCo.getPassageResult("rte.search.salesco.", className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    /**
     * Sends the file name as a bare String rather than an array. The Boolean result is turned into
     * a primitive the same way as in haveStruct.
     */
    public boolean removeMasicFile(String fn) throws Exception {
        className = "RemoveMasicFile";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        Boolean b = (Boolean) SalesCo.getPassageResult("rte.bl.salesco.",
                className, fn);
        SalesCo.printOutTime(name + className, 1, startTime);
        return b.equals(Boolean.TRUE);
    }

    /**
     * Sends {bankFlag, yyyymm} under the search prefix and returns nothing, so completion is
     * signalled only by the absence of an exception.
     */
    public void calculatePremium(String bankFlag, String yyyymm) throws
            Exception {
        className = "CalculatePremium";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, yyyymm};

        SalesCo.getPassageResult("rte.search.salesco.", className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
    }

    /**
     * Returns the String array from ReportSalesCoCommission unchanged.
     */
    public String[] reportSalesCoCommission(String bankFlag, String yyyymm) throws
            Exception {
        className = "ReportSalesCoCommission";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);
        param = new String[]{bankFlag, yyyymm};

        String[] fileName = (String[]) SalesCo.getPassageResult("rte.bl.salesco.",
                className, param);
        SalesCo.printOutTime(name + className, 1, startTime);
        return fileName;
    }

    /**
     * Checks that planCode, policyNo and forBranch are non-blank after trim, then sends them in
     * that order to SearchDivisionByTLBranch. Any exception, whether from validation or from the
     * call, goes through the fallback in the catch block.
     */
    public String[] getDivision(String planCode, String policyNo, String forBranch) throws Exception {
        try {
            // These checks throw inside the try, so a blank field reaches the same catch as a
            // failed remote call. Each message names the empty field.
            if (planCode.trim().length() == 0) {
                throw new Exception(M.stou("กรุณาป้อน PlanCode"));
            }
            if (policyNo.trim().length() == 0) {
                throw new Exception(M.stou("กรุณาป้อน PolicyNo"));
            }
            if (forBranch.trim().length() == 0) {
                throw new Exception(M.stou("กรุณาป้อน ForBranch"));
            }

            className = "SearchDivisionByTLBranch";
            startTime = SalesCo.printOutTime(name + className, 0, startTime);
            param = new String[]{planCode, policyNo, forBranch};

            String[] divisionCode = (String[]) SalesCo.getPassageResult("rte.bl.salesco.", className, param);
            SalesCo.printOutTime(name + className, 1, startTime);
            return divisionCode;
        } catch (Exception e) {
            // The fallback fires only when forBranch is exactly "799", since compareTo is used
            // with no trim. For example, planCode "" with forBranch "799" fails the first check,
            // lands here and returns {"", "1301"} instead of throwing. A forBranch of " 799", or
            // any other value, rethrows the original exception.
            if (forBranch.compareTo("799") == 0) {
                return new String[]{"", "1301"};
            }
            throw e;
        }
    }

    /**
     * Sends divisionCode as a single String rather than an array and returns the String result.
     */
    public String getSellingPartnerCodeByDivision(String divisionCode
    ) throws Exception {
        className = "SearchSellingPartnerCodeByDivision";
        startTime = SalesCo.printOutTime(name + className, 0, startTime);

        String sellingPartnerCode = (String) SalesCo.getPassageResult("rte.bl.salesco.",
                className, divisionCode);
        SalesCo.printOutTime(name + className, 1, startTime);
        return sellingPartnerCode;
    }
}
