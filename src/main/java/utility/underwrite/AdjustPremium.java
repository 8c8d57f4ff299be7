/*
 * Turns a policy record into the variable record CalRiderPremium reads. It also lists the rider
 * premium for each insurance year, keeping only the years where the premium changes. getVariable
 * and getAdjustPremium share no state.
 */
package utility.underwrite;

import insure.CalRiderPremium;

import java.util.Vector;

import manit.M;
import manit.Record;

public class AdjustPremium{

  static final long serialVersionUID = 25550720001L;
  
  /**
   * Copies the policy fields under the names CalRiderPremium uses. dueDate is filled from
   * effectiveDate, and parent age and sex are fixed to "00" and a blank.
   */
  public static Record getVariable( Record coolRec ){
    Record v = CalRiderPremium.getVarRec();
    
    v.set( "age"            , coolRec.get( "insureAge"          ) );
    v.set( "sex"            , coolRec.get( "sex"                ) );
    v.set( "parentAge"      , "00"                                );
    v.set( "parentSex"      , " "                                 );
    v.set( "insureYear"     , coolRec.get( "insureYear"         ) );
    v.set( "payYear"        , coolRec.get( "payYear"            ) );
    v.set( "effectiveDate"  , coolRec.get( "effectiveDate"      ) );
    v.set( "mode"           , coolRec.get( "mode"               ) );
    v.set( "occupationType" , coolRec.get( "occupationType"     ) );
    v.set( "spouse"         , coolRec.get( "spouseAge"          ) );
    v.set( "children"       , coolRec.get( "childAge"           ) );
    v.set( "dueDate"        , coolRec.get( "effectiveDate"      ) );
    v.set( "planCode"       , coolRec.get( "planCode"           ) );
    v.set( "firstPayDate"   , coolRec.get( "payDate"            ) );
    
    return v;
  }

  /*
   *  Rider premium per insurance year; returns { year, premium }
   *  only for the years where the premium changes
   */
  public static Vector getAdjustPremium( Record rHealth, Record rRider ){

    int yr = M.ctoi(rHealth.get("insureYear"));
    String[] prem = new String[yr];
    int i=0;
    while (i<prem.length) {prem[i++]=null;}
                   
    // Years run from 1 to insureYear. Slots after the break stay null, and the second loop stops
    // at the first null.
    for( int j=0; j < prem.length; j++){
      prem[j] = CalRiderPremium.calculate( 
        rHealth, rRider.get("riderType"), rRider.get("sum"), M.itoc(j+1));
          
      // stop after the first all-zero premium
      if( M.itis(prem[j],'0')){
        break;
      }            
    }

    String oldPrem = null;
    Vector vth = new Vector();
    
    int j=0;
    // Example: with insureYear 5 and premiums 500, 500, 600, then zero, the result is {1,500},
    // {3,600}, {4,0}. The zero year is kept because it was stored before the break. An insureYear
    // of 0 gives an empty Vector.
    while( j<prem.length && prem[j] != null){
      if( oldPrem==null || M.cmps(prem[j],oldPrem)!=0 ){
        vth.addElement(new String[] { M.itoc(j+1), prem[j] });
      }   
      oldPrem = prem[j];   
      j++;
    }
    
    return vth;
    
  }
}
