/*
 * Works with dates held as eight-digit strings: diffMonth counts calendar months between two
 * yyyyMMdd dates, fmDate picks one of two conversions between a 543-offset four-digit year and a
 * two-digit year, and isDate checks a date whose year carries that offset.
 */
package utility.account;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import manit.M;

public class CalCalendar {
	/**
	 * Parsing is lenient, so 20230231 rolls into March, and day of month is ignored: 20230131 to
	 * 20240301 gives 12 + 2 - 0 = 14, and a second date earlier than the first gives a negative
	 * count.
	 */
	public static int diffMonth(String str1N,String str2N){
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date str1 = null;
		Date str2 = null;
		try{
			str1 = sdf.parse(str1N);
			str2 = sdf.parse(str2N);
		}
		catch(ParseException pe) {
			throw new IllegalArgumentException("Unable to parse " + str1N + " or " + str2N, pe);
		}   
		java.util.Calendar date1 = new java.util.GregorianCalendar();
		date1.setTime(str1);
		java.util.Calendar date2 = new java.util.GregorianCalendar();
		date2.setTime(str2);
	
		int mt1 = date1.get(java.util.Calendar.MONTH); 
		int yr1 = date1.get(java.util.Calendar.YEAR);  
		int mt2 = date2.get(java.util.Calendar.MONTH);
		int yr2 = date2.get(java.util.Calendar.YEAR);
		int month = (yr2 - yr1)*12 + mt2 - mt1 ;
		return(month);
	}	
	
	/**
	 * Any pot other than 1 or 2 returns an empty string.
	 */
	public static String fmDate(String date,int pot){
		String result="";
		if(pot==1){
			result=formatOne(date);
		}
		else if(pot==2){
			result=formatTwo(date);
		}
		return (result);
	}
	/**
	 * Reads the year from offset 6, the month from 3 to 5 and the day from 0 to 1, prefixes the
	 * year with 20 and passes it through M.addnum with 543.
	 */
	public static String formatOne(String date){
		
		String result = "20"+date.substring(6);
		result = M.addnum(result,"543");
		return(result+date.substring(3,5)+date.substring(0,2));
	}
	
	public static String formatTwo(String date){

		String result=M.subnum(date.substring(0,4),"543").substring(2,4);
		return(result+date.substring(4,6)+date.substring(6));
	}
	/**
	 * Only pot 1 is recognised; every other value reports false.
	 */
	public static boolean isDate(String date,int pot){
	
		if(pot==1)
		{
			
			return(isYYYYMMDDinBE(date));
		}
		else
			return(false);
		
	}
	public static boolean isYYYYMMDDinBE(String Date) 
	{
		
		try{
			DateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			// Strict parsing rejects impossible dates such as a 31st of February. The year is
			// judged as its Gregorian year, 543 less.
			sdf.setLenient(false);
			sdf.parse((Integer.parseInt(Date.substring(0,4)) - 543) + Date.substring(4));
			return true;
		}
		catch(ParseException e)
		{ 
			return false;
			
		}   
		catch(NumberFormatException e)
		{
			return false;
		}
		catch(StringIndexOutOfBoundsException e)
		{
			return false;
		}
		
	}
	
}
