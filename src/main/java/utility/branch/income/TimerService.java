package utility.branch.income;

import java.text.SimpleDateFormat;

/**
This class {@link TimerService} computes the elapsed time
between two HHmmss times for tracking running time.
*/
public class TimerService {
	/**
	 * Created on first use and then shared by all calls.
	 */
	private static SimpleDateFormat format;

	/**
	This method returns the elapsed time as a string of hours,
	minutes and seconds for tracking running time.
	*/
	
	public static String getTimerString(String beginTime,String nowTime) {
		String time;
		String[] timer=getTimer(beginTime,nowTime);
		time=timer[0]+" hours  "+timer[1]+" minutes  "+timer[2]+" seconds";
		return time;
	}
	/**
	This method returns the elapsed time as an array of
	hours, minutes and seconds for tracking running time.
	*/
	
	public static synchronized String[] getTimer(String beginTime,String nowTime) {
		String[] timer=new String[3];
		try {
			if (format==null) format=new SimpleDateFormat("HHmmss");
 			// Both times are parsed as HHmmss on the same day. For example, "093000" to "104512"
 			// gives 4512 seconds, which is 1 hour 15 minutes 12 seconds. If nowTime is earlier
 			// than beginTime, the parts come out negative.
 			long differenceInMillis=format.parse(nowTime).getTime()-format.parse(beginTime).getTime();
 			int differenceInSeconds=(int)(differenceInMillis/1000);
 			int remainder;
			int hours=differenceInSeconds/3600;
			remainder=differenceInSeconds-(hours*3600);
			int min=remainder/60;
			remainder=remainder-min*60;
			int sec=remainder;
			timer=new String[]{Integer.toString(hours),Integer.toString(min),Integer.toString(sec)};
		}
		catch(Exception e) {
			e.printStackTrace();
			// Unparsable input is reported as zero elapsed time instead of being thrown.
			timer=new String[]{"0","0","0"};
		}
		return timer;
	}

}
