package utility.paiboon;

import manit.M;

/**
 * Ledger codes are nine-digit strings. The fields are public static but not final, so any caller
 * can reassign one for the whole program.
 */
public class CodeAccount {

    public static String BANK               = "111200000"; //ธนาคาร
    public static String PREMIUM_PAY        = "140100000"; //เบี้ยประกันภัยค้างรับ
    public static String PIECEMEAL          = "641310000"; //เบี้ยค้างรับโอนเปลี่ยน
    public static String SUSPENSE           = "221220000"; //เจ้าหนี้รับไว้ เจ้าหนี้ "with apply"/"no use now"/
    public static String PREMIUM_OTH        = "443000000"; //รายได้ค้ำ
    //set FI By
    public static String CASH               = "111100000"; //เงินสด
    public static String WHT_TAX            = "129050000"; //ภาษีเงิยได้ค้างรับ
    public static String WHT_TAX_BROKER     = "221120000"; //ภาษีหัก ณ ที่จ่าย ค้างจ่าย (เบี้ยค้ำ)
    public static String WHT_DUTY           = "129180000"; //ภาษีเบี้ยรอโอนภาษี
    public static String WHT_COM            = "221130100"; //ภาษีหัก ณ ที่จ่าย ค้างจ่าย
    /**
     * Paired codes differ only in the last digit: the _PRB or _ACT variant ends in 1 and the plain
     * one in 2, e.g. 221113002 and 221113001. The same holds for PREMIUM_REMAIN, COMM_PAY,
     * PREMIUM_ACCEPT, STAMP_REMAIN, CLAIM_EST, CLAIM_RESERVE, CLAIM_PAY and SERVEY_MOTOR.
     */
    public static String COMM_REMAIN        = "221113002"; //ค่านายหน้าค้างจ่าย - เบี้ยต่ออายุ
    public static String COMM_REMAIN_PRB    = "221113001"; //ค่านายหน้าค้างจ่าย - เบี้ยต่ออายุ
    public static String VAT                = "641360000"; //ภาษีมูลค่าเพิ่ม ค้างรับ
    public static String VAT_COPORATE       = "631060000"; //ภาษีมูลค่าเพิ่ม ค้างจ่าย
    public static String VAT_TRADE          = "129060000"; //ภาษีซื้อ
    public static String VAT_STOP           = "631050000"; //ภาษีเบี้ยต่อไป
    public static String DEBTOR_TPB         = "129070000"; //ลูกหนี้ทีพีบี
    public static String DEBTOR_TR          = "129100000"; //ลูกหนี้ธนาคารไทยพาณิชย์
    public static String DEBTOR_TAB         = "129110000"; //ลูกหนี้ธนาคารทีเอ็มบี
    public static String DEBTOR_ORB         = "129120000"; //ลูกหนี้ธนาคารออมสิน
    public static String DEBTOR_SH          = "129130000"; //ลูกหนี้ธนาคารกรุงศรีอยุธยา
    public static String DEBTOR_AGN         = "129140000"; //ลูกหนี้ AGN
    public static String DEBTOR_LAM         = "129080000"; //ลูกหนี้นำเข้า
    public static String DEBTOR_GROSSP      = "129230000"; //เบี้ยลดหักลูกหนี้ Granned Product
    public static String DEBTOR_DECREASE    = "129230100"; //ลูกหนี้ Granned Product ลดหน้างาน
    //set PI AO
    public static String PREMIUM_REMAIN     = "114103002"; //เบี้ยรับล่วงหน้า (เบี้ยต่ออายุ)
    public static String PREMIUM_PRB        = "114103001"; //เบี้ยรับล่วงหน้า (เบี้ยต่ออายุ)
    public static String COMM_PAY           = "530103002"; //ค่านายหน้าประกันวินาศภัยจ่าย
    public static String COMM_PAY_PRB       = "530103001"; //ค่านายหน้าประกันวินาศภัยจ่าย
    //set CI AO
    public static String PREMIUM_ACCEPT     = "411103002"; //เบี้ยประกันภัยรับ
    public static String PREMIUM_ACCEPT_PRB = "411103001"; //เบี้ยประกันภัยรับ
    public static String STAMP_REMAIN       = "221293002"; //ภาษีอากร (ค้างจ่าย)
    public static String STAMP_REMAIN_PRB   = "221293001"; //ภาษีอากร (ค้างจ่าย)
    public static String VAT_DUTY           = "221150000"; //ภาษีมูลค่าเพิ่มขอคืน/ยกเว้น 5 %
    //สินไหมทดแทน
    public static String CLAIM_EST          = "520203002"; //ค่าใช้จ่ายสินไหมทดแทนประเมิน
    public static String CLAIM_EST_PRB      = "520203001"; //ค่าใช้จ่ายสินไหมทดแทนประเมิน
    public static String CLAIM_PKT_REMAIN   = "116213002"; //สินไหมจ่ายแทน ยื่นของประกันต่อฯ
    public static String CLAIM_PHT_ACCEPT   = "420113002"; //สัญญารับประกันต่อ
    public static String CLAIM_RESERVE      = "213103002"; //สำรองสินไหมทดแทน
    public static String CLAIM_RESERVE_PRB  = "213103001"; //สำรองสินไหมทดแทน
    public static String CLAIM_PAY          = "520103002"; //ค่าสินไหมทดแทน
    public static String CLAIM_PAY_ACT      = "520103001"; //ค่าสินไหมทดแทน
    public static String CLAIM_REMAIN       = "211103002"; //สินไหมทดแทนค้างจ่าย
    public static String CASH_MINOR         = "111102000"; //เงินสดย่อย
    /**
     * Same code as WHT_DUTY, so a lookup by value cannot tell the two apart.
     */
    public static String VAT_NEXT           = "129180000"; //ภาษีเบี้ยรอโอนภาษี
    public static String BANK_CHANGE        = "641230000"; //เช็ครอเรียกเก็บ
    /**
     * Same code as CLAIM_PKT_REMAIN.
     */
    public static String CLAIM_BUSY         = "116213002"; // สินไหมจ่ายแทน ยื่นของประกันต่อ CASE 2.เคลมหนัก ACCOUNT PRB 116213002
    public static String CLAIM_ACCEPT       = "420123001"; // สัญญาเรัยน ACCOUNT PRB 420123001
    //set BK
    public static String BANK_TMB = "111210101";         //ธนาคารทีเอ็มบี ท่าเตียน
    public static String BANK_TMB_01 = "111210102";      //ธนาคารทีเอ็มบี ท่าเตียน 01
    public static String BANK_GHB = "111210201";         //ธนาคารอาคารสงเคราะห์ ท่าเตียน
    public static String BANK_KBANK_01 = "111210301";    //ธนาคารกสิกรไทย ท่าเตียน 01
    public static String BANK_KTB_01 = "111210401";      //ธนาคารกรุงไทย - ท่าเตียน 01
    public static String BANK_BAY_01 = "111210501";      //ธนาคารกรุงศรีอยุธยา - ท่่าเตียน 01
    public static String BANK_BBL_01 = "111210601";      //ธนาคารกรุงเทพ - ท่่าเตียน 01
    public static String BANK_SCB_01 = "111210701";      //ธนาคารไทยพาณิชย์  - ท่าเตียน 01
    public static String BANK_TCB_01 = "111210801";      //ธนาคารเกียรตินาคิน - ท่าเตียน 01
    public static String BANK_GSB_01 = "111210901";      //ธนาคารออมสิน  - ท่าเตียน 01
    public static String BANK_AGRI_01 = "111211001";      //ธนาคารเพื่อการเกษตรและสหกรณ์  - ท่าเตียน 01
    public static String BANK_CIMB = "111211101";      //ธนาคารซีไอเอ็มบีไทย  - ท่าเตียน 01

    public static String PREMIUM_CREDITOR = "221300000";  // เจ้าหนี้เบี้ยประกันภัยรับ - เบี้ยรับรอมอบงาน
    public static String PREMIUM_BUS      = "641400000";  // เบี้ยลูกหนี้ mantain IS

    public static String SERVEY_MOTOR     = "556103002";  // ค่าใช้บริการ IS สำรวจ motor
    public static String SERVEY_ACT       = "556103001";  // ค่าใช้บริการ IS สำรวจ motor
    public static String CLAIM_MANAGE     = "556203002";  // ค่าใช้จ่ายสินไหมทดแทนบริหารจากบริษัทนายหน้า
    public static String CLAIM_SUE        = "641373002";  // ค่าเสียหายเรียกร้อง ACT


  /**
   * Only four agent ids map to a debtor account. Any other id, or a blank one, gives "". The blank
   * test trims but the match does not, so "02000201 " returns "". Every non-blank id is printed to
   * standard output, and a null agent throws NullPointerException.
   */
  public static String getDebtor(String agent) {
      if(!agent.trim().equals("")) {
           System.out.println("AccCode agentID >>> "+agent);

         if(agent.equals("02000201")) { //ธนาคารออมสิน
            return DEBTOR_ORB;
         }else if(agent.equals("02003099")) { //ธนาคารไทยพาณิชย์
            return DEBTOR_TR;
         }else if(agent.equals("02000070")) { //ธนาคารทหารไทย
            return DEBTOR_TAB;
         }else if(agent.equals("02000032")) { //ธนาคารธนาคารกรุงศรีอยุธยา
            return DEBTOR_SH;
         }else{
            return "";
         }
      }
      return "";
  }

  /**
   * Codes "1" to "5" each have their own group name. Every other non-blank code, such as "6" or
   * "10", gets the last name. Blank input gives "" and null throws. Matching is exact, so " 1"
   * falls to the default.
   */
  public static String getAccCodeGroupName(String accCode) {
      if(!accCode.trim().equals("")) {
         if(accCode.equals("1")) {
            return M.stou("\u00ca\u00d4\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec");
         }else if(accCode.equals("2")) {
            return M.stou("\u00cb\u00b9\u00d5\u00e9\u00ca\u00d4\u00b9");
         }else if(accCode.equals("3")) {
            return M.stou("\u00ca\u00e8\u00c7\u00b9\u00a2\u00cd\u00a7\u00e0\u00a8\u00e9\u00d2\u00a2\u00cd\u00a7");
         }else if(accCode.equals("4")) {
            return M.stou("\u00c3\u00d2\u00c2\u00e4\u00b4\u00e9");
         }else if(accCode.equals("5")) {
            return M.stou("\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2");
         }else {
            return M.stou("\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a7\u00d2\u00b9\u00cd\u00d7\u00e8\u00b9");
         }
      }

      return "";
  }

}
