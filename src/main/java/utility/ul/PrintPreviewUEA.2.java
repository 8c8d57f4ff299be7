package utility.ul;

import manit.M;

public class PrintPreviewUEA extends ULConditionPage{

/**
 * Lays out the second preview page: a title, then four sections, each a heading in font[9]
 * followed by body lines in font[4]. Body lines step 0.6 down the page and sections start 1.0
 * below the last line.
 */
void printPage2()
  {
   reset();
   setFont(font[9]);
   setLocation(15f,2f);
   drawText(M.stou("สาระสำคัญของกรมธรรม์ประกันภัยแบบ")+PNAME,0);
   // Underlines the title at y 2.7, between the title at 2.0 and the first heading at 3.0.
   setLocation(5f,2.7f);
   lineTo(25f,2.7f);
      
   setFont(font[9]);
   setLocation(1.5f,3.0f);
   drawText(M.stou("ลักษณะของกรมธรรม์ประกันภัยแบบ")+PNAME);
   setFont(font[4]);   
   setLocation(2f,3.6f);
   // Each drawText prints exactly one line, so long paragraphs are broken by hand. Changing the
   // wording means re-breaking the lines and keeping the 0.6 steps.
   drawText(M.stou("กรมธรรม์ประกันภัยแบบ")+PNAME+M.stou(" เป็น กรมธรรม์ประกันชีวิตที่บริษัท ตัวอย่าง จำกัด ออกให้แก่ผู้เอาประกันภัย เพื่อเป็นหลักฐานว่าผู้เอาประกันภัยและบริษัท ตัวอย่าง จำกัด ได้มี"));
   setLocation(2f,4.2f);
   drawText(M.stou("การทำสัญญาประกันชีวิต โดยมีข้อตกลงว่าผู้เอาประกันภัยจะชำระเบี้ยประกันภัยตามที่ระบุในสัญญารวมถึงเบี้ยประกันภัยส่วนที่เป็นเงินออมเพิ่มเติม (Top-Up Premium) และบริษัทจะหักค่าใช้จ่ายต่างๆ และค่าความคุ้มครอง"));
   setLocation(2f,4.8f);
   drawText(M.stou("ต่อการมรณกรรมจากกรมธรรม์ประกันภัยหรือความคุ้มครองอื่นๆ และจะจ่ายผลตอบแทน (Credit Interest) ตามที่ระบุในเอกสารประกอบการขาย โดยมีการรับประกันผลตอบแทนขั้นต่ำ"));
   // A 1.0 step instead of 0.6 leaves a blank line between the paragraph and the bullet list.
   setLocation(2f,5.8f);
   drawText(M.stou("ทั้งนี้กรมธรรม์ประกันภัยแบบ")+PNAME+M.stou(" ซึ่งเป็นกรมธรรม์ประกันภัยยูนิเวอร์แซลไลฟ์ตามนิยามข้างต้นยังมีลักษณะดังต่อไปนี้"));
   setLocation(3f,6.4f);
   drawText(M.stou("-  ผู้เอาประกันภัยสามารถเลือกกำหนดเบี้ยประกันภัย และจำนวนเงินเอาประกันภัยที่เหมาะสมตามความต้องการได้"));
   setLocation(3f,7.0f);
   drawText(M.stou("-  ผู้เอาประกันภัยสามารถเลือกจ่ายเบี้ยประกันภัยส่วนออมเพิ่มเติมได้หากต้องการเพิ่มมูลค่าบัญชีกรมธรรม์ประกันภัย"));
   setLocation(3f,7.6f);
   drawText(M.stou("-  ผู้เอาประกันภัยสามารถหยุดพักชำระเบี้ยประกันภัยได้เมื่อชำระเบี้ยประกันภัยหลักครบ 2 ปี โดยที่กรมธรรม์จะยังมีผลบังคับให้อยู่ตราบเท่าที่มูลค่าบัญชีกรมธรรม์ประกันภัยสุทธิมีเพียงพอสำหรับค่าการประกันภัย"));
   setLocation(3f,8.2f);
   // Continues the previous bullet; the leading spaces line it up with the text after "-  ".
   drawText(M.stou("   และค่าใช้จ่ายการรักษากรมธรรม์"));
   setLocation(3f,8.8f);
   drawText(M.stou("-  ผู้เอาประกันภัยจะได้รับใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์อย่างน้อยปีละ 1 ครั้งเพื่อให้ทราบมูลค่าบัญชีกรมธรรม์ประกันภัย ค่าการประกันภัย ค่าใช้จ่ายต่างๆ และผลประโยชน์ที่เกิดขึ้น"));
   
   setFont(font[9]);
   setLocation(1.5f,9.8f);
   drawText(M.stou("การทำงานของกรมธรรม์ประกันภัยแบบ")+PNAME);
   setFont(font[4]);   
   setLocation(2f,10.4f);
   drawText(M.stou("เบี้ยประกันภัยหลักและ/หรือเบี้ยประกันภัยส่วนออมเพิ่มเติมหลังจากหักค่าใช้จ่ายในการดำเนินการประกันภัย จะนำไปรวมเข้าในมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยหลักและ/หรือบัญชีเงินสะสมจากเบี้ยประกันภัยส่วน"));
   setLocation(2f,11.0f);
   drawText(M.stou("ออมเพิ่มเติม มูลค่าบัญชีทั้งสองรวมกันเรียกว่ามูลค่าบัญชีกรมธรรม์ประกันภัย   ค่าการประกันภัยและค่าใช้จ่ายการรักษากรมธรรม์จะถูกหักจากมูลค่าบัญชีกรมธรรม์ประกันภัยโดยหักจากบัญชีสะสมจากเบี้ยประกัน"));
   setLocation(2f,11.6f);
   drawText(M.stou("ภัยหลักก่อน ผลตอบแทนจะถูกสะสมรวมเข้าในมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก และ/หรือบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม    ด้วยอัตราผลตอบแทนที่ประกาศแต่ไม่ต่ำกว่าอัตราผลตอบแทน"));
   setLocation(2f,12.2f);
   drawText(M.stou("ขั้นต่ำ ผู้เอาประกันภัยสามารถถอนมูลค่าบัญชีกรมธรรม์ประกันภัย หรือเวนคืนกรมธรรม์ประกันภัย โดยบริษัทจะคิดค่าใช้จ่ายการถอนมูลค่าบัญชีกรมธรรม์ประกันภัยตามตารางค่าใช้จ่ายกรมธรรม์ประกันภัย"));
   setLocation(2f,12.8f);
   drawText(M.stou("ในกรณีที่ผู้เอาประกันภัยเสียชีวิตบริษัทจะจ่ายผลประโยชน์กรณีเสียชีวิตแก่ผู้รับประโยชน์"));
   
   setFont(font[9]);
   setLocation(1.5f,13.8f);
   drawText(M.stou("ผลประโยชน์กรณีครบกำหนดสัญญา"));
   setFont(font[4]);   
   setLocation(2f,14.4f);
   drawText(M.stou("เมื่อกรมธรรม์ประกันภัยครบกำหนดสัญญาในวันครบรอบปีกรมธรรม์ที่ 10 หากผู้เอาประกันภัยยังมีชีวิตอยู่ จะได้รับมูลค่าบัญชีกรมธรรม์ประกันภัย และกรมธรรม์ประกันภัยจะ"));
   setLocation(2f,15.0f);
   drawText(M.stou("สิ้นสุดลง ณ วันเวลาดังกล่าว ในกรณีที่มูลค่าบัญชีกรมธรรม์ประกันภัยสุทธิไม่เพียงพอที่จะจ่ายค่าใช้จ่ายตามกรมธรรม์ประกันภัย กรมธรรม์ประกันภัยจะสิ้นผลบังคับก่อนวันครบกำหนดสัญญา"));
   
   setFont(font[9]);
   setLocation(1.5f,16.0f);
   drawText(M.stou("ผลประโยชน์กรณีเสียชีวิต"));
   setFont(font[4]);   
   setLocation(2f,16.6f);
   drawText(M.stou("บริษัทจะจ่ายจำนวนเงินเอาประกันภัย ตามที่ระบุในหน้าตารางกรมธรรม์ หรือบันทึกสลักหลัง (ถ้ามี) บวกด้วยมูลค่าบัญชีกรมธรรม์ประกันภัยสุทธิ"));
   
   // Called before savePage so its output lands on this page.
   printPresent();
   savePage();
  }


}
