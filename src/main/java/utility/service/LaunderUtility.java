/*
 * Screens insurance clients against money-laundering watchlists and turns the results into case
 * codes and display text. Lookups go through remote business-service calls made with PublicRte and
 * ServiceCentralize, and through ClientMoneyLaunder.allMoneyLaunder. checkLaunderCase picks
 * between a policy-code path and a watchlist-rating path to produce "0", "1", "2" or "9", and
 * mapLaunderCase and mapLaunderCaseFull turn those codes into labels. getReceiver and getDelegate
 * store their results in static fields. Callers must run getReceiver before the name and
 * birth-date getters, and getDelegate before haveDelegate(), because those getters only return
 * what the last call left behind.
 */
package utility.service;

import java.util.Vector;

import layout.service.Rdelegate;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.ClientMoneyLaunder;

public class LaunderUtility 
{

	/**
	 * Static state shared by every caller; getReceiver resets these four fields and then refills
	 * them.
	 */
	private static String firstName = "";
	private static String lastName = "";
	private static String preName = "";
	/**
	 * Default birth date, used when the lookup returns a non-zero status.
	 */
	private static String birthDate = "00000000";
	/**
	 * Set only by getDelegate; false until a delegate record has been found.
	 */
	private static boolean haveDelegate = false;

	/**
	 * Fields are cleared first, so a failed lookup leaves blanks and "00000000" rather than the
	 * previous receiver's data.
	 */
	public static void getReceiver(String dealer, String product, String plan,String agent) throws Exception
	{
		firstName = "";
		lastName = "";
		preName = "";
		birthDate = "00000000";
		
		Result retObj = PublicRte.getClientResult("blservice", "rte.bl.service.RteSearchReqBirthDate", new String[] {dealer, product, plan, agent});
		// A status of 0 means success; the value is a String array ordered birth date, first name,
		// last name, prename.
		if (retObj.status() == 0)
		{
			String[] strArr = (String[])retObj.value();
			birthDate = strArr[0];
			firstName = strArr[1];
			lastName = strArr[2];
			preName = strArr[3];
		}
	}
	
	public static String getFirstName() 
	{
		return firstName;
	}

	public static String getLastName() 
	{
		return lastName;
	}

	public static String getBirthDate() 
	{
		return birthDate;
	}
	
	public static String getPreName() 
	{
		return preName;
	}
	
	//policyStatus = N และ launderCode = 128abh
	public static boolean statusBlacklist(String policyStatus, String launderCode){
		// True only for status "N" with a code that occurs inside "128abh". The test is a
		// substring search, so "a" or "12" match, and an empty code matches too because
		// indexOf("") is 0.
		boolean blacklist = false;
		if(policyStatus.equals("N") )
		{
			if ("128abh".indexOf(launderCode) >= 0)
				blacklist = true;
		}
		return blacklist;
	}
	
	//check บุคคล จาก Watchlist
	public static boolean checkBlacklistPerson(String idcard, String firstName, String lastName, String brithDate){
		boolean blacklist = false;
		try
		{	
			// Only the first entry of the watchlist result is examined.
			Vector vmd = ClientMoneyLaunder.allMoneyLaunder(idcard, firstName, lastName, brithDate);
			if (!vmd.isEmpty())
			{
				String hrdata = (String) vmd.elementAt(0);
				if( hrdata.trim().length() > 0 )
				{
					// Any non-blank first entry that starts with 'N' counts as a hit, for example
					// "N1", "N2" or "Nb". Exceptions from the lookup are rethrown unchecked.
					if (hrdata.charAt(0) == 'N')
						blacklist = true;
				}
			}
		}
		catch (Exception e){
			throw new RuntimeException(e);
		}
		
		return blacklist;
	}
	
	//check เงื่อนไข blacklist
	public static boolean checkBlacklistPolicy(String policyStatus,String launderCode){
		// Delegates to statusBlacklist, so the two methods give the same result for the same
		// input.
		return statusBlacklist(policyStatus, launderCode);
	}
	
	/**
	 * Codes 1, 2, 4, 6, 7, 8, 13 and 67 map to fixed Thai surrender-reason messages; any other
	 * code yields an empty string.
	 */
	public static String getSurenderReason(String reason)
	{
		String retReason = "";
		switch (M.ctoi(reason)) {
		case 1:
			retReason = M.stou("เป็นเคสกรมธรรม์ Single Premium");
			break;
		case 2:
			retReason = M.stou("เป็นเคสอัตราดอกเบี้ยน้อยกว่าหรือเท่ากับ 4%");
			break;
		case 4:
			retReason = M.stou("เป็นเคสต้องมีการคืนเบี้ยล่วงหน้ากรณีเวนคืนกรมธรรม์");
			break;
		case 6:
			retReason = M.stou("เป็นเคสยกเลิกการปิด E/U แล้วมาขอเวนคืน");
			break;
		case 7:
			retReason = M.stou("เป็นเคสวงเงินอนุมัติสุทธิเกิน 300,000 บาท");
			break;
		case 8:
			retReason = M.stou("เป็นเคสกรมธรรม์ Sub Standard");
			break;
		case 13:
			retReason = M.stou("เป็นเคสต่างสาขาและมอบอำนาจให้บุคคลอื่น");
			break;
		case 67:
			retReason = M.stou("เป็นเคสวงเงินอนุมัติสุทธิเกิน 300,000 บาท(WAW)");
			break;

		}
		return retReason;
	}	

	//เช็คว่ามีผู้รับมอบอำนาจหรือไม่
	public static String[] getDelegate(String dealer, String product) throws Exception
	{
		// All five slots start as empty strings, so when no delegate is found callers get blanks
		// rather than nulls.
		String[] dele = new String[5];
		for (int i = 0; i < dele.length; i++)
			dele[i] = "";
		haveDelegate = false;

		Vector vresult = new Vector();
		
		// The dealer is upper-cased before the search.
		Result retObj = PublicRte.getClientResult("blservice", "rte.bl.service.counter.SearchDelegateTran", new String[] {dealer.toUpperCase(), product, "9009999"});
		
		int tagStatus = retObj.status();
		
		System.out.println("SearchDelegateTran status = "+tagStatus);
		
		if (tagStatus == 0) 
		{
			vresult = (Vector) retObj.value();
			
			// The result value is a Vector whose first element is itself a Vector of raw byte[]
			// records. Only the first record is decoded through Rdelegate into prename, first
			// name, last name, reference ID and reference type.
			vresult = (Vector) vresult.elementAt(0);
			if(!vresult.isEmpty())
			{
				Rdelegate dg = new Rdelegate();
				dg.setRecord((byte[]) vresult.elementAt(0));
				dele[0] = dg.get("delegatePreName");
				dele[1] = dg.get("delegateFirstName");
				dele[2] = dg.get("delegateLastName");
				dele[3] = dg.get("referenceID");
				dele[4] = dg.get("referenceType");
				haveDelegate = true;
			}
		}
		
		return dele;
	}
	
	/**
	 * Reports whether the last getDelegate call found a record.
	 */
	public static boolean haveDelegate()
	{
		return haveDelegate;
	}
	
	// returns "0" normal, "1" N1, "2" N2, "9" no birth date and name given
	public static String checkLaunderCase(String policyStatus,String launderCode,String idCard,String birthDate,String firstName,String lastName){
		String retCase = "0";
		
		System.out.println("----- checkLaunderCase -----");
		System.out.println("birthDate = "+birthDate);
		System.out.println("firstName = "+firstName);
		System.out.println("lastName = "+lastName);
		
		// Returns "9" straight away, without any lookup, when no birth date and no name were
		// supplied.
		if(M.cmps(birthDate, "0")==0 && firstName.trim().length()==0 && lastName.trim().length()==0){
			return "9";
		}
		
		System.out.println("policyStatus1 = "+policyStatus);
		// Status "N" uses the policy launder code. Code "1" is tested first, so it gives "1" even
		// though statusBlacklist would also accept it. Codes such as "2" or "a" give "2". Any
		// other code falls back to scoring.
		if (policyStatus.equals("N"))
		{
			if (launderCode.trim().equals("1"))
				retCase = "1";
			else if (LaunderUtility.statusBlacklist(policyStatus, launderCode))
				retCase = "2";
			else
			{
				// A scoring row whose third column is "C" raises the case to "1".
				Vector vscore = LaunderUtility.checkScoring(idCard);
				String[] sRes = (String[]) vscore.elementAt(0);
				if (sRes[2].equals("C"))
					retCase = "1";
			}
		}
		else 
		{
			// For any status other than "N", the watchlist rating decides the case: code N1 gives
			// "1", N2 gives "2", and anything else leaves "0".
			String[] str = LaunderUtility.ratingCondition(idCard, firstName, lastName, birthDate);
			switch (str[3]) {
			case "N1":
				retCase = "1";
				break;
			case "N2":
				retCase = "2";
				break;
			}
		}
		
		return retCase;
	}
	
	/**
	 * Returns level, rating, point and launder code. Index 3 is the code that checkLaunderCase
	 * switches on.
	 */
	public static String[] ratingCondition(String pid,String firstName,String lastName,String birthDate)
	{
		String[] retStr = {"01","N","0",""}; // level, rating, point
		boolean l8=true;
		String rating="H";
		String point = "250";
		try
		{	
			System.out.println("referenceNo = "+pid);
			System.out.println("firstName = "+firstName);
			System.out.println("lastName = "+lastName);
			System.out.println("birthDate = "+birthDate);
			Vector vresult = ClientMoneyLaunder.allMoneyLaunder(pid,firstName,lastName,birthDate);
			System.out.println("ratingCondition size = "+vresult.size());
			if (vresult.isEmpty())
				return retStr;
			
			String hrdata = (String) vresult.get(0);
			System.out.println("launderType = "+hrdata);
			// Only the first entry is classified. "N1", "N8" and "Na" give {"11","H","250","N1"}.
			// "N2" and "Nb" give {"12","H","250","N2"}. Any other non-blank entry gives level "13"
			// with the untrimmed entry as its code. An empty or blank result gives level "01" with
			// rating "N".
			if (hrdata.trim().length() == 0)
				retStr = new String[]{"01","N","0",""};
			else if( (hrdata.trim().compareTo("N1")== 0 ) || (hrdata.trim().compareTo("N8")== 0 && l8) || (hrdata.trim().compareTo("Na")== 0 ))
				retStr = new String[]{"11",rating,point,"N1"};
			else if ( (hrdata.trim().compareTo("N2")== 0) || ( hrdata.trim().compareTo("Nb")== 0) )
				retStr = new String[]{"12",rating,point,"N2"};
			else 
				retStr = new String[]{"13",rating,point,hrdata};
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		
		return retStr;
	}
	
	/**
	 * Same classification as the four-argument version, except when the first entry is blank.
	 */
	public static String[] ratingCondition(String pid,String firstName,String lastName,String birthDate,boolean flat)
	{
		String[] retStr = {"01","N","0",""}; // level, rating, point
		boolean l8=true;
		String rating="H";
		String point = "250";
		String luser = "";
		String contact = "";
		boolean cexist = false;
		
		try
		{	
			Vector vresult = ClientMoneyLaunder.allMoneyLaunder(pid,firstName,lastName,birthDate);

			System.out.println("vresult size = "+vresult.size());
			
			if (vresult.isEmpty())
				return retStr;
			
			String hrdata = (String) vresult.get(0);
			System.out.println("launderType = "+hrdata);
			if (hrdata.trim().length() == 0)
			{
				System.out.println("checkAll = "+flat);
				// When the first entry is blank, the rating becomes "L" unless flat is true and
				// more than one entry came back.
				if (flat && vresult.size() > 1)
				{
					contact = M.stou("พบข้อมูลนักการเมือง");
					
					// Every entry is scanned, including the first. A match on the Thai
					// political-person text or on "PL" stops the scan.
					for (int i = 0; i < vresult.size(); i++) 
					{
						String ltype = (String) vresult.get(i);
						
						System.out.println("ltype = "+ltype);
						
						if (ltype.trim().equals(contact) || ltype.trim().equals("PL"))
						{
							cexist = true;
							break;
						}
					}
					
					// If a match was found, the result is level "13", rating "H", with the blank
					// first entry as its code. Otherwise the level is "01" with rating "L".
					if (!cexist)
					{
						retStr = new String[]{"01","L","0",""};
					}
					else
						retStr = new String[]{"13",rating,point,hrdata};
				}
				else
					retStr = new String[]{"01","L","0",""};
			}
			else if( (hrdata.trim().compareTo("N1")== 0 ) || (hrdata.trim().compareTo("N8")== 0 && l8) || (hrdata.trim().compareTo("Na")== 0 ))
				retStr = new String[]{"11",rating,point,"N1"};
			else if ( (hrdata.trim().compareTo("N2")== 0) || ( hrdata.trim().compareTo("Nb")== 0) )
				retStr = new String[]{"12",rating,point,"N2"};
			else 
				retStr = new String[]{"13",rating,point,hrdata};
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		
		return retStr;
	}
	
	/**
	 * Returns the scoring Vector for an ID card. A non-zero status throws, and that exception or
	 * any other is caught here, leaving the returned Vector empty.
	 */
	public static Vector checkScoring(String idCard){
		Vector sVec = new Vector();
		try{
			System.out.println("checkScoring . feferenceNo : "+idCard);
			Object[] obj = {"blservice","rte.bl.service.scoring.Scoring",new String[] {"I",idCard}};
			Result retObj = ServiceCentralize.callBlRte("blservice", (String) obj[1], obj[2], PublicRte.isRemote());
			// check error
			if(retObj.status()!=0)
				throw new Exception(retObj.value().toString());
			
			sVec = (Vector) retObj.value();
			System.out.println("sVec.size(): "+sVec.size());
		}catch(Exception e){
		}
		return sVec;
	}
	
	/**
	 * Priority runs "1" over "2" over "3", taken from either input. For example, a dealer case of
	 * "2" with a notice case of "1" gives "1". With no match the result is "0".
	 */
	public static String checkFinalCase(String dealerCase,String notiApproveCase)
	{
		String checkFinal = "0";
		
		if( (dealerCase.equals("1")) || (notiApproveCase.equals("1")) )
			checkFinal = "1";
		else if( (dealerCase.equals("2")) || (notiApproveCase.equals("2")) )
			checkFinal = "2";
		else if( (dealerCase.equals("3")) || (notiApproveCase.equals("3")) )
			checkFinal = "3";
		
		return checkFinal;
	}
	
	/**
	 * Fields keep their defaults ("0" or empty, "000" for the check field) if the service fails or
	 * throws.
	 */
	public static String[] getLaunderCase(String idCard,String birthDate,String type,String firstName) 
	{
		String rdob_pi = "0";
		String rdob_idcard = "0";
		String rdob_dealer = "0";
		String rdob_pqs = "";
		String rdob_inputUser = "";
		String rdob_inputDate = "";
		String rdob_inputTime = "";
		String rdob_ludate = "";
		String rdob_luser = "";
		String rdob_contact = "";
		String rdob_addr = "";
		String rdob_certNo = "";
		String rdob_location = "";
		String rdob_checkPi = "000";

		try 
		{
			String[] obj = { idCard, birthDate, type, firstName };
			Result retObj = ServiceCentralize.callBlRte("blservice", "rte.bl.service.RteSearchReqBirthDateDetail", obj, PublicRte.isRemote());
			if (retObj.status() == 0) {
				String[] strArr = (String[]) retObj.value();
				rdob_pi = strArr[0];
				rdob_idcard = strArr[1];
				rdob_dealer = strArr[2];
				rdob_pqs = strArr[3];
				rdob_inputUser = strArr[4];
				rdob_inputDate = strArr[5];
				rdob_inputTime = strArr[6];
				rdob_ludate = strArr[7];
				rdob_luser = strArr[8];
				rdob_contact = strArr[9];
				rdob_addr = strArr[10];
				rdob_certNo = strArr[11];
				rdob_location = strArr[12];
				// Only types starting with 'L' read the fourteenth element.
				if (type.charAt(0) == 'L')
					rdob_checkPi = strArr[13];

			}
		} catch (Exception e) {
		}

		// The array length depends on the type: 14 elements for 'L' types, 13 otherwise.
		if (type.charAt(0) == 'L') {
			return new String[] { rdob_pi, rdob_idcard, rdob_dealer, rdob_pqs, rdob_inputUser, rdob_inputDate, rdob_inputTime, rdob_ludate, rdob_luser, rdob_contact, rdob_addr,
					rdob_certNo, rdob_location, rdob_checkPi };
		}else {
			return new String[] { rdob_pi, rdob_idcard, rdob_dealer, rdob_pqs, rdob_inputUser, rdob_inputDate, rdob_inputTime, rdob_ludate, rdob_luser, rdob_contact, rdob_addr,
					rdob_certNo, rdob_location };
		}

	}
	
	/**
	 * Builds a fixed multi-line Thai instruction message, with lines joined by "\n" and no
	 * trailing newline.
	 */
	public static String getMessageNextStepApproved(){
		
		StringBuffer msg = new StringBuffer();
		
		msg.append(M.stou("พิมพ์บันทึกปฏิเสธและจดหมายแจ้งผู้เอาประกันภัย")).append("\n");
		msg.append(M.stou("ที่ระบบบริการสำนักงานใหญ่")).append("\n");
		msg.append("  --> ").append(M.stou("ระบบอนุมัติ blacklist")).append("\n");
		msg.append("  --> ").append(M.stou("บุคคลตามมาตรา 4, มาตรา 5 (N1)")).append("\n");
		msg.append("       - ").append(M.stou("บันทึกปฏิเสธ มาตรา 4, มาตรา 5 (N1)")).append("\n");
		msg.append("       - ").append(M.stou("จดหมายแจ้งผู้เอาประกันภัย (N1)"));
		
		return msg.toString();
	}
	
	/**
	 * Makes two writes in order. The first is a branch-authorize record keyed by "I", the ID card,
	 * policy, plan and today's date; the second is the request birth-date record. If the first
	 * fails, a ServiceException is thrown and the second is never attempted.
	 */
	public static void insertAuthorized(String idCard, String policyNo,String plan, String dealer, String product,String firstName, String lastName, String preName,String birthDate, String policyStatus, String launderCode) throws Exception
	{
		String time = DateInfo.unformatTime(DateInfo.sysTime(6));
		String date = DateInfo.sysDate();
		
		String[] keyObj = {"I",idCard,policyNo,plan,date,M.clears('0',7),M.clears('0',7)};
		String[] valObj = {idCard,policyNo,plan,"74","00","00","00","00",date,time,dealer,product,M.clears('0',6)," "};
		
		Result retObj = ServiceCentralize.callSearchRte("rte.search.service.RtePersistBranchAuthorize", new Object[]{keyObj,valObj}, PublicRte.isRemote());
		if(retObj.status()!=0)
			throw new ServiceException(retObj.value().toString());
		
		// Passes the same ten-field order that insertReqBirthDate uses, with launderCode in the
		// last slot.
		retObj = ServiceCentralize.callBlRte("rte.bl.service.RteInsertReqBirthDate", new String[]{idCard,date,policyNo,plan,firstName,lastName,preName,birthDate,policyStatus,launderCode}, PublicRte.isRemote());
		if(retObj.status()!=0)
			throw new ServiceException(retObj.value().toString());
		
	}
	
	/**
	 * A failure status is turned into a ServiceException carrying the service's message.
	 */
	public static void insertReqBirthDate(String idCard, String date, String policyNo,String plan, String firstName,String lastName, String preName, String birthDate, String pocliyStatus, String caseType) throws Exception
	{
		Result retObj = ServiceCentralize.callBlRte("rte.bl.service.RteInsertReqBirthDate",new String[] {idCard,date,policyNo,plan,firstName,lastName,preName,birthDate,pocliyStatus,caseType},PublicRte.isRemote());
		if(retObj.status()!=0)
			throw new ServiceException(retObj.value().toString());
		
	}

	/**
	 * A failure status is turned into a ServiceException carrying the service's message.
	 */
	public static void updateRequestReason(String idCard, String batchNo, String dealer, String product, String desc) throws Exception
	{
		Result retObj = ServiceCentralize.callBlRte("rte.bl.service.UpdateRequestReason",new String[] {idCard,batchNo,dealer,product,desc},PublicRte.isRemote());
		if(retObj.status()!=0)
			throw new ServiceException(retObj.value().toString());
	}

	/**
	 * Returns the N1 definition as two display lines.
	 */
	public static String[] getDefinitionN1(){
		return new String[]{M.stou("เป็นบุคคลที่ถูกกำหนดตามมาตรา 4, มาตรา 5 แห่งพระราชบัญญัติป้องกันและปราบปรามการสนับสนุน"), 
				M.stou("ทางการเงินแก่การก่อการร้าย พ.ศ. 2556")};
	}
	
	public static String[] getDefinitionN2(){
		return new String[]{M.stou("เป็นบุคคลที่มีรายชื่อผู้ที่มีความเสี่ยงสูงตามมาตรการป้องกันปราบปรามการฟอกเงิน และการต่อต้าน"), 
				M.stou("การสนับสนุนทางการเงินแก่การก่อการร้าย (WatchList : เฝ้าระวัง)")};
	}
	
	public static String getDefinitionNormal(){
		return M.stou("เป็นบุคคลธรรมดา");
	}
	
	/**
	 * Short labels for the codes that checkLaunderCase returns; unknown codes give an empty
	 * string.
	 */
	public static String mapLaunderCase(String launderCase){
		String retCase = "";
		switch (launderCase) {
		case "0":
			retCase = M.stou("ปกติ");
			break;
		case "1":
			retCase = "N1";
			break;
		case "2":
			retCase = "N2";
			break;
		case "9":
			retCase = "-";
			break;
		}
		
		return retCase; 
	}
	
	/**
	 * Long labels for the same codes; unknown codes give an empty string.
	 */
	public static String mapLaunderCaseFull(String launderCase){
		String retCase = "";
		switch (launderCase) {
		case "0":
			retCase = M.stou("ปกติ");
			break;
		case "1":
			retCase = M.stou("มาตรา 4, มาตรา 5");
			break;
		case "2":
			retCase = M.stou("HR02, HR08");
			break;
		case "9":
			retCase = "-";
			break;
		}
		
		return retCase; 
	}
	
	/**
	 * Maps rating letters L, M and H to Thai labels; any other value gives an empty string.
	 */
	public static String getRatingName(String rating){
		String ratingName = "";
		
		switch (rating) {
		case "L":
			ratingName = M.stou("ต่ำ");
			break;
		case "M":
			ratingName = M.stou("กลาง");
			break;
		case "H":
			ratingName = M.stou("สูง");
			break;
		}
		
		return ratingName; 
	}
	
	/**
	 * Runs the five-argument ratingCondition with flat set to true and prints each element of the
	 * result.
	 */
	public static void main(String[] args)
	{
		String idCard = "1111111111111a";
		try
		{
			String[] str = ratingCondition("0000000000000", M.stou("สมชาย"), M.stou("ใจดี"), "00000000",true);
			
			for (int i = 0; i < str.length; i++) {
				System.out.println("i = "+i+", str[i] = "+str[i]);
			}
			
		}
		catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}

	
}
