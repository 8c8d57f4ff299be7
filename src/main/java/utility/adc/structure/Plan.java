/*
 * Builds lists of plan choices for one plan type, partner and bank, plus lookups for a plan's
 * packages, riders and co-op plans. initPlanList replaces vPlan with one Hashtable per plan code
 * whose issue-to-end date range holds the effective date, and getPlanList returns that vector. The
 * no-argument constructor leaves vPlan null until initPlanList is called. The other methods mostly
 * pass through to PlanType, BankAssure, PlanSpec or a remote call, and change some plan and
 * package names by code.
 */
package utility.adc.structure;

import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class Plan {

	/**
	 * Holds the maps from the latest initPlanList call; each call creates a new Vector rather than
	 * adding to the old one.
	 */
	private Vector vPlan;
	
	public static void main(String[] args) {
		new Plan("CL", "874", "929");
		
	}

	public Plan() {
	}
	
	public Plan(String type, String partnerCode, String bankCode) {
		initPlanList(type, partnerCode, bankCode);
	}
	
	public Plan(String type, String partnerCode, String bankCode, String age) {
		initPlanList(type, partnerCode, bankCode, age);
	}
	
	
	

	public void initPlanList(String type, String partnerCode, String bankCode) {
		// Age defaults to "00" when the caller gives none.
		initPlanList(type, partnerCode, bankCode, "00");
	}

	public void initPlanList(String type, String partnerCode, String bankCode, String age) {
		// The effective date defaults to the current system date from DateInfo.sysDate().
		initPlanList(type, partnerCode, bankCode, age, DateInfo.sysDate());
	}
	public void initPlanList(String type, String partnerCode, String bankCode, String age, String eddate) {
		vPlan = new Vector();
		
		String effectiveDate = eddate;
		
		String[] planCode = null;
		// Any type other than "OL", not only "CL", takes the else branch.
		if(type.compareTo("OL") == 0){
			System.out.println("GET OL Plan : "+bankCode+"|"+partnerCode);
			planCode = BankAssure.planCode(partnerCode, bankCode);
		} else {
			// Only here is the partner code swapped, and the swapped value also reaches chPlanName
			// and chTHPlanName below.
			if(bankCode.compareTo(BankAssure.CIMB) == 0)
				partnerCode = BankAssure.TLBRANCH_CIMB_TLP; 
			
			System.out.println("GET CL Plan : "+bankCode+"|"+partnerCode);
			planCode = BankAssure.planCode_CL(partnerCode, bankCode);
		}

		// A null code list leaves vPlan as an empty Vector, not null.
		if(planCode == null) return;
		for(int i=0; i < planCode.length; i++) {
			System.out.println("--------------------------------PLAN:"+planCode[i]);
			TLPlan tlp = PlanSpec.getPlan(planCode[i]);
			System.out.println("--------------------------------PLAN:01");
			String curDate = effectiveDate;
			System.out.println("--------------------------------PLAN:02:"+curDate);
			String issueDate = tlp.issueDate();
			System.out.println("--------------------------------PLAN:03:"+issueDate);
			String endDate = tlp.endDate();
			System.out.println("--------------------------------PLAN:04");
			// These lookups run for every code, including codes the date check below then drops.
			String tlPlanCode = BankAssure.TLPlanCode(bankCode, planCode[i]);
			System.out.println("--------------------------------PLAN:05");
			String chPlanCode = BankAssure.chPlanCode(bankCode, planCode[i]);
			System.out.println("--------------------------------PLAN:06");
			String chPlanName = BankAssure.chPlanName(bankCode, planCode[i], partnerCode);
			System.out.println("--------------------------------PLAN:___________________________________");
			String chTHPlanName = BankAssure.chTHPlanName(bankCode, planCode[i], partnerCode);

			// The dates are compared as strings, so this inclusive range test matches date order
			// only when all three have the same length and format with the most significant part
			// first.
			if(issueDate.compareTo(curDate)<=0 && curDate.compareTo(endDate) <= 0) {
				System.out.println("--------------------------------PLAN GOT:"+planCode[i]+"|"+tlp.endDate()+"|"+tlp.issueDate()+"|"+curDate);
				Hashtable<String, String> h = new Hashtable<String, String>();
				h.put("planCode", tlp.code());
				h.put("type", type);
				h.put("TLPlanCode", tlPlanCode);
				h.put("chPlanCode", chPlanCode);
				h.put("chPlanName", chPlanName);
				// Some plan codes get a fixed Thai name instead of the one from BankAssure.
				h.put("chTHPlanName", checkEditPlanName(tlp.code(), chTHPlanName));
				h.put("endowmentYear", getEndowmentYear(tlp, age));
				
				// A negative pay year becomes "0". Integer.parseInt throws NumberFormatException
				// if the value is not an integer.
				h.put("payYear", Integer.parseInt(tlp.payYear(age))<0 ? "0" : tlp.payYear(age));
				// Each mode flag is "Y" or "N", taken from tlp.modeOK for mode codes 1, 2, 4, 0
				// and 9.
				h.put("mode1", tlp.modeOK("1") ? "Y" : "N");
				h.put("mode2", tlp.modeOK("2") ? "Y" : "N");
				h.put("mode4", tlp.modeOK("4") ? "Y" : "N");
				h.put("mode0", tlp.modeOK("0") ? "Y" : "N");
				h.put("mode9", tlp.modeOK("9") ? "Y" : "N");
				h.put("minAge", tlp.minAge());
				// maxAge depends on the effective date, and maxSum depends on the age.
				h.put("maxAge", tlp.maxAge(curDate));
				h.put("minSum", tlp.minSum());
				h.put("maxSum", tlp.maxSum(age));
				h.put("packagePlan", PlanType.isPackagePlan(tlp.code()) ? "Y" : "N");
				
				vPlan.add(h);
			}
		}
	}

	/**
	 * OD01 and OD05 are fixed at "01", and OD02 and OD06 at "03". Other plans use the plan's
	 * value, with negatives set to "0": "-2" becomes "0", "10" stays "10".
	 */
	private String getEndowmentYear(TLPlan tlp, String age) {
		if (tlp.code().equals("OD01") || tlp.code().equals("OD05")) {
			return "01";
		} else if (tlp.code().equals("OD02") || tlp.code().equals("OD06")) {
			return "03";
		} else {
			
			return Integer.parseInt(tlp.endowmentYear(age))<0 ? "0" : tlp.endowmentYear(age);
		}
	}

	/**
	 * Returns null if neither initPlanList nor a constructor that calls it has run.
	 */
	public Vector getPlanList() {
		return vPlan;
	}

	/**
	 * Bank MRTA and MRTA_YRT codes map to "CL"; every other code maps to "OL".
	 */
	public String getPlanGroup(String planCode) {
		if(PlanType.isBankMRTA(planCode) || PlanType.isBankMRTA_YRT(planCode))
			return "CL";
		else
			return "OL";
	}
	

	public boolean isPackagePlan(String planCode) {
		return PlanType.isPackagePlan(planCode);
	}
	
	/**
	 * For plans that are not PA, occupation is fixed at "2" and each choice becomes {code, name}
	 * after any name override. PA plans use the fixed lists in getPackageChoicePA.
	 */
	@SuppressWarnings("unchecked")
	public Vector getPackage(String planCode, String age) {
		Vector v = new Vector();
		
			String occ = "2";
			if (!PlanType.isPAPlan(planCode)) {
				
				String[] pack = PlanType.getPackageChoice(planCode, age, occ);
				System.out.println(pack);
				for (int i = 0; i < pack.length; i++) {
					String code = pack[i];
					String name = PlanType.getPackageDesc(planCode, code);
					
					name = checkEditPackageName(planCode, code, name);
					v.add(new String[] { code, name });
				}
				return v;
			}
 else	
			
			v = getPackageChoicePA(planCode);
			
		return v;
	}
	 
	/**
	 * Only GT02 (choices 1 to 3) and GT03 (choices 1 to 4) have entries, and each code is also its
	 * own label. Any other code gets an empty Vector.
	 */
	private Vector getPackageChoicePA(String planCode) {
		Vector v = new Vector();
		if(planCode.compareTo("GT02") == 0){
			v.add(new String[]{ "1", "1" });
			v.add(new String[]{ "2", "2" });
			v.add(new String[]{ "3", "3" });
		}else if(planCode.compareTo("GT03") == 0){
			v.add(new String[]{ "1", "1" });
			v.add(new String[]{ "2", "2" });
			v.add(new String[]{ "3", "3" });
			v.add(new String[]{ "4", "4" });
		}
		return v;
	}

	
	

	public String[][] getPackageRider(String planCode, String packageCode) {
		return PlanType.getPackageRider(planCode, packageCode);
	}

	/**
	 * Builds one row of four strings for each Record that tlp.riderType returns for rider class
	 * "S". An empty result gives a zero-length array.
	 */
	public  String[][] getPAPackageRider(String planCode, String packageCode, String age, String mode){
		TLPlan tlp = PlanSpec.getPlan(planCode);
		Vector v = tlp.riderType("S", age, mode, packageCode);
		String[][] s = new String[v.size()][4];
		for(int i=0; i<v.size(); i++){
			Record rec = (Record) v.elementAt(i);
			
			//Rider type
			s[i][0] = rec.get("riderType");
			
			//Rider name
			s[i][1] = rec.get("riderName");
			
			//Rider sum insured
			s[i][2] = rec.get("sum");
			
			//Rider premium
			s[i][3] = rec.get("premium");
		}
		return s;
	}
	
	/**
	 * Returns the BankAssure table when it is not null. Otherwise it gives one fixed row with the
	 * given sum if the plan has a TP rider, and null if it has none.
	 */
	public String[][] getRider(String planCode, String sum) {
		String[][] s = BankAssure.getRider(planCode, sum);
		if(s == null) {
			TLPlan tlp = PlanSpec.getPlan(planCode);
			boolean haveTP = false;
			String[] rdType = tlp.riderType();
			// The loop stops at the first TP rider, and the null test on rdType keeps it from
			// reading a missing array.
			for (int i = 0; !haveTP && rdType != null && i < rdType.length; i++) {
				if (RiderType.isTp(rdType[i])) {
					haveTP = true;
				}
			}
			
			if (haveTP)
				s = new String[][] { { M.stou("ทพ"), sum } };
		}
		
		return s;
	}
	/**
	 * GI19 and GE11 are compared after trimming and get the same fixed name; any other code keeps
	 * the name it was given.
	 */
	private String checkEditPlanName(String planCode, String planName) {
		System.out.println("check change name:"+planCode);
		
		if ((planCode.trim()).compareTo("GI19") == 0)
		{ 	planName = M.stou("(BAY Staff)");	
		}else if ((planCode.trim()).compareTo("GE11") == 0)
		{ 	planName = M.stou("(BAY Staff)");	
		}
		System.out.println("return name:"+planName);
			return planName;
		
	}
	/**
	 * Only packages A, B and C of GE03, GE04 and GW01 are renamed, with no trimming of the codes.
	 * For example, GW01 package B becomes "Platinum", and an unknown package keeps its name.
	 */
	private String checkEditPackageName(String planCode, String packageCode,String packageName) {
		if ( (planCode).compareTo("GE03") == 0)
		{ 	
			if((packageCode).compareTo("A") == 0) packageName = "Silver";
			if((packageCode).compareTo("B") == 0) packageName = "Gold";
			if((packageCode).compareTo("C") == 0) packageName = "Platinum";
		}else if ( (planCode).compareTo("GE04") == 0)
		{ 	
			if((packageCode).compareTo("A") == 0) packageName = "Silver";
			if((packageCode).compareTo("B") == 0) packageName = "Gold";
			if((packageCode).compareTo("C") == 0) packageName = "Platinum";
		}else if ( (planCode).compareTo("GW01") == 0)
		{ 	
			if((packageCode).compareTo("A") == 0) packageName = "Gold";
			if((packageCode).compareTo("B") == 0) packageName = "Platinum";
			if((packageCode).compareTo("C") == 0) packageName = "Preferred";
		}
			return packageName;
		
	}
	
	/**
	 * A non-zero status returns a list with one pair of empty strings, so callers get a single
	 * blank entry instead of null. A zero status returns the remote value through an unchecked
	 * cast.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<String[]> getCoopPlan(String branchCode) {

		Result result = PublicRte.getClientResult("blcunderwrite", "rte.bl.adc.preunderwriting.GetCooptliPlan", branchCode);
		ArrayList arrLt;
		
		if(result.status() != 0){
			arrLt = new ArrayList();
			System.out.println("result status == " +result.status());
			System.out.println("result value == " +result.value());
			
			arrLt.add(new String[]{ "","" });
			
			return arrLt;
		}

		return (ArrayList<String[]>) result.value();
	}
}
