/*
 * Builds overtime queries and holds small code-to-label tables. Every search overload ends in
 * searchOverTime(code,type,status), which logs its arguments and passes them to ZSearch.search;
 * overloads without a status use 'R'. Most keys have the form "year,key[,date]", where the year is
 * the first four characters of the date argument, or of DateInfo.sysDate() for the code-only
 * search. A one-letter mode selects the query. Date arguments therefore need at least four
 * characters, or substring throws. getNewNo asks the same search class for a last number in mode
 * L, and the get* methods map codes to labels through ZArray.
 */
package utility.braadmin.nonagent;

import java.util.Vector;

import layout.braadmin.nonagent.Rovertime;

import manit.M;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.support.DateInfo;

public class OverTimeInfo {
	public static String SEARCH_SERVER = "searchbraadmin";
	public static String BL_SERVER = "blbraadmin";
	public static String CLASS_SEARCH = "rte.search.braadmin.nonagent.SearchOverTime";
	/**
	 * Overtime type codes "0" to "3" with display labels. getHType matches column 0 and returns
	 * column 1.
	 */
	public static String[][] htype=new String[][]{
		{"0",M.stou("\u00bb\u00af\u00d4\u00ba\u00d1\u00b5\u00d4\u00a7\u00d2\u00b9\u00e3\u00b9\u00c7\u00d1\u00b9\u00cb\u00c2\u00d8\u00b4")},
		{"1",M.stou("\u00bb\u00af\u00d4\u00ba\u00d1\u00b5\u00d4\u00a7\u00d2\u00b9\u00e3\u00b9\u00c7\u00d1\u00b9\u00cb\u00c2\u00d8\u00b4 \u00e0\u00b7\u00c8\u00a1\u00d2\u00c5")},
		{"2",M.stou("\u00bb\u00af\u00d4\u00ba\u00d1\u00b5\u00d4\u00a7\u00d2\u00b9\u00c5\u00e8\u00c7\u00a7\u00e0\u00c7\u00c5\u00d2 \u00e3\u00b9\u00c7\u00d1\u00b9\u00b7\u00d3\u00a7\u00d2\u00b9")},
		{"3",M.stou("\u00bb\u00af\u00d4\u00ba\u00d1\u00b5\u00d4\u00a7\u00d2\u00b9\u00c5\u00e8\u00c7\u00a7\u00e0\u00c7\u00c5\u00d2 \u00e3\u00b9\u00c7\u00d1\u00b9\u00cb\u00c2\u00d8\u00b4")}
	};
	/**
	 * Pay-type codes "O" and "H", read by getPayType in the same column-0-to-column-1 way as the
	 * status table below.
	 */
	public static String[][] paytype = new String[][]{{"O",M.stou("\u00e0\u00ba\u00d4\u00a1\u00e2\u00cd\u00b7\u00d5")},{"H",M.stou("\u00cb\u00c2\u00d8\u00b4\u00aa\u00b4\u00e0\u00aa\u00c2")}};
	public static String[][] status= new String[][]{{"W",M.stou("\u00c3\u00cd\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba")},{"N",M.stou("\u00c2\u00d7\u00b9\u00e0\u00ba\u00d4\u00a1\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9")},{"A",M.stou("\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4")},{"D",M.stou("\u00e4\u00c1\u00e8\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4")}};
	public static String[][] multi = new String[][]{{"0","1.0","0"},{"1","1.0","500"},{"2","1.5","0"},{"3","1.5","0"}};
	public static String[][] approve = new String[][]{{"9502613","9502668"},{"9502700","9500265"},{"9500268","9500265"},{"9501313","9500995"}};
				
	public static Vector searchOverTime(String code,String type,String status) {
		System.out.println("OverTimeInfo.searchOverTime("+code+","+type+","+status+")");
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, code,type,status);
	}

	public static Vector searchOverTime() {
		return searchOverTime('R');
	}	

	public static Vector searchOverTime(char status) {
		return  searchOverTime("","A",String.valueOf(status));
	}	
	
	public static Vector searchOverTime(String code) {
		return searchOverTime('R',code);
	}	
	
	public static Vector searchOverTime(char status,String code) {
		// Prefixes the code with the current system year, giving "yyyy,code" in mode C.
		return searchOverTime(DateInfo.sysDate().substring(0,4)+","+code,"C",String.valueOf(status));
	}	

	//Search by employee code
	public static Vector searchOverTime(String on,String date) {
		return searchOverTime('R',on,date);
	}

	public static Vector searchOverTime(char status,String on,String date) {
		// A 7-character value searches by employee number (mode E) and a 5-character value by code
		// (mode C). Both use the key "yyyy,on,date", for example on "1234567" with date "yyyyMMdd"
		// gives "yyyy,1234567,yyyyMMdd". Any other length returns an empty Vector.
		if(on.length()==7) // employeeno
			return searchOverTime(date.substring(0,4)+","+on+","+date,"E",String.valueOf(status));
		else if(on.length()==5)
			return searchOverTime(date.substring(0,4)+","+on+","+date,"C",String.valueOf(status));
		else return new Vector();
	}

	//Search by employee code
	public static Vector searchOverTimeByPerson(String employeeNo){
		return searchOverTimeByPerson('R', employeeNo);
	}

	public static Vector searchOverTimeByPerson(char status, String employeeNo){
		// Mode P sends the employee number alone, with no year prefix.
		return searchOverTime(employeeNo,"P",String.valueOf(status));	
	}
	
	public static Vector searchOverTimeByPerson(String On,String date){
		return searchOverTimeByPerson('R',On,date);
	}

	public static Vector searchOverTimeByPerson(char status,String on,String date){
		// Mode F uses the same "year,on,date" key layout as the employee search, without checking
		// the length of on.
		return searchOverTime(date.substring(0,4)+","+on+","+date,"F",String.valueOf(status));
	}

	//Search by Month
	public static Vector searchOverTimeByMonth(String date) {
		return searchOverTimeByMonth('R',date);
	}	

	public static Vector searchOverTimeByMonth(char status,String date) {
		// The key is the year followed by the whole date argument, for example "yyyyMM" gives
		// "yyyy,yyyyMM", in mode M.
		return searchOverTime(date.substring(0,4)+","+date,"M",String.valueOf(status));
	}	

	//Search by Day
	public static Vector searchOverTimeByDate(String date) {
		return searchOverTimeByDate('R',date);
	}

	public static Vector searchOverTimeByDate(char status,String date) {
		return searchOverTime(date.substring(0,4)+","+date,"D",String.valueOf(status));
	}

	//Search by orderNo
	public static Vector searchOverTimeByOrder(String code,String date) {
		return searchOverTimeByOrder('R',code,date);
	}
	
	public static Vector searchOverTimeByOrder(char status,String code,String date) {
		// Order search in mode O, keyed "year,code,date".
		return searchOverTime(date.substring(0,4)+","+code+","+date,"O",String.valueOf(status));
	}
	
	public static Vector addVector(Vector v1,Vector v2){
		// Parses each element of v2 as an Rovertime record and appends the bytes of its copy to
		// v1. v1 is therefore changed in place as well as returned. Every v2 element must be a
		// byte array, or the cast throws.
		for(int i=0;i<v2.size();i++){
			Rovertime r = new Rovertime();
			r.setRecord((byte[])v2.get(i));
			v1.add(r.copy().getBytes());
		}
		return v1;
	}
		
	public static String getNewNo(String subCode){
		String code = "00001";
		// Mode L with status "N" queries under subCode. If a row comes back, its first column and
		// "1" are passed to M.addnum. Otherwise the code stays "00001". Either result is passed to
		// M.setlen with length 5.
		Vector vec =  ZSearch.search(OverTimeInfo.SEARCH_SERVER, OverTimeInfo.BL_SERVER, CLASS_SEARCH,subCode,"L","N");
		if(vec.size()>0) code = M.addnum(((String[])vec.get(0))[0],"1");
		return M.setlen(code,5);
	}
	
	public static String getHType(String code){
		return ZArray.getDataEquals(htype,code,0,1);	
	}
	
	public static String getPayType(String code){
		return ZArray.getDataEquals(paytype,code,0,1);	
	}

	public static String getStatus(String code){
		return ZArray.getDataEquals(status,code,0,1);	
	}	
}
