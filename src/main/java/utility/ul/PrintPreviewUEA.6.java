package utility.ul;

import manit.M;

public class PrintPreviewUEA extends ULConditionPage
{
  /**
   * Every drawText and lineTo uses the font and position set last, so each setLocation has to stay
   * just before its own draw call. Moving a call shifts where later text lands.
   */
  void printPage11()
  {

    reset();
    setFont(font[9]);
    setLocation(1.5f, 2.0f);
    drawText(M.stou("คำยืนยัน"));

    setFont(font[4]);
    setLocation(2.0f, 2.6f);
    drawText(M.stou("ข้าพเจ้าขอรับรองว่าได้อ่านและเข้าใจรายละเอียดต่างๆ รวมทั้งค่าใช้จ่ายกรมธรรม์ประกันภัยและอัตราผลตอบแทนต่างๆ ในเอกสารฉบับนี้เป็นอย่างดีแล้วและเข้าใจดีว่ามูลค่าที่แสดงของผลตอบแทนที่ไม่รับรองขั้น"));
    setLocation(2.0f, 3.2f);
    drawText(M.stou("ต่ำ อาจเปลี่ยนแปลงได้ ซึ่งอาจมากกว่าหรือน้อยกว่ามูลค่าที่แสดงไว้"));


    setLocation(3.0f, 4.5f);
    drawText(M.stou("ลงชื่อ"));
    setLocation(4.0f, 5.0f);
    lineTo(10.5f, 5.0f);
    // The two signature columns share x ranges: 4.0 to 10.5 on the left and 16.5 to 23.5 on the
    // right. The labels and date lines below reuse these ranges.
    setLocation(16.5f, 5.0f);
    lineTo(23.5f, 5.0f);
    setLocation(5.6f, 5.0f);
    drawText(M.stou("ลายมือชื่อของผู้เอาประกันภัย"));
    setLocation(19.0f, 5.0f);
    drawText(M.stou(" ตัวแทนประกันชีวิต"));
    setLocation(4.7f, 5.4f);
    drawText(M.stou("(                                                             )"));
    setLocation(17.5f, 5.4f);
    drawText(M.stou("(                                                             )"));

    setLocation(4.0f, 7.0f);
    lineTo(10.5f, 7.0f);
    setLocation(16.5f, 7.0f);
    lineTo(23.5f, 7.0f);

    setLocation(6.6f, 7.0f);
    drawText(M.stou("(วัน/เดือน/ปี)"));
    setLocation(19.5f, 7.0f);
    drawText(M.stou("(วัน/เดือน/ปี)"));


    // The box runs from x 8.0 to 22.0 and y 8.4 to 9.7. Its two text lines sit at x 15.0, the
    // midpoint of (8.0 + 22.0) / 2.
    setFont(font[9]);
    setLocation(8.0f, 8.4f);
    lineTo(22.0f, 8.4f);
    setLocation(8.0f, 8.4f);
    lineTo(8.0f, 9.7f);

    setLocation(15.0f, 8.5f);
    drawText(M.stou("อัตราผลตอบแทนในส่วนของบัญชีกรมธรรม์ประกันภัยของผู้เอาประกันภัยนั้น"), 0);
    setLocation(15.0f, 9.1f);
    drawText(M.stou("ขึ้นอยู่กับการลงทุนของบริษัทแต่ทั้งนี้จะไม่ต่ำกว่าอัตราผลตอบแทนขั้นต่ำที่บริษัทกำหนด"), 0);

    setLocation(8.0f, 9.7f);
    lineTo(22.0f, 9.7f);
    setLocation(22.0f, 8.4f);
    lineTo(22.0f, 9.7f);


    // Without this, font[9] from the box would carry into the guardian section.
    setFont(font[4]);
    setLocation(2.0f, 10.2f);
    drawText(M.stou("กรณีผู้ขอเอาประกันภัยยังไม่บรรลุนิติภาวะ ให้ผู้ใช้อำนาจปกครองหรือผู้แทนโดยชอบธรรมของผู้เยาว์ เป็นผู้ลงลายมือชื่อกระทำการแทนหรือให้ความยินยอมแก่ผู้เยาว์ในการเสนอขอเอาประกันภัยและเป็นเจ้าของ"));
    setLocation(2.0f, 10.8f);
    drawText(M.stou("กรมธรรม์ประกันภัยที่จะออกให้พร้อมทั้งระบุความสัมพันธ์กับผู้เอาประกันภัยตามรายละเอียดข้างล่างนี้"));
    setLocation(3.0f, 11.8f);
    drawText(M.stou("ชื่อ"));
    setLocation(4.0f, 12.3f);
    lineTo(10.5f, 12.3f);
    setLocation(16.5f, 12.3f);
    lineTo(23.5f, 12.3f);
    setLocation(3.0f, 12.6f);
    drawText(M.stou("อายุ      _______________  ปี   ความสัมพันธ์  _________________"));
    setLocation(16.5f, 12.6f);
    drawText(M.stou("ลายมือชื่อผู้แทนและผู้ใช้อำนาจปกครอง หรือผู้แทนโดยชอบธรรม"));



    setLocation(2.0f, 13.8f);
    drawText(M.stou("จำนวนเบี้ยประกันภัยที่ต้องชำระ ข้อกำหนดและเงื่อนไขของความคุ้มครองและผลประโยชน์จะระบุไว้ในกรมธรรม์ประกันภัยที่ออกให้"));
    setLocation(2.0f, 14.4f);
    drawText(M.stou("มูลค่าที่แสดงไว้ในเอกสารนี้เป็นมูลค่าประมาณการ"));

    // Keep savePage after every draw call for this page.
    printPresent();
    savePage();

  }
}
