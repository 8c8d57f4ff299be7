/*
 * Works out the premium schedule for an application, entirely inside the constructor, from record
 * hp, an optional record hk, rider records and the vDpd records. The constructor sizes the
 * per-period premium and extra arrays by hp's firstPay and then takes one of four paths by plan
 * code. Bank MRTA plans copy totalPrem. Industrial plans derive the sum and repeat lifePremium
 * each period. PA plans rebuild the rider list from the plan's rider table. All other plans go
 * through ordinary(), which prices each rider period by period and uses getRiderExtra for extras.
 * Callers read the results through the getters afterwards; hp itself is also written (lifeSum,
 * totalPrem, lifePremium) on several paths.
 */
package utility.underwrite;

import insure.CalPremiumPreferred;
import insure.CalRiderPremium;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;

import java.util.Vector;

import manit.M;
import manit.Record;

import utility.underwrite.tempfile.TmpRider;


public class CalAppPremium{
 final static long serialVersionUID=25550720001L;

  	/**
  	 * hp is read throughout and is also written on some paths. hk may be null, in which case
  	 * getCalRec keeps parentAge "00" and parentSex "M".
  	 */
  	Record hp = null,hk = null;
  	/**
  	 * Slot 0 totals every period and slot 1 only the first year. Slot 2 is set last in the
  	 * constructor from slots 0 and 1. Slots 3 and 4 are first-year totals that ordinary() keeps
  	 * for certain rider groups.
  	 */
  	String [] forRefuse = null ;
  String [] forpm;
  	/**
  	 * There is one entry per paid period, and the length comes from firstPay. Every entry starts
  	 * as "0" so that the accumulating paths can add to it.
  	 */
  	String [] periodExtra, periodPremium;
  	public final static int ALL = 0,FIRST=1, NEXT = 2, SP=3,VP=4 ;
  	/**
  	 * Read once in the constructor. Later hp.set("lifeSum") calls on the industrial, ET or UZA
  	 * paths do not change this field, and this older value is what getRiderExtra passes to
  	 * ExtraPrm.
  	 */
  	String  lifeSum = "0";
  	/**
  	 * vRid is a new vector holding whatever rid.copy() returns, so forPAPlan's clear() never
  	 * empties the caller's vector. vDpd is kept exactly as passed in.
  	 */
  	Vector vRid,   vDpd;
  	TLPlan tlp;
  	/**
  	 * Shape depends on the path: industrial plans store one inner Vector of String[4] rows per
  	 * period; PA and ordinary plans store String[4] rows directly; MRTA leaves it empty.
  	 */
  	Vector forRp ;
  boolean preferred;
  /**
   * Delegates with preferred false, so high-net-worth plans are priced by tlp.premium rather than
   * CalPremiumPreferred.
   */
  public   CalAppPremium(Record hp, Record hk, Vector vRid, Vector vDpd) {
    this(hp,hk,vRid,vDpd,false);
  }
  public   CalAppPremium(Record hp,Record hk,Vector vRid, Vector vDpd, boolean preferred){
        System.out.println("CalAppPremium");
      this.hp = hp;
      this.hk = hk;
    this.preferred = preferred;
      this.vRid = new Vector();

      forRp = new Vector();
      System.out.println("CalAppPremium 111");
      Record rid;
      for(int i =0 ;i < vRid.size(); i++){
       rid = (Record)vRid.elementAt(i);
       this.vRid.addElement(rid.copy());
      }
      this.vDpd = vDpd;


      // The MRTA and PA paths write index 0 of these arrays, so they need a firstPay of at least
      // 1.
      periodPremium = new String[M.ctoi(hp.get("firstPay"))];
      periodExtra = new String[M.ctoi(hp.get("firstPay"))];
      for(int i =0; i < periodPremium.length; i++)
        periodPremium[i] = "0";
      for(int j = 0; j < periodExtra.length; j++)
        periodExtra[j] = "0";
      forRefuse = new String[] {"0","0","0","0","0"};
  forpm = new String[] { "0","0","0","0"} ;
      lifeSum = hp.get("lifeSum");

        tlp = PlanSpec.getPlan(hp.get("planCode"));
        if(tlp == null){
        }
      System.out.println("CalAppPremium 222");
        // MRTA is tested before the industrial and PA checks, so a plan code matching several of
        // them takes the MRTA path.
        if(PlanType.isBankMRTA(hp.get("planCode"))){
          forRefuse[0] = hp.get("totalPrem");
          forRefuse[1] = hp.get("totalPrem");
        periodPremium[0] = hp.get("totalPrem"); 
        }else if(PlanType.isIndustrialPlan(hp.get("planCode"))){
      System.out.println("CalAppPremium 333");
          // The sum is looked up from sex, age and lifePremium passed through M.setlen(...,4). It
          // replaces hp's lifeSum and is also given to a leading life rider.
          String str = tlp.sum(hp.get("sex"),hp.get("insureAge"), M.setlen(hp.get("lifePremium"), 4));
          hp.set("lifeSum", str);
          hp.set("totalPrem", M.multiply(hp.get("lifePremium"),hp.get("firstPay"),0));
          forRefuse[0] = M.multiply(hp.get("lifePremium"),hp.get("firstPay"),0);
          // The slot 1 multiplier is capped at 12: a firstPay of 15 uses "12", while a firstPay of
          // 6 uses "6".
          if(M.cmps(hp.get("firstPay"),"12") > 0)
            forRefuse[1] = M.multiply(hp.get("lifePremium"),"12",0);
          else
            forRefuse[1] = M.multiply(hp.get("lifePremium"),hp.get("firstPay"),0);
          // Only the first rider is checked, and it is updated only when it is a life rider.
          if(!this.vRid.isEmpty()){
            Record rec = (Record)this.vRid.elementAt(0);
            if(RiderType.isLife(rec.get("riderType"))){
              rec.set("sum",str );
              rec.set("premium",hp.get("lifePremium") );
            }
          }
          // Every period adds one inner vector to forRp; it stays empty unless isIndHaveRider
          // holds.
          for(int i= 0; i < periodPremium.length; i++){
     Vector vpm = new Vector();
     
       periodPremium[i]   = hp.get("lifePremium");
          if(PlanType.isIndHaveRider(hp.get("planCode"))){
          	// Three fixed rows are built per period. The first row's amount is lifePremium from
          	// index 5 onward with "80" passed to M.subnum, so lifePremium must be at least 5
          	// characters long or substring throws.
          	String [][] rd = new String[][]{ {M.stou("ชว"), ""}, {M.stou("อ01"), "0027"}, {M.stou("รพ"), "0053"}};
     String sics = "80";
      for(int j = 0 ; j < rd.length; j++){
       forpm = new String []{"","","",""};
       forpm[0] = M.itoc(i+1);
       forpm[1] = rd[j][0];
       if(j == 0)
             forpm[2] =  M.setlen(M.subnum(hp.get("lifePremium").substring(5),sics),4);
      else
        forpm[2] = rd[j][1];
       forpm[3] = M.clears('0', 3);
       vpm.add( forpm);
      }
        }
        forRp.add(vpm);
          }
        }else{
      System.out.println("CalAppPremium 444");
         if(PlanType.isPAPlan(hp.get("planCode")) )
           forPAPlan();
         else
       ordinary();
     }
 	System.out.println("-- forRp = "+forRp);
   // Runs after every path, so slot 2 reflects whichever branch filled slots 0 and 1. On the MRTA
   // path both slots hold totalPrem.
   forRefuse[2] = M.subnum(forRefuse[0],forRefuse[1]);

   }
  /**
   * Returns the internal vector itself, as the other getters return their arrays, so changes made
   * by a caller are seen by this object.
   */
  public Vector getForRp(){
  System.out.println("-- getForRp = "+forRp);
   return forRp;
  }



  public String[] getPeriodPremium(){
   return periodPremium;
  }
  public String[] getPeriodExtra(){
   return periodExtra;
  }
  public String[] getForRefuse(){
    return forRefuse;
  }

  public Vector getVRider(){
    return vRid;
  }


  /**
   * Replaces vRid with TmpRider records built from the plan's rider table for planPA, keeping
   * status "S" on the types that were selected before.
   */
  private void forPAPlan(){
   System.out.println("forPAPlan 111");
  String total= "0";
  Vector vPR = new Vector(), vForRP;
  System.out.println("PA " + vRid.size());
     for(int i = 0; i < vRid.size(); i++){
       Record rec = (Record)vRid.elementAt(i);
      // Trimmed types of the selected riders are remembered before vRid is cleared, because the
      // rebuilt list otherwise marks every rider "N".
      if(rec.get("status").compareTo("S") == 0){
        vPR.addElement(rec.get("riderType").trim());
      }
     }
   vRid.clear();
   vForRP = new Vector();
   System.out.println("my plan PA = "+ hp.get("occupationType") +" "+hp.get("insureAge") +" "+ hp.get("planPA"));
   // TQ and GT03 always look up the table with occupation "1" instead of hp's occupationType.
   if(hp.get("planCode").compareTo("TQ") == 0 || hp.get("planCode").compareTo("GT03") == 0)
   	vForRP = tlp.riderType("S", hp.get("insureAge"), "1", M.edits(hp.get("planPA")));
   else
   	vForRP = tlp.riderType("S", hp.get("insureAge"), hp.get("occupationType"), M.edits(hp.get("planPA")));
  System.out.println("VR = "+((vForRP == null) ? "NULL" : String.valueOf(vForRP.size())));
      // A null vector or null elements are skipped, which leaves vRid, forRefuse and total
      // unchanged for those entries.
      for(int i = 0;  vForRP != null && i < vForRP.size(); i++){
       if(vForRP.elementAt(i) != null){
        Record rec = (Record)vForRP.elementAt(i);
        total = M.addnum(total, rec.get("premium"));
        TmpRider tr = new TmpRider();
        tr.set(' ');
        tr.set("riderType", rec.get("riderType"));
        tr.set("sum", rec.get("sum"));
        tr.set("premium", rec.get("premium"));
        tr.set("status", "N");
         for(int df = 0; df < vPR.size(); df++){
         if(tr.get("riderType").trim().compareTo(vPR.elementAt(df).toString()) == 0){
           tr.set("status", "S");
     }
    }
   forRefuse[0] = M.addnum(forRefuse[0], rec.get("premium"));
   forRefuse[1] = M.addnum(forRefuse[1], rec.get("premium"));
        vRid.addElement(tr);
       }
      }
   System.out.println("PA RIDER = "+vRid.size());
      // OIC plans keep hp's totalPrem for period 1 and leave it as it is; other plans use the
      // table total and write it back to hp.
      if(PlanType.isOICPlan(hp.get("planCode")))
        periodPremium[0] = hp.get("totalPrem");
      else{
       periodPremium[0] = total;
       hp.set("totalPrem", total);
     }
     System.out.println("forPAPlan 222");
  // Every PA row is for period "1", with the extra column filled by M.setlen("0",6).
  forRp = new Vector();
  for(int i = 0; i < vRid.size(); i++ ){
   Record rec = (Record)vRid.elementAt(i);
    System.out.println("riderType = "+rec.get("riderType") +" "+ rec.get("premium"));
   String [] forpm = new String[] { "1","","",""} ;
   String rtype = rec.get("riderType");
         // When the trimmed type has length 2, one space is appended to the untrimmed value, so
         // "AB" becomes "AB ".
         if(rtype.trim().length() == 2) rtype = rtype + " ";
              forpm[1] = rtype;
         forpm[2] = M.setlen(rec.get("premium"),9);
         forpm[3] = M.setlen("0",6);
        forRp.add(forpm );
    }
  System.out.println("forPAPlan 333");
  }

  /**
   * Builds the shared input record for CalRiderPremium. It starts from set('0') and uses "99" for
   * spouse and children to mean that no such dependant exists.
   */
  private Record getCalRec(){
    Record hct = CalRiderPremium.getVarRec();
    hct.set('0');

    hct.set("age", hp.get("insureAge"));
    hct.set("sex", hp.get("sex"));
    hct.set("parentAge", "00");
    hct.set("parentSex", "M");
    hct.set("insureYear", hp.get("insureYear"));
    hct.set("payYear",hp.get("payYear"));
    // When M.itis reports payDate against '0', effectiveDate is used; otherwise payDate is used.
    hct.set("effectiveDate", (M.itis(hp.get("payDate"),'0') )
                         ? hp.get("effectiveDate"): hp.get("payDate") );
    hct.set("mode", hp.get("mode"));
    hct.set("occupationType",hp.get("occupationType"));
    hct.set("spouse", "99");
    hct.set("children", "99");
    hct.set("dueDate", hp.get("payDate"));
    hct.set("planCode", hp.get("planCode"));
    hct.set("firstPayDate", hp.get("payDate"));
    hct.set("planPA", hp.get("planPA"));
    // A blank age in hk still gives parentAge "00", but parentSex is always copied from hk.
    if(hk != null){
    String str = hk.get("age").trim();
	if(str.length() == 0 )
		hct.set("parentAge", "00");
    else
       		hct.set("parentAge", hk.get("age").trim());
        	hct.set("parentSex", hk.get("sex"));
    }
   // Dependants with status "T" are ignored. For type "S" the last one wins. For the others,
   // children keeps the value that M.cmps ranks lowest, starting from "99".
   for(int i = 0; i < vDpd.size(); i++ ){
    Record rec = (Record)vDpd.elementAt(i);
    if(rec.get("status").compareTo("T") != 0){
     if(rec.get("type").compareTo("S") == 0)
      hct.set("spouse",rec.get("age"));
     else {
      if(M.cmps(rec.get("age"),hct.get("children")) < 0)
       hct.set("children",rec.get("age"));
    }
   }
  }
  return hct;
  }




	/**
	 * Prices the life cover and every active rider for each of the fp periods, then prices the KB
	 * rider on the per-period sums. Results go into forRp, the period arrays, forRefuse and hp's
	 * totalPrem.
	 */
	private void ordinary(){
	System.out.println("CalAppPremium in ordinary "+preferred);


        int n;
        // n is the number of periods per year: mode "9" gives 1, mode "0" gives 12, and any other
        // mode is converted by M.ctoi.
        n = (hp.get("mode").compareTo("9")==0) ? 1
               : ( (hp.get("mode").compareTo("0") == 0) ? 12 : M.ctoi(hp.get("mode")) );
        int fp =  M.ctoi(hp.get("firstPay"));
        M.itoc( (fp > n) ? n : fp );
        M.itoc( (fp > n) ? (fp - n) : 0 );

System.out.println("Cal Ordinary-------"+hp.get("class"))  ;

		// Both records are built once and shared by every rider's calculation.
		Record hct = getCalRec(), hme = getMainExtra();
		String lifePrem,str,payYear,str1,str2;
		String  totPrem = "0";

		// Holds the per-period totals of the non-KB riders; the KB block reads them as its premium
		// base.
		String [] sum = new String[fp];
    for(int i =0; i < sum.length; i++)   sum[i] = "0";

    Record kbRd = null, rider;
   	String [] prm;

    int m = 0, y;
		String newSum = hp.get("lifeSum");
        // For ET the sum is derived from the premium, and newSum replaces hp's lifeSum.
        if(tlp.code().trim().compareTo("ET") == 0){
         lifePrem = hp.get("lifePremium");
         newSum = tlp.premium(hp.get("sex"), hp.get("insureAge"), hp.get("mode"), M.setlen( hp.get("lifePremium"), 9));
         hp.set("lifeSum", newSum);
        }else if(PlanType.isUL(tlp.code()) || PlanType.isULIP(tlp.code()) ){

        if(tlp.code().trim().compareTo("UZA") == 0){
          lifePrem = hp.get("lifePremium");
          // For UZA the new sum is lifePremium passed with "1.3" to M.multiply.
          newSum = M.multiply(lifePrem,"1.3",0);
          hp.set("lifeSum",newSum);
        }else
			lifePrem = hp.get("lifePremium");

     }else{
        // These TE plans are priced from planPA rather than from lifeSum.
        if( (tlp.code().compareTo("TE03") == 0) ||(tlp.code().compareTo("TE04") == 0) ||
             (tlp.code().compareTo("TE05") == 0) ||(tlp.code().compareTo("TE08") == 0) ||
             (tlp.code().compareTo("TE12") == 0) ||(tlp.code().compareTo("TE13") == 0) ||
             (tlp.code().compareTo("TE14") == 0) ||(tlp.code().compareTo("TE17") == 0))
            lifePrem = tlp.premium(hp.get("sex"), hp.get("insureAge"), hp.get("mode"), hp.get("planPA"));
        else{
          if( (PlanType.isHighNetWorth(tlp.code())) && (preferred) ) {
    	 		System.out.println("isHighNetWorth");
	         lifePrem = CalPremiumPreferred.calculate(tlp.code(), hp.get("sex"), hp.get("mode"),hp.get("insureAge"),
          	 	 M.setlen( hp.get("lifeSum"), 9));
          }else {
         	lifePrem = tlp.premium(hp.get("sex"), hp.get("insureAge"), hp.get("mode"),
          	 M.setlen( hp.get("lifeSum"), 9));
     	 	  }
     	 	 }
			System.out.println("LIFE ==== "+((lifePrem == null) ? "NULL": lifePrem));
			// A null premium becomes "0". lifePremium is written back to hp only on this branch.
			if(lifePrem == null)lifePrem  = "0";
			hp.set("lifePremium",lifePrem);
		}
System.out.println("Cal Ordinary 111 -------forRp "+forRp.size())  ;
	// Discards any rows made earlier, so forRp holds only this method's rows.
	forRp = new Vector();
   for(int i = 0; i < vRid.size(); i++){
	rider = (Record) vRid.elementAt(i);
       	// The KB rider is held aside (if there are several, the last one wins) and is skipped here
       	// whatever its status. Other riders are priced only with status "N" or "S".
       	if(RiderType.isKb(rider.get("riderType")) ) {
		   	kbRd = rider;
		}else if(rider.get("status").compareTo("N") == 0  || rider.get("status").compareTo("S") == 0){
       			// m is the number of periods that receive the EU extra: with n of 12 and a year
       			// that M.ctoi reads as 2, m is 24.
       			m = M.ctoi(rider.get("year")) * n;

		if(RiderType.isLife(rider.get("riderType"))){
		       	payYear = hp.get("payYear");
				if(tlp.code().compareTo("ET") == 0 || tlp.code().trim().compareTo("UZA") == 0)
			      		rider.set("sum",newSum);
		}else
			payYear = CalRiderPremium.originEndowmentYear( hct, rider.get("riderType"));

		// A negative payYear becomes "0". The TrWCI override applies only when payYear was not
		// negative.
		if(M.cmps(payYear,"0") < 0)
			payYear = "0";
		else if( RiderType.isTrWCI(rider.get("riderType")) )
			payYear = hp.get("payYear");

		// Passing premium "0" gives the rider's extras; the call also writes EpFromEm and
		// extraPremium onto the rider record.
		prm = getRiderExtra(hme, rider, payYear, "0");
		y = 1;
              	for(int j = 1; j <= fp; j++){
			String prem,prme;
			prem = "0";
			prme = "0";
                   	String [] forpm = new String[] { "", "", "", "" } ;
			forpm[0] = M.itoc(j);
			if(RiderType.isLife(rider.get("riderType"))){
                             prem = lifePrem;
                        }else if(RiderType.isTopUp(rider.get("riderType")) || (rider.get("riderType").compareTo("TP") == 0 ) || ( rider.get("riderType").compareTo("RSP") == 0) ){
			     prem = rider.get("premium");
			     if(rider.get("riderType").compareTo("TO1") == 0 && j != 1)
			           prem = "0";
                       }else{
                           System.out.println("OTHER = "+rider.get("riderType") );

	                   // y is the policy year: it starts at 1 and rises after every n periods.
	                   prem = CalRiderPremium.calculate( hct, rider.get("riderType"), rider.get("sum"), M.itoc(y) );
                       } 
		        String rtype = rider.get("riderType");
                              if(rtype.trim().length() == 2) rtype = rtype + " ";
                         forpm[1] = rtype;
                         // The row shows the base premium before extras, while the period totals
                         // below receive base plus extras.
                         forpm[2] = M.setlen(prem,9);

                        System.out.println("rtype = "+rtype);
                        System.out.println("prm = "+prem);

                  // The rider's stored premium becomes its base premium for period 1.
                  if(j == 1)
                      rider.set("premium",prem)  ;
			
                    // The EM extra (prm[0]) is added while y is within payYear, and the EU extra
                    // (prm[1]) for the first m periods. Beyond payYear, forpm[3] stays "".
                    if(y <= M.ctoi(payYear)){
				prem = M.addnum(prem,prm[0]);
				prme = prm[0];
                    	 	if(j <= m){
					prem = M.addnum(prem,prm[1]);
				    	prme = M.addnum(prme,prm[1]);
                                            
                                        }
                           forpm[3] = M.setlen(prme,6);
                        }
			System.out.println("-- year = "+y);
			System.out.println("-- forpm[0] = "+forpm[0]);
			System.out.println("-- forpm[1] = "+forpm[1]);
			System.out.println("-- forpm[2] = "+forpm[2]);
			System.out.println("-- forpm[3] = "+forpm[3]);
                    forRp.add( forpm );
                   	periodPremium[j-1] = M.addnum(periodPremium[j-1],prem );
			periodExtra[j-1] = M.addnum(periodExtra[j-1],prme );
			sum[j-1] = M.addnum(sum[j-1],prem );

                  	totPrem = M.addnum(totPrem,prem );
                       	  System.out.println("A=== totalPrem"+totPrem);

			forRefuse[0] = M.addnum(forRefuse[0],prem);
		  	// Only the first n periods count toward the first-year slots. Slot 3 collects Acc3, SP
		  	// and Sr riders; slot 4 collects Vip riders.
		  	if(j <= n){
                          forRefuse[1] = M.addnum(forRefuse[1],prem);
                          if(RiderType.isAcc3(rider.get("riderType")) || RiderType.isAnySP(rider.get("riderType")) || RiderType.isSr(rider.get("riderType")))
                             forRefuse[3] = M.addnum(forRefuse[3],prem);
                          else if(RiderType.isVip(rider.get("riderType")))
                            forRefuse[4] = M.addnum(forRefuse[4],prem);
                        }
			// With n of 12 and fp of 13, periods 1 to 12 use y 1, y becomes 2 at j 12, and period
			// 13 uses y 2.
			if((j % n) == 0) y++;
		}
	}
   }
   // the KB rider premium is calculated on the summed premium of each period
   if(kbRd != null && kbRd.get("status").compareTo("T") != 0 && kbRd.get("status").compareTo("C") != 0 ){
   	 payYear = CalRiderPremium.originEndowmentYear( hct, kbRd.get("riderType"));
         if(M.cmps(payYear,"0") < 0)
		payYear = "0";
	 // Unlike the other riders, m here comes from payYear rather than the rider's year.
	 m = M.ctoi(payYear)* n;
	 y = 1;
         // The KB extras are based on sum[0], the first period's total of the other riders.
         prm = getRiderExtra(hme, kbRd, payYear, sum[0] );
	 for(int j = 1; j <= fp; j++){
		str = CalRiderPremium.calculate( hct, kbRd.get("riderType"), sum[j-1], M.itoc(y) );
                String prme = "0";
                if(j == 1)
                  kbRd.set("premium",str)  ;

                String [] kbpm = new String[]{"","","",""} ;
                  kbpm[0] = M.itoc(j);
                String rtype = kbRd.get("riderType");
                 if(rtype.trim().length() == 2) rtype = rtype + " ";
                 kbpm[1] = rtype;
                 kbpm[2] = M.setlen(str,9);
                 // Both extras are added only within m periods; after that kbpm[3] stays "".
                 str1 = (j <= m) ? M.addnum(str,prm[0]) : str;
                 str2 = (j <= m) ? M.addnum(prme,prm[0]) : prme;
                 if(j <= m){
					str1 = M.addnum(str1,prm[1]);
					str2 = M.addnum(str2,prm[1]);
                    kbpm[3] = M.setlen(str2,6);
                 }
		// KB rows follow all other rows. KB premiums are not added to sum or to slots 3 and 4.
		forRp.add(kbpm);

                periodPremium[j-1] = M.addnum(periodPremium[j-1],str1 );
			periodExtra[j-1] = M.addnum(periodExtra[j-1],str2 );

                totPrem = M.addnum(totPrem,str1 );
                  System.out.println("B=== totalPrem"+totPrem);

			forRefuse[0] = M.addnum(forRefuse[0],str1);
                    if(j <= n)
                       forRefuse[1] = M.addnum(forRefuse[1],str1);
                  if( (j % n ) == 0) y++;

             }

	}


   // totPrem includes lifePrem, rider premiums, extras and KB, and replaces hp's totalPrem.
   hp.set("totalPrem", totPrem);
System.out.println("ordinary== forRp="+forRp ) ;
System.out.println("ordinary== totPrem="+totPrem ) ;
	}
	/**
	 * Builds a fresh calculation record and copies from it the fields ExtraPrm needs, including
	 * Y/N flags for spouse and children.
	 */
	private Record getMainExtra(){
	// get main for freekb , extra
		Record hct = getCalRec();

        RmainExtra hme = new RmainExtra();
        hme.set("planCode",hp.get("planCode"));
        hme.set("age",hct.get("age"));
        hme.set("sex",hct.get("sex"));
        if(hct.get("parentAge").trim().length() == 0)
        	hme.set("kbAge","00");
        else
        	hme.set("kbAge",hct.get("parentAge"));
        hme.set("kbSex",hct.get("parentSex"));
        hme.set("effectiveDate",hct.get("effectiveDate"));
        hme.set("occupation",hct.get("occupationType"));
        hme.set("mode",hct.get("mode"));
        // "99" left by getCalRec means no such dependant, giving "N".
        hme.set("spouse",(hct.get("spouse").compareTo("99") == 0) ? "N" : "Y");
        hme.set("child",(hct.get("children").compareTo("99") == 0) ? "N" : "Y");
		return hme;
	}

    /**
     * Returns the EM part at index 0 and the EU part at index 1 for one rider, and stores EpFromEm
     * and the summed extraPremium on that rider.
     */
    private String [] getRiderExtra( Record hme, Record riderExtra, String payYear,String premium ){
		// When both rates compare equal to "0", ExtraPrm is skipped and the rider record is left
		// untouched.
		if(M.cmps(riderExtra.get("EmRate"),"0") == 0 && M.cmps(riderExtra.get("EpUnderwrt"),"0") == 0 ){
            	return new String[]{"0","0"};
		}

		ExtraPrm cal = new ExtraPrm(hme);
		RriderExtra rider = new RriderExtra();
		rider.set('0');
		rider.set("riderType", riderExtra.get("riderType"));
		rider.set("sum",riderExtra.get("sum"));
		rider.set("premium",riderExtra.get("premium"));
		rider.set("payYear", payYear);
		rider.set("EUYear", riderExtra.get("year") );
		rider.set("EM", riderExtra.get("EmRate") );
		rider.set("EU", riderExtra.get("EpUnderwrt"));
		// lifeSum here is the field read at construction, not hp's current lifeSum.
		cal.calExtra( rider, premium , lifeSum);
        riderExtra.set("EpFromEm",rider.get("EP") );
        riderExtra.set("extraPremium",M.addnum(rider.get("EMPrm"),rider.get("EUPrm")) );
        String [] fem = new String[]{ rider.get("EMPrm"),rider.get("EUPrm") };
		return fem;
	}



}
