package utility.claim;

/**
 * Holds the Thai user-facing texts for claim checks. The fields are public static and not final,
 * so any code can replace a text at runtime, and every later reader then sees the new value.
 */
public class Message {

    public static String NotContinuousClaim                 = "ไม่สามารถจ่ายได้ เนื่องจากไม่ใช่เคลมต่อเนื่องภายใน 90 วัน";
    public static String NotPayTrBecauseHavePayTrAccd       = "ไม่สามารถจ่ายทร. ได้เนื่องจากพบการจ่ายทร.แล้วในแฟ้มสูญเสียอวัยวะ!!!";
    public static String NotPayTrBecauseHavePayTrInDeath    = "ไม่สามารถจ่ายทร. ได้เนื่องจากพบการจ่ายทร.ในสินไหมมรณกรรม !!!";
    public static String NotPayAbBecauseHavePayAbAccd       = "ไม่สามารถจ่ายอบ. ได้เนื่องจากพบการจ่ายสูญเสียอวัยวะแล้ว!!!";
    public static String NotPayAbBecauseHavePayAbInDeath    = "ไม่สามารถจ่ายอบ. ได้เนื่องจากพบการจ่ายอบ.ในสินไหมมรณกรรม !!!";
    /**
     * The three WarningCheckExpireFromActurial texts read as one warning. This first part ends
     * with a space, so the second part can be appended directly and keep a word gap.
     */
    public static String WarningCheckExpireFromActurial1    = "โปรแกรมไม่สามารถหาวันสิ้นผลที่ถูกต้องของงวดคุ้มครองเกิดเหตุนี้ได้ เนื่องจากหนี้สินมากกว่ามูลค่าเงินสด ";
    public static String WarningCheckExpireFromActurial2    = "ท่านต้องตรวจสอบผลบังคับกับส่วนคณิตศาสตร์และปรับปรุงข้อมูลของงวดคุ้มครองเกิดเหตุให้ถูกต้อง";
    public static String WarningCheckExpireFromActurial3    = "หากไม่มีการแก้ไขข้อมูล หลังจากตรวจสอบผลบังคับโปรแกรมจะแสดงวันสิ้นผลเป็นวันที่ถัดจากระยะเวลาผ่อนผัน...";
    public static String OverSrMaxAge                       = "อายุจริงขณะทำประกันเกินพิกัดอายุของสัญญา สร. จะตกเป็นโมฆียะ  ให้คืนเบี้ยสร.";
    public static String RejectOverBranchCause              = "ปฏิเสธ/เกินอำนาจ เนื่องจากเสียชีวิตผิดธรรมชาติ";
    public static String InvalidHospital                    = "ท่านไม่ได้ระบุรหัสสถานพยาบาล โปรแกรมจึงไม่อนุญาตให้บันทึกข้อมูลการเรียกร้องสินไหม !!!";
    public static String RejectCreditTLC                    = "ปฏิเสธการให้เครดิต TLC เนื่องจากผู้เอาประกันไม่ได้ซื้อสัญญาแนบท้ายสภ./วพ./ME";
    /**
     * This text and the next end with "as follows", so a list of policies should follow them.
     */
    public static String NotHaveSomeBranchPolicy            = "พบกรมธรรม์ที่สาขา/สนง.สินไหมไม่มีอำนาจอนุมัติ ดังนี้";
    public static String NotHaveAllBranchPolicy             = "ไม่พบกรมธรรม์ที่สาขา/สนง.สินไหมมีอำนาจอนุมัติได้ ดังนี้";
    public static String HaveClaimAlready                   = "พบการเรียกร้องสินไหมของผู้เอาประกันรายนี้แล้ว กรุณาตรวจสอบประวัติการเรียกร้องสินไหม !!!";
    public static String NotHaveSelectPolicy                = "นำเข้าข้อมูลไม่ได้ เนื่องจากไม่พบกรมธรรม์ที่ถูกเลือก !!!";
    /**
     * The text asks the user YES/NO, so it should be shown as a confirmation prompt, not as a
     * plain error.
     */
    public static String NotHaveAccidentClaimPolicy         = "ไม่พบกรมธรรม์ที่สามารถเคลมค่าทดแทนได้ ต้องการดำเนินการต่อหรือไม่ (YES/NO)";
    public static String WholeLifeNotClaimAccident          = "กรมธรรม์ผู้สูงอายุเรียกร้องสินไหมค่าทดแทนไม่ได้ !!!";
    public static String NotPrintInputClaim                 = "คุณยังไม่ได้พิมพ์เอกสารประกอบการนำเข้าสินไหม !!!";
    public static String PleaseInputSearchKey               = "กรุณาป้อนข้อมูลที่ต้องการค้นหา !!!";
    public static String NameOverOneCharacter               = "กรุณาใส่ชื่อ-นามสกุลให้มากกว่า 1 ตัวอักษร !!!";
    /**
     * The text names 8 digits, so any policy-number length check must use the same count.
     */
    public static String InvalidPolicyLength                = "กรุณาใส่เลขกรมธรรม์ให้ครบ 8 หลัก !!!";
    public static String PleaseSelectTransferData           = "กรุณาเลือกโอนย้ายข้อมูลหรือไม่โอนย้ายข้อมูลก่อน !!!";
    public static String PleaseInputTransferSection         = "กรุณาใส่รหัสงานสินไหมที่ต้องการโอนย้ายข้อมูลหรือเลือกไม่โอนย้ายข้อมูล !!!";
    public static String PleaseSelectSendToHQ               = "ไม่พบกรมธรรม์ที่มีสิทธิ์อนุมัติ กรุณาเลือกส่งสนญ./สำนักงานสินไหมต้นสังกัด !!!";
    public static String PleaseSelectClaimFile              = "กรุณาเลือกแฟ้มข้อมูลสินไหม !!!";
    public static String OverPowerOfBranch                  = "พบกรมธรรม์ที่ไม่อยู่ในอำนาจอนุมัติของสาขา จึงไม่อนุญาตให้นำเข้าข้อมูล !!!";
    public static String RejectAccidentInExtend             = "ปฏิเสธ/เกินอำนาจ เนื่องจากเกิดเหตุในช่วงขยายเวลา";
}
