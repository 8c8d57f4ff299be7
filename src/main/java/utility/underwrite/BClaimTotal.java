/*
 * Holds one claim-total row as a UBean with ten slots, SELECT through SR, which clearObject
 * resets.
 */
package utility.underwrite;

public class BClaimTotal extends UBean{

  public static final int SELECT  = 0;
  public static final int SEQ     = 1;
  public static final int POL     = 2;
  public static final int TR      = 3;
  public static final int ACC2    = 4;
  public static final int ACC3    = 5;
  public static final int RP      = 6;
  public static final int SP      = 7;
  public static final int VP      = 8;
  public static final int SR      = 9;

  public int maxLength()  {  return 10;  }
  public void clearObject(){
      // Amount slots start at "0" and SEQ at "000". POL is left null rather than empty, so code
      // that reads it must allow null.
      Object[] odef = new Object[] {
        Boolean.FALSE,     // SELECT
        "000",     // seq
        null,      // POLICY
        "0",       // TR
        "0",       // ACC2
        "0",       // ACC3
        "0",       // RP
        "0",       // SP
        "0",       // VP
        "0",       // SR
      };
      for( int i=0; i < o.length; i++){
          o[i] = odef[i];
      }
  }   

}
