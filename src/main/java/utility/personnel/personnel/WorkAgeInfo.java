/*
 * Computes an employee's length of service as a "year:month:day" string, from a hire date to a
 * current date, using ZDate.calculateDate. For IDs found in EXCEPT, it then subtracts a fixed
 * period taken from FIX_WORK_AGE, borrowing between fields. The text variants format the three
 * fields through ZDate.getTextCalculateDate.
 */
package utility.personnel.personnel;

import manit.M;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZDate;
import utility.personnel.support.ZString;
import utility.support.DateInfo;

public class WorkAgeInfo {

	/**
	 * Each row holds an employee ID and two dates. The span between the dates, computed by
	 * ZDate.calculateDate, is the period removed from that employee's work age.
	 */
	public static String [][] FIX_WORK_AGE = {
		{"9005725","25570601","25581102"},
	};
	
	public static String EXCEPT = "9005725,";  
	public static String MONTH = "12";
	public static String DAY =   "30";
	
	public static boolean isCalWorkAge(String id) {
		// This is a substring test: it is true when id appears anywhere inside EXCEPT. It is also
		// true for an empty id, since indexOf("") returns 0.
		if (EXCEPT.indexOf(id) > -1) return true;
		return false;
	}
		
	public static String getWorkAge(String key) {
		String workage = "0:0:0";
		// A key of any length other than 7 gives "0:0:0" without a lookup.
		if (key.length() == 7) {
			workage = getWorkAgeByPerson(key);
		} else {
			workage = "0:0:0";
		}
		return workage;	
	}

	public static String getWorkAgeByPerson(String id) {
		String workage = "0:0:0";
		String xs[] = EmployeeInfo.getEmployeeDate(id);
		if (xs == null) {
			return workage;
		}
		// Element 6 of the employee date record is used as the hire date. A missing record gives
		// "0:0:0".
		return getWorkAgeByPerson(id,xs[6]);
	}
	
	public static String getWorkAgeByPerson(String id, String hdate) {
		// Measures the work age up to today's system date.
		return getWorkAgeByPerson(id,hdate,DateInfo.sysDate());
	}
	
	public static String getWorkAgeByPerson(String id, String hdate, String cdate) {
		String workage = ZDate.calculateDate(hdate,cdate);
		workage = cutOffWorkAge(id,workage);
		return workage;
	}
	
	public static String cutOffWorkAge(String id, String workage) {
		if (!isCalWorkAge(id)) {
			return workage;
		}
		String cutoff = getCutOffDate(id);
		workage = cutoff(workage,cutoff);
		return workage;
	}
	
	public static String getCutOffDate(String id) {
		// An ID that is in EXCEPT but not in FIX_WORK_AGE keeps "0:0:0", so cutoff subtracts
		// nothing.
		String cutoff = "0:0:0";
		for (int i = 0; i < FIX_WORK_AGE.length; i++) {
			if (id.equals(FIX_WORK_AGE[i][0])) {
				cutoff = ZDate.calculateDate(FIX_WORK_AGE[i][1],FIX_WORK_AGE[i][2]);  
				break;
			}
		}
		return cutoff;
	}
	
	// subtracts the cut-off period from the work age, field by field (year:month:day)
	public static String cutoff(String workage, String cutoff) {
		System.out.println("CUT OFF WORK AGE");
		String [] y = workage.split(":");
		ZArray.show(y);
		String [] fd = cutoff.split(":"); // fix work date
		ZArray.show(fd);
		// Works from days (index 2) up to years, borrowing. A short day field gains DAY (30) and
		// costs one month, and a short month field gains MONTH (12) and costs one year. For
		// example, 5:2:10 minus 1:3:20 gives 3:10:20. A year field below the cut-off's years gives
		// 0:0:0.
		for (int i = 2; i >= 0; i--) {
			if (M.cmps(y[i],fd[i]) < 0) {
				if (i == 0) return "0:0:0";
				y[i] = M.addnum(y[i],(i==2)?DAY:MONTH);
				y[i-1] = M.subnum(y[i-1],"1");
			}
			y[i] = M.subnum(y[i],fd[i]);
		}
		workage = ZString.newString(y,":");
		return workage;
	}
	
	public static String getYearWork(String id, String hdate, String cdate) {
		String workage = getWorkAgeByPerson(id,hdate,cdate);
		String [] zw = workage.split(":");
		// Returns only the year field of the work age, after the cut-off has been applied.
		return zw[0];
	}
	
	public static String getTextWorkAge(String id) {
		String workage = getWorkAgeByPerson(id);
		String[] ys = workage.split(":");
		return ZDate.getTextCalculateDate(ys[0],ys[1],ys[2]);
	}
	public static String getTextWorkAge(String id, String hdate) {
		String workage = getWorkAgeByPerson(id,hdate);
		String[] ys = workage.split(":");
		return ZDate.getTextCalculateDate(ys[0],ys[1],ys[2]);
	}
}
