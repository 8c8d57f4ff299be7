/*
 * Holds one claim row as a UBean. Its inherited array o has one slot per index constant from
 * SELECT through BRANCH, and maxLength gives their count of 21. clearObject resets every slot to
 * an empty value.
 */
package utility.underwrite;

/** อ่านข้อมูล claim
 * 
 */

public class BClaim extends UBean{

  public static final int SELECT      =  0;
  public static final int INFO_TYPE   =  1;
  public static final int POLICY      =  2;
  public static final int CLAIM_ID    =  3;
  public static final int CLAIM_CODE  =  4;
  public static final int HOSPITAL    =  5;
  public static final int ACC_DATE    =  6;
  public static final int DAY_COUNT   =  7;
  public static final int AMOUNT      =  8;
  public static final int DETAIL      =  9;
  public static final int DOB         = 10;
  public static final int AGE         = 11;
  public static final int IDNO        = 12;
  public static final int CLASS       = 13;
  public static final int MED         = 14;
  public static final int STATUS      = 15;
  public static final int EFF         = 16;
  public static final int DUE         = 17;
  public static final int MODE        = 18;
  public static final int OCC         = 19;
  public static final int BRANCH      = 20;

  public int maxLength()  {  return 21;  }
  public void clearObject(){
      // Defaults follow each slot's kind: Boolean.FALSE for SELECT, "00000000" for dates, "0" for
      // counts, age and amount, "N" for MED and "" for text.
      Object[] odef = new Object[] { 
        Boolean.FALSE,  // SELECT
        "",     // INFO_TYPE
        "",     // POLICY
        "",     // CLAIM_ID
        "",     // CLAIM_CODE
        "",     // HOSPITAL
        "00000000",     // ACC_DATE
        "0",    // DAY_COUNT
        "0",    // AMOUNT
        "",     // DETAIL
        "00000000",     // DOB
        "0",    // AGE
        "",     // IDNO
        "",     // CLASS
        "N",     // MED
        "",     // STATUS
        "00000000",     // eff
        "00000000",     // due
        "",     // mode
        "",     // occ
        "",     // branch
      };
      // Copies up to o's length, so o must not hold more than these 21 defaults or the loop throws
      // ArrayIndexOutOfBoundsException.
      for( int i=0; i < o.length; i++){
          o[i] = odef[i];
      }
  }
}
