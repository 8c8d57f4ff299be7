/*
 * Runs employee lookups through ZSearch.search, always with the same two server names and search
 * class, plus a key string, a one-letter mode and a status character. Overloads that take no
 * status use 'R'. For a code search, the code's length picks the mode: 3 characters use mode B, 7
 * use mode P, and an empty code falls back to the mode A search of all employees. isNonagentPerson
 * reuses the code search, and getType reads labels from the type table.
 */
package utility.braadmin.nonagent;

import java.util.Vector;

import manit.M;

import utility.personnel.support.ZSearch;

public class EmployeeInfo {
	public static String SEARCH_SERVER = "searchbraadmin";
	public static String BL_SERVER = "blbraadmin";
	public static String CLASS_SEARCH = "rte.search.braadmin.nonagent.SearchEmployee";
	public static String[][] type=new String[][]{{"R",M.stou("\u00b5\u00d1\u00c7\u00a8\u00c3\u00d4\u00a7")},{"S",M.stou("\u00b5\u00d1\u00c7\u00ca\u00d3\u00c3\u00cd\u00a7")}};

	public static Vector searchEmployee() {
		return searchEmployee('R');
	}
	
	public static Vector searchEmployee(char status) {
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, "","A",String.valueOf(status));
	}
	
	public static Vector searchEmployee(String code) {
		return searchEmployee('R',code);
	}
	
	public static Vector searchEmployee(char status,String code) {
		// A 12-character code is cut to its characters at index 3 to 5, so "ABC123DEFGHI" becomes
		// "123" and then takes the 3-character branch below. Lengths other than 3, 7 and 0 return
		// an empty Vector without searching.
		if(code.length()==12)
			code= code.substring(3,6);
		if(code.length()==3)
			return ZSearch.search(
				SEARCH_SERVER, 
				BL_SERVER, 
				CLASS_SEARCH, 
				code,"B",String.valueOf(status));
		else if(code.length()==7)
			return ZSearch.search(
				SEARCH_SERVER, 
				BL_SERVER, 
				CLASS_SEARCH, 
				code,"P",String.valueOf(status));
		else if(code.length()==0)
			return searchEmployee(status);
		else return new Vector();
	}
	
	public static Vector searchEmployee(String sdate,String edate) {
		return searchEmployee('R',sdate,edate);
	}
	
	public static Vector searchEmployee(char status,String sdate,String edate) {
		return ZSearch.search(
				SEARCH_SERVER, 
				BL_SERVER, 
				CLASS_SEARCH, 
				sdate+","+edate,"E",String.valueOf(status));
	}
	
	public static Vector searchDistinctEmployee() {
		return searchDistinctEmployee('R');
	}
	
	public static Vector searchDistinctEmployee(char status) {
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, "","D",String.valueOf(status));
	}
	
	public static boolean isNonagentPerson(String employeeNo) {
		// True when the 'R'-status code search returns at least one row. A code of unsupported
		// length gives an empty Vector, so the result is false.
		if (searchEmployee(employeeNo).size() > 0) return true;
		else return false;
	}
	
	public static String getType(String type){
		// Scans the first column of the table. An unknown code returns an empty string.
		for(int i=0;i<EmployeeInfo.type.length;i++)
			if(EmployeeInfo.type[i][0].equals(type))
				return EmployeeInfo.type[i][1];
		return "";
	}
}
