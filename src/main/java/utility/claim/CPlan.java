/*
 * Looks up claim-related multipliers, flags and amounts for insurance plan codes, using the first
 * two characters of a plan code and, where needed, age, dates, status and cause strings.
 * Membership and type lookups scan the static code tables. The getPayPlanType methods each return
 * a rate string of the form "1.00" and, for two of them, a "Y"/"N" flag. getPayPlanType6 chains
 * into checkPremAge, which uses okPremAge and checkPolAge to turn contract and age data into the
 * same rate bands. Dates and ages are compared as strings, so every such value must use the same
 * fixed-width digit format.
 */
package utility.claim;

import insure.Insure;

import manit.M;

import utility.support.DateInfo;

public class CPlan
{
  /**
   * Codes for which dividenPlan returns true; "36", "37" and "38" are also in payPlan.
   */
  static String[] divPlan = {"77","78","79","80","82","85","87","88","89",
                                   "P1","P2","P3","36","37","38"};

  static String[] payPlan = {"02","06","03","04","17","18","19","20","25","36","37","38",
                                   "60","AA","AB","AC","EA","EB","EC","ED","EJ","EK",
                               "EL","EM","EN","EP","EQ","ER","ES","EW","EX","EY","EZ",
                               "PA","PB","PC","PD","PE","PF","PG","PH","PJ","PK",
                               "PL","PM","SA","SB","SC","SD","SE","SF","SG","SH",
                               "SJ","SK","WA","WB","WC","WD","WE","WF","ZB","ZC",
                               "ZD","ZH","ZJ","ZK","ZM","ZN","ZL","ZP","ZQ","DD",
                               "NA","NB","YA","YB","DH"};

  /**
   * Row index plus one is the type getOrdPlanType returns, so the order of rows fixes the result
   * numbers 1 to 7.
   */
  static String[][] otype = {{"02","06","03","04","17","20","25","36","37","38",
                                   "40","65","66","67","77","78","79","87","88","89",
                                   "DA","ET","P1","P2","P3","N1","N2","N3","WK","WL",
                                   "WM","WP","WQ","WR","61","62","TA","TB","TC","TD",
                                   "TE","TF","TG","TH","TP","ZC","ZD","ZM","ZN","ZP","ZQ",
                                   "60"},
                                   {"EA","EB","EC","ED","EH","EI","EU","EJ","EK","EL","EM",
                                   "EN","EP","EQ","ER","ES","NB","SA","SB","SC","SD","SE","SF",
                                   "SG","SH","SK","WA","WB","WC","WD","WE","WF","WG","WH","WJ",
                                   "WN","ZA","ZH","ZJ","ZK","ZL","EV"},
                                   {"71","72","73","74","75","76","A1","A2","A3","A4","A5","B1",
                                   "B2","B3","B4","B5","C1","C2","C3","C4","C5","EW","EX","EY",
                                   "NA","PA","PB","PC","PD","PE","PF","PG","PH","PJ","PK","PL","PM","T5","ZB"},
                                   {"30","33","35","EZ","YA","YB","05","08"},
                                   {"63","64","07","EE","EF","EG","ZE","ZF","ZG"},
                                   {"18","19","SJ"},{"AA","AB","AC"}};

  /**
   * Element 0 of each row is the multiplier returned for the codes that follow it in that row.
   */
  static String[][] times = {{"1.0","A1","B1","C1"},
                                   {"2.0","A2","B2","C2","EW","EX","EY","ZB"},
                                   {"3.0","A3","B3","C3"},
                                   {"4.0","A4","B4","C4"},
                                   {"5.0","A5","B5","C5","PA","PB","PC","PG","PH","PJ","T5"},
                                   {"1.2","NA"},
                                   {"10.0","PD","PE","PF","PK","PL","PM"}};


  /**
   * Exact, case-sensitive match with no trimming, unlike getOrdPlanType, so a padded code such as
   * "77 " returns false.
   */
  public static boolean dividenPlan(String plan)
  {
    for(int i=0 ; i<divPlan.length ; i++)
    {
      if(plan.equals(divPlan[i]))
      {
        return true;
      }
    }
    return false;
  }

  public static boolean payCondPlan(String plan)
  {
    for(int i=0 ; i<payPlan.length ; i++)
    {
      if(plan.equals(payPlan[i]))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns 1 to 7 for the row holding the trimmed plan, or 0 if no row holds it; for example "EA"
   * is in row index 1 and gives 2, and "AA" gives 7.
   */
  public static int getOrdPlanType(String plan)
  {
    int first = 0;
    int second = 0;

    for(int i=0 ; i<otype.length ; i++)
    {
      for(int j=0 ; j<otype[i].length ; j++)
      {
        if(plan.trim().compareTo(otype[i][j]) == 0)
        {
          return i + 1;
        }
      }
    }
  return 0;
  }

  public static String getPayPlanType3(String plan) {
    int first = 0;
    int second = 0;

    for (int i = 0; i < times.length; i++) {
      // Starting at 1 skips the multiplier in element 0, so a plan such as "5.0" never matches;
      // "PD" gives "10.0", and an unknown code gives "0.0".
      for (int j = 1; j < times[i].length; j++) {
        if (plan.trim().compareTo(times[i][j]) == 0) {
          return times[i][0];
        }
      }
    }
    return "0.0";
  }

  /**
   * Returns {rate, flag}. Only EZ, 30/33/35, 05/08 and YA/YB consult age; any other plan, or an
   * age outside every band, keeps "1.00" and "N". A plan whose first character matches a case must
   * have at least two characters.
   */
  public static String[] getPayPlanType4(String plan, String age)
  {
    String rate = "1.00";
    String flag = "N";

    switch(plan.charAt(0))
    {
      case 'E':
        if(plan.charAt(1) == 'Z')
        {
          if(Insure.inInterval("00","05",age))
          {
            rate = "1.00";
          }
          else if(Insure.inInterval("05","10",age))
          {
            rate = "1.10";
          }
          else if(Insure.inInterval("10","15",age))
          {
            rate = "1.25";
          }
        }
        break;

      case '3':
        if(plan.charAt(1) == '0' || plan.charAt(1) == '3' || plan.charAt(1) == '5')
        {
          if(Insure.inInterval("00","06",age))
          {
            rate = "1.10";
          }
          else if(Insure.inInterval("06","10",age))
          {
            rate = "1.15";
          }
        }
        break;

      case '0':
        if(plan.charAt(1) == '5' || plan.charAt(1) == '8')
        {
          if(Insure.inInterval("00","01",age))
          {
            rate = "0.25";
          }
          else if(Insure.inInterval("01","03",age))
          {
            rate = "0.50";
          }
          else if(Insure.inInterval("03","05",age))
          {
            rate = "0.75";
          }
          else if(Insure.inInterval("05","99",age))
          {
            rate = "1.00";
          }
        }
        break;

      case 'Y':
        if(plan.charAt(1) == 'A' || plan.charAt(1) == 'B')
        {
          if(Insure.inInterval("00","01",age))
          {
            rate = "0.20";
          }
          else if(Insure.inInterval("01","02",age))
          {
            rate = "0.50";
          }
          else if(Insure.inInterval("02","99",age))
          {
            rate = "1.00";
            // "Y" is returned only for YA or YB plans whose age falls in the last band.
            flag = "Y";
          }
        }
        break;

      default:
    }
    String[] result = {rate,flag};
    return result;
  }

  public static String getPayPlanType5(String plan,String cause)
  {
    // The cause test comes before any plan check, so if CM.isAccidentDeath is false every plan
    // gets "1.00".
    if(!CM.isAccidentDeath(cause))
    {
      return "1.00";
    }

    switch(plan.charAt(0))
    {
      case 'Z':
        if(plan.charAt(1) == 'E' || plan.charAt(1) == 'F' || plan.charAt(1) == 'G')
        {
          return "3.00";
        }
        break;

      case 'E':
        if(plan.charAt(1) == 'E' || plan.charAt(1) == 'F' || plan.charAt(1) == 'G')
        {
          return "3.00";
        }
        break;

      case '6':
        if(plan.charAt(1) == '3' || plan.charAt(1) == '4')
        {
          return "2.00";
        }
        break;

      case '0':
        if(plan.charAt(1) == '7')
        {
          return "3.00";
        }
        break;

      default:
    }

    return "1.00";
  }


  /**
   * Only SJ, 18 and 19 plans change the rate from "1.00"; every other argument is consulted only
   * by the 18/19 branch.
   */
  public static String getPayPlanType6(String plan, String age, String month, String contDate, String lapseDate,
                                       String rsvLow1,String rsvHig1,String rsvLow2, String rsvHig2,String stat,
                                       String polDate,String adviceStat)
  {
    String rate = "1.00";
    String date = "";

    switch(plan.charAt(0))
    {
      case 'S':
        if(plan.charAt(1) == 'J')
        {
          if(Insure.inInterval("02","21",age))
          {
            // For age "05" the numerator is 100+4*5=120, whose text is passed to M.divide with
            // "100". This local is not used afterwards.
            int result = 100+(Integer.parseInt(age)-1)*5;
            rate = M.divide(Integer.toString(100+(Integer.parseInt(age)-1)*5),"100",2);
          }
          else if(Insure.inInterval("21","42",age))
          {
            rate = "2.00";
          }
        }
        break;

      case '1':
        if(plan.charAt(1) == '8' || plan.charAt(1) == '9')
        {
          // String comparison keeps lapseDate within [rsvLow1, rsvHig1] inclusive. The first range
          // is checked before the second, and an rsvLow1 that M.itis matches with '0' skips it.
          if(!M.itis(rsvLow1,'0') && lapseDate.compareTo(rsvLow1) >= 0 && lapseDate.compareTo(rsvHig1) <= 0)
          {
            rate = checkPolAge(age);
          }
          else if(!M.itis(rsvLow2,'0') && lapseDate.compareTo(rsvLow2) >= 0
                  && lapseDate.compareTo(rsvHig2) <= 0 && !M.itis(rsvHig1,'0'))
          {
            // For advice status starting with 'P' the start date comes from polDate, adjusted with
            // M.nextdate unless M.itis matches it with '0'; otherwise stat is used.
            if(adviceStat.charAt(0) == 'P')
            {
              if(M.itis(polDate,'0'))
              {
                date = polDate;
              }
              else
              {
                date = M.nextdate(polDate,-1);
              }
            }
            else
            {
              date = stat;
            }

            rate = checkPolAge(CM.calYearPolicyAge(date,M.nextdate(rsvHig1,1)));
          }
          else
          {
            // Used when lapseDate lies in neither range, or a range is switched off.
            rate = checkPremAge(age,contDate,month,plan);
          }
        }
        break;

      default:
    }
    return rate;
  }


  /**
   * Returns {rate, flag}; rate is never reassigned, so the first element is always "1.00". The
   * flag is "Y" for plans 45, 46, 47, AA, AB and AC and "N" otherwise.
   */
  public static String[] getPayPlanType7(String plan, String lapseDate, String contDate,
                                         String premPeriod)
  {
    String rate = "1.00";
    String flag = "N";
    // Computed for every plan before the switch, so contDate and premPeriod must be valid even for
    // plans that end with "N".
    String date = DateInfo.addYear(contDate,M.subnum("60",premPeriod));

    switch(plan.charAt(0))
    {
      case '4':
        if(plan.charAt(1) == '5' || plan.charAt(1) == '6' || plan.charAt(1) == '7')
        {
          // the flag is set whatever the lapse date
          if(lapseDate.compareTo(date) >= 0)
          {
          }
          flag = "Y";
        }
        break;

      case 'A':
        if(plan.charAt(1) == 'A' || plan.charAt(1) == 'B' || plan.charAt(1) == 'C')
        {
          // the flag is set whatever the lapse date
          if(lapseDate.compareTo(date) >= 0)
          {
          }
          flag = "Y";
        }
        break;

      default:
    }
    String[] result = {rate,flag};
    return result;
  }


  /**
   * Thresholds are tried from "18" down to "03", and the first one okPremAge accepts decides: an
   * age at or below it goes to checkPolAge, a higher age gets that threshold's fixed rate. For
   * example, contDate "1305" passes first at "12" because "13" > "12", so age "14" gives "1.40"
   * and age "10" gives checkPolAge("10"). If no threshold passes, the result is "1.00".
   */
  public static String checkPremAge(String age,String contDate,String month,String plan)
  {
    String type = "18";
    if(okPremAge(type,contDate,month,plan))
    {
      // The age is compared as a string, so it must be two digits; "9" would compare above "18".
      if(age.compareTo(type) <= 0)
      {
        return checkPolAge(age);
      }
      else
      {
        return "1.60";
      }
    }

    type = "15";
    if(okPremAge(type,contDate,month,plan))
    {
      if(age.compareTo(type) <= 0)
      {
        return checkPolAge(age);
      }
      else
      {
        return "1.50";
      }
    }

    type = "12";
    if(okPremAge(type,contDate,month,plan))
    {
      if(age.compareTo(type) <= 0)
      {
        return checkPolAge(age);
      }
      else
      {
        return "1.40";
      }
    }

    type = "09";
    if(okPremAge(type,contDate,month,plan))
    {
      if(age.compareTo(type) <= 0)
      {
        return checkPolAge(age);
      }
      else
      {
        return "1.30";
      }
    }

    type = "06";
    if(okPremAge(type,contDate,month,plan))
    {
      if(age.compareTo(type) <= 0)
      {
        return checkPolAge(age);
      }
      else
      {
        return "1.20";
      }
    }

    type = "03";
    if(okPremAge(type,contDate,month,plan))
    {
      if(age.compareTo(type) <= 0)
      {
        return checkPolAge(age);
      }
      else
      {
        return "1.10";
      }
    }
    return "1.00";
  }

  /**
   * The bands step by 0.10 every three years; an age matching none of them gives "0.00".
   */
  public static String checkPolAge(String age)
  {
    if(Insure.inInterval("00","03",age)) return "1.00";
    else if(Insure.inInterval("03","06",age)) return "1.10";
    else if(Insure.inInterval("06","09",age)) return "1.20";
    else if(Insure.inInterval("09","12",age)) return "1.30";
    else if(Insure.inInterval("12","15",age)) return "1.40";
    else if(Insure.inInterval("15","18",age)) return "1.50";
    else if(Insure.inInterval("18","99",age)) return "1.60";
    return "0.00";
  }


  /**
   * Plans starting with 'B' always pass. Otherwise the first two characters of date decide: below
   * type fails, above passes, and equal goes on to the month check.
   */
  public static boolean okPremAge(String type,String date,String month,String plan)
  {
    if(plan.charAt(0) == 'B')
    {
      return true;
    }
    if(date.substring(0,2).compareTo(type) < 0)
    {
      return false;
    }
    else if(date.substring(0,2).compareTo(type) == 0)
    {
      // Only the first character of month is used. '0' becomes "12" and any character without its
      // own case becomes "00", which every two-digit date part passes.
      switch(month.charAt(0))
      {
        case '0':
          month = "12";
          break;

        case '1':
          month = "01";
          break;

        case '2':
          month = "02";
          break;

        case '4':
          month = "04";
          break;

        default:
          month = "00";
      }

      // For example, date "1503" with month "2x" maps to "02" and passes, while month "0x" maps to
      // "12" and fails because "03" < "12".
      if(date.substring(2,4).compareTo(month) < 0)
      {
        return false;
      }
    }
    return true;
  }

  public static String calPremiumPeriod(String plan, String premTerm)
  {
    // Kept for plans starting with '4' or '2'; a '0' plan replaces it with "12".
    String factor = "0" + plan;
    String period = "000";

    switch(plan.charAt(0))
    {
      case '0':
        // No break here: '0' plans run the same period computation as '4' and '2', only with
        // factor "12". These cases read premTerm characters 0 to 4, so premTerm needs at least
        // four characters.
        factor = "12";
      case '4':
      case '2':
        period = M.setlen(M.addnum(M.multiply(M.dec(premTerm.substring(0,2)),factor,0),
                                   premTerm.substring(2,4)),3);
        break;

      case '1':
        period = M.setlen(premTerm.substring(0,2),3);
        break;

      // Plans with a first character not listed keep "000".
      case '9':
        period = "001";
        break;
    }
    return period;
  }


  public static String payAccdIndDeathAmount(String plan,String issDate,String payDate,String status,
                                             String sumin,String causd)
  {
    String amt = "1.00";
    String out = M.clears('0',10);

    // If CheckStatus.policyPayment("A", status) is false, the cleared 10-character value is
    // returned at once.
    if (!CheckStatus.policyPayment("A", status))
    {
      return out;
    }

    // The amount is filled only for a cause that CM.isAccidentDeath accepts and CM.isMurderDeath
    // rejects, and only when M.itis does not match the policy age from CM.calYearPolicyAge with
    // '0'.
    if(CM.isAccidentDeath(causd) && !CM.isMurderDeath(causd))
    {
      if(!M.itis(CM.calYearPolicyAge(issDate,payDate),'0'))
      {
        out = M.setlen(indAccidentSum(plan,sumin),10);
      }
    }
    return out;
  }


  /**
   * Fixed sums for plans starting with '1' and '8'. Plans starting with '5' pass sumin to
   * M.multiply with "3.00" for second character 3 or 4 and with "2.00" for 5 to 7, and return
   * sumin unchanged for any other second character. ME and MF give "100000" and other M plans use
   * "2.00". Any other plan gives "0".
   */
  public static String indAccidentSum(String plan,String sumin)
  {
    switch(plan.charAt(0))
    {
      case '1':
        return "20000";

      case '8':
        return "100000";

      case '5':
        if(plan.charAt(1) == '3' || plan.charAt(1) == '4')
        {
          return M.multiply(sumin,"3.00",0);
        }
        else if(plan.charAt(1) >= '5' && plan.charAt(1) <= '7')
        {
          return M.multiply(sumin,"2.00",0);
        }
        else
        {
          return sumin;
        }

      case 'M':
        if(plan.charAt(1) == 'E' || plan.charAt(1) == 'F')
        {
          return "100000";
        }
        else
        {
          return M.multiply(sumin,"2.00",0);
        }

      default:
        return "0";
    }
  }

}
