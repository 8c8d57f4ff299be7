package utility.claim;

import java.util.Vector;

import layout.claim.bean.HistoryPenaltyBean;
import layout.claim.claim.Rsalessms;
import layout.sales.sales.Rhistory;
import layout.sales.sales.Rname;
import layout.sales.sales.Rperson;

import manit.M;
import manit.Masic;
import manit.Record;

import utility.sales.SalesException;
import utility.support.DateInfo;

/**
 * Thin wrapper over CF.getPassageResult service calls. Every method times itself with
 * CM.printOutTime phase 0 before the call and phase 1 after it, handing the phase 0 result back as
 * startTime. Each call overwrites className, startTime and param, so one instance serves one call
 * at a time.
 */
public class Sales { 
	static final long serialVersionUID = 25550720001L;
	
	String[] param;
	
	// For Application
	Vector vResult = null;
	
	String name = "Sales.";
	String className = "";
	String startTime = M.clears('0', 13);			
	
	public Sales() {	
	}
		
	/**
	 * function name		: getSalesName
	 * function description	: ค้นหาชื่อ-นามสกุลของตัวแทน
	 * return value			: เป็น String[2] ประกอบด้วย ์   String[0] คือ รหัสตัวแทน(id) 
	 *							   String[1] คือ ชื่อ-นามสกุลของตัวแทน 
	 *						   เป็น String[0] กรณีที่ไม่พบข้อมูลในไฟล์ ที่ต้องการค้นหา
	 */		
	public String[] getSalesName(String fileType, String queryType, String key, String stridBound, String branchBound)  throws Exception{
		
		className = "GetSalesName";
		startTime = CM.printOutTime(name + className, 0, startTime);

		param = new String[]{
				fileType, queryType, key, stridBound, branchBound
		};
		String[] s; 
			s = (String[]) CF.getPassageResult("rte.bl.sales.", className, param);
		
		CM.printOutTime(name+className, 1, startTime);
		
		return s;
	}
	
	/**
	 * function name		: searchSalesByPhoneNo
	 * function description	: ค้นหาข้อมูลโดยใช้ข้อมูล Tel ของตัวแทน 
	 * return value			: return String[] เป็น array ของ not primary key and Non Duplicate key ที่ตรงกับ usersQuery ที่ผู้ใช้ป้อนมา
	 */		
	public String[] searchSalesByPhoneNo(String mobilePhone)  throws Exception{
		String[] s;
		className = "SearchSalesPhone";
		
		startTime = CM.printOutTime(name+className, 0, startTime);
			s = (String[]) CF.getPassageResult("rte.bl.sales.contactpoint.", className, mobilePhone);
		
		CM.printOutTime(name+className, 1, startTime);
		
		return s;
	}
	
	/**
	 * function name		: searchStruct
	 * function description	: ค้นหาข้อมูล จาก struct file
	 */	
	public Vector searchStruct(String queryType, String key)  throws Exception{
		className = "SearchStruct";
		startTime = CM.printOutTime(name+className, 0, startTime);

		param = new String[]{
				queryType, key, "Q", "000"
		};
		
		Vector v = null;	
		
		// ClaimException and SalesException become an empty Vector, so callers test size() instead
		// of catching. Any other exception propagates.
		try{
				v = (Vector) CF.getPassageResult("rte.search.sales.", className, param);
			
			System.out.println("Sales.searchStruct() queryType="+queryType+" key="+key+" v.size="+v.size());
		}catch(ClaimException e){
			v = new Vector();
		}catch(SalesException e){
			v = new Vector();
		}
		
		CM.printOutTime(name+className, 1, startTime);
		
		return v;
	}
	
	/**
	 * function name		: searchStructAtDate
	 * function description	: ค้นหาข้อมูล โครงสร้าง ณ วันที่ และ แยก Active File/Over File
	 */		
	public Vector searchStructAtDate(String queryType, String key, String atDate, String userID)  throws Exception{

		className = "SearchStructAtDate";
		startTime = CM.printOutTime(name+className, 0, startTime);

		param = new String[]{
				queryType, key, atDate, "Q", "000", userID, ""
		};
		
		Vector v = null;	
		
		// Same empty-Vector rule as searchStruct.
		try{
				v = (Vector) CF.getPassageResult("rte.search.sales.", className, param);
			
			System.out.println("Sales.searchStructAtDate() queryType="+queryType+" key="+key+" v.size="+v.size());
		}catch(ClaimException e){
			v = new Vector();
		}catch(SalesException e){
			v = new Vector();
		}
		
		CM.printOutTime(name+className, 1, startTime);
		
		return v;
	}

	

	/**
	 * function name		: getPersonID
	 * function description	: ค้นหา รหัสคน ของตัวแทน จาก key = salesID หรือ highStrid ที่เก็บเซต ของ vector sales description
	 **/
	public String getPersonID(String queryType, String key, String userID)  throws Exception{
		// The structure is taken at today's date. "00000000" means either no row or a first row
		// whose first field starts with 'A'. Otherwise the person ID is the third field of the
		// first row only.
		Vector v = searchStructAtDate(queryType, key, DateInfo.sysDate(), userID);  
		
		if (v.size() == 0)   //not found in active file 
			return "00000000";
		String[] ss = (String[])v.elementAt(0);  
		if (ss[0].charAt(0) == 'A')   //found in A: Area is not Sales
			return "00000000";
		
		return ss[2];
	}
	
	public Vector[] searchPersonSet(String fileType, String queryType, String key, String parentStridBound, String branchBound) throws Exception{
		
		// Always returns three vectors: 0 person, 1 name, 2 history. All three stay empty when the
		// service throws ClaimException or SalesException.
		Vector[] vResult = new Vector[3];
		for(int i = 0; i < vResult.length; i++){
			vResult[i] = new Vector();
		}
		
		className = "SearchPersonSet";
		startTime = CM.printOutTime(name+className, 0, startTime);
		
		param = new String[]{
				fileType, queryType, key, parentStridBound, branchBound
		};
		
		try{
				Vector[] v = (Vector[]) CF.getPassageResult("rte.search.sales.", className, param);
				Rperson rPer = new Rperson();
				// Each sub-vector from the service must hold a record, because firstElement on an
				// empty one throws NoSuchElementException, which is not caught here. Only the
				// first record of each is kept.
				rPer.setRecord((byte[])v[0].firstElement());
				vResult[0].addElement(rPer.copy());
			
				Rname rNam = new Rname();
				rNam.setRecord((byte[])v[1].firstElement());
				vResult[1].addElement(rNam.copy());
				
				Rhistory rHis = new Rhistory();
				rHis.setRecord((byte[])v[2].firstElement());
				vResult[2].addElement(rHis.copy());
		}catch(ClaimException e) {
		}
		catch(SalesException e) {
		}
		
		CM.printOutTime(name+className, 1, startTime);

		
		return vResult;
		
	}	
	
	/**
	 * function name		: searchParentStruct
	 * function description	: SearchParentStruct() ค้นหาข้อมูล ใน StructFile โดยค้นหาข้อมูลจาก STRID และไล่ไปหา PARENTSTRID
	 * argument	 			: strid 	, ถ้า input ไม่ใช่ STRID =150 = branch จะไปหา branch ที่เกี่ยวข้องกับ input STRID ตาม STRUCT File
	 * 						  parentLevel	, ค้นหา branch/lcode ของ parentStrid ที่สังกัดอยู่เท่านั้น
	 *						  includeStrid 	, กำหนด strid ที่เริ่มต้นการค้นข้อมูล ถ้าเป็น Y หมายถึงให้ค้นหาข้อมูลจาก STRID ที่รับมาจาก input, ถ้าเป็น N หมายถึงให้ค้นหาข้อมูลจาก STRID + 1 tree  
	 */		
	public Vector searchParentStruct(String strid, String parentLevel, String includeStrid, String yymm) throws Exception{
		// Passes an empty keyType to the five-argument form.
		return searchParentStruct(strid, parentLevel, includeStrid, yymm, "");
	}
   /**
	* SearchParentStruct() ค้นหาข้อมูล ใน StructFile โดยค้นหาข้อมูลจาก STRID และไล่ไปหา PARENTSTRID
	* @parm key 			ค้นหาข้อมูลจาก STRID	,ถ้า input ไม่ใช่ STRID =150 = branch จะไปหา branch ที่เกี่ยวข้องกับ input STRID ตาม STRUCT File
	* @parm parentLevel		ค้นหาข้อมูล จาก STRID ที่สังกัดอยู่เท่านั้น
	* @parm includeStrid ,	Y : ค้นหาข้อมูลจากSTRID ที่รับมาจาก input , 	N : ค้นหาข้อมูลจาก STRID + 1 tree  
	* @parm keyType			กำหนดประเภท Key จาก input (Default Value) : K = STRID, S = SALES, H = CLIENT
	*/	
	public Vector searchParentStruct(String key, String parentLevel, String includeStrid, String yymm, String keyType) throws Exception{
		Vector vResult = new Vector();
		className = "SearchParentStruct";
		startTime = CM.printOutTime(name+className, 0, startTime);

		param = new String[]{
					key, parentLevel, includeStrid,yymm,keyType
		};
		
		// On ClaimException or SalesException, the empty Vector created above is returned.
		try{
				vResult = (Vector) CF.getPassageResult("rte.search.sales.", className, param);
		}catch(ClaimException e) {
		}
		catch(SalesException e) {
		}
		CM.printOutTime(name+className, 1, startTime);
		
		return vResult;
	}
	
	
	/**
	 * นำรหัสตัวแทน มาไล่หา strid สูงสุดใน active file
	 * @param salesID รหัสตัวแทน
	 * @return String[] ประกอบด้วยข้อมูล ดังนี้	String[0] = rsagentid(รหัสตัวแทน)	
	 * 								String[1] = rlcode(lcode)
	 * @throws Exception
	 */
	public String[] getUnitCodeAndLcode(String salesID) throws Exception{
		// Defaults returned unchanged when no person or history is found.
		String[] ss = {"00000000", "000"};
		String highStrid = "";
		String yymm;
		
		try{
			System.out.println("Sales.getUnitCodeAndLcode salesID="+salesID);
			
			// A blank ID is sent to the lookup as ten zeros.
			if(salesID.trim().length() == 0)
				salesID = M.clears('0', 10);

			Vector[] vc = searchPersonSet("all", "S", salesID, "", "");
			
			Record rc = null;
			String strid;
			boolean foundInActiveFile = false;
			
			if(vc[0].size() > 0){
				rc = (Record) vc[0].firstElement();
				ss[0] = rc.get("personID");
				highStrid = rc.get("highStrid");
				foundInActiveFile = (rc.get("reserve").charAt(0) == 'A');
			}
			System.out.println("Sales.getUnitCodeAndLcode salesID="+salesID+" personID="+ss[0]+" highStrid="+highStrid+" foundInActiveFile="+foundInActiveFile);
			
			if(vc[2].size() > 0){	
				// searchPersonSet adds at most one history record, so lastElement is the same
				// record as firstElement.
				rc = (Record) vc[2].lastElement();
				if(foundInActiveFile){
					strid = highStrid;
					yymm = "";
				}
				else{
					// Off the active file, the parent walk uses the month of the history record:
					// characters 2 to 5 of statusDate, so "25520415" gives "5204". In the active
					// file highStrid is used with an empty month.
					yymm = rc.get("statusDate").substring(2, 6);
					strid = rc.get("strid");
				}
				
				System.out.println("Sales.getUnitCodeAndLcode foundInActiveFile="+foundInActiveFile+" yymm="+yymm+" strid="+strid);
				Vector v = searchParentStruct(strid, "Z", "N", yymm);
				
				for(int i = 0; i < v.size(); i++){
					String[] xx = (String[])v.elementAt(i);
					if(xx[0].charAt(0) == 'B'){
						// The first 'B' row fills the person ID only while it is still blank or
						// zero-filled. A person ID already read from the person record is kept.
						if(ss[0].trim().length() == 0 || M.itis(ss[0], '0'))
							ss[0] = xx[2];
					}
					else if(xx[0].charAt(0) == 'L'){
						// lcode is characters 1 to 3 of the row's first field, so "L123..." gives
						// "123". A later 'L' row overwrites an earlier one.
						ss[1] = xx[0].substring(1, 4);
					}
				}

			}
			
		}catch(ClaimException e) {
		}
		// Only ClaimException is caught here; any other exception reaches the caller.
		return ss;
	}
	
	
	/**
	 * function name	: searchSonStruct
	 * function description	: SearchSonStruct() ค้นหาข้อมูล ใน StructFile ของ Tree
	 * argument	 			: specialDirect 	, if = N no direct else direct (if sonLevel = "N" and specialDirect = "Y" return all son direct)
	 * 						  strid				, ค้นหาข้อมูลจาก Strid ที่ระบุ (recursive)
	 * 						  sonLevel,	ค้นหาข้อมูล จาก Strid เท่านั้น ถ้า = "N" ไม่สามารถดูแนวสาขา(specialDirect = y)ได้ ถ้าอยากดูการแนบทุกสาขาที่ไม่ว่างให้ ใส่ ="N" ร่วมกับ specialDirect = "Y"
	 *						  parentStridBound	, ตั้ง parent Strid ที่ต้องการ Limit ตอนค้นหาข้อมูล 
	 * return value			: เป็น filename ของ Strid Bean 
	 */		
	public String searchSonStruct(String specialDirect, String strid, String sonLevel, String parentStridBound, String branchBound, String userID, String yymm) throws Exception{
		className = "SearchSonStruct";
		String fileName="";
		
		startTime = CM.printOutTime(name+className, 0, startTime);

		param = new String[]{
				specialDirect, strid, sonLevel, parentStridBound, branchBound, userID, yymm
		};	
		
			// "" is returned when the service throws ClaimException or SalesException.
			try{
				fileName = (String) CF.getPassageResult("rte.bl.sales.", className, param);
			}catch(ClaimException e) {
			}
			catch(SalesException e) {
			}
			CM.printOutTime(name+className, 1, startTime);
			return fileName;
	}

	public Record searchSalesSms(String personID) throws Exception{
		className="SearchSalesSms";
		
		startTime = CM.printOutTime(name+className, 0, startTime);	
		
		Rsalessms rSMS = new Rsalessms();
		rSMS.initRecord();
		// Unlike the search methods, exceptions from the service propagate here.
		rSMS.setRecord((byte[]) CF.getPassageResult("rte.bl.claim.claim.", className, personID));
		
		CM.printOutTime(name+className, 1, startTime);	
		
		return rSMS.copy();
	}

	public void insertSalesSms(String personID, String mobilePhone, String employeeID,
							String modifyDate) throws Exception{
		className = "SalesSmsFile";
		
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		// The first element selects the operation, and deleteSalesSms uses the same className with
		// "delete". The service result is ignored.
		param = new String[]{
				"insert", personID, mobilePhone, employeeID, modifyDate
		};
		
		CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		CM.printOutTime(name+className, 1, startTime);	
	}
	
	public void deleteSalesSms(String personID) throws Exception{
		className = "SalesSmsFile";
		
		startTime = CM.printOutTime(name + className, 0, startTime);
		
		param = new String[]{
				"delete", personID
		};
		
		CF.getPassageResult("rte.bl.claim.claim.", className, param);
		
		CM.printOutTime(name+className, 1, startTime);	
	}

	
	
	/**
	 * "K1234" becomes "K-123-4": first character, middle, last character. After trimming, strings
	 * under 3 characters come back unchanged.
	 */
	public static String editStrid(String s){
		s = s.trim();
		int len = s.length();
		
		if(len < 3)	
			return s;	
		return s.substring(0, 1)+"-"+s.substring(1, len-1)+"-"+s.substring(len-1);
	}

	/**
	 * "12345678" becomes "123-4567-8", and characters past the eighth are dropped. Shorter strings
	 * come back trimmed without the zero check, so "0000" stays "0000". A zero-filled ID of eight
	 * or more characters becomes "".
	 */
	public static String editPerid(String s){
		s = s.trim();

		if(s.length() < 8) 	
			return s;
		if(M.itis(s, '0'))
			return "";

		return s.substring(0, 3)+"-"+s.substring(3, 7)+"-"+s.substring(7, 8);
	}
	
	public static String getSalePicture(String personID){
		String picPath = "pic";
		String hostName = "@commontable";
		String picName = "";
		
		// Tries a name like "pic12345678jpg@commontable". A blank or zero-filled ID goes straight
		// to the default picture.
		picName = picPath+((personID.trim().compareTo("") != 0 && (! M.itis(personID, '0')))  ? personID : "00000000")+"jpg"+hostName;		
		if (Masic.fileStatus(picName) == 1)	{// Can not find file return status = 1
			// The second try uses upper-case "JPG" with the untrimmed ID. If that is missing too,
			// the default name is returned without checking that it exists.
			picName = picPath+personID+"JPG"+hostName;
			if (Masic.fileStatus(picName) == 1)	{
				picName = picPath+"00000000jpg"+hostName;
			}
		}
		
		return picName;
	}
	
	public String getSalePenaltyByID(String personID) throws Exception{
		HistoryPenaltyBean hpBean = HistoryPenaltyBean.newInstance();
		String status = "";
		
		className = "SearchSalePenalty";
		startTime = CM.printOutTime(name+className, 0, startTime);
		
		Vector vParam = new Vector();
		vParam.add("searchSalePenaltyByID");
		vParam.add(personID);
		
		// Checked before the service call: the trimmed ID must be exactly 10 characters.
		if(personID.trim().length() != 10){        
           throw new Exception("กรุณาป้อนรหัสฝ่ายขายให้ครบ 10 หลัก!");  
        }	

		try{
			
			hpBean = (HistoryPenaltyBean) CF.getPassageResult("rte.bl.claim.claim.",className, vParam);
			  
			// "Y" only when a penalty record exists and its measure is exactly "0". A "00000000"
			// person ID, a blank measure or any other measure gives "N".
			if(hpBean.getPersonID().equals("00000000") || hpBean.getMeasure().trim().length() == 0)  
			{    
				status = "N";  
			} 
			else if(hpBean.getMeasure().equals("0")) 
			{ 
				status = "Y";
			} 
			else  
			{      
				status = "N";   
			} 
			
		}catch (Exception e) {
			// Any exception here becomes a returned message text instead of "Y" or "N", so callers
			// must tell the three results apart.
			CM.printOutTime(name+className, 1, startTime);
			System.out.println(name+className +" error! : "+ e.getMessage());
			e.printStackTrace();
			
			 return name+className +" error! : "+ e.getMessage();	
   		}
		CM.printOutTime(name+className, 1, startTime);
		
		return status;
	}
}
