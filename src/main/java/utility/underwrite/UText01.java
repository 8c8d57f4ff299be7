package utility.underwrite;

/**
 * No field is final, so any code can reassign a value at runtime, and every later reader in the
 * same class loader then sees the new text.
 */
public class UText01 {
    
    /**
     * Staff rank titles, from a plain manager up through division-level ranks to a department
     * manager, used where a letter names a signer or a recipient.
     */
    public static String M1 = "ผู้จัดการ";
    public static String M2 = "ผู้จัดการอาวุโส";
    public static String M3 = "ผู้ช่วยอำนวยการสายงาน";
    public static String MB = "ผู้อำนวยการสายงาน";
    public static String M4 = "ผู้จัดการสายงานอาวุโส";
    public static String E = "ผู้จัดการฝ่าย";
    
    /**
     * Letter-type names and list-column headings; T0007 and SEND_DATE hold the same text, so
     * changing one does not change the other.
     */
    public static String T0001 = "รายการหนังสือแจ้งจากสำนักงานใหญ่ - เคสใหม่";
    public static String T0002 = "หนังสือแจ้งดำเนินการ";
    public static String T0003 = "หนังสือแจ้งเพิ่มเบี้ย";
    public static String T0004 = "หนังสือปฏิเสธ/ยกเลิก/เลื่อนการรับประกัน";
    public static String T0005 = "หนังสือเร่งดำเนินการ";
    public static String T0006 = "เลขที่หนังสือ";
    public static String T0007 = "วันที่ส่ง";
    public static String T0008 = "กธ./ โค้ดหน่วย";
    public static String T0009 = "ชื่อ-สกุลผู้เอาประกัน";
    public static String T0010 = "หนังสือเร่ง ปช.21";
    public static String T0011 = "หนังสือตั้งหนี้ค่าตรวจสุขภาพ";
    public static String T0012 = "(ต่อ)";
    public static String T0013 = "เลขที่อ้างอิง";
    public static String T0014 = "เรื่อง";
    public static String T0015 = "หากมีข้อสงสัยกรุณาติดต่อคุณ";
    public static String T0016 = "หมายเลขโทรศัพท์ภายใน";
    public static String T0017 = "สาขา";
    public static String T0018 = "สมุห์บัญชี/ผู้จัดการสาขา";
    
    /**
     * Short header words (at, from, to) that are joined with values to build a letter's address
     * block.
     */
    public static String AT = "ที่";
    public static String FROM = "จาก";
    public static String TO = "ถึง";
    
    /**
     * Date labels for the send, receive and reply fields, plus continues/continued markers for
     * letters that run past one page.
     */
    public static String SEND_DATE = "วันที่ส่ง";
    public static String REC_DATE = "วันที่รับ";
    public static String REPLY_DATE = "วันที่ตอบ";
    public static String TO_CONTINUE = "มีต่อ";
    public static String CONTINUED = "ต่อ";
    
    public static String TITLE_INFORM = "ดำเนินการเพิ่มเติม";
    public static String T1001 = "จากการพิจารณาการขอเอาประกันชีวิต";
    public static String T1001I = "จากการพิจารณาการขอเป็นสมาชิกตะกาฟุล";
    
    public static String T1002 = "ปรากฏว่า";
    
    public static String T1003 = "ขอให้ผู้เอาประกันดำเนินการเพิ่มเติม ดังนี้";
    public static String T1003I = "ขอให้สมาชิกตะกาฟุลดำเนินการเพิ่มเติม ดังนี้";
    
    public static String T1004 = "ขอให้ผู้ปกครอง คบ. ดำเนินการเพิ่มเติม ดังนี้";
    
    public static String T1005 = "ขอให้ฝ่ายขายดำเนินการเพิ่มเติม ดังนี้";
    public static String T1006 = "แนบ";
    
    public static String T1007 = "หมายเหตุ";
    /**
     * The 15-day reply limit exists only inside this sentence, so changing the deadline means
     * editing the text itself.
     */
    public static String T1008 = "หมายเหตุ ให้ผู้จัดการภาคที่รับผิดชอบเซ็นรับทราบ ทั้งนี้ให้ดำเนินการภายใน 15 วัน นับแต่วันที่รับหนังสือ";
    
    /**
     * K marks the wording for a guardian's health problem, and KI marks the guardian wording in
     * Takaful form, giving four variants of one sentence.
     */
    public static String T1009 = "ปรากฏว่าผู้ขอเอาประกันมีปัญหาสุขภาพ บริษัทต้องรับประกันโดยเพิ่มเบี้ยประกันพิเศษ ดังนี้";
    public static String T1009I = "ปรากฏว่าสมาชิกตะกาฟุลมีปัญหาสุขภาพ บริษัทต้องรับโดยเพิ่มเงินสมทบตะกาฟุลอัตราพิเศษ ดังนี้";
    public static String T1009K = "ปรากฏว่าผู้ปกครองมีปัญหาสุขภาพ บริษัทต้องรับประกันโดยเพิ่มเบี้ยประกันพิเศษ ดังนี้";
    public static String T1009KI = "ปรากฏว่าผู้ปกครองมีปัญหาสุขภาพ บริษัทต้องรับโดยเพิ่มเงินสมทบตะกาฟุลอัตราพิเศษ ดังนี้";
    
    /**
     * The trailing space lets a name be appended straight after this greeting.
     */
    public static String D0001 = "เรียน ";
    public static String D0002 = "แพทย์ผู้ตรวจ";
    /**
     * These are the sentences of the letter asking the examining doctor to run health checks, in
     * the order they appear in that letter.
     */
    public static String D0003 = "เนื่องด้วย บริษัทตัวอย่างสมมติ จำกัด มีความจำเป็นต้องนำผลการตรวจสุขภาพมาประกอบการพิจารณารับประกันชีวิตของ";
    public static String D0003I = "เนื่องด้วย บริษัทตัวอย่างสมมติ จำกัด มีความจำเป็นต้องนำผลการตรวจสุขภาพมาประกอบการพิจารณารับเป็นสมาชิกตะกาฟุลของ";
    
    public static String D0004 = "จึงใคร่ขอความร่วมมือแพทย์ผู้ตรวจ ดำเนินการตรวจสุขภาพตามรายการ ดังต่อไปนี้";
    
    /**
     * D0005 and D0005I stop partway through a phrase that D0006 completes, so either one must be
     * printed directly before D0006.
     */
    public static String D0005 = "ทั้งนี้ ก่อนผู้เอาประกันเข้ารับการตรวจ กรุณาตรวจหลักฐานแสดงตัวบุคคลของผู้เอาประกันที่มีรูปถ่ายติด ได้แก่ บัตรประจำตัว";
    public static String D0005I = "ทั้งนี้ ก่อนสมาชิกตะกาฟุลเข้ารับการตรวจ กรุณาตรวจหลักฐานแสดงตัวบุคคลของสมาชิกตะกาฟุลที่มีรูปถ่ายติด ได้แก่ บัตรประจำตัว";
    public static String D0006 = "ประชาชน บัตรประจำตัวข้าราชการ หรือใบอนุญาตขับรถ เป็นต้น";
    
    public static String D0007 = "บริษัทฯ ขอขอบคุณสำหรับความร่วมมืออันดียิ่งมา ณ โอกาสนี้";
    public static String D0008 = "บริษัท ตัวอย่างสมมติ จำกัด";
    public static String D0009 = "ขอแสดงความนับถือ";
    /**
     * D0010 ends partway through a sentence that D0011 completes, so the two must stay next to
     * each other.
     */
    public static String D0010 = "กรุณานำผลการตรวจทั้งหมด (ยกเว้นการตรวจสุขภาพตามแบบฟอร์มของบริษัทฯ) ใส่ซองของ";
    public static String D0011 = "สถานพยาบาลพร้อมปิดผนึกและประทับตราสถานพยาบาลพร้อมทั้งเซ็นชื่อกำกับตรงรอยปิดผนึก";
    
    public static String TITLE_EXTRA = "เพิ่มเบี้ยประกันพิเศษ";
    public static String TITLE_EXTRA_I = "เพิ่มเงินสมทบตะกาฟุลอัตราพิเศษ";
    public static String TP0001 = "รายการหนังสือแจ้งจากสำนักงานใหญ่ - เคสเก่า";
    
    public static String TITLE_CANCEL_POLICY = "ยกเลิกเลขกรมธรรม์";
    /**
     * CR002_1 continues the sentence begun in CR002 and only makes sense printed right after it.
     */
    public static String CR001 = "หมายเหตุ.- ให้สาขาแนบหนังสือแจ้งกับหน้าตารางกรมธรรม์ฉบับยกเลิกพร้อมใบเสร็จงวดแรก(ถ้ามี) ส่งกลับมาที่สำนักงานใหญ่";
    public static String CR002 = "- ในกรณีที่สาขาทำการลงบัญชีตัดพักเบี้ยเคสใหม่ของกรมธรรมรายนี้แล้ว ให้ดำเนินการทำใบสำคัญการโอนบัญชีเพื่อปรับปรุง";
    public static String CR002_1 = "บัญชีให้เคสรายดังกล่าวมีสถานะเป็นเคสใหม่เหมือนเดิม โดยเดบิตเบี้ยประกันเคสใหม่และเครดิตพักเบี้ยประกันเคสใหม่";
    
    /**
     * Policy-detail labels with Takaful pairs, where C0005 is the baht currency unit placed after
     * an amount.
     */
    public static String C0001 = "ผู้เอาประกันราย";
    public static String C0001I = "สมาชิกตะกาฟุลราย";
    
    public static String C0002 = "กรมธรรม์";
    public static String C0002I = "สัญญาตะกาฟุล";
    
    public static String C0003 = "แบบประกัน";
    public static String C0003I = "สัญญาตะกาฟุลแบบ";
    
    public static String C0004 = "ทุนประกัน";
    public static String C0004I = "จำนวนเงินหลักประกันตะกาฟุล";
    
    public static String C0005 = "บาท";
    public static String C0006 = "สำนักงานใหญ่ได้พิจารณารายละเอียดแล้ว จึงได้ดำเนินการยกเลิกเลขกรมธรรม์";
    public static String C0007 = "ใบเสร็จรับเงินงวดแรกเลขที่";
    public static String C0008 = "จึงเรียนมาเพื่อทราบ และดำเนินการตอบกลับ";
    public static String AND = "และ";
    public static String TO_OPERATOR = "ส่วนการประมวลผลและระบบปฏิบัติการ";
    
    /**
     * C0009 ends with a number label, so the letter number must follow it directly.
     */
    public static String TITLE_CHANGE_CONCLUSION = "แจ้งการเปลี่ยนแปลงการพิจารณารับประกัน";
    public static String C0009 = "จาก นส.เลขที่";
    public static String C0010 = "เรื่องแจ้ง ยกเลิก/เลื่อน/ปฏิเสธ การพิจารณารับประกันของผู้เอาประกัน";
    public static String C0010I = "เรื่องแจ้ง ยกเลิก/เลื่อน/ปฏิเสธ การพิจารณาของสมาชิกตะกาฟุล";
    
    public static String C0011 = "ราย";
    public static String C0012 = "เลขที่ยกเลิก";
    public static String C0013 = "ทางสำนักงานใหญ่ได้ทบทวนพิจารณารายละเอียดแล้ว จึงได้ดำเนินการเปลี่ยนแปลงการพิจารณารับประกัน";
    public static String C0014 = "และอนุมัติออกกรมธรรม์เลขที่";
    
    /**
     * A prefix ending in a dash and a space, put before a heading to mark a copy.
     */
    public static String COPY = "สำเนา- ";
}
