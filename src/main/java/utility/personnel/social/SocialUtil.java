/*
 * Holds shared, publicly mutable settings for the social module: server aliases, the database
 * name, and for each table its name plus the fully qualified class names of its search, amend or
 * table logic.
 */
package utility.personnel.social;

public class SocialUtil{
	/**
	 * SocRateInfo copies these server and database values into its own static fields when it is
	 * initialized, so reassigning them afterwards does not reach those copies.
	 */
	public static String SEARCH_SERVER	= "searchpersonnel";
	public static String BL_SERVER		= "blpersonnel";
	public static String DATABASE_SERVER= "searchpersonnel";
	/**
	 * SocBranchInfo.getSQL uses this value as the table after FROM.
	 */
	public static String DATABASE_NAME	= "social";
	public static boolean REMOTE		= true;
	public static String TMP_SERVER		= "rptleave";
	public static String APP_SERVER		= "careapp";
	// constant for socrate
	public static String TABLE_RATE		= "socrate";
	public static String AMEND_RATE		= "rte.bl.personnel.social.AmendSocRate";
	public static String SEARCHRATE		= "rte.bl.personnel.social.SearchSocRate";
	// constant for branch
	public static String TABLE_BRANCH	= "socbranch";
	public static String AMEND_BRANCH	= "rte.bl.personnel.social.AmendBranch";
	public static String SEARCHBRANCH	= "rte.bl.personnel.social.SearchBranch";
	public static String CLASS_BRANCH	= "rte.bl.personnel.social.TableBranch";
	// constant for sochospital
	public static String TABLE_HOSPITAL	= "sochospital";
	public static String CLASS_HOSPITAL	= "rte.bl.personnel.social.TableHospital";
	// constant for socapprove
	public static String TABLE_APPROVE	= "socapprove";
	public static String CLASS_APPROVE	= "rte.bl.personnel.social.TableApprove";
	// constant for socemployee
	public static String TABLE_EMPLOYEE	= "socemployee";
	public static String CLASS_EMPLOYEE	= "rte.bl.personnel.social.TableEmployee";
	// constant for welfare
	public static String TABLE_WELFARE	= "welfare";
	public static String CLASS_WELFARE	= "rte.bl.personnel.social.TableWelfare";

	public SocialUtil(){}
}//SocialUtil
