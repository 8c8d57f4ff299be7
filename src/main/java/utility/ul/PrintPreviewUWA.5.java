package utility.ul;

import manit.M;

public class PrintPreviewUWA extends ULConditionPage
{
    /**
     * Starts with reset() and ends with savePage(), so each call emits one page.
     */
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
		float []loc_x=new float[ 6];
		float []loc_y=new float[ 11];
		// Column edges are 2.5, 5.0, 7.5, 10.0, 12.5, then 16.2: four 2.5-wide instalment columns
		// and one 3.7-wide percentage column.
		for( int xx=0; xx< loc_x.length; xx++) loc_x[ xx]=(xx==0?2.5f:loc_x[xx-1]+(xx==5?3.7f: 2.5f));
		// Row edges run from 4.1 to 9.1 in 0.5 steps: two header rows plus the eight rows of
		// display, so adding a data row needs one more entry here.
		for( int yy=0; yy< loc_y.length; yy++) loc_y[ yy]=(yy==0?4.1f:loc_y[yy-1]+0.5f);
		for( int xx=0; xx< loc_x.length; xx++) {
			// The outer edges and the edge before the percentage column start at the top; the
			// inner ones start at loc_y[1], so the first header row is one cell across the four
			// instalment columns.
			setLocation( loc_x[ xx], (xx==0||xx==4||xx==5?loc_y[ 0]: loc_y[ 1]));
			lineTo( loc_x[ xx], loc_y[ loc_y.length-1]);			
		}
		for( int yy=0; yy< loc_y.length; yy++) {
			setLocation( loc_x[ 0], loc_y[ yy]);
			// The line under the first header row stops at loc_x[4], so the percentage header
			// spans both header rows.
			lineTo( (yy==1?loc_x[ loc_x.length-2]:loc_x[ loc_x.length-1]), loc_y[ yy]);			
		}
		setFont(font[9]);
		setLocation( mid( loc_x[ 0], loc_x[ 4]), loc_y[ 0]);drawText(M.stou("ครั้งที่ของการชำระเบี้ยประกันภัยหลัก"),0);
		setLocation( mid( loc_x[ 4], loc_x[ 5]), loc_y[ 0]);drawText(M.stou("ร้อยละของมูลค่าบัญชี"),0);
		setLocation( mid( loc_x[ 4], loc_x[ 5]), loc_y[ 1]);drawText(M.stou("เบี้ยประกันภัยหลักที่ถอน"),0);
		setLocation( mid( loc_x[ 0], loc_x[ 1]), loc_y[ 1]);drawText(M.stou("รายปี"),0);
		setLocation( mid( loc_x[ 1], loc_x[ 2]), loc_y[ 1]);drawText(M.stou("ราย 6 เดือน"),0);
		setLocation( mid( loc_x[ 2], loc_x[ 3]), loc_y[ 1]);drawText(M.stou("ราย 3 เดือน"),0);
		setLocation( mid( loc_x[ 3], loc_x[ 4]), loc_y[ 1]);drawText(M.stou("รายเดือน"),0);
		// Each row needs exactly five entries; cell xx sits between loc_x[xx] and loc_x[xx+1], and
		// row yy lands at loc_y[yy+2], below the headers.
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
		for( int yy=0; yy< display.length; yy++) {
			for( int xx=0; xx< display[ yy].length; xx++) {
				setLocation( mid( loc_x[ xx], loc_x[ xx+1]), loc_y[ yy+2]);drawText(M.stou(display[ yy][ xx]),0);
			}
		}

		//------------- draw location 5.2)
		setFont(font[9]);
		setLocation(1.5f, 9.5f);
		drawText(M.stou("5.2) ค่าใช้จ่ายในการถอนเงินจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม"));
		setFont(font[9]);

		// Header band 10.7 to 12.1, then five 0.6-high rows; the columns split at 7.5, with texts
		// at 5 and 10, the column centres.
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

		setLocation(1.5f, 15.7f);
		drawText(M.stou("การหักเงินจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติมจะหักจากมูลค่าบัญชีที่บริษัทได้รับชำระใน" +
			"ลำดับแรกก่อน หากไม่พอจะทำการหักจากบัญชีที่ได้รับชำระตามลำดับถัดไป"));


		//
		// save page
		//------------------------------------------------
		printPresent(); savePage();

	}
}
