/*
 * Holds one print row of a voucher or cheque: identifying strings, an int group number and nine
 * free-text detail lines, each reached through a plain getter and setter that does no validation.
 * The only derived value is getLine, which scans the detail lines from the ninth down and reports
 * the position of the first one that is not blank, so a caller can tell how far the filled detail
 * rows reach.
 */
package utility.branch.cheque;

public class Prnpayxx {

	private String	remno  ;     //    Payment voucher or cheque No.
	private String	seqno  ;     //    Receipt or Payment sequence
	private int     gnum   ;     //    Number group of receipt
	private String	typedate;     //    Reserve / Submit No
	private String	accddate;     //    Accident Date flag
	private String	policy ;     //    Policy No
	private String	detail1;     //    Detail line 1
	private String	detail2;     //    Detail line 2
	private String	detail3;     //    Detail line 3
	private String	detail4;     //    Detail line 4
	private String	detail5;     //    Detail line 5
	private String	detail6;     //    Detail line 6
	private String	detail7;     //    Detail line 7
	private String	detail8;     //    Detail line 8
	private String	detail9;     //    Detail line 9


	/**
	 * Leaves every String field null and gnum at 0, so detail9 down to detail1 must be set before
	 * getLine is called, because getLine calls trim on them.
	 */
	public Prnpayxx() { 
		super();
	}


	/**
	 * Takes the values in field order, with gnum the only int; arguments are stored as given, so a
	 * null detail passed here reaches getLine as null.
	 */
	public Prnpayxx(
						String	remno  ,
						String	seqno  ,
						int     gnum   ,

						String	typedate ,

						String	accddate ,
						String	policy ,
						String	detail1,
						String	detail2,
						String	detail3,
						String	detail4,
						String	detail5,
						String	detail6,
						String	detail7,
						String	detail8,
						String	detail9
						) {
		this.remno   = remno  ;
		this.seqno   = seqno  ;
		this.gnum    = gnum   ;

		this.typedate  = typedate ;

		this.accddate  = accddate  ;
		this.policy    = policy  ;
		this.detail1   = detail1 ;
		this.detail2   = detail2 ;
		this.detail3   = detail3 ;
		this.detail4   = detail4 ;
		this.detail5   = detail5 ;
		this.detail6   = detail6 ;
		this.detail7   = detail7 ;
		this.detail8   = detail8 ;
		this.detail9   = detail9 ;
	}

	
	public String getRemno() { return this.remno ; }
	
	public String getSeqno() { return this.seqno ; }
	
	public int    getGnum()  { return this.gnum  ; }

	public String getTypedate()  { return this.typedate; }

	public String getAccddate() { return this.accddate ; }
	public String getPolicy()  { return this.policy ; }
	public String getDetail1() { return this.detail1 ; }
	public String getDetail2() { return this.detail2 ; }
	public String getDetail3() { return this.detail3 ; }
	public String getDetail4() { return this.detail4 ; }
	public String getDetail5() { return this.detail5 ; }
	public String getDetail6() { return this.detail6 ; }
	public String getDetail7() { return this.detail7 ; }
	public String getDetail8() { return this.detail8 ; }
	public String getDetail9() { return this.detail9 ; }

	// Number of the last non-blank detail line, 0 when all are blank
	public int getLine() {
		int rValue = 0;
		// Checks run from detail9 downward and stop at the first non-blank line, so gaps below it
		// are not counted: with only detail2 and detail5 filled the result is 5. Each field
		// reached must be non-null or trim throws NullPointerException, and lines holding only
		// whitespace count as blank.
		if (detail9.trim().length() != 0) {
			rValue = 9;
		} else if (detail8.trim().length() != 0) {
			rValue = 8;
		} else if (detail7.trim().length() != 0) {
			rValue = 7;
		} else if (detail6.trim().length() != 0) {
			rValue = 6;
		} else if (detail5.trim().length() != 0) {
			rValue = 5;
		} else if (detail4.trim().length() != 0) {
			rValue = 4;
		} else if (detail3.trim().length() != 0) {
			rValue = 3;
		} else if (detail2.trim().length() != 0) {
			rValue = 2;
		} else if (detail1.trim().length() != 0) {
			rValue = 1;
		}
		return rValue;
	}


	public void setRemno(String value) {
		this.remno = value;
	}

	
	public void setSeqno(String value) {
		this.seqno = value;
	}

	
	public void setGnum(int value) {
		this.gnum = value;
	}


	public void setTypedate(String value) {
		this.typedate = value;
	}

	public void setAccddate(String value) {
		this.accddate = value;
	}

	
	public void setPolicy(String value) {
		this.policy = value;
	}

	public void setDetail1(String value) {
		this.detail1 = value;
	}


	public void setDetail2(String value) {
		this.detail2 = value;
	}


	public void setDetail3(String value) {
		this.detail3 = value;
	}


	public void setDetail4(String value) {
		this.detail4 = value;
	}


	public void setDetail5(String value) {
		this.detail5 = value;
	}


	public void setDetail6(String value) {
		this.detail6 = value;
	}


	public void setDetail7(String value) {
		this.detail7 = value;
	}


	public void setDetail8(String value) {
		this.detail8 = value;
	}


	public void setDetail9(String value) {
		this.detail9 = value;
	}

}
