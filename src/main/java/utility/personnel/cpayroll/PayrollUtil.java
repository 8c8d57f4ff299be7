/*
 * Holds the payroll module's shared static settings: server aliases for search, business-logic and
 * database calls, the database and schema names, session user fields, a record limit, and pairs of
 * table names with the fully qualified business classes that serve them. Every field is public,
 * and all but the table and class pairs can be reassigned by any caller. Classes that copy these
 * values into their own statics when they initialize, as ProvRateInfo does, keep the values seen
 * at that moment.
 */
package utility.personnel.cpayroll;

import layout.personnel.cpayroll.DBConnect;

public class PayrollUtil{
	public static String DATABASE_NAME = "cpayroll";
    public static String SCHEMA_SERVER = "searchpersonnel";
    public static String SCHEMA_NAME = "@cpayroll";
    public static String SEARCH_SERVER = "searchcpayroll";
	public static String BL_SERVER = "blcpayroll";
	public static String DATABASE_SERVER = "searchcpayroll";
	public static String BL_SERVER_PERSONNEL = "blpersonnel";	
	
    /**
     * Empty until assigned at run time; ProvRateInfo copies both strings when it initializes.
     */
    public static String DATABASE_SERVER_TLHRMS = "";
	public static String DATABASE_NAME_TLHRMS = "";	
	public static DBConnect dbConnectTL;
	
	public static boolean REMOTE = true;
	public static boolean getREMOTE(){return REMOTE;}
	/**
	 * Stores the flag and then calls setSERVER, so the server aliases are reset each time the flag
	 * is set.
	 */
	public static void setREMOTE(boolean flg){
		REMOTE = flg;
		setSERVER(REMOTE);
	}

	/**
	 * Writes the search, business-logic and database aliases back to the same values they are
	 * declared with.
	 */
	public static void setSERVER(boolean flg){
		SEARCH_SERVER = "searchcpayroll";
		BL_SERVER = "blcpayroll";
		DATABASE_SERVER = "searchcpayroll";
	}
    public static String USERID = "";
    public static String USERNAME = "";
    public static String PASSWORD = "";
	public static String ORGCODE = "";	
	public static String SYSDATE = "";
    public static String TMP_SERVER = "rptsales";
    public static String APP_SERVER   = "careapp";
	
	public static int MAX_RECORD = 100;
	
	/**
	 * Each TABLE_ constant pairs with the CLASS_ constant after it, naming a table and the fully
	 * qualified business-logic class that handles it.
	 */
	public static final String TABLE_TAXCODE = "taxcode";
	public static final String CLASS_TAXCODE = "rte.bl.personnel.cpayroll.SearchTaxCode";
	public static final String TABLE_TAXLIST = "taxtranlist";
	public static final String CLASS_TAXLIST = "rte.bl.personnel.cpayroll.SearchTaxTranList";
	public static final String TABLE_SOCEXCEPT = "socexcept";	
	public static final String CLASS_SOCEXCEPT = "rte.bl.personnel.cpayroll.TableSocExcept";
	public static final String TABLE_PROVEXCEPT = "provexcept";
	public static final String CLASS_PROVEXCEPT = "rte.bl.personnel.cpayroll.TableProvExcept";
	public static final String TABLE_TAXEXCEPT = "taxexcept";	
	public static final String CLASS_TAXEXCEPT = "rte.bl.personnel.cpayroll.TableTaxExcept";	
	public static final String TABLE_SLIPSEND = "slipsend";	
	public static final String CLASS_SLIPSEND = "rte.bl.personnel.cpayroll.TableSlipSend";
	public static final String TABLE_SLIPGROUP = "slipgroup";
	public static final String CLASS_SLIPGROUP = "rte.bl.personnel.cpayroll.TableSlipGroup";
	public static final String TABLE_SLIPLETTER = "slipletter";
	public static final String CLASS_SLIPLETTER = "rte.bl.personnel.cpayroll.TableSlipLetter";
	
	/**
	 * Ends with a dot, so appending a simple class name to it forms a fully qualified name.
	 */
	public static final String CLASS_PATH_BL_ESTIMATE = "rte.bl.personnel.cpayroll.";
	public static final String TABLE_ESTIMATERATE = "estimateRate";
	public static final String CLASS_ESTIMATERATE = "rte.bl.personnel.cpayroll.TableEstimateRate";
	public static final String TABLE_ESTGROUP = "estGroup";
	public static final String CLASS_ESTGROUP = "rte.bl.personnel.cpayroll.estimate.TableEstGroup";
	public static final String TABLE_ESTLIST = "";
	public static final String CLASS_ESTLIST = "rte.bl.personnel.cpayroll.estimate.TableEstList";
	public static final String TABLE_ESTEXCEPT = "estExcept";
	public static final String CLASS_ESTEXCEPT = "rte.bl.personnel.cpayroll.estimate.TableEstEscept";

	public static final String TABLE_RPTCOMPPAYCODE = "rptCompPayCode";
	public static final String CLASS_RPTCOMPPAYCODE = "rte.bl.personnel.cpayroll.TableRptCompPayCode";
	public static final String TABLE_RPTCOMPPAYLIST = "rptCompPayList";
	public static final String CLASS_RPTCOMPPAYLIST = "rte.bl.personnel.cpayroll.TableRptCompPayList";
	public static final String TABLE_RPTCOMPANYPAY = "rptCompanyPay";
	public static final String CLASS_RPTCOMPANYPAY = "rte.bl.personnel.cpayroll.TableRptCompanyPay";

    /**
     * ProvRateInfo uses this class name as its CLASS_TABLE, so every provident rate search there
     * goes to it.
     */
    public static final String CLASS_PROVIDENT_TLHRMS = "rte.bl.personnel.tlhrms.payroll.TableProvidentRate";
}
