/*
 * Holds a fixed table of products, each row a code, a display name and an inclusive start and
 * expiry date as eight-digit strings, and answers lookups over it. all filters names by date,
 * while name and code map between the two columns by exact match. The remaining methods turn a
 * product code into plan, premium, sum and rider values by switching on the number M.ctoi gives
 * for it.
 */
package utility.adc;

import java.util.Vector;

import manit.M;

public class Product {
  /**
   * Column indexes into each PRODUCT row.
   */
  public static final int PD_CODE = 0;
  public static final int PD_NAME = 1;
  public static final int ST_DATE = 2;
  public static final int EX_DATE = 3;
  
  public static final String GYB_1 = "01";
  public static final String GYB_2 = "02";
  public static final String GNG = "03";
  public static final String GME = "04";
                                         
  // code, name, start date, expiry date
  public static final String[][] PRODUCT = {
    {GYB_1, M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00c1\u00d4\u00e8\u00a7\u00a2\u00c7\u00d1\u00ad [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5] \u00e1\u00bc\u00b9 1"), "25520615", "99999999"},
    {GYB_2, M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00c1\u00d4\u00e8\u00a7\u00a2\u00c7\u00d1\u00ad [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5] \u00e1\u00bc\u00b9 2"), "25520615", "99999999"},
    {GNG, M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 1 (15/15)"), "25520615", "99999999"},
    {GME, M.stou("\u00b7\u00d8\u00b9\u00b7\u00c7\u00d5 15/15"), "25520615", "99999999"}
  };

  /**
   * Keeps a row's name when M.itis(dte,'0') holds, or when M.cmps places dte within start..expiry
   * inclusive; e.g. dte "25600101" lies between "25520615" and "99999999", so all four names are
   * returned in table order.
   */
  public static Vector all(String dte) {
    Vector r = new Vector();
    for (int s = 0; s < PRODUCT.length; s++) {
      if (manit.M.itis(dte,'0') || (manit.M.cmps(PRODUCT[s][ST_DATE],dte) <= 0 && manit.M.cmps(PRODUCT[s][EX_DATE],dte) >= 0) )
        r.add(PRODUCT[s][PD_NAME]);
    }
    return r;
  }
  
  /**
   * Exact match on the code column; code must not be null, and an unknown code gives the empty
   * string rather than null.
   */
  public static String name(String code) {
    for (int s = 0; s < PRODUCT.length; s++) {
      if (code.compareTo(PRODUCT[s][PD_CODE]) == 0)
        return PRODUCT[s][PD_NAME];
    }
    return "";
  }

  /**
   * Reverse of name: matches the display name exactly, returning "" when no row matches.
   */
  public static String code(String nam) {
    for (int s = 0; s < PRODUCT.length; s++) {
      if (nam.compareTo(PRODUCT[s][PD_NAME]) == 0)
        return PRODUCT[s][PD_CODE];
    }
    return "";
  }

  /**
   * Products 1 and 2 share plan GYB; any other number yields null, so callers must check before
   * use.
   */
  public static String planCode(String prod) {
    switch (manit.M.ctoi(prod)) {
      case 1:
      case 2:
        return "GYB";
      case 3:
        return "GNG";
      case 4:
        return "GME";
    }
    return null;
  }

  /**
   * Only product 4 carries a life premium; every other input gives "0".
   */
  public static String lifePremium(String prod) {
    switch (manit.M.ctoi(prod)) {
      case 4: // GME
        return "300";
    }
    return "0";
  }

  public static String lifeSum(String prod) {
    switch (manit.M.ctoi(prod)) {
      case 1: // GYB
        return "100000";
      case 2: // GYB
        return "200000";
      case 3: // GNG
        return "100000";
    }
    return "0";
  }

  /**
   * Returns rows of {rider code, sum}; only product 3 has one, and all others give null.
   */
  public static String[][] riderSum(String prod) {
    switch (manit.M.ctoi(prod)) {
      case 1: // GYB
      case 2: // GYB
        return null;
      case 3: // GNG
        return new String[][] {{manit.M.stou("\u00cd01"),"200000"}};
      case 4: // GME
        return null;
    }
    return null;
  }

}
