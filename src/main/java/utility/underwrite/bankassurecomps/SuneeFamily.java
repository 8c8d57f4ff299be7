/*
 * Holds a fixed list of tax codes and reports whether a given code exactly matches any of them.
 */
package utility.underwrite.bankassurecomps;

/**
 * SuneeFamily
 * tax codes that belong to this group
 */
public class SuneeFamily {
	public static String[] SUNEE_FAMILY = new String[] {
		"3349900691115",
		"3349900691123",
		"3100400557472",
		"3100400557464",
		"3100901312596"
	};
	
	/**
	 * Does a linear scan with exact comparison and no trimming. taxcode must be non-null.
	 */
	public static boolean isSuneeFamily(String taxcode) {
		for(int i=0;i<SUNEE_FAMILY.length;i++) {
			if(taxcode.compareTo(SUNEE_FAMILY[i])==0) 
				return true;
		}
		return false;
	}
}
