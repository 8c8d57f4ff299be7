/*
 * Sorts numeric claim remark codes into workflow groups using static predicates, plus two mappers
 * that return a payment-type letter or a Thai label for the invited party. Each method that takes
 * only a code first returns false (or "x" or "") for a blank or all-space code. Apart from
 * payCash, each then parses the code with Integer.parseInt and matches it against fixed case
 * labels, so a non-blank code that is not plain digits throws NumberFormatException, and a null
 * code throws on trim. Composite checks such as noPayment, advanceCase, notApprove, payClaim and
 * approveClaim OR the single-code checks together, so one code can fall into several groups.
 * faxMCARemarkOk combines a claim-date test with these groups, and no state is shared between
 * calls.
 */
package utility.claim;

import manit.M;

public class Remark {

    static final long serialVersionUID = 25550720001L;

    /**
     * True for the intake and offer stages: any offer code (3, 8, 10, 12 to 16), code 2 through
     * receiveDocument, or code 1 in the local switch. For example, "8" returns from offer, "1"
     * falls through both helpers and matches here, and "4" gives false.
     */
    public static boolean consider(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        /*     รอพิจารณา        */
        //  ผลิต
        if (offer(remarkCode)) return true;
        //  ลูกค้า
        if (receiveDocument(remarkCode)) return true;
        // others
        switch (Integer.parseInt(remarkCode)) {
            case 1 :  // รับเคสเข้าระบบ
                return true;
        }
        return false;
    }

    /**
     * Offer-stage codes are 3, 8, 10 and 12 through 16. Code 11 is not one of them;
     * waitApproveAmount handles it.
     */
    public static boolean offer(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 3 : // ข้อมูลครบ รอเสนอเรื่อง
            case 8 : // เสนอเรื่องแล้ว รอสั่งการ
            case 10 : // เสนอเรื่องแล้ว (เฉพาะส่วนงานผลิต)
            case 12 : // เสนอเรื่องรับภาระการรับประกันภาค (กก.จัดการ-กอิค.)
            case 13 : // เสนอเรื่องรับภาระการรับประกันภาค (กก.พิเศษ สฝง)
            case 14 : // เสนอเรื่องท.จ. (ฝผ.เร่งด่วน)
            case 15 : // เสนอเรื่อง กก.2 (ไม่เปน็แทนเบี้ย)
            case 16 : // เสนอเรื่อง กก.2 ประกันอุบัติเหตุ และทันตกรรม
                return true;
        }
        return false;
    }

    /**
     * Maps a code to one payment-type letter: "n" for 30, 32, 35, 37, 45, 46, 47; "c" for 33 and
     * 36; "b" for 34; "f" for 39 and 74; "x" for a blank or any other code. noScanPay, payClaim
     * and faxMCARemarkOk test these letters, so changing one changes all three. Every path returns
     * a one-character string, which faxMCARemarkOk relies on when it calls charAt(0).
     */
    public static String payType(String remarkCode) {
        if (remarkCode.trim().length() == 0) return "x";

        switch (Integer.parseInt(remarkCode)) {
            case 30 : // จ่ายเงิน (สด / เช็ค / โอน / )
            case 32 : // จ่ายเงิน (โอนธนาคาร)
            case 35 : // จ่ายเงิน (โอนธนาคาร) (s1)
            case 37 : // จ่ายเงิน (Service)
            case 45 : // คืนเบี้ย (สด / ทำเช็ค)                                // in case of reject pay
            case 46 : // เบี้ยยกเว้น (สด / ทำเช็ค / โอน / )
            case 47 : // เบี้ยนด์ประนอม (สด / ทำเช็ค)
                return "n";
            case 33 : // จ่ายเงิน (Cash / Cheque)
            case 36 : // จำนำ(การชำระเงินสดหรือเช็ค) (s2)
                return "c";
            case 34 : // จ่ายเงิน (Transfer)
                return "b";
            case 39 : // อนุมัติ fax code
            case 74 : // ลูกค้าส่งบิลชำระ รอพนง.ผลิตแจ้ง OP
                return "f";
        }
        return "x";
    }

    /**
     * Only code 32 qualifies. noScanPay uses this to accept 32 even though payType maps it to "n".
     */
    public static boolean directPay(String remarkCode) { /* ไม่ผ่าน ScanOP */
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 32 : // จ่ายเงิน (โอนธนาคาร)
                return true;
        }
        return false;
    }

    /**
     * True only for code 36, which payCheque also accepts together with 33.
     */
    public static boolean cheque(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;
        
        switch (Integer.parseInt(remarkCode)) {
            case 36 : // อนุมัติโอน (จำนำ)
                return true;
        }
        return false;

    }

    /**
     * True only for code 37. faxMCARemarkOk uses this to turn away 37, even though its payType
     * letter is "n" and not "x".
     */
    public static boolean payAtCounterService(String remarkCode) { //  in case of MCA: at C/S
        if (remarkCode.trim().length() == 0) return false;
        
        switch (Integer.parseInt(remarkCode)) {
            case 37 : // จ่ายเงิน (Service)
                return true;
        }
        return false;

    }

    /**
     * Matches exactly the two codes that payType maps to "c".
     */
    public static boolean payCheque(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 33 : // เด็คเงินสด
            case 36 : // เช็ค (อนุมัติจำนำ)
                return true;
        }
        return false;
    }

    /**
     * Covers 34 and 35, which payType puts in different groups: 34 is "b" and 35 is "n".
     */
    public static boolean transfer(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 34: // อนุมัติโอน (ผ่าน ScanOP)
            case 35: // อนุมัติโอน
                return true;
        }
        return false;
    }

    /**
     * Holds only code 35, a subset of transfer.
     */
    public static boolean manualTransfer(String remarkCode) { // s2 not sync to LTS, must pay at counter-service
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 35: // อนุมัติโอน
                return true;
        }
        return false;
    }

    /**
     * True when payType gives "b", "c" or "f" (codes 33, 34, 36, 39, 74) or when directPay accepts
     * the code (32).
     */
    public static boolean noScanPay(String remarkCode) { /* ไม่ผ่าน ScanOP */
        if (remarkCode.trim().length() == 0) return false;
        // Example: "32" maps to "n", so "bcf".indexOf gives -1, but directPay is true and the
        // result is true; "30" also maps to "n" and fails directPay, so it is false. payType never
        // returns an empty string, so indexOf cannot match at position 0 by accident.
        if ("bcf".indexOf(payType(remarkCode)) < 0 && !directPay(remarkCode)) return false;
        else return true;
    }

    /**
     * Only code 46, which payType maps to "n" and payClaim counts as a paid claim.
     */
    public static boolean exceptPremium(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 46 : // เบี้ยยกเว้น
                return true;
        }
        return false;
    }

    /**
     * Only code 45; payClaim accepts it even though payType maps it to "n".
     */
    public static boolean returnPremium(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 45 : // คืนเบี้ย (สด / ทำเช็ค)                                // in case of reject pay
                return true;
        }
        return false;
    }

    /**
     * Only code 47. approveClaim accepts it, but payClaim does not.
     */
    public static boolean compromise(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 47 : // เบี้นด์ประนอม (สด / ทำเช็ค)
                return true;
        }
        return false;
    }

    /**
     * Union of rejectPay (50 to 52), voidPay (60, 61, 62, 65, 67), voidRenewalPay (68), the
     * one-argument cancel (96) and exceptInsured (40). The checks stop at the first true, so their
     * order changes only which helper is reached, not the result.
     */
    public static boolean noPayment(String remarkCode) { // cannot know POLEND FLAG
        if (remarkCode.trim().length() == 0) return false;

        if (rejectPay(remarkCode)) return true;
        if (voidPay(remarkCode)) return true;
        if (voidRenewalPay(remarkCode)) return true;
        if (cancel(remarkCode)) return true;
        if (exceptInsured(remarkCode)) return true;

        return false;
    }

    /**
     * Matches 96 without looking at any policy flag; noPayment and voidClaim use this form.
     */
    public static boolean cancel(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 96 : // ยกเลิกเคส-ไม่พร้อมกรมธรรม์ (s4)
                return true;
        }
        return false;
    }

    /**
     * For 96 the result depends on the first character of polendFlag: 'C' gives true and anything
     * else gives false. The flag is read only for code 96, and then it must be non-empty or
     * charAt(0) throws StringIndexOutOfBoundsException.
     */
    public static boolean cancel(String remarkCode, String polendFlag) { // use POLEND FLAG
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 96 : // ยกเลิกเคส-ไม่พร้อมกรมธรรม์ (s4)
                if (polendFlag.charAt(0) == 'C') return true; // polend is cancel by co.
                else return false;
        }
        return false;
    }
    
    /**
     * Code 96 with a flag starting 'F', or code 62 with a flag starting 'E', gives true; 96 with
     * 'C' belongs to the two-argument cancel instead. polendFlag must be non-empty only for these
     * two codes.
     */
    public static boolean endorsement(String remarkCode, String polendFlag) { // use POLEND FLAG
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 96 : // ยกเลิกเคส-ไม่พร้อมกรมธรรม์ (s4)
                if (polendFlag.charAt(0) == 'F') return true; // polend is alter/endorse
                else return false;
            case 62 : // เบี้ยยกเว้น
                if (polendFlag.charAt(0) == 'E') return true; // polend is except premium
                else return false;
        }
        return false;
    }

    /**
     * Codes 50, 51 and 52; rejectNoForce and rejectReturnPremium each pick one of them.
     */
    public static boolean rejectPay(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 50 : // ปฎิเสธ ไม่บอกเหตุ
            case 51 : // ปฎิเสธการชจต.ก่อน
            case 52 : // ปฎิเสธ คืนเบี้ย
                return true;
        }
        return false;
    }

    /**
     * Only 52, a subset of rejectPay.
     */
    public static boolean rejectReturnPremium(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 52 : // ปฎิเสธ-คืนเบี้ย (สด/เช็ค)   
                return true;
        }
        return false;
    }

    /**
     * Only 50, a subset of rejectPay.
     */
    public static boolean rejectNoForce(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 50 : // ปฎิเสธ ไม่บอกเหตุ
                return true;
        }
        return false;
    }

    /**
     * Covers 62 and 65 through voidRider, 60 through cancelByInsured, and 61 and 67 locally.
     * Unlike voidClaim, it includes 60 and leaves out 68 and 96.
     */
    public static boolean voidPay(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        if (voidRider(remarkCode)) return true;

        if (cancelByInsured(remarkCode)) return true;

        switch (Integer.parseInt(remarkCode)) {
            case 61 : // เคสเป็นโมฆะ (๖๑/๒๕๓๔) ชำระเงิน (สด / เช็ค / โอน / ) : เบี้ยยกเว้น
            case 67 : // เคสเป็นโมฆะ (๖๗/๒๕๓๔) ชำระเงิน (สด / เช็ค / โอน / ) : เบี้ยคืน-คืนเบี้ย-ยกเว้น
                return true;
        }
        return false;
    }

    /**
     * Only 67, one of the two codes voidLife accepts.
     */
    public static boolean voidByInsured(String remarkCode) { // used in flow สด (ES)
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 67 : // เคสเป็นโมฆะ (๖๗/๒๕๓๔) ชำระเงิน (สด / เช็ค / โอน / ) : เบี้ยคืน-คืนเบี้ย-ยกเว้น
                return true;
        }
        return false;
    }

    /**
     * Covers 61 and 67, the same pair as the local switch in voidPay; voidClaim reaches them
     * through this method.
     */
    public static boolean voidLife(String remarkCode) { // used in flow สด (ES)
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 61 : // เคสเป็นโมฆะ (๖๑/๒๕๓๔) ชำระเงิน (สด / เช็ค / โอน / ) : เบี้ยยกเว้น
            case 67 : // เคสเป็นโมฆะ (๖๗/๒๕๓๔) ชำระเงิน (สด / เช็ค / โอน / ) : เบี้ยคืน-คืนเบี้ย-ยกเว้น
                return true;
        }
        return false;
    }

    /**
     * Only 68; noPayment, voidClaim and faxMCARemarkOk test it next to voidPay, which does not
     * include it.
     */
    public static boolean voidRenewalPay(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 68 : // เคสเป็นโมฆะปิดบิล : เบี้ยคืน-คืนเบี้ย-ยกเว้น
                return true;
        }
        return false;
    }

    /**
     * Codes 62 and 65, counted by both voidPay and voidClaim.
     */
    public static boolean voidRider(String remarkCode) { // only endorse or except premium (62, 65)-- for policy license point of view
        if (remarkCode.trim().length() == 0) return false;                                                     
 
        switch (Integer.parseInt(remarkCode)) {
            case 62 : // เบี้ยยกเว้น-เตือนกรมธรรม์ (พนง.ผลิต เตือนระบบกรมธรรม์ : เบี้ยเป็นโมฆะ แต่ไม่ยกเลิกกรมธรรม์)
            case 65 : // เบี้ยยกเว้น-เตือนกรมธรรม์ ( วค.Inv แกกรมกำไร เตือนระบบกรมธรรม์ : เบี้ยเป็นโมฆะ แต่ไม่ยกเลิกกรมธรรม์)
                return true;
        }
        return false;
    }

    /**
     * Only 60, counted by voidPay and cancelPolicy.
     */
    public static boolean cancelByInsured(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 60 : // ลูกค้ายกเลิก (สอบถาม/ขอยกเลิก) (s5)
                return true;
        }
        return false;
    }

    /**
     * True for codes 17, 18 and 19, each checked by its own helper.
     */
    public static boolean invite(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;
        
        if (inviteInsured(remarkCode)) return true;
        if (inviteBeneficiary(remarkCode)) return true;
        if (inviteAgent(remarkCode)) return true;

        return false;
    }

    /**
     * Returns a Thai label for the invited party for 17, 18 or 19, and an empty string for a blank
     * or any other code. The three helpers match different codes, so the order of the checks never
     * changes the label.
     */
    public static String inviteDetail(String remarkCode) {
        if (remarkCode.trim().length() == 0) return "";

        if (inviteInsured(remarkCode)) return "ผู้เอาประกัน";
        if (inviteBeneficiary(remarkCode)) return "ผู้รับผลประโยชน์";
        if (inviteAgent(remarkCode)) return "ตัวแทน";

        return "";
    }

    /**
     * Each invite helper matches one code: 17 here, then 18 and 19 below. invite and inviteDetail
     * both rely on this split.
     */
    public static boolean inviteInsured(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;
        
        switch (Integer.parseInt(remarkCode)) {
            case 17 : // เชิญพบลูกค้า
                return true;
        }
        return false;
    }

    public static boolean inviteBeneficiary(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 18 : // เชิญพบลูกค้าผู้รับผลประโยชน์
                return true;
        }
        return false;
    }

    public static boolean inviteAgent(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 19 : // เชิญพบตัวแทน
                return true;
        }
        return false;
    }

    /**
     * Covers 20 locally, plus 21 and 23 through the helpers. faxMCARemarkOk excludes 23 before
     * calling this, because 23 would otherwise pass.
     */
    public static boolean askDocument(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;
        
        if (askInternalDocument(remarkCode)) return true;
        if (askHospitalDocument(remarkCode)) return true;

        switch (Integer.parseInt(remarkCode)) {
            case 20 : // รอส่งเอกสารอื่น ๆ
                return true;
        }
        return false;
    }

    public static boolean askInternalDocument(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 21 : // รอหาเอกสารภายใน
                return true;
        }
        return false;
    }

    public static boolean askHospitalDocument(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 23 : // รอหาเอกสารภายนอก (รพ.)
                return true;
        }
        return false;
    }

    /**
     * Only 25, counted by advanceCase, notApprove and waiting.
     */
    public static boolean doctor(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 25 : // รอพบหมอตรวจ เอกสาร
                return true;
        }
        return false;
    }

    /**
     * Matches code 1, the same code consider matches in its own switch; faxMCARemarkOk uses it for
     * claims not yet approved.
     */
    public static boolean receiveClaim(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 1 : // รับเคสเข้า (ผลิต)
                return true;
        }
        return false;
    }

    /**
     * Only 11, which advanceCase and notApprove count but offer does not.
     */
    public static boolean waitApproveAmount(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 11 : // รอบิล / ใบตอบรับจากราชกิจจาฯ / ใบรับรอง(ผป.)
                return true;
        }
        return false;
    }

    // consider as point in offer report
    public static boolean advanceCase(String remarkCode) {
        // True for the offer codes (3, 8, 10, 12 to 16), 11, invites 17 to 19, document waits 20,
        // 21 and 23, doctor 25, and 90 through sendDocumentToHQ. Code 80 is left out, unlike in
        // sendDocument.
        if (remarkCode.trim().length() == 0) return false;
        
        if (offer(remarkCode)) return true;
        if (waitApproveAmount(remarkCode)) return true;
        if (invite(remarkCode)) return true;
        if (askDocument(remarkCode)) return true;
        if (doctor(remarkCode)) return true;
        if (sendDocumentToHQ(remarkCode)) return true;

        return false;
    }

    /**
     * Only 26, which waiting, notApprove and faxMCARemarkOk include.
     */
    public static boolean check(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 26 : // รอตรวจ ข้อมูลลูกค้า
                return true;
        }
        return false;
    }

    /**
     * Only 90; sendDocument also adds 80.
     */
    public static boolean sendDocumentToHQ(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 90 : // ส่งเอกสารไปยัง ทพ.
                return true;
        }
        return false;
    }

    /**
     * Covers 80 and 90.
     */
    public static boolean sendDocument(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 80 : // ส่งเอกสารไปยังผู้จัดการภาค
            case 90 : // ส่งเอกสารไปยัง ทพ.
                return true;
        }
        return false;
    }

    /**
     * Only 2, which consider and notApprove also reach.
     */
    public static boolean receiveDocument(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 2 : // ลูกค้าส่งเอกสาร(ผลิต)
                return true;
        }
        return false;
    }

    /**
     * Union of every pending stage: consider (1, 2, 3, 8, 10, 12 to 16), invites 17 to 19,
     * document waits 20, 21 and 23, doctor 25, 11, check 26, sendDocument 80 and 90, and visit 27.
     */
    public static boolean notApprove(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;
        
        if (consider(remarkCode)) return true;
        if (offer(remarkCode)) return true;
        if (invite(remarkCode)) return true;
        if (askDocument(remarkCode)) return true;
        if (doctor(remarkCode)) return true;
        if (waitApproveAmount(remarkCode)) return true;
        if (check(remarkCode)) return true;
        if (sendDocument(remarkCode)) return true;
        if (receiveDocument(remarkCode)) return true;
        if (visit(remarkCode)) return true;

        return false;
    }

    /**
     * Only 39. payType maps it to "f", so payClaim accepts it through this check because "bc" does
     * not contain "f".
     */
    public static boolean approveFax(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 39 : // อนุมัติ fax code
                return true;
        }
        return false;
    }

    /**
     * Only 74, which payType also maps to "f". payClaim does not accept it, but approveClaim does
     * through this check.
     */
    public static boolean receiveBill(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 74 : // ลูกค้าส่งบิล(ผลิต)-รอพนง.ผลิตแจ้ง OP
                return true;
        }
        return false;
    }


    /**
     * Only 27, reached through notApprove.
     */
    public static boolean visit(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;
        
        switch (Integer.parseInt(remarkCode)) {
            case 27 : // พบลูกค้า
                return true;
        }
        return false;
    }

    /**
     * Only 40, counted by noPayment and cancelPolicy.
     */
    public static boolean exceptInsured(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 40 : // ปฎิเสธ ไม่บอกเหตุ-ผ.ผลิต
                return true;
        }
        return false;
    }

    /**
     * Codes 30, 32 and 35. Code 37 is also "n" in payType but does not count here.
     */
    public static boolean pay(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 30 : // จ่ายเงิน (สด / เช็ค / โอน / )
            case 32 : // จ่ายเงิน (โอนธนาคาร)
            case 35 : // จ่ายเงิน (โอนธนาคาร) (s1)                            
                return true;
        }
        return false;
    }

    /**
     * Compares the raw text with "30", so "030" gives false here even though the parseInt-based
     * checks read it as 30.
     */
    public static boolean payCash(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        if (remarkCode.compareTo("30") == 0) return true;
        
        return false;
    }

    /**
     * True for pay codes 30, 32 and 35, the "b" and "c" codes 33, 34 and 36, fax approval 39, and
     * 46 and 45.
     */
    public static boolean payClaim(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        if (pay(remarkCode)) return true;

        // Example: for "37", pay is false, "n" is not in "bc", and 37 is not 39, 46 or 45, so the
        // result is false. For "36", payType gives "c", found at index 1, so the result is true.
        if ("bc".indexOf(payType(remarkCode)) < 0 && !approveFax(remarkCode) && !exceptPremium(remarkCode) && !returnPremium(remarkCode)) return false;

        return true;
    }

    /**
     * Codes 61, 67, 62, 65, 68 and 96, with no policy-flag check for 96.
     */
    public static boolean voidClaim(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;
        
        if (voidLife(remarkCode)) return true;  // 61,67
        if (voidRider(remarkCode)) return true; // 62,65
        if (voidRenewalPay(remarkCode)) return true;
        if (cancel(remarkCode)) return true;

        return false;
    }
    
    /**
     * Codes 40 and 60.
     */
    public static boolean cancelPolicy(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;
        
        if (exceptInsured(remarkCode)) return true;  // 40
        if (cancelByInsured(remarkCode)) return true; // 60

        return false;
    }
    
    /**
     * True for the waiting codes 20, 21, 23, 25 and 26.
     */
    public static boolean waiting(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        if (!askDocument(remarkCode) && !doctor(remarkCode) && !check(remarkCode)) return false;

        return true;
    }

    /**
     * Union of the payClaim codes, 40 and 60, 47, 50 to 52, the voidClaim codes 61, 62, 65, 67, 68
     * and 96, and 74.
     */
    public static boolean approveClaim(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        if (!payClaim(remarkCode) && !cancelPolicy(remarkCode) && !compromise(remarkCode) && !rejectPay(remarkCode) && !voidClaim(remarkCode) && !receiveBill(remarkCode)) return false;

        return true;
    }

    /**
     * Only 22, which no other method in this class calls.
     */
    public static boolean investmentOrder(String remarkCode) {
        if (remarkCode.trim().length() == 0) return false;

        switch (Integer.parseInt(remarkCode)) {
            case 22 : // รอพบเชิญลูกค้ากลับ ฝคอ.2
                return true;
        }
        return false;
    }

    /**
     * Checks whether a remark fits the fax flow for a claim, branching first on whether
     * M.itis(claimOkDate, '0') holds. A blank remarkCode makes every helper false and payType "x",
     * so the result is false in every branch.
     */
    public static boolean faxMCARemarkOk(String claimOkDate, String remarkCode) throws Exception {
        // note : for faxMCA or flowFax
        if (M.itis(claimOkDate, '0')) { // not yet claim
            // Must run before the check below, because askDocument includes 23; without this line,
            // code 23 would return true.
            if (askHospitalDocument(remarkCode)) return false;

            // In this branch, true only for 1, 2, 20, 21, 26, 80 and 90.
            if (!sendDocument(remarkCode) && !receiveClaim(remarkCode) && !askDocument(remarkCode) && !receiveDocument(remarkCode)
                    && !check(remarkCode)) return false;
 
            return true;
            
        } else if (voidPay(remarkCode) || voidRenewalPay(remarkCode) || rejectPay(remarkCode)) { // void cases
            return true;

        }else if (payType(remarkCode).charAt(0) != 'x' && !payAtCounterService(remarkCode)) { // known pay type, not paid at counter service
            return true;
        }

        return false;
    }
}
