package utility.ul;

import manit.M;

public class PrintPreviewUWA extends ULConditionPage {

	/**
	 * Draws a fixed page of charge definitions. Headings and table headers use font[9], and body
	 * text uses font[4].
	 */
	void printPage4() {
		reset();

		setFont(font[9]);
		setLocation((float) 1.50f, (float) 1.50f);
		drawText(M.stou("คำนิยาม"));
		setLocation((float) 1.50f, (float) 2.10f);
		drawText(M.stou("ค่าใช้จ่ายกรมธรรม์ประกันภัยได้แก่ ค่าใช้จ่ายดังต่อไปนี้"));
		setLocation((float) 1.50f, (float) 2.7f);
		drawText(M.stou("1.  ค่าใช้จ่ายในการดำเนินการประกันภัยสำหรับเบี้ยประกันภัยหลัก (Regular Premium Charge)"));

		setFont(font[4]);
		setLocation((float) 1.50f, (float) 3.3f);
		drawText(M.stou("หมายถึง ค่าใช้จ่ายซึ่งจะถูกหักออกจากเบี้ยประกันภัยหลักครั้งแรกและครั้งต่อๆ ไป ที่บริษัทได้รับชำระโดยคิดเป็นอัตราร้อยละตามตารางดังต่อไปนี้"));

		// Rows are 0.5 apart, from y 4.1 to 8.1. Text in each row uses the y of the rule above it.
		setFont(font[9]);
		setLocation((float) 2.5f, (float) 4.10f);
		lineTo((float) 15.70f, (float) 4.10f);

		// This rule stops at x 12.5 instead of 15.7. That lets the percentage header in the last
		// column span the two header rows, printed at y 4.1 and 4.6.
		setLocation((float) 2.5f, (float) 4.6f);
		lineTo((float) 12.5f, (float) 4.6f);
		setLocation((float) 2.5f, (float) 5.1f);
		lineTo((float) 15.70f, (float) 5.1f);
		setLocation((float) 2.5f, (float) 5.6f);
		lineTo((float) 15.70f, (float) 5.6f);
		setLocation((float) 2.5f, (float) 6.1f);
		lineTo((float) 15.70f, (float) 6.1f);
		setLocation((float) 2.5f, (float) 6.6f);
		lineTo((float) 15.70f, (float) 6.6f);
		setLocation((float) 2.5f, (float) 7.1f);
		lineTo((float) 15.70f, (float) 7.1f);
		setLocation((float) 2.5f, (float) 7.6f);
		lineTo((float) 15.70f, (float) 7.6f);
		setLocation((float) 2.5f, (float) 8.1f);
		lineTo((float) 15.70f, (float) 8.1f);

		// Only the outer borders and the x 12.5 divider start at y 4.1. The dividers at 5, 7.5 and
		// 10 start at 4.6, so the top header spans the four payment-frequency columns.
		setLocation((float) 2.5f, (float) 4.1f);
		lineTo((float) 2.5f, (float) 8.1f);
		setLocation((float) 5f, (float) 4.6f);
		lineTo((float) 5f, (float) 8.1f);
		setLocation((float) 7.5f, (float) 4.6f);
		lineTo((float) 7.5f, (float) 8.1f);
		setLocation((float) 10f, (float) 4.6f);
		lineTo((float) 10f, (float) 8.1f);
		setLocation((float) 12.5f, (float) 4.1f);
		lineTo((float) 12.5f, (float) 8.1f);
		setLocation((float) 15.7f, (float) 4.1f);
		lineTo((float) 15.7f, (float) 8.1f);

		setLocation((float) 5f, (float) 4.1f);
		drawText(M.stou("ครั้งที่ของการชำระเบี้ยประกันภัยหลัก"));

		setLocation((float) 14.2f, (float) 4.1f);
		drawText(M.stou("ร้อยละของเบี้ยประกัน"), 0);

		setFont(font[9]);
		// The text x values sit near each column's middle, for example (2.5 + 5) / 2 = 3.75, shown
		// as 3.8. If a column divider moves, move its x here too.
		setLocation((float) 3.8f, (float) 4.6f);
		drawText(M.stou("รายปี"), 0);
		setFont(font[4]);
		setLocation((float) 3.8f, (float) 5.1f);
		drawText(M.stou("1"), 0);
		setLocation((float) 3.8f, (float) 5.6f);
		drawText(M.stou("2"), 0);
		setLocation((float) 3.8f, (float) 6.1f);
		drawText(M.stou("3"), 0);
		setLocation((float) 3.8f, (float) 6.6f);
		drawText(M.stou("4"), 0);
		setLocation((float) 3.8f, (float) 7.1f);
		drawText(M.stou("5"), 0);
		setLocation((float) 3.8f, (float) 7.6f);
		drawText(M.stou("6 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation((float) 6.3f, (float) 4.6f);
		drawText(M.stou("ราย 6 เดือน"), 0);
		setFont(font[4]);
		// Each row covers one policy year. A row holds k payments, where k is the number of
		// payments per year, so row n lists (n-1)*k+1 to n*k. For example, row 3 quarterly gives
		// 9-12. Keep all four columns in step when editing.
		setLocation((float) 6.3f, (float) 5.1f);
		drawText(M.stou("1-2"), 0);
		setLocation((float) 6.3f, (float) 5.6f);
		drawText(M.stou("3-4"), 0);
		setLocation((float) 6.3f, (float) 6.1f);
		drawText(M.stou("5-6"), 0);
		setLocation((float) 6.3f, (float) 6.6f);
		drawText(M.stou("7-8"), 0);
		setLocation((float) 6.3f, (float) 7.1f);
		drawText(M.stou("9-10"), 0);
		setLocation((float) 6.3f, (float) 7.6f);
		drawText(M.stou("11 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation((float) 8.8f, (float) 4.6f);
		drawText(M.stou("ราย 3 เดือน"), 0);
		setFont(font[4]);
		setLocation((float) 8.8f, (float) 5.1f);
		drawText(M.stou("1-4"), 0);
		setLocation((float) 8.8f, (float) 5.6f);
		drawText(M.stou("5-8"), 0);
		setLocation((float) 8.8f, (float) 6.1f);
		drawText(M.stou("9-12"), 0);
		setLocation((float) 8.8f, (float) 6.6f);
		drawText(M.stou("13-16"), 0);
		setLocation((float) 8.8f, (float) 7.1f);
		drawText(M.stou("17-20"), 0);
		setLocation((float) 8.8f, (float) 7.6f);
		drawText(M.stou("21 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation((float) 11.2f, (float) 4.6f);
		drawText(M.stou("รายเดือน"), 0);
		setFont(font[4]);
		setLocation((float) 11.2f, (float) 5.1f);
		drawText(M.stou("1-12"), 0);
		setLocation((float) 11.2f, (float) 5.6f);
		drawText(M.stou("13-24"), 0);
		setLocation((float) 11.2f, (float) 6.1f);
		drawText(M.stou("25-36"), 0);
		setLocation((float) 11.2f, (float) 6.6f);
		drawText(M.stou("37-48"), 0);
		setLocation((float) 11.2f, (float) 7.1f);
		drawText(M.stou("49-60"), 0);
		setLocation((float) 11.2f, (float) 7.6f);
		drawText(M.stou("61 เป็นต้นไป"), 0);

		setFont(font[9]);
		setLocation((float) 14.2f, (float) 4.6f);
		drawText(M.stou("ภัยที่ชำระ"), 0);
		setFont(font[4]);
		setLocation((float) 14.2f, (float) 5.1f);
		// These percentages line up row by row with the payment ranges to their left, from 60 for
		// the first year down to 2 for year 6 onward.
		drawText(M.stou("60"), 0);
		setLocation((float) 14.2f, (float) 5.6f);
		drawText(M.stou("40"), 0);
		setLocation((float) 14.2f, (float) 6.1f);
		drawText(M.stou("30"), 0);
		setLocation((float) 14.2f, (float) 6.6f);
		drawText(M.stou("10"), 0);
		setLocation((float) 14.2f, (float) 7.1f);
		drawText(M.stou("2"), 0);
		setLocation((float) 14.2f, (float) 7.6f);
		drawText(M.stou("2"), 0);

		setFont(font[9]);
		// This heading sits at 8.2, just below the table's bottom rule at 8.1. Growing the table
		// means moving everything from here down.
		setLocation((float) 1.50f, (float) 8.2f);
		drawText(M.stou("2. ค่าใช้จ่ายในการดำเนินการประกันภัยสำหรับเบี้ยประกันภัยส่วนออมเพิ่มเติม(Top-Up Premium Charge)"));

		setFont(font[4]);
		setLocation((float) 1.50f, (float) 8.8f);
		drawText(M.stou("หมายถึง ค่าใช้จ่ายซึ่งจะถูกหักออกจากเบี้ยประกันภัยส่วนออมเพิ่มเติมทุกครั้งที่บริษัทได้รับชำระ โดยคิดเป็นร้อยละ 4 ของเบี้ยประกันภัยส่วนออมเพิ่มเติมนั้น"));

		setFont(font[9]);
		setLocation((float) 1.50f, (float) 9.4f);
		drawText(M.stou("3. ค่าใช้จ่ายการรักษากรมธรรม์ (Policy Fee)"));

		setFont(font[4]);
		setLocation((float) 1.50f, (float) 10f);
		// Wrapping is done by hand. Each drawText is one printed line, and a sentence continues at
		// the next y, 0.6 below. Changing the wording can mean re-splitting these lines.
		drawText(M.stou("บริษัทจะหักค่าใช้จ่ายเพื่อรักษากรมธรรม์ประกันภัยเดือนละ 55  บาท ทั้งนี้ อาจเปลี่ยนแปลงได้โดยอ้างอิงกับดัชนีราคาผู้บริโภคซึ่งจัดทำโดยกระทรวงพาณิชย์ และได้รับความเห็นชอบจากสำนักงานคณะกรรมการกำกับ"));

		setLocation((float) 1.50f, (float) 10.6f);
		drawText(M.stou("และส่งเสริมการประกอบธุรกิจประกันภัยก่อน แต่สูงสุดไม่เกิน 110  บาทต่อเดือน โดยเริ่มหักครั้งแรกในวันที่ของกรมธรรม์ประกันภัย และทุกเดือนหลังจากนั้น ในกรณีที่เดือนใดไม่มีวันที่ตามที่ระบุไว้ในวันที่ของกรมธรรม์ประกันภัย"));

		setLocation((float) 1.50f, (float) 11.2f);
		drawText(M.stou("ให้ถือเอาวันสุดท้ายของเดือนนั้นเป็นวันที่บริษัทจะคิดค่าใช้จ่ายการรักษากรมธรรม์"));

		setLocation((float) 1.50f, (float) 11.8f);
		drawText(M.stou("ในการหักค่าใช้จ่ายนี้ บริษัทจะหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยหลักก่อน หากไม่พอจึงจะทำการหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติมเป็นลำดับถัดไป "));

		setLocation((float) 1.50f, (float) 12.4f);
		drawText(M.stou("การเปลี่ยนแปลงค่าใช้จ่ายแต่ละครั้งจะแจ้งให้ผู้เอาประกันภัยทราบล่วงหน้าเป็นลายลักษณ์อักษร ไม่น้อยกว่า 3 เดือน"));

		setFont(font[9]);
		setLocation((float) 1.50f, (float) 13f);
		drawText(M.stou("4. ค่าการประกันภัย (Cost of Insurance)"));

		setFont(font[4]);
		setLocation((float) 1.50f, (float) 13.6f);
		drawText(M.stou("บริษัทจะหักค่าการประกันภัยรายเดือนสำหรับจำนวนเงินเสี่ยงภัยสุทธิ โดยเริ่มหักครั้งแรกในวันที่ของกรมธรรม์ประกันภัย และทุกเดือนหลังจากนั้น ในกรณีที่เดือนใดไม่มีวันที่ตามที่ระบุไว้ในวันที่ของกรมธรรม์ประกันภัยให้"));

		setLocation((float) 1.50f, (float) 14.2f);
		drawText(M.stou("ถือเอาวันสุดท้ายของเดือนนั้นเป็นวันที่บริษัทจะคิดค่าการประกันภัย"));

		setLocation((float) 1.50f, (float) 14.8f);
		drawText(M.stou("ค่าการประกันภัยที่หักในแต่ละเดือนจะเท่ากับค่าการประกันภัยรายปีหารด้วยสิบสอง โดยค่าการประกันภัยรายปีดังกล่าวจะขึ้นอยู่กับอายุของผู้เอาประกันภัยในวันครบรอบปีแต่ละปีนับจากวันที่ของกรมธรรม์ประกันภัยและ"));

		setLocation((float) 1.50f, (float) 15.4f);
		drawText(M.stou("ค่าการประกันภัยรายปีจะไม่เกินอัตราสูงสุดที่ระบุไว้ในตารางแนบท้าย"));

		// mortality table year shown depends on the pay date
		String sData = "2551";
		// Pay dates at or above "25610601" print the table year as "2560". Any earlier date prints
		// "2551". The strings are compared as fixed-width digit text, so payDate has to keep the
		// same eight-digit form.
		if (M.cmps(si.payDate, "25610601") >= 0) {
			sData = "2560";
		}
		setLocation((float) 1.50f, (float) 16f);
		drawText(M.stou("ทั้งนี้ ตารางอัตราค่าการประกันภัยรายปีที่แนบมานี้คำนวณจากอัตรามรณะตามตารางมรณะไทย " + sData + " และอาจเปลี่ยนแปลงได้ตามที่สำนักงานคณะกรรมการกำกับและส่งเสริมการประกอบธุรกิจประกันภัยประกาศ"));

		setLocation((float) 1.50f, (float) 16.6f);
		drawText(M.stou("กำหนด โดยแจ้งให้ผู้เอาประกันภัยทราบล่วงหน้าไม่น้อยกว่า 3 เดือน "));

		setLocation((float) 1.50f, (float) 17.2f);
		drawText(M.stou("ในการหักค่าการประกันภัย บริษัทจะหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยหลักก่อน หากไม่พอจึงจะทำการหักจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติมเป็น"));

		setLocation((float) 1.50f, (float) 17.8f);
		drawText(M.stou("ลำดับถัดไป"));

		printPresent();
		savePage();
	}
}
