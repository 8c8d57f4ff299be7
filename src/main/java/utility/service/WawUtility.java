/*
 * Helpers for the warn/authorize workflow. They cover period checks by hour and holiday (done
 * locally or through remote RTE calls), sending duty SMS messages to employees found in the
 * wawdate roster, email, time arithmetic and a premium-case test. insertSMS reads the roster
 * first, then picks a phone and text by flag, and forwards the insert request.
 */
package utility.service;

import insure.Insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.mail.PostMan;
import utility.mail.TLMail;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class WawUtility {	

	/**
		เช็คว่า เวลานี้ เป็น Period ของการ Warn หรือ Authorize หรือ ไม่
	*/
	public static boolean isWawPeriod(String serviceDate, String serviceTime){
		// Returns false at 17:00 or later, on day 1, or when WawHoliday.isHoliday reports false;
		// it returns true only for a date that isHoliday accepts.
		System.out.println("serviceDate = "+serviceDate+", serviceTime = "+serviceTime);
		int day = 0;
		day = DateInfo.dayOfWeek(serviceDate);
		// The hour is compared as the first two characters of the time; for example "163000" gives
		// "16", which is below "17".
		if (M.cmps(serviceTime.substring(0, 2), "17") >= 0)
			return false;
		if (day == 1)	// return false for sunday 
			return false;

		//check Holiday
		if (!WawHoliday.isHoliday(serviceDate))
			return false;

		return true;
	}

	/*
		เช็คว่า เวลานี้ เป็น Period ของการ Warn หรือ Authorize หรือ ไม่
	*/
	public static boolean isWawPeriod(String serviceDate, String serviceTime, boolean remote){
		// If the call throws, result stays null and the check below returns false; true needs
		// status 0 and the value "T".
		Result result=null;
		boolean isWaw = false;
		int status = 0; 
		try{
			result = ServiceCentralize.callBlRte("blservice",
						                        	   "rte.bl.service.wawauthorize.RteWawPeriod",
			  			                         new String[]{serviceDate, serviceTime}, remote);
			status = result.status();
		}
		catch(Exception e){	
			System.out.println("RteWawPeriod call failed: "+e);
			e.printStackTrace();
		}				
		System.out.println("status = "+status);
		if (status != 0 || result == null)
			return isWaw;
		
		String sresult = result.value().toString();
		System.out.println("sresult = "+sresult);
		if (sresult.equals("T"))
			isWaw = true;
		return isWaw;
	}

	public static boolean autoPeriodCSC(String serviceDate, String serviceTime, boolean autoConfirmCSC){

		// setAutoPeriodCSC always returns true, so this branch always runs.
		if (setAutoPeriodCSC()){	
			System.out.println("step auto CSC true");

			//Not in period if time is 20.00 or later
			if (M.cmps(serviceTime.substring(0, 2), "20") >= 0)
				return false;	 				

			if (M.cmps(serviceTime.substring(0, 2), "17") >= 0)
				return true;

			System.out.println("step 1");
			//check auto period with RteAutoPeriod
			try{
				Result result = ServiceCentralize.callBlRte("blservice",
							                        	   "rte.bl.service.wawauthorize.RteAutoPeriod",
							                        	   new String[]{serviceDate, serviceTime},
							                        	   PublicRte.isRemote());
				int status = result.status();
       			
				String sresult = result.value().toString();
				System.out.println("sresult = "+sresult);
				if (!sresult.equals("T"))
					return false;
			}
			catch (Exception e){
				return false;
			}
			return true;		

		}	
		return false;

		
	}
	
	public static boolean autoPeriodCSC(String serviceDate, String serviceTime){

		if (setAutoPeriodCSC()){	
			System.out.println("step auto CSC true");

			//Not in period if time is 20.00 or later
			if (M.cmps(serviceTime.substring(0, 2), "20") >= 0)
				return false;	 				

			// Before 17:00 the date must pass WawHoliday.isHoliday and also be listed in the
			// insurance or bank holiday table.
			if (M.cmps(serviceTime.substring(0, 2), "17") >= 0)
				return true;

			System.out.println("step 1");
			//check Holiday
			if (!WawHoliday.isHoliday(serviceDate))
				return false;

			System.out.println("step 2");
 			
			//check holiday in bank and insurance tables
			if (!rte.bl.service.banktransfer.Holiday.isHoliday("rennovio", serviceDate)&&
				!rte.bl.service.banktransfer.Holiday.isHoliday("bank", serviceDate))
				return false;

			System.out.println("step 3");
			return true;		

		}	
		return false;

		
	}
	

	public static boolean setAutoPeriodCSC(){
		boolean yes = true;
		return yes;
	}
	
	public static void insertSMS(String flag, String caseNo) throws Exception
	{
		String realDateSend = DateInfo.sysDate();
		String phoneNo = "0000000000", employeeID1 = "", employeeID2 = "", employeeID3 = "";
		String startDate = "00000000", endDate = "00000000";
			
		Vector v = new Vector();
		String smsText[] = new String[2];

		Mrecord wawdate		= null;
		Mrecord wawauthorize	= null;
		Mrecord wawmanager	= null;
		wawdate = CFile.opens("wawdate@newservice");
		wawauthorize = CFile.opens("wawauthorize@newservice");
		wawmanager = CFile.opens("wawmanager@newservice");
			
		boolean yes = false;
		System.out.println("realdatesend = "+realDateSend+", flag = "+flag);
		// Positions at the first roster entry on or after today, or at the last entry if there is
		// none; previous() then starts the scan one entry earlier.
		if (!wawdate.equalGreat(realDateSend))
			wawdate.last();
		System.out.println("step 1");	

		yes = wawdate.previous();
		while(yes){
			System.out.println("startDate = "+wawdate.get("startDate")+", endDate = "+wawdate.get("endDate")+", realDate = "+realDateSend);				
			// The first entry whose interval contains today wins; if none does, startDate and
			// endDate stay "00000000".
			if (Insure.inInterval(wawdate.get("startDate"), wawdate.get("endDate"), realDateSend)){
				startDate = wawdate.get("startDate");
				endDate = wawdate.get("endDate");
				break;
			}
			yes = wawdate.next();		
		}
		System.out.println("found startDate = "+startDate+", endDate = "+endDate);
		// Re-seeks on the start+end key and reads every entry of that window; its sequence 1 to 3
		// fills the matching employee slot, and other sequences are ignored.
		yes = wawdate.equalGreat(startDate+endDate);
		while(yes && wawdate.get("startDate").equals(startDate) && wawdate.get("endDate").equals(endDate)){
			switch(wawdate.get("sequence").charAt(0)){
				case '1':
					employeeID1 = wawdate.get("employeeID");
					break;
				case '2':
					employeeID2 = wawdate.get("employeeID");
					break;
				case '3':
					employeeID3 = wawdate.get("employeeID");
					break;
			}
			yes = wawdate.next();
		}

		System.out.println("employee1 = "+employeeID1);
		System.out.println("employee2 = "+employeeID2);
		System.out.println("employee3 = "+employeeID3);

		smsText[0] = "";
		smsText[1] = "";
		// Flags 1 and 2 look up employee 1's mobile and flag 3 looks up employee 2's; any other
		// flag keeps the placeholder phone and empty text.
		switch(flag.charAt(0)){
			case '1':
				if (wawauthorize.equal(employeeID1))
					phoneNo = wawauthorize.get("mobilePhone");
				smsText[0] = M.stou("\u00c1\u00d5\u00a7\u00d2\u00b9\u00a2\u00cd\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4");	
				break;
			case '2':			
				if (wawauthorize.equal(employeeID1))
					phoneNo = wawauthorize.get("mobilePhone");
				smsText[0] = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec ")+caseNo+M.stou(" \u00a8\u00d0\u00e0\u00a1\u00d4\u00b9\u00a1\u00d3\u00cb\u00b9\u00b4\u00c3\u00d0\u00c2\u00d0\u00e0\u00c7\u00c5\u00d2\u00a1\u00d2\u00c3\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4");
				break;	
			case '3':
				if (wawauthorize.equal(employeeID2))
					phoneNo = wawauthorize.get("mobilePhone");
				smsText[0] = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec ")+caseNo+M.stou(" \u00b5\u00e9\u00cd\u00a7\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00e2\u00b4\u00c2\u00b4\u00e8\u00c7\u00b9!!");
				break;	
		}
		System.out.println("phoneNo = "+phoneNo);
		System.out.println("smsText = "+smsText[0]);
		// No SMS is sent when the phone does not compare above "0" under M.cmps.
		if (M.cmps(phoneNo, "0") <= 0)
			return;

		System.out.println("wawauthorize start send SMS");				
		// Field order for InsertShortMsg: phone, empty field, code SV07, send date, text, case
		// number.
		v.addElement(phoneNo);
		v.addElement("");
		v.addElement("SV07");
		v.addElement(realDateSend);
		v.addElement(smsText[0]);
		v.addElement(caseNo);	
	
		Result result = PublicRte.getResult("blcunderwrite", "rte.ForwardRequest",
			new Object[] { "searchcunderwrite", "rte.search.sms.InsertShortMsg", new Object[] { new Integer(4), (String[]) v.toArray(new String[v.size()]) } });	
		// A non-zero status from the forwarded request raises an exception with a fixed message.
		if (result.status() != 0)
			throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00ca\u00e8\u00a7 SMS \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			
		// Flag 3 also notifies the manager in slot 3; if that employee is not found, phoneNo keeps
		// the previous recipient's number.
		if (flag.equals("3")){		// ไม่ตอบกลับ ส่ง ใหาคนที่ 3					
			if (wawmanager.equal(employeeID3))
				phoneNo = wawmanager.get("mobilePhone");
			smsText[0] = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec ")+caseNo+M.stou(" \u00b5\u00e9\u00cd\u00a7\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00e2\u00b4\u00c2\u00b4\u00e8\u00c7\u00b9!!");

			v = new Vector();
			v.addElement(phoneNo);
			v.addElement("");
			v.addElement("SV07");				
			v.addElement(realDateSend);
			v.addElement(smsText[0]);
			v.addElement(caseNo);
		
			result = PublicRte.getResult("blcunderwrite", "rte.ForwardRequest",
				new Object[] { "searchcunderwrite", "rte.search.sms.InsertShortMsg", new Object[] { new Integer(4), (String[]) v.toArray(new String[v.size()]) } });	
			if (result.status() != 0)
				throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00ca\u00e8\u00a7 SMS \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			
		}
	}
	
	/**
	 * Builds a TLMail with a fixed sender and one fixed recipient, sets body as its content and
	 * sends it through PostMan.
	 */
	public static void sendEmail(String body) throws Exception{
		String from = "policyservice@insurer.example";
		String fromPass = "work anywhere";
		Vector v = new Vector();
		v.addElement("wawservice@mail.example");
		TLMail mail = new TLMail(from, fromPass, v);
		mail.setContent(body);
		PostMan postMan = new PostMan();
		postMan.sendMail(mail);
	}

	/**
	 * Splits HHMMSS; unit H adds to the hour with no day rollover, and unit M adds minutes and
	 * carries each 60 into the hour. For example, "104500" plus 30 minutes gives minute 75, which
	 * becomes 15, and the hour goes from 10 to 11.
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
		return hour+minute+second;
	}

	/**
	 * True only when all four flags equal "N".
	 */
	public static boolean isPremiumCase(String newTypeFlag, String treatResultFlag, String treatFromCSOFlag, String tpiFlag){
		if (newTypeFlag.equals("N") && treatResultFlag.equals("N") && treatFromCSOFlag.equals("N") && tpiFlag.equals("N"))
			return true;
		return false;
	}

	public static void main(String args[]){
		System.out.println(isWawPeriod(args[0], args[1]));
	}

}
