/*
 * Central constants for the HR module: package paths for the app, layout and business-logic
 * classes, status codes, the fixed lengths of organization, employee, position, country and
 * overtime codes, and a few lookup lists. The Thai strings in the lists are passed through M.stou.
 * getOrgType uses the organization length constants to classify a code.
 */
package utility.personnel.tlhrms;

import java.util.Vector;

import manit.M;

public class TLHrmsCode {
	public static String 	PATH_APP				= "personnel.tlhrms";
	public static String 	PATH_LAYOUT			= "layout.personnel.tlhrms";
	public static String 	PATH_BL				= "rte.bl.personnel.tlhrms";
	/**
	 * Head-office organization code, four zeros to match ORGANIZE_H_LENGTH; ORGANIZE_H_LOCA is the
	 * three-character form that matches LOCATION_LENGTH.
	 */
	public static String 	ORGANIZE_H			= "0000";
	public static String 	EMP_RESIGN_STATUS	= "9";
	public static String 	EMP_STATUS			= "3";
	public static String 	EMP_CHANGECODE			= "3";
	public static String 	ORGANIZE_H_LOCA			= "000";
	 
	public static int	ORGANIZE_LENGTH		= 4;
	public static int	ORGANIZE_H_LENGTH	= 4;
	public static int	ORGANIZE_B_LENGTH	= 3;
	public static int	JOBDESC_LENGTH		= 4;
	public static int	EMPLOYEE_LENGTH		= 7;
	public static int	LOCATION_LENGTH		= 3;
	public static int	POSITION_MAX_LENGTH	= 5;
	public static int	POSITION_MIN_LENGTH	= 3;
	public static int	POSITIONGROUP_MAX_LENGTH	= 5;
	public static int	POSITIONGROUP_MIN_LENGTH	= 3;
	public static int	JOBSPECTYPE_MAX_LENGTH	= 5;
	public static int	JOBSPECLIST_MAX_LENGTH	= 5;
	public static int	COUNTRY_LENGTH	= 3;
	public static String[] BANK_ASSURANCE = {"2004","2104","2204","2504","2314","2324","2334","2604","2704","2804","2404"};
	public static String[] LOCATION_BKK = {M.stou("กท"),M.stou("นบ"),M.stou("ปท"),M.stou("สป"),M.stou("นฐ"),M.stou("สค")} ;
	
	public static int OT_PAYGROUP_LENGTH = 3;
	public static int OT_LEVELGROUP_LENGTH = 3;
	public static int	OT_TIME_LENGTH		= 3;
	public static int	OT_PROJECT_LENGTH		= 7;
	
	
	
	/**
	 * Builds {code, label} rows: an empty code with the "choose day range" prompt, "0" for the
	 * same day, and "1" for the next day.
	 */
	public static Vector getDataSelectDay() {
		Vector v = new Vector();
		v.add(new String[]{"",M.stou("-- เลือกช่วงวัน --")});
		v.add(new String[]{"0",M.stou("วันเดียวกัน")});
		v.add(new String[]{"1",M.stou("วันถัดไป")});
		return v;
	}
	
	
	/**
	 * Classifies by length alone: four characters give "H", three give "B", and any other length
	 * gives "". For example, "0000" is H and "101" is B. A null code throws.
	 */
	public static String getOrgType(String orgCode){
		String type = "";
		if(orgCode.length() == ORGANIZE_H_LENGTH)
			type = "H";
		else if(orgCode.length() == ORGANIZE_B_LENGTH)
			type = "B";
		return type;
	}

}
