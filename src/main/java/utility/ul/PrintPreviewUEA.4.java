package utility.ul;

import manit.M;

/*
 * This file is one excerpt of a larger class. It holds the code that lays out and
 * draws the fourth page of a print preview, using text, fonts and straight lines.
 */
public class PrintPreviewUEA extends ULConditionPage {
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
		// The grid rows are 0.6 apart from 4.5 to 8.1, giving six horizontal lines. Each cell's
		// text is placed 0.1 below its top line, for example row 5.7 carries text at 5.8.
		lineTo(15.7f, 4.5f);
		setLocation(2.5f, 5.1f);
		// This line stops at 12.5 so the last column's header spans the first two rows. Its second
		// part is drawn at 14.2, 5.2.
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

		setLocation(2.5f, 4.5f);
		lineTo(2.5f, 8.1f);
		// The inner vertical lines start at 5.1 rather than 4.5, so the top header spans the four
		// payment-frequency columns.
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
		drawText(M.stou("ร้อยละของเบี้ยประกัน"), 0);

		// Column text x values sit near the midpoints of the vertical lines, for example (2.5 +
		// 5.0) / 2 = 3.75, drawn at 3.8. Moving a vertical line means moving these x values too.
		setLocation(3.8f, 5.2f);
		drawText(M.stou("รายปี"), 0);
		// The font switches back to font[9] before each column header and to font[4] for its four
		// values, so each column block sets its own fonts.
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
		setLocation(14.2f, 5.8f);
		drawText(M.stou("20"), 0);
		setLocation(14.2f, 6.4f);
		drawText(M.stou("5"), 0);
		setLocation(14.2f, 7.0f);
		drawText(M.stou("5"), 0);
		setLocation(14.2f, 7.6f);
		drawText(M.stou("2"), 0);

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
		String mainnw = "2551";
		// The cut-over is a fixed-width digit string, so payDate must use the same digit layout
		// for the comparison to order dates correctly; payDate equal to "25610601" already selects
		// "2560".
		if (M.cmps(payDate, "25610601") >= 0) {
			mainnw = "2560";
		}
		// mainnw is spliced into the middle of a sentence that continues on the next line at 16.6.
		setLocation(1.5f, 16f);
		drawText(M.stou(
				"ทั้งนี้ ตารางอัตราค่าการประกันภัยรายปีที่แนบมานี้คำนวณจากอัตรามรณะตามตารางมรณะไทย "
						+ mainnw
						+ " และอาจเปลี่ยนแปลงได้ตามที่สำนักงานคณะกรรมการกำกับและส่งเสริมการประกอบธุรกิจประกันภัยประกาศ"));
		setLocation(1.5f, 16.6f);
		drawText(M.stou(
				"กำหนด โดยแจ้งให้ผู้เอาประกันภัยทราบล่วงหน้าไม่น้อยกว่า 3 เดือน "));
		setLocation(1.5f, 17.2f);
		drawText(M.stou(
				"ในการหักค่าการประกันภัย บริษัทจะหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยหลักก่อน หากไม่พอจึงจะทำการหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติมเป็น"));
		setLocation(1.5f, 17.8f);
		drawText(M.stou("ลำดับถัดไป"));
		printPresent();
		savePage();
	}
}
