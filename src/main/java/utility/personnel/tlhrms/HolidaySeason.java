/*
 * Tells whether a YYYYMMDD date string falls on 31 December, 1 January or 13 to 15 April, using
 * its month-day characters.
 */
package utility.personnel.tlhrms;

public class HolidaySeason {
	
	public static boolean isHolidaySeason(String date){
		boolean isHoliday = false;
		
		String MMDD  = date.substring(4, 8);
		if(MMDD.equals("1231") || MMDD.equals("0101") || MMDD.equals("0413") || MMDD.equals("0414") || MMDD.equals("0415"))   isHoliday = true; 		
		return isHoliday;
	}

}
