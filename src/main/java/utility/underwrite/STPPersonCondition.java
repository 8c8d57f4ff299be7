/*
 * Screens a loaded application (AppSet) for straight-through processing by running five checks in
 * a fixed order and stopping at the first one that fails. startCheck(AppSet) stores the
 * application in A, resets vError, and derives plan and payDate, which the check methods then
 * read. The order is checkIC, then checkLaunder, checkBlacklistFromPreUnderwriting, checkBlacklist
 * and checkRedLevel, so the public check methods rely on startCheck having set these fields first.
 * A failing check adds one {group, message} pair to vError through insertError and returns false,
 * so a failed run leaves exactly one entry. main loads an application from command-line arguments
 * and prints the outcome with any errors.
 */
package utility.underwrite;

import insure.PlanType;
import insure.UnwCondition;

import java.util.Vector;

import layout.bean.productfac.ProductGroupBean;
import layout.branch.Nsale;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.blacklist.SearchAgencyBlacklist;
import utility.branch.sales.BraSales;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.underwrite.tempfile.TmpHpol;

public class STPPersonCondition
{
    static final long	serialVersionUID = 25620910001L;
    /**
     * Application under check, set on each startCheck call and read by every check method; it
     * supplies the app record, the name, payer and yellow-file tables, and the address records.
     */
    AppSet				A;
    /**
     * plan is the condition plan that checkIC uses for product lookups; payDate is the date passed
     * to the blacklist and red-level lookups.
     */
    String				plan, payDate;
    /**
     * Entries are {group, message} pairs; startCheck replaces the vector on each run, so errors
     * from an earlier run are not kept.
     */
    public Vector<String[]>	vError;

    /**
     * arg[0] is the year-month and arg[1] the application number, which is upper-cased before
     * lookup; any exception, including one from missing arguments, is printed here and not
     * rethrown.
     */
    public static void main(String[] arg)
    {
        try
        {
            PublicRte.setRemote(false);

            AppSet apset = ClientApp.getApplication(arg[0], arg[1].toUpperCase());
            if (apset == null)
            {
                // Stops before any check runs when no application matches the given year-month and
                // number.
                throw new Exception("ไม่พบคำขอที่ระบุ");
            }

            STPPersonCondition stp = new STPPersonCondition();
            boolean result = stp.startCheck(apset);
            System.out.println("STPPersonCondition : " + result);
            // Runs only when startCheck returned normally; after a false result it prints the
            // single error that caused it.
            for (String[] error : stp.vError)
            {
                System.out.println("---- STPPersonCondition : error : " + error[0] + " " + error[1]);
            }
        }
        catch (Exception error)
        {
            error.printStackTrace();
        }
    }

    public STPPersonCondition() throws Exception
    {
        System.out.println("--->> new STPPersonCondition");
    }

    /**
     * Convenience entry point that loads the application itself; unlike main, it passes a null
     * lookup result straight on, and startCheck(AppSet) then fails at its first access to app.app.
     */
    public boolean startCheck(String yymm, String appNo) throws Exception
    {
        System.out.println("------> startCheck : ClientApp.getApplication : yymm = " + yymm + " : appNo = " + appNo);
        AppSet apset = ClientApp.getApplication(yymm, appNo);
        System.out.println("------> startCheck : AppSet " + (apset == null ? " = null " : "!= null"));
        return startCheck(apset);
    }

    public boolean startCheck(AppSet app) throws Exception
    {
        boolean result = true;
        A = app;

        // Reset before any check runs, because insertError appends to this vector.
        vError = new Vector<String[]>();

        plan = UnwCondition.conditionPlan(app.app.get("planCode"));
        // Uses effectiveDate instead of payDate when M.itis(payDate, '0') holds.
        payDate = M.itis(app.app.get("payDate"), '0') ? app.app.get("effectiveDate") : app.app.get("payDate");

        TmpHpol TH = new TmpHpol();
        TH.set('0');
        TH.set("infoType", "*");
        TH.fromApp(app.app, app.hkbn, app.tRider.allData());

        System.out.println("--->> checkIC");
        // Each check returns false only after recording its reason, so the chain stops at the
        // first failure and later checks are not called.
        result = checkIC();
        if (!result)
        {
            return false;
        }

        System.out.println("--->> checkLaunder");
        result = checkLaunder();
        if (!result)
        {
            return false;
        }

        System.out.println("--->> checkBlacklistFromPreUnderwriting");
        result = checkBlacklistFromPreUnderwriting();
        if (!result)
        {
            return false;
        }

        System.out.println("--->> checkBlacklist");
        result = checkBlacklist();
        if (!result)
        {
            return false;
        }

        System.out.println("--->> checkRedLevel");
        result = checkRedLevel();
        if (!result)
        {
            return false;
        }

        System.out.println("--->> check all true");
        return true;
    }

    /**
     * Every call in this class passes an empty group, so only the message slot carries
     * information.
     */
    private void insertError(String group, String error)
    {
        vError.add(new String[] { group, error });
    }

    // ============================================================================================================
    // check IC
    // ============================================================================================================

    public boolean checkIC() throws Exception
    {
        System.out.println("checkIC : tHyellow Size = " + A.tHyellow.fileSize() + " : tHclaim size = " + A.tHclaim.fileSize());

        // First pass, run for every plan: any selected ("Y") record of type "I" fails the check on
        // the first match, before the product type is considered.
        for (boolean b = A.tHyellow.first(); b; b = A.tHyellow.next())
        {
            Record rec = A.tHyellow.tempRecord();
            System.out.println("tHyellow " + rec.get("select") + " " + rec.get("type") + " " + rec.get("healthCode") + " " + rec.get("comp"));
            if (rec.get("select").compareTo("Y") == 0 && rec.get("type").compareTo("I") == 0)
            {
                // Message choice: a healthCode starting with "FI" wins, then "BA" in comp or
                // healthCode, then the generic text. For example, healthCode "BA01" with comp "X"
                // gives the IC.BA message.
                if (rec.get("healthCode").startsWith("FI"))
                {
                    insertError("", "STP : ข้อมูล IC.FI ผู้เอาประกัน");
                    return false;
                }
                else if (rec.get("comp").startsWith("BA") || rec.get("healthCode").startsWith("BA"))
                {
                    insertError("", "STP : ข้อมูล IC.BA ผู้เอาประกัน");
                    return false;
                }
                else
                {
                    insertError("", "STP : ข้อมูล IC ผู้เอาประกัน");
                    return false;
                }
            }
        }

        // Product category names compared by exact string equality against the product group's
        // third-level category name.
        Vector<String> chkAgencyList = new Vector<String>();
        chkAgencyList.add("Annuity");
        chkAgencyList.add("Modified Endowment");
        chkAgencyList.add("MRTA");
        chkAgencyList.add("PA");
        chkAgencyList.add("PA - Micro");
        chkAgencyList.add("Senior - BEA");
        chkAgencyList.add("Senior - OIC");
        chkAgencyList.add("Simple Endowment");
        chkAgencyList.add("Term");
        chkAgencyList.add("Unit Linked");
        chkAgencyList.add("Universal Life");
        chkAgencyList.add("Whole Life");

        ProductGroupBean chkProduct = ProductFactory.getProductGroup(plan);
        System.out.println("---- >> Plan name3 = " + chkProduct.getCat_name3());

        // For a GIO plan whose category is on the list, the check passes here and the bankruptcy
        // lookup is skipped; any other GIO plan falls through to it.
        if (PlanType.isGIOPlan(plan))
        {
            System.out.println("---- >> GIO");
            if (chkAgencyList.contains(chkProduct.getCat_name3()))
            {
                System.out.println("---- >> GIO : in PF product type");
                return true;
            }
            else
            {
                System.out.println("---- >> GIO : not PF product type");
            }
        }
        else
        {
            System.out.println("---- >> NonGIO");
            // For non-GIO plans this branch only returns false, so control still reaches the
            // bankruptcy check when the category is not listed or no record matches.
            if (chkAgencyList.contains(chkProduct.getCat_name3()))
            {
                for (boolean b = A.tHyellow.first(); b; b = A.tHyellow.next())
                {
                    Record rec = A.tHyellow.tempRecord();
                    if (rec.get("select").compareTo("Y") == 0)
                    {
                        System.out.println("tHyellow " + rec.get("select") + " " + rec.get("type") + " " + rec.get("healthCode") + " " + rec.get("comp"));
                        if (rec.get("type").compareTo("I") == 0)
                        {
                            if (rec.get("healthCode").startsWith("FI"))
                            {
                                insertError("", "STP : ข้อมูล IC.FI ผู้เอาประกัน");
                                return false;
                            }
                            else if (rec.get("comp").startsWith("BA") || rec.get("healthCode").startsWith("BA"))
                            {
                                insertError("", "STP : ข้อมูล IC.BA ผู้เอาประกัน");
                                return false;
                            }
                            else
                            {
                                insertError("", "STP : ข้อมูล IC ผู้เอาประกัน");
                                return false;
                            }
                        }
                    }
                }
            }
        }

        //-----------------------------------------------------------
        // BANKRUPT : ตรวจสอบล้มละลาย
        //-----------------------------------------------------------

        String[] params = { A.app.get("firstName"), A.app.get("lastName"), A.app.get("idNo") };
        System.out.println("Check Bankrupt " + params[0] + " " + params[1] + " " + params[2]);
        // A non-blank attachment adds a fourth "PreUnderwriting" parameter and changes how the
        // reply is read below: as a String, where non-blank means a hit, instead of a status plus
        // a Boolean.
        if (A.app.get("attachment").trim().length() > 0)
        {
            System.out.println("Attachment");
            params = new String[] { A.app.get("firstName"), A.app.get("lastName"), A.app.get("idNo"), "PreUnderwriting" };
        }
        System.out.println("param - " + params.length);
        Result bres = Client.getBL("application.CheckBankrupt", params);
        System.out.println("bres - " + bres.status());
        // The attachment path does not test bres.status(); the reply value is cast to String
        // directly.
        if (A.app.get("attachment").trim().length() > 0)
        {
            System.out.println("str = " + (bres.value() instanceof String));
            String str = (String) bres.value();
            System.out.println("Return - " + str);
            if (str.trim().length() > 0)
            {
                insertError("", "STP : ข้อมูลล้มละลายผู้เอาประกัน");
                return false;
            }
            else
            { // check the insured's other names too
                // Each alternate name from tName is checked under the application's own idNo, and
                // the first hit ends the check.
                for (boolean b = A.tName.first(); b; b = A.tName.next())
                {
                    params = new String[] { A.tName.get("firstName"), A.tName.get("lastName"), A.app.get("idNo") };
                    if (A.app.get("attachment").trim().length() > 0)
                    {
                        params = new String[] { A.tName.get("firstName"), A.tName.get("lastName"), A.app.get("idNo"), "PreUnderwriting" };
                    }
                    bres = Client.getBL("application.CheckBankrupt", params);
                    if (((String) bres.value()).trim().length() > 0)
                    {
                        insertError("", "STP : ข้อมูลล้มละลายผู้เอาประกัน");
                        return false;
                    }
                }
            }
        }
        else
        {
            // The non-attachment path treats a non-zero status as a service failure and throws, so
            // the caller gets an exception rather than a false result.
            if (bres.status() != 0)
            {
                throw new Exception("CheckBankrupt : " + bres.value());
            }
            // Only Boolean.TRUE counts as bankrupt; any other value moves on to the alternate
            // names.
            if (bres.value().equals(Boolean.TRUE))
            {
                insertError("", "STP : ข้อมูลล้มละลายผู้เอาประกัน");
                return false;
            }
            else
            {
                for (boolean b = A.tName.first(); b; b = A.tName.next())
                {
                    params = new String[] { A.tName.get("firstName"), A.tName.get("lastName"), A.app.get("idNo") };
                    if (A.app.get("attachment").trim().length() > 0)
                    {
                        params = new String[] { A.tName.get("firstName"), A.tName.get("lastName"), A.app.get("idNo"), "PreUnderwriting" };
                    }
                    bres = Client.getBL("application.CheckBankrupt", params);
                    if (bres.status() != 0)
                    {
                        throw new Exception("CheckBankrupt : " + bres.value());
                    }
                    if (bres.value().equals(Boolean.TRUE))
                    {
                        insertError("", "STP : ข้อมูลล้มละลายผู้เอาประกัน");
                        return false;
                    }
                }
            }
        }

        // Reached only when no IC record and no bankruptcy hit was found for the main name or for
        // any alternate name.
        return true;
    }

    // ============================================================================================================
    // check Money Launder
    // ============================================================================================================

    public boolean checkLaunder() throws Exception
    {
        Vector<String> v;
        String ret;

        System.out.println("checkLaunder");
        // Each returned string is one screening result: a blank entry means no match, and the
        // first non-blank entry fails the check with its trimmed text in the message. The parties
        // are checked in this order: the insured's main name, each alternate name, each payer, the
        // hkbn record, and then the three address country codes.
        v = ClientMoneyLaunder.allMoneyLaunder(A.app.get("idNo"), A.app.get("firstName"), A.app.get("lastName"), A.app.get("birthDate"));
        for (int i = 0; i < v.size(); i++)
        {
            System.out.println("-- " + v.get(i));
        }
        for (int i = 0; i < v.size(); i++)
        {
            ret = v.get(i);
            if (ret.trim().length() != 0)
            {
                insertError("", "STP : ข้อมูล ปปง. (ผู้เอาประกัน) - " + ret.trim());
                return false;
            }
        }

        for (boolean b = A.tName.first(); b; b = A.tName.next())
        {
            // Alternate names reuse the application's idNo and birthDate; only the first and last
            // name change.
            v = ClientMoneyLaunder.allMoneyLaunder(A.app.get("idNo"), A.tName.get("firstName"), A.tName.get("lastName"), A.app.get("birthDate"));
            for (int i = 0; i < v.size(); i++)
            {
                System.out.println("-- " + v.get(i));
            }
            for (int i = 0; i < v.size(); i++)
            {
                ret = v.get(i);
                if (ret.trim().length() != 0)
                {
                    insertError("", "STP : ข้อมูล ปปง. (ชื่อ-สกุลเดิมผู้เอาประกัน) - " + ret.trim());
                    return false;
                }
            }
        }

        // Payers are screened with their own idNo, names and birth date from tPayer.
        for (boolean b = A.tPayer.first(); b; b = A.tPayer.next())
        {
            System.out.println("---- payer : " + A.tPayer.get("idNo") + " " + A.tPayer.get("firstName") + " " + A.tPayer.get("lastName") + " " + A.tPayer.get("birthDate"));
            v = ClientMoneyLaunder.allMoneyLaunder(A.tPayer.get("idNo"), A.tPayer.get("firstName"), A.tPayer.get("lastName"), A.tPayer.get("birthDate"));
            for (int i = 0; i < v.size(); i++)
            {
                System.out.println("-- " + v.get(i));
            }
            for (int i = 0; i < v.size(); i++)
            {
                ret = v.get(i);
                if (ret.trim().length() != 0)
                {
                    insertError("", "STP : ข้อมูล ปปง. (ผู้ชำระเบี้ย) - " + ret.trim());
                    return false;
                }
            }
        }

        // The hkbn record is screened only when it exists and its firstName is non-blank.
        if (!(A.hkbn == null || A.hkbn.get("firstName").trim().length() <= 0))
        {
            v = ClientMoneyLaunder.allMoneyLaunder(A.hkbn.get("idNo"), A.hkbn.get("firstName"), A.hkbn.get("lastName"), A.hkbn.get("birthDate"));
            for (int i = 0; i < v.size(); i++)
            {
                System.out.println("-- " + v.get(i));
            }
            for (int i = 0; i < v.size(); i++)
            {
                ret = v.get(i);
                if (ret.trim().length() != 0)
                {
                    insertError("", "STP : ข้อมูล ปปง. (คบ.) - " + ret.trim());
                    return false;
                }
            }
        }

        // For addresses, the country code is passed in the idNo slot with blank name and birth
        // date, and a hit needs a non-blank entry containing "HRJC". For example, an entry "X
        // HRJC" fails while an entry "X" passes.
        String REVISED_REGION = "HRJC";

        System.out.println("-- local = " + (A.local == null ? "null" : A.local.get("countryCode")));
        System.out.println("-- current = " + (A.current == null ? "null" : A.current.get("countryCode")));
        System.out.println("-- office = " + (A.office == null ? "null" : A.office.get("countryCode")));

        // A missing address record fails the check by itself, and the same holds for the current
        // and office addresses below, so all three must be present to pass.
        if (A.local == null)
        {
            insertError("", "STP : ข้อมูล ปปง. (ไม่แถลงที่อยู่ตามทะเบียนบ้าน)");
            return false;
        }
        else
        {
            v = ClientMoneyLaunder.allMoneyLaunder(A.local.get("countryCode"), "", "", "");
            for (int i = 0; i < v.size(); i++)
            {
                System.out.println("-- " + v.get(i));
            }
            for (int i = 0; i < v.size(); i++)
            {
                ret = v.get(i);
                System.out.println("--- check local - " + ret);
                if (ret.trim().length() != 0 && ret.indexOf(REVISED_REGION) >= 0)
                {
                    insertError("", "STP : ข้อมูล ปปง. HRJC (ที่อยู่ตามทะเบียนบ้าน)");
                    return false;
                }
            }
        }

        if (A.current == null)
        {
            insertError("", "STP : ข้อมูล ปปง. HRJC (ไม่แถลงที่อยู่ปัจจุบัน)");
            return false;
        }
        else
        {
            v = ClientMoneyLaunder.allMoneyLaunder(A.current.get("countryCode"), "", "", "");
            for (int i = 0; i < v.size(); i++)
            {
                System.out.println("-- " + v.get(i));
            }
            for (int i = 0; i < v.size(); i++)
            {
                ret = v.get(i);
                System.out.println("--- check current - " + ret);
                if (ret.trim().length() != 0 && ret.indexOf(REVISED_REGION) >= 0)
                {
                    insertError("", "STP : ข้อมูล ปปง. HRJC (ที่อยู่ปัจจุบัน)");
                    return false;
                }
            }
        }

        if (A.office == null)
        {
            insertError("", "STP : ข้อมูล ปปง. HRJC (ไม่แถลงที่อยู่ที่ทำงาน)");
            return false;
        }
        else
        {
            v = ClientMoneyLaunder.allMoneyLaunder(A.office.get("countryCode"), "", "", "");
            for (int i = 0; i < v.size(); i++)
            {
                System.out.println("-- " + v.get(i));
            }
            for (int i = 0; i < v.size(); i++)
            {
                ret = v.get(i);
                System.out.println("--- check office - " + ret);
                if (ret.trim().length() != 0 && ret.indexOf(REVISED_REGION) >= 0)
                {
                    insertError("", "STP : ข้อมูล ปปง. HRJC (ที่อยู่ที่ทำงาน)");

                    return false;
                }
            }
        }
        return true;
    }

    //============================================================================================================
    // check Blacklist From PreUnderwriting
    //============================================================================================================

    boolean checkBlacklistFromPreUnderwriting() throws Exception
    {
        // check agent which is blacklist from PreUnderwriting
        System.out.println("check BlacklistFromPreUnderwriting : " + A.app.get("agent"));

        // Four-slot search criteria where only the last slot holds a value, the application's
        // agent; the other slots stay null.
        String[][] q = new String[4][];
        q[0] = new String[] { null };
        q[1] = new String[] { null };
        q[2] = new String[] { null };
        q[3] = new String[] { A.app.get("agent") }; // agent
        // Only prints the criteria; it does not change q.
        for (int i = 0; i < q.length; i++)
        {
            for (int j = 0; j < q[i].length; j++)
            {
                System.out.println(i + " " + j + " ");
                if (q[i][j] == null)
                {
                    System.out.println("NULL");
                }
                else
                {
                    System.out.println(q[i][j]);
                }
            }
        }
        Result res2 = Client.getSearch("application.AppBlackList", q);
        System.out.println("BLACK = " + res2.status());
        // A non-zero status is raised as an exception, and the value is cast to String for the
        // message.
        if (res2.status() != 0)
        {
            throw new Exception("AppBlackList : " + (String) res2.value());
        }
        // Any row returned means the agent is listed, and the check fails.
        if (((Vector) res2.value()).size() > 0)
        {
            insertError("", "STP : ฝ่ายขาย Blacklist จากระบบ PRE Underwriting");
            return false;
        }
        return true;
    }

    //============================================================================================================
    // check Blacklist SalesTable
    //============================================================================================================

    public boolean checkBlacklist() throws Exception
    {
        System.out.println("check Blacklist : " + A.app.get("salesID") + " : " + payDate);

        BraSales braSales = new BraSales();
        // Resolves the sales ID to a person ID through the sales submit record.
        Record saleRec = (Record) braSales.getSaleSubmit(A.app.get("salesID"));
        String personSales = saleRec.get("personID");
        System.out.println("personSales = " + personSales);
        // A blank person ID, or one for which M.itis(personSales, '0') holds, skips the lookup,
        // and the check passes.
        if (personSales.trim().length() != 0 && !M.itis(personSales, '0'))
        {
            // The blacklist lookup is made as of payDate, so the same person can pass or fail
            // depending on the application's date.
            if (SearchAgencyBlacklist.checkBlacklist(personSales, payDate))
            {
                insertError("", "STP : ฝ่ายขาย Blacklist จากระบบ Blacklist");
                return false;
            }
        }
        return true;
    }

    //============================================================================================================
    // check RedLevel SalesTable
    //============================================================================================================

    public boolean checkRedLevel() throws Exception
    {
        System.out.println("check RedLevel : " + A.app.get("salesID") + " : " + payDate);

        String personSalesB = "0000000000";
        // With a blank sales ID, or one for which M.itis(salesID, '0') holds, nothing is fetched
        // and the check passes.
        if (!(M.itis(A.app.get("salesID"), '0') || A.app.get("salesID").trim().length() == 0))
        {
            TempFile tempFile = new Nsale().genTempFile(new String[][] { { "branch", "depNo" }, { "salesID" } });

            // Fetches the sales record as of payDate; a non-zero status throws, with the whole
            // result as the message.
            Result res1 = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.GetBySalesID", new String[] { payDate, A.app.get("salesID") });
            if (res1.status() != 0)
            {
                throw new Exception(res1.toString());
            }
            Nsale newSales = new Nsale();
            // Fills the Nsale record from the raw bytes returned by the service.
            newSales.putBytes((byte[]) res1.value());
            // When nameD equals nameB, the tenth character of codeB becomes "A". For example,
            // "1234567890" becomes "123456789A". codeB must be at least 9 characters long here.
            if (newSales.get("nameD").compareTo(newSales.get("nameB")) == 0)
            {
                newSales.set("codeB", newSales.get("codeB").substring(0, 9) + "A");
            }
            tempFile.insertRecord(newSales);

            String personSales = newSales.get("codeB");

            System.out.println("--- personSalesB (1) = " + personSales);

            // Keeps the 8 characters at positions 1 to 8. For example, "123456789A" becomes
            // "23456789", so the substitution at position 9 never reaches this value, and codeB
            // must be at least 9 characters long.
            personSales = personSales.substring(1, 9);

            System.out.println("--- personSalesB (2) = " + personSales);

            // Same skip rule as checkBlacklist: a blank code, or one for which M.itis(personSales,
            // '0') holds, is not looked up.
            if (personSales.trim().length() != 0 && !M.itis(personSales, '0'))
            {
                // A red-level hit as of payDate fails the check; otherwise it passes.
                if (SearchAgencyBlacklist.checkRedlevel(personSales, payDate))
                {
                    insertError("", "STP : ฝ่ายขาย Red Level จากระบบ Blacklist");
                    return false;
                }
                return true;
            }
        }
        return true;
    }

}
