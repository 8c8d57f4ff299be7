/*
 * Static helpers that look up sales records by turning each request into an input (a String or a
 * Vector), an option code and a command code, then passing them through ZSearch or PublicRte to
 * named server classes on the searchsales and blsales servers. Most public overloads funnel into a
 * few private searchSales and searchSalesAll methods. When an overload does not fix the option,
 * getSearchType infers it from the input's length, and Vector inputs get a V prefixed to the
 * option. The All variants add the extra argument T=A. Results come back as Vectors of String[]
 * rows: the get methods take the first row through ZVector.getStringArray, and getSameUpperCode
 * filters rows locally. No state is kept between calls apart from the public static server and
 * class names.
 */
package utility.sales;

import java.util.Vector;

import manit.rte.Result;

import utility.personnel.support.ZDate;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * แหล่งขายเป็นค่าคงที่ สำหรับอ้างอิงใช้
 */
public class SalesModel
{
	/**
	 * Server name passed first to ZSearch.search, and placed inside the argument array sent
	 * through BL_SERVER by searchParentStruct and searchSalesNameByParent; it is public and not
	 * final, so reassigning it redirects every later call.
	 */
	public static String SEARCH_SERVER = "searchsales";
	/**
	 * Server that ZSearch.search, ZSearch.bl and PublicRte.getClientResult are all called against;
	 * SalesService uses the same literal blsales instead of reading this field.
	 */
	public static String BL_SERVER = "blsales";
	/**
	 * Server-side class behind every private searchSales and searchSalesAll overload.
	 */
	public static String CLASS_SEARCH = "rte.search.sales.SearchPersonSales";
	/**
	 * Class used by the searchUpperCode overloads, and through them by getSaiNo and getSaiFaiNo.
	 */
	public static String CLASS_SEARCH_UPPER = "rte.search.sales.GetUpperCode";
	/**
	 * Class used by searchBranchInControl, which prepends the current year to its input.
	 */
	public static String CLASS_SEARCH_BRANCH = "rte.search.sales.SearchBranchInControl";
	/**
	 * Reached through ZSearch.bl on BL_SERVER alone, without SEARCH_SERVER, by
	 * searchStructInMonth.
	 */
	public static String CLASS_SEARCH_STRUCT_MONTH = "rte.bl.sales.SearchStructMonth";
	/**
	 * Passed as the target class to rte.PassageResult by searchParentStruct.
	 */
	public static String CLASS_SEARCH_PARENT = "rte.search.sales.SearchParentStruct" ;

	/**
		ค้นหาแหล่งขาย (เรียกโดยเมธอดอื่น)
		@param input ข้อมูลที่ต้องการค้นหา แหล่งขาย = รหัสแหล่งขาย(10 หลัก)
																					 = เลขบัตรประชาชน(13 หลัก)
																					 = รหัสพนักงาน/พนักงานเงินเดือน(8 หลัก)
		@param option ชนิดผลลัพธ์ที่ต้องการ 
														"P" = เป็นรหัสพนักงาน
														"S" = เป็นรหัสแหล่งขาย
														"M" = เป็นชื่อผู้มีแหล่งขาย
														"T" = เป็นรายละเอียดของแหล่งขาย
														"O" = เป็นรายละเอียดสาขา
														"Q" = เป็นพนักงานตามระดับและสาขา
														"V" = เป็นแหล่งขายจากเวกเตอร์การค้นหา
														"A" = เป็นผลต้นทางการค้นหา
														"Z" = เป็นผลสุดการค้นหา
		@param cmd ชนิดของการค้นหาข้อมูล
		@return Vector ข้อมูลผลการค้นหา
	*/
	private static Vector searchSales (String input, String option, String cmd)
	{	
		// Only this three-argument String overload has this guard: an all-zero eight-character
		// person ID with option P returns an empty Vector without a server call. The four-argument
		// overload and the Vector overloads send such input unchanged.
		if(option.equals("P") && input.equals("00000000"))
		{							
				return new Vector();
		}
		
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, input, option, cmd);
	}

	/**
		ค้นหาแหล่งขาย มี option เพิ่มเติม
	*/
	private static Vector searchSales (String input, String option, String cmd, String opt)
	{	return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, input, option, cmd, opt);
	}

	/**
		ค้นหาแหล่งขายทั้งหมดที่มี (เรียกโดยเมธอดอื่น)
		@param input ข้อมูลที่ต้องการค้นหา แหล่งขาย = รหัสแหล่งขาย(10 หลัก)
																					 = เลขบัตรประชาชน(13 หลัก)
																					 = รหัสพนักงาน/พนักงานเงินเดือน(8 หลัก)
		@param option ชนิดผลลัพธ์ที่ต้องการ 
														"P" = เป็นรหัสพนักงาน
														"S" = เป็นรหัสแหล่งขาย
														"M" = เป็นชื่อผู้มีแหล่งขาย
														"T" = เป็นรายละเอียดของแหล่งขาย
														"O" = เป็นรายละเอียดสาขา
														"Q" = เป็นพนักงานตามระดับและสาขา
														"V" = เป็นแหล่งขายจากเวกเตอร์การค้นหา
														"A" = เป็นผลต้นทางการค้นหา
														"Z" = เป็นผลสุดการค้นหา
		@param cmd ชนิดของการค้นหาข้อมูล
		@return Vector ข้อมูลผลการค้นหา
	*/
	private static Vector searchSalesAll (String input, String option, String cmd)
	{	return searchSales(input, option, cmd, "T=A");
	}

	/**
		ค้นหาแหล่งขาย โดยมีเวกเตอร์การค้นหาเป็น input
		@param input เวกเตอร์ของข้อมูลนำเข้าการค้นหา
		@param option ชนิดผลลัพธ์ที่ต้องการ 
														"P" = เป็นรหัสพนักงาน
														"S" = เป็นรหัสแหล่งขาย
														"M" = เป็นชื่อผู้มีแหล่งขาย
														"T" = เป็นรายละเอียดของแหล่งขาย
														"O" = เป็นรายละเอียดสาขา
														"Q" = เป็นพนักงานตามระดับและสาขา
														"V" = เป็นแหล่งขายจากเวกเตอร์การค้นหา
														"A" = เป็นผลต้นทางการค้นหา
														"Z" = เป็นผลสุดการค้นหา
		@param cmd ชนิดของการค้นหาข้อมูล
		@return Vector ข้อมูลผลการค้นหา
	*/
	private static Vector searchSales (Vector input, String option, String cmd)
	{	return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, input, "V"+option, cmd);
	}

	/**
		ค้นหาแหล่งขายทั้งหมดที่มี โดยมีเวกเตอร์การค้นหาเป็น input
		@param input เวกเตอร์ของข้อมูลนำเข้าการค้นหา
		@param option ชนิดผลลัพธ์ที่ต้องการ 
														"P" = เป็นรหัสพนักงาน
														"S" = เป็นรหัสแหล่งขาย
														"M" = เป็นชื่อผู้มีแหล่งขาย
														"T" = เป็นรายละเอียดของแหล่งขาย
														"O" = เป็นรายละเอียดสาขา
														"Q" = เป็นพนักงานตามระดับและสาขา
														"V" = เป็นแหล่งขายจากเวกเตอร์การค้นหา
														"A" = เป็นผลต้นทางการค้นหา
														"Z" = เป็นผลสุดการค้นหา
		@param cmd ชนิดของการค้นหาข้อมูล
		@return Vector ข้อมูลผลการค้นหา
	*/
	private static Vector searchSalesAll (Vector input, String option, String cmd)
	{	return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, input, "V"+option, cmd, "T=A");
	}


	/**
	 * Vector form with an extra trailing argument; like the other Vector overloads it prefixes V
	 * to the option, so option P is sent as VP.
	 */
	private static Vector searchSales (Vector input, String option, String cmd, String opt)
	{	return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, input, "V"+option, cmd, opt);
	}


/**
	การค้นหาพื้นฐาน ด้วย codeคำสั่ง
*/
	/**
		ค้นหาแหล่งขาย ด้วยชนิดคำสั่งที่ระบุ และต้องการผลเป็น Vector
		@param cmd ชนิดของการค้นหาข้อมูล
		@param input Vector ของข้อมูลที่ต้องการค้นหา
	*/
	public static Vector searchSales (char cmd, Vector input)
	{	if (input.size() <= 0) return new Vector();
		// The option is inferred from the first element only, which must be a String; the rest of
		// the Vector is sent under the same option. Example: ["12345678", ...] gives P, so the
		// server receives option VP and the command as a one-character string.
		String optName = getSearchType((String)input.get(0));

		// An empty Vector, or a first element whose length is not 3, 7, 8, 10 or 13, gives an
		// empty result with no server call.
		if (optName.equals("")) return new Vector();

		return searchSales(input, optName, String.valueOf(cmd));

	}

	public static Vector searchPersonSales (Vector input)
	{	return searchSalesPerson(input);
	}

	/**
		ค้นหาพนักงานขาย Vector
	*/
	public static Vector searchSalesPerson (Vector input)
	{	return searchSales('P', input);
	}

	/**
	 * Option P is fixed here instead of being inferred, so elements of any length are sent as
	 * person IDs.
	 */
	public static Vector searchSalesPersonByPersonID (Vector input)
	{ return searchSales(input, "P", "P");
	}

	public static Vector searchSalesPersonByPersonID (String input)
	{	return searchSales(input, "P", "P");
	}

	public static Vector searchSalesInfoByPersonID (String input)
	{	return searchSales(input, "P", "I");
	}

	/**
		ค้นหาข้อมูลพนักงาน
	*/
	public static Vector searchSalesInfo (String input)
	{	return searchSales('I', input);
	}

	/**
	 * Same server call as searchSalesInfoByCitizen: option C, command I.
	 */
	public static Vector searchSalesInfoByCitizenID (String input)
	{	return searchSales(input, "C", "I");
	}

	public static Vector searchSalesPersonByCitizenID (String input)
	{	return searchSales(input, "C", "P");
	}

	/**
	 * Command C, but the option is inferred from the first element's length rather than fixed to
	 * citizen ID.
	 */
	public static Vector searchSalesCitizen (Vector input)
	{	return searchSales('C', input);
	}

	public static Vector searchSalesPersonByCitizenID (Vector input)
	{	return searchSales(input, "C", "P");
	}

	public static Vector searchSalesInfoByCitizenID (Vector input)
	{
		return searchSales(input, "C", "I");
	}

	/**
		ค้นหาข้อมูลวันที่ของพนักงานขาย
	*/
	public static Vector searchSalesDate (Vector input)
	{	return searchSales('D', input);
	}

	/**
	 * Date data (command D) for a single citizen ID, through the guarded three-argument overload.
	 */
	public static Vector searchSalesDateByCitizen (String input)
	{	return searchSales(input, "C", "D");
	}

	public static Vector searchSalesInfoByCitizen (String input)
	{	return searchSales(input, "C", "I");
	}

	/**
	 * Runs two Q searches on the same branch, each with a different code list appended after a
	 * comma, and concatenates the two result Vectors with ZVector.addVector.
	 */
	public static Vector searchSalesSalaryPersonByBranch (String input)
	{
		Vector ret = searchSales(input+",LS|NU|NW", "Q", "P");
		ret = ZVector.addVector(ret, searchSales(input+",LU|GG|GS", "Q", "P"));

		return ret;
	}

	/**
	 * Vector input sent with option VP and command D, whatever the element lengths.
	 */
	public static Vector searchSalesSalaryDate (Vector input)
	{	return searchSales(input, "P", "D");
	}

	/**
	 * Same length-based option inference as searchSales(char, Vector), but adds T=A as the extra
	 * argument.
	 */
	public static Vector searchSalesAll (char cmd, Vector input)
	{	if (input.size() <= 0) return new Vector();
		String optName = getSearchType((String)input.get(0));

		if (optName.equals("")) return new Vector();

		return searchSales(input, optName, String.valueOf(cmd), "T=A");
	}

	public static Vector searchPersonSalesAll (Vector input)
	{	return searchSalesPersonAll(input);
	}

	public static Vector searchSalesPersonAll (Vector input)
	{	return searchSalesAll('P', input);
	}

	public static Vector searchSalesInfoAll (Vector input)
	{	return searchSalesAll('I', input);
	}

	public static Vector searchSalesCitizenAll (Vector input)
	{	return searchSalesAll('C', input);
	}

	public static Vector searchSalesAddressAll (Vector input)
	{	return searchSalesAll('S', input);
	}

	public static Vector searchSalesDateAll (Vector input)
	{	return searchSalesAll('D', input);
	}

	public static Vector searchSalesNameAll (Vector input)
	{	return searchSalesAll('N', input);
	}

	/**
		ค้นหาพนักงานขาย (Auto)
	*/
	public static Vector searchSalesPersonAll (char cmd, Vector input)
	{	return searchSalesAll(input, String.valueOf(cmd), "P");
	}

	/**
	 * The single-string All variants fix both option and command, skip length inference and the
	 * all-zero guard, and always contact the server.
	 */
	public static Vector searchSalesInfoAllByPersonID (String input)
	{	return searchSalesAll(input, "P", "I");
	}

	public static Vector searchSalesInfoAllByCitizenID (String input)
	{	return searchSalesAll(input, "C", "I");
	}

	/**
	 * Name search with option M; with a single string the caller supplies the name,surname
	 * separator itself.
	 */
	public static Vector searchSalesInfoAllByName (String input)
	{	return searchSalesAll(input, "M", "I");
	}

	public static Vector searchSalesInfoAllBySalesID (String input)
	{	return searchSalesAll(input, "S", "I");
	}

	public static Vector searchSalesInfoAllByPersonID (Vector input)
	{	return searchSalesAll(input, "P", "I");
	}

	public static Vector searchSalesInfoAllByCitizenID (Vector input)
	{	return searchSalesAll(input, "C", "I");
	}

	public static Vector searchSalesPersonAllByCitizen (Vector input)
	{	return searchSalesAll(input, "C", "P");
	}

	/**
		ค้นหาพนักงานขาย
	*/
	public static Vector searchSalesPersonAllByCitizenID (String input)
	{	return searchSalesAll(input, "C", "P");
	}

	/**
		ค้นหาพนักงานขาย
		@param cmd ชนิดของการค้นหาข้อมูล
		@param input ข้อมูลที่ต้องการค้นหา
	*/
	public static Vector searchSales (char cmd, String input)
	{	
		// String counterpart of searchSales(char, Vector): the option comes from the input's own
		// length, and the three-argument private overload is used, so the all-zero person-ID guard
		// applies here.
		String optName = getSearchType(input);
		if (optName.equals("")) return new Vector();

		return searchSales(input, optName, String.valueOf(cmd));

	}

	/** 
		ค้นหาพนักงานขาย
	*/
	public static Vector searchPersonSales (String input)
	{	return searchSalesPerson(input);
	}

	public static Vector searchSalesPerson (String input)
	{	return searchSales('P', input);
	}

	/**
	 * Like searchSales(char, String), but goes through the four-argument overload with T=A, which
	 * has no all-zero guard.
	 */
	public static Vector searchSalesAll (char cmd, String input)
	{	String optName = getSearchType(input);
		if (optName.equals("")) return new Vector();

		return searchSales(input, optName, String.valueOf(cmd), "T=A");
	}

	public static Vector searchPersonSalesAll (String input)
	{	return searchSalesPersonAll(input);
	}

	public static Vector searchSalesPersonAll (String input)
	{	return searchSalesAll('P', input);
	}

	public static Vector searchSalesPersonAllByPersonID (Vector input)
	{	return searchSalesAll(input, "P", "P");
	}

	/**
	 * First name and surname are joined with a comma into one input for option M; a comma inside
	 * either part is not escaped.
	 */
	public static Vector searchSalesPersonAllByName (String inputName, String inputSurname)
	{	return searchSalesAll(inputName+","+inputSurname, "M", "P");
	}

	public static Vector searchSalesInfoAllByName (String inputName, String inputSurname)
	{	return searchSalesAll(inputName+","+inputSurname, "M", "I");
	}

	/**
	 * The inferred option is not checked here, so an input of unrecognised length is sent with an
	 * empty option instead of returning early. The command string is the only difference among
	 * these address methods.
	 */
	public static Vector searchSalesAddressAll (String input)
	{	return searchSalesAll(input, getSearchType(input), "S");
	}

	public static Vector searchSalesAddressAll1Line (String input)
	{	return searchSalesAll(input, getSearchType(input), "S1");
	}

	public static Vector searchSalesAddressAll2Line (String input)
	{	return searchSalesAll(input, getSearchType(input), "S2");
	}

	public static Vector searchAddressContactAll (String input)
	{	return searchSalesAll(input, getSearchType(input), "SC");
	}

	public static Vector searchAddressContactAll1Line (String input)
	{	return searchSalesAll(input, getSearchType(input), "SC1");
	}

	public static Vector searchAddressContactAll2Line (String input)
	{	return searchSalesAll(input, getSearchType(input), "SC2");
	}

	public static Vector searchAddressLocalAll (String input)
	{	return searchSalesAll(input, getSearchType(input), "SL");
	}

	public static Vector searchAddressLocalAll1Line (String input)
	{	return searchSalesAll(input, getSearchType(input), "SL1");
	}

	public static Vector searchAddressLocalAll2Line (String input)
	{	return searchSalesAll(input, getSearchType(input), "SL2");
	}

	/** 
		ค้นหาพนักงานขายจาก input รายการเดียว ได้ผลลัพธ์เป็น String[] หรือ ค่าดีฟอลท์
	*/
	public static String[] getPersonSales (String input)
	{	return getSalesPerson(input);
	}

	/**
	 * Takes the first row of the result as a String[]; what an empty result yields is decided by
	 * ZVector.getStringArray.
	 */
	public static String[] getSalesPerson (String input)
	{	return ZVector.getStringArray(searchSalesPerson(input), 0);
	}

	public static String[] getSalesInfo (String input)
	{	return ZVector.getStringArray(searchSalesInfo(input), 0);
	}

	public static String[] getPersonSalesAll (String input)
	{	return getSalesPersonAll(input);
	}

	public static String[] getSalesPersonAll (String input)
	{	return ZVector.getStringArray(searchSalesPersonAll(input), 0);
	}

	public static String[] getSales (char cmd, String input)
	{	return ZVector.getStringArray(searchSales(cmd, input), 0);
	}

	public static String[] getSalesAll (char cmd, String input)
	{	return ZVector.getStringArray(searchSalesAll(cmd, input), 0);
	}

	public static String[] getSalesAddressAll (String input)
	{	return ZVector.getStringArray(searchSalesAddressAll(input), 0);
	}

	public static String[] getSalesPersonByPersonID (String input)
	{	return ZVector.getStringArray(searchSalesPersonByPersonID(input), 0);
	}

	public static Vector searchSalesPersonByName (String nameFirst, String nameSecond)
	{	return searchSalesByName('P', nameFirst, nameSecond);
	}

	public static Vector searchSalesInfoByName (String nameFirst, String nameSecond)
	{	return searchSalesByName('I', nameFirst, nameSecond);
	}

	/**
	 * Builds nameFirst,nameSecond for option M and dispatches through the guarded three-argument
	 * overload.
	 */
	public static Vector searchSalesByName (char cmd, String nameFirst, String nameSecond)
	{	return searchSales(nameFirst+","+nameSecond, "M", String.valueOf(cmd));
	}

	public static Vector searchSalesInfoByName (String input)
	{	return searchSalesByName('I', input);
	}

	public static Vector searchSalesByName (char cmd, String input)
	{	return searchSales(input, "M", String.valueOf(cmd));
	}

	public static Vector searchPersonSalesByPosition (String pos)
	{	return searchSalesPersonByPosition(pos);
	}

	public static Vector searchSalesPersonByPosition (String pos)
	{	return searchSalesByPosition('P', pos);
	}

	/**
	 * The position value is sent as option T.
	 */
	public static Vector searchSalesByPosition (char cmd, String pos)
	{	return searchSales(pos, "T", String.valueOf(cmd));
	}

	/**
		ค้นหารหัสพนักงานตามข้อมูลสาขา (ไม่สน ของ ที่ต้องการค้นหา ^)
	*/
	public static Vector searchPersonSalesByBranch (String branch)
	{	return searchSalesPersonByBranch(branch);
	}

	public static Vector searchSalesPersonByBranch (String branch)
	{	return searchSalesByBranch('P', branch);
	}

	/**
	 * The branch value is sent as option O, the same option getSearchType gives any
	 * three-character input.
	 */
	public static Vector searchSalesByBranch (char cmd, String branch)
	{	return searchSales(branch, "O", String.valueOf(cmd));
	}

	/**
		ค้นหารหัสพนักงานตามข้อมูลสาขา และระดับ (ไม่สน ของ ที่ต้องการค้นหา ^)
	*/
	public static Vector searchPersonSalesByBranchPos (String branch, String pos)
	{	return searchSalesPersonByBranchPos(branch, pos);
	}

	public static Vector searchSalesPersonByBranchPos (String branch, String pos)
	{	return searchSalesByBranchPos('P', branch, pos);
	}

	/**
	 * Branch and position are joined with a comma for option Q, the same form
	 * searchSalesSalaryPersonByBranch uses.
	 */
	public static Vector searchSalesByBranchPos (char cmd, String branch, String pos)
	{	return searchSales(branch+","+pos, "Q", String.valueOf(cmd));
	}


/**
	ค้นหาชั้นการค้นหา
*/
	private static Vector searchUpperCode (Vector input, String optName, String cmd)
	{	return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH_UPPER, input, optName, cmd);
	}

	/**
	 * Wraps the single key in a one-element Vector, because the upper-code class is always called
	 * with a Vector here.
	 */
	private static Vector searchUpperCode (String input, String optName, String cmd)
	{	Vector v = new Vector();
		v.add(input);

		return searchUpperCode(v, optName, cmd);
	}

	/**
	 * Single-key lookup: the option comes from getSearchType and the command is A; an unrecognised
	 * length returns an empty Vector without a call.
	 */
	public static Vector searchUpperCode (String input)
	{	String optName = getSearchType(input);
		if (optName.equals("")) return new Vector();

		return searchUpperCode(input, optName, "A");
	}

	/**
	 * An empty Vector returns early; otherwise the first element alone decides the option for the
	 * whole Vector.
	 */
	public static Vector searchUpperCode (Vector input)
	{	if (input.size() <= 0) return new Vector();

		String optName = getSearchType((String)input.get(0));
		if (optName.equals("")) return new Vector();

		return searchUpperCode(input, optName, "A");
	}

/**
	ทดสอบชนิดคำสั่งที่ต้องการค้นหา
*/
	public static String getSearchType (String input)
	{	
		// An empty string means unsupported, and callers compare against it to skip the server
		// call.
		String inputType = "";
		
		// Length alone decides the type and the content is not checked: 7 or 8 gives P, 10 gives
		// S, 13 gives C, 3 gives O, anything else gives empty. For example, "1234567890" gives S;
		// a null input throws NullPointerException here.
		int len = input.length();
		if (len == 8 || len == 7) {
			//ถ้าเป็น รหัสพนักงาน
			inputType = "P";
		}
		else if (len == 10) {
			// ถ้าเป็น รหัสแหล่งขาย
			inputType = "S";
			
		}
		else if (len == 13) {
			//ถ้าเป็นเลขบัตรประชาชน
				inputType = "C";
		}
		else if (len == 3) inputType = "O";
		
		return inputType;

	}

	/**
		ค้นหาสาขาที่ตั้งราคาขาย
		@param input AAAA (AAAA,L)
																B (B,L)
																EEE (EEE,SLF)
																BCCCDDDDDD (BCCCDDDDDD,SLF,S)
																BCCCDDDDDDDD (BCCCDDDDDDDD,SLF,S)
	*/
	public static Vector searchBranchInControl (String input, String option, String cmd)
	{	
		// Prints a trace line to standard output on every call.
		System.out.println("SalesModel.searchBranchInControl");
		
		// The first four characters of DateInfo.sysDate() are taken as the year and placed before
		// the input, so the server receives year,input; sysDate must return at least four
		// characters.
		String year = DateInfo.sysDate().substring(0,4); // หา ปี ปัจจุบัน
		
		
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH_BRANCH, 
															year+","+input, option, cmd);
		}

	public static Vector searchBranchInControl (String input)
	{
		System.out.println(input);
		// Dispatches on the first character only: L uses option F, N uses option S, and any other
		// start gives an empty Vector. An empty input throws StringIndexOutOfBoundsException from
		// charAt.
		if (input.charAt(0) == 'L') return searchBranchInControlByFai(input);
		else if (input.charAt(0) == 'N') return searchBranchInControlBySai(input);

		return new Vector();
	}

	public static Vector searchBranchInControlByFai (char cmd, String fai)
	{	return searchBranchInControl(fai, "F", String.valueOf(cmd));
	}

	/**
	 * Runs command B, then passes column index 1 to ZVector.getVectorArrayUnique to reduce the
	 * rows; the Sai variant below does the same with option S.
	 */
	public static Vector searchBranchInControlByFai (String fai)
	{	return ZVector.getVectorArrayUnique( searchBranchInControlByFai('B', fai), 1);
	}

	public static Vector searchBranchInControlBySai (char cmd, String sai)
	{	return searchBranchInControl(sai, "S", String.valueOf(cmd));
	}

	public static Vector searchBranchInControlBySai (String sai)
	{	return ZVector.getVectorArrayUnique( searchBranchInControlBySai('B', sai), 1);
	}

	/**
		ค้นหาตารางของเดือน
	*/
	public static Vector searchStructInMonth (String code, String opt, String cmd) 
	{	
		System.out.println("SalesModel.searchStructInMonth");
		
		// Goes straight to BL_SERVER through ZSearch.bl, without the searchsales server used by
		// the other searches.
		return ZSearch.bl(BL_SERVER, CLASS_SEARCH_STRUCT_MONTH, code, opt, cmd);
	}

	/**
		ค้นหาตารางของเดือน
	*/
	public static Vector searchStructInMonth (char cmd, String month)
	{	return searchStructInMonth(month, "A", String.valueOf(cmd));
	}

	public static Vector searchStructInMonth (String month)
	{	return searchStructInMonth('A', month);
	}

	/**
	 * Without a month given, uses the month before the current one: the first six characters of
	 * sysDate are taken as yyyyMM and passed to ZDate.previousMonth.
	 */
	public static Vector searchStructInMonthByPerson (String perId)
	{	String yyyyMM = ZDate.previousMonth(DateInfo.sysDate().substring(0, 6));
		return searchStructInMonthByPerson(yyyyMM, perId);
	}

	/**
	 * Several person IDs are joined with a colon separator into one string before the call.
	 */
	public static Vector searchStructInMonthByPerson (String yyyyMM, Vector perId)
	{	return searchStructInMonthByPerson(yyyyMM, ZString.getStringFromVector(":", perId));
	}

	public static Vector searchStructInMonthByPerson (String yyyyMM, String perId)
	{	return searchStructInMonthByPerson('A', yyyyMM, perId);
	}

	/**
	 * The final payload is yyyyMM,perId with option S; the comma separates the month from the
	 * colon-joined ID list.
	 */
	public static Vector searchStructInMonthByPerson (char cmd, String yyyyMM, String perId)
	{	return searchStructInMonth(yyyyMM+","+perId, "S", String.valueOf(cmd));
	}

	public static Vector searchParentStruct (String input, String option) {
		System.out.println("SalesModel:---->searchParentStruct-----------");
		// Arguments for the parent-structure class: the input, the option and the literal string
		// true.
		String[] value1 = {input,option,"true"};
		Object[] value2 = {SEARCH_SERVER,CLASS_SEARCH_PARENT,value1};
		// rte.PassageResult on BL_SERVER forwards the call to the named class on SEARCH_SERVER,
		// and ZSearch.getResultVector turns the Result into a Vector.
		Result r2 = PublicRte.getClientResult(BL_SERVER,"rte.PassageResult",value2);
		return ZSearch.getResultVector(r2) ;		
	}
	
	public static Vector searchParentStruct (String input) {
		System.out.println("SalesModel.searchParentStruct") ;
		// Uses Z as the default option.
		return searchParentStruct(input, "Z") ;								
	}
	
	public static String getSaiNo(String brn) {
		// Calls the private overload with option P and command P whatever the length of brn, then
		// hands column 1 of the first row to Data.getSaiNo; no rows gives an empty string.
		Vector val = searchUpperCode(brn, "P", "P");
		if(val.size() == 0) return "";
		return Data.getSaiNo(((String[])val.get(0))[1]);
	}
	
	public static String[] getSaiFaiNo(String perId) {
		// Uses the public length-inferring overload with command A; an empty result gives two
		// empty strings instead of calling Data.getSaiFaiNo.
		Vector val = searchUpperCode(perId);
		if(val.size() == 0) return new String[]{"", ""};
		return Data.getSaiFaiNo(((String[])val.get(0))[1]);
	}
		
	public static Vector searchSalesNameByParent (String input) {
		System.out.println("SalesModel:---->searchSalesNameByParent-------");
		String[] value1 = {input};	
		// Same pass-through route as searchParentStruct, with the input as the only argument.
		Object[] value2= {SEARCH_SERVER, "rte.search.sales.SearchSalesByParent", value1};
		Result r = PublicRte.getClientResult(BL_SERVER,"rte.PassageResult",value2);		
		return ZSearch.getResultVector(r); 	
	}
	
	/**
	 * Keeps the rows of v whose column st holds the code carried in upperCode. The first character
	 * of upperCode picks a character range in that column, and the middle of upperCode is the
	 * value that range must equal.
	 */
	public static Vector getSameUpperCode(Vector v, String upperCode, int st) {
		Vector vr = new Vector(); 
		String comCode = ""; 
		int[] val=null; 
		if(upperCode.length() > 0) {
			// comCode drops the first and last characters. upperCode needs at least two
			// characters, since a single character makes substring(1, 0) throw.
			comCode = upperCode.substring(1,(upperCode.length()-1));
			// D compares from position 21 to the end. G, H or L, N, O and P compare a fixed range
			// from the first index up to, but not including, the second. Any other first character
			// leaves val null.
			if(upperCode.charAt(0) == 'D')  val = new int[]{21}; 			
			else if(upperCode.charAt(0) == 'G') val = new int[]{14,20};		
			else if(upperCode.charAt(0) == 'H' || upperCode.charAt(0) == 'L') val = new int[]{10,13};	
			else if(upperCode.charAt(0) == 'N') val = new int[]{6,9};
			else if(upperCode.charAt(0) == 'O') val = new int[]{2,5}; 
			else if(upperCode.charAt(0) == 'P') val = new int[]{0,1};
		}
			 		
		// With no filter (empty upperCode or an unlisted first character), or with v null, the
		// same v reference is returned unfiltered, possibly null.
		if(v != null  && val != null) {
			for(int i=0; i<v.size(); i++) { 
				String[] getV = (String[]) v.get(i);
			 
				// Example for N: upperCode "N123X" gives comCode "123" and range 6 to 9. A row
				// whose column st is "ABCDEF123Z" is longer than 9 characters and its substring(6,
				// 9) is "123", so it is kept. Rows whose column is too short are skipped, not
				// treated as errors.
				if(val.length == 1 && getV[st].length() > val[0] && getV[st].substring(val[0]).equals(comCode))
						vr.add(getV);
				else if(val.length == 2 && getV[st].length() > val[0] && getV[st].length() > val[1]) {
					 if(getV[st].substring(val[0],val[1]).equals(comCode)) {
						vr.add(getV);
					 }
				}
			}
		}
		else{		
		vr = v;
		}
		return vr;
	}
}
