/*
 * Holds the single-letter book-title codes and integer book types for claim books, and the static
 * helpers built on them. Title selectors (deathBookTitle, accidentBookTitle, endorseBookTitle,
 * cancelBookTitle) consult Remark or Rider checks in a fixed priority order and return one code,
 * or "" when nothing applies. okBookTitle, okBookStatus and isReturnPremBookTitle then filter
 * codes and statuses, and getBookTitleName, getBookStatusName and getClaimFileName turn codes into
 * display text. The grouping methods (policyGroup, riderPaymentGroup, paPaymentGroup, riderGroup)
 * walk caller-supplied Vectors of Record or String[] and write their results into other
 * caller-supplied Vectors, merging duplicates through addPolicy and addPayment. There is no
 * instance state; every member is static, and the codes are public static fields.
 */
package utility.claim;

import java.util.Vector;

import layout.claim.claim.Rregmastscan;

import manit.M;
import manit.Record;

/**
 * All members are static and the class keeps no per-instance data. The int book types tellBook
 * through counterOfferBook are the values okBookStatus tests; the String codes are what the title
 * selectors return and what getBookTitleName maps.
 */
public class Cbook {
    static final long serialVersionUID = 25550720001L;

    /**
     * Tell book
     */
    static public int tellBook = 0;
    /**
     * Order book
     */
    static public int orderBook = 1;
    /**
     * Scan book
     */
    static public int scanBook = 2;
    /**
     * Endorse book
     */
    static public int endorseBook = 3;
    /**
     * Counter-offer
     */
    static public int counterOfferBook = 4;

    /**
     * "S" = Show
     */
    static public String SHOW = "S";
    /**
     * "P" = Print
     */
    static public String PRINT = "P";
    /**
     * "A" = Ask document
     */
    static public String AskDocument = "A";
    /**
     * "B" = Invite agent
     */
    static public String InviteAgent = "B";
    /**
     * "C" = check
     */
    static public String Check = "C";
    /**
     * "D" = pay
     */
    static public String Pay = "D";
    /**
     * "E" = return premium
     */
    static public String ReturnPrem = "E";
    /**
     * "F" = compromise
     */
    static public String Compromise = "F";
    /**
     * "G" = reject
     */
    static public String Reject = "G";
    /**
     * "H" = send endorsement
     */
    static public String SendEndorse = "H";
    /**
     * "I" = cancel accident rider
     */
    static public String CancelAccidentRider = "I";
    /**
     * "J" = endorsement
     */
    static public String Endorsement = "J";
    /**
     * "K" = invite insured
     */
    static public String InviteInsured = "K";
    /**
     * "L" = invite beneficiary
     */
    static public String InviteBeneficiary = "L";
    /**
     * "M" = except premium
     */
    static public String ExceptPremium = "M";
    /**
     * "N" = others
     */
    static public String ETC = "N";
    /**
     * "O" = cancel rider PA
     */
    static public String CancelRider = "O";
    /**
     * "Q" = reject and return premium
     */
    static public String RejectPremium = "Q";
    /**
     * "P" = insure next year
     */
    static public String NextInsure = "P";
    /**
     * "R" = return anticipated premium
     */
    static public String ReturnExceptPremium = "R";
    /**
     * "S" = void life insurance
     */
    static public String VoidLife = "S";
    /**
     * "T" = void health insurance
     */
    static public String VoidRider = "T";
    /**
     * "U" = cancel by insured
     */
    static public String CancelByInsured = "U";
    /**
     * "V" = reject cancer refund
     */
    static public String RejectRefund = "V";
    /**
     * "W" = reject We Care
     */
    static public String RejectWeCare = "W";

    /**
     * "Y" = allowance
     */
    static public String Allowance = "Y";
    /**
     * "Z" = follow cheque
     */
    static public String FollowCheque = "Z";

    /**
     * The lower-case codes from here on fall outside getBookTitleName, whose switch has cases only
     * for upper-case 'A' to 'W', so it returns "" for them.
     */
    static public String FollowBeforeOIC = "j";
    /**
     * "o" = follow remain premium
     */
    static public String FollowRemain = "o";
    /**
     * "p" = check list waiting pay
     */
    static public String CheckList = "p";
    /**
     * "q" = not bill accident 3
     */
    static public String NotBillAcc3 = "q";
    /**
     * "r" = not receive premium rider
     */
    static public String NotReceiveRider = "r";
    /**
     * "s" = premium over paid
     */
    static public String OverPaid = "s";
    /**
     * "t" = upper is not paid some of list
     */
    static public String NotPaidSomeList = "t";
    /**
     * "u" = upper is not paid void rider
     */
    static public String NotPaidVoid = "u";
    /**
     * "v" = over deduct
     */
    static public String OverDeduct = "v";
    /**
     * "w" = over not paid
     */
    static public String OverNotPaid = "w";
    /**
     * "x" = upper not paid exception
     */
    static public String NotPaidException = "x";
    /**
     * "y" = upper not paid from illness
     */
    static public String NotPaidFromIll = "y";
    /**
     * "z" = upper not paid, not accident
     */
    static public String NotPaidNotAcc = "z";

    /**
     * "a" = ask document (first)
     */
    static public String AskDocOne = "a";
    /**
     * "b" = ask document (second)
     */
    static public String AskDocTwo = "b";
    /**
     * "c" = rider expired
     */
    static public String RiderExpire = "c";
    /**
     * "d" = accident before effective
     */
    static public String AccBeforeEff = "d";
    /**
     * "e" = offer new condition for rider
     */
    static public String OfferNewConditionRider = "e";
    /**
     * "f" = offer new condition for both rider and policy
     */
    static public String OfferNewConditionAll = "f";
    /**
     * "g" = re-thing void policy life
     */
    static public String RethingVoid = "g";
    /**
     * "h" = re-thing void policy rider
     */
    static public String RethingRider = "h";
    /**
     * "i" = pay more
     */
    static public String PayMore = "i";

    /**
     * Group book title to summary pay beneficiary.
     */
    static public String[] groupPay = {Cbook.Pay, Cbook.ReturnPrem, Cbook.Compromise, Cbook.Reject, Cbook.AskDocument, Cbook.InviteAgent,
                                       Cbook.InviteInsured, Cbook.InviteBeneficiary};
    /**
     * Group book title to summary void life.
     */
    static public String[] groupVoid = {Cbook.VoidLife, Cbook.VoidRider, Cbook.Endorsement, Cbook.CancelByInsured, Cbook.CancelAccidentRider,
                                        Cbook.CancelRider, Cbook.ETC};

    /**
     * okBookTitle(String[])
     * @param wantBookTitle as String[]
     * @return
     *         true if wantBookTitle is not in the skip group
     */
    public static boolean okBookTitle(String[] wantBookTitle) {
        // Stops at the first title that fails the single-title check. For example, {"D", "A"}
        // returns false as soon as "A" is reached. An empty array returns true.
        for (int i = 0; i < wantBookTitle.length; i++) {
            if (!okBookTitle(wantBookTitle[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only for the two cancel codes "I" and "O", which are exactly the codes cancelBookTitle
     * can return. A null bookTitle throws on compareTo.
     */
    public static boolean cancelRiderBookTitle(String bookTitle) {
        if (bookTitle.compareTo(CancelAccidentRider) == 0 || bookTitle.compareTo(CancelRider) == 0) {
            return true;
        }
        return false;
    }

    /**
     * okBookTitle()
     * @param bookTitle as String
     * @return
     *         true if bookTitle is not in the skip group
     */
    public static boolean okBookTitle(String bookTitle) {
        // Five codes are rejected: "A", "C", "B", "K" and "L", meaning ask document, check and the
        // three invite codes. Every other string, including "", returns true.
        if (bookTitle.compareTo(AskDocument) == 0) {
            return false;
        }
        if (bookTitle.compareTo(Check) == 0) {
            return false;
        }
        if (bookTitle.compareTo(InviteAgent) == 0) {
            return false;
        }
        if (bookTitle.compareTo(InviteInsured) == 0) {
            return false;
        }
        if (bookTitle.compareTo(InviteBeneficiary) == 0) {
            return false;
        }
        return true;
    }

    /**
     * deathBookTitle(String, String)
     * @param claimPayType as String
     * @param remarkNo as String
     * @return
     *         bookTitle
     */
    public static String deathBookTitle(String claimPayType, String remarkNo) {
        // check document before remark.payType
        if (Remark.askDocument(remarkNo) && (!Remark.askInternalDocument(remarkNo))) {
            // The document, invite and check tests run before any pay-type logic, so a remark that
            // asks for an external document gets "A" whatever claimPayType is. A document request
            // that Remark.askInternalDocument also matches skips this and goes on to the invite
            // tests.
            return AskDocument;
        }
        if (Remark.inviteAgent(remarkNo)) {
            return InviteAgent;
        }
        if (Remark.inviteInsured(remarkNo)) {
            return InviteInsured;
        }
        if (Remark.inviteBeneficiary(remarkNo)) {
            return InviteBeneficiary;
        }
        // The order of these remark tests decides the result when several match. For example, a
        // remark matching both inviteAgent and check yields "B", because inviteAgent is tested
        // first.
        if (Remark.check(remarkNo)) {
            return Check;
        }
        // The remark is parsed before the switch, so a non-numeric remarkNo throws
        // NumberFormatException even for claim pay type '7', which does not use remNo.
        int remNo = Integer.parseInt(remarkNo);
        // Only the first character of claimPayType is read, and an empty claimPayType throws. Each
        // case that does not return breaks out to the final "", so for example type '2' with
        // remark 44 yields "".
        switch (claimPayType.charAt(0)) {
            case '1':
            case '8':
            case '6':
            {
                // Types '1', '8' and '6' share this test: they get Pay unless Remark.payType for
                // the remark starts with 'x', in which case the method falls to "".
                if (Remark.payType(remarkNo).charAt(0) != 'x') {
                    return Pay;
                }
            }
            break;
            case '2': {
                if (remNo == 45) {
                    return ReturnPrem;
                }
            }
            break;
            case '3':
            {
                // For type '3', remarks 62 and 65 give VoidRider ("T"), and 61, 68 and 67 give
                // VoidLife ("S"). Any other remark number yields "".
                if (remNo == 62 || remNo == 65) {
                    return VoidRider; // partly void
                } else if (remNo == 61 || remNo == 68) {
                    return VoidLife; // full void
                }
                if (remNo == 67) {
                    return VoidLife;
                }
            }
            break;
            case'4': {
                // For type '4', only remarks 30 and 32 map to ReturnPrem. For example, remark 31
                // falls through to "".
                if (remNo == 30 || remNo == 32) {
                    return ReturnPrem;
                }
            }
            break;
            case'5': {
                if (Remark.payType(remarkNo).charAt(0) != 'x') {
                    return Compromise;
                }
            }
            break;
            case'7': {
                // Type '7' always yields Reject, with no remark test beyond the earlier document,
                // invite and check checks.
                return Reject;
            }
        }
        return "";
    }

    public static String accidentBookTitle(String planCode, String effectiveDate, String accidentDate, String remarkNo) {
        // Delegates to the single-argument accidentBookTitle with only remarkNo.
        return accidentBookTitle(remarkNo);
    }

    /**
     * accidentBookTitle(String)
     * @param remarkNo as String
     * @return
     *         bookTitle
     */
    public static String accidentBookTitle(String remarkNo) {
        // check document before remark.payType
        if (Remark.askDocument(remarkNo) && (!Remark.askInternalDocument(remarkNo))) {
            // Same priority as in deathBookTitle, but with no beneficiary invite. The reject and
            // except-premium tests that follow are also checked before the pay type is looked at.
            return AskDocument;
        }
        if (Remark.inviteAgent(remarkNo)) {
            return InviteAgent;
        }
        if (Remark.inviteInsured(remarkNo)) {
            return InviteInsured;
        }
        if (Remark.check(remarkNo)) {
            return Check;
        }
        if (Remark.rejectPay(remarkNo)) {
            return Reject;
        }
        // A remark that Remark.exceptPremium accepts maps to ETC ("N"), not to ExceptPremium
        // ("M").
        if (Remark.exceptPremium(remarkNo)) {
            return ETC;
        }
        // This block is entered only when the remark's pay type starts with 'x'. Remark "37" is
        // excluded by an exact string compare, so "37" with an 'x' pay type skips the void and
        // cancel tests and ends at Pay, while "037" would not be excluded.
        if ((Remark.payType(remarkNo).charAt(0) == 'x') && (remarkNo.compareTo("37") != 0)) {
            if (Remark.voidRider(remarkNo)) {
                return VoidRider;
            }
            if (Remark.cancelByInsured(remarkNo)) {
                return CancelByInsured;
            }
            if (Remark.voidPay(remarkNo) || Remark.voidRenewalPay(remarkNo)) {
                return VoidLife;
            }
            if (Remark.cancel(remarkNo)) {
                return CancelRider;
            }
            if (Remark.exceptInsured(remarkNo)) {
                return SendEndorse;
            }
            // An 'x' pay type that none of the five tests above accepts yields "", not Pay.
            return "";
        }
        // Reached when the pay type does not start with 'x', or when the remark is exactly "37".
        return Pay;
    }

    /**
     * accidentBookTitle(String, String)
     * @param remarkNo as String
     * @param voidType as String
     * @return
     *         bookTitle
     */
    public static String accidentBookTitle(String remarkNo, String voidType) {
        // check document before remark.payType
        if (Remark.askDocument(remarkNo) && (!Remark.askInternalDocument(remarkNo))) {
            // Shares the document, invite, check, reject and except-premium prefix with the
            // single-argument form. After that it returns Pay as soon as the pay type does not
            // start with 'x'.
            return AskDocument;
        }
        if (Remark.inviteAgent(remarkNo)) {
            return InviteAgent;
        }
        if (Remark.inviteInsured(remarkNo)) {
            return InviteInsured;
        }
        if (Remark.check(remarkNo)) {
            return Check;
        }
        if (Remark.rejectPay(remarkNo)) {
            return Reject;
        }
        if (Remark.exceptPremium(remarkNo)) {
            return ETC;
        }
        if (Remark.payType(remarkNo).charAt(0) != 'x') {
            return Pay;
        }
        // For 'x' pay types, Remark.endorsement with voidType is tested before the void tests, so
        // a remark it accepts yields Endorsement even if voidRider would also match. Unlike the
        // single-argument form, there is no "37" exception and no SendEndorse outcome.
        if (Remark.endorsement(remarkNo, voidType)) {
            return Endorsement;
        }
        if (Remark.voidRider(remarkNo)) {
            return VoidRider;
        }
        if (Remark.cancelByInsured(remarkNo)) {
            return CancelByInsured;
        }
        if (Remark.voidPay(remarkNo) || Remark.voidRenewalPay(remarkNo)) {
            return VoidLife;
        }
        if (Remark.cancel(remarkNo)) {
            return CancelRider;
        }
        return "";
    }

    /**
     * endorseBookTitle(String)
     * @param remarkNo as String
     * @return
     *         book title
     */
    public static String endorseBookTitle(String remarkNo) {
        // Any of the three remark tests gives Endorsement ("J"); otherwise the result is "".
        if (Remark.voidRider(remarkNo) || Remark.cancel(remarkNo) || Remark.exceptInsured(remarkNo)) {
            return Endorsement;
        }
        return "";
    }

    /**
     * cancelBookTitle(String)
     * @param riderType as String
     * @return
     *         book title
     */
    public static String cancelBookTitle(String riderType) {
        // The SP, VP and accident rider tests come first, so a rider type that also passes
        // isPaRider still yields CancelAccidentRider ("I"). CancelRider ("O") is returned only for
        // PA-only types.
        if (Rider.isRiderSp(riderType) || Rider.isRiderVp(riderType) || Rider.isAccidentRider(riderType)) {
            return CancelAccidentRider;
        }
        if (Rider.isPaRider(riderType)) {
            return CancelRider;
        }
        return "";
    }

    /**
     * isReturnPremBookTitle(String)
     * @param bookType as String
     * @return
     *         true if payment can be return premium
     */
    public static boolean isReturnPremBookTitle(String bookType) {
        // Nine codes count as return-premium titles: E, F, I, J, N, O, R, S and T. A null bookType
        // throws on compareTo.
        if ((bookType.compareTo(ReturnPrem) == 0)
                || (bookType.compareTo(Compromise) == 0)
                || (bookType.compareTo(CancelAccidentRider) == 0)
                || (bookType.compareTo(Endorsement) == 0)
                || (bookType.compareTo(ETC) == 0)
                || (bookType.compareTo(CancelRider) == 0)
                || (bookType.compareTo(ReturnExceptPremium) == 0)
                || (bookType.compareTo(VoidLife) == 0)
                || (bookType.compareTo(VoidRider) == 0)) {
            return true;
        }
        return false;
    }

    /**
     * numDeathOrderBook(String, String, String)
     * @param claimPayType as String
     * @param debtFlag as String
     * @param premiumAmount
     * @return
     *         number of order book of death claim
     */
    public static int numDeathOrderBook(String claimPayType, String debtFlag, String premiumAmount) {
        // Only the first character of claimPayType is used. Types '1' to '6' and '8' give 2 order
        // books, '7' gives 1, and any other character gives 0.
        switch (claimPayType.charAt(0)) {
            case'1':
            case '5':
            case '6':
            case '8':
                return 2;
            case '2': // return prem
            case '4':
                return 2;
            case '3':
                return 2;
            case '7': // reject
                return 1;
        }
        return 0;
    }

    /**
     * numTellBook(String)
     * @param remno as String
     * @return
     *         number of tell book
     */
    public static int numTellBook(String remno) {
        // Two tell books when Remark.cancel accepts the remark, otherwise one.
        if (Remark.cancel(remno)) {
            return 2;
        }
        return 1;
    }

    /**
     * okBookStatus(int, String)
     * @param bookType as int
     * @param bookStatus as String
     * @return
     *         true if status is empty/blank or tell book
     */
    public static boolean okBookStatus(int bookType, String bookStatus) {
        // Tell, endorse and counter-offer books pass whatever their status, so bookStatus is not
        // read for them, even when it is null.
        if (bookType == tellBook || bookType == endorseBook || bookType == counterOfferBook) {
            return true;
        }
        // A status that is empty or all whitespace passes. For example, "  " trims to length 0 and
        // returns true.
        if (bookStatus.trim().length() == 0) {
            return true;
        } else {
            // Reached only when the trimmed status is non-empty, yet the test is on the untrimmed
            // first character. So " P" passes because it starts with a space, while "P" returns
            // false.
            switch (bookStatus.charAt(0)) {
                case ' ':
                    return true;
            }
            return false;
        }
    }

    /**
     * Maps a book status to its display name by its first character only. 'P' and 'X' share a
     * name, and any unlisted character gives "".
     */
    public static String getBookStatusName(String bookStatus) {
        String bookStatusName = "";
        // A blank status returns "" directly, without the M.stou call below and before charAt(0)
        // could throw on an empty string.
        if (bookStatus.trim().compareTo("") == 0) {
            return bookStatusName;
        }
        switch (bookStatus.charAt(0)) {
            case 'P':
            case 'X':
                bookStatusName = "พิมพ์ณ จุดที่ใช้ระบบงานสินไหม";
                break;
            case 'R':
                bookStatusName = "ส่งข้อมูลไปสาขา";
                break;
            case 'O':
                bookStatusName = "สาขาพิมพ์ใบปะหน้าแล้ว";
                break;
            case 'Q':
                bookStatusName = "เตรียมข้อมูลส่งการเงิน";
                break;
            case 'B':
                bookStatusName = "สาขาพิมพ์คำสั่งแล้ว";
                break;
            case 'C':
                bookStatusName = "รายการนี้ไม่ให้เลขหนังสือ";
                break;
            case 'H':
                bookStatusName = "เตรียมส่งให้สำนักงานใหญ่";
                break;
            case 'I':
                bookStatusName = "ส่งข้อมูลไปสำนักงานใหญ่";
                break;
            case 'J':
                bookStatusName = "สำนักงานใหญ่ดึงข้อมูลแล้ว";
                break;
            case 'K':
                bookStatusName = "เตรียมข้อมูล";
                break;
            case 'L':
                bookStatusName = "ส่งข้อมูลการเงิน";
                break;
            case 'S':
                bookStatusName = "เตรียมส่งให้สาขา";
                break;
            case 'Y':
                bookStatusName = "ส่งให้การเงิน";
                break;
            default:
                bookStatusName = "";
                break;
        }


        // Every non-blank status, including the default "", goes through M.stou before being
        // returned.
        bookStatusName = M.stou(bookStatusName);

        return bookStatusName;
    }

    /**
     * haveBookNo(String)
     * @param bookNo as String
     * @return
     *         true if book no is not blank
     */
    public static boolean haveBookNo(String bookNo) {
        // Whitespace-only book numbers count as absent. For example, "   " returns false and " 12"
        // returns true.
        if (bookNo.trim().length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * isZeroBookNo(String)
     * @param bookNo as String
     * @return
     *         true if book no is all zero
     */
    public static boolean isZeroBookNo(String bookNo) {
        // The result comes from M.itis applied to bookNo and the character '0'.
        return (M.itis(bookNo, '0'));
    }

    /**
     * Compares the code with each Data file constant in turn and returns the Thai label of the
     * first match, or "" when none matches. Unlike the other name lookups, these labels are
     * returned without an M.stou call.
     */
    public static String getClaimFileName(String code) {
        if (code.compareTo(Data.IndDeath) == 0) {
            return "มณ.รายเดือน";
        }
        if (code.compareTo(Data.WhlDeath) == 0) {
            return "มณ.รายสูงอายุ";
        }
        if (code.compareTo(Data.OrdDeath) == 0) {
            return "มณ.รายงวด";
        }
        if (code.compareTo(Data.Iweekly) == 0) {
            return "ทดแทนรายเดือน";
        }
        if (code.compareTo(Data.Idismem) == 0) {
            return "สูญเสียรายเดือน";
        }
        if (code.compareTo(Data.Ihelp) == 0) {
            return "คุ้มครองบุตร";
        }
        if (code.compareTo(Data.Oweekly) == 0) {
            return "ทดแทนรายงวด";
        }
        if (code.compareTo(Data.Odismem) == 0) {
            return "สูญเสียรายงวด";
        }
        if (code.compareTo(Data.Health) == 0) {
            return "ประกันสุขภาพ/VIP";
        }
        if (code.compareTo(Data.Excinsur) == 0) {
            return "รับประกันแบบมีเงื่อนไข";
        }
        if (code.compareTo(Data.Pa) == 0) {
            return "ประกันอุบัติเหตุส่วนบุคคล";
        }
        if (code.compareTo(Data.Sr) == 0) {
            return "ค่ารักษาพยาบาลรายวันสร.";
        }
        return "";
    }

    /**
     * getBookTitleName(String)
     * @param bookTitle as String
     * @return
     *         book title name
     */
    public static String getBookTitleName(String bookTitle) {
        String bookName = "";
        // Only bookTitle.charAt(0) is used, so any title starting with a listed letter gets that
        // name, and an empty title throws. 'P' gives the NextInsure name, and lower-case, 'X', 'Y'
        // and 'Z' titles keep "".
        switch (bookTitle.charAt(0)) {
            case 'A':
                bookName = "ทวงเอกสาร";
                break;
            case 'B':
                bookName = "เชิญตัวแทน";
                break;
            case 'C':
                bookName = "ตรวจสอบ";
                break;
            case 'D':
                bookName = "อนุมัติจ่าย";
                break;
            case 'E':
                bookName = "คืนเบี้ยประกัน";
                break;
            case 'F':
                bookName = "ประนีประนอม";
                break;
            case 'G':
                bookName = "ปฏิเสธ";
                break;
            case 'H':
                bookName = "นำส่งสลักหลัง";
                break;
            case 'I':
                bookName = "บอกเลิกสัญญาแนบท้าย";
                break;
            case 'J':
                bookName = "รับประกันแบบมีเงื่อนไข";
                break;
            case 'K':
                bookName = "เชิญผู้เอาประกัน";
                break;
            case 'L':
                bookName = "เชิญผู้รับประกัน";
                break;
            case 'M':
                bookName = "ให้สิทธิ์ยกเว้นเบี้ย";
                break;
            case 'N':
                bookName = "ยกเว้นเบี้ย/แจ้งสิ้นผลความคุ้มครอง";
                break;
            case 'O':
                bookName = "บอกเลิกสัญญาประกันอุบัติเหตุ";
                break;
            case 'P':
                bookName = "รับประกันปีต่อไป";
                break;
            case 'Q':
                bookName = "ปฏิเสธ-คืนเบี้ย";
                break; // for return premium
            case 'R':
                bookName = "คืนเบี้ยที่ชำระล่วงหน้ากรณีให้สิทธิ์ยกเว้นเบี้ย";
                break; // return anticipated premium
            case 'S':
                bookName = "บอกล้างชีวิต";
                break; // VoidLife
            case 'T':
                bookName = "บอกล้างสัญญาแนบท้าย";
                break; // VoidRider
            case 'U':
                bookName = "ขอยกเลิกสัญญา";
                break;
            case 'V':
                bookName = "ปฏิเสธมะเร็งรีฟัน";
                break;
            case 'W':
                bookName = "ปฏิเสธกายหรือเลดี้ วีแคร์";
                break;
        }
        // M.stou is applied even when no case matched and bookName is still "".
        return (M.stou(bookName));
    }

    /**
     * policyGroup(int, Vector)
     * @param firstGroupLimit as int
     * @param vMast as Vector
     * @return
     *         group of claim
     */
    public static String[] policyGroup(int firstGroupLimit, Vector vMast) {
        // Treats vMast as a Vector of Record and reads each record's policyNo.
        return policyGroup(true, firstGroupLimit, vMast);
    }

    /**
     * Splits the policy numbers into two display strings: positions below firstGroupLimit go to
     * element 0 and the rest to element 1. With limit 2 and policies A, B and C, the result is {"A
     * B", "C"}. With a limit of 0 or less, everything lands in element 1.
     */
    public static String[] policyGroup(boolean isRecord, int firstGroupLimit, Vector vData) {
        // Both elements start as "" so that an empty vData returns {"", ""} and the separator
        // check below can rely on length().
        String[] policyGroup = {"", ""};
        for (int i = 0; i < vData.size(); i++) {
            String s;
            if (isRecord) {
                Record r = (Record) vData.elementAt(i);
                s = r.get("policyNo");
            } else {
                s = (String) vData.elementAt(i);
            }
            // Two spaces go between numbers within a group, and none before the first number in
            // each group.
            if (i < firstGroupLimit) {
                if (policyGroup[0].length() != 0) {
                    policyGroup[0] = policyGroup[0] + "  ";
                }
                policyGroup[0] = policyGroup[0] + s;
            } else {
                if (policyGroup[1].length() != 0) {
                    policyGroup[1] = policyGroup[1] + "  ";
                }
                policyGroup[1] = policyGroup[1] + s;
            }
        }
        return (policyGroup);
    }

    /**
     *
     * @param vPay Vector of payment Record
     * @param vAccdPolicy
     * @param vAccdPay
     * @param vHealthPolicy
     * @param vHealthExpense
     * @param vHealthPay
     */
    public static void riderPaymentGroup(Vector vPay,
                                         Vector vAccdPolicy, Vector vAccdPay,
                                         Vector vHealthPolicy,
                                         Vector vHealthExpense, Vector vHealthPay) {
        // Passes an empty Vector as vData, so when vPay is empty nothing is added to any output
        // vector.
        riderPaymentGroup(vPay, new Vector(),
                          vAccdPolicy, vAccdPay,
                          vHealthPolicy,
                          vHealthExpense, vHealthPay);
    }

    /**
     * String[] = policyNo, riderType, started period, payment amount
     * @param vPay
     * @param vData
     * @param vAccdPolicy
     * @param vAccdPay
     * @param vHealthPolicy
     * @param vHealthExpense
     * @param vHealthPay
     */
    public static void riderPaymentGroup(Vector vPay,
                                         Vector vData,
                                         Vector vAccdPolicy, Vector vAccdPay,
                                         Vector vHealthPolicy,
                                         Vector vHealthExpense, Vector vHealthPay) {
        // Pay types listed here are grouped as accident payments. A type is matched against this
        // list before the health ranges are tried, so a listed type never reaches the health
        // branch.
        String[] accdPayment = {PayCcSys.Weekly1, PayCcSys.Weekly2, PayCcSys.Weekly3, PayCcSys.Operate, PayCcSys.Ab3,
                                PayCcSys.Odismem, PayCcSys.Allowance, PayCcSys.Iweekly, PayCcSys.Idismem, PayCcSys.A03, PayCcSys.HelpChild,
                                PayCcSys.Rp, PayCcSys.Rp20, PayCcSys.Tr, PayCcSys.SrDaily, PayCcSys.RpInd, PayCcSys.TcInd, PayCcSys.Tt,
                                PayCcSys.KTB, PayCcSys.Cancer, PayCcSys.BreastCancer, PayCcSys.SkinCancer,
                PayCcSys.ProstateCancer,
                PayCcSys.SmartSenior, PayCcSys.RpRefund, PayCcSys.RpGDisable, PayCcSys.CancerRefund, PayCcSys.MultiPay};
        // isAcc is recomputed for every payment by the inner loop, which leaves it true on a match
        // and false when the list is exhausted.
        boolean isAcc = false;
        // Either the Record vector vPay or, only when vPay is empty, the String[] vector vData is
        // processed, never both.
        if (vPay.size() > 0) {
            for (int z = 0; z < vPay.size(); z++) {
                Record r = (Record) vPay.elementAt(z);
                // The first character of riderType is a prefix and the rest, trimmed, is the pay
                // type. For example, a riderType of "1" followed by a code compares only that code
                // against the lists. A riderType shorter than one character throws.
                String payType = r.get("riderType").substring(1).trim();
                System.out.println("payType == " + payType + " " + r.get("riderType") + " " + r.get("amount"));
                // check payType with accdPayment
                for (int i = 0; i < accdPayment.length; i++) {
                    if (payType.compareTo(accdPayment[i]) == 0) {
                        isAcc = true;
                        break;
                    } else {
                        isAcc = false;
                    }
                }
                // Payments that match neither the accident list nor the health test below are
                // dropped and appear in no output vector.
                if (isAcc) {
                    addPolicy(r.get("policyNo"), vAccdPolicy);
                    addPayment(r, vAccdPay);
                } else if ( // health payment
                        (((M.cmps(payType, PayCcSys.Ge) >= 0) && (M.cmps(payType, PayCcSys.AlterVip) <= 0))) ||
                        ((M.cmps(payType, PayCcSys.Medicine) >= 0) && (M.cmps(payType, PayCcSys.Continuous) <= 0)) || // hc
                        ((M.cmps(payType, PayCcSys.SpRefund) == 0))
                ) {
                    // Some health codes are folded into a shared group before merging: RbVip
                    // becomes Rb, Medicine becomes Ge, and Emergency, DaySurgery and Continuous
                    // become EaVip. Other health codes are left as they are.
                    String g = "";
                    if (payType.compareTo(PayCcSys.RbVip) == 0) {
                        g = PayCcSys.Rb;
                    } else if (payType.compareTo(PayCcSys.Medicine) == 0) {
                        g = PayCcSys.Ge;
                    } else if ((payType.compareTo(PayCcSys.Emergency) == 0) || (payType.compareTo(PayCcSys.DaySurgery) == 0)
                            || (payType.compareTo(PayCcSys.Continuous) == 0)) {
                        g = PayCcSys.EaVip;
                    }
                    if (g.length() > 0) {
                        // The rewrite is done with set on the record taken from vPay, so the
                        // caller's record now carries the folded riderType, with its prefix
                        // character kept.
                        r.set("riderType", r.get("riderType").substring(0, 1) + g);
                    }
                    addPolicy(r.get("policyNo"), vHealthPolicy);
                    // separate to amount & pay group
                    if (r.get("riderType").charAt(0) == '1') {
                        // A riderType starting with '1' goes to the expense vector and any other
                        // prefix to the pay vector. Records with the same folded riderType are
                        // merged by addPayment.
                        addPayment(r, vHealthExpense);
                    } else {
                        addPayment(r, vHealthPay);
                    }
                }
            }

        } else {
            // Each element is a String[] of policyNo, riderType, start period and amount, as
            // addPayment(String[], Vector) expects.
            for (int z = 0; z < vData.size(); z++) {
                String[] data = (String[]) vData.elementAt(z);
                // Element 1 holds the riderType, so the same prefix-stripping as in the Record
                // branch applies. An empty element 1 throws.
                String payType = data[1].substring(1).trim();
                // check payType with accdPayment
                for (int i = 0; i < accdPayment.length; i++) {
                    if (M.cmps(payType, accdPayment[i]) == 0) {
                        isAcc = true;
                        break;
                    } else {
                        isAcc = false;
                    }
                }
                if (isAcc) {
                    addPolicy(data[0], vAccdPolicy);
                    addPayment(data, vAccdPay);
                } else if (//normal disease payment
                        (((M.cmps(payType, PayCcSys.Ge) >= 0) && (M.cmps(payType, PayCcSys.AlterVip) <= 0))) ||
                        ((M.cmps(payType, PayCcSys.Medicine) >= 0) && (M.cmps(payType, PayCcSys.Continuous) <= 0)) // hc
                ) {
                    String g = "";
                    if (payType.compareTo(PayCcSys.RbVip) == 0) {
                        g = PayCcSys.Rb;
                    } else if (payType.compareTo(PayCcSys.Medicine) == 0) {
                        g = PayCcSys.Ge;
                    } else if ((payType.compareTo(PayCcSys.Emergency) == 0) || (payType.compareTo(PayCcSys.DaySurgery) == 0)
                            || (payType.compareTo(PayCcSys.Continuous) == 0)) {
                        g = PayCcSys.EaVip;
                    }
                    if (g.length() > 0) {
                        // The caller's array is changed in place, and that same array object is
                        // what addPayment may store in the output vector.
                        data[1] = data[1].substring(0, 1) + g;
                    }
                    addPolicy(data[0], vHealthPolicy);
                    // separate to amount & pay group
                    if (data[1].charAt(0) == '1') {
                        // Same split as the Record branch: prefix '1' means expense, anything else
                        // means pay.
                        addPayment(data, vHealthExpense);
                    } else {
                        addPayment(data, vHealthPay);
                    }
                }
            }
        }
    }

    /**
     * riderGroup(Vector)
     * @param vVoid as Vector
     * @return
     *         riders with void type R or Q
     */
    public static String riderGroup(Vector vVoid) {
        // Matching riderType values are joined in vector order, separated by ", ". An empty vVoid,
        // or one with no match, returns "".
        String rider = "";
        for (int i = 0; i < vVoid.size(); i++) {
            Record r = (Record) vVoid.elementAt(i);
            // This is a substring test, so "RQ" itself also counts as a match; an empty voidType
            // does not.
            if (r.get("voidType").length() > 0 && "RQ".indexOf(r.get("voidType")) >= 0) {
                if (rider.length() > 0) {
                    rider += ", ";
                }
                rider += r.get("riderType");
            }
        }
        return rider;
    }

    /**
     * Collects riders whose voidType is exactly "C", joined by a single space rather than the ", "
     * that riderGroup uses.
     */
    public static String cancelRiderGroup(Vector vVoid) {
        String rider = "";
        for (int i = 0; i < vVoid.size(); i++) {
            Record r = (Record) vVoid.elementAt(i);
            // Since voidType must be non-empty and occur inside "C", only the exact value "C"
            // passes this test.
            if (r.get("voidType").length() > 0 && "C".indexOf(r.get("voidType")) >= 0) {
                if (rider.length() > 0) {
                    rider += " ";
                }
                rider += r.get("riderType");
            }
        }
        return rider;
    }

    /**
     * Keeps a list of distinct policy numbers in first-seen order, using an exact compareTo match.
     * A null policyNo throws once the vector holds at least one element.
     */
    public static void addPolicy(String policyNo, Vector v) {
        // add the policy to the vector unless it is already there
        for (int i = 0; i < v.size(); i++) {
            String s = (String) v.elementAt(i);
            if (s.compareTo(policyNo) == 0) {
                return;
            }
        }
        // Reached only after a full scan without a match, so each call costs time in proportion to
        // the vector's size.
        v.addElement(policyNo);
    }

    /**
     * addPayment(String[], Vector)
     * @param data as String[] = policyNo, riderType, started period, amount
     * @param v as Vector
     */
    public static void addPayment(String[] data, Vector v) {
        // scan payment group if not same riders found add created payment to the vector
        for (int i = 0; i < v.size(); i++) {
            // Elements of v must be String[] with at least four entries, in the same policyNo,
            // riderType, period and amount layout as data.
            String[] ss = (String[]) v.elementAt(i);
            // Payments merge on riderType alone (index 1), so the same rider on different policies
            // ends up in one entry carrying the first entry's policyNo.
            if (ss[1].compareTo(data[1]) == 0) {
                v.removeElementAt(i);
                // The merged amount is M.addnum of the stored amount and the incoming one, written
                // back into the stored array rather than into data.
                ss[3] = M.addnum(ss[3], data[3]);
                if (data[2].compareTo(ss[2]) > 0) {
                    // keep latest period
                    ss[2] = data[2];
                }
                // Removing and reinserting at the same index keeps the merged entry's position, so
                // the vector's order is still the order in which each riderType was first seen.
                v.insertElementAt(ss, i);
                return;
            }
        }
        // no same payment found, adding new
        v.addElement(data);
    }

    /**
     * Record counterpart of the String[] merge: it merges on riderType, keeps the greater day and
     * exceptStartPeriod, and stores copies rather than r itself.
     */
    public static void addPayment(Record r, Vector v) {
        r.get("amount");
        // scan payment group if not same riders found add created payment to the vector
        for (int i = 0; i < v.size(); i++) {
            Record rv = (Record) v.elementAt(i);
            // The first entry with the same riderType absorbs r. Only one match is ever updated,
            // because the method returns right after it.
            if (rv.get("riderType").compareTo(r.get("riderType")) == 0) {
                v.removeElementAt(i);
                // The amount is combined with M.addnum using an extra argument of 2, unlike the
                // two-argument call in the String[] version.
                rv.set("amount", M.addnum(rv.get("amount"), r.get("amount"), 2));
                if (r.get("day").compareTo(rv.get("day")) > 0) {
                    // keep latest day
                    rv.set("day", r.get("day"));
                }
                if (r.get("exceptStartPeriod").compareTo(rv.get("exceptStartPeriod")) > 0) {
                    // keep later start period
                    rv.set("exceptStartPeriod", r.get("exceptStartPeriod"));
                }
                // startDate is not compared: it always takes the value from the record merged most
                // recently, even when the stored one is later.
                rv.set("startDate", r.get("startDate"));
                // The stored entry is replaced by rv.copy() at the same index, so the merged
                // entry's position is kept.
                v.insertElementAt(rv.copy(), i);
                return;
            }
        }
        // no same payment found, adding new
        v.addElement(r.copy());
    }

    /**
     * Picks PA payments out of vPay by their one-character pay code and records their distinct
     * policies and merged payments, using the same helpers as riderPaymentGroup. Non-PA records
     * are skipped and vPay itself is not changed here.
     */
    public static void paPaymentGroup(Vector vPay,
                                      Vector vPaPolicy, Vector vPaPay) {
        // The six PA codes are joined into one string so that a single indexOf tests membership.
        String paPayment = (PayCcSys.PaDeformed + PayCcSys.PaDismem + PayCcSys.PaWeekly + PayCcSys.PaRp +
                            PayCcSys.PaHb + PayCcSys.PaBone);
        for (int z = 0; z < vPay.size(); z++) {
            Record r = (Record) vPay.elementAt(z);
            // Only the second character of riderType is taken as the pay code. For example, a
            // riderType whose character at index 1 appears anywhere in paPayment is selected. A
            // riderType shorter than two characters throws.
            String payType = r.get("riderType").substring(1, 2);
            if (paPayment.indexOf(payType) >= 0) {
                addPolicy(r.get("policyNo"), vPaPolicy);
                addPayment(r, vPaPay);
            }
        }
    }

    /**
     * Returns the first record in vMast whose mstType and policyNo both match exactly. When none
     * matches, it returns a new Rregmastscan passed through CM.initRecord, so callers get a record
     * that is not in vMast rather than null.
     */
    public static Record getRegmast(String mstType, String policyNo, Vector vMast) {
        Record rec = null;
        for (int i = 0; i < vMast.size(); i++) {
            rec = (Record) vMast.elementAt(i);
            if (rec.get("mstType").compareTo(mstType) == 0) {
                if (rec.get("policyNo").compareTo(policyNo) == 0) {
                    return rec;
                }
            }
        }
        // not found: return an empty record
        rec = new Rregmastscan();
        CM.initRecord(rec);
        return rec;
    }

    /**
     * Same search with seqNo as a third exact key. A record that matches on type and policy but
     * has a different seqNo is skipped, and the scan continues.
     */
    public static Record getRegmast(String mstType, String policyNo, String seqNo, Vector vMast) {
        Record rec = null;
        for (int i = 0; i < vMast.size(); i++) {
            rec = (Record) vMast.elementAt(i);
            if (rec.get("mstType").compareTo(mstType) == 0) {
                if (rec.get("policyNo").compareTo(policyNo) == 0) {
                    if (rec.get("seqNo").compareTo(seqNo) == 0) {
                        return rec;
                    }
                }
            }
        }
        // not found: return an empty record
        rec = new Rregmastscan();
        CM.initRecord(rec);
        return rec;
    }

    public static boolean isDeathBenefitPayType(String claimPayType) {
        // The pay type is parsed as an integer, so "8" and "08" both return true, while a
        // non-numeric or empty claimPayType throws NumberFormatException.
        if (Integer.parseInt(claimPayType) == 8) {
            return true;
        } // death benefit
        return false;
    }
}
