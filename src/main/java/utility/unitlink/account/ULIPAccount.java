/*
 * Builds general-ledger posting rows for unit-linked policy transactions and writes them to a
 * month table through UpacYYYYMMDAO, or removes them again. One instance keeps the policy-level
 * values given to the constructor and a single working Record, accFile, which each public method
 * fills in a fixed order: setAccountCode picks the account type and debit/credit flag,
 * getPaySequence finds the sequence number, setAccountKey and setAccountValue fill the key and
 * values, and isAccFileInsert writes the row. With operation 'D' the same key is rebuilt, the
 * stored row is reloaded and deleteAccount removes it, copying it first to the xupac table of the
 * same month unless M.itis accepts its docDate with '0'. Several methods add a second row, such as
 * an account value row when systemType is "SC" or a charge row, and every successful lookup
 * replaces accFile with the stored record, so the steps must run in the order shown.
 */
package utility.unitlink.account;

import insure.PlanType;

import layout.bean.glaccount.UpacYYYYMMBean;
import layout.bean.glaccount.UpacYYYYMMRecord;
import layout.bean.glaccount.XupacYYYYMMBean;

import manit.M;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.glaccount.UpacYYYYMMDAO;
import rte.bl.dataaccess.glaccount.XupacYYYYMMDAO;
import rte.bl.financeaccount.datarequest.SelectUpacYYYYMM;
import rte.bl.financeaccount.internaldata.GlaccountDAO;

import utility.account.moduleinner.AnnoClassVersion;
import utility.cfile.XTempList;
import utility.service.ServiceException;
import utility.support.DateInfo;

@AnnoClassVersion(Version = "2019-10-01_001 19:00:00 dev.user")
public class ULIPAccount {

    private String generalRcpno = M.clears('0', 12);
    private String PAY_BY;
    /**
     * Lower-cased typeOfPolicy. Only its first character is ever tested, in setAccountCode, where
     * 'u', 'l', 'i', 'w' and 'o' select account types. It is upper-cased again when written to the
     * row's typeOfPolicy field.
     */
    private String policyType;
    private String REFERENCE;
    private String server;
    /**
     * Trimmed system type. The value "SC" makes the rider and discount methods keep their own
     * transaction types instead of "PM". It also makes the rider, discount, coi, fee and
     * return-fee methods write or remove an extra account value row.
     */
    private String systemType;
    /**
     * System date captured once, in the constructor. It is written as accTransDate on every row
     * and as sysDate before an xupac copy, so a long-lived instance keeps stamping the date on
     * which it was built.
     */
    private String today;
    /**
     * Set by each public method before any lookup. getPaySequence filters stored rows by this
     * field when the operation is not 'I', and setAccountValue writes it into the row. A method
     * must therefore assign it before it calls getPaySequence.
     */
    private String transactionType;
    private String RP_NO;
    /**
     * When its first two characters equal "01", first-year account codes are chosen over renewal
     * ones. It must hold at least two characters, or substring throws
     * StringIndexOutOfBoundsException in every method that tests it.
     */
    private String PAY_PERIOD;
    private String PLAN_CODE;
    /**
     * Written to PHAccount on every row. The surrender, partial-withdrawal and cash-value postings
     * set it to "0" before they write their charge row, and that change stays for the rest of this
     * instance's life.
     */
    private String PH_ACCOUNT;
    /**
     * When M.cmps ranks it above "0", the surrender, partial-withdrawal and cash-value postings
     * add a charge row whose amount is this value. It is also written to ULAccount on every row.
     */
    private String UL_ACCOUNT;
    /**
     * Month suffix passed to both DAOs and to SelectUpacYYYYMM. Every row this instance reads,
     * writes or copies belongs to the tables of this one month.
     */
    private String YYYY_MM;

    private UserInfo USER = UserInfo.getInstance();
    /**
     * Performs every insert into the upac table. It is also wrapped by a new GlaccountDAO for each
     * select and delete.
     */
    private DAOInterface UPAC_DAO;
    /**
     * One bean reused for every insert. isAccFileInsert overwrites all of its fields from accFile
     * before each insert, so no values carry over from the previous row.
     */
    private UpacYYYYMMBean UPAC_BEAN;

    /**
     * The working row shared by all methods. It starts as the Record that
     * UpacYYYYMMRecord.getRecord returns for UPAC_BEAN. Each successful isAccFileEqual replaces it
     * with the stored record, and later set calls then change that record in memory.
     */
    private Record accFile;

    /**
     * Stores the values that every later row reuses and opens the upac DAO for month YYYY_MM.
     * typeOfPolicy and systemType must be non-null, and typeOfPolicy must be non-empty for the
     * later charAt(0) tests. REFERENCE, RP_NO, PAY_PERIOD, PLAN_CODE, PAY_BY, PH_ACCOUNT and
     * UL_ACCOUNT are copied into each row this instance writes.
     */
    public ULIPAccount(String typeOfPolicy,
            String YYYY_MM, String systemType, String RP_NO, String REFERENCE,
            String PAY_PERIOD, String PLAN_CODE,
            String PAY_BY, String PH_ACCOUNT, String UL_ACCOUNT) throws Exception {
        // Lower-casing lets the switches in setAccountCode test only lower-case letters; for
        // "ULIP", the tested character becomes 'u'.
        this.policyType = typeOfPolicy.toLowerCase();
        // Trimmed so that a value such as "SC " still matches the equals("SC") tests throughout
        // the class.
        this.systemType = systemType.trim();
        this.server = "glaccount";
        this.REFERENCE = REFERENCE;
        this.PAY_PERIOD = PAY_PERIOD;
        this.PLAN_CODE = PLAN_CODE;
        this.PAY_BY = PAY_BY;
        this.PH_ACCOUNT = PH_ACCOUNT;
        this.UL_ACCOUNT = UL_ACCOUNT;
        this.RP_NO = RP_NO;
        this.USER = UserInfo.getInstance();

        this.UPAC_DAO = new UpacYYYYMMDAO(USER, YYYY_MM);
        this.UPAC_BEAN = UpacYYYYMMBean.newInstance();
        // accFile is taken from the fresh bean here, before any lookup can replace it; until a
        // method sets them, its key fields hold whatever getRecord put there.
        this.accFile = UpacYYYYMMRecord.getRecord(UPAC_BEAN);

        this.YYYY_MM = YYYY_MM;
        // Read only once; rows written days later by the same instance still carry this date.
        this.today = DateInfo.sysDate();

    }

    public void close() {

    }

    /**
     * Fills the key fields of accFile, including the seqNo from getPaySequence, along with the
     * descriptive fields taken from the constructor. It must follow setAccountCode and
     * getPaySequence, since acType, dcFlag and seqNo complete the key. When accFile is a stored
     * record at this point, the sets change it only in memory.
     */
    public void setAccountKey(
            String operation, String submitBranch, String transactionDate,
            String policyNo, String seqNo, String premiumType) {
        accFile.set("transactionDate", transactionDate);
        accFile.set("submitBranch", submitBranch);
        accFile.set("policyNo", policyNo);
        // Stored as given. The lookups and isAccFileDel append M.clears(' ', n) to it themselves,
        // with n equal to 4 minus its trimmed length.
        accFile.set("premiumType", premiumType);
        accFile.set("seqNo", seqNo);

        accFile.set("reference", REFERENCE);
        accFile.set("rpNo", M.clears(' ', 20));
        accFile.set("rpNo", RP_NO);
        accFile.set("payPeriod", PAY_PERIOD);
        accFile.set("planCode", PLAN_CODE);
        // Every row written or rewritten by this instance gets the constructor's date, not the
        // transactionDate argument.
        accFile.set("accTransDate", today);

    }

    /**
     * Fills the amount and status fields that isAccFileInsert copies into the bean. It must run
     * after getPaySequence, which may have swapped accFile for a stored record whose old values
     * would otherwise be inserted. Callers run it before their amount test, so accFile is filled
     * even when no row is written afterwards.
     */
    public void setAccountValue(String amount, String ownerBranch, String transactionType) {
        // Stored upper-cased; for example "ulip" becomes "ULIP".
        accFile.set("typeOfPolicy", policyType.toUpperCase());

        // An amount without a decimal point, such as "1500", goes through M.setlen with 10 and
        // then gets ".00" appended. One with a point, such as "1500.5", goes through M.addnum with
        // "0.00" and 2.
        if (amount.indexOf(".") == -1) {
            accFile.set("amount", M.setlen(amount, 10) + ".00");
        } else {
            accFile.set("amount", M.addnum(amount, "0.00", 2));
        }

        accFile.set("PHAccount", "0.00");
        accFile.set("ULAccount", "0.00");
        // Both values come from the instance fields, not from the amount argument. For a charge
        // row written after PH_ACCOUNT was set to "0", PHAccount becomes M.addnum("0", "0.00", 2).
        accFile.set("PHAccount", M.addnum(PH_ACCOUNT, "0.00", 2));
        accFile.set("ULAccount", M.addnum(UL_ACCOUNT, "0.00", 2));

        accFile.set("ownerBranch", ownerBranch);
        accFile.set("accountFlag", "N");
        accFile.set("ownerFlag", " ");
        // The parameter shadows the field. Every caller passes the field itself, so the row gets
        // the type set at the top of the calling method.
        accFile.set("transactionType", transactionType);

        // New rows get this M.clears('0', 8) value. deleteAccount later tests docDate with M.itis
        // against '0' to decide whether to copy the row to xupac before deleting it.
        accFile.set("docDate", M.clears('0', 8));
        accFile.set("docType", " ");
        accFile.set("docNo", M.clears('0', 5));
        accFile.set("systemType", systemType);
        accFile.set("payBy", PAY_BY);
        accFile.set("adjustFlag", "N");

    }

    /**
     * Finds accountCode in settingCode. For the matching index, it writes acType from the switch
     * below and dcFlag from the same index of operatorFlag. Example: "premiumRenewal" is index 15;
     * with policyType "ulip" the 'u' case gives "408", and operatorFlag[15] is "C". A name not in
     * the list leaves acType and dcFlag as they were.
     */
    public void setAccountCode(String accountCode) throws ServiceException {
        // The position in this array is the switch case number and the index into operatorFlag.
        // Inserting a name in the middle shifts every later case and flag, so new names belong at
        // the end, each with its own case and flag.
        String[] settingCode = {
            "mature", //0
            "matureInterest", //1
            "surrender", //2
            "surrenderInterest", //3
            "loan", //4
            "loanReturn", //5
            "loanInterestIn", //6
            "loanInterestOut", //7
            "loanDuty", //8
            "dividen", //9
            "dividenInterest", //10
            "paycond", //11
            "paycondInterest", //12
            "premiumFirstYear", //13
            "premiumFirstYearPA", //14
            "premiumRenewal", //15
            "premiumRenewalPA", //16
            "premiumSingle", //17
            "premiumInterest", //18
            "discountFirstYear", //19
            "discountRenewal", //20
            "returnDeathPremium", //21
            "returnRiderRenewal", //22
            "returnAdvancedPremiumFirstYear", //23
            "returnAdvancedPremiumRenewal", //24
            "returnPremiumFirstYear", //25
            "returnPremiumRenewal", //26
            "returnPremiumSingle", //27
            "returnPremiumFirstYearPA", //28
            "returnPremiumRenewalPA", //29
            "cash", //30
            "cashReturn", // 31
            "cashReturnInterest", //32
            "closeAccount", //33
            "surrenderCharge", //34
            "riderUniversal", //35
            "coi", //36
            "returnCoi", //37
            "policyFee", //38
            "loyaltyBonus", //39
            "investInterest", //40
            "returnInvestInterest", //41
            "renewalFee", //42
            "statementFee", //43
            "extraPremiumLifeRenewal", //44
            "returnPolicyFee", //45
            "extraPremiumLifeFirstYear", //46
            "riderPremiumRenewal", //47
            "riderPremiumFirstYear", //48
            "returnPremiumTopUp", //49
            "accountValue", //50
            "adminFee", //51
            "riderPremium", //52
            "epu", //53
            "premiumTopUp", //54
            "partialWithdraw", //55
            "returnAdminFee", //56
            "returnRider", //57
            "returnEpu", //58
            "partialWithdrawCharge",//59
            "returnRFD",
            "returnRSC",//61
            "returnRC",
            "debtAdminFee",//63
            "debtCOI",
            "debtEPU",
            "debtPolicyFee",
            "freelookCharge",//67
            "commissionFirstYear",//68
            "commissionRenewal",//69
            "deposit",//70
            "tax",//71
            "tax408",//72
            "checkupFee",//73
            "reinstateFeeHQ",
            "reinstateFeeBranch",//75
            "discountLifeFitFirstYear",//76
            "discountLifeFitRenewal"//77
        };
        // Holds 78 flags, one for each of the 78 names, read by the same index. For example, index
        // 50 ("accountValue") is "D", index 51 ("adminFee") is "C", and index 56
        // ("returnAdminFee") is "D".
        String[] operatorFlag = { //SEQ defined by settingCode..!!
            "D", "D", "D", "D", "D", // 0-4
            "C", "C", "D", "C", "D", // 5-9
            "D", "D", "D", "C", "C", // 10-14
            "C", "C", "C", "C", "D", // 15-19
            "D", "D", "D", "D", "D", // 20-24
            "D", "D", "D", "D", "D", // 25-29
            "C", "D", "D", "D", "C", // 30-34
            "C", "C", "D", "C", "D", // 35-39
            "D", "C", "C", "C", "C", // 40-44
            "D", "C", "C", "C", "D", // 45-49
            "D", "C", "C", "C", "C", // 50-54
            "D", "D", "D", "D", "C", // 55-59
            "D", "D", "D", "C", "C", // 60-64
            "C", "C", "C", "D", "D", // 65-69
            "C", "C", "C", "C", "C", // 70-74
            "C", "C", "C"            // 75-77
        };
        // index is declared outside the loop so that after the break it still points at the match.
        // If no name matches, index ends equal to settingCode.length and the final check skips
        // both sets.
        int index = 0;
        String accountType = "";
        for (; index < settingCode.length; index++) {
            if (accountCode.equals(settingCode[index])) {
                switch (index) {
                    case 0: //mature
                        // Only 'u' and 'l' are handled; any other letter leaves accountType as "",
                        // so acType is written empty while dcFlag is still "D".
                        switch (policyType.charAt(0)) {
                            case 'u':
                                accountType = "516";
                                break;
                            case 'l':
                                accountType = "208";
                                break;
                        }
                        break;
                    case 1: //matureInterest
                        // Both handled letters give the same code; other letters leave acType
                        // empty.
                        switch (policyType.charAt(0)) {
                            case 'u':
                                accountType = "517";
                                break;
                            case 'l':
                                accountType = "517";
                                break;
                        }
                        break;
                    case 2: //surrender
                        // 'u' and 'l' differ here. The 'l' code "208" is the same account used by
                        // accountValue, partialWithdraw, returnRFD and returnRC.
                        switch (policyType.charAt(0)) {
                            case 'u':
                                accountType = "522";
                                break;
                            case 'l':
                                accountType = "208";
                                break;
                        }
                        break;
                    case 3: //surrenderInterest
                        // The only case assigns three blanks, and trim() at the end turns them
                        // into "". acType is therefore "" whatever the letter.
                        switch (policyType.charAt(0)) {
                            case 'u':
                                accountType = "   ";
                                break;
                        }
                        break;
                    case 4: //loan
                        // The default branch means any letter other than 'u' gets "103", so this
                        // code never yields an empty acType.
                        switch (policyType.charAt(0)) {
                            case 'u':
                                accountType = "105";
                                break;
                            default:
                                accountType = "103";
                        }
                        break;
                    case 5: //loanReturn
                        switch (policyType.charAt(0)) {
                            case 'u':
                                accountType = "105";
                                break;
                            default:
                                accountType = "103";
                        }
                        break;
                    case 6: //loanInterestIn
                        // Both loan interest codes share "451"; only their flags differ, "C" for
                        // index 6 and "D" for index 7.
                        accountType = "451";
                        break;
                    case 7: //loanInterestOut
                        accountType = "451";
                        break;
                    case 8: //loanDuty
                        accountType = "443";
                        break;
                    // These codes set no account type, so acType is written as "" while dcFlag
                    // still comes from operatorFlag. For example, "cash" (index 30) gives acType
                    // "" and dcFlag "C".
                    case 9: //dividen
                    case 10: //dividenInterest
                    case 11: //paycond
                    case 12: //paycondInterest
                    case 18: //premiumInterest
                    case 19: //discountFirstYear
                    case 20: //discountRenewal
                    case 30: //cash
                    case 31: //cashReturn
                    case 32: //cashReturnInterest
                    case 33: //closeAccount
                    case 35: //riderUniversal
                        break;
                    // 'l' and 'u' share "403", while 'i', 'w' and 'o' have their own codes. Any
                    // other letter leaves acType empty. The flag is "C" in all cases.
                    case 13: //premiumFirstYear
                        switch (policyType.charAt(0)) {
                            case 'l':
                                accountType = "403";
                                break;
                            case 'u':
                                accountType = "403";
                                break;
                            case 'i':
                                accountType = "411";
                                break;
                            case 'w':
                                accountType = "413";
                                break;
                            case 'o':
                                accountType = "412";
                                break;
                        }
                        break;
                    case 14: //premiumFirstYearPA
                        accountType = "410";
                        break;
                    case 15: //premiumRenewal
                        // Same letter split as premiumFirstYear, with "408" for 'l' and 'u'.
                        switch (policyType.charAt(0)) {
                            case 'l':
                                accountType = "408";
                                break;
                            case 'u':
                                accountType = "408";
                                break;
                            case 'i':
                                accountType = "418";
                                break;
                            case 'w':
                                accountType = "420";
                                break;
                            case 'o':
                                accountType = "419";
                                break;

                        }
                        break;
                    case 16: //premiumRenewalPA
                        accountType = "422";
                        break;
                    case 17: //premiumSingle
                        // There is no case for 'i' or 'w', so those letters write an empty acType
                        // for single premiums.
                        switch (policyType.charAt(0)) {
                            case 'l':
                                accountType = "405";
                                break;
                            case 'u':
                                accountType = "405";
                                break;
                            case 'o':
                                accountType = "415";
                                break;

                        }
                        break;
                    case 21: //returnDeathPremium
                        // 'w' assigns three blanks, which the final trim() stores as "".
                        switch (policyType.charAt(0)) {
                            case 'l':
                                accountType = "523";
                                break;
                            case 'u':
                                accountType = "523";
                                break;
                            case 'i':
                                accountType = "518";
                                break;
                            case 'o':
                                accountType = "519";
                                break;
                            case 'w':
                                accountType = "   ";
                                break;

                        }
                        break;
                    case 22: //returnRiderRenewal
                        // Only 'o' gets a real code; the other listed letters assign blanks, which
                        // are stored as "".
                        switch (policyType.charAt(0)) {
                            case 'l':
                                accountType = "   ";
                                break;
                            case 'u':
                                accountType = "   ";
                                break;
                            case 'i':
                                accountType = "   ";
                                break;
                            case 'o':
                                accountType = "520";
                                break;
                            case 'w':
                                accountType = "   ";
                                break;

                        }
                        break;
                    case 23: //returnAdvancedPremiumFirstYear
                        // There is no 'l' case, and 'u' assigns blanks, so both store an empty
                        // acType.
                        switch (policyType.charAt(0)) {
                            case 'u':
                                accountType = "   ";
                                break;
                            case 'i':
                                accountType = "541";
                                break;
                            case 'o':
                                accountType = "543";
                                break;
                            case 'w':
                                accountType = "543";
                                break;

                        }
                        break;
                    case 24: //returnAdvancedPremiumRenewal
                        switch (policyType.charAt(0)) {
                            case 'u':
                                accountType = "   ";
                                break;
                            case 'i':
                                accountType = "542";
                                break;
                            case 'o':
                                accountType = "544";
                                break;
                            case 'w':
                                accountType = "544";
                                break;

                        }
                        break;
                    case 25: //returnPremiumFirstYear
                        // 'u' and 'l' share "525", while 'o' and 'w' share "547".
                        // returnRiderToAccount, returnPremiumToAccount and
                        // returnPremiumChargeToAccount reach this case.
                        switch (policyType.charAt(0)) {
                            case 'u':
                                accountType = "525";
                                break;
                            case 'l':
                                accountType = "525";
                                break;
                            case 'i':
                                accountType = "545";
                                break;
                            case 'o':
                                accountType = "547";
                                break;
                            case 'w':
                                accountType = "547";
                                break;

                        }
                        break;
                    case 26: //returnPremiumRenewal
                        switch (policyType.charAt(0)) {
                            case 'u':
                                accountType = "526";
                                break;
                            case 'l':
                                accountType = "526";
                                break;
                            case 'i':
                                accountType = "546";
                                break;
                            case 'o':
                                accountType = "548";
                                break;
                            case 'w':
                                accountType = "548";
                                break;
                        }
                        break;
                    case 27: //returnPremiumSingle
                        // Any letter other than 'u' or 'l' falls to "575", so this code never
                        // yields an empty acType.
                        switch (policyType.charAt(0)) {
                            case 'u':
                                accountType = "527";
                                break;
                            case 'l':
                                accountType = "527";
                                break;
                            default:
                                accountType = "575";
                        }
                        break;
                    case 28: //returnPremiumFirstYearPA
                        accountType = "573";
                        break;
                    case 29: //returnPremiumRenewalPA
                        accountType = "574";

                        break;
                    case 34: //surrenderCharge
                        accountType = "465";
                        break;
                    case 36: //coi 
                        // "461" with flag "C". returnCoi uses "529" with "D", and debtCOI uses
                        // "461" again with "C".
                        accountType = "461";
                        break;
                    case 37: //returnCoi
                        accountType = "529";
                        break;
                    case 38: //policyFee
                        accountType = "462";
                        break;
                    case 39: //loyaltyBonus
                        accountType = "562";
                        break;
                    case 40: //investInterest
                        accountType = "561";
                        break;
                    case 41: //returnInvestInterest
                        accountType = "561";
                        break;
                    case 42: //renewalFee
                        accountType = "466";
                        break;
                    case 43: //statementFee
                        accountType = "467";
                        break;
                    case 44: //extraPremiumLifeRenewal
                        accountType = "409";
                        break;
                    case 45: //returnPolicyFee
                        accountType = "462";
                        break;
                    case 46: //extraPremiumLifeFirstYear
                        accountType = "406";
                        break;
                    case 47: //riderPremiumRenewal
                        accountType = "411";
                        break;
                    case 48: //riderPremiumFirstYear
                        accountType = "410";
                        break;
                    case 49: //returnPremiumTopUp
                        accountType = "528";
                        break;
                    case 50: //accountValue
                        // Used as the second row under systemType "SC", with flag "D". The return
                        // methods flip that flag to "C" through reverseAcflag.
                        accountType = "208";
                        break;
                    case 51: //adminFee
                        accountType = "463";
                        break;
                    case 52: //riderPremium
                        accountType = "   ";
                        break;
                    case 53: //epu
                        // epu, returnEpu and debtEPU all use "464"; their flags are "C", "D" and
                        // "C".
                        accountType = "464";
                        break;
                    case 54: //premiumTopUp
                        accountType = "406";
                        break;
                    case 55: //partialWithdraw
                        accountType = "208";
                        break;
                    case 56: //returnAdminFee
                        accountType = "463";
                        break;
                    case 57: //returnRider
                        accountType = "   ";
                        break;
                    case 58: //returnEpu
                        accountType = "464";
                        break;
                    case 59: //partialWithdrawCharge
                        // The same code as renewalFee (index 42). The charge row is told apart by
                        // its premiumType "PWDC" in the key.
                        accountType = "466";
                        break;
                    case 60: //returnRFD
                        accountType = "208";
                        break;
                    case 61: //returnRSC
                        accountType = "465";
                        break;
                    case 62: //returnRC
                        accountType = "208";
                        break;
                    case 63: //debtAdminFee
                        accountType = "463";
                        break;

                    case 64: //debtCOI
                        accountType = "461";
                        break;

                    case 65: //debtEPU
                        accountType = "464";
                        break;

                    case 66: //debtPolicyFee
                        accountType = "462";
                        break;

                    case 67: //freelookCharge
                        accountType = "469";
                        break;

                    case 68: //commissionFirstYear
                        accountType = "608";
                        break;
                    case 69: //commissionRenewal
                        accountType = "609";
                        break;
                    case 70: //deposit
                        accountType = "701";
                        break;
                    case 71: //tax
                        accountType = "702";
                        break;
                    case 72: //tax408
                        accountType = "704";
                        break;
                    case 73: //checkupFee
                        accountType = "470";
                        break;

                    case 74: //reinstateFeeHQ
                        // feeToAccount picks this code only when submitBranch equals "000"
                        // exactly; any other branch gets "472".
                        accountType = "471";
                        break;
                    case 75: //reinstateFeeBranch
                        accountType =  "472";
                        break;
                        
                    case 76: //discountLifeFitFirstYear
                        
                        accountType = "839";
                        break;
                    case 77: //discountLifeFitRenewal
                        
                        accountType = "840";
                        break;
                        
                    default:
                        throw new ServiceException(M.stou("ไม่มีรหัสบัญชีนี้ของรายการนี้"));
                }//switch
                // Leaves the for loop once the match is handled, so index keeps the matched
                // position for the check below.
                break;
            }//eif
        }//end for
        // True only when a name matched. When no name matches, accFile keeps the acType and dcFlag
        // of the previous call.
        if (index < settingCode.length) {
            // trim() turns the three-blank codes into "", so no stored row has a blank-filled
            // acType from this method.
            accFile.set("acType", accountType.trim());
            accFile.set("dcFlag", operatorFlag[index].trim());
        }

    }

    /**
     * Looks up the stored row whose key equals the key now in accFile. When it is found, that
     * stored record becomes the new accFile, so later gets see stored values such as docDate. Any
     * exception is printed and reported as false, so callers cannot tell a missing row from a
     * failed read; each caller turns false into a thrown Exception.
     */
    private boolean isAccFileEqual() {
        try {

            GlaccountDAO acc = new GlaccountDAO(UPAC_DAO);
            // premiumType gets M.clears(' ', n) appended, where n is 4 minus its trimmed length: 2
            // for "TP", 1 for "RID" or "OTH", and 0 for "DISC", "PWDC" or "SURC". getPaySequence
            // and isAccFileDel use the same expression, so all three address the same key.
            Record upacRecord = acc.upacYYYYMM_SelectRecord(
                    accFile.get("submitBranch"),
                    accFile.get("transactionDate"),
                    accFile.get("policyNo"),
                    accFile.get("acType"),
                    accFile.get("dcFlag"),
                    accFile.get("premiumType")
                    + M.clears(' ', 4 - accFile.get("premiumType").trim().length()),
                    accFile.get("seqNo")
            );

            if (upacRecord == null) {
                return false;
            } else {
                // From here on, every set call in the caller works on this stored record.
                this.accFile = upacRecord;
                return true;
            }
        } catch (Exception e) {
            System.out.println("isAccFileEqual ERROR : " + e.toString());
            return false;
        }
    }

    /**
     * Copies every field of accFile into the shared UPAC_BEAN and inserts it through UPAC_DAO.
     * Success means insert returned without throwing; any exception is printed and becomes false,
     * which every caller turns into an Exception. The seqNo in accFile must be a free one from
     * getPaySequence with operation 'I'; with any other letter, getPaySequence returns the seqNo
     * of a stored row.
     */
    private boolean isAccFileInsert() {
        try {

            UPAC_BEAN.setSubmitBranch(accFile.get("submitBranch"));
            UPAC_BEAN.setTransactionDate(accFile.get("transactionDate"));
            UPAC_BEAN.setPolicyNo(accFile.get("policyNo"));
            UPAC_BEAN.setAcType(accFile.get("acType"));
            UPAC_BEAN.setDcFlag(accFile.get("dcFlag"));
            UPAC_BEAN.setPremiumType(accFile.get("premiumType"));
            UPAC_BEAN.setSeqNo(accFile.get("seqNo"));
            UPAC_BEAN.setTransactionType(accFile.get("transactionType"));

            UPAC_BEAN.setTypeOfPolicy(accFile.get("typeOfPolicy"));
            UPAC_BEAN.setAmount(accFile.get("amount"));
            UPAC_BEAN.setPHAccount(accFile.get("PHAccount"));
            UPAC_BEAN.setULAccount(accFile.get("ULAccount"));
            UPAC_BEAN.setSystemType(accFile.get("systemType"));
            UPAC_BEAN.setPayPeriod(accFile.get("payPeriod"));
            UPAC_BEAN.setPlanCode(accFile.get("planCode"));
            UPAC_BEAN.setOwnerBranch(accFile.get("ownerBranch"));
            UPAC_BEAN.setRpNo(accFile.get("rpNo"));
            UPAC_BEAN.setAccTransDate(accFile.get("accTransDate"));
            UPAC_BEAN.setPayBy(accFile.get("payBy"));
            UPAC_BEAN.setAccountFlag(accFile.get("accountFlag"));
            UPAC_BEAN.setDocDate(accFile.get("docDate"));
            UPAC_BEAN.setDocType(accFile.get("docType"));
            UPAC_BEAN.setDocNo(accFile.get("docNo"));
            UPAC_BEAN.setOwnerFlag(accFile.get("ownerFlag"));
            UPAC_BEAN.setAdjustFlag(accFile.get("adjustFlag"));
            UPAC_BEAN.setReference(accFile.get("reference"));

            // The bean is inserted as filled above; a failure here leaves accFile unchanged, so a
            // retry rewrites the same values.
            UPAC_DAO.insert(UPAC_BEAN);
            return true;
        } catch (Exception e) {
            System.out.println("isAccFileInsert ERROR : " + e.toString());
            return false;
        }
    }

    /**
     * Writes a premium row, or removes it when the operation is 'D', with transactionType "PM".
     * The account code is chosen by premiumType "TP", then PlanType.isULIPSingle(PLAN_CODE), then
     * whether PAY_PERIOD starts with "01". Unlike most other posting methods, the insert path has
     * no amount test, so a row is written whatever M.cmps makes of the amount.
     */
    public void premiumToAccount(String operation,
            String policyNo, String premiumAmountType, String premiumType,
            String ownerBranch, String transactionDate, String submitBranch) throws Exception {
        // Must be set before getPaySequence, which filters stored rows by this field when the
        // operation is not 'I'.
        transactionType = "PM";
        System.out.println("premiumToAccount() : " + transactionType);
        String seqNo = "";
        // Only the first character of operation counts; an empty string throws
        // StringIndexOutOfBoundsException here.
        switch (operation.charAt(0)) {
            case 'D':
                // The order matters: a top-up (premiumType trimmed equal to "TP") wins over a
                // single-premium plan, which wins over the pay period. A regular plan whose
                // PAY_PERIOD starts with "02" gets premiumRenewal, index 15, flag "C".
                if (premiumType.trim().equals("TP")) {
                    setAccountCode("premiumTopUp");
                } else if (PlanType.isULIPSingle(PLAN_CODE)) {
                    setAccountCode("premiumSingle");
                } else if (PAY_PERIOD.substring(0, 2).equals("01")) {
                    setAccountCode("premiumFirstYear");
                } else {
                    setAccountCode("premiumRenewal");
                }

                // Runs after setAccountCode because it reads acType and dcFlag from accFile. For
                // 'D' it also confirms that the row exists and loads it into accFile, throwing if
                // it does not.
                seqNo = getPaySequence(
                        operation, submitBranch, transactionDate, policyNo,
                        accFile.get("acType"),
                        accFile.get("dcFlag"),
                        premiumType,
                        premiumAmountType);

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType
                );
                // Reloads the stored row by its full key so that deleteAccount tests the stored
                // docDate rather than the values setAccountKey just wrote.
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี premiumToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี premiumToAccount() ไม่สำเร็จ"));
                }
                // Returns early, so the closing success line is printed only on the insert path.
                return;
            default:

                // The same selection as the 'D' branch, so a row is removed under exactly the
                // account code it was written with.
                if (premiumType.trim().equals("TP")) {
                    setAccountCode("premiumTopUp");
                } else if (PlanType.isULIPSingle(PLAN_CODE)) {
                    setAccountCode("premiumSingle");
                } else if (PAY_PERIOD.substring(0, 2).equals("01")) {
                    setAccountCode("premiumFirstYear");
                } else {
                    setAccountCode("premiumRenewal");
                }

                seqNo = getPaySequence(operation, submitBranch, transactionDate,
                        policyNo,
                        accFile.get("acType"),
                        accFile.get("dcFlag"), premiumType,
                        premiumAmountType);

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                // Runs after setAccountKey and getPaySequence, so any stored record loaded by the
                // sequence probe is overwritten with this premium's values.
                setAccountValue(premiumAmountType, ownerBranch, transactionType);

                if (!isAccFileInsert()) {
                    throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช premiumToAccount() ไม่สำเร็จ"));
                }

        }//end switch

        System.out.println("premiumToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a rider premium under the same account codes as premiumToAccount. Outside
     * "SC" the row is filed as transactionType "PM" with premiumType "RID". Under "SC" it keeps
     * transactionType "RID" and the caller's premiumType, and an account value row ("208", "D") is
     * written or removed beside it. The insert path writes nothing unless M.cmps ranks the amount
     * above "0".
     */
    public void riderToAccount(String operation,
            String policyNo, String premiumAmountType, String premiumType,
            String ownerBranch, String transactionDate, String submitBranch
    ) throws Exception {
        transactionType = "RID";
        System.out.println("riderToAccount() systemType : " + this.systemType);
        // premiumType is reassigned here, so outside "SC" every later key uses "RID", padded by
        // one blank, and the "TP" test below can never match.
        if (!this.systemType.equals("SC")) {
            transactionType = "PM";
            premiumType = "RID";
        }
        System.out.println("riderToAccount() : " + transactionType);
        String amount2 = premiumAmountType;
        String seqNo = "";
        switch (operation.charAt(0)) {
            case 'D':
                if (premiumType.trim().equals("TP")) {
                    setAccountCode("premiumTopUp");
                } else if (PlanType.isULIPSingle(PLAN_CODE)) {
                    setAccountCode("premiumSingle");
                } else if (PAY_PERIOD.substring(0, 2).equals("01")) {
                    setAccountCode("premiumFirstYear");
                } else {
                    setAccountCode("premiumRenewal");
                }

                // amount2 holds the same string as premiumAmountType; getPaySequence only logs
                // this argument.
                seqNo = getPaySequence(
                        operation, submitBranch, transactionDate, policyNo,
                        accFile.get("acType"),
                        accFile.get("dcFlag"),
                        premiumType,
                        amount2);

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType
                );
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี riderToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี riderToAccount() ไม่สำเร็จ"));
                }//end if
                // The account value row is removed second, under its own seqNo, found by a fresh
                // getPaySequence once setAccountCode has switched accFile to acType "208" and
                // dcFlag "D".
                if (systemType.equals("SC")) {
                    // accFile is now the record just deleted; setAccountCode changes its acType
                    // and dcFlag, and setAccountKey restores the other key fields before the
                    // lookup.
                    setAccountCode("accountValue");
                    setAccountKey(operation, submitBranch, transactionDate,
                            policyNo, getPaySequence(operation, submitBranch, transactionDate, policyNo, accFile.get("acType"),
                                    accFile.get("dcFlag"),
                                    premiumType, amount2), premiumType);
                    if (!isAccFileEqual()) {
                        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี riderToAccount()"));
                    }
                    if (!deleteAccount()) {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชี riderToAccount() ไม่สำเร็จ"));
                    }
                }//end if
                return;
            default:

                if (premiumType.trim().equals("TP")) {
                    setAccountCode("premiumTopUp");
                } else if (PlanType.isULIPSingle(PLAN_CODE)) {
                    setAccountCode("premiumSingle");
                } else if (PAY_PERIOD.substring(0, 2).equals("01")) {
                    setAccountCode("premiumFirstYear");
                } else {
                    setAccountCode("premiumRenewal");
                }

                seqNo = getPaySequence(operation, submitBranch, transactionDate,
                        policyNo,
                        accFile.get("acType"),
                        accFile.get("dcFlag"),
                        premiumType,
                        amount2);

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                // Both rows depend on this test; when the amount fails it, accFile has been filled
                // but nothing is inserted.
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช riderToAccount() ไม่สำเร็จ"));
                    }//end if
                    if (systemType.equals("SC")) {
                        // Switches accFile to the account value code before the sequence probe,
                        // because getPaySequence takes acType and dcFlag from accFile.
                        setAccountCode("accountValue");
                        setAccountKey(operation, submitBranch, transactionDate,
                                policyNo, getPaySequence(operation, submitBranch, transactionDate, policyNo, accFile.get("acType")
                                        ,
                                        accFile.get("dcFlag"),
                                        premiumType, premiumAmountType), premiumType);
                        // Repeated because getPaySequence may have replaced accFile with a stored
                        // account value row, whose old amounts would otherwise be inserted.
                        setAccountValue(premiumAmountType, ownerBranch, transactionType);
                        if (!isAccFileInsert()) {
                            throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช riderToAccount().SC ไม่สำเร็จ"));
                        }//end if
                    }//end if
                }//end if
        }//end switch
        System.out.println("riderToAccount() : SUCCESSS... BYE BYE.");
    }
    
    /**
     * Writes or removes a discount row with the same two-row shape as riderToAccount. The code is
     * discountLifeFitFirstYear ("839") when PAY_PERIOD starts with "01", otherwise
     * discountLifeFitRenewal ("840"); both have flag "C". Outside "SC" the row is "PM" with
     * premiumType "DISC", which is four characters long and so gets no padding in the lookups.
     */
    public void discountToAccount(String operation, String  policyNo, String premiumAmountType,        
                  String premiumType, String ownerBranch, String transactionDate,               
                  String submitBranch                         
                  ) throws Exception{
                 
        transactionType = "DISC";
        System.out.println("discountToAccount() systemType : " + systemType);
        if(!systemType.equals("SC")) {
            transactionType = "PM";
            // Set after the log line above, so the logged systemType is the trimmed value that
            // decides this branch.
            premiumType = "DISC";
        } 
        
        System.out.println("discountToAccount() : "+transactionType);
        String amount2 = premiumAmountType;
        
        String seqNo = "";
        switch (operation.charAt(0)) {
            case 'D':
                if((PAY_PERIOD.substring(0, 2)).equals("01") ){
                    setAccountCode( "discountLifeFitFirstYear");
                } else {
                    setAccountCode( "discountLifeFitRenewal");
                }
                
                seqNo = getPaySequence(
                        operation,
                        submitBranch, transactionDate,
                        policyNo, accFile.get("acType"),
                        accFile.get("dcFlag"),
                        premiumType,
                        amount2);

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType
                        );

                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี discountToAccountToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี discountToAccountToAccount() ไม่สำเร็จ"));
                }
                // Under "SC" the matching account value row is removed after the discount row; if
                // it is missing, the method throws after the discount row is already gone.
                if (systemType.equals("SC")) {
                    setAccountCode("accountValue");
                    setAccountKey(operation, submitBranch, transactionDate,
                            policyNo, 
                            getPaySequence(operation, submitBranch, transactionDate, 
                                    policyNo, accFile.get("acType"), 
                                    accFile.get("dcFlag"),
                                    premiumType, amount2),
                            premiumType);
                    if (!isAccFileEqual()) {
                        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี discountToAccountToAccount()"));
                    }
                    if (!deleteAccount()) {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชี discountToAccountToAccount() ไม่สำเร็จ"));
                    }
                }
                return;
            default:
                
                if((PAY_PERIOD.substring(0, 2)).equals("01") ){
                    setAccountCode( "discountLifeFitFirstYear");
                } else {
                    setAccountCode( "discountLifeFitRenewal");
                }
                
                seqNo = getPaySequence( 
                        operation,
                        submitBranch, transactionDate,
                        policyNo, accFile.get("acType"),
                        accFile.get("dcFlag"),
                        premiumType, amount2);

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                // Both the discount row and its account value row depend on this test.
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช discountToAccount() ไม่สำเร็จ"));
                    }
                    if (systemType.equals("SC")) {
                        setAccountCode( "accountValue");
                        setAccountKey(operation, submitBranch, transactionDate,
                                policyNo, getPaySequence( 
                                        operation,submitBranch, transactionDate, 
                                        policyNo, accFile.get("acType"),
                                        accFile.get("dcFlag"),
                                        premiumType, premiumAmountType),
                                premiumType);
                        // Refills the values, because the sequence probe for acType "208" may have
                        // loaded a stored row into accFile.
                        setAccountValue(premiumAmountType, ownerBranch, transactionType);
                        if (!isAccFileInsert()) {
                            throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช discountToAccount().SC ไม่สำเร็จ"));
                        }
                    }

                }
        }
        System.out.println("discountToAccount() : SUCCESSS... BYE BYE.");
    }
    
    /**
     * Writes or removes a coi row ("461", "C") with transactionType "COI". Under "SC" an account
     * value row ("208", "D") follows it. The seqNo is found once, before the switch, and is shared
     * by both branches.
     */
    public void coiToAccount(String operation,
            String policyNo, String premiumAmountType, String premiumType,
            String ownerBranch, String transactionDate, String submitBranch
    ) throws Exception {
        transactionType = "COI";
        System.out.println("coiToAccount() : " + transactionType);
        setAccountCode("coi");

        // Computed before the switch. For 'D', this probe already throws when the coi row is
        // missing, before the lookup inside the branch runs.
        String seqNo = getPaySequence(
                operation, submitBranch, transactionDate,
                policyNo, accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType,
                premiumAmountType);

        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี coiToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี coiToAccount() ไม่สำเร็จ"));
                }
                if (systemType.equals("SC")) {
                    setAccountCode("accountValue");
                    
                    // The account value row is looked up under the seqNo found for the coi row,
                    // with acType and dcFlag now "208" and "D". If no stored row matches that key,
                    // the method throws after the coi row has been deleted.
                    setAccountKey(operation, submitBranch,
                            transactionDate, policyNo,
                            seqNo, premiumType);
                    if (!isAccFileEqual()) {
                        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี coiToAccount()"));
                    }
                    if (!deleteAccount()) {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชี coiToAccount() ไม่สำเร็จ"));
                    }
                }//end if 
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                // The account value row is written only when the coi row is, since both depend on
                // this test.
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช coiToAccount() ไม่สำเร็จ"));
                    }//end if

                    if (systemType.equals("SC")) {
                        setAccountCode("accountValue");
                        // Unlike the delete branch, the insert branch finds a separate free seqNo
                        // for the account value row.
                        setAccountKey(operation, submitBranch, transactionDate,
                                policyNo, 
                                getPaySequence(operation, submitBranch, transactionDate,
                                        policyNo, 
                                        accFile.get("acType"),
                                        accFile.get("dcFlag"),
                                        premiumType, premiumAmountType),
                                premiumType);
                        setAccountValue(premiumAmountType, ownerBranch, transactionType);
                        if (!isAccFileInsert()) {
                            throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช coiToAccount().SC ไม่สำเร็จ"));
                        }//end if
                    }//end if 
                }//end if 
        }//end switch
        System.out.println("coiToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes an adminFee row ("463", "C") with transactionType "AF". Under "SC" it adds
     * an account value row ("208", "D"). For 'D' the account value row is found under its own
     * seqNo from getPaySequence, with acType "208".
     */
    public void adminFeeToAccount(String operation,
            String policyNo, String premiumAmountType, String premiumType,
            String ownerBranch, String transactionDate, String submitBranch) throws Exception {
        transactionType = "AF";

        System.out.println("adminFeeToAccount() : " + transactionType);
        setAccountCode("adminFee");
        String seqNo = getPaySequence(operation, submitBranch, transactionDate,
                policyNo,
                accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType,
                premiumAmountType);

        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี adminFeeToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี adminFeeToAccount() ไม่สำเร็จ"));
                }
                // The account value row is removed only after the admin fee row has been deleted;
                // a missing account value row throws at that point.
                if (systemType.equals("SC")) {
                    setAccountCode("accountValue");
                    setAccountKey(operation, submitBranch, transactionDate,
                            policyNo, 
                            getPaySequence(operation, submitBranch, transactionDate,
                                    policyNo, 
                                    accFile.get("acType"),
                                    accFile.get("dcFlag"),
                                    premiumType, premiumAmountType), premiumType);
                    if (!isAccFileEqual()) {
                        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี adminFeeToAccount().SC"));
                    }
                    if (!deleteAccount()) {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชี adminFeeToAccount().SC ไม่สำเร็จ"));
                    }
                }//end if
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                        seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                // Neither row is written unless M.cmps ranks the amount above "0".
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช adminFeeToAccount() ไม่สำเร็จ"));
                    }//end if 

                    if (systemType.equals("SC")) {
                        setAccountCode("accountValue");
                        setAccountKey(operation, submitBranch, transactionDate,
                                policyNo, 
                                getPaySequence(operation, submitBranch, transactionDate,
                                        policyNo, 
                                        accFile.get("acType"),
                                        accFile.get("dcFlag"),
                                        premiumType, premiumAmountType), premiumType);
                        setAccountValue(premiumAmountType, ownerBranch, transactionType);
                        if (!isAccFileInsert()) {
                            throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช adminFeeToAccount().SC ไม่สำเร็จ"));
                        }//end if
                    }//end if 
                }//end if 
        }//end switch
        System.out.println("adminFeeToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes an epu row ("464", "C") with transactionType "EPU". Under "SC" it adds an
     * account value row ("208", "D"), paired in the same way as in adminFeeToAccount.
     */
    public void epuToAccount(String operation,
            String policyNo, String premiumAmountType, String premiumType,
            String ownerBranch, String transactionDate, String submitBranch) throws Exception {
        transactionType = "EPU";
        System.out.println("epuToAccount() : " + transactionType);
        setAccountCode("epu");
        String seqNo = getPaySequence(operation, submitBranch, transactionDate,
                policyNo,
                accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType,
                premiumAmountType);

        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี epuToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี epuToAccount() ไม่สำเร็จ"));
                }
                if (systemType.equals("SC")) {
                    setAccountCode("accountValue");
                    setAccountKey(operation, submitBranch, transactionDate,
                            policyNo, 
                            getPaySequence(operation, submitBranch, transactionDate,
                                    policyNo, 
                                    accFile.get("acType"),
                                    accFile.get("dcFlag"),
                                    premiumType, premiumAmountType), premiumType);
                    if (!isAccFileEqual()) {
                        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี epuToAccount().SC"));
                    }
                    if (!deleteAccount()) {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชี epuToAccount().SC ไม่สำเร็จ"));
                    }
                }//end if
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                        seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                // The epu row and its "SC" account value row are written only when M.cmps ranks
                // the amount above "0".
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช epuToAccount() ไม่สำเร็จ"));
                    }//end if

                    if (systemType.equals("SC")) {
                        setAccountCode("accountValue");
                        setAccountKey(operation, submitBranch, transactionDate,
                                policyNo, 
                                getPaySequence(operation, submitBranch, transactionDate,
                                        policyNo, 
                                        accFile.get("acType"),
                                        accFile.get("dcFlag"),
                                        premiumType, premiumAmountType), premiumType);
                        setAccountValue(premiumAmountType, ownerBranch, transactionType);
                        if (!isAccFileInsert()) {
                            throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช epuToAccount().SC ไม่สำเร็จ"));
                        }//end if
                    }//end if
                }//end if 

        }//end switch 
        System.out.println("epuToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a policyFee row ("462", "C") with transactionType "PF". Under "SC" it adds
     * an account value row ("208", "D"). The same code with flag "D" is used by
     * returnPolicyFeeToAccount, and with flag "C" by dPolicyFeeToAccount.
     */
    public void policyFeeToAccount(String operation,
            String policyNo, String premiumAmountType, String premiumType,
            String ownerBranch, String transactionDate, String submitBranch) throws Exception {
        transactionType = "PF";
        System.out.println("policyFeeToAccount() : " + transactionType);
        setAccountCode("policyFee");

        String seqNo = getPaySequence(operation, submitBranch, transactionDate,
                policyNo, accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType, premiumAmountType);

        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี policyFeeToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี policyFeeToAccount() ไม่สำเร็จ"));
                }
                if (systemType.equals("SC")) {
                    setAccountCode("accountValue");
                    setAccountKey(operation, submitBranch, transactionDate,
                            policyNo, 
                            getPaySequence(operation, submitBranch, transactionDate,
                                    policyNo, 
                                    accFile.get("acType"),
                                    accFile.get("dcFlag"),
                                    premiumType, premiumAmountType), premiumType);
                    if (!isAccFileEqual()) {
                        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี policyFeeToAccount().SC"));
                    }
                    if (!deleteAccount()) {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชี policyFeeToAccount().SC ไม่สำเร็จ"));
                    }
                }//end if
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                        seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช policyFeeToAccount() ไม่สำเร็จ"));
                    }//end if

                    if (systemType.equals("SC")) {
                        setAccountCode("accountValue");
                        setAccountKey(operation, submitBranch, transactionDate,
                                policyNo, 
                                getPaySequence(operation, submitBranch, transactionDate,
                                        policyNo, 
                                        accFile.get("acType"),
                                        accFile.get("dcFlag"),
                                        premiumType, premiumAmountType), premiumType);
                        setAccountValue(premiumAmountType, ownerBranch, transactionType);
                        if (!isAccFileInsert()) {
                            throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช policyFeeToAccount().SC ไม่สำเร็จ"));
                        }//end if
                    }//end if 
                }//end if 
        }//end switch
        System.out.println("policyFeeToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes partialWithdraw ("208", "D") with transactionType "PWD". When UL_ACCOUNT passes
     * M.cmps against "0", it also writes a partialWithdrawCharge row ("466", "C") with premiumType
     * "PWDC" and amount UL_ACCOUNT. For 'D' it always removes both rows and throws if the charge
     * row is missing. The charge row keeps transactionType "PWD", which is what getPaySequence
     * filters on when it looks for that row again.
     */
    public void partialWithdrawToAccount(String operation,
            String policyNo, String premiumAmountType, String premiumType,
            String ownerBranch, String transactionDate, String submitBranch
            ) throws Exception {
        transactionType = "PWD";
        System.out.println("partialWithdrawToAccount() : " + transactionType);
        setAccountCode("partialWithdraw");

        String seqNo = getPaySequence(operation, submitBranch, transactionDate,
                policyNo,
                accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType,
                premiumAmountType);

        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี partialWithdrawToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี partialWithdrawToAccount() ไม่สำเร็จ"));
                }
                // Switches accFile, which is now the deleted withdrawal row, to the charge code
                // before its key is rebuilt.
                setAccountCode("partialWithdrawCharge");
                
                // Declared inside case 'D', but its scope is the whole switch block, which is why
                // the default branch can assign it without declaring it.
                String chargeTransactionType = "PWDC";
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, 
                        getPaySequence(operation, submitBranch, transactionDate,
                                policyNo, 
                                accFile.get("acType"),
                                accFile.get("dcFlag"),
                                chargeTransactionType, premiumAmountType),
                        chargeTransactionType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี partialWithdrawToAccount().PWDC"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี partialWithdrawToAccount().PWDC ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                        seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช partialWithdrawToAccount() ไม่สำเร็จ"));
                    }//end if
                }//end if 

                // Tested even when the main amount failed its own test, so a charge row can be
                // written on its own.
                if (M.cmps(UL_ACCOUNT, "0") > 0) {
                    String premiumAmountType2 = UL_ACCOUNT;
                    // The charge row gets PHAccount from "0". The field keeps this value, so any
                    // later row from this instance does too.
                    PH_ACCOUNT = "0";
                    setAccountCode("partialWithdrawCharge");
                    
                    chargeTransactionType = "PWDC";
                    setAccountKey(operation, submitBranch, transactionDate,
                            policyNo, 
                            getPaySequence(operation, submitBranch, transactionDate,
                                    policyNo, 
                                    accFile.get("acType"),
                                    accFile.get("dcFlag"),
                                    chargeTransactionType, premiumAmountType2),
                            chargeTransactionType);
                    // The amount is UL_ACCOUNT. The transactionType is still the field's "PWD",
                    // not "PWDC".
                    setAccountValue(premiumAmountType2, ownerBranch, transactionType);
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช partialWithdrawToAccount().SURC ไม่สำเร็จ"));
                    }//end if
                }//end if
        }//end switch
        System.out.println("partialWithdrawToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a surrender row, then a surrenderCharge row ("465", "C") with premiumType
     * "SURC". The surrender code depends on the policy letter: "522" for 'u', "208" for 'l', and
     * "" for any other, always with flag "D". As in partialWithdrawToAccount, the charge row is
     * written only when UL_ACCOUNT passes M.cmps against "0", yet 'D' always expects to find it.
     */
    public void surrenderToAccount(String operation,
            String policyNo, String premiumAmountType, String premiumType,
            String ownerBranch, String transactionDate, String submitBranch
    ) throws Exception {
        transactionType = "SUR";
        System.out.println("surrenderToAccount() : " + transactionType);

        setAccountCode("surrender");

        String seqNo = getPaySequence(operation, submitBranch, transactionDate,
                policyNo,
                accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType,
                premiumAmountType);

        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี surrenderToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี surrenderToAccount() ไม่สำเร็จ"));
                }
                // Reuses accFile, which is now the deleted surrender row. Only acType, dcFlag and
                // the key fields change before the charge row is looked up.
                setAccountCode("surrenderCharge");
                String chargeTransactionType = "SURC";
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, 
                        getPaySequence(operation, submitBranch, transactionDate,
                                policyNo, 
                                accFile.get("acType"),
                                accFile.get("dcFlag"),
                                chargeTransactionType, premiumAmountType),
                        chargeTransactionType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี surrenderToAccount().SURC"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี surrenderToAccount().SURC ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                        seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช surrenderToAccount() ไม่สำเร็จ"));
                    }//end if
                }//end if 

                if (M.cmps(UL_ACCOUNT, "0") > 0) {
                    String premiumAmountType2 = UL_ACCOUNT;
                    // Zeroes PHAccount for the charge row and for every later row written by this
                    // instance.
                    PH_ACCOUNT = "0";
                    setAccountCode("surrenderCharge");
                    
                    chargeTransactionType = "SURC";
                    setAccountKey(operation, submitBranch, transactionDate,
                            policyNo, 
                            getPaySequence(operation, submitBranch, transactionDate,
                                    policyNo, 
                                    accFile.get("acType"),
                                    accFile.get("dcFlag"),
                                    chargeTransactionType, premiumAmountType2),
                            chargeTransactionType);
                    // The charge row keeps transactionType "SUR", so surrenderChargeToAccount,
                    // which filters on "SURC", does not treat it as one of its own rows when it
                    // looks for the last seqNo.
                    setAccountValue(premiumAmountType2, ownerBranch, transactionType);
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช surrenderToAccount().SURC ไม่สำเร็จ"));
                    }//end if
                }//end if
        }//end switch
        System.out.println("surrenderToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a single mature row with transactionType "MAT". The account is "516" for
     * 'u', "208" for 'l' and "" for any other letter, always with flag "D". Nothing else is
     * touched.
     */
    public void matureToAccount(String operation,
            String policyNo, String premiumAmountType, String premiumType,
            String ownerBranch, String transactionDate, String submitBranch
    ) throws Exception {
        transactionType = "MAT";
        System.out.println("matureToAccount() : " + transactionType);

        setAccountCode("mature");
        
        String seqNo = getPaySequence(operation, submitBranch, transactionDate,
                policyNo, accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType,
                premiumAmountType);

        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี matureToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี matureToAccount() ไม่สำเร็จ"));
                }

                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                        seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                // A zero or negative amount by M.cmps writes nothing.
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช matureToAccount() ไม่สำเร็จ"));
                    }//end if
                }//end if 

        }//end switch
        System.out.println("matureToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Posts or reverses a returned admin fee; on SC the account value entry
     * is posted with the reversed debit/credit flag.
     *
     * @param operation
     * @param policyNo
     * @param premiumAmountType
     * @param premiumType
     * @param ownerBranch
     * @param transactionDate
     * @param submitBranch
     * @throws java.lang.Exception
     */
    public void returnAdminFeeToAccount(String operation, String policyNo,
                                    String premiumAmountType, String premiumType, String ownerBranch,
                                    String transactionDate, String submitBranch) throws Exception {
        // returnAdminFee is "463" with flag "D", the opposite of adminFee's "C". Under "SC",
        // reverseAcflag turns the account value row's "D" into "C", mirroring the pair written by
        // adminFeeToAccount.
        transactionType = "RAF";
        System.out.println("returnAdminFeeToAccount() : " + transactionType);
        setAccountCode("returnAdminFee");
        String seqNo = getPaySequence(operation, submitBranch, transactionDate,
                                  policyNo,
                                  accFile.get("acType"),
                                  accFile.get("dcFlag"),
                                  premiumType,
                                  premiumAmountType);
        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                              policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnAdminFeeToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnAdminFeeToAccount() ไม่สำเร็จ"));
                }
                if (systemType.equals("SC")) {
                    setAccountCode("accountValue");
                    // Must run after setAccountCode, which resets dcFlag to "D", and before
                    // getPaySequence, which reads dcFlag from accFile to build the key of the
                    // "208"/"C" row.
                    reverseAcflag();
                    setAccountKey(operation, submitBranch, transactionDate,
                                  policyNo, 
                                  getPaySequence(operation, submitBranch, transactionDate,
                                          policyNo, 
                                          accFile.get("acType"),
                                          accFile.get("dcFlag"),
                                          premiumType, premiumAmountType), premiumType);
                    if (!isAccFileEqual()) {
                        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnAdminFeeToAccount().SC"));
                    }
                    if (!deleteAccount()) {

                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnAdminFeeToAccount().SC ไม่สำเร็จ"));
                    }
                }//end if 
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnAdminFeeToAccount() ไม่สำเร็จ"));
                    }
                    if (systemType.equals("SC")) {
                        setAccountCode("accountValue");
                        // Flipped before the sequence probe, so the free seqNo is searched among
                        // "208"/"C" rows rather than the "D" rows of the forward postings.
                        reverseAcflag();
                        setAccountKey(operation, submitBranch, transactionDate,
                                      policyNo, 
                                      getPaySequence(operation, submitBranch, transactionDate,
                                              policyNo,  
                                              accFile.get("acType"),
                                              accFile.get("dcFlag"),
                                              premiumType, premiumAmountType), premiumType);
                        setAccountValue(premiumAmountType, ownerBranch, transactionType);
                        if (!isAccFileInsert()) {
                            throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnAdminFeeToAccount().SC ไม่สำเร็จ"));
                        }
                    }
                }
        }
        System.out.println("returnAdminFeeToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a returnCoi row ("529", "D") with transactionType "RCOI". Under "SC" it
     * adds an account value row whose flag reverseAcflag turns from "D" into "C".
     */
    public void returnCoiToAccount(String operation, String policyNo,
                               String premiumAmountType, String premiumType, String ownerBranch,
                               String transactionDate, String submitBranch) throws Exception {
        transactionType = "RCOI";
        System.out.println("returnCoiToAccount() : " + transactionType);
        setAccountCode("returnCoi");
        String seqNo = getPaySequence(operation, submitBranch, transactionDate, policyNo, accFile.get("acType"),
                                  accFile.get("dcFlag"),
                                  premiumType, premiumAmountType);
        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnCoiToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnCoiToAccount() ไม่สำเร็จ"));
                }
                if (systemType.equals("SC")) {
                    setAccountCode("accountValue");
                    // Without this flip, the lookup would address a "208"/"D" row, which belongs
                    // to coiToAccount's postings.
                    reverseAcflag();
                    setAccountKey(operation, submitBranch, transactionDate,
                                  policyNo, 
                                  getPaySequence(operation, submitBranch, transactionDate,
                                          policyNo,  
                                          accFile.get("acType"),
                                          accFile.get("dcFlag"),
                                          premiumType, premiumAmountType), premiumType);
                    if (!isAccFileEqual()) {
                        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnCoiToAccount().SC"));
                    }
                    if (!deleteAccount()) {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnCoiToAccount().SC ไม่สำเร็จ"));
                    }
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnCoiToAccount() ไม่สำเร็จ"));
                    }
                    if (systemType.equals("SC")) {
                        setAccountCode("accountValue");
                        reverseAcflag();
                        setAccountKey(operation, submitBranch, transactionDate,
                                      policyNo, 
                                      getPaySequence(operation, submitBranch, transactionDate,
                                              policyNo,  
                                              accFile.get("acType"),
                                              accFile.get("dcFlag"),
                                              premiumType, premiumAmountType), premiumType);
                        setAccountValue(premiumAmountType, ownerBranch, transactionType);
                        if (!isAccFileInsert()) {
                            throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnCoiToAccount().SC ไม่สำเร็จ"));
                        }
                    }
                }
        }
        System.out.println("returnCoiToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a returnPolicyFee row ("462", "D") with transactionType "RPF". Under "SC"
     * it adds an account value row with its flag flipped to "C".
     */
    public void returnPolicyFeeToAccount(String operation, String policyNo,
                                     String premiumAmountType, String premiumType, String ownerBranch,
                                     String transactionDate, String submitBranch) throws Exception {
        transactionType = "RPF";
        System.out.println("returnPolicyFeeToAccount() : " + transactionType);
        setAccountCode("returnPolicyFee");
        String seqNo = getPaySequence(operation, submitBranch, transactionDate, policyNo, accFile.get("acType"),
                                  accFile.get("dcFlag"),
                                  premiumType, premiumAmountType);
        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnPolicyFeeToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnPolicyFeeToAccount() ไม่สำเร็จ"));
                }
                if (systemType.equals("SC")) {
                    setAccountCode("accountValue");
                    reverseAcflag();
                    setAccountKey(operation, submitBranch, transactionDate,
                                  policyNo, 
                                  getPaySequence(operation, submitBranch, transactionDate,
                                          policyNo, 
                                          accFile.get("acType"),
                                          accFile.get("dcFlag"),
                                          premiumType, premiumAmountType), premiumType);
                    if (!isAccFileEqual()) {
                        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnPolicyFeeToAccount().SC"));
                    }
                    if (!deleteAccount()) {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnPolicyFeeToAccount().SC ไม่สำเร็จ"));
                    }
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnPolicyFeeToAccount() ไม่สำเร็จ"));
                    }
                    if (systemType.equals("SC")) {
                        setAccountCode("accountValue");
                        reverseAcflag();
                        setAccountKey(operation, submitBranch, transactionDate,
                                      policyNo, 
                                      getPaySequence(operation, submitBranch, transactionDate,
                                              policyNo, 
                                              accFile.get("acType"),
                                              accFile.get("dcFlag"),
                                              premiumType, premiumAmountType), premiumType);
                        setAccountValue(premiumAmountType, ownerBranch, transactionType);
                        if (!isAccFileInsert()) {
                            throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnPolicyFeeToAccount().SC ไม่สำเร็จ"));
                        }
                    }
                }
        }
        System.out.println("returnPolicyFeeToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a rider return under returnPremiumFirstYear or returnPremiumRenewal,
     * chosen by PAY_PERIOD, with transactionType "RRID". For 'u' and 'l' these are "525" and
     * "526"; both flags are "D". Under "SC" an account value row with flag "C" goes with it. On
     * the insert path, nothing at all is set or written unless M.cmps ranks the amount above "0".
     */
    public void returnRiderToAccount(String operation,
            String policyNo, String premiumAmountType, String premiumType,
            String ownerBranch, String transactionDate, String submitBranch
    ) throws Exception {
        transactionType = "RRID";
        System.out.println("returnRiderToAccount() : " + transactionType);
        String amount2 = premiumAmountType;
        String seqNo = "";
        switch (operation.charAt(0)) {
            case 'D':
                if (PAY_PERIOD.substring(0, 2).equals("01")) {
                    setAccountCode("returnPremiumFirstYear");
                } else {
                    setAccountCode("returnPremiumRenewal");
                }

                seqNo = getPaySequence(operation, submitBranch, transactionDate,
                        policyNo,
                        accFile.get("acType"),
                        accFile.get("dcFlag"),
                        premiumType,
                        amount2);

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType
                );
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnRiderToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnRiderToAccount() ไม่สำเร็จ"));
                }//end if 
                if (systemType.equals("SC")) {
                    setAccountCode("accountValue");
                    // Flips the "D" that setAccountCode just wrote, so the row removed here is the
                    // "208"/"C" one.
                    reverseAcflag();
                    setAccountKey(operation, submitBranch, transactionDate,
                            policyNo, 
                            getPaySequence(operation, submitBranch, transactionDate, policyNo, accFile.get("acType")
                                    ,
                                    accFile.get("dcFlag"),
                                    premiumType, amount2), premiumType);
                    if (!isAccFileEqual()) {
                        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnRiderToAccount().SC"));
                    }
                    if (!deleteAccount()) {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnRiderToAccount().SC ไม่สำเร็จ"));
                    }
                }//end if
                return;
            default:
                // Unlike the other posting methods, the code and key are set only inside this
                // test, so a failing amount leaves accFile untouched.
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (PAY_PERIOD.substring(0, 2).equals("01")) {
                        setAccountCode("returnPremiumFirstYear");
                    } else {
                        setAccountCode("returnPremiumRenewal");
                    }

                    seqNo = getPaySequence(operation, submitBranch, transactionDate,
                            policyNo,
                            accFile.get("acType"),
                            accFile.get("dcFlag"),
                            premiumType, premiumAmountType);

                    setAccountKey(operation, submitBranch, transactionDate,
                            policyNo, seqNo, premiumType);
                    setAccountValue(premiumAmountType, ownerBranch, transactionType);

                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnRiderToAccount() ไม่สำเร็จ"));
                    }//end if

                    if (systemType.equals("SC")) {
                        setAccountCode("accountValue");
                        reverseAcflag();
                        setAccountKey(operation, submitBranch, transactionDate,
                                policyNo, 
                                getPaySequence(operation, submitBranch, transactionDate,
                                        policyNo, 
                                        accFile.get("acType"),
                                        accFile.get("dcFlag"),
                                        premiumType, premiumAmountType), premiumType);
                        setAccountValue(premiumAmountType, ownerBranch, transactionType);
                        if (!isAccFileInsert()) {
                            throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnRiderToAccount().SC ไม่สำเร็จ"));
                        }//end if
                    }//end if 

                }//end if 
        }//end switch 
        System.out.println("returnRiderToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a returnEpu row ("464", "D") with transactionType "REPU". Under "SC" it
     * adds an account value row with its flag flipped to "C".
     */
    public void returnEpuToAccount(String operation, String policyNo,
                               String premiumAmountType, String premiumType, String ownerBranch,
                               String transactionDate, String submitBranch) throws Exception {
        transactionType = "REPU";
        System.out.println("returnEpuToAccount() : " + transactionType);
        setAccountCode("returnEpu");
        String seqNo = getPaySequence(operation, submitBranch, transactionDate, policyNo, accFile.get("acType"),
                                  accFile.get("dcFlag"),
                                  premiumType, premiumAmountType);
        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnEpuToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnEpuToAccount() ไม่สำเร็จ"));
                }
                if (systemType.equals("SC")) {
                    setAccountCode("accountValue");
                    reverseAcflag();
                    setAccountKey(operation, submitBranch, transactionDate,
                                  policyNo, 
                                  getPaySequence(operation, submitBranch, transactionDate,
                                          policyNo, 
                                          accFile.get("acType"),
                                          accFile.get("dcFlag"),
                                          premiumType, premiumAmountType), premiumType);
                    if (!isAccFileEqual()) {
                        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnEpuToAccount().SC"));
                    }
                    if (!deleteAccount()) {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnEpuToAccount().SC ไม่สำเร็จ"));
                    }
                }//end if
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnEpuToAccount() ไม่สำเร็จ"));
                    }

                    if (systemType.equals("SC")) {
                        setAccountCode("accountValue");
                        reverseAcflag();
                        setAccountKey(operation, submitBranch, transactionDate,
                                      policyNo, 
                                      getPaySequence(operation, submitBranch, transactionDate,
                                              policyNo, 
                                              accFile.get("acType"),
                                              accFile.get("dcFlag"),
                                              premiumType, premiumAmountType), premiumType);
                        setAccountValue(premiumAmountType, ownerBranch, transactionType);
                        if (!isAccFileInsert()) {
                            throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnEpuToAccount().SC ไม่สำเร็จ"));
                        }
                    }
                }
        }
        System.out.println("returnEpuToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a single returnRFD row ("208", "D") with transactionType "RFD". There is
     * no "SC" row and no charge row.
     */
    public void returnFundToAccount(String operation, String policyNo,
                                String premiumAmountType, String premiumType, String ownerBranch,
                                String transactionDate, String submitBranch) throws Exception {
        transactionType = "RFD";
        System.out.println("returnFundToAccount() : " + transactionType);
        setAccountCode("returnRFD");
        String seqNo = getPaySequence(operation, submitBranch, transactionDate, policyNo, accFile.get("acType"),
                                  accFile.get("dcFlag"),
                                  premiumType, premiumAmountType);
        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnFundToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnFundToAccount() ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnFundToAccount() ไม่สำเร็จ"));
                    }

                }
        }
        System.out.println("returnFundToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes one row with transactionType "RPC". premiumType "TP" gives
     * returnPremiumTopUp ("528", "D"). A single-premium plan gives returnPremiumSingle ("527" for
     * 'u' and 'l', "575" otherwise, "D"). Anything else gives returnPremiumFirstYear; PAY_PERIOD
     * is not tested here, so the renewal code is never chosen.
     */
    public void returnPremiumChargeToAccount(String operation, String policyNo,
                                         String premiumAmountType, String premiumType, String ownerBranch,
                                         String transactionDate, String submitBranch) throws Exception {
        transactionType = "RPC";
        System.out.println("returnPremiumChargeToAccount() : " + transactionType);
        String seqNo = "";
        switch (operation.charAt(0)) {
            case 'D':
                if (premiumType.trim().equals("TP")) {
                    setAccountCode("returnPremiumTopUp");
                } else if (PlanType.isULIPSingle(PLAN_CODE)) {
                    setAccountCode("returnPremiumSingle");
                } else {
                    setAccountCode("returnPremiumFirstYear");
                }

                seqNo = getPaySequence(operation, submitBranch, transactionDate,
                        policyNo,
                        accFile.get("acType"),
                        accFile.get("dcFlag"),
                        premiumType,
                        premiumAmountType);

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType
                );
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnPremiumChargeToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnPremiumChargeToAccount() ไม่สำเร็จ"));
                }//end if 
                return;
            default:
                if (premiumType.trim().equals("TP")) {
                    setAccountCode("returnPremiumTopUp");
                } else if (PlanType.isULIPSingle(PLAN_CODE)) {
                    setAccountCode("returnPremiumSingle");
                } else {
                    setAccountCode("returnPremiumFirstYear");
                }

                seqNo = getPaySequence(operation, submitBranch, transactionDate,
                        policyNo,
                        accFile.get("acType"),
                        accFile.get("dcFlag"),
                        premiumType, premiumAmountType);

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnPremiumChargeToAccount() ไม่สำเร็จ"));
                    }//end if

                }//end if 
        }//end switch 
        System.out.println("returnPremiumChargeToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a single returnRSC row ("465", "D") with transactionType "RSC". It uses
     * the same account as surrenderCharge, but with the opposite flag.
     */
    public void returnSurChargeToAccount(String operation, String policyNo,
                                     String premiumAmountType, String premiumType, String ownerBranch,
                                     String transactionDate, String submitBranch) throws Exception {
        transactionType = "RSC";
        System.out.println("returnSurChargeToAccount() : " + transactionType);
        setAccountCode("returnRSC");

        String seqNo = getPaySequence(operation, submitBranch, transactionDate, policyNo, accFile.get("acType"),
                                  accFile.get("dcFlag"),
                                  premiumType, premiumAmountType);
        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnSurChargeToAccountToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnSurChargeToAccountToAccount() ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnSurChargeToAccount() ไม่สำเร็จ"));
                    }

                }
        }
        System.out.println("returnSurChargeToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a returnRC row ("208", "D") with transactionType "RCV". When UL_ACCOUNT
     * passes M.cmps against "0", it also writes a surrenderCharge row ("465", "C") with
     * premiumType "SURC". For 'D' both rows must exist or the method throws.
     */
    public void returnCvToAccount(String operation, String policyNo,
                              String premiumAmountType, String premiumType, String ownerBranch,
                              String transactionDate, String submitBranch) throws Exception {
        transactionType = "RCV";
        System.out.println("returnCvToAccount() : " + transactionType);

        setAccountCode("returnRC");

        String seqNo = getPaySequence(operation, submitBranch, transactionDate, policyNo, accFile.get("acType"),
                                  accFile.get("dcFlag"),
                                  premiumType, premiumAmountType);
        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnCvToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnCvToAccount() ไม่สำเร็จ"));
                }
                //surrenderCharge-------------------------delete
                setAccountCode("surrenderCharge");
                // The charge row is found through getPaySequence with transactionType still "RCV",
                // so only charge rows written by this method count as the last match.
                String chargeTransactionType = "SURC";
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, 
                        getPaySequence(operation, submitBranch, transactionDate,
                                policyNo, 
                                accFile.get("acType"),
                                accFile.get("dcFlag"),
                                chargeTransactionType, premiumAmountType),
                        chargeTransactionType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnCvToAccount().SURC"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnCvToAccount().SURC ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                              seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnCvToAccount() ไม่สำเร็จ"));
                    }

                }
                if (M.cmps(UL_ACCOUNT, "0") > 0) {
                    String premiumAmountType2 = UL_ACCOUNT;
                    // As in surrenderToAccount, PHAccount is zeroed for the charge row and for the
                    // rest of the instance's life.
                    PH_ACCOUNT = "0";
                    setAccountCode("surrenderCharge");
                    
                    chargeTransactionType = "SURC";
                    setAccountKey(operation, submitBranch, transactionDate,
                            policyNo, 
                            getPaySequence(operation, submitBranch, transactionDate,
                                    policyNo, 
                                    accFile.get("acType"),
                                    accFile.get("dcFlag"),
                                    chargeTransactionType, premiumAmountType2),
                            chargeTransactionType);
                    setAccountValue(premiumAmountType2, ownerBranch, transactionType);
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnCvToAccount().SURC ไม่สำเร็จ"));
                    }//end if
                }//end if
        }
        System.out.println("returnCvToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a premium return under returnPremiumFirstYear or returnPremiumRenewal,
     * chosen by PAY_PERIOD, with transactionType "RPM". There is no "SC" row and no charge row.
     */
    public void returnPremiumToAccount(String operation, String policyNo,
                                   String premiumAmountType, String premiumType, String ownerBranch,
                                   String transactionDate, String submitBranch) throws Exception {
        transactionType = "RPM";
        System.out.println("returnPremiumToAccount() : " + transactionType);
        String seqNo = "";
        switch (operation.charAt(0)) {
            case 'D':
                if (PAY_PERIOD.substring(0, 2).equals("01")) {
                    setAccountCode("returnPremiumFirstYear");
                } else {
                    setAccountCode("returnPremiumRenewal");
                }

                seqNo = getPaySequence(operation, submitBranch, transactionDate,
                        policyNo,
                        accFile.get("acType"),
                        accFile.get("dcFlag"),
                        premiumType,
                        premiumAmountType);

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType
                );
                if (!isAccFileEqual()) {

                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี returnPremiumToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี returnPremiumToAccount() ไม่สำเร็จ"));
                }//end if 
                return;
            default:
                if (PAY_PERIOD.substring(0, 2).equals("01")) {
                    setAccountCode("returnPremiumFirstYear");
                } else {
                    setAccountCode("returnPremiumRenewal");
                }

                seqNo = getPaySequence(operation, submitBranch, transactionDate,
                        policyNo,
                        accFile.get("acType"),
                        accFile.get("dcFlag"),
                        premiumType, premiumAmountType);

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช returnPremiumToAccount() ไม่สำเร็จ"));
                    }
                }//end if 
        }//end switch 
        System.out.println("returnPremiumToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a single surrenderCharge row ("465", "C") with transactionType "SURC".
     * Charge rows written by surrenderToAccount carry "SUR" instead, so on 'D' getPaySequence
     * matches only this method's rows when it takes the last seqNo.
     */
    public void surrenderChargeToAccount(String operation, String policyNo,
                                     String premiumAmountType, String premiumType, String ownerBranch,
                                     String transactionDate, String submitBranch) throws Exception {

        transactionType = "SURC";
        System.out.println("surrenderChargeToAccount() : " + transactionType);

        setAccountCode("surrenderCharge");

        String seqNo = getPaySequence(operation, submitBranch, transactionDate,
                policyNo,
                accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType,
                premiumAmountType);
        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี surrenderChargeToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี surrenderChargeToAccount() ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo,
                        seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช surrenderChargeToAccount() ไม่สำเร็จ"));
                    }
                }
        }
        System.out.println("surrenderChargeToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a single debtAdminFee row ("463", "C") with transactionType "DAF". There
     * is no "SC" account value row.
     */
    public void dAdminFeeToAccount(String operation, String policyNo,
                               String premiumAmountType, String premiumType, String ownerBranch,
                               String transactionDate, String submitBranch) throws Exception {
        transactionType = "DAF";
        System.out.println("dAdminFeeToAccount() : " + transactionType);
        setAccountCode("debtAdminFee");
        String seqNo = getPaySequence(
                operation, submitBranch, transactionDate,
                policyNo, accFile.get("acType"),
                accFile.get("dcFlag"), premiumType,
                premiumAmountType);

        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี dAdminFeeToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี dAdminFeeToAccount() ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);

                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช dAdminFeeToAccount() ไม่สำเร็จ"));
                    }
                }//end if 

        }
        System.out.println("dAdminFeeToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a single debtCOI row ("461", "C") with transactionType "DCOI". It uses the
     * same account and flag as coi and is kept apart only by transactionType, which getPaySequence
     * filters on.
     */
    public void dcoiToAccount(String operation, String policyNo,
                          String premiumAmountType, String premiumType, String ownerBranch,
                          String transactionDate, String submitBranch) throws Exception {
        transactionType = "DCOI";
        System.out.println("dcoiToAccount() : " + transactionType);

        setAccountCode("debtCOI");

        String seqNo = getPaySequence(operation, submitBranch, transactionDate, policyNo, accFile.get("acType"),
                                  accFile.get("dcFlag"),
                                  premiumType, premiumAmountType);

        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี dcoiToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี dcoiToAccount() ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช dcoiToAccount() ไม่สำเร็จ"));
                    }
                }//end if 
        }
        System.out.println("dcoiToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a single debtEPU row ("464", "C") with transactionType "DEPU".
     */
    public void depuToAccount(String operation, String policyNo,
                          String premiumAmountType, String premiumType, String ownerBranch,
                          String transactionDate, String submitBranch) throws Exception {
        transactionType = "DEPU";
        System.out.println("depuToAccount() : " + transactionType);

        setAccountCode("debtEPU");

        String seqNo = getPaySequence(operation, submitBranch, transactionDate, policyNo, accFile.get("acType"),
                                  accFile.get("dcFlag"),
                                  premiumType, premiumAmountType);

        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี depuToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี depuToAccount() ไม่สำเร็จ"));
                }
                return;
            default:

                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช depuToAccount() ไม่สำเร็จ"));
                    }
                }//end if 
        }
        System.out.println("depuToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Writes or removes a single debtPolicyFee row ("462", "C") with transactionType "DPF".
     */
    public void dPolicyFeeToAccount(String operation, String policyNo,
                                String premiumAmountType, String premiumType, String ownerBranch,
                                String transactionDate, String submitBranch) throws Exception {
        transactionType = "DPF";
        System.out.println("dPolicyFeeToAccount() : " + transactionType);
        setAccountCode("debtPolicyFee");
        String seqNo = getPaySequence(operation, submitBranch, transactionDate,
                policyNo, accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType, premiumAmountType);

        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี dPolicyFeeToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี dPolicyFeeToAccount() ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate,
                        policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชี dPolicyFeeToAccount() ไม่สำเร็จ"));
                    }
                }//end if 
        }
        System.out.println("dPolicyFeeToAccount() : SUCCESSS... BYE BYE.");
    }
    
    /**
     * Writes or removes up to five rows, one for each amount that M.cmps ranks above "0". All of
     * them use transactionType "COM" and premiumType "OTH". The codes are first-year commission
     * "608"/"D", renewal "609"/"D", deposit "701"/"C", tax "702"/"C" and tax408 "704"/"C". Each
     * amount is handled independently, so a failure on a later one leaves the earlier rows written
     * or deleted.
     */
    public void comToAccount(String operation, String policyNo, 
                 String premiumAmountType, String ownerBranch,
                 String transactionDate, String submitBranch,
                 String stYearCom, String renewCom, 
                 String comDeposit, String comTax, String comVat) throws Exception {
                
        transactionType = "COM";
        // "OTH" is padded by one blank in every lookup, as 4 minus 3 is 1.
        String premiumType = "OTH";
        System.out.println("comToAccount() : "+transactionType);
        System.out.println("----------comToAccount().amount----------");
        System.out.println("comStYear : "+stYearCom+" , comRnw : "+renewCom+" , depositAmt : "+comDeposit+" , taxAmt : "+comTax+" , vatAmt : "+comVat);
        
        // The amount test also applies to 'D': a zero amount removes nothing, even when a row was
        // written under that code earlier.
        if(M.cmps(stYearCom, "0") > 0){
            System.out.println("comToAccount().comStYear : "+stYearCom);
            // Must run before commissionToAccount, which takes acType and dcFlag from accFile
            // instead of choosing them.
            setAccountCode("commissionFirstYear");
            commissionToAccount(operation, policyNo, stYearCom, premiumType, ownerBranch, transactionDate, submitBranch);
        }
        
        if(M.cmps(renewCom, "0") > 0){
            System.out.println("comToAccount().comRnw : "+renewCom);
            setAccountCode("commissionRenewal");
            commissionToAccount(operation, policyNo, renewCom, premiumType, ownerBranch, transactionDate, submitBranch);
        }
        
        if(M.cmps(comDeposit, "0") > 0){
            System.out.println("comToAccount().depositAmt : "+comDeposit);
            setAccountCode("deposit");
            commissionToAccount(operation, policyNo, comDeposit, premiumType, ownerBranch, transactionDate, submitBranch);
        }
        
        if(M.cmps(comTax, "0") > 0){
            System.out.println("comToAccount().taxAmt : "+comTax);
            setAccountCode("tax");
            commissionToAccount(operation, policyNo, comTax, premiumType, ownerBranch, transactionDate, submitBranch);
        }
        
        if(M.cmps(comVat, "0") > 0){
            System.out.println("comToAccount().vatAmt : "+comVat);
            setAccountCode("tax408");
            commissionToAccount(operation, policyNo, comVat, premiumType, ownerBranch, transactionDate, submitBranch);
        }
        
        System.out.println("comToAccount() : SUCCESSS... BYE BYE.");
    }
    
    /**
     * Writes or removes one row using whatever acType and dcFlag accFile holds, and whatever
     * transactionType the field holds. comToAccount sets both first; a direct call uses the state
     * left by the previous call. This path prints no success line.
     */
    public void commissionToAccount(String operation, String policyNo, 
                 String premiumAmountType, String premiumType, String ownerBranch,
                 String transactionDate, String submitBranch) throws Exception {
        
        String seqNo = "";
        
        // The key comes from the account code set by the caller, so two commission amounts with
        // different codes get independent seqNo numbering.
        seqNo = getPaySequence(operation, submitBranch, transactionDate,
                policyNo,
                accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType,
                premiumAmountType);
        
        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate, policyNo, seqNo, premiumType);
                
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี commissionToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี commissionToAccount() ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช commissionToAccount() ไม่สำเร็จ"));
                    }
                }
        }
    }   
    
    /**
     * Writes or removes up to two rows with transactionType "FLP" and premiumType "OTH":
     * freelookCharge ("469", "C") for fineAmt and checkupFee ("470", "C") for healthAmt. Each is
     * handled only when M.cmps ranks its amount above "0".
     */
    public void freeLookToAccount(String operation, String policyNo, 
                  String premiumAmountType, String ownerBranch,
                  String transactionDate, String submitBranch,
                  String fineAmt, String healthAmt) throws Exception {
        
        transactionType = "FLP";
        String premiumType = "OTH";
        System.out.println("freeLookToAccount() : "+transactionType);
        System.out.println("-----freeLookToAccount().amount-----");
        System.out.println("fineAmt : "+fineAmt+" , healthAmt : "+healthAmt);
        
        if(M.cmps(fineAmt, "0") > 0){
            System.out.println("freeLookToAccount().fineAmt : "+fineAmt);
            // Sets the code on accFile before freelookToAccount reads it for the sequence probe
            // and the key.
            setAccountCode("freelookCharge");
            freelookToAccount(operation, policyNo, fineAmt, premiumType, ownerBranch, transactionDate, submitBranch);
        }
        
        if(M.cmps(healthAmt, "0") > 0){
            System.out.println("freeLookToAccount().healthAmt : "+healthAmt);
            setAccountCode("checkupFee");
            freelookToAccount(operation, policyNo, healthAmt, premiumType, ownerBranch, transactionDate, submitBranch);
        }
        
        System.out.println("freeLookToAccount() : SUCCESSS... BYE BYE.");
    }
    
    /**
     * The same steps as commissionToAccount. It relies on the caller for the account code and
     * transactionType.
     */
    public void freelookToAccount(String operation, String policyNo, 
                 String premiumAmountType, String premiumType, String ownerBranch,
                 String transactionDate, String submitBranch) throws Exception {

        String seqNo = "";
        
        seqNo = getPaySequence(operation, submitBranch, transactionDate,
                policyNo,
                accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType,
                premiumAmountType);
        
        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate, policyNo, seqNo, premiumType);
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี freelookToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี freelookToAccount() ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญช freelookToAccount() ไม่สำเร็จ"));
                    }
                }
        }
    }
    
    /**
     * Writes or removes one fee row whose code comes from typeOfTran. "COI", "PF", "AF" and "EPU"
     * use the same codes as coiToAccount, policyFeeToAccount, adminFeeToAccount and epuToAccount,
     * but never add the "SC" account value row. "REIN" picks a reinstatement code by branch. Any
     * other value throws before any lookup, though the transactionType field has already been
     * changed.
     */
    public void feeToAccount(String operation, String policyNo, 
                 String premiumAmountType, String premiumType, String ownerBranch,
                 String transactionDate, String submitBranch,String typeOfTran) throws Exception {
        
        // Trimmed before the tests, so "PF " matches "PF". The row is then stored with the trimmed
        // type.
        transactionType = typeOfTran.trim();
        System.out.println("feeToAccount() : "+transactionType);
        
        String seqNo = "";
        
        if(transactionType.equals("COI"))
            setAccountCode("coi");
        else if(transactionType.equals("PF"))
            setAccountCode("policyFee");
        else if(transactionType.equals("AF"))
            setAccountCode("adminFee");
        else if(transactionType.equals("EPU"))
            setAccountCode("epu");
        else if(transactionType.equals("REIN")){
            // equals is exact, so "000" with a trailing blank gets reinstateFeeBranch ("472")
            // rather than reinstateFeeHQ ("471").
            if(submitBranch.equals("000"))
                setAccountCode("reinstateFeeHQ");
            else
                setAccountCode("reinstateFeeBranch");
        }else
            throw new Exception("Not Found transactionType : "+transactionType);
        
        seqNo = getPaySequence(operation, submitBranch, transactionDate,
                policyNo,
                accFile.get("acType"),
                accFile.get("dcFlag"),
                premiumType,
                premiumAmountType);
        
        switch (operation.charAt(0)) {
            case 'D':
                setAccountKey(operation, submitBranch, transactionDate, policyNo, seqNo, premiumType);
                
                if (!isAccFileEqual()) {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชี feeToAccount()"));
                }
                if (!deleteAccount()) {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชี feeToAccount() ไม่สำเร็จ"));
                }
                return;
            default:
                setAccountKey(operation, submitBranch, transactionDate, policyNo, seqNo, premiumType);
                setAccountValue(premiumAmountType, ownerBranch, transactionType);
                if (M.cmps(premiumAmountType, "0") > 0) {
                    if (!isAccFileInsert()) {
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชี feeToAccount() ไม่สำเร็จ"));
                    }
                }
        }
        System.out.println("feeToAccount() : SUCCESSS... BYE BYE.");
    }

    /**
     * Same lookup as the no-argument form, but the key is passed in, and premiumType must already
     * be padded by the caller. getPaySequence relies on its side effect: every hit replaces
     * accFile with the stored row.
     */
    private boolean isAccFileEqual(String submitBranch,
            String transactionDate, String policyNo,
            String acType, String dcFlag, String premiumType, String seqNo
    ) {
        try {
            GlaccountDAO acc = new GlaccountDAO(UPAC_DAO);
            Record upacRecord = acc.upacYYYYMM_SelectRecord(
                    submitBranch,
                    transactionDate,
                    policyNo,
                    acType,
                    dcFlag,
                    premiumType,
                    seqNo
            );
            if (upacRecord == null) {
                return false;
            } else {
                this.accFile = upacRecord;
                return true;
            }
        } catch (Exception e) {
            System.out.println("isAccFileEqual ERROR : " + e.toString());
            return false;
        }
    }

    /**
     * Finds the sequence number of the entry: the first free one when
     * inserting, otherwise the last existing one of the current transaction type.
     *
     * @param operation
     * @param submitBranch
     * @param transactionDate
     * @param policyNo
     * @param acType
     * @param dcFlag
     * @param premiumType
     * @param premiumAmountType
     * @return
     * @throws Exception 
     */
    private String getPaySequence(
            String operation, String submitBranch, String transactionDate,
            String policyNo, String acType, String dcFlag, String premiumType, String premiumAmountType
    ) throws Exception {
        // The first sequence tried on insert. The number of the last existing row is taken instead
        // when the operation is anything but 'I'.
        String findSeq = "01";
        System.out.println("UlAccount: GET PaySequence .." + "\n"
                + "\tsubmitBranch=" + submitBranch + "\n"
                + "\ttransactionDate=" + transactionDate + "\n"
                + "\tpolicyNo=" + policyNo + "\n"
                + "\tacType=" + acType + "\n"
                + "\tdcFlag=" + dcFlag + "\n"
                + "\tpremiumType=" + premiumType + "\n"
                + "\tfindSeq=" + findSeq + "\n"
                + "\tamount=" + premiumAmountType
        );
        // Log line only; premiumAmountType is never used to choose the sequence.
        System.out.println("Key.getPaySequence() : " + submitBranch + transactionDate + policyNo + acType + dcFlag + premiumType + M.clears(' ', 4 - premiumType.trim().length()) + findSeq);
        // For 'I', it probes "01" and then each value from M.inc until no stored row matches. Each
        // hit replaces accFile with that row, so after the loop accFile holds the last occupied
        // row, or is unchanged if "01" was free.
        if (operation.charAt(0) == 'I') {
            boolean checkUpac = isAccFileEqual(submitBranch, transactionDate,
                    policyNo, acType, dcFlag, premiumType + M.clears(' ', 4 - premiumType.trim().length()), findSeq);
            System.out.println("UlAccount: GET PaySequence .. Start Equal op=" + checkUpac);
            while (checkUpac) {   
                System.out.println("check seqNo : " + findSeq);
                findSeq = M.inc(findSeq);
                // Tested right after M.inc and before "99" is probed, so this branch throws
                // instead of returning "99".
                if (findSeq.equals("99")) {
                    throw new Exception("ULIPAccount.getPaySequence :: Over flow seqNo." + findSeq);
                }
                checkUpac = isAccFileEqual(submitBranch, transactionDate,
                        policyNo, acType, dcFlag, premiumType + M.clears(' ', 4 - premiumType.trim().length()), findSeq);
            }
        } else {
            // For 'D', and for every letter other than 'I', it lists stored rows for this month
            // and key; premiumType is passed here without the padding the other lookups add.
            XTempList tupc = SelectUpacYYYYMM.getInstance().selectEqualGreatByKey0(YYYY_MM,
                    submitBranch, transactionDate,
                    policyNo, acType, dcFlag, premiumType);

            boolean next = tupc.first();
            // Read right after first(). If no row's transactionType matches the field, the seqNo
            // of the first listed row is kept.
            String lastSeq = tupc.get("seqNo");
            System.out.println("UlAccount: GET PaySequence .. Start Great lasSeq=" + lastSeq);
            while (next) {
                // Later matches overwrite earlier ones, so the last matching row in list order
                // wins. Rows 01 ("PM"), 02 ("COI") and 03 ("PM"), with the field at "PM", give
                // "03".
                if (tupc.get("transactionType").trim().equals(this.transactionType.trim())) {
                    lastSeq = tupc.get("seqNo");
                }
                next = tupc.next();
            }
            findSeq = lastSeq;
            String doubChk = submitBranch + transactionDate + policyNo + acType + dcFlag + premiumType + M.clears(' ', 4 - premiumType.trim().length()) + findSeq;
            System.out.println("KeyAccFile findSeq : " + doubChk);
            // Confirms the chosen key exists and loads that row into accFile. Otherwise it throws
            // with the full key string, which callers do not catch.
            if (!isAccFileEqual(submitBranch, transactionDate,
                    policyNo, acType, dcFlag, premiumType + M.clears(' ', 4 - premiumType.trim().length()), findSeq
            )) {
                throw new Exception(M.stou("หาข้อมูลที่จะลบไม่เจอ : ") + doubChk);
            }
        }//if
        System.out.println("UlAccount: GET PaySequence .. opcode = " + operation + " findSeq ==>" + findSeq);
        // The sequence is passed through M.setlen with 2 before it becomes part of the key.
        return M.setlen(findSeq, 2);
    }

    /**
     * Deletes by the key in accFile, padding premiumType as the lookups do. The result depends
     * only on whether upacYYYYMM_Delete throws: an exception is printed and returned as false, and
     * anything else returns true.
     */
    private boolean isAccFileDel() {
        try {
            GlaccountDAO acc = new GlaccountDAO(UPAC_DAO);
            acc.upacYYYYMM_Delete(
                    accFile.get("submitBranch"),
                    accFile.get("transactionDate"),
                    accFile.get("policyNo"),
                    accFile.get("acType"),
                    accFile.get("dcFlag"),
                    accFile.get("premiumType")
                            + M.clears(' ', 4 - accFile.get("premiumType").trim().length()),
                            accFile.get("seqNo")
            );
            
            return true;
        } catch (Exception e) {
            System.out.println("isAccFileDel ERROR : " + e.toString());
            return false;
        }
    }

    /**
     * Deletes the current upac record; a record that already has a document
     * date is copied to xupac first.
     * @return
     * @throws Exception 
     */
    private boolean deleteAccount() throws Exception {
        
        // The field list comes from the record's layout, so the log shows every field of the row
        // about to be removed.
        String[] fieldName = accFile.layout().fieldName();
        System.out.println("ULIPAccount.deleteAccount() policyNo = " + accFile.get("policyNo"));
        for (int i = 0; i < fieldName.length; i++) {
            System.out.println("ULIPAccount.deleteAccount() Accfile: " + fieldName[i] + " := " + accFile.get(fieldName[i]));
        }
        // When M.itis accepts docDate with '0', as intended for the M.clears('0', 8) value that
        // setAccountValue writes, the row is deleted directly.
        if (M.itis(accFile.get("docDate"), '0')) {
            return isAccFileDel();
        } else { //move upac to Xupac
            // These fields are set on accFile before the copy; isXupacInsert copies its own list
            // of fields from accFile.
            accFile.set("sysDate", today);
            accFile.set("xDocDate", M.clears('0', 8));
            accFile.set("xDocType", "");
            accFile.set("xDocNo", M.clears('0', 5));
            // If the copy fails, this throws before isAccFileDel runs, so the upac row stays in
            // place.
            if (isXupacInsert(accFile)) {
                return isAccFileDel();
            } else {
                throw new Exception("Insert file Error : nxupac" + YYYY_MM);
            }
        }//end if
    }
    
    //xUPAC insert
    private boolean isXupacInsert(Record xup) {
        // A new XupacYYYYMMDAO for month YYYY_MM is made for each copy. The fields are read from
        // accFile, which is the same record deleteAccount passes in as xup.
        try {
            DAOInterface XUPAC_DAO = new XupacYYYYMMDAO(USER, YYYY_MM);
            XupacYYYYMMBean xupac = XupacYYYYMMBean.newInstance();
            
            xupac.setSubmitBranch(accFile.get("submitBranch"));
            xupac.setTransactionDate(accFile.get("transactionDate"));
            xupac.setPolicyNo(accFile.get("policyNo"));
            xupac.setAcType(accFile.get("acType"));
            xupac.setDcFlag(accFile.get("dcFlag"));
            xupac.setPremiumType(accFile.get("premiumType"));
            xupac.setSeqNo(accFile.get("seqNo"));
            xupac.setTransactionType(accFile.get("transactionType"));
            xupac.setTypeOfPolicy(accFile.get("typeOfPolicy"));
            xupac.setAmount(accFile.get("amount"));
            xupac.setPHAccount(accFile.get("PHAccount"));
            xupac.setULAccount(accFile.get("ULAccount"));
            xupac.setSystemType(accFile.get("systemType"));
            xupac.setPayPeriod(accFile.get("payPeriod"));
            xupac.setPlanCode(accFile.get("planCode"));
            xupac.setOwnerBranch(accFile.get("ownerBranch"));
            xupac.setRpNo(accFile.get("rpNo"));
            xupac.setAccTransDate(accFile.get("accTransDate"));
            xupac.setPayBy(accFile.get("payBy"));
            xupac.setAccountFlag(accFile.get("accountFlag"));
            // The stored docDate is copied unchanged; it is the value that made deleteAccount take
            // this path.
            xupac.setDocDate(accFile.get("docDate"));
            xupac.setDocType(accFile.get("docType"));
            xupac.setDocNo(accFile.get("docNo"));
            xupac.setOwnerFlag(accFile.get("ownerFlag"));
            xupac.setAdjustFlag(accFile.get("adjustFlag"));
            xupac.setReference(accFile.get("reference"));
            
            // Any exception here is printed and returned as false, which deleteAccount turns into
            // a thrown Exception.
            XUPAC_DAO.insert(xupac);
            return true;
        } catch (Exception e) {
            System.out.println("isXupacInsert ERROR : " + e.toString());
            return false;
        }
    }
    
    /**
     * Flips the debit/credit flag of the current record.
     */
    private void reverseAcflag() {
        // Anything other than a leading 'D', including "C", becomes "D". An empty dcFlag would
        // throw on charAt(0).
        if (accFile.get("dcFlag").charAt(0) == 'D') {
            accFile.set("dcFlag", "C");
        } else {
            accFile.set("dcFlag", "D");
        }
    }

}
