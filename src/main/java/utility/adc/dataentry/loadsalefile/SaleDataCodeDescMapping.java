/*
 * Translates the short codes read from a sale record into two kinds of value: descriptions and TLI
 * codes. It keeps six static lookup tables, one per field kind, and fills them once when the class
 * is first loaded. Each getter checks its table and returns one slot of the matching two-element
 * array. An unknown code gives an empty string rather than null or an exception, so callers can
 * use the result directly.
 */
package utility.adc.dataentry.loadsalefile;

import java.util.HashMap;

public class SaleDataCodeDescMapping {
	/**
	 * Slot positions inside every map value array. Slot 0 holds the human-readable description and
	 * slot 1 holds the TLI code, so each getter differs only in which map and which slot it reads.
	 */
	private static final short DESC_INDEX = 0;
	private static final short TLI_INDEX = 1;
	
	// <PRODUCT_CODE, []> = {"Product Description", "TLI Code"}
	private static HashMap<String, String[]> PRODUCT_MAP = new HashMap<String, String[]>();
	
	// <PLAN_CODE, []> = {"Plan Description", "TLI Code"}
	private static HashMap<String, String[]> PLAN_MAP = new HashMap<String, String[]>();
	
	// <MODE_CODE, []> = {"Mode Description", "TLI Code"}
	private static HashMap<String, String[]> MODE_MAP = new HashMap<String, String[]>();
	
	// <TITLE_CODE, []> = {"Title Description", "TLI Code"}
	private static HashMap<String, String[]> TITLE_MAP = new HashMap<String, String[]>();
	
	// <SEX_CODE, []> = {"Sex Description", "TLI Code"}
	private static HashMap<String, String[]> SEX_MAP = new HashMap<String, String[]>();
	
	// <STATUS_CODE, []> = {"Status Description", "TLI Code"}
	private static HashMap<String, String[]> STATUS_MAP = new HashMap<String, String[]>();
	
	static {
		// PRODUCT_MAP MAPPING
		PRODUCT_MAP.put("0202", new String[]{"AEON VALUE CARE", "PT21"});
		
		// PLAN_MAP MAPPING
		PLAN_MAP.put("10", new String[]{"Plan 1", "1"});
		PLAN_MAP.put("11", new String[]{"Plan 2", "2"});
		PLAN_MAP.put("12", new String[]{"Plan 3", "3"});
		PLAN_MAP.put("13", new String[]{"Plan 4", "4"});
		PLAN_MAP.put("14", new String[]{"Plan 5", "5"});
		PLAN_MAP.put("15", new String[]{"Plan 6", "6"});
		
		// MODE_MAP MAPPING
		MODE_MAP.put("1", new String[]{"Yearly", "1"});
		// The mode code and its TLI code are not always equal, so a mode must go through
		// getModeTLI rather than be copied as is. For example, "3" (Quarterly) yields "4" and "4"
		// (Monthly) yields "0".
		MODE_MAP.put("2", new String[]{"Semi-Annual", "2"});
		MODE_MAP.put("3", new String[]{"Quarterly", "4"});
		MODE_MAP.put("4", new String[]{"Monthly", "0"});
		
		// TITLE_MAP MAPPING
		TITLE_MAP.put("A", new String[]{"เด็กชาย", ""});
		// Every title entry has an empty TLI slot, so titles are only read through getTitleDesc.
		TITLE_MAP.put("B", new String[]{"เด็กหญิง", ""});
		TITLE_MAP.put("1", new String[]{"คุณ", ""});
		TITLE_MAP.put("2", new String[]{"บริษัท", ""});
		TITLE_MAP.put("3", new String[]{"Mr.", ""});
		TITLE_MAP.put("4", new String[]{"Ms.", ""});
		TITLE_MAP.put("5", new String[]{"Mrs.", ""});
		TITLE_MAP.put("6", new String[]{"บมจ.", ""});
		TITLE_MAP.put("7", new String[]{"นาย", ""});
		TITLE_MAP.put("8", new String[]{"นางสาว", ""});
		TITLE_MAP.put("9", new String[]{"นาง", ""});
		
		// SEX_MAP MAPPING
		SEX_MAP.put("1", new String[]{"ชาย", "M"});
		SEX_MAP.put("2", new String[]{"หญิง", "F"});
		// Code "3" maps to an empty TLI code, so getSexTLI returns the same "" for it as for a
		// code that is not in the table.
		SEX_MAP.put("3", new String[]{"อื่นๆ", ""});
		
		
		// STATUS_MAP MAPPING
		STATUS_MAP.put("1", new String[]{"Req.Policy", ""});
		STATUS_MAP.put("2", new String[]{"Policy", ""});
		STATUS_MAP.put("9", new String[]{"Cancel", ""});
		STATUS_MAP.put("E", new String[]{"Error", ""});
	}
	
	/**
	 * These values match the STATUS_MAP keys. No getter in this class reads STATUS_MAP, so callers
	 * compare status codes against these constants directly.
	 */
	public static final String STATUS_REQ_POLICY = "1";
	public static final String STATUS_POLICY = "2";
	public static final String STATUS_CANCEL = "9";
	public static final String STATUS_ERROR = "E";
	
	/**
	 * A null or unmatched code fails containsKey, because no null key is ever put, and the method
	 * falls through to "". The same pattern holds for the four getters below.
	 */
	public static String getProductCodeTLI(String p_productCode) {
		if (PRODUCT_MAP.containsKey(p_productCode)) {
			return PRODUCT_MAP.get(p_productCode)[TLI_INDEX];
		}
		return "";
	}
	
	public static String getModeTLI(String p_modeCode) {
		if (MODE_MAP.containsKey(p_modeCode)) {
			return MODE_MAP.get(p_modeCode)[TLI_INDEX];
		}
		return "";
	}
	
	public static String getSexTLI(String p_sexCode) {
		if (SEX_MAP.containsKey(p_sexCode)) {
			return SEX_MAP.get(p_sexCode)[TLI_INDEX];
		}
		return "";
	}
	
	public static String getPlanTLI(String p_planCode) {
		if (PLAN_MAP.containsKey(p_planCode)) {
			return PLAN_MAP.get(p_planCode)[TLI_INDEX];
		}
		return "";
	}
	
	public static String getTitleDesc(String p_titleCode) {
		if (TITLE_MAP.containsKey(p_titleCode)) {
			return TITLE_MAP.get(p_titleCode)[DESC_INDEX];
		}
		return "";
	}
}
