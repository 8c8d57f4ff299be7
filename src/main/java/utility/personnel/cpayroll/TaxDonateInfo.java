/*
 * Static client for yearly tax-donation records, built on the same pattern as TaxDetailInfo. amend
 * sends a record vector, a year and an "I", "U" or "D" code with credentials through ZSearch.bl,
 * and searchTaxDonate sends a filter, a search type and a query type with the stored credentials
 * through ZSearch.blMysql. The single-record and credential-less overloads wrap the record in a
 * vector and fill in USERNAME and PASSWORD, which setUser must set first. The lookup helpers pick
 * one record by index or employee ID and return null when there is none, and isChange compares two
 * records for the same employee.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TaxDonate;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class TaxDonateInfo {

	/**
	 * Copied from PayrollUtil once, when this class is initialised.
	 */
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
	public static String BL_SERVER = PayrollUtil.BL_SERVER;
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
	public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTaxDonate";
	public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendTaxDonate";

	public static String USERNAME = "";
	public static String PASSWORD = "";

	public static void setUser(String username,String password){
		USERNAME = username;
		PASSWORD = password;
	}
	
	/** -------------------------------- amend -------------------------------- */
	public static int amend(Vector v, String year, String user, String pass,String str){
		System.out.println("TaxDonateInfo.amend("+year+","+str+")");
		// Same key layout as TaxDetailInfo.amend, but sent to this class's CLASS_BL.
		Object[] keys = {DATABASE_SERVER, DATABASE_NAME, v, year, str, user, pass};
		return ZSearch.bl(BL_SERVER, CLASS_BL, keys);   
	}
	
	/** -------------------------------- -------------------------------- */
	public static int Insert(TaxDonate taxdonate,String dbYear){
		// The overloads without credentials fill in the stored USERNAME and PASSWORD.
		return Insert(taxdonate, dbYear, USERNAME, PASSWORD);
	}
	
	public static int Insert(TaxDonate taxdonate, String dbYear, String user,String pass){
		Vector v = new Vector();
		v.add(taxdonate);
		return Insert(v,dbYear,user,pass);
	}
	
	public static int Insert(Vector v, String dbYear,String user,String pass) {
		return amend(v,dbYear,user,pass,"I");
	}
	//Update
	public static int Update(TaxDonate taxdonate,String dbYear){
		return Update(taxdonate, dbYear, USERNAME, PASSWORD);
	}
	
	public static int Update(TaxDonate taxdonate,String dbYear,String user,String pass){
		Vector v = new Vector();
		v.add(taxdonate);
		return Update(v, dbYear, user, pass);
	}
	
	public static int Update(Vector v, String dbYear,String user,String pass){
		return amend(v, dbYear, user, pass, "U");
	}

	//Delete
	public static int Delete(TaxDonate taxdonate, String dbYear){
		return Delete(taxdonate,dbYear, USERNAME, PASSWORD);
	}
	
	public static int Delete(TaxDonate taxdonate,String dbYear,String user,String pass){
		Vector v = new Vector();
		v.add(taxdonate);
		return Delete(v, dbYear, user, pass);
	}
	public static int Delete(Vector v, String dbYear,String user,String pass){
		return amend(v, dbYear, user, pass,"D");
	}
	
	/** -------------------------------- search -------------------------------- */
	public static Vector searchTaxDonate(String filter,String searchType,String queryType) {
		System.out.println("TaxDonateInfo.search("+filter+","+searchType+")");
		Object[] keys = {DATABASE_SERVER, DATABASE_NAME,USERNAME, PASSWORD, filter, searchType, queryType};
		Vector vCountry = ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, keys);
		return vCountry;
	}
	
	public static Vector searchTaxDonate(char queryType, String filter,String searchType) {
		return searchTaxDonate(filter,searchType,String.valueOf(queryType));
	}
	public static Vector searchTaxDonate(String dbYear) {
		return searchTaxDonate('L',dbYear);
	}
	public static Vector searchTaxDonate(char queryType, String dbYear) {
		// The filter is only the year, sent with search type "A"; the no-type overload defaults to
		// query type 'L'.
		return searchTaxDonate(dbYear,"A",String.valueOf(queryType));
	}
	public static Vector searchTaxDonateByPerson(String dbYear,String employeeType) {
		return searchTaxDonateByPerson('L',dbYear,employeeType);
	}
	public static Vector searchTaxDonateByPerson(char queryType, String dbYear,String employeeType) {
		// The filter is "year,employeeType"; the overload below adds ",employeeID" and uses the
		// same "P" search type.
		return searchTaxDonate(dbYear+","+employeeType,"P",String.valueOf(queryType));
	}
	public static Vector searchTaxDonateByPerson(String dbYear,String employeeType,String employeeID) {
		return searchTaxDonateByPerson('L',dbYear,employeeType,employeeID);
	}
	public static Vector searchTaxDonateByPerson(char queryType, String dbYear,String employeeType,String employeeID) {
		return searchTaxDonate(dbYear+","+employeeType+","+employeeID,"P",String.valueOf(queryType));
	}
	public static Vector searchTaxDonateByPerson(String dbYear,Vector vEmp) {
		// Each year has its own table, named taxdonate followed by dbYear, and results come back
		// ordered by employee ID.
		String sql="SELECT * FROM taxdonate"+dbYear+" where (";
		sql+=ZString.getSQLCommand("employeeID", vEmp);
		sql+=" ) order by employeeID";
		Vector vTax = searchTaxDonate(sql,"S","L");
		return vTax;
	}
	public static Vector searchTaxDonate(String dbYear,TaxDonate taxDonate) {
		// A blank employee ID returns an empty vector with no query.
		if(taxDonate.getEmployeeID().equals("")){
			return new Vector();
		}
		String sql="SELECT * FROM taxdonate"+dbYear+" where";

		if(!taxDonate.getEmployeeID().equals("")){
			sql+=" employeeID = '" +taxDonate.getEmployeeID()+"' AND ";
		}
		// drop the trailing " AND "
		sql = sql.substring(0, sql.length()-5);
		// After the trim, "where employeeID = 'E1' AND " becomes "where employeeID = 'E1'", and
		// the ordering is added to that.
		sql+=" order by employeeType, employeeID";
		
		Vector vTaxDonate = searchTaxDonate(sql,"S","L");
		return vTaxDonate;
	}
	/** --------------------------------  -------------------------------- */
	public static TaxDonate getTaxDonate(Vector vTaxDonate,int index){
		TaxDonate taxDonate = null;
		// Returns null for any index out of range, including the -1 that getIndexTaxDonateEquals
		// gives when nothing matches.
		if(vTaxDonate.size() > index && index >=0){
			taxDonate = (TaxDonate)vTaxDonate.get(index);
		}
		return taxDonate;
	}
	public static TaxDonate getTaxDonate(Vector vTaxDonate){
		return getTaxDonate(vTaxDonate,0);
	}
	public static TaxDonate getTaxDonate(String dbYear,String employeeId){
		// Fetches every record for the year, then picks the first whose employee ID matches
		// exactly.
		return getTaxDonateEquals(searchTaxDonate(dbYear), employeeId); 
	}
	public static TaxDonate getTaxDonate(String dbYear,String employeeType,String employeeId){
		return getTaxDonate(searchTaxDonateByPerson(dbYear, employeeType, employeeId)); 
	}
	public static TaxDonate getTaxDonateEquals(Vector vTaxDonate,String employeeId){
		return getTaxDonate(vTaxDonate,getIndexTaxDonateEquals(vTaxDonate,employeeId));
	}
	public static int getIndexTaxDonateEquals(Vector vTaxDonate,String employeeId){
		// Linear scan; the first match wins, and -1 means no record has this employee ID.
		for(int i=0;i<vTaxDonate.size();i++){
			TaxDonate taxDonate = (TaxDonate)vTaxDonate.get(i);
			if(taxDonate.getEmployeeID().equals(employeeId)){
				return i;
			}
		}
		return -1;
	}
	/** -------------------------------- addVector -------------------------------- */
	public static Vector addVector(Vector v1,Vector v2){
		// Appends to v1 in place and returns v1; each element is cast to TaxDonate, so any other
		// type throws ClassCastException.
		for(int i=0; i<v2.size(); i++ ){
			TaxDonate td2 = (TaxDonate)v2.get(i);
			v1.add(td2);
		}
		return v1;
	}
	/** --------------------------------  -------------------------------- */
	public static boolean isChange(TaxDonate taxDonate1,TaxDonate taxDonate2){
		boolean isChange = false;
		// Records for different employees report false, not a change.
		if(!taxDonate1.getEmployeeID().equals(taxDonate2.getEmployeeID()))  {
			return false;
		}
		
		// A nonzero M.cmps result on donate, or failing that on donateEdu, marks the pair as
		// changed.
		if(M.cmps(taxDonate1.getDonate(),taxDonate2.getDonate())!=0)  isChange = true;
		else if(M.cmps(taxDonate1.getDonateEdu(),taxDonate2.getDonateEdu())!=0)  isChange = true;

		return isChange;
	}
	/** -------------------------------- show -------------------------------- */
	public static void show(TaxDonate taxdonate){
		// A null record prints as "TaxDonate = null".
		if(taxdonate==null){
			System.out.println("TaxDonate = "+taxdonate);
		}else{
			System.out.println("TaxDonate = {"+taxdonate.getEmployeeID() +","+
												taxdonate.getDonate() +","+
												taxdonate.getDonateEdu() +","+
												taxdonate.getReserve() +","+
												taxdonate.getUpdusr() +","+
												taxdonate.getUpddt()+"}");
		}
	}
}
