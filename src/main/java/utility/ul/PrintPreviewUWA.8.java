package utility.ul;

import manit.M;

public class PrintPreviewUWA extends ULConditionPage{

    
    void printPage11(){
        // Drawing starts from reset() so state from an earlier page does not carry over.
        reset();
        
        setFont(this.font[9]);
        setLocation(1.5f,2);
        drawText(M.stou("คำยืนยัน"));
        
        setFont(this.font[4]);
        setLocation(2,2.6f);
        drawText(M.stou("ข้าพเจ้าขอรับรองว่าได้อ่านและเข้าใจรายละเอียดต่างๆ รวมทั้งค่าใช้จ่ายกรมธรรม์ประกันภัยและอัตราผลตอบแทนต่างๆ ในเอกสารฉบับนี้เป็นอย่างดีแล้ว"
                + "และเข้าใจดีว่ามูลค่าที่แสดงของผลตอบแทนที่ไม่รับรองขั้น"));
        
        // Continues the sentence from the previous call, one row (0.6) lower.
        setLocation(2,3.2f);
        drawText(M.stou("ต่ำ อาจเปลี่ยนแปลงได้ ซึ่งอาจมากกว่าหรือน้อยกว่ามูลค่าที่แสดงไว้"));        
        
        setLocation(3,4.5f);
        drawText(M.stou("ลงชื่อ"));
        
        // Left and right signature lines use the same spans at y 5, 7 and 12.3: 4–10.5 and
        // 16.5–23.5.
        this.setLocation(4, 5);
        this.lineTo(10.5f, 5);
        this.setLocation(16.5f, 5);
        this.lineTo(23.5f, 5);
        
        this.setLocation(5.6f, 5);
        drawText(M.stou("ลายมือชื่อของผู้เอาประกันภัย"));
        
        this.setLocation(19, 5);
        drawText(M.stou(" ตัวแทนประกันชีวิต"));
        
        this.setLocation(4.7f, 5.4f);
        drawText(M.stou("(                                                             )"));
        this.setLocation(17.5f, 5.4f);
        drawText(M.stou("(                                                             )"));
        
        this.setLocation(4, 7);
        this.lineTo(10.5f, 7);
        this.setLocation(16.5f, 7);
        this.lineTo(23.5f, 7);
        
        this.setLocation(6.6f, 7);
        drawText(M.stou("(วัน/เดือน/ปี)"));
        
        this.setLocation(19.5f, 7);
        drawText(M.stou("(วัน/เดือน/ปี)"));
        
        // Box spanning x 8–22 and y 8–9.9, drawn as four separate segments. Its three text rows at
        // 8.1, 8.7 and 9.3 must stay inside it, so moving a row means changing 9.9 in both the
        // bottom and the right edge.
        this.setFont(font[9]);
        this.setLocation(8, 8);
        this.lineTo(22, 8);
        this.setLocation(8, 8);
        this.lineTo(8, 9.9f);
        this.setLocation(15, 8.1f);
        // x 15 is the box's horizontal middle: (8 + 22) / 2.
        drawText(M.stou("อัตราผลตอบแทนในส่วนของบัญชีกรมธรรม์ประกันภัยของผู้เอาประกันภัยนั้น"), 0);
        
        this.setLocation(15, 8.7f);
        drawText(M.stou("ขึ้นอยู่กับการลงทุนของบริษัทแต่ทั้งนี้จะไม่ต่ำกว่าอัตราผลตอบแทนขั้นต่ำที่บริษัทกำหนด"), 0);
        
        this.setLocation(15, 9.3f);
        drawText(M.stou("คำเตือน กรณีเลือกจำนวนเงินเอาประกันภัยสูง กรมธรรม์อาจสิ้นผลบังคับก่อนกำหนด"), 0);
        
        this.setLocation(8, 9.9f);
        this.lineTo(22, 9.9f);
        this.setLocation(22, 8);
        this.lineTo(22, 9.9f);
        
        setFont(font[4]);
        setLocation(2,10.2f);
        drawText(M.stou("กรณีผู้ขอเอาประกันภัยยังไม่บรรลุนิติภาวะ ให้ผู้ใช้อำนาจปกครองหรือผู้แทนโดยชอบธรรมของผู้เยาว์ เป็นผู้ลงลายมือชื่อกระทำการแทนหรือให้ความยินยอมแก่ผู้เยาว์ในการเสนอขอเอาประกันภัยและเป็นเจ้าของ"));
        
        setLocation(2,10.8f);
        drawText(M.stou("กรมธรรม์ประกันภัยที่จะออกให้พร้อมทั้งระบุความสัมพันธ์กับผู้เอาประกันภัยตามรายละเอียดข้างล่างนี้"));
        
        setLocation(3,11.8f);
        drawText(M.stou("ชื่อ"));
        
        setLocation(4, 12.3f);
        this.lineTo(10.5f, 12.3f);
        this.setLocation(16.5f, 12.3f);
        this.lineTo(23.5f, 12.3f);
        
        this.setLocation(3, 12.6f);
        drawText(M.stou("อายุ      _______________  ปี   ความสัมพันธ์  _________________"));
        this.setLocation(16.5f, 12.6f);
        drawText(M.stou("ลายมือชื่อผู้แทนและผู้ใช้อำนาจปกครอง หรือผู้แทนโดยชอบธรรม"));
        
        
        
        //ปิดท้าย
        this.setLocation(2,13.8f);
        drawText(M.stou("จำนวนเบี้ยประกันภัยที่ต้องชำระ ข้อกำหนดและเงื่อนไขของความคุ้มครองและผลประโยชน์จะระบุไว้ในกรมธรรม์ประกันภัยที่ออกให้"));
        this.setLocation(2,14.4f);
        drawText(M.stou("มูลค่าที่แสดงไว้ในเอกสารนี้เป็นมูลค่าประมาณการ"));
        
        this.printPresent();

        
        // Called last so everything drawn above, including printPresent(), lands on this page.
        this.savePage();
    }
    
}
