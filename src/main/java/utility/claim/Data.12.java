package utility.claim;

import java.io.File;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * Lookup tables and helpers for claim queue jobs, queue status, fax send status,
 * earned premium types, deduction amounts, and user groups.
 */
public class Data {

	/**
	 * Keys are three-digit codes matched exactly by getDepastmentCheck. Values may repeat, so
	 * "001" and "004" both give "1300".
	 */
	public static String[][] depastmentCheck = new String[][] { { "001","1300" },
																{ "002","1100" },
																{ "003","1800" },
																{ "004","1300" },
																{ "005","1600" },
																{ "006","2006" },
																{ "007","2307" },
																{ "008","1400" },
															};

	/**
	 * Row 0 is used by index elsewhere. Its code "1" prefixes the workvalue key and its label
	 * heads offer job names, so keep it first.
	 */
	public static String[][] queueJobType = new String[][] { { "1",M.stou("เสนอ") },
														   	  { "2",M.stou("งานอื่นๆ") }
														   	};
																										   	  
														   	  
	/**
	 * The type must be a single digit or "" is returned. Offer jobs are named from the workvalue
	 * file; other jobs come from queueJobCode plus the status name, when there is one.
	 */
	public static String getQueueJobTypeName(String queueJobType,String queueJobCode,String queueStatus) throws Exception {

		String queueJobName, queueStatusName;

		if (queueJobType.length() == 0 || !M.numeric(queueJobType) || queueJobType.length() != 1)
			return("");

		if (Data.isOfferJobFromType(queueJobType))
			return(Data.queueJobType[0][1]+"/"+queueJobCode+"-"+Data.getOfferJobCodeName(queueJobCode));


		queueJobName = Data.getQueueJobCodeName(queueJobCode);
		queueStatusName = getQueueStatusName(queueStatus);

		return(queueStatusName.length() > 0 ? queueJobName+"/"+queueStatusName : queueJobName);
		
	}


	public static String getOfferJobCodeName(String queueJobCode) throws Exception {
	
		// Opens and closes the file on every call. Callers looking up many codes should pass an
		// open file to the overload instead.
		Mrecord wvalFile = CFile.opens("workvalue@claimtable");
		String cod = getOfferJobCodeName(queueJobCode,wvalFile);
		wvalFile.close();
		return(cod);
		
	}


	/**
	 * The caller owns wvalFile, and its current record moves to the looked-up key. For example,
	 * code "05" looks up key "105".
	 */
	public static String getOfferJobCodeName(String queueJobCode,Mrecord wvalFile) {

		if (queueJobCode.length() == 0 || !M.numeric(queueJobCode) || queueJobCode.length() != 2)
			return("");

		if (wvalFile.equal(Data.queueJobType[0][0]+queueJobCode))
			return(wvalFile.get("detail"));
		else
			return("");

	}
	
	
	
	public Record getClaimUser(String userID,Mrecord claimUser) throws Exception {
	
		// When the user is not found, the record is blanked with spaces, so the returned copy has
		// blank fields rather than the previous user's.
		if (!claimUser.equal(userID)) 
			claimUser.set(' ');

		claimUser.set("preName",CM.getPreName(claimUser.get("preName")));
		return(claimUser.copy());
		
	}


	/**
	 * This is a prefix match and the first matching row wins, so row order in queueJobCode decides
	 * ambiguous names.
	 */
	public static String getQueueJobCode(String queueJobName) {

		if (queueJobName.length() == 0)
			return("");

		int num = queueJobCode.length;

		for (int i=0;i<num;i++)
			if (queueJobName.startsWith(queueJobCode[i][1]))
				return(queueJobCode[i][0]);

		return("");

	}



	public static String getQueueJobCodeName(String queueJobCode) {

		if (queueJobCode.length() == 0 || !M.numeric(queueJobCode) || queueJobCode.length() != 2)
			return("");

		int num = Data.queueJobCode.length;

		for (int i=0;i<num;i++)
			if (queueJobCode.compareTo(Data.queueJobCode[i][0]) == 0)
				return(Data.queueJobCode[i][1]);

		return("");

	}



	/**
	 * The loop starts at 1, so row 0 of queueStatus is never returned. Status 'D' always yields
	 * "".
	 */
	public static String getQueueStatusName(String queueStatus) {

		if ((queueStatus.trim().length() == 0) || (queueStatus.trim().length() != 1))
			return("");

		if (queueStatus.charAt(0) == 'D')
			return("");

		int num = Data.queueStatus.length;

		for (int i=1;i<num;i++)
			if (queueStatus.charAt(0) == Data.queueStatus[i][0].charAt(0))
				return(Data.queueStatus[i][1]);

		return("");

	}
	
	
	/**
	 * Codes without a case, such as 6 or 7, give an empty string. Codes 3 and 5 share one message.
	 */
	public static String getSendFaxStatusDetail(int status){
	
		String text = "";		
	
		switch(status){
			case 0:
				text = "ส่ง Fax เรียบร้อยแล้ว";
				break;
			case 1:
				text = "Error=("+status+") สายไม่ว่าง กรุณาส่งใหม่ภายหลัง !!!" ;
				break;
			case 2:
				text = "Error=("+status+") สายไม่ว่างหรือหมายเลขปลายทางไม่เปิดสัญญาณ Fax กรุณาส่งใหม่ภายหลัง !!!" ;
				break;
			case 3: case 5:
				text = "Error=("+status+") พบปัญหาขัดข้องที่ Fax โมเด็ม กรุณาแจ้งศูนย์คอมพิวเตอร์ !!!" ;
				break;
			case 4: 
				text = "Error=("+status+") ไม่มีสัญญาณตอบรับจาก Fax โมเด็ม \n กรุณาตรวจสอบ Fax โมเด็มที่เครื่อง Server ว่าเปิดใช้งานแล้วหรือยัง !!!" ;
				break;
			case 8: 
				text = "Error=("+status+") ไม่มีหมายเลขโทรสาร \n กรุณาแจ้งส่วนสนับสนุนระบบงานสินไหมให้แก้ไขข้อมูลด้วยค่ะ !!!" ;
				break;
			case 9: 
				text = "Error=("+status+") หมายเลขโทรสารที่มีเบอร์ต่อไม่สามารถใช้ในการส่ง Fax อัตโนมัติได้\n"+
						" กรุณาแจ้งส่วนสนับสนุนระบบงานสินไหมให้แก้ไขข้อมูลด้วยค่ะ !!!" ;			
				break;	
														
		}
		
		
		
		return(M.stou(text));
	
	}	
	
	/**
	 * When not remote and running under a path starting with "/decimal", this is always true.
	 * Otherwise sysDate is compared as a string with a fixed value, and any exception gives false.
	 * The two methods below follow the same pattern; only isServiceDecimalStart uses a different
	 * value.
	 */
	public static boolean isAccountDecimalStart() {
	
		// Testing
		
		try{
			File f = new File(".");
			String remote =  f.getCanonicalPath();
			
			if ((PublicRte.getRemote().compareTo("false") == 0) && (remote.startsWith("/decimal"))) 
				return(true); 
			
			if (M.cmps(DateInfo.sysDate(),"25550613") >= 0)
				return(true);
			else
				return(false);
				
		}catch(Exception e){
		}
				
		return(false);		
	}	



	public static boolean isServiceDecimalStart() {
	
		// Testing
		
		try{
			File f = new File(".");
			String remote =  f.getCanonicalPath();
			
			if ((PublicRte.getRemote().compareTo("false") == 0) && (remote.startsWith("/decimal"))) 
				return(true); 
			
			if (M.cmps(DateInfo.sysDate(),"25550815") >= 0)
				return(true);
			else
				return(false);
				
		}catch(Exception e){
		}
				
		return(false);		
	}	



	public static boolean isClaimDecimalStart() {
	
		// Testing
		
		try{
			File f = new File(".");
			String remote =  f.getCanonicalPath();
			
			if ((PublicRte.getRemote().compareTo("false") == 0) && (remote.startsWith("/decimal"))) 
				return(true); 
			
			if (M.cmps(DateInfo.sysDate(),"25550613") >= 0)
				return(true);
			else
				return(false);
				
		}catch(Exception e){
		}
				
		return(false);		
	}	


	/**
	 * When not remote this is always true. Unlike the methods above, it has no exception handling.
	 */
	public static boolean isPayBenefit() {
	
		if ((PublicRte.getRemote().compareTo("false") != 0))
			if ((M.cmps(DateInfo.sysDate(),"25550815") >= 0))
				return(true);
			else
				return(false);
		else
			return(true);
		
	}	
	
	
	public static boolean isDeductHealGroup(String mcd21) {
		if (mcd21.startsWith("10")){ 
			return true;
		}else{
			return false;
		}		
	}
	
	/**
	 * Unlike the other code lookups, there is no numeric check here, only an exact two-character
	 * length.
	 */
	public static String inProcessType(String proposeType) {

		if (proposeType.length() == 0 || proposeType.length() != 2)
			return("");

		for (int i=0;i<Data.inProposeType.length;i++){ 
			if (proposeType.compareTo(Data.inProposeType[i][0]) == 0)
				return(Data.inProposeType[i][1]);
		}
		return("");
		
	}
	
	/**
	 * Invalid or unknown codes give "0", not "", so callers can use the result as a number.
	 */
	public static String getScoreJobCodeOtherWork(String queueJobCode) {

		if (queueJobCode.length() == 0 || !M.numeric(queueJobCode) || queueJobCode.length() != 2)
			return("0");

		int num = Data.queueJobCode.length;

		for (int i=0;i<num;i++)
			if (queueJobCode.compareTo(Data.queueJobCode[i][0]) == 0)
				return(Data.queueJobCode[i][2]);

		return("0");

	}
	
	/**
	 * This is an exact match, unlike the prefix match in getQueueJobCode.
	 */
	public static String getScoreJobCodeOtherWorkByName(String queueJobName) {

		int num = queueJobCode.length;

		for (int i=0;i<num;i++)
			if (queueJobName.compareTo(Data.queueJobCode[i][1]) == 0)  
				return(Data.queueJobCode[i][2]);

		return("0");

	}
	
	/**
	 * Columns are order code, rider, label, and then one or more codes. Row lengths vary, so only
	 * index 3 is present in every row.
	 */
	public static String[][] earnPremiumType = new String[][] {
	    									  { "01","hs",M.stou("สภ.(เก่า)"),"hs" },
	    									  { "02","sp",M.stou("สภ.(ใหม่)"),"sp" },
	    									  { "03","hp",M.stou("สพ.(พลัส)"),"hp" },
	    									  { "04","s8",M.stou("สพ.80(S8)"),"s8"},
	    									  { "05","cp",M.stou("รพ.รายวัน(กธ.รายงวด)"),"cp" },
											  { "06","cr",M.stou("สร."),"cr" },
											  { "07","in",M.stou("รายเดือน"),"id","ia" },
	   										  { "08","a1",M.stou("อบ.1"),"a1" },
											  { "09","a2",M.stou("อบ.2 (W/C,DD)"),"2a","2d" },
											  { "10","a3",M.stou("อบ.3"),"a3" },
											  { "11","r1",M.stou("ฆจ.1"),"r1" },
											  { "12","r2",M.stou("ฆจ.2"),"r2" },
    										  { "13","pa",M.stou("PA"),"dd","me","wi","bb","fe","hb","cl","pa" },
											  { "14","vp",M.stou("VIP"),"vp" },
										  	  { "15","hi",M.stou("HI"),"hi" },
	   										  { "16","hc",M.stou("รพ.(HC)"),"hc" },
					 						  { "17","gh",M.stou("สภ.Gold"),"gh" },
											  { "18","h8",M.stou("สพ.80(H8)"),"h8"},
											  { "19","ld",M.stou("เลดี้วีแคร์"),"ld" },
											  { "20","gy",M.stou("กายวีแคร์"),"gy" },
											  { "21","pl",M.stou("PA(Long)"),"pl" },
											  { "22","ap",M.stou("อพ."),"ap" },
											  { "23","ha",M.stou("รพ.(HA)"),"ha" },
											  { "24","hd",M.stou("รพ.(HD)"),"hd" },
											  { "25","h2",M.stou("รพ.(HC2)"),"h2" },
											  { "26","gc",M.stou("รพ.Gold"),"gc" },
	};

	/**
	 * The match is case-sensitive. The returned row is the table's own array, and an unknown rider
	 * gives a zero-length array.
	 */
	public static String[] earnPremiumByRider(String rider) {

		for (int i=0;i<earnPremiumType.length;i++)
			if (rider.compareTo(earnPremiumType[i][1]) == 0)
				return(earnPremiumType[i]);

		String[] x = {};
		return(x);

	}
	
	
	public static String getRiderExpense(String rider) {

		// Lower-cased first, so "HS" and "hs" both match.
		rider = rider.toLowerCase();
		for (int i=0;i<earnPremiumType.length;i++)
			if (rider.compareTo(earnPremiumType[i][1]) == 0)
				return(earnPremiumType[i][2]);

		return("");

	}
	
		public static String getOrderExpense(String rider) {

		rider = rider.toLowerCase();
		for (int i=0;i<earnPremiumType.length;i++)
			if (rider.compareTo(earnPremiumType[i][1]) == 0)
				return(earnPremiumType[i][0]);

		return("");

	}
	
	/**
	 * dedAmount needs at least 6 entries. The first matching branch adds to its slot, and a code
	 * matching no branch changes nothing.
	 */
	public static void getOldDeductAmount(String mcd8,String deductAmount,String[] dedAmount) {

		if ((mcd8.compareTo("004") == 0) || (mcd8.compareTo("006") == 0)) {
			dedAmount[0] = M.addnum(dedAmount[0],deductAmount);
			return;
		}

		if (mcd8.compareTo("005") == 0) {
			dedAmount[1] = M.addnum(dedAmount[1],deductAmount);
			return;
		}

		if ((mcd8.compareTo("001") == 0) || (mcd8.compareTo("002") == 0) ||
			(mcd8.compareTo("003") == 0) || (mcd8.compareTo("007") == 0) ||
			(mcd8.compareTo("008") == 0) || (mcd8.compareTo("009") == 0) || 
			(mcd8.compareTo("010") == 0) || (mcd8.compareTo("011") == 0)) {
			dedAmount[2] = M.addnum(dedAmount[2],deductAmount);
			return;
		}

		// "013" always goes to slot 3. A PA rider goes there only when it is not an ME rider,
		// since ME riders belong to slot 4.
		if ((mcd8.compareTo("013") == 0) || Rider.isPaRider(mcd8) && !Rider.isRiderMe(mcd8)) {
			dedAmount[3] = M.addnum(dedAmount[3],deductAmount);
			return;
		}

		if ((mcd8.compareTo("014") == 0) || Rider.isRiderMe(mcd8)) {
			dedAmount[4] = M.addnum(dedAmount[4],deductAmount);
			return;
		}

		if (mcd8.compareTo("012") == 0) {
			dedAmount[5] = M.addnum(dedAmount[5],deductAmount);
			return;
		}

	}

	//-----------------------------------------------------------------------------------------------

	public static String[] businessUser = new String[] { "business01",
														  "business02",
														  "business03",
														  "business04",
														  "business05",
														  "business06",
														  "business07",
														  "business08",
														  "business09",
														  "business10",
														  };

														  


	public static String[] groupUser = new String[] { "group01",
													   "group02",
													   "group03",
													   "claim",
													   };



	public static boolean isGroupUser(String user) {

		for (int i=0;i<groupUser.length;i++)
			if (user.compareTo(groupUser[i]) == 0)
				return(true);

		return(false);

	}

	public static boolean isBusinessUser(String user) {

		for (int i=0;i<businessUser.length;i++)
			if (user.compareTo(businessUser[i]) == 0)
				return(true);

		return(false);

	}
	
	public static String getDepastmentCheck(String queueJobCode) {

		for (int i=0;i<Data.depastmentCheck.length;i++)
			if (queueJobCode.compareTo(Data.depastmentCheck[i][0]) == 0)
				return(Data.depastmentCheck[i][1]);

		return("");

	}
	
	
}
