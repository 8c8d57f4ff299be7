/*
 * Works out commission on unit-linked premium rows. riderStringToVector splits each encoded rider
 * text into life, top-up and rider rows, each with a premium, extra premium, commsYear and
 * commsRate. It uses series data from getSeries and getStartSeriesDate to do this.
 * getRegularCommissionRate builds similar rate rows from premium strings. getULCommission and
 * getUXCommission then walk such rows, held in a TempFile or a Vector of Records, and set each
 * row's commission; when the agent has a credit amount from SMFunction, they draw it down through
 * getCommissionAmount. Both raise the shared static flag iscommission when any commission compares
 * above zero.
 */
package utility.ul;

import insure.RiderSpec;

import java.util.Vector;

import layout.universal.Rrpseries;
import layout.universal.Rsmrider;
import layout.universal.Rulrprider;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.branch.SMFunction;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;

public class ULCommission{
   /**
    * Shared by every call; the only assignments in this class set it to true, so once a positive
    * commission is seen it stays true until code outside this class clears it.
    */
   public static boolean iscommission = false;

   /**
    * Sets a commission on every record of rdfile, in file order, and updates each record in place.
    * crdtAmount[0] decides comsRate: a first character of 'X' keeps "1.50", and anything else
    * gives "0.00", which sends every row down the plain path.
    */
   public static void getULCommission(TempFile rdfile,Vector vinstagent,String clsrate,String ratedb,String inagyear)
	   throws Exception{
	   System.out.println(" ULCommission.getULCommission rdfile.fileSize() = " + rdfile.fileSize());
       String comsRate = "1.50";
	   Object keybuf = null;
       String rateid   = "0";

       String [] crdtAmount = SMFunction.getCreditAmount(vinstagent,ratedb,inagyear,"U");
       if (crdtAmount[0].charAt(0)!='X')
         comsRate = "0.00";
		boolean first = rdfile.first();

       // The plain path runs when vinstagent is empty or comsRate compares equal to "0". No credit
       // is drawn there, so each row's commission depends only on its own premium and commsRate
       // and on clsrate.
       if (vinstagent.size() == 0 || M.cmps(comsRate,"0") == 0)
		while(first){
			// jk is the row's combined rate, built from commsRate and clsrate through M.multiply.
			// On the credit path the same jk is passed to getCommissionAmount as the rate for
			// premium not covered by credit.
			String jk = M.multiply(M.endot(rdfile.get("commsRate"),4),M.endot(clsrate,2),4);
			// Both paths store the commission through M.setlen at width 10.
			rdfile.set("commission",M.setlen(M.undot(M.multiply(rdfile.get("premium"),jk,2)),10));
			rdfile.update();
			if (M.cmps(rdfile.get("commission"),"0")>0)
			  iscommission = true;
			first = rdfile.next();			
		}
       else{
        while(first){
	       String jk = M.multiply(M.endot(rdfile.get("commsRate"),4),M.endot(clsrate,2),4);
		   System.out.println("CreditA ..begin...... " +  rdfile.get("riderType") + " " + rdfile.get("premium") + " " + jk + " " + rdfile.get("commsRate") + " "+ clsrate);
           // crdtAmount[1] is the credit still unspent. Once it compares equal to "0", the
           // remaining rows use the plain formula.
           if (M.cmps(crdtAmount[1],"0") == 0)
              rdfile.set("commission",M.setlen(M.undot(M.multiply(rdfile.get("premium"),jk,2)),10));
           else{
            String [] calCrdt = getCommissionAmount(rdfile.get("premium"),crdtAmount[1],comsRate,rdfile.get("commsRate"),clsrate,jk);
              rdfile.set("commission",calCrdt[1]);
            // Carries the unspent credit returned in calCrdt[0] into the next row, so credit is
            // used up in file order. Without this, every row would draw on the full original
            // credit.
            crdtAmount[1] = calCrdt[0];
           }
		   rdfile.update();
		   if (M.cmps(rdfile.get("commission"),"0")>0)
			  iscommission = true;
		   first = rdfile.next();
        }
       }
       System.out.println(" --- >> iscommission :" + iscommission);
      System.out.println(" Exit ULCommission ... :") ;
  }

   /**
    * Performs the same calculation as getULCommission, but over a Vector of Records held in
    * memory. Each processed element is replaced in the vector by rdCom.getBytes(). getCreditAmount
    * runs before the empty check, so an empty vector still makes that call.
    */
   public static void getUXCommission(Vector  vRPcommQ,Vector vinstagent,String clsrate,String ratedb,String inagyear)
     throws Exception{
       String comsRate = "1.50";
       String rateid   = "0";

       String [] crdtAmount = SMFunction.getCreditAmount(vinstagent,ratedb,inagyear,"U");
       if (crdtAmount[0].charAt(0)!='X')
         comsRate = "0.00";
	int k=0;

	// first doubles as the loop condition: k indexes the vector and the loop stops once k reaches
	// its size.
	boolean first = (vRPcommQ.size()>0) ;
	if (!first)
	   return;

	 new Rsmrider().copy();

       if (vinstagent.size() == 0 || M.cmps(comsRate,"0") == 0)
	while(first){
	     Record rdCom = (Record)vRPcommQ.elementAt(k) ;
		 String jk = M.multiply(M.endot(rdCom.get("commsRate"),4),M.endot(clsrate,2),4);
             rdCom.set("commission",M.setlen(M.undot(M.multiply(rdCom.get("premium"),jk,2)),10));
             // Writes the changed row back at the same index, which is how the caller sees the
             // commission.
             vRPcommQ.setElementAt(rdCom.getBytes(),k);
		   if (M.cmps(rdCom.get("commission"),"0")>0)
		     iscommission = true;
                  k++;
		  first = (k < vRPcommQ.size());

            }
           else{
           while(first)
	     {
               Record rdCom = (Record)vRPcommQ.elementAt(k) ;
               String jk = M.multiply(M.endot(rdCom.get("commsRate"),4),M.endot(clsrate,2),4);
	      if (M.cmps(crdtAmount[1],"0") == 0)
	         rdCom.set("commission",M.setlen(M.undot(M.multiply(rdCom.get("premium"),jk,2)),10));
	      else{
	             String [] calCrdt = getCommissionAmount(rdCom.get("premium"),crdtAmount[1],comsRate,rdCom.get("commsRate"),clsrate,jk);
		     rdCom.set("commission",calCrdt[1]);
                     // Carries the remaining credit to the next element, just as the TempFile
                     // version does.
                     crdtAmount[1] = calCrdt[0];
	        }
               vRPcommQ.setElementAt(rdCom.getBytes(),k);
		   if (M.cmps(rdCom.get("commission"),"0")>0)
		     iscommission = true;
                   k++;
		   first = (k < vRPcommQ.size());

            }

          }
       System.out.println(" --- >> iscommission :" + iscommission);
  }

   /**
    * Builds one Rrpseries row per premium string, walking vpremium from last to first, so the rows
    * come out in reverse order. Each string holds a two-character commission year followed by the
    * premium; for example, "02000015000" gives commsYear "02" and premium "000015000".
    * getCommsRate receives the same arguments on every pass, so every row gets the same commsRate,
    * and commission starts at "0". An empty input gives an empty Vector.
    */
   public static Vector getRegularCommissionRate(Vector vpremium,String planCode,String productType,String agentType,
                       String effectiveDate,String insuredAge,String deptCode,String selcExprd,String contractDate)
      throws Exception{
     if (vpremium.size() ==0 )
        return new Vector();

     Record rdrrpseries = new Rrpseries().copy();
     Vector vrpCommsQ = new Vector();
	for(int i= vpremium.size()-1;i>=0;i--){
	    String premRec = (String)vpremium.elementAt(i) ;
 	    String cmsYear = premRec.substring(0,2);
            String premium = premRec.substring(2,premRec.length());
            String commsRate = SMFunction.getCommsRate(planCode,productType,agentType,effectiveDate,insuredAge,deptCode,
                                    selcExprd,contractDate);
	      rdrrpseries.set("commsYear",cmsYear);
              rdrrpseries.set("premium",premium);
              rdrrpseries.set("commsRate",commsRate);
              rdrrpseries.set("commission","0");
	      vrpCommsQ.addElement(rdrrpseries.copy());
	     }

     return vrpCommsQ;
   }

   /**
    * Fixed commsRate given to every top-up ("TP") row built in riderStringToVector.
    */
   public static String getTopupCommissionRate(){
	  return "00100" ;
   }

   /**
    * Splits one row's commission between credit-covered and uncovered premium and returns
    * {remaining credit, commission}. Covered premium uses newClsrate1, which is psubRate less
    * comsRate, then combined with clsrate. Uncovered premium uses combuf, the caller's rate jk.
    * premium+"00" is the amount that creditAmount is compared with and reduced by.
    */
   public static String []getCommissionAmount(String premium,String creditAmount,String comsRate
     ,String psubRate,String clsrate,String combuf){
      System.out.println(" ULCommission.getCommissionAmount  : commissionRate = " + psubRate);
      String commission = "0";
      String newClsrate = M.subnum(M.endot(psubRate,2),comsRate);
      newClsrate = M.undot(newClsrate);
      String newClsrate1 = M.multiply(M.endot(newClsrate,4),M.endot(clsrate,2),4);

      System.out.println("Credit...."+newClsrate+" "+newClsrate1+" "+creditAmount+" "+premium+" "+psubRate);
      String comamount;
      // When the credit exceeds premium+"00", the whole premium takes newClsrate1 and the credit
      // is reduced by premium+"00" for later rows.
      if (M.cmps(creditAmount,premium+"00") > 0){
          comamount = M.setlen(M.undot(M.multiply(premium,newClsrate1,2)),10);
          creditAmount = M.subnum(creditAmount,premium+"00");
          System.out.println("Credit.1Commission..."+comamount);
      }else if (M.cmps(creditAmount,"0") == 0){
        comamount = M.setlen(M.undot(M.multiply(premium,newClsrate1,2)),10);
          System.out.println("Credit.2Commission..."+comamount);
       }else{
          String comamount1 = M.multiply(M.endot(creditAmount,2),newClsrate1,2);
          String comamount2 = M.subnum(premium+"00",creditAmount);
            System.out.println("Credit.3comAmoun..."+comamount1+" "+comamount2+" "+premium+" "+creditAmount);
          String buffer = M.multiply(M.endot(comamount2,2),combuf,2);
          System.out.println("Credit.4.comBuf........"+buffer);
          comamount2 = M.addnum(comamount1,buffer);
          comamount = M.setlen(M.undot(comamount2),10);
          System.out.println("Credit.5Commission..."+comamount+" "+comamount2);
          creditAmount = "0";
       }

   System.out.println(" Exit ULCommission.getCommissionAmount  : commissionRate = " + psubRate);
   return new String[]{creditAmount,comamount}; 
  }
   /**
    * Turns rider texts into commission rows in the Rsmrider layout. In the first text, characters
    * 0-8 are the life premium, 9-14 the extra premium, 15-23 the top-up and the rest are rider
    * entries; later texts are read as rider entries only. Rows are added as life rows, then the
    * top-up row, then rider rows.
    */
   public static Vector riderStringToVector(Vector vpremiumString,Record rpRec,
                          Record rpinsure,String lifeRate)
     throws Exception{
	 System.out.println(" ULCommission_riderStringToVector . vrprider.size() = " + vpremiumString.size()) ;
      System.out.println("  Bee riderStringToVector : rprec.get(rpNo) = " + rpRec.get("rpNo"));
      System.out.println("  Bee --->> rprec :  policyNo:" + rpRec.get("policyNo") + " payPeriod :"  + rpRec.get("payPeriod") +" " + rpRec.get("premium"));
     Vector vrider = new Vector();
     // rdrider is one working record reused for every row. Any field not set for a row keeps the
     // previous row's value, for example commission stays "0" from the life rows.
     Record rdrider = new Rsmrider().copy();
       String sumPremium = "0";
       String cmbuf = "0";
       // vprmSeries holds String[] entries from getSeries and is used only to look up series start
       // dates by series number.
       Vector vprmSeries = getSeries(rpRec.get("policyNo"));

	for(int i=0;i<vpremiumString.size();i++){
	  Rulrprider rdulrider = new Rulrprider();
	  rdulrider.copy();
	  String crec = ((Record)vpremiumString.elementAt(i)).get("riderText");
	  System.out.println(" i = " + i + " riderText :" + crec);
	  Rsmrider rdrdr = new Rsmrider();
	  rdrdr.copy();
	  // mode2 is "12" whenever mode starts with '0', so "01" and "06" both give "12". Only a mode
	  // whose first character is not '0' is used as it stands.
	  String mode2 = rpRec.get("mode").charAt(0)=='0'?"12":rpRec.get("mode");
	  System.out.println(" --- >>loop i = " + i) ;
	  if (i==0){
              System.out.println(" start Life :");
              // vprmSeries1 rows are strings in which characters 0-1 give a series year and
              // characters 2-10 a series amount. This series source is separate from vprmSeries.
              Vector vprmSeries1 = Premium.getRpSeries(rpRec.get("policyNo"),rpRec.get("payPeriod")) ;
              System.out.println(" ====> rpSeries.size() = " + vprmSeries1.size());
              // vrpremium starts as the nine-character life premium combined with mode2 through
              // M.multiply. The loop below shares it out across the series rows.
              String vrpremium = M.multiply(crec.substring(0,9),mode2,0);
              System.out.println(" premium = " + vrpremium) ;
		rdrider.set("payPeriod",rpRec.get("payPeriod"));
              System.out.println(" bug RpNo 1 : " + rpRec.get("rpNo"));
              rdrider.set("rpNo",rpRec.get("rpNo"));
              rdrider.set("riderType",M.stou("ชว "));
              System.out.println(" riderType : " + rdrider.get("riderType"));
		rdrider.set("extraPremium",crec.substring(9,15));
              rdrider.set("commsRate","0");
		rdrider.set("commission","0");
		System.out.println("A1 - rpSeries = "+vprmSeries1.size());
               for(int jj=0;jj<vprmSeries1.size();jj++){
                  String prec1 = (String)vprmSeries1.elementAt(jj);
                  System.out.println("Display rpSeries.." + prec1.length() + " " + prec1);
               }
              
		System.out.println("rpSeries.."+vprmSeries1.size());
 	  	 // Each series row takes up to its own amount from vrpremium. If enough is left, the full
 	  	 // series amount is used; otherwise the leftover is used and vrpremium becomes "0", which
 	  	 // ends the loop once that row is added. The stored premium goes back through M.divide by
 	  	 // mode2 at width 9.
 	  	 for(int j=0;j<vprmSeries1.size();j++){       
			String prec = (String)vprmSeries1.elementAt(j);
		System.out.println("rpSeries.."+prec.length()+" "+ prec);
                  // Series numbers are 1-based, so row j looks up the start date of series j+1 for
                  // its rate.
                  String startSeriesDate = getStartSeriesDate(vprmSeries,j+1+"");
			System.out.println("rpSeries..prmeium==>A"+vrpremium + "A.."+prec.substring(2,11) + " startSeriesDate : " + startSeriesDate) ;
			if (M.cmps(vrpremium,prec.substring(2,11)) >= 0){
			    vrpremium = M.subnum(vrpremium,prec.substring(2,11));
			     rdrider.set("premium",M.setlen(M.divide(prec.substring(2,11),mode2,0),9));
			 }
			else{
		             rdrider.set("premium",M.setlen(M.divide(vrpremium,mode2,0),9));
			     vrpremium = "0";
		     }
			rdrider.set("commsYear",M.setlen(M.inc(prec.substring(0,2)),2));
                        rdrider.set("commsRate",SMFunction.getCommsRate(rpinsure.get("planCode"),"U",M.stou("ชว"),rpRec.get("effectiveDate"),rpinsure.get("insuredAge"),rdrider.get("commsYear"),"",startSeriesDate));
                        // Only the first life row keeps the extra premium; later rows zero it so
                        // it appears once.
                        if (j>0)
				rdrider.set("extraPremium","000000");
			System.out.println("Kanda.....Premium...A."+ rdrider.get("premium")+" "+rdrider.get("commsYear")+" "+rdrider.get("extraPremium"));
			vrider.addElement(rdrider.copy());
			if (M.cmps(vrpremium,"0") == 0)
                          break;
		}
              System.out.println("Pimchan=>1");
                 // With no series rows, a single life row is made from the raw nine-character
                 // premium, with commsYear taken from payPeriod and the default start date
                 // "00000000".
                 if (vprmSeries1.size() == 0){
                    System.out.println("Pimchan=>1.1");
                     rdrider.set("premium",crec.substring(0,9));
		     rdrider.set("commsYear",rpRec.get("payPeriod").substring(0,2));
                      System.out.println(" more... call SMFunction = " + SMFunction.getCommsRate(rpinsure.get("planCode"),"U",M.stou("\u0e4f\u0e1f\u0e1d\u0e4f\u0e1f\u0e1d"),rpRec.get("effectiveDate"),rpinsure.get("insuredAge"),rdrider.get("commsYear"),"","00000000")) ;
                      rdrider.set("commsRate",SMFunction.getCommsRate(rpinsure.get("planCode"),"U",M.stou("ชว"),rpRec.get("effectiveDate"),rpinsure.get("insuredAge"),rdrider.get("commsYear"),"","00000000"));
                      System.out.println("Kanda.....Premium...series==0."+ rdrider.get("premium")+" "+rdrider.get("commsYear")+" "+rdrider.get("extraPremium"));
           	      vrider.addElement(rdrider.copy());
                  }
                 else{
                    System.out.println("Pimchan=>1.2" + vrpremium);
		  // Premium left over after every series row becomes one more life row, with commsYear
		  // "01" and the start date of the last series in vprmSeries.
		  if (M.cmps(vrpremium,"0")>0)
                  {
                     rdrider.set("extraPremium","000000");
		     rdrider.set("premium",M.setlen(M.divide(vrpremium,mode2,0),9));
			rdrider.set("commsYear","01");
                       String startSeriesDate = getStartSeriesDate(vprmSeries,vprmSeries.size()+"");
                      System.out.println("startSeriesDate = " + startSeriesDate);
                         System.out.println(" more2 ... call " + SMFunction.getCommsRate(rpinsure.get("planCode"),"U",M.stou("\u0e4f\u0e1f\u0e1d\u0e4f\u0e1f\u0e1d"),rpRec.get("effectiveDate"),rpinsure.get("insuredAge"),rdrider.get("commsYear"),"",startSeriesDate));
                       rdrider.set("commsRate",SMFunction.getCommsRate(rpinsure.get("planCode"),"U",M.stou("ชว"),rpRec.get("effectiveDate"),rpinsure.get("insuredAge"),rdrider.get("commsYear"),"",startSeriesDate));
                       System.out.println("Kanda.....Premium...B."+ rdrider.get("premium")+" "+rdrider.get("commsYear"));
                  	vrider.addElement(rdrider.copy());
                  }
                }
                // sumPremium comes from the last life row only and is taken before any top-up row
                // is added. It is set only while reading the first text.
                sumPremium = M.addnum(rdrider.get("premium"),rdrider.get("extraPremium"));
                 // A top-up in characters 15-23 that compares above "0" adds one "TP" row at the
                 // fixed top-up rate, with the commission year taken from payPeriod.
                 if (M.cmps(crec.substring(15,24),"0")>0){
                      System.out.println(" bug RpNo 2 : " + rpRec.get("rpNo"));
			rdrider.set("payPeriod",rpRec.get("payPeriod"));
                      rdrider.set("rpNo",rpRec.get("rpNo"));
                      rdrider.set("riderType","TP");
                      rdrider.set("premium",crec.substring(15,24));
                      System.out.println(" BUG riderType && premium = " + rdrider.get("riderType") + " :" + rdrider.get("premium"));
			rdrider.set("extraPremium","000000");
                      rdrider.set("commsRate",getTopupCommissionRate());
                      rdrider.set("commsYear",rpRec.get("payPeriod").substring(0,2));
                      rdrider.set("commission","0");
           	      vrider.addElement(rdrider.copy());
                }
            }
		System.out.println(" bug RpNo 3 : " + rdrider.get("rpNo"));

             // Returning here ends the whole conversion, skipping any later rider texts, as soon
             // as sumPremium compares equal to rpRec's premium.
             if (M.cmps(sumPremium,rpRec.get("premium")) == 0)
               return vrider;

            // A text whose trimmed length is 24 holds only the life and top-up fields, so there
            // are no rider entries to read.
            if (crec.trim().length()==24) //have not rider
           	return vrider;
            int m = 0 ;
             // Only the first text carries the 24-character life and top-up header; cutting it off
             // makes the rider entries start at index 0.
             if (i == 0)
               crec = crec.substring(24);
               int c = crec.trim().length();
            int z = 0 ;
            int j = 0 ;
            
		System.out.println(" bug RpNo 4 : " + rdrider.get("rpNo"));
            // Rider entries are 18 characters each: 0-2 rider type, 3-11 premium, 12-17 extra
            // premium. j steps by 18, so a 54-character text gives entries at 0, 18 and 36.
            while (j < c ){
	        System.out.println(" bug RpNo 5 : "+ rdrider.get("rpNo")+ " "+ crec);
                z++ ;
		String tmp = crec.substring(j,j+18);
                System.out.println(" bug RpNo 6 : " + rdrider.get("rpNo")+" " + tmp);
                // An entry for which M.itis(tmp,'0') holds ends the scan of this text.
                if (M.itis(tmp,'0'))
                    break;
                System.out.println(" bug RpNo 7 : " + rdrider.get("rpNo"));
		String rType = tmp.substring(0,3);
  		String riderPremium = tmp.substring(3,12);
		String rExPremium = tmp.substring(12);
                System.out.println(" bug RpNo 8 : " + rdrider.get("rpNo"));
		j += 18;
		var rBase = RiderSpec.riderType(rType);
		rdrider.set("payPeriod",rpRec.get("payPeriod"));
		
		rdrider.set("rpNo",rpRec.get("rpNo"));
		
		rdrider.set("riderType",rType);
            System.out.println(" more3... riderType : " + rdrider.get("riderType"));
		
		rdrider.set("premium",riderPremium);
		rdrider.set("extraPremium",rExPremium);
              System.out.println(" bug RpNo 9 : "  + rdrider.get("rpNo") + " payPeriod : " + rpRec.get("payPeriod") + " lifeComms: " + rpRec.get("lifeComms")); 
		// Rider rates come from getRiderComms. It is given the rider type, the default start date,
		// payPeriod's commission year, rpRec's lifeComms and lifeRate.
		rdrider.set("commsRate",SMFunction.getRiderComms(rType,"00000000",rpRec.get("payPeriod").substring(0,2),
                                                                 rpRec.get("lifeComms"),lifeRate));
              System.out.println(" bug RpNo 10 : " + rdrider.get("rpNo") + " comRate : " + rdrider.get("commsRate"));		
		rdrider.set("commsYear",rpRec.get("payPeriod").substring(0,2));
		rdrider.set("commission","0");
		System.out.println(" bug RpNo 11 : " + rdrider.get("rpNo")) ;
		vrider.addElement(rdrider.copy());
		System.out.println(" bug RpNo 12 : " + rdrider.get("rpNo"));
	    }
		System.out.println(" bug RpNo 13 : " + rdrider.get("rpNo"));
      }
	   System.out.println(" --- >> exit_Premium.riderStringToVector() vrider.size() " + vrider.size()) ;
	   return vrider;
  }

   /**
    * Asks the RteCheckULLicense service on "blbranch" about agentNo; a non-zero status throws with
    * the service value as the message. Otherwise the value is a String[], and the result is true
    * only when element 4 equals "1".
    */
   public static boolean isHaveULLicense(String agentNo)
     throws Exception{
     System.out.println(" In isHaveULLIcense salesID : " + agentNo) ;
     int k = 0 ;
     String dtBeg = "00000000" ;
     Result rs = PublicRte.getResult("blbranch","rte.bl.universal.service.RteCheckULLicense", new Object[]{agentNo});
      System.out.println(" ----- >> after call /c/rte/bl/universal/service/RteCheckLicense.java staus : " + rs.status());
      if (rs.status() != 0)
   		throw new Exception((String)rs.value());
      boolean chkULLic;
      String[] ls = (String[])rs.value();
      if (ls[4].equals("1"))
         chkULLic = true;
      else
         chkULLic = false;

      return chkULLic ;
  }

   /**
    * Fetches the policy's series list from the RteRegularseries service; a non-zero status throws
    * with the value as the message. Each entry is a String[], and the print loop reads its first
    * four elements, so every entry needs at least four.
    */
   public static Vector getSeries(String policyNo)
     throws Exception {
    Vector vrs = new Vector();
    String[] par = new String[]{policyNo} ;
	System.out.println(" ----- >>>getSeries :" + policyNo);
	 Result rs = PublicRte.getResult("blbranch","rte.bl.universal.service.RteRegularseries", par);
	 System.out.println("----->> After call /c/rte/bl/universal/service/RteRegularseries.java" +rs.status());
     if (rs.status() != 0)
       throw new Exception((String)rs.value());
      vrs = (Vector)rs.value();
      for(int i=0;i<vrs.size();i++){
          String[] ar = (String [])vrs.elementAt(i) ;
          System.out.println("ar[0] = " + ar[0] + " " + ar[1] + " " + ar[2] + " " + ar[3]) ;
         }
      return vrs;
  }
   /**
    * Returns element 1 of the first entry whose element 0, after M.addnum with "0", equals
    * premSer. With no match or an empty list it returns "00000000", the same default date used
    * elsewhere in this class.
    */
   public static String getStartSeriesDate(Vector vsrs,String premSer)
     throws Exception{
    System.out.println("GetStartSeries:"+premSer);
   for(int i=0;i<vsrs.size();i++){
       String[] sdbuf = (String[])vsrs.elementAt(i);
       System.out.println(sdbuf[0]+" "+M.addnum(sdbuf[0],"0"));
       if (premSer.equals(M.addnum(sdbuf[0],"0")))
           return sdbuf[1];
    }
     return "00000000";
   }
}
