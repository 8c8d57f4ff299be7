/*
 * Maps a rider code string to a fixed slot number from 0 to 50, so callers can keep per-rider
 * values in arrays sized by RIDER_COUNT. getX first tests exact codes, some of which share one
 * slot (for example "HA" and "HA1" both give HA). Only then does it ask the RiderType predicates
 * in a fixed order. The first test that matches decides the slot, and a code no test accepts gives
 * -1.
 */
package utility.branch.newcase;

import insure.RiderType;

public class RiderIdx
{   static final long serialVersionUID = 25550720001L;
    /**
     * Slot numbers run without gaps from LIFE = 0 to RPL = 50, and each one can be returned by
     * getX.
     */
    public static final int LIFE = 0 ;
    public static final int ACC1 = 1 ;
    public static final int ACC2 = 2 ;
    public static final int ACC3 = 3 ;
    public static final int KJ1  = 4 ;
    public static final int KJ2  = 5 ;
    public static final int JP   = 6 ;
    public static final int TR2 = 7;
    public static final int TR3 = 8;
    public static final int TRW = 9; // WCI
    public static final int RP  = 10 ;
    public static final int SP  = 11 ;
    public static final int SPG = 12 ;
    public static final int SP2 = 13 ;
    public static final int VP = 14;
    public static final int VPD = 15;
    public static final int SR = 16 ;
    public static final int AP = 17 ;
    public static final int TP = 18 ;
    public static final int TC = 19 ;
    public static final int RPG= 20 ;
    public static final int SR2= 21 ;
    public static final int SPJ= 22 ;
    public static final int AP9= 23 ;
    public static final int D11 = 24;
    public static final int KB  = 25;
    public static final int DD  = 26;
    public static final int MA  = 27;
    public static final int MC  = 28;
    public static final int BB  = 29;
    public static final int WI1  = 30;
    public static final int FE  = 31;
    public static final int HB  = 32;
    public static final int ME  = 33;
    public static final int HI  = 34;
    public static final int SK  = 35;
    public static final int TM  = 36;
    public static final int DM  = 37;
    public static final int C01 = 38;
    public static final int C02 = 39;
    public static final int C03 = 40;
    public static final int C00 = 41;
    public static final int HA  = 42;
    public static final int TT  = 43;
    public static final int FIX_RIDER_SUM = 44 ;
    public static final int HC  = 45;
    public static final int D08 = 46 ;
    public static final int HD  = 47;
    public static final int  SMART_VIP = 48 ;
    public static final int AP5 = 49;
    public static final int RPL = 50;
    /**
     * Equals the highest slot plus one (50 + 1), so an array of this length has a cell for every
     * value getX can return except -1.
     */
    public static final int RIDER_COUNT = 51 ;

    /**
     * Callers must check for -1 before using the result as an array index. A null rider throws
     * NullPointerException at the first compareTo. Each test returns at once, so if a code passes
     * more than one test it gets the slot of the earliest one.
     */
    static public int getX(String rider){
      if ( rider.compareTo("DD") == 0 ) return DD ;
      if ( rider.compareTo("MA") == 0 ) return MA ;
      if ( rider.compareTo("ME") == 0 ) return ME ;
      if ( rider.compareTo("MC") == 0 ) return MC ;
      if ( rider.compareTo("BB") == 0 ) return BB ;
      if ( rider.compareTo("WI1") == 0 ) return WI1 ;
      if ( rider.compareTo("FE") == 0 ) return FE ;
      if ( rider.compareTo("HB") == 0 ) return HB ;
      if ( rider.compareTo("SK") == 0 ) return SK ;
      if ( rider.compareTo("TM") == 0 ) return TM ;
      if ( rider.compareTo("DM") == 0 ) return DM ;
      // Groups of codes share one slot, e.g. "C04" returns the same value as "C01". A code listed
      // in two groups takes the group tested first.
      if ( rider.compareTo("C01") == 0 || rider.compareTo("C11") == 0
           || rider.compareTo("C04") == 0 || rider.compareTo("C13") == 0 ) return C01 ;
      if ( rider.compareTo("C02") == 0 || rider.compareTo("C12") == 0
           || rider.compareTo("C05") == 0 || rider.compareTo("C14") == 0 ) return C02 ;
      if ( rider.compareTo("C03") == 0 || rider.compareTo("C13") == 0
           || rider.compareTo("C06") == 0 ) return C03 ;
      if ( rider.compareTo("C00") == 0 || rider.compareTo("C07") == 0 ) return C00 ;
      if ( rider.compareTo("HA") == 0 || rider.compareTo("HA1") == 0 ) return HA ;
      if ( rider.compareTo("HC") == 0 ) return HC ;
      if ( rider.compareTo("D08") == 0 || rider.compareTo("D13") == 0 ) return D08 ;
      if ( rider.compareTo("HD") == 0 || rider.compareTo("HD1") == 0 ) return HD ;
      // The exact-code tests above run before any RiderType predicate, so those codes get their
      // own slots whatever these predicates would accept.
      if ( RiderType.isLife(rider)) return LIFE ;
      if ( RiderType.isAcc1(rider)) return ACC1 ;
      if ( RiderType.isAcc2(rider)) return ACC2 ;
      if ( RiderType.isAcc3(rider)) return ACC3 ;
      if ( RiderType.isKj1(rider)) return KJ1 ;
      if ( RiderType.isKj2(rider)) return KJ2 ;
      if ( RiderType.isJp(rider)) return JP ;
      // isTr gives the TR2 slot, not a slot named TR.
      if ( RiderType.isTr(rider)) return TR2 ;
      if ( RiderType.isTr3(rider)) return TR3 ;
      if ( RiderType.isTrWCI(rider)) return TRW ;
      if ( RiderType.isRp(rider)) return RP ;
      // isAnySP is tested before isSP2, isSPGold and isSPJ, so any code it accepts ends in SP even
      // if a later predicate would also accept it.
      if ( RiderType.isAnySP(rider)) return SP ;
      if ( RiderType.isSP2(rider)) return SP2;
      if ( RiderType.isVip(rider)) return VP ;
      if ( RiderType.isVipDeduct(rider)) return VPD ;
      if ( RiderType.isSr(rider)) return SR ;
      if ( RiderType.isAp(rider)) return AP ;
      if ( RiderType.isAp5(rider)) return AP5 ;
      if ( RiderType.isTp(rider)) return TP ;
      if ( RiderType.isTt(rider)) return TT ;
      if ( RiderType.isRpG(rider)) return RPG ;
      // Codes accepted by isSr2 or by isSr4 both end in the single SR2 slot.
      if ( RiderType.isSr2(rider) || RiderType.isSr4(rider)) return SR2 ;
      if ( RiderType.isKb(rider)) return KB ;
      if ( RiderType.isHI(rider)) return HI ;
      if ( RiderType.isFixRider(rider)) return FIX_RIDER_SUM ;
      if ( RiderType.isSmartVip(rider)) return SMART_VIP ;
      if ( RiderType.isSPGold(rider)) return SPG ;
      if ( RiderType.isSPJ(rider)) return SPJ ;
      if ( RiderType.isRpL(rider)) return RPL ;
      if ( RiderType.isAp9(rider)) return AP9 ;
      if ( RiderType.isD11(rider)) return D11 ;
      if ( RiderType.isTC1(rider)) return TC ;
      // Returned when no test matches; it is not a valid slot.
      return -1 ;
    } // end of method

} // end of class
