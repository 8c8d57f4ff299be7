/*
 * Reads and writes tax transaction list rows through ZSearch, and keeps the current year's list
 * cached in vTaxList. amend handles insert, update and delete according to an action letter. After
 * every write it clears the cache and reloads it through checkTaxList, so later getTaxList calls
 * see the change. Every search goes through search(), which passes the static USERNAME and
 * PASSWORD stored by setUser. The remaining helpers work on lists already fetched: they filter,
 * look up, compare and print rows.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TaxCode;
import layout.personnel.cpayroll.TaxTranList;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.support.DateInfo;

/**
 * TaxTranListInfo
 */
public class TaxTranListInfo {
	
	/**
	 * Static, so the credentials set by setUser are shared by every caller and are used by each
	 * search call; both start empty.
	 */
	public static String USERNAME = "";
	public static String PASSWORD = "";
	/**
	 * Year that the cached vTaxList belongs to; it is assigned only in checkTaxList.
	 */
	public static String sysyear = "";
	/**
	 * A null value means the list is not loaded; amend resets it to null and then reloads it.
	 */
	public static Vector vTaxList = null;

	public  static String SOCIAL_CODE    = "014";
	public  static String PROVIDENT_CODE = "012";
	public  static String MAX_TAX        = "500000";
	
	public static void setUser(String user,String password){
		USERNAME = user;
		PASSWORD = password;
	}
	
	
	public static TaxTranList newTaxTranList(){
		return new TaxTranList();
	}
	
	/**
	 * Returns the first row of that year's list, or null when the list is empty, because
	 * getTaxTranList(Vector,int) checks the size first.
	 */
	public static TaxTranList newTaxTranList(String year){
		return getTaxTranList(searchTaxTranList(year),0);
	}
	
/**-----------------------------------------------------------------------*/	

	/**<H5>amend</H5>
	 * amend Tax Tran List To Server.
	 * @param Vector of TaxTranList
	 * @param Code Of Socurity String
	 * @param Action string 
	   @return Row Affect 
	 */	
	public static int amend(Vector vTaxtranlist,String user,String password,String action) {
		System.out.println("TaxTranListInfo.amend("+action+")");
		String[] tables = null;
		int rowAffect = -1;
		Vector vParam = new Vector();
	
		// An insert sends the table spec and then every row's record bytes in a single ZSearch
		// call, so rowAffect is the result of that one call.
		if(action.equals("I")){
			tables = new String[]{PayrollUtil.TABLE_TAXLIST + PayrollUtil.SCHEMA_NAME, "0"};
			vParam.addElement(tables);
		
			for(int i = 0;i < vTaxtranlist.size() ;i++){		
				vParam.addElement(((TaxTranList)vTaxtranlist.get(i)).getRecord().copy().getBytes());
			}	
			rowAffect =ZSearch.Insert(vParam);
		}else if(action.equals("U")){
			// An update makes one ZSearch.Update call per row, keyed by year and taxCode from the
			// table spec. rowAffect ends up holding only the last row's result, and it stays -1
			// for an empty vector.
			for(int i = 0;i < vTaxtranlist.size() ;i++){
				TaxTranList taxtranlist=(TaxTranList)vTaxtranlist.get(i);
				tables = new String[]{PayrollUtil.TABLE_TAXLIST + PayrollUtil.SCHEMA_NAME,
									  "0",
									  taxtranlist.getYear(),
									  taxtranlist.getTaxCode()};
				vParam = new Vector();
				vParam.addElement(tables);
				// The column-name array and the value array line up position by position, so a new
				// column must be added to both at the same index.
				vParam.addElement(new String[]{"percentFlag","percent","minFlag","min","maxFlag","max","moreFlag","more","reserve","updusr", "upddt"});
				vParam.addElement(new String[]{taxtranlist.getPercentFlag(),taxtranlist.getPercent(),taxtranlist.getMinFlag(),taxtranlist.getMin(),taxtranlist.getMaxFlag(),taxtranlist.getMax(),taxtranlist.getMoreFlag(),taxtranlist.getMore(),taxtranlist.getReserve(), taxtranlist.getUpdusr(), taxtranlist.getUpddt()});
				rowAffect =ZSearch.Update(vParam);
			}			
		}else if(action.equals("D")){
			// A delete identifies each row by year and no rather than by taxCode, with the key
			// column names given in a separate array.
			for(int i = 0;i < vTaxtranlist.size() ;i++){
				TaxTranList taxtranlist=(TaxTranList)vTaxtranlist.get(i);
				tables = new String[]{PayrollUtil.TABLE_TAXLIST + PayrollUtil.SCHEMA_NAME,
									  "0",
									  taxtranlist.getYear(),taxtranlist.getNo()};	
				vParam = new Vector();
				vParam.addElement(tables);
				vParam.addElement(new String[]{"year","no"});
				// As with update, only the result of the last delete is kept.
				rowAffect =ZSearch.Delete(vParam);
			}
		}
		// Clearing the cache before checkTaxList forces a fresh search for the current year, so
		// getTaxList reflects the write; each amend therefore costs one extra search.
		vTaxList = null;
		checkTaxList();
		return rowAffect;	
	}
	
	/**
	 * <H5>Insert</H5>	
	 * @param objInsert TaxTranList 
	 * @return Row Affect	 
	 */
	public static int Insert(TaxTranList objInsert,String user,String password){	
	    Vector vector=new Vector();
		vector.add(objInsert);	
		return Insert(vector,user,password);
	}
	/**
	 * <H5>Insert</H5>	
	 * @param objInsert Vector of TaxTranList 
	 * @return Row Affect	 
	 */
	public static int Insert(Vector vector,String user,String password) {
		return TaxTranListInfo.amend(vector,user,password,"I");
	}
	/**
	 * <H5>Update</H5>	
	 * @param objUpdate TaxTranList 
	 * @return Row Affect	 
	 */
	public static int Update(TaxTranList objUpdate,String user,String password){	
	    Vector vector=new Vector();
		vector.add(objUpdate);	
		return Update(vector,user,password);
	}
	/**
	 * <H5>Update</H5>	
	 * @param objUpdate Vector of TaxTranList
	 * @return Row Affect	 
	 */
	public static int Update(Vector vector,String user,String password){
		return amend(vector,user,password,"U");
	}
	/**
	 * <H5>Delete</H5>	
	 * @param objDelete TaxTranList
	 * @return Row Affect	 
	 */
	public static int Delete(TaxTranList objDelete,String user,String password){	
		 Vector vector=new Vector();
		 vector.add(objDelete);	
		return Delete(vector,user,password);
	}
	/**
	 * <H5>Delete</H5>	
	 * @param objDeleteAll Vector of TaxTranList 
	 * @return Row Affect	 
	 */
	public static int Delete(Vector vector,String user,String password) {
		return amend(vector,user,password,"D");
	}
	/**
	 * <H5>search</H5>	
	 * @param text string search
	 * @param type string search type
	   @param service string search service "L" = List
	 * @return Vector of TaxTranList
	 */

	public static Vector search(String text,String type,String service){	
		System.out.println("TaxTranListInfo.search("+text+","+type+","+service+")");
		return ZSearch.bl(PayrollUtil.BL_SERVER,
						  PayrollUtil.CLASS_TAXLIST,
						  PayrollUtil.SCHEMA_SERVER,
						  PayrollUtil.TABLE_TAXLIST + PayrollUtil.SCHEMA_NAME,
						  USERNAME,PASSWORD,
						  text,type,service);
	}

/**-----------------------------------------------------------*/	
	
	/**
	 * <H5>getTaxList</H5>	
	 * @return Vector of TaxTranList of the current year
	 */
	public static Vector getTaxList(){
		   checkTaxList();
		   return vTaxList;
	}
	
	/**
	 * <H5>checkTaxList</H5>	
	 * Loads the tax list of the current year if it is not cached yet.
	 */
	public static void checkTaxList(){
	   if(vTaxList == null){
		   // The first four characters of the system date are used as the year key for the cache.
		   sysyear = DateInfo.sysDate().substring(0,4);
		   vTaxList = searchTaxTranList(sysyear);
	   }
	}
	
	public static Vector searchTaxTranList(){
		return searchTaxTranList('L');
	}
	/**
	 * <H5>searchTaxTranList</H5>	
	 * @param typeService char search service "L" = List
	 * @return Vector of TaxTranList
	 */
	public static Vector searchTaxTranList(char typeService){
		return search("", "A", String.valueOf(typeService));
	}
	
	public static Vector searchTaxTranList(String year){
	   // The cache is reused only when the year equals sysyear and the list is loaded. Any other
	   // year triggers a new search whose result is not cached.
	   if(year.equals(sysyear) && vTaxList != null)
		   return vTaxList;
	   else
		   return searchTaxTranList('L',year);
	}
	/**
	 * <H5>searchTaxTranList</H5>	
	 * @param typeService char search service "L" = List
	 * @param year 
	 * @return Vector of TaxTranList
	 */
	public static Vector searchTaxTranList(char typeService,String year){
		return search(year, "A", String.valueOf(typeService));
	}
	
	public static Vector searchTaxTranList(String year,String no){
		return searchTaxTranList('L',year,no);
	}
	
	public static Vector searchTaxTranList(char typeService,String year,String no){
		// Year and no are joined with a comma for search type "C"; for example, year Y and no N
		// become "Y,N".
		return search(year + "," + no, "C", String.valueOf(typeService));
	}


	
	public static Vector searchTaxTranList(TaxTranList findTaxTranList)
	{
		// Each non-empty field appends "col = 'value' AND ", with the value escaped. For example,
		// with only year X set the text becomes "...WHERE year = 'X' AND ".
		String sql = "SELECT * FROM taxtranlist WHERE";
				   
		if (!findTaxTranList.getYear().equals("")) 
			sql +=  " year = '" + escapeLiteral(findTaxTranList.getYear()) + "' AND ";
		if (!findTaxTranList.getNo().equals("")) 
			sql +=  " no = '" + escapeLiteral(findTaxTranList.getNo()) + "' AND ";
		if (!findTaxTranList.getTaxCode().equals("")) 
			sql +=  " taxCode = '" + escapeLiteral(findTaxTranList.getTaxCode()) + "' AND ";
	    
		// This removes the trailing " AND " (five characters). If all three fields are empty, it
		// removes "WHERE" instead, leaving "SELECT * FROM taxtranlist " with no condition.
		sql = sql.substring(0,sql.length()-5);
		
		return search(sql,"S", "L");
	}
	
	/**
	 * Doubles backslashes and single quotes so a value stays inside its quoted literal, for
	 * example a'b becomes a''b. A null value is returned as null.
	 */
	private static String escapeLiteral(String value){
		if(value == null)
			return null;
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	/**
	 * Returns the tax codes of rows not in the excluded set 001, 012 and 014, in row order. It
	 * returns null for null or empty input, and also when every row is excluded.
	 */
	public static String[] getRunning(Vector vtaxtranlist){
		if(vtaxtranlist == null || vtaxtranlist.size() == 0)
		   return null;
		
		String code[] = {"001","012","014"};
		int equlas = getNumTaxCodeEquals(vtaxtranlist,code);
		if( (vtaxtranlist.size()-equlas) <= 0)
			return null;
		String taxcode[] = new String[vtaxtranlist.size()-equlas];
		int k=0;
		// A code counts as excluded when indexOf finds it in the string ZString builds from the
		// array. An empty tax code always matches, because indexOf("") is 0.
		String str = ZString.getStringFromArray(code);
		for(int i=0;i < vtaxtranlist.size() ;i++){
			TaxTranList taxtranlist=(TaxTranList)vtaxtranlist.get(i);
			if(!(str.indexOf(taxtranlist.getTaxCode()) >= 0)){
				taxcode[k] = taxtranlist.getTaxCode();
				k++;
			 }
		}
		return taxcode;
	}
	
	/**
	 * Uses the same indexOf test as getRunning, so the array sized from this count is filled
	 * exactly and k never runs past it.
	 */
	private static int getNumTaxCodeEquals(Vector vtaxtranlist,String code[]){
			int numify=0;
			String str = ZString.getStringFromArray(code);
			for(int i=0;i < vtaxtranlist.size() ;i++){
				TaxTranList taxtranlist=(TaxTranList)vtaxtranlist.get(i);
				if((str.indexOf(taxtranlist.getTaxCode()) >= 0))
				    numify++;
			}
			return numify;
	}
	
	/**
	 * Looks up each row's tax code in the full TaxCode list. Rows with no matching TaxCode are
	 * dropped, so the result can be shorter than the row list while keeping row order.
	 */
	public static Vector getTaxTranListName(String year){
		Vector vTaxcode = TaxCodeInfo.searchTaxCode();
		Vector vtaxtranlist = TaxTranListInfo.searchTaxTranList(year);
		Vector vtaxlist=  new Vector();
		for(int i=0;i< vtaxtranlist.size();i++){
			TaxCode taxcode = TaxCodeInfo.getTaxCodeEquals(vTaxcode,((TaxTranList)vtaxtranlist.get(i)).getTaxCode());
			if(taxcode != null)
			   vtaxlist.add(taxcode);
		}
		return vtaxlist;
	}
	/**
	 * <H5>getTaxTranList</H5>	
	 * @param year year to search
	 * @return Vector of TaxTranList
	 */
	public static Vector getTaxTranList(String year){
		   return searchTaxTranList(year);
	}
	
	/**
	 * <H5>getTaxTranList</H5>	
	 * @param vector Vector of TaxTranList
	 * @param int index of vector
	 * @return TaxTranList object
	 */
	public static TaxTranList getTaxTranList(Vector vector,int index){
		  
		   // An index at or beyond the size returns null instead of throwing; a negative index
		   // still reaches get and throws.
		   if(vector.size() <= index)
			   return null;
		   return (TaxTranList)vector.get(index);
	}

	/**
	 * When the search returns several rows, only the first one is returned.
	 */
	public static TaxTranList getTaxTranList(String year,String no){	
		Vector vtaxtranlistFind = searchTaxTranList(year,no);
			if(vtaxtranlistFind.size() <= 0)
				return null;
		return (TaxTranList)vtaxtranlistFind.get(0);
	}
	
	/**
	 * Returns the first row whose tax code equals code exactly, or null if there is none.
	 */
	public static TaxTranList getTaxTranListEquals(Vector vtaxtranlist,String code){
		for(int i=0;i< vtaxtranlist.size();i++ ){
			TaxTranList taxtranlist=(TaxTranList)vtaxtranlist.get(i);
			if( taxtranlist.getTaxCode().equals(code) )
				return taxtranlist;
		}
		return null;
	}

	/**
	 * Returns true only when year, no and taxCode all match and at least one of the eight flag or
	 * amount fields differs. Reserve, updusr and upddt are not compared, and rows with different
	 * keys give false.
	 */
	public static boolean isChange(TaxTranList oldTaxList, TaxTranList newTaxList){
	
		if(oldTaxList.getYear().equals(newTaxList.getYear()) &&
		   oldTaxList.getNo().equals(newTaxList.getNo()) &&
		   oldTaxList.getTaxCode().equals(newTaxList.getTaxCode()))
		{						
			if(!oldTaxList.getPercentFlag().equals(newTaxList.getPercentFlag()))
				return true;
			if(!oldTaxList.getPercent().equals(newTaxList.getPercent()))
				return true;	
			if(!oldTaxList.getMinFlag().equals(newTaxList.getMinFlag()))
				return true;
			if(!oldTaxList.getMin().equals(newTaxList.getMin()))
				return true;	
			if(!oldTaxList.getMaxFlag().equals(newTaxList.getMaxFlag()))
				return true;
			if(!oldTaxList.getMax().equals(newTaxList.getMax()))
				return true;	
			if(!oldTaxList.getMoreFlag().equals(newTaxList.getMoreFlag()))
				return true;
			if(!oldTaxList.getMore().equals(newTaxList.getMore()))
				return true;		
		}else
		  return false;
			
		return false;
	}
	
//---------------------------------------------------------------
	
	public static void show(Vector vTaxList){
		if(vTaxList.size() <= 0 )
			return;
		for(int i=0;i<vTaxList.size();i++){
			show((TaxTranList)vTaxList.get(i));
		}	
	}
	
	/**
	 * A null row prints as "TaxTranList = null" instead of throwing.
	 */
	public static void show(TaxTranList taxtranlist){
		if(taxtranlist == null)
			System.out.println("TaxTranList = " +taxtranlist);
		else
			System.out.println("TaxTranList = {"	
								+taxtranlist.getYear()      + ","
								+taxtranlist.getNo()        + ","
								+taxtranlist.getTaxCode()   + ","
								+taxtranlist.getPercentFlag()  + ","
								+taxtranlist.getPercent()      + ","
								+taxtranlist.getMinFlag()      + ","
								+taxtranlist.getMin()          + ","
								+taxtranlist.getMaxFlag()      + ","
								+taxtranlist.getMax()          + ","
								+taxtranlist.getMoreFlag()     + ","
								+taxtranlist.getMore()     + ","
								+taxtranlist.getReserve()  + ","
								+taxtranlist.getUpdusr()   + ","
								+taxtranlist.getUpddt()	   +"}");
	}
}
