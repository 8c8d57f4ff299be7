/*
 * Assigns a plan code to a credit-card group. getCreditCriteria tests CRITERIA_G1 first and then
 * CRITERIA_G2 through inGroup, returning "1" or "2", and every other code gets "3". A code present
 * in both lists therefore gets group "1". isTLThanaPitakCanPayCreditCard is an independent yes/no
 * check limited to codes TR05 to TR20. main prints the group for the first command-line argument.
 */
package utility.branch;

public class CreditCardCriteria{
  /**
   * Matching is whole-code equality after trimming, so "TE" here does not cover "TE06", which is
   * listed on its own.
   */
  public static String [] CRITERIA_G1 = { "ZE","ZF","ZG","ZM","ZS","ZT","EN02","EN03","EN04","EN05","EN06","EN07","EN13",
                      "EN14","EN15","EN16","EN21","EN28","EN29","EN30","EN33","EN34","EN35","AG01","AH01","AI01","AJ","AM01",
                      "TE06","TE09","TE10","UZA","GI26","GI28","UEA","UWA","UA01","UA02"};

public static String [] CRITERIA_G2 = { "53","54","55","56","57","MA","MB","MC","MD","ME","MF","MG","MH","TR05","TR06","TR07",
                       "TR08","TR09","TR10","TR11","TR12","TR13","TR14","TR15","TR16","TR17","TR18","TR19","TR20",
                       "EH","EI","EU","EV","EN31","EN32","EN38","EW","EX","EY","EZ","EN27","NM","NL","NQ","EN09",
                       "EE","EF","EG","EN10","EN11","EN12","NX05","NX10","NX15","NA","NE","SJ","SM","SN","SP","SQ"};

public static String [] CRITERIA_G3 ={"TA","TB","TC","TD","TE","TE01","TE02","TE03","TE04","TE05","TE07","TE08","TE1","TF",
                     "TF1","TG","TG1","TH","TH1","TP","TP1","TR","TR1","TR2","TS","TS1","TU","TU1","TW",
                     "TW1","TJ","TK","TL","TM","TN","TQ","TX","TX1","TY","TZ","40","N1","N2","N3","P1",
                     "P2","P3","WA","WB","WC","WD","WE","WF","WG","WH","WJ","WK","WL","WM","WN","WP",
                     "WQ","WR","WS","WT","WU","WX01","WX05","WX10","WX20","WX60","WX99","WY01","WY05",
                     "WY10","WY20","WY60","WY99","WZ","90","99","YA","YB","YC","YD","YE","YF","AG05",
                     "AG10","AG15","AG50","AG55","AH05","AH10","AH15","AH50","AH55","AH60","AI05",
                     "AI10","AI15","AI50","AI55","AI60","AI65","AK","AL55","AM05","AM10","AM15","AM50",
                     "AM55","AM60","AN65","AP55","AQ60","AR65","02","03","04","05","06","17","18","19",
                     "36","37","38","60","65","66","67","71","72","73","74","75","76","77","78","79","87",
                     "88","89","AA","AB","AC","AD","AE","AF","EA","EB","EC","ED","EJ","EK","EL","EM","EN",
                     "EN01","EN08","EP","EQ","ER","ES","ET","NB","NC","NC01","ND","ND01","NF","NG","NH","NJ",
                     "PA","PB","PC","PD","PE","PF","PG","PH","PJ","PK","PL","PM","SA","SB","SC","SD","SE",
                     "SF","SG","SH","SK","SL","EN36","EN37","FA05","FA10","FA15","FB05","FB10","FB15","FB18",
                     "FC05","FC10","FC15","FC20","FD05","FD10","FD15","FD20","FD22","FE05","FE10","FE15","FE20","FE25"};

public CreditCardCriteria (){}

/**
 * Example: "ZE" is in G1 and gives "1"; "TR05" is absent from G1 but in G2, giving "2"; an
 * unlisted "XYZ" gives "3". A null planCode throws when inGroup trims it.
 */
public static String getCreditCriteria (String planCode) throws Exception{
if (inGroup ( planCode, CRITERIA_G1))
  return "1";
else if ( inGroup ( planCode, CRITERIA_G2))
  return "2";
else
 return "3";
}

/**
 * Unlike inGroup, no trimming is done, so "TR05 " with a trailing space returns false; a null
 * planCode throws.
 */
public static boolean isTLThanaPitakCanPayCreditCard(String planCode){ 
  if( planCode.equals("TR05") || planCode.equals("TR06") || planCode.equals("TR07") || planCode.equals("TR08") ||
      planCode.equals("TR09") || planCode.equals("TR10") || planCode.equals("TR11") || planCode.equals("TR12")|| 
      planCode.equals("TR12") || planCode.equals("TR13") || planCode.equals("TR14") || planCode.equals("TR15") || 
      planCode.equals("TR16") || planCode.equals("TR17") || planCode.equals("TR18") || planCode.equals("TR19") || 
      planCode.equals("TR20"))
    return true;
  else
    return false;
}

public static boolean inGroup(String planCode , String [] criteria) throws Exception{
  // Linear scan that prints every comparison and stops at the first match; an empty array returns
  // false.
  for(int i = 0 ; i< criteria.length ; i++){
    System.out.println("planCode = " + planCode.trim()+ " " + "criteria = " + criteria[i].trim());
    if( planCode.trim().compareTo(criteria[i].trim()) == 0 )
      return true;
  }
    return false;
}

public static void main (String[] args)throws Exception{
  CreditCardCriteria cr = new CreditCardCriteria();
    // Requires at least one argument; without one args[0] throws ArrayIndexOutOfBoundsException.
    System.out.println(" This plan in criteria : " + cr.getCreditCriteria(args[0]));
  }

}
