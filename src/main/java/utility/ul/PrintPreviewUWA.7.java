package utility.ul;

import manit.M;

public class PrintPreviewUWA  extends ULConditionPage {
  void printPage10() {
      reset();
      setFont(font[9]);
      // Rows step down by 0.6. x 2 starts a numbered note, 2.5 holds sub-items and wrapped lines,
      // and 3 holds indented remarks.
      setLocation(2,2); drawText(M.stou("คำอธิบาย"));
      setFont(font[4]);
      setLocation(2,2.6f); drawText(M.stou("1. มูลค่าที่แสดงข้างต้นจัดทำขึ้นภายใต้สมมติฐานดังต่อไปนี้"));
      setLocation(2.5f,3.2f); drawText(M.stou("1.1 เบี้ยประกันภัยได้รับชำระตามตารางข้างต้น"));
      setLocation(2.5f,3.8f); drawText(M.stou("1.2 ไม่มีการหยุดพักชำระเบี้ยประกันภัยเกิดขึ้น"));
      setLocation(2.5f,4.4f); drawText(M.stou("1.3 ไม่มีการถอนและการกู้ยืมเงินจากมูลค่าบัญชีกรมธรรม์ประกันภัย"));
      setLocation(3,5f); drawText(M.stou("ในกรณีที่ผู้เอาประกันภัยไม่ได้ชำระเบี้ยประกันภัยตามตารางข้างต้นอาจทำให้มูลค่าจริงน้อยกว่าที่ควรจะเป็น หรือทำให้กรมธรรม์ขาดอายุได้"));
      setLocation(2,5.6f); drawText(M.stou("2. มูลค่าที่แสดงข้างต้นคำนวณตามสมมติฐานที่ว่าไม่มีการเปลี่ยนแปลงอัตราค่าใช้จ่ายกรมธรรม์ประกันภัยและอัตราผลตอบแทนที่กำหนดในระหว่างสัญญา ทั้งนี้ค่าใช้จ่ายกรมธรรม์ ประกันภัยและอัตราผล"));
      setLocation(2.5f,6.2f); drawText(M.stou("ตอบแทน สามารถเปลี่ยนแปลงได้ตามที่บริษัทกำหนด"));
      setLocation(3,6.8f); drawText(M.stou("รายละเอียดค่าใช้จ่ายกรมธรรม์ประกันภัยได้แสดงไว้ในตารางค่าใช้จ่ายกรมธรรม์ประกันภัยของเอกสารประกอบการขายแบบทีแอล ยูนิเวอร์แซลไลฟ์"));
      setLocation(2,7.4f); drawText(M.stou("3. มูลค่าตามตาราง (ก) คำนวณจากอัตราผลตอบแทนขั้นต่ำ และค่าใช้จ่ายกรมธรรม์ประกันภัยสูงสุดที่กำหนดไว้ในกรมธรรม์ประกันภัย มูลค่าตามตาราง (ข) และ (ค) คำนวณจากอัตราผลตอบแทนที่แสดงไว้"));
      setLocation(2.5f,8f); drawText(M.stou("ในหน้าตาราง และค่าใช้จ่ายกรมธรรม์ประกันภัยที่คาดว่าจะใช้ประกอบการ"));
      setLocation(2,8.6f); drawText(M.stou("4. ในกรณีที่มีองค์ประกอบใดและ/หรือรูปแบบการชำระเบี้ยประกันภัยไม่เป็นไปตามที่แสดงข้างต้น ผลประโยชน์ของกรมธรรม์ประกันภัยอาจมากกว่าหรือน้อยกว่าที่แสดงไว้"));
      setLocation(2,9.2f); drawText(M.stou("5. อัตราผลตอบแทนรายวันในเอกสารประกอบการขายนี้คำนวณจากสูตรดังต่อไปนี้"));
      setLocation(2.5f,9.8f); drawText(M.stou("อัตราผลตอบแทนรายวัน = (1+อัตราผลตอบแทนต่อปี)        -1"));
      setFont(font[2]);
      // The exponent of the daily-rate formula drawn above: smaller font[2], set 0.1 higher than
      // that row (9.7 vs 9.8), at x 8.7 in the gap left by the spaces. Editing either string or x
      // misaligns it.
      setLocation(8.7f,9.7f); drawText(M.stou("(1/365)"));
      // Return to font[4], or note 6 prints at exponent size.
      setFont(font[4]);
      setLocation(2,10.4f); drawText(M.stou("6. บริษัทจะประกาศอัตราผลตอบแทนปีแรก และอัตราผลตอบแทนเฉลี่ยของพอร์ตลงทุนเป็นประจำทุกเดือนที่ www.insurer.example และผ่านทางตัวแทนประกันชีวิต"));

      printPresent();
      savePage();
  }
}
