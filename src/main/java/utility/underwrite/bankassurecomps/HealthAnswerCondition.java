/*
 * Gives the maximum number of health answers and of proclamations allowed for a plan code. It
 * reads slot 0 or slot 1 of the number pair for the first plan set that lists the code, and
 * returns 0 for codes in no set.
 */
package utility.underwrite.bankassurecomps;

public class HealthAnswerCondition
{
  private static final short ANSWER_MAX_INDEX = 0;
  private static final short PROCLAMATION_MAX_INDEX = 1;

  /**
   * Each pair holds the answer maximum, then the proclamation maximum; for example, PT01 gives 5
   * answers and 8 proclamations.
   */
  private static final int[] SET_01 = { 5, 8 };
  private static final int[] SET_02 = { 1, 8 };
  private static final int[] SET_03 = { 2, 8 };
  private static final String[] SET_01_PLAN = { "PT01", "PT02" };
  /**
   * The second and third plan lists are empty, so only PT01 and PT02 get limits above 0.
   */
  private static final String[] SET_02_PLAN = new String[0];
  private static final String[] SET_03_PLAN = new String[0];

  public static int getAnswerMaxNumber(String planCode)
  {
    for (String p : SET_01_PLAN) {
      // A null planCode throws here, because equals is called on it.
      if (planCode.equals(p)) {
        return SET_01[0];
      }
    }

    for (String p : SET_02_PLAN) {
      if (planCode.equals(p)) {
        return SET_02[0];
      }
    }

    for (String p : SET_03_PLAN) {
      if (planCode.equals(p)) {
        return SET_03[0];
      }
    }
    return 0;
  }

  public static int getProclamationMaxNumber(String planCode)
  {
    for (String p : SET_01_PLAN) {
      if (planCode.equals(p)) {
        return SET_01[1];
      }
    }

    for (String p : SET_02_PLAN) {
      if (planCode.equals(p)) {
        return SET_02[1];
      }
    }

    for (String p : SET_03_PLAN) {
      if (planCode.equals(p)) {
        return SET_03[1];
      }
    }
    return 0;
  }
}
