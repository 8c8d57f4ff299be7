/*
 * Formats a java.sql.Date by slicing the yyyy-mm-dd text from its toString: positions 0-4 are the
 * year, 5-7 the month and 8-10 the day. getDay, getSMonth, getMonth and getYear each give one
 * part, and toMediumDate and toLongDate join day, month text and year with single spaces,
 * differing only in whether the short or the long month table is used. Every year output adds 543
 * to the calendar year before formatting.
 */
package utility.branch.cheque;

public final class ThaiDate {

	public static String getDay(java.sql.Date d) {
		// Parsing to int and back drops a leading zero, so a day field of "05" becomes "5";
		// toShortDate keeps the two-digit form instead.
		String da = d.toString().substring(8,10);
		return Integer.toString(Integer.parseInt(da));
	}

	public static String getSMonth(java.sql.Date d) {
		String mo = d.toString().substring(5,7);
		// This fallback is returned only when the parsed month is outside 1 to 12, since each case
		// replaces it with a fixed string from the table.
		String mm = "Invalid Month";
		int m = Integer.parseInt(mo);
		switch (m) {
			case  1 :
				mm = "\u00c1.\u00a4.";
				break;
			case  2 :
				mm = "\u00a1.\u00be.";
				break;
			case  3 :
				mm = "\u00c1\u00d5.\u00a4"; 
				break;
			case  4 :
				mm = "\u00e0\u00c1.\u00c2";
				break;
			case  5 :
				mm = "\u00be.\u00a4.";
				break;
			case  6 :
				mm = "\u00c1\u00d4.\u00c2.";
				break;
			case  7 :
				mm = "\u00a1.\u00a4.";
				break;
			case  8 :
				mm = "\u00ca.\u00a4.";
				break;
			case  9 :
				mm = "\u00a1.\u00c2.";
				break;
			case 10 :
				mm = "\u00b5.\u00a4.";
				break;
			case 11 :
				mm = "\u00be.\u00c2.";
				break;
			case 12 :
				mm = "\u00b8.\u00a4.";
				break;
		}
		return mm;
	}

	public static String getMonth(java.sql.Date d) {
		String mo = d.toString().substring(5,7);
		String mm = "Invalid month";
		int m = Integer.parseInt(mo);
		switch (m) {
			case  1 :
				mm = "\u00c1\u00a1\u00c3\u00d2\u00a4\u00c1";
				break;
			case  2 :
				mm = "\u00a1\u00d8\u00c1\u00c0\u00d2\u00be\u00d1\u00b9\u00b8\u00ec";
				break;
			case  3 :
				mm = "\u00c1\u00d5\u00b9\u00d2\u00a4\u00c1";
				break;
			case  4 :
				mm = "\u00e0\u00c1\u00c9\u00d2\u00c2\u00b9";
				break;
			case  5 :
				mm = "\u00be\u00c4\u00c9\u00c0\u00d2\u00a4\u00c1";
				break;
			case  6 :
				mm = "\u00c1\u00d4\u00b6\u00d8\u00b9\u00d2\u00c2\u00b9";
				break;
			case  7 :
				mm = "\u00a1\u00c3\u00a1\u00ae\u00d2\u00a4\u00c1";
				break;
			case  8 :
				mm = "\u00ca\u00d4\u00a7\u00cb\u00d2\u00a4\u00c1";
				break;
			case  9 :
				mm = "\u00a1\u00d1\u00b9\u00c2\u00d2\u00c2\u00b9";
				break;
			case 10 :
				mm = "\u00b5\u00d8\u00c5\u00d2\u00a4\u00c1";
				break;
			case 11 :
				mm = "\u00be\u00c4\u00c8\u00a8\u00d4\u00a1\u00d2\u00c2\u00b9";
				break;
			case 12 :
				mm = "\u00b8\u00d1\u00b9\u00c7\u00d2\u00a4\u00c1";
				break;
		}
		return mm;
	}

	public static String getYear(java.sql.Date d) {
		String da = d.toString().substring(0,4);
		return Integer.toString(Integer.parseInt(da)+543);
	}

	public static String toMediumDate(java.sql.Date d) {
		return (new StringBuffer()).append(getDay(d)).append(" ").
				append(getSMonth(d)).append(" ").
				append(getYear(d)).toString();
	}

	public static String toLongDate(java.sql.Date d) {
		return (new StringBuffer()).append(getDay(d)).append(" ").
				append(getMonth(d)).append(" ").
				append(getYear(d)).toString();
	}

	/**
	* This Date function created for convert Date from java.sql.Date to String DD/MM/YY
	*/
	public static String toShortDate(java.sql.Date d) {
		String dd = d.toString();
		String da = dd.substring(8, 10);
		String mo = dd.substring(5, 7);
		int y = Integer.parseInt(dd.substring(0, 4));
		// Only the third and fourth digits of the offset year are kept, so an offset year of 1234
		// gives "34", while day and month stay zero-padded.
		String yy = Integer.toString(y+543);
		return (new StringBuffer()).append(da).append("/").
				append(mo).append("/").append(yy.substring(2, 4)).toString();
	}

	/**
	* This Function created for convert Date from java.sql.Date to String YYYYMMDD
	*/
	public static String toString8(java.sql.Date d) {
		String s = d.toString();
		int y = Integer.parseInt(s.substring(0, 4));
		// substring(0, 4) keeps four characters of the offset year, which has exactly four digits
		// while the calendar year plus 543 stays below 10000; month and day follow with no
		// separators.
		return (new StringBuffer()).append(Integer.toString(y+543).substring(0, 4)).
				append(s.substring(5, 7)).append(s.substring(8, 10)).toString();
	}   

}
