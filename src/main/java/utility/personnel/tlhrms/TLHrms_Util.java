/*
 * Helpers for the HR module's Swing screens: Buddhist-era date conversion and arithmetic, time
 * formatting, message and confirm dialogs whose text passes through M.stou, button icon setup, and
 * choosing an email gateway URL by environment. Dates are yyyyMMdd strings with the Gregorian year
 * plus 543. nextDay, nextMonth and nextYear all go through nextDate, which converts to a
 * GregorianCalendar and back. getGateWayEmailHTTP calls getEnvironmentWS, which checks each local
 * IP address with checkEnvironmentWS.
 */
package utility.personnel.tlhrms;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import manit.M;
import manit.Mdialog;
import manit.Mframe;

import personnel.tlhrms.TLHrmsFnc;

public class TLHrms_Util {
	
	public static String 	SEARCH_SERVER				= "searchsales"; 
	public static String 	BL_SERVER				= "blsales"; 
	public static String 	DATABASE_SERVER				= "searchpersonnel";  
	public static String 	DATABASE_NAME				= "tlhrms";
	public static boolean  REMOTE = false; 

	public static String 	TABLE_LABELNAME				= "labelName";
	public static String 	CLASS_LABELNAME				= "rte.bl.personnel.tlhrms.TableLabelName";
	
	/**
	 * Reads a date laid out as yyyy-MM-dd, taking characters 0 to 3, 5 to 6 and 8 to 9. It returns
	 * the year passed through M.addnum with "543", followed by month and day, with the separators
	 * dropped. Null, the text "null", or fewer than 10 characters give "00000000".
	 */
	public static String unFormat(String dd){
		if(dd==null)
			return "00000000"; 
		if(dd.equals("null"))
			return "00000000";
		if(dd.length()<10)
			return "00000000";
		return M.addnum(dd.substring(0,4), "543") + dd.substring(5,7) + dd.substring(8,10) ;
	}

	/**
	 * Turns HHmmss into HH:mm:ss, so "093015" becomes "09:30:15". Shorter strings come back
	 * unchanged, and characters after the sixth are dropped.
	 */
	public static String formatTime(String time){  
		//เวลา กลับ เป็น นาที วินาที
		if(time.length()<6)
			return time;
		return time.substring(0,2) + ":" +time.substring(2,4)+ ":" + time.substring(4,6);
	}
 

	public static String nextDay(String date,int aDay){
		return TLHrms_Util.nextDate(date , Calendar.DATE , aDay);
	}
	
	public static String nextMonth(String date,int aMonth){
		return TLHrms_Util.nextDate(date , Calendar.MONTH , aMonth);
	}
	
	public static String nextYear(String date,int aYear){
		return TLHrms_Util.nextDate(date , Calendar.YEAR , aYear);
	}
	
	/**
	 * Input is Buddhist-era yyyyMMdd. For example, "25670131" becomes 2024, month index 0, day 31,
	 * since Calendar months start at 0. Adding one month gives 29 February 2024, because Calendar
	 * clamps the day, and the year is written back as 2567. Negative values move backwards. Month
	 * and day go through M.setlen with width 2, and non-digit input throws NumberFormatException.
	 */
	private static String nextDate(String date,int calendar_field,int next_value){
		int y =  Integer.parseInt(date.substring(0,4)) - 543;
		int m =  Integer.parseInt(date.substring(4,6)) - 1;
		int d =  Integer.parseInt(date.substring(6));
		
		Calendar dt = new GregorianCalendar(y, m, d);
		dt.add(calendar_field, next_value);
		y = dt.get(Calendar.YEAR) + 543;
		m = dt.get(Calendar.MONTH) + 1;
		d = dt.get(Calendar.DAY_OF_MONTH);
		String dd = String.valueOf(y);
		dd += M.setlen(String.valueOf(m), 2);
		dd += M.setlen(String.valueOf(d), 2);
		return dd;
	}
	
	
	
	public static void showMessageDialog(Mframe view, String s){
		JOptionPane.showMessageDialog(view,M.stou(s));
	}
	
	/**
	 * This variant and the information variants pass null as the parent, not view, so these
	 * dialogs are not placed relative to the caller's window.
	 */
	public static void showMessageDialogError(Mframe view, String s, String head){
		JOptionPane.showMessageDialog(null, M.stou(s), M.stou(head), JOptionPane.ERROR_MESSAGE);
	}

	public static void showMessageDialogINFORMATION(Mframe view, String s, String head){
		JOptionPane.showMessageDialog(null, M.stou(s), M.stou(head), JOptionPane.INFORMATION_MESSAGE);
	}
	
	public static void showMessageDialog(Mdialog view, String s){
		JOptionPane.showMessageDialog(view,M.stou(s));
	}
	
	/**
	 * Clears the text so only the icon shows. The label moves into the tooltip, and the icon file
	 * path is TLHrmsFnc.images followed by imageName.
	 */
	public static void setButtonImage(JButton bt , String imageName , String text){
		bt.setText("");
		bt.setToolTipText(M.stou(text));
		bt.setIcon(new ImageIcon(TLHrmsFnc.images + imageName));
	}

	public static void showMessageDialogError(Mdialog view, String s, String head){
		JOptionPane.showMessageDialog(null, M.stou(s), M.stou(head), JOptionPane.ERROR_MESSAGE);
	}

	public static void showMessageDialogINFORMATION(Mdialog view, String s, String head){
		JOptionPane.showMessageDialog(null, M.stou(s), M.stou(head), JOptionPane.INFORMATION_MESSAGE);
	}
	
	/**
	 * With OK_CANCEL_OPTION, OK returns OK_OPTION, which has the same value (0) as YES_OPTION, so
	 * OK gives true. Cancel or closing the dialog gives false.
	 */
	public static boolean showConfirmDialog(Mframe view,String head ,String detail){
		if (JOptionPane.showConfirmDialog(view,M.stou(detail), M.stou(head), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.YES_OPTION){
			return true;
		}
		return false;
	}
	
	public static boolean showConfirmDialog(Mdialog view,String head ,String detail){
		if (JOptionPane.showConfirmDialog(view,M.stou(detail), M.stou(head), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.YES_OPTION){
			return true;
		}
		return false;
	}
	
	/**
	 * Walks every interface and address in enumeration order, printing each address. It returns
	 * the first environment name checkEnvironmentWS recognises, or "" if none match. Listing the
	 * interfaces can throw SocketException.
	 */
	public static String getEnvironmentWS() throws SocketException {
		String myIP = "";
		String enviroment = "";

		Enumeration<?> e = NetworkInterface.getNetworkInterfaces();
		while (e.hasMoreElements()) {
			NetworkInterface n = (NetworkInterface) e.nextElement();
			Enumeration<?> ee = n.getInetAddresses();
			while (ee.hasMoreElements()) {
				InetAddress ip = (InetAddress) ee.nextElement();
				myIP = ip.getHostAddress();
				System.out.println("ip : " + myIP);
				enviroment = checkEnvironmentWS(myIP);
				if (enviroment.trim().length() > 0)
					return enviroment;
			}
		}
		return "";
	}
	
	/**
	 * Maps four fixed host addresses to environment names; only "local", "dev", "uat", "pro" or ""
	 * can come out.
	 */
	private static String checkEnvironmentWS(String ip) {
		if (ip.trim().equals("203.0.113.10"))
			return "local";
		if (ip.trim().equals("203.0.113.11"))
			return "dev";
		if (ip.trim().equals("203.0.113.12"))
			return "uat";
		if (ip.trim().equals("203.0.113.13"))
			return "pro";
		return "";
	}
	
	/**
	 * Picks the property key by environment, with local sharing the DEV key. An unmatched
	 * environment returns "", and a key absent from properties returns null.
	 */
	public static String getGateWayEmailHTTP(Properties properties) throws Exception {
		String enviroment = getEnvironmentWS();
		if (enviroment.trim().equals("local"))
			return properties.getProperty("CSV_GATEWAY_HTTP_DEV");
		if (enviroment.trim().equals("dev"))
			return properties.getProperty("CSV_GATEWAY_HTTP_DEV");
		if (enviroment.trim().equals("sit"))
			return properties.getProperty("CSV_GATEWAY_HTTP_SIT");
		if (enviroment.trim().equals("uat"))
			return properties.getProperty("CSV_GATEWAY_HTTP_UAT");
		if (enviroment.trim().equals("pre"))
			return properties.getProperty("CSV_GATEWAY_HTTP_PRE");
		if (enviroment.trim().equals("pro"))
			return properties.getProperty("CSV_GATEWAY_HTTP_PRO");
		return "";
	}
}
