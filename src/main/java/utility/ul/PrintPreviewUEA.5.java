package utility.ul;

import manit.M;

public class PrintPreviewUEA extends ULConditionPage {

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
	System.out.println("-------------------------- UEA");

	this.setFont(font[9]);

	// Column edges: 2.5, 5.0, 7.5, 10.0, 12.5, then 16.2 (the last column is 3.7 wide). Row lines
	// run from 4.5 to 8.7 in 0.6 steps.
	float[] x = new float[6];
	float[] y = new float[8];
	for (int i = 0; i < x.length; i++) 
	  x[i] = (i == 0 ? 2.5f : x[i - 1] + (i == 5 ? 3.7f : 2.5f));
	for (int i = 0; i < y.length; i++) 
	  y[i] = (i == 0 ? 4.5f : (y[i - 1] + 0.6f));

	for (int i = 0; i < x.length; i++) {
	  // Inner edges 1-3 start one row down, so the first header row spans x[0]..x[4] as one merged
	  // cell.
	  this.setLocation(x[i], (i != 0 && i != 4 && i != 5 ? y[1] : y[0]));
	  this.lineTo(x[i], y[y.length - 1]);
	}
	for (int i = 0; i < y.length; i++) {
	  this.setLocation(x[0], y[i]);
	  this.lineTo((i == 1 ? x[x.length - 2] : x[x.length - 1]), y[i]);
	}
	// Text is placed 0.1 below each row line so it sits inside the cell rather than on the line.
	for (int i = 0; i < y.length; i++) 
	  y[i] += 0.1f;

	this.setFont(font[9]);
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



	// Each row needs exactly 5 entries, because column ii uses x[ii + 1] and x has 6 edges. Row i
	// goes to y[i + 2], so a sixth row would land on the bottom border y[7].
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
	for (int i = 0; i < data.length; i++) 
	  for (int ii = 0; ii < data[i].length; ii++) {
		this.setLocation(this.mid(x[ii], x[ii + 1]), y[i + 2]);
		this.drawText(M.stou(data[i][ii]), 0);
	  }

	this.setFont(font[9]);
	this.setLocation(1.5f, 9.5f);
	this.drawText(M.stou("5.2) ค่าใช้จ่ายในการถอนเงินจากบัญชีเงินสะสมจากเบี้ยประกันภัยส่วนออมเพิ่มเติม"));


	// The second table is fixed by hand. Its columns are 2.5-7.5-12.5, with centres 5.0 and 10.0.
	// The header runs from 10.7 to 12.1 and holds two text lines; after that the rows are 0.6
	// apart.
	this.setFont(font[9]);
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




	this.printPresent();
	this.savePage();

  }

}
