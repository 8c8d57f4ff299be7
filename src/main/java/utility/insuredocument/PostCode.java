/*
 * Tests whether a postal code exactly equals any entry in a fixed static list. Padded or trimmed
 * variants do not match.
 */
package utility.insuredocument;

public class PostCode 
{
  static String[] korach = {"30110","30120","30130","30140","30150","30160","30170","30180","30190","30210",
                            "30220","30230","30240","30250","30260","30270","30280","30290","30310","30320",
                            "30330","30340","30350","30360","30370","30380","30410","30420","30430","30440","30000"};
  public static boolean isKorach(String postCode)
  {
    for(int i=0; i < korach.length; i++)
    {
      // A null argument throws here. The loop returns on the first equal entry.
      if(postCode.compareTo(korach[i]) == 0)
        return true;
    }
    return false;
  }
}
