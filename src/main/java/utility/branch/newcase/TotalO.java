/*
 * Gathers, for one case, seven yes/no status flags and 25 running totals held as strings. add and
 * combine accumulate the totals through M.addnum. forRTE packs the flags and the totals array into
 * a Vector, and the Vector constructor unpacks that same eight-element layout. combine merges a
 * second TotalO by OR-ing each flag and adding each total, so many TotalO objects can be summed
 * into one.
 */
package utility.branch.newcase;

import java.util.Vector;

import manit.M;

public class TotalO {
    static final long serialVersionUID = 25550720001L;
    /**
     * WHOLE_LIFE through RD_VP (0 to 24) index the totals array for get and add. The flag
     * constants below reuse 0 to 6 for getBoolean and setTrue, so the method called decides what a
     * number means.
     */
    public static final int WHOLE_LIFE  = 0 ;
    public static final int LIFE_SUM    = 1 ;
    public static final int INSURED     = 2 ;
    public static final int MED         = 3 ;
    public static final int FOR_VP      = 4 ;
    public static final int DISABLE     = 5 ;           
    public static final int PLAN_EV     = 6 ;
    public static final int PLAN_NE     = 7 ;   
    public static final int PLAN_ISLAM  = 8 ;   
    public static final int PLAN_TS     = 9 ;
    public static final int PLAN_SET    = 10 ;
    public static final int RD_ACC1     = 11 ;
    public static final int RD_ACC2     = 12 ;
    public static final int RD_ACC3     = 13 ;   
    public static final int RD_KJ1      = 14 ;
    public static final int RD_KJ2      = 15 ;
    public static final int RD_TR2      = 16 ;
    public static final int RD_TR3      = 17 ;    
    public static final int RD_RP       = 18 ;
    public static final int RD_SP       = 19 ;
    public static final int RD_SPP      = 20 ;
    public static final int RD_RP_GF    = 21 ;   
    public static final int RD_SP_GF   = 22 ;   
    public static final int RD_SR       = 23 ; 
    public static final int RD_VP       = 24 ;
    
    // case status flags
    public static final int PROBLEM     = 0 ;
    public static final int DEBT        = 1;
    public static final int PLAN_TP     = 2;
    public static final int PLAN_TR     = 3;
    public static final int PLAN_TU     = 4;
    public static final int CLAIM       = 5 ;
    public static final int WORKING     = 6;

    /**
     * Matches the 25 total indices 0 to 24. combine loops to this count, so a totals array shorter
     * than this fails there.
     */
    private int NO_OF_TOTAL = 25 ;
    private boolean problem = false ; // มี problem อยู่
    private boolean debt    = false ; // มี หนี้ อยู่
    private boolean haveTP = false ; // มีสัญญา TP
    private boolean haveTR = false ; // มีสัญญา TR
    private boolean haveTU = false ; // มี สัญญา TU
    private boolean claim = false ;  // ระหว่างเคลม
    private boolean working = false ;
    /**
     * Each slot holds a number as text. A new object starts every slot at "0".
     */
    private String [] total = null ;

    public TotalO(){
      total = new String[NO_OF_TOTAL];
      for ( int i = 0 ; i < total.length ; i++)
        total[i] = "0" ;
    }
    
    /**
     * Expects the layout forRTE produces: Boolean values at positions 0 to 6 and a String[] at 7.
     * A shorter Vector throws ArrayIndexOutOfBoundsException, and a wrong element type throws
     * ClassCastException.
     */
    public TotalO(Vector data){
      this();
      problem = ((Boolean)data.get(0)).booleanValue();
      debt = ((Boolean)data.get(1)).booleanValue();
      haveTP = ((Boolean)data.get(2)).booleanValue();
      haveTR = ((Boolean)data.get(3)).booleanValue();
      haveTU = ((Boolean)data.get(4)).booleanValue();
      claim = ((Boolean)data.get(5)).booleanValue();
      working = ((Boolean)data.get(6)).booleanValue();
      // Replaces the array made by this() with the Vector's array itself. The object and whoever
      // else holds that array see each other's changes.
      total = (String[])data.get(7);
    }

    /**
     * Prints each flag, then only the totals that M.cmps ranks above "0", each with its index.
     */
    public void display(){
      System.out.println("---------------- TOTAL ----------------------");
      System.out.println("Problem : "+problem);
      System.out.println("Debt : "+debt);
      System.out.println("Plan TP : "+haveTP);
      System.out.println("Plan TR : "+haveTR);
      System.out.println("Plan TU : "+haveTU);
      System.out.println("CLAIM : "+claim);
      System.out.println("WORKING : "+working);
      for ( int i = 0 ; i < total.length ; i++)
        if ( M.cmps(total[i],"0") > 0 )
        System.out.println(i+" sum = "+total[i]);
      System.out.println("=============================================");
    }

    /**
     * The positions here must match the Vector constructor. The totals array itself is added, so a
     * TotalO rebuilt from this Vector shares it with this object.
     */
    public Vector forRTE(){
      Vector data = new Vector();
      data.add(new Boolean(problem));
      data.add(new Boolean(debt));
      data.add(new Boolean(haveTP));
      data.add(new Boolean(haveTR));
      data.add(new Boolean(haveTU));
      data.add(new Boolean(claim));
      data.add(new Boolean(working));
      data.add(total);
      return data ;
    }

    /**
     * Unknown indexes give false rather than an error.
     */
    public boolean getBoolean(int idx){
      if ( idx == PROBLEM) return problem ;
      if ( idx == DEBT) return debt ;
      if ( idx == PLAN_TP) return haveTP ;
      if ( idx == PLAN_TR) return haveTR ;
      if ( idx == PLAN_TU) return haveTU ;
      if ( idx == CLAIM) return claim ;
      if ( idx == WORKING) return working ;
      return false ;
    }
    
    /**
     * Flags can only be raised, never cleared. An index outside PROBLEM to WORKING does nothing.
     */
    public void setTrue(int idx){
    if ( idx == PROBLEM) problem = true ;
    else if ( idx == DEBT) debt = true ;
    else if ( idx == PLAN_TP) haveTP = true ;
    else if ( idx == PLAN_TR) haveTR = true ;
    else if ( idx == PLAN_TU) haveTU = true ;
    else if ( idx == CLAIM) claim = true ;
    else if ( idx == WORKING) working = true;
    }
    
    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public String get(int idx){
    return total[idx] ;
    }

    /**
     * A flag ends true if either side had it. For example, problem false here and true in other
     * gives true. other is only read, and its totals are added into this object's slots one by
     * one.
     */
    public void combine(TotalO other){
    problem = problem || other.getBoolean(PROBLEM) ;
    debt = debt || other.getBoolean(DEBT);
    haveTP = haveTP || other.getBoolean(PLAN_TP) ;
    haveTR = haveTR || other.getBoolean(PLAN_TR) ;
    haveTU = haveTU || other.getBoolean(PLAN_TU) ;
    claim = claim || other.getBoolean(CLAIM);
    working = working || other.getBoolean(WORKING);
    // Bounded by NO_OF_TOTAL, not by the array length, so both arrays must hold at least 25
    // entries.
    for ( int i = 0 ; i < NO_OF_TOTAL ; i++)
    total[i] = M.addnum(total[i],other.get(i)) ;
    }

    /**
     * amount is added to the existing text in slot idx through M.addnum, so repeated calls
     * accumulate.
     */
    public void add(int idx,String amount){
    total[idx] = M.addnum(total[idx],amount) ;
    }
}
