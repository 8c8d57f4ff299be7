/*
 * Computes a figure for a misstated sex by running IncorrectAge.calcCOI twice over the same years
 * and months from dob to effectiveDate, once with the given age and sex and once with otherSexAge
 * and the other sex, and returns M.subnum of the two.
 */
package utility.ul;

import manit.M;

import utility.support.DateInfo;

public class IncorrectSex {

  public IncorrectSex() {
  }

  public static String insuredLive (String dob,
                              String age,
                              String sumAssured,
                              String sex,
                              String tableCode,
                              String otherSexAge,
                              String effectiveDate) throws Exception {
    String yymmdd = DateInfo.calyymmdd(dob, effectiveDate);
    System.out.println("IncorrectSex.insuredLive() "+effectiveDate+"-"+dob+"="+yymmdd);
    System.out.println("IncorrectSex.insuredLive() yymmdd ="+ yymmdd);
    int years = Integer.parseInt(yymmdd.substring(0, 2));
    int months = Integer.parseInt(yymmdd.substring(2, 4));

    String coiInsured = IncorrectAge.calcCOI(dob,age,sumAssured,sex,tableCode,years,months);
    // Any first character other than 'F' maps to "F", and an empty sex throws.
    String otherSex = (sex.charAt(0) == 'F') ? "M":"F";
    String coiCorrect = IncorrectAge.calcCOI(dob,otherSexAge,sumAssured,otherSex,tableCode,years,months);

    return M.subnum(coiInsured,coiCorrect);
  }
}
