package utility.leave;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class LeaveUtil {
	public static String DATABASE_NAME = "cleave";
	public static String SEARCH_SERVER= "searchpersonnel" ;
	public static String RPT_SERVER= "rptpersonnel";

	/**
	 * Each row pairs a three-digit code with two comma-separated code lists, and the second list
	 * may be empty. Codes are not unique, since 846 appears twice with the same lists.
	 */
	public static String bshift[][] = 
		new String[][]{  {"812","M1","M2"}
					    ,{"813","M5","M6"}
					    ,{"814","M3,P8","M4"} 
					    ,{"815","M7,M8","M9"}
					    ,{"816","N1,N3","N2"}
					    ,{"817","N4,N6","N5"}
					    ,{"818","N7,N9,O1","N8,O2"}
					    ,{"819","P1,P3","P2,P4"}
					    ,{"820","O3,O5","O4,O6"}
					    ,{"821","P5,P7","P6"}
					    ,{"822","Q1,Q3","Q2"}
					    ,{"823","Q4","Q5"}
					    ,{"824","Q6,Q8,R1","Q7,R2"}
					    ,{"825","R3","R4"}
					    ,{"826","R5,R7","R6"}
					    ,{"827","S1,S3","S2"}
					    ,{"828","S4,S6,S7","S5,S8"}
					    ,{"829","T1,T3","T2,T4"}
					    ,{"830","T5,T7","T6"}
					    ,{"831","T8","T9"}
					    ,{"832","U1,U3,U4","U2,U5"}
					    ,{"833","W1,W3","W2"}
					    ,{"834","U6,U8,U9","U7,V1"}
					    ,{"835","V2,V4","V3,V5"}
					    ,{"836","V6,V8","V7,V9"}
					    ,{"837","W4,W6,W7","W5,W8"}
					    ,{"838","W9",""}
					    ,{"839","Z1,Z3","Z2,Z4"}
					    ,{"840","Z5,Z7,Z8","Z6,Z9"}
					    ,{"841","X1,X3,X4","X2,X5"}
					    ,{"842","X6,X8","X7"}
					    ,{"843","Y1,Y3,Y4,X0,X9","Y2,Y5"}
					    ,{"844","Y6,Y8","Y7,Y9"}
					    ,{"845","H0,H1,H3","H2,H4"}
					    ,{"846","H5,H7","H6,H8"}
					    ,{"846","H5,H7","H6,H8"}
					    ,{"847","G0,G2,G3","G1,G4"}
					    ,{"848","AA","AB"}
					    ,{"849","AC","AD"}
					    ,{"850","AE",""}
					    ,{"851","AF,AH,AQ,AR","AG,AI"}
					    ,{"852","AJ",""}
					    ,{"853","AK",""}
					    ,{"854","AL,AN,AO","AM,AP"}
					      };
	/**
	 * Codes checked by isMetroBranch; a match makes getOrgType return M.
	 */
	private static String metro[]= {"007","012","017","281","282","571","591",
		"987","994","998","573"};
	public static String[] getWorkHour(String orgType,boolean saturday) {
		String time[]=new String[2];
		if("IRH".indexOf(orgType)>=0) {
			time[0]="0830";
			time[1]="1630";
			if(orgType.equals("H")) {
				time[1]="1700";
			}
		}
		else {
			time[0]="0900";
			time[1]="1700";
		}
		if(saturday) {
			if(!orgType.equals("H")) {
				time[1]="1200";
			}
			else {
				time[0]="";
				time[1]="";
			}
		}
 		return time;
	}
	
	/**
	 * Day 1, the same value isSunday tests for, returns two blanks without looking at the branch;
	 * day 7 is passed on as Saturday.
	 */
	public static String[] getWorkTime(String branch,String date){
		int day = DateInfo.dayOfWeek(date);
		if(day==1){
			return new String[]{"",""};
		}
		boolean bsaturday=false;
		if(day==7)bsaturday=true;
		return getWorkHour(getOrgType(branch),bsaturday);
	}
	
	public static int getWorkMinuteForday(String orgType,boolean saturday) {
		int minute=0;
		if(saturday) {
			if(orgType.equals("M")) {
				minute=180;
			}
			else if("IR".indexOf(orgType)>=0) {
				minute=210;
			}
		}
		else {
			if(orgType.equals("H")) {
				minute=450;
			}
			else {
				minute=420;
			}
		}
		return minute;
	}
	
	/**
   * ตรวจสอบสาขาว่าอยู่ในเขตกรุงเทพ/ปริมณฑล
   */
	public static boolean isMetroBranch(String branch) {
		for (int i = 0; i<metro.length; i++) {
			if (branch.trim().equals(metro[i]))
				return true;
		}
		return false;
	}

  /**
   * Order matters: the length test runs first and on the untrimmed code. A padded value longer
   * than three characters is therefore H, even when its trimmed code is in metro.
   */
  public static String getOrgType(String branch){
  	if(branch.length()>3) return "H";
  	if(LeaveUtil.isMetroBranch(branch)) return "M";
  	if(LeaveUtil.issalamBranch(branch)) return "I";
  	return "R";
  }
  public static String getBtimeType(String branch){
  	if(branch.length()>3) return "h";
  	return "b";
  }
  
  public static boolean issalamBranch(String branch) {
  	// Exact comparison with no trim, unlike isMetroBranch, so padded codes do not match.
  	if(    branch.equals("251")
  	    || branch.equals("252")
  	    || branch.equals("311")
  	    || branch.equals("312")
  	    || branch.equals("441")
  	    || branch.equals("442")
  	    || branch.equals("551")
  	    || branch.equals("554")
  	    || branch.equals("555")
  	    || branch.equals("553")
  	    || branch.equals("552")
  	    || branch.equals("558")
  	    || branch.equals("561")
  	  ) {
  		return true;
  	}
  	return false;
  }
  
  /**
   * ตรวจสอบว่าเป็นวันเสาร์หรือไม่
   */
  public static boolean isSaturday(String date) {
  int day =  DateInfo.dayOfWeek(date);
		if(day==7) {
			return true;
		}
		return false;
  }
  /**
   * ตรวจสอบว่าเป็นวันอาทิตย์หรือไม่
   */
  public static boolean isSunday(String date) {
    int day =  DateInfo.dayOfWeek(date);
    	if(day==1) {
    		return true;
    	}
    	return false;
    }
  
  
  /**
   * แปลงจำนวนนาทีเป็น วัน/ชั่วโมง/นาที (เต็มวันทำงาน = 1 วัน)
   */
  public static String[] getTimeInWorkDay(String time,String orgType,boolean saturday) {
  	// Counts as a whole day only when time is exactly the text M.itoc gives for the day's minutes.
  	// Anything else, even more than a day, becomes {0, hours, minutes}: for R on a weekday, "420"
  	// gives {1,0,0} and "130" gives {0,2,10}.
  	if(time.equals(M.itoc(getWorkMinuteForday(orgType,saturday)))){
  		return new String[]{"1","0","0"};
  	}else{
	  	int hour_day = M.ctoi(time)/60;
	  	int minute_day = M.ctoi(time)%60;
	  	return new String[]{"0",M.itoc(hour_day),M.itoc(minute_day)};
  	}  
  }
	  
  /**
   * บวกเวลาเข้ากับผลรวม วัน/ชั่วโมง/นาที (ทดชั่วโมงเป็นวันตามชั่วโมงทำงานต่อวัน)
   */
  public static String[] addTime(String[] inputTime,String time,String orgType,boolean saturday){
  	// Hours and minutes carry into a day at the daily work time, 7 hours or 7 hours 30 minutes for H. For example, {0,6,50} plus
  	// "20" gives 70 minutes, which becomes 10 with a carry; 7 hours then carries too, so the
  	// result is {1,0,10}.
  	int dayMinute = getWorkMinuteForday(orgType,false);
  	// This offset uses the real saturday flag while the carry below always uses the weekday
  	// length. On a Saturday, then, only exactly 180 (M) or 210 (I, R) minutes counts as a whole
  	// day.
  	String[] time_offset = getTimeInWorkDay(time,orgType,saturday);
  	String m_carry="0",h_carry="0";
  	String m = M.addnum(inputTime[2],time_offset[2]);
    if(M.cmps(m,"60")>=0) {
    	m = M.subnum(m,"60");
    	m_carry="1";
    }
    String h = M.addnum(M.addnum(inputTime[1],time_offset[1]),m_carry);
    int total = M.ctoi(h)*60+M.ctoi(m);
    // At most one day is carried; a total of two working days or more leaves the rest in h.
    if(total>=dayMinute) {
    	total -= dayMinute;
    	h = M.itoc(total/60);
    	m = M.itoc(total%60);
    	h_carry="1";
    }
    String d = M.addnum(M.addnum(inputTime[0],time_offset[0]),h_carry);
    return new String[]{d,h,m};
  }
  /**
   * Adds each part separately with no carry, so minutes can pass 59 and hours can pass a work day.
   */
  public static String[] addTime(String[] time1,String[] time2){
    String hh = M.addnum(time1[0],time2[0]);
  	String h = M.addnum(time1[1],time2[1]);
  	String m = M.addnum(time1[2],time2[2]);
    return new String[]{hh,h,m};
  }
  public static String sysTime() {
  	// Splits the first six characters into pairs joined by colons, e.g. "093015" becomes
  	// "09:30:15".
  	String time = M.systime();
  	return time.substring(0,2) + ":" + time.substring(2, 4) + ":" + time.substring(4, 6);
  }
  private static String day1[] = new String[]{ "31","28","31","30","31","30","31","31","30","31","30","31"};
  private static String day2[] = new String[]{ "31","29","31","30","31","30","31","31","30","31","30","31"};
  /**
   * month must parse to 1–12, or the table lookup throws ArrayIndexOutOfBoundsException.
   */
  public static String getNumDateInMonth(String year,String month) {
  	if(isLeapYear(year))
  		return day2[M.ctoi(month)-1];
  	else 
  		return day1[M.ctoi(month)-1];
  }
  public static boolean isLeapYear(String year) {
  	// year is Buddhist era, so 543 is taken off before the Gregorian rules. For example, 2563
  	// gives 2020, a leap year, while 2643 gives 2100, which is not.
  	int eyear = M.ctoi(year)-543;
  	 if(eyear%400==0) return true;
   if(eyear%4==0) {
   	if(eyear%100!=0)return true;
   }
  	return false;
  }
  
  /**
   * ตรวจสอบวันนักขัตฤกษ์
   */
  public static boolean isHoliday(String date,String branch) throws Exception{
  	
  	Vector vHoliday = new Vector();
  	Object[] pack = {SEARCH_SERVER,DATABASE_NAME, date,branch,"E"};
  	// A status of 0 from the search server means the date is a holiday for the branch, a positive
  	// status means it is not, and a negative status throws with the server's message.
  	Result result = PublicRte.getClientResult(SEARCH_SERVER,"rte.PassageResult",pack);
  	int status = result.status();
  	if(status<0){throw new Exception(String.valueOf(result.value()));}
  	else if(status>0){return false;}
  	return true;
  }
  
  public static String[] getMinute(String time1,String time2){
  	// Both times are HHMM, and the result is time2 minus time1 as {hours, minutes}: 0830 to 1215
  	// gives 225 minutes, {3,45}. A later time1 gives negative parts, so 0900 to 0830 gives
  	// {0,-30}.
  	int m1 = M.ctoi(time1.substring(0,2))*60+M.ctoi(time1.substring(2));
  	int m2 = M.ctoi(time2.substring(0,2))*60+M.ctoi(time2.substring(2));
  	
  	int m=m2-m1;
  	int h =m/60;m=m%60;
  	return new String[]{M.itoc(h),M.itoc(m)};
  	
  }
}//end class
