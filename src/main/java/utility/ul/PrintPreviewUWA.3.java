package utility.ul;

import manit.M;

/**
 * Glossary page; setFont, setLocation, drawText, lineTo and the page calls all come from
 * ULConditionPage.
 */
public class PrintPreviewUWA extends ULConditionPage {

    /* glossary page: each term in bold followed by its definition */
    void printPage3() {
    	// Called before any drawing; every position below is an absolute coordinate, so nothing
    	// here depends on where earlier drawing left off.
    	reset();

        // Heading sits at y 2.0 and the rule at y 2.7 falls between it and the first entry at y
        // 3.0.
        setFont(font[9]); setLocation(15.0f, 2.0f); drawText(M.stou("คำนิยาม"), 0);
        setLocation(5.0f, 2.7f); lineTo(25.0f, 2.7f);
        // Rows are 0.6 apart, from y 3.0 down to y 19.2, which gives 28 rows. Adding or removing a
        // line means shifting every later y by 0.6.
        setFont(font[9]); setLocation(1.5f, 3.0f); drawText(M.stou("เบี้ยประกันภัยหลัก(Regular Premium)"));
        // Each definition's x is fitted by hand to the width of its bold term. Here the term
        // starts at x 1.5 and the definition at x 6.7. Changing a term's text or font means
        // re-fitting this x.
        setFont(font[4]); setLocation(6.7f, 3.0f); drawText(M.stou("หมายถึง เบี้ยประกันภัยตามกรมธรรม์ประกันภัยที่ระบุไว้ในหน้าตารางกรมธรรม์เป็นจำนวนก่อนหักค่าใช้จ่ายในการดำเนินการประกันภัย ทั้งนี้ไม่รวมเบี้ยประกันภัยของสัญญาพิเศษเพิ่มเติมใดๆ"));
        setFont(font[9]); setLocation(1.5f, 3.6f); drawText(M.stou("เบี้ยประกันภัยส่วนออมเพิ่มเติม (Top-up Premium)"));
        setFont(font[4]); setLocation(8.4f, 3.6f); drawText(M.stou("หมายถึง เบี้ยประกันภัยที่ผู้เอาประกันภัยชำระนอกเหนือจากเบี้ยประกันภัยหลักในเวลาใดๆ ที่กรมธรรม์ยังมีผลบังคับและไม่อยู่ในระหว่างการหยุดพักชำระเบี้ยประกันภัย"));
        // This row has no setFont because font[4] is still current from the line above.
        // Continuation lines therefore depend on the call order, and they start back at the left
        // margin x 1.5.
        setLocation(1.5f, 4.2f); drawText(M.stou("ทั้งนี้ จำนวนเบี้ยประกันภัยส่วนออมเพิ่มเติม ขั้นสูงและขั้นต่ำให้เป็นไปตามหลักเกณฑ์ที่บริษัทกำหนด"));
        
        // Each new term switches back to font[9] explicitly, so entries can be moved as whole
        // blocks.
        setFont(font[9]); setLocation(1.5f, 4.8f); drawText(M.stou("บัญชีเงินสะสมจากเบี้ยประกันภัยหลัก (Regular Premium Account)"));
        setFont(font[4]); setLocation(10.7f, 4.8f); drawText(M.stou("หมายถึง บัญชีที่บริษัทใช้สำหรับสะสมเบี้ยประกันภัยหลัก หลังจากหักค่าใช้จ่ายในการดำเนินการประกันภัยแล้ว โดยรวมผลตอบแทน และโบนัส"));
        setLocation(1.5f, 5.4f); drawText(M.stou("สำหรับเบี้ยประกันภัยหลัก(ถ้ามี) หักด้วยค่าการประกันภัย ค่าใช้จ่ายการรักษากรมธรรม์ "));
        setLocation(1.5f, 6.0f); drawText(M.stou("ในกรณี ระหว่างหยุดพักชำระเบี้ยประกันภัย บริษัทฯ จะดำเนินการหักเบี้ยประกันภัยสัญญาพิเศษเพิ่มเติม (ถ้ามี) และเบี้ยประกันภัยเพิ่มพิเศษชั่วคราว(ถ้ามี) จากบัญชีเงินสะสมจากเบี้ยประกันภัยหลักด้วย"));
        setLocation(1.5f, 6.6f); drawText(M.stou("ในกรณีบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก มีไม่เพียงพอ จะหักส่วนที่ขาดจากบัญชีเงินสะสมจากเบี้ยประกันภัส่วนออมเพิ่มเติม"));
        
        setFont(font[9]); setLocation(1.5f, 7.2f); drawText(M.stou("บัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม (Top-Up Premium Account) "));
        setFont(font[4]); setLocation(12.3f, 7.2f); drawText(M.stou("หมายถึง บัญชีที่บริษัทใช้สำหรับสะสมเบี้ยประกันภัยส่วนออมเพิ่มเติม หลังจากหักค่าใช้จ่ายในการดำเนินการประกันภัยแล้ว โดยรวมผล"));
        setFont(font[4]); setLocation(1.5f, 7.8f);drawText(M.stou("ตอบแทน"));
        
        setFont(font[9]); setLocation(1.5f, 8.4f); drawText(M.stou("มูลค่าบัญชีกรมธรรม์ประกันภัย (Policy Account Value) "));
        setFont(font[4]); setLocation(9.2f, 8.4f); drawText(M.stou("หมายถึง จำนวนเงินในบัญชีกรมธรรม์ประกันภัย"));
        
        setFont(font[9]); setLocation(1.5f, 9.0f); drawText(M.stou("มูลค่าบัญชีกรมธรรม์ประกันภัยสุทธิ (Net Policy Account Value) "));
        setFont(font[4]); setLocation(10.5f, 9.0f); drawText(M.stou("หมายถึง มูลค่าบัญชีกรมธรรม์ประกันภัยหักด้วย จำนวนเงินกู้ตามกรมธรรม์ประกันภัยรวมดอกเบี้ยสะสมที่ยังไม่ได้ชำระคืนให้กับบริษัท(ถ้ามี)"));
        
        setFont(font[9]); setLocation(1.5f, 9.6f); drawText(M.stou("มูลค่าเวนคืนกรมธรรม์ประกันภัย (Cash Surrender Value) "));
        setFont(font[4]); setLocation(9.5f, 9.6f); drawText(M.stou("หมายถึง มูลค่าบัญชีกรมธรรม์ประกันภัย หักด้วยค่าใช้จ่ายในการถอนมูลค่าบัญชีกรมธรรม์ประกันภัย (Surrender Charge) ตามที่ระบุไว้ในตารางค่า"));
        setFont(font[4]); setLocation(1.5f, 10.2f); drawText(M.stou("ใช้จ่ายกรมธรรม์ประกันภัย"));
        
        setFont(font[9]); setLocation(1.5f, 10.8f); drawText(M.stou("ผลตอบแทน"));
        setFont(font[4]); setLocation(3.3f, 10.8f); drawText(M.stou("หมายถึง จำนวนเงินที่ได้จากการคำนวณโดยใช้อัตราผลตอบแทนปีแรก หรืออัตราผลตอบแทนเฉลี่ยของพอร์ตลงทุน แล้วแต่กรณี โดยจะเริ่มคำนวณให้นับจากวันถัดจากวันที่ของกรมธรรม์ประกันภัย หรือวันต่อ"));
        setFont(font[4]); setLocation(1.5f, 11.4f);drawText(M.stou("อายุสัญญาประกันภัย หรือวันที่บริษัทได้รับชำระเบี้ยประกันภัยหลัก และ/หรือเบี้ยประกันภัยส่วนออมเพิ่มเติมครบถ้วนตามที่ระบุไว้ในใบคำขอ หรือใบคำขอเปลี่ยนแปลง (ถ้ามี) แล้วแต่กรณีใดจะเกิดขึ้นหลังสุด และเงิน"));
        setFont(font[4]); setLocation(1.5f, 12.0f);drawText(M.stou("จำนวนนี้จะถูกสมทบไว้ในบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก และ/หรือ บัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม"));
        
        setFont(font[9]); setLocation(1.5f, 12.6f); drawText(M.stou("อัตราผลตอบแทนปีแรก (First Year Interest Rate)"));
        setFont(font[4]); setLocation(8.5f, 12.6f); drawText(M.stou("หมายถึง อัตราดอกเบี้ยต่อปีที่กำหนดจากการประมาณการอัตราผลตอบแทนต่อปีเฉลี่ยหลังหักค่าใช้จ่ายการลงทุนแล้วซึ่งใช้ในการคำนวณเพื่อหาผลตอบแทนของมูลค่า"));
        setFont(font[4]); setLocation(1.5f, 13.2f); drawText(M.stou("บัญชีเงินสะสมจากเบี้ยประกันภัยหลัก ปีแรกโดยดอกเบี้ยนี้จะคำนวณทบต้นเป็นรายวัน ณ ทุกสิ้นวัน"));
        setLocation(1.5f, 13.8f); drawText(M.stou("เบี้ยประกันภัยหลักปีแรกหลังจากหักค่าใช้จ่ายในการดำเนินการประกันภัย จะนำไปรวมเข้าในมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก เพื่อคำนวณผลตอบแทนตามอัตราผลตอบแทนปีแรกที่บริษัทกำหนด ณ ต้นปีกรมธรรม์นั้น  "));
        setFont(font[4]); setLocation(1.5f, 14.4f); drawText(M.stou("ทั้งนี้ไม่ต่ำกว่าอัตราผลตอบแทนปีแรกขั้นต่ำ (Minimum Guaranteed First Year Interest Rate) ตามที่ระบุไว้ในหน้าตารางกรมธรรม์"));
        setLocation(1.5f, 15.0f); drawText(M.stou("ในกรณีที่มีการเพิ่มเบี้ยประกันภัยหลักภายหลัง เบี้ยประกันส่วนที่เกินกว่าเบี้ยประกันภัยหลักสูงสุดครั้งก่อนหน้าถือเป็นเบี้ยประกันภัยหลักปีแรก"));
        setLocation(1.5f, 15.6f); drawText(M.stou("การคำนวณผลตอบแทนโดยใช้อัตราผลตอบแทนปีแรกนี้ จะดำเนินไปทุกครั้งที่บริษัทได้รับชำระเบี้ยประกันภัยหลักปีแรก โดยคำนวณจนถึงวันครบรอบปีกรมธรรม์นั้น หลังจากนั้นอัตราผลตอบแทนในปีกรมธรรม์ต่อๆไปจะใช้อัตรา"));
        setLocation(1.5f, 16.2f); drawText(M.stou("ผลตอบแทนเฉลี้ยพอร์ตลงทุน"));
        
        setFont(font[9]); setLocation(1.5f, 16.8f); drawText(M.stou("อัตราผลตอบแทนเฉลี่ยพอร์ตลงทุน (Portfolio Interest Rate) "));
        setFont(font[4]); setLocation(9.8f, 16.8f); drawText(M.stou("หมายถึง อัตราดอกเบี้ยต่อปีที่บริษัทกำหนดใช้ในการคำนวณเพื่อหาผลตอบแทนของมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยหลักปีต่อไป และ/หรือมูลค่าบัญชี"));
        setFont(font[4]); setLocation(1.5f, 17.4f); drawText(M.stou("เงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม โดยดอกเบี้ยนี้จะคำนวณทบต้นเป็นรายวัน ณ ทุกสิ้นวัน ทั้งนี้ไม่ต่ำกว่าอัตราผลตอบแทนเฉลี่ยพอร์ตลงทุนขั้นต่ำ (Minimum"));
        setFont(font[4]); setLocation(1.5f, 18.0f); drawText(M.stou("Guaranteed Portfolio Interest Rate) ตามที่ระบุไว้ในหน้าตารางกรมธรรม์"));
        setFont(font[4]); setLocation(1.5f, 18.6f); drawText(M.stou("บริษัทจะพิจารณากำหนดอัตราผลตอบแทน ณ วันที่ของกรมธรรม์ประกันภัย และทุกวันครบรอบเดือนปฎิทินหลังจากนั้น "));
        
        setFont(font[9]); setLocation(1.5f, 19.2f); drawText(M.stou("ค่าใช้จ่ายกรมธรรม์ประกันภัย (Policy Charges) "));
        setFont(font[4]); setLocation(8.2f, 19.2f); drawText(M.stou("หมายถึง ค่าใช้จ่ายตามกรมธรรม์ประกันภัยตามที่ระบุไว้ในตารางกรมธรรม์"));
        // The page is saved only after all of its text has been drawn.
        printPresent();savePage();
    }
    
}
