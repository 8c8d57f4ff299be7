/*
 * Computes money figures for a case where the stated insured age differs from the correct age, by
 * building cost figures from TOM.getTOM lookups at each age and comparing them. insuredLive and
 * insuredDeath both turn the span from dob to effectiveDate into years and months through
 * DateInfo.calyymmdd. calcCOI builds each cost figure from one TOM lookup per full year, plus a
 * part scaled by the remaining months, then works in sumAssured and "1000". insuredDeath takes its
 * own ratio path only when the stated age is numerically below the correct age, and otherwise
 * hands off to insuredLive.
 */
package utility.ul;

import insure.TOM;

import manit.M;

import utility.support.DateInfo;

public class IncorrectAge {

    public IncorrectAge ( ) {
    }

    public static String insuredLive(String dob,
                              String age,
                              String sumAssured,
                              String sex,
                              String tableCode,
                              String correctAge,
                              String effectiveDate) throws Exception {
        // The ages are compared as text, so identical strings return "0" before any date work,
        // while "05" and "5" count as different and go on to the full calculation.
        if ( age.compareTo(correctAge) == 0)
            return "0";
        String yymmdd = DateInfo.calyymmdd(dob,effectiveDate);
        System.out.println("IncorrectAge.calcInsuredLive() "+effectiveDate+"-"+dob+"="+yymmdd);
        System.out.println("IncorrectAge.calcInsuredLive() yymmdd ="+ yymmdd);
        // The first two characters of the calyymmdd result are parsed as whole years and the next
        // two as months, so a result starting "0305" gives years 3 and months 5; a result shorter
        // than four characters, or with non-digits there, throws.
        int years = Integer.parseInt(yymmdd.substring(0, 2));
        int months = Integer.parseInt(yymmdd.substring(2, 4));
        String zeroValue1 = "0";
        String zeroValue2 = "0";
        // Both calcCOI calls get the same years and months, so only the starting age differs
        // between them; the result is M.subnum of the stated-age figure and the correct-age
        // figure, in that order.
        String coiInsured = calcCOI(dob,age,sumAssured,sex,tableCode,years,months);
        System.out.println("IncorrectAge.calcInsuredLive() coiInsured=" + coiInsured);
        String coiCorrect = calcCOI(dob,correctAge,sumAssured,sex,tableCode,years,months);
        System.out.println("IncorrectAge.calcInsuredLive() coiCorrect=" + coiCorrect);
        return M.subnum(coiInsured,coiCorrect);
    }

    public static String insuredDeath(String dob,
                              String age,
                              String sumAssured,
                              String sex,
                              String tableCode,
                              String correctAge,
                              String effectiveDate) throws Exception {
        String coi,sum;
        if ( age.compareTo(correctAge) == 0)
            return "0";
        String yymmdd = DateInfo.calyymmdd(dob, effectiveDate);
        System.out.println("IncorrectAge.insuredDeath() "+effectiveDate+"-"+dob+"="+yymmdd);
        // This is a numeric test, unlike the string test above: only a stated age below the
        // correct age takes the ratio path, and a higher one falls through to insuredLive.
        if (Integer.parseInt(age) < Integer.parseInt(correctAge)) {
          String correctInsuredAge = correctAge;
          // Both ages are passed through M.addnum with the two-digit years prefix of yymmdd before
          // their TOM lookup, so the rates are taken at the ages reached after those years.
          String corectAge = M.addnum(correctAge, yymmdd.substring(0, 2));
          System.out.println("IncorrectAge.insuredDeath() correctInsuredAge="+correctInsuredAge+" corectAge="+corectAge);
          String qCorrectAge = M.multiply(TOM.getTOM(tableCode, dob,
                                                     corectAge, sex), "1", 2);

          String insuredAge = M.addnum(age, yymmdd.substring(0, 2));
          String qInsuredAge = M.multiply(TOM.getTOM(tableCode, dob,
                                                     insuredAge, sex), "1", 2);
          System.out.println("IncorrectAge.insuredDeath() sex="+sex+" correctAge="+corectAge+" qCorrectAge="+qCorrectAge+
           " insuredAge="+insuredAge+" qInsuredAge="+qInsuredAge);
          // sumAssured and the stated-age rate go through M.multiply, and that result is passed to
          // M.divide with the correct-age rate.
          sum = M.divide( M.multiply(sumAssured, qInsuredAge,0),qCorrectAge,0);
          System.out.println("IncorrectAge.insuredDeath() sum="+sum);
          return sum;
        }
        else {
          coi = insuredLive(dob,age,sumAssured,sex,tableCode,correctAge,effectiveDate);
          System.out.println("IncorrectAge.insuredDeath() coi="+coi);
          return coi;
        }
    }

    // Sums the mortality rate for each full year, prorates the remaining months,
    // and scales the total by the sum assured per thousand.
    public static String calcCOI(String dob,
                              String age,
                              String sumAssured,
                              String sex,
                              String tableCode,
                              int years,int months) throws Exception {
        int year;
        String factor;
        String q;
        String qInsured = "0";
        // The loop runs once per full year, so years of 0 skips it. After each lookup, age is
        // replaced by M.inc(age); with age "30" and years 2 the lookups use "30" and then
        // M.inc("30"), and the age left over is the one the month step uses.
        for (year=1; year <= years; year++) {
              q = M.multiply(TOM.getTOM(tableCode, dob, age, sex), "1", 4);
              qInsured = M.addnum(qInsured,q,4);
              System.out.println("IncorrectAge.calcCOI() sex="+sex+" age="+age+" q="+q+" qInsured="+qInsured);
              age = M.inc(age);
          }
          // Leftover months add one more TOM lookup at the age left by the loop, combined with the
          // factor M.divide(months, "12", 4); months of 0 adds nothing.
          if ( months != 0 ) {
            factor = M.divide(months+"","12",4);
            q = M.multiply(M.multiply(TOM.getTOM(tableCode, dob, age, sex), "1", 4),factor,4);
            qInsured = M.addnum(qInsured,q,4);
            System.out.println("IncorrectAge.calcCOI() sex="+sex+" age="+age+" q="+q+" factor="+factor+" qInsured="+qInsured);
          }
          // The running total goes through M.multiply with sumAssured and then M.divide with
          // "1000", both with a final argument of 0.
          return M.divide(M.multiply(qInsured, sumAssured,0),"1000",0);
    }
}
