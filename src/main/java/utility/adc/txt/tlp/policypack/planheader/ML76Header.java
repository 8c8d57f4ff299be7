/*
 * Supplies the fixed header, address, contact, signature, receipt and variable fields for the ML76
 * plan as a string map. Two argument-dependent entries from BankAssure are added last. It extends
 * PlanHeader directly. The constructor only sets the inherited PLANCODE. getHeadDetail builds a
 * fresh Hashtable on every call and keeps nothing on the instance. The set of keys matches the
 * GT12 version, so output code can read either plan's map the same way.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

import manit.M;

import utility.underwrite.BankAssure;

public class ML76Header extends PlanHeader {

    /**
     * getHeadDetail depends only on its three arguments, since PLANCODE is the only field set
     * here.
     */
    public ML76Header() {
        PLANCODE = "ML76";
    }

    @Override
    public Hashtable<String, String> getHeadDetail(String tlBranch, String bankCode, String planCode) {

        // Hashtable accepts no nulls, so every slot below is filled, using an empty string where
        // the plan has no value.
        Hashtable<String, String> h = new Hashtable<>();

        h.put("header", "T");

        // Header
        h.put("compNameTH", M.stou("บริษัท ตัวอย่าง จำกัด (มหาชน)"));
        h.put("compNameEN", M.stou("Example Assurance Public Company Limited"));

        // Address
        h.put("address1", M.stou("99 ถนนตัวอย่าง"));
        // Here the address is split, with the street in address1, district in address3 and city in
        // address4. address2 is empty and the postcode sits in its own field.
        h.put("address2", M.stou(""));
        h.put("address3", M.stou("เขตตัวอย่าง"));
        h.put("address4", M.stou("กรุงเทพฯ"));
        h.put("postCode", "10000");

        // Comp Tel
        h.put("compTel", "0 2000 3000");
        h.put("compFax", "0 2000 3001");
        h.put("CSCTel", "0 2000 3002");
        h.put("partnerTel", "");

        // Comp Logo
        h.put("compLogo", "TLife");

        // Footer
        h.put("authorizedSig01", "Authorized_Signature_04_TLife");
        h.put("authorizedSigName01", "นายสมชาย ใจดี ผู้มีอำนาจ");
        h.put("authorizedSig02", "Authorized_Signature_05_TLife");
        h.put("authorizedSigName02", "นายสมชาย ใจดี นายทะเบียน/Register");
        h.put("authorizedSig03", "Authorized_Signature_06_TLife");
        h.put("authorizedSigName03", "นายสมชาย ใจดี ผู้รับมอบอำนาจ");
        h.put("authorizedSig04", "Authorized_Signature_14");
        h.put("authorizedSigName04", "นายสมชาย ใจดี");
        h.put("authorizedSig05", "Authorized_Signature_07");
        // Slot 05 has an image but an empty name. Slot 06 reuses slot 04's image with a bracketed
        // name.
        h.put("authorizedSigName05", "");
        h.put("authorizedSig06", "Authorized_Signature_14");
        h.put("authorizedSigName06", "(นายสมชาย ใจดี)");
        h.put("authorizedSig07", "Authorized_Signature_07");
        h.put("authorizedSigName07", "(นายสมศักดิ์  มั่นคง)");
        // Slots 08, 09, 11 and 13 to 20 stay blank but are still written, keeping all 20
        // image/name pairs present.
        h.put("authorizedSig08", "");
        h.put("authorizedSigName08", "");
        h.put("authorizedSig09", "");
        h.put("authorizedSigName09", "");
        // Slot 10 is filled here, while the GT12 version leaves it blank.
        h.put("authorizedSig10", "Authorized_Signature_13");
        h.put("authorizedSigName10", "(นายสมหมาย  สุขใจ)");
        h.put("authorizedSig11", "");
        h.put("authorizedSigName11", "");
        h.put("authorizedSig12", "Authorized_Signature_12");
        h.put("authorizedSigName12", "(นายสมพงษ์  ดีมาก)");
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
        h.put("receiptHeader01", M.stou("Receipt_Header_04"));
        h.put("receiptHeaderName01", M.stou("(นายสมชาย ใจดี)"));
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
        // Empty variable slots also go through M.stou, so all ten variableNN values take the same
        // path.
        h.put("variable02", M.stou(""));
        h.put("variable03", M.stou("โทร.  0 2000 3000 โทรสาร. 0 2000 3001 เลขประจำตัวผู้เสียภาษี 0100000000002"));
        h.put("variable04", M.stou("ศูนย์บริการลูกค้าตัวอย่าง"));
        h.put("variable05", M.stou("ตัวอย่าง"));
        h.put("variable06", M.stou(""));
        h.put("variable07", M.stou(""));
        h.put("variable08", M.stou("โทร. 0 2000 2000 โทรสาร 0 2000 2001 www.insurer.example"));
        h.put("variable09", M.stou("ทะเบียนเลขที่ 0100000000002 เลขประจำตัวผู้เสียภาษีอากร 0100000000002"));
        h.put("variable10", M.stou("99 ถนนตัวอย่าง เขตตัวอย่าง กรุงเทพฯ 10000"));

        // Tax Identification
        h.put("taxIdentification", "");

        // Email
        h.put("email01", "");
        h.put("email02", "");
        h.put("email03", "");
        h.put("email04", "");
        h.put("email05", "");

        // This line is for not common.
        h.put("policyNo", BankAssure.policyForCL(planCode));
        h.put("policyName", BankAssure.chPlanName(bankCode, planCode, tlBranch));

        // The map is returned to the caller without being kept on the instance.
        return h;

    }//end getHeadDetail
}//end class
