package utility.ul;

import manit.M;

public class PrintPreviewUEA extends ULConditionPage {
	float x = 0.0f;
	float y = 0.0f;
	
	PrintPreviewUEA() {
		// Page count runs to 11. This class prints pages 1 to 6 before the table and pages 10 and
		// 11 after it.
		maxPage = 11;
	}	

	@Override
	public void beforeTable() {
		printPage1();
		printPage2();
		printPage3();
		printPage4();
		printPage5();
		printPage6();
	}

	@Override
	public void afterTable() {
		printPage10();
		printPage11();
	}

	/**
	 * Builds the first page: a heading, the applicant's details, a three-cell box for plan, sum
	 * assured and yearly premium, then notes. It starts with reset and ends with savePage.
	 */
	void printPage1() {
		reset();
		setFont(font[9]);
		// Every coordinate is written in layout units and then doubled, e.g. 7.5f*2 = 15.
		setLocation(7.5f*2,0.5f*2);
		drawText(M.stou("เอกสารประกอบการขายกรมธรรม์")+PNAME, 0);		
		setFont(font[4]);	
		setLocation(0.75f*2,1.5f*2);
		drawText(M.stou("เอกสารประกอบการขายนี้เป็นส่วนหนึ่งของใบคำขอกรมธรรม์ประกันภัยแบบ")+PNAME+
				M.stou(" เลขที่ข้างต้นจัดทำเพื่อแสดงให้ผู้ขอเอาประกันภัยมีความเข้าใจในเรื่องการคิดคำนวณค่าใช้จ่าย"));
		setLocation(0.75f*2,1.85f*2);		
		drawText(M.stou("ค่าใช้จ่ายต่างๆ รวมทั้งผลตอบแทนที่ให้ภายใต้กรมธรรม์ประกันภัยแบบนี้"));
		
		// The box spans y 3.9 to 4.85 and x 0.75 to 14.25. Its vertical borders are drawn one at a
		// time as each cell is filled.
		setLocation(.75f*2,3.9f*2);
		lineTo(.75f*2,4.85f*2);
		setLocation(1.25f*2,2.7f*2);
		drawText(M.stou("เสนอ      :       ")+PRENAME+" "+NAME+"   "+SNAME);
		setLocation(1.25f*2,3.1f*2);
		drawText(M.stou("อายุ       :       ")+AGE+M.stou("   ปี"));
		setLocation(1.25f*2,3.5f*2);
		drawText(M.stou("เพศ        :       ")+sexname);
		setLocation(.75f*2,3.9f*2);
		lineTo(14.25f*2,3.9f*2);
		setLocation(3*2,4.0f*2);
		// Each cell's text x is the midpoint between its borders: 3 for 0.75–5.25, 7.5 for
		// 5.25–9.75, and 12 for 9.75–14.25.
		drawText(M.stou("แบบประกันภัย"),0);
		setLocation(3*2,4.4f*2);
		drawText(PNAME,0);
		setLocation(5.25f*2,(3.9f)*2);
		lineTo(5.25f*2,4.85f*2);
		setLocation(7.5f*2,4.0f*2);
		drawText(M.stou("จำนวนเงินเอาประกันภัย"), 0);
		setLocation(7.5f*2,4.4f*2);
		drawText(M.edits(AMOUNT)+M.stou("   บาท"), 0);
		setLocation(9.75f*2,(3.9f)*2);
		lineTo(9.75f*2,4.85f*2);
		setLocation(12.f*2,4f*2);
		drawText(M.stou("เบี้ยประกันภัยหลักต่อปี"), 0);
		setLocation(12f*2,4.4f*2);
		drawText(M.edits(REG_PREMIUM)+M.stou("   บาท"), 0);
		setLocation(14.25f*2,(3.9f)*2);
		lineTo(14.25f*2,4.85f*2);
		setLocation(.75f*2,(4.85f)*2);
		lineTo(14.25f*2,4.85f*2);
		
		setLocation(.75f*2,5.35f*2);		
		drawText(M.stou("-  ")+PNAME+M.stou(" เป็นแบบประกันชีวิตที่มีระยะเวลาคุ้มครอง 10 ปี"+
			" และระยะชำระเบี้ยประกันภัย 10 ปี ดังนั้นผู้เอาประกันภัยควรเลือกชำระเบี้ยประกันภัย"+
			"ในจำนวนที่เหมาะสมและสอดคล้องกับความ"));
		setLocation(.75f*2,5.7f*2);
		drawText(M.stou("   สามารถในการชำระเบี้ยประกันภัยได้อย่างต่อเนื่อง"));					
		setLocation(.75f*2,6.05f*2);
		drawText(M.stou("-  จำนวนเบี้ยประกันภัยที่ต้องชำระ ข้อกำหนดและเงื่อนไขของความคุ้มครองและผลประโยชน์จะระบุไว้ในกรมธรรม์ประกันภัยที่ออกให้"));					
		setLocation(.75f*2,6.4f*2);
		drawText(M.stou("-  มูลค่าที่แสดงไว้ในเอกสารนี้เป็นมูลค่าประมาณการ"));
		
		printPresent(); 
		savePage();		
	}
}
