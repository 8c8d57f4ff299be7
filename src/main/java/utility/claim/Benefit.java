/*
 * Holds fixed benefit tables for several plan families. Each table is a static String[][] whose
 * first column is a plan code and whose other columns are amounts, day limits or counts stored as
 * text, and there is one static lookup per column. Each table lookup trims the incoming code and
 * scans its table from the top for the first row whose column 0 is exactly equal. It returns the
 * wanted column as stored, or a fallback of "0.00" or "0" when no row matches, while the two
 * membership checks return a boolean instead. A few lookups change the stored value: one passes it
 * through M.divide depending on two flags, one through M.multiply when Rider.isRiderSpGold agrees,
 * and the child lookup indexes a phase column and may apply M.multiply. Nothing here writes to the
 * tables, and there is no other state and no required call order.
 */
package utility.claim;

import manit.M;

import utility.text.ThaiConsonant;

/**
 * All members are static and nothing is kept between calls, so each result depends only on the
 * arguments and the tables below.
 */
public class Benefit {
	static final long serialVersionUID = 25550720001L;

	/**
	 * Column 0 is the code, columns 1 to 9 and 11 are amounts and column 10 is a day count. The
	 * row "ส03", for example, gives getRbBenefit "000300.00" and getRbDays "060". Values keep
	 * their zero padding and are returned exactly as written.
	 */
	static String[][] healthBenefit = {
			{"ส03","000300.00","000000.00","006000.00","012000.00","001500.00","002500.00","001500.00","003000.00","000200.00","060","0000000.00"},
			{"ส05","000500.00","000000.00","009000.00","018000.00","002000.00","003000.00","002000.00","003000.00","000300.00","060","0000000.00"},
			{"ส07","000700.00","000000.00","012000.00","024000.00","002500.00","003500.00","002500.00","003000.00","000400.00","060","0000000.00"},
			{"ส09","000900.00","000000.00","015000.00","030000.00","003000.00","004000.00","003000.00","003000.00","000500.00","060","0000000.00"},
			{"ส12","001200.00","000000.00","018000.00","036000.00","003500.00","005000.00","003500.00","003000.00","000600.00","060","0000000.00"},
			{"ส15","001500.00","000000.00","021000.00","042000.00","004000.00","006000.00","004000.00","003000.00","000700.00","060","0000000.00"},
			
			{"ภ07","000700.00","001400.00","012000.00","040000.00","004000.00","004000.00","002500.00","003500.00","000400.00","090","0000000.00"},
			{"ภ10","001000.00","002000.00","016000.00","050000.00","005000.00","005000.00","003000.00","003500.00","000600.00","090","0000000.00"},
			{"ภ15","001500.00","003000.00","020000.00","060000.00","006000.00","006000.00","004000.00","003500.00","000800.00","090","0000000.00"},
			{"ภ20","002000.00","004000.00","020000.00","070000.00","007000.00","007000.00","005000.00","003500.00","000900.00","090","0000000.00"},
			{"ภ25","002500.00","005000.00","020000.00","080000.00","008000.00","008000.00","006000.00","003500.00","001000.00","090","0000000.00"},
			{"ภ30","003000.00","006000.00","030000.00","090000.00","009000.00","009000.00","007000.00","003500.00","001000.00","090","0000000.00"},
			{"ภ40","004000.00","008000.00","040000.00","100000.00","010000.00","010000.00","010000.00","004000.00","001000.00","090","0000000.00"},
			{"พ09","000900.00","001800.00","012000.00","040000.00","004000.00","004000.00","002500.00","004000.00","000400.00","090","0300000.00"},
			{"พ12","001200.00","002400.00","018000.00","050000.00","005000.00","005000.00","003000.00","004000.00","000600.00","090","0400000.00"},
			{"พ17","001700.00","003400.00","022000.00","060000.00","006000.00","006000.00","004000.00","004000.00","000800.00","090","0500000.00"},
			{"พ22","002200.00","004400.00","025000.00","070000.00","007000.00","007000.00","005000.00","004000.00","000900.00","090","0500000.00"},
			{"พ28","002800.00","005600.00","028000.00","080000.00","008000.00","008000.00","006000.00","004000.00","001000.00","090","0500000.00"},
			{"พ35","003500.00","007000.00","035000.00","090000.00","009000.00","009000.00","007000.00","004000.00","001000.00","090","1000000.00"},
			{"พ45","004500.00","009000.00","045000.00","100000.00","010000.00","010000.00","010000.00","004000.00","001000.00","090","1000000.00"},
			
			{"S10","001000.00","002000.00","015000.00","050000.00","005000.00","005000.00","003000.00","005000.00","000600.00","150","0300000.00"},
			{"S12","001200.00","002400.00","016000.00","055000.00","005000.00","005000.00","002500.00","004000.00","000600.00","150","0300000.00"},
			{"S15","001500.00","003000.00","020000.00","060000.00","006000.00","006000.00","003500.00","005000.00","000700.00","150","0300000.00"},
			{"S18","001800.00","003600.00","020000.00","065000.00","006000.00","006000.00","003500.00","005000.00","000800.00","150","0300000.00"},
			{"S20","002000.00","004000.00","025000.00","070000.00","007000.00","007000.00","004000.00","005000.00","000800.00","150","0300000.00"},
			{"S24","002400.00","004800.00","022000.00","075000.00","007000.00","007000.00","004000.00","006000.00","000900.00","150","0300000.00"},
			{"S25","002500.00","005000.00","025000.00","080000.00","008000.00","008000.00","005000.00","005000.00","000900.00","150","0300000.00"},
			{"S30","003000.00","006000.00","030000.00","090000.00","009000.00","009000.00","006000.00","006000.00","001000.00","150","0300000.00"},
			{"S32","003200.00","006400.00","032000.00","095000.00","009000.00","009000.00","007000.00","006000.00","001000.00","150","0300000.00"},
			{"S40","004000.00","008000.00","035000.00","100000.00","010000.00","010000.00","008000.00","006000.00","001000.00","150","0300000.00"},
			{"S50","005000.00","010000.00","045000.00","110000.00","011000.00","011000.00","010000.00","006000.00","001000.00","150","0300000.00"},
			{"S60","006000.00","012000.00","050000.00","120000.00","012000.00","012000.00","011000.00","006000.00","001100.00","150","0300000.00"},
			{"S80","008000.00","016000.00","060000.00","130000.00","013000.00","013000.00","012000.00","008000.00","001200.00","150","0300000.00"},
			{"S1K","010000.00","020000.00","070000.00","150000.00","015000.00","015000.00","015000.00","010000.00","001500.00","150","0300000.00"},
			
			{"T10","001000.00","002000.00","015000.00","050000.00","005000.00","005000.00","003000.00","005000.00","000600.00","150","0300000.00"},
			{"T15","001500.00","003000.00","020000.00","060000.00","006000.00","006000.00","003500.00","005000.00","000700.00","150","0300000.00"},
			{"T20","002000.00","004000.00","025000.00","070000.00","007000.00","007000.00","004000.00","005000.00","000800.00","150","0300000.00"},
			{"T25","002500.00","005000.00","025000.00","080000.00","008000.00","008000.00","005000.00","005000.00","000900.00","150","0300000.00"},
			{"T30","003000.00","006000.00","030000.00","090000.00","009000.00","009000.00","006000.00","006000.00","001000.00","150","0300000.00"},
			{"T40","004000.00","008000.00","035000.00","100000.00","010000.00","010000.00","008000.00","006000.00","001000.00","150","0300000.00"},
			{"T50","005000.00","010000.00","045000.00","110000.00","011000.00","011000.00","010000.00","006000.00","001000.00","150","0300000.00"},
			{"T60","006000.00","012000.00","050000.00","120000.00","012000.00","012000.00","011000.00","006000.00","001100.00","150","0300000.00"},
			{"T80","008000.00","016000.00","060000.00","130000.00","013000.00","013000.00","012000.00","008000.00","001200.00","150","0300000.00"},
			{"T1K","010000.00","020000.00","070000.00","150000.00","015000.00","015000.00","015000.00","010000.00","001500.00","150","0300000.00"},
			
			{"H10","001000.00","002000.00","015000.00","050000.00","005000.00","005000.00","003000.00","005000.00","000600.00","150","0300000.00"},
			{"H15","001500.00","003000.00","020000.00","060000.00","006000.00","006000.00","003500.00","005000.00","000700.00","150","0300000.00"},
			{"H20","002000.00","004000.00","025000.00","070000.00","007000.00","007000.00","004000.00","005000.00","000800.00","150","0300000.00"},
			{"H25","002500.00","005000.00","025000.00","080000.00","008000.00","008000.00","005000.00","005000.00","000900.00","150","0300000.00"},
			{"H30","003000.00","006000.00","030000.00","090000.00","009000.00","009000.00","006000.00","006000.00","001000.00","150","0300000.00"},
			{"H40","004000.00","008000.00","035000.00","100000.00","010000.00","010000.00","008000.00","006000.00","001000.00","150","0300000.00"},
			{"H50","005000.00","010000.00","045000.00","110000.00","011000.00","011000.00","010000.00","006000.00","001000.00","150","0300000.00"},
			{"H60","006000.00","012000.00","050000.00","120000.00","012000.00","012000.00","011000.00","006000.00","001100.00","150","0300000.00"},
			{"H80","008000.00","016000.00","060000.00","130000.00","013000.00","013000.00","012000.00","008000.00","001200.00","150","0300000.00"},
			{"H1K","010000.00","020000.00","070000.00","150000.00","015000.00","015000.00","015000.00","010000.00","001500.00","150","0300000.00"},
			
	};

	/**
	 * Uses the same exact, case-sensitive comparison as the column getters, so true here means
	 * those getters will find a row rather than fall back.
	 */
	public static boolean getHealthCode(String code) {
		// Trimming lets padded input such as "S10 " match; a null code throws NullPointerException
		// here, as it does in every trimming lookup below.
		code = code.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			if(code.compareTo(healthBenefit[i][0])==0) return true;
		}
		return false;
	}

	/**
	 * Returns the shared table itself, not a copy, so a caller that writes into it changes what
	 * every lookup in this class returns afterwards.
	 */
	public static String[][] getHealthBenefit() {
		return healthBenefit;
	}

	/**
	 * Returns column 1 of the first matching row, so "ภ10" gives "001000.00". An unknown code
	 * gives "0.00", which is numerically the same as a stored zero, so getHealthCode is the way to
	 * tell them apart.
	 */
	public static String getRbBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			// compareTo returning zero means exact string equality, and the loop returns at the
			// first hit, so if two rows ever shared a code only the upper one would be read.
			if(insCode.compareTo(healthBenefit[i][0])==0) return healthBenefit[i][1];
		}
		return "0.00";
	}
	/**
	 * Column 2; the rows starting with "ส" hold "000000.00", so for them a found code and a
	 * missing code are both numerically zero.
	 */
	public static String getIcuBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			if(insCode.compareTo(healthBenefit[i][0])==0) return healthBenefit[i][2];
		}
		return "0.00";
	}
	/**
	 * Column 3; "พ17" gives "022000.00".
	 */
	public static String getGeBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			if(insCode.compareTo(healthBenefit[i][0])==0) return healthBenefit[i][3];
		}
		return "0.00";
	}
	/**
	 * Column 4; "S12" gives "055000.00".
	 */
	public static String getSfBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			if(insCode.compareTo(healthBenefit[i][0])==0) return healthBenefit[i][4];
		}
		return "0.00";
	}
	/**
	 * Column 5; "H20" gives "007000.00".
	 */
	public static String getOrBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			if(insCode.compareTo(healthBenefit[i][0])==0) return healthBenefit[i][5];
		}
		return "0.00";
	}
	public static String getAnsBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			if(insCode.compareTo(healthBenefit[i][0])==0) return healthBenefit[i][6];
		}
		return "0.00";
	}
	/**
	 * Column 7; "T1K" gives "015000.00".
	 */
	public static String getEaBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			if(insCode.compareTo(healthBenefit[i][0])==0) return healthBenefit[i][7];
		}
		return "0.00";
	}
	/**
	 * Column 8; "T1K" gives "010000.00".
	 */
	public static String getXlBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			if(insCode.compareTo(healthBenefit[i][0])==0) return healthBenefit[i][8];
		}
		return "0.00";
	}
	/**
	 * Column 9, the last amount before the day count; "ส03" gives "000200.00".
	 */
	public static String getDvBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			if(insCode.compareTo(healthBenefit[i][0])==0) return healthBenefit[i][9];
		}
		return "0.00";
	}
	/**
	 * Column 10 is a day count, so the fallback is "0" rather than "0.00"; the rows hold "060",
	 * "090" or "150".
	 */
	public static String getRbDays(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			if(insCode.compareTo(healthBenefit[i][0])==0) return healthBenefit[i][10];
		}
		return "0";
	}
	/**
	 * Column 11 is zero on every row starting with "ส" or "ภ", so only the "พ" rows and the
	 * letter-prefixed rows give a non-zero amount, e.g. "พ35" gives "1000000.00".
	 */
	public static String getStemCellBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = healthBenefit.length; i < j; i++) {
			if(insCode.compareTo(healthBenefit[i][0])==0) return healthBenefit[i][11];
		}
		return "0.00";
	}
	public static String getIcuDays(String insCode) {
		// Decided from the first character alone, without trimming or consulting the table: "ส05"
		// gives "0", while "S10", "ภ07" or an unlisted code gives "7". An empty string throws
		// StringIndexOutOfBoundsException, and a leading space makes the result "7".
		return insCode.charAt(0)=='ส'?"0":"7";
	}




	/**
	 * Column 0 is the code and column 1 is the amount read by both getVpIpdRbBenefit and
	 * getVpIpdIcuBenefit. Column 2 is a day limit, 3 to 5 and 7 to 8 are amounts, and 6, 9 and 10
	 * are day counts. The first eight keys and the three ThaiConsonant.RING rows are built by
	 * concatenating ThaiConsonant constants with digits, so a caller must pass the same
	 * concatenated text to match.
	 */
	static String[][] vpIpdDetail = {
			{ThaiConsonant.RING+ThaiConsonant.TRAY+1,"002000.00","090","100000.00","0500000.00","200000.00","090","0.00","0.00","0","0"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+2,"004000.00","090","200000.00","1000000.00","400000.00","090","0.00","0.00","0","0"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+3,"002000.00","090","100000.00","0600000.00","200000.00","090","0.00","0.00","0","0"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+4,"004000.00","090","200000.00","1200000.00","400000.00","090","0.00","0.00","0","0"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+5,"004000.00","090","180000.00","1000000.00","180000.00","090","0.00","0.00","0","0"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+6,"006000.00","090","300000.00","1800000.00","600000.00","090","0.00","0.00","0","0"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+7,"008000.00","090","400000.00","2400000.00","800000.00","090","0.00","0.00","0","0"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+8,"010000.00","090","500000.00","3000000.00","1000000.00","090","0.00","0.00","0","0"},

			{"V01","10000.00","150","1000000.00","1000000.00","1000000.00","150","0.00","0.00","0","0"},
			{"V02","10000.00","150","2000000.00","2000000.00","2000000.00","150","0.00","0.00","0","0"},
			{"V03","10000.00","150","3000000.00","3000000.00","3000000.00","150","0.00","0.00","0","0"},

			{"G02","2000.00","150","500000.00","1000000.00","1000000.00","150","1500.00","1200.00","150","30"},
			{"G04","4000.00","150","1000000.00","2000000.00","2000000.00","150","2000.00","2400.00","150","30"},
			{"G06","6000.00","150","1500000.00","3000000.00","3000000.00","150","2500.00","3600.00","150","30"},
			{"G08","8000.00","150","2000000.00","4000000.00","4000000.00","150","3000.00","4800.00","150","30"},
			{"G10","10000.00","150","2500000.00","5000000.00","5000000.00","150","3500.00","6000.00","150","30"},

			{ ThaiConsonant.RING+"01","001000.00","090","150000.00","0900000.00","150000.00","090","0.00","0.00","0","0" },
			{ ThaiConsonant.RING+"02","002000.00","090","200000.00","1200000.00","200000.00","090","0.00","0.00","0","0" },
			{ ThaiConsonant.RING+"03","003000.00","090","300000.00","1800000.00","300000.00","090","0.00","0.00","0","0" },
			
			{"G11","2000.00","150","500000.00","1000000.00","1000000.00","150","1500.00","1200.00","150","30"},
			{"G12","4000.00","150","1000000.00","2000000.00","2000000.00","150","2000.00","2400.00","150","30"},
			{"G13","6000.00","150","1500000.00","3000000.00","3000000.00","150","2500.00","3600.00","150","30"},
			{"G14","8000.00","150","2000000.00","4000000.00","4000000.00","150","3000.00","4800.00","150","30"},
			{"G15","10000.00","150","2500000.00","5000000.00","5000000.00","150","3500.00","6000.00","150","30"},
			
			{"F01","2000.00","150","500000.00","1000000.00","1000000.00","150","1500.00","1200.00","150","30"},
			{"F02","4000.00","150","1000000.00","2000000.00","2000000.00","150","2000.00","2400.00","150","30"},
			{"F03","6000.00","150","1500000.00","3000000.00","3000000.00","150","2500.00","3600.00","150","30"},
			{"F04","8000.00","150","2000000.00","4000000.00","4000000.00","150","3000.00","4800.00","150","30"},
			{"F05","10000.00","150","2500000.00","5000000.00","5000000.00","150","3500.00","6000.00","150","30"},

	};


	/**
	 * Keyed by the same codes as vpIpdDetail. Column 1 is an amount, columns 2 to 4 are counts and
	 * columns 5 and 6 are amounts. The row for ThaiConsonant.RING+ThaiConsonant.TRAY+5 is all
	 * zero, so that code is found yet yields zero in every column.
	 */
	static String[][] vpOpdDetail = {
			{ThaiConsonant.RING+ThaiConsonant.TRAY+1,"0500.00","030","003","015","0.00","0.00"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+2,"1000.00","030","003","015","0.00","0.00"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+3,"0500.00","030","003","015","0.00","0.00"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+4,"1000.00","030","003","015","0.00","0.00"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+5,"0000.00","000","000","000","0.00","0.00"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+6,"1500.00","030","003","015","0.00","0.00"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+7,"2000.00","030","003","015","0.00","0.00"},
			{ThaiConsonant.RING+ThaiConsonant.TRAY+8,"2500.00","030","003","015","0.00","0.00"},
			
			{"V01","2500.00","030","003","015","0.00","0.00"},
			{"V02","3000.00","030","003","015","0.00","0.00"},
			{"V03","3500.00","030","003","015","0.00","0.00"},
			
			{"G02","10000.00","030","003","015","60000.00","1000.00"},
			{"G04","15000.00","030","003","015","90000.00","2000.00"},
			{"G06","20000.00","030","003","015","120000.00","3000.00"},
			{"G08","25000.00","030","003","015","150000.00","4000.00"},
			{"G10","30000.00","030","003","015","180000.00","5000.00"},
			
			{ThaiConsonant.RING+"01","0500.00","030","003","015","0.00","0.00"},
			{ThaiConsonant.RING+"02","0500.00","030","003","015","0.00","0.00"},
			{ThaiConsonant.RING+"03","0500.00","030","003","015","0.00","0.00"},
			
			{"G11","10000.00","030","003","015","60000.00","1000.00"},
			{"G12","15000.00","030","003","015","90000.00","2000.00"},
			{"G13","20000.00","030","003","015","120000.00","3000.00"},
			{"G14","25000.00","030","003","015","150000.00","4000.00"},
			{"G15","30000.00","030","003","015","180000.00","5000.00"},
			
			{"F01","10000.00","030","003","015","60000.00","1000.00"},
			{"F02","15000.00","030","003","015","90000.00","2000.00"},
			{"F03","20000.00","030","003","015","120000.00","3000.00"},
			{"F04","25000.00","030","003","015","150000.00","4000.00"},
			{"F05","30000.00","030","003","015","180000.00","5000.00"},
			
	};


	/**
	 * A single row, so getVpDeductLimit returns "20000.00" for that one code and "0.00" for every
	 * other.
	 */
	static String[][] vpDeductAmount = {
			{ ThaiConsonant.RING+ThaiConsonant.TRAY+5,"20000.00" },
	};




	/**
	 * Only the three V codes have rows here; the getters read columns 1 to 5, e.g. "V02" gives
	 * checkup "8000.00" and vaccine "2000.00".
	 */
	static String[][] vpOtherDetail = {
			{"V01","5000.00","5000.00","5000.00","1000.00","5000.00","2500.00"},
			{"V02","8000.00","8000.00","8000.00","2000.00","8000.00","3000.00"},
			{"V03","10000.00","10000.00","10000.00","3000.00","10000.00","3500.00"}
	};


	/**
	 * Columns 1 to 11 hold one amount per phase, indexed directly by the phase argument of
	 * getSpChildGeBenefit; each row rises by a fixed step, J01 by 2000.00 from 10000.00.
	 */
	static String[][] spChildGeDetail = {
			{"J01","10000.00","12000.00","14000.00","16000.00","18000.00","20000.00","22000.00","24000.00","26000.00","28000.00","30000.00"},
			{"J02","15000.00","18000.00","21000.00","24000.00","27000.00","30000.00","33000.00","36000.00","39000.00","42000.00","45000.00"},
			{"J03","20000.00","24000.00","28000.00","32000.00","36000.00","40000.00","44000.00","48000.00","52000.00","56000.00","60000.00"},
	};


	/**
	 * The child tables share the keys J01 to J03 but are searched separately, so a code missing
	 * from one gives "0.00" only for that lookup.
	 */
	static String[][] spChildRbDetail = {
			{"J01","3000.00"},
			{"J02","4000.00"},
			{"J03","5000.00"},
	};


	static String[][] spChildRpDetail = {
			{"J01","1000.00"},
			{"J02","1500.00"},
			{"J03","2000.00"},
	};


	static String[][] spChildSfDetail = {
			{"J01","5000.00"},
			{"J02","7500.00"},
			{"J03","10000.00"},
	};


	static String[][] spChildEaDetail = {
			{"J01","20000.00"},
			{"J02","30000.00"},
			{"J03","40000.00"},
	};


	/**
	 * Every code maps to the same "50000.00".
	 */
	static String[][] spChildFeDetail = {
			{"J01","50000.00"},
			{"J02","50000.00"},
			{"J03","50000.00"},
	};


	/**
	 * Keyed by CG1 to CG5 like the two tables after it, each read by one getGioCancer lookup.
	 */
	static String[][] gioCancerBenefit = {
			{"CG1","100000.00"},
			{"CG2","200000.00"},
			{"CG3","300000.00"},
			{"CG4","400000.00"},
			{"CG5","500000.00"},
	};



	static String[][] gioCancerRpDetail = {
			{"CG1","2000.00"},
			{"CG2","2000.00"},
			{"CG3","3000.00"},
			{"CG4","3000.00"},
			{"CG5","3000.00"},
	};


	/**
	 * Rises by 25000.00 per step, from "25000.00" for CG1 to "125000.00" for CG5.
	 */
	static String[][] gioCancerCnDetail = {
			{"CG1","25000.00"},
			{"CG2","50000.00"},
			{"CG3","75000.00"},
			{"CG4","100000.00"},
			{"CG5","125000.00"},
	};





	//=======================================	Vip Health		=======================================

	public static String[][] getVpIpdBenefit() {
		// Returns the shared array without copying, so a caller's writes change later results of
		// every getVpIpd lookup.
		return vpIpdDetail;
	}

	public static String[][] getVpOpdBenefit() {
		// The same sharing applies to vpOpdDetail and the getVpOpd lookups.
		return vpOpdDetail;
	}

	/**
	 * Membership is judged against vpIpdDetail only, so true here does not promise a row in
	 * vpDeductAmount or vpOtherDetail, which hold fewer codes.
	 */
	public static boolean getVpCode(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) return true;
		}
		return false;
	}

	/**
	 * Column 1; "G04" gives "4000.00".
	 */
	public static String getVpIpdRbBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) return vpIpdDetail[i][1];
		}
		return "0.00";
	}
	/**
	 * Column 2 is a day count, hence the "0" fallback. It is "090" for the constant-keyed rows and
	 * "150" for the V, G and F rows.
	 */
	public static String getVpIpdRbLimitDay(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) return vpIpdDetail[i][2];
		}
		return "0";
	}
	/**
	 * Column 3; "V02" gives "2000000.00".
	 */
	public static String getVpIpdIllnessGeBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) return vpIpdDetail[i][3];
		}
		return "0.00";
	}
	/**
	 * Column 4; "G10" gives "5000000.00".
	 */
	public static String getVpIpdIllnessGeLimitBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) return vpIpdDetail[i][4];
		}
		return "0.00";
	}
	/**
	 * Returns column 5 as stored; the three-argument form below may change it.
	 */
	public static String getVpIpdAccidentGeBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) return vpIpdDetail[i][5];
		}
		return "0.00";
	}
	// when limited, the benefit is halved unless the full amount applies
	public static String getVpIpdAccidentGeBenefit(String insCode, boolean isLimited, boolean isFull) {
		// The flags matter only after a row is found. isLimited false or isFull true returns
		// column 5 as stored, and only isLimited true with isFull false passes it to M.divide with
		// "2" and 2. An unknown code gives "0.00" whatever the flags.
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) {
				if(!isLimited) return vpIpdDetail[i][5];
				return isFull?vpIpdDetail[i][5]:M.divide(vpIpdDetail[i][5], "2", 2);
			}
		}
		return "0.00";
	}
	/**
	 * Column 6; "090" or "150" in the current rows.
	 */
	public static String getVpIpdContinuousClaimDays(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) return vpIpdDetail[i][6];
		}
		return "0";
	}
	/**
	 * Column 7 is zero for the constant-keyed and V rows; "G02" gives "1500.00".
	 */
	public static String getVpIpdMedicineBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) return vpIpdDetail[i][7];
		}
		return "0.00";
	}
	/**
	 * Column 8; "G10" gives "6000.00".
	 */
	public static String getVpIpdDvBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) return vpIpdDetail[i][8];
		}
		return "0.00";
	}
	/**
	 * Column 9 is "150" for the G and F rows and "0" for the others; a missing code gives "0.00".
	 */
	public static String getVpIpdDvLimitDay(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) return vpIpdDetail[i][9];
		}
		return "0.00";
	}
	/**
	 * Reads column 1, the same value getVpIpdRbBenefit returns, so the two agree unless the Rider
	 * check applies.
	 */
	public static String getVpIpdIcuBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) {
				// The Rider check receives the already trimmed code; when it returns true, column
				// 1 goes to M.multiply with "2" and 2 instead of being returned as stored.
				if(Rider.isRiderSpGold(insCode)) return M.multiply(vpIpdDetail[i][1], "2", 2);
				return vpIpdDetail[i][1];
			}
		}
		return "0.00";
	}
	/**
	 * Column 10; "30" for the G and F rows, "0" for the rest.
	 */
	public static String getVpIpdIcuLimitDay(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpIpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpIpdDetail[i][0])==0) return vpIpdDetail[i][10];
		}
		return "0.00";
	}

	/**
	 * Column 1 of vpOpdDetail; "G06" gives "20000.00", and the all-zero row gives "0000.00".
	 */
	public static String getVpOpdGeBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpOpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpOpdDetail[i][0])==0) return vpOpdDetail[i][1];
		}
		return "0.00";
	}
	/**
	 * Column 2; "030" on every row except the all-zero one.
	 */
	public static String getVpOpdGeLimitTimesPerYear(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpOpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpOpdDetail[i][0])==0) return vpOpdDetail[i][2];
		}
		return "0";
	}
	/**
	 * Column 3; "003" on the non-zero rows.
	 */
	public static String getVpOpdGeLimitTimesPerCaues(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpOpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpOpdDetail[i][0])==0) return vpOpdDetail[i][3];
		}
		return "0";
	}
	/**
	 * Column 4; "015" on the non-zero rows.
	 */
	public static String getVpOpdContinuousClaimDays(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpOpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpOpdDetail[i][0])==0) return vpOpdDetail[i][4];
		}
		return "0";
	}
	/**
	 * Column 5 is non-zero only for the G and F rows, e.g. "G14" gives "150000.00".
	 */
	public static String getVpOpdDaySurgeryBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpOpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpOpdDetail[i][0])==0) return vpOpdDetail[i][5];
		}
		return "0.00";
	}
	/**
	 * Column 6; "G08" gives "4000.00".
	 */
	public static String getVpOpdContinuousBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpOpdDetail.length; i < j; i++) {
			if(insCode.compareTo(vpOpdDetail[i][0])==0) return vpOpdDetail[i][6];
		}
		return "0.00";
	}

	public static String getVpDeductLimit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpDeductAmount.length; i < j; i++) {
			if(insCode.compareTo(vpDeductAmount[i][0])==0) return vpDeductAmount[i][1];
		}
		return "0.00";
	}

	/**
	 * This and the next four lookups read columns 1 to 5 of vpOtherDetail; a code outside V01 to
	 * V03 gives "0.00" from each.
	 */
	public static String getVpCheckupBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpOtherDetail.length; i < j; i++) {
			if(insCode.compareTo(vpOtherDetail[i][0])==0) return vpOtherDetail[i][1];
		}
		return "0.00";
	}
	/**
	 * Column 2; "V03" gives "10000.00".
	 */
	public static String getVpUnusualEyeBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpOtherDetail.length; i < j; i++) {
			if(insCode.compareTo(vpOtherDetail[i][0])==0) return vpOtherDetail[i][2];
		}
		return "0.00";
	}
	public static String getVpDentalBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpOtherDetail.length; i < j; i++) {
			if(insCode.compareTo(vpOtherDetail[i][0])==0) return vpOtherDetail[i][3];
		}
		return "0.00";
	}
	/**
	 * Column 4; "V01" gives "1000.00".
	 */
	public static String getVpVaccineBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpOtherDetail.length; i < j; i++) {
			if(insCode.compareTo(vpOtherDetail[i][0])==0) return vpOtherDetail[i][4];
		}
		return "0.00";
	}
	/**
	 * Column 5; "V02" gives "8000.00".
	 */
	public static String getVpAlternativeBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0, j = vpOtherDetail.length; i < j; i++) {
			if(insCode.compareTo(vpOtherDetail[i][0])==0) return vpOtherDetail[i][5];
		}
		return "0.00";
	}





	//=========================================== Detail Ge =============================

	public static String[] detailHealGroup() {
		// Builds a fresh 13-element array on each call, so callers may change it freely; twelve
		// fixed codes come first and the last entry is whatever M.stou returns for the Thai
		// literal.
		return new String[] {"GE","SF","OR","ANS","EA","XL","ICU","RB","DV","OTH","OPD","SC",M.stou("รวมค่าใช้จ่าย")};
	}


	//=====================================  S P -Child		==============================================================

	public static String getSpChildGeBenefit(String insCode, int phase, boolean isSprider) {
		// Trimming happens before the phase checks, so a null code throws even when phase is zero
		// or negative.
		insCode = insCode.trim();

		// Clamps phase to the last column; phase 15 for "J02" reads column 11 and gives
		// "45000.00".
		if(phase > 11) phase = 11;
		// Phase 0 would read column 0, the code itself, so zero and negative phases return "0.00"
		// before any search; phase 3 for "J02" reads "21000.00".
		if(phase <= 0) return "0.00";

		for(int i = 0; i < spChildGeDetail.length; i++) {
			if(insCode.compareTo(spChildGeDetail[i][0])==0) {
				// With isSprider false the stored text is returned; with true it goes to
				// M.multiply with "5" and 2, e.g. "10000.00" for J01 at phase 1.
				return !isSprider?spChildGeDetail[i][phase]:M.multiply(spChildGeDetail[i][phase], "5", 2);
			}
		}
		return "0.00";
	}


	/**
	 * Column 1 of spChildRbDetail; "J03" gives "5000.00".
	 */
	public static String getSpChildRbBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0; i < spChildRbDetail.length; i++) {
			if(insCode.compareTo(spChildRbDetail[i][0])==0) {
				return spChildRbDetail[i][1];
			}
		}
		return "0.00";
	}


	/**
	 * "J02" gives "1500.00".
	 */
	public static String getSpChildRpBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0; i < spChildRpDetail.length; i++) {
			if(insCode.compareTo(spChildRpDetail[i][0])==0) {
				return spChildRpDetail[i][1];
			}
		}
		return "0.00";
	}


	/**
	 * "J01" gives "5000.00".
	 */
	public static String getSpChildSfBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0; i < spChildSfDetail.length; i++) {
			if(insCode.compareTo(spChildSfDetail[i][0])==0) {
				return spChildSfDetail[i][1];
			}
		}
		return "0.00";
	}


	/**
	 * "J03" gives "40000.00".
	 */
	public static String getSpChildEaBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0; i < spChildEaDetail.length; i++) {
			if(insCode.compareTo(spChildEaDetail[i][0])==0) {
				return spChildEaDetail[i][1];
			}
		}
		return "0.00";
	}


	/**
	 * Every listed code gives "50000.00"; other codes give "0.00".
	 */
	public static String getSpChildFeBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0; i < spChildFeDetail.length; i++) {
			if(insCode.compareTo(spChildFeDetail[i][0])==0) {
				return spChildFeDetail[i][1];
			}
		}
		return "0.00";
	}



	//==================================================================================================

	public static String getGioCancerBenefit(String insCode) {
		// Column 1 of gioCancerBenefit; "CG3" gives "300000.00".
		insCode = insCode.trim();
		for(int i = 0; i < gioCancerBenefit.length; i++) {
			if(insCode.compareTo(gioCancerBenefit[i][0])==0) {
				return gioCancerBenefit[i][1];
			}
		}
		return "0.00";
	}


	/**
	 * CG1 and CG2 give "2000.00", and CG3 to CG5 give "3000.00".
	 */
	public static String getGioCancerRpBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0; i < gioCancerRpDetail.length; i++) {
			if(insCode.compareTo(gioCancerRpDetail[i][0])==0) {
				return gioCancerRpDetail[i][1];
			}
		}
		return "0.00";
	}


	/**
	 * "CG5" gives "125000.00"; codes outside CG1 to CG5 give "0.00".
	 */
	public static String getGioCancerCnBenefit(String insCode) {
		insCode = insCode.trim();
		for(int i = 0; i < gioCancerCnDetail.length; i++) {
			if(insCode.compareTo(gioCancerCnDetail[i][0])==0) {
				return gioCancerCnDetail[i][1];
			}
		}
		return "0.00";
	}





}
