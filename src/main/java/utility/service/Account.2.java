package utility.service;

import insure.PlanType;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;
import utility.service.lifefit.LifefitPOS;

/**
 * Builds ledger entries into the accFile record and inserts them. setAccountCode fills acType and
 * dcFlag from a named account code and the current policyType, mastRec, isHead and groupClaimType,
 * so those must be set before it is called.
 */
@AnnoClassVersion(Version = "2019-11-15_001 19:00:00 thinawat.cha")
public class Account
{
    private String         server;
    private String         accountDate;
    private String         referenceNo;
    private Record         accFile;
    private Record         mastRec           = null;
    private String         accType;
    private String         seq;
    private String         accodeNew         = "";
    private boolean        isHead;
    private String         generalRcpno      = M.clears('0', 12);
    private String         policyType;
    private String         groupClaimType;

    /**
     * Looks up the account type and debit/credit flag of the given account
     * code and stores them in the account file record. Unknown codes are
     * ignored.
     */
    public void setAccountCode(String accountCodeSet) throws ServiceException, Exception
    {
        // Position in this array is the key for dcFlag and for the switch below. A new code must
        // be added at the same index in all three places, or it will pick up another code's flag
        // and type.
        String[] ca =
        {

                "mature", // 0
                "matureInterest", // 1
                "surrender", // 2
                "surrenderInterest", // 3
                "loan", // 4
                "loanReturn", // 5
                "loanInterestIn", // 6
                "loanInterestOut", // 7
                "loanDuty", // 8
                "dividen", // 9
                "dividenInterest", // 10
                "paycond", // 11
                "paycondInterest", // 12
                "premiumFirstYear", // 13
                "premiumFirstYearPA", // 14
                "premiumRenewal", // 15
                "premiumRenewalPA", // 16
                "premiumSingle", // 17
                "premiumInterest", // 18
                "discountFirstYear", // 19
                "discountRenewal", // 20
                "returnDeathPremium", // 21
                "returnRider", // 22
                "returnAdvancedPremiumFirstYear", // 23
                "returnAdvancedPremiumRenewal", // 24
                "returnRejectPremiumFirstYear", // 25
                "returnRejectPremiumRenewal", // 26
                "returnRejectPremiumSingle", // 27
                "returnPremiumFirstYearPA", // 28
                "returnPremiumRenewalPA", // 29
                "cash", // 30
                "cashReturn", // 31
                "cashReturnInterest", // 32
                "closeAccount", // 33
                "pension", // 34
                "matureunpaid", // 35
                "interestmatureunpaid", // 36
                "refund_no_claimpayment", // 37
                "accru_loan", // 38
                "accru_premium", // 39
                "cutaccru_loan", // 40
                "cutaccru_premium", // 41
                "bank025", // 42
                "bank022", // 43
                "bank071"
        // 44
        };
        // Holds 45 flags, one per entry in ca. Index 44 (bank071) is "C", like the other two bank
        // codes.
        String[] dcFlag =
        { "D", "D", "D", "D", "D", "C", "C", "D", "C", "D", "D", "D", "D", "C",
                "C", "C", "C", "C", "C", "D", "D", "D", "D", "D", "D", "D", "D",
                "D", "D", "D", "C", "D", "D", "D", "D", "D", "D", "D", "D", "C",
                "C", "D", "C", "C", "C"
        // 44
        };
        int i = 0;
        String acType = "";
        // The break leaves i at the matched index. With no match, i ends at ca.length and the
        // method returns without touching accFile.
        for (i = 0; i < ca.length; i++)
        {
            if (accountCodeSet.equals(ca[i]))
            {
                this.accodeNew = ca[i];
                break;
            }
        }
        // unknown account code: nothing to set
        if (i == ca.length)
            return;
        // Most cases switch on the first character of policyType, so it must be non-empty. A first
        // letter other than 'i', 'o' or 'w' leaves acType empty and still writes it.
        switch (i)
        {

            case 0:
                // 'o' and 'w' share a code here. Only 'i' differs.
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "506";
                        break;
                    case 'o':
                        acType = "508";
                        break;
                    case 'w':
                        acType = "508";
                }
                break;
            case 1:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "507";
                        break;
                    case 'o':
                        acType = "509";
                        break;
                    case 'w':
                        acType = "509";
                }
                break;
            case 2:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "516";
                        break;
                    case 'o':

                        // For 'o', a new-pension plan replaces 517 with 587. This reads mastRec
                        // without a null check, so mastRec must be set for surrender on 'o'
                        // policies.
                        acType = "517";

                        if (PlanType.isNewPension(this.mastRec.get("planCode")))
                            acType = "587";

                        break;
                    case 'w':
                        acType = "517";
                }
                break;
            case 3:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        // Three blanks are trimmed to an empty acType when stored.
                        acType = "   ";
                        break;
                    case 'o':
                        acType = "   ";
                        break;
                    case 'w':
                        acType = "   ";
                }
                break;
            case 4:
                switch (this.policyType.charAt(0))
                {
                    default:
                        acType = "103";
                }
                break;
            case 5:
                switch (this.policyType.charAt(0))
                {
                    default:
                        acType = "103";
                }
                break;
            case 6:
                // isHead alone picks the code: 441 for head, 442 otherwise. policyType is not read
                // here.
                if (this.isHead)
                    acType = "441";
                else
                    acType = "442";
                break;
            case 7:
                if (this.isHead)
                    acType = "441";
                else
                    acType = "442";
                break;
            case 8:
                switch (this.policyType.charAt(0))
                {
                    default:
                        acType = "443";
                }
                break;
            case 9:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "512";
                        break;
                    case 'o':
                        acType = "514";
                        break;
                    case 'w':
                        acType = "514";
                }
                break;
            case 10:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "513";
                        break;
                    case 'o':
                        acType = "515";
                        break;
                    case 'w':
                        acType = "515";
                }
                break;
            case 11:
                // This compares the whole policyType to "i", not its first letter. A value like
                // "ix" takes the else branch here but the 'i' branch in the char-based cases.
                if (this.policyType.equals("i"))
                    acType = "521";
                else
                    acType = "510";
                break;
            case 12:
                if (this.policyType.equals("i"))
                    acType = "522";
                else
                    acType = "511";
                break;
            case 13:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "411";
                        break;
                    case 'o':
                        acType = "412";
                        // The new-pension check runs after the YRT check, so a plan matching both
                        // gets 444, not 426. Only the YRT check guards against a null mastRec.
                        if (this.mastRec != null && PlanType.isYRT(this.mastRec.get("planCode")))
                            acType = "426";
                        if (PlanType.isNewPension(this.mastRec.get("planCode")))
                            acType = "444";

                        break;
                    case 'w':
                        acType = "413";
                }
                break;
            case 14:
                acType = "410";
                break;
            case 15:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "418";
                        break;
                    case 'o':
                        acType = "419";
                        if (this.mastRec != null && PlanType.isYRT(this.mastRec.get("planCode")))
                            acType = "426";

                        // This overrides 426 the same way as the first-year case: a new-pension
                        // plan ends as 445.
                        if (PlanType.isNewPension(this.mastRec.get("planCode")))
                            acType = "445";
                        break;
                    case 'w':
                        acType = "420";
                }
                break;
            case 16:
                acType = "422";
                break;
            case 17:
                acType = "415";

                // mastRec must be set for every policy type here, because the check runs
                // unconditionally.
                if (PlanType.isNewPension(this.mastRec.get("planCode")))
                    acType = "446";
                break;

            case 18:
                if (this.isHead)
                    acType = "401";
                else
                    acType = "402";
                break;

            case 19:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "531";
                        break;
                    case 'o':
                        System.out.println("====DISCOUNT_LIFEFIT_FirstYear111--mastRec.planCode=" + mastRec
                                .get("planCode"));
                        // A failed lifefit lookup is swallowed and leaves acType empty. That empty
                        // type is still written to accFile.
                        try
                        {
                            if (LifefitPOS.isPolicyLifefit(mastRec.get("policyNo")))
                                acType = "839";
                            else
                                acType = "533";
                        }
                        catch (Exception e)
                        {
                        }
                        break;
                    case 'w':
                        acType = "   ";
                        break;
                }
                System.out.println("====+DISCOUNT_LIFEFIT_FirstYear--acType=" + acType);
                break;
            case 20:
                System.out.println("====DISCOUNT_LIFEFIT_Renewal222--policyType=" + policyType);
                switch (this.policyType.charAt(0))
                {

                    case 'i':
                        acType = "532";
                        break;
                    case 'o':
                        System.out.println("====DISCOUNT_LIFEFIT_Renewal222--mastRec.planCode=" + mastRec
                                .get("planCode"));
                        try
                        {
                            if (LifefitPOS.isPolicyLifefit(mastRec.get("policyNo")))
                                acType = "840";
                            else
                                acType = "534";
                        }
                        catch (Exception e)
                        {
                        }
                        break;
                    case 'w':
                        acType = "   ";
                        break;
                }
                System.out.println("====DISCOUNT_LIFEFIT_Renewal--acType=" + acType);
                break;
            case 21:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "518";
                        break;
                    case 'o':
                        acType = "519";
                        break;
                    case 'w':
                        acType = "   ";
                        break;
                }
                break;
            case 22:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "   ";
                        break;
                    case 'o':
                        acType = "520";
                        break;
                    case 'w':
                        acType = "   ";
                }

                break;
            case 23:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "541";
                        break;
                    case 'o':
                        acType = "543";
                        break;
                    case 'w':
                        acType = "543";
                        break;
                }
                break;
            case 24:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "542";
                        break;
                    case 'o':
                        acType = "544";
                        break;
                    case 'w':
                        acType = "544";
                        break;
                }
                break;
            case 25:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "545";
                        break;
                    case 'o':
                        acType = "547";
                        break;
                    case 'w':
                        acType = "547";
                }
                break;
            case 26:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "546";
                        break;
                    case 'o':
                        acType = "548";
                        break;
                    case 'w':
                        acType = "548";
                        break;
                }
                break;
            case 27:
                acType = "575";
                break;
            case 28:
                acType = "573";
                break;
            case 29:
                acType = "574";
                break;
            case 30:
                if (this.isHead)
                    acType = "100";
                else
                    acType = "102";
                break;
            case 31:
                if (this.policyType.equals("i"))
                    acType = "523";
                else
                    acType = "527";
                break;
            case 32:
                // Both branches give 526, so policyType does not affect this code.
                if (this.policyType.equals("i"))
                    acType = "526";
                else
                    acType = "526";
                break;
            case 33:
                if (this.policyType.equals("i"))
                    acType = "524";
                else
                    acType = "528";
                break;
            case 34:
                // Secktor Pension Account : Set Ac_type 586
                if (PlanType.isNewPension(this.mastRec.get("planCode")))
                    acType = "586";
                else
                    acType = "510";
                break;
            case 35:
                acType = "207";
                break;
            case 36:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "507";
                        break;
                    case 'o':
                        acType = "508";
                        break;
                    case 'w':
                        acType = "508";
                        break;
                }
                break;
            case 37:
                // Only '1', '2' or '3' map to a code. Any other first character leaves acType
                // empty, and a null or empty groupClaimType throws.
                switch (this.groupClaimType.charAt(0))
                {
                    case '1':
                        acType = "820";
                        break;
                    case '2':
                        acType = "821";
                        break;
                    case '3':
                        acType = "822";
                        break;
                }
                break;
            case 38:
                acType = "103";
                break;
            case 39:
                acType = "419";
                break;
            case 40:
                acType = "103";
                break;
            case 41:
                acType = "419";
                break;
            case 42:
                acType = "112";
                break;
            case 43:
                acType = "111";
                break;
            case 44:
                acType = "110";
                break;
            default:
                throw new ServiceException(M.stou("ไม่มีรหัสบัญชีนี้ของรายการนี้"));
        }
        if (i < ca.length)
        {
            this.accFile.set("acType", acType.trim());
            this.accFile.set("dcFlag", dcFlag[i].trim());
        }
    }

    /**
     * Add the mature/interesting to account file
     */
    public void matureToAccount(String matbon, Record matopRec) throws ServiceException, Exception
    {
        // No submission number: the submitNo field of accFile is left as it is.
        matureToAccount(matbon, matopRec, "");
    }

    public void matureToAccount(String matbon, Record matopRec, String submitNo) throws ServiceException, Exception
    {
        System.out.println("Method ---------- matureToAccount ----------");
        String matAmount = "0";
        String interestAmount = "0";
        // insert mature record

        setAccountKey(matopRec.get("submitBranch"), matopRec.get("payDate"), matopRec.get("policyNo"), "1");
        // A 'D' matbon needs the mature account code set before isRecEqual can find the existing
        // entry.
        setAccountCode("mature");
        if (matbon.charAt(0) == 'D') // สัญญาไม่ถูกต้อง
        {
            // The mature entry must exist and be deleted. Otherwise the reversal aborts before the
            // interest entry is touched.
            if (!isRecEqual()) // ยกเลิกบัญชีสัญญาในครั้งแรก
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีครบกำหนด"));
            if (!deleteAccount(this.generalRcpno))
                throw new ServiceException(M.stou("ลบข้อมูลบัญชีครบกำหนดไม่สำเร็จ"));
            // ยกเลิกบัญชีดอกเบี้ย เพราะอิง 2 รายการ
            setAccountCode("matureInterest");
            // The interest entry is optional. It is deleted only when one is found, so a maturity
            // posted without interest reverses cleanly.
            if (isRecEqual())
                if (!deleteAccount(this.generalRcpno))
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยครบกำหนดไม่สำเร็จ"));
        }
        else // สัญญาถูกต้อง ส่งบัญชี
        {
            setAccountCode("mature");
            // Example of the split: matureAmount 1000 with addAmount 50. Flag 'D' posts one mature
            // entry of 1050. Flag 'I' posts 1000 plus a separate interest entry of 50. Any other
            // flag drops the 50.
            matAmount = M.addnum(matAmount, matopRec.get("matureAmount"));
            if (M.cmps(matopRec.get("addAmount"), "0") > 0)
            {
                if (matopRec.get("addAmountFlag").charAt(0) == 'I')
                    interestAmount = matopRec.get("addAmount");
                else if (matopRec.get("addAmountFlag").charAt(0) == 'D')
                {
                    matAmount = M.addnum(matAmount, matopRec.get("addAmount"));
                }
            }
            setAccountValue(matAmount, matopRec.get("ownerBranch"));
            // A blank submitNo leaves the record's submitNo as it was.
            if (!submitNo.trim().equals(""))
                this.accFile.set("submitNo", submitNo);
            System.out.println("matureToAccount checkKey : " + this.accFile.get("branch") + " , " + this.accFile.get(
                    "forBranch") + " , " + this.accFile.get("policyNo") + " , " + this.accFile.get("acType"));
            System.out.println(accType + " <<<accType Check final key: " + "ac" + accountDate + "@" + server + " , " +
                    this.accFile.get("branch") + this.accFile.get("payDate") + this.accFile.get(
                    "policyNo") + this.accFile.get("paySeq") + this.accFile.get("acType") + this.accFile.get("dcFlag"));
            if (!isRecInsert())
            {
                System.out.println("Cannot Insert matureToAccount");
                throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีครบกำหนดไม่สำเร็จ "));
            }
            // The interest entry below reuses the key already in accFile. Only acType, dcFlag and
            // the value are set again.
            callAccountNew("MATURE", M.stou("ชว"), "", "", "", this.referenceNo);

            // An interest entry is written only for a positive amount, so zero interest adds no
            // second row.
            if (M.cmps(interestAmount, "0") > 0)
            {
                setAccountCode("matureInterest");
                setAccountValue(interestAmount, matopRec.get("ownerBranch"));
                System.out.println("matureToAccount checkKey : " + this.accFile.get("branch") + " , " + this.accFile.get(
                        "forBranch") + " , " + this.accFile.get("policyNo") + " , " + this.accFile.get("acType"));
                System.out.println(accType + " <<<accTypeCheck interest key: " + "ac" + accountDate + "@" + server +
                        " , " + this.accFile.get("branch") + this.accFile.get("payDate") + this.accFile.get(
                        "policyNo") + this.accFile.get("paySeq") + this.accFile.get("acType") + this.accFile.get(
                        "dcFlag"));
                if (!isRecInsert())
                {
                    System.out.println("Cannot Insert matureToAccount interest");
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยครบกำหนดไม่สำเร็จ"));
                }
                callAccountNew("MATURE", M.stou("ชว"), "", "", "", this.referenceNo);
            }
        }
        System.out.println("End Method ---------- matureToAccount ----------");
    }

    /***
     * Set Account file for the bank credit summary.
     *
     * @throws Exception
     **/

    public void bankcreditToAccountSummary(String dC, String bankCode, String amount, String payDate,
            String batchBranch, String areaCode) throws Exception
    {
        System.out.println("Method ---------- bankcreditToAccountSummary ----------");
        // Every bank summary uses policy number "00000000". Summaries for one branch and date are
        // told apart only by acType, dcFlag and paySeq.
        setAccountKey(batchBranch, payDate, "00000000", "1");// policyNo
        // Only 025, 022 and 071 are accepted. Any other bank code throws before a value is
        // written.
        switch (bankCode)
        {
            case "025":
                setAccountCode("bank025");
                break;
            case "022":
                setAccountCode("bank022");
                break;
            case "071":
                setAccountCode("bank071");
                break;
            default:
                throw new Exception(M.stou("Out Of Case Bankcode : " + bankCode));
        }
        // Save amount into final key record
        setAccountValue(amount, areaCode);
        // A debit summary only fills accFile. Nothing is inserted or posted, and the caller still
        // sees the filled record.
        if (dC.charAt(0) == 'D')
        {
            // save NO 'D' record
            return;
        }
        // A zero or negative amount writes nothing.
        if (M.cmps(amount, "0") > 0)
        {
            // The sequence is derived from the key plus acType and dcFlag, so setAccountCode must
            // come first. The result is stored as paySeq so repeated summaries on the same key get
            // distinct rows.
            this.seq = this.getPaySequence("I", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile
                    .get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
            System.out.println(this.accFile.get("branch") + ", " + this.accFile.get("payDate") + ", " + this.accFile
                    .get("policyNo") + ", " + this.accFile.get("acType") + ", " + this.accFile.get("dcFlag"));
            System.out.println("bankcreditToAccountSummary.seq : " + seq);
            this.accFile.set("paySeq", this.seq);
            if (!isRecInsert())
            {
                System.out.println("Cannot Insert matureToAccountSummary");
                throw new Exception(M.stou("เพิ่มข้อมูลรวมยอดเงินตามธนาคารไม่สำเร็จ"));
            }
            // The area code passed as the last argument is the same one given to setAccountValue
            // above.
            callAccountNew("bankcreditsum".toUpperCase(), "", "", "", "", areaCode);
        }
        System.out.println("End Method ---------- bankcreditToAccountSummary ----------");
    }

}
