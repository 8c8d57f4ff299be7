/*
 * Builds the condition pages for a UZA illustration on top of ConditionPage. beforeTable draws the
 * cover and three text pages, and afterTable draws the description and signature. Each of page_2,
 * page_3 and page_4 starts with reset(), draws Thai headings and paragraphs with drawText at fixed
 * x indents and spacing constants, and ends with savePage(). The product name comes from PNAME.
 * The wording changes with DateInfo.isPCL() and with si.payDate. main loads a sample Illustration
 * into a view and renders every page to a landscape printer.
 */
package utility.ul;

import manit.M;
import manit.Mprint;
import manit.Mscreen;
import manit.Mview;

import utility.support.DateInfo;

public class CondUZA extends ConditionPage {
	float x = 0;
	float y = 0;

	/**
	 * Attaches the given view before any page is drawn. Both constructors set maxPage to 9, so a
	 * new constructor should set it as well.
	 */
	CondUZA(Mview pdf) {
		setView(pdf);
		maxPage = 9;
	}
	
	/**
	 * Sets only maxPage and attaches no view, unlike the constructor above.
	 */
	CondUZA() {
		maxPage = 9;
	}

	/**
	 * Draws the cover, then page_2, page_3 and page_4. Each page method closes with savePage(), so
	 * changing the order of these calls changes the order of the saved pages.
	 */
	@Override
	public void beforeTable() {
		printCover();
		page_2();
		page_3();
		page_4();
	}

	/**
	 * Draws the description text first, then the signature block.
	 */
	@Override
	public void afterTable() {
		printDescription();
		printSignature();
	}

	/**
	 * Fills an Illustration with fixed sample values and passes it to setParameter with sale,
	 * branch and phone strings. It then draws through beforeTable and afterTable only, so the
	 * rendered output holds just the pages those two produce.
	 */
	public static void main (String[] args) {
		Mview pdf = new Mview();

		Illustration mc = new Illustration();
		mc.illustID	= "2554XXXXXXXX";
		mc.planCode = "UZA";
		mc.preName	= M.stou("น.ส."); 
		mc.firstName = M.stou("สมหญิง"); 
		mc.lastName	= M.stou("นามสกุล");
		mc.sex			= "F";
		mc.age			= "32";
		mc.mode			= "9";
		mc.sumAssured	= "100000";
		mc.regular		= "12000";
		mc.topup		= "12000";
		mc.topupType	= "Y";
		mc.rateEM		= "0";
		
		// setParameter is called before beforeTable so the parameters are in place before any page
		// is drawn.
		CondUZA am = new CondUZA(pdf);
		am.setParameter(mc, "Sale A", "BranchName", "phoneNo");
		am.beforeTable();
		am.afterTable();

		Mprint prn = new Mprint("laser"); 
		prn.landscape();
		Mscreen s = new Mscreen(null);
		s.landscape();
		s.setPrinter(prn);
		// Page indexes are zero-based, so 0 to getPageCount() - 1 covers every page in the view.
		s.render(pdf, 0, pdf.getPageCount() - 1);
	}
	/*- private --------------------------------------------------------*/	
	private void page_2() {
		// Draws the product description page: a heading rule, the general paragraph and two
		// bullets, then the sections on how the policy works, the maturity benefit and the death
		// benefit.
		reset();
		
		hLine(M.stou("สาระสำคัญของกรมธรรม์ประกันภัยแบบ")+PNAME);		
		drawText(fnt_h, LEFT, X_0, M.stou("ลักษณะของกรมธรรม์ประกันภัยแบบ")+PNAME, SP_1);
		
		String para1 = M.stou("กรมธรรม์ประกันภัยแบบ")+PNAME+M.stou(" เป็น กรมธรรม์ประกันชีวิตที่บริษัท รุ่งเรืองมั่นคง จำกัด ออกให้แก่ผู้เอาประกันภัย เพื่อเป็นหลักฐานว่าผู้เอาประกันภัยและบริษัท รุ่งเรืองมั่นคง จำกัด ได้มีการทำ"
		+"\nสัญญาประกันชีวิต โดยมีข้อตกลงว่าผู้เอาประกันภัยจะชำระเบี้ยประกันภัยตามที่ระบุในสัญญา และบริษัทจะหักค่าใช้จ่ายต่างๆ และค่าความคุ้มครองต่อการมรณกรรมจากกรมธรรม์ประกันภัยหรือความคุ้มครองอื่นๆ "
		+"\nและจะจ่ายผลตอบแทน (Credit Interest) ตามที่ระบุในเอกสารประกอบการขาย โดยมีการรับประกันผลตอบแทนขั้นต่ำ");
		
		// When DateInfo.isPCL() is true, para1 is replaced by a variant that adds the
		// public-company suffix to the company name and breaks its lines at other points.
		// Otherwise the default wording above is kept.
		if (DateInfo.isPCL())
		para1  = M.stou("กรมธรรม์ประกันภัยแบบ")+PNAME+M.stou(" เป็น กรมธรรม์ประกันชีวิตที่บริษัท รุ่งเรืองมั่นคง จำกัด (มหาชน)  ออกให้แก่ผู้เอาประกันภัย "
		 +"  เพื่อเป็นหลักฐานว่าผู้เอาประกันภัยและบริษัท รุ่งเรืองมั่นคง จำกัด "
		 +"\n(มหาชน) ได้มีการทำสัญญาประกันชีวิต โดยมีข้อตกลงว่าผู้เอาประกันภัยจะชำระเบี้ยประกันภัยตามที่ระบุในสัญญา"
		 +" และบริษัทจะหักค่าใช้จ่ายต่างๆ และค่าความคุ้มครองต่อการมรณกรรมจากกรมธรรม์ประกันภัยหรือ"
		 +"\nความคุ้มครองอื่นๆ และจะจ่ายผลตอบแทน (Credit Interest) ตามที่ระบุในเอกสารประกอบการขาย"
		 +" โดยมีการรับประกันผลตอบแทนขั้นต่ำ");
		
		String para2 = M.stou("เบี้ยประกันภัยชำระครั้งเดียวหลังจากหักค่าใช้จ่ายในการดำเนินการประกันภัย จะนำไปรวมเข้าในมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยชำระครั้งเดียว ค่าการประกันภัยและค่าใช้จ่ายการรักษากรมธรรม์จะถูกหักจาก"
		+"\nมูลค่าบัญชีกรมธรรม์ประกันภัย ผลตอบแทนจะถูกสะสมรวมเข้าในมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยชำระครั้งเดียว  ด้วยอัตราผลตอบแทนที่ประกาศแต่ไม่ต่ำกว่าอัตราผลตอบแทนขั้นต่ำ  ผู้เอาประกันภัยสามารถ"
		+"\nถอนมูลค่าบัญชีกรมธรรม์ประกันภัย หรือเวนคืนกรมธรรม์ประกันภัย     โดยบริษัทจะคิดค่าใช้จ่ายการถอนมูลค่าบัญชีกรมธรรม์ประกันภัยตามตารางค่าใช้จ่ายกรมธรรม์ประกันภัย ในกรณีที่ผู้เอาประกันภัยเสียชีวิต"
		+"\nบริษัทจะจ่ายผลประโยชน์กรณีเสียชีวิตแก่ผู้รับผลประโยชน์");

		String para3 = M.stou("เมื่อกรมธรรม์ประกันภัยครบกำหนดสัญญาในวันครบรอบปีกรมธรรม์ที่ 10 หากผู้เอาประกันภัยยังมีชีวิตอยู่ จะได้รับมูลค่าบัญชีกรมธรรม์ประกันภัย และกรมธรรม์ประกันภัยจะสิ้นสุดลง ณ วันเวลาดังกล่าว ในกรณีที่มูลค่า"
		+"\nบัญชีกรมธรรม์ประกันภัยสุทธิไม่เพียงพอที่จะจ่ายค่าใช้จ่ายตามกรมธรรม์ประกันภัย กรมธรรม์ประกันภัยจะสิ้นผลบังคับก่อนวันครบกำหนดสัญญา");
		
		String para4 = M.stou("บริษัทจะจ่ายจำนวนที่มากกว่าระหว่าง");
		
		String[] bul = { 
			M.stou("ผู้เอาประกันภัยสามารถเลือกกำหนดเบี้ยประกันภัย ที่เหมาะสมตามความต้องการได้"),
			M.stou("ผู้เอาประกันภัยจะได้รับใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์อย่างน้อยปีละ 1 ครั้งเพื่อให้ทราบมูลค่าบัญชีกรมธรรม์ประกันภัย ค่าการประกันภัย ค่าใช้จ่ายต่างๆ และผลประโยชน์ที่เกิดขึ้น" ),
		};
		
		// para1 carries explicit \n breaks. It is drawn justified, with X_1 for both x arguments,
		// and followed by SP_2.
		drawText(fnt_c, JUSTIFY, X_1, X_1, para1, SP_2);
		
		drawText(fnt_c, LEFT, X_1, M.stou("ทั้งนี้กรมธรรม์ประกันภัยแบบ")+PNAME+M.stou(" ซึ่งเป็นกรมธรรม์ประกันภัยยูนิเวอร์แซลไลฟ์ตามนิยามข้างต้นยังมีลักษณะดังต่อไปนี้"), SP_1);
		

		// Each bullet draws a dash at X_2 with SP_0, then its text 0.3 to the right, and the text
		// carries the line spacing. The last bullet takes SP_2 instead of SP_1. With two bullets,
		// i = 0 gets SP_1 and i = 1 gets SP_2.
		for (int i = 0; i < bul.length; i++){
			drawText(fnt_c, LEFT, X_2, "-", SP_0);
			drawText(fnt_c, LEFT, X_2 + 0.3f, bul[i], i + 1 == bul.length ? SP_2 : SP_1);
		}
		
		drawText(fnt_h, LEFT, X_0, M.stou("การทำงานของกรมธรรม์ประกันภัยแบบ")+PNAME, SP_1);
		drawText(fnt_c, JUSTIFY, X_1, para2, SP_2);
		
		drawText(fnt_h, LEFT, X_0, M.stou("ผลประโยชน์กรณีครบกำหนดสัญญา"), SP_1);
		drawText(fnt_c, JUSTIFY, X_1, para3, SP_2);
		
		drawText(fnt_h, LEFT, X_0, M.stou("ผลประโยชน์กรณีเสียชีวิต"), SP_1);
		// para4 introduces the death benefit as the greater of the two numbered amounts drawn
		// below at X_2: the sum assured less withdrawals, or the account value plus 30% of the
		// single premium.
		drawText(fnt_c, LEFT, X_1, para4, SP_1);
		
		drawText(fnt_c, LEFT, X_2, M.stou("1) จำนวนเงินเอาประกันภัยตามที่ระบุในหน้าตารางกรมธรรม์ หักด้วยจำนวนเงินที่ถอนจากกรมธรรม์ (ถ้ามี) กับ "), SP_1);
		drawText(fnt_c, LEFT, X_2, M.stou("2) ผลรวมของมูลค่าบัญชีกรมธรรม์ประกันภัย และ 30% ของเบี้ยประกันภัยชำระครั้งเดียว"), SP_1);
		savePage();
	}
	/*- page --------------------------------------------------------------------*/
	private void page_3() {
		// Draws the definitions page. Each term heading is drawn with SP_0, and its meaning
		// follows at X_0 plus an offset with SP_1.
		reset();
		
		hLine(M.stou("คำนิยาม"));		
		drawText(fnt_h, LEFT, X_0, M.stou("เบี้ยประกันภัยชำระเบี้ยครั้งเดียว"), SP_0);
		// The offsets added to X_0 (5, 8, 9.2, 7, 2, 8.5, 6.7) differ from term to term and pair
		// with the heading drawn just before. Editing a heading's text may mean its offset has to
		// change too.
		drawText(fnt_c, JUSTIFY, X_0 + 5, M.stou("หมายถึง เบี้ยประกันภัยตามกรมธรรม์ประกันภัยที่ระบุไว้ในหน้าตารางกรมธรรม์"), SP_1);	
		
		drawText(fnt_h, LEFT, X_0, M.stou("มูลค่าบัญชีกรมธรรม์ประกันภัย (Policy Account Value) "), SP_0);
		drawText(fnt_c, JUSTIFY, X_0 + 8, M.stou("หมายถึง จำนวนเงินในบัญชีกรมธรรม์ประกันภัย"), SP_1);
		
		drawText(fnt_h, LEFT, X_0, M.stou("มูลค่าบัญชีกรมธรรม์ประกันภัยสุทธิ (Net Policy Account Value) "), SP_0);
		drawText(fnt_c, JUSTIFY, X_0 + 9.2f, M.stou("หมายถึง มูลค่าบัญชีกรมธรรม์ประกันภัยหักด้วย จำนวนเงินกู้ตามกรมธรรม์ประกันภัยรวมดอกเบี้ยสะสมที่ยังไม่ได้ชำระคืนให้กับบริษัท(ถ้ามี)"), SP_1);
		
		drawText(fnt_h, LEFT, X_0, M.stou("มูลค่าเวนคืนกรมธรรม์(Cash Surrender Value) "), SP_0);
		// Longer definitions use the overload that takes a second x value, X_0, and split the
		// paragraph with embedded \n breaks.
		drawText(fnt_c, JUSTIFY, X_0 + 7, X_0, M.stou("หมายถึง มูลค่าบัญชีกรมธรรม์ประกันภัย หักด้วยค่าใช้จ่ายในการถอนมูลค่าบัญชีกรมธรรม์ประกันภัย (Surrender Charge) ตามที่ระบุไว้ในตารางค่าใช้จ่าย"
				+"\nกรมธรรม์ประกันภัย"), SP_1);
			
		drawText(fnt_h, LEFT, X_0, M.stou("ผลตอบแทน"), SP_0);
		drawText(fnt_c, JUSTIFY, X_0 + 2, X_0, M.stou("หมายถึง จำนวนเงินที่ได้จากการคำนวณโดยใช้อัตราผลตอบแทนเฉลี่ยพอร์ตลงทุน โดยจะเริ่มคำนวณให้นับจากวันถัดจากวันที่ของกรมธรรม์ประกันภัย หรือวันที่บริษัทได้รับชำระเบี้ยประกันภัยชำระครั้งเดียว"
				+"\nและเงินจำนวนนี้จะถูกสมทบไว้ในบัญชีเงินสะสมจากเบี้ยประกันภัย"), SP_1);		
		
		drawText(fnt_h, LEFT, X_0, M.stou("อัตราผลตอบแทนเฉลี่ยพอร์ตลงทุน (Portfolio Interest Rate) "), SP_0);
		drawText(fnt_c, JUSTIFY, X_0 + 8.5f, X_0, M.stou("หมายถึง อัตราดอกเบี้ยต่อปีที่กำหนดจากการประมาณการอัตราผลตอบแทนต่อปีเฉลี่ยหลังหักค่าใช้จ่ายการลงทุนแล้ว ซึ่งใช้ในการคำนวณเพื่อหา"
				+"\nผลตอบแทนของมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัย โดยดอกเบี้ยนี้จะคำนวณทบต้นเป็นรายวัน ณ ทุกสิ้นวัน บริษัทจะพิจารณากำหนดอัตราผลตอบแทน ณ วันที่ของกรมธรรม์ประกันภัย และทุกวันครบรอบเดือนปฏิทิน"
				+"\nหลังจากนั้นเบี้ยประกันภัยชำระครั้งเดียว หลังจากหักค่าใช้จ่ายในการดำเนินการประกันภัยที่บริษัทได้รับชำระ จะนำไปรวมเข้าในบัญชีมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยเพื่อคำนวณผลตอบแทนตามอัตราผลตอบแทนที่บริษัท"
				+"\nกำหนด ณ ต้นปีกรมธรรม์นั้น ทั้งนี้ไม่ต่ำกว่าอัตราผลตอบแทนขั้นต่ำ (Minimum Guaranteed Interest Rate) ตามที่ระบุไว้ในหน้าตารางกรมธรรม์"), SP_1);
		
		drawText(fnt_h, LEFT, X_0, M.stou("ค่าใช้จ่ายกรมธรรม์ประกันภัย (Policy Charges) "), SP_0);
		drawText(fnt_c, LEFT, X_0 + 6.7f, M.stou("หมายถึง ค่าใช้จ่ายตามกรมธรรม์ประกันภัยตามที่ระบุไว้ในตารางกรมธรรม์"), SP_1);
		
		savePage();
	}
	/*- page --------------------------------------------------------------------*/
	private void page_4() {
		// Lists the five policy charges. The surrender charge is shown as a ruled table, and the
		// page ends with the statement fee.
		reset();
		
		drawText(fnt_h, LEFT, X_0, M.stou("คำนิยาม"), SP_1);		
		drawText(fnt_h, LEFT, X_0, M.stou("ค่าใช้จ่ายกรมธรรม์ประกันภัยได้แก่ ค่าใช้จ่ายดังต่อไปนี้"), SP_1);
		
		drawText(fnt_h, LEFT, X_0, M.stou("1. ค่าใช้จ่ายในการดำเนินการประกันภัยสำหรับเบี้ยประกันภัยชำระครั้งเดียว"), SP_1);
		drawText(fnt_c, LEFT, X_0, M.stou("หมายถึง ค่าใช้จ่ายซึ่งจะถูกหักออกจากเบี้ยประกันภัยชำระครั้งเดียว โดยคิดเป็นร้อยละ 4 ของเบี้ยประกันภัยชำระครั้งเดียว"), SP_1);
		
		drawText(fnt_h, LEFT, X_0, M.stou("2. ค่าใช้จ่ายการรักษากรมธรรม์ (Policy Fee)"), SP_1);
		drawText(fnt_c, JUSTIFY, X_0, X_0, M.stou("บริษัทจะหักค่าใช้จ่ายการรักษากรมธรรม์ประกันภัยเดือนละ 25  บาท ทั้งนี้ อาจเปลี่ยนแปลงได้โดยอ้างอิงกับดัชนีราคาผู้บริโภคซึ่งจัดทำโดยกระทรวงพาณิชย์ และได้รับความเห็นชอบจากนายทะเบียนก่อน แต่สูงสุดไม่เกิน"
				+"\n110  บาทต่อเดือน โดยเริ่มหักครั้งแรกในวันที่ของกรมธรรม์ประกันภัย และทุกเดือนหลังจากนั้น ในกรณีที่เดือนใดไม่มีวันที่ ตามที่ระบุไว้ในวันที่ของกรมธรรม์ประกันภัย ให้ถือเอาวันสุดท้ายของเดือนนั้นเป็นวันที่บริษัทจะคิด"
				+"\nค่าใช้จ่ายการรักษากรมธรรม์"), SP_1);
		drawText(fnt_c, LEFT, X_0, X_0, M.stou("ในการหักค่าใช้จ่ายนี้ บริษัทจะหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยชำระครั้งเดียว"),SP_1);
		drawText(fnt_c, JUSTIFY, X_0, X_0, M.stou("การเปลี่ยนแปลงค่าใช้จ่ายแต่ละครั้งจะแจ้งให้ผู้เอาประกันภัยทราบล่วงหน้าเป็นลายลักษณ์อักษร ไม่น้อยกว่า 3 เดือน"), SP_1);
		
		drawText(fnt_h, LEFT, X_0, X_0, M.stou("3. ค่าการประกันภัย (Cost of Insurance)"), SP_1);
		drawText(fnt_c, JUSTIFY, X_0, X_0, M.stou("บริษัทจะหักค่าการประกันภัยรายเดือนสำหรับจำนวนเงินเสี่ยงภัยสุทธิ โดยเริ่มหักครั้งแรกในวันที่ของกรมธรรม์ประกันภัย และทุกเดือนหลังจากนั้น ในกรณีที่เดือนใดไม่มีวันที่ตามที่ระบุไว้ในวันที่ของกรมธรรม์ประกันภัยให้ถือเอา"
			+"\nวันสุดท้ายของเดือนนั้นเป็นวันที่บริษัทจะคิดค่าการประกันภัย"), SP_1);
		drawText(fnt_c, JUSTIFY, X_0, X_0, M.stou("ค่าการประกันภัยที่หักในแต่ละเดือนจะเท่ากับค่าการประกันภัยรายปีหารด้วยสิบสอง โดยค่าการประกันภัยรายปีดังกล่าวจะขึ้นอยู่กับอายุของผู้เอาประกันภัยในวันครบรอบปีแต่ละปีนับจากวันที่ของกรมธรรม์ประกันภัยและอัตรา"
				+"\nค่าการประกันภัยรายปีจะไม่เกินอัตราสูงสุดที่ระบุไว้ในตารางแนบข้างท้าย"), SP_1);
		String yr = "2551";
		// Compares payDate with a fixed cutoff through M.cmps. A result of zero or more selects
		// the later mortality-table year for the sentence below; any other result keeps the
		// default year.
		if (M.cmps(si.payDate, "25610601") >= 0) yr = "2560";
		drawText(fnt_c, LEFT, X_0, X_0, M.stou("ทั้งนี้ ตารางอัตราค่าการประกันภัยรายปีที่แนบมานี้คำนวณจากอัตรามรณะตามตารางมรณะไทย "+yr+" และอาจเปลี่ยนแปลงได้ตามที่นายทะเบียนประกาศกำหนด"
				+"\nโดยแจ้งให้ผู้เอาประกันภัยทราบล่วงหน้าไม่น้อยกว่า 3 เดือน "), SP_1);
		drawText(fnt_c, LEFT, X_0, X_0, M.stou("ในการหักค่าการประกันภัย บริษัทจะหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยชำระครั้งเดียว"), SP_1);
		
		
		drawText(fnt_h, LEFT, X_0, M.stou("4. ค่าใช้จ่ายในการถอนมูลค่าบัญชีกรมธรรม์ประกันภัย (Surrender Charge)"), SP_1);
		drawText(fnt_c, JUSTIFY, X_0, X_0, M.stou("การถอนเงินจากบัญชีกรมธรรม์ประกันภัย การเวนคืนกรมธรรม์ประกันภัย ก่อนวันครบกำหนดสัญญา บริษัทจะคิดค่าใช้จ่ายในการถอนดังต่อไปนี้"), SP_1);
		
		// Two columns of width 6 give three x edges. Six rows (seven rule lines) give one header row
		// plus the five rows of txt. If rows are added to txt, the 6 here and below must grow with them, or
		// y1[i + 1] runs past the array.
		float x[] = getLines(X_T, new float[] { 6, 6 });
		// y1 repeats the row lines offset by 0.1, so cell text sits slightly off each rule rather
		// than on it.
		float y[] = getLineY(Y, 6);
		float y1[] = getLineY(Y + 0.1f, 6);
		
		// Draws one horizontal rule per y value, each spanning from the first x edge to the last.
		for (int i = 0; i < y.length; i++) {
			setLocation(x[0], y[i]);
			lineTo(x[x.length - 1], y[i]);
		}
		// Draws one vertical rule per column edge, each running from the last y value back to
		// y[0], which closes the grid.
		for (int i = 0; i < x.length; i++) {
			setLocation(x[i], y[y.length - 1]);
			lineTo(x[i], y[0]);
		}
		// Header text uses y1[0] and is centred with MIDDLE between adjacent x edges.
		setFont(fnt_h);
		setLocation(mid(x[0], x[1]), y1[0]); drawText(M.stou("ปีกรมธรรม์"), MIDDLE);
		setLocation(mid(x[1], x[2]), y1[0]); drawText(M.stou("ร้อยละของมูลค่าบัญชีกรมธรรม์ประกันภัย"), MIDDLE);
		
		// Each row pairs a policy-year range with the surrender charge as a percentage of the
		// account value. The percentage falls from 4 in the first year to 0 after the fourth.
		String[][] txt = {
			{M.stou("น้อยกว่าหรือเท่ากับ 1 ปีกรมธรรม์"),"4"},
			{M.stou("มากกว่า 1 ปีกรมธรรม์แต่ไม่เกิน 2 ปีกรมธรรม์"),"3"},
			{M.stou("มากกว่า 2 ปีกรมธรรม์แต่ไม่เกิน 3 ปีกรมธรรม์"),"2"},
			{M.stou("มากกว่า 3 ปีกรมธรรม์แต่ไม่เกิน 4 ปีกรมธรรม์"),"1"},
			{M.stou("มากกว่า 4 ปีกรมธรรม์"),"0"}
		};
		
		setFont(fnt_c);
		// Data row i is drawn at y1[i + 1], below the header, and column j is centred between x[j]
		// and x[j + 1]. For example, the row with 2 percent has i = 2 and lands at y1[3].
		for (int i = 0; i < txt.length; i++){
			for (int j = 0; j < txt[i].length; j++){
				setLocation(mid(x[j], x[j + 1]), y1[i + 1]);
				drawText(txt[i][j], MIDDLE);
			}
		}
		
		// Moves Y to the bottom rule plus SP_2, then back by SP_1, which leaves a net gap of SP_2
		// minus SP_1 below the table before item 5.
		Y = y[y.length - 1] + SP_2;
		Y -= SP_1;
		drawText(fnt_h, LEFT, X_0, X_0, M.stou("5. ค่าใช้จ่ายการขอใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์ "), SP_1);
		drawText(fnt_c, LEFT, X_0, X_0, M.stou("ในกรณีที่มีการขอใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์มากกว่าเดือนละครั้ง บริษัทจะคิดค่าใช้จ่ายใบแจ้งที่ขอเพิ่มเติมฉบับละ 50 บาท ทั้งนี้อาจ"
				+"\nเปลี่ยนแปลงได้โดยอ้างอิงกับดัชนีราคาผู้บริโภคซึ่งจัดทำโดยกระทรวงพาณิชย์ และต้องได้รับความเห็นชอบจากนายทะเบียนก่อน แต่สูงสุดไม่เกินฉบับละ 100  บาท"), SP_1);
		// Saves page_4 only after item 5, so all five charges end up on one page.
		savePage();
	}
}
