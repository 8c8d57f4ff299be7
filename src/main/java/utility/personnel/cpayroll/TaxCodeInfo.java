/*
 * Manages tax code records and keeps a static cache of all codes, which lookups load on demand.
 * Writes go through amend, which calls ZSearch directly and then clears and reloads the cache so
 * later lookups see the change. Reads go through search, which sends the condition, a mode letter
 * (A, N or S) and a type letter to the business-logic class named in PayrollUtil, using the
 * credentials stored by setUser. The remaining helpers either use the cache or scan a Vector the
 * caller passes in.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TaxCode;

import manit.M;

import utility.personnel.support.ZSearch;

public class TaxCodeInfo {
	
	public static String USERNAME = "";
	public static String PASSWORD = "";
	
	public static Vector vTaxCode = null; 
		
	public static String SOCIAL_CODE = "014";
	public static String PROVIDENT_CODE = "012";
	public static String RMF_CODE = "015";
	public static String PENSION_CODE = "017";
	
	/**
	 * Each entry pairs a type code with its display name, converted through M.stou; getTaxTypeName
	 * looks the name up by the first element.
	 */
	public static String[][] TAXTYPE = new String[][]{
		{"401",M.stou("\u00e0\u00a7\u00d4\u00b9\u00e4\u00b4\u00e9\u00b5\u00d2\u00c1\u00c1\u00d2\u00b5\u00c3\u00d2 40 (1) \u00e0\u00a7\u00d4\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9 \u00a4\u00e8\u00d2\u00a8\u00e9\u00d2\u00a7 \u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00c5\u00d5\u00e9\u00c2\u00a7 \u00e2\u00ba\u00b9\u00d1\u00ca \u00cf\u00c5\u00cf")},
		{"402",M.stou("\u00e0\u00a7\u00d4\u00b9\u00e4\u00b4\u00e9\u00b5\u00d2\u00c1\u00c1\u00d2\u00b5\u00c3\u00d2 40 (2) \u00a4\u00e8\u00d2\u00b8\u00c3\u00c3\u00c1\u00e0\u00b9\u00d5\u00c2\u00c1 \u00a4\u00e8\u00d2\u00b9\u00d2\u00c2\u00cb\u00b9\u00e9\u00d2 \u00cf\u00c5\u00cf")},
	};
	
	public static void setUser(String username,String password){
		USERNAME = username;
		PASSWORD = password;
	}
	
	/**
	 * Scans the table linearly and returns an empty string for an unknown code.
	 */
	public static String getTaxTypeName(String data){
		for(int i=0;i<TAXTYPE.length;i++){
			if(TAXTYPE[i][0].equals(data)){
				return TAXTYPE[i][1];
			}
		}
		return "";
	}
	
	public static TaxCode newTaxCode(){
		return new TaxCode();
	}
	
	/**
	 * Returns the first match of the search; when nothing matches, the get(0) inside getTaxCode
	 * throws.
	 */
	public static TaxCode newTaxCode(String taxCode){
		Vector v = searchTaxCode(taxCode);
		return getTaxCode(v,0);
	}
	
	/**
	 * For I, one header row naming the table and schema is followed by the raw bytes of every
	 * record, and all of it goes in a single ZSearch.Insert. For U and D, the Vector is cleared
	 * and rebuilt for each record with the taxCode as key, so one call is made per record and r
	 * holds only the last call's result. Any other kind leaves r at -1 but still resets the cache.
	 */
	public static int amend(Vector vData,String username,String password,String kind){
		System.out.println("TaxCodeInfo.amend(" + kind + ")");
		int r = -1;
		Vector v = new Vector();
		if(kind.equals("I")){
			v.addElement(new String[]{PayrollUtil.TABLE_TAXCODE + PayrollUtil.SCHEMA_NAME,"0"});
			for(int i=0;i<vData.size();i++){
				v.addElement(((TaxCode)vData.get(i)).getRecord().copy().getBytes());
			}
			r = ZSearch.Insert(v);
		}
		else if(kind.equals("U")){
			for(int i=0;i<vData.size();i++){
				TaxCode s = (TaxCode)vData.get(i);
				v.clear();
				v.addElement(new String[]{
					PayrollUtil.TABLE_TAXCODE + PayrollUtil.SCHEMA_NAME,"0",s.getTaxCode()});
				v.addElement(new String[]{
					"name","reserve","updusr","upddt"});
				v.addElement(new String[]{
					s.getName(),s.getReserve(),s.getUpdusr(),s.getUpddt()});
				r = ZSearch.Update(v);
			}
		}
		else if(kind.equals("D")){
			for(int i=0;i<vData.size();i++){
				TaxCode s = (TaxCode)vData.get(i);
				v.clear();
				v.addElement(new String[]{
					PayrollUtil.TABLE_TAXCODE + PayrollUtil.SCHEMA_NAME,"0",s.getTaxCode()});
				v.addElement(new String[]{
					"taxCode"});
				r = ZSearch.Delete(v);
			}
		}
		
		// Clearing the cache first makes checkTaxCode fetch fresh rows instead of keeping the old
		// list.
		vTaxCode = null;
		checkTaxCode();
		return r;
	}
	
	public static int Insert(TaxCode s,String username,String password){
		Vector vData = new Vector();
		vData.add(s);
		return Insert(vData,username,password);
	}
	
	public static int Insert(Vector vData,String username,String password){
		return amend(vData,username,password,"I");
	}
	
	public static int Update(TaxCode s,String username,String password){
		Vector vData = new Vector();
		vData.add(s);
		return Update(vData,username,password);
	}
	
	public static int Update(Vector vData,String username,String password){
		return amend(vData,username,password,"U");
	}
	
	public static int Delete(TaxCode s,String username,String password){
		Vector vData = new Vector();
		vData.add(s);
		return Delete(vData,username,password);
	}
	
	public static int Delete(Vector vData,String username,String password){
		return amend(vData,username,password,"D");
	}
	
	public static Vector search(String condition,String mode,String type){
		return ZSearch.bl(
				PayrollUtil.BL_SERVER,PayrollUtil.CLASS_TAXCODE, 
				PayrollUtil.SCHEMA_SERVER,
				PayrollUtil.TABLE_TAXCODE + PayrollUtil.SCHEMA_NAME,
				USERNAME,PASSWORD,condition,mode,type);
	}
	
	/**
	 * An empty cache counts as missing, so an empty table is queried again on every lookup.
	 */
	public static void checkTaxCode(){
		if((vTaxCode == null) || vTaxCode.size() == 0){
			vTaxCode = searchTaxCode();
		}
	}
	
	public static Vector searchTaxCode(){
		return searchTaxCode('L');
	}
	
	public static Vector searchTaxCode(char type){
		return search("","A",String.valueOf(type));
	}
	
	public static Vector searchTaxCode(String condition){
		return searchTaxCode('L',condition);
	}
	
	public static Vector searchTaxCode(char type,String condition){
		return search(condition,"A",String.valueOf(type));
	}
	
	public static Vector searchTaxCodeByName(String condition){
		return searchTaxCodeByName('L',condition);
	}
	
	public static Vector searchTaxCodeByName(char type,String condition){
		return search(condition,"N",String.valueOf(type));
	}
	
	
	
	public static Vector searchTaxCode(TaxCode s){
		// With taxCode 401 and an empty name, the query becomes SELECT * FROM taxcode WHERE
		// taxCode = '401', which is sent in mode S.
		String SQL = "SELECT * FROM taxcode"+" WHERE";
		// quotes in the values are doubled so they stay inside the SQL literals
		if(!s.getTaxCode().equals(""))
			SQL = SQL + " taxCode = '" + s.getTaxCode().replace("'","''") + "' AND ";
		if(!s.getName().equals(""))
			SQL = SQL + " name like '%" + s.getName().replace("'","''")+"%' AND ";
		
		// drops the trailing " AND " (or "WHERE" when no condition was added)
		SQL = SQL.substring(0,SQL.length() - 5);
		return search(SQL,"S","L");
	}
	
	public static Vector getTaxCode(){
		checkTaxCode();
		return vTaxCode;
	}
	
	/**
	 * Reads from the Vector passed in, not from the cache; checkTaxCode only loads the cache as a
	 * side effect.
	 */
	public static TaxCode getTaxCode(Vector v,int i){
		checkTaxCode();
		return (TaxCode)v.get(i);
	}
	
	public static TaxCode getTaxCode(String taxCode){
		checkTaxCode();
		return getTaxCodeEquals(vTaxCode,taxCode);
	}
	
	/**
	 * Returns the first record with an equal code, or null when none matches.
	 */
	public static TaxCode getTaxCodeEquals(Vector vTaxCode,String taxCode){
		for(int i=0;i<vTaxCode.size();i++){
			TaxCode s = (TaxCode)vTaxCode.get(i);
			if(s.getTaxCode().equals(taxCode)){
				return s;
			}
		}
		return null;
	}
	
	/**
	 * col 0 returns the code and any other value returns the name; a code that is not found gives
	 * an empty string.
	 */
	public static String getTaxCodeEquals(Vector vTaxCode,String taxCode,int col){
		TaxCode s = getTaxCodeEquals(vTaxCode,taxCode);
		if(s == null)
			return "";
		if(col == 0)
			return s.getTaxCode();
		else
			return s.getName();
	}
	
	public static String getTaxCodeName(TaxCode s){
		return s.getName();
	}
	
	/**
	 * Looks the code up in the cache and returns an empty string when it is absent.
	 */
	public static String getTaxCodeName(String taxCode){
		TaxCode s = getTaxCode(taxCode);
		if(s == null)
			return "";
		else
			return s.getName();
	}
	
	/**
	 * Gives the same result as getTaxCodeEquals with a non-zero col, but searches the caller's
	 * Vector.
	 */
	public static String getTaxCodeName(Vector vTaxCode,String taxCode){
		for(int i=0;i<vTaxCode.size();i++){
			TaxCode s = (TaxCode)vTaxCode.get(i);
			if(s.getTaxCode().equals(taxCode)){
				return s.getName();
			}
		}
		return "";
	}
	
	/**
	 * An empty Vector prints nothing.
	 */
	public static void show(Vector vTaxCode){
		if(vTaxCode.size() <= 0) return;
		for(int i=0;i<vTaxCode.size();i++){
			show((TaxCode)vTaxCode.get(i));
		}
	}
	
	public static void show(TaxCode s){
		if(s == null){
			System.out.println("TaxCode = " + s);
		}
		else{
			System.out.println("TaxCode = {" + s.getTaxCode() + ","
					+ s.getName() + ","
			+ s.getReserve() + ","
			+ s.getUpdusr() + ","
			+ s.getUpddt() + "}"
			);			
		}
	}
	
}
