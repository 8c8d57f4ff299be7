package utility.ul;

import manit.M;

/**
 * Lays out the second page of the condition printout as fixed text at absolute positions, with
 * every line split by hand.
 */
public class PrintPreviewUWA extends ULConditionPage
{
	/**
	 * Nothing here wraps or reflows. Within a block each line sits 0.6 below the last, and there
	 * is a 1.0 gap before each heading. Changing any wording means re-splitting its lines and
	 * shifting every later y value.
	 */
	void printPage2()
	{	
		reset();
		setFont(font[9]);	
		setLocation(15,2);
		drawText(M.stou("สาระสำคัญของกรมธรรม์ประกันภัยแบบ")+PNAME,0);
		setLocation(5,2.7f);
		// This rule at y 2.7 underlines the title drawn at y 2, so moving the title means moving
		// this line too.
		lineTo(25,2.7f);
		
		setFont(font[9]);
		setLocation(1.5f,3);
		drawText(M.stou("ลักษณะของกรมธรรม์ประกันภัยแบบ")+PNAME);
		// Headings use font[9] and body text font[4]. Each block sets its font again because the
		// last setFont stays in effect.
		setFont(font[4]);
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
		// This line continues the bullet above. Leading spaces in place of the dash line it up
		// under that bullet's text at the same x of 3.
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
		
		// Kept before savePage so its output lands on the same page as the text above.
		printPresent();
		savePage();
	}
}
