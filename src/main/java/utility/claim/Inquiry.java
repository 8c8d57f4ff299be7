package utility.claim;

import java.util.Vector;

import layout.claim.claim.Rahsyymm;
import layout.claim.claim.Reclmyymm;
import layout.claim.claim.Riacmyymm;
import layout.claim.claim.Ridisyymm;
import layout.claim.claim.Rihlpyymm;
import layout.claim.claim.Riwkyyymm;
import layout.claim.claim.Roacmyymm;
import layout.claim.claim.Rodisyymm;
import layout.claim.claim.Roespyymm;
import layout.claim.claim.Roewkyymm;
import layout.claim.claim.Rorbbyymm;
import layout.claim.claim.Rordsyymm;
import layout.claim.claim.Rorpayymm;
import layout.claim.claim.Rorspyymm;
import layout.claim.claim.Rorsryymm;
import layout.claim.claim.Rorwkyymm;
import layout.claim.claim.Rovspyymm;
import layout.master.Rindmast;
import layout.master.Rrider;

import manit.M;

/**
 *   Inquiry
 */
public class Inquiry {
    /**
     * Every inquiry method rewrites these fields, so one instance serves one call at a time.
     */
    String[] param; //parameter for passage
    String fileName;
    Vector vResult = null;
    String name = "Inquiry.";
    String className = "";
    String startTime = M.clears('0', 13);

    /**
     * method to search inquiry of Claim
     *
     *@param vParam               vector of parameters for use in select file
     *@exception  Exception       error from fetch data
     */
    public String searchInquiryClaim(Vector vParam) throws Exception {
        className = "SearchInquiryClaim";
        // The value returned by this opening call is kept in startTime and handed unchanged to the
        // closing call with flag 1.
        startTime = CM.printOutTime(name + className, 0, startTime);

        // Unlike the other inquiries, this call names the package prefix and passes the caller's
        // vector as is. The result is cast to String, so any other type fails with
        // ClassCastException.
        String sQuery = (String) CF.getPassageResult("rte.bl.claim.claim.", className, vParam);

        CM.printOutTime(name + className, 1, startTime);

        return sQuery;
    }

    /**
     * method to search inquiry of Individual health (i-help)
     *
     *@param indjobcode           insured job code
     *@param policyType           insured code of policy
     *@param policyNo             insured policy number
     *@param claimYear            receive claim year
     *@param claimNo              running claim no
     *@exception  Exception       error from fetch data
     */
    public Vector[] inquiryIhelp(String indjobcode, String policyType, String policyNo, String claimYear, String claimNo)
            throws Exception {
        // Result layout: slot 0 Riacmyymm, 1 Rihlpyymm, 2 Rahsyymm, 3 Reclmyymm, 4 Rindmast or
        // nothing. Every slot starts as an empty vector, so a slot that is skipped is never null.
        int i = 0;
        //Vector object hold record objects
        Vector[] vReturn = new Vector[5];
        for (i = 0; i < vReturn.length; i++) {
            vReturn[i] = new Vector();
        }

        className = "InquiryIhelp";
        startTime = CM.printOutTime(name + className, 0, startTime);

        // Positions 0 to 4 hold job code, policy type, policy number, claim year and claim number.
        // The array carries no names, so reordering these lines changes what each position holds.
        param = new String[5];
        param[0] = indjobcode;
        param[1] = policyType;
        param[2] = policyNo;
        param[3] = claimYear;
        param[4] = claimNo;

        // The result is cast to Vector[] and slots 0 to 4 are read below. A shorter array fails
        // with ArrayIndexOutOfBoundsException.
        Vector[] vQuery = (Vector[]) CF.getPassageResult(className, param); //call pass to fetch

        Riacmyymm ril = new Riacmyymm();
        // firstElement throws NoSuchElementException on an empty vector, so query slots 0 to 3
        // each need at least one record. Records after the first are ignored.
        ril.setRecord((byte[]) vQuery[0].firstElement());
        vReturn[0].addElement(ril.copy());

        Rihlpyymm rl = new Rihlpyymm();
        rl.setRecord((byte[]) vQuery[1].firstElement());
        vReturn[1].addElement(rl.copy());

        Rahsyymm rah = new Rahsyymm();
        rah.setRecord((byte[]) vQuery[2].firstElement());
        vReturn[2].addElement(rah.copy());

        Reclmyymm re = new Reclmyymm();
        re.setRecord((byte[]) vQuery[3].firstElement());
        vReturn[3].addElement(re.copy());

        //================for check restriction================
        if (vQuery[4].size() > 0) {
            // Slot 4 is optional here. Without a Rindmast record the returned slot stays the empty
            // vector made above.
            Rindmast rm = new Rindmast();
            rm.setRecord((byte[]) vQuery[4].firstElement());
            vReturn[4].addElement(rm.copy());
        } //========================================================

        CM.printOutTime(name + className, 1, startTime);

        return vReturn;
    }

    /**
     * method to search inquiry of Individual weekly
     *
     *@param indjobcode           insured job code
     *@param policyType           insured code of policy
     *@param policyNo             insured policy no.
     *@param claimYear            year
     *@param claimNo              claim no
     *@exception  Exception       error from fetch data
     */
    public Vector[] inquiryIweekly(String indjobcode, String policyType, String policyNo, String claimYear, String claimNo)
            throws Exception {
        int i = 0;
        // Only four slots: 0 Riacmyymm, 1 Riwkyyymm, 2 Rahsyymm, 3 Reclmyymm. No restriction slot
        // is read in this method.
        Vector[] vReturn = new Vector[4];
        for (i = 0; i < vReturn.length; i++) {
            vReturn[i] = new Vector();
        }

        className = "InquiryIweekly";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[5];
        param[0] = indjobcode;
        param[1] = policyType;
        param[2] = policyNo;
        param[3] = claimYear;
        param[4] = claimNo;

        Vector[] vQuery = (Vector[]) CF.getPassageResult(className, param); //call pass to fetch

        Riacmyymm ril = new Riacmyymm();
        ril.setRecord((byte[]) vQuery[0].firstElement());
        vReturn[0].addElement(ril.copy());

        // This takes the whole of query slot 1 rather than its first element. The empty vector
        // made above is replaced by what setRecord returns.
        vReturn[1] = new Riwkyyymm().setRecord(vQuery[1]);

        Rahsyymm rah = new Rahsyymm();
        rah.setRecord((byte[]) vQuery[2].firstElement());
        vReturn[2].addElement(rah.copy());

        Reclmyymm re = new Reclmyymm();
        re.setRecord((byte[]) vQuery[3].firstElement());
        vReturn[3].addElement(re.copy());

        CM.printOutTime(name + className, 1, startTime);

        return vReturn;
    }

    /**
     * method to search inquiry of Individual dismemberment
     *
     *@param indjobcode           insured job code
     *@param policyType           insured code of policy
     *@param policyNo             insured policy no.
     *@param claimYear            year
     *@param claimNo              claim no
     *@exception  Exception       error from fetch data
     */
    public Vector[] inquiryIdismem(String indjobcode, String policyType, String policyNo, String claimYear, String claimNo)
            throws Exception {
        int i = 0;
        // Same layout as inquiryIhelp except that slot 1 holds a Ridisyymm record. Slot 4 again
        // stays empty when there is no Rindmast record.
        Vector[] vReturn = new Vector[5];
        for (i = 0; i < vReturn.length; i++) {
            vReturn[i] = new Vector();
        }

        className = "InquiryIdismem";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[5];
        param[0] = indjobcode;
        param[1] = policyType;
        param[2] = policyNo;
        param[3] = claimYear;
        param[4] = claimNo;

        Vector[] vQuery = (Vector[]) CF.getPassageResult(className, param); //call pass to fetch

        Riacmyymm ril = new Riacmyymm();
        ril.setRecord((byte[]) vQuery[0].firstElement());
        vReturn[0].addElement(ril.copy());

        Ridisyymm rd = new Ridisyymm();
        rd.setRecord((byte[]) vQuery[1].firstElement());
        vReturn[1].addElement(rd.copy());

        Rahsyymm rah = new Rahsyymm();
        rah.setRecord((byte[]) vQuery[2].firstElement());
        vReturn[2].addElement(rah.copy());

        Reclmyymm re = new Reclmyymm();
        re.setRecord((byte[]) vQuery[3].firstElement());
        vReturn[3].addElement(re.copy());

        //================for check restriction================
        if (vQuery[4].size() > 0) {
            Rindmast rm = new Rindmast();
            rm.setRecord((byte[]) vQuery[4].firstElement());
            vReturn[4].addElement(rm.copy());
        } //========================================================

        CM.printOutTime(name + className, 1, startTime);

        return vReturn;
    }

    /**
     * method to search inquiry of Cc weekly
     *
     *@param indjobcode           insured job code
     *@param policyType           insured code of policy
     *@param policyNo             insured policy no.
     *@param claimYear            year
     *@param claimNo              claim no
     *@exception  Exception       error from fetch data
     */
    public Vector[] inquiryOweekly(String indjobcode, String policyType, String policyNo, String claimYear, String claimNo)
            throws Exception {
        int i = 0;
        // Layout: 0 Roacmyymm, 1 Rorwkyymm, 2 Rahsyymm, 3 Reclmyymm, 4 Roewkyymm. Slots 1 and 4
        // are built from whole query vectors, while 0, 2 and 3 each need a first record.
        Vector[] vReturn = new Vector[5];
        for (i = 0; i < vReturn.length; i++) {
            vReturn[i] = new Vector();
        }

        className = "InquiryOweekly";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[5];
        param[0] = indjobcode;
        param[1] = policyType;
        param[2] = policyNo;
        param[3] = claimYear;
        param[4] = claimNo;

        Vector[] vQuery = (Vector[]) CF.getPassageResult(className, param); //call pass to fetch

        Roacmyymm rol = new Roacmyymm();
        rol.setRecord((byte[]) vQuery[0].firstElement());
        vReturn[0].addElement(rol.copy());

        vReturn[1] = new Rorwkyymm().setRecord(vQuery[1]);

        Rahsyymm rah = new Rahsyymm();
        rah.setRecord((byte[]) vQuery[2].firstElement());
        vReturn[2].addElement(rah.copy());

        Reclmyymm re = new Reclmyymm();
        re.setRecord((byte[]) vQuery[3].firstElement());
        vReturn[3].addElement(re.copy());

        vReturn[4] = new Roewkyymm().setRecord(vQuery[4]);

        CM.printOutTime(name + className, 1, startTime);

        return vReturn;
    }

    /**
     * method to search inquiry of Cc dismemberment
     *
     *@param indjobcode           insured job code
     *@param policyType           insured code of policy
     *@param policyNo             insured policy no.
     *@param claimYear            year
     *@param claimNo              claim no
     *@exception  Exception       error from fetch data
     */
    public Vector[] inquiryOdismem(String indjobcode, String policyType, String policyNo, String claimYear, String claimNo)
            throws Exception {
        int i = 0;
        // Layout: 0 Roacmyymm, 1 Rodisyymm, 2 Rahsyymm, 3 Reclmyymm, 4 Rordsyymm. Slots 1 and 4
        // replace the empty vectors made here with what setRecord returns.
        Vector[] vReturn = new Vector[5];
        for (i = 0; i < vReturn.length; i++) {
            vReturn[i] = new Vector();
        }

        className = "InquiryOdismem";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[5];
        param[0] = indjobcode;
        param[1] = policyType;
        param[2] = policyNo;
        param[3] = claimYear;
        param[4] = claimNo;

        Vector[] vQuery = (Vector[]) CF.getPassageResult(className, param); //call pass to fetch
        Roacmyymm rol = new Roacmyymm();
        rol.setRecord((byte[]) vQuery[0].firstElement());
        vReturn[0].addElement(rol.copy());

        vReturn[1] = new Rodisyymm().setRecord(vQuery[1]);

        Rahsyymm rah = new Rahsyymm();
        rah.setRecord((byte[]) vQuery[2].firstElement());
        vReturn[2].addElement(rah.copy());

        Reclmyymm re = new Reclmyymm();
        re.setRecord((byte[]) vQuery[3].firstElement());
        vReturn[3].addElement(re.copy());

        vReturn[4] = new Rordsyymm().setRecord(vQuery[4]);

        CM.printOutTime(name + className, 1, startTime);

        return vReturn;
    }

    /**
     * method to search inquiry of Cc health
     *
     *@param indjobcode           insured job code
     *@param policyType           insured code of policy
     *@param policyNo             insured policy no.
     *@param claimYear            year
     *@param claimNo              claim no
     *@exception  Exception       error from fetch data
     */
    public Vector[] inquiryHealth(String indjobcode, String policyType, String policyNo, String claimYear, String claimNo)
            throws Exception {
        int i = 0;
        // Seven slots: 0 Roacmyymm, 1 Rorspyymm, 2 Rahsyymm, 3 Reclmyymm, 4 Rovspyymm, 5
        // Roespyymm, 6 Rrider. Slots 0 to 4 need a first record, and 1, 5 and 6 take whole query
        // vectors.
        Vector[] vReturn = new Vector[7];
        for (i = 0; i < vReturn.length; i++) {
            vReturn[i] = new Vector();
        }

        className = "InquiryHealth";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[5];
        param[0] = indjobcode;
        param[1] = policyType;
        param[2] = policyNo;
        param[3] = claimYear;
        param[4] = claimNo;

        Vector[] vQuery = (Vector[]) CF.getPassageResult(className, param); //call pass to fetch

        Roacmyymm rol = new Roacmyymm();
        rol.setRecord((byte[]) vQuery[0].firstElement());
        vReturn[0].addElement(rol.copy());

        vReturn[1] = new Rorspyymm().setRecord(vQuery[1]);

        Rahsyymm rah = new Rahsyymm();
        rah.setRecord((byte[]) vQuery[2].firstElement());
        vReturn[2].addElement(rah.copy());

        Reclmyymm re = new Reclmyymm();
        re.setRecord((byte[]) vQuery[3].firstElement());
        vReturn[3].addElement(re.copy());

        Rovspyymm rov = new Rovspyymm();
        // Unlike slot 4 in the individual inquiries, this slot has no size check, so an empty
        // query slot 4 throws NoSuchElementException.
        rov.setRecord((byte[]) vQuery[4].firstElement());
        vReturn[4].addElement(rov.copy());

        vReturn[5] = new Roespyymm().setRecord(vQuery[5]);
        vReturn[6] = new Rrider().setRecord(vQuery[6]);

        CM.printOutTime(name + className, 1, startTime);

        return vReturn;
    }

    /**
     * method to search inquiry of Cc PA
     *
     *@param indjobcode           insured job code
     *@param policyType           insured code of policy
     *@param policyNo             insured policy no.
     *@param claimYear            year
     *@param claimNo              claim no
     *@exception  Exception       error from fetch data
     */
    public Vector[] inquiryPa(String indjobcode, String policyType, String policyNo, String claimYear, String claimNo)
            throws Exception {
        int i = 0;
        // Six slots: 0 Roacmyymm, 1 Rorpayymm, 2 Rahsyymm, 3 Reclmyymm, 4 Rorbbyymm, 5 Rrider.
        // Slots 1, 4 and 5 come from whole query vectors.
        Vector[] vReturn = new Vector[6];
        for (i = 0; i < vReturn.length; i++) {
            vReturn[i] = new Vector();
        }

        className = "InquiryPa";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[5];
        param[0] = indjobcode;
        param[1] = policyType;
        param[2] = policyNo;
        param[3] = claimYear;
        param[4] = claimNo;

        Vector[] vQuery = (Vector[]) CF.getPassageResult(className, param); //call pass to fetch

        Roacmyymm rol = new Roacmyymm();
        rol.setRecord((byte[]) vQuery[0].firstElement());
        vReturn[0].addElement(rol.copy());

        vReturn[1] = new Rorpayymm().setRecord(vQuery[1]);

        Rahsyymm rah = new Rahsyymm();
        rah.setRecord((byte[]) vQuery[2].firstElement());
        vReturn[2].addElement(rah.copy());

        Reclmyymm re = new Reclmyymm();
        re.setRecord((byte[]) vQuery[3].firstElement());
        vReturn[3].addElement(re.copy());

        vReturn[4] = new Rorbbyymm().setRecord(vQuery[4]);
        vReturn[5] = new Rrider().setRecord(vQuery[5]);

        CM.printOutTime(name + className, 1, startTime);

        return vReturn;
    }

    /**
     * method to search inquiry of Cc SR
     *
     *@param indjobcode           insured job code
     *@param policyType           insured code of policy
     *@param policyNo             insured policy no.
     *@param claimYear            year
     *@param claimNo              claim no
     *@exception  Exception       error from fetch data
     */
    public Vector[] inquirySr(String indjobcode, String policyType, String policyNo, String claimYear, String claimNo)
            throws Exception {
        int i = 0;
        // Four slots: 0 Roacmyymm, 1 Rorsryymm, 2 Rahsyymm, 3 Reclmyymm. Query slots after 3 are
        // not read.
        Vector[] vReturn = new Vector[4];
        for (i = 0; i < vReturn.length; i++) {
            vReturn[i] = new Vector();
        }

        className = "InquirySr";
        startTime = CM.printOutTime(name + className, 0, startTime);

        param = new String[5];
        param[0] = indjobcode;
        param[1] = policyType;
        param[2] = policyNo;
        param[3] = claimYear;
        param[4] = claimNo;

        Vector[] vQuery = (Vector[]) CF.getPassageResult(className, param); //call pass to fetch

        Roacmyymm rol = new Roacmyymm();
        rol.setRecord((byte[]) vQuery[0].firstElement());
        vReturn[0].addElement(rol.copy());

        vReturn[1] = new Rorsryymm().setRecord(vQuery[1]);

        Rahsyymm rah = new Rahsyymm();
        rah.setRecord((byte[]) vQuery[2].firstElement());
        vReturn[2].addElement(rah.copy());

        Reclmyymm re = new Reclmyymm();
        re.setRecord((byte[]) vQuery[3].firstElement());
        vReturn[3].addElement(re.copy());

        CM.printOutTime(name + className, 1, startTime);

        return vReturn;
    }
}
