package reformat;

import manit.M;
import manit.Masic;
import manit.Mrecord;

import utility.prename.Prename;

/** Reformats data as the master files keep it. */
public class RF
{
  /**
   * A prename as stored in the name master: its code when the prename table knows the text, else
   * the code it was decided to change to in invalidprename@rfinvalid (see utility.prename.ForInvalid),
   * else the text as given.
   */
  public static String preName(String text)
  {
    String t = text.trim();
    if (t.length() == 0 || Character.isDigit(t.charAt(0)))
      return text;
    String code = Prename.getCode(t);
    if (code.compareTo(t) != 0)
      return code;
    Mrecord invalid = Masic.opens("invalidprename@rfinvalid");
    if (invalid.lastError() != 0)
      return text;
    if (invalid.equal(t) && invalid.get("incorrect").trim().compareTo(t) == 0 && !M.itis(invalid.get("changeTo"), '0'))
      code = invalid.get("changeTo").trim();
    else
      code = text;
    invalid.close();
    return code;
  }
}
