/*
 * Audit-department helpers that run SQL through a remote RTE service, with executeQuery and
 * executeUpdate, and read single columns from the returned SerializableResultSet. Values put into
 * SQL literals first pass through sqlValue. Employee history dates are moved from Christian to
 * Buddhist years, flattened to yyyymmdd and clipped to a requested period with isIntersectDate and
 * then getIntersectDate. The static vpEmpID and org-code arrays decide priority and sub-sections
 * without a query.
 */
package utility.adc;

import java.util.ArrayList;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class UtilWrec {
	/**
	 * getPriority and getSubSection check this employee ID before anything else, giving grade 9
	 * and the whole org array.
	 */
	public static String vpEmpID = "9004988";
	public static String mainDep = "5100|5200";
	/**
	 * Codes that orgCodeOK accepts and that getSubSection returns for vpEmpID. 5310 and 5320 are
	 * not in it.
	 */
	public static String[] org = {"5100", "5200", "5110", "5130", "5211", "5212", "5220"};
	public static String[] subOrg = {"5110", "5130", "5211", "5212", "5220"};
	public UtilWrec() {
		
	}
	
	// escapes a value placed inside a quoted SQL string literal
	private static String sqlValue(String value) {
		if(value == null) return null;
		// Doubles backslashes and single quotes so the value cannot end the quoted literal, e.g.
		// O'Neil becomes O''Neil. Null stays null.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	public static String getCodeSort(String positionCode) throws Exception {
		SerializableResultSet srs = UtilWrec.executeQuery("SELECT valuePos FROM AuditPosition WHERE positionCode = '"+ sqlValue(positionCode) +"'");
		// executeQuery returns null both on failure and when no row matches, so either case gives
		// "0".
		if(srs == null ) return "0";
		return srs.getString("valuePos");
		
	}
	
	public static int getPriority(String positionCode, String empID) throws Exception {
		if ( empID.compareTo(vpEmpID) == 0) return 9 ;//รองประธาน
		SerializableResultSet srs = UtilWrec.executeQuery("SELECT grade FROM AuditPosition WHERE positionCode = '"+ sqlValue(positionCode) +"'");
		if(srs == null ) return 0;
		return srs.getInt("grade");
	}
	
	public static boolean orgCodeOK(String orgCode){
		for(int i = 0; i< org.length; i++){
			if(orgCode.compareTo(org[i]) == 0) return true;
		}
		return false;
	}
		
	public static String[] getSubSection(String orgCode, String empID){
		// Leaf codes return only themselves. 5100 and 5200 add their child codes. An unknown code
		// gives an empty array, not null.
		if ( vpEmpID.compareTo(empID) == 0) return org; //รองประธาน
		if(orgCode.compareTo("5110") == 0 || orgCode.compareTo("5130") == 0 ||
			orgCode.compareTo("5211") == 0 || orgCode.compareTo("5212") == 0 ||
			orgCode.compareTo("5220") == 0 || orgCode.compareTo("5310") == 0 ||
			orgCode.compareTo("5320") == 0 ){
			String[] x = {orgCode};
			return x;
		}else if ( orgCode.compareTo("5100") == 0 ){ //รองประธานสายตรวจสอบ-1
			String[] x = {orgCode, "5110", "5130"};
			return x;
		}else if ( orgCode.compareTo("5200") == 0 ){ //รองประธานสายตรวจสอบ-2
			String[] x = {orgCode, "5211", "5212", "5220"};
			return x;
		}
		String[] x = {};
		return x;
	}
	
	public static boolean isSpecialist(String positionCode) throws Exception{
		SerializableResultSet srs = UtilWrec.executeQuery("SELECT count(*) as count FROM SpecialistPosition WHERE positionCode = '"+ sqlValue(positionCode) +"'");
		// count(*) always produces one row, so a successful query is never turned into null here.
		return srs.getInt("count") > 0;
	}
	
	public static boolean isHeader(String positionCode) throws Exception{
		SerializableResultSet srs = UtilWrec.executeQuery("SELECT count(*) as count FROM AuditPositionRelate WHERE headOfPos = '"+ sqlValue(positionCode) +"'"); 
		return srs.getInt("count") > 0;
	}
	
	public static boolean hasHistoryEmployee(String empID) throws Exception{
		SerializableResultSet srs = UtilWrec.executeQuery("SELECT COUNT(*) as count FROM HistoryEmployee WHERE empID = '"+ sqlValue(empID) +"'");
		return srs.getInt("count") > 0;
	}
	
	public static ArrayList<String[]> getAdjustedDateRangeWithHistory(String empID, String positioningCode, String startDate, String endDate) throws Exception{
		// An end date that M.itis matches to '0' is replaced by today's system date before
		// comparing.
		String _endDate = M.itis(endDate,'0') ? DateInfo.sysDate() : endDate ;
		ArrayList<String[]> hasHistoryLs = new ArrayList<String[]>(); /**<0>empID <1>startDate <2>endDate*/
		SerializableResultSet srs = UtilWrec.executeQuery("SELECT * FROM HistoryEmployee WHERE empID = '"+ sqlValue(empID) +"' AND orgCode = '"+ sqlValue(positioningCode) +"' AND positionStatus != 'R'");
		boolean isFirst = true;
		// The first pass runs only if the query returned rows and reads the current row. Later
		// passes move on with next().
		while( isFirst ? srs != null : srs.next() ){
			isFirst = false;
			/*	HistoryEmployee
			 	startDate		endDate    
				2555-04-01 	∞   
				*/
			String hisStartDate = srs.getString("startDate");			
			hisStartDate = transfromSQLDateFormADToBD(hisStartDate);
			// Cuts the dashed Buddhist-year date down to yyyymmdd, e.g. 2555-04-01 becomes
			// 25550401, so plain string comparison orders dates correctly.
			String _hisStartDate = hisStartDate.substring(0, 4) + 	hisStartDate.substring(5, 7) + 	hisStartDate.substring(8, 10); //rangeStart in real number use
			
			String hisEndDate = srs.getString("endDate");
			hisEndDate = transfromSQLDateFormADToBD(hisEndDate);
			// A null end date is kept as "00000000", which the intersect methods treat as an open
			// end.
			String _hisEndDate = "00000000";
			if(hisEndDate != null){
				_hisEndDate = hisEndDate.substring(0, 4) + 
							  hisEndDate.substring(5, 7) + 
							  hisEndDate.substring(8, 10); //rengeEnd in real number use
			}
			// Only overlapping periods are added, as {empID, overlap start, overlap end}.
			// Non-overlapping rows are skipped.
			if(isIntersectDate(startDate, _endDate, _hisStartDate, _hisEndDate)){
				String[] intersectData = getIntersectDate(startDate, _endDate, _hisStartDate, _hisEndDate);					
				String iStartDate = intersectData[0];
				String iEndDate = intersectData[1];
				String historyDate[] = { srs.getString("empID"), iStartDate, iEndDate };
				hasHistoryLs.add(historyDate);
			}else{
				System.out.println("continue");
				continue;
			}
		}
		return hasHistoryLs;
	}
	
	public static String getSectionNameENG(String orgCode) throws Exception{
		SerializableResultSet resultSet = UtilWrec.executeQuery(" SELECT engTitle FROM AuditDepartment WHERE orgCode ='"+ sqlValue(orgCode) +"'");
		if(resultSet == null )
			return "";
		return resultSet.getString("engTitle");
	}
	
	public static String getSectionNameTH(String orgCode) throws Exception{
		SerializableResultSet resultSet = UtilWrec.executeQuery(" SELECT orgName FROM AuditDepartment WHERE orgCode ='"+ sqlValue(orgCode) +"'");
		if(resultSet == null )
			return "";
		return resultSet.getString("orgName");
	}
	
	/*
	 เช็คช่วง  A   [          ๐     ]
	ช่วง B  [...........]
	กรณี A อยู่ในช่วง B    A ---->  B  >= 0
	กรณี B อยู่ในช่วง A    B ----> A  >= 0  
	**/
	public static boolean isIntersectDate(String rangeStart, String rengeEnd, String rangeStart1, String rengeEnd1) {
		// Two ranges overlap when each one starts no later than the other ends. An end that M.itis
		// matches to '0' or '9' counts as open. With A 25550101–25551231 and B 25550601–00000000,
		// B is open and 25551231 ≥ 25550601, so the result is true.
		return (M.itis(rengeEnd1,'0') || M.itis(rengeEnd1,'9') || 
				rangeStart.compareTo(rengeEnd1) <= 0) && rengeEnd.compareTo(rangeStart1) >= 0
				|| (M.itis(rengeEnd,'0') || M.itis(rengeEnd,'9') || 
				rangeStart1.compareTo(rengeEnd) <= 0) && rengeEnd1.compareTo(rangeStart) >= 0;
	}
	
	public static String getCurrentOrgCodeInHistory(String empID, String defaultOrg) throws Exception{
		// If several rows have status C or P, the orgCode comes from whichever row the result set
		// is positioned on.
		SerializableResultSet resultSet = UtilWrec.executeQuery("SELECT * FROM `HistoryEmployee` Where empid = '"+ sqlValue(empID) +"' and (positionStatus = 'C' or positionStatus = 'P')");
		if( resultSet == null ) return defaultOrg;
		return resultSet.getString("orgCode");
	}
	
	public static String[] getIntersectDate(String rangeStart, String rengeEnd, String rangeStart1, String rengeEnd1) {
		String intersectStartDate = "";
		String intersectEndDate = "";

		// The overlap starts at the later of the two starts.
		if (rangeStart.compareTo(rangeStart1) < 0){ //else ar A--->B
			intersectStartDate = rangeStart1;
		}else{									//ar A แบ่งช่วง B เป็น 2 ช่วง หรือ เริ่มกันพอดี
			intersectStartDate = rangeStart;
		}
		// An open end on one side gives the other side's end. Otherwise the earlier end wins, e.g.
		// 25551231 against open gives 25551231.
		if ((M.itis(rengeEnd1,'0') || M.itis(rengeEnd1,'9'))){
			intersectEndDate = rengeEnd;
		}else if((M.itis(rengeEnd,'0') || M.itis(rengeEnd,'9'))){
			intersectEndDate = rengeEnd1;
		}else if ( rengeEnd.compareTo(rengeEnd1) < 0 ){ 			//ar A ที่อยู่ร่วม B
			intersectEndDate = rengeEnd;						
		}else{
			intersectEndDate = rengeEnd1;
		}
		String[] temp = { intersectStartDate, intersectEndDate };
		return temp;
	}
	
	public static SerializableResultSet executeQuery(String sql) throws Exception {
		Result result = PublicRte.getResult(PublicRte.isRemote(), "blcunderwrite", "rte.bl.adc.wrec.RteConnectDB",
				new String[] { "executeQuery", sql });

		if (result.status() != 0) {// errors
			System.out.println(result.value().toString());
			return null;
		} else {// executed
			// The service returns an Object array whose first element is the result set. An empty
			// set is reported as null, the same as an error.
			SerializableResultSet resultSet = (SerializableResultSet) ((Object[]) result.value())[0];
			if(resultSet == null ) return null;
			if(resultSet.vector.size() == 0 ) return null;
			return resultSet;
		}
	}
	
	public static String executeUpdate(String sql) throws Exception {
		Result result = PublicRte.getResult(PublicRte.isRemote(), "blcunderwrite","rte.bl.adc.wrec.RteConnectDB",
				new String[] { "executeUpdate", sql });
    	if(result.status() != 0) {// errors
			System.out.println(result.value().toString());
			return null;
		} else {// executed
			// On success the first element of the returned array is passed back as the update's
			// String result. On error null is returned after printing the message.
			String res = (String) ((Object[]) result.value())[0];
			return res;
		}
	}
	
		public static String transfromSQLDateFormADToBD(String sqlDateForm) {
			if(sqlDateForm == null) return null;
			// Expects yyyy-MM-dd, since the year, month and day are cut at fixed positions.
			String year = sqlDateForm.substring(0,4);
			String mounth = sqlDateForm.substring(5,7);
			String day = sqlDateForm.substring(8,10);
			// Years that M.itis matches to '0' or '9' are returned untouched. Other years gain
			// 543, e.g. 2012-04-01 becomes 2555-04-01.
			if(M.itis(year,'0') || M.itis(year,'9')) return sqlDateForm;
			else year = M.addnum(year, "543");
			return year +"-"+ mounth +"-"+ day;
		}
		
		public static String transfromSQLDateFormBDToAD(String sqlDateForm) {
			if(sqlDateForm == null) return null;
			String year = sqlDateForm.substring(0,4);
			String mounth = sqlDateForm.substring(5,7);
			String day = sqlDateForm.substring(8,10);
			if(M.itis(year,'0') || M.itis(year,'9')) return sqlDateForm;
			// The reverse of the AD-to-BD conversion, taking 543 off the year and leaving the same
			// '0' and '9' years unchanged.
			year = M.subnum(year, "543");
			return year +"-"+ mounth +"-"+ day;
		}
}
