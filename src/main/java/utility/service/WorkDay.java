package utility.service;

import manit.M;

import utility.support.DateInfo;

public class WorkDay {
	/**
		provide date and number of day.  
		Function will calculate output Date.
		It moves forward (number of days + 1) working days from date,
		skipping every day that is a holiday in tableHoliday.
	*/
	public static String workDay(String date, String days, String tableHoliday) {
		String outputDate = date;
		int numDay = M.ctoi(days);

		for (int i=0; i < (numDay+1); i++) {
			outputDate = M.nextdate(outputDate, 1);
			// Each outer step lands on a day that tableHoliday does not mark as a holiday.
			while(DateInfo.isHoliday(outputDate, tableHoliday))
				outputDate = M.nextdate(outputDate, 1);
		}
		return outputDate;
	}

	/**
		Add numberPeriod hours or minutes to outputTime (HHMMSS).
	*/
	public static String calTime(String timeUnit, String outputTime, String numberPeriod){
		String hour = "00", minute = "00", second = "00";

		hour = outputTime.substring(0, 2);
		minute = outputTime.substring(2, 4);
		second = outputTime.substring(4);
		switch(timeUnit.charAt(0)){
			case 'H':	// hour
				hour = M.addnum(hour, numberPeriod);			
				break;
			case 'M':
				minute = M.addnum(minute, numberPeriod);
				while(M.cmps(minute, "60") >= 0){
					minute = M.subnum(minute, "60");
					hour = M.inc(hour);
				}
				break;	
		}
		// setlen pads each part to two characters. An hour past 23 is kept as is and does not move
		// the date.
		return M.setlen(hour, 2)+M.setlen(minute, 2)+M.setlen(second, 2);
	}

	/**
		workdate ex 01 09 2000
		startTime ex 12 00 00
		timeUnit = time unit ex Day, Hour, Minute
		numberPeriod = Number of period add
	*/
	public static String[] calOutPutDateOutPutTime(String workDate, 
	                                                String startTime, String timeUnit, 
	                                                String numberPeriod, String tableHoliday) {	                                               
		//return outPutDate and outPutTime
		//find output date ...........................
		String outPutDate[] = new String[2];
		outPutDate[0] = workDate;
		outPutDate[1] = startTime;

		// D changes only the date, while H and M change only the time. Any other unit returns both
		// inputs unchanged.
		switch(timeUnit.charAt(0)) {
			case 'D':	//Day
				outPutDate[0] = workDay(workDate, numberPeriod, tableHoliday);
				break;
			case 'H':	//Hour
			case 'M':	//Minute
				outPutDate[1] = calTime(timeUnit, startTime, numberPeriod);			
				break;
		}
		return outPutDate;
	}

	/**
		Convert to string show on Authorize Client
	*/
	public static String showAuthorizedTime(String limitNoninterval, String limitUnit) {
		String limitTime = "", time = "";
		
		// Drops one leading zero, so "05" shows as "5" and "12" stays "12".
		if (limitNoninterval.charAt(0) == '0')
			limitTime = limitNoninterval.substring(1, 2);
		else
			limitTime = limitNoninterval;

		time = limitTime+" ";
		switch(limitUnit.charAt(0)) {
			case 'D':
				return time + M.stou("\u00c7\u00d1\u00b9");
			case 'H':
				return time + M.stou("\u00aa\u00d1\u00e8\u00c7\u00e2\u00c1\u00a7");
			case 'M':
				return time + M.stou("\u00b9\u00d2\u00b7\u00d5");
			// An unknown unit gives an empty string, not the bare number.
			default:
				return "";
		}		
	}
}
