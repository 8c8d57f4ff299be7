/*
 * Reads, writes and classifies position records. Write methods build a request Vector whose first
 * element names the schema and, for updates and deletes, the key code, then hand it to ZSearch.
 * Search methods forward to ZSearch.search with a type letter and often filter the rows by code
 * length. Two fixed tables give grade labels, and two lazily filled statics cache the position
 * list and the approver codes.
 */
package utility.personnel.personnel;

import java.util.Arrays;
import java.util.Vector;

import layout.personnel.personnel.Rposition;

import manit.M;
import manit.Record;

import utility.personnel.support.ZFile;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;
import utility.sales.Data;

public class PositionInfo {
	public static String SEARCH_SERVER = "searchservice";
	public static String BL_SERVER = "blservice";

	/**
	 * Passed to ZSearch.search as the class to run: the first for head office searches, the second
	 * for branch searches; SCHEMA and SCHEMA_B head the write requests.
	 */
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchPositionH";
	public static String CLASS_SEARCH_B = "rte.search.personnel.personnel.SearchPositionB";
	public static String SCHEMA = "positionh@srvpayroll";
	public static String SCHEMA_B = "positionb@srvpayroll";

	/**
	 * Null until checkPosition or checkPositionGrade fills it. Rows are String[] with the code at
	 * [0], the grade at [1] and the name at [2], as the lookups below read them.
	 */
	public static Vector vPosition;

	/**
	 * This is read from a file once and then matched by whole code in isManagerApprove.
	 */
	public static String POSITION_APPROVE;	
	/**
	 * Each row is a grade letter and its label; the first row, keyed by a single space, is a
	 * placeholder entry.
	 */
	private static String[][] GRADE_H = { { " ", M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -") },
			{ "0", M.stou("\u0e17\u0e35\u0e48\u0e1b\u0e23\u0e36\u0e01\u0e29\u0e32") },
			{ "A", M.stou("\u0e1b\u0e23\u0e30\u0e18\u0e32\u0e19\u0e01\u0e23\u0e23\u0e21\u0e01\u0e32\u0e23") },
			{ "D", M.stou("\u0e01\u0e23\u0e23\u0e21\u0e01\u0e32\u0e23") },
			{ "F", M.stou("\u0e23\u0e2d\u0e07\u0e01\u0e23\u0e23\u0e21\u0e01\u0e32\u0e23") },
			{ "G", M.stou("\u0e1c\u0e39\u0e49\u0e2d\u0e33\u0e19\u0e27\u0e22\u0e01\u0e32\u0e23\u0e1d\u0e48\u0e32\u0e22") },
			{ "H", M.stou("\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23") },
			{ "I", M.stou("\u0e1c\u0e39\u0e49\u0e0a\u0e33\u0e19\u0e32\u0e0d\u0e01\u0e32\u0e23") },
			{ "P", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e23\u0e30\u0e14\u0e31\u0e1a P") },
			{ "Q", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e23\u0e30\u0e14\u0e31\u0e1a O") },
			{ "S", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e23\u0e30\u0e14\u0e31\u0e1a SP") },
			{ "Z", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e0a\u0e48\u0e31\u0e27\u0e04\u0e23\u0e32\u0e27\u0e23\u0e32\u0e22\u0e1b\u0e35") }
			};
	/**
	 * Each row is a grade letter, a two-character sub grade and a label. One grade can own several
	 * rows, for example "H" owns D2, D1, C2 and C1 in that order, and searchSubGradeH keeps that
	 * order.
	 */
	private static String[][] SUBGRADE_H = { { " ", " ", M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -") },
			{ "0", "05", M.stou("\u0e17\u0e35\u0e48\u0e1b\u0e23\u0e36\u0e01\u0e29\u0e32") },
			{ "A", "A5", M.stou("\u0e1b\u0e23\u0e30\u0e18\u0e32\u0e19\u0e01\u0e23\u0e23\u0e21\u0e01\u0e32\u0e23") },
			{ "D", "D5", M.stou("\u0e01\u0e23\u0e23\u0e21\u0e01\u0e32\u0e23") },
			{ "F", "F5", M.stou("\u0e23\u0e2d\u0e07\u0e01\u0e23\u0e23\u0e21\u0e01\u0e32\u0e23") },
			{ "G", "E2", M.stou("\u0e1c\u0e0a.\u0e01\u0e01.\u0e1c\u0e08\u0e01\u0e43\u0e2b\u0e0d\u0e48 / \u0e1c\u0e39\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e22\u0e27\u0e0a\u0e32\u0e0d\u0e2d\u0e32\u0e27\u0e38\u0e42\u0e2a") },
			{ "G", "E1", M.stou("\u0e1c\u0e39\u0e49\u0e2d\u0e33\u0e19\u0e27\u0e22\u0e01\u0e32\u0e23\u0e1d\u0e48\u0e32\u0e22 / \u0e1c\u0e39\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e22\u0e27\u0e0a\u0e32\u0e0d") },
			{ "H", "D2", M.stou("\u0e1c\u0e39\u0e49\u0e2d\u0e33\u0e19\u0e27\u0e22\u0e2a\u0e32\u0e22\u0e07\u0e32\u0e19 / \u0e1c\u0e39\u0e49\u0e0a\u0e33\u0e19\u0e32\u0e0d\u0e01\u0e32\u0e23\u0e2d\u0e32\u0e27\u0e38\u0e42\u0e2a 2") },
			{ "H", "D1", M.stou("\u0e1c\u0e39\u0e49\u0e0a\u0e48\u0e27\u0e22\u0e1c\u0e39\u0e49\u0e2d\u0e33\u0e19\u0e27\u0e22\u0e2a\u0e32\u0e22\u0e07\u0e32\u0e19 / \u0e1c\u0e39\u0e49\u0e0a\u0e33\u0e19\u0e32\u0e0d\u0e01\u0e32\u0e23\u0e2d\u0e32\u0e27\u0e38\u0e42\u0e2a 1") },
			{ "H", "C2", M.stou("\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e2d\u0e32\u0e27\u0e38\u0e42\u0e2a / \u0e1c\u0e39\u0e49\u0e0a\u0e33\u0e19\u0e32\u0e0d\u0e01\u0e32\u0e23 2") },
			{ "H", "C1", M.stou("\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23 / \u0e1c\u0e39\u0e49\u0e0a\u0e33\u0e19\u0e32\u0e0d\u0e01\u0e32\u0e23 1") },
			{ "P", "B2", M.stou("\u0e1c\u0e39\u0e49\u0e0a\u0e48\u0e27\u0e22\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23 / \u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48 Staff \u0e2d\u0e32\u0e27\u0e38\u0e42\u0e2a 2") },
			{ "P", "B1", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48 Staff \u0e2d\u0e32\u0e27\u0e38\u0e42\u0e2a 1") },
			{ "P", "A3", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48 Staff 2") },
			{ "P", "A2", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48 Staff 1") },
			{ "Q", "A1", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48 Admin 1/2") },
			{ "S", "S4", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e23\u0e30\u0e14\u0e31\u0e1a SP4") },
			{ "S", "S3", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e23\u0e30\u0e14\u0e31\u0e1a SP3") },
			{ "S", "S2", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e23\u0e30\u0e14\u0e31\u0e1a SP2") },
			{ "S", "S1", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e23\u0e30\u0e14\u0e31\u0e1a SP1") }, 
			{ "Z", "Z0", M.stou("\u0e40\u0e08\u0e49\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\u0e0a\u0e48\u0e31\u0e27\u0e04\u0e23\u0e32\u0e27\u0e23\u0e32\u0e22\u0e1b\u0e35") } };

	/**
	 * Each element must be a String[] with at least four entries. The request is {SCHEMA,"0"}
	 * followed by one byte array per record; an empty input sends the header alone.
	 */
	public static int Insert(Vector v){
		Vector vReq = new Vector();
		vReq.addElement(new String[]{SCHEMA,"0"});
		for( int i = 0; i < v.size(); i++){
			vReq.addElement(getRecord((String[])v.get(i)).copy().getBytes());
		}
		return ZSearch.Insert(vReq);
	}
	/**
	 * Same layout as Insert(Vector) but aimed at SCHEMA_B; both tables use the Rposition record
	 * built by getRecord.
	 */
	public static int InsertB(Vector v){
		Vector vReq = new Vector();
		vReq.addElement(new String[]{SCHEMA_B,"0"});
		for( int i = 0; i < v.size(); i++){
			vReq.addElement(getRecord((String[])v.get(i)).copy().getBytes());
		}
		return ZSearch.Insert(vReq);
	}
	public static int Insert(Record r){
		Vector vReq = new Vector();
		vReq.addElement(new String[]{SCHEMA,"0"});
		vReq.addElement(r.copy().getBytes());
		
		return ZSearch.Insert(vReq);
	}
	/**
	 * The code travels in the header as the key; the second element lists field names and the
	 * third their new values in the same order, so the code itself is never changed here.
	 */
	public static int Update(Record r){
		Vector vReq = new Vector();
		vReq.addElement(new String[]{SCHEMA,"0",r.get("code")});
		vReq.addElement(new String[]{"grade","name","reserve"});
		vReq.addElement(new String[]{r.get("grade"),r.get("name"),r.get("reserve")});
		
		return ZSearch.Update(vReq);
	}
	/**
	 * The second element names "code" as the key field that picks the row to remove.
	 */
	public static int Delete(Record r){
		Vector vReq = new Vector();
		vReq.addElement(new String[]{SCHEMA,"0",r.get("code")});
		vReq.addElement(new String[]{"code"});
		return ZSearch.Delete(vReq);
	}
	
	/**
	 * Fills the fields in order code, grade, name, reserve; fewer than four entries throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Rposition getRecord(String[] s){
		Rposition r = new Rposition();
		r.set("code",s[0]);
		r.set("grade",s[1]);
		r.set("name",s[2]);
		r.set("reserve",s[3]);
		return r;
	}
	/**
	 * Adds the table's own row arrays, so a caller writing into a returned row changes GRADE_H for
	 * later calls.
	 */
	public static Vector searchGradeH(){
		Vector v = new Vector();
		for( int i = 0; i < GRADE_H.length; i++){
			v.add(GRADE_H[i]);
		}
		return v;
	}
	/**
	 * Matches the first column exactly: "H" gives four pairs, " " gives the placeholder, and an
	 * unknown letter or null gives an empty Vector.
	 */
	public static Vector searchSubGradeH(String grade){
		Vector v = new Vector();
		for( int i = 0; i < SUBGRADE_H.length; i++){
			if( SUBGRADE_H[i][0].equals(grade) ){
				v.add(new String[]{ SUBGRADE_H[i][1], SUBGRADE_H[i][2]});
			}
		}
		return v;
	}
	/**
	 * Each entry is expanded by getGradeForSearch(String) and the results are merged through
	 * ZVector.addVector.
	 */
	public static Vector getGradeForSearch(Vector vGrade){
		Vector v2 = new Vector();
		for( int i = 0; i < vGrade.size(); i++){
			v2 = ZVector.addVector("S",v2,getGradeForSearch((String)vGrade.get(i)));
		}
		return v2;
	}
	/**
	 * A two-character value is taken as a sub grade and passed through; any other length is
	 * expanded as a grade letter. For example "G" gives ["E2","E1"], "A5" gives ["A5"] and "X"
	 * gives an empty Vector.
	 */
	public static Vector getGradeForSearch(String grade){
		Vector v2 = new Vector();
		if( grade.length() == 2 ){
			v2.add(grade);
		}else{
			Vector v = searchSubGradeH(grade);
			for( int j = 0; j < v.size(); j++){
				v2.add( ((String[])v.get(j))[0]);
			}
		}
		return v2;
	}
	/**
	 * Reads the type at [2] and values at [8] and [9]. "B" returns [8] and [9] unchanged; "S"
	 * returns the first letter of [8] and a name from Data; "H", "M" or "C" report group "H" with
	 * the grade row that getGradeByPosition finds; null or any other type gives three empty
	 * strings.
	 */
	public static String[] getPositionGroupByEmpPerson( String[] data){
		if( data == null )
			return new String[]{ "","",""};
		if( data[2].equals("B") ){
			return new String[]{ data[2], data[8], data[9]};
		}else if( data[2].equals("S") ){
			return new String[]{ data[2], data[8].substring(0,1), Data.getStridDetailName(data[8])};
		}else if("HMCS".indexOf(data[2]) >= 0 ){
			String[] gradeH = PositionInfo.getGradeByPosition(data[8]);
			return new String[]{ "H",gradeH[0], gradeH[1]};
		}else{
			return new String[]{ "","",""};
		}
	}
	/**
	 * Matches only the first character, so "D5" finds the "D" row. It returns the table's own row
	 * array; empty or unmatched input gives {"",""}.
	 */
	public static String[] getGradeByPosition( String position){
		if( position.equals("") )
			return new String[]{ "",""};
		for( int i = 0; i < GRADE_H.length; i++){
			if( GRADE_H[i][0].equals(position.substring(0,1)) )
				return GRADE_H[i];
		}
		return new String[]{ "",""};
	}
	/**
	 * The type letter tells the search how to read the first argument: "A" with an empty string,
	 * "C" with a code, "G" with a grade, "M" with a name, and "VG" with a Vector of grades.
	 */
	public static Vector searchPosition(String s, String type, String grade) {
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, s, type,grade);
	}
	public static Vector searchPosition(Vector vs, String type, String grade) {
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, vs, type,grade);
	}
	public static Vector searchPosition(){
		return searchPosition("","A","A");
	}
	public static Vector searchPositionH(){
		return searchPositionH('A');
	}
	/**
	 * The char becomes the third argument as a one-letter string, and only head office rows are
	 * kept.
	 */
	public static Vector searchPositionH(char s) {
		return checkPositionHead(searchPosition("",  "A", s + ""));
	}
	public static Vector searchPosition(String s) {
		return searchPosition('A', s);
	}
	/**
	 * Searches by code with type "C"; the char is passed as the third argument.
	 */
	public static Vector searchPosition(char s, String code) {
		return searchPosition(code, "C", s + "");
	}
	public static Vector searchPositionHByGrade(String grade) {
		return searchPosition(grade,  "G", "A");
	}
	public static Vector searchPositionHByGrade(Vector grades) {
		return searchPosition(grades,  "VG", "A");
	}
	public static Vector searchPositionHByName(String name) {
		return checkPositionHead(searchPosition(name, "M", "A"));
	}
	/**
	 * Sorts head office rows by column 1, the grade, and then passes column 1 to
	 * ZVector.getVectorStringUnique.
	 */
	public static Vector searchDistinctGradeH(){
		return ZVector.getVectorStringUnique( ZVector.sortVector(searchPositionH(),1),1);
	}

	public static Vector searchPositionB(String code, String type, String grade) {
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH_B, code, type,
				grade);
	}
	public static Vector searchPositionB(){
		return searchPositionB('A');
	}
	public static Vector searchPositionB(char code) {
		return searchPositionB("",  "A", code + "");
	}
	public static Vector searchPositionBByName(String name) {
		return searchPositionB(name, "M", "A");
	}

	/**
	 * Keeps rows whose code at [0] is not exactly one character long, so rows with an empty code
	 * are kept too; order is preserved.
	 */
	public static Vector checkPositionHead(Vector vEmp) {
		Vector v = new Vector();
		for (int i = 0; i < vEmp.size(); i++) {
			String[] data = (String[]) vEmp.get(i);
			if (isPositionHead(data[0])) {
				v.add(data);
			}
		}
		return v;
	}
	public static Vector checkPositionBranch(Vector vEmp) {
		Vector v = new Vector();
		for (int i = 0; i < vEmp.size(); i++) {
			String[] data = (String[]) vEmp.get(i);
			if (isPositionBranch(data[0])) {
				v.add(data);
			}
		}
		return v;
	}
	/**
	 * Keeps rows whose code passes any of the four EmployeeInfo tests; checkPositionEmployeeHead
	 * keeps exactly the other rows, so together the two split one input with no overlap.
	 */
	public static Vector checkPositionManagerHead(Vector vEmp) {
		Vector v = new Vector();
		for (int i = 0; i < vEmp.size(); i++) {
			String[] data = (String[]) vEmp.get(i);
			if (EmployeeInfo.isSuperEmp(data[0]) || 
					EmployeeInfo.isSuperMan(data[0]) || 
					EmployeeInfo.isVP(data[0]) || 
					EmployeeInfo.isManagerH(data[0]) ) {
				v.add(data);
			}
		}
		return v;
	}
	public static Vector checkPositionEmployeeHead(Vector vEmp) {
		Vector v = new Vector();
		for (int i = 0; i < vEmp.size(); i++) {
			String[] data = (String[]) vEmp.get(i);
			if ( !( EmployeeInfo.isSuperEmp(data[0]) || 
					EmployeeInfo.isSuperMan(data[0]) || 
					EmployeeInfo.isVP(data[0]) || 
					EmployeeInfo.isManagerH(data[0]) ))  {
				v.add(data);
			}
		}
		return v;
	}


	// Branch position codes are a single character; head office codes are longer
	public static boolean isPositionBranch(String position) {
		if (position.length() == 1)
			return true;
		else
			return false;
	}
	/**
	 * Because a branch code is exactly one character, an empty code counts as head office.
	 */
	public static boolean isPositionHead(String position){
		return !isPositionBranch(position);
	}

	/**
	 * Loads the codes on first use and prints the whole text on every call. Splitting on \W+
	 * accepts spaces, commas, newlines or any mix as separators; a leading separator yields an
	 * empty first element, which the length check keeps from matching.
	 */
	public static boolean isManagerApprove(String position) {
		checkPositionApprove();
		System.out.println(POSITION_APPROVE);
		// Each code is matched whole, so an empty position or part of a code returns false.
		if (position.length() > 0 && Arrays.asList(POSITION_APPROVE.split("\\W+")).contains(position))
			return true;
		else
			return false;
	}

	/**
	 * Reads the file only while the field is null, so later edits to the file go unseen unless
	 * POSITION_APPROVE is set back to null.
	 */
	public static void checkPositionApprove(){
		if( POSITION_APPROVE != null ){
			return;
		}
		POSITION_APPROVE = ZString.newString(ZFile.readFile("/c/utility/personnel/personnel/PositionApprove.config"),0);
	}
	
	/**
	 * Scans the cached list for an exact code and returns the first match's name at [2], or ""
	 * when none matches.
	 */
	public static String getPositionName(String position) {
		checkPosition();

		Record r = null;
		String[] data;
		for (int i = 0; i < vPosition.size(); i++) {
			data = (String[]) vPosition.get(i);
			if (data[0].equals(position))
				return data[2];
		}
		return "";
	}
	/**
	 * Returns the grade at [1]. It shares vPosition with getPositionName, so whichever of
	 * checkPosition or checkPositionGrade runs first decides which search fills the cache, and the
	 * other reuses that list.
	 */
	public static String getPositionGrade(String position) {
		checkPositionGrade();

		Record r = null;
		String[] data;
		for (int i = 0; i < vPosition.size(); i++) {
			data = (String[]) vPosition.get(i);
			if (data[0].equals(position))
				return data[1];
		}
		return "";
	}

	/**
	 * Only codes starting with 'H' have a level: characters 2 and 3, so "HA12" gives "12". Such
	 * codes need at least four characters; an empty code or any other first letter gives "0".
	 */
	public static String getLevel( String code) {
		if( code.equals("") )
			return "0";
		if( code.charAt(0) == 'H' )
			return code.substring(2,4);
		else
			return "0";
	}
	/**
	 * Maps the first letter A, B, D, G, H, L, N, O to "9" through "16" in that order, so "G3"
	 * gives "12"; other letters and the empty string give "".
	 */
	public static String getLevelSales( String code) {
		if( code.length() >= 1 ){
			String c = code.substring(0,1);
			if( c.equals("A") ){
				return "9";
			}else if( c.equals("B") ){
				return "10";
			}else if( c.equals("D") ){
				return "11";
			}else if( c.equals("G") ){
				return "12";
			}else if( c.equals("H") ){
				return "13";
			}else if( c.equals("L") ){
				return "14";
			}else if( c.equals("N") ){
				return "15";
			}else if( c.equals("O") ){
				return "16";
			}
		}else{
			return "";
		}
		return "";
	}

	/**
	 * Fills the cache with all positions, but only when nothing has filled it yet.
	 */
	public static void checkPosition() {
		if (vPosition == null)
			vPosition = searchPosition();
	}
	public static void checkPositionGrade() {
		if (vPosition == null)
			vPosition = searchPosition("",  "A", "G" );
	}
}
