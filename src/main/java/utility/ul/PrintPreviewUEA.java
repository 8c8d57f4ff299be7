/*
 * Builds the fixed text pages of a sales illustration for a ten-year universal life plan whose
 * name comes from PNAME. beforeTable draws pages 1 to 6 and afterTable draws pages 10 and 11.
 * Every page method except printPage10 runs the same cycle: reset, then setFont and setLocation
 * before each drawText or lineTo, then printPresent and savePage. Pages read state inherited from
 * ConditionPage: the font array, the applicant fields (PRENAME, NAME, SNAME, AGE, sexname),
 * AMOUNT, REG_PREMIUM and si.payDate. Apart from the applicant details, the AMOUNT and REG_PREMIUM
 * figures on page 1 and the mortality-table year on page 4, all wording and numbers are literals
 * in this class.
 */
package utility.ul;

import manit.M;

public class PrintPreviewUEA extends ConditionPage {
	float x = 0.0f;
	float y = 0.0f;
	
	/**
	 * maxPage is inherited from ConditionPage. It is set to 11 because the highest page drawn here
	 * is printPage11. Pages 7 to 9 have no method in this class.
	 */
	PrintPreviewUEA() {
		maxPage = 11;
	}	

	/**
	 * Each printPageN call ends in savePage, so the order of these calls sets the order in which
	 * pages 1 to 6 are saved. Swapping two calls swaps those pages.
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

	/**
	 * Runs the two closing pages in order: the assumption notes (page 10), then the confirmation
	 * and signature page (page 11).
	 */
	@Override
	public void afterTable() {
		printPage10();
		printPage11();
	}

	/**
	 * Cover page with the heading, the applicant's name, age and sex, and a three-cell box showing
	 * the plan name, sum insured and yearly regular premium, followed by disclaimer bullets.
	 */
	void printPage1() {
		reset();
		setFont(font[9]);
		// Every coordinate on this page is written as a value times 2. For example, 7.5f*2 gives x
		// = 15, the same centre the later pages use as a bare 15f for their headings.
		setLocation(7.5f*2,0.5f*2);
		drawText(M.stou("เอกสารประกอบการขายกรมธรรม์")+PNAME, 0);		
		setFont(font[4]);	
		setLocation(0.75f*2,1.5f*2);
		// The lead sentence is too long for one line, so it is split by hand. The second part goes
		// 0.35*2 = 0.7 lower, at 1.85*2. Any change to the wording means moving the split.
		drawText(M.stou("เอกสารประกอบการขายนี้เป็นส่วนหนึ่งของใบคำขอกรมธรรม์ประกันภัยแบบ")+PNAME+
				M.stou(" เลขที่ข้างต้นจัดทำเพื่อแสดงให้ผู้ขอเอาประกันภัยมีความเข้าใจในเรื่องการคิดคำนวณค่าใช้จ่าย"));
		setLocation(0.75f*2,1.85f*2);		
		drawText(M.stou("ค่าใช้จ่ายต่างๆ รวมทั้งผลตอบแทนที่ให้ภายใต้กรมธรรม์ประกันภัยแบบนี้"));
		
		// Left border of the summary box, running from its top edge at 3.9*2 to its bottom edge at
		// 4.85*2. The matching top and right edges are drawn further down.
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
		// The box spans 0.75 to 14.25 and is cut at 5.25 and 9.75 into three cells 4.5 wide. The
		// cell centres are 3, 7.5 and 12, which is where the header and value text below are
		// placed with drawText(..., 0).
		setLocation(3*2,4.0f*2);
		drawText(M.stou("แบบประกันภัย"),0);
		setLocation(3*2,4.4f*2);
		drawText(PNAME,0);
		setLocation(5.25f*2,(3.9f)*2);
		lineTo(5.25f*2,4.85f*2);
		setLocation(7.5f*2,4.0f*2);
		drawText(M.stou("จำนวนเงินเอาประกันภัย"), 0);
		setLocation(7.5f*2,4.4f*2);
		// AMOUNT and REG_PREMIUM are the only figures that come from the illustration on this
		// page. Both go through M.edits before the currency word is appended.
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
		
		// Bullet lines are 0.35*2 = 0.7 apart. Wrapped text starts with three spaces so it lines
		// up under the text after "-  ".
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
		
		// printPresent comes before savePage here and on every page except page 10, so whatever it
		// adds is captured on the saved page.
		printPresent(); 
		savePage();		
	}


/**
 * Summary page that describes the plan: its features, how premiums flow into the two accounts, the
 * maturity benefit at year 10 and the death benefit. Only PNAME varies.
 */
void printPage2()
  {
   reset();
   setFont(font[9]);
   // Unlike page 1, coordinates here are written unscaled. The heading is centred at 15 and the
   // rule under it runs from 5 to 25, symmetric about that centre.
   setLocation(15f,2f);
   drawText(M.stou("สาระสำคัญของกรมธรรม์ประกันภัยแบบ")+PNAME,0);
   setLocation(5f,2.7f);
   lineTo(25f,2.7f);
      
   setFont(font[9]);
   setLocation(1.5f,3.0f);
   drawText(M.stou("ลักษณะของกรมธรรม์ประกันภัยแบบ")+PNAME);
   setFont(font[4]);   
   setLocation(2f,3.6f);
   drawText(M.stou("กรมธรรม์ประกันภัยแบบ")+PNAME+M.stou(" เป็น กรมธรรม์ประกันชีวิตที่บริษัท ตัวอย่าง จำกัด ออกให้แก่ผู้เอาประกันภัย เพื่อเป็นหลักฐานว่าผู้เอาประกันภัยและบริษัท ตัวอย่าง จำกัด ได้มี"));
   setLocation(2f,4.2f);
   drawText(M.stou("การทำสัญญาประกันชีวิต โดยมีข้อตกลงว่าผู้เอาประกันภัยจะชำระเบี้ยประกันภัยตามที่ระบุในสัญญารวมถึงเบี้ยประกันภัยส่วนที่เป็นเงินออมเพิ่มเติม (Top-Up Premium) และบริษัทจะหักค่าใช้จ่ายต่างๆ และค่าความคุ้มครอง"));
   setLocation(2f,4.8f);
   drawText(M.stou("ต่อการมรณกรรมจากกรมธรรม์ประกันภัยหรือความคุ้มครองอื่นๆ และจะจ่ายผลตอบแทน (Credit Interest) ตามที่ระบุในเอกสารประกอบการขาย โดยมีการรับประกันผลตอบแทนขั้นต่ำ"));
   // Body lines are 0.6 apart. A full 1.0 gap (4.8 to 5.8, 12.8 to 13.8, 15.0 to 16.0) separates
   // paragraphs and sections. Bold font[9] marks section titles and font[4] marks body text.
   setLocation(2f,5.8f);
   drawText(M.stou("ทั้งนี้กรมธรรม์ประกันภัยแบบ")+PNAME+M.stou(" ซึ่งเป็นกรมธรรม์ประกันภัยยูนิเวอร์แซลไลฟ์ตามนิยามข้างต้นยังมีลักษณะดังต่อไปนี้"));
   setLocation(3f,6.4f);
   drawText(M.stou("-  ผู้เอาประกันภัยสามารถเลือกกำหนดเบี้ยประกันภัย และจำนวนเงินเอาประกันภัยที่เหมาะสมตามความต้องการได้"));
   setLocation(3f,7.0f);
   drawText(M.stou("-  ผู้เอาประกันภัยสามารถเลือกจ่ายเบี้ยประกันภัยส่วนออมเพิ่มเติมได้หากต้องการเพิ่มมูลค่าบัญชีกรมธรรม์ประกันภัย"));
   setLocation(3f,7.6f);
   drawText(M.stou("-  ผู้เอาประกันภัยสามารถหยุดพักชำระเบี้ยประกันภัยได้เมื่อชำระเบี้ยประกันภัยหลักครบ 2 ปี โดยที่กรมธรรม์จะยังมีผลบังคับให้อยู่ตราบเท่าที่มูลค่าบัญชีกรมธรรม์ประกันภัยสุทธิมีเพียงพอสำหรับค่าการประกันภัย"));
   setLocation(3f,8.2f);
   drawText(M.stou("   และค่าใช้จ่ายการรักษากรมธรรม์"));
   setLocation(3f,8.8f);
   drawText(M.stou("-  ผู้เอาประกันภัยจะได้รับใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์อย่างน้อยปีละ 1 ครั้งเพื่อให้ทราบมูลค่าบัญชีกรมธรรม์ประกันภัย ค่าการประกันภัย ค่าใช้จ่ายต่างๆ และผลประโยชน์ที่เกิดขึ้น"));
   
   setFont(font[9]);
   setLocation(1.5f,9.8f);
   drawText(M.stou("การทำงานของกรมธรรม์ประกันภัยแบบ")+PNAME);
   setFont(font[4]);   
   setLocation(2f,10.4f);
   // The paragraph on account flows wraps by hand over four lines at 10.4 to 12.2. Each break
   // splits a word across two drawText calls, so an edit must keep the pieces joined in reading
   // order.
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
   
   // Same closing pair as page 1: printPresent, then savePage.
   printPresent();
   savePage();
  }


  // Third page: definitions of the terms used in the policy
  void printPage3() {
        // Each term is printed in font[9] at x = 1.5. Its definition is drawn in font[4] on the
        // same y, starting at an x picked by hand to fall just after that term's text.
        reset();
        setFont(font[9]);
        setLocation(15f,2f);
        drawText(M.stou("คำนิยาม"), 0);
        setLocation(5f,2.7f);
        lineTo(25f, 2.7f);
        setFont(font[9]);
        setLocation(1.5f, 3f);
        drawText(M.stou("เบี้ยประกันภัยหลัก(Regular Premium)"));
        setFont(font[4]);
        // 6.7 is tuned to the width of the bold label before it. Renaming a term means moving its
        // definition's x, or the two will overlap or leave a gap.
        setLocation(6.7f,3f);
        drawText(M.stou("หมายถึง เบี้ยประกันภัยตามกรมธรรม์ประกันภัยที่ระบุไว้ในหน้าตารางกรมธรรม์เป็นจำนวนก่อนหักค่าใช้จ่ายในการดำเนินการประกันภัย ทั้งนี้ไม่รวมเบี้ยประกันภัยของสัญญาพิเศษเพิ่มเติมใดๆ"));
        setFont(font[9]);
        setLocation(1.5f, 3.6f);
        drawText(M.stou("เบี้ยประกันภัยส่วนออมเพิ่มเติม (Top-up Premium)"));
        setFont(font[4]);
        setLocation(8.4f,3.6f);
        drawText(M.stou("หมายถึง เบี้ยประกันภัยที่ผู้เอาประกันภัยชำระนอกเหนือจากเบี้ยประกันภัยหลักในเวลาใดๆ ที่กรมธรรม์ยังมีผลบังคับและไม่อยู่ในระหว่างการหยุดพักชำระเบี้ยประกันภัย"));

        // Continuation lines of a definition go back to x = 1.5 rather than the definition's
        // start, so wrapped text runs the full page width.
        setLocation(1.5f, 4.2f);
        drawText(M.stou("ทั้งนี้ จำนวนเบี้ยประกันภัยส่วนออมเพิ่มเติม ขั้นสูงและขั้นต่ำให้เป็นไปตามหลักเกณฑ์ที่บริษัทกำหนด"));
        setFont(font[9]);

        setLocation(1.5f, 4.8f);
        drawText(M.stou("บัญชีเงินสะสมจากเบี้ยประกันภัยหลัก (Regular Premium Account)"));
        setFont(font[4]);
        setLocation(10.7f,4.8f);
        drawText(M.stou("หมายถึง บัญชีที่บริษัทใช้สำหรับสะสมเบี้ยประกันภัยหลัก หลังจากหักค่าใช้จ่ายในการดำเนินการประกันภัยแล้ว โดยรวมผลตอบแทน และโบนัส"));

        setLocation(1.5f, 5.4f);
        drawText(M.stou("สำหรับเบี้ยประกันภัยหลัก(ถ้ามี) หักด้วยค่าการประกันภัย ค่าใช้จ่ายการรักษากรมธรรม์ "));
        setLocation(1.5f, 6.0f);
        drawText(M.stou("ในกรณี ระหว่างหยุดพักชำระเบี้ยประกันภัย บริษัทฯ จะดำเนินการหักเบี้ยประกันภัยสัญญาพิเศษเพิ่มเติม (ถ้ามี) และเบี้ยประกันภัยเพิ่มพิเศษชั่วคราว(ถ้ามี) จากบัญชีเงินสะสมจากเบี้ยประกันภัยหลักด้วย"));
        setLocation(1.5f, 6.6f);
        drawText(M.stou("ในกรณีบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก มีไม่เพียงพอ จะหักส่วนที่ขาดจากบัญชีเงินสะสมจากเบี้ยประกันภัส่วนออมเพิ่มเติม"));
        setFont(font[9]);
        setLocation(1.5f, 7.2f);
        drawText(M.stou("บัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม (Top-Up Premium Account) "));
        setFont(font[4]);
        setLocation(12.3f,7.2f);
        // This definition's last word spills alone onto the next line at 7.8, because the label
        // pushes the first line's start out to 12.3.
        drawText(M.stou("หมายถึง บัญชีที่บริษัทใช้สำหรับสะสมเบี้ยประกันภัยส่วนออมเพิ่มเติม หลังจากหักค่าใช้จ่ายในการดำเนินการประกันภัยแล้ว โดยรวมผล"));
        setFont(font[4]);
        setLocation(1.5f, 7.8f);
        drawText(M.stou("ตอบแทน"));
        setFont(font[9]);
        setLocation(1.5f, 8.4f);
        drawText(M.stou("มูลค่าบัญชีกรมธรรม์ประกันภัย (Policy Account Value) "));
        setFont(font[4]);

        setLocation(9.2f,8.4f);
        drawText(M.stou("หมายถึง จำนวนเงินในบัญชีกรมธรรม์ประกันภัย"));
        setFont(font[9]);
        setLocation(1.5f, 9.0f);
        drawText(M.stou("มูลค่าบัญชีกรมธรรม์ประกันภัยสุทธิ (Net Policy Account Value) "));
        setFont(font[4]);

        setLocation(10.5f,9.0f);
        drawText(M.stou("หมายถึง มูลค่าบัญชีกรมธรรม์ประกันภัยหักด้วย จำนวนเงินกู้ตามกรมธรรม์ประกันภัยรวมดอกเบี้ยสะสมที่ยังไม่ได้ชำระคืนให้กับบริษัท(ถ้ามี)"));
        setFont(font[9]);
        setLocation(1.5f, 9.6f);
        drawText(M.stou("มูลค่าเวนคืนกรมธรรม์ประกันภัย (Cash Surrender Value) "));
        setFont(font[4]);

        setLocation(9.5f,9.6f);
        drawText(M.stou("หมายถึง มูลค่าบัญชีกรมธรรม์ประกันภัย หักด้วยค่าใช้จ่ายในการถอนมูลค่าบัญชีกรมธรรม์ประกันภัย (Surrender Charge) ตามที่ระบุไว้ในตารางค่า"));

        setFont(font[4]);
        setLocation(1.5f, 10.2f);
        drawText(M.stou("ใช้จ่ายกรมธรรม์ประกันภัย"));

        setFont(font[9]);
        setLocation(1.5f, 10.8f);
        drawText(M.stou("ผลตอบแทน"));
        setFont(font[4]);

        setLocation(3.3f,10.8f);
        drawText(M.stou("หมายถึง จำนวนเงินที่ได้จากการคำนวณโดยใช้อัตราผลตอบแทนปีแรก หรืออัตราผลตอบแทนเฉลี่ยของพอร์ตลงทุน แล้วแต่กรณี โดยจะเริ่มคำนวณให้นับจากวันถัดจากวันที่ของกรมธรรม์ประกันภัย หรือวันต่อ"));

        setFont(font[4]);
        setLocation(1.5f, 11.4f);
        drawText(M.stou("อายุสัญญาประกันภัย หรือวันที่บริษัทได้รับชำระเบี้ยประกันภัยหลัก และ/หรือเบี้ยประกันภัยส่วนออมเพิ่มเติมครบถ้วนตามที่ระบุไว้ในใบคำขอ หรือใบคำขอเปลี่ยนแปลง (ถ้ามี) แล้วแต่กรณีใดจะเกิดขึ้นหลังสุด และเงิน"));
        setFont(font[4]);
        setLocation(1.5f, 12.0f);
        drawText(M.stou("จำนวนนี้จะถูกสมทบไว้ในบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก และ/หรือ บัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม"));
        setFont(font[9]);
        setLocation(1.5f, 12.6f);
        drawText(M.stou("อัตราผลตอบแทนปีแรก (First Year Interest Rate)"));
        setFont(font[4]);
        setLocation(8.5f,12.6f);
        drawText(M.stou("หมายถึง อัตราดอกเบี้ยต่อปีที่กำหนดจากการประมาณการอัตราผลตอบแทนต่อปีเฉลี่ยหลังหักค่าใช้จ่ายการลงทุนของกรมธรรม์แล้วซึ่งใช้ในการคำนวณเพื่อหาผลตอบแทน"));
        setFont(font[4]);
        setLocation(1.5f, 13.2f);
        drawText(M.stou("ของมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก ปีแรกโดยดอกเบี้ยนี้จะคำนวณทบต้นเป็นรายวัน ณ ทุกสิ้นวัน"));

        setLocation(1.5f, 13.8f);
        drawText(M.stou("เบี้ยประกันภัยหลักปีแรกหลังจากหักค่าใช้จ่ายในการดำเนินการประกันภัย จะนำไปรวมเข้าในมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก เพื่อคำนวณผลตอบแทนตามอัตราผลตอบแทนปีแรกที่บริษัทกำหนด ณ ต้นปีกรมธรรม์นั้น  "));

        setFont(font[4]);
        setLocation(1.5f, 14.4f);
        drawText(M.stou("ทั้งนี้ไม่ต่ำกว่าอัตราผลตอบแทนปีแรกขั้นต่ำ (Minimum Guaranteed First Year Interest Rate) ตามที่ระบุไว้ในหน้าตารางกรมธรรม์"));

        setFont(font[9]);
        setLocation(1.5f, 15f);
        drawText(M.stou("อัตราผลตอบแทนเฉลี่ยพอร์ตลงทุน (Portfolio Interest Rate) "));
        setFont(font[4]);

        setLocation(9.8f,15f);
        drawText(M.stou("หมายถึง อัตราดอกเบี้ยต่อปีที่บริษัทกำหนดใช้ในการคำนวณเพื่อหาผลตอบแทนของมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยหลักปีต่อไป และ/หรือมูลค่าบัญชี"));
        setFont(font[4]);
        setLocation(1.5f, 15.6f);
        drawText(M.stou("เงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม โดยดอกเบี้ยนี้จะคำนวณทบต้นเป็นรายวัน ณ ทุกสิ้นวัน ทั้งนี้ไม่ต่ำกว่าอัตราผลตอบแทนเฉลี่ยพอร์ตลงทุนขั้นต่ำ (Minimum Guaranteed Portfolio Interest Rate) ตามที่ระบุไว้"));
        setFont(font[4]);
        setLocation(1.5f, 16.2f);
        drawText(M.stou("ในหน้าตารางกรมธรรม์"));
        setFont(font[4]);

        setLocation(1.5f, 16.8f);
        // This closing note on when rates are set sits in body font with no term before it, so it
        // stays at x = 1.5.
        drawText(M.stou("บริษัทจะพิจารณากำหนดอัตราผลตอบแทน ณ วันที่ของกรมธรรม์ประกันภัย และทุกวันครบรอบเดือนปฎิทินหลังจากนั้น "));
        setFont(font[9]);
        setLocation(1.5f, 17.4f);
        drawText(M.stou("ค่าใช้จ่ายกรมธรรม์ประกันภัย (Policy Charges) "));
        setFont(font[4]);
        setLocation(8.2f, 17.4f);
        drawText(M.stou("หมายถึง ค่าใช้จ่ายตามกรมธรรม์ประกันภัยตามที่ระบุไว้ในตารางกรมธรรม์"));

        printPresent();
        savePage();
  }

	/**
	 * First page of policy-charge definitions: item 1 with its charge-rate table, then items 2 to
	 * 4. Only the mortality-table year on this page depends on data.
	 */
	void printPage4() {
		reset();
		setFont(font[9]);
		setLocation(1.5f, 2);
		drawText(M.stou("คำนิยาม"));
		setLocation(1.5f, 2.6f);
		drawText(M.stou("ค่าใช้จ่ายกรมธรรม์ประกันภัยได้แก่ ค่าใช้จ่ายดังต่อไปนี้"));

		setLocation(1.5f, 3.2f);
		drawText(M.stou("1.  ค่าใช้จ่ายในการดำเนินการประกันภัยสำหรับเบี้ยประกันภัยหลัก (Regular Premium Charge)"));
		setFont(font[4]);
		setLocation(1.5f, 3.8f);
		drawText(M.stou(
				"หมายถึง ค่าใช้จ่ายซึ่งจะถูกหักออกจากเบี้ยประกันภัยหลักครั้งแรกและครั้งต่อๆ ไป ที่บริษัทได้รับชำระโดยคิดเป็นอัตราร้อยละตามตารางดังต่อไปนี้"));
		setFont(font[9]);
		// table grid
		setLocation(2.5f, 4.5f);
		// Seven horizontal rules from 4.5 to 8.1, 0.6 apart, give a two-row header and four body
		// rows. The rule at 5.1 stops at 12.5, so the percentage header on the right spans both
		// header rows.
		lineTo(15.7f, 4.5f);
		setLocation(2.5f, 5.1f);
		lineTo(12.5f, 5.1f);
		setLocation(2.5f, 5.7f);
		lineTo(15.7f, 5.7f);
		setLocation(2.5f, 6.3f);
		lineTo(15.7f, 6.3f);
		setLocation(2.5f, 6.9f);
		lineTo(15.7f, 6.9f);
		setLocation(2.5f, 7.5f);
		lineTo(15.7f, 7.5f);
		setLocation(2.5f, 8.1f);
		lineTo(15.7f, 8.1f);

		// The outer edges and the 12.5 divider start at 4.5. The inner dividers at 5.0, 7.5 and
		// 10.0 start at 5.1, so the payment-number header above them spans those four frequency
		// columns.
		setLocation(2.5f, 4.5f);
		lineTo(2.5f, 8.1f);
		setLocation(5.0f, 5.1f);
		lineTo(5.0f, 8.1f);
		setLocation(7.5f, 5.1f);
		lineTo(7.5f, 8.1f);
		setLocation(10.0f, 5.1f);
		lineTo(10.0f, 8.1f);
		setLocation(12.5f, 4.5f);
		lineTo(12.5f, 8.1f);
		setLocation(15.7f, 4.5f);
		lineTo(15.7f, 8.1f);

		setLocation(5.0f, 4.6f);
		drawText(M.stou("ครั้งที่ของการชำระเบี้ยประกันภัยหลัก"));
		setLocation(14.2f, 4.6f);
		// The percentage header is split across two rows: this half at 4.6 and the rest at 5.2,
		// both centred at 14.2 near the column centre (12.5+15.7)/2 = 14.1.
		drawText(M.stou("ร้อยละของเบี้ยประกัน"), 0);

		// Columns centred at 3.8, 6.3, 8.8 and 11.2 hold matching instalment ranges. For example,
		// yearly payment 2 matches half-yearly 3-4, quarterly 5-8 and monthly 13-24, which all
		// fall in the row that charges 5.
		setLocation(3.8f, 5.2f);
		drawText(M.stou("รายปี"), 0);
		setFont(font[4]);
		setLocation(3.8f, 5.8f);
		drawText(M.stou("1"), 0);
		setLocation(3.8f, 6.4f);
		drawText(M.stou("2"), 0);
		setLocation(3.8f, 7.0f);
		drawText(M.stou("3"), 0);
		setLocation(3.8f, 7.6f);
		drawText(M.stou("4 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation(6.3f, 5.2f);
		drawText(M.stou("ราย 6 เดือน"), 0);
		setFont(font[4]);
		setLocation(6.3f, 5.8f);
		drawText(M.stou("1-2"), 0);
		setLocation(6.3f, 6.4f);
		drawText(M.stou("3-4"), 0);
		setLocation(6.3f, 7.0f);
		drawText(M.stou("5-6"), 0);
		setLocation(6.3f, 7.6f);
		drawText(M.stou("7 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation(8.8f, 5.2f);
		drawText(M.stou("ราย 3 เดือน"), 0);
		setFont(font[4]);
		setLocation(8.8f, 5.8f);
		drawText(M.stou("1-4"), 0);
		setLocation(8.8f, 6.4f);
		drawText(M.stou("5-8"), 0);
		setLocation(8.8f, 7.0f);
		drawText(M.stou("9-12"), 0);
		setLocation(8.8f, 7.6f);
		drawText(M.stou("13 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation(11.2f, 5.2f);
		drawText(M.stou("รายเดือน"), 0);
		setFont(font[4]);
		setLocation(11.2f, 5.8f);
		drawText(M.stou("1-12"), 0);
		setLocation(11.2f, 6.4f);
		drawText(M.stou("13-24"), 0);
		setLocation(11.2f, 7.0f);
		drawText(M.stou("25-36"), 0);
		setLocation(11.2f, 7.6f);
		drawText(M.stou("37 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation(14.2f, 5.2f);
		drawText(M.stou("ภัยที่ชำระ"), 0);
		setFont(font[4]);
		// Percent rates for the four rows are 20, 5, 5 and 2. The last row covers every later
		// payment.
		setLocation(14.2f, 5.8f);
		drawText(M.stou("20"), 0);
		setLocation(14.2f, 6.4f);
		drawText(M.stou("5"), 0);
		setLocation(14.2f, 7.0f);
		drawText(M.stou("5"), 0);
		setLocation(14.2f, 7.6f);
		drawText(M.stou("2"), 0);

		// Items 2 to 4 are plain text: a 4 percent charge on top-up premium, a monthly policy fee
		// of 55 capped at 110, and the monthly cost of insurance.
		setFont(font[9]);
		setLocation(1.5f, 8.2f);
		drawText(M.stou("2. ค่าใช้จ่ายในการดำเนินการประกันภัยสำหรับเบี้ยประกันภัยส่วนออมเพิ่มเติม(Top-Up Premium Charge)"));
		setFont(font[4]);
		setLocation(1.5f, 8.8f);
		drawText(M.stou(
				"หมายถึง ค่าใช้จ่ายซึ่งจะถูกหักออกจากเบี้ยประกันภัยส่วนออมเพิ่มเติมทุกครั้งที่บริษัทได้รับชำระ โดยคิดเป็นร้อยละ 4 ของเบี้ยประกันภัยส่วนออมเพิ่มเติมนั้น"));
		setFont(font[9]);
		setLocation(1.5f, 9.4f);
		drawText(M.stou("3. ค่าใช้จ่ายการรักษากรมธรรม์ (Policy Fee)"));
		setFont(font[4]);
		setLocation(1.5f, 10.0f);
		drawText(M.stou(
				"บริษัทจะหักค่าใช้จ่ายเพื่อรักษากรมธรรม์ประกันภัยเดือนละ 55  บาท ทั้งนี้ อาจเปลี่ยนแปลงได้โดยอ้างอิงกับดัชนีราคาผู้บริโภคซึ่งจัดทำโดยกระทรวงพาณิชย์ และได้รับความเห็นชอบจากสำนักงานคณะกรรมการกำกับและ"));
		setLocation(1.5f, 10.6f);
		drawText(M.stou(
				"ส่งเสริมการประกอบธุรกิจประกันภัยก่อน แต่สูงสุดไม่เกิน 110  บาทต่อเดือน โดยเริ่มหักครั้งแรกในวันที่ของกรมธรรม์ประกันภัย และทุกเดือนหลังจากนั้น ในกรณีที่เดือนใดไม่มีวันที่ ตามที่ระบุไว้ในวันที่ของกรมธรรม์ประกันภัย"));
		setLocation(1.5f, 11.2f);
		drawText(M.stou(
				"ให้ถือเอาวันสุดท้ายของเดือนนั้นเป็นวันที่บริษัทจะคิดค่าใช้จ่ายการรักษากรมธรรม์"));
		setLocation(1.5f, 11.8f);
		drawText(M.stou(
				"ในการหักค่าใช้จ่ายนี้ บริษัทจะหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยหลักก่อน หากไม่พอจึงจะทำการหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติมเป็นลำดับถัดไป "));
		setLocation(1.5f, 12.4f);
		drawText(M.stou("การเปลี่ยนแปลงค่าใช้จ่ายแต่ละครั้งจะแจ้งให้ผู้เอาประกันภัยทราบล่วงหน้าเป็นลายลักษณ์อักษร ไม่น้อยกว่า 3 เดือน"));
		setFont(font[9]);
		setLocation(1.5f, 13.0f);
		drawText(M.stou("4. ค่าการประกันภัย (Cost of Insurance)"));
		setFont(font[4]);
		setLocation(1.5f, 13.6f);
		drawText(M.stou(
				"บริษัทจะหักค่าการประกันภัยรายเดือนสำหรับจำนวนเงินเสี่ยงภัยสุทธิ โดยเริ่มหักครั้งแรกในวันที่ของกรมธรรม์ประกันภัย และทุกเดือนหลังจากนั้น ในกรณีที่เดือนใดไม่มีวันที่ตามที่ระบุไว้ในวันที่ของกรมธรรม์ประกันภัยให้"));
		setLocation(1.5f, 14.2f);
		drawText(M.stou("ถือเอาวันสุดท้ายของเดือนนั้นเป็นวันที่บริษัทจะคิดค่าการประกันภัย"));
		setLocation(1.5f, 14.8f);
		drawText(M.stou(
				"ค่าการประกันภัยที่หักในแต่ละเดือนจะเท่ากับค่าการประกันภัยรายปีหารด้วยสิบสอง โดยค่าการประกันภัยรายปีดังกล่าวจะขึ้นอยู่กับอายุของผู้เอาประกันภัยในวันครบรอบปีแต่ละปีนับจากวันที่ของกรมธรรม์ประกันภัยและ"));
		setLocation(1.5f, 15.4f);
		drawText(M.stou(
				"ค่าการประกันภัยรายปีจะไม่เกินอัตราสูงสุดที่ระบุไว้ในตารางแนบข้างท้าย"));
		// mortality table year depends on the payment date
		String payDate = si.payDate;
		String mortalityTableYear = "2551";
		if (M.cmps(payDate, "25610601") >= 0) {
			mortalityTableYear = "2560";
		}
		// mortalityTableYear is spliced into the middle of a sentence that continues on the next
		// line at 16.6.
		setLocation(1.5f, 16f);
		drawText(M.stou(
				"ทั้งนี้ ตารางอัตราค่าการประกันภัยรายปีที่แนบมานี้คำนวณจากอัตรามรณะตามตารางมรณะไทย "
						+ mortalityTableYear
						+ " และอาจเปลี่ยนแปลงได้ตามที่สำนักงานคณะกรรมการกำกับและส่งเสริมการประกอบธุรกิจประกันภัยประกาศ"));
		setLocation(1.5f, 16.6f);
		drawText(M.stou(
				"กำหนด โดยแจ้งให้ผู้เอาประกันภัยทราบล่วงหน้าไม่น้อยกว่า 3 เดือน "));
		setLocation(1.5f, 17.2f);
		drawText(M.stou(
				"ในการหักค่าการประกันภัย บริษัทจะหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยหลักก่อน หากไม่พอจึงจะทำการหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติมเป็น"));
		setLocation(1.5f, 17.8f);
		drawText(M.stou("ลำดับถัดไป"));
		// Page 4 is saved with the mortality year chosen above already drawn into the text.
		printPresent();
		savePage();
	}


  /**
   * Item 5, surrender charges. Table 5.1 is built from computed grid arrays and a data array.
   * Table 5.2 is drawn with literal coordinates.
   */
  void printPage5() {

	this.reset();
	this.setFont(font[9]);

	this.setLocation(1.5f, 2.0f);
	this.drawText(M.stou("5. ค่าใช้จ่ายในการถอนมูลค่าบัญชีกรมธรรม์ประกันภัย (Surrender Charge)"));

	this.setFont(font[4]);
	this.setLocation(1.5f, 2.6f);
	this.drawText(M.stou("การถอนเงินจากบัญชีกรมธรรม์ประกันภัย หรือการเวนคืนกรมธรรม์ประกันภัย ก่อนวันครบกำหนดสัญญา บริษัทจะคิดค่าใช้จ่ายในการถอนดังต่อไปนี้"));

	this.setFont(font[9]);
	this.setLocation(1.5f, 3.2f);
	this.drawText(M.stou("5.1) ค่าใช้จ่ายในการถอนเงินจากบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก"));
	// Prints a marker line to standard output each time this page is built. It does not affect the
	// page.
	System.out.println("-------------------------- UEA");

	this.setFont(font[9]);

	// These local x and y arrays hide the fields of the same names for the rest of this method.
	float[] x = new float[6];
	float[] y = new float[8];
	// Column edges: x[0] = 2.5, then steps of 2.5 give 5.0, 7.5, 10.0 and 12.5, and the last step
	// is 3.7, so x[5] = 16.2 for the wider percentage column.
	for (int i = 0; i < x.length; i++) 
	  x[i] = (i == 0 ? 2.5f : x[i - 1] + (i == 5 ? 3.7f : 2.5f));
	// Row lines from 4.5 in steps of 0.6: 4.5, 5.1, 5.7, 6.3, 6.9, 7.5, 8.1, 8.7. That is two
	// header rows and five body rows.
	for (int i = 0; i < y.length; i++) 
	  y[i] = (i == 0 ? 4.5f : (y[i - 1] + 0.6f));

	// Edges 0, 4 and 5 start at y[0] = 4.5. Edges 1 to 3 start at y[1] = 5.1, leaving the top
	// header cell open across the four frequency columns. All edges end at y[7] = 8.7.
	for (int i = 0; i < x.length; i++) {
	  this.setLocation(x[i], (i != 0 && i != 4 && i != 5 ? y[1] : y[0]));
	  this.lineTo(x[i], y[y.length - 1]);
	}
	// Only rule 1 (y = 5.1) stops at x[4] = 12.5, so the percentage header spans both header rows.
	// Every other rule runs to x[5] = 16.2.
	for (int i = 0; i < y.length; i++) {
	  this.setLocation(x[0], y[i]);
	  this.lineTo((i == 1 ? x[x.length - 2] : x[x.length - 1]), y[i]);
	}
	// The grid is already drawn, so shifting every y down 0.1 only moves text. Text baselines land
	// 0.1 below each rule (4.6, 5.2, ...), as on page 4.
	for (int i = 0; i < y.length; i++) 
	  y[i] += 0.1f;

	this.setFont(font[9]);
	// The top header is centred between x[0] and x[4], across all four frequency columns. The
	// percentage header is split over y[0] and y[1] in the last column.
	this.setLocation(this.mid(x[0], x[4]), y[0]);
	this.drawText(M.stou("ครั้งที่ของการชำระเบี้ยประกันภัยหลัก"), 0);
	this.setLocation(this.mid(x[4], x[5]), y[0]);
	this.drawText(M.stou("ร้อยละของมูลค่าบัญชี"), 0);
	this.setLocation(this.mid(x[4], x[5]), y[1]);
	this.drawText(M.stou("เบี้ยประกันภัยหลักที่ถอน"), 0);
	this.setLocation(this.mid(x[0], x[1]), y[1]);
	this.drawText(M.stou("รายปี"), 0);
	this.setLocation(this.mid(x[1], x[2]), y[1]);
	this.drawText(M.stou("ราย 6 เดือน"), 0);
	this.setLocation(this.mid(x[2], x[3]), y[1]);
	this.drawText(M.stou("ราย 3 เดือน"), 0);
	this.setLocation(this.mid(x[3], x[4]), y[1]);
	this.drawText(M.stou("รายเดือน"), 0);



	// Each row holds the yearly, half-yearly, quarterly and monthly instalment ranges, then the
	// percent charged. For example, row 2 pairs yearly payment 2 with months 13-24 at 30. Rows
	// need exactly five entries because the loop below reads x[ii + 1], up to x[5].
	String[][] data = {
	  {"1", "1-2", "1-4", "1-12", "60"},
	  {"2", "3-4", "5-8", "13-24", "30"},
	  {"3", "5-6", "9-12", "25-36", "20"},
	  {"4", "7-8", "13-16", "37-48", "10"},
	  {"5 เป็นต้นไป",
	   "9 เป็นต้นไป",
	   "17 เป็นต้นไป",
	   "49 เป็นต้นไป",
	   "0"}};

	this.setFont(font[4]);
	// Row i is drawn at y[i + 2], the body row under the two header rows. The five data rows fill
	// y[2] to y[6], and y[7] is the bottom rule.
	for (int i = 0; i < data.length; i++) 
	  for (int ii = 0; ii < data[i].length; ii++) {
		this.setLocation(this.mid(x[ii], x[ii + 1]), y[i + 2]);
		this.drawText(M.stou(data[i][ii]), 0);
	  }

	this.setFont(font[9]);
	this.setLocation(1.5f, 9.5f);
	this.drawText(M.stou("5.2) ค่าใช้จ่ายในการถอนเงินจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม"));


	this.setFont(font[9]);
	// Table 5.2 has two columns (2.5-7.5 and 7.5-12.5), a header 1.4 tall between 10.7 and 12.1,
	// and five body rows 0.6 apart down to 15.1.
	this.setLocation(2.5f, 10.7f);
	this.lineTo(12.5f, 10.7f);

	this.setLocation(2.5f, 12.1f);
	this.lineTo(12.5f, 12.1f);

	this.setLocation(2.5f, 12.7f);
	this.lineTo(12.5f, 12.7f);

	this.setLocation(2.5f, 13.3f);
	this.lineTo(12.5f, 13.3f);

	this.setLocation(2.5f, 13.9f);
	this.lineTo(12.5f, 13.9f);

	this.setLocation(2.5f, 14.5f);
	this.lineTo(12.5f, 14.5f);

	this.setLocation(2.5f, 15.1f);
	this.lineTo(12.5f, 15.1f);

	this.setLocation(2.5f, 10.7f);
	this.lineTo(2.5f, 15.1f);

	this.setLocation(7.5f, 10.7f);
	this.lineTo(7.5f, 15.1f);

	this.setLocation(12.5f, 10.7f);
	this.lineTo(12.5f, 15.1f);

	// Text is centred at 5.0 and 10.0, the middles of the two columns. Each header is split over
	// lines at 10.8 and 11.4.
	this.setLocation(5.0f, 10.8f);
	this.drawText(M.stou("จำนวนปีนับจากวันที่ชำระเบี้ย"), 0);
	this.setLocation(10.0f, 10.8f);
	this.drawText(M.stou("ร้อยละของมูลค่าบัญชีเบี้ย"), 0);

	this.setLocation(5.0f, 11.4f);
	this.drawText(M.stou("ประกันภัยส่วนออมเพิ่มเติม"), 0);
	this.setLocation(10.0f, 11.4f);
	this.drawText(M.stou("ประกันภัยส่วนออมเพิ่มเติมที่ถอน"), 0);

	this.setFont(font[4]);
	this.setLocation(5.0f, 12.1f);
	this.drawText(M.stou("น้อยกว่าหรือเท่ากับ 1 ปี"), 0);
	this.setLocation(5.0f, 12.7f);
	this.drawText(M.stou("มากกว่า 1 ปีแต่ไม่เกิน 2 ปี"), 0);
	this.setLocation(5.0f, 13.3f);
	this.drawText(M.stou("มากกว่า 2 ปีแต่ไม่เกิน 3 ปี"), 0);
	this.setLocation(5.0f, 13.9f);
	this.drawText(M.stou("มากกว่า 3 ปีแต่ไม่เกิน 4 ปี"), 0);
	this.setLocation(5.0f, 14.5f);
	this.drawText(M.stou("มากกว่า 4 ปี"), 0);
	// The charge on withdrawn top-up value falls by one point a year: 4 percent in the first year,
	// down to 0 after year 4.
	this.setLocation(10.0f, 12.1f);
	this.drawText(M.stou("4"), 0);
	this.setLocation(10.0f, 12.7f);
	this.drawText(M.stou("3"), 0);
	this.setLocation(10.0f, 13.3f);
	this.drawText(M.stou("2"), 0);
	this.setLocation(10.0f, 13.9f);
	this.drawText(M.stou("1"), 0);
	this.setLocation(10.0f, 14.5f);
	this.drawText(M.stou("0"), 0);

	this.setLocation(1.5f, 15.7f);
	this.drawText(M.stou("การหักเงินจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติมจะหักจากมูลค่าบัญชีที่บริษัทได้รับชำระในลำดับแรกก่อน หากไม่พอจะทำการหักจากบัญชีที่ได้รับชำระตามลำดับถัดไป"));




	// Table 5.2 and its note end the surrender-charge item before the page is saved.
	this.printPresent();
	this.savePage();

  }

  /**
   * Page 6: the charge for statements asked for more than once a month, the one policy charge
   * that pages 4 and 5 leave out. The plan has no bonus (ViewIllustration shows no bonus column
   * for UEA), so there is no bonus table here.
   */
  void printPage6() {
    reset();
    setFont(font[9]);
    setLocation(1.5F, 2);
    drawText(M.stou("6. ค่าใช้จ่ายการขอใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์ "));

    setFont(font[4]);
    setLocation(1.5F, 2.6F);
    // The two literals are joined before they reach M.stou, so they form a single line drawn at
    // 2.6. The sentence then continues at 3.2.
    drawText(M.stou("ในกรณีที่มีการขอใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์มากกว่าเดือนละครั้ง"
                        + " บริษัทจะคิดค่าใช้จ่ายใบแจ้งที่ขอเพิ่มเติมฉบับละ 50 บาท ทั้งนี้อาจเปลี่ยนแปลงได้โดยอ้างอิงกับดัชนีราคาผู้บริโภคซึ่งจัดทำโดย"));
    setLocation(1.5F, 3.2F);
    drawText(M.stou(
        "กระทรวงพาณิชย์ และต้องได้รับความเห็นชอบจากสำนักงานคณะกรรมการกำกับและส่งเสริมการประกอบธุรกิจประกันภัยก่อน แต่สูงสุดไม่เกินฉบับละ 100  บาท"));

    printPresent();
    savePage();
  }

  /**
   * Page 10, after the table pages: the notes on the assumptions under the tables, the ones every
   * condition page prints.
   */
  void printPage10() {
    printDescription();
  }

  /**
   * Closing page with the confirmation statement, signature and date lines for the applicant
   * (left) and the agent (right), a boxed note on returns, and a guardian block for minors.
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
    // The left signature rule runs from 4.0 to 10.5 and the right one from 16.5 to 23.5. Their
    // captions sit on the same y = 5.0, inside the ranges at 5.6 and 19.0.
    setLocation(4.0f, 5.0f);
    lineTo(10.5f, 5.0f);
    setLocation(16.5f, 5.0f);
    lineTo(23.5f, 5.0f);
    setLocation(5.6f, 5.0f);
    drawText(M.stou("ลายมือชื่อของผู้เอาประกันภัย"));
    setLocation(19.0f, 5.0f);
    drawText(M.stou(" ตัวแทนประกันชีวิต"));
    // The parentheses with spaces inside leave a blank under each signature for a printed name.
    setLocation(4.7f, 5.4f);
    drawText(M.stou("(                                                             )"));
    setLocation(17.5f, 5.4f);
    drawText(M.stou("(                                                             )"));

    // Date rules at 7.0 reuse the same two x ranges as the signature rules, so each date sits
    // under its signer.
    setLocation(4.0f, 7.0f);
    lineTo(10.5f, 7.0f);
    setLocation(16.5f, 7.0f);
    lineTo(23.5f, 7.0f);

    setLocation(6.6f, 7.0f);
    drawText(M.stou("(วัน/เดือน/ปี)"));
    setLocation(19.5f, 7.0f);
    drawText(M.stou("(วัน/เดือน/ปี)"));


    setFont(font[9]);
    // The note box spans 8.0 to 22.0 and 8.4 to 9.7. Its two lines are centred at 15.0 =
    // (8.0+22.0)/2, 0.1 and 0.7 below the top edge.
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


    setFont(font[4]);
    setLocation(2.0f, 10.2f);
    drawText(M.stou("กรณีผู้ขอเอาประกันภัยยังไม่บรรลุนิติภาวะ ให้ผู้ใช้อำนาจปกครองหรือผู้แทนโดยชอบธรรมของผู้เยาว์ เป็นผู้ลงลายมือชื่อกระทำการแทนหรือให้ความยินยอมแก่ผู้เยาว์ในการเสนอขอเอาประกันภัยและเป็นเจ้าของ"));
    setLocation(2.0f, 10.8f);
    drawText(M.stou("กรมธรรม์ประกันภัยที่จะออกให้พร้อมทั้งระบุความสัมพันธ์กับผู้เอาประกันภัยตามรายละเอียดข้างล่างนี้"));
    // The guardian block uses the same x ranges as the signatures above, and the underscores in
    // the age line are left as blanks to fill by hand.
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



    // The page ends with the same two disclaimers that close page 1, this time without the leading
    // "-  ".
    setLocation(2.0f, 13.8f);
    drawText(M.stou("จำนวนเบี้ยประกันภัยที่ต้องชำระ ข้อกำหนดและเงื่อนไขของความคุ้มครองและผลประโยชน์จะระบุไว้ในกรมธรรม์ประกันภัยที่ออกให้"));
    setLocation(2.0f, 14.4f);
    drawText(M.stou("มูลค่าที่แสดงไว้ในเอกสารนี้เป็นมูลค่าประมาณการ"));

    printPresent();
    savePage();

  }
}
