/*
 * Static client for tax-detail records, passing every read and write through ZSearch to the remote
 * classes named in CLASS_SEARCH and CLASS_BL. Writes go through amend, which packs the database
 * coordinates, a year, an operation code and credentials into a key array for ZSearch.bl. Reads go
 * through searchTaxDetail, which packs the stored credentials with a filter, a search type and a
 * query type for ZSearch.blMysql. Overloads without a user and password use USERNAME and PASSWORD,
 * so setUser must run first for those calls to carry credentials. The other helpers build filters
 * or raw SELECT text, reshape TaxDetail results into String arrays for printing, or turn print
 * rows back into numbered TaxDetail records.
 */
package utility.personnel.cpayroll;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import layout.personnel.cpayroll.TaxDetail;

import manit.M;

import personnel.cpayroll.PayrollFnc;

import utility.personnel.personnel.TLOrganizeInfo;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;
import utility.support.DateInfo;

public class TaxDetailInfo {

	/**
	 * These values are copied from PayrollUtil once, when this class is initialised, so later
	 * reassignments in PayrollUtil are not seen here.
	 */
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
	public static String BL_SERVER = PayrollUtil.BL_SERVER;
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
	public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTaxDetail";
	public static String CLASS_BL = "rte.bl.personnel.cpayroll.TableTaxdetail";

	/**
	 * Default credentials for every overload that takes no user or password, and for all searches;
	 * they stay empty until setUser is called.
	 */
	public static String USERNAME = "";
	public static String PASSWORD = "";
	public static Vector vTaxList = null;
	public static String sortEmpType="KMPHACTBS";
	
	public static void setUser(String username,String password){
		USERNAME = username;
		PASSWORD = password;
	}
	
	/** -------------------------------- amend -------------------------------- */
	public static int amend(Vector v, String year, String user, String pass,String str){
		System.out.println("TaxDetailInfo.amend("+year+","+str+")");
		// Slot 2 carries the record vector and slot 3 the year; the month-based overloads below
		// put dbYear and month in those slots instead, keeping the operation code, user and
		// password in slots 4 to 6.
		Object[] keys = {DATABASE_SERVER, DATABASE_NAME, v, year, str, user, pass};
		return ZSearch.bl(BL_SERVER, CLASS_BL, keys);   
	}

	public static int amend(String dbYear, String month, String user, String pass, String str) {
		System.out.println("TaxDetailInfo.amend("+dbYear+","+month+","+str+")");
		// Sends no records, only a year and month, so whatever CLASS_BL does for this code applies
		// to that month as a whole.
		Object[] keys = {DATABASE_SERVER, DATABASE_NAME, dbYear, month, str, user, pass};
		return ZSearch.bl(BL_SERVER, CLASS_BL, keys);
	}

	public static int amend(String dbYear, String month, String str) {
		System.out.println("TaxDetailInfo.amend2("+dbYear+","+month+","+str+")");
		// Same as the overload above but uses the stored credentials.
		Object[] keys = {DATABASE_SERVER, DATABASE_NAME, dbYear, month, str, USERNAME, PASSWORD};
		return ZSearch.bl(BL_SERVER, CLASS_BL, keys);
	}

	/** -------------------------------- -------------------------------- */
	public static int Insert(TaxDetail taxdetail,String dbYear){
		return insert(taxdetail, dbYear, USERNAME, PASSWORD);
	}
	
	public static int insert(TaxDetail taxdetail, String dbYear, String user,String pass){
		// A single record is wrapped in a one-element vector so it goes through the batch path.
		Vector v = new Vector();
		v.add(taxdetail);
		return insert(v,dbYear,user,pass);
	}
	
	public static int insert(Vector v, String dbYear,String user,String pass) {
		// "I" is the operation code for insert; update below sends "U".
		return amend(v,dbYear,user,pass,"I");
	}
	
	public static int insert(Vector v, String dbYear) {
		return amend(v, dbYear,USERNAME, PASSWORD, "I");
	}

	public static int update(Vector v, String dbYear){
		return amend(v, dbYear, USERNAME, PASSWORD, "U");
	}
	
	/** -------------------------------- search -------------------------------- */
	public static Vector searchTaxDetail(String filter,String searchType,String queryType) {
		// Credentials always come from the stored fields here, with no per-call override.
		Object[] keys = {DATABASE_SERVER, DATABASE_NAME,USERNAME, PASSWORD, filter, searchType, queryType};
		// Callers in this class call size() on the result, so they rely on it being non-null.
		Vector v = ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, keys);
		return v;
	}
	
	public static Vector searchTaxDetail(char queryType, String filter,String searchType) {
		return searchTaxDetail(filter,searchType,String.valueOf(queryType));
	}
	public static Vector searchTaxDetailByTaxType(String dbYear,String month,String no) {
		// The default query type for this search is 'A'; the grouped and ordered searches below
		// default to 'L'.
		return searchTaxDetailByTaxType('A',dbYear,month,no);
	}
	public static Vector searchTaxDetailByTaxType(char queryType, String dbYear,String month,String no) {
		// The filter is dbYear, month and no joined by commas, for example "Y,03,5", sent with
		// search type "X".
		return searchTaxDetail(dbYear+","+month+","+no,"X",String.valueOf(queryType));
	}
	public static Vector searchTaxDetailGrpByNo(String dbYear,String month,String no) {
		return searchTaxDetailGrpByNo('L',dbYear,month,no);
	}
	public static Vector searchTaxDetailGrpByNo(char queryType, String dbYear,String month,String no) {
		return searchTaxDetail(dbYear+","+month+","+no,"G",String.valueOf(queryType));
	}
	public static Vector searchTaxDetailOrderByNo(String dbYear,String month,String no) {
		return searchTaxDetailOrderByNo('L',dbYear,month,no);
	}
	public static Vector searchTaxDetailOrderByNo(char queryType, String dbYear,String month,String no) {
		return searchTaxDetail(dbYear+","+month+","+no,"N",String.valueOf(queryType));
	}
	public static Vector searchTaxDetailByEmployeeID(String dbYear, String month, Vector vEmp) {
		// An empty employee list returns at once, with no remote call and no empty "and ( )"
		// clause.
		if(vEmp.size()<=0){
			return new Vector();
		}
		// Each year has its own table, named taxdetail followed by dbYear.
		String sql="SELECT * FROM taxdetail"+dbYear+" where month = '"+month+"' and (";
		sql+=ZString.getSQLCommand("employeeID", vEmp);
		sql+=" ) order by running";
		// With search type "S" the filter is the full SQL text.
		Vector vTax = searchTaxDetail('L',sql,"S");
		return vTax;
	}
	
	/** -------------------------------- searchMaxRunning -------------------------------- */
	public static String searchMaxRunning(String dbYear,String month) {
		System.out.println("TaxDetailInfo.searchMaxRunning()"+" ==> year = "+dbYear+" month = "+month);
		String max = "";
		// Only the row with the highest running value for the month is fetched.
		Vector v = searchTaxDetail('L',"SELECT * FROM taxdetail"+dbYear+" where month = '"+month+"' order by running desc limit 1","S");
		if(v.size() == 0){
			// A month with no rows starts numbering at "1".
			max = "1";
		}else{
			TaxDetail tax = (TaxDetail) v.get(0);
			String maxNo = tax.getRunning();
			// Otherwise the result comes from passing the top row's running value to M.inc.
			max = M.inc(maxNo);
		}
		System.out.println("TaxDetailInfo.searchMaxRunning()"+" ==> "+max);
		return max;
	}
	
	/** -------------------------------- showTaxdetail -------------------------------- */
	public static void showTaxdetail(TaxDetail tax){
		// Prints one record on a single line, with its fields separated by " | ".
		System.out.println(tax.getMonth()+" | "+
							tax.getNo()+" | "+
							tax.getRunning()+" | "+
							tax.getCitizenID()+" | "+
							tax.getEmployeeID()+" | "+
							tax.getName()+" | "+
							tax.getTaxID()+" | "+
							tax.getAddress()+" | "+
							tax.getIncome()+" | "+
							tax.getTax()+" | "+
							tax.getOrgCode()+" | "+
							tax.getSocID()+" | "+
							tax.getTaxType()+" | "+
							tax.getReserve()+" | "+
							tax.getUpdusr()+" | "+
							tax.getUpddt());
	}
	
	/** -------------------------------- -------------------------------- */
	public static Vector setTaxIDForeigner(Vector v,int iEmpID,int iTaxID){
		System.out.println("TaxDetailInfo.setTaxIDForeigner()");
		int count = v.size();
		// Reads the configured value whose key name is like "taxID" and splits it on commas into
		// the list that ConfigDataInfo.getTaxID searches.
		String dataTaxID = ConfigDataInfo.getValueLikeKeyname("taxID");
		System.out.println("TaxDetailInfo.setTaxIDForeigner()...dataTaxID="+dataTaxID);
		String[] tax = dataTaxID.split("[,]");
		for (int i = 0; i < count; i++) {
			String data[] = (String[]) v.get(i);
			String taxid = ConfigDataInfo.getTaxID(data[iEmpID], tax);
			// A blank lookup leaves the row's existing tax ID column unchanged.
			if(!taxid.trim().isEmpty()){
				// The row arrays are changed in place, so the caller's vector holds the new values
				// and is the one returned.
				data[iTaxID] = taxid;
			}
			v.set(i, data);
		}
		return v;
	}
	
	
	/** -------------------------------- sortForeignerFirst -------------------------------- */
	public static Vector sortForeignerFirst(Vector v) {
		System.out.println("TaxDetailInfo.sortForeignerFirst()");
		Vector vResult = new Vector();
		Vector vNormal = new Vector();
		Vector vF = new Vector();
		String dataTaxID = ConfigDataInfo.getValueLikeKeyname("taxID");
		// Employee IDs are read from column 0 of each row and looked up against the same
		// configured list used by setTaxIDForeigner.
		String[] tax = dataTaxID.split("[,]");
		// rows whose employee has a configured tax ID come first
		for (int i = 0; i < v.size(); i++) {
			String[] str = (String[]) v.get(i);
			String taxid = ConfigDataInfo.getTaxID(str[0], tax);
			if (!taxid.trim().isEmpty()) {
				vF.add(str);
			} else {
				vNormal.add(str);
			}
		}
		// vF is passed ahead of vNormal, and each group keeps the input order of its rows.
		vResult = ZVector.addVector(vF, vNormal);
		return vResult;
	}

	public static void sortByOrgCodeAndTaxID(Vector vTax, int iOrgCode,
			int iTaxID) {
		// Sorts the caller's vector in place by plain string comparison, so "10" sorts before "9";
		// Collections.sort is stable, so rows that tie on both keys keep their order.
		Collections.sort(vTax, new Comparator<Object>() {
			@Override
			public int compare(Object o1, Object o2) {
				String[] x = (String[]) o1;
				String[] y = (String[]) o2;
				int byOrgCode = x[iOrgCode].compareTo(y[iOrgCode]);
				if (byOrgCode == 0) {
					return x[iTaxID].compareTo(y[iTaxID]);
				} else {
					return byOrgCode;
				}
			}
		});
	}

	public static boolean checkSeqNo(String dbYear, String month, String no) {
		// True when the grouped search ("G") finds any row for this year, month and number.
		Vector v = TaxDetailInfo.searchTaxDetailGrpByNo(dbYear, month, no);
		if (v.size() != 0) {
			return true;
		} else {
			return false;
		}
	}

	public static void insertTaxDetail(String dbYear, String month,
			Vector vPrint, String running) throws Exception {
		System.out.println("TaxDetailInfo.insertTaxDetail()...month = " + month);
		int intIns = 0;
		Vector vTax = new Vector();
		// nRun starts at the int M.ctoi gives for running; each row takes the current value and
		// then increments it, so if that is 7, three rows get "7", "8" and "9".
		int nRun = M.ctoi(running);
		for (int i = 0; i < vPrint.size(); i++) {
			String str[] = (String[]) vPrint.get(i);
			// Each print row must have at least 11 columns because str[10] is read; columns 3, 8
			// and 9 are ignored, and the updater comes from PayrollFnc.USERNAME, not from this
			// class.
			TaxDetail td = new TaxDetail(month,
					String.valueOf(nRun++),
					str[2],
					str[0],
					str[1],
					"",
					"",
					str[5],
					str[6],
					str[7],
					"",
					str[10],
					str[4],
					PayrollFnc.USERNAME, DateInfo.sysDate());
			vTax.add(td);
		}

		// All records go out in one insert batch with the stored credentials; the returned count
		// is only logged.
		intIns = insert(vTax, dbYear);
		System.out.println("TaxDetailInfo.insert...intIns = " + intIns);
	}
	
	public static Vector getDataPrint(String orderByNo,String dbYear,String month) {
		Vector vResult = new Vector();
		Vector v = TaxDetailInfo.searchTaxDetailOrderByNo(dbYear, month, orderByNo);
		System.out.println("TaxDetailInfo.getDataPrint()...vPrint=" + v.size());
		for (int i = 0; i < v.size(); i++) {
			TaxDetail td = (TaxDetail) v.get(i);
			// The name is stored as parts joined by "|", and the brackets make split treat it as a
			// literal character; at least three parts are needed, so "A|B|C" prints as "AB  C".
			String seperate[] = td.getName().split("[|]");
			// Each output row has 10 columns: employee ID, name, citizen ID, blank, reserve,
			// income, tax, org code, blank, then the number.
			vResult.add(new String[] {
					td.getEmployeeID(),
					seperate[0] + seperate[1] + "  " + seperate[2],
					td.getCitizenID(),
					"" ,
					td.getReserve(),
					td.getIncome(),
					td.getTax(),
					td.getOrgCode(),
					// field 9
					"",
					// field 10 seq number
					td.getNo() });
		}
		
		System.out.println("========= getDataPrint ZVector.show(vResult) =======");
		ZVector.show(vResult);
		return vResult;
	}
	
	public static Vector getDataPrintExportText(String orderByNo,String dbYear,String month) {
		Vector vResult = new Vector();
		Vector v = TaxDetailInfo.searchTaxDetailOrderByNo(dbYear, month,
				orderByNo);
		
		System.out.println("TaxDetailInfo.getDataPrintExportText()...vPrint="
				+ v.size());
		for (int i = 0; i < v.size(); i++) {
			TaxDetail td = (TaxDetail) v.get(i);
			String seperate[] = td.getName().split("[|]");
			// Unlike getDataPrint, the three name parts stay in separate columns, giving 12
			// columns with the number last.
			vResult.add(new String[] { 
								td.getEmployeeID(),
								seperate[0],
								seperate[1],
								seperate[2],
								td.getCitizenID(),
								"" ,
								td.getReserve(),
								td.getIncome(),
								td.getTax(),
								td.getOrgCode(),
								"",
								td.getNo() });
		}
		
		return vResult;
	}
	
	public static Vector getDataPrintRetire(String dbYear,Vector vEmp){
		Vector vResult= new Vector();
		// The month is fixed at "00" for this report.
		Vector vPrint = searchTaxDetailByEmployeeID(dbYear,"00", vEmp);
		
		System.out.println("TaxDetailInfo.getDataPrintRetire()...vPrint="+ vPrint.size());
		for(int i=0;i<vPrint.size();i++){
			TaxDetail td = (TaxDetail) vPrint.get(i);
			String seperate[] = td.getName().split("[|]");
			// Each output row has 14 columns, with the running value at index 11, the organisation
			// name looked up from the org code, and dbYear followed by "0101" last.
			vResult.add(new String[] { 
								td.getCitizenID(),
								td.getEmployeeID(),
								seperate[0]+seperate[1]+"  "+seperate[2],
								td.getTaxID(),
								td.getAddress(),
								td.getIncome(),
								td.getTax(),
								"" ,
								"",
								td.getOrgCode(),
								"",//SocID
								td.getRunning(),//sequence number
								TLOrganizeInfo.getOrganizeName(td.getOrgCode()),
								dbYear+"0101"});//citizen date
			
		}
		System.out.println("========= getDataPrintRetire ZVector.show(vResult) =======");
		ZVector.show(vResult);
		return vResult;
		
	}
	
	
	/** -------------------------------- main -------------------------------- */
	public static void main(String[] args) {
	}
}
