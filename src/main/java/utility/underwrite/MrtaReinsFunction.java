/*
 * Static helpers for mortgage reinsurance underwriting. Most of them send requests to remote tasks
 * on the "blcunderwrite" service, load the returned bytes into Record layouts, and from those
 * records derive retention limits, net amounts at risk, ratios, premiums, account codes, claim
 * labels and period dates. Amounts and dates travel as digit strings: they are passed to M's
 * methods or compared with String.compareTo, and dates are yyyymmdd. The findNAR overloads feed
 * getRatio, which calls findNAR again, and getMrtaAccountCode, useAccountCode and PremiumAcc share
 * the oldPlanTLP list and the same date cutoffs. processOK must return normally before a
 * processing step runs, and it writes the shared static nbCode; the Swing helpers fill claim-flag
 * combos and cause tables from packed remark strings.
 */
package utility.underwrite;

import insure.PlanType;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

import layout.grouplife.mortgage.Rcert;
import layout.grouplife.mortgage.Rclaimrate;
import layout.grouplife.mortgage.Rmortpolicy;
import layout.underwrite.Rprocess;
import layout.underwrite.mrtareinsurance.Rmrtareinsure;

import manit.M;
import manit.Mtable;
import manit.Record;
import manit.Tfield;
import manit.rte.RemoteTask;
import manit.rte.Result;

import utility.grouplife.mortgage.MortgageService;
import utility.rteutility.PublicRte;
import utility.support.AppException;
import utility.support.DateInfo;
import utility.support.ReinsMsg;

/**
 * Every method is static, so callers use the class without creating an instance.
 */
public class MrtaReinsFunction {
   static final long serialVersionUID = 25550720001L;

// Menu On MrtaReinsurance
   final static public int nbTrans = 0;
   final static public int nmTrans = 1;
   final static public int aaTrans = 2;
   final static public int altMain = 3;
   final static public int rnTrans = 4;
   final static public int renMain = 5;
   final static public int accList = 6;
   final static public int submit = 7;

   /**
    * Copy modes for processOK. In working mode, which the two-argument overload uses, a step
    * already flagged done raises an error. In report mode the method returns quietly instead.
    */
   final static public int report = 1;
   final static public int working = 2;
   /**
    * Shared mutable static that processOK sets to "Y" when the requested step's flag in the first
    * record is not '1'. Nothing in this class sets it back.
    */
   static String nbCode = "N";


   /**
    * Plan codes tested by isOldPlanTLP with exact, case-sensitive equality. Membership sends
    * findNAR and getRatio to the getCurrentSA path, lets useAccountCode apply account codes before
    * the cutoff, and selects the date-banded codes in getMrtaAccountCode.
    */
   public final static String oldPlanTLP[] = {
	   "LE29" , "LE30" , "LE31" , "LE32" , "LE33" ,
	   "LE34" , "LE35" , "LE36" , "LE37" , "LE38" ,
	    "LE39" , "LE40" , "LE41" , "LE42" , "LE43" ,
	    "LE44" , "LE45" , "LE46" , "LE47" , "LE48" ,
	    "LE49" , "LE50" , "LE51" , "LE52" , "ML40" ,
	    "ML41" , "ML42" , "ML43" , "ML44" , "ML45" ,
	    "ML46" , "ML47" , "ML48" , "PL11" , "PL12" ,
	    "PL13" , "PL14" , "PL15" , "PL16" , "PL17" ,
	    "PL18" , "OD09" , "OD10" , "L002" , "L004" ,
	    "LE53" , "LE56" , "LE57" , "LE58" , "LE59" ,
	    "LE60" , "LE61" , "LE62" , "LE63" , "LE65" ,
	    "LE66" , "LE71" , "LE75" , "LE76" , "LE77" ,
	    "LE78" , "LE79" , "LE80" , "LE90" , "LE93" ,
	    "LE94" , "LE95" , "LE97" , "LE98" , "LE99" ,
	    "ML49" , "ML50" , "ML51" , "ML52" , "ML53" ,
	    "ML54" , "ML55" , "ML56" , "ML57" , "ML58" ,
	    "ML59" , "ML60" , "ML62" , "ML64" , "ML65" ,
	    "ML66" , "PL21"
   };


   Result rs;

   /**
    * Linear scan of oldPlanTLP. equals is called on the array element, so a null argument simply
    * returns false, and nothing inside can throw the declared Exception.
    */
   public static boolean isOldPlanTLP(String policyNo) throws Exception {
	  for (String plan : oldPlanTLP) {
		  if (plan.equals(policyNo))
			  return true;
	  }
      return false;
   }

	/**
	 * Forwards a search with mode "1", the policy and the certificate to the MrtaFindPlan search
	 * task. A non-zero status becomes an Exception carrying the returned value as its message.
	 */
	public static String findPeriod_PolCert(String policyNo, String certNo) throws Exception {
		System.out.println("MrtaReinsFunction findPeriod ....");
		Result rs = PublicRte.getResult("blcunderwrite", "rte.ForwardRequest",
				new Object[] { "searchcunderwrite", "rte.search.underwrite.mrtareinsurance.MrtaFindPlan",
						new Object[] { "1", policyNo, certNo } });
		if (rs.status() != 0)
			throw new Exception("error findPeriod (utility.MrtaReinsFunction):"
					+ (String) rs.value());
		// The successful value must be a String array with at least three entries. Otherwise a
		// ClassCastException or ArrayIndexOutOfBoundsException escapes.
		return ((String[]) rs.value())[2];
	}

   /**
    * Applies the capped-retention rule of the four-argument overload twice, once to the life
    * amounts and once to the AAL amounts. Both are measured against the one limit from
    * getRetention; ret[0] holds the life result and ret[1] the AAL result, each passed through
    * M.setlen with length 8.
    */
   public static String[] findNBRetention (String amountLifeNB,String amountAAL_NB,String accumulateNBLife,String accumulateNBAAL,
   										   String commencementDate,String policyNo )throws Exception  {
       System.out.println("----------- findNBRetention[] ---------------");
       String ret[] = new String[2];
      String narLifeNB   = amountLifeNB;
      String accNarLifeNB = accumulateNBLife;
      String narAALNB = amountAAL_NB;
      String accNarAALNB = accumulateNBAAL;
      String retLifeNB  = "" ;
      String retAALNB = "" ;
      // autho is the retention limit for this commencement date and policy. Both branches below
      // measure how much room is left under it.
      String autho = getRetention(commencementDate,policyNo);
      // M.clears('0',8) is the starting value and also the result whenever the accumulated amount
      // is not below autho.
      retLifeNB = M.clears('0',8);
      retAALNB = M.clears('0',8);

      // Sum accNarLifeNB  of  Ps Retained.
      if (M.cmps(accNarLifeNB,autho)  <  0) {
         String available = M.subnum(autho,accNarLifeNB);
         if (M.cmps(available, "0")  < 0)
        	  available = "0";
            if (M.cmps(narLifeNB, available) <=  0)
               retLifeNB  =  M.setlen(narLifeNB,8);
            else
               retLifeNB  =  M.setlen(available,8);
      } else {
    	  retLifeNB  =  M.clears('0',8);
      }
      // Sum accNarAALNB of  Ps Retained.
      if (M.cmps(accNarAALNB,autho) <  0) {
         String available = M.subnum(autho,accNarAALNB);
         if (M.cmps(available, "0") < 0)
        	 available = "0";
            if (M.cmps(narAALNB, available) <=  0)
            	retAALNB =  M.setlen(narAALNB,8);
            else
            	retAALNB =  M.setlen(available,8);
      }  else
    	  retAALNB = M.clears('0',8);
      ret[0] = retLifeNB;
      ret[1] = retAALNB;
      return ret;
   }

    /**
     * Single-amount form of the same rule: the retained amount is the smaller of amountNB and the
     * room left under getRetention's limit after accumulateNB, or M.clears('0',8) when no room is
     * left.
     */
    public static String findNBRetention (String amountNB,String accumulateNB,String effectiveDate,String policyNo )throws Exception  {
   		System.out.println("----------- findNBRetention ---------------");
        String narNB   = amountNB;
        String accNarNB = accumulateNB;
        String ret  = "" ;
        String autho = getRetention(effectiveDate,policyNo);
        ret  = M.clears('0',8);
        if (M.cmps(accNarNB,autho)  <  0) {
              String available = M.subnum(autho,accNarNB);
         	  if (M.cmps(available, "0") < 0)
        	  available ="0";
              if (M.cmps(narNB, available) <=  0)
                 ret  =  M.setlen(narNB,8);
              else
                 ret  =  M.setlen(available,8);
           }  else {
              ret  =  M.clears('0',8);
        }
        return ret  ;
     }


    /**
     * Returns a retention limit as a digit string chosen by date band with plain String.compareTo,
     * so effectiveDate must be an eight-digit yyyymmdd string for the bands to order correctly.
     * The policy number matters only in the two middle bands: containing "M005", or in the later
     * band "M005" or "M006", raises the limit to 5000000.
     */
    public static String getRetention(String effectiveDate,String policyNo) {

    	// Example: a date that sorts before the first cutoff gets 500000, and one at or after the
    	// last cutoff gets 3000000 whatever the policy number.
    	if (effectiveDate.compareTo("20080101") < 0 )
   		     return "500000";
    	else if ( effectiveDate.compareTo("20080101") >= 0 && effectiveDate.compareTo("20110101") < 0 )
	         return "2000000";
   		else if ( effectiveDate.compareTo("20110101") >= 0 && effectiveDate.compareTo("20110701") < 0 ) {
   			// indexOf finds "M005" anywhere in the policy number, not only at its start.
   			if ( policyNo.indexOf("M005") != -1 )
   			   return "5000000";
   			else
 				return "2000000";
	   	}
   		else if ( ( effectiveDate.compareTo("20110701") >= 0 && effectiveDate.compareTo("20180401") < 0 ) )
   	    {
   			if ( ( policyNo.indexOf("M005") != -1 ) ||  ( policyNo.indexOf("M006") != -1 )  )
   				return "5000000";
   			else
 				return "3000000";
    	}
   		else if (effectiveDate.compareTo("20180401") >= 0 )
		     return "3000000";

		 return "0";
     }

    /**
     * Accident limit, with the same band layout as getRetention but its own cutoffs and amounts.
     * In the two later bands the policy-number test and its else return the same figure, so only
     * the date band decides the value.
     */
    public static String getAAL(String effectiveDate,String policyNo) {

         if (effectiveDate.compareTo("20080101") < 0 )
                  return "500000";
         else if ( effectiveDate.compareTo("20080101") >= 0 && effectiveDate.compareTo("20090701") < 0 )
                return "8000000";
         else if ( effectiveDate.compareTo("20090701") >= 0 && effectiveDate.compareTo("20110701") < 0 )
         {
                 if ( policyNo.indexOf("M005") != -1 )
                    return "28000000";
                 else
                   return "28000000";
          }
          else if ( effectiveDate.compareTo("20110701") >= 0   )
            {
                 if ( ( policyNo.indexOf("M005") != -1 )  ||  ( policyNo.indexOf("M006") != -1 )  )
                       return "47200000";
                 else
                    return "47200000";
         }
         return "0";
   }

    /**
     * Turns a yyyymmdd string into day.month.year. Mode '1' passes the year through M.addnum with
     * "543" before joining, and mode '0' keeps the year as is. Any other mode, or any length other
     * than 8, gives an empty string.
     */
    public static String printDate(String date, char calendarMode) {
		String ret = null;
		if (calendarMode == '1') { // Show Date by Buddhist Calendar.
			if (date.length() == 8)
				ret = date.substring(6) + "." + date.substring(4, 6) + "."
						+ M.addnum(date.substring(0, 4), "543");
			else
				ret = "";
		} else if (calendarMode == '0') {
			if (date.length() == 8)
				ret = date.substring(6) + "." + date.substring(4, 6) + "."
						+ date.substring(0, 4);
			else
				ret = "";
		} else
			ret = "";
		return ret;
	}

// Always => Working Copy
   public static void processOK(String certNo, int transType) throws Exception {
      processOK( certNo, transType, working);
   }

   /**
    * Guards a reinsurance step for one certificate. It reads the process-status record twice
    * through the MrtaReinsAccess search, with key mode 1 and then key mode 2, and throws
    * AppException when the step may not run. Callers should run the step only after this returns
    * normally.
    */
   public static void processOK(String certNo, int transType, int copyType) throws Exception {
	      String flagOK = null;
	      // A certificate number that M.itis reports as all '0' is treated as a cancelled
	      // selection.
	      if (M.itis(certNo,'0'))
	       throw new AppException(ReinsMsg.ProcessCancelled);

	      // The array is indexed by the transType constants, and each string is used as a field
	      // name in record.get. The ninth entry, "editNB", has no matching constant in this class.
	      String transCode[] = { "nbTrans","nmTrans","aaTrans","altMain",
	                             "rnTrans","renMain","accList","submit","editNB" };

	      Rprocess rprocess = new Rprocess();
		  String searchAccess = "rte.search.underwrite.mrtareinsurance.MrtaReinsAccess";
		  // Search arguments: the process table name, key mode 1 and the certificate number,
		  // followed by two empty strings.
		  Object uField[] = {new String("mrtaprocess@unwreinstable"),new Integer(1),certNo,"",""};
		  Object parRte[] = {"searchcunderwrite",searchAccess,uField};
		  RemoteTask r = new RemoteTask("blcunderwrite");
		  Result result1 = r.exec("rte.ForwardRequest", parRte);
		  if (result1.status() != 0 )
		      throw new AppException((String)result1.value() + ":process file");
		  // Builds the Record from a new Rprocess layout copy, then loads the first lookup's bytes
		  // into it.
		  rprocess = new Rprocess();
		  Record record = rprocess.copy();
		  record.putBytes((byte[])result1.value()); // Not Working copy
		  // A submit flag of '1' in the first record blocks every step, in report mode too, with
		  // code "7".
		  if ( record.get(transCode[submit]).charAt(0) == '1' )
		      throw new AppException(ReinsMsg.SubmitDone,"7");
		  // A working-mode submit needs the accounting-list flag set first. In report mode this
		  // check is skipped.
		  if (transType == submit ) {
			  if ( (record.get(transCode[accList]).charAt(0) == '0') && (copyType == working) )
		         throw new AppException("You should do accounting list First","0");
		  }
		  // When the step is already flagged '1': new business may run again, report mode returns
		  // early, and working mode throws ProcessDone with code "9". When the flag is not '1',
		  // nbCode becomes "Y".
		  if (record.get(transCode[transType]).charAt(0) == '1') {
		         if (transType != nbTrans){
		             if (copyType == working)
		                 throw new AppException(ReinsMsg.ProcessDone + ".." + transCode[transType],"9");
		            else if (copyType == report) {
		                 return;
		             }
		          }
		   } else
			  nbCode="Y";
		  // The second lookup uses key mode 2. It is reached only if the first record did not end
		  // the call.
		  Object uField1[] = {new String("mrtaprocess@unwreinstable"),new Integer(2),certNo,"",""};
		  Object parRte1[] = {"searchcunderwrite",searchAccess,uField1};

		  Result result2 = r.exec("rte.ForwardRequest", parRte1);
		  if (result2.status() != 0 )
		      throw new AppException((String)result2.value() + ":process file");
		  record = rprocess.copy();
		  record.putBytes((byte[])result2.value()); // Working copy
		  // Only the alteration, new-business, renewal and accounting-list steps go on to the
		  // second check. Every other step is allowed once the first record passes.
		  if ( (transType != altMain) && (transType != nbTrans) && (transType != rnTrans) && (transType != accList) )
		      return;
		  // For those four steps, the second record's submit flag must be '1', or the call fails
		  // with InvalidMonth and code "7". So the same flag must be unset in the first record and
		  // set in the second.
		  if (record.get(transCode[submit]).charAt(0) != '1')
		      throw new AppException(ReinsMsg.InvalidMonth,"7");
	   }


   /**
    * Asks the MrtaSearchDetailOfClaimCause task for the cause details of a claim flag within the
    * named table and returns its String array. A non-zero status throws with the returned message.
    */
   public static String[] causeofClaim ( String claimFlag, String tableName ) throws Exception {
           boolean remote = false;
      	   Object rteParam[] = { claimFlag, tableName };
           // PublicRte.setRemote(false) is called before every lookup made through this method.
           PublicRte.setRemote( remote );
           Result rs = PublicRte.getResult("blcunderwrite",
                  "rte.bl.underwrite.mrtareinsurance.MrtaSearchDetailOfClaimCause",
                   rteParam );
          if ( rs.status()  !=  0 ) throw new Exception((String)rs.value());
          return (String []) rs.value();
   }



   /**
    * Joins the trimmed title, name and surname with single spaces. When the title is empty, or
    * M.itis finds it all spaces, the fixed prefix in the code replaces it.
    */
   public static String uniteName(String title,String name,String surname) {
   		String temp = "";
   		if ( (title.length()   == 0) || M.itis(title,' ') )
   			temp = "\ufffd\u0633 " + name.trim() + " " + surname.trim();
   		else
   			temp = title.trim() + " " + name.trim() + " " + surname.trim();
   	    return temp;
   }

   /**
    * Splits a full name at each space into at most three filled slots of a four-slot array; every
    * piece except the last keeps its trailing space. Text after the second space stays together in
    * ns[2], so "A B C D" gives "A ", "B ", "C D", "". ns[3] is never written.
    */
   public static String[] splitName(String fullName) {
        String[] ns = { "", "", "", "" };
        int element = 0;
        int temp = 0;
        int len = 0;
        for (; len < fullName.length(); len++) {
             if (fullName.charAt(len) == ' ') {
                 ns[element] = ns[element]+fullName.substring(temp, len+1);
                 temp = len+1;
                 if (element<2) element++;
             }
        }
        // The text after the last space is appended here, so a name with no spaces ends up whole
        // in ns[0].
        ns[element] = ns[element]+fullName.substring(temp, len);
        return ns;
   }

   /**
    * Requests the accident NAR from the MrtaFindRate task with eight arguments, the last two being
    * "A" and "-". A non-zero status throws with the returned message; otherwise the value is
    * returned as a String.
    */
   public static String findNARACC(
       String policyNo,
       String polYear,
       String sex,
       String payYear,
       String insuredAge,
       String sumAssuredACC
    )
   throws Exception
   {

      System.out.println("----------------   findNAR ACC   utility   -------------");
     System.out.println("== policyNo=" + policyNo);
     System.out.println("== polyear=" + polYear);
     System.out.println("== sex=" + sex);
     System.out.println("== payYear=" + payYear);
     System.out.println("== insuredAge=" + insuredAge);
     System.out.println("== sumLife=" + sumAssuredACC);

     String ret = "";

     Result rs = PublicRte.getResult("blcunderwrite",
                              "rte.bl.underwrite.mrtareinsurance.MrtaFindRate",
                              new String[] { policyNo,polYear,sex,payYear,insuredAge,sumAssuredACC,"A","-" });
        if ( rs.status()  !=  0 ) throw new Exception((String)rs.value());
        ret = (String) rs.value();
    return  ret;
   }

   public static String findNAR(
                       String policyNo,
                       String polYear,
                       String sex,
                       String payYear,
                       String insuredAge,
                       String sumAssuredLife)
   throws  Exception {
       // Delegates with account code "-", the same value the seven-argument form puts in place of
       // a blank code.
       return findNAR(policyNo,polYear,sex,payYear,insuredAge,sumAssuredLife,"-");
   }

   /**
    * Sends seven arguments, including polYear, to MrtaFindRate and returns its String value
    * unchanged. getRatio and getTypeOfContact reach the rate task through this form.
    */
   public static String findNAR(
       String policyNo,
       String polYear,
       String sex,
       String payYear,
       String insuredAge,
       String sumAssured,
       String accountCode
    )
   throws Exception
   {

      System.out.println("----------------   findNAR    utility   -------------");
     System.out.println("== policyNo=" + policyNo);
     System.out.println("== polyear=" + polYear);
     System.out.println("== sex=" + sex);
     System.out.println("== payYear=" + payYear);
     System.out.println("== insuredAge=" + insuredAge);
     System.out.println("== sumLife=" + sumAssured);
     System.out.println("== accountCode=" + accountCode);

     String ret = "";
     // A blank account code becomes "-", so the task never receives an empty code.
     if (accountCode.trim().length() == 0) accountCode = "-";

     Result rs = PublicRte.getResult("blcunderwrite",
                              "rte.bl.underwrite.mrtareinsurance.MrtaFindRate",
                              new String[] { policyNo,polYear,sex,payYear,insuredAge,sumAssured,accountCode });
        if ( rs.status()  !=  0 ) throw new Exception((String)rs.value());
        ret = (String) rs.value();

        System.out.println("NAR : " + ret );

    return  ret;
   }

   // Life , TPD
   public static String findNAR (
      String policyNo,
      String polYear,
      String sex,
      String payYear,
      String insuredAge,
      String sumAssured,
      String sumAccAssured,
      String spare
   )throws Exception {
       // Forwards to the nine-argument form with account code "-".
       return findNAR(policyNo,polYear,sex,payYear,insuredAge,sumAssured,sumAccAssured,spare,"-");
    }

   // Life , TPD
   public static String findNAR (
      String policyNo,
      String polYear,
      String sex,
      String payYear,
      String insuredAge,
      String sumAssured,
      String sumAccAssured,
      String spare,
      String accountCode
   )throws Exception {

	  // Chooses between two sources. For an old TLP plan it returns getCurrentSA for the matching
	  // reinsurance record. Otherwise it fetches NAR from MrtaFindRate and scales it by getRatio.
	  // polYear is used as the certificate part of the record key and is passed to getRatio in its
	  // certNo slot.
	  System.out.println("----------------   findNAR    utility   -------------");

      String ret = "";
      String narRatio = "0";
      // Once a blank code is replaced by "-", the length test on the next line always passes, so
      // only isOldPlanTLP decides the branch.
      if (accountCode.trim().length() == 0) accountCode = "-";

      if ( (accountCode.trim().length() != 0) && (isOldPlanTLP(policyNo)) ) {
    	  String ps = policyNo + polYear;

    	  Object searchPolicy[] = { "mrtareinsure@cunderwrite", new Integer(1), ps , "" ,"" };
    	  Object parPolicy[] = { "searchcunderwrite", "rte.search.underwrite.mrtareinsurance.MrtaReinsAccess" , searchPolicy };
    	  Result rPolicy = PublicRte.getResult("blcunderwrite", "rte.ForwardRequest", parPolicy);
    	  // If the reinsurance record is not found, ret stays "" and narRatio stays "0", so an
    	  // empty string is returned.
    	  if (rPolicy.status() == 0) {
    		  Rmrtareinsure rmrtareinsure = new Rmrtareinsure();
    		  Record rRecord = rmrtareinsure.copy();
    		  rRecord.putBytes( (byte[]) rPolicy.value() );
    		  ret = getCurrentSA(rRecord.get("policyNo"),rRecord.get("certNo"), rRecord.get("effectiveDate"));
    	  }
      } else {
	      //     policyNo       ,sex            ,payyear    ,inssured age ,life sum as ,acc sum as ratio, account code
	      Result rs = PublicRte.getResult("blcunderwrite",
                              "rte.bl.underwrite.mrtareinsurance.MrtaFindRate",
                              new String[] { policyNo,sex,payYear,insuredAge,sumAssured,sumAccAssured,accountCode });
          // This MrtaFindRate call sends policyNo, sex, payYear, age, both sums and the account
          // code, without polYear, unlike the seven-argument findNAR.
          if ( rs.status()  !=  0 ) throw new Exception((String)rs.value());
          ret = (String) rs.value();

	      // getRatio returns "1" when no reinsurance record matches, and it calls the
	      // seven-argument findNAR itself, so this step makes further remote requests.
	      narRatio = getRatio ( policyNo,polYear,sex,payYear,insuredAge,sumAssured,accountCode ) ;
      }

      System.out.println("NAR : " + ret + " " + narRatio );

      // An exact "0" ratio skips the multiply. The old TLP branch never changes narRatio, so it
      // always returns ret here.
      if (narRatio.equals("0")) return  ret;

      // Otherwise the NAR goes through M.multiply with the ratio and scale argument 0.
      String temp = M.multiply(ret, narRatio,0);

	  return  temp;
   }

	/**
	 * Looks up the reinsurance record for policyNo + certNo and returns M.divide of its psReAcc by
	 * the first-year accident NAR from findNARACC, at scale 6. If the lookup fails it returns "1"
	 * before findNARACC is called.
	 */
	public static String getRatioAcc(String policyNo, String certNo,
			String sex, String payYear, String insuredAge,
			String sumAssuredLife) throws Exception {

		String searchPolicy;

		System.out
				.println("===================================================================================");
		System.out
				.println("                                 getRatioAcc                                        ");
		System.out.println("==== policyNo=" + policyNo + " certNo=" + certNo);

		searchPolicy = policyNo + certNo;

		Object searchPeriod[] = { "mrtareinsure@cunderwrite", new Integer(1),
				searchPolicy, "", "" };
		Object parAccess[] = { "searchcunderwrite", "rte.search.underwrite.mrtareinsurance.MrtaReinsAccess", searchPeriod };

		Result rs = PublicRte.getResult("blcunderwrite", "rte.ForwardRequest",
				parAccess);
		if (rs.status() != 0)
			return "1";

		// The policy year is fixed at "01", so the divisor is always the first-year NAR whichever
		// year is being processed.
		String ret = findNARACC(policyNo, "01", sex, payYear,
						insuredAge, sumAssuredLife);

		Rmrtareinsure rMrtaReinsurance = new Rmrtareinsure();
		Record rRecord = rMrtaReinsurance.copy();
		rRecord.putBytes((byte[]) rs.value());

		return M.divide(rRecord.get("psReAcc"), ret, 6);
	}

   // Life , Tpd
   public static String getRatio (
      String policyNo,
      String certNo,
      String sex,
      String payYear,
      String insuredAge,
      String sumAssuredLife,
      String accountCode
    ) throws Exception {

        // Returns M.divide(psReLife, NAR, 6) for the record keyed by policyNo + certNo, or "1"
        // when no record matches. The NAR comes from findNAR for policy year "01", or from
        // getCurrentSA for an old TLP plan that has an account code.
        String searchPolicy;

   		System.out.println("===================================================================================");
   		System.out.println("                                   getRatio                                        ");
		System.out.println("==== policyNo=" + policyNo + " certNo=" + certNo);

        searchPolicy = policyNo + certNo;

		Object searchPeriod[] = { "mrtareinsure@cunderwrite" , new Integer(1) , searchPolicy , "" ,"" };
		Object parAccess[] = { "searchcunderwrite" , "rte.search.underwrite.mrtareinsurance.MrtaReinsAccess" , searchPeriod };

		Result rs = PublicRte.getResult("blcunderwrite","rte.ForwardRequest",parAccess);
		if ( rs.status() != 0 ) return "1";

		String ret = findNAR(policyNo,"01",sex,payYear,insuredAge,sumAssuredLife,accountCode);

		Rmrtareinsure rMrtaReinsurance = new Rmrtareinsure();
		Record rRecord = rMrtaReinsurance.copy();
		rRecord.putBytes((byte []) rs.value());

		// This test sees the account code as passed, before any "-" substitution, so a blank code
		// skips the old-TLP override even for those plans.
		if (accountCode.trim().length() != 0) { // ACCOUNT CODE APPLIED
			// The plan is checked from the record's policyNo field, not from the policyNo
			// argument.
			if (isOldPlanTLP(rRecord.get("policyNo"))) { // old plan TLP
				ret = getCurrentSA(rRecord.get("policyNo"),rRecord.get("certNo"), rRecord.get("effectiveDate"));
			}				
		}

		return  M.divide(rRecord.get("psReLife"),ret,6);
    }


 // Tpd
   public static String getRatio_PsRetLife (
       String policyNo,
       String certNo,
       String sex,
       String payYear,
       String insuredAge,
       String sumAssuredLife,
       String accountCode
    ) throws Exception {

        // Runs the same lookups and divisor choice as getRatio, but returns M.subnum("1",
        // M.divide(psReLife, NAR, 6)). The "1" fallback for a missing record is returned as is.
        String psrate = "";
        String searchPolicy;

		System.out.println("===================================================================================");
		System.out.println("                                   getRatio_PsRetLife                                      ");
 		System.out.println("==== policyNo=" + policyNo + " certNo=" + certNo);

		   searchPolicy = policyNo + certNo;

		Object searchPeriod[] = { "mrtareinsure@cunderwrite" , new Integer(1) , searchPolicy , "" ,"" };
		Object parAccess[] = { "searchcunderwrite" , "rte.search.underwrite.mrtareinsurance.MrtaReinsAccess" , searchPeriod };

		Result rs = PublicRte.getResult("blcunderwrite","rte.ForwardRequest",parAccess);
		if ( rs.status() != 0 ) return "1";

		String ret = findNAR(policyNo,"01",sex,payYear,insuredAge,sumAssuredLife,accountCode);

		Rmrtareinsure rMrtaReinsurance = new Rmrtareinsure();
		Record rRecord = rMrtaReinsurance.copy();
		rRecord.putBytes((byte []) rs.value());

		if (accountCode.trim().length() != 0) { // ACCOUNT CODE APPLIED
			if (isOldPlanTLP(rRecord.get("policyNo"))) { // old plan TLP
				ret = getCurrentSA(rRecord.get("policyNo"),rRecord.get("certNo"), rRecord.get("effectiveDate"));
			}				
		}

		psrate =  M.subnum("1",M.divide(rRecord.get("psReLife"),ret,6));
        return psrate ;
    }

   // Life , TPD
   public static String findPremiumRate (
      String policyCode ,
      String polYear    ,
      String sex
   )
   throws Exception
   {
      // Three-argument MrtaFindRate lookup by plan code, policy year and sex. The value is cast to
      // String without reading the status.
      Result result = PublicRte.getResult(
           "blcunderwrite",
           "rte.bl.underwrite.mrtareinsurance.MrtaFindRate",
             new String[] { policyCode,polYear,sex } );
      return  (String)result.value();
  }

   // Life , TPD
   public static String findPremiumRate (
      String policyCode ,
      String polYear    ,
      String sex,
      String accountCode
   )
   throws Exception
   {
	  // A blank account code becomes "-" before the four-argument lookup.
	  if (accountCode.trim().length() == 0) accountCode = "-";

      Result result = PublicRte.getResult(
           "blcunderwrite",
           "rte.bl.underwrite.mrtareinsurance.MrtaFindRate",
             new String[] { policyCode,polYear,sex,accountCode } );

        return  (String)result.value();
  }

   // find Rate - ACC , CI
   public static String findPremiumAccRate (
	      String policyCode ,
	      String polYear    ,
	      String sex,
	      String accountCode
	   )
	   throws Exception
	   {

	      // A blank code becomes "-". The marker "ACC" goes in a fifth argument, and a non-zero
	      // status throws with the returned message.
	      if (accountCode.trim().length() == 0) accountCode = "-";

	      System.out.println(">>>> findPremiumAccRate : " + policyCode + ":" + polYear + ":" + accountCode );

	      Result result = PublicRte.getResult(
	              "blcunderwrite",
	              "rte.bl.underwrite.mrtareinsurance.MrtaFindRate",
               new String[] { policyCode,polYear,sex,accountCode,"ACC" } );
	      if ( result.status()  !=  0 ) throw new Exception((String)result.value());

	           return  (String)result.value();
   }

   public static String getInsuredName(
        String title,
        String insuredName,
        String insuredSurname)
   {
    	            // A non-blank title gets a trailing space unless it already ends in '.'. Then
    	            // come the trimmed first name, two spaces and the untrimmed surname, so "Dr.",
    	            // " A ", "B" gives "Dr.A  B".
    	            String ret = "";

        if (title.trim().length()!=0)
           if (title.trim().charAt(title.trim().length()-1) != '.')
               ret  = ret + title.trim() + " ";
           else
               ret  = ret + title.trim() ;
         else
         ret  = ret + title.trim();
        ret  = ret + insuredName.trim() ;
      ret  = ret + "  " + insuredSurname;
      return  ret;
    }

   // Life
   public static String PremiumLife ( String bPremium,String narLife) {
  	 System.out.println("bpremium : " + bPremium + "  narLife : " + narLife);
     String temp = "0";
     // The premium is M.multiply(narLife, bPremium, 0), then M.divide by "1000" at scale 2, then
     // M.setlen to 10.
     temp = M.setlen(M.divide(M.multiply(narLife,bPremium,0),"1000",2),10);
	 return temp;
 }

   // TPD
   public static String PremiumTPD(String bPremium,String narTPD, String productCode) {
      String temp = "0";
      // A rate that is blank, or all '0' after M.undot, returns M.endot(M.clears('0',10),2), the
      // same zero form returned for the listed products below.
      if (M.itis(M.undot(bPremium),'0') || M.undot(bPremium).trim().length() == 0)
         return M.endot(M.clears('0',10),2);
	  else {
	      // These product codes always get the zero TPD premium whatever the rate. The list is
	      // separate from oldPlanTLP, so adding a plan to one does not add it to the other.
	      if (
    	    (productCode.equals("LE37") ||
    	     productCode.equals("LE42") ||
    	     productCode.equals("LE43") ||
    	     productCode.equals("LE44") ||
    	     productCode.equals("LE52") ||
    	     productCode.equals("L002") ||
    	     productCode.equals("LE57") ||
    	     productCode.equals("LE62") ||
    	     productCode.equals("LE65") ||
    	     productCode.equals("LE94") ||
    	     productCode.equals("LE98")
    	     )
    	  )
    	  return M.endot(M.clears('0',10),2);
		  // Same multiply, divide by "1000" and setlen 10 as PremiumLife.
		  temp = M.setlen(M.divide(M.multiply(narTPD,bPremium,0),"1000",2),10);
		  return temp;
	 }
 }

   // Acc , CI
   public static String PremiumAcc (
	   String acc,
	   String policyCode,
	   String effectiveDate,
	   String policyYear,
	   String productRate,
	   String accountCode
   ) throws Exception {

      // Three paths by commencement date and plan. Before the cutoff, old TLP plans use
      // findADDRate and other plans use the fixed rate of the one-argument PremiumAcc. From the
      // cutoff on, the rate comes from findPremiumAccRate, with "0.463" used when it comes back
      // blank or all '0'.
      String temp = "0.000000";

      if (M.cmps(effectiveDate,"20180401") < 0) {
    	  if ( isOldPlanTLP(policyCode)) {
    	      temp = M.setlen(M.divide(M.multiply(acc,findADDRate(policyCode,effectiveDate),6),"1000",2),10);
    	  } else {
    		  temp = PremiumAcc (acc);
    	  }
      } else {
    	  // productRate is passed in the slot that findPremiumAccRate names sex.
    	  String pRate = findPremiumAccRate(policyCode,policyYear,productRate,accountCode);
    	  System.out.println(">> acc rate : " + pRate);
   		  if ( (pRate.trim().length() == 0 ) || M.itis(pRate,'0') )
   			  pRate = "0.463";
   	      // The multiply here uses scale 6, against 0 in PremiumLife and PremiumTPD; the divide by
   	      // "1000" and setlen 10 are the same.
   	      temp = M.setlen(M.divide(M.multiply(acc,pRate,6),"1000",2),10);
      }

      return temp;
   }

   public static String PremiumAcc (String acc) {
       String temp = "0.000000";
       // Fixed rate "0.75" with the same multiply, divide by "1000" and setlen 10 shape as the
       // date-based path.
       temp =  M.setlen(M.divide(M.multiply(acc, "0.75",6), "1000", 2),10);
       return temp;
   }

   // Life
   public static String extraPremiumLife(String lifeNar,String extraRate) throws Exception {
	  String temp = "0";
      // A blank or all-zero extra rate returns the zero form early. Otherwise NAR times the rate
      // at scale 2 is passed to M.divide with "100".
      if (M.itis(M.undot(extraRate),'0') || M.undot(extraRate).trim().length() == 0)
         return M.endot(M.clears('0',10),2);

      temp = M.divide(M.multiply(lifeNar,extraRate,2),"100",2);
      return temp;
   }

   // TPD
   public static String extraPremiumTPD(String tpdNar, String extraRate) throws Exception {


	  // The same zero check applies. Here M.subnum(extraRate, "1") is the multiplier and nothing
	  // is divided afterwards.
	  if (M.itis(M.undot(extraRate),'0') || M.undot(extraRate).trim().length() == 0 )
         return M.endot(M.clears('0',10),2);
	  String rate = M.subnum(extraRate,"1");
      String temp = "0.00";
      temp = M.multiply( tpdNar , rate , 2);
       // A product whose first character is '-' is replaced by "0.00", so this helper never
       // returns a negative-looking value.
       if (temp.substring(0,1).equals("-")) temp = "0.00";
      return temp;
   }

   // TPD in Baycode
   public static String extraBayPremiumTPD(String tpdNar, String extraRate) throws Exception {
       // Delegates with an empty productRate, which selects the fixed-factor branch below.
       return extraBayPremiumTPD(tpdNar,extraRate,"");
    }

   // TPD in Baycode
   public static String extraBayPremiumTPD(String tpdNar, String extraRate, String productRate ) throws Exception {
       String temp = "0.00";

      // With a product rate, the extra rate multiplies NAR directly and no clamp is applied.
      // Without one, an extra rate M.cmps equal to "0" returns "0.00"; any other rate is ignored
      // in favour of the fixed factor ".105", and a result starting with '-' is clamped to "0.00".
      if (productRate.trim().length() != 0)
          temp = M.multiply(tpdNar, extraRate, 2);
       else {
           if (M.cmps(extraRate, "0") == 0) return temp;
           temp =  M.multiply(tpdNar, ".105", 2);
            if (temp.substring(0, 1).equals("-"))	temp = "0.00";
       }
       return temp;
    }

   // In Baycode
   public static String extraPremiumAcc() throws Exception {
      // Returns the constant "0.00" and reads nothing.
      return "0.00";
   }

   public static String[] getCessionCode(String policyCode) {

       // Three slots, with only the first set to a fixed code. policyCode is not read, and slots 1
       // and 2 stay a single space.
       String ret[] = { " "," "," " };
            ret[0] =  "SCOR";

       return  ret;
    }

    /**
     * Two-argument MrtaFindRate lookup by plan code and effective date. PremiumAcc uses it for old
     * TLP plans before the cutoff; a failure throws with the returned message.
     */
    public static String findADDRate(String policyCode,String effectiveDate) throws Exception {
	    Result result = PublicRte.getResult( "blcunderwrite",
                                             "rte.bl.underwrite.mrtareinsurance.MrtaFindRate",
                                             new String[] { policyCode,effectiveDate } );
	    if ( result.status()  !=  0 ) throw new Exception((String)result.value());
	    return (String) result.value();
  }


   public static String[] findExpmRate(String policyCode,String policyYear,String productRate) {
       // Delegates with account code "-".
       return findExpmRate(policyCode,policyYear,productRate,"-");
    }

   public static String[] findExpmRate(String policyCode,String policyYear,String productRate,String accountCode) {
         System.out.println("************** findExpmRate ********************");
	        String ret[] = null;
	    	Result result = PublicRte.getResult( "blcunderwrite",
	                                             "rte.bl.underwrite.mrtareinsurance.MrtaFindExpmRate",
	                                             new Object[] { policyCode,policyYear,productRate,accountCode } );
	    	// Failure is thrown as RuntimeException, so callers of either overload need not catch
	    	// a checked exception.
	    	if ( result.status() != 0 ) throw new RuntimeException((String)result.value());
	    	ret = (String []) result.value();
	        return ret;
	}

   public static String tpFlagClaim(String tpFlag) {
      String description = " ";
      // Only the first character is read; any other character leaves a single space, and an empty
      // string throws StringIndexOutOfBoundsException. The labels equal the "TP" items in
      // getComboFlagClaim without their number prefix.
      switch (tpFlag.charAt(0)) {
            case '1' : description = "TPD#1 100%" ; break;
            case '2' : description = "TPD#1 10%" ; break;
            case '3' : description = "TPD#1 50%" ; break;
            case '4' : description = "TPD#2 90%" ; break;
            case '5' : description = "TPD#2 50%" ; break;
            case '6' : description = "compromise" ; break;
      }
      return  description;
   }

   public static String deFlagClaim(String deFlag) {
      String description = " ";
      // The labels equal the "DE" items in getComboFlagClaim without their number prefix; any
      // other first character leaves a single space.
      switch (deFlag.charAt(0)) {
            case '1' : description = "Life 100%" ; break;
            case '2' : description = "Life90%" ; break;
            case '3' : description = "Life50%" ; break;
            case '4' : description = "compromise" ; break;
      }
      return  description;
   }

    public static String cxFlagClaim(String cxFlag) {
      String description = " ";
       // Only '1' has a label, matching the one "CX" combo item.
       switch (cxFlag.charAt(0)) {
            case '1' : description = "Voided Policy" ; break;
       }
      return  description;
   }


   /**
    * Reports whether M.match finds name's two characters in altCode at a tested position. An empty
    * altCode returns false.
    */
   public static boolean altCodeOK(String altCode, String name) {
      if (altCode.length() == 0) return false;
      int step = 1;
      // The update yields the indexes 0, 0, 2, 4, 6 and so on: offset 0 is tried twice, then every
      // even offset. Odd offsets are never tried.
      for (int index = 0; index < altCode.length(); index = step*2-2, step++) {
         if (M.match(2, altCode, index, name,0)) {
            return true;
         }
      }
      return false;
   }

   public static String getCompanyName(String code) {
   		// Only the first two characters of code are compared, so "SCOR" passes the "SC" test. Any
   		// unmatched code returns "xxxxxxxxx".
   		if (M.match(2,code,0,"SR",0))
   			return "SWISS REINSURANCE COMPANY";
   		else if (M.match(2,code,0,"SC",0))
   			return "SCOR GLOBAL LIFE";
   		else if (M.match(2,code,0,"TR",0))
   			return "THAIRE LIFE ASSURANCE COMPANY LIMITED";
   		return "xxxxxxxxx";
   	}

    public static String PaidUpAge(String coverYYMM, String effectiveDate, String claimDate) {
       // Age is M.subnum of the claim year and the effective year, then M.addnum with coverYYMM.
       // It is then bounded to 15 to 80 through M.cmps.
       String attAge = M.subnum(claimDate.substring(0,4),effectiveDate.substring(0,4));
       attAge = M.addnum(attAge,coverYYMM);
       if (M.cmps(attAge, "15") < 0) {
           attAge = "15";
       } else if (M.cmps(attAge, "80") > 0) {
           attAge = "80";
       }
       return attAge;
    }

    public static String PaidUpValue(String planCode,String claimDate,String amtHealth,String age) {
       // planCode and claimDate are not read. The result is M.subnum(amtHealth, M.dec(age), 0).
       return M.subnum(amtHealth,M.dec(age),0);
    }

    public static ImageIcon getImageTypeOfContact(String typeOfContact) {
    	String path = M.classPath("picture/reinsPix");
    	// 'T' and 'F' have their own icons and any other first character gets the quota icon, in
    	// line with the 'T', 'F' and 'Q' codes getTypeOfContact writes. An empty string throws
    	// from charAt(0).
    	if (typeOfContact.charAt(0) == 'T')
    		return new ImageIcon (path + "treaty.gif");
    	else if (typeOfContact.charAt(0) == 'F')
    		return new ImageIcon (path + "facultative.gif");
    	else
    		return new ImageIcon (path + "quota.gif");
    }


		public static void showComboReCompany(JComboBox combo) {
			    // Clears the combo, then leaves exactly one fixed entry.
			    if (combo.getItemCount() > 0) combo.removeAllItems();
				combo.addItem("SCOR : SCOR GLOBAL LIFE");
		}

	public static String policyYear(String ef,String act ) {
        	// Starts from M.subnum of the activity and effective years, set to two characters, and
        	// applies M.inc when the activity's mmdd does not M.cmps below the effective mmdd.
        	String temp = M.setlen(M.subnum(act.substring(0,4),ef.substring(0,4),0),2);
        	if (M.cmps(act.substring(4),ef.substring(4)) >= 0)
     		  	temp = M.inc(temp);
        	return M.setlen(temp,2);
        }


   /**
    * Replaces narLife and narAcc with "0000000000" when each M.cmps below a threshold chosen by
    * commencement date. It returns the same Record reference it was given, so the caller's record
    * carries the changes.
    */
   public static Record belowMinRate(Record rMortgage,String commencementDate) {
         String deadPS = "";
          System.out.println("====>>>belowMinRate<<<====" + " narLife=" + rMortgage.get("narLife") + " effectiveDate=" + commencementDate + "=" + M.cmps(commencementDate,"19900101"));// For test only
          // The threshold is "200000" from the cutoff on and "000000" before it.
          if ( M.cmps(commencementDate,"20110701") >= 0 )
         	   deadPS = "200000";
          else
         	   deadPS = "000000";
         if ( M.cmps(rMortgage.get("narLife"),deadPS) < 0  )
         	 rMortgage.set("narLife","0000000000") ;
         if ( M.cmps(rMortgage.get("narAcc"),deadPS) < 0  )
         	 rMortgage.set("narAcc","0000000000") ;
         return rMortgage;
  }

   /**
    * Same rule applied to two plain amounts, but with a later cutoff than belowMinRate. It returns
    * a new two-slot array (life, then accident) and leaves the String inputs as they were.
    */
   public static String[] belowMinRateTLP(String amountNarLife,String amountNarAcc,String commencementDate) {
        String ret[] = new String[2];
     	ret[0]= amountNarLife;
     	ret[1]= amountNarAcc;
         String deadPS = "";
          System.out.println("====>>>belowMinRate[]<<<====" + " narLife=" + amountNarLife + " effectiveDate=" + commencementDate + "=" + M.cmps(commencementDate,"19900101"));// For test only
          if ( M.cmps(commencementDate,"20161001") >= 0 )
         	   deadPS = "200000";
          else
         	   deadPS = "000000";
         if ( M.cmps(amountNarLife,deadPS) < 0  ) ret[0] = "0000000000" ;
         if ( M.cmps(amountNarAcc,deadPS) < 0  ) ret[1] = "0000000000" ;
         return ret;
  }
   
   /**
    * Array form of belowMinRate with the same cutoff. Index 0 is life and index 1 is accident.
    */
   public static String[] belowMinRate(String amountNarLife,String amountNarAcc,String commencementDate) {
  	 	String ret[] = new String[2];
 	 	ret[0]= amountNarLife;
 	 	ret[1]= amountNarAcc;
	     String deadPS = "";
	      System.out.println("====>>>belowMinRate[]<<<====" + " narLife=" + amountNarLife + " effectiveDate=" + commencementDate + "=" + M.cmps(commencementDate,"19900101"));// For test only
	      if ( M.cmps(commencementDate,"20110701") >= 0 )
	     	   deadPS = "200000";
	      else
	     	   deadPS = "000000";
	     if ( M.cmps(amountNarLife,deadPS) < 0  ) ret[0] = "0000000000" ;
	     if ( M.cmps(amountNarAcc,deadPS) < 0  ) ret[1] = "0000000000" ;
	     return ret;
	 }

    /**
     * The year difference starts from dob, or from ef when dob is all '0', against the activity
     * year. M.addnum adds temp, and M.dec applies when ef's mmdd M.cmps before act's mmdd. Even
     * when dob is used, the mmdd test still reads ef.
     */
    public static String findAge(String ef, String dob, String act, String temp) {
          String age;
          if (M.itis(dob, '0')) {
		     age = M.subnum(ef.substring(0, 4), act.substring(0, 4));
          } else {
     	     age = M.subnum(dob.substring(0, 4), act.substring(0, 4));
          }
          age = M.addnum( age, temp );
          if (M.cmps(ef.substring(4, 8), act.substring(4, 8)) < 0)
    		    age = M.dec(age);
          return M.setlen(age, 2);
    }


    /**
     * The year difference is ef against dob, or against act when dob is all '0', set to two
     * characters. M.inc applies when ef's mmdd is not before act's mmdd.
     */
    public static String findNarYear( String ef, String dob, String act) {
     	 System.out.println("findNarYear ===:" + ef + " " + dob + " " + act);
          String age;
          if (M.itis(dob, '0')) {
     	     age = M.subnum(ef.substring(0, 4), act.substring(0, 4));
          } else {
     	     age = M.subnum(ef.substring(0, 4), dob.substring(0, 4));
          }
          String temp = M.setlen(age, 2);
          if (M.cmps(ef.substring(4, 8), act.substring(4, 8)) >= 0)
     	    temp = M.setlen(M.inc(temp), 2);
          return temp;
    }


    public static String findLastRenewal(String effectiveDate, String periodPolicy)
    {
        // The offset is "00", then M.dec(periodPolicy), then "0000", passed with effectiveDate to
        // M.addnum at scale 0.
        String temp = M.addnum( effectiveDate, "00" + M.dec(periodPolicy) + "0000" , 0 );
        return temp;
    }


    /**
     * Refills the combo with the flag list for "CX", "DE" or "TP". Any other transType leaves the
     * combo empty after clearing.
     */
    public static void getComboFlagClaim(JComboBox jComboFlag,String transType) {

  	    String claimCX[] = { "1: Voided Policy" };
  	    String claimDE[] = { "1: Life 100%",  "2: Life90%",  "3: Life50%",  "4: compromise"  };
  	    // The item order must stay in step with setComboFlagClaim, which selects the item at the
  	    // flag digit minus one.
  	    String claimTPD[] = {"1: TPD#1 100%",  "2: TPD#1 10%",  "3: TPD#1 50%",  "4: TPD#2 90%",
  	                         "5: TPD#2 50%",  "6: compromise"};
  	    if (jComboFlag.getItemCount() > 0)
  	    	jComboFlag.removeAllItems();

  	      int temp = 0;
  	      if (M.cmps(transType, "CX") == 0) {
  	          for (temp =0; temp < claimCX.length; temp++)
  	       	    jComboFlag.addItem(claimCX[temp]);
  	      } else if (M.cmps(transType,"DE") == 0) {
  	           for (temp =0; temp < claimDE.length; temp++)
  	       	     jComboFlag.addItem(claimDE[temp]);
  	      } else if (M.cmps(transType, "TP") == 0) {
  	         for (temp =0; temp < claimTPD.length; temp++)
  	       	     jComboFlag.addItem(claimTPD[temp]);
  	      }
  	}


    public static void setComboFlagClaim(JComboBox jComboFlag,String data) {
      	 // Only numeric data is used. Its first character goes through M.ctoi and is reduced by
      	 // one, so "3" selects the third item and "0" gives -1, which clears the selection. An
      	 // index beyond the item count makes setSelectedIndex throw IllegalArgumentException.
      	 if (M.numeric(data))  {
    	   int temp = M.ctoi(data.substring(0,1));
    	   temp--;
    	   jComboFlag.setSelectedIndex(temp);
        }
    }

    /**
     * Fills the flag combo, the cause table and the remark field from a packed remark string.
     * getDetailOfRemark splits it into flag code, remark code and extra. The flag code picks the
     * combo item, and the remark code is looked up through MrtaSearchDetailOfClaimCause, whose
     * first two entries become rows 0 and 1 of tc.
     */
    public static void showRemark(
  	        JComboBox jComboFlag,Tfield jTextRemark,Mtable tc,Tfield tf,String charDetail,String transType) {

    	// Slot 0 holds the flag digit, slot 1 the cause code and slot 2 the extra part, as
    	// arranged by getDetailOfRemark for the claim type.
    	String remark[] = getDetailOfRemark(charDetail,transType);
  	    java.lang.Object obj[] = new String[1];
  	    // The default causes are single spaces, so a failed lookup appends no rows.
  	    String cause[] = {" "," " };
  	    Result rs;

  	    if (jComboFlag.getItemCount()>0) jComboFlag.removeAllItems();

  	    // The CX branch sends the literal "CX" to the cause lookup. The DE/TP and DM/TD branches
  	    // send the whole transType string.
  	    if (ReinsFunction.altCodeOK(transType,"CX")) {
  	 		getComboFlagClaim(jComboFlag,"CX");
  			if (!M.itis(remark[0],' '))
  			   ReinsFunction.setComboFlagClaim(jComboFlag,remark[0]);
  	        if (!M.itis(remark[1],' ')) {
  	            rs = PublicRte.getResult("blcunderwrite",
                  "rte.bl.underwrite.mrtareinsurance.MrtaSearchDetailOfClaimCause",
                             new Object[] {remark[1] , "CX"});
  	            // On a non-zero status the defaults stay, and both row checks below fail.
  	            if (rs.status() == 0) cause = (String []) rs.value();
  	            obj[0] = " ";
  	              if (!M.itis(cause[0],' ')) {
  	                 tc.appendRow(obj);
  	                 tc.updateCell(0,0,cause[0]);
  	         	  }
  	  	       if (!M.itis(cause[1],' ')) {
  	  	           tc.appendRow(obj);
  	  	           tc.updateCell(1,0,cause[1]);
  	  	      }
  	        }
  	    } else if (ReinsFunction.altCodeOK(transType,"DE") || ReinsFunction.altCodeOK(transType,"TP")) {
  		    // DE wins over TP when both codes occur in transType.
  		    getComboFlagClaim(jComboFlag,ReinsFunction.altCodeOK(transType,"DE") ? "DE" : "TP");
  			if (!M.itis(remark[0],' '))
  			   ReinsFunction.setComboFlagClaim(jComboFlag,remark[0]);
  	        if (!M.itis(remark[1],' ')) {
  	            rs = PublicRte.getResult("blcunderwrite",
                  "rte.bl.underwrite.mrtareinsurance.MrtaSearchDetailOfClaimCause",
                             new Object[] { remark[1], transType });

  	        	 if (rs.status() == 0) cause = (String []) rs.value();
  	            obj[0] = " ";
  	               if (!M.itis(cause[0],' ')) {
  	                   tc.appendRow(obj);
  	                   tc.updateCell(0,0,cause[0]);
  	            	}
  	               if (!M.itis(cause[1],' ')) {
  	                   tc.appendRow(obj);
  	                   tc.updateCell(1,0,cause[1]);
  	             }
  	        }
  	     } else if (ReinsFunction.altCodeOK(transType,"DM") || ReinsFunction.altCodeOK(transType,"TD")) {
  	         if (!M.itis(remark[1],' ')) {
  	             rs = PublicRte.getResult("blcunderwrite",
                  "rte.bl.underwrite.mrtareinsurance.MrtaSearchDetailOfClaimCause",
                         new Object[] { remark[1], transType });

  	  	         if (rs.status() == 0) cause = (String []) rs.value();
  	             obj[0] = " ";
  	               if (!M.itis(cause[0],' ')) {
  	                   tc.appendRow(obj);
  	                   tc.updateCell(0,0,cause[0]);
  	               }
  	               if (!M.itis(cause[1],' ')) {
  	                   tc.appendRow(obj);
  	                   tc.updateCell(1,0,cause[1]);
  	           }
  	        }
  	     }
  	    // The remark field shows slot 1 in every branch, even when no claim type matched.
  	    jTextRemark.setText(remark[1]);
    }


    static String[] getDetailOfRemark(String inString, String TotalClaimCX) {
          /*  Remark Code
              "1" => inString.length() = 0
              "2" => inString.length() > 0
              "3" => inString.lenght() > 0 but special case =>  only CXRemarkCode.
          */
          String outString[] ={ " ", " ", " " };
          // Pieces are placed by count and claim type. Three pieces fill all three slots only for
          // CX, DE or TP. Two pieces go to slots 1 and 2 for TD or DM, and to slots 0 and 1
          // otherwise. A single piece goes to slot 1 for TD or DM and to slot 2 otherwise. Any
          // other count leaves every slot as a single space.
          String selectString[] = getRemark(inString);
          int length = selectString.length;

    	  // Remark Code = 2 , Remark Code =3
          if (length == 3 && (altCodeOK(TotalClaimCX,"CX") || altCodeOK(TotalClaimCX,"DE") ||  altCodeOK(TotalClaimCX,"TP")) ) {
    	          outString[0] = selectString[0];
    	          outString[1] = selectString[1];
    	          outString[2] = selectString[2];
          } else if (length == 2) {
    	           if (altCodeOK(TotalClaimCX,"TD") || altCodeOK(TotalClaimCX,"DM")) {
    		         outString[1] = selectString[0];
    		         outString[2] = selectString[1];
    	           } else {
    		         outString[0] = selectString[0];
    		         outString[1] = selectString[1];
    	           }
          } else if (length == 1) {
    	        if (altCodeOK(TotalClaimCX,"TD") || altCodeOK(TotalClaimCX,"DM"))
    		          outString[1] = selectString[0];
    	        else
    		          outString[2] = selectString[0];
          }
          return outString;
    }


    /**
     * Splits at every single space into exactly getNoOfRemark pieces. An empty string gives an
     * empty array and a string without spaces gives one piece. Adjacent spaces yield empty pieces,
     * so "A  B" gives "A", "", "B".
     */
    static String[] getRemark(String inString) {
          int element = 0;
          int begin = 0;
          int len = inString.length();
          int counter = getNoOfRemark(inString);
          String outString[] = new String[counter];
          if (counter == 0) return outString;
          // With one piece the whole string is returned as is, so no trimming happens.
          if (counter == 1) {     // only One Remark.
              outString[0] = inString;
              return outString;
              }
          for (len = 0; len < inString.length(); len++){
              if (inString.charAt(len) == ' ') {
                  outString[element] = inString.substring(begin, len);
                  begin = len+1;
                  element++;
              }
          }
          // The loop always leaves len equal to the string length, so the text after the last
          // space always becomes the final piece.
          if (len == inString.length()) {         // Last Remark
              outString[element] = inString.substring(begin);
          }
          return outString;
        }


     /**
      * Returns the number of spaces plus one for a non-empty string, and 0 for an empty one. A
      * trailing space therefore makes getRemark end with an empty piece.
      */
     static int getNoOfRemark(String inString) {
	           int len = 0;
	           int counter = 0;
	           int length = inString.length();
	           if (length != 0) {
	               for (len = 0; len < length; len++){
	                  if (inString.charAt(len) == ' ')
	                      counter++;
	              }
	               if (len == length)
	                counter++;
	           }
	           return  counter;
      }

     public static String getQuarter(String pvpDate) {
    	         String quarter = "00";
    	         // Reads the month digits at positions 4 and 5. Months 01 to 12 map to quarters
    	         // "01" to "04", and anything else leaves "00".
    	         String temp = pvpDate.substring(4,6);
    	         if (M.cmps(temp,"01") >= 0 && M.cmps(temp,"03") <= 0)
    	        	 quarter = "01";
    	         else if (M.cmps(temp,"04") >= 0 && M.cmps(temp,"06") <= 0)
    	        	 quarter = "02";
    	         else if (M.cmps(temp,"07") >= 0 && M.cmps(temp,"09") <= 0)
    	        	 quarter = "03";
    	         else if (M.cmps(temp,"10") >= 0 && M.cmps(temp,"12") <= 0)
    	        	 quarter = "04";
 	             return quarter;
     }


    /**
     * Returns the first and last day of the calendar quarter holding pvpDate's month, in pvpDate's
     * year. A month M.ctoi turns into something outside 1 to 12 leaves both as "00000000".
     */
    public static String[] startEndDate (String pvpDate) {
       int quarter=0;
       String startEnd[] = {"00000000" , "00000000" } ;

       String New_YY = pvpDate.substring(0,4);
       quarter = M.ctoi(pvpDate.substring(4,6));
       // Example: month 05 falls in the second group of cases, so the year is joined with the 0401
       // and 0630 suffixes.
       switch (quarter) {
       		case 1: case 2: case 3:
       	         startEnd[0] = New_YY+"0101";
       	         startEnd[1] = New_YY+"0331";
      	         break;
       		case 4: case 5: case 6:
       	         startEnd[0] = New_YY+"0401";
       	         startEnd[1] = New_YY+"0630";
      	         break;
       		case 7: case 8: case 9:
       	         startEnd[0] = New_YY+"0701";
       	         startEnd[1] = New_YY+"0930";
      	       break;
       		case 10: case 11: case 12:
       	         startEnd[0] = New_YY+"1001";
       	         startEnd[1] = New_YY+"1231";
      	       break;
       }
        return startEnd;
       }


       public static String findPeriod (String accBegin, String endDate) {
           String temp = "";
           // When endDate's month is not before accBegin's, the year difference gets M.inc if the
           // full mmdd is also not before. An earlier month uses the plain year difference. The
           // result goes through M.setlen to two characters.
           if (M.cmps(endDate.substring(4, 6), accBegin.substring(4, 6)) >= 0) {
                temp = M.setlen(M.subnum(
                      endDate.substring(0, 4), accBegin.substring(0, 4), 0), 2);
                      if (M.cmps(endDate.substring(4, 8), accBegin.substring(4, 8)) >= 0)
                          temp = M.inc(temp);
            } else
                temp = M.subnum(
                     endDate.substring(0, 4), accBegin.substring(0, 4), 0);
             return M.setlen(temp, 2);
       }


      public static String findEndDate (String pvpDate, String dateTo) {
            String endDate = "";
            System.out.println("findEndDate====>" + pvpDate + " " + dateTo);
            // Puts dateTo's mmdd into pvpDate's year or the next one. A later pvpDate month moves
            // to the next year and an earlier one stays; on equal months the day decides. The
            // switch expects M.cmps to return exactly 1, -1 or 0, and any other value leaves
            // endDate empty.
            switch (M.cmps(pvpDate.substring(4, 6),dateTo.substring(4, 6))) {
              case  1:
                   endDate = M.inc(pvpDate.substring(0, 4)) + dateTo.substring(4, 8);
                   break;
              case -1:
                endDate = pvpDate.substring(0, 4) + dateTo.substring(4, 8);
                break;
              case  0:
                 if (M.cmps(pvpDate.substring(6, 8), dateTo.substring(6, 8)) < 0)
                  endDate = pvpDate.substring(0, 4) + dateTo.substring(4, 8);
                else if (M.cmps(
                  pvpDate.substring(6, 8), dateTo.substring(6, 8)) > 0)
                     endDate = M.inc(pvpDate.substring(0, 4)) + dateTo.substring(4, 8);
                 else
                     endDate = M.inc(pvpDate.substring(0, 4)) + pvpDate.substring(4, 8);
                  break;
            }
            return endDate;
       }


       public static String [] findRate_MainCert( String mainContractNo , String coverNoteNo ) throws Exception {
    	   // Mode "1" lookup of the main contract and cover note through MrtaFindRate_MainCert. It
    	   // returns the String array or throws with the returned message.
    	   Result rs =  PublicRte.getResult( "blcunderwrite" , "rte.bl.underwrite.mrtareinsurance.MrtaFindRate_MainCert" ,
    	    	                                new Object[] { "1", mainContractNo,coverNoteNo } ) ;
    	   if ( rs.status()  != 0 ) throw new Exception((String) rs.value());
    	   return (String []) rs.value();
       }
   
       public static String polCoverange( String pvdate , String prdate  ) throws Exception {
              // The DateInfo.calyymmdd result is cut into two-digit year, month and day parts, and
              // the month gets M.inc when the day part M.cmps above "15".
              String temp = DateInfo.calyymmdd(pvdate,prdate);
              String Y = temp.substring(0,2);
              String MM;
              if (M.cmps(temp.substring(4),"15") > 0)
                  MM = M.inc(temp.substring(2,4));
              else
                 MM = temp.substring(2,4);
              return Y + MM;
         }

      public static String clCoverange( String pvdDate  , String prDate  ) throws Exception {

              // Same rounding as polCoverange, then the total month count is M.addnum of year
              // times 12 and the month.
              String temp = DateInfo.calyymmdd(pvdDate,prDate);
              String YY = temp.substring(0,2);
              String MM;
              String MonthAll;
              String YearAll;
              if (M.cmps(temp.substring(4),"15") > 0) {
                  MM = M.inc(temp.substring(2,4));
              } else {
                 MM = temp.substring(2,4);
              };
              // An all-zero month keeps the year and uses setlen 0 for the months. Otherwise the
              // year gets M.inc and the months use setlen 2.
              if (M.itis(MM,'0')) {
                 MonthAll = M.setlen(M.addnum(M.multiply(YY,"12",0),MM,0),0);
                 YearAll= YY;
              } else {
                 MonthAll = M.setlen(M.addnum(M.multiply(YY,"12",0),MM,0),2);
                 YearAll = M.setlen(M.inc(YY),2);
              }
              return YearAll + MonthAll;
         }

   /**
    * Finds the NAR at a death date. The time from pvpDate to dateDead becomes a policy year and a
    * month count; the EQUAL mortgage policy record supplies type and rate, and RteMainClaimRate
    * returns a claim rate. The result is M.multiply of that rate and healthAmt divided by 1000 at
    * scale 3. Status 1 returns null and status -1 throws.
    */
   public static String getNAR_dead(
       String certNo , String dateDead , String pvpDate  , String productRate , String healthAmt
       ) throws Exception {

          Rmortpolicy rMort = new Rmortpolicy();
          Rclaimrate rClaimrate = new Rclaimrate();
          Result rs_check;
          String searchMort = certNo;
          String Conversion[] = {"EQUAL","REDUCE"};
          String Month="";

          String period = DateInfo.calyymmdd(pvpDate,dateDead);

       	      String Y = period.substring(0,2);
       	      String MM;
       	      // A day part above "15" rounds the month up through M.inc.
       	      if (M.cmps(period.substring(4),"15") > 0)
       	          MM = M.inc(period.substring(2,4));
       	      else
       	         MM = period.substring(2,4);
       	      Month = M.setlen(M.addnum(M.multiply(Y,"12",0),MM,0),0);
       	      String Year = Y;
       	      // Any remaining months push the policy year up by one.
       	      if (!M.itis(MM,'0'))
       	         Year = M.inc(Y);

       	      // A zero span is counted as policy year "01", month "001", so the first month's rate
       	      // is used.
       	      if ((M.ctoi(Y) == 0) && (M.ctoi(MM) == 0)) {
       	         Year="01";
       	         Month="001";
              }

          // Only the EQUAL conversion is used both for reading the policy and for the claim-rate
          // request.
          rMort = MortgageService.accessMortPolicy(Conversion[0],searchMort);

        rClaimrate.defineLayout();

           System.out.println("***********  getNAR_dead      eventDate=" + dateDead + " effDate=" + pvpDate);
           System.out.println("MONTH ==>" + Month + " ==>YEAR==>" + Year);
           System.out.println(">>>>>>>"  + rMort.get("type") + ">" + rMort.get("rate") + ">" + productRate + ">"+M.setlen(Year,2) + ">" +M.setlen(Month,3) );

        rs_check = PublicRte.getResult("blgrouplife",
                                   "rte.bl.grouplife.mortgage.RteMainClaimRate",
                                   new String[] { Conversion[0] , rMort.get("type") , rMort.get("rate") , productRate , M.setlen(Year,2) , M.setlen(Month,3)  });

           // Status 1 means no matching rate and returns null to the caller. Any status other than
           // 1 or -1 goes on to decode the bytes.
           if (rs_check.status()  == 1 ) return null;
           if (rs_check.status()  == -1 ) throw new Exception((String)rs_check.value());
           rClaimrate.putBytes((byte []) rs_check.value());

           String temp = M.multiply(rClaimrate.get("claimrate") , M.divide(healthAmt,"1000",3) , 0);
            return  temp;
    }


       public static String getFacRe ( String planCode , String pvpDate   ) {
         // Facultative limit by date band, compared like getRetention. In the two latest bands,
         // "M005" anywhere in planCode selects the lower of the two amounts.
         if (pvpDate.compareTo("20080101") < 0)
             return "1000000";
         else if ( pvpDate.compareTo("20080101") >= 0 && pvpDate.compareTo("20090701") < 0 )
         	    return "10000000";
         else if ( pvpDate.compareTo("20090701") >= 0 && pvpDate.compareTo("20110101") < 0 )
         	    return "30000000";
         else if ( pvpDate.compareTo("20110101") >= 0 && pvpDate.compareTo("20110701") < 0 )
  		     {
           			if ( planCode.indexOf("M005") != -1 )
           		 	   return "30000000";
           			else
           			   return "33000000";
          }
          else if ( pvpDate.compareTo("20110701") >= 0   )
          {
           	   if ( planCode.indexOf("M005") != -1 )
           			   return "50000000";
           		else
           			   return "52000000";
          }
          return "";
      }

       /**
        * Adds up findNAR over rows 1 onward, leaving row 0 out of the sum. The total then picks a
        * code: "F" above getFacRe for row 0's plan prefix and date, otherwise "Q" before the first
        * cutoff, otherwise "T". Every row with a blank slot 8 receives that code, and the rows go
        * into a new Vector.
        */
       public static Vector getTypeOfContact(Vector table) {
	      java.util.Vector vector = new Vector();
	      try {
	           String amountOfLife          			= "0";

	           for (int ptr=1; ptr<table.size(); ptr++) {
	        	   String value[]	=  (String []) table.elementAt(ptr);
					// Each row supplies policy, year, sex, pay year, age, sum and account code
					// from fixed positions 0, 4 to 8 and 10.
					amountOfLife = M.addnum(amountOfLife,MrtaReinsFunction.findNAR(value[0],value[4],value[5],value[6],value[7],value[8],value[10]));
	           }

	           String value[]	=  (String []) table.elementAt(0);

	              String auto 	= " ";

	              // Row 0 provides the plan, from the first four characters of value[2], and the
	              // date in value[3]. Its arrays must have at least four entries.
	              if (M.cmps(amountOfLife,getFacRe(value[2].substring(0,4),value[3])) > 0)
	            	   auto = "F";
	              else if (value[3].compareTo("20080101") < 0)
	                    auto = "Q";
	              else
	            	  auto = "T";
	           for (int ptr=0; ptr<table.size(); ptr++) {
	        	   String valueTable[]	=  (String []) table.elementAt(ptr);
	                // The String arrays are changed in place, so the input table's rows also get
	                // the new slot-8 code.
	                if (valueTable[8].trim().length() == 0)
	                	valueTable[8] = auto;
	                vector.add(valueTable);
	           }
	            return vector;
	      } catch (Exception e) {
	      	}
	    	   	// On any exception the original table object is returned instead of the new
	    	   	// Vector.
	    	   	return table;
       	}


    /**
     * Returns MrtagetType's String array for the certificate. On failure the message is printed
     * and the one-slot array holding an empty string is returned.
     */
    public static String[] getType( String certNo) {
	    String type[] = { "" };
	    try {
	       Result rs = PublicRte.getResult("blcunderwrite",
	           "rte.bl.underwrite.mrtareinsurance.MrtagetType",
	                    new Object[] { certNo } );
	       if (rs.status()  !=  0 ) throw new Exception((String)rs.value());
	        type = (String []) rs.value();
	    } catch (Exception e) {
	    	System.out.println("Error : " + e.getMessage());
	    }
	    return  type;
    }
  

    public static boolean limitPSReins( String commencementDate, String sumAssured )
    {
    	// A sum qualifies only if it is not all '0' and not below 1000, and from the cutoff on,
    	// not below 200000.
    	if ( M.itis( sumAssured , '0' ) )
    			return false;
    	if ( (commencementDate.compareTo("20110701")  >= 0 ) && (M.cmps( sumAssured, "200000" ) < 0) )
    				return false;
    	if (M.cmps( sumAssured, "1000" ) < 0 )
    				return false;
    	return true;
    }



       public static String getCommissionAmount(String lvCommission,String feesPaid ) {
   		String personalComm = "0.00" ;
           // Level 0 returns "0.00". Levels 1 to 4 use the multipliers -0.1 to -0.4, and every
           // other level uses -0.5, applied to feesPaid at scale 2.
           int temp = M.ctoi(lvCommission);
           String comm_rate = "0";
           if (temp == 0) {
         	  // case commission is none
         	  return  personalComm;
           } else {
         	  switch (temp) {
         	  case 1:
         		  comm_rate = "-0.1";
         		  break;
         	  case 2:
         		  comm_rate = "-0.2";
         		  break;
         	  case 3:
         		  comm_rate = "-0.3";
         		  break;
         	  case 4:
         		  comm_rate = "-0.4";
         		  break;
         	 default:
         		 comm_rate = "-0.5";
         		 break;
         	 }
         	 return  M.multiply(feesPaid,comm_rate,2);
       	}
       }

        public static boolean isBayPolicy(String planCode) {
            // Exact match against six plan codes. A null planCode throws NullPointerException from
            // compareTo.
            return planCode.compareTo("ML21") == 0  ||
           	  planCode.compareTo("ML22") == 0  ||
                 planCode.compareTo("ML23") == 0  ||
                 planCode.compareTo("ML26") == 0  ||
                 planCode.compareTo("OD01") == 0  ||
                 planCode.compareTo("OD05") == 0 ;
   }

      public static boolean limitAccident( String commencementDate, String amtHealth )
      {
            // Same tests as limitPSReins applied to the health amount: not all '0', not below
            // 1000, and from the cutoff on, not below 200000.
            if ( M.itis( amtHealth , '0' ) )
                return false;
              if ( (commencementDate.compareTo("20110701")  >= 0 ) &&  (M.cmps(amtHealth, "200000") < 0) )
            		return false;
              if (M.cmps( amtHealth , "1000" ) < 0 )
                  	 return false;
            return true;
      }

    public static boolean useAccountCode(String policyCode,String commencementDate) throws Exception {
    	boolean accountApply = false;
    	// From the cutoff every plan uses account codes; before it, only old TLP plans do. findNAR
    	// and getMrtaAccountCode split on the same plans.
    	if ( M.cmps( commencementDate, "20180401" ) >= 0 )
    		accountApply = true;
    	else if (isOldPlanTLP(policyCode))
    	    		accountApply = true;

    	return accountApply;
    }

    /**
     * Picks the account code by precedence. A takaful plan from PlanType always gets "SC01". From
     * the latest cutoff on, reinsurance type and company decide; otherwise old TLP plans use three
     * date bands. Any other plan goes through facultative company codes, then "TR" plans, then the
     * date and plan prefix. Combinations the chains don't list leave an empty string.
     */
    public static String getMrtaAccountCode(String policyCode,String commencementDate,String reType, String companyCode) throws Exception {
          String accountCode = "";

          System.out.println("> takafulCL : " + policyCode + " " + PlanType.isTakafulCL(policyCode));

          if ( PlanType.isTakafulCL(policyCode) ) {
        	  	  accountCode = "SC01";
          } else
          if ( M.cmps( commencementDate, "20180401" ) >= 0 ) {
        	  // Only the first character of reType is read, so an empty reType throws
        	  // StringIndexOutOfBoundsException.
        	  if ( ( reType.charAt(0) == 'T' ) &&  ( companyCode.compareTo("SCOR") == 0 ) ) {
    	              accountCode = "SC1T";
    	    } else if ( ( reType.charAt(0) == 'F' ) &&  ( companyCode.compareTo("SCOR") == 0 ) ) {
         	          accountCode = "SC1F";
    	    } else if ( ( reType.charAt(0) == 'F' ) &&  ( companyCode.compareTo("TR") == 0 ) ) {
         	          accountCode = "TR1F";
    	    } else if ( ( reType.charAt(0) == 'F' ) &&  ( companyCode.compareTo("RG") == 0 ) ) {
    	          accountCode = "RG1F";
          	} 
          } else
          if (isOldPlanTLP(policyCode)) {
        	  if (M.cmps(commencementDate,"20120301") < 0) {
           	  if ( ( reType.charAt(0) == 'T' ) &&  ( companyCode.compareTo("SCOR") == 0 ) ) {
           	              accountCode = "MG00";
           	    } else if ( ( reType.charAt(0) == 'F' ) &&  ( companyCode.compareTo("SCOR") == 0 ) ) {
           	              accountCode = "SCMG";
           	    } else if ( ( reType.charAt(0) == 'F' ) &&  ( companyCode.compareTo("TR") == 0 ) ) {
           	              accountCode = "TRMG";
           	     }
           } else if ((M.cmps(commencementDate,"20120301") >= 0) &&  (M.cmps(commencementDate,"20161001") < 0)) {
          	  if ( ( reType.charAt(0) == 'T' ) &&  ( companyCode.compareTo("SCOR") == 0 ) ) {
    		              accountCode = "CL00";
    		      } else if ( ( reType.charAt(0) == 'F' ) &&  ( companyCode.compareTo("SCOR") == 0 ) ) {
        		              accountCode = "SCCL";
    		      } else if ( ( reType.charAt(0) == 'F' ) &&  ( companyCode.compareTo("TR") == 0 ) ) {
        		              accountCode = "TRCL";
          	     }
        	  } else if ( (M.cmps(commencementDate,"20161001") >= 0) &&  (M.cmps(commencementDate,"20180401") < 0) ) {
            	  if ( ( reType.charAt(0) == 'T' ) &&  ( companyCode.compareTo("SCOR") == 0 ) ) {
      		              accountCode = "TL00";
      		      } else if ( ( reType.charAt(0) == 'F' ) &&  ( companyCode.compareTo("SCOR") == 0 ) ) {
          		              accountCode = "SCTL";
      		      } else if ( ( reType.charAt(0) == 'F' ) &&  ( companyCode.compareTo("TR") == 0 ) ) {
          		              accountCode = "TRTL";
            	     }
          	}
          } else
          	if ( reType.charAt(0) == 'F' ) {
	        	  // A facultative type from a company not listed here leaves the code empty.
	        	  if ( companyCode.compareTo("SR") == 0 ) accountCode = "SR99";
	        	  else
	        	  if ( companyCode.compareTo("TR") == 0 ) accountCode = "TR99"; else
	        	  if ( companyCode.compareTo("SCOR") == 0 ) accountCode = "SC99";
	        }  else
	          if ( M.match(2, policyCode, 0, "TR", 0) ) {
	              accountCode = "SR01";
	          } else
	         if ( commencementDate.compareTo("20160201") >= 0 ) {
	          	// From this date on, the plan prefix alone splits the codes between "SC03" and
	          	// "SC01".
	          	if ( (policyCode.substring(0,2).compareTo("ML") == 0) ||
	          	     (policyCode.substring(0,2).compareTo("PL") == 0) ||
				     (policyCode.substring(0,2).compareTo("LE") == 0) ||
	          	     (policyCode.substring(0,2).compareTo("OD") == 0)   )
	          		accountCode = "SC03";
	          	else
	          		accountCode = "SC01";
	          } else if (
	            ( (policyCode.compareTo("ML21") == 0) || (policyCode.compareTo("ML22") == 0) ||
       		      (policyCode.compareTo("ML23") == 0) ||
                  (policyCode.compareTo("OD01") == 0) || (policyCode.compareTo("OD02") == 0) ) &&
   		      ( commencementDate.compareTo("20130101") >= 0 ) ||
                ( (policyCode.compareTo("ML24") == 0) || (policyCode.compareTo("OD03") == 0) ||
                (policyCode.compareTo("OD04") == 0)) &&	(commencementDate.compareTo("20150101") >= 0) ||
                ( (policyCode.compareTo("ML26")==0) || (policyCode.compareTo("OD05")==0) ||
             	(policyCode.compareTo("OD06")==0)) &&
             	( (commencementDate.compareTo("20141219") >= 0) ) ) {
   	 	          accountCode = "SC02";
		     }  else {
		          accountCode = "SC01";
		     }
            return accountCode;
    }
    
    /**
     * Returns psReLife, psReAcc, the company code with "SCOR" shortened to "SC", flagEnd and the
     * account code, or null when no record matches.
     */
    public static String[] getMrtaMasterDetail(String policyNo, String certNo) throws Exception{
        String ps = policyNo + certNo;
        Object searchPolicy[] = { "mrtareinsure@cunderwrite", new Integer(1), ps , "" ,"" };
        Object parPolicy[] = { "searchcunderwrite", "rte.search.underwrite.mrtareinsurance.MrtaReinsAccess" , searchPolicy };
        RemoteTask r = new RemoteTask("blcunderwrite");
        Result rPolicy = r.exec("rte.ForwardRequest", parPolicy);
        if(rPolicy.status() != 0 ) return null;
        	Rmrtareinsure rmrtareinsure = new Rmrtareinsure();
        	Record rRecord = rmrtareinsure.copy();
            rRecord.putBytes((byte[])rPolicy.value());
            String companyCode = rRecord.get("companyCode").trim();
            if(companyCode.equals("SCOR")) companyCode = "SC";
            // The account code is worked out from the record's raw companyCode, not from the
            // shortened copy above.
            String accountCode    = getMrtaAccountCode(rRecord.get("policyNo"),rRecord.get("commencementDate"),rRecord.get("reType"),rRecord.get("companyCode"));
            // A blank account code becomes four spaces, which keeps the slot four characters wide.
            if(accountCode.trim().length() == 0) accountCode = "    ";
            String[] totalSA = new String[] {rRecord.get("psReLife"),rRecord.get("psReAcc"), companyCode, rRecord.get("flagEnd"), accountCode};
        	return totalSA;
    }
   
   /**
    * Reads the mortgage certificate record for policyNo + certNo and returns
    * MortgageService.getClaimAmount for it at M.addnum("05430000", effectiveDate). A failed lookup
    * throws with the returned message.
    */
   public static String getCurrentSA(String policyNo,String certNo,String effectiveDate) throws Exception {
	   String searchCert = policyNo + certNo;
       Result rs =  PublicRte.getResult("blcunderwrite","rte.ForwardRequest",
                                        new Object[] { "searchcunderwrite","rte.search.underwrite.mrtareinsurance.MrtaReinsAccess",new Object[] { "cert@mortgage", new Integer(1), searchCert ,"",""  }  } ) ;
       if ( rs.status() != 0 ) throw new Exception((String)rs.value());
       Rcert rCert = new Rcert();
	   Record rc = rCert.copy();
       rc.putBytes((byte []) rs.value());
       return MortgageService.getClaimAmount(rc,M.addnum("05430000",effectiveDate),false);
   }

}
