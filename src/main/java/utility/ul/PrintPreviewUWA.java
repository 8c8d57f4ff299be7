package utility.ul;

import manit.M;

/**
 * Prints the pages placed around the table: pages 1 to 6 before it and pages 10 and 11 after it.
 */
public class PrintPreviewUWA extends ULConditionPage {
	float x=0,y=0;
	int lastyear=0;
	PrintPreviewUWA(){
			maxPage = 11;
	}
	
	/**
	 * printPage1 ends with savePage, so the order of these calls sets the order of the printed
	 * pages.
	 */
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
	// First page: proposal summary with insured details, plan, sum assured and premium
	void printPage1(){
		reset();
		setFont(font[9]);
		// x 15 is the middle of the 1.5 to 28.5 span, so the title sits over the centre of the box
		// below.
		setLocation(15f,1f);
		drawText(M.stou("เอกสารประกอบการขายกรมธรรม์")+PNAME, 0);
		setFont(font[4]);
		setLocation(1.5f,3f);
		drawText(M.stou("เอกสารประกอบการขายนี้เป็นส่วนหนึ่งของใบคำขอกรมธรรม์ประกันภัยแบบ")+PNAME+
				M.stou(" เลขที่ข้างต้นจัดทำเพื่อแสดงให้ผู้ขอเอาประกันภัยมีความเข้าใจในเรื่องการคิดคำนวณค่าใช้จ่ายต่างๆ"));
		setLocation(1.5f,3.7f);
		drawText(M.stou("รวมทั้งผลตอบแทนที่ให้ภายใต้กรมธรรม์ประกันภัยแบบนี้"));
		// The box spans x 1.5 to 28.5 and y 7.8 to 9.7. Dividers at 10.5 and 19.5 split it into
		// three columns centred at 6, 15 and 24, the x values used for their headings and values.
		setLocation(1.5f,7.8f);
		lineTo(1.5f,9.7f);
		setLocation(2.5f,5.4f);
		drawText(M.stou("เสนอ      :       ")+PRENAME+" "+NAME+"   "+SNAME);
		setLocation(2.5f,6.2f);
		drawText(M.stou("อายุ       :       ")+AGE+M.stou("   ปี"));
		setLocation(2.5f,7f);
		drawText(M.stou("เพศ        :       ")+sexname);
		setLocation(1.5f,7.8f);
		lineTo(28.5f,7.8f);
		setLocation(6f,8f);
		drawText(M.stou("แบบประกันภัย"),0);
		setLocation(6f,8.8f);
		drawText(PNAME,0);
		setLocation(10.5f,7.8f);
		lineTo(10.5f,9.7f);
		setLocation(15f,8f);
		drawText(M.stou("จำนวนเงินเอาประกันภัย"),0);
		setLocation(15f,8.8f);
		drawText(M.edits(AMOUNT)+M.stou("   บาท"),0);
		setLocation(19.5f,7.8f);
		lineTo(19.5f,9.7f);
		setLocation(24f,8f);
		drawText(M.stou("เบี้ยประกันภัยหลักต่อปี"),0);
		setLocation(24f,8.8f);
		drawText(M.edits(REG_PREMIUM)+M.stou("   บาท"),0);
		setLocation(28.5f,7.8f);
		lineTo(28.5f,9.7f);
		setLocation(1.5f,9.7f);
		lineTo(28.5f,9.7f);
		setLocation(1.5f,10.7f);
		drawText(M.stou("-  ")+PNAME+M.stou(" เป็นแบบประกันชีวิตตลอดชีพที่มีระยะเวลาคุ้มครองและระยะเวลาการชำระเบี้ยประกันภัยจนถึงอายุ 90 ปี ดังนั้นผู้เอาประกันภัยควรเลือกชำระเบี้ยประกันภัยในจำนวนที่เหมาะสมและ"));
		setLocation(1.5f,11.4f);
		drawText(M.stou("   สอดคล้องกับความสามารถในการชำระเบี้ยประกันภัยได้อย่างต่อเนื่อง"));
		setLocation(1.5f,12.1f);
		drawText(M.stou("-  จำนวนเบี้ยประกันภัยที่ต้องชำระ ข้อกำหนดและเงื่อนไขของความคุ้มครองและผลประโยชน์จะระบุไว้ในกรมธรรม์ประกันภัยที่ออกให้"));
		setLocation(1.5f,12.8f);
		drawText(M.stou("-  มูลค่าที่แสดงไว้ในเอกสารนี้เป็นมูลค่าประมาณการ"));
		// Drawn before savePage so it belongs to this page.
		printPresent();
		savePage();
	}

}
