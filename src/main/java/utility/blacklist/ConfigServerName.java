/*
 * Package-private string constants, one "bl" name and one "search" name for each of branch, claim,
 * mortgage, policy, receipt, sales structure, unit link, underwrite and service, plus a "bl" name
 * only for universal life. They are compile-time constants visible only inside utility.blacklist,
 * and nothing in this file reads them.
 */
package utility.blacklist;

public class ConfigServerName {
	/**	Branch Details	**/
	final static String BL_BRANCH = "blbranch";
	final static String SEARCH_BRANCH = "searchbranch";
	/**	Claim History	**/
	final static String BL_CLAIM = "blclaim";	
	final static String SEARCH_CLAIM = "searchclaim";
	/**	Mortgage	**/
	final static String BL_MORTGAGE = "blgrouplife";	
	final static String SEARCH_MORTGAGE = "searchgrouplife";
	/**	Policy Master	**/
	final static String BL_POLICY = "blmaster";	
	final static String SEARCH_POLICY = "searchmaster";
	/**	Premium Receipt	**/
	final static String BL_RECEIPT = "blreceipt";	
	final static String SEARCH_RECEIPT = "searchreceipt";	
	/**	Sales Structure	**/
	final static String BL_SALES_STRUCTURE = "blsales";	
	final static String SEARCH_SALES_STRUCTURE = "searchsales";	
	/**	Unit Link	**/
	final static String BL_UNITLINK = "blunitlink";	
	final static String SEARCH_UNITLINK = "searchunitlink";	
	/**	Underwrite  **/
	final static String BL_UNDERWRITE = "blcunderwrite";
	final static String SEARCH_UNDERWRITE = "searchcunderwrite";
	/**	Service & Collecting **/
	final static String BL_SERVICE = "blservice";
	final static String SEARCH_SERVICE = "searchservice";
	/**	Universal Life	**/
	final static String BL_UNIVERSAL = "bluniversal";
	
}
