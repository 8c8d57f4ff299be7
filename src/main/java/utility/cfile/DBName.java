/*
 * Mutable static database locations that start as plain names; setTestData and setRealData
 * overwrite most of them with network addresses for two environments.
 */
package utility.cfile;

public class DBName {
	public static String branch = "branch"; 
	
	public static String claim = "claim"; 
	public static String service = "service"; 
	public static String rennovio = "rennovio"; 
	public static String underwrite = "underwrite";
	public static String underwritetable = "underwritetable";
	/**
	 * und_mis starts with the same value as underwrite, and both setters keep them equal.
	 */
	public static String und_mis = "underwrite";
	public static String table = "table";
	public static String localTable = "commontable";
	public static String preunderwrite = "preunderwrite";
	public static String user = "user";

	public static void setTestData(){
		claim = "203.0.113.67"; 
		service = "203.0.113.66"; 
		rennovio = "203.0.113.65"; 
		underwrite = "203.0.113.69";
		underwritetable = "203.0.113.69";
		preunderwrite = "203.0.113.69";
		branch = "203.0.113.96"; 
		und_mis ="203.0.113.69";
		table ="203.0.113.65";
		localTable = "203.0.113.65"; 
	}
	
	/**
	 * Unlike setTestData, this leaves branch unchanged, so after a test setup branch keeps its
	 * test address; user is changed by neither method.
	 */
	public static void setRealData(){
		claim = "203.0.113.13"; 
		service = "203.0.113.14"; 
		rennovio = "203.0.113.11"; 
		underwrite = "203.0.113.12";
		underwritetable = "203.0.113.12";
		preunderwrite = "203.0.113.12";
		und_mis ="203.0.113.12";
		table ="203.0.113.11";
		localTable = "203.0.113.11";
	}
}
