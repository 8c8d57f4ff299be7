/*
 * Computes a policy's period premium and a per-rider breakdown of base and extra premium from a
 * policy head record, its riders and its dependents. Each constructor sets the head record and
 * sex, may swap the plan code for a newer one once installments fall due at or after a fixed
 * cutoff, and then runs calMasterPremium. calMasterPremium copies the riders and derives the
 * shared state (KB_B, coverYear, packageNo, firstPayDate). It then hands off to forPAPlan, oldAge
 * or ordinary, or, for industrial plans, derives the sum from the stored life premium. ordinary()
 * prices the life part with getLifePremium, then each rider through CalRiderPremium and
 * getRiderExtra, and finally the KB rider on top of the accumulated rider total. Callers read the
 * results afterwards through getPeriodPremium, getVRider, getExpandRider and hpmAdjust.
 */
package utility.underwrite;

import insure.CalRiderPremium;
import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.RiderType;
import insure.TLPlan;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.support.TextUtility;
import utility.underwrite.tempfile.TmpRider;

public class CalMasterPremium 
{
	static final long serialVersionUID = 25550720001L;
    /**
     * Policy head being priced, and the parent record, which may be null; hp must be assigned
     * before getSex, getLifePremium or getCalRec run, because all of them read it.
     */
    Record hp=null,
           hk=null;
    /**
     * Running total, reset to "0" in calMasterPremium; forPAPlan, ordinary() and the industrial
     * branch add to it, and KB_B blocks every addition except the one made for the KB rider
     * itself.
     */
    String periodPremium; // include riders premium
    
    public static final int ALL  =0,
                            FIRST=1,
                            NEXT =2,
                            SP   =3,
                            VP   =4;
    /**
     * vRid holds the copied input riders (four-element String arrays instead after forPAPlan);
     * vDpd is the caller's dependent vector; vnRider collects the output rows of rider type,
     * premium and extra.
     */
    Vector vRid, vDpd, vnRider;
    TLPlan tlp     ;
    RiderPlan rsp ;
    String payPeriod, sex="";
    /**
     * Abbreviated rider names for the expanding age band: slot 0 for SP riders other than SPPlus,
     * slot 1 for VIP and VIP-deduct riders, slot 2 for Rp riders; setForExpand fills it and
     * ordinary() resets it.
     */
    String expandRider[] = {"", "", ""};
    /**
     * Holds the value last returned by getExpandAge inside ordinary(); setForExpand tests it
     * against 70, so a rider that does not refresh it sees the previous rider's value.
     */
    String expandAge="70";
    String hpmAdjust = "";
    String currentMode="";
    String kbInsuredYear="00";
    /**
     * Once KB_B is set during the rider scan, getLifePremium returns "0", setVnrider writes zero
     * rows and period totals are blocked. oldLadyGuy is taken from the plan code before any
     * useNewPlan replacement.
     */
    boolean reCal=false, KB_B=false, insured_B=false, oldLadyGuy = false;
    /**
     * True while the rider being priced in ordinary() arrived under the converted RpG code; it is
     * reset at the top of each rider iteration and read by setForExpand and setVnrider.
     */
    boolean isOldRpG = false;
    /**
     * coverYear comes from the year parts of a B-status rider's status date and the effective
     * date; firstPayDate is overwritten by every rider, so the last rider's value reaches
     * getCalRec.
     */
    String  coverYear = "00", firstPayDate = "";
    /**
     * packageNo is only ever assigned while it is blank, so the first rider sum that matches a
     * package table decides the package for this instance.
     */
    String packageNo="", policyNo="";
    
    /**
     * Exact match of the code against six older plan codes; rt is never changed, so a miss returns
     * false.
     */
    private boolean isOldLadyGuy(String code) {
    	boolean rt = false;
    	String oldLady[] = {"TE01", "TE02", "DG3", "DG4", "PT19", "PT20"};
    	
    	for (int i=0; i<oldLady.length; i++) {
    		if (oldLady[i].compareTo(code) == 0)
    		return true;
    	}
    	
    	return rt;
    }
    
    /**
     * Uses the sex given by the caller. oldLadyGuy is computed from the plan code as received,
     * before the code may be replaced below.
     */
    public CalMasterPremium(Record thisHP, Record hk, Vector vR, Vector vD,boolean recalHp, String sex) 
    {
    	hp = thisHP;
    	this.sex = sex;
    	oldLadyGuy = isOldLadyGuy(hp.get("planCode"));
    	// The plan code is replaced when the current installment's due date compares at or after
    	// the cutoff. For an installment other than "01", the same year's first installment must
    	// also be past the cutoff, so a year that straddles the cutoff keeps the old plan until
    	// the following year.
    	if (M.cmps(Insure.dueDate(
	    			hp.get("mode"),
	    			hp.get("effectiveDate"),
	    			hp.get("payPeriod")
	    			),"25610601") >= 0) {
    		if (hp.get("payPeriod").substring(2).compareTo("01") != 0) {
    			if (M.cmps(Insure.dueDate(
    	    			hp.get("mode"),
    	    			hp.get("effectiveDate"),
    	    			hp.get("payPeriod").substring(0,2)+"01"
    	    			),"25610601") >= 0) {
    	    		hp.set("planCode",useNewPlan(hp.get("planCode")));
    	    	}
    		} else {
    			hp.set("planCode",useNewPlan(hp.get("planCode")));
    		}
    		
    	}
        calMasterPremium(hp,hk, vR, vD, recalHp);                /*  calculate premium and rider */
    }
    /**
     * Same flow as the other constructor, except that sex is looked up through getSex, which reads
     * hp and so must follow the assignment above.
     */
    public CalMasterPremium(Record thisHP, Record hk, Vector vR, Vector vD,boolean recalHp) 
    {
    	hp = thisHP;
        sex = getSex();
        oldLadyGuy = isOldLadyGuy(hp.get("planCode"));

        if (M.cmps(Insure.dueDate(
    			hp.get("mode"),
    			hp.get("effectiveDate"),
    			hp.get("payPeriod")
    			),"25610601") >= 0) {
        	if (hp.get("payPeriod").substring(2).compareTo("01") != 0) {
        		if (M.cmps(Insure.dueDate(
        	 			hp.get("mode"),
        	 			hp.get("effectiveDate"),
        	 			hp.get("payPeriod").substring(0,2)+"01"
        	 			),"25610601") >= 0) {
        	 		hp.set("planCode",useNewPlan(hp.get("planCode")));
        	 	}
        	} else {
        		hp.set("planCode",useNewPlan(hp.get("planCode")));
        	}
        	
        }
        calMasterPremium(hp,hk, vR, vD, recalHp);                /*  calculate premium and rider */
    }
    /***
      Calculates the main premium and the rider premiums.
        thisHP  : policy head
        hk      : parent data, may be null
        vR      : vector of riders
        vD      : vector of dependents
        recalHp : if true, recalculate the premiums, else use the stored ones
    ***/
    public void calMasterPremium(Record thisHP, Record hk,
                                 Vector vR, Vector vD,boolean recalHp )
    {
      // vRid and vnRider are rebuilt on each call, but KB_B, coverYear, packageNo and firstPayDate
      // are not reset here, so a second call on the same instance starts from the values left by
      // the first.
      this.hk = hk;
      this.vRid=new Vector();
      vnRider=new Vector();
      reCal=recalHp;
      policyNo = thisHP.get("policyNo");
      Record temp = null;

      for(int m=0; vR!=null && m<vR.size(); m++)
      {
        temp = (Record)vR.elementAt(m);
        firstPayDate = temp.get("firstPayDate");
        System.out.println(m+"rdrider = "+thisHP.get("policyNo")+" "+temp.get("riderType")+" "+temp.get("status")); 
        // Only a rider whose status starts with B can set KB_B. The year part of payPeriod must
        // not compare above coverYear, and the current due date must lie between policyStatusDate2
        // and the rider's status date, both ends included.
        if(temp.get("status").charAt(0) == 'B')
        {
          String dueDate = Insure.dueDate(thisHP.get("mode"),//mode
                                           thisHP.get("effectiveDate"), // effective date
                                           thisHP.get("payPeriod")// prem pay year
                                          );
          coverYear = M.setlen(M.subnum(
        		  				temp.get("riderStatusDate").substring(0, 4), 
        		  				thisHP.get("effectiveDate").substring(0, 4)), 2);
          if (M.cmps(thisHP.get("payPeriod").substring(0, 2), coverYear) <= 0) {
	          if (M.cmps(dueDate, thisHP.get("policyStatusDate2")) >=0&&
	                 M.cmps(dueDate, temp.get("riderStatusDate"))  <=0)
	            KB_B=true;
          }
        }
        
        vRid.addElement(temp.copy());
        
        // Package detection for these plans: a C00 or C07 rider whose sum matches a table entry
        // sets packageNo from that entry's index, e.g. a sum matching "500000" gives index 2;
        // index 0 is a blank placeholder the loop never reads.
        if((thisHP.get("planCode").compareTo("TE03")==0 || 
        		thisHP.get("planCode").compareTo("TE17")==0 ||
        		thisHP.get("planCode").trim().compareTo("DG5")==0 ||
        		thisHP.get("planCode").trim().compareTo("DG5C")==0)
        		&&
        		(temp.get("riderType").compareTo("C00")==0||temp.get("riderType").compareTo("C07")==0)){
        	String[] sums = {"", "300000","500000","1000000"};
        	for (int ix=1; ix < sums.length;ix++) {
        		if (packageNo.trim().length() > 0)
        			continue;
        		if (M.cmps(temp.get("sum"),sums[ix])==0) {
        			packageNo = M.itoc(ix);
        		}
        	}
        }
        if (thisHP.get("planCode").trim().compareTo("TE08")==0 
        		&& temp.get("riderType").compareTo("D08")==0) {
        	String[] sums = {"", "300000","500000","1000000"};
        	for (int ix=1; ix < sums.length;ix++) {
        		if (packageNo.trim().length() > 0)
        			continue;
        		if (M.cmps(temp.get("sum"),sums[ix])==0) {
        			packageNo = M.itoc(ix);
        		}
        	}
        }
        // For these plans any rider may set the package against a plan-specific list; DG6B and
        // DG6C fall to the last list, where "1500" sits at index 4.
        if (thisHP.get("planCode").compareTo("TE04")==0 || 
    			thisHP.get("planCode").compareTo("DG6")==0||
    			thisHP.get("planCode").compareTo("DG6A")==0||
    			thisHP.get("planCode").compareTo("DG6B")==0||
    			thisHP.get("planCode").compareTo("DG6C")==0) {
        	String[] sums = null;
        	if (thisHP.get("planCode").trim().compareTo("DG6")==0
        			||thisHP.get("planCode").compareTo("TE04")==0) {
        		sums = new String[] {"", "1000", "2000","3000"};
        	} else if (thisHP.get("planCode").trim().compareTo("DG6A")==0){
        		sums = new String[] {"", "500", "1000","2000","3000"};
        	} else {
        		sums = new String[] {"", "500", "750","1000","1500",
        				"1750", "2000","2500","3000"};
        	}
        	for (int ix=1; ix < sums.length;ix++) {
        		if (packageNo.trim().length() > 0)
        			continue;
        		if (M.cmps(temp.get("sum"),sums[ix])==0) {
        			packageNo = M.itoc(ix);
        		}
        	}
        	System.out.println("packageNo HC- "+packageNo);
        }
        if (thisHP.get("planCode").compareTo("TE05")==0 || 
        		thisHP.get("planCode").compareTo("TE14")==0) {
        	// All three entries are equal, so a matching sum always yields index 1, because later
        	// iterations are skipped once packageNo is set.
        	String[] sums = {"", "1000", "1000","1000"};
        	for (int ix=1; ix < sums.length;ix++) {
        		if (packageNo.trim().length() > 0)
        			continue;
        		if (M.cmps(temp.get("sum"),sums[ix])==0) {
        			packageNo = M.itoc(ix);
        		}
        	}
        	System.out.println("p/eackageNo HD- "+packageNo);
        }
        
        if (thisHP.get("planCode").compareTo("DG7")==0 ||
        		thisHP.get("planCode").compareTo("DG7C")==0) {
        	String[] sums = {"", "300000","500000","1000000"};
        	for (int ix=1; ix < sums.length;ix++) {
        		if (packageNo.trim().length() > 0)
        			continue;
        		if (M.cmps(temp.get("sum"),sums[ix])==0) {
        			packageNo = M.itoc(ix);
        		}
        	}
        }
        
     } // for riders

     System.out.println("KB is "+KB_B);
     this.vDpd = vD;
     this.periodPremium = "0";
     // A blank sex from the caller is replaced by the person-table lookup, as in the second
     // constructor.
     if (sex.trim().length()==0)
    	 sex = getSex();
     System.out.println("+++++++++++++++++++++++++++++++"+thisHP.get("policyNo")+" tlp == "+thisHP.get("planCode"));
     // The plan spec is looked up by the possibly replaced plan code; a null result is only
     // logged, and the later branches call methods on tlp without checking again.
     tlp      = PlanSpec.getPlan(thisHP.get("planCode"));
     if (tlp == null)
    	 System.out.println("tlp "+thisHP.get("planCode") + " is NULL");
     // Industrial plans derive the sum assured from the stored life premium and copy that sum and
     // premium onto the first rider when that rider is a life rider.
     if(PlanType.isIndustrialPlan(thisHP.get("planCode")))
     {
       String sumAssure = tlp.sum(sex,
                                  thisHP.get("insuredAge"),
                                  M.setlen(thisHP.get("lifePremium"),4));
       thisHP.set("sum", sumAssure);
       if(!vRid.isEmpty()&&RiderType.isLife(((Record)vRid.elementAt(0)).get("riderType"))) {
         ((Record)vRid.elementAt(0)).set("sum",sumAssure);
         ((Record)vRid.elementAt(0)).set("premium",thisHP.get("lifePremium"));
       }
       if (!KB_B)
           this.periodPremium = thisHP.get("lifePremium");
     }else {
    	 System.out.println(" is Not industrial ");
    	// PA and DMPA plans are priced from their own rider tables, old-age plans as a single life
    	// row, and everything else through ordinary().
    	if(PlanType.isPAPlan(thisHP.get("planCode"))
    	 	|| PlanType.isDMPAPlan(thisHP.get("planCode"))) {
    		System.out.println("for PA ");
        	 forPAPlan(thisHP.get("planCode"));
         }else if (PlanType.isOldAgePlan(thisHP.get("planCode"))) {
        	oldAge();
         }
     		else 
         	ordinary();
     }
    }
    
    public void oldAge() {
    	// Old-age plans yield one row under the converted life code, with the life premium as both
    	// the row premium and the period premium; getLifePremium is evaluated twice.
    	vnRider.add(new String[] {M.stou("ชว"),getLifePremium(),"0"});
    	this.periodPremium = getLifePremium();
    }

    public String getPeriodPremium()
    { return this.periodPremium; }

    public Vector getVRider()
    {
    	System.out.println(policyNo +" : " +"getVRider " + this.vnRider.size());
    	for (int ix=0; ix < this.vnRider.size();ix++) {
    		String[] z = (String[])vnRider.elementAt(ix);
    		if (z[0].compareTo(M.stou("ชว")) == 0) {
    		}
    	}
    	// Returns the vnRider field itself, so a caller that edits the vector changes this
    	// object's result.
    	return this.vnRider;
    }
    void setVnrider(Record r, String rdPrm, String rdExtra) {
    
    	// Under KB_B every row is zero. Otherwise, for plans that are not older codes, an HCG
    	// rider that arrived as RpG is written back under the converted RpG code, so the row shows
    	// the incoming type while the price was computed as HCG.
    	if (KB_B)
    		vnRider.add(new String[]{r.get("riderType"),"0","0"});
    	else if (!oldLadyGuy)
    		if ((isOldRpG)&&r.get("riderType").compareTo("HCG")==0)
    			vnRider.add(new String[]{M.stou("รพG"),rdPrm,rdExtra});
    		else
    			vnRider.add(new String[]{r.get("riderType"),rdPrm,rdExtra});
    	else {
    		// For older plan codes, riders are mapped back through changeToOldRider, except on
    		// PT19 and PT20. The constructors may already have renamed those two, in which case
    		// the mapping applies to them as well.
    		if (this.hp.get("planCode").compareTo("PT19") == 0 ||
    				this.hp.get("planCode").compareTo("PT20") == 0) {
    			vnRider.add(new String[]{r.get("riderType"),rdPrm,rdExtra});
    		} else {
    			vnRider.add(new String[]{changeToOldRider(r.get("riderType")),rdPrm,rdExtra});
    		}
    	}
    }
    
    public String getLifePremium()
    {
      String ret="0";
	
	  String[] f = hp.layout().fieldName();
	  for (String x: f) {
		  System.out.println(">> test field : "+x);
	  }
      
      // A life premium is charged only when the status does not start with B, the plan is not
      // single-premium, isThanaPitak or PA, the year part of payPeriod is within the pay years
      // (YRT excepted), and, for policy type W, the year is not equal to the pay year; anything
      // else yields nine zeros.
      if(!M.match(1, hp.get("policyStatus1"), 0, "B", 0) && !PlanType.isSinglePremiumPlan(hp.get("planCode"))
          && !PlanType.isThanaPitak(hp.get("planCode")) &&
          (tlp.policyType().charAt(0) != 'W' || M.cmps(hp.get("payPeriod").substring(0,2), tlp.payYear(hp.get("insuredAge"))) != 0) &&// oldage
          (M.cmps(hp.get("payPeriod").substring(0,2),tlp.payYear(hp.get("insuredAge")))  <= 0 || PlanType.isYRT(hp.get("planCode")) ||
          M.ctoi(hp.get("payPeriod").substring(2)) != M.ctoi(hp.get("mode"))) &&
          (M.cmps(hp.get("payPeriod").substring(0,2),tlp.payYear(hp.get("insuredAge")))  <= 0 || PlanType.isYRT(hp.get("planCode"))) &&
          !PlanType.isPAPlan(hp.get("planCode"))// pa
          ) 
      {
      // UL plans keep the stored life premium. Other plans are recalculated only when reCal is
      // set, and otherwise return the stored premium as-is.
      if(PlanType.isUL(hp.get("planCode"))) {
    	  ret = hp.get("lifePremium");
      } else 
    	  if(reCal){
        String regionSex = "0";
        // Plans whose table has separate male and female mortality are rated with the real sex;
        // others use "0".
        if(tlp.MFMortality())
          regionSex = this.sex;
        ret = "0";
        if(KB_B) return ret; 
        else if(premiumCalculateSum(hp.get("planCode")))
        {
          Mrecord mrate=null;
          String sum_rate="0";
          // Sum-rated plans search a rate table (taxmrate for DM plans, sumrateo otherwise) with
          // candidates built from i*10000 for i = 1..5 (through M.setlen for ET). The key is the
          // plan code padded to four characters, then sex (not regionSex), candidate and insured
          // age; DL is searched as DA.
          if(PlanType.isDMPlan(hp.get("planCode")))
            mrate = Masic.opens("taxmrate@commontable");
          else mrate = Masic.opens("sumrateo@commontable");
          for(int i=1; i<=5; i++)
          {
            String sumQ =  hp.get("planCode").compareTo("ET")==0 ? M.setlen(M.itoc(i*10000), 9):M.itoc(i*10000);
            
            String planCode = hp.get("planCode");
            if (hp.get("planCode").trim().compareTo("DL")==0)
            	planCode = "DA";
            // A row counts only when its sum also matches the head's sum; with no match sum_rate
            // stays "0" and is still passed to ETPremium.
            if(mrate.equal(TextUtility.fillString(planCode, 4, false) +
                           sex +sumQ+hp.get("insuredAge")) &&
               M.cmps(hp.get("sum"), mrate.get("sum")) == 0)
             {
               sum_rate = mrate.get("premium");
               break;
             }
          } // end for
          ret = ETPremium(sum_rate, hp.get("mode"));
        }
        
        else 
        {
          System.out.println("%%%%%%%%% 55 "); // DM
          // DM plans whose mode cannot change keep the stored life premium while within the pay
          // years, and return "0" after them.
          if(PlanType.isDMPlan(hp.get("planCode")) &&!canChangeMode(hp.get("planCode")))
          {
            if(M.cmps(hp.get("payPeriod").substring(0,2), tlp.payYear(hp.get("insuredAge")))<=0)
            ret = hp.get("lifePremium");
          }
          else if(packageNo.trim().length()>0)
        	  ret=tlp.premium(regionSex,
                      hp.get("insuredAge"),//issue age
                      hp.get("mode"), //mode
                      packageNo //package number
                      );
          else  ret=tlp.premium(regionSex,
                                hp.get("insuredAge"),//issue age
                                hp.get("mode"), //mode
                                M.setlen(hp.get("sum"), 9) //sum
                                );
        }
        System.out.println(policyNo+": before retuern = "+ret);
      }else 
    	 ret=hp.get("lifePremium");// as-is
      } else {
    	  System.out.println(" getLifePremium () == "+tlp.payYear(hp.get("insuredAge"))+" "
    			  +PlanType.isYRT(hp.get("planCode")));
    	  // Nine zero characters mean no life premium is due this period.
    	  ret = "000000000";
      }
      return ret;
    }
    
    // for DM only
    boolean canChangeMode(String planCode)
    {
      boolean ret=false;
      // Exact, case-sensitive match against the listed DM plan codes, so a code with trailing
      // spaces does not match.
      String plans[]={"DG", "DG2", "DG3", "DG4", "DG5", "DG6B", "DG6A", "DG6", "DG7",
    		  "DG3C","DG4C","DG5C","DG6C","DG7C",
                          "DH", "DJ", "DK", "DL", "DN",
                          "DQ", "DS", "DT",
                          "DU2", "DU3","DU4", "DQ2", "DS3", "DS4", "DU5"};
      for(int i=0; i<plans.length; i++)
        if(plans[i].compareTo(planCode)==0)
        {
          ret=true;
          break;
        }
      return ret;
    }
    
    boolean premiumCalculateSum(String planCode)
    {
      boolean ret=false;

      // True for the four sum-rated plans ET, DD, DL and DA, tested on hp's plan code.
      if(hp.get("planCode").compareTo("ET")==0
          ||hp.get("planCode").compareTo("DD")==0
          ||hp.get("planCode").compareTo("DL")==0
          ||hp.get("planCode").compareTo("DA")==0) ret=true;
      return ret;
    }
    
    String ETPremium(String premium, String mode)
    {
      // The first mode character picks a three-digit factor, e.g. a mode starting with '4' picks
      // "027" and one starting with '0' picks "009"; any other first character leaves "000". The
      // factor is then applied to the table rate through M.multiply, M.rshift and M.setlen.
      String mode_rate="000", ret;
      if(mode.charAt(0)=='1')mode_rate   ="100";
      if(mode.charAt(0)=='2')mode_rate   ="052";
      if(mode.charAt(0)=='4')mode_rate   ="027";
      if(mode.charAt(0)=='0')mode_rate   ="009";
      ret = M.rshift(M.multiply(premium, mode_rate, 0), 2, '0');
      ret = M.setlen(ret, 9);
      return ret;
    }

    //---- for PA code at termlife.tlphead
    private void forPAPlan(String planCode) {
    	// Rebuilds the rider list from the plan's PA rider table. vRid is cleared and refilled
    	// with String arrays of rider type, premium, "0" and sum, then shared as vnRider, so from
    	// here on vRid holds no Records.
    	String tmps="0";
        boolean passAge=true;
        vRid.clear();//  remove mainrider
       
        // paAge is derived from the insured age and the year part of payPeriod.
        String paAge = M.dec(M.addnum(hp.get("insuredAge"), hp.get("payPeriod").substring(0, 2)));
        Vector riders = null;
        
        
        new Vector();
        // When the plan's age check fails, no riders are priced and the period premium stays "0";
        // GT02 and TY still pass while paAge compares at or below "67".
        if(!tlp.minMaxAge(paAge, hp.get("effectiveDate"),hp.get("occupationType"))){
        	passAge=false;
        	if (hp.get("planCode").compareTo("GT02")==0||hp.get("planCode").compareTo("TY")==0)
        	if ((M.cmps(paAge, "67")<=0)) 
        		passAge = true;
        }
        System.out.println("AGE OK = "+passAge);
        // The lookup key depends on the plan. PA plans use the occupation type (forced to "1" for
        // TQ and GT03) and the edited PA plan; DE uses paAge and the mode; DC5 uses paAge and
        // occupation; DC4 uses occupation without paAge; DE3 and DE4 use paAge and sales channel;
        // the rest use sales channel.
        if(PlanType.isPAPlan(planCode))
         { if (hp.get("planCode").compareTo("TQ")==0||
        		hp.get("planCode").compareTo("GT03")==0) 
        	 riders=tlp.riderType("S", 
        		 paAge, "1", M.edits(hp.get("planPA")));
        	 else 
        	 riders=tlp.riderType("S", 
                     paAge, hp.get("occupationType"), M.edits(hp.get("planPA")));
         }
      else if(hp.get("planCode").compareTo("DE")==0){
        riders=tlp.riderType("S", 
            paAge, hp.get("mode"), hp.get("planPA"));
        
      }   
      else if(hp.get("planCode").compareTo("DC5")==0){
          riders=tlp.riderType(
        	 paAge, hp.get("occupationType"), hp.get("mode"), hp.get("planPA"));
      }
      else if(hp.get("planCode").compareTo("DC4")==0){
          riders=tlp.riderType("S", hp.get("occupationType"), hp.get("mode"),
              hp.get("planPA"));
      }       
      else if (hp.get("planCode").compareTo("DE3")==0||hp.get("planCode").compareTo("DE4")==0){
    	  riders=tlp.riderType(
            	 paAge, hp.get("salesChannel"), hp.get("mode"), hp.get("planPA"));
      }else 
        riders=tlp.riderType("S", 
                           hp.get("salesChannel"), hp.get("mode"), hp.get("planPA"));

       tmps="0";
       System.out.println("VR = "+riders.size()+" "+tlp.minMaxAge(hp.get("insuredAge"), hp.get("effectiveDate"),hp.get("occupationType")));
       for(int i=0;passAge&&riders!=null&&i<riders.size(); i++)
       {
         if(riders.elementAt(i)!=null)
         {  Record tempz = (Record)riders.elementAt(i);
            // The period total is the sum of the table premiums; the DD adjustment below changes
            // only the reported sum.
            tmps = M.addnum(tmps, tempz.get("premium"));
            
            TmpRider rec1 = new TmpRider();
            rec1.set(' ');
            rec1.set("riderType", tempz.get("riderType"));
            rec1.set("sum", tempz.get("sum"));
            rec1.set("premium", tempz.get("premium"));
            rec1.set("status", "N");
            
            // DD riders on plans that are neither DMPA nor fixed-DD get a larger sum after the
            // first year: the year is capped at "06" and combined with 0.05 and the sum to give
            // the amount added.
            if (!PlanType.isDMPAPlan(planCode) && rec1.get("riderType").compareTo("DD")==0
            		&& !PlanType.isFixDD(planCode) && M.ctoi(hp.get("payPeriod").substring(0,2))>1) {
            	String discount = "0";
            	String disYear = hp.get("payPeriod").substring(0,2);
            	if (M.ctoi(disYear)>=6)
            		disYear = "06";
            	discount = M.multiply(rec1.get("sum"), M.multiply(M.dec(disYear) ,"0.05",2), 0);
            	rec1.set("sum",M.addnum(rec1.get("sum"),discount));
            }
            
            vRid.addElement(new String[]{rec1.get("riderType"),
                                              rec1.get("premium"),
                                          "0",
                                          rec1.get("sum")
                                          });
         }
       } // for
       vnRider=vRid;
      
       // Under KB_B the rows are still produced, but the period premium keeps its "0".
       if(!KB_B) this.periodPremium = tmps;
    }
   public String currentMode()
    {
    	// Both paths return the head's mode.
    	if(M.match(2,"90",0,hp.get("planCode"), 0)||M.match(2,"99",0,hp.get("planCode"), 0))
    			return hp.get("mode");
	      return hp.get("mode");
    }

    String getSex()
    {
      // Defaults to "M" and uses the stored sex only when the name record for nameID and then its
      // person record are both found.
      String ret="M";
      Mrecord mn=Masic.opens("name@mstperson");
      Mrecord mp=Masic.opens("person@mstperson");
      if(mn.equal(hp.get("nameID")) && mp.equal(mn.get("personID")))
        ret = mp.get("sex");
      return ret;
    }
    
    boolean isPrachaniyom(String planCode)
    {
      // Fifteen codes made of a letter A, B or C followed by 1 to 5; getCalRec uses the rest of
      // the code after the letter as the parent sex.
      String plans[]={"A1", "A2", "A3", "A4", "A5", 
    		  		"B1", "B2", "B3", "B4", "B5", 
    		  		"C1", "C2", "C3", "C4", "C5"};
      boolean ret=false;
      
      for(int i=0; i<plans.length; i++)
      {
        if(plans[i].compareTo(planCode)==0)
        {
          ret=true;
          break;
        }
      }
      return ret;
    }
    
    private String useNewPlan(String planCode) {
    	// Maps six older plan codes to replacements, e.g. PT19 to PT01; any other code, including
    	// one already replaced, is returned unchanged.
    	String rt = planCode;
    	if (planCode.compareTo("TE01") == 0) 
    		rt= "TE12";
    	else if (planCode.compareTo("TE02")==0)
    		rt= "TE13";
    	else if (planCode.compareTo("DG3")==0)
    		rt= "DG3C";
    	else if (planCode.compareTo("DG4")==0)
    		rt= "DG4C";
    	else if (planCode.compareTo("PT19")==0)
    		rt= "PT01";
    	else if (planCode.compareTo("PT20")==0)
    		rt= "PT02";
    	
    	return rt;
    }
    
    private String useNewRider(String rier) {
    	// Maps older rider codes to newer ones, e.g. C01 to C04 and C19 to C15; unlisted codes
    	// pass through.
    	String rt = rier;
    	if (rier.compareTo("C01") == 0) 
    		rt= "C04";
    	else if (rier.compareTo("C02")==0)
    		rt= "C05";
    	else if (rier.compareTo("C03")==0)
    		rt= "C06";
    	else if (rier.compareTo("C11")==0)
    		rt= "C13";
    	else if (rier.compareTo("C12")==0)
    		rt= "C14";
    	else if (rier.compareTo("C03")==0)
    		rt= "C06";
    	else if (rier.compareTo("C17")==0)
    		rt= "C08";
    	else if (rier.compareTo("C18")==0)
    		rt= "C09";
    	else if (rier.compareTo("C19")==0)
    		rt= "C15";
    	else if (rier.compareTo("C20")==0)
    		rt= "C16";
    	
    	
    	return rt;
    }
    private String changeToOldRider(String rier) {
    	// Maps newer rider codes back for rows of older plans, e.g. C05 to C02 and C13 to C11;
    	// unlisted codes pass through.
    	String rt = rier;
    	if (rier.compareTo("C04") == 0) 
    		rt= "C01";
    	else if (rier.compareTo("C05")==0)
    		rt= "C02";
    	else if (rier.compareTo("C06")==0)
    		rt= "C03";
    	else if (rier.compareTo("C13")==0)
    		rt= "C11";
    	else if (rier.compareTo("C14")==0)
    		rt= "C12";
    	else if (rier.compareTo("C17")==0)
    		rt= "C08";
    	else if (rier.compareTo("C18")==0)
    		rt= "C09";
    	
    	return rt;
    }
    
    private Record getCalRec()
    {
    	// Builds the calculation record used by every CalRiderPremium call in ordinary(): reset
    	// with '0', then given insured age, sex, pay and endowment years from the plan spec, the
    	// current due date, plan code and packageNo as planPA.
    	Record crec = CalRiderPremium.getVarRec();
    	crec.set('0');
    	crec.set("age", hp.get("insuredAge"));
    	crec.set("sex", sex);
    	// Parent fields default to "00" and either the plan-code suffix or "M", and are
    	// overwritten by hk's values when a parent record is supplied.
    	crec.set("parentAge", "00");
    	if(isPrachaniyom(hp.get("planCode")))
    		crec.set("parentSex", hp.get("planCode").substring(1));
    	else    		
    		crec.set("parentSex", "M" );
    	crec.set("insureYear", tlp.endowmentYear(hp.get("insuredAge")));
    	crec.set("payYear", tlp.payYear(hp.get("insuredAge")));
    	crec.set("effectiveDate", hp.get("effectiveDate"));
    	crec.set("mode", currentMode());
    	crec.set("occupationType", hp.get("occupationType"));
    	// "99" marks no spouse and no child; getMainExtra turns it into "N", and any real age into
    	// "Y".
    	crec.set("spouse",      "99");
        crec.set("children",    "99");
        crec.set("dueDate", Insure.dueDate(
        		hp.get("mode"),
                hp.get("effectiveDate"),
                hp.get("payPeriod")
                ));
        crec.set("planCode", hp.get("planCode"));
        crec.set("planPA", packageNo);
        System.out.println("bingo 2  dueDate : "+crec.get("dueDate"));
      if(hk!=null){
        crec.set("parentAge", hk.get("parentAge"));
        crec.set("parentSex", hk.get("parentSex"));
      }

      // vDpd is read without a null check, so a null dependent vector fails here. Dependents with
      // status T are ignored; a spouse sets the spouse age, and every other dependent replaces
      // children when its age compares lower, e.g. ages "12" then "07" leave "07".
      for(int i=0; i<vDpd.size(); i++)
      {
        Record temp = (Record)vDpd.elementAt(i);
        if(temp.get("status").compareTo("T")!=0)
        {
          if(temp.get("dependentType").compareTo("S")==0)
            crec.set("spouse", temp.get("age"));
          else if(M.cmps(temp.get("age"), crec.get("children"))< 0)
            crec.set("children", temp.get("age"));
        }
      }
      
      crec.set("firstPayDate", firstPayDate);
      return crec;
    }
    void setForExpand(String rdType, String age, String payAtYear)
    {
    	// Needs rsp to be set for the current rider, which ordinary() does before any call here;
    	// results accumulate in expandRider and hpmAdjust.
    	System.out.println(policyNo+" : setForExpand : age = "+age+" : payAtYear = "+payAtYear);
    	String AtAge  =  M.addnum(age, payAtYear);
    	System.out.println("AtAge = "+AtAge + " +expandAge - "+expandAge);
    	
    	 // When AtAge, built from age and the year, lies between 66 and 70 and expandAge is 70,
    	 // the rider's abbreviation goes into its slot, e.g. an Rp rider at AtAge 68 fills slot 2.
    	 if (M.ctoi(AtAge)>=66
    	   	&& M.ctoi(AtAge)<=70
         	&& M.ctoi(expandAge)==70) {
           	if(RiderType.isAnySP(rdType)&&
           			!RiderType.isSPPlus(rdType))
           		this.expandRider[0] = this.rsp.abbName();
             	else if (RiderType.isVip(rdType)||
        				  RiderType.isVipDeduct(rdType))
        		 			this.expandRider[1] = this.rsp.abbName();
        		 	else if(RiderType.isRp(rdType))
        		 				this.expandRider[2] = this.rsp.abbName();
             	System.out.println("******* 1"+rdType+" 0: "+this.expandRider[0]+" 1: "+this.expandRider[1]+" 2: "+this.expandRider[2]);
         }

        if (M.ctoi(AtAge)>=66
    	   	&& M.ctoi(AtAge)<=80
         	&& M.ctoi(expandAge)==80){
         }
        System.out.println(policyNo+": ZA : rdType = "+rdType+" : payPeriod = "+hp.get("payPeriod")+" : payAtYear = "+payAtYear+" : rsp.ageRange = "+rsp.ageRange(age, payAtYear)+" : isOldRpg = "+isOldRpG);
        // A rider that arrived as RpG is reported under the converted RpG code even after being
        // renamed HCG.
        if (isOldRpG)
        	rdType = M.stou("รพG");
        // Only on the first installment of a year, and only when rsp.ageRange accepts the age and
        // year, is the rider code appended to hpmAdjust with a leading space; D11 codes are first
        // mapped through Insure.riderMapping.
        if ( hp.get("payPeriod").substring(2).compareTo("01") == 0&&
        		rsp.ageRange(age, payAtYear)) {
        	System.out.println(policyNo+"-- isD11 - "+RiderType.isD11(rdType));
        	if (RiderType.isD11(rdType)) 
        		rdType = Insure.riderMapping(rdType);
        	System.out.println(policyNo+"--- rdType = "+rdType);
        	hpmAdjust = hpmAdjust + " "+rdType;
        }
        System.out.println(policyNo+"--- hpmAdjust = "+hpmAdjust);
    	
    } // endmethod
    
    public String[] getExpandRider()
    { return expandRider; }
    public String hpmAdjust()
    { return hpmAdjust; }
    public String getCurrentMode()
    {
      return currentMode;
    }
    public String insuredYear()
    {  return tlp.endowmentYear(hp.get("insuredAge")); }
    public String payYear()
    {  return tlp.payYear(hp.get("insuredAge")); }
    public boolean isMaturedPeriod()
    {
      // True once the year part of payPeriod compares above the plan's pay years for the insured
      // age.
      return M.cmps(hp.get("payPeriod").substring(0,2),
                      tlp.payYear(hp.get("insuredAge"))) > 0;
    }
    /**
     * Set during the KB step of ordinary(); it keeps its "00" default when that step does not run.
     */
    public String parentYear()
    { return kbInsuredYear; }

    String getExpandAge(Record crec,String rdType)
    {
    	// Gives the age up to which an expanding rider stays payable: "85" for D11 at once, "70"
    	// for VIP-type riders due after one fixed date or Rp riders effective from another, else
    	// "65"; the "80" group below overrides every result except D11.
    	String ret = "65";
    	String startDate_10="25451231";
		String startDate_13="25451001";
    	
    	if (RiderType.isD11(rdType))
    		return "85";
    		
    	 if(RiderType.isVip(rdType)||
        				  RiderType.isVipDeduct(rdType)
        				  ||rdType.substring(0,1).compareTo(M.stou("พ"))==0
        				  ||rdType.substring(0,1).compareTo(M.stou("ภ"))==0		
        				){
    		 startDate_10 = "25460331";
    		 startDate_13 = "25460331";
    		 
    		 // The due date uses the mode, effective date and payPeriod of the record passed in;
    		 // ordinary() passes the head record, which carries all three.
    		 String dueDate = Insure.dueDate(
    					crec.get("mode"),
    					crec.get("effectiveDate"),
    					crec.get("payPeriod"));
    		 if (M.cmps(dueDate, startDate_10)>0)
            	ret = "70";
    	 } else if (RiderType.isRp(rdType)&&M.cmps(crec.get("effectiveDate"), 
        		"25500301")>=0)
            	ret = "70";
        
        if (rdType.charAt(0)=='S'||rdType.charAt(0)=='G'||
        		rdType.charAt(0)=='F'|| rdType.charAt(0)=='T'||
        		rdType.charAt(0)=='H'
        		|| RiderType.isRpG(rdType)
            	|| RiderType.isVip6(rdType)
            	|| RiderType.isVip5(rdType)
            	|| RiderType.isVipDeduct(rdType)
            	|| RiderType.isSmartVip(rdType)
            	|| RiderType.isRpL(rdType)
            	|| RiderType.isTr48(rdType)
        		)
            	ret = "80";
        
        System.out.println("riderType endowmentAge : "+ret+" "+rdType);
    	return ret;
    }
    
    /**
     * Prices a standard plan: the life premium first, then each rider in vRid, then the KB rider
     * with the other riders' total as its base. Each rider handled adds one vnRider row and,
     * unless KB_B, its premium plus extras to periodPremium.
     */
    private void ordinary() 
    {
        System.out.println("ordianry");
        Record crec=null, mainExtra=null;
        String[] extras=null;
     String lifeP = getLifePremium();
     System.out.println("life  - "+lifeP);
     // DM plans that are not YRT and cannot change mode (DP7 excepted) report only the life row
     // and skip rider pricing; DP7 instead forces recalculation.
     if(PlanType.isDMPlan(hp.get("planCode"))&& !PlanType.isYRT(hp.get("planCode")) &&
       !canChangeMode(hp.get("planCode"))&&!hp.get("planCode").trim().equals("DP7")){
       vnRider.add(new String[]{M.stou("ชว"),
                                lifeP,"0"});
       this.periodPremium = lifeP;
       System.out.println("periodPremium : "+this.periodPremium);
       return;
     }else if (hp.get("planCode").trim().equals("DP7"))
       reCal = true;
     currentMode=currentMode();
     // Mode "9" counts as one payment a year and "0" as twelve; other modes use their numeric
     // value.
     int iMode = currentMode.compareTo("9") ==0 ? 1 :
                 currentMode.compareTo("0") ==0 ? 12 :
                 M.ctoi(currentMode);
     int i=1,
         j=0;
     System.out.println("Get Cal Rec () = "+hp.get("insuredAge"));
     crec  = getCalRec();
     mainExtra=getMainExtra();
     System.out.println("Get Cal Rec () after = "+crec.get("age"));
     System.out.println("life");

	  // Reset here so that setForExpand calls from this run start from empty results.
	  hpmAdjust = "";
	  expandRider = new String[] {"", "", ""};
      String premium="0", prm="0"; 
      String addExtraPremium="0"; 
      Record kbRider=null;
      String loopSum = hp.get("sum");
        crec.get("effectiveDate");
        System.out.println("vRid = "+vRid.size());
        int existIsOld = 0;
     for(int k=0; k<vRid.size(); k++)
     {
    	isOldRpG = false;
        Record temp = (Record)vRid.elementAt(k);
        System.out.println("vRid "+policyNo+"--- riderType = "+temp.get("riderType")+" : status = "+temp.get("status") +" : premium = "+temp.get("premium"));
        
        //...KB Adult/Life
        if(RiderType.isKb(temp.get("riderType")) && 
           "NSB".indexOf(temp.get("status")) >=0)
        {
          // The KB rider is set aside and priced after the loop, and the last one found wins. It
          // is marked T, which later yields a zero row, when KB_B is set or the year part of
          // payPeriod does not compare above coverYear.
          kbRider = temp;
          if(KB_B || M.cmps(hp.get("payPeriod").substring(0,2), 
                              coverYear)<=0)
            kbRider.set("status", "T");
          continue;
        }else if (RiderType.isKj2(temp.get("riderType")))
        	existIsOld = 1;
        // Only riders with status N or S are priced; other riders add no row.
        if(temp.get("status").compareTo("N")==0 || temp.get("status").compareTo("S")==0)
        { 
          String endYear="0";          
          i = M.ctoi(temp.get("year"))*iMode;
          j = M.ctoi(hp.get("payPeriod").substring(0,2));
          // rsp must be assigned here, before setForExpand runs for this rider.
          rsp = RiderSpec.riderType(temp.get("riderType"));
          String attainedAge = M.dec(M.addnum(hp.get("insuredAge"), hp.get("payPeriod").substring(0, 2)));
          // Life, RP and TP riders run for the plan's pay years; under ET the rider sum is set to
          // the head sum.
          if (RiderType.isLife(temp.get("riderType")) 
        		  || temp.get("riderType").compareTo("RP")==0
        		  || temp.get("riderType").compareTo("TP")==0) {
        	  endYear = tlp.payYear(hp.get("insuredAge"));
            	if (tlp.code().compareTo("ET") == 0)
            		temp.set("sum",loopSum);
          } else {
        	  // Other riders are renamed through useNewRider by the same cutoff rule the
        	  // constructors apply to the plan code.
        	  if(M.cmps(crec.get("dueDate"), "25610601")>=0){
      			if(hp.get("payPeriod").substring(2).compareTo("01")!=0) {
      				if(M.cmps(Insure.dueDate(
	            			hp.get("mode"),
	            			hp.get("effectiveDate"),
	            			hp.get("payPeriod").substring(0,2)+"01"
	            			),"25610601")>=0){
	        	  		temp.set("riderType",useNewRider(temp.get("riderType")));
      				}
      			}else{
      				temp.set("riderType",useNewRider(temp.get("riderType")));
      			}
      		}else { //old rider
      			temp.set("riderType",temp.get("riderType")); 
      		}
        	  
        	  // rp changes to HC
        	  if (temp.get("riderType").compareTo(M.stou("รพG"))==0) {
        		 System.out.println("FirstPayDate - "+firstPayDate);
        		 j = M.ctoi(hp.get("payPeriod").substring(0,2));
        		 isOldRpG = true;
        		 if (j<=2) {
        			 if (j == 1) {
        				 if(M.cmps(firstPayDate,"25610502")>=0)
        					 temp.set("riderType","HCG");
        			 } else {
        				 String due2Year = Insure.dueDate(
								hp.get("mode"),
								hp.get("effectiveDate"),
								"0201"); 
        				 System.out.println("Due 0201 = "+due2Year);
        				 if (M.cmps( due2Year,"25610502")>=0)
        					 temp.set("riderType","HCG");
        			 }
        		 } else { // j>2
        			 String due2Year = Insure.dueDate(
     								hp.get("mode"),
     								hp.get("effectiveDate"),
     								hp.get("payPeriod").substring(0,2)+"01");
        			 if(M.cmps(due2Year
        					 			,"25610502")>=0)
        				 temp.set("riderType","HCG");
        		 }
        		  
        	  } // Change Rp to HC
        	  
        	  // endYear is the rider's cover length from CalRiderPremium for the record built by
        	  // getCalRec.
        	  endYear = CalRiderPremium.endowmentYear(crec, 
                  		temp.get("riderType"));
        	  
        	  System.out.println("bingo-----"+temp.get("riderType")+" "+attainedAge+" "+endYear);
	        	if (RiderType.isAnySP(temp.get("riderType"))
	              || RiderType.isRp(temp.get("riderType"))
	              || RiderType.isSPGold(temp.get("riderType"))	
	              || RiderType.isSP2(temp.get("riderType"))	
	              || RiderType.isVipDeduct(temp.get("riderType"))	
	              || RiderType.isVip(temp.get("riderType"))	
	              || RiderType.isSPJ(temp.get("riderType"))	
	              || RiderType.isRpG(temp.get("riderType"))
	              || RiderType.isD11(temp.get("riderType"))
	            		  ) {
	        		// Expanding riders stop only when the attained age compares above the
	        		// expansion age; other riders stop when the year part of payPeriod compares
	        		// above endYear, or always on plans accepted by isTLThanaPitak.
	        		expandAge = getExpandAge(hp,temp.get("riderType")) ;
	        		
	        		System.out.println("ExpandAge = "+expandAge+attainedAge);
	        		
	        		if(M.cmps(attainedAge, expandAge) > 0)
	        			endYear = "0";
	        		
	        	} else if (M.cmps(hp.get("payPeriod").substring(0,2),
	        			  endYear) >0 ||PlanType.isTLThanaPitak(hp.get("planCode")))
	        				endYear = "0";
          }
          System.out.println("test test 000000");
          System.out.println("rider --> "+temp.get("riderType")+" : payYear = "+endYear);
          if(M.cmps(endYear,"0") <0) endYear = "0";
        
          // When the head status starts with B, only the listed rider families stay payable; all
          // others get endYear "0".
          if(hp.get("policyStatus1").charAt(0) == 'B' && 
              !RiderType.isAnySP(temp.get("riderType")) &&
              !RiderType.isSPGold(temp.get("riderType")) &&
              !RiderType.isSP2(temp.get("riderType")) &&
              !RiderType.isSPJ(temp.get("riderType")) &&
              !RiderType.isVip(temp.get("riderType")) &&
      		  !RiderType.isVipDeduct(temp.get("riderType"))
      		  && !RiderType.isSr(temp.get("riderType"))
      		  && !RiderType.isSr2(temp.get("riderType"))
      		  && !RiderType.isSr4(temp.get("riderType"))
      		  && !RiderType.isRp(temp.get("riderType"))
      		  && !RiderType.isRpG(temp.get("riderType"))
      		  && !RiderType.isRpL(temp.get("riderType"))
      		  && !RiderType.isTr48(temp.get("riderType"))
      		  && !RiderType.isGIO_Cancer(temp.get("riderType"))
      		  && !RiderType.isJp(temp.get("riderType"))
          	&& !RiderType.isD11(temp.get("riderType"))
          	) endYear = "0";

          System.out.println(">>>>>>>>>>>>>>>> test test "+policyNo+" : riderType = "+
        		  temp.get("riderType")+" : planCode = "+hp.get("planCode")
        		  +" : isYRT = "+PlanType.isYRT(hp.get("planCode")));
          
          // When M.itis reports endYear as zero, the rider gets a zero row without pricing, except
          // on YRT plans.
          if(M.itis(endYear,'0') && !PlanType.isYRT(hp.get("planCode")))
          {
            setVnrider(temp,"0","0");
            System.out.println("A---- "+"continue");
            continue;
          }
          
          // TE07 and TW plans drop riders once the attained age compares above the plan's maximum
          // age for the effective date.
          if(tlp!=null && (hp.get("planCode").compareTo("TE07")==0 ||
        		  hp.get("planCode").startsWith("TW")) && M.cmps(attainedAge,
              tlp.maxAge(hp.get("effectiveDate")))>0)
          {
        	System.out.println("TLP = "+tlp.maxAge(hp.get("effectiveDate"))+" "+
        			attainedAge);
        	setVnrider(temp,"0","0");
            System.out.println("B---- "+"continue");
            continue;
          }

          prm = "0";
          System.out.println(policyNo+" payPeriod = "+hp.get("payPeriod")+" : +tlp.endowmentYear = "+tlp.endowmentYear(hp.get("insuredAge"))+" : isYRT = "+PlanType.isYRT(hp.get("planCode")));
          // Past the endowment year, non-YRT plans price the rider at "0".
          if(M.cmps(hp.get("payPeriod").substring(0,2),
        		  			tlp.endowmentYear(hp.get("insuredAge"))) > 0
        		  			&& !PlanType.isYRT(hp.get("planCode")))
          {
            System.out.println(">>>>>>>>>>>> ==== prm : "+prm);
          	temp.set("premium", prm);
          }
          else if(!RiderType.isLife(temp.get("riderType")) &&
                   temp.get("riderType").compareTo("RP")!=0)
          {
            // Riders outside the special families (C00 and C07 count as ordinary) keep the stored
            // premium unless reCal. With reCal, plan "07" or a TP rider keeps only TP's stored
            // premium and prices others at "0"; the rest are computed by CalRiderPremium for year
            // j.
            if(!RiderType.isAnySP(temp.get("riderType")) &&
 		   !RiderType.isRp(temp.get("riderType")) &&
 		   !RiderType.isRpG(temp.get("riderType")) &&
 		   !RiderType.isRpL(temp.get("riderType")) &&
 		   !RiderType.isTr48(temp.get("riderType")) &&
 		   !RiderType.isSr4(temp.get("riderType")) &&
 		   !RiderType.isSr(temp.get("riderType")) &&
 		   !RiderType.isSr2(temp.get("riderType")) &&
 		   !RiderType.isKj2(temp.get("riderType")) 
 		   && !RiderType.isD11(temp.get("riderType")) 
 		   && !RiderType.isVipDeduct(temp.get("riderType")) 
 		   && !RiderType.isGIO_Cancer(temp.get("riderType")) 
 		   && (!RiderType.isCancer(temp.get("riderType"))
 				   ||temp.get("riderType").compareTo("C00")  == 0 
 				   ||temp.get("riderType").compareTo("C07")  == 0 
 				   )
 		   && !RiderType.isSmartVip(temp.get("riderType")) 
 		   && !RiderType.isRpG(temp.get("riderType"))
 		  && !RiderType.isSPJ(temp.get("riderType"))
 		  && !RiderType.isSPGold(temp.get("riderType")) 
 		 && !RiderType.isSP2(temp.get("riderType"))	
 		 && !RiderType.isVip(temp.get("riderType"))	
               ){
            	  System.out.println(policyNo+
            			  "<<<<<<<<<<<<<<<<<< test "+temp.get("riderType") +" : recel "+reCal);
            	  if (!reCal) {
            		  prm = temp.get("premium");
            	  }else {
				      System.out.println("02 year : " + j);
				      if (hp.get("planCode").compareTo("07")==0||
				    	  temp.get("riderType").compareTo("TP")==0)
				    	  prm = temp.get("riderType").compareTo("TP")==0?
				    			  temp.get("premium"):"0";
				      else {
				    	  // For policies effective before a fixed date that also carry a Kj2
				    	  // rider, this rider sets children to "44" on the shared crec, and the
				    	  // value stays there for the remaining riders.
				    	  if (M.cmps(hp.get("effectiveDate"),"25290516")<0
				    			  && temp.get("riderType").compareTo(M.stou("อบ2"))==0
				    			  && existIsOld != 0)
				    		  crec.set("children", "44");
				          prm = CalRiderPremium.calculate(crec, temp.get("riderType"),
				            			temp.get("sum"), M.itoc(j));
				      }
            	  
				      System.out.println("02 premium : " + prm);
				      temp.set("premium", prm);
            	  }
				      System.out.println("<<<<<<<<<<<<<<<<<< test000 : prm : "+prm);
				      
            } else {
            	System.out.println(policyNo+"========= test is Cancer "+RiderType.isCancer(temp.get("riderType")));
            	System.out.println(policyNo+"========= test is Cancer "+packageNo.trim().length());
            	// Special-family riders on BTV plans, or when a package was detected, are
            	// recalculated only on DG5 and DG5C; others keep the stored premium even under
            	// reCal. Without a package they are always recalculated and passed to
            	// setForExpand.
            	if (hp.get("planCode").compareTo("BTV")==0
					|| packageNo.trim().length()>0) {
					if (hp.get("planCode").compareTo("DG5")==0
					||hp.get("planCode").compareTo("DG5C")==0){
					System.out.println("01 year : "+j+" : " + temp.get("riderType"));
					prm = CalRiderPremium.calculate(crec, temp.get("riderType"),
						   temp.get("sum"), M.itoc(j));
					setForExpand(temp.get("riderType"), crec.get("age"), hp.get("payPeriod").substring(0,2));
					System.out.println("01 premium : " + prm);
					temp.set("premium", prm);
					} else {
						prm = temp.get("premium");
					}
					
				} else {
								
				      System.out.println("01 year : " + j+" : " + temp.get("riderType"));
				      prm = CalRiderPremium.calculate(crec, temp.get("riderType"),
				                  temp.get("sum"), M.itoc(j));
				      setForExpand(temp.get("riderType"), crec.get("age"), hp.get("payPeriod").substring(0,2));
				      System.out.println("01 premium : " + prm);
				
				      temp.set("premium", prm);
				}
            	System.out.println(policyNo+"========= test "+temp.get("riderType")+" prm : "+prm);
            }
          }else {
              System.out.println(">>>>>>>>>>> test is YRT "+PlanType.isYRT(hp.get("planCode")));
              // Non-YRT plans take the life premium computed earlier. YRT plans price life riders
              // from the plan table at the age reached in year j and use nine zeros when no rate
              // is returned; an RP rider on a YRT plan keeps prm "0".
              if(!PlanType.isYRT(hp.get("planCode"))) {
            	  prm = lifeP;
                  temp.set("premium", prm);
              } else if(RiderType.isLife(temp.get("riderType"))) {
                  String ageAtPay = M.dec(M.addnum(hp.get("insuredAge"), M.itoc(j)));
                  prm = tlp.premium(crec.get("sex"), // sex
                                    ageAtPay, // age
                                    crec.get("mode"), // mode
                                    temp.get("sum") // sum
                                    );
                  if(prm==null) prm = M.clears('0', 9);
                  temp.set("premium", prm);
              }
              System.out.println(">>>>>>>>>>> test prm : "+crec.get("planCode")+" "+prm);
          }
          
              
       
         // Extras are fetched for every priced rider but count only while j does not exceed
         // endYear and the plan is neither single-premium nor isThanaPitak; on TE07 they always
         // count.
         extras=getRiderExtra(mainExtra, temp, endYear, "0");
         System.out.println("extra - "+temp.get("riderType")+" "+extras[0]+" "+extras[1]);
         // a keeps the base premium so the row can report base and extra separately.
         String a = prm;
         if (hp.get("planCode").compareTo("TE07")!=0 &&(j>M.ctoi(endYear)||
        		  PlanType.isSinglePremiumPlan(hp.get("planCode"))||
                  PlanType.isThanaPitak(hp.get("planCode")))) {
            extras = new String[] {"0","0"};
          } else {
              prm     = M.addnum(M.addnum(prm, extras[0]), extras[1]);
          }
          if(!KB_B)
              this.periodPremium =  M.addnum(this.periodPremium, prm);
          // premium collects every rider's total including extras and later becomes the base for
          // the KB rider.
          premium = M.addnum(premium, prm);
          addExtraPremium = M.addnum(addExtraPremium, prm);
          setVnrider(temp, a, M.addnum(extras[0], extras[1]));
      } // if
     }// 02 for
     //.... KB-M or KB-P
     if(kbRider!=null && "NSBTA".indexOf(kbRider.get("status")) >=0)
     {    	 
    	 System.out.println(">>>><<<<< : test");
       crec.set("age", hp.get("insuredAge"));
       String endYear = CalRiderPremium.endowmentYear(crec, kbRider.get("riderType"));
       if(M.cmps(endYear,"0") <0) kbInsuredYear = "0";
       else kbInsuredYear = endYear;
       if(kbRider.get("status").charAt(0) == 'B' ||
          kbRider.get("status").charAt(0) == 'T' ||
    		  M.cmps(kbInsuredYear, hp.get("payPeriod").substring(0,2)) <0
          )
       {
         setVnrider(kbRider,"0","0");
         return;
       }
       i = M.ctoi(kbInsuredYear)*iMode;
       int kbUnit=1;
       extras=getRiderExtra(mainExtra, kbRider,
                                kbInsuredYear, premium);
       prm = CalRiderPremium.calculate(crec,
                                       kbRider.get("riderType"),
                                       premium,
                                       M.itoc(kbUnit));
       System.out.println(">>>><<<<< : test prm : "+prm);
       kbRider.set("premium", prm);
       String a = prm;
       String b = M.addnum(M.addnum(prm,extras[0]),extras[1]);
       // This addition is not guarded by KB_B; under KB_B the rider was already marked T and left
       // through the zero-row return.
       this.periodPremium = M.addnum(this.periodPremium, b);
       addExtraPremium = M.addnum(addExtraPremium, b);
       if( kbRider.get("status").charAt(0) == 'B' ||
           kbRider.get("status").charAt(0) == 'T' )
       kbInsuredYear = endYear;
       else
       kbInsuredYear = "0";
       setVnrider(kbRider,a, M.addnum(extras[0],extras[1]));
     }
  } // end method

    private Record getMainExtra()
    {
     // Builds the extra-premium input from a fresh getCalRec record, so it repeats the dependent
     // scan and the due-date lookup.
     Record mPrm = getCalRec();
     RmainExtra recEx = new RmainExtra();
     System.out.println("Get Main Extra crec.age - "+mPrm.get("age"));
     recEx.set("planCode",        hp.get("planCode"));
     recEx.set("age",             mPrm.get("age"));
     recEx.set("sex",             mPrm.get("sex"));
     recEx.set("kbAge",           mPrm.get("parentAge"));
     recEx.set("kbSex",           mPrm.get("parentSex"));
     recEx.set("effectiveDate",   mPrm.get("effectiveDate"));
     recEx.set("occupation",      mPrm.get("occupationType"));
     recEx.set("mode",            mPrm.get("mode"));
     recEx.set("spouse",          mPrm.get("spouse").compareTo("99") == 0?"N":"Y"); 
     recEx.set("child",           mPrm.get("children").compareTo("99") == 0?"N":"Y");
   return recEx;
    }

    private String[] getRiderExtra(Record main, Record rd, String payYear, String premium)
    {
        // Returns the EM and EU extras for a rider. Without reCal (and outside TE07 and D11), the
        // stored extraPremium is returned as the first element; zero EmRate and EpUnderwrt give
        // none; otherwise ExtraPrm computes both and the rider's EpFromEm and extraPremium are
        // updated.
        String[] ret={"0", "0"};
        
        // ULIP plans never charge extras on an RPP rider.
        if (PlanType.isULIP(main.get("planCode"))
        	&& rd.get("riderType").compareTo("RPP") == 0) {
        	ret = new String[] {"0","0"};
        } else if(!reCal && hp.get("planCode").compareTo("TE07")!=0 && 
        		!RiderType.isD11(rd.get("riderType")))
     	    ret = new String[] {rd.get("extraPremium"),"0"};
    	else if (M.cmps(rd.get("EmRate"), "0")==0&&
	    				     M.cmps(rd.get("EpUnderwrt"), "0") ==0)
	    			 ret = new String[] {"0","0"};
         else {
       	   // Java groups this as TE07 with a life rider, or any D11 rider. Such riders get no
       	   // extra when the main age is above 60 (85 for D11); otherwise the main record's age
       	   // becomes the attained age, and that change stays on the shared record for later
       	   // riders.
       	   if (hp.get("planCode").compareTo("TE07")==0
       		&& RiderType.isLife(rd.get("riderType"))
       		||RiderType.isD11(rd.get("riderType"))) {
	       		  String attainedAge = M.dec(M.addnum(hp.get("insuredAge"), hp.get("payPeriod").substring(0, 2)));
	        	  int limit = 60;
	        	  if (RiderType.isD11(rd.get("riderType")))
	        		  limit = 85;
	        	  
	        	  if (M.ctoi(main.get("age"))>limit) // no extra above the age limit
	        		  return new String[] {"0","0"};
	        	  System.out.println("get Rider Extra - "+rd.get("riderType")+" "+attainedAge);
	        	  main.set("age", attainedAge);
       	   }
            ExtraPrm obj = new ExtraPrm(main);
            RriderExtra recBack = new RriderExtra();
            recBack.set('0');
            recBack.set("riderType",rd.get("riderType"));
            recBack.set("sum",      rd.get("sum"));
            recBack.set("premium",  rd.get("premium"));
            recBack.set("payYear",  payYear);
            recBack.set("EUYear",  rd.get("year"));
            recBack.set("EM", rd.get("EmRate"));
            recBack.set("EU", rd.get("EpUnderwrt"));
            
            // premium is "0" for riders in the main loop and the accumulated rider total for the
            // KB rider.
            obj.calExtra(recBack, premium, hp.get("sum"));
              
            rd.set("EpFromEm", recBack.get("EP"));
            rd.set("extraPremium", M.addnum(recBack.get("EMPrm"), recBack.get("EUPrm")));
            
            System.out.println("Extra = "+recBack.get("EMPrm")+" "+recBack.get("EUPrm")+" "+rd.get("extraPremium"));
            ret= new String[] {recBack.get("EMPrm"),recBack.get("EUPrm")};
     }
        return ret;
  }  
}
