/*
 * Decides whether an application passes straight-through processing or is held for an
 * investigation visit. startCheck pulls applicant fields out of an AppSet, totals the life sums of
 * selected history policies, finds their latest effective date and looks up the province, then
 * hands everything to isSTPInvPost. isSTPInvPost screens the occupation against InvOcc.json, then
 * walks the rules in InvCondition.json. Each rule is matched on plan group, area group, sex,
 * marriage, beneficiary relationship and minimum thresholds. The first rule that passes every
 * check adds a message to vError and yields false; true means no rule fired. vError is created
 * only in startCheck, so isSTPInvPost depends on startCheck having run first.
 */
package utility.underwrite;

import insure.PlanSpec;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Vector;

import manit.M;

import org.json.JSONArray;
import org.json.JSONObject;

import utility.address.AddressFnc;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * Stateless apart from vError; JSON rule files are re-read from disk on every lookup, so edits to
 * them take effect on the next check without restarting.
 */
public class STPInvestigationCondition {
	static final long serialVersionUID = 25620910001L;
	/**
	 * Pairs of {verifyKey, message}, replaced by a fresh Vector at the start of every startCheck
	 * call and read by callers afterwards.
	 */
	public Vector<String[]> vError;
	
	public STPInvestigationCondition() throws Exception {
		System.out.println("--->> new STPInvestigationCondition");
	}
	
	/**
	 * Gathers the inputs and returns isSTPInvPost's verdict unchanged; true means no investigation
	 * rule matched.
	 */
	public boolean startCheck(AppSet appXSet) throws Exception {
		// Reset first so messages from a previous application never carry into this one, and so
		// insertError has a list to add to.
		vError = new Vector<String[]>();
		System.out.println("------> startCheck : AppSet "+(appXSet == null ? " = null " : "!= null"));
		
		for (boolean b=appXSet.tHpol.first(); b; b=appXSet.tHpol.next()) {
			System.out.println("-- "+appXSet.tHpol.get("referenceNo")+" "+appXSet.tHpol.get("select")+" "+appXSet.tHpol.get("infoType")+" "+appXSet.tHpol.get("type")+" "+appXSet.tHpol.get("sequence"));
		}
		
		String payDate = appXSet.app.get("payDate");
		String occCode = appXSet.app.get("occCode");
		String jobCode = appXSet.app.get("jobCode");
		String lifeSum = appXSet.app.get("lifeSum");  // app
		// Starts at "0" and accumulates sumLife of every history row whose select is "Y".
		String totalLifeSum = "0";
		String age = appXSet.app.get("insureAge");
		String sexCode = appXSet.app.get("sex");
		String marriageStatus = appXSet.app.get("marriageStatus");
		String bnfRelationshipCode = appXSet.tBnf.get("relationshipCode");
		
		// Starting value for the latest-effective-date search; if no qualifying row exists it
		// stays as is and is still passed on to the month calculation.
		String hisPolicyEffDate = "00000000";
		// One less than the history table's fileSize; isSTPInvPost treats a value below 1 as
		// having no history policy when a rule demands one.
		int hisPolicyAmount = appXSet.tHpol.fileSize()-1;
		
		for (boolean b=appXSet.tHpol.first(); b; b=appXSet.tHpol.next()) {
			if (appXSet.tHpol.get("select").compareTo("Y") == 0) {
				totalLifeSum = M.addnum(totalLifeSum, appXSet.tHpol.get("sumLife"));
				
				// Rows whose infoType starts with '*' still add to totalLifeSum but are left out
				// of the latest-date search.
				if (appXSet.tHpol.get("infoType").charAt(0) != '*') {
					if (M.cmps(hisPolicyEffDate,appXSet.tHpol.get("eff")) < 0) hisPolicyEffDate = appXSet.tHpol.get("eff");
				}
			}
		}
		
		// Element 2 of the returned array is used as the province name and must match text in the
		// provinceName lists of InvAreaGroup.json exactly.
		String provinceName = AddressFnc.getAmphurAndProvinceName(appXSet.local.get("tumbon"))[2];
		
		boolean rtn = isSTPInvPost(appXSet.app.get("planCode"),payDate,occCode,jobCode,lifeSum,totalLifeSum,age,hisPolicyAmount,hisPolicyEffDate,sexCode,marriageStatus,bnfRelationshipCode,provinceName);
		
	    return rtn;
	}
	
	/*...........................................................................................................................*/
	public boolean isSTPInvPost(String planCode,String payDate,String occCode,String jobCode,String lifeSum,String totalLifeSum,String age,
	     int hisPolicyAmount,String hisPolicyEffDate,String sexCode,String marriageStatus,String bnfRelationshipCode,String provinceName) throws Exception {
		
		System.out.println("------> isSTPInvPost : planCode = "+planCode
				+" : payDate = "+payDate
				+" : occCode = "+occCode
				+" : jobCode = "+jobCode
				+" : lifeSum = "+lifeSum
				+" : totalLifeSum = "+totalLifeSum
				+" : age = "+age
				+" : hisPolicyAmount = "+hisPolicyAmount
				+" : hisPolicyEffDate = "+hisPolicyEffDate
				+" : sex = "+sexCode
				+" : marriageStatus = "+marriageStatus
				+" : bnfRelationshipCode = "+bnfRelationshipCode
				+" : provinceName = "+provinceName);
		
		System.out.println("- Cal hisPolicyMonth");
		// Elapsed value between the latest history effective date and payDate, used only for the
		// maxHisPolicyMonth check further down.
		String yymmdd = DateInfo.calyymmdd(hisPolicyEffDate,payDate);
	    // First two characters are scaled by 12 and joined with the next two into a month count,
	    // so a result starting "0305" gives 3 × 12 + 5 = 41 months.
	    String hisPolicyMonth = M.addnum(M.multiply(yymmdd.substring(0,2),"12",0),yymmdd.substring(2,4));
	    System.out.println("- hisPolicyMonth = "+hisPolicyMonth);
	    
	    // Every rule file is read as this folder plus "/" plus the title plus ".json".
	    String path = "/c/insure/jsonPlan/stp";
	    JSONArray array;
	    JSONObject obj;
	    String elements;
	    JSONArray arrayX;
	    boolean found = false;
	    
	    System.out.println("==================================================================>> START CHECK STP");
	    // ---------------------------------------------------------------------------------------------------------------
	    array = getJSONArray(path,"InvOcc","OCC");
	    
	    // Occupation screen: an occCode missing from the OCC list, or a jobCode listed in that
	    // occupation's jobExcept, returns true at once and no condition is examined; an empty
	    // jobExcept keeps found true.
	    System.out.println("- CHECK occ ("+occCode+")");
	    System.out.println("- read occ size : "+array.length());
	    for (int i=0; i<array.length(); i++) {
	    	obj = array.getJSONObject(i);
	    	
	    	System.out.println("- read occ = "+obj.getString("occCode"));
	    	if (occCode.equals(obj.getString("occCode"))) {
	    		found = true;
	    		System.out.println("-----> occCode = "+obj.getString("occCode")+" : "+occCode);
	    		
	    		arrayX = obj.getJSONArray("jobExcept");
	    		
	    		System.out.println("- CHECK jobExcept ("+jobCode+")");
	    		System.out.println("- read jobExcept size : "+arrayX.length());
	    		if (arrayX.length() == 0) {
	    			break;
	    		}
	    		for (int j=0; j<arrayX.length(); j++) {
	    			elements = (String) arrayX.get(j);
	    			
	    			System.out.println("- read jobExcept = "+elements);
	    			if (jobCode.equals(elements)) {
	    				System.out.println("-----> jobExcept = "+elements+" : "+jobCode);
	    				found = false;
	    				break;
	    			}
	    		}
	    		
	    		// Only the first OCC entry with a matching occCode is considered.
	    		break;
	    	}
	    }
	    if (!found) { // Not found occCode or elements == jobCode
	    	return true;
	    }
	    
	    // ----------------------------------------------------------------------------------------------------------------
	    found = false;
	    // Conditions are tried in file order; any failed check continues to the next condition,
	    // and the first one passing all checks ends the method.
	    System.out.println("- CHECK condition ("+planCode+")");
	    array = getJSONArray(path,"InvCondition","CONDITION");
	    System.out.println("- read condition size : "+array.length());
	    for (int i=0; i<array.length(); i++) {
	    	obj = array.getJSONObject(i);
	    	System.out.println("==================================================>> read condition : "+obj.getString("stpCode")+" ==============");
	    	
	    	//---------------------------------------------------------------------------------------------------------------------------
	    	found = false;
		    // Each name here is a key into InvPlanGroup.json, and that file is read again for
		    // every group name.
		    arrayX = obj.getJSONArray("planGroup");
		    JSONArray arrayY;
		    JSONObject objX;
		    String groupName;
		    
		    System.out.println("- CHECK planGroup ("+planCode+")");
			System.out.println("- read planGroup size : "+arrayX.length());
		    for (int j=0; j<arrayX.length(); j++) {
		    	groupName = arrayX.getString(j);
		    	System.out.println("- read group = "+groupName);
		    	
		    	arrayY = getJSONArray(path,"InvPlanGroup",groupName);
		    	for (int k=0; k<arrayY.length(); k++) {
		    		objX = arrayY.getJSONObject(k);
		    		System.out.println("- read groupName : "+objX.getString("groupName"));
		    		
		    		JSONArray arrayZ = objX.getJSONArray("planCode");
		    		System.out.println("- read plan size : "+arrayZ.length());
		    		for (int l=0; l<arrayZ.length(); l++) {
		    			elements = arrayZ.getString(l);
		    			System.out.println("- read plan "+elements);
		    			
		    			if (elements.equals(planCode)) {
		    				System.out.println("-----> planCode = "+elements+" : "+planCode);
		    				
		    				// For group "E*" the plan counts only when its endowment period for
		    				// this age ranks above "20"; otherwise found stays false and the
		    				// search moves on to later entries and groups, which can still match.
		    				if (groupName.equals("E*")) {
		    					PlanSpec plan = PlanSpec.getPlan(planCode);
		    				    String endPeriod = plan.endowmentYear(age);
		    				    
		    				    System.out.println("- CHECK Endowment Year ("+endPeriod+")");
		    				    if (M.cmps(endPeriod, "20") > 0) {
		    				    	System.out.println("-----> Endowment Year > 20 : "+endPeriod);
		    				    	found = true;
		    				    }
		    				} else {
		    					found = true;
		    				}
		    				break;
		    			}
		    		}
		    		if (found) break;
		    	}
		    	
		    	if (found) break;
		    }
		    if (!found) {
		    	continue;
		    }
		    //---------------------------------------------------------------------------------------------------------------------------
		    found = false;
		    // Same two-level lookup as the plan groups but against InvAreaGroup.json; an empty
		    // areaGroup list means this condition can never match.
		    arrayX = obj.getJSONArray("areaGroup");
		   
		    System.out.println("- CHECK area ("+provinceName+")");
			System.out.println("- read area size : "+arrayX.length());
		    for (int j=0; j<arrayX.length(); j++) {
		    	groupName = arrayX.getString(j);
		    	System.out.println("- read areaCode = "+groupName);
		    	
		    	arrayY = getJSONArray(path,"InvAreaGroup",groupName);
		    	for (int k=0; k<arrayY.length(); k++) {
		    		objX = arrayY.getJSONObject(k);
		    		System.out.println("- read areaName : "+objX.getString("areaName"));
		    		
		    		JSONArray arrayZ = objX.getJSONArray("provinceName");
		    		System.out.println("- read provinceName size : "+arrayZ.length());
		    		for (int l=0; l<arrayZ.length(); l++) {
		    			elements = arrayZ.getString(l);
		    			System.out.println("- read province "+elements);
		    			
		    			if (elements.equals(provinceName)) {
		    				System.out.println("-----> provinceName = "+elements+" : "+provinceName);
		    				found = true;
		    				break;
		    			}
		    		}
		    		if (found) break;
		    	}
		    	
		    	if (found) break;
		    }
		    if (!found) {
		    	continue;
		    }
		    //---------------------------------------------------------------------------------------------------------------------------
		    found = false;
		    // Unlike marriage and bnfRelationship, an empty sex list is not a wildcard: found
		    // stays false and the condition is skipped.
		    JSONArray arraySex = obj.getJSONArray("sex");
		    
		    System.out.println("- CHECK sex ("+sexCode+")");
			System.out.println("- read sex size : "+arraySex.length());
		    for (int j=0; j<arraySex.length(); j++) {
		    	elements = arraySex.getString(j);
		    	System.out.println("- read sex = "+elements);
		    	
		    	if (sexCode.equals(elements)) {
		    		System.out.println("-----> sex = "+elements+" : "+sexCode);
		    		found = true;
		    		break;
		    	}
		    }
		    
		    if (!found) {
		    	continue;
		    } 
		    //-----------------------------------------------------------------------------------------------------------------------------
		    found = false;
		    JSONArray arrayMarriage = obj.getJSONArray("marriage");
		    
		    System.out.println("- CHECK marriageStatus ("+marriageStatus+")");
			System.out.println("- read marriage size : "+arrayMarriage.length());
			// An empty marriage list accepts any marriageStatus.
			if (arrayMarriage.length() == 0) {
		    	found = true;
			}
		    for (int j=0; j<arrayMarriage.length(); j++) {
		    	elements = arrayMarriage.getString(j);
		    	System.out.println("- read marriage = "+elements);
		    	
		    	if (marriageStatus.equals(elements)) {
		    		System.out.println("-----> marriageStatus = "+elements+" : "+marriageStatus);
		    		found = true;
		    		break;
		    	}
		    }
		    
		    if (!found) {
		    	continue;
		    } 
		    //-----------------------------------------------------------------------------------------------------------------------------
		    found = false;
		    JSONArray arrayBnfRelationship = obj.getJSONArray("bnfRelationship");
		    
		    System.out.println("- CHECK bnfRelationship ("+bnfRelationshipCode+")");
			System.out.println("- read bnfRelationship size : "+arrayBnfRelationship.length());
			// An empty bnfRelationship list accepts any beneficiary relationship code.
			if (arrayBnfRelationship.length() == 0) {
		    	found = true;
			}
		    for (int j=0; j<arrayBnfRelationship.length(); j++) {
		    	elements = arrayBnfRelationship.getString(j);
		    	System.out.println("- read bnfRelationship = "+elements);
		    	
		    	if (bnfRelationshipCode.equals(elements)) {
		    		System.out.println("-----> bnfRelationshipCode = "+elements+" : "+bnfRelationshipCode);
		    		found = true;
		    		break;
		    	}
		    }
		    
		    if (!found) {
		    	continue;
		    } 
		    //-----------------------------------------------------------------------------------------------------------------------------
		    boolean checkStatus = false;
		    
		    
		    System.out.println("- CHECK lifeSum ("+lifeSum+")");
		    System.out.println("- read minLifeSum = "+obj.getString("minLifeSum"));
		    // Thresholds are held as strings in the rule and compared as strings through M;
		    // falling below minLifeSum skips this condition.
		    if (M.cmps(lifeSum, obj.getString("minLifeSum")) < 0) continue; // Not pass check
		    System.out.println("-----> minLifeSum = "+obj.getString("minLifeSum")+" : "+lifeSum);
		    //---------------------------------------------------------------
		    System.out.println("- CHECK totalLifeSum ("+totalLifeSum+")");
		    System.out.println("- read minTotalLifeSum = "+obj.getString("minTotalLifeSum"));
		    if (M.cmps(totalLifeSum, obj.getString("minTotalLifeSum")) < 0) continue; // Not pass check
		    System.out.println("-----> minTotalLifeSum = "+obj.getString("minTotalLifeSum")+" : "+totalLifeSum);
		    //---------------------------------------------------------------
		    System.out.println("- CHECK age ("+age+")");
		    System.out.println("- read minAge = "+obj.getString("minAge"));
		    if (M.cmps(age, obj.getString("minAge")) < 0) continue; // Not pass check
		    System.out.println("-----> minAge =  "+obj.getString("minAge")+" : "+age);
		    //---------------------------------------------------------------
		    System.out.println("- CHECK hisPolicy ("+hisPolicyAmount+")");
		    System.out.println("- read hisPolicy = "+obj.getString("hisPolicy"));
		    // With hisPolicy "Y" the rule needs at least one history policy and hisPolicyMonth not
		    // above maxHisPolicyMonth; any other value ignores both.
		    if (obj.getString("hisPolicy").equals("Y")) {
		    	if (hisPolicyAmount < 1) continue;
		    	System.out.println("-----> hisPolicy = "+obj.getString("hisPolicy")+" : "+hisPolicyAmount);
		    	
		    	System.out.println("- CHECK hisPolicyMonth ("+hisPolicyMonth+")");
		    	System.out.println("- read maxHisPolicyMonth = "+obj.getString("maxHisPolicyMonth"));
		    	if (M.cmps(hisPolicyMonth, obj.getString("maxHisPolicyMonth")) > 0) continue;
		    	System.out.println("-----> maxHisPolicyMonth = "+obj.getString("maxHisPolicyMonth")+" : "+hisPolicyMonth);
		    } else {
		    	// don't care hisPolicyAmount and hisPolicyMonth
		    }
		    
		    System.out.println("==============================================================>>> LAST CHECK <<<==== "+obj.getString("stpCode"));
		    // Every check passed: a fixed message with an empty key is recorded and the first
		    // matching rule decides the result.
		    insertError("","STP : ตรวจเยี่ยม");
		    return false;
	    }
	    
		// Reached only when no condition passed every check, so no investigation is flagged.
		return true;
	}
	
	/*------------------------------------------------------------------------------------------*/
	private void insertError(String verifyKey,String msg) {
		// Adds to the Vector created in startCheck; calling this before startCheck has run has no
		// list to add to.
		vError.add(new String[] { verifyKey, msg });
	}
	/*------------------------------------------------------------------------------------------*/
	private JSONArray getJSONArray(String folder,String title,String group) throws Exception {
		// The shown callers pass only the literal titles InvOcc, InvCondition, InvPlanGroup and
		// InvAreaGroup, so this early return is not reached by them.
		if (title.length() == 0) return null;
	    // ----------------------------------------- read json file
	    BufferedReader reader = new BufferedReader(new FileReader(folder+"/"+title+".json"));
	    String line;
	    StringBuilder builder = new StringBuilder();
	    
	    try {
	        // Lines are joined without separators, which JSON parsing tolerates because newlines
	        // between tokens are only whitespace.
	        line = reader.readLine();
	        while (line != null) {
	            builder.append(line);
	            line = reader.readLine();
	        }
	    } finally {
	        // Closed in finally so the file handle is released even when reading throws.
	        reader.close();
	    }
	    String jsonStr = builder.toString();
	    // -----------------------------------------
	    JSONObject obj = new JSONObject(jsonStr);
	    // org.json throws if the group key is absent, and that exception propagates out of
	    // isSTPInvPost to the caller.
	    JSONArray array = obj.getJSONArray(group);
	    
	    return array;
	}
	/*------------------------------------------------------------------------------------------*/
	public static void main(String[] argv) {
		try {
			// Set before the application is loaded; the first argument and the upper-cased second
			// argument pick the application to check.
			PublicRte.setRemote(false);	
			
			AppSet appSet = ClientApp.getApplication(argv[0],argv[1].toUpperCase());
			
			STPInvestigationCondition stp = new STPInvestigationCondition();
			
			boolean r = stp.startCheck(appSet);
			
			System.out.println("STPInvestigationCondition : "+r);
			// Prints every message collected in vError, which is empty when the result is true.
			for (String[] errors : stp.vError) {
				System.out.println("---- STPInvestigationCondition : error : "+errors[0]+" "+errors[1]);
			}
		} catch (Exception ex) {
			// Any failure, including missing arguments or rule files, is only printed and the run
			// ends.
			ex.printStackTrace();
		}
	}
}
