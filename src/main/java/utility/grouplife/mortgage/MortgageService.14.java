/*
 * Wraps the group-life mortgage business rules: premium-to-sum solving, surrender amounts, date
 * helpers, plan-code classifiers and remote lookups. Most lookups go through PublicRte.getResult
 * on the "blgrouplife" service; a nonzero status is turned into an exception whose message is the
 * returned value, and each catch logs it and returns a default (empty Vector, blank record, null
 * or a zero string). getLifeSum chains the rate helpers into a starting estimate and then steps
 * the sum until the computed premium matches the target. getSurenderAccident depends on calyyddd
 * for its elapsed years and days. The plan-code tests and arrays hold no state beyond the two
 * public code lists read by getMaxSum.
 */
package utility.grouplife.mortgage;
import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;
import java.util.Hashtable;
import java.util.Vector;
import layout.grouplife.mortgage.Rsuremrate;
import layout.master.Rpersondetail;

import manit.M;
import manit.Mrecord;
import manit.rte.Result;

import utility.prename.Prename;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class MortgageService {
	
	/**
	 * Here sum is the target premium and the result is the sum assured, as a digit string. A
	 * starting sum is taken as sum*1000 divided by the combined rate, and the loop then moves it
	 * until getPremium plus the extra premiums equals sum.
	 */
	public static String getLifeSum(String planCode, String entryAge, String premTerm,
			String term, String age, String sum, String smoke, String emLRate, String emTRate) {
		String sumX = "0";
		String typex = planCode;
		// For codes starting with A, B, C or F and smoke "N", the lowercased code is what the rate
		// lookups receive. Later checks still test planCode.
		if ("ABCF".indexOf(planCode.charAt(0)) >= 0 && smoke.equals("N")) typex = typex.toLowerCase();
		System.out.println("typex="+typex);
		
		String premrate = getPremiumRate(typex,entryAge,premTerm,term,age); 
		// Without a base rate there is nothing to divide by, so "0" is returned at once.
		if (premrate == null) return sumX; // error
		System.out.println("[1] premrate="+premrate);
		if (haveTpdRate(entryAge,planCode)) { // ## add rider TPD
		     String premratetpd = getTpdRate(typex,entryAge,premTerm,term,age); 
		     if (premratetpd != null) premrate = M.addnum(premrate,premratetpd);
                     System.out.println("[2] premrate="+premrate);		     
	    }
	    if (haveAddRate(planCode)) { // ## another add rider
	    	   String _age = (age);
	    	   // The add-rider rate is looked up with the age capped at 15, and only half of it,
	    	   // to 3 decimals, joins the combined rate.
	    	   if (M.ctoi(_age) > 15) _age = "15";
	    	   premrate = M.addnum(premrate,M.divide(getAddRate(planCode,entryAge,premTerm,term,_age),"2",3));
                   System.out.println("[3] premrate="+premrate);		     
		}
		if (!M.itis(emLRate,'0')) {
		    String Erpre = getEmRate("L",planCode,entryAge,emLRate,premTerm,term,age);
		    if (Erpre != null) {
		    	 premrate = M.addnum(premrate,Erpre);
		    }
		    System.out.println("[4] premrate="+premrate);
		}         
		if (!M.itis(emTRate,'0')) {
		    String Erpreadd = getEmRate("T",planCode,entryAge,emTRate,premTerm,term,age);  
		    if (Erpreadd != null) {
		    	 premrate = M.addnum(premrate,Erpreadd);
		    }
		    System.out.println("[5] premrate="+premrate);
		}
	    System.out.println("[6] premrate="+premrate);
		// Starting estimate: (sum*1000)/premrate, then passed through undot, rshift by 2 with '0'
		// and setlen 9.
		String sum40 = M.setlen(M.rshift(M.undot(M.divide(M.multiply(sum,"1000",2),premrate,2)),2,'0'),9);
	    System.out.println("[7] sum="+sum40);
	    
	    // The estimate is shifted right and then left by one position, filling with '0', before
	    // the search starts.
	    sum40 = M.lshift(M.rshift(sum40,1,'0'),1,'0');
	    System.out.println("ADJUST SUM $$$$$$$$$$$$$$$$$$$$$$  sum="+sum40);
	    // The extra rates are fetched again for use in the loop. Unlike the estimate above, a null
	    // becomes "0" so the later multiply always gets a number.
	    String erpre = "0", erpreadd = "0";
	    if (!M.itis(emLRate,'0')) {
	        erpre = getEmRate("L",planCode,entryAge, emLRate,premTerm,term,age);
	        if (erpre == null) erpre = "0";
	    }
	    if (!M.itis(emTRate,'0')) {
	        erpreadd = getEmRate("T",planCode,entryAge, emTRate,premTerm,term,age);
	        if (erpreadd == null) erpreadd = "0";
        }
	    System.out.println("emrate="+erpre);
	    System.out.println("emtpdrate="+erpreadd);
	    // adjust sum until the total premium matches the given amount
        String dummy = "";
        // Steps go down by 500 until the premium falls below the target, then up by 1. stopadd
        // records that an upward step has happened.
        String per = "500", per1 = "1";
        boolean stopadd = false;	    
        try {
		 	while (true) {
		 	   String pm = getPremium(planCode,entryAge,premTerm,term,age,sum40,smoke);
		 	   System.out.println("******************** pm="+pm);
			   // Extra premium is the rate per thousand of sum40. For the lowercased A/B/C/F
			   // non-smoker codes it is per thousand of sum40 plus the base premium pm.
			   dummy =    M.setlen(M.rshift(M.undot(M.multiply(M.divide(sum40,"1000",3),erpre,2)),2,'0'),8);
			   if ("ABCF".indexOf(planCode.charAt(0)) >= 0 && smoke.equals("N"))
			       dummy = M.setlen(M.rshift(M.undot(M.multiply(M.divide(M.addnum(sum40,pm,0),"1000",3),erpre,2)),2,'0'),8);
			   String extraprem = dummy;
			   System.out.println("******************** extraprem="+extraprem);
			   dummy =     M.setlen(M.rshift(M.undot(M.multiply(M.divide(sum40,"1000",3),erpreadd,2)),2,'0'),8);
			   if ("ABCF".indexOf(planCode.charAt(0)) >= 0 && smoke.equals("N"))
			       dummy = M.setlen(M.rshift(M.undot(M.multiply(M.divide(M.addnum(sum40,pm,0),"1000",3),erpreadd,2)),2,'0'),8);
			   String extralpre = dummy;
			   System.out.println("******************** extratpdprem="+extralpre);
		 	   pm = M.addnum(pm,extraprem,0);
                   pm = M.addnum(pm,extralpre,0);
                   System.out.println("******************** (total)="+pm);
                   // The three branches compare the 9-wide total with the 9-wide target, so equal
                   // values compare equal whatever their original lengths.
                   if (M.cmps(M.setlen(pm,9),M.setlen(sum,9)) == 0) {
                        System.out.println("BINGO");
                        return sum40;
                   } else if (M.cmps(M.setlen(pm,9),M.setlen(sum,9)) < 0) {
			        sum40 = M.setlen(M.addnum(sum40,per1,0),9);
			        System.out.println("adjust sum ==> "+sum40);
			        stopadd = true;
                   } else if (M.cmps(M.setlen(pm,9),M.setlen(sum,9)) > 0) {
 				// After any upward step, the first sum whose total exceeds the target is returned.
 				// Before that, an over-target total only lowers the sum by 500.
 				if (stopadd) {
                            System.out.println("BINGO");				 	
				 	return sum40;
				} else {
			            sum40 = M.setlen(M.subnum(sum40,per,0),9);
			            System.out.println("adjust sum ==> "+sum40);
			        }
                   }
                }
            } catch (java.lang.Exception e) { }
	    return sum40;
	}
	
	/**
	 * Dates are compared as strings with the year in the first four characters. The result is two
	 * digits of whole years plus three digits of days past the last anniversary, or "00000" when
	 * fd is after td.
	 */
	public static String calyyddd(String fd,String td) {
	    if (M.cmps(fd,td) > 0) return "00000";
	    String yy = M.setlen(M.subnum(td.substring(0,4),fd.substring(0,4),0),2);
	    // The year count is reduced when fd's month-day is later than td's. For example, fd
	    // 20200315 and td 20230310 give 03, then 02.
	    if (M.cmps(fd.substring(4),td.substring(4)) > 0) yy = M.dec(yy);
	    // fd is moved forward by yy years, to 20220315 in that example, so calDay counts only the
	    // days since that anniversary.
	    fd = M.addnum(fd.substring(0,4),yy,0)+fd.substring(4);
	    String ddd = "000";
	    try { 
	    	// If calDay throws, ddd stays "000" and only the year part is meaningful.
	    	ddd = M.setlen(M.itoc(DateInfo.calDay(fd,td)),3);
	    } catch (Exception e) {
	    	System.out.println("Error calyyddd() : "+e.getMessage());
	    }
	    return yy+ddd;
	}
	
	/**
	 * Fills the record only when insureI is found by personID and p by its personID. Otherwise the
	 * record stays all blanks.
	 */
	public static Rpersondetail getPersonDetail(Mrecord insureI, Mrecord p, Mrecord r, String personID) {
	    Rpersondetail iper = new Rpersondetail();
	    iper.defineLayout();
	    iper.set(' ');
	    if (insureI.equal(personID)) {
	        if (p.equal(insureI.get("personID"))) {
	            // A numeric referenceID is used as the id number directly. A non-numeric one is
	            // looked up in r and passed through convertID, and if that fails, thirteen zeros
	            // are used.
	            if (M.numeric(p.get("referenceID"))) iper.set("idNo",p.get("referenceID"));
	            else {
	                if (r.equal(p.get("referenceID"))) iper.set("idNo",convertID(r.get("referenceID")));
	                else iper.set("idNo",M.clears('0',13)); // personal Id No. unknown
	            }
	            iper.set("birthDate",p.get("birthDate"));
	            iper.set("sex",p.get("sex"));
	            iper.set("preName",Prename.getAbb(insureI.get("preName")));
	            iper.set("firstName",insureI.get("firstName"));
	            iper.set("lastName",insureI.get("lastName"));
	        }
	    }
	    return iper;
	}

	/**
	 * Fields are copied from the Hashtable returned by the GetPersonDetail service. On any failure
	 * the record keeps whatever was set before the exception, which is blanks for the rest.
	 */
	public static Rpersondetail getPersonDetail(String pid) {
	    Rpersondetail iper = new Rpersondetail();
	    iper.defineLayout();
	    iper.set(' ');
	    try {
	        Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.GetPersonDetail",pid);
                if (r.status() != 0) throw new Exception((String)r.value());
                Hashtable h = (Hashtable)r.value();
                iper.set("idNo",(String)h.get("idNo"));
                iper.set("birthDate",(String)h.get("birthDate"));
                iper.set("sex",(String)h.get("sex"));
                iper.set("preName",(String)h.get("preName"));
                iper.set("firstName",(String)h.get("firstName"));
                iper.set("lastName",(String)h.get("lastName"));
	    } catch (Exception e) {
	    	System.out.println("Error MortgageService.getPersonDetail() : "+e.getMessage());
	    }
	    return iper;
	}
	
	/**
	 * Same lookup as the nine-argument form, with emType fixed to "L".
	 */
	public static Rsuremrate accessSurEmRate(String planCode, String sex, String entryAge,
	                                         String term, String age, String smoke, String occp, String ratetype) {
	    return accessSurEmRate("L",planCode,sex,entryAge,term,age,smoke,occp,ratetype);
	}
	
	public static Rsuremrate accessSurEmRate(String emType,String planCode,String sex,String entryAge,
	                                         String term,String age,String smoke,String occp,String ratetype) {
	    Rsuremrate bb = new Rsuremrate();
        bb.defineLayout();
        try {
	        Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.AccessSurEmRate",
	                                   new String[] {emType,planCode,sex,entryAge,term,age,smoke,occp,ratetype});
            if (r.status() != 0) throw new Exception((String)r.value());
            // The service returns raw bytes that are loaded into the Rsuremrate layout. On failure
            // the method returns null, not an empty record.
            bb.putBytes((byte[])(byte[])r.value());
        
        } catch (Exception e) {
        	System.out.println("Error MortgageService.accessSurEmRate() : "+e.getMessage());
        	bb = null;
        }
        return bb;
    }
    
    public static Vector searchPaying(String date1, String date2) {
        Vector v = new Vector();
        try {
        	Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchPaying",new String[] {date1,date2});
	        // Only a negative status counts as an error here. A positive status still casts the
	        // value to a Vector.
	        if (r.status() < 0) throw new Exception((String)r.value());
        	v = (Vector)r.value();
		} catch (java.lang.Exception e) {
			System.out.println("Error MortgageService.searchPaying() : "+e.getMessage());
		}	
	    return v;
	}
	
	/**
	 * Splits after the sixth character: "123456789" gives "123456-789". Shorter input throws.
	 */
	public static String displayAppNo(String appno) {
	    return appno.substring(0,6)+"-"+appno.substring(6);
	}
	
	public static String displayIdNo(String idno) {
	    // Groups a 13-character id as 1-4-5-2-1: "1234567890123" gives "1-2345-67890-12-3".
	    return idno.substring(0,1)+"-"+idno.substring(1,5)+"-"+idno.substring(5,10)+"-"+idno.substring(10,12)+"-"+idno.substring(12);
	}
	
	public static String convertID(String s) {
	    // A reference starting with 'N' becomes thirteen zeros. An empty string throws on
	    // charAt(0).
	    if (s.charAt(0) == 'N') return M.clears('0',13);
	    else return s;
	}
	
	/**
	 * Interpolates between the rate for completed year yy and the rate for year yy+1 by the
	 * fraction ddd/365 of the current year. A missing rate counts as 0.00.
	 */
	public static String getSurenderAccident(String iDateD, String iDate, String sumassure, 
	                                  String planCode,String insSex,String insAge,
	                                  String fcode,String iDed) {
	    System.out.println("********** Start getSurenderAccident() ************");

	    String diff_ddd = calyyddd(iDateD,iDate);
     	String yy = diff_ddd.substring(0,2);
     	String ddd = diff_ddd.substring(2);
        String _iDed = iDed;
        // The deduction term passed to the rate lookup is capped at 15 and padded to two
        // characters, like insAge.
        if (M.ctoi(_iDed) > 15) _iDed = "15";
        System.out.println("yy = "+yy+"   ddd="+ddd);
        String sarate_yy = getSurAddRate(planCode,insSex,M.setlen(insAge,2),fcode,M.setlen((_iDed),2),yy);
        if (sarate_yy == null) sarate_yy = "0.00";
        String sarate_yyadd = getSurAddRate(planCode,insSex,M.setlen(insAge,2),fcode,M.setlen((_iDed),2),M.inc(yy));
        if (sarate_yyadd == null) sarate_yyadd = "0.00";
        System.out.println("rate1="+sarate_yy);
        // amount1 = rate1*sum/1000. With rate1 10 and sum 100000 this is 1000.
        String pt1 = M.rshift(M.undot(M.multiply(sarate_yy,M.divide(sumassure,"1000",3),3)),3,'0');
        System.out.println("amount[1]="+pt1);
        System.out.println("rate2="+sarate_yyadd);
        String R1_less_R2 = M.subnum(sarate_yy,sarate_yyadd,2); // rate1-rate2
        System.out.println("rate1-rate2="+R1_less_R2);
        System.out.println("ddd="+ddd);
        // amount2 = (rate1-rate2)*(sum/1000)*ddd/365. With rate2 8 and ddd 73 this is 2*100*73/365
        // = 40, so the result is 1000-40 = 960 before formatting to 8 characters.
        String pt2 = M.multiply(R1_less_R2,M.divide(sumassure,"1000",3),3);            // (rate1-rate2)*(sum/1000))*(ddd/365)
        pt2 = M.multiply(pt2,ddd,3);
        pt2 = M.divide(pt2,"365",3);
        pt2 = M.rshift(M.undot(pt2),3,'0');
        System.out.println("amount[2]="+pt2);
        sarate_yy = M.setlen(M.subnum(pt1,pt2,0),8);                        // amount[1] - amount[2]
        System.out.println("amount[3]="+sarate_yy);
        System.out.println("********** End getSurenderAccident() ************ return = "+sarate_yy);
	    return  sarate_yy;
	}
	
    public static String getSurenderAccident(String iRef, String iAppContNo, String iDate) {
        String sur = "0";
        Vector v = MortgageService.calcurateSurrender(iRef,iAppContNo,iDate);
        // The surrender figure is taken from the second field of the third row returned by
        // RteFindSurrender. Fewer than three rows gives "0".
        if (v.size() >= 3) {
            String vx[] = (String[])v.elementAt(2);
            sur = M.addnum(vx[1],"0",0);
        }
        return sur;
    }
    
    /**
     * Returns an empty Vector when the service fails or reports a nonzero status.
     */
    public static Vector calcurateSurrender(String pp,String cc,String dd) {
        System.out.println("Start.................calcurateSurrender()");
        Vector v = new Vector();
        try {
                Result r = PublicRte.getResult("blgrouplife",
                        "rte.bl.grouplife.mortgage.RteFindSurrender",new String[] {pp,cc,dd});
                if (r.status() != 0) throw new Exception((String)r.value());
                v = (Vector)r.value();
        } catch (java.lang.Exception e) {
                System.out.println("Error MortgageService.calcurateSurrender() : "+e.getMessage());
        }
        return v;
    }
    
    public static String getMatureDate(String iDate,String term) {
    	// Adds term to the four-character year. If the result lands on 29 February of a non-leap
    	// year it moves to the 28th, so 20200229 with term 3 gives 20230228.
    	String matureDate = M.addnum(iDate.substring(0,4),term)+iDate.substring(4);
        if (M.match(4,matureDate,4,"0229",0)) {
            if (!DateInfo.leapYear(matureDate.substring(0,4))) {
                matureDate = matureDate.substring(0,4)+"0228";
	        }
	    }
	    return matureDate;
    }
    
    public static String getPayTPDPercent(String planCode,String Entryage) {
        String pPercent = "0.0";
        // The parameters are not read, and "0.5" is always returned.
        pPercent = "0.5";  // fixed percentage
        return pPercent;
    }
    
    public static boolean isSupervisor(String tracking) {
        // True only when tracking equals one of the listed codes under M.cmps.
        if ((M.cmps(tracking,"9002471") == 0)
              ||  (M.cmps(tracking,"9003406") == 0)
         ||  (M.cmps(tracking,"9001023") == 0)
         ||  (M.cmps(tracking,"9001670") == 0)
         ||  (M.cmps(tracking,"9001064") == 0)
         ||  (M.cmps(tracking,"9003300") == 0)
         ||  (M.cmps(tracking,"9004129") == 0)
         ||  (M.cmps(tracking,"9003218") == 0)
         ||  (M.cmps(tracking,"9002778") == 0)
         ||  (M.cmps(tracking,"9002706") == 0)
         ||  (M.cmps(tracking,"9004503") == 0)
         ||  (M.cmps(tracking,"9004524") == 0)
         ||  (M.cmps(tracking,"9002730") == 0)
         ||  (M.cmps(tracking,"9004286") == 0)
         ||  (M.cmps(tracking,"9004312") == 0)
         ||  (M.cmps(tracking,"9004019") == 0)
         ||  (M.cmps(tracking,"9004305") == 0)
         ||  (M.cmps(tracking,"9009999") == 0)
		) {
	    return true;
        }
        return false;

	}


	public static boolean weightOver(String weight, String height) {
	    // Both values all zeros means nothing was measured, so false.
	    if (M.itis(weight,'0') && M.itis(height,'0')) return false;
	    // Heights 143 to 192 fall into 10-wide bands, each with its own allowed weight range. Any
	    // other height is reported as over. For example, height 165 and weight 40 is below that
	    // band's minimum of 44, so true.
	    if ((M.ctoi(height) >= 143) && (M.ctoi(height) <= 152)) {
	        if (M.ctoi(weight) < 32 || M.ctoi(weight) > 75) return true;
	    }else if ((M.ctoi(height) >= 153) && (M.ctoi(height) <= 162)) {
	        if (M.ctoi(weight) < 38 || M.ctoi(weight) > 85) return true;
	    }else if ((M.ctoi(height) >= 163) && (M.ctoi(height) <= 172)) {
	        if (M.ctoi(weight) < 44 || M.ctoi(weight) > 95) return true;
	    }else if ((M.ctoi(height) >= 173) && (M.ctoi(height) <= 182)) {
	        if (M.ctoi(weight) < 50 || M.ctoi(weight) > 105) return true;
	    }else if ((M.ctoi(height) >= 183) && (M.ctoi(height) <= 192)) {
	        if (M.ctoi(weight) < 56 || M.ctoi(weight) > 115) return true;
	    } else return true;
		return false;
	}

	
	/**
	 * Any nonzero status is logged as "Not Found.....", and an empty Vector is returned.
	 */
	public static Vector searchSendCert(String s,String e) {
		Vector v = new Vector();
		try {
			Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchSendCert",new String[] {s,e});
            if (r.status() != 0) throw new Exception("Not Found.....");
    		v = (Vector)r.value();
		} catch (java.lang.Exception x) {
			System.out.println("Error MortgageService.searchSendCert() : "+x.getMessage());
		}
	    return v;
	}

	/**
	 * Returns "00000000" when the lookup fails.
	 */
	public static String searchPrtCert(String s,String e) {
		String x = "00000000";
		try {
			Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchPrtCert",
						new String[] {s,e});
	        if (r.status() != 0) throw new Exception((String)r.value());
    		x = (String)r.value();
		} catch (java.lang.Exception ex) {
			System.out.println("Error MortgageService.searchPrtCert() : "+ex.getMessage());
		}
	    return x;
	}
	
    /**
     * Calls the same SearchPrtCert service with "searchPrtCertRec" as the first argument, so it
     * gets a String[] back. Returns null on failure.
     */
    public static String[] searchPrtCertRec(String s, String e) {
        String x[] = null;
        try {
            Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchPrtCert",
                        new String[] {"searchPrtCertRec",s,e});
            if (r.status() != 0) throw new Exception((String)r.value());
            x = (String[])r.value();
        } catch (java.lang.Exception ex) {
            System.out.println("Error MortgageService.searchPrtCertRec() : "+ex.getMessage());
        }
        return x;
    }
	
	/**
	 * Returns null on failure, so callers must test for it.
	 */
	public static String getCertNoByAppNo(String s, String b) { // Search cert. No. [SearchCertByApp]
 	   String rs = null;
	   try{
	       Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchCertByApp",new String[] {s,b});
           if (r.status() != 0) throw new Exception((String)r.value());
           rs = (String)r.value();
	   }catch(Exception e){
		   System.out.println("Error MortgageService.getCertNoByAppNo() : "+e.getMessage());
	   }
	   return rs;
	}

    /**
     * Same service as the two-argument form, with a third argument t passed through. Also returns
     * null on failure.
     */
    public static String getCertNoByAppNo(String s, String b, String t) { // Search cert. No. [SearchCertByApp]
        String rs = null;
        try{
            Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchCertByApp",new String[] {s,b,t});
            if (r.status() != 0) throw new Exception((String)r.value());
            rs = (String)r.value();
        }catch(Exception e){
        	 System.out.println("Error MortgageService.getCertNoByAppNo() : "+e.getMessage());
        }
        return rs;
    }

    /**
     * Matches on the first two characters only, so any code beginning MA, TD, NT or NS qualifies.
     */
    public static boolean isGSBPolicy(String plan) {
        if (M.match(2,plan,0,"MA",0) || M.match(2,plan,0,"TD",0) ||
            M.match(2,plan,0,"NT",0) || M.match(2,plan,0,"NS",0))
            return true;
        else return false;
    }
        
    /**
     * Exact code matches. These codes also start with "M0", so isGHBPolicy is true for them as
     * well.
     */
    public static boolean isBAACPolicy(String plan) {
        if (plan.equals("M001") || plan.equals("M003") 
            || plan.equals("M004") || plan.equals("M005")) return true;
        else return false;
    }

    public static boolean isPolicyToRein5Million(String plan) {
        if (plan.equals("M005") || plan.equals("M006")) return true;
        else return false;
    }
       
    public static boolean isGHBPolicy(String plan) {
	// Every code starting with "M0" qualifies, including the M001 to M006 codes tested elsewhere.
	if (M.match(2,plan,0,"M0",0)) return true;      
	else return false;
    }

    public static boolean isCoopPolicy(String plan) {
	if (M.match(2,plan,0,"M9",0)) return true;
	else return false;
    }
    
    public static boolean isBAYPolicy(String plan) {
        return PlanType.isBankMRTA(plan) ;                   	        
    }

    
    public static boolean isOLSumaverage(String plan) {
        if (plan.equals("OD02") || plan.equals("OD04") || plan.equals("OD06") || plan.equals("ML29")) return true;
        else return false;
    }
    
    /**
     * True for F with 99 or 02, C with 10, D with 10 or 99, and X with any Type.
     */
    public static boolean isOLSumaverage(String plan, String Type) {
        if ((plan.equals("F") && Type.equals("99")) || 
            (plan.equals("C") && Type.equals("10")) || 
            (plan.equals("D") && Type.equals("10")) ||
            (plan.equals("X")))
             return true;
        else if ((plan.equals("D") && Type.equals("99")) || 
            (plan.equals("F") && Type.equals("02"))) 
             return true;
        else return false;
    }
    
	public static String getOLSumaverageCode(String plan) {
		// The plan is not read, and "FI" is always returned.
		return "FI";
	}
	
        // first rider type starting with 'B', prefixed with "0"
        public static String getADDCode(String plan) {
	        // Returns null when the plan is unknown or has no rider types. A rider type that is an
	        // empty string would throw on charAt(0).
	        String addCode = null;
	        TLPlan p = PlanSpec.getPlan(plan);
	        if (p!= null) {
	            String[] _r = p.riderType();
	            if (_r == null) return addCode;
	            for (int i = 0; i < _r.length; i++) {
	                if (_r[i].charAt(0) == 'B') return "0"+_r[i];
	            }
	        } else return addCode;
	        return addCode;
        }

   public static boolean isPolicyLeasing(String plan) {
      if (plan.equals("AS51") || plan.equals("AS52")) return true;
      else return false;
   }

   public static boolean isPolicyMaxAge75(String plan) {
       if (plan.equals("M006")) return true;
       else return false;
   }

   public static boolean isPolicyHavePayer(String plan) {
       return PlanType.isBankJuristic(plan);
   }

   public static int getMaxAge(String plan) {
       // M006 is tested first and gets 75. The listed codes and co-op plans get 70, and every
       // other plan gets 65.
       if (plan.equals("M006")) return 75;
       if (plan.equals("R941") || plan.equals("R953") || plan.equals("R958") || plan.equals("R961")
           || plan.equals("R963") || plan.equals("R964") || plan.equals("R966") || plan.equals("R967")
           || plan.equals("F930") || plan.equals("R301") || plan.equals("R303") || plan.equals("R940")
           || PlanType.isCOOPPlan(plan)) return 70;
       else return 65;
   }
   
  /**
   * Read by getMaxSum through inThisGroup, so a code added here changes that plan's maximum sum.
   */
  public static String[] MRTA_5MILLION = { "R300","R301","R302","R303","R304","F301","F302",
		  							"M001","M002","M003","M004","M005","M006"};
  
  public static String[] MRTA_3MILLION = { "F101","R703","R704","R802","R901", "R902","R903","R904","R905",
		  								"R906","R908","R909","R910","R911","R912","R913","R914","R915","R916","R917",
		  								"R918","R919","R920","R921","R922","R924","R925","R926","R927",
                                                                                "R928","R929","R930","R931","R932","R933","R934","R935","R936","R937",
                                                                                "R938","R939","R940","R941","R942","R943","R944","R945","R946","R947",
                                                                                "R948","R949","R950","R951","R952","R953","R954","R955","R956","R957",
                                                                                "R958","R959","R960","R961","R962","R963","R964","R965","R966","R967",
                                                                                "R968","R969","R970","R971","R972","R973","R974","R975",
                                                                                "R976","R977","R978","R979","R980","R981","R982","R983",
                                                                                "F901","F902","F903","F904","F906","F907","F908","F909","F910","F911",
                                                                                "F912","F913","F914","F915","F916","F917","F918","F919","F920","F921",
                                                                                "F922","F923","F924","F925","F926","F927","F928","F929","F930"};
  													
  /**
   * Compares after trimming both sides, so padded codes still match. A null pid is never in a
   * group.
   */
  private static boolean inThisGroup(String[] in,String pid) {
  	if (pid == null) return false;
  	pid = pid.trim();
  	for (int i=0; i<in.length; i++) {
  		if (pid.compareTo(in[i].trim()) == 0) return true;
  	}
  	return false;
  }
  
  
  public static String getMaxSum(String planCode) { 
	// Order matters: the 5-million list is checked before the GSB prefix and co-op tests, and
	// anything unmatched gets "02000000".
	if (inThisGroup(MRTA_5MILLION,planCode)) return "05000000";	 
	else if (inThisGroup(MRTA_3MILLION,planCode)) return "03000000";
	else if (isGSBPolicy(planCode)) return "03000000";
	else if (PlanType.isCOOPPlan(planCode)) return "05000000";
    else return "02000000";
  }
	
   public static String getMinPeriod(String planCode) {
      // Delegates to PlanType.getMinPeriod with no rules of its own.
      return PlanType.getMinPeriod(planCode);
   }

}
