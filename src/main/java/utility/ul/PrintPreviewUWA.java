/*
 * Draws the fixed pages of a Thai-language sales illustration for a universal life plan, made of a
 * summary, plan features, definitions, charge and bonus tables, explanatory notes and a signature
 * page. beforeTable runs six page methods and afterTable runs two more. Each page method calls
 * reset(), then draws text and rules at absolute coordinates, then calls printPresent() and
 * savePage(). The current font and position carry over from call to call, so each drawText uses
 * whatever setFont and setLocation last set. Only a few inherited values vary the output: PNAME,
 * the name fields, AGE, sexname, AMOUNT, REG_PREMIUM and si.payDate.
 */
package utility.ul;

import manit.M;

/**
 * Fields x, y and lastyear are never read or written by the page methods below, which all work
 * with literal coordinates.
 */
public class PrintPreviewUWA extends ConditionPage {
	float x=0,y=0;
	int lastyear=0;
	PrintPreviewUWA(){
			// maxPage is set to 11, which matches the highest-numbered page method, printPage11.
			// If page methods are added or removed, this value is the one to revisit.
			maxPage = 11;
	}
	
	@Override
	public void beforeTable() {
		// Each of these methods ends with its own savePage() call, so the order of the calls is
		// the order in which the pages are saved. Swapping two lines here swaps those pages in the
		// output.
		printPage1();
		printPage2();
		printPage3();
		printPage4();
		printPage5();
		printPage6();
	}
	@Override
	public void afterTable() {
		// Both methods follow the same reset, draw, printPresent, savePage pattern as the pages in
		// beforeTable, so they add two more saved pages in this order.
		printPage10();
		printPage11();
		
	}
	// First page: proposal summary with insured details, plan, sum assured and premium
	void printPage1(){
		// reset() comes before any drawing on every page, and printPresent() then savePage() come
		// last. A new page method should keep that order so it starts from a fresh state and is
		// saved after everything is drawn.
		reset();
		setFont(font[9]);
		setLocation(15f,1f);
		// The title is drawn with the two-argument drawText at x=15. That is the midpoint of the
		// 1.5 to 28.5 span used by the full-width rules further down, so the title sits centred on
		// the page.
		drawText(M.stou("เอกสารประกอบการขายกรมธรรม์")+PNAME, 0);
		setFont(font[4]);
		setLocation(1.5f,3f);
		drawText(M.stou("เอกสารประกอบการขายนี้เป็นส่วนหนึ่งของใบคำขอกรมธรรม์ประกันภัยแบบ")+PNAME+
				M.stou(" เลขที่ข้างต้นจัดทำเพื่อแสดงให้ผู้ขอเอาประกันภัยมีความเข้าใจในเรื่องการคิดคำนวณค่าใช้จ่ายต่างๆ"));
		setLocation(1.5f,3.7f);
		drawText(M.stou("รวมทั้งผลตอบแทนที่ให้ภายใต้กรมธรรม์ประกันภัยแบบนี้"));
		// The rule at x=1.5 from 7.8 to 9.7 is the left side of the plan box. Its other sides are
		// drawn below: verticals at 10.5, 19.5 and 28.5, and horizontals at 7.8 and 9.7. This
		// makes three cells, each 9 wide.
		setLocation(1.5f,7.8f);
		lineTo(1.5f,9.7f);
		setLocation(2.5f,5.4f);
		// The name line joins PRENAME, NAME and SNAME with literal spaces. If any of them is
		// empty, the gap stays in the output.
		drawText(M.stou("เสนอ      :       ")+PRENAME+" "+NAME+"   "+SNAME);
		setLocation(2.5f,6.2f);
		drawText(M.stou("อายุ       :       ")+AGE+M.stou("   ปี"));
		setLocation(2.5f,7f);
		drawText(M.stou("เพศ        :       ")+sexname);
		setLocation(1.5f,7.8f);
		lineTo(28.5f,7.8f);
		// Each box heading and its value use the two-argument drawText at their cell's midpoint.
		// For example, 6 = (1.5 + 10.5) / 2, 15 = (10.5 + 19.5) / 2 and 24 = (19.5 + 28.5) / 2.
		// Moving a vertical rule therefore means moving the matching x values as well.
		setLocation(6f,8f);
		drawText(M.stou("แบบประกันภัย"),0);
		setLocation(6f,8.8f);
		drawText(PNAME,0);
		setLocation(10.5f,7.8f);
		lineTo(10.5f,9.7f);
		setLocation(15f,8f);
		drawText(M.stou("จำนวนเงินเอาประกันภัย"),0);
		setLocation(15f,8.8f);
		// The sum assured and the annual premium both go through M.edits before the unit label is
		// appended. A reader changing the number format should look there rather than here.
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
		// The bullet notes below the box sit on a fixed 0.7 step: 10.7, 11.4, 12.1 and 12.8. A
		// line that wraps is continued by a second drawText indented with leading spaces rather
		// than a new x.
		setLocation(1.5f,10.7f);
		drawText(M.stou("-  ")+PNAME+M.stou(" เป็นแบบประกันชีวิตตลอดชีพที่มีระยะเวลาคุ้มครองและระยะเวลาการชำระเบี้ยประกันภัยจนถึงอายุ 90 ปี ดังนั้นผู้เอาประกันภัยควรเลือกชำระเบี้ยประกันภัยในจำนวนที่เหมาะสมและ"));
		setLocation(1.5f,11.4f);
		drawText(M.stou("   สอดคล้องกับความสามารถในการชำระเบี้ยประกันภัยได้อย่างต่อเนื่อง"));
		setLocation(1.5f,12.1f);
		drawText(M.stou("-  จำนวนเบี้ยประกันภัยที่ต้องชำระ ข้อกำหนดและเงื่อนไขของความคุ้มครองและผลประโยชน์จะระบุไว้ในกรมธรรม์ประกันภัยที่ออกให้"));
		setLocation(1.5f,12.8f);
		drawText(M.stou("-  มูลค่าที่แสดงไว้ในเอกสารนี้เป็นมูลค่าประมาณการ"));
		printPresent();
		savePage();
	}

	void printPage2()
	{	
		reset();
		setFont(font[9]);	
		// The underline runs from 5 to 25, so its midpoint is 15, the same x as the centred
		// heading. Changing the line's extent without keeping 15 as its centre shifts it off the
		// title.
		setLocation(15,2);
		drawText(M.stou("สาระสำคัญของกรมธรรม์ประกันภัยแบบ")+PNAME,0);
		setLocation(5,2.7f);
		lineTo(25,2.7f);
		
		// Section headings use font[9] and body text uses font[4]. The font is switched before
		// each block, because the font set last stays in effect for every following drawText.
		setFont(font[9]);
		setLocation(1.5f,3);
		drawText(M.stou("ลักษณะของกรมธรรม์ประกันภัยแบบ")+PNAME);
		setFont(font[4]);
		// Body lines advance by 0.6 within a section, and each new section heading is placed 1.0
		// below the last body line. Inserting a line means shifting every later y value on this
		// page by the same amount.
		setLocation(2,3.6f);
		drawText(M.stou("กรมธรรม์ประกันภัยแบบ")+PNAME+M.stou(" เป็น กรมธรรม์ประกันชีวิตที่บริษัท ตัวอย่าง จำกัด ออกให้แก่ผู้เอาประกันภัย เพื่อเป็นหลักฐานว่าผู้เอาประกันภัยและบริษัท ตัวอย่าง จำกัด ได้มี"));
		setLocation(2,4.2f);
		drawText(M.stou("การทำสัญญาประกันชีวิต โดยมีข้อตกลงว่าผู้เอาประกันภัยจะชำระเบี้ยประกันภัยตามที่ระบุในสัญญารวมถึงเบี้ยประกันภัยส่วนออมเพิ่มเติม (Top-Up Premium) และบริษัทจะหักค่าใช้จ่ายต่างๆ และค่าความคุ้มครองต่อการ"));
		setLocation(2,4.8f);
		drawText(M.stou("มรณกรรมจากกรมธรรม์ประกันภัยหรือความคุ้มครองอื่นๆ และจะจ่ายผลตอบแทน (Credit Interest) ตามที่ระบุในเอกสารประกอบการขาย โดยมีการรับประกันผลตอบแทนขั้นต่ำ"));
		setLocation(2,5.8f);
		drawText(M.stou("ทั้งนี้กรมธรรม์ประกันภัยแบบ")+PNAME+M.stou(" ซึ่งเป็นกรมธรรม์ประกันภัยยูนิเวอร์แซลไลฟ์ตามนิยามข้างต้นยังมีลักษณะดังต่อไปนี้"));
		setLocation(3,6.4f);
		drawText(	M.stou("-  ผู้เอาประกันภัยสามารถเลือกกำหนดเบี้ยประกันภัย และจำนวนเงินเอาประกันภัยที่เหมาะสมตามความต้องการได้")	);
		setLocation(3,7);
		drawText(M.stou("-  ผู้เอาประกันภัยสามารถเลือกจ่ายเบี้ยประกันภัยส่วนออมเพิ่มเติมได้หากต้องการเพิ่มมูลค่าบัญชีกรมธรรม์ประกันภัย"));
		setLocation(3,7.6f);
		drawText(M.stou("-  ผู้เอาประกันภัยสามารถหยุดพักชำระเบี้ยประกันภัยได้เมื่อชำระเบี้ยประกันภัยหลักครบ 2 ปี โดยที่กรมธรรม์จะยังมีผลบังคับให้อยู่ตราบเท่าที่มูลค่าบัญชีกรมธรรม์ประกันภัยสุทธิมีเพียงพอสำหรับค่าการประกันภัยและ"));
		setLocation(3,8.2f);
		drawText(M.stou("  ค่าใช้จ่ายการรักษากรมธรรม์ "));
		setLocation(3,8.8f);
		drawText(M.stou("-  ผู้เอาประกันภัยจะได้รับใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์อย่างน้อยปีละ 1 ครั้งเพื่อให้ทราบมูลค่าบัญชีกรมธรรม์ประกันภัย ค่าการประกันภัย ค่าใช้จ่ายต่างๆ และผลประโยชน์ที่เกิดขึ้น"));
		
		setFont(font[9]);	
		setLocation(1.5f,9.8f);
		drawText(M.stou("การทำงานของกรมธรรม์ประกันภัยแบบ")+PNAME);
		setFont(font[4]);
		setLocation(2,10.4f);
		drawText(M.stou("เบี้ยประกันภัยหลักและ/หรือเบี้ยประกันภัยส่วนออมเพิ่มเติมหลังจากหักค่าใช้จ่ายในการดำเนินการประกันภัย จะนำไปรวมเข้าในมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยหลักและ/หรือบัญชีเงินสะสมจากเบี้ยสะสมจากเบี้ย"));
		setLocation(2,11);
		drawText(M.stou("ประกันภัยส่วนออมเพิ่มเติม มูลค่าบัญชีทั้งสองรวมกันเรียกว่ามูลค่าบัญชีกรมธรรม์ประกันภัย ค่าการประกันภัยและค่าใช้จ่ายการรักษากรมธรรม์จะถูกหักจากมูลค่าบัญชีกรมธรรม์ประกันภัยโดยหักจากบัญชีสะสม"));
		setLocation(2,11.6f);
		drawText(M.stou("จากเบี้ยประกันภัยหลักก่อน ผลตอบแทนจะถูกสะสมรวมเข้าในมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก และ/หรือบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม    ด้วยอัตราผลตอบแทนที่ประกาศแต่ไม่ต่ำกว่า"));
		setLocation(2,12.2f);
		drawText(M.stou("อัตราผลตอบแทนขั้นต่ำ ผู้เอาประกันภัยสามารถถอนมูลค่าบัญชีกรมธรรม์ประกันภัย หรือเวนคืนกรมธรรม์ประกันภัย โดยบริษัทจะคิดค่าใช้จ่ายการถอนมูลค่าบัญชีกรมธรรม์ประกันภัยตามตารางค่าใช้จ่าย"));
		setLocation(2,12.8f);
		drawText(M.stou("กรมธรรม์ประกันภัย ในกรณีที่ผู้เอาประกันภัยเสียชีวิตบริษัทจะจ่ายผลประโยชน์ กรณีเสียชีวิตแก่ผู้รับประโยชน์"));
		
		setFont(font[9]);	
		setLocation(1.5f,13.8f);
		drawText(M.stou("ผลประโยชน์กรณีครบกำหนดสัญญา"));
		setFont(font[4]);
		setLocation(2,14.4f);
		drawText(M.stou("เมื่อกรมธรรม์ประกันภัยครบกำหนดสัญญาในวันครบรอบปีกรมธรรม์ที่ผู้เอาประกันภัยมีอายุครบ 90 ปี หากผู้เอาประกันภัยยังมีชีวิตอยู่ จะได้รับมูลค่าบัญชีกรมธรรม์ประกันภัยหักด้วยหนี้สินตามกรมธรรม์ประกันภัย"));
		setLocation(2,15);
		drawText(M.stou("และกรมธรรม์ประกันภัยจะสิ้นสุดลง ณ วันเวลาดังกล่าว ในกรณีที่มูลค่าบัญชีกรมธรรม์ประกันภัยสุทธิไม่เพียงพอที่จะจ่ายค่าใช้จ่ายตามกรมธรรม์ประกันภัย กรมธรรม์ประกันภัยจะสิ้นผลบังคับก่อนวันครบกำหนดสัญญา"));
		
		setFont(font[9]);	
		setLocation(1.5f,16);
		drawText(M.stou("ผลประโยชน์กรณีเสียชีวิต"));
		setFont(font[4]);
		setLocation(2,16.6f);
		drawText(M.stou("บริษัทจะจ่ายจำนวนเงินเอาประกันภัย ตามที่ระบุในหน้าตารางกรมธรรม์ หรือบันทึกสลักหลัง (ถ้ามี) บวกด้วยมูลค่าบัญชีกรมธรรม์ประกันภัยสุทธิ"));
		
		printPresent();
		savePage();
	}


    /* glossary page: each term in bold followed by its definition */
    void printPage3() {
    	reset();

        // The heading and underline repeat the centred pattern of the previous page, with the
        // title at 15 and the rule from 5 to 25.
        setFont(font[9]); setLocation(15.0f, 2.0f); drawText(M.stou("คำนิยาม"), 0);
        setLocation(5.0f, 2.7f); lineTo(25.0f, 2.7f);
        setFont(font[9]); setLocation(1.5f, 3.0f); drawText(M.stou("เบี้ยประกันภัยหลัก(Regular Premium)"));
        // Each definition starts at a hand-set x just past where its bold term ends, for example
        // 6.7 for the first term and 8.4 for the second. Changing a term's wording or its font can
        // make the two overlap or leave a gap, so the matching x must be adjusted. Continuation
        // lines restart at 1.5.
        setFont(font[4]); setLocation(6.7f, 3.0f); drawText(M.stou("หมายถึง เบี้ยประกันภัยตามกรมธรรม์ประกันภัยที่ระบุไว้ในหน้าตารางกรมธรรม์เป็นจำนวนก่อนหักค่าใช้จ่ายในการดำเนินการประกันภัย ทั้งนี้ไม่รวมเบี้ยประกันภัยของสัญญาพิเศษเพิ่มเติมใดๆ"));
        setFont(font[9]); setLocation(1.5f, 3.6f); drawText(M.stou("เบี้ยประกันภัยส่วนออมเพิ่มเติม (Top-up Premium)"));
        setFont(font[4]); setLocation(8.4f, 3.6f); drawText(M.stou("หมายถึง เบี้ยประกันภัยที่ผู้เอาประกันภัยชำระนอกเหนือจากเบี้ยประกันภัยหลักในเวลาใดๆ ที่กรมธรรม์ยังมีผลบังคับและไม่อยู่ในระหว่างการหยุดพักชำระเบี้ยประกันภัย"));
        setLocation(1.5f, 4.2f); drawText(M.stou("ทั้งนี้ จำนวนเบี้ยประกันภัยส่วนออมเพิ่มเติม ขั้นสูงและขั้นต่ำให้เป็นไปตามหลักเกณฑ์ที่บริษัทกำหนด"));
        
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
        // Rows step by 0.6 from 3.0 to 19.2 with no automatic wrapping. Each long definition is
        // split by hand into several drawText calls, and all of them must stay within the page
        // height used by printPresent().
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
        printPresent();savePage();
    }


	void printPage4() {
		reset();

		// The page opens in font[9], so the heading, the intro line and the first numbered item
		// all draw in that font until the switch to font[4].
		setFont(font[9]);
		setLocation(1.50f, 1.50f);
		drawText(M.stou("คำนิยาม"));
		setLocation(1.50f, 2.10f);
		drawText(M.stou("ค่าใช้จ่ายกรมธรรม์ประกันภัยได้แก่ ค่าใช้จ่ายดังต่อไปนี้"));
		setLocation(1.50f, 2.7f);
		drawText(M.stou("1.  ค่าใช้จ่ายในการดำเนินการประกันภัยสำหรับเบี้ยประกันภัยหลัก (Regular Premium Charge)"));

		setFont(font[4]);
		setLocation(1.50f, 3.3f);
		drawText(M.stou("หมายถึง ค่าใช้จ่ายซึ่งจะถูกหักออกจากเบี้ยประกันภัยหลักครั้งแรกและครั้งต่อๆ ไป ที่บริษัทได้รับชำระโดยคิดเป็นอัตราร้อยละตามตารางดังต่อไปนี้"));

		setFont(font[9]);
		// The table grid uses rows 0.5 apart from 4.1 to 8.1. The rule at 4.6 stops at 12.5, so
		// the right-hand cell spans both header rows. Likewise the inner verticals at 5, 7.5 and
		// 10 start at 4.6, which leaves the top header row as one merged cell over the four
		// payment-mode columns.
		setLocation(2.5f, 4.10f);
		lineTo(15.70f, 4.10f);

		setLocation(2.5f, 4.6f);
		lineTo(12.5f, 4.6f);
		setLocation(2.5f, 5.1f);
		lineTo(15.70f, 5.1f);
		setLocation(2.5f, 5.6f);
		lineTo(15.70f, 5.6f);
		setLocation(2.5f, 6.1f);
		lineTo(15.70f, 6.1f);
		setLocation(2.5f, 6.6f);
		lineTo(15.70f, 6.6f);
		setLocation(2.5f, 7.1f);
		lineTo(15.70f, 7.1f);
		setLocation(2.5f, 7.6f);
		lineTo(15.70f, 7.6f);
		setLocation(2.5f, 8.1f);
		lineTo(15.70f, 8.1f);

		setLocation(2.5f, 4.1f);
		lineTo(2.5f, 8.1f);
		setLocation(5f, 4.6f);
		lineTo(5f, 8.1f);
		setLocation(7.5f, 4.6f);
		lineTo(7.5f, 8.1f);
		setLocation(10f, 4.6f);
		lineTo(10f, 8.1f);
		setLocation(12.5f, 4.1f);
		lineTo(12.5f, 8.1f);
		setLocation(15.7f, 4.1f);
		lineTo(15.7f, 8.1f);

		// This header is drawn with the one-argument drawText starting at x=5. It is not centred
		// like the column labels, so moving the columns does not move it.
		setLocation(5f, 4.1f);
		drawText(M.stou("ครั้งที่ของการชำระเบี้ยประกันภัยหลัก"));

		setLocation(14.2f, 4.1f);
		drawText(M.stou("ร้อยละของเบี้ยประกัน"), 0);

		setFont(font[9]);
		// The column labels sit at 3.8, 6.3, 8.8 and 11.2. These are close to the midpoints of the
		// column rules (3.75, 6.25, 8.75 and 11.25). Each data row is drawn at the y of its top
		// rule, from 5.1 to 7.6.
		setLocation(3.8f, 4.6f);
		drawText(M.stou("รายปี"), 0);
		setFont(font[4]);
		setLocation(3.8f, 5.1f);
		drawText(M.stou("1"), 0);
		setLocation(3.8f, 5.6f);
		drawText(M.stou("2"), 0);
		setLocation(3.8f, 6.1f);
		drawText(M.stou("3"), 0);
		setLocation(3.8f, 6.6f);
		drawText(M.stou("4"), 0);
		setLocation(3.8f, 7.1f);
		drawText(M.stou("5"), 0);
		setLocation(3.8f, 7.6f);
		drawText(M.stou("6 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation(6.3f, 4.6f);
		drawText(M.stou("ราย 6 เดือน"), 0);
		setFont(font[4]);
		setLocation(6.3f, 5.1f);
		drawText(M.stou("1-2"), 0);
		setLocation(6.3f, 5.6f);
		drawText(M.stou("3-4"), 0);
		setLocation(6.3f, 6.1f);
		drawText(M.stou("5-6"), 0);
		setLocation(6.3f, 6.6f);
		drawText(M.stou("7-8"), 0);
		setLocation(6.3f, 7.1f);
		drawText(M.stou("9-10"), 0);
		setLocation(6.3f, 7.6f);
		drawText(M.stou("11 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation(8.8f, 4.6f);
		drawText(M.stou("ราย 3 เดือน"), 0);
		setFont(font[4]);
		setLocation(8.8f, 5.1f);
		drawText(M.stou("1-4"), 0);
		setLocation(8.8f, 5.6f);
		drawText(M.stou("5-8"), 0);
		setLocation(8.8f, 6.1f);
		drawText(M.stou("9-12"), 0);
		setLocation(8.8f, 6.6f);
		drawText(M.stou("13-16"), 0);
		setLocation(8.8f, 7.1f);
		drawText(M.stou("17-20"), 0);
		setLocation(8.8f, 7.6f);
		drawText(M.stou("21 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation(11.2f, 4.6f);
		drawText(M.stou("รายเดือน"), 0);
		setFont(font[4]);
		setLocation(11.2f, 5.1f);
		drawText(M.stou("1-12"), 0);
		setLocation(11.2f, 5.6f);
		drawText(M.stou("13-24"), 0);
		setLocation(11.2f, 6.1f);
		drawText(M.stou("25-36"), 0);
		setLocation(11.2f, 6.6f);
		drawText(M.stou("37-48"), 0);
		setLocation(11.2f, 7.1f);
		drawText(M.stou("49-60"), 0);
		setLocation(11.2f, 7.6f);
		drawText(M.stou("61 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation(14.2f, 4.6f);
		// The right-hand column heading is split over two drawText calls at 4.1 and 4.6. This
		// fills the merged two-row cell. The percentages under it are centred at 14.2, near the
		// 14.1 midpoint of 12.5 and 15.7.
		drawText(M.stou("ภัยที่ชำระ"), 0);
		setFont(font[4]);
		setLocation(14.2f, 5.1f);
		drawText(M.stou("60"), 0);
		setLocation(14.2f, 5.6f);
		drawText(M.stou("40"), 0);
		setLocation(14.2f, 6.1f);
		drawText(M.stou("30"), 0);
		setLocation(14.2f, 6.6f);
		drawText(M.stou("10"), 0);
		setLocation(14.2f, 7.1f);
		drawText(M.stou("2"), 0);
		setLocation(14.2f, 7.6f);
		drawText(M.stou("2"), 0);

		setFont(font[9]);
		setLocation(1.50f, 8.2f);
		drawText(M.stou("2. ค่าใช้จ่ายในการดำเนินการประกันภัยสำหรับเบี้ยประกันภัยส่วนออมเพิ่มเติม(Top-Up Premium Charge)"));

		setFont(font[4]);
		setLocation(1.50f, 8.8f);
		drawText(M.stou("หมายถึง ค่าใช้จ่ายซึ่งจะถูกหักออกจากเบี้ยประกันภัยส่วนออมเพิ่มเติมทุกครั้งที่บริษัทได้รับชำระ โดยคิดเป็นร้อยละ 4 ของเบี้ยประกันภัยส่วนออมเพิ่มเติมนั้น"));

		setFont(font[9]);
		setLocation(1.50f, 9.4f);
		drawText(M.stou("3. ค่าใช้จ่ายการรักษากรมธรรม์ (Policy Fee)"));

		setFont(font[4]);
		setLocation(1.50f, 10f);
		drawText(M.stou("บริษัทจะหักค่าใช้จ่ายเพื่อรักษากรมธรรม์ประกันภัยเดือนละ 55  บาท ทั้งนี้ อาจเปลี่ยนแปลงได้โดยอ้างอิงกับดัชนีราคาผู้บริโภคซึ่งจัดทำโดยกระทรวงพาณิชย์ และได้รับความเห็นชอบจากสำนักงานคณะกรรมการกำกับ"));

		setLocation(1.50f, 10.6f);
		drawText(M.stou("และส่งเสริมการประกอบธุรกิจประกันภัยก่อน แต่สูงสุดไม่เกิน 110  บาทต่อเดือน โดยเริ่มหักครั้งแรกในวันที่ของกรมธรรม์ประกันภัย และทุกเดือนหลังจากนั้น ในกรณีที่เดือนใดไม่มีวันที่ตามที่ระบุไว้ในวันที่ของกรมธรรม์ประกันภัย"));

		setLocation(1.50f, 11.2f);
		drawText(M.stou("ให้ถือเอาวันสุดท้ายของเดือนนั้นเป็นวันที่บริษัทจะคิดค่าใช้จ่ายการรักษากรมธรรม์"));

		setLocation(1.50f, 11.8f);
		drawText(M.stou("ในการหักค่าใช้จ่ายนี้ บริษัทจะหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยหลักก่อน หากไม่พอจึงจะทำการหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติมเป็นลำดับถัดไป "));

		setLocation(1.50f, 12.4f);
		drawText(M.stou("การเปลี่ยนแปลงค่าใช้จ่ายแต่ละครั้งจะแจ้งให้ผู้เอาประกันภัยทราบล่วงหน้าเป็นลายลักษณ์อักษร ไม่น้อยกว่า 3 เดือน"));

		setFont(font[9]);
		setLocation(1.50f, 13f);
		drawText(M.stou("4. ค่าการประกันภัย (Cost of Insurance)"));

		setFont(font[4]);
		setLocation(1.50f, 13.6f);
		drawText(M.stou("บริษัทจะหักค่าการประกันภัยรายเดือนสำหรับจำนวนเงินเสี่ยงภัยสุทธิ โดยเริ่มหักครั้งแรกในวันที่ของกรมธรรม์ประกันภัย และทุกเดือนหลังจากนั้น ในกรณีที่เดือนใดไม่มีวันที่ตามที่ระบุไว้ในวันที่ของกรมธรรม์ประกันภัยให้"));

		setLocation(1.50f, 14.2f);
		drawText(M.stou("ถือเอาวันสุดท้ายของเดือนนั้นเป็นวันที่บริษัทจะคิดค่าการประกันภัย"));

		setLocation(1.50f, 14.8f);
		drawText(M.stou("ค่าการประกันภัยที่หักในแต่ละเดือนจะเท่ากับค่าการประกันภัยรายปีหารด้วยสิบสอง โดยค่าการประกันภัยรายปีดังกล่าวจะขึ้นอยู่กับอายุของผู้เอาประกันภัยในวันครบรอบปีแต่ละปีนับจากวันที่ของกรมธรรม์ประกันภัยและ"));

		setLocation(1.50f, 15.4f);
		drawText(M.stou("ค่าการประกันภัยรายปีจะไม่เกินอัตราสูงสุดที่ระบุไว้ในตารางแนบท้าย"));

		// mortality table year shown depends on the pay date
		String sData = "2551";
		// A result of zero or more from M.cmps selects the second label. That means a payDate that
		// compares equal to the fixed string already gets the second label, and only a result
		// below zero keeps the default.
		if (M.cmps(si.payDate, "25610601") >= 0) {
			sData = "2560";
		}
		setLocation(1.50f, 16f);
		// sData is spliced into the middle of the sentence before M.stou is applied, so the label
		// is converted together with the surrounding text.
		drawText(M.stou("ทั้งนี้ ตารางอัตราค่าการประกันภัยรายปีที่แนบมานี้คำนวณจากอัตรามรณะตามตารางมรณะไทย " + sData + " และอาจเปลี่ยนแปลงได้ตามที่สำนักงานคณะกรรมการกำกับและส่งเสริมการประกอบธุรกิจประกันภัยประกาศ"));

		setLocation(1.50f, 16.6f);
		drawText(M.stou("กำหนด โดยแจ้งให้ผู้เอาประกันภัยทราบล่วงหน้าไม่น้อยกว่า 3 เดือน "));

		setLocation(1.50f, 17.2f);
		drawText(M.stou("ในการหักค่าการประกันภัย บริษัทจะหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยหลักก่อน หากไม่พอจึงจะทำการหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติมเป็น"));

		setLocation(1.50f, 17.8f);
		drawText(M.stou("ลำดับถัดไป"));

		printPresent();
		savePage();
	}

    void printPage5() {
		reset();

		//------------- draw location 5)
		setFont(font[9]);
		setLocation(1.5f, 2f);
		drawText(M.stou("5. ค่าใช้จ่ายในการถอนมูลค่าบัญชีกรมธรรม์ประกันภัย (Surrender Charge)"));
		setFont(font[4]);
		setLocation(1.5f, 2.6f);
		drawText(M.stou("การถอนเงินจากบัญชีกรมธรรม์ประกันภัย หรือการเวนคืนกรมธรรม์ประกันภัย ก่อนวันครบกำหนดสัญญา บริษัทจะคิดค่าใช้จ่ายในการถอนดังต่อไปนี้"));

		//------------- draw location 5.1)
		setFont(font[9]);
		setLocation(1.5f, 3.2f);
		drawText(M.stou("5.1) ค่าใช้จ่ายในการถอนเงินจากบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก"));
		setFont(font[9]);
		// Here the grid is computed instead of listing each rule. loc_x gets six column edges,
		// 2.5, 5.0, 7.5, 10.0 and 12.5, each 2.5 apart, then 16.2, because the last step is 3.7.
		// loc_y gets eleven row edges from 4.1 to 9.1 in steps of 0.5.
		float []loc_x=new float[ 6];
		float []loc_y=new float[ 11];
		for( int xx=0; xx< loc_x.length; xx++) loc_x[ xx]=(xx==0?2.5f:loc_x[xx-1]+(xx==5?3.7f: 2.5f));
		for( int yy=0; yy< loc_y.length; yy++) loc_y[ yy]=(yy==0?4.1f:loc_y[yy-1]+0.5f);
		for( int xx=0; xx< loc_x.length; xx++) {
			// Columns 0, 4 and 5 start at loc_y[0] (4.1), and the rest start at loc_y[1] (4.6).
			// This leaves the top header row open across the four payment-mode columns, so a
			// single heading can span them. Every vertical runs down to the last edge, 9.1.
			setLocation( loc_x[ xx], (xx==0||xx==4||xx==5?loc_y[ 0]: loc_y[ 1]));
			lineTo( loc_x[ xx], loc_y[ loc_y.length-1]);			
		}
		for( int yy=0; yy< loc_y.length; yy++) {
			setLocation( loc_x[ 0], loc_y[ yy]);
			// Row edge 1 stops at loc_x[4] (12.5) instead of loc_x[5] (16.2). Because of this, the
			// percentage heading cell spans both header rows, which is the same layout as the
			// hand-drawn table on the previous page.
			lineTo( (yy==1?loc_x[ loc_x.length-2]:loc_x[ loc_x.length-1]), loc_y[ yy]);			
		}
		setFont(font[9]);
		// Header text is placed at mid() of the rule positions that bound each cell. For example,
		// the merged heading uses loc_x[0] and loc_x[4], which span 2.5 to 12.5.
		setLocation( mid( loc_x[ 0], loc_x[ 4]), loc_y[ 0]);drawText(M.stou("ครั้งที่ของการชำระเบี้ยประกันภัยหลัก"),0);
		setLocation( mid( loc_x[ 4], loc_x[ 5]), loc_y[ 0]);drawText(M.stou("ร้อยละของมูลค่าบัญชี"),0);
		setLocation( mid( loc_x[ 4], loc_x[ 5]), loc_y[ 1]);drawText(M.stou("เบี้ยประกันภัยหลักที่ถอน"),0);
		setLocation( mid( loc_x[ 0], loc_x[ 1]), loc_y[ 1]);drawText(M.stou("รายปี"),0);
		setLocation( mid( loc_x[ 1], loc_x[ 2]), loc_y[ 1]);drawText(M.stou("ราย 6 เดือน"),0);
		setLocation( mid( loc_x[ 2], loc_x[ 3]), loc_y[ 1]);drawText(M.stou("ราย 3 เดือน"),0);
		setLocation( mid( loc_x[ 3], loc_x[ 4]), loc_y[ 1]);drawText(M.stou("รายเดือน"),0);
		// Each row of display holds one value per column, in column order: annual, half-yearly,
		// quarterly and monthly payment counts, then the charge percentage. The five entries per
		// row match the five cells between the six loc_x edges.
		String[][] display=new String[][]{
			{"1","1-2","1-4","1-12","75"},
			{"2","3-4","5-8","13-24","50"},
			{"3","5-6","9-12","25-36","40"},
			{"4","7-8","13-16","37-48","30"},
			{"5","9-10","17-20","49-60","20"},
			{"6","11-12","21-24","61-72","10"},
			{"7","13-14","25-28","73-84","5"},
			{"8 เป็นต้นไป","15 เป็นต้นไป","29 เป็นต้นไป","85 เป็นต้นไป","0"}
		};
		setFont(font[4]);
		// Cell (yy, xx) is drawn between loc_x[xx] and loc_x[xx+1] at loc_y[yy+2], because the
		// first two row bands are headers. With eight rows the last index used is loc_y[9] (8.6).
		// Adding a row to display needs a larger loc_y, or the index runs past the array, and the
		// same goes for loc_x if a column is added.
		for( int yy=0; yy< display.length; yy++) {
			for( int xx=0; xx< display[ yy].length; xx++) {
				setLocation( mid( loc_x[ xx], loc_x[ xx+1]), loc_y[ yy+2]);drawText(M.stou(display[ yy][ xx]),0);
			}
		}

		//------------- draw location 5.2)
		setFont(font[9]);
		setLocation(1.5f, 9.5f);
		drawText(M.stou("5.2) ค่าใช้จ่ายในการถอนเงินจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม"));
		// font[9] stays in effect for the two-line headers of the second table. The switch to
		// font[4] comes only before the data rows.
		setFont(font[9]);

		setLocation( 2.5f, 10.7f); lineTo( 12.5f, 10.7f);
		setLocation( 2.5f, 12.1f); lineTo( 12.5f, 12.1f);
		setLocation( 2.5f, 12.7f); lineTo( 12.5f, 12.7f);
		setLocation( 2.5f, 13.3f); lineTo( 12.5f, 13.3f);
		setLocation( 2.5f, 13.9f); lineTo( 12.5f, 13.9f);
		setLocation( 2.5f, 14.5f); lineTo( 12.5f, 14.5f);
		setLocation( 2.5f, 15.1f); lineTo( 12.5f, 15.1f);
		setLocation( 2.5f, 10.7f); lineTo( 2.5f, 15.1f);
		setLocation( 7.5f, 10.7f); lineTo( 7.5f, 15.1f);
		setLocation( 12.5f, 10.7f); lineTo( 12.5f, 15.1f);
		setLocation( 5f, 10.8f); drawText(M.stou("จำนวนปีนับจากวันที่ชำระเบี้ย"),0);
		setLocation( 10f, 10.8f); drawText(M.stou("ร้อยละของมูลค่าบัญชีเบี้ย"),0);
		setLocation( 5f, 11.4f); drawText(M.stou("ประกันภัยส่วนออมเพิ่มเติม"),0);
		setLocation( 10f, 11.4f); drawText(M.stou("ประกันภัยส่วนออมเพิ่มเติมที่ถอน"),0);
		setFont(font[4]);
		setLocation( 5f, 12.1f); drawText(M.stou("น้อยกว่าหรือเท่ากับ 1 ปี"),0);
		setLocation( 5f, 12.7f); drawText(M.stou("มากกว่า 1 ปีแต่ไม่เกิน 2 ปี"),0);
		setLocation( 5f, 13.3f); drawText(M.stou("มากกว่า 2 ปีแต่ไม่เกิน 3 ปี"),0);
		setLocation( 5f, 13.9f); drawText(M.stou("มากกว่า 3 ปีแต่ไม่เกิน 4 ปี"),0);
		setLocation( 5f, 14.5f); drawText(M.stou("มากกว่า 4 ปี"),0);
		setLocation( 10f, 12.1f); drawText(M.stou("4"),0);
		setLocation( 10f, 12.7f); drawText(M.stou("3"),0);
		setLocation( 10f, 13.3f); drawText(M.stou("2"),0);
		setLocation( 10f, 13.9f); drawText(M.stou("1"),0);
		setLocation( 10f, 14.5f); drawText(M.stou("0"),0);

		// This note is built by concatenating two literals into one drawText call. It is drawn in
		// font[4], carried over from the data rows above.
		setLocation(1.5f, 15.7f);
		drawText(M.stou("การหักเงินจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติมจะหักจากมูลค่าบัญชีที่บริษัทได้รับชำระใน" +
			"ลำดับแรกก่อน หากไม่พอจะทำการหักจากบัญชีที่ได้รับชำระตามลำดับถัดไป"));


		//
		// save page
		//------------------------------------------------
		printPresent(); savePage();

	}


  void printPage6 () {
    reset();
    setFont(font[9]);
    // The page keeps the numbering started on the previous pages, with items 6 to 8 of the charge
    // list. Each numbered heading is in font[9] and its body is in font[4], on a 0.6 line step.
    setLocation(1.5F, 2);
    drawText(M.stou("6. ค่าใช้จ่ายการขอต่ออายุกรมธรรม์"));

    setFont(font[4]);
    setLocation(1.5F, 2.6F);
    drawText(M.stou("บริษัทจะคิดค่าใช้จ่ายในการต่ออายุกรมธรรม์ครั้งละ 200 บาท ทั้งนี้ "
                        + "อาจเปลี่ยนแปลงได้โดยอ้างอิงกับดัชนีราคาผู้บริโภคซึ่งจัดทำโดยกระทรวงพาณิชย์ และต้องได้รับความเห็นชอบจากสำนักงานคณะกรรมการกำกับ"));
    setLocation(1.5F, 3.2F);
    drawText(M.stou("และส่งเสริมการประกอบธุรกิจประกันภัยก่อน "
                        + "แต่สูงสุดไม่เกินครั้งละ 500 บาท"));
    setLocation(1.5F, 3.8F);
    drawText(M.stou(
        "การเปลี่ยนแปลงค่าใช้จ่ายแต่ละครั้งจะแจ้งให้ผู้เอาประกันภัยทราบล่วงหน้าเป็นลายลักษณ์อักษรไม่น้อยกว่า 3 เดือน"));


    setFont(font[9]);
    setLocation(1.5F, 4.4F);
    drawText(M.stou("7. ค่าใช้จ่ายการขอใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์ "));

    setFont(font[4]);
    setLocation(1.5F, 5);
    drawText(M.stou("ในกรณีที่มีการขอใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์มากกว่าเดือนละครั้ง"
                        + " บริษัทจะคิดค่าใช้จ่ายใบแจ้งที่ขอเพิ่มเติมฉบับละ 50 บาท ทั้งนี้อาจเปลี่ยนแปลงได้โดยอ้างอิงกับดัชนีราคาผู้บริโภคซึ่งจัดทำโดย"));
    setLocation(1.5F, 5.6F);
    drawText(M.stou(
        "กระทรวงพาณิชย์ และต้องได้รับความเห็นชอบจากสำนักงานคณะกรรมการกำกับและส่งเสริมการประกอบธุรกิจประกันภัยก่อน แต่สูงสุดไม่เกินฉบับละ 100  บาท"));

    setFont(font[9]);
    setLocation(1.5F, 6.2F);
    drawText(M.stou("8. โบนัสสำหรับเบี้ยประกันภัยหลัก"));

    setFont(font[4]);
    setLocation(1.5F, 6.8F);
    drawText(M.stou(
        "บริษัทจะจ่ายโบนัสของเบี้ยประกันภัยหลัก ตามอัตราร้อยละตามตารางดังต่อไปนี้ "));

    // Bonus table: horizontal lines
    setLocation(2.7F, 7.7F);
    lineTo(16, 7.7F);
    setLocation(2.7F, 8.3F);
    // The rule at 8.3 stops at 12.5 while the others run to 16. As on the earlier charge tables,
    // this leaves the right-hand heading cell spanning both header rows, 7.7 to 8.9.
    lineTo(12.5F, 8.3F);
    setLocation(2.7F, 8.9F);
    lineTo(16, 8.9F);
    setLocation(2.7F, 9.5F);
    lineTo(16, 9.5F);
    setLocation(2.7F, 10.1F);
    lineTo(16, 10.1F);

    // Bonus table: vertical lines
    setLocation(2.7F, 7.7F);
    lineTo(2.7F, 10.1F);
    // The inner verticals at 5, 7.5 and 10 start at 8.3, below the merged heading row. Only the
    // outer edges at 2.7 and 16 and the divider at 12.5 span the full height from 7.7.
    setLocation(5, 8.3F);
    lineTo(5, 10.1F);
    setLocation(7.5F, 8.3F);
    lineTo(7.5F, 10.1F);
    setLocation(10, 8.3F);
    lineTo(10, 10.1F);
    setLocation(12.5F, 7.7F);
    lineTo(12.5F, 10.1F);
    setLocation(16, 7.7F);
    lineTo(16, 10.1F);

    setFont(font[9]);
    setLocation(5, 7.8F);
    drawText(M.stou("ครั้งที่ของการชำระเบี้ยประกันภัยหลัก"));
    setLocation(14.2F, 7.8F);
    drawText(M.stou("ร้อยละของเบี้ยประกัน"),
        0);
    // The column labels reuse the x positions of the page-4 table (3.8, 6.3, 8.8 and 11.2),
    // although this table's left edge is at 2.7 rather than 2.5. The first column is therefore a
    // little off-centre: its midpoint is 3.85.
    setLocation(3.8F, 8.4F);
    drawText(M.stou("รายปี"), 0);
    setFont(font[4]);
    setLocation(3.8F, 9);
    drawText(M.stou("1-9"),0);
    setLocation(3.8F, 9.6F);
    drawText(M.stou("10 เป็นต้นไป"),0);
    setFont(font[9]);
    setLocation(6.3F, 8.4F);
    drawText(M.stou("ราย 6 เดือน"),0);
    setFont(font[4]);
    setLocation(6.3F, 9);
    drawText(M.stou("1-18"),0);
    setLocation(6.3F, 9.6F);
    drawText(M.stou("19 เป็นต้นไป"),0);
    setFont(font[9]);
    setLocation(8.8F, 8.4F);
    drawText(M.stou("ราย 3 เดือน"),0);
    setFont(font[4]);
    setLocation(8.8F, 9);
    drawText(M.stou("1-36"),0);
    setLocation(8.8F, 9.6F);
    drawText(M.stou("37 เป็นต้นไป"),0);
    setFont(font[9]);
    setLocation(11.2F, 8.4F);
    drawText(M.stou("รายเดือน"),0);
    setFont(font[4]);
    setLocation(11.2F, 9);
    drawText(M.stou("1-108"),0);
    setLocation(11.2F, 9.6F);
    drawText(M.stou("109 เป็นต้นไป"),0);
    setFont(font[9]);
    setLocation(14.2F, 8.4F);
    // The second half of the right-hand heading is drawn at 8.4, in the row under its first half
    // at 7.8. This fills the merged cell. The values below it are centred at 14.2, which is close
    // to, but not exactly, the 14.25 midpoint of 12.5 and 16.
    drawText(M.stou("หลักที่บริษัทได้รับชำระ"),0);
    setFont(font[4]);
    setLocation(14.2F, 9);
    drawText(M.stou("0"),0);
    setLocation(14.2F, 9.6F);
    drawText(M.stou("2"),0);

    setFont(font[4]);
    // The two closing paragraphs are each a single drawText built from concatenated literals, so
    // any line break depends only on how the text is split here.
    setLocation(1.5F, 10.5F);
    drawText(M.stou(
        "โดยบริษัทจะจ่ายจำนวนเงินดังกล่าวสมทบเข้าไปในบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก ทั้งนี้  จำนวนเงินโบนัสดังกล่าวจะได้รับผลตอบแทน"
            + "ตามอัตราผลตอบแทนเฉลี่ยของพอร์ตลงทุน"));
    setLocation(1.5F, 11.1F);
    drawText(M.stou(
        "บริษัทจะยกเว้นการจ่ายโบนัสสำหรับเบี้ยประกันภัยหลักหากผู้เอาประกันภัยใช้สิทธิการหยุดพักชำระเบี้ยประกันภัย หรือ การถอนมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยหลักคืนบางส่วน หรือ การต่ออายุกรมธรรม์"));


    printPresent();
    savePage();
  }

  void printPage10() {
      reset();
      setFont(font[9]);
      // The notes are numbered by hand, with main items at x=2, sub-items at 2.5 and continuation
      // paragraphs at 3, all on a 0.6 step. Inserting a note means renumbering the later ones and
      // shifting their y values.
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
      // The formula line leaves a run of spaces after the bracket. The exponent is drawn into that
      // gap by the next drawText, using a different font entry at x=8.7, 0.1 higher. For example,
      // an annual rate of 3% gives 1.03^(1/365) − 1 ≈ 0.0000810, about 0.0081% per day. If the
      // wording before the gap changes, 8.7 must move with it.
      setLocation(2.5f,9.8f); drawText(M.stou("อัตราผลตอบแทนรายวัน = (1+อัตราผลตอบแทนต่อปี)        -1"));
      setFont(font[2]);
      setLocation(8.7f,9.7f); drawText(M.stou("(1/365)"));
      // font[4] is restored straight after the exponent, because the following note would
      // otherwise be drawn in font[2].
      setFont(font[4]);
      setLocation(2,10.4f); drawText(M.stou("6. บริษัทจะประกาศอัตราผลตอบแทนปีแรก และอัตราผลตอบแทนเฉลี่ยของพอร์ตลงทุนเป็นประจำทุกเดือนที่ www.insurer.example และผ่านทางตัวแทนประกันชีวิต"));

      printPresent();
      savePage();
  }


    
    void printPage11(){
        reset();
        
        // This method reaches the inherited members through this., while the others call them
        // directly. Both forms resolve to the same inherited setFont, setLocation, lineTo and
        // drawText.
        setFont(this.font[9]);
        setLocation(1.5f,2);
        drawText(M.stou("คำยืนยัน"));
        
        setFont(this.font[4]);
        setLocation(2,2.6f);
        drawText(M.stou("ข้าพเจ้าขอรับรองว่าได้อ่านและเข้าใจรายละเอียดต่างๆ รวมทั้งค่าใช้จ่ายกรมธรรม์ประกันภัยและอัตราผลตอบแทนต่างๆ ในเอกสารฉบับนี้เป็นอย่างดีแล้ว"
                + "และเข้าใจดีว่ามูลค่าที่แสดงของผลตอบแทนที่ไม่รับรองขั้น"));
        
        setLocation(2,3.2f);
        drawText(M.stou("ต่ำ อาจเปลี่ยนแปลงได้ ซึ่งอาจมากกว่าหรือน้อยกว่ามูลค่าที่แสดงไว้"));        
        
        setLocation(3,4.5f);
        drawText(M.stou("ลงชื่อ"));
        
        // There are two signature columns, from 4 to 10.5 for the insured and from 16.5 to 23.5
        // for the agent. Each has a rule at y=5 for the signature and another at y=7 for the date.
        // Each caption is drawn at the same y as its rule.
        this.setLocation(4, 5);
        this.lineTo(10.5f, 5);
        this.setLocation(16.5f, 5);
        this.lineTo(23.5f, 5);
        
        this.setLocation(5.6f, 5);
        drawText(M.stou("ลายมือชื่อของผู้เอาประกันภัย"));
        
        this.setLocation(19, 5);
        drawText(M.stou(" ตัวแทนประกันชีวิต"));
        
        this.setLocation(4.7f, 5.4f);
        // The bracketed blank lines are made of literal spaces between parentheses. Their width
        // depends on the font in effect, which is font[4] at this point.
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
        
        // The notice box is the rectangle from 8 to 22 across and 8 to 9.9 down. Its three lines
        // are drawn with the two-argument drawText at x=15, the midpoint of 8 and 22. They are
        // drawn in font[9], which stays active until the switch back to font[4].
        this.setFont(font[9]);
        this.setLocation(8, 8);
        this.lineTo(22, 8);
        this.setLocation(8, 8);
        this.lineTo(8, 9.9f);
        this.setLocation(15, 8.1f);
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
        // The guardian paragraph wraps by hand onto a second drawText 0.6 lower, and the fields
        // below follow at 11.8, 12.3 and 12.6.
        setLocation(2,10.2f);
        drawText(M.stou("กรณีผู้ขอเอาประกันภัยยังไม่บรรลุนิติภาวะ ให้ผู้ใช้อำนาจปกครองหรือผู้แทนโดยชอบธรรมของผู้เยาว์ เป็นผู้ลงลายมือชื่อกระทำการแทนหรือให้ความยินยอมแก่ผู้เยาว์ในการเสนอขอเอาประกันภัยและเป็นเจ้าของ"));
        
        setLocation(2,10.8f);
        drawText(M.stou("กรมธรรม์ประกันภัยที่จะออกให้พร้อมทั้งระบุความสัมพันธ์กับผู้เอาประกันภัยตามรายละเอียดข้างล่างนี้"));
        
        setLocation(3,11.8f);
        drawText(M.stou("ชื่อ"));
        
        // The name rule and the signature rule for the guardian reuse the x spans of the signature
        // block above (4 to 10.5 and 16.5 to 23.5), so the two blocks line up vertically.
        setLocation(4, 12.3f);
        this.lineTo(10.5f, 12.3f);
        this.setLocation(16.5f, 12.3f);
        this.lineTo(23.5f, 12.3f);
        
        this.setLocation(3, 12.6f);
        // The age and relationship blanks are underscores inside the text rather than drawn rules,
        // so their length follows the font, not the coordinates.
        drawText(M.stou("อายุ      _______________  ปี   ความสัมพันธ์  _________________"));
        this.setLocation(16.5f, 12.6f);
        drawText(M.stou("ลายมือชื่อผู้แทนและผู้ใช้อำนาจปกครอง หรือผู้แทนโดยชอบธรรม"));
        
        
        
        //ปิดท้าย
        this.setLocation(2,13.8f);
        // The closing lines repeat two of the notes from the first page without the leading dash.
        // They are drawn in font[4], set before the guardian paragraph.
        drawText(M.stou("จำนวนเบี้ยประกันภัยที่ต้องชำระ ข้อกำหนดและเงื่อนไขของความคุ้มครองและผลประโยชน์จะระบุไว้ในกรมธรรม์ประกันภัยที่ออกให้"));
        this.setLocation(2,14.4f);
        drawText(M.stou("มูลค่าที่แสดงไว้ในเอกสารนี้เป็นมูลค่าประมาณการ"));
        
        // printPresent() and then savePage() close this last page in the same order as every other
        // page method.
        this.printPresent();

        
        this.savePage();
    }
}
