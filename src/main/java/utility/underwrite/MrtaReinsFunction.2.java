/*
 * Static helpers for the mortgage reinsurance screens. They fetch records and rates through
 * PublicRte remote calls and derive retention, automatic and facultative limits from an effective
 * date and a plan type. They also compute premiums, ages, policy years and periods from digit
 * strings. Dates are eight-character strings whose first four, next two and last two characters
 * are read as year, month and day, so plain string comparison orders them. Several remote lookups
 * treat a nonzero status as failure and carry the error text in value(). The claim-remark helpers
 * split a space-separated status into flag, remark and detail parts and use them to fill Swing
 * combo boxes and a table.
 */
package utility.underwrite;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

import layout.grouplife.mortgage.Rclaimrate;
import layout.grouplife.mortgage.Rmortpolicy;
import layout.underwrite.Rprocess;
import layout.underwrite.mrtareinsurance.Rmrtareinsure;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Mtable;
import manit.Record;
import manit.Tfield;
import manit.rte.Result;

import utility.grouplife.mortgage.MortgageService;
import utility.rteutility.PublicRte;
import utility.support.AppException;
import utility.support.DateInfo;
import utility.support.ReinsMsg;

public class MrtaReinsFunction {

	/**
	 * Each constant is an index into processTitle inside processOK, so the values must follow that
	 * array's order; submit is the last slot.
	 */
	public final static int nbTrans=0, nmTrans=1, aaTrans=2, altMain=3 , rnTrans=4 , renMain=5 ,
							accList=6, submit=7;

	/**
	 * Modes for processOK's rwFlag: working throws when the requested transaction is already
	 * marked done, and report returns quietly instead.
	 */
	public final static int report=1, working=2;

	Result rs ;

	/**
	 * Asks the MrtaFindPlan search for the policy and certificate and returns the third element of
	 * the string array it sends back; remote mode is switched on just before the call.
	 */
	public static String findPeriod_PolCert(String polNo,String certNo)	throws Exception{
		boolean remote = true;

		System.out.println("MrtaReinsFunction findPeriod ....");

		Object [] objs = {"searchcunderwrite","rte.search.underwrite.mrtareinsurance.MrtaFindPlan",
							new Object[]
								{"1", polNo,certNo}
							};
		PublicRte.setRemote(remote);
		Result result = PublicRte.getResult (
			                      "blcunderwrite",
			                      "rte.ForwardRequest",
			                        objs );
		// On a nonzero status the value is the error text, and it is wrapped into the thrown
		// message.
		if( result.status() != 0 ) {
			throw new Exception("error findPeriod (utility.MrtaReinsFunction):"+(String)result.value() );
		}
		String[] nextFlds = (String [])result.value();
		return nextFlds[2];

	}
	/**
	 * The limit comes from getRetention for the effective date and plan. Only when pvretnLife
	 * compares below that limit is a room (pslife) worked out, floored at "0", and the smaller of
	 * NAR and that room chosen. Both choices pass through M.setlen with 8.
	 */
	public static String findNBRetention(String narLife, String pvretnLife,String effectiveDate, String plan_sub)throws Exception{
		System.out.println("----------- findNBRetention ---------------");

		String nar = narLife ;
		String pvretnLifes = pvretnLife ;
		String retention = getRetention(effectiveDate,plan_sub);

		 System.out.println("----- pvretnLife="+pvretnLifes);
		 System.out.println("----- retention="+retention);

		// This default is kept whenever pvretnLife does not compare below the retention limit,
		// including when the two are equal.
		String psRetention = M.clears('0',8);
		if(M.cmps(pvretnLifes,retention)<0) {
			String pslife = M.subnum(retention,pvretnLifes); // retention - pvretnLife

			// A room that compares below "0" is reset to "0" before NAR is weighed against it.
			if(M.cmps(pslife,"0")<0){
				pslife = "0";
			}
			 System.out.println("----- NAR+retention="+pslife+ " "+nar);
			// The smaller amount wins; on a tie NAR is taken.
			if(M.cmps(nar,pslife)<=0) {
				psRetention = M.setlen(nar,8);
				 System.out.println("----- psretention="+psRetention);
			} else {
				psRetention = M.setlen(pslife,8);
			}


		} // cmp pvretnlife and retention

		return psRetention ;
	}
	/**
	 * Picks a retention limit by comparing the yyyymmdd effective date as text against fixed
	 * thresholds. Fixed-width digit strings make lexicographic order match date order. In the
	 * later bands the plan type raises the limit: M005 alone in the third band, and M005 or M006
	 * in the last. For example, a type containing M006 gets 5000000 in the last band but 2000000
	 * in the band before it.
	 */
	public static String getRetention(String eff,String type){
		 System.out.println("=========== eff="+eff);
		 System.out.println("=========== retype="+type);

		// A blank or empty eff compares below every threshold, so it lands in the first band
		// rather than failing.
		if( eff.compareTo("20080101") <0) {
		   return "500000";  // ก่อน 1 ม.ค. 2551
		} else if( eff.compareTo("20080101") >=0 && eff.compareTo("20110101") < 0) {
		   return "2000000";   // ระหว่าง 1 ม.ค. 2551 - 1 ม.ค.2554
		} else if( eff.compareTo("20110101") >=0 && eff.compareTo("20110701") < 0 ) {
			if ( type.indexOf("M005") != -1) {
				return "5000000";     //  M005 ก่อน 1 ก.ค. 2554
			} else {
				return "2000000";
			}
		} else if ( eff.compareTo("20110701") >=0) {
			if ( type.indexOf("M005") != -1 || type.indexOf("M006") != -1) {

				return "5000000";     //  M005, M006 หลัง 1 ก.ค. 2554
			} else {
				return "3000000";     //  ชนิดอื่น หลัง 1 ก.ค. 2554
			}
		}
		return "0";
	}

	/**
	 * Uses the same banding as getRetention with different thresholds and amounts. In each of the
	 * two later bands both plan-type branches return the same figure, so the result depends only
	 * on the date band.
	 */
	public static String getAAL(String eff,String type){
		 System.out.println("=========== eff="+eff);
		 System.out.println("=========== retype="+type);

		if( eff.compareTo("20080101") <0) {
		   return "500000";  // ก่อน 1 ม.ค. 2551
		} else if( eff.compareTo("20080101") >=0 && eff.compareTo("20090701") < 0) {
		   return "8000000";   // ระหว่าง 1 ม.ค. 2551 - 1 ก.ค.2552
		} else if( eff.compareTo("20090701") >=0 && eff.compareTo("20110701") < 0 ) {
			if ( type.indexOf("M005") != -1) {
				return "28000000";     //  M005  ระหว่าง 1 ก.ค. 2552  - 1 ก.ค. 2554
			} else {
				return "28000000";     //  ชนิดอื่น ๆ  ระหว่าง 1 ก.ค. 2552 - 1 ก.ค. 2554
			}
		} else if ( eff.compareTo("20110701") >=0) {
			if ( type.indexOf("M005") != -1 || type.indexOf("M006") != -1) {

				return "47200000";     //  M005, M006 หลัง 1 ก.ค. 2554
			} else {
				return "47200000";     //  หลัง 1 ก.ค. 2554  และไม่ใช่ M005, M006
			}
		}
		return "0";
	}
	/**
	 * Rearranges an eight-character yyyymmdd string into day.month.year. op '0' keeps the year
	 * unchanged, op '1' changes the year as the comment below explains, and any other op or any
	 * other length gives an empty string. For example, "abcdefgh" with op '0' becomes
	 * "gh.ef.abcd".
	 */
	public static String printDate(String datein , char op ){
		String result = null ;
		char dd = '1'; // thai;
		char mm = '0'; // eng

		if( op == mm ) {  // english
			// The length check keeps substring from throwing on short input; a null datein still
			// throws.
			if( datein.length() == 8 ){
				result = datein.substring(6)+".";
				result += datein.substring(4,6)+".";
				result += datein.substring(0,4);
			} else {
				result = "";
			}

		} else if(op == dd ) {  // thai
			if( datein.length() == 8 ){
				result = ""+datein.substring(6)+".";
				result += datein.substring(4,6)+".";
				// The Thai form is the same, except that 543 is added to the year field.
				String coven = M.addnum(datein.substring(0,4),"543");
				result += coven;
			} else {
				result = "";
			}
		} else {
			result = "";
		}

		return result;
	}
	/**
	 * Runs the check in working mode, so a transaction already marked done raises an AppException
	 * rather than returning.
	 */
	public static void processOK( String polNo , int tranType ) throws Exception {
		processOK(polNo, tranType, working);
	}
	/**
	 * Gates a reinsurance step for a policy. It reads the process record for polNo and refuses
	 * when the policy is already submitted or the requested transaction is already done. Callers
	 * rely on the AppException to stop, since a normal return means the step may go ahead.
	 */
	public static void processOK( String polNo , int tranType , int rwFlag ) throws Exception {
		boolean remote=false;

		// This check runs before any remote call, so a cancelled entry never reaches the process
		// file.
		if( M.itis(polNo,'0')  ){
			throw new AppException(ReinsMsg.ProcessCancelled);
		}

		// The entries must line up with the transaction constants, because tranType and submit
		// index this array to choose which field of the process record is read.
		String[] processTitle = { "nbTrans","nmTrans" ,"aaTrans" , "altMain","rnTrans","renMain", "accList", "submit"} ;
		new Rprocess();
		Object [] objs = {
		                   "searchcunderwrite",
		                   "rte.search.underwrite.mrtareinsurance.MrtaReinsAccess",
		                   new Object []{ "mrtaprocess@cunderwrite", new Integer(1), polNo , ""  } ,
		                 };
		// remote is false here, whereas findPeriod_PolCert sets it to true before its own call.
		PublicRte.setRemote(remote);
		Result result = PublicRte.getResult (
			                      "blcunderwrite",
			                      "rte.ForwardRequest",
			                        objs );


		if( result.status() != 0 ) {
			throw new AppException(	(String) result.value()+":process file" );
		}


		//Rprocess
		Rprocess process = new Rprocess();
		Record rprocess = process.copy();
		// The returned bytes are laid into the Record from process.copy() so that flags can be
		// read by field name.
		rprocess.putBytes((byte[])result.value());
		System.out.println(" +++++++ "+rprocess.get(processTitle[submit]));
		// The submit flag is checked first, so once a policy is submitted every transaction type
		// is refused with code "7", in report mode as well.
		if( rprocess.get(processTitle[submit]).charAt(0) == '1') {
			throw new AppException(ReinsMsg.SubmitDone,"7");
		}

		// An already-done transaction throws in working mode but returns early in report mode,
		// which also skips the altMain check. Any other rwFlag value falls through to that check.
		if( rprocess.get(processTitle[tranType]).charAt(0) == '1')  {
			if (rwFlag == working) {
				throw new AppException(ReinsMsg.ProcessDone
										+ ".." + processTitle[tranType] , "0" );
			} if ( rwFlag == report ) {
				return ;
			}
		}
		// For altMain, the record read with key mode 2 must have its submit flag at '1'; otherwise
		// InvalidMonth is thrown with code "7".
		if( tranType == altMain ) {
			Object [] obj2 = {
			                   "searchcunderwrite",
			                   "rte.search.underwrite.mrtareinsurance.MrtaReinsAccess",
			                   new Object []{ "mrtaprocess@cunderwrite", new Integer(2), polNo , ""  } ,
			                 };
			PublicRte.setRemote(remote);
			Result result2 = PublicRte.getResult (
				                      "blcunderwrite",
				                      "rte.ForwardRequest",
				                        obj2 );


			if( result2.status() != 0 ) {
				throw new AppException(	(String) result2.value()+":process file" );
			}

			Record rprocess2 = process.copy();
			rprocess2.putBytes((byte[])result2.value());

			if( rprocess2.get(processTitle[submit]).charAt(0) != '1' ){
				throw new AppException(ReinsMsg.InvalidMonth,"7");
			}
		}

	}
	/**
	 * Sends the policy and certificate straight to MrtaSearchDetailOfClaimCause, without going
	 * through ForwardRequest, and returns its string array. A nonzero status throws with the
	 * returned text. showRemark calls the same service with a remark and a code instead.
	 */
	public static String[] causeofClaim(String polnob , String certnob ) throws Exception {
		boolean remote = false;
		Object  obj[] 	  = new Object[2];
		obj[0] =  polnob;
		obj[1] =  certnob;
		PublicRte.setRemote(remote);
		Result reCauseClaim = PublicRte.getResult
								("blcunderwrite","rte.bl.underwrite.mrtareinsurance.MrtaSearchDetailOfClaimCause",
								 									obj);


		if( reCauseClaim.status() != 0 ) {
			throw new Exception((String)reCauseClaim.value());
		}

		String [] causeClaim = (String[])reCauseClaim.value();
		return causeClaim ;
	}

	/**
	 * Joins title, first name and last name with single spaces after trimming each part. When the
	 * title is empty, or passes M.itis with ' ', a fixed prefix string takes its place.
	 */
	public static String uniteName(String Name_Old,String f_Name,String l_Name) {

		String result= "";
		if(Name_Old.length()==0 || M.itis(Name_Old,' '))
			result = "\u00a4\u00d8\u00b3"+" "+f_Name.trim()+" "+l_Name.trim() ;
		else
			result = Name_Old.trim() + " " + f_Name.trim() +" "+ l_Name.trim() ;
		return result ;
	}

	/**
	 * Splits on spaces into at most three filled slots and keeps each trailing space. The first
	 * two words go to slots 0 and 1, everything after the second space gathers in slot 2, and slot
	 * 3 stays empty. For "A B C D" the result is "A ", "B ", "C D", "". An empty name gives four
	 * empty strings.
	 */
	public static String[] splitName(String Name_Old) {
		String[] result = {"","","",""};
		int ii=0;int jj=0;int kk=0;
		for(kk=0,jj=0;kk<Name_Old.length();kk++){
			if( Name_Old.charAt(kk)==' '){
				result[ii]=result[ii]+Name_Old.substring(jj,kk+1);
				jj=kk+1;
				// Capping the index sends every later word into slot 2 and keeps the array write
				// in bounds.
				if(ii<2) ii++; // ii max=2
			}
		}
		result[ii]=result[ii]+Name_Old.substring(jj,kk);
		return result ;
	}

	/**
	 * Asks MrtaFindRate for the NAR of a policy, given the year value passed as age, the date, the
	 * plan and the sum. It returns that string or throws the returned message on a nonzero status.
	 * getRatio calls this form with year "01" to get the first-year figure.
	 */
	public static String findNAR(String polNoBase, String age, String eff, String plan_sub,String sumLife) throws Exception {
		 System.out.println("----------------   findNAR    utility   -------------");

		 System.out.println("== policyNo="+polNoBase);
		 System.out.println("== polyear="+age);
		 System.out.println("== sum"+sumLife);

		String nar = "";
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.mrtareinsurance.MrtaFindRate", new String[]{polNoBase, age, eff, plan_sub,sumLife});

		if (result.status() != 0) {
			throw new Exception((String) result.value());
		}
		nar = (String) result.value();
		System.out.println("NAR======>" + nar);

		return nar;

	} // findNAR

	/**
	 * Gets NAR from MrtaFindRate with the same five arguments as the shorter form, then scales it
	 * by getRatio for this policy and certificate. The product comes from M.multiply at scale 0.
	 */
	public static String findNAR(String polNoBase, String certNo, String age, String eff, String plan_sub,String sumLife, String reQuek) throws Exception {
		 System.out.println("----------------   findNAR    utility   -------------");

		 System.out.println("== policyNo=  "+polNoBase+ "== certNo=  "+certNo+"== polyear=  "+age+ "== sum  "+sumLife);

		String nar = "";
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.mrtareinsurance.MrtaFindRate", new String[]{polNoBase, age, eff, plan_sub,sumLife});

		if (result.status() != 0) {
			throw new Exception((String) result.value());
		}
		nar = (String) result.value();
		System.out.println("NAR======>" + nar);
		String ratio = getRatio(polNoBase,certNo,eff, plan_sub,sumLife);
		System.out.println("======>" + ratio);
		System.out.println("======>" +  nar) ;

		// getRatio returns "1" when its lookup fails, so only an exact "0" skips the
		// multiplication.
		if( ratio.equals("0")) {
			return nar;
		} else {
			return M.multiply(nar, ratio, 0);
		}

	} // findNAR
	/**
	 * Looks up the mrtareinsure record keyed by policy and certificate. A failed lookup gives a
	 * ratio of "1". Otherwise the ratio is the record's psReLife divided by the first-year NAR to
	 * six decimals, which takes a second remote call through findNAR.
	 */
	public static String getRatio(String polno , String certNo , String effDate, String plan_sub,String sumLife)throws Exception{
		System.out.println("===================================================================================");
		System.out.println("                                   getRatio                                        ");
		System.out.println("==== policyNo="+polno+" certNo="+certNo);

		// find from mrtareinsurance table

		String key = polno+certNo;
		Result result = PublicRte.getResult("blcunderwrite","rte.ForwardRequest",
											new Object[]{
											                        "searchcunderwrite" ,
											                        "rte.search.underwrite.mrtareinsurance.MrtaReinsAccess",
											                        new Object[] {
											                                       "mrtareinsure@cunderwrite" , new Integer(1) , key,"" },

											}
						);

		String Ratio = "";

		// find Rate

		if(result.status() != 0 ) {
			Ratio = "1";
		} else {
			Rmrtareinsure rmrtaReinsure = new Rmrtareinsure();
			Record mrtareinsure = rmrtaReinsure.copy();
			mrtareinsure.putBytes((byte[])result.value());

			// Year "01" fixes the denominator at the first-year NAR, whatever year the caller is
			// working on.
			String nar_first = findNAR(polno,"01",effDate,plan_sub,sumLife) ;


			 System.out.println("========= sumlife="+sumLife);
			 System.out.println("========= nar_first="+nar_first);

			Ratio = M.divide(mrtareinsure.get("psReLife"),nar_first, 6 );

		 System.out.println("===============================================================================================");
		 System.out.println("=================================== "+Ratio+"  =========================================");
		 System.out.println("===============================================================================================");

		}
		return Ratio ;
	} // end function getRatio

	/**
	 * @return 1 - psReLife / NAR of the first year
	 */
	public static String getRatio_PsRetLife(String polno , String certNo , String effDate, String plan_sub,String sumLife)throws Exception{
		System.out.println("===================================================================================");
		System.out.println("                                   getRatio_PsRetLife                                      ");
		System.out.println("==== policyNo="+polno+" certNo="+certNo);

		// find from mrtareinsurance table

		String key = polno+certNo;
		Result result = PublicRte.getResult("blcunderwrite","rte.ForwardRequest",
											new Object[]{
											                        "searchcunderwrite" ,
											                        "rte.search.underwrite.mrtareinsurance.MrtaReinsAccess",
											                        new Object[] {
											                                       "mrtareinsure@cunderwrite" , new Integer(1) , key,"" },

											}
						);

		String Ratio = "";

		// find Rate

		if(result.status() != 0 ) {
			Ratio = "1";  // ถ้าไม่มี
		} else {
			Rmrtareinsure rmrtaReinsure = new Rmrtareinsure();
			Record mrtareinsure = rmrtaReinsure.copy();
			mrtareinsure.putBytes((byte[])result.value());

			String nar_first = findNAR(polno,"01",effDate,plan_sub,sumLife) ;


			 System.out.println("========= sumlife="+sumLife);
			 System.out.println("========= nar_first="+nar_first);

			// Four decimals here against six in getRatio, so the two methods can give different
			// last digits from the same record.
			Ratio = M.divide(mrtareinsure.get("psReLife"),nar_first, 4 ); // ทศนิยม 4 ตำแหน่ง
			Ratio = M.subnum("1",Ratio) ;

			 System.out.println("===============================================================================================");
			 System.out.println("=================================== "+Ratio+"  =========================================");
			 System.out.println("===============================================================================================");

		}
		return Ratio ;
	} // end function getRatio_PsRetLife


	/**
	 * Reads the policy's type from mortpolicy, then looks up reinrate by type + age + sex
	 * concatenated and returns its renewal field. A miss on either lookup leaves the result empty.
	 * A missing policy makes the rate key start with an empty type.
	 */
	public static String findPremiumRate(String polno , String age , String sex ) throws Exception {
		System.out.println("$$$$$$$$$ policyNo="+polno+" age="+age+" sex="+sex);

		String type = "";
		String renewal = "";
		Mrecord forFindType = Masic.opens("mortpolicy@mortgage");
		Mrecord forFindRenewal = Masic.opens("reinrate@mortgage");
		if(forFindType.equal(polno)) {
			type = forFindType.get("type");
		}
		if(forFindRenewal.equal(type+age+sex)) {
			renewal = forFindRenewal.get("renewal");
		}

		forFindType.close();
		forFindRenewal.close();

		System.out.println("renewal : "+renewal) ;

        return renewal ;
	}

	/**
	 * A trimmed prefix gets a space after it unless it ends in '.'. So "Dr." with name A gives
	 * "Dr.A", while "Dr" gives "Dr A". The surname follows after two spaces and is not trimmed.
	 */
	public static String getInsuredName(String preName,String name,String surName) {
		String insName = "";
		preName = preName.trim();
		if(preName.length() != 0 && preName.charAt(preName.length()-1)!='.')
			preName += " ";
		name = preName + name.trim();
		insName = name+"  "+surName;
		return insName ;
	}

	/**
	 * Life premium quoted per thousand of NAR: NAR times the base rate, then divided by 1000 to
	 * two decimals. For example, NAR 500000 at rate 2.50 gives 1250.00 before M.setlen widens it
	 * to 10.
	 */
	public static String PremiumLife(String bpremium , String narLife) {
		System.out.println("bpremium : "+bpremium+"  narLife : "+narLife);
		String PremiumLife = "0" ;
		PremiumLife = M.multiply(narLife,bpremium,0) ;
		PremiumLife = M.divide(PremiumLife, "1000", 2) ;
		PremiumLife = M.setlen(PremiumLife,10) ;
		System.out.println("premiumLife") ;

		return PremiumLife ;
	}

	/**
	 * Uses the same per-thousand formula as PremiumLife on the TPD NAR. When the rate is caught by
	 * the undot checks as zero or blank, it returns early with the cleared zero field instead of
	 * multiplying.
	 */
	public static String PremiumTPD(String bpremium , String narTPD) {
		if(M.itis(M.undot(bpremium),'0') || M.undot(bpremium).trim().length()==0){
			return M.endot(M.clears('0', 10),2);
		}

		String PremiumTPD = "0" ;

		PremiumTPD = M.multiply(narTPD,bpremium,0) ;
		PremiumTPD = M.divide(PremiumTPD, "1000", 2) ;
		PremiumTPD = M.setlen(PremiumTPD,10) ;

		return PremiumTPD ;
	}

	/**
	 * Extra life premium is NAR times rate divided by 100, each step to two decimals. For example,
	 * NAR 100000 at rate 25 gives 25000.00. A zero or blank rate returns early, as in PremiumTPD.
	 */
	public static String extraPremiumLife(String nar , String rate ) throws Exception{
		if(M.itis(M.undot(rate),'0') || M.undot(rate).trim().length()==0){
			return M.endot(M.clears('0', 10),2);
		}

		String extraPremLife = "0" ;

		extraPremLife = M.multiply(nar,rate,2) ;

		extraPremLife = M.divide(extraPremLife,"100",2) ;

		return extraPremLife ;
	}

	/**
	 * Uses rate minus one as the multiplier and does no division. A rate of 1.5 on NAR 100000
	 * gives 50000.00. A rate below 1 makes the product start with '-', and it is then replaced by
	 * "0".
	 */
	public static String extraPremiumTPD(String nar , String rate) throws Exception {
		if(M.itis(M.undot(rate),'0') || M.undot(rate).trim().length()==0){
			return M.endot(M.clears('0', 10),2);
		}

		String extraPremTPD = "0" ;
		rate = M.subnum(rate,"1") ;
		System.out.println("rate : "+rate);

		extraPremTPD = M.multiply(nar,rate,2) ;
		if(extraPremTPD.substring(0,1).equals("-"))
			 extraPremTPD = "0" ;
		System.out.println("extraPMTPD : "+extraPremTPD) ;
		return extraPremTPD ;

	}

	/**
	 * Only slot 0 of the three-slot result gets a fixed code; slots 1 and 2 stay single spaces.
	 */
	public static String[] getCessionCode(String polNoAlt) {
		String[] result = {" "," "," "} ;

		result[0] = "SCOR" ;

		return result ;

	}

	/**
	 * Throws an unchecked RuntimeException on a nonzero status, unlike findNAR and
	 * findRate_MainCert, so callers need no throws clause.
	 */
	public static String[] findExpmRate(String attained_Age, String endDate, String ratedCode){
		System.out.println("************** findExpmRate ********************");
                Object[] objs = {attained_Age,endDate,ratedCode}	;
		Result result = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.mrtareinsurance.MrtaFindExpmRate",objs);
		if( result.status() != 0 ) {
			throw new RuntimeException( (String)result.value() );
		}

		return (String[])result.value();
	} // end findExpmRate


	/**
	 * Maps the first status character to the same label that getComboFlagClaim lists for "TP", so
	 * the two must keep the same order. Unknown characters give a single space, and an empty
	 * status throws StringIndexOutOfBoundsException.
	 */
	public static String tpFlagClaim(String status) {
		String result = " ";
		switch(status.charAt(0)){
			case '1' : {
							result = "TPD#1 100%";
							break;
			}case '2' : {
							result = "TPD#1 10%";
							break;
			}case '3' : {
							result = "TPD#1 50%";
							break;
			}case '4' : {
							result = "TPD#2 90%";
							break;
			}case '5' : {
							result = "TPD#2 50%";
							break;
			}case '6' : {
							result = "compromise";
							break;
			}

		}
		return result ;
	} // end tpFlagClaim

	/**
	 * Matches the "DE" labels in getComboFlagClaim, digit for digit. Unknown characters give a
	 * single space, and an empty status throws.
	 */
	public static String deFlagClaim(String status) {
		String result = " ";
		switch(status.charAt(0)){
			case '1' : {
							result = "Life 100%";
							break;
			}case '2' : {
							result = "Life90%";
							break;
			}case '3' : {
							result = "Life50%";
							break;
			}case '4' : {
							result = "compromise";
							break;
			}
		}
		return result ;
	} // end deFlagClaim

	/**
	 * Only '1' has a label; any other character gives a single space.
	 */
	public static String cxFlagClaim(String status) {
		String result = " ";
		switch(status.charAt(0)){
			case '1' : {
							result = "Voided Policy";
							break;
			}
		}
		return result ;
	} // end cxFlagClaim

    /**
     * Check alt is in cdList or not
     *
     * @param cdList  List of many two digit code
     * @param alt two digit code
     * @return true if OK
     */
    public static boolean altCodeOK(String cdList , String alt ){
       if (cdList.length() == 0) {
          return false ;
       }
       int snd = 1;
       // cod is recomputed from snd after each pass, giving offsets 0, 2, 4 and so on, so cdList
       // is read in two-character slots. For "CXDE" with alt "DE", the test at offset 0 fails and
       // the test at offset 2 is the one that can match.
       for(int cod =0 ;cod<cdList.length();cod = snd*2-2){
          if( M.match(2,cdList,cod,alt,0) ) {
             return true ;
          }
			 snd++;
       }
       return false ;

    } // end altCodeOK

    /**
     * Returns one fixed name whatever code is passed; showComboReCompany shows the same name as
     * its only entry.
     */
    public static String getCompanyName(String code) {
		String result  = "SCOR GLOBAL LIFE";
		return result ;
	} // end getCompanyName

	/**
	 * Age at the effective date is the issue age plus the difference between the issue and
	 * effective years, with month and day ignored, then held within 15 to 80. For example, issue
	 * age 40 with years ten apart gives 50, and a result of 85 becomes 80.
	 */
	public static String PaidUpAge(String AAGE, String ISSDTE, String EFFDTE) {
        String result = M.addnum(M.subnum(EFFDTE.substring(0,4),ISSDTE.substring(0,4)),AAGE) ;
		if(M.cmps(result,"15")<0)
			result = "15" ;
		else if(M.cmps(result,"80")>0)
			result = "80" ;
		return result ;
	} // end PaidUpAge

	public static String PaidUpValue(String NAR_LIFE, String EFFDTE, String ISSDTE, String MODFAC) {
		return M.subnum(ISSDTE,M.dec(MODFAC),0)  ;

	} // end PaidUpValue

	/**
	 * A first character of 'T' or 'F' picks the treaty or facultative icon; anything else picks
	 * the quota icon. An empty ReConType throws.
	 */
	public static ImageIcon getImageTypeOfContact(String ReConType){
		String imagePath = M.classPath("picture/reinsPix");
		if (ReConType.charAt(0) == 'T'){
			return new ImageIcon(imagePath+"treaty.gif");

		}else if (ReConType.charAt(0) == 'F'){
			return new ImageIcon(imagePath+"facultative.gif");
		}
		return new ImageIcon(imagePath+"quota.gif");
	} // end ImageIcon

	/**
	 * Clears the box and then adds one fixed entry, so repeated calls still leave exactly one
	 * item.
	 */
	public static void showComboReCompany(JComboBox cbRecompany){
		if( cbRecompany.getItemCount() > 0 )
			cbRecompany.removeAllItems();

			cbRecompany.addItem("SCOR : SCOR GLOBAL LIFE");
	}

    /**
     * Starts from the year difference and adds one once the received month-day reaches the
     * effective month-day. A receipt on the anniversary therefore already counts as the new year:
     * one year apart on the same day gives "02".
     */
    public static String policyYear(String effectiveDate , String receivedDate) {
   		String result = M.setlen( M.subnum( receivedDate.substring(0,4), effectiveDate.substring(0,4),0),2);

   		if( M.cmps( receivedDate.substring(4), effectiveDate.substring(4) ) >= 0 ) {
   			result = M.inc(result);
   		}

   		return M.setlen(result, 2);
   	}

	/**
	 * Zeroes narLife in the given record when it compares below the minimum for the policy date.
	 * The minimum is "200000" on or after the threshold date and "000000" before it. The same
	 * record is changed in place and also returned.
	 */
	public static Record belowMinRate(Record mortreinsure, String polDate) { // polDate = policy date
		String minR = "" ;

		System.out.println("====>>>belowMinRate<<<==== narLife="+mortreinsure.get("narLife")+" effectiveDate="+polDate+"="+M.cmps(polDate, "19900101") );
		if ( M.cmps(polDate, "20110701") >= 0) {
			minR = "200000";
		} else {
			minR = "000000";
		}

		if ( M.cmps(mortreinsure.get("narLife"),minR) < 0 ) {
		    mortreinsure.set( "narLife","0000000000");
		}

		return mortreinsure;
   	}

    /**
     * Age is the year difference from birth to effDate2, or to effDate1 when effDate2 passes
     * M.itis with '0', plus adjustAge. It is reduced by one when effDate1's month-day falls before
     * the birthday's month-day.
     */
    public static String findAge(String effDate1, String effDate2, String birthDate, String adjustAge) {
    	String age = "";

    	if(M.itis(effDate2,'0'))
    		age = M.subnum(effDate1.substring(0,4),birthDate.substring(0,4));
    	else
    		age = M.subnum(effDate2.substring(0,4),birthDate.substring(0,4));
    	age = M.addnum(age,adjustAge);

    	if(M.cmps(effDate1.substring(4,8),birthDate.substring(4,8)) < 0 )
    		age = M.dec(age);

    	return M.setlen(age,2);
    	} // end age

    /**
     * Counts years to currDate from effDate, or from birthDate when effDate passes M.itis with
     * '0'. One is added once currDate's month-day reaches the birthday's month-day.
     */
    public static String findNarYear(String currDate, String effDate, String birthDate) {
    	String narYear="";
        System.out.println("findNarYear ===:"+currDate+" "+effDate+" "+birthDate);

    	if(M.itis(effDate,'0'))
			narYear = M.subnum(currDate.substring(0,4),birthDate.substring(0,4));
    	else
			narYear = M.subnum(currDate.substring(0,4),effDate.substring(0,4));
        System.out.println("narYear ==:"+narYear);

        narYear = M.setlen(narYear,2);

    	if(M.cmps(currDate.substring(4,8),birthDate.substring(4,8)) >= 0)
	    	narYear = M.inc(narYear);

    	System.out.println("findNarYear ===return narYear:"+M.setlen(narYear,2));

		return M.setlen(narYear,2);
    	} // end findNarYear

    /**
     * Builds an eight-digit offset "00"+years+"0000" from renewal minus one and adds it to the
     * date. With renewal "05" and M.dec returning "04", the offset reads "00040000".
     */
    public static String findLastRenewal( String effDate, String renewal){
		return M.addnum(effDate, "00"+M.dec(renewal)+"0000", 0);

    	} // end findLastRenewal

    /**
     * Appends the CX, DE or TP labels without clearing first, so callers clear the box beforehand,
     * as showRemark does. Any other code only empties the box. Labels are numbered from 1 so that
     * setComboFlagClaim can turn a status digit into an index.
     */
    public static void getComboFlagClaim(JComboBox bc, String code) {
		String cxFlagClaim[] = {"1: Voided Policy"};
		String deFlagClaim[] = {"1: Life 100%","2: Life90%","3: Life50%","4: compromise"};
		String tpFlagClaim[] = {"1: TPD#1 100%","2: TPD#1 10%","3: TPD#1 50%","4: TPD#2 90%","5: TPD#2 50%","6: compromise"};

		if(M.cmps(code,"CX") == 0){
			for(int i = 0; i < cxFlagClaim.length; bc.addItem(cxFlagClaim[i++]));
		} else if(M.cmps(code,"DE") == 0){
			for(int i = 0; i < deFlagClaim.length; bc.addItem(deFlagClaim[i++]));
		} else if(M.cmps(code,"TP") == 0){
			for(int i = 0; i < tpFlagClaim.length; bc.addItem(tpFlagClaim[i++]));
		} else {
				if ( bc.getItemCount() > 0 ) {
					bc.removeAllItems();
				}

		}

	} // end getComboFlagClaim



	/**
	 * The first digit of status picks the row: '1' selects index 0 and '3' selects index 2,
	 * matching the numbered labels. A status that fails M.numeric leaves the selection unchanged.
	 */
	public static void setComboFlagClaim(JComboBox bc,String status) {
		if(M.numeric(status)) {
			int select = M.ctoi(status.substring(0,1)) ;
			select -- ;
			bc.setSelectedIndex(select);
		}
	} // end setComboFlagClaim

	/**
	 * Rebuilds the claim-status combo and the cause table from a space-separated status. The
	 * remark code chooses the label set, the first part selects an entry, and the second part is
	 * sent with the code to MrtaSearchDetailOfClaimCause. Each of the two non-blank cause strings
	 * that come back adds a table row.
	 */
	public static void showRemark(JComboBox statusClaim,Tfield remark,Mtable causeClaim,Tfield abc,String status,String codeRemark){
		String[] detialOfRemark = getDetailOfRemark(status,codeRemark);
		String causeClaims[] = {" "," "};
		int i = 0;

		// Cleared here because getComboFlagClaim only appends.
		if ( statusClaim.getItemCount() > 0 )
			statusClaim.removeAllItems();

		if(ReinsFunction.altCodeOK(codeRemark,"CX")) {
			getComboFlagClaim(statusClaim,"CX");
			if(M.itis(detialOfRemark[0],' ')==false) ReinsFunction.setComboFlagClaim(statusClaim,detialOfRemark[0]);
			if(M.itis(detialOfRemark[1],' ')==false) {

				// The CX branch sends the literal "CX", while the DE/TP and DM/TD branches send
				// the whole codeRemark.
				Result reCauseClaim = PublicRte.getResult("blcunderwrite",
															  "rte.bl.underwrite.mrtareinsurance.MrtaSearchDetailOfClaimCause",
															  new Object[]{detialOfRemark[1],"CX"});
				// On a failed lookup causeClaims stays as two blanks, so no rows are added.
				if(reCauseClaim.status() == 0 )
					causeClaims = (String[])reCauseClaim.value();


				Object field[] = {" "};

				if(M.itis(causeClaims[0],' ')==false) {
					causeClaim.appendRow(field);
					causeClaim.updateCell(0,0,causeClaims[0]);
				}

				if(M.itis(causeClaims[1],' ')==false) {
					causeClaim.appendRow(field);
					causeClaim.updateCell(1,0,causeClaims[1]);
				}
			}
		} else if(ReinsFunction.altCodeOK(codeRemark,"DE") || ReinsFunction.altCodeOK(codeRemark,"TP")) {
			getComboFlagClaim(statusClaim,ReinsFunction.altCodeOK(codeRemark,"DE") ? "DE" : "TP");
			if(M.itis(detialOfRemark[0],' ')==false)
				ReinsFunction.setComboFlagClaim(statusClaim,detialOfRemark[0]);

			if(M.itis(detialOfRemark[1],' ')==false) {

				Result reCauseClaim = PublicRte.getResult("blcunderwrite",
															  "rte.bl.underwrite.mrtareinsurance.MrtaSearchDetailOfClaimCause",
															  new Object[]{detialOfRemark[1],codeRemark});
				if(reCauseClaim.status() == 0 )
					causeClaims = (String[])reCauseClaim.value();

				Object field[] = {" "};

				if(M.itis(causeClaims[0],' ')==false) {
					causeClaim.appendRow(field);
					causeClaim.updateCell(0,0,causeClaims[0]);
				}

				if(M.itis(causeClaims[1],' ')==false) {
					causeClaim.appendRow(field);
					causeClaim.updateCell(1,0,causeClaims[1]);
				}

			}
		} else if(ReinsFunction.altCodeOK(codeRemark,"DM")||ReinsFunction.altCodeOK(codeRemark,"TD")) {
			// DM and TD load no status labels; only the cause rows are filled.
			if(M.itis(detialOfRemark[1],' ')==false) {

			Result reCauseClaim = PublicRte.getResult("blcunderwrite",
															  "rte.bl.underwrite.mrtareinsurance.MrtaSearchDetailOfClaimCause",
															  new Object[]{detialOfRemark[1],codeRemark});
				if(reCauseClaim.status() == 0 )
					causeClaims = (String[])reCauseClaim.value();

				Object field[] = {" "};

				if(M.itis(causeClaims[0],' ')==false) {
					causeClaim.appendRow(field);
					causeClaim.updateCell(0,0,causeClaims[0]);
				}

				if(M.itis(causeClaims[1],' ')==false) {
					causeClaim.appendRow(field);
					causeClaim.updateCell(1,0,causeClaims[1]);
				}

			}
		}
		// Runs for every code, including codes that match none of the branches, so the field
		// always shows the remark part or a single space.
		remark.setText(detialOfRemark[1]);

	} // end showRemark

	/**
	 * Places the parts from getRemark into flag, remark and detail by part count and code. Three
	 * parts fill all slots, but only for CX, DE or TP. Two parts become remark and detail for
	 * TD/DM, and flag and remark otherwise. One part becomes the remark for TD/DM, and the detail
	 * otherwise. For example, "2 A B" with "DE" gives "2", "A", "B". Any other combination leaves
	 * single spaces.
	 */
	static String[] getDetailOfRemark(String status,String codeRemark){
		String[] toDisplay = {" "," "," "};
		//[0] remark_flag [1] remark [2] remark_detail
		String[] toManip   = getRemark(status);
		int noOfRemark = toManip.length;
		if (noOfRemark == 3 && (altCodeOK(codeRemark,"CX") || altCodeOK(codeRemark,"DE") || altCodeOK(codeRemark,"TP"))) {
			toDisplay[0] = toManip[0];
			toDisplay[1] = toManip[1];
			toDisplay[2] = toManip[2];

		} else if (noOfRemark == 2) {
			if(altCodeOK(codeRemark,"TD") ||altCodeOK(codeRemark,"DM")) {
				// remark , remark_detail
				toDisplay[1] = toManip[0];
				toDisplay[2] = toManip[1];
			} else {
				toDisplay[0] = toManip[0];
				toDisplay[1] = toManip[1];
			}

		} else if (noOfRemark == 1 ) {
			if(altCodeOK(codeRemark,"TD") ||altCodeOK(codeRemark,"DM")) {
				// remark
				toDisplay[1] = toManip[0];
			} else {
				toDisplay[2] = toManip[0];
			}
		}
		return toDisplay;
	}

	/**
	 * Splits status at every single space into getNoOfRemark parts, and adjacent spaces yield
	 * empty parts. "1 A B" gives "1", "A", "B", and "1  B" gives "1", "", "B".
	 */
	static String[] getRemark(String status){
		int statusLength = status.length();
		int noOfRemark = getNoOfRemark(status);
		int index = 0;
		String[] statusRemark = new String[noOfRemark];
		int indexOld =0;

		// A status with no space is returned whole without scanning.
		if (noOfRemark == 1){
			statusRemark[0] = status;
			return statusRemark;
		}

		for(int i=0;i<statusLength;i++) {
			if(status.charAt(i) == ' ') {
				statusRemark[index] = status.substring(indexOld, i) ;
				indexOld=i+1;
				index++;
			}
		}
		// an empty status has no remark to fill in
		if(index == noOfRemark-1){

			statusRemark[index] = status.substring(indexOld);

		}
	return statusRemark;
	}

	/**
	 * Counts spaces plus one, so "a b" gives 2 and a trailing space adds an empty part. Empty
	 * input gives 0.
	 */
	static int getNoOfRemark(String status){
		int statusLength = status.length();
		int noOfSpace = 0;
		int i = 0;
		if (statusLength == 0) return 0;
		for(;i<statusLength;i++){
			if(status.charAt(i) == ' ')
				noOfSpace++;
		}
		if (i == statusLength) noOfSpace++;
	return noOfSpace;
	}

	/**
	 * Reads the month from characters 4 to 6 and maps it to "01" through "04"; a month outside 01
	 * to 12 gives "00".
	 */
	public static String getQuarter(String date) {
		String quarter = "00";
		String mm = date.substring(4,6);
		if( M.cmps( mm,"01") >= 0 && M.cmps( mm, "03") <=0 ) {
			quarter = "01";
		} else if( M.cmps( mm,"04") >= 0 && M.cmps( mm, "06") <=0 ) {
			quarter = "02";
		} else if( M.cmps( mm,"07") >= 0 && M.cmps( mm, "09") <=0 ) {
			quarter = "03";
		} else if( M.cmps( mm,"10") >= 0 && M.cmps( mm, "12") <=0 ) {
			quarter = "04";
		}

		return quarter ;
	}

	/**
	 * Returns the first and last day of the quarter holding key's month, with key's year kept.
	 * Month 5 gives year+"0401" and year+"0630". A month outside 1 to 12 leaves both values as
	 * "00000000".
	 */
	public static String[] startEndDate( String key ) {
		String[] result = new String[] { "00000000", "00000000"} ;

		String year = key.substring(0,4);
		int sMonth = M.ctoi( key.substring(4,6) );

		switch( sMonth ) {
			case 1 : case 2 : case 3 : {
				 			result[0] = year+"0101";
			 	    		result[1] = year+"0331";
			 	    		break;
		   	} case 4 : case 5 : case 6 : {
		  					result[0] = year+"0401";
						result[1] = year+"0630";
						break;
		   	} case 7 : case 8 : case 9 : {
						result[0] = year+"0701";
						result[1] = year+"0930";
						break;
		   	} case 10 : case 11 : case 12 : {
						 result[0] = year+"1001";
						 result[1] = year+"1231";
						 break;
		    	}
		} // end switch
		return result ;
	}

    /**
     * When the current month is at or past the effective month, the year difference is raised by
     * one once the month-day is also reached; an earlier month uses the plain difference. With
     * effective month-day 0315, three years later, current 0320 gives "04", while 0310 and 0210
     * both give "03".
     */
    public static String findPeriod(String effDate, String currDate){
   		String period = "";
		if( M.cmps( currDate.substring(4,6), effDate.substring(4,6)  ) >= 0 ) {
			period = M.setlen( M.subnum( currDate.substring(0,4), effDate.substring(0,4) , 0) , 2 );
			if( M.cmps( currDate.substring(4,8), effDate.substring(4,8)  ) >= 0 ) {
				period = M.inc( period ) ;
   			}
		} else {
			period = M.subnum( currDate.substring(0,4) , effDate.substring(0,4) , 0 );
		}
   		System.out.println("findPeriod====>"+period+" "+effDate+" "+currDate);
   		return M.setlen(period,2);
    }

    /**
     * If deduce's month is later than start's, the result keeps start's year with deduce's
     * month-day. Same or earlier months move to the following year. With equal months and equal
     * days, start's own month-day is kept.
     */
    public static String findEndDate(String start , String deduce ) {
    	String endDate = "";

		// Only the results -1, 0 and 1 are handled; any other value leaves endDate empty.
		switch ( M.cmps( start.substring(4,6) , deduce.substring(4,6) ) ) {
			case -1 : {
				endDate = start.substring(0,4)	+ deduce.substring(4,8) ;
				break;
			} case 0 : {
				if( M.match( 2 , start, 6 , deduce, 6 ) ) {
					endDate = M.inc(start.substring(0,4))+start.substring(4,8);
				} else {
					endDate = M.inc(start.substring(0,4))+deduce.substring(4,8);
				}
				break;
			} case 1 : {
				endDate = M.inc(start.substring(0,4))+deduce.substring(4,8);
				break;
			}
		} // end switch
		return endDate ;
    } // end findEndDate

	/**
	 * Returns the MrtaFindRate_MainCert array for the policy and certificate, or throws the
	 * returned text on a nonzero status.
	 */
	public static String[] findRate_MainCert( String policyNo , String certNo ) throws Exception {
			Result result = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.mrtareinsurance.MrtaFindRate_MainCert",
											new Object[]{
											             "1" , policyNo , certNo } );


		if( result.status() != 0 ) {
			throw new Exception( (String)result.value() );
		}
		return (String[]) result.value();
	} // end findRate_MainCert

	/**
	 * Turns the yymmdd span from DateInfo.calyymmdd into years and months, counting more than 15
	 * leftover days as one more month. The month is not carried into the year, so 11 months and 20
	 * days gives "12".
	 */
	public static String polCoverange(String datePolBorn,String dateToday) throws Exception{
	String yymmdd =  DateInfo.calyymmdd(datePolBorn,dateToday);
	System.out.println("yymmdd  : "+yymmdd);
	String yy =     yymmdd.substring(0,2);
	String mm = "";
	if(M.cmps(yymmdd.substring(4),"15")>0) {
		mm =    M.inc(yymmdd.substring(2,4));
	} else {
		mm =  yymmdd.substring(2,4);
	}

	return yy+mm;
	}

	/**
	 * Applies the same day rounding as polCoverange, then returns a year part followed by total
	 * months (yy*12+mm). For example, 2 years and 3 months gives year "03" and 27 months.
	 */
	public static String clCoverange(String datePolBorn,String dateToday) throws Exception{
	String yymmdd =  DateInfo.calyymmdd(datePolBorn,dateToday);
	System.out.println("yymmdd  : "+yymmdd);
	String yy =     yymmdd.substring(0,2);
	String mm = "";
	if(M.cmps(yymmdd.substring(4),"15")>0) {
		mm =    M.inc(yymmdd.substring(2,4));
	} else {
		mm =  yymmdd.substring(2,4);
	}

	String monthCL = "";
	String yearCL = "";

	// With no leftover month the year stays as it is; any leftover month moves the year part up by
	// one.
	if(M.itis(mm,'0')){
		monthCL = M.setlen(M.addnum(M.multiply(yy,"12",0),mm,0),0);
		yearCL = yy ;
	} else {
		System.out.println("mm ==>"+mm+"  yy : "+yy);
		monthCL = M.setlen(M.addnum(M.multiply(yy,"12",0),mm,0),2);
		yearCL = M.setlen(M.inc(yy),2);
	}

	System.out.println("mm != 0 mm ==>"+monthCL);

	return yearCL+monthCL;
	}


	/**
	 * Rounds the effective-to-death span into a year and a month count the same way as
	 * clCoverange. It then loads the policy for its type and rate and asks RteMainClaimRate for
	 * the matching claim-rate record. The result is claimrate times the sum divided by 1000; for
	 * example, claimrate 800 on a sum of 500000 gives 400000.
	 */
	public static String getNAR_dead( String policyNo , String deathDate, String effDate, String deCause, String sumOfLife  ) throws Exception {
					Rmortpolicy rmortpolicy = new Rmortpolicy();
					Rclaimrate  dclaimrate  = new Rclaimrate();
					String yymmdd =  DateInfo.calyymmdd(effDate,deathDate);
					System.out.println("yymmdd  : "+yymmdd);
					String yymm =     yymmdd.substring(0,2);
					String MMdd = "";
					if(M.cmps(yymmdd.substring(4),"15")>0) {
				 		MMdd =    M.inc(yymmdd.substring(2,4));
					} else {
						MMdd =  yymmdd.substring(2,4);
					}

					String MONTH  ;
					String YEAR ;

					System.out.println("mm ==>"+MMdd+"  yy : "+yymm);
					if(M.itis(MMdd,'0')) {
						MONTH = M.setlen(M.addnum(M.multiply(yymm,"12",0),MMdd,0),0);
						YEAR = yymm ;
					} else {
						MONTH = M.setlen(M.addnum(M.multiply(yymm,"12",0),MMdd,0),0);
						YEAR = M.inc(yymm) ;
					}
					System.out.println("mm != 0 mm ==>"+MONTH);

					  System.out.println("MONTH ==>"+MONTH);
					rmortpolicy = MortgageService.accessMortPolicy( "EQUAL", policyNo );

                    dclaimrate.defineLayout();
                    System.out.println("***********  getNAR_dead      eventDate="+deathDate+" effDate="+effDate);
                    System.out.println("MONTH ==>"+MONTH+" ==>YEAR==>"+YEAR);
                    System.out.println(">>>>>>>"+rmortpolicy.get("type")+">"+rmortpolicy.get("rate")+">"+deCause+">"+M.setlen(YEAR,2)+">"+M.setlen(MONTH,3));
                     Result resBackObj = PublicRte.getResult("blgrouplife",
                                                            "rte.bl.grouplife.mortgage.RteMainClaimRate",
                                             new String[] {"EQUAL",rmortpolicy.get("type"),rmortpolicy.get("rate"),deCause,M.setlen(YEAR,2),M.setlen(MONTH,3) });

            // Status 1 returns null to the caller, and -1 throws with the returned text.
            if (resBackObj.status()==1) return null;
            if (resBackObj.status()==-1) {
                            throw new Exception((String)resBackObj.value()); }
            dclaimrate.putBytes( (byte[])resBackObj.value() );
            return M.multiply(dclaimrate.get( "claimrate" ),M.divide(sumOfLife,"1000",3),0);



	} // getNAR_dead

	/**
	 * Facultative threshold by date band, using the same text comparison as getRetention. In the
	 * last two bands a plan type containing M005 gets the lower figure, for example 50000000
	 * against 52000000 in the latest band.
	 */
	public static String getFacRe(String retype, String date) {
		if( date.compareTo("20080101") < 0) {
			return "1000000";  // ก่อน 1 ม.ค. 2551
		} else if( date.compareTo("20080101") >=0 && date.compareTo("20090701") < 0) {
			return "10000000";   // ระหว่าง 1 ม.ค. 2551 - 1 ก.ค.2552
		} else if( date.compareTo("20090701") >=0 && date.compareTo("20110101") < 0 ) {
			return "30000000";     //  ระหว่าง 1 ก.ค. 2552  - 1 ม.ค. 2554
		} else if( date.compareTo("20110101") >=0 && date.compareTo("20110701") < 0 ){
			if ( retype.indexOf("M005") != -1 ) {
				return "30000000";     // M005 ระหว่าง 1 ม.ค. 2554 - 1 ก.ค. 2554
			}
			return "33000000";     //  ชนิดอื่น ๆ  ระหว่าง 1 ม.ค. 2554 - 1 ก.ค. 2554
		} else if ( date.compareTo("20110701") >=0) {
			if ( retype.indexOf("M005") != -1 ) {
				return "50000000";     // หลัง 1 ก.ค. 2554 : M005
			} else {
				return "52000000";     // หลัง 1 ก.ค. 2554 : ชนิดอื่น ๆ
			}
		}
		return "";

	}

	/**
	 * Sums findNAR over rows 1 onward, using columns 0 and 4 to 7 of each row. Row 0's date in
	 * column 3 then chooses "Q" or "T" as the default for column 8. The returned Vector holds the
	 * same arrays, so oldVec sees column 8 changed too. Any exception, such as a failed NAR
	 * lookup, returns oldVec.
	 */
	public static Vector getTypeOfContact( Vector oldVec ) {
		Vector newVec = new Vector();

		try {

			String nar = "0" ;

			for( int v = 1 ; v < oldVec.size() ; v++ ) {
				String baseInfo[] = (String[])oldVec.elementAt( v );
				nar = M.addnum( nar, findNAR( baseInfo[0], baseInfo[4],baseInfo[5],baseInfo[6],baseInfo[7]) );
			}

			String baseInfo[] = (String[])oldVec.elementAt( 0 );

			String typeOfCon = " "; // T = TREATY , F = FACULATIVE
			String typeOfRes = " "; // Q = QUOTA , T = TREATY

			if( getFacRe(baseInfo[2].substring(0,4), baseInfo[3] ).compareTo(nar) > 0 ) {
				typeOfCon = "F"; // FACULATIVE
			}
			if( baseInfo[3].compareTo("20080101") < 0) {
				typeOfRes = "Q"; // QUOTA
			} else {
				typeOfRes = "T"; // TREATY
			}

			for( int n = 0 ; n < oldVec.size(); n++ ) {
				String  insRe[] = (String[])oldVec.elementAt( n );
				// Rows that already hold a value in column 8 keep it; only blank ones take the
				// default.
				if( insRe[8].trim().length() == 0 ) {
					insRe[8] = typeOfRes ;
				}
				newVec.add(insRe); // add each entry and moneyCover
			}
			return newVec;
		} catch( Exception e ) {
			return oldVec;
		}
	}

	/**
	 * Returns the MrtagetType array for reType. On failure it returns a one-element array holding
	 * an empty string, and the error is only printed.
	 */
	public static String[] getType(String reType) {

		String typeOfCont[] = {""};

		try {
			Result result = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.mrtareinsurance.MrtagetType",
											new Object[]{ reType } );

			if( result.status() != 0 ) { throw new Exception( (String)result.value() ); }
			typeOfCont = (String[])result.value();


		} catch( Exception e ) {
			System.out.println("Error : "+e.getMessage());
		}

		return typeOfCont ;

	}

	/**
	 * Returns false for an amount that passes M.itis with '0', for amounts below "200000" on or
	 * after the threshold date, and for any amount below "1000"; otherwise it returns true. So
	 * 150000 is accepted for earlier dates but refused for later ones.
	 */
	public static boolean limitPSReins( String effectDate , String nar) {
		 System.out.println("==== eff==>"+effectDate+"  amount="+nar);
		 if ( M.itis( nar , '0') ) {
		 	return false;
		 } else if ( effectDate.compareTo("20110701") >= 0 && M.cmps(nar, "200000"  ) < 0 ){
			 return false;
		 } else if ( M.cmps(nar, "1000"  ) < 0) {
		 	return false;
		 }

		 return true;
	} // limitPSReins




}
