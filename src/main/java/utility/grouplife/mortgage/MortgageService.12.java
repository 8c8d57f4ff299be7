/*
 * Computes premiums, sums insured and rider terms for insurance plans, working from string-coded
 * inputs. getAllConsumerFinance either fetches a stored premium from a remote certificate service
 * or builds the base plan premium plus each rider's premium and sum from the plan specification,
 * and returns them in a fixed-position array. The other methods are code-to-amount and
 * code-to-percentage tables, plus many thin overloads that tag a cover letter and fill default
 * arguments before handing off to getSum or getSumTLT. Nothing is stored between calls, so methods
 * may be called in any order. All amounts travel as strings, and arithmetic goes through M.
 */
package utility.grouplife.mortgage;
import insure.PlanSpec;
import insure.RiderSpec;
import insure.RiderType;
import insure.TLPlan;
import java.util.Vector;

import manit.M;
import manit.rte.Result;
import utility.rteutility.PublicRte;

/**
 * Has no fields; every member is static and works only on its arguments and the plan and rider
 * specifications it looks up.
 */
public class MortgageService
{
	/**
	 * Passes an empty policy number; for plan codes starting with '9', that empty value is what
	 * the certificate service receives.
	 */
	public static String [] getAllConsumerFinance(String planCode, String mode, String age, String sex, String term, String tpdterm) throws Exception{
		return getAllConsumerFinance(planCode, mode, age, sex, term, tpdterm, "");
	}

	// Plan codes starting with '9' take the old premium from the certificate service
	public static String [] getAllConsumerFinance(String planCode, String mode, String age, String sex, String term, String tpdterm, String policyNo) throws Exception{
		// Only the '9' branch uses this one-slot array, so callers get the stored premium at index
		// 0 alone instead of the 23-slot layout built below, and index positions differ by branch.
		String[]premrider = new String[1];
		// An empty planCode makes charAt(0) throw StringIndexOutOfBoundsException, and a null one
		// throws NullPointerException, before any lookup runs.
		if(planCode.charAt(0) == '9'){
			System.out.println("Start OLD Premium - ");
			// Asks the remote service for the stored premium keyed by plan code and policy number;
			// any exception from the call reaches the caller through the throws clause.
			Result r = (Result) (PublicRte.getResult("blcunderwrite", "rte.bl.master.RteGetTLPCertPremium",new String[] { planCode, policyNo}));

			// A status of 0 is taken as success, and the value is then cast to String, so the
			// service must hand back the premium as text.
			if (r.status() == 0)
			{
				String oldPrem = (String) r.value();
				premrider[0] = oldPrem;
				System.out.println("Start OLD Premium - " + oldPrem);
			}
			else // not found
			{
				// An unfound certificate yields "0" rather than an error, so callers cannot tell a
				// missing record from a zero premium.
				premrider[0] = "0";
			}
			return premrider;
		}else{
			System.out.println("+++++++++++++++++++  getAllConsumerFinance() ++++++++++++++++++++++++++");
			System.out.println("policyNo = "+planCode);
			System.out.println("mode = "+mode);
			System.out.println("age = "+age);
			System.out.println("sex = "+sex);
			System.out.println("planNo = "+term);
			System.out.println("familyType = "+tpdterm);

			// Normalised because it is concatenated into the rider key and the premium term below;
			// left null it would become the text "null", so term "10" would give "10:null" instead
			// of "10:".
			if(tpdterm ==null){
				tpdterm = "";
			}
			// Every premium and sum starts at "0", so riders the plan lacks still add zero to the
			// total and appear as "0" in the returned array.
			String lifePrem = "0";
			String tpdPrem = "0";
			String tdPrem = "0";
			String amePrem = "0";
			String haPrem = "0";
			String fidPrem = "0";
			String fitPrem = "0";
			String adbPrem = "0";
			String hbPrem = "0";
			String icuPrem = "0";
			String addPrem = "0";
			String totalPrem = "0";

			String tpdSum = "0";
			String tdSum = "0";
			String ameSum = "0";
			String haSum = "0";
			String fidSum = "0";
			String fitSum = "0";
			String adbSum = "0";
			String hbSum = "0";
			String icuSum = "0";
			String addSum = "0";
			String lifeSum = "0";
			// One plan object supplies the rider list, the base premium and the base sum, so all
			// three lookups below share the same specification.
			TLPlan plan = PlanSpec.getPlan(planCode);
			// The second argument to riderType is normally the age, but for the four plans tested
			// next the pay mode is sent in its place.
			String tert = age;
			String maturetert = "";
			String careplantert = term;
			if (planCode.compareTo("PT09") == 0 ||planCode.compareTo("PT14") == 0||planCode.compareTo("PT15") == 0 ||planCode.compareTo("PT11") == 0 ){
				tert = mode;
			}
			// For these two plans the mode also goes in as the third riderType argument, which
			// otherwise stays empty.
			if (planCode.compareTo("PT23") == 0 ||planCode.compareTo("PT21") == 0 ){
				maturetert = mode;
			}
			// Each Vector element is a String array read as code, sum and premium in positions 0
			// to 2; the last argument joins term, tpd term and sex with colons, so term "10", tpd
			// term "" and sex "M" give "10::M".
			Vector allriderInfo = plan.riderType("", tert, maturetert, careplantert+":"+tpdterm+":"+sex);
			// The base premium uses the same colon-joined term and tpd term, while the base sum
			// below is looked up from the raw term only.
			lifePrem = plan.premium(sex, age, mode, term + ":" + tpdterm);
			lifeSum =plan.sum(sex, age, term);
			for(int i=0;i<allriderInfo.size();i++){
				String[] riderInfo = (String[]) allriderInfo.elementAt(i);
				String rcode = riderInfo[0];
				String rsum = riderInfo[1];
				String rprem = riderInfo[2];
				// Checks run in this order and stop at the first match, so a code accepted by
				// several predicates is filed under the earliest. A code matching none is ignored,
				// and a second rider of the same kind overwrites the first.
				if(RiderType.isTPD(rcode)){
					tpdPrem = rprem;
					tpdSum = rsum;
				}else if(RiderType.isTD(rcode)){
					tdPrem = rprem;
					tdSum = rsum;
				}else if(RiderType.isADD(rcode)){
					addPrem = rprem;
					addSum = rsum;
				}else if(RiderType.isAME(rcode)){
					amePrem = rprem;
					ameSum = rsum;
				}else if(RiderType.isHA(rcode)){
					haPrem = rprem;
					haSum = rsum;

				}else if(RiderType.isFID(rcode)){
					fidPrem = rprem;
					fidSum = rsum;
				}else if(RiderType.isFIT(rcode)){
					fitPrem = rprem;
					fitSum = rsum;
				}else if(RiderType.isADB(rcode)){
					adbPrem = rprem;
					adbSum = rsum;
				}else if(RiderType.isHB(rcode)){
					hbPrem = rprem;
					hbSum = rsum;
				}else if(RiderType.isICU(rcode)){
					icuPrem = rprem;
					icuSum = rsum;
				}
			}

			// The total adds the base premium and all ten rider premiums one at a time through
			// M.addnum, always with 0 as the third argument; riders the plan lacks add their "0".
			totalPrem = M.addnum(lifePrem,tpdPrem,0);
			totalPrem = M.addnum(totalPrem,addPrem,0);
			totalPrem = M.addnum(totalPrem,tdPrem,0);
			totalPrem = M.addnum(totalPrem,amePrem,0);
			totalPrem = M.addnum(totalPrem,haPrem,0);
			totalPrem = M.addnum(totalPrem,fidPrem,0);
			totalPrem = M.addnum(totalPrem,fitPrem,0);
			totalPrem = M.addnum(totalPrem,adbPrem,0);
			totalPrem = M.addnum(totalPrem,hbPrem,0);
			totalPrem = M.addnum(totalPrem,icuPrem,0);

			// These lines only log each value padded through M.setlen to width 9; the variables
			// are not reassigned, so the returned strings are unpadded.
			System.out.println("---------------------------- getPremium() --------------------------------");
			System.out.println("totprem  = "+M.setlen(totalPrem,9));
			System.out.println("lifeprem = "+M.setlen(lifePrem,9));
			System.out.println("tpdprem  = "+M.setlen(tpdPrem,9));
			System.out.println("addprem  = "+M.setlen(addPrem,9));
			System.out.println("tdprem   = "+M.setlen(tdPrem,9));
			System.out.println("ameprem  = "+M.setlen(amePrem,9));
			System.out.println("haprem  = "+M.setlen(haPrem,9));
			System.out.println("fidprem  = "+M.setlen(fidPrem,9));
			System.out.println("fitprem  = "+M.setlen(fitPrem,9));
			System.out.println("adbhaprem  = "+M.setlen(adbPrem,9));
			System.out.println("hbprem  = "+M.setlen(hbPrem,9));
			System.out.println("icuprem  = "+M.setlen(icuPrem,9));
			System.out.println("------------------------------------------");
			System.out.println("lifesum = "+M.setlen(lifeSum,9));
			System.out.println("tpdsum  = "+M.setlen(tpdSum,9));
			System.out.println("addsum  = "+M.setlen(addSum,9));
			System.out.println("tdsum   = "+M.setlen(tdSum,9));
			System.out.println("amesum  = "+M.setlen(ameSum,9));
			System.out.println("haesum  = "+M.setlen(haSum,9));
			System.out.println("fidsum  = "+M.setlen(fidSum,9));
			System.out.println("fitsum  = "+M.setlen(fitSum,9));
			System.out.println("adbsum  = "+M.setlen(adbSum,9));
			System.out.println("hbsum  = "+M.setlen(hbSum,9));
			System.out.println("icusum  = "+M.setlen(icuSum,9));
			System.out.println("------------------------------------------");

			// Callers index into this fixed 23-entry layout: 0 total, 1 life, 2 TPD, 3 ADD, 4 TD,
			// 5 AME, 6 HA premiums; 7 to 12 the matching sums; 13 to 15 FID, FIT, ADB premiums and
			// 16 to 18 their sums; 19 and 20 HB and ICU premiums and 21 and 22 their sums.
			// Appending keeps existing indexes valid.
			String[] all = new String []{totalPrem,lifePrem,tpdPrem,addPrem,tdPrem,
					amePrem,haPrem,lifeSum,tpdSum,addSum,
					tdSum,ameSum,haSum,fidPrem,fitPrem,
					adbPrem,fidSum,fitSum,adbSum,
					hbPrem,icuPrem,hbSum,icuSum};

			return all;
		}
	}
	/**
	 * Returns true only for the exact, case-sensitive codes listed, and a null code throws
	 * NullPointerException. Every code here also gets a rate from getADD_Percent; those outside
	 * its two lists, such as PL26 or OD13, fall back to its 0.25 default.
	 */
	public static boolean isCalADDPremFromSum(String currentPlanCode){
		if( currentPlanCode.equals("PL22")
				|| currentPlanCode.equals("PL26")
				|| currentPlanCode.equals("PL27")
				|| currentPlanCode.equals("PL28")
				|| currentPlanCode.equals("PL29")
				|| currentPlanCode.equals("PL30")
				|| currentPlanCode.equals("PL31")
				|| currentPlanCode.equals("PL32")
				|| currentPlanCode.equals("PL33")
				|| currentPlanCode.equals("ML77")
				|| currentPlanCode.equals("ML79")
				|| currentPlanCode.equals("ML87")
				|| currentPlanCode.equals("OD17")
				|| currentPlanCode.equals("OD18")
				|| currentPlanCode.equals("OD13")
				|| currentPlanCode.equals("OD14")
				|| currentPlanCode.equals("OD15")
				|| currentPlanCode.equals("OD16")
				|| currentPlanCode.equals("PL25")
				|| currentPlanCode.equals("PL35")
				|| currentPlanCode.equals("PL36")
				|| currentPlanCode.equals("PL39")
				|| currentPlanCode.equals("PL38")
				|| currentPlanCode.equals("PL40")
				|| currentPlanCode.equals("PL53")
				|| currentPlanCode.equals("PL54")
				|| currentPlanCode.equals("PL55"))
		{
			return true;
		}
		return false;
	}
	// Term of the ADD rider, defaults to the period when the plan has none
	public static String getADD_Term(String planCode, String period,String age, String issueDate) {
		System.out.println("Start......getADD_Term()...policyNo="+planCode +" period="+period+" age="+age+" effectiveDate="+issueDate);
		// The period is the fallback when the plan has no ADD rider or when the lookup throws
		// before one is found.
		String term_add = period;
		try{
			TLPlan plan = PlanSpec.getPlan(planCode);
			String[] riderCode = plan.riderType();
			// If several rider codes pass isADD, the last one's endowment year wins, because each
			// match overwrites term_add.
			for(int i=0;i<riderCode.length;i++){
				if (RiderType.isADD(riderCode[i])){
					term_add = RiderSpec.riderType(riderCode[i]).endowmentYear( age,  period,
							plan.payYear(age), issueDate, "9");
				}
			}
		}catch(Exception e){
			// Any failure while loading the plan or computing the rider term is logged and
			// swallowed, so the method never throws and returns whatever term_add held at that
			// moment.
			System.out.println("ERROR...getADD_Term().... = "+e.getMessage());
		}
		System.out.println("term_add === "+term_add);
		return term_add;
	}

	public static String getADD_Percent(String pcode){
		// Codes in neither list, unknown ones included, get "0.25"; for example PL25 gives "0.30",
		// PL22 gives "0.50" and PL26 gives "0.25". Matching is exact and case-sensitive.
		String addPercent ="0.25";
		if( pcode.equals("PL25")||pcode.equals("PL35")
				||pcode.equals("PL36")||pcode.equals("PL39")||pcode.equals("PL38")
				||pcode.equals("PL53")||pcode.equals("PL54")){
			addPercent = "0.30";
		}else if(pcode.equals("PL22")
				||pcode.equals("PL27")
				||pcode.equals("ML77")
				||pcode.equals("ML79")
				||pcode.equals("ML87")
				||pcode.equals("PL32")
				||pcode.equals("PL33")
				||pcode.equals("PL40")
				||pcode.equals("PL55")
		){
			addPercent = "0.50";
		}
		return addPercent;
	}

	public static String getAddSum(String sum, String add_plan,String smi){
		// Passes an empty plan code and unlistadd "Y", so the smi adjustment below never runs and
		// only the code table applies.
		return getAddSum(sum, add_plan,smi,"","Y","0");
	}
	public static String getAddSum(String sum, String add_plan,String smi,
			String planCode, String unlistadd, String addlevel){
		// addlevel is subtracted from smi only when unlistadd is exactly "N" and the plan passes
		// one of the two group-loan checks. Both branches do the same subtraction, and it runs
		// before any factor below, so factors scale the reduced smi.
		if(unlistadd.equals("N")){
			if (isBAYGroupLoan(planCode)){
				smi = M.subnum(smi, addlevel, 0);
			}else if (isGroupLoan(planCode)){
				smi = M.subnum(smi, addlevel ,0);//subtract
			}
		}

		System.out.println("In getAddSum().........sum = "+sum);
		System.out.println("In getAddSum().........add_plan = "+add_plan);
		System.out.println("In getAddSum().........smi = "+smi);
		// addsum starts as sum and is returned unchanged when M.itis(add_plan,'0') holds; every
		// other branch ignores sum and works from smi or a fixed amount.
		String addsum = sum;
		if(!M.itis(add_plan,'0')){
			// Codes here pass smi and the factor 0.50 to M.multiply. Later groups use 0.75, 0.25,
			// 0.30, 0.40 and 0.80, two groups return fixed amounts, and any other code returns smi
			// itself.
			if  ( add_plan.equals("01") ||
					add_plan.equals("02") ||
					add_plan.equals("14") ||
					add_plan.equals("15") ||
					add_plan.equals("16") ||
					add_plan.equals("40") ||
					add_plan.equals("43") ||
					add_plan.equals("44") ||
					add_plan.equals("36") ||
					add_plan.equals("86") ||
					add_plan.equals("96") ||
					add_plan.equals("50") ||
					add_plan.equals("73") ||
					add_plan.equals("47") ||
					add_plan.equals("59") ||
					add_plan.equals("64") ||
					add_plan.equals("65") ||
					add_plan.equals("21") ||
					add_plan.equals("22")
			){
				addsum = M.multiply(smi,"0.50",0);

			}else if  ( add_plan.equals("03") ||
					add_plan.equals("45")
			){
				// Fixed amount independent of smi; for example add_plan "45" returns "10000000"
				// whatever smi holds.
				addsum = "10000000";

			}else if ( add_plan.equals("04") ||
					add_plan.equals("39") ||
					add_plan.equals("33")
					){
				// Also fixed, so for codes "04", "39" and "33" neither smi nor the group-loan
				// subtraction affects the result.
				addsum = "100000";

			}else if ( add_plan.equals("07") ||
					add_plan.equals("08") ||
					add_plan.equals("09") ||
					add_plan.equals("68") ||
					add_plan.equals("69") ||
					add_plan.equals("52") ||
					add_plan.equals("57") ||
					add_plan.equals("70") ||
					add_plan.equals("71")
					){
				addsum = M.multiply(smi,"0.75",0);

			}else if (	add_plan.equals("66") ||
					add_plan.equals("58") ||
					add_plan.equals("87") ||
					add_plan.equals("60") ||
					add_plan.equals("61") ||
					add_plan.equals("62") ||
					add_plan.equals("63") ||
					add_plan.equals("37") ||
					add_plan.equals("67") ){
				addsum = M.multiply(smi,"0.25",0);

			}else if ( add_plan.equals("53") ||
					add_plan.equals("82")){
				addsum = M.multiply(smi,"0.30",0);

			}else if  ( add_plan.equals("49")){
				addsum = M.multiply(smi,"0.40",0);

			}else if  ( add_plan.equals("97")){
				addsum = M.multiply(smi,"0.80",0);

			}else{
				// Unlisted codes return smi as it stands after any subtraction above; an unknown
				// code "99" with smi "500000" and no subtraction returns "500000".
				addsum = smi;
			}
		}

		return addsum;
	}

	public static String getAmeSum(String plancode){
		// Maps a code to a fixed amount as text, for example "17" to "5000" and "41" to "30000",
		// and returns "0" for any unmatched code. Unlike the six-argument getAmeSum overloads
		// below, it does no plan lookup.
		String amesum = "0";

		if (plancode.equals("03") ||
				plancode.equals("06") ||
				plancode.equals("10") ||
				plancode.equals("17") ||
				plancode.equals("35") ||
				plancode.equals("29") ||
				plancode.equals("38") ||
				plancode.equals("30")
		){
			amesum = "5000";

		}else if ( plancode.equals("07") ||
				plancode.equals("09") ||
				plancode.equals("13") ||
				plancode.equals("14") ||
				plancode.equals("39") ||
				plancode.equals("20") ||
				plancode.equals("15") ||
				plancode.equals("11")
		){
			amesum = "10000";

		}else if ( plancode.equals("04") ||
				plancode.equals("16") ||
				plancode.equals("25") ||
				plancode.equals("37")
				){
			amesum = "15000";

		}else if ( plancode.equals("01") ||
				plancode.equals("12") ||
				plancode.equals("18") ||
				plancode.equals("31")
		){
			amesum = "20000";

		}else if ( plancode.equals("05") ||
				plancode.equals("32")
				){
			amesum = "25000";

		}else if ( plancode.equals("02") ||
				plancode.equals("19")
				){
			amesum = "50000";

		}else if (	plancode.equals("40") ||
				plancode.equals("41")){
			amesum = "30000";

		}
		return amesum;
	}

	public static String getLifeSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm){
		// Each getLifeSum overload only adds cover "L" and forwards its arguments, in the same
		// order, to the getSum overload of matching arity, so values for omitted arguments come
		// from the getSum chain.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "L");
	}
	public static String getLifeSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ,String basisType){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm , "L", basisType);
	}

	public static String getLifeSum(String planCode, String paymode, String ageCode,
			String gender,String term, String tpdterm ,
			String basisType, String saRate){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "L", basisType, saRate);
	}

	public static String getLifeSum(String planCode, String paymode, String ageCode,
			String gender,String term, String tpdterm ,
			String basisType, String saRate, String depositYear, String payY){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "L", basisType, saRate, depositYear, payY);
	}

	public static String getLifeSum(String planCode, String paymode, String ageCode,
			String gender, String term, String tpdterm ,
			String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "L", basisType, saRate, depositYear, payY, sumAssured);
	}

	public static String getLifeSum(String planCode, String paymode, String ageCode,
			String gender,String term, String tpdterm ,
			String basisType, String saRate, String depositYear, String payY, String sumAssured, String dateCash){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "L", basisType, saRate, depositYear, payY, sumAssured, dateCash);
	}

	public static String getSMI(String planCode,
			String paymode,
			String ageCode,
			String gender,String term, String tpdterm ,
			String basisType, String saRate, String premRate, String payY, String sumAssured){
		// Tags cover "S" and forwards premRate in the slot where the other wrappers pass
		// depositYear.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "S", basisType, saRate, premRate, payY, sumAssured);
	}
	public static String getSMI(String planCode,
			String paymode,
			String ageCode,
			String gender,String term, String tpdterm ,
			String basisType, String saRate, String premRate, String payY, String sumAssured , String dateCash){
		// Same as the form above, with dateCash appended as the last argument.
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "S", basisType, saRate, premRate, payY, sumAssured ,dateCash);
	}

	public static String getTpdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ){
		// The TPD wrappers tag cover "T" and otherwise forward their arguments unchanged.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "T");
	}
	public static String getTpdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm , String basisType){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm , "T", basisType);
	}
	public static String getTpdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm,
			String basisType, String saRate){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "T", basisType, saRate);
	}
	public static String getTpdSum(String planCode, String paymode, String ageCode,
			String gender,String term, String tpdterm,
			String basisType, String saRate, String depositYear, String payY){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "T", basisType, saRate, depositYear, payY);
	}

	public static String getTpdSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "T", basisType, saRate, depositYear, payY, sumAssured);
	}

	public static String getTpdSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured, String dateCash){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "T", basisType, saRate, depositYear, payY, sumAssured, dateCash);
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ){
		// The accident wrappers tag cover "A", following the same forwarding pattern.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "A");
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm , String basisType){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "A", basisType);
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ,
			String basisType, String saRate){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "A", basisType, saRate);
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "A", basisType, saRate, depositYear, payY);
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "A", basisType, saRate, depositYear, payY, sumAssured);
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured, String dateCash){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "A", basisType, saRate, depositYear, payY, sumAssured, dateCash);
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ){
		// The TD wrappers tag cover "P", following the same forwarding pattern.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "P");
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm , String basisType){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "P", basisType);
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ,
			String basisType, String saRate){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "P", basisType, saRate);
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,
			String gender,String term,String tpdterm ,
			String basisType, String saRate, String depositYear, String payY){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "P", basisType, saRate, depositYear, payY);
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "P", basisType, saRate, depositYear, payY, sumAssured);
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured, String dateCash){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "P", basisType, saRate, depositYear, payY, sumAssured, dateCash);
	}

	public static String getAmeSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ){
		// These getAmeSum overloads tag cover "M" and go through getSum; the one-argument
		// getAmeSum above is a separate fixed table.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "M");
	}
	public static String getAmeSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm , String basisType){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "M", basisType);
	}

	public static String getAmeSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ,
			String basisType, String saRate){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "M", basisType, saRate);
	}

	public static String getAmeSum(String planCode, String paymode, String ageCode,
			String gender,String term, String tpdterm,
			String basisType, String saRate, String depositYear, String payY){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "M", basisType, saRate, depositYear, payY);
	}

	public static String getAmeSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "M", basisType, saRate, depositYear, payY, sumAssured);
	}

	public static String getAmeSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured, String dateCash){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "M", basisType, saRate, depositYear, payY, sumAssured, dateCash);
	}

	//------------------------------------------------------------------------
	// - Function return sum insure for each cover type
	//    cover : L ==> life, A ==> Accident, T ==> TPD, P ==> TD, M ==> AME, S ==> SMI
	//------------------------------------------------------------------------
	public static String getSum(String planCode, String paymode, String ageTerm, String gender, String term, String tpdterm ,String cover){
		// Defaults basisType to "00.00". The next overload defaults saRate to "1", and the one
		// after it defaults depositYear to "7" and payY to "0", so a seven-argument call reaches
		// getSum with all four filled.
		return getSum(planCode, paymode, ageTerm, gender, term, tpdterm, cover, "00.00");
	}


	public static String getLifeSumPercent(String pcode){
		// Returns "1.10", "1.00" or "0.10" for the listed codes and "0.00" for anything else; for
		// example "13" gives "1.10", "61" gives "1.00", "29" gives "0.10" and "99" gives "0.00".
		// Codes mix digits and letters and must match exactly.
		String sumPercent = "0.00";
		if (	pcode.equals("01") ||
				pcode.equals("02") ||
				pcode.equals("03") ||
				pcode.equals("04") ||
				pcode.equals("50") ||
				pcode.equals("51") ||
				pcode.equals("52") ||
				pcode.equals("53") ||
				pcode.equals("54") ||
				pcode.equals("83") ||
				pcode.equals("84") ||
				pcode.equals("85") ||
				pcode.equals("86") ||
				pcode.equals("G5") ||
				pcode.equals("G6") ||
				pcode.equals("G7") ||
				pcode.equals("G8") ||
				pcode.equals("13") ||
				pcode.equals("14") ||
				pcode.equals("15")
		){
			sumPercent = "1.10";

		}else if ( pcode.equals("05") ||
				pcode.equals("06") ||
				pcode.equals("07") ||
				pcode.equals("08") ||
				pcode.equals("09") ||
				pcode.equals("10") ||
				pcode.equals("11") ||
				pcode.equals("12") ||
				pcode.equals("25") ||
				pcode.equals("20") ||
				pcode.equals("21") ||
				pcode.equals("22") ||
				pcode.equals("23") ||
				pcode.equals("24") ||
				pcode.equals("L1") ||
				pcode.equals("31") ||
				pcode.equals("32") ||
				pcode.equals("33") ||
				pcode.equals("49") ||
				pcode.equals("48") ||
				pcode.equals("36") ||
				pcode.equals("37") ||
				pcode.equals("43") ||
				pcode.equals("44") ||
				pcode.equals("E3") ||
				pcode.equals("E4") ||
				pcode.equals("F4") ||
				pcode.equals("46") ||
				pcode.equals("G1") ||
				pcode.equals("G2") ||
				pcode.equals("G3") ||
				pcode.equals("F9") ||
				pcode.equals("G0") ||
				pcode.equals("55") ||
				pcode.equals("56") ||
				pcode.equals("57") ||
				pcode.equals("81") ||
				pcode.equals("58") ||
				pcode.equals("82") ||
				pcode.equals("59") ||
				pcode.equals("70") ||
				pcode.equals("71") ||
				pcode.equals("76") ||
				pcode.equals("78") ||
				pcode.equals("79") ||
				pcode.equals("B8") ||
				pcode.equals("C4") ||
				pcode.equals("C6") ||
				pcode.equals("C7") ||
				pcode.equals("C8") ||
				pcode.equals("D4") ||
				pcode.equals("D5") ||
				pcode.equals("92") ||
				pcode.equals("94") ||
				pcode.equals("96") ||
				pcode.equals("80") ||
				pcode.equals("D3") ||
				pcode.equals("D7") ||
				pcode.equals("D8") ||
				pcode.equals("61") ||
				pcode.equals("C9") ||
				pcode.equals("26") ||
				pcode.equals("27") ||
				pcode.equals("28")
		){
			sumPercent = "1.00";

		}else if ( pcode.equals("29") ||
				pcode.equals("C3") ||
				pcode.equals("G4")
				){
			sumPercent = "0.10";
		}

		return sumPercent;
	}

	public static String getSum(String planCode, String paymode, String ageTerm, String gender, String term, String tpdterm ,String cover, String basisType){
		return getSum(planCode, paymode, ageTerm, gender, term, tpdterm, cover, basisType, "1");
	}
	public static String getSum(String planCode, String paymode, String ageTerm, String gender, String term, String tpdterm ,String cover, String basisType, String saRate){
		// Last default step in the chain, adding depositYear "7" and payY "0" after the saRate
		// received.
		return getSum(planCode, paymode, ageTerm, gender, term, tpdterm, cover, basisType, saRate, "7","0");
	}
	//------------------------------------------------------------------------
	// - Function return sum insure for each cover type of a TLT policy
	//------------------------------------------------------------------------
	public static String getLifeSumTLT(String planCode, String paymode, String ageTerm, String gender, String term, String tpdterm ,String tltOption, String basisType, String saRate, String depositYear, String payY , String sumAssured){
		// Forwards to getSumTLT with tltOption placed just before cover "L"; the TPD form below
		// differs only in passing "T".
		return getSumTLT(planCode, paymode, ageTerm, gender, term, tpdterm, tltOption, "L", basisType, saRate, depositYear,payY,sumAssured);
	}
	public static String getTpdSumTLT(String planCode, String paymode, String ageTerm, String gender, String term, String tpdterm , String tltOption,String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSumTLT(planCode, paymode, ageTerm, gender, term,tpdterm, tltOption, "T", basisType, saRate, depositYear,payY,sumAssured);
	}


}
