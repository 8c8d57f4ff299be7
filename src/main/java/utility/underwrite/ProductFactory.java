/*
 * Reads product-group, rider-group and distribution-mode settings from per-code JSON files under a
 * fixed directory tree and turns them into beans or string arrays. Each static method reads its
 * file again on every call. getProductACTGroupByBatch first checks two per-instance XTempList
 * caches and adds an entry on each successful file read, so later calls with the same plan code or
 * rider type skip the file. Organisation and user checks scan the "output" array of one shared
 * JSON file for an entry whose trimmed code matches.
 */
package utility.underwrite;

import java.io.BufferedReader;
import java.io.FileReader;

import layout.bean.productfac.DistributionModeBean;
import layout.bean.productfac.ProductGroupBean;
import layout.bean.productfac.RiderGroupBean;

import org.json.JSONArray;
import org.json.JSONObject;

import utility.cfile.XTempList;

public class ProductFactory {

	/**
	 * Product-group cache for this instance, read by checkProductACTGroupByPlanCode and filled by
	 * insertProductACTGroupByPlanCode.
	 */
	private XTempList xprd;
	/**
	 * Rider-group cache for this instance, used the same way through the rider-type helpers.
	 */
	private XTempList xrd;
	
	public ProductFactory() {
		// in-memory cache of product groups, keyed by plan code
		String [] xprdNames = new String[] { "planCode", "distributionMode", "acct_product_group", "acct_product_sub_group", "term" };
		// Sizes line up with the names by position; the single-slot term column holds the
		// one-character code "1" or "2" that the batch method inserts.
		int [] xprdSizes = new int [] { 4, 10, 10, 10, 1 };
		xprd = new XTempList(xprdNames, xprdSizes);
		// The key column is planCode, which is the value that checkProductACTGroupByPlanCode
		// passes to equal.
		xprd.addKey(new String[] { "planCode" });
		xprd.start(0);
		
		// in-memory cache of rider groups, keyed by rider type
		String [] xrdNames = new String[] { "riderType", "acct_rider_group" };
		int [] xrdSizes = new int [] { 4, 10 };
		xrd = new XTempList(xrdNames, xrdSizes);
		// The key column is riderType, which matches the lookup in
		// checkProductACTGroupByRiderType.
		xrd.addKey(new String[] { "riderType" });
		xrd.start(0);
	}
	
	/**
	 * Returns null on a cache miss; on a hit returns distributionMode, product group, sub group
	 * and term code in that order, so index 3 holds the term.
	 */
	private String[] checkProductACTGroupByPlanCode(String planCode)throws Exception {
		if (!xprd.equal(planCode)) {
			return null;
		}
		String [] temp = new String[4];
		temp[0] = xprd.get("distributionMode");
		temp[1] = xprd.get("acct_product_group");
		temp[2] = xprd.get("acct_product_sub_group");
		temp[3] = xprd.get("term");
		return temp;
	}
	
	/**
	 * Returns null on a miss, otherwise the cached rider group.
	 */
	private String checkProductACTGroupByRiderType(String riderType)throws Exception {
		if (!xrd.equal(riderType)) {
			return null;
		}
		return xrd.get("acct_rider_group");
	}
	
	/**
	 * Every column is set before insert so the stored row is complete; term is expected to be the
	 * already-converted "1"/"2" code.
	 */
	private void insertProductACTGroupByPlanCode(String planCode, String distributionMode
			, String acct_product_group, String acct_product_sub_group, String term)throws Exception {
		xprd.set("planCode", planCode);
		xprd.set("distributionMode", distributionMode);
		xprd.set("acct_product_group", acct_product_group);
		xprd.set("acct_product_sub_group", acct_product_sub_group);
		xprd.set("term", term);
		xprd.insert();
	}
	
	private void insertProductACTGroupByRiderType(String riderType, String acct_rider_group)throws Exception {
		xrd.set("riderType", riderType);
		xrd.set("acct_rider_group", acct_rider_group);
		xrd.insert();
	}
	
	/**
	 * Lines are joined with no separator, which JSON parsing tolerates; for plan code "A001" the
	 * file read is Coverage_Product_Group_A001.json, and a missing file or missing key throws to
	 * the caller.
	 */
	public static ProductGroupBean getProductGroup(String planCode)throws Exception {
		FileReader fin = new FileReader("/c/insure/jsonPlan/productGroup/Coverage_Product_Group_" + planCode + ".json");
		BufferedReader bf = new BufferedReader(fin);
		StringBuilder sb = new StringBuilder();
		String buf = bf.readLine();
		while (buf != null) {
			sb.append(buf);
			buf = bf.readLine();
		}
		bf.close();
		String objStr = sb.toString();
		return setProductGroup(new JSONObject(objStr), planCode);
	}
	
	/**
	 * Same read pattern as getProductGroup, using the rider-group directory and mapping through
	 * setRiderGroup.
	 */
	public static RiderGroupBean getRiderGroup(String riderType)throws Exception {
		FileReader fin = new FileReader("/c/insure/jsonPlan/riderGroup/Coverage_Rider_Group_" + riderType + ".json");
		BufferedReader bf = new BufferedReader(fin);
		StringBuilder sb = new StringBuilder();
		String buf = bf.readLine();
		while (buf != null) {
			sb.append(buf);
			buf = bf.readLine();
		}
		bf.close();
		String objStr = sb.toString();
		return setRiderGroup(new JSONObject(objStr), riderType);
	}
	
	/**
	 * Same read pattern, using the distribution-mode directory and mapping through
	 * setDistributionMode.
	 */
	public static DistributionModeBean getDistributionMode(String distId)throws Exception {
		FileReader fin = new FileReader("/c/insure/jsonPlan/distributionMode/Distribution_Mode_" + distId + ".json");
		BufferedReader bf = new BufferedReader(fin);
		StringBuilder sb = new StringBuilder();
		String buf = bf.readLine();
		while (buf != null) {
			sb.append(buf);
			buf = bf.readLine();
		}
		bf.close();
		String objStr = sb.toString();
		return setDistributionMode(new JSONObject(objStr), distId);
	}
	
	/*
	 * Returns { distributionMode, acct_product_group, acct_product_sub_group, acct_rider_group, term },
	 * using the in-memory cache before reading the JSON files. Unreadable entries become "".
	 */
	public String[] getProductACTGroupByBatch(String planCode, String riderType)throws Exception {
		// Slots 0, 1, 2 and 4 come from the product block and slot 3 from the rider block, so the
		// two blocks never overwrite each other.
		String[] fields = new String[5];		
		// Product and rider lookups use separate try blocks, so a failed product lookup still lets
		// the rider group load.
		try {
			String[] temp = checkProductACTGroupByPlanCode(planCode);
			if (temp == null) {
				FileReader fin = new FileReader("/c/insure/jsonPlan/productGroup/Coverage_Product_Group_" + planCode + ".json");
				BufferedReader bf = new BufferedReader(fin);
				StringBuilder sb = new StringBuilder();
				String buf = bf.readLine();
				while (buf != null) {
					sb.append(buf);
					buf = bf.readLine();
				}
				bf.close();
				String objStr = sb.toString();
				JSONObject obj = new JSONObject(objStr);
				
				fields[0] = obj.getString("distributionMode").trim();
				fields[1] = obj.getString("acct_product_group").trim();
				fields[2] = obj.getString("acct_product_sub_group").trim();
				// Only the trimmed text "Long" maps to "2"; any other value, such as "Short", maps
				// to "1".
				fields[4] = obj.getString("term").trim().equals("Long")?"2":"1";
				// Values are stored already trimmed and converted, so a later cache hit returns
				// the same shape as this miss. A failed read stores nothing, so the next call
				// tries the file again.
				insertProductACTGroupByPlanCode(planCode, fields[0], fields[1], fields[2], fields[4]);
			}
			else {
				// The cached term sits at index 3 of temp but goes into slot 4 of the result.
				fields[0] = temp[0];
				fields[1] = temp[1];
				fields[2] = temp[2];
				fields[4] = temp[3];
			}
		}
		catch (Exception e) {
			// Runs even when the cache insert fails after the fields were filled, so the product
			// slots end up blank in that case too.
			fields[0] = "";
			fields[1] = "";
			fields[2] = "";
			fields[4] = "";
		}
		try {
			String temp = checkProductACTGroupByRiderType(riderType);
			// On a miss the rider file is read, and its trimmed group is stored for later calls.
			if (temp == null) {
				FileReader fin2 = new FileReader("/c/insure/jsonPlan/riderGroup/Coverage_Rider_Group_" + riderType + ".json");
				BufferedReader bf2 = new BufferedReader(fin2);
				StringBuilder sb2 = new StringBuilder();
				String buf2 = bf2.readLine();
				while (buf2 != null) {
					sb2.append(buf2);
					buf2 = bf2.readLine();
				}
				bf2.close();
				String objStr2 = sb2.toString();
				JSONObject obj2 = new JSONObject(objStr2);
				fields[3] = obj2.getString("acct_rider_group").trim();
				insertProductACTGroupByRiderType(riderType, fields[3]);
			}
			else {
				// The cached value was trimmed before insert, so trimming again leaves it
				// unchanged.
				fields[3] = temp.trim();
			}
		}
		catch (Exception e) {
			// Any failure in the rider block, including a missing acct_rider_group key, leaves
			// slot 3 as "".
			fields[3] = "";
		}
		return fields;
	}
	
	/**
	 * Produces the same five-slot layout as getProductACTGroupByBatch without any cache, so both
	 * files are read on every call and no instance is needed.
	 */
	public static String[] getProductACTGroup(String planCode, String riderType)throws Exception {
		String[] fields = new String[5];
		try {
			FileReader fin = new FileReader("/c/insure/jsonPlan/productGroup/Coverage_Product_Group_" + planCode + ".json");
			BufferedReader bf = new BufferedReader(fin);
			StringBuilder sb = new StringBuilder();
			String buf = bf.readLine();
			while (buf != null) {
				sb.append(buf);
				buf = bf.readLine();
			}
			bf.close();
			String objStr = sb.toString();
			JSONObject obj = new JSONObject(objStr);
			
			fields[0] = obj.getString("distributionMode").trim();
			fields[1] = obj.getString("acct_product_group").trim();
			fields[2] = obj.getString("acct_product_sub_group").trim();
			// Same term conversion as the batch method, so callers see "1" or "2" here too.
			fields[4] = obj.getString("term").trim().equals("Long")?"2":"1";
		}
		catch (Exception e) {
			fields[0] = "";
			fields[1] = "";
			fields[2] = "";
			fields[4] = "";
		}
		try {
			FileReader fin2 = new FileReader("/c/insure/jsonPlan/riderGroup/Coverage_Rider_Group_" + riderType + ".json");
			BufferedReader bf2 = new BufferedReader(fin2);
			StringBuilder sb2 = new StringBuilder();
			String buf2 = bf2.readLine();
			while (buf2 != null) {
				sb2.append(buf2);
				buf2 = bf2.readLine();
			}
			bf2.close();
			String objStr2 = sb2.toString();
			JSONObject obj2 = new JSONObject(objStr2);
			fields[3] = obj2.getString("acct_rider_group").trim();
		}
		catch (Exception e) {
			fields[3] = "";
		}
		return fields;
	}
	
	/**
	 * Each getString throws if its key is absent, and that exception propagates, so the file must
	 * have all fourteen keys.
	 */
	public static ProductGroupBean setProductGroup(JSONObject obj, String planCode)throws Exception {
		ProductGroupBean b = ProductGroupBean.newInstance();
		b.setPlan_code(planCode);
		b.setCov_cat_id(obj.getString("cov_cat_id").trim());
		b.setCat_name1(obj.getString("cat_name1").trim());
		b.setCat_name2(obj.getString("cat_name2").trim());
		b.setCat_name3(obj.getString("cat_name3").trim());
		// A flag is true unless its first trimmed character is 'N': "Y" gives true, "No" gives
		// false, and an empty string makes charAt throw.
		b.setIs_par(obj.getString("is_par").trim().charAt(0) != 'N');
		b.setIs_fighting(obj.getString("is_fighting").trim().charAt(0) != 'N');
		b.setAcct_product_group(obj.getString("acct_product_group").trim());
		b.setGroup_name(obj.getString("group_name").trim());
		b.setAcct_product_sub_group(obj.getString("acct_product_sub_group").trim());
		b.setSub_group_name(obj.getString("sub_group_name").trim());
		b.setPartner(obj.getString("partner").trim());
		b.setSaleChannel(obj.getString("saleChannel").trim());
		b.setDistributionMode(obj.getString("distributionMode").trim());
		// The raw trimmed term text is kept here, unlike the "1"/"2" code in the array methods.
		b.setTerm(obj.getString("term").trim());
		return b;
	}
	
	public static RiderGroupBean setRiderGroup(JSONObject obj, String riderType)throws Exception {
		RiderGroupBean b = RiderGroupBean.newInstance();
		// The rider type goes into the bean's plan_code field.
		b.setPlan_code(riderType);
		b.setCov_cat_id(obj.getString("cov_cat_id").trim());
		b.setCat_name1(obj.getString("cat_name1").trim());
		b.setCat_name2(obj.getString("cat_name2").trim());
		b.setCat_name3(obj.getString("cat_name3").trim());
		b.setAcct_rider_group(obj.getString("acct_rider_group").trim());
		b.setRider_group(obj.getString("rider_group").trim());
		return b;
	}
	
	public static DistributionModeBean setDistributionMode(JSONObject obj, String distId)throws Exception {
		DistributionModeBean b = DistributionModeBean.newInstance();
		// The distribution id likewise goes into plan_code.
		b.setPlan_code(distId);
		b.setDist_chan_id(obj.getString("dist_chan_id").trim());
		b.setName_th(obj.getString("name_th").trim());
		b.setAcct_code(obj.getString("acct_code").trim());
		b.setDist_mode(obj.getString("dist_mode").trim());
		return b;
	}
	
	/**
	 * Both sides are trimmed before comparing, and the scan stops at the first match; false means
	 * no entry matched, while a missing file or "output" array throws.
	 */
	public static boolean checkOrg_Group(String org_code)throws Exception {
		boolean rsp = false;
		FileReader fin = new FileReader("/c/insure/jsonPlan/productFactory/Org_Group.json");
		BufferedReader bf = new BufferedReader(fin);
		StringBuilder sb = new StringBuilder();
		String buf = bf.readLine();
		while (buf != null) {
			sb.append(buf);
			buf = bf.readLine();
		}
		bf.close();
		String objStr = sb.toString();
		JSONObject obj = new JSONObject(objStr);
		JSONArray array = obj.getJSONArray("output");
		for (int i=0; i<array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			// A null org_code throws here, but only when the array has at least one entry.
			if (o.getString("org_code").trim().equals(org_code.trim())) {
				rsp = true;
				break;
			}
		}
		return rsp;
	}
	
	/**
	 * Same scan as checkOrg_Group, but over User_Permission.json and the user_code field.
	 */
	public static boolean checkUser_Permission(String user_code)throws Exception {
		boolean rsp = false;
		FileReader fin = new FileReader("/c/insure/jsonPlan/productFactory/User_Permission.json");
		BufferedReader bf = new BufferedReader(fin);
		StringBuilder sb = new StringBuilder();
		String buf = bf.readLine();
		while (buf != null) {
			sb.append(buf);
			buf = bf.readLine();
		}
		bf.close();
		String objStr = sb.toString();
		JSONObject obj = new JSONObject(objStr);
		JSONArray array = obj.getJSONArray("output");
		for (int i=0; i<array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			if (o.getString("user_code").trim().equals(user_code.trim())) {
				rsp = true;
				break;
			}
		}
		return rsp;
	}
	
	public static String[] getUser_Permission(String user_code, String org_code)throws Exception {
		String [] rsp = new String[6];
		// Defaults returned when no user matches are five "0" flags and "-" as the group name.
		rsp[0] = "0";rsp[1] = "0";rsp[2] = "0";rsp[3] = "0";rsp[4] = "0";rsp[5] = "-";
		FileReader fin = new FileReader("/c/insure/jsonPlan/productFactory/User_Permission.json");
		BufferedReader bf = new BufferedReader(fin);
		StringBuilder sb = new StringBuilder();
		String buf = bf.readLine();
		while (buf != null) {
			sb.append(buf);
			buf = bf.readLine();
		}
		bf.close();
		String objStr = sb.toString();
		JSONObject obj = new JSONObject(objStr);
		JSONArray array = obj.getJSONArray("output");
		for (int i=0; i<array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			if (o.getString("user_code").trim().equals(user_code.trim())) {
				// The flag strings are copied untrimmed, exactly as stored in the file.
				rsp[0] = o.getString("create");
				rsp[1] = o.getString("download");
				rsp[2] = o.getString("edit");
				rsp[3] = o.getString("edit_all");
				rsp[4] = o.getString("approve");
				// Org_Group.json is read only for a matched user; an unknown org_code still yields
				// "-" from getOrg_Group_Name, so slot 5 is "-" both when the user or the org is
				// not found.
				rsp[5] = ProductFactory.getOrg_Group_Name(org_code);
				break;
			}
		}
		return rsp;
	}
	
	/**
	 * Returns the group_name of the first entry whose trimmed org_code matches, or "-" when none
	 * does.
	 */
	public static String getOrg_Group_Name(String org_code)throws Exception {
		String rsp = "-";
		FileReader fin = new FileReader("/c/insure/jsonPlan/productFactory/Org_Group.json");
		BufferedReader bf = new BufferedReader(fin);
		StringBuilder sb = new StringBuilder();
		String buf = bf.readLine();
		while (buf != null) {
			sb.append(buf);
			buf = bf.readLine();
		}
		bf.close();
		String objStr = sb.toString();
		JSONObject obj = new JSONObject(objStr);
		JSONArray array = obj.getJSONArray("output");
		for (int i=0; i<array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			if (o.getString("org_code").trim().equals(org_code.trim())) {
				rsp = o.getString("group_name");
				break;
			}
		}
		return rsp;
	}
}
