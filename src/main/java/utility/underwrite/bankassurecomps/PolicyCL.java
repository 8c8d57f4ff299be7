/*
 * Translates plan codes to policy-CL numbers and back. The product record from PlanSpec comes
 * first, and the built-in POLICY_CL table is the fallback. The table is scanned top to bottom and
 * the first matching row wins, so row order decides the result when a plan code sits on several
 * rows with different branch codes, as PL25, PL38 and PL52 do. codeToBA has a plan-only form, used
 * by policyForCL after spaces are stripped, and a branch-aware form that also reads the product's
 * per-branch JSON list. baToCode reads only the table, and each method returns the code it was
 * given when no number is found.
 */
package utility.underwrite.bankassurecomps;

import insure.PlanSpec;
import insure.ProductTLPlan;

import org.json.JSONArray;
import org.json.JSONException;

public class PolicyCL {
	/**
	 * Column indexes into each POLICY_CL row; every table lookup below reads cells through these
	 * rather than through literal positions.
	 */
	private static int MORT_BRANCH = 2;
	private static int PLAN_CODE = 1;
	private static int PLAN_BA = 0;
	
	//[0]BA NO ,[1]InsurProductCode ,[2]MortwageBranchCode
	private static String POLICY_CL[][] = {
		{"BA 0001/56", "OD02", ""},
		{"BA 0001/57", "ML24", ""},
		{"BA 0002/57", "OD03", ""},
		{"BA 0003/57", "OD04", ""},
		{"BA 0004/57", "ML25", ""},
		{"BA 0005/57", "ML26", ""},
		{"BA 0006/57", "ML27", ""},
		{"BA 0007/57", "OD05", ""},
		{"BA 0008/57", "OD06", ""},
		{"BA 0001/2558", "ML28", ""},
		{"BA 0001/59", "ML29", ""},
		{"BA 0002/59", "ML30", ""},
		{"BA 0003/59", "ML31", ""},
		{"BA 0004/59", "ML32", ""},
		{"BA 0005/59", "ML33", ""},
		{"BA 0006/59", "ML34", ""},
		{"BA 0007/59", "ML35", ""},
		{"BA 0008/59", "ML36", ""},
		{"BA 0009/59", "ML37", ""},
		{"BA 0010/59", "ML38", ""},
		{"BA 0011/59", "OD07", ""},
		{"BA 0012/59", "PL01", ""},
		{"BA 0013/59", "PL02", ""},
		{"BA 0014/59", "OD08", ""},
		{"BA 0020/59", "LE15", ""},
		{"BA 0021/59", "LE16", ""},
		{"BA 0022/59", "LE17", ""},
		{"BA 0023/59", "LE18", ""},
		{"BA 0024/59", "LE19", ""},
		{"BA 0025/59", "LE20", ""},
		{"BA 0026/59", "LE21", ""},
		{"BA 0027/59", "LE22", ""},
		{"BA 0028/59", "LE23", ""},
		{"BA 0032/59", "LE03", ""},
		{"BA 0033/59", "LE04", ""},
		{"BA 0034/59", "LE02", ""},
		{"BA 0035/59", "LE13", ""},
		{"BA 0036/59", "LE14", ""},
		{"BA 0037/59", "LE01", ""},
		{"BA 0038/59", "PL03", ""},
		{"BA 0040/59", "PL04", ""},
		{"BA 0041/59", "PL05", ""},
		{"BA 0042/59", "PL06", ""},
		{"BA 0043/59", "PL07", ""},
		{"BA 0044/59", "PL08", ""},
		{"BA 0045/59", "PL09", ""},
		{"BA 0046/59", "PL10", ""},
		{"BA 0015/59", "LE05", ""},
		{"BA 0016/59", "LE06", ""},
		{"BA 0017/59", "LE07", ""},
		{"BA 0018/59", "LE08", ""},
		{"BA 0019/59", "LE24", ""},
		{"BA 0002/60", "LE26", ""},
		{"BA 0003/60", "ML39", ""},
		{"BA 0007/60", "LE28", ""},
		{"BA 0008/60", "LE27", ""},
		{"BA 0004/60", "GT04", ""},
		{"BA 0001/61", "LE86", ""},
		{"BA 0002/61", "LE87", ""},
		{"BA 0003/61", "LE88", ""},
		{"BA 0004/61", "LE89", ""},
		{"BA 0005/61", "L014", ""},
		{"BA 0006/61", "L015", ""},
		{"BA 0007/61", "L016", ""},
		{"BA 0008/61", "L017", ""},
		{"BA 0009/61", "L018", ""},
		{"BA 0010/61", "L020", ""},
		{"BA 0011/61", "ML67", ""},
		{"BA 0012/61", "ML68", ""},
		{"BA 0013/61", "ML69", ""},
		{"BA 0014/61", "ML70", ""},
		{"BA 0015/61", "ML71", ""},
		{"BA 0016/61", "ML72", ""},
		{"BA 0017/61", "ML73", ""},
		{"BA 0018/61", "ML74", ""},
		{"BA 0019/61", "ML75", ""},
		{"BA 0020/61", "OD11", ""},
		{"BA 0021/61", "PT05", ""},
		{"BA 0022/61", "PT06", ""},
		{"BA 0023/61", "PT07", ""},
		{"BA 0024/61", "PT08", ""},
		{"BA 0025/61", "PT09", ""},
		{"BA 0026/61", "PT10", ""},
		{"BA 0027/61", "PT11", ""},
		{"BA 0028/61", "PT12", ""},
		{"BA 0029/61", "PT13", ""},
		{"BA 0030/61", "PT14", ""},
		{"BA 0031/61", "PT15", ""},
		{"BA 0032/61", "PT16", ""},
		{"BA 0033/61", "PT17", ""},
		{"BA 0034/61", "PT18", ""},
		{"BA 0036/61", "L019", ""},
		{"BA 0037/61", "PL24", ""},
		{"BA 0038/61", "ML76", ""},
		{"BA 0039/61", "PL22", ""},
		{"BA 0040/61", "PL30", ""},
		{"BA 0041/61", "PL31", ""},
		{"BA 0042/61", "PL32", ""},
		{"BA 0043/61", "PL33", ""},
		{"BA 0044/61", "PL26", ""},
		{"BA 0045/61", "L023", ""},
		{"BA 0046/61", "L022", ""},
		{"BA 0047/61", "PL27", ""},
		{"BA 0048/61", "PL28", ""},
		{"BA 0049/61", "PL29", ""},
		{"BA 0050/61", "L024", ""},
		{"BA 0051/61", "L025", ""},
		{"BA 0052/61", "L026", ""},
		{"BA 0053/61", "L027", ""},
		{"BA 0054/61", "L028", ""},
		{"BA 0055/61", "ML78", ""},
		{"BA 0056/61", "OD12", ""},
		{"BA 0057/61", "ML82", ""},
		{"BA 0058/61", "ML83", ""},
		{"BA 0059/61", "ML77", ""},
		{"BA 0060/61", "ML79", ""},
		{"BA 0061/61", "ML80", ""},
		{"BA 0062/61", "ML81", ""},
		{"BA 0063/61", "OD15", ""},
		{"BA 0064/61", "OD13", ""},
		{"BA 0065/61", "ML84", ""},
		{"BA 0066/61", "OD14", ""},
		{"BA 0067/61", "OD16", ""},
		{"BA 0068/61", "PL25", "00016"},
		{"BA 0069/61", "PL34", ""},
		{"BA 0070/61", "ML85", ""},
		{"BA 0071/61", "ML86", ""},
		{"BA 0072/61", "PL52", "00046"},
		{"BA 0073/61", "PL25", "00047"},
		{"BA 0074/61", "PL25", "00035"},
		{"BA 0075/61", "PL35", "00006"},
		{"BA 0076/61", "PL35", "00044"},
		{"BA 0077/61", "PL35", "00039"},
		{"BA 0078/61", "PL36", "00005"},
		{"BA 0079/61", "PL36", "00013"},
		{"BA 0080/61", "PL37", "00049"},
		{"BA 0081/61", "PL38", "00020"},
		{"BA 0082/61", "PL38", "00024"},
		{"BA 0083/61", "PL38", "00022"},
		{"BA 0084/61", "PL38", "00011"},
		{"BA 0085/61", "PL38", "00021"},
		{"BA 0086/61", "PL38", "00042"},
		{"BA 0087/61", "PL38", "00034"},
		{"BA 0088/61", "PL39", "00002"},
		{"BA 0089/61", "PL43", "00009"},
		{"BA 0090/61", "PL41", "00035"},
		{"BA 0091/61", "PL41", "00041"},
		{"BA 0092/61", "PL42", "00025"},
		{"BA 0093/61", "L029", ""},
		{"BA 0094/61", "L030", ""},
		{"BA 0095/61", "L031", ""},
		{"BA 0096/61", "L032", ""},
		{"BA 0097/61", "L033", ""},
		{"BA 0098/61", "ML87", ""},
		{"BA 0099/61", "OD17", ""},
		{"BA 0100/61", "OD18", ""},
		{"BA 0101/61", "ML88", ""},
		{"BA 0102/61", "L034", ""},
		{"BA 0103/61", "L035", ""},
		{"BA 0104/61", "L036", ""},
		{"BA 0105/61", "L037", ""},
		{"BA 0106/61", "ML89", ""},
		{"BA 0107/61", "GT12", ""},
		{"BA 0108/61", "PL43", "00040"},
		{"BA 0109/61", "PL43", "00050"},
		{"BA 0110/61", "PL44", "00019"},
		{"BA 0111/61", "PL44", "00018"},
		{"BA 0112/61", "PL45", "00037"},
		{"BA 0113/61", "PL45", "00017"},
		{"BA 0114/61", "PL45", "00038"},
		{"BA 0115/61", "PL46", "00036"},
		{"2019794010", "PL46", "00057"},
		{"2019794009", "PL46", "00058"},
		{"BA 0116/61", "PL47", "00047"},
		{"BA 0117/61", "PL48", "00004"},
		{"BA 0188/61", "PL48", "00015"},
		{"BA 0119/61", "PL48", "00045"},
		{"BA 0120/61", "PL48", "00029"},
		{"BA 0121/61", "PL49", "00010"},
		{"BA 0122/61", "PL50", "00043"},
		{"2019794025", "PL50", "00056"},
		{"BA 0123/61", "PL51", "00033"},
		{"BA 0124/61", "PL52", "00007"},
		{"BA 0125/61", "PL52", "00026"},
		{"BA 0126/61", "PL52", "00001"},
		{"BA 0127/61", "PL52", "00032"},
		{"BA 0128/61", "PL52", "00048"},
		{"BA 0129/61", "PL52", "00030"},
		{"BA 0130/61", "PL52", "00008"},
		{"BA 0131/61", "PL52", "00012"},
		{"BA 0132/61", "PL52", "00014"},
		{"BA 0133/61", "PL53", "00011"},
		{"BA 0134/61", "PL53", "00020"},
		{"BA 0135/61", "PL53", "00042"},
		{"BA 0136/61", "PL53", "00023"},
		{"BA 0137/61", "PL53", "00016"},
		{"BA 0137/61", "PL53", "00016"},
		{"2019794004", "PL53", "00024"},
		{"BA 0138/61", "PL54", "00034"},
		{"BA 0139/61", "PL54", "00021"},
		{"BA 0140/61", "PL54", "00005"},
		{"BA 0141/61", "PL54", "00006"},
		{"BA 0142/61", "PL54", "00044"},		
		{"2019794008", "PL54", "00051"},		
		{"BA 0143/61", "PL55", "00027"},
		{"BA 0144/61", "PL55", "00003"},
		{"BA 0159/61", "PL57", "00034"},
		{"BA 0160/61", "PL57", "00027"},
		{"BA 0161/61", "PL57", "00031"},
		{"BA 0162/61", "PL57", "00033"},
		{"BA 0163/61", "PL58", "00053"},
		{"BA 0155/61", "ML90", ""},
		{"BA 0156/61", "ML91", ""},
		{"BA 0157/61", "OD19", ""},
		{"BA 0158/61", "PL56", ""},
		{"BA 0166/61", "L038", ""},
		{"BA 0167/61", "L039", ""},
		{"BA 0168/61", "L040", ""},
		{"BA 0170/61", "PL59", ""},
		{"BA 0171/61", "PL60", "00047"},
		{"BA 0172/61", "PL52", "00054"},
		{"BA 0173/61", "PL61", "00040"},
		{"BA 0174/61", "PL62", "00035"},
		{"2019796002", "ML92", ""},
		{"2019794001", "PL63", "00040"},
		{"BA 0164/61", "PT21", ""},
		{"G1-0165", "PT22", ""},
		{"BA 0169/61", "PT23", ""},
		{"2019878032", "PT24", ""},
		{"2019794005", "PL64", ""},
		{"2019887003", "L041", ""},
		{"2019794012", "PL43", "00060"},
		{"2019794013", "PL52", "00013"},
		{"2019874014", "L042", ""},
		{"2019874015", "L043", ""},
		{"2019874016", "L044", ""},
		{"2019786017", "L045", ""},
		{"2019873022", "L046", ""},
		{"2019873023", "L047", ""},
		{"2019873024", "L048", ""},
		{"2019871039", "L050", ""},
		{"2019871040", "L051", ""},
		{"2019889026", "ML93", ""},
		{"2019889027", "ML94", ""},
		{"2019889028", "ML95", ""},
		{"2019889029", "ML96", ""},
		{"2019889031", "ML98", ""},
		{"2019889030", "ML99", ""},
		
		{"", "BI04", ""},		
		{"" , "PT01",""},
		{"" , "PT02",""}, 
		{"" , "PT03",""},	
		{"" , "PT04",""},
		{"2019774019" , "9106",""}
	};		
	
	public PolicyCL() {
	}
	
	/**
	 * Removes every space before the lookup. PlanSpec.getProductTLPlan receives the code exactly
	 * as passed, so this stripping is the only normalisation that lookup sees; the table scan
	 * ignores spaces by itself.
	 */
	public static String policyForCL(String plancode) {
		plancode = plancode.replaceAll(" ","");
		plancode = codeToBA(plancode);
		return plancode;
	}
	
	/**
	 * Resolves a plan code without regard to branch. A product record from PlanSpec decides alone
	 * when one is present; otherwise the first table row with the same plan code supplies the BA
	 * number. When PlanSpec has no record for PL25, which sits on three rows, this always yields
	 * the first row's "BA 0068/61".
	 */
	public static String codeToBA(String code) {
		// Trace output to standard output; the table hit and the table miss below print similar
		// lines.
		System.out.println("policyCL codeToBA >> "+code);		
		ProductTLPlan pr = PlanSpec.getProductTLPlan(code);
		if(pr != null){
			// An empty policyCL on the record returns the code itself rather than an empty string,
			// and the table is not consulted.
			if(pr.policyCL().compareTo("") == 0){
				return code;
			}else{
				return pr.policyCL();
			}
		}else{
			// Reached only when PlanSpec has no record. Rows are compared with all spaces removed
			// on both sides, and rows with an empty BA column (BI04, PT01 to PT04) return that
			// empty value.
			for (String[] p : POLICY_CL) {
				if(p[PLAN_CODE].replaceAll(" ","").equals(code.replaceAll(" ",""))){
					System.out.println("policyCL case 2 >> "+p[PLAN_BA]);		
					return p[PLAN_BA];
				}
			}
			// No row matched, so the input is returned as given, spaces included.
			System.out.println("policyCL return >> "+code);		
			return code;
		}
	}
	
	/**
	 * Branch-aware lookup: the branch narrows the choice for fixed-branch products and among table
	 * rows that share a plan code. branch must be non-null because it is trimmed at once, and an
	 * empty branch selects the first row for the plan.
	 */
	public static String codeToBA(String code,String branch) {
		// drop the "CTLI" prefix and its separator from the branch code
		if(branch.trim().length() > 0 && branch.startsWith("CTLI")){
			// Worked example: "CTLI-00016" becomes "00016", the five-digit form used in the branch
			// column of POLICY_CL.
			branch = branch.substring(5);
		}		
		ProductTLPlan pr = PlanSpec.getProductTLPlan(code);
		if(pr != null){
			JSONArray br = pr.branchPolicyCL();
			// For a fixed-branch product ("Y"), the branch must appear as a branchCode in its JSON
			// list. A miss does not return here; it falls through to the table scan below, so such
			// a product can still resolve from POLICY_CL or end up returning the plain code.
			if(pr.isFixedBranch().compareTo("Y") == 0){
				for(int c=0; c < br.length(); c++){
					try {
						// The first list entry whose branchCode equals the branch exactly supplies
						// the number. There is no trimming or space removal here, unlike the table
						// scan.
						if(br.getJSONObject(c).getString("branchCode").compareTo(branch) == 0){
							return br.getJSONObject(c).getString("policyCL");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
			}else{
				// A product that is not fixed-branch returns its policyCL directly, even when it
				// is empty, and the table is never reached; the single-argument codeToBA returns
				// the code instead in that case.
				return pr.policyCL();
			}
		}
		for (String[] p : POLICY_CL) {
			if(p[PLAN_CODE].replaceAll(" ","").equals(code.replaceAll(" ",""))){
				if(branch.trim().length() == 0 || p[MORT_BRANCH].trim().length() == 0){//default plan have no branch.code
					return p[PLAN_BA];						
				}else{
					// Branches are compared with spaces ignored. With code PL52 and branch
					// "00007", the "00046" row fails here and the scan goes on to return "BA
					// 0124/61". A blank branch takes the first PL52 row, "BA 0072/61", and a
					// branch found on no PL52 row falls through to return the code.
					if(p[MORT_BRANCH].replaceAll(" ","").equals(branch.replaceAll(" ",""))){	
						return p[PLAN_BA];
					}
				}
			}
		}
		return code;
	}
	
	/**
	 * Reverse lookup from a BA number to its plan code, using the table only. Spaces are ignored,
	 * so "BA0068/61" finds "BA 0068/61" and returns "PL25". The first matching row wins, and an
	 * unmatched number comes back unchanged.
	 */
	public static String baToCode(String code) {
		for (String[] p : POLICY_CL) {
			if(p[PLAN_BA].replaceAll(" ","").equals(code.replaceAll(" ",""))){
				return p[PLAN_CODE];
			}			
		}		
		return code;
	}
	
}
