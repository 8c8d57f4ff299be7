/*
 * Builds the set of string fields that the GT12 plan's document output reads: company names,
 * address, phone numbers, logo, signature slots, tax and receipt slots, free-text variables and
 * emails. It then adds two entries that depend on the call's arguments. The constructor only sets
 * the inherited PLANCODE. getHeadDetail overrides the PT05Header version without calling super, so
 * none of the parent's entries reach the result. Each call builds a new Hashtable, so a caller may
 * change it without affecting later calls.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

import manit.M;

import utility.underwrite.BankAssure;

public class GT12Header extends PT05Header {

    /**
     * Only the inherited PLANCODE field is set here, so getHeadDetail depends only on its three
     * arguments.
     */
    public GT12Header() {
        PLANCODE = "GT12";
    }

    @Override
    public Hashtable<String, String> getHeadDetail(String tlBranch, String bankCode, String planCode) {

        // Hashtable rejects null keys and values, so unused slots below are stored as empty
        // strings rather than left out. A reader can then fetch any fixed key and get a value.
        Hashtable<String, String> h = new Hashtable<>();

        h.put("header", "T");

        // Header
        h.put("compNameTH", M.stou("บริษัท ตัวอย่าง จำกัด (มหาชน)"));
        h.put("compNameEN", M.stou("Example Assurance Public Company Limited"));

        // Address
        h.put("address1", M.stou("99 ถนนตัวอย่าง"));
        // The street and district lines fill address1 and address2 in full, so postCode is left
        // empty here. ML76 instead splits the address and fills postCode.
        h.put("address2", M.stou("เขตตัวอย่าง กรุงเทพฯ 10000"));
        h.put("address3", M.stou("โทร 0 2000 1000 โทรสาร 0 2000 1001 ศูนย์บริการลูกค้า 0 2000 1002"));
        h.put("address4", M.stou("www.partner.example  ทะเบียนเลขที่ 0100000000001"));
        h.put("postCode", "");

        // Comp Tel
        h.put("compTel", "0 2000 1000");
        h.put("compFax", "0 2000 1001");
        h.put("CSCTel", "0 2000 1002");
        h.put("partnerTel", "");

        // Comp Logo
        h.put("compLogo", "TLife");

        // Footer
        h.put("authorizedSig01", "Authorized_Signature_04_TLife");
        // Signature slots are image/name pairs numbered 01 to 20. Slots 01 to 03 use the
        // TLife-suffixed images.
        h.put("authorizedSigName01", "นายสมชาย  ใจดี ผู้มีอำนาจ");
        h.put("authorizedSig02", "Authorized_Signature_05_TLife");
        h.put("authorizedSigName02", "นายสมชาย  ใจดี นายทะเบียน/Registrar");
        h.put("authorizedSig03", "Authorized_Signature_06_TLife");
        h.put("authorizedSigName03", "นายสมชาย  ใจดี ผู้รับมอบอำนาจ");
        h.put("authorizedSig04", "Authorized_Signature_13");
        h.put("authorizedSigName04", "นายสมชาย  ใจดี");
        h.put("authorizedSig05", "Authorized_Signature_05");
        h.put("authorizedSigName05", "นางสาวสมหญิง รักงาน");
        h.put("authorizedSig06", "Authorized_Signature_07");
        h.put("authorizedSigName06", "นายสมศักดิ์ มั่นคง");
        // Slots 06 and 07 use the same image and differ only by the brackets around the name.
        h.put("authorizedSig07", "Authorized_Signature_07");
        h.put("authorizedSigName07", "(นายสมศักดิ์ มั่นคง)");
        // Slots 08 to 11 and 13 to 20 are blank for this plan. They are still written so that all
        // 20 pairs are present as keys.
        h.put("authorizedSig08", "");
        h.put("authorizedSigName08", "");
        h.put("authorizedSig09", "");
        h.put("authorizedSigName09", "");
        h.put("authorizedSig10", "");
        h.put("authorizedSigName10", "");
        h.put("authorizedSig11", "");
        h.put("authorizedSigName11", "");
        h.put("authorizedSig12", "Authorized_Signature_12");
        h.put("authorizedSigName12", "นายสมพงษ์  ดีมาก");
        h.put("authorizedSig13", "");
        h.put("authorizedSigName13", "");
        h.put("authorizedSig14", "");
        h.put("authorizedSigName14", "");
        h.put("authorizedSig15", "");
        h.put("authorizedSigName15", "");
        h.put("authorizedSig16", "");
        h.put("authorizedSigName16", "");
        h.put("authorizedSig17", "");
        h.put("authorizedSigName17", "");
        h.put("authorizedSig18", "");
        h.put("authorizedSigName18", "");
        h.put("authorizedSig19", "");
        h.put("authorizedSigName19", "");
        h.put("authorizedSig20", "");
        h.put("authorizedSigName20", "");

        // Tax ID
        h.put("taxID1", "");
        h.put("taxID2", "");
        h.put("taxID3", "");
        h.put("taxID4", "");
        h.put("taxID5", "");

        // Receipt Header
        h.put("receiptHeader01", "Receipt_Header_04");
        // Unlike the ML76 version, this receipt header pair is stored as written, without going
        // through M.stou.
        h.put("receiptHeaderName01", "(นายสมชาย  ใจดี)");
        h.put("receiptHeader02", "");
        h.put("receiptHeaderName02", "");
        h.put("receiptHeader03", "");
        h.put("receiptHeaderName03", "");
        h.put("receiptHeader04", "");
        h.put("receiptHeaderName04", "");
        h.put("receiptHeader05", "");
        h.put("receiptHeaderName05", "");

        // Variable
        h.put("variable01", M.stou("99 ถนนตัวอย่าง เขตตัวอย่าง กรุงเทพฯ โทร 0-2000-2000, 0-2000-3000 (สายตรง) ทะเบียนเลขที่ 0100000000002"));
        h.put("variable02", M.stou("99 ถนนตัวอย่าง เขตตัวอย่าง กรุงเทพฯ โทร 0-2000-2000, 0-2000-1000 (สายตรง) ทะเบียนเลขที่ 0100000000002"));
        // Empty variable slots still go through M.stou, so all ten variableNN values are handled
        // the same way.
        h.put("variable03", M.stou(""));
        h.put("variable04", M.stou("99 ถนนตัวอย่าง เขตตัวอย่าง กรุงเทพฯ โทร 0-2000-2000, 0-2000-1000 (สายตรง) ทะเบียนเลขที่ 0100000000002"));
        h.put("variable05", M.stou(""));
        h.put("variable06", M.stou("ศูนย์บริการลูกค้า 0 2000 1003"));
        h.put("variable07", M.stou(""));
        h.put("variable08", M.stou("โทร. 0 2000 2000 โทรสาร 0 2000 2001 www.insurer.example"));
        h.put("variable09", M.stou("ทะเบียนเลขที่ 0100000000002 เลขประจำตัวผู้เสียภาษีอากร 0100000000002"));
        h.put("variable10", M.stou("99 ถนนตัวอย่าง เขตตัวอย่าง กรุงเทพฯ 10000"));

        // Tax Identification
        h.put("taxIdentification", "");

        // Email
        h.put("email01", "csc@insurer.example");
        // Only email01 carries an address; slots 02 to 05 stay empty.
        h.put("email02", "");
        h.put("email03", "");
        h.put("email04", "");
        h.put("email05", "");

        // This line is for not common.
        h.put("policyNo", BankAssure.policyForCL(planCode));
        h.put("policyName", BankAssure.chPlanName(bankCode, planCode, tlBranch));

        // No state is kept on the instance between calls; the caller owns the returned map.
        return h;

    }//end getHeadDetail
}//end class
