package utility.underwrite;

import javax.swing.JComboBox;

import manit.Layout;
import manit.M;
import manit.Record;

import utility.cfile.TempFile;
import utility.screen.SCR;
import utility.support.DateInfo;

/**
 *   Static functions for care plan periods (ymt)
 */
public class Arthorn{

   static final long serialVersionUID  =     25550720001L;

   /**
    * Built once at class load from the current user's home directory.
    */
   public static final String thairePath = "/home/"+M.userName()+"/thaire/";

   /**
    *  Find last date of period that can assume to referrence date
    *  @ param  ymt    year month Digit
    *  @ return        last date of period
    */
   static public String lastDate(String ymt){
     // The day before the next period starts. Example: "2555012" → next "2555013" starts on the
     // 16th → last date "25550115".
     return M.nextdate(startDate(incYMT(ymt)), -1);
   }

   /**
    *  Find start date of period that ymt belong to
    *  @ param  ymt    year month Digit
    *  @ return        start date of period
    */
   static public String startDate(String ymt){

     // ymt is yyyymm plus a period digit 1–3. Any other digit gives "00000000".
     int ysk      = M.ctoi(ymt.substring(6,7));
     String pdd   = ymt.substring(0,6);
     // Period 1 starts on the 26th of the previous month. Example: "2555011" → "25541226".
     if(ysk==1)      return DateInfo.nextMonth(pdd+"01",-1).substring(0,6)+"26";
     else if(ysk==2) return pdd+"06";
     else if(ysk==3) return pdd+"16";
     else             return "00000000";

   }

   /**
    *  Find the day on collecting premium of current period
    *  @ param  ymt    year month Digit
    *  @ return        transaction date of period
    */
   static public String accountDate(String ymt){

     // Collection falls on the 10th, 20th or 30th for periods 1, 2 and 3.
     int ysk      = M.ctoi(ymt.substring(6,7));
     String pdd   = ymt.substring(0,6);

     if( ysk == 1 )       return pdd + "10";
     else if( ysk == 2 )  return pdd + "20";
     else if( ysk == 3 ){

        // February has no 30th, so the last day of the month is used.
        if( pdd.substring(4,6).compareTo("02") == 0 )    // means feb.
            return DateInfo.lastDayOfMonth(pdd);
        else
            return pdd + "30";
     }
     else
        return "00000000";

   }

   /**
    *  decrease one preriod amount
    *  @ param  ymt    year month Digit
    *  @ return        transfered ymt
    */
   static public String decYMT(String ymt){

     // Going back from period 1 gives period 3 of the previous month. Example: "2555011" →
     // "2554123".
     if(ymt.substring(6,7).compareTo("1") == 0){
         String fdd = ymt.substring(0,6)+"01";
         return DateInfo.nextMonth(fdd,-1).substring(0,6)+"3";
     }
     else{
        return ymt.substring(0,6)+
                 M.dec(ymt.substring(6,7));
     }
   }

   /**
    *  increase one period amount
    *  @ param  ymt    year month Digit
    *  @ return        transfered ymt
    */
   static public String incYMT(String ymt){

     // Going forward from period 3 gives period 1 of the next month. Example: "2555013" →
     // "2555021".
     if(ymt.substring(6,7).compareTo("3") == 0){
        String fdd = ymt.substring(0,6)+"01";
        return DateInfo.nextMonth(fdd,1).substring(0,6)+"1";
     }
     else{
        return ymt.substring(0,6)+
                 M.inc(ymt.substring(6,7));
     }
   }

   /**
    *  does date on period ymt
    *  @ param  effeDate    effectiveDate (yyyymmdd)
    *  @ param  ymt         year month Digit
    *  @ return boolean     is on the period
    */
   static public boolean inPeriod(String effeDate, String ymt){

     // True only when the date falls in exactly that period.
     return getYMT(effeDate).compareTo(ymt)==0;

   }

   /**
    * @param  effDate
    * @return  yyyymmd
    */
   static public String getYMT(String effDate){
      // Days from the 26th on belong to period 1 of the next month. Example: "25550128" →
      // "2555021".
      if( M.cmps(effDate.substring(6),"26") >= 0){
          return DateInfo.nextMonth(effDate).substring(0,6)+"1";
      }
      // Otherwise days up to the 5th are period 1, up to the 15th period 2, and the rest period 3.
      if( M.cmps(effDate.substring(6),"5") <= 0){
          return effDate.substring(0,6)+"1";
      }
      else if( M.cmps(effDate.substring(6),"15") <= 0){
          return effDate.substring(0,6)+"2";
      }
      return effDate.substring(0,6)+"3";
   }

   static public String getStatusText(String compStatus){

     // "P" and "M" share one text and "C" has its own. Any other status, including blank, gets the
     // third text.
     if(compStatus.compareTo("P")==0||compStatus.compareTo("M")==0){
        return M.stou("\u00c1\u00d5\u00bc\u00c5\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7");
     }
     else if (compStatus.compareTo("C")==0){
        return M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1");
     }
     return M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a4\u00d3\u00cd\u00b8\u00d4\u00ba\u00d2\u00c2");

   }

  /*
   *  getting age at effectiveDate
   */
  public static String getAge( String idno, String effeDate ){

      String age = "";
      // The first two characters of the difference are whole years.
      String ddifff = DateInfo.calyymmdd(idno, effeDate);
      age = ddifff.substring(0,2);
      // Only an age of exactly 70 with a non-zero month/day remainder is raised by one. Example:
      // "700301" → "71", while "700000" stays "70".
      if (M.cmps(age,"70")==0
           && !M.itis(ddifff.substring(2,6), '0'))
           age = M.addnum(age, "1");

      return age;
  }
  
  /**
   * Clears the combo box and refills it. A null onDate lists every plan, and the undefined entry
   * is added after the plans.
   */
  public static void comboPlan(JComboBox cobo, String onDate){

		cobo.removeAllItems();
		
		String[] keys = CareSpec.codes();
		for( int i=0; i < keys.length; i++){
			CarePlan cp = CareSpec.getPlan(keys[i]);
			
			boolean add = true;
			if( onDate != null ){

				if( !cp.validPlan(onDate) ){
					add = false;
				}
						
			}
			if( add ){
				cobo.addItem(cp.code()+" : "+cp.name());
			}
	    }
	    SCR.addUndefine(cobo);
  }
  
  /**
   * One 3-digit numeric column per plan valid for ymt, named "plan" plus the trimmed code (e.g.
   * "12 " → "plan12"). Rows are keyed on branch alone.
   */
  public static TempFile getSummaryFile(String ymt ){
  
  	String[] planCode = CareSpec.validForYmt(ymt);

    Layout lo = new Layout();
  	lo.field( "branch"     , 'T', 3);
  	lo.field( "branchName" , 'T',30);
  	lo.field( "bankName"   , 'T',6 );
  	lo.field( "account"    , 'T',13);
  	int i=0;
  	while( i < planCode.length ){
  		lo.field( "plan"+planCode[i++].trim(), 'N', 3 );
  	}
  	lo.field( "totalPremium"   , 'N',6);
  	lo.field( "netPremium"     , 'N',6);
  	lo.field( "netRevenue" 	  , 'N',6);
  	lo.field( "editCount"      , 'N',3);
  	
  	String[] fname = lo.fieldName();
  	int[] flen     = new int[fname.length];
  	
  	i=0;
  	// Lengths are read in the layout's field order, so fname and flen stay aligned.
  	while(i < fname.length ){
  		flen[i]=lo.length(fname[i++]);
  	}

    TempFile tempf = new TempFile(fname, flen);
    tempf.setNoOfKey(1);
    tempf.setKey(0, new String[] {"branch"});
    
    return tempf;
  }
  
  /**
   * Plan columns come from the caller's planCode, not from CareSpec.validForYmt. Every field, ymt
   * included, starts filled with '0'.
   */
  public static Record payinRecord(String ymt, String[] planCode){
  	
    Layout lo = new Layout();
    lo.field( "ymt"   , 'T',7);
  	int i=0;
  	while( i < planCode.length ){
  		lo.field( "plan"+planCode[i++].trim(), 'N', 3 );
  	}

  	lo.field( "caseE"   , 'N', 3 );
  	lo.field( "caseN"   , 'N', 3 );
  	lo.field( "cost"	 , 'N', 6 );
  	lo.field( "premium" , 'N', 6 );
  	lo.field( "net"     , 'N', 6 );
  	  

      Record rec = new Record();
      rec.setLayout(lo);
      rec.setBuffer();
      rec.set('0');  // reset '0' all fields
 
      return rec;
        
  }
}
