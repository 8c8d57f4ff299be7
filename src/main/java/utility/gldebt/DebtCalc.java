/*
 * Computes debt interest as a two-decimal string from a debt type, debt date, last payment date,
 * end date, amount and rate. Both methods pick a start date (intdate) from debtdate, lastpay or
 * the M.nextdate result for debtdate and 30, then hand intdate and enddate to DateInfo.calDay for
 * year and day counts. Amount, rate and counts are then combined through M arithmetic at scale 2.
 * calcInterest rounds every computed amount to whole units, while calcInterest2 rounds only when
 * is2YearNull is "Y". Each returns amtnull "0.00" when enddate is not past debtdate or not past
 * intdate.
 */
package utility.gldebt;

import manit.M;

import utility.support.DateInfo;

/*
 *	Premium debt interest calculation
 */
public class DebtCalc {
	/**
	 * Types "3" and "4" start from the M.nextdate result for debtdate and 30, and other types
	 * start from debtdate. In both cases, a lastpay for which neither the M.itis check with '0'
	 * nor the one with ' ' holds replaces that start. A null debttype throws NullPointerException
	 * at equals.
	 */
	public static String calcInterest(String debttype,String debtdate,String lastpay,String enddate,String debtamt,String intrate) {
		// Output buffers of 2 and 3 bytes handed to DateInfo.calDay and afterwards read back
		// through new String and M.ctoi as the year and day counts.
		byte[] nyear = new byte[2];
		byte[] dayno = new byte[3];

		String intdate = "";
		int len = 0, len2 = 0;
		String amtnull = "0.00",
				keynull = "00000000";

		String intamount = "",
				strint = "", strdec = "";

		System.out.println("DebtCalc:calcIntertest: debtdate=" + debtdate + " lastpay=" + lastpay + " enddate=" + enddate + " debtamt=" + debtamt + " intrate=" + intrate);

		//)) วันที่สิ้นสุดต้อง > วันทำหนี้ ไม่งั้นดอกเบี้ยเป็น 0.00
		if (M.cmps(enddate, debtdate) > 0) {

			//)) หาวันเริ่มคิดดอกเบี้ย
			//)) ถ้าเป็นหนี้ประเภท 3 หรือ 4 วันเริ่มคิดดอกเบี้ย = (วันทำหนี้ + 30 วัน)
			//)) ถ้าเป็นหนี้ประเภทอื่น เป็นไปตามวันทำหนี้หรือวันจ่ายเงินสุดท้าย
			if ( (debttype.equals("3")) || (debttype.equals("4")) ) {
				intdate		=	M.nextdate(debtdate, 30);	// +30 ==> ให้เริ่มคิดดอกเบี้ยทันที

				// Then ปรับเป็น วันจ่ายเงินสุดท้าย
				if ((M.itis(lastpay, '0')) || (M.itis(lastpay, ' '))) {
				} else {
					intdate		=	lastpay;
				}
			} else {
				if ((M.itis(lastpay, '0')) || (M.itis(lastpay, ' '))) {
					intdate		=	debtdate;
				} else {
					intdate		=	lastpay;
				}
			}
			System.out.println("debtdate+30 ==> intdate=" + intdate);

			// A start on or after enddate leaves nothing to charge, so this branch is skipped and
			// amtnull is returned.
			if (M.cmps(enddate,intdate) > 0) {
			DateInfo.calDay(intdate, enddate, nyear, dayno);

			int iyear	= M.ctoi(new String(nyear));
			int iday	= M.ctoi(new String(dayno));

			System.out.println("DebtCalc:calcIntertest: intdate=" + intdate + " enddate=" + enddate);
			System.out.println("DebtCalc:calcIntertest: nyear=" + iyear + " dayno=" + iday);
			System.out.println("DebtCalc:calcIntertest: debtamt=" + debtamt + " intrate=" + intrate);

			// The year term and the day term are each rounded to scale 2 before M.addnum joins
			// them. By the formula above, debtamt 1000, intrate 12, nyear 1 and dayno 73 give 120
			// plus 120 * 73 / 365 = 24, so 144.
			if (iyear > 0) {
				//)) ((debtamt * intrate) * nyear) / 100
				//)) + (((debtamt * intrate) / 100) * dayno) / 365
				intamount	= M.addnum(
								M.divide( (M.multiply( M.multiply(debtamt,intrate,2), M.itoc(iyear),  2 )) , "100", 2),
								M.divide( (M.multiply( (M.divide( M.multiply(debtamt,intrate,2), "100", 2 )), M.itoc(iday), 2 ) ), "365", 2),
								2);
			} else {
				//)) (((debtamt * intrate) / 100) * dayno) / 365
				intamount	= M.divide((M.multiply( (M.divide(M.multiply(debtamt,intrate,2),"100",2)), M.itoc(iday),2)), "365", 2);
			}
			System.out.println("DebtCalc:calcIntertest: intamount=" + intamount);

			//)) ปัดดอกเบี้ยเป็นบาทเต็ม
			M.len(intamount, '.');
			// The split relies on the text ending in a dot and two digits. For "123.45", len is 6,
			// strdec = substring(4) = "45" and strint = substring(0, 3) = "123".
			len			= intamount.trim().length();
			System.out.println("old intamount=" + intamount + " length=" + len);

			strdec 		= intamount.substring(len - 2);	// digit 2 ตัวสุดท้าย
			// Amounts that M.cmps places below "1.00" take strint "0" directly instead of the
			// substring.
			if (M.cmps(intamount, "1.00") < 0) {				// thai bath < 1
				strint 	= "0";
			} else {
				strint 	= intamount.substring(0, len - 3); // integer part ไม่เอา digit 2 ตัวสุดท้าย
			}

			System.out.println("int=" + strint + " dec=" + strdec);
			if (M.cmps(strdec, "50") >= 0) {					// ปัดขึ้นเมื่อสตางค์ >= 50
				strint = M.addnum(strint,"1");
			}

			// Whatever the rounding step did, the result always ends in ".00". "123.45" returns
			// "123.00", and "123.50" returns the M.addnum result of "123" and "1" with ".00"
			// appended.
			intamount	= strint + ".00";
			System.out.println("new intamount=" + intamount);
			} else {
			// Reached when intdate is not before enddate, for example when lastpay equals enddate.
			intamount	= amtnull;
		}
	 } else {
		// Reached when enddate does not pass debtdate, so no start date is even computed.
		intamount	= amtnull;
	 }
	 return intamount;
	}



	/**
	 * Same steps as calcInterest, except that the 30-day shift applies only to debttype "Y".
	 * Rounding to whole units happens only when is2YearNull equals "Y"; otherwise the scale-2 M
	 * result is returned as computed. A null debttype or is2YearNull throws NullPointerException
	 * at equals.
	 */
	public static String calcInterest2(String debttype,String debtdate,String lastpay,String enddate,String debtamt, String intrate,String is2YearNull) {
	byte[] nyear = new byte[2];
	byte[] dayno = new byte[3];

	String intdate = "";
	int len = 0;
	String amtnull = "0.00",
				keynull = "00000000";

	String intamount = "",
				strint = "", strdec = "";

	System.out.println("DebtCalc:calcIntertest: debtdate=" + debtdate + " lastpay=" + lastpay + " enddate=" + enddate + " debtamt=" + debtamt + " intrate=" + intrate);

		//)) วันที่สิ้นสุดต้อง > วันทำหนี้ ไม่งั้นดอกเบี้ยเป็น 0.00
		if (M.cmps(enddate, debtdate) > 0) {

			//)) หาวันเริ่มคิดดอกเบี้ย
			if (debttype.equals("Y")) { //)) เริ่มคิดดอกเบี้ยหลังวันทำหนี้ 30 วัน
				intdate		=	M.nextdate(debtdate, 30);
				System.out.println("debtdate+30 ==> intdate=" + intdate);
				// Then ปรับเป็น วันจ่ายเงินสุดท้าย
				if ( (M.itis(lastpay, '0')) || (M.itis(lastpay, ' ')) ) {
				} else {
					intdate		=	lastpay;
				}
			} else {
				//)) ดอกเบี้ยเริ่มนับจากวันจ่ายเงินล่าสุด ถ้าไม่มีใช้วันทำหนี้
				if ( (M.itis(lastpay, '0')) || (M.itis(lastpay, ' ')) ) {
					intdate		=	debtdate;
					System.out.println("debtdate ==> intdate=" + intdate);
				} else {
					intdate		=	lastpay;
				}
			}


			if (M.cmps(enddate,intdate) > 0) {

				DateInfo.calDay(intdate, enddate, nyear, dayno);

				int iyear	= M.ctoi(new String(nyear));
				int iday	= M.ctoi(new String(dayno));

				System.out.println("DebtCalc:calcIntertest: intdate=" + intdate + " enddate=" + enddate);
				System.out.println("DebtCalc:calcIntertest: nyear=" + iyear + " dayno=" + iday);
				System.out.println("DebtCalc:calcIntertest: debtamt=" + debtamt + " intrate=" + intrate);


				if (iyear > 0) {
				//)) ((debtamt * intrate) * nyear) / 100
				//)) + (((debtamt * intrate) / 100) * dayno) / 365
					intamount	= M.addnum(
								M.divide( (M.multiply( M.multiply(debtamt,intrate,2), M.itoc(iyear),  2 )) , "100", 2),
								M.divide( (M.multiply( (M.divide( M.multiply(debtamt,intrate,2), "100", 2 )), M.itoc(iday), 2 ) ), "365", 2),
								2);
				} else {
					
					//)) (((debtamt * intrate) / 100) * dayno) / 365
					intamount	= M.divide((M.multiply( (M.divide(M.multiply(debtamt,intrate,2),"100",2)), M.itoc(iday),2)), "365", 2);
				}
			System.out.println("DebtCalc:calcIntertest: intamount=" + intamount);
			
				//)) ปัดดอกเบี้ยเป็นบาทเต็ม
				if (is2YearNull.equals("Y")) {
					M.len(intamount, '.');
					len	= intamount.trim().length();
					System.out.println("old intamount=" + intamount + " length=" + len);
					strdec 		= intamount.substring(len - 2);	// digit 2 ตัวสุดท้าย
					if (M.cmps(intamount, "1.00") < 0) {				// thai bath < 1
						strint 	= "0";
					} else {
						strint 	= intamount.substring(0, len - 3); // integer part ไม่เอา digit 2 ตัวสุดท้าย
					}

					System.out.println("int=" + strint + " dec=" + strdec);
					if (M.cmps(strdec, "50") >= 0) {					// ปัดขึ้นเมื่อสตางค์ >= 50
						strint = M.addnum(strint,"1");
					}
					intamount	= strint + ".00";
					System.out.println("new intamount=" + intamount);
				}
			} else {
				intamount	= amtnull;
			}
		 } else {
			intamount	= amtnull;
		 }
		 return intamount;
	}


}
