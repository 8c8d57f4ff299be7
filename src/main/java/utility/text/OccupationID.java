/*
 * Holds occupation codes as two-digit string constants, one public static field per occupation.
 * Every field name also appears in OccupationText, so a code and its label can be matched by name;
 * for example, NURSE is "31" here.
 */
package utility.text;

public class   OccupationID
{
  /**
   * Codes are zero-padded strings, so compare them with equals against "01", not "1". The fields
   * are not final, so any class can reassign them.
   */
  public static String LABOR            =  "01";
  public static String AGRICULTURE      =  "02";
  public static String DRIVER           =  "03";
  public static String POLICE           =  "04";
  public static String SOLDIER          =  "05";
  public static String CIVIL_OFFICER    =  "06";
  public static String TEACHER          =  "07";
  public static String MERCHANT         =  "08";
  public static String HOUSE_KEEPER     =  "09";
  public static String ENTREPRENUER     =  "10";
  public static String TECHNICIAN       =  "11";
  public static String BABY             =  "12";
  public static String PRIEST           =  "13";
  public static String ENTERTAINER      =  "14";
  public static String STUDENT          =  "15";
  public static String PRISONER         =  "16";
  public static String PRIVATE_EMPLOYEE =  "17";
  public static String GOVERN_EMPLOYEE  =  "18";
  public static String WAITER           =  "19";
  public static String FISHER           =  "20";
  public static String CONTRACTOR       =  "21";
  public static String BLUE_COLLAR      =  "22";
  public static String BEAUTICIAN       =  "23";
  public static String WORKER           =  "24";
  public static String OTHER            =  "25";
  public static String UNDEFINE         =  "26";
  public static String UNEMPLOY         =  "27";
  public static String SPECIAL_M        =  "28";
  public static String SPECIAL_F        =  "29";
  public static String PHYSICIAN        =  "30";
  public static String NURSE            =  "31";
  public static String ENGINEER         =  "32";
  public static String ARCHITECT        =  "33";
  public static String PHARMACIST       =  "34";
  public static String LAWYER           =  "35";
  public static String RETIRED_CIVIL    =  "36";
  public static String HUSBAND          =  "37";
  public static String HOUSEWIFE        =  "38";
  public static String CIVIL_EMPLOYEE   =  "39";
  public static String POLITICIAN       =  "40";
  /**
   * Numbering runs from 01 to 40 without gaps and then jumps to 50, so 41 to 49 are unused here.
   */
  public static String SAO_OFFICER      =  "50";

}
