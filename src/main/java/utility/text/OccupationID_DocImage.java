/*
 * Holds a second set of occupation codes as two-digit strings, and every name it shares with
 * OccupationID has the same value there. It leaves out seven of those codes (16, 18, 22, 27, 28,
 * 29 and 39) and adds 51 to 53, which OccupationID does not have.
 */
package utility.text;

public class OccupationID_DocImage 
{
  /**
   * Values are zero-padded strings, and because the fields are not final they can be reassigned at
   * runtime.
   */
  public static String  LABOR                 =  "01";
  public static String  AGRICULTURE           =  "02";
  public static String  DRIVER                =  "03";
  public static String  POLICE                =  "04";
  public static String  SOLDIER               =  "05";
  public static String  CIVIL_OFFICER         =  "06";
  public static String  TEACHER               =  "07";
  public static String  MERCHANT              =  "08";
  public static String  HOUSE_KEEPER          =  "09";
  public static String  ENTREPRENUER          =  "10";
  public static String  TECHNICIAN            =  "11";
  public static String  BABY                  =  "12";
  public static String  PRIEST                =  "13";
  public static String  ENTERTAINER           =  "14";
  public static String  STUDENT               =  "15";
  /**
   * Code 16 is skipped here, as are 18, 22 and 27 to 29 further down.
   */
  public static String  PRIVATE_EMPLOYEE      =  "17";
  public static String  WAITER                =  "19";
  public static String  FISHER                =  "20";
  public static String  CONTRACTOR            =  "21";
  public static String  BEAUTICIAN            =  "23";
  public static String  WORKER                =  "24";
  public static String  OTHER                 =  "25";
  public static String  UNDEFINE              =  "26";
  public static String  PHYSICIAN             =  "30";
  public static String  NURSE                 =  "31";
  public static String  ENGINEER              =  "32";
  public static String  ARCHITECT             =  "33";
  public static String  PHARMACIST            =  "34";
  public static String  LAWYER                =  "35";
  public static String  RETIRED_CIVIL         =  "36";
  public static String  HUSBAND               =  "37";
  public static String  HOUSEWIFE             =  "38";
  public static String  POLITICIAN            =  "40";
  public static String  SAO_OFFICER           =  "50";
  /**
   * Codes 51 to 53 exist only in this class, so OccupationText has no label for them.
   */
  public static String  PHYSICAL_THERAPIST    =  "51";
  public static String  MEDICAL_TECHNOLOGIST  =  "52";
  public static String  NUTRITIONISTS         =  "53";
}
