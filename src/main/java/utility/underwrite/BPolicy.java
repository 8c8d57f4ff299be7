/*
 * Describes one policy row as 37 fixed column positions in the inherited array o, gives each
 * column a blank default, and maps rider codes to the columns for that rider's type, sum and
 * status. The constants are the positions. clearObject writes defaults at them, addIdx picks out
 * the numeric sum and premium positions, and getField turns a code into positions so callers can
 * use o without knowing the layout. The constants, maxLength and the default list in clearObject
 * must change together.
 */
package utility.underwrite;

import insure.RiderType;

public class BPolicy extends UBean {
  public BPolicy() {}
  /**
   * Each constant is an index into o, running 0 to 36 without gaps, which is why maxLength returns
   * 37.
   */
  public final static int SELECT     =  0;
  public final static int INFO_TYPE  =  1;
  public final static int REFERENCE  =  2;
  public final static int DOB        =  3;
  public final static int AGE        =  4;
  public final static int IDNO       =  5;
  public final static int CLASS      =  6;
  public final static int MED        =  7;
  public final static int STATUS     =  8;
  public final static int EFF        =  9;
  public final static int DUE        =  10;
  public final static int MODE       =  11;
  public final static int OCC        =  12;
  public final static int BRANCH     =  13;
  public final static int PLAN       =  14;
  public final static int SUM_LIFE   =  15;
  public final static int PRM_LIFE   =  16;
  public final static int SUM_ACC1   =  17;
  public final static int SUM_ACC2   =  18;
  public final static int SUM_ACC3   =  19;
  public final static int SUM_KJ1    =  20;
  public final static int SUM_KJ2    =  21;
  public final static int SUM_TP     =  22;
  public final static int SUM_JP     =  23;
  public final static int SUM_TR     =  24;
  public final static int SUM_RP     =  25;
  public final static int SP_TYPE    =  26;
  public final static int KB_DATE    =  27;
  public final static int VP_TYPE    =  28;
  public final static int SUM_SR     =  29;
  public final static int PRM_RIDER  =  30;
  public final static int STAT_TP    =  31;
  public final static int TR_TYPE    =  32;
  public final static int STAT_SP    =  33;
  public final static int STAT_VP    =  34;
  public final static int STAT_RP    =  35;
  public final static int STAT_KB    =  36;
  /**
   * Returns the MaxLength attribute of the BPolicy object
   *
   * @return   The MaxLength value
   */
  public final int maxLength(){ return 37;}
  /**
   * Resets every column to its default: false for SELECT, eight zeros for the date columns DOB,
   * EFF, DUE and KB_DATE, "0" for AGE and the numeric sums and premiums, and an empty string
   * elsewhere. The default list has exactly 37 entries in constant order, so o must have no more
   * than 37 slots for the copy loop to stay inside it.
   */
  public void clearObject(){
   Object[] os = new Object[]{
               false
              ,""
              ,""
              ,"00000000"
              ,"0"   //age
              ,""
              ,""
              ,""
              ,""
              ,"00000000"
              ,"00000000"
              ,""
              ,""
              ,""
              ,""
              ,"0"
              ,"0"
              ,"0"
              ,"0"
              ,"0"
              ,"0"
              ,"0"
              ,"0"
              ,"0"
              ,"0"
              ,"0"
              ,""
              ,"00000000"
              ,""
              ,"0"
              ,"0"
              ,""
              ,""
              ,""
              ,""
              ,""
              ,""};
   for(int i = 0; i < o.length; i++) o[i] = os[i];
  }
  /**
   * Lists sum and premium positions in a fixed order that is not index order, with SUM_RP before
   * SUM_JP. SUM_ACC3, SUM_TR and PRM_RIDER are not included.
   */
  public int[] addIdx(){
    return new int[]{SUM_LIFE
                    ,PRM_LIFE
                    ,SUM_ACC1
                    ,SUM_ACC2
                    ,SUM_KJ1
                    ,SUM_KJ2
                    ,SUM_TP
                    ,SUM_RP
                    ,SUM_JP
                    ,SUM_SR};
  }
  /**
   * Returns positions as {type, sum, status}, with -1 where the rider has no such column, or null
   * when no rule matches. The literal codes are compared after trimming and are checked before any
   * RiderType test, so they take precedence; RiderType receives the untrimmed name. A null name
   * throws at trim. Example: "BB" gives {-1, 22, 31}, which are SUM_TP and STAT_TP.
   */
  public int[] getField(String fieldName){
    if(fieldName.trim().compareTo("DD")      == 0) return new int[]{-1,SUM_ACC1,-1};
    else if(fieldName.trim().compareTo("ME") == 0) return new int[]{-1,SUM_ACC2,-1};
    else if(fieldName.trim().compareTo("MC") == 0) return new int[]{-1,SUM_KJ1,-1};
    else if(fieldName.trim().compareTo("MA") == 0) return new int[]{-1,SUM_KJ2,-1};
    else if(fieldName.trim().compareTo("BB") == 0) return new int[]{-1,SUM_TP,STAT_TP};
    else if(fieldName.trim().compareTo("WI1")== 0) return new int[]{-1,SUM_RP,-1};
    else if(fieldName.trim().compareTo("FE") == 0) return new int[]{-1,SUM_JP,-1};
    else if(fieldName.trim().compareTo("HB") == 0) return new int[]{-1,SUM_TR,-1};
    else if(RiderType.isAcc1(fieldName))    return new int[]{-1,SUM_ACC1,-1};
    else if(RiderType.isAcc2(fieldName))    return new int[]{-1,SUM_ACC2,-1};
    else if(RiderType.isAcc3(fieldName))    return new int[]{-1,SUM_ACC3,-1};
    else if(RiderType.isKj1(fieldName))     return new int[]{-1,SUM_KJ1,-1};
    else if(RiderType.isKj2(fieldName))     return new int[]{-1,SUM_KJ2,-1};
    else if(RiderType.isTp(fieldName))      return new int[]{-1,SUM_TP,STAT_TP};
    else if(RiderType.isJp(fieldName))      return new int[]{-1,SUM_JP,-1};
    else if(RiderType.isTr(fieldName))      return new int[]{TR_TYPE,-1,-1};
    else if(RiderType.isRp(fieldName))      return new int[]{-1,SUM_RP,STAT_RP};
    else if(RiderType.isAnySP(fieldName))   return new int[]{SP_TYPE,-1,STAT_SP};
    else if(RiderType.isVip(fieldName))     return new int[]{VP_TYPE,-1,STAT_VP};
    else if(RiderType.isKb(fieldName))      return new int[]{-1,-1,STAT_KB};
    else if(RiderType.isSr(fieldName))      return new int[]{-1,SUM_SR,-1};
    else return null;
  }
}
