/*
 * Formats a java.sql.Date as text by slicing its toString form, which is yyyy-mm-dd. The day is an
 * unpadded number, the month is one of twelve fixed strings chosen by month number, and the year
 * is shifted by 543. The medium and long formats join day, month and year with single spaces,
 * while the short format builds dd/mm/yy directly. A null date throws NullPointerException in
 * every method.
 */
package utility.account;

import java.sql.Date;

public final class ThaiDate{

  public static String getDay(Date todayDate){
    String cdate = todayDate.toString();
    // Characters 8 and 9 hold the day; parsing drops the leading zero, so "05" becomes "5".
    int d = Integer.parseInt(cdate.substring(8,10));
    String r = d+"";
    return r;
  }

  public static String getSMonth(Date todayDate){
    String cdate = todayDate.toString();
    // Characters 5 and 6 hold the month number, 1 to 12, which picks the returned string; a valid
    // Date never reaches the default branch.
    int m = Integer.parseInt(cdate.substring(5,7));
    switch(m){
     case 1: return "\u00c1.\u00a4.";
     case 2: return "\u00a1.\u00be.";
     case 3: return "\u00c1\u00d5.\u00a4";
     case 4: return "\u00e0\u00c1.\u00c2";
     case 5: return "\u00be.\u00a4.";
     case 6: return "\u00c1\u00d4.\u00c2.";
     case 7: return "\u00a1.\u00a4.";
     case 8: return "\u00ca.\u00a4.";
     case 9: return "\u00a1.\u00c2.";
     case 10: return "\u00b5.\u00a4.";
     case 11: return "\u00be.\u00c2.";
     case 12: return "\u00b8.\u00a4.";
     default: return "Invalid Month";
    }
  }

    public static String getMonth(Date todayDate){
    String cdate = todayDate.toString();
    // Same month slice as getSMonth, mapped to a second set of twelve longer strings; the default
    // text differs in case from getSMonth's.
    int m = Integer.parseInt(cdate.substring(5,7));
    switch(m){
     case 1: return "\u00c1\u00a1\u00c3\u00d2\u00a4\u00c1";
     case 2: return "\u00a1\u00d8\u00c1\u00c0\u00d2\u00be\u00d1\u00b9\u00b8\u00ec";
     case 3: return "\u00c1\u00d5\u00b9\u00d2\u00a4\u00c1";
     case 4: return "\u00e0\u00c1\u00c9\u00d2\u00c2\u00b9";
     case 5: return "\u00be\u00c4\u00c9\u00c0\u00d2\u00a4\u00c1";
     case 6: return "\u00c1\u00d4\u00b6\u00d8\u00b9\u00d2\u00c2\u00b9";
     case 7: return "\u00a1\u00c3\u00a1\u00ae\u00d2\u00a4\u00c1";
     case 8: return "\u00ca\u00d4\u00a7\u00cb\u00d2\u00a4\u00c1";
     case 9: return "\u00a1\u00d1\u00b9\u00c2\u00d2\u00c2\u00b9";
     case 10: return "\u00b5\u00d8\u00c5\u00d2\u00a4\u00c1";
     case 11: return "\u00be\u00c4\u00c8\u00a8\u00d4\u00a1\u00d2\u00c2\u00b9";
     case 12: return "\u00b8\u00d1\u00b9\u00c7\u00d2\u00a4\u00c1";
     default: return "Invalid month";
    }
  }

  public static String getYear(Date todayDate){
    String cdate = todayDate.toString();
    // A year field of 2000 gives 2543.
    int y = (Integer.parseInt(cdate.substring(0,4))) + 543;
    return Integer.toString(y);
  }

 //Output Format in d mmm yyyy (short month name, Buddhist year)
  public static String toMediumDate(Date todayDate){
    // Each helper parses the same toString text again; the result is the day, a space, the month
    // string, a space and the shifted year, e.g. "5 " + month + " 2543".
    StringBuffer result = new StringBuffer();
    result.append(getDay(todayDate));
    result.append(" ");
    result.append(getSMonth(todayDate));
    result.append(" ");
    result.append(getYear(todayDate));
    return result.toString();
  }

//Output Format in d mmmmmmm yyyy (full month name, Buddhist year)
 public static String toLongDate(Date todayDate){
    StringBuffer result = new StringBuffer();
    result.append(getDay(todayDate));
    result.append(" ");
    result.append(getMonth(todayDate));
    result.append(" ");
    result.append(getYear(todayDate));
    return result.toString();
 }

//Output Format in dd/mm/yy (Buddhist year)

  public static String toShortDate(Date todayDate){
    String cdate = todayDate.toString();
    // Same 543 shift as getYear.
    int y = (Integer.parseInt(cdate.substring(0,4))) + 543;
    StringBuffer result = new StringBuffer();
    // Day and month keep their leading zeros here, unlike getDay, so the fifth month appears as
    // "05".
    result.append(cdate.substring(8,10));
    result.append("/");
    result.append(cdate.substring(5,7));

    result.append("/");
    // Keeps the third and fourth digits of the shifted year, so 2543 gives "43"; this relies on a
    // four-digit result.
    result.append(Integer.toString(y).substring(2,4));
    return result.toString();
  }
}
