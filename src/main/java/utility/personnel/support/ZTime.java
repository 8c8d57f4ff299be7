/*
 * Time helpers over HHMM strings and minute counts: addTime and subTime convert HHMM to minutes
 * with getMinute, combine values through manit.M, and convert back with getHHMM when k is 1. The
 * four-argument subTime crosses dates by stepping days with ZDate.nextDay and adding 1440 minutes
 * per day.
 */
package utility.personnel.support;

import utility.support.DateInfo;

public class ZTime {
	public static String sysTime(){
		return DateInfo.sysTime(4);
	}
	public static boolean timeok(String t){
		// "0" is accepted outright; otherwise, after setlen to 4, the first two characters must
		// compare within 0–23 and the last two within 0–59.
		if(manit.M.cmps(t,"0")==0) return true;
		t = manit.M.setlen(t, 4);
		String[] s = {t.substring(0,2), t.substring(2)};
		if (!((manit.M.cmps(s[0],"0")>=0)&&(manit.M.cmps(s[0],"23")<=0))) return false;
		if (!((manit.M.cmps(s[1],"0")>=0)&&(manit.M.cmps(s[1],"59")<=0))) return false;
		return true;
	}
	public static String unformatTime(String t){
		return DateInfo.unformatTime(t);
	}
	public static String formatTime(String t){
		return formatTime(t.length(),t);
	}
	public static String formatTime(int k, String t){
		// formatTime(t) passes t's own length as k, so "0930" gives "09:30" and "093015" gives
		// "09:30:15"; with k 6 a four-character t gets "00" seconds, and other k return t
		// unchanged.
		if(t.equals("") || (t.length()==0)) t = "000000";
		if(k==4) return t.substring(0,2) + ":" + t.substring(2,4);
		else if(k==6){
			if(t.length()==4) t = t + "00";
			return t.substring(0,2) + ":" + t.substring(2,4) + ":" + t.substring(4,6);
		}
		else return t;
	}
	public static String addTime(String a, String b){
		return addTime(1, 1, a,b);
	}
	// i: 1 both HHMM, 2 a HHMM and b minutes, 3 both minutes, 4 a minutes and b HHMM
	// k: 1 returns HHMM, otherwise minutes
	public static String addTime(int i, int k, String a, String b){ 
		String minutes = "0";
		if(i==1) minutes = manit.M.addnum(getMinute(a), getMinute(b));
		else if(i==2) minutes = manit.M.addnum(getMinute(a), b);
		else if(i==3) minutes = manit.M.addnum(a, b);
		else if(i==4) minutes = manit.M.addnum(a, getMinute(b));
		if(k==1) return getHHMM(minutes);
		return minutes;
	}
	public static String subTime(String a, String b){
		// The result is b minus a, in minutes.
		return subTime(1, 2, a,b);
	}
	public static String subTime(int i, int k, String a, String b){
		String minutes = "0";
		if(i==1) minutes = manit.M.subnum(getMinute(b), getMinute(a));
		else if(i==2) minutes = manit.M.subnum(b, getMinute(a));
		else if(i==3) minutes = manit.M.subnum(b, a);
		else if(i==4) minutes = manit.M.subnum(getMinute(b), a);
		if(k==1) return getHHMM(minutes);
		return minutes;
	}
	
	// minutes from time a on date da to time b on date db
	public static String subTime(String da, String a, String db, String b){ 
		String minutes = "0";
		if(da.equals(db)) return subTime(a,b);
		else{
			int k = 0;
			String dt = da; 
			// Counts days by stepping da until it no longer compares below db; one day apart with
			// a "2300" and b "0100" gives 1440 + 60 − 1380 = 120.
			while(manit.M.cmps(dt,db)<0){
				k++;
				dt = ZDate.nextDay(dt, 1);
			}
			minutes = manit.M.addnum(manit.M.multiply("1440",String.valueOf(k),0), getMinute(b));
			return manit.M.subnum(minutes,getMinute(a));
		}
	}
	
	public static String getMinute(String t){ // HHMM
		// "0130" gives 1 × 60 + 30 = 90.
		return manit.M.itoc(manit.M.ctoi(t.substring(0,2))*60 
				+ manit.M.ctoi(t.substring(2)));
	}
	public static String getHHMM(String t){
		int i = Integer.parseInt(t);
		// 90 gives hours "1" and minutes "30" before each is set to width 2.
		String ho = ZTime.getInteger(String.valueOf(i/60));
		String mo = String.valueOf(i%60);
		ho = manit.M.setlen(ho,2);
		mo = manit.M.setlen(mo,2);
		return ho + mo;
	}
	
	public static String getInteger(String s){
		int k = s.indexOf(".");
		if(k==0) return "0";
		if(k>0) return s.substring(0,k);
		return s;
	}
	public static String getIntegerIncrease(String s){
		String integer = ZTime.getInteger(s);
		int k = s.indexOf(".");
		// Adds one only when the fractional digits compare above "0", so "2.5" becomes "2" plus
		// "1".
		if((k>=0)&&(manit.M.cmps(s.substring(k+1), "0")>0))
			integer = manit.M.addnum(integer,"1");
		return integer;
	}

}
