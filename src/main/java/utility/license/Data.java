/*
 * Holds the static lookup tables for agent license training and exams: course codes, offer types,
 * exam times, places, systems and results, reject and refund reasons, provinces and insurer codes.
 * Most lists are label arrays in which the array position is the stored code. A setX method adds
 * each label to a combo in array order, and a getX(String) method parses a stored code back into
 * the label at that index. Course codes are looked up by key in CONVERT_CODE and CODE_ABB and
 * classified through three group arrays. Static fields initialize in textual order at class load,
 * so sysDate is set before the company tables call getThaiFullName.
 */
package utility.license;

import javax.swing.JComboBox;

import manit.M;
import manit.TComboBox;

import utility.support.DateInfo;

public class Data {
	/**
	 * Each row is {two-digit code, course key, full label}, with codes 01 to 11 in order. Odd
	 * codes 01 to 09 carry KRKT keys, even codes 02 to 10 carry UL keys, and 11 carries UN0, which
	 * is exactly the split held by the three group arrays below. getLicenseCode searches column 1
	 * and getName searches column 0.
	 */
	public final static String[][] CONVERT_CODE =
		{
			{"01","KRKT0","อบรมขอรับใบอนุญาตตัวแทนฯ"},
			{"02","UL0","อบรมขอรับใบอนุญาตตัวแทนฯ UL"},
			{"03","KRKT1","อบรมขอต่อใบอนุญาตตัวแทนฯ ครั้งที่ 1"},
			{"04","UL1","อบรมขอต่อใบอนุญาตตัวแทนฯ UL ครั้งที่ 1"},
			{"05","KRKT2","อบรมขอต่อใบอนุญาตตัวแทนฯ ครั้งที่ 2"},
			{"06","UL2","อบรมขอต่อใบอนุญาตตัวแทนฯ UL ครั้งที่ 2"},
			{"07","KRKT3","อบรมขอต่อใบอนุญาตตัวแทนฯ ครั้งที่ 3"},
			{"08","UL3","อบรมขอต่อใบอนุญาตตัวแทนฯ UL ครั้งที่ 3"},
			{"09","KRKT4","อบรมขอต่อใบอนุญาตตัวแทนฯ ครั้งที่ 4"},
			{"10","UL4","อบรมขอต่อใบอนุญาตตัวแทนฯ UL ครั้งที่ 4"},
			{"11","UN0","อบรมขอรับใบอนุญาตตัวแทนฯ ULIP"}
		};
		/**
		 * Uses the same codes and keys as CONVERT_CODE but holds short labels, read by getNameAbb;
		 * when a course code is added, both tables need a row for it.
		 */
		public final static String[][] CODE_ABB =
		{
			{"01","KRKT0","อบรมขอรับ"},
			{"02","UL0","อบรมขอรับ UL"},
			{"03","KRKT1","อบรมขอต่อ 1"},
			{"04","UL1","อบรมขอต่อ UL1"},
			{"05","KRKT2","อบรมขอต่อ 2"},
			{"06","UL2","อบรมขอต่อ UL2"},
			{"07","KRKT3","อบรมขอต่อ 3"},
			{"08","UL3","อบรมขอต่อ UL3"},
			{"09","KRKT4","อบรมขอต่อ 4"},
			{"10","UL4","อบรมขอต่อ UL4"},
			{"11","UN0","อบรมขอรับ ULIP"}
		};

	/**
	 * These are read by the isCodeX methods, and no code appears in more than one group.
	 */
	public final static String CODE_GRP_LIC[] = {"01","03","05","07","09"};
	public final static String CODE_GRP_UL[] = {"02","04","06","08","10"};
	public final static String CODE_GRP_ULIP[] = {"11"};
	/**
	 * Captured once at class load, so getThaiFullName keeps the same answer for the life of the
	 * class unless this public field is reassigned. It must stay declared above oldcompany and
	 * companyCode, whose initializers call getThaiFullName.
	 */
	public static String sysDate = DateInfo.sysDate();

	public static final String OLD_THAI_NAME =  "Example Assurance Co.";
	public static final String NEW_THAI_FULL_NAME =  "Example Assurance Co. (Public)";

	/**
	 * Matches the key against column 1 exactly and returns a one-row array {code, full label}; for
	 * example, "UL1" gives {{"04", label}}. No match, including a null key, gives {{"",""}}, so
	 * callers can always read [0][0] and [0][1].
	 */
	public static String[][] getLicenseCode(String code) //return Array(2)
	{
		for(int i=0;i<CONVERT_CODE.length;i++)
		{
			if(CONVERT_CODE[i][1].equals(code))
			{
				return new String[][] {{CONVERT_CODE[i][0],CONVERT_CODE[i][2]}};
			}
		}
		return new String[][] {{"",""}};
	}
	/**
	 * Returns the same array object that isCodeUL scans, not a copy; the two getters below do the
	 * same for their groups.
	 */
	public static String[] getCodeUL()
	{
		return CODE_GRP_UL;
	}
	public static String[] getCodeULIP()
	{
		return CODE_GRP_ULIP;
	}
	public static String[] getCodeLIC()
	{
		return CODE_GRP_LIC;
	}

	/**
	 * The type picks the group: "01" for the license group, "02" for UL and "03" for ULIP, and any
	 * other type gives false; for example, ("02","06") gives true. A null type throws
	 * NullPointerException.
	 */
	public static boolean isCodeGroup(String type,String code)
	{
		if(type.equals("01")) return isCodeLIC(code);
		if(type.equals("02")) return isCodeUL(code);
		if(type.equals("03")) return isCodeULIP(code);
		return false;
	}

	/**
	 * equals is called on the array element, so a null code simply gives false.
	 */
	public static boolean isCodeLIC(String code)
	{
		for(int i=0;i<CODE_GRP_LIC.length;i++)
		{
			if(CODE_GRP_LIC[i].equals(code))
			{
				return true;
			}
		}
		return false;
	}
	public static boolean isCodeUL(String code)
	{
		for(int i=0;i<CODE_GRP_UL.length;i++)
		{
			if(CODE_GRP_UL[i].equals(code))
			{
				return true;
			}
		}
		return false;
	}


	public static boolean isCodeULIP(String code)
	{
		for(int i=0;i<CODE_GRP_ULIP.length;i++)
		{
			if(CODE_GRP_ULIP[i].equals(code))
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Looks up the two-digit code in column 0 and passes the full label through M.stou; an unknown
	 * code gives "" without calling M.stou.
	 */
	public static String getName(String code)
	{
		for(int i=0;i<CONVERT_CODE.length;i++)
		{
			if(CONVERT_CODE[i][0].equals(code))
			{
				return M.stou(CONVERT_CODE[i][2]);
			}
		}
		return "";
	}
	public static String getNameAbb(String code)
	{
		for(int i=0;i<CODE_ABB.length;i++)
		{
			if(CODE_ABB[i][0].equals(code))
			{
				return  M.stou(CODE_ABB[i][2]);
			}
		}
		return "";
	}
	/**
	 * DateInfo.isPCL decides on the captured sysDate, and false selects the old name; the first
	 * rows of both company tables take this value during class initialization.
	 */
	public static String getThaiFullName()
	{
		if(!DateInfo.isPCL(sysDate))
		{
			return OLD_THAI_NAME;
		}
		else
		{
			return NEW_THAI_FULL_NAME;
		}
	}
	/**
	 * The index is the stored offer code, and index 0 is the not-yet-processed label;
	 * getOfferDetail reads this array.
	 */
	static String offerType[] =
	{
		M.stou("ยังไม่ดำเนินการ"),
		M.stou("ขอใหม่ครั้งแรก"),
		M.stou("ขาดอายุ"),
		M.stou("เปลี่ยนบริษัท"),
		M.stou("ต่ออายุ"),
		M.stou("ขอใบแทน"),
		M.stou("ต่ออายุพร้อมขอใบแทน")
	};
	/**
	 * Items are added in array order, so on a combo that starts empty the selected index equals
	 * the code getOfferDetail takes.
	 */
	static void setOfferType(TComboBox tboType)
	{
		for(int i=0;i<offerType.length;i++) tboType.addItem(offerType[i]);
	}
	static String[] getOfferType()
	{
		return offerType;
	}
	/**
	 * Blank input gives "" and strings M.numeric rejects give "", so only the rest reach
	 * Integer.parseInt. Codes of 7 or more also give ""; for example, "4" gives offerType[4] and
	 * "9" gives "".
	 */
	public static String getOfferDetail(String strCode)
	{
		if(strCode.trim().length()==0) return "";
		if(!M.numeric(strCode)) return "";   //Check IsNumeric
		int intCode = Integer.parseInt(strCode);
		if(intCode >= offerType.length) return "";
		return offerType[intCode];
	}
	/**
	 * Index 0 is the prompt, and items 1 to 8 start with the same two-digit number as their index.
	 */
	static String examTime[] =
	{
		M.stou("เลือกเวลาสอบ"),
		M.stou("01 :08.30-10.00 น."),
		M.stou("02 :08.30-10.30 น."),
		M.stou("03 :08.30-11.30 น."),
		M.stou("04 :08.30-12.30 น."),
		M.stou("05 :08.30-17.30 น."),
		M.stou("06 :10.30-12.30 น."),
		M.stou("07 :15.00-17.00 น."),
		M.stou("08 :13.00-15.00 น.")
	};
	/**
	 * Index 1 holds the "02" slot and index 2 the "06" slot, so an index from a combo filled by
	 * setExamTimeHead is not an examTime index. The label's two-digit prefix is what matches
	 * examTime.
	 */
	static String examTimeHead[] =
	{
		M.stou("เลือกเวลาสอบ"),
		M.stou("02 :08.30-10.30 น."),
		M.stou("06 :10.30-12.30 น.")
	};
	/**
	 * Indexes 1 to 3 hold the "03", "04" and "07" slots, so, as with examTimeHead, these positions
	 * differ from examTime's.
	 */
	static String examTimeAssociation[] =
	{
		M.stou("เลือกเวลาสอบ"),
		M.stou("03 :08.30-11.30 น."),
		M.stou("04 :08.30-12.30 น."),
		M.stou("07 :15.00-17.00 น.")
	};
	static void setExamTime(TComboBox tboTime)
	{
		for(int i=0;i<examTime.length;i++) tboTime.addItem(examTime[i]);
	}
	static void setExamTimeHead(TComboBox tboTime)
	{
		for(int i=0;i<examTimeHead.length;i++) tboTime.addItem(examTimeHead[i]);
	}
	static void setExamTimeAssociation(TComboBox tboTime)
	{
		for(int i=0;i<examTimeAssociation.length;i++) tboTime.addItem(examTimeAssociation[i]);
	}
	public static String[] getExamTime()
	{
		return examTime;
	}
	/**
	 * There is no blank or numeric check, so such input throws NumberFormatException, and codes of
	 * 9 or more give ""; for example, "7" gives the label starting "07".
	 */
	public static String getExamTime(String c)
	{
		int code = Integer.parseInt(c);
		if(code >= examTime.length) return "";
		return examTime[code];
	}
	static String part[] =
	{
		M.stou("ไม่ระบุ"),
		M.stou("นครหลวง"),
		M.stou("ภูมิภาค")
	};
	/**
	 * Both code 0 (the unspecified label) and codes of 3 or more give "", so only "1" and "2"
	 * return a label.
	 */
	public static String getPart(String c)
	{
		int code = Integer.parseInt(c);
		if(code >= part.length || code == 0) return "";
		return part[code];
	}
	static String dateCompare[] =
	{
		M.stou("ไม่ระบุ"),
		M.stou("เดือน / ปีที่ออกใบอนุญาตฯ"),
		M.stou("เดือน / ปีที่ยื่นคปภ.")
	};
	/**
	 * Same rule as getPart: code 0 and codes of 3 or more give "".
	 */
	public static String getDateCompare(String c)
	{
		int code = Integer.parseInt(c);
		if(code >= dateCompare.length || code == 0) return "";
		return dateCompare[code];
	}
	static String examResult[] =
	{
		M.stou("ยังไม่ประกาศ"),
		M.stou("ไม่เข้าสอบ"),
		M.stou("ทุจริต"),
		M.stou("ไม่ผ่าน"),
		M.stou("ผ่าน-ยังไม่ขอรับ"),
		M.stou("ผ่าน"),
		M.stou("เพิกถอน")
	};
	static void setExamResult(TComboBox tboResult)
	{
		for(int i=0;i<examResult.length;i++) tboResult.addItem(examResult[i]);
	}
	static String[] getExamResult()
	{
		return examResult;
	}
	/**
	 * Unlike getPart, code 0 returns its own label, and only codes of 7 or more give "".
	 */
	public static String getExamResult(String c)
	{
		int code = Integer.parseInt(c);
		if(code >= examResult.length) return "";
		return examResult[code];
	}




	/**
	 * Each row holds a checklist line and a continuation line; only the resignation-letter row has
	 * a non-empty second column.
	 */
	static String reasonReject[][] =
	{
		{M.stou("ไม่ระบุ"),""},
		{M.stou("ตช.1 (คำขอรับใบอนุญาตตัวแทนประกันชีวิต)"),""},
		{M.stou("ตช.5 (หนังสือแสดงความต้องการของบริษัท)"),""},
		{M.stou("ตช.7 (คำขอต่ออายุใบอนุญาตเป็นตัวแทนประกันชีวิต)"),""},
		{M.stou("รูปถ่าย 1 นิ้ว จำนวน 2 รูป ถ่ายไม่เกิน 6 เดือน"),""},
		{M.stou("สำเนาประจำตัวประชาชน/บัตรข้าราชการที่มีอายุการใช้งาน (รับรองสำเนาถูกต้อง)"),""},
		{M.stou("สำเนาทะเบียนบ้านที่มีเลขประจำตัวประชาชน (รับรองสำเนาถูกต้อง)"),""},
		{M.stou("สำเนาทะเบียนบ้านที่มีเลขประจำตัวประชาชน (คัดสำเนา) มีอายุการใช้งาน 90 วัน หมดอายุวันที่"),""},
		{M.stou("หลักฐานการเปลี่ยนชื่อและเปลี่ยนชื่อสกุลจาก      เป็น"),""},
		{M.stou("ใบอนุญาตฯ ฉบับจริง/สำเนาบันทึกประจำวันแจ้งความหาย"),""},
		{M.stou("ค่าธรรมเนียม     บาท"),""},
		{M.stou("หนังสืออนุมัติลาออกจากบริษัท        ลงนามโดยกรรมการหรือผู้รับมอบอำนาจ หรือ"),M.stou("ไปรษณีย์ตอบรับพร้อมบันทึกการขอลาออกจากบริษัท")},
		{M.stou("ส่งเอกสารขออนุมัติการแต่งตั้งไปยังสำนักงานใหญ่"),""},
		{M.stou("ใบอนุญาตนายหน้าประกันชีวิต"),""},
		{M.stou("สำเนาหนังสือรับรองผ่านการอบรมขอรับใบอนุญาตฯ (รับรองสำเนาถูกต้อง)"),""},
		{M.stou("อื่นๆ"),""}
	};
	static String[][] getReasonReject()
	{
		return reasonReject;
	}
	static String changeLogFile[] =
	{
		M.stou("- โปรดระบุ -"),
		M.stou("เลขที่ใบอนุญาตไม่ตรงกัน"),
		M.stou("วันหมดอายุไม่ตรงกัน"),
		M.stou("ชื่อ - นามสกุล"),
		M.stou("วันเดือนปีเกิด"),
		M.stou("เลขที่ใบอนุญาต"),
		M.stou("วันออกบัตร"),
		M.stou("วันหมดอายุ"),
		M.stou("ลบข้อมูล")
	};
	static String[] getChangeLogFile()
	{
		return changeLogFile;
	}
	/**
	 * Despite the name, this overload fills a JComboBox, appending each label in array order.
	 */
	static void getChangeLogFile(JComboBox cbo)
	{
		for (int i=0;i<changeLogFile.length;i++) cbo.addItem(changeLogFile[i]);
	}
	/**
	 * Parses the index without checks, so non-numeric input throws NumberFormatException, and
	 * indexes of 9 or more give "".
	 */
	static String getChangeLogFile(String s)
	{
		int i = Integer.parseInt(s);
		if(i >= changeLogFile.length) return "";
		return changeLogFile[i];
	}



	/**
	 * Codes are three-digit strings with gaps (028 and 029 are absent, for instance), so the
	 * lookups scan rows instead of indexing by code. Names are stored raw and passed through
	 * M.stou only when returned or compared.
	 */
	static String[][] province =
	{
		{"010","กรุงเทพมหานคร"},
		{"011","สมุทรปราการ"},
		{"012","นนทบุรี"},
		{"013","ปทุมธานี"},
		{"014","พระนครศรีอยุธยา"},
		{"015","อ่างทอง"},
		{"016","ลพบุรี"},
		{"017","สิงห์บุรี"},
		{"018","ชัยนาท"},
		{"019","สระบุรี"},
		{"020","ชลบุรี"},
		{"021","ระยอง"},
		{"022","จันทบุรี"},
		{"023","ตราด"},
		{"024","ฉะเชิงเทรา"},
		{"025","ปราจีนบุรี"},
		{"026","นครนายก"},
		{"027","สระแก้ว"},
		{"030","นครราชสีมา"},
		{"031","บุรีรัมย์"},
		{"032","สุรินทร์"},
		{"033","ศรีสะเกษ"},
		{"034","อุบลราชธานี"},
		{"035","ยโสธร"},
		{"036","ชัยภูมิ"},
		{"037","อำนาจเจริญ"},
		{"038","บึงกาฬ"},
		{"039","หนองบัวลำภู"},
		{"040","ขอนแก่น"},
		{"041","อุดรธานี"},
		{"042","เลย"},
		{"043","หนองคาย"},
		{"044","มหาสารคาม"},
		{"045","ร้อยเอ็ด"},
		{"046","กาฬสินธุ์"},
		{"047","สกลนคร"},
		{"048","นครพนม"},
		{"049","มุกดาหาร"},
		{"050","เชียงใหม่"},
		{"051","ลำพูน"},
		{"052","ลำปาง"},
		{"053","อุตรดิตถ์"},
		{"054","แพร่"},
		{"055","น่าน"},
		{"056","พะเยา"},
		{"057","เชียงราย"},
		{"058","แม่ฮ่องสอน"},
		{"060","นครสวรรค์"},
		{"061","อุทัยธานี"},
		{"062","กำแพงเพชร"},
		{"063","ตาก"},
		{"064","สุโขทัย"},
		{"065","พิษณุโลก"},
		{"066","พิจิตร"},
		{"067","เพชรบูรณ์"},
		{"070","ราชบุรี"},
		{"071","กาญจนบุรี"},
		{"072","สุพรรณบุรี"},
		{"073","นครปฐม"},
		{"074","สมุทรสาคร"},
		{"075","สมุทรสงคราม"},
		{"076","เพชรบุรี"},
		{"077","ประจวบคีรีขันธ์"},
		{"080","นครศรีธรรมราช"},
		{"081","กระบี่"},
		{"082","พังงา"},
		{"083","ภูเก็ต"},
		{"084","สุราษฎร์ธานี"},
		{"085","ระนอง"},
		{"086","ชุมพร"},
		{"090","สงขลา"},
		{"091","สตูล"},
		{"092","ตรัง"},
		{"093","พัทลุง"},
		{"094","ปัตตานี"},
		{"095","ยะลา"},
		{"096","นราธิวาส"}
	};
	static String[][] getProvince()
	{
		return province;
	}
	/**
	 * Needs exact equality with the code (compareTo equal to 0) and returns M.stou of the trimmed
	 * name; an unknown code gives "" and a null code throws NullPointerException.
	 */
	public static String getProvinceName(String code)
	{
		int i,size = province.length;
		for(i=0;i<size;i++)
		{
			if(code.compareTo(province[i][0])==0) return M.stou(province[i][1].trim());
		}
		return "";
	}
	/**
	 * Compares the given name with M.stou of each stored, untrimmed name, so the caller should
	 * pass text in the form getProvinceName returns; the result is M.stou of the trimmed code.
	 */
	public static String getProvinceCode(String name)
	{
		int i,size = province.length;
		for(i=0;i<size;i++)
		{
			if(name.compareTo( M.stou(province[i][1])  )==0) return M.stou(province[i][0].trim());
		}
		return "";
	}

	/**
	 * Columns are the four-digit code, the two-digit code, a prefix label and the company name;
	 * the first row's name comes from getThaiFullName at class load.
	 */
	static String[][] oldcompany =
	{
		{"1001","10","บริษัท",getThaiFullName()},
		{"1002","05","บริษัท","ฟิลิลิป ประกันชีวิต จำกัด (มหาชน)"},
		{"1003","04","บริษัท","อาคเนย์ประกันชีวิต จำกัด"},
		{"1004","03","บริษัท","เมืองไทยประกันชีวิต จำกัด(มหาชน)"},
		{"1005","08","บริษัท","ไทยสมุทรประกันชีวิต จำกัด"},
		{"1006","09","บริษัท","กรุงเทพประกันชีวิต จำกัด(มหาชน)"},
		{"1007","06","บริษัท","อลิอันซ์ อยุธยา ประกันชีวิตจำกัด (มหาชน)"},
		{"1008","01","บริษัท","เอไอเอ จำกัด"},
		{"1009","07","บริษัท","แมนูไลฟ์ ประกันชีวิต(ประเทศไทย) จำกัด(มหาชน)"},
		{"1010","11","บริษัท","พรูเด็นเชียล ประกันชีวิต(ประเทศไทย) จำกัด(มหาชน)"},
		{"1011","02","บริษัท","ทิพยประกันชีวิต จำกัด"},
		{"1012","12","บริษัท","ไทยพาณิชย์นิวยอร์คไลฟ์ประกันชีวิต จำกัด(มหาชน)"},
		{"1013","13","บริษัท","สหประกันชีวิต จำกัด"},
		{"1014","24","บริษัท","อลิอันซ์ อยุธยา ประกันชีวิตจำกัด (มหาชน)"},
		{"1015","21","บริษัท","เจนเนอราลี่ ประกันชีวิต(ไทยแลนด์) จำกัด"},
		{"1016","38","บริษัท","โตเกียว มารีนประกันชีวิต(ประเทศไทย) จำกัด (มหาชน)"},
		{"1017","18","บริษัท","เอ็ม บี เค ไลฟ์ ประกันชีวิต จำกัด(มหาชน)"},
		{"1018","40","บริษัท","ไทคาร์ดิฟ ประกันชีวิต จำกัด"},
		{"1019","41","บริษัท","บางกอกสหประกันชีวิต จำกัด"},
		{"1020","14","บริษัท","ธนชาต ประกันชีวิต จำกัด"},
		{"1021","16","บริษัท","สยามซัมซุงประกันชีวิต จำกัด"},
		{"1022","17","บริษัท","กรุงไทย-แอกซ่าประกันชีวิต จำกัด"},
		{"1023","20","บริษัท","เอฟดับบลิวดี ประกันชีวิต จำกัด(มหาชน)"},
		{"1024","25","บริษัท","แอ๊ดวานซ์ ไลฟ์ แอสชัวรันส์ จำกัด"},
		{"1025","22","บริษัท","เอซไลฟ์แอสชัวรันซ์ จำกัด"}
	};
	/**
	 * Columns are 0 the four-digit code, 1 the two-digit code, 2 the three-digit code, 3 the
	 * prefix and 4 the name. Rows 1016, 1018 and 1019 each appear twice with different two-digit
	 * codes, so a search on column 0 or 2 stops at the first row of the pair.
	 */
	static String[][] companyCode =
	{
		{"1001","10","010","บริษัท",getThaiFullName()},
		{"1002","05","005","บริษัท","ฟิลิลิป ประกันชีวิต จำกัด (มหาชน)"},
		{"1003","04","004","บริษัท","อาคเนย์ประกันชีวิต จำกัด"},
		{"1004","03","003","บริษัท","เมืองไทยประกันชีวิต จำกัด(มหาชน)"},
		{"1005","08","008","บริษัท","ไทยสมุทรประกันชีวิต จำกัด"},
		{"1006","09","009","บริษัท","กรุงเทพประกันชีวิต จำกัด(มหาชน)"},
		{"1007","06","006","บริษัท","อลิอันซ์ อยุธยา ประกันชีวิตจำกัด (มหาชน)"},
		{"1008","01","001","บริษัท","เอไอเอ จำกัด"},
		{"1009","07","007","บริษัท","แมนูไลฟ์ ประกันชีวิต(ประเทศไทย) จำกัด(มหาชน)"},
		{"1010","11","011","บริษัท","พรูเด็นเชียล ประกันชีวิต(ประเทศไทย) จำกัด(มหาชน)"},
		{"1011","02","002","บริษัท","ทิพยประกันชีวิต จำกัด"},
		{"1012","12","012","บริษัท","ไทยพาณิชย์นิวยอร์คไลฟ์ประกันชีวิต จำกัด(มหาชน)"},
		{"1013","13","014","บริษัท","สหประกันชีวิต จำกัด"},
		{"1014","24","501","บริษัท","อลิอันซ์ อยุธยา ประกันชีวิตจำกัด (มหาชน)"},
		{"1015","21","506","บริษัท","เจนเนอราลี่ ประกันชีวิต(ไทยแลนด์) จำกัด"},
		{"1016","19","502","บริษัท","โตเกียวมารีนประกันชีวิต(ประเทศไทย) จำกัด (มหาชน)"},
		{"1016","38","502","บริษัท","โตเกียวมารีนประกันชีวิต(ประเทศไทย) จำกัด (มหาชน)"},
		{"1017","18","507","บริษัท","เอ็ม บี เค ไลฟ์ ประกันชีวิต จำกัด(มหาชน)"},
		{"1018","15","503","บริษัท","ไทคาร์ดิฟ ประกันชีวิต จำกัด"},
		{"1018","40","503","บริษัท","ไทคาร์ดิฟ ประกันชีวิต จำกัด"},
		{"1019","23","504","บริษัท","บางกอกสหประกันชีวิต จำกัด"},
		{"1019","41","504","บริษัท","บางกอกสหประกันชีวิต จำกัด"},
		{"1020","14","505","บริษัท","ธนชาต ประกันชีวิต จำกัด"},
		{"1021","16","508","บริษัท","สยามซัมซุงประกันชีวิต จำกัด"},
		{"1022","17","509","บริษัท","กรุงไทย-แอกซ่าประกันชีวิต จำกัด"},
		{"1023","20","510","บริษัท","เอฟดับบลิวดี ประกันชีวิต จำกัด(มหาชน)"},
		{"1024","25","511","บริษัท","แอ๊ดวานซ์ ไลฟ์ แอสชัวรันส์ จำกัด"},
		{"1025","22","512","บริษัท","เอซไลฟ์แอสชัวรันซ์ จำกัด"}
	};
	/**
	 * The parameter is matched against column 1, the two-digit code, and column 0 is returned; for
	 * example, "38" gives "1016", while "19" is absent here and gives "".
	 */
	public static String getOldCompanyCode(String name)
	{
		int i,size = oldcompany.length;
		for(i=0;i<size;i++)
		{
			if(name.compareTo(oldcompany[i][1])==0) return oldcompany[i][0];
		}
		return "";
	}
	/**
	 * code is the index of the column to return, 0 to 4, and a larger value throws
	 * ArrayIndexOutOfBoundsException. The trimmed length of name picks the key column: 2 selects
	 * column 1, 3 selects column 2 and any other length selects column 0. For example, ("2","38")
	 * gives "502", while ("1","1016") gives "19", because the first of the duplicate rows wins.
	 */
	public static String getCompanyCode(String code,String name)
	{
		int i,size = companyCode.length;
		int item = Integer.parseInt(code);
		if(name.trim().length()==2)
		{
			for(i=0;i<size;i++)
			{
				if(name.compareTo(companyCode[i][1])==0) return companyCode[i][item];
			}
		}
		else if(name.trim().length()==3)
		{
			for(i=0;i<size;i++)
			{
				if(name.compareTo(companyCode[i][2])==0) return companyCode[i][item];
			}
		}
		else
		{
			for(i=0;i<size;i++)
			{
				if(name.compareTo(companyCode[i][0])==0) return companyCode[i][item];
			}
		}
		return "";
	}
	/**
	 * Index 0 is the prompt, and the stored code is the array index read by getExamArea.
	 */
	static String examArea[] =
	{
		M.stou("เลือกสถานที่สอบ"),
		M.stou("สำนักงานใหญ่"),
		M.stou("สาขาอโศก"),
		M.stou("สาขาธนบุรี"),
		M.stou("สาขารัตนาธิเบศร์"),
		M.stou("สมาคมประกันชีวิตไทย"),
		M.stou("สถาบันประกันภัยไทย(TII)"),
		M.stou("ภูมิภาค")
	};
	static void setExamArea(TComboBox tboPlaceExam)
	{
		for(int i=0;i<examArea.length;i++) tboPlaceExam.addItem(examArea[i]);
	}
	public static String[] getExamArea()
	{
		return examArea;
	}
	/**
	 * Codes of 8 or more give "", and non-numeric input throws NumberFormatException.
	 */
	public static String getExamArea(String c)
	{
		int code = Integer.parseInt(c);
		if(code >= examArea.length) return "";
		return examArea[code];
	}
	static String examSystem[] =
	{
		M.stou("เลือกระบบ"),
		M.stou("กระดาษ"),
		M.stou("คอมพิวเตอร์")
	};
	static void setExamSystem(TComboBox tboExamSystem)
	{
		for(int i=0;i<examSystem.length;i++) tboExamSystem.addItem(examSystem[i]);
	}
	/**
	 * Codes of 3 or more give "", and index 0 returns the prompt label.
	 */
	public static String getExamSystem(String c)
	{
		int code = Integer.parseInt(c);
		if(code >= examSystem.length) return "";
		return examSystem[code];
	}
	public static String[] getExamSystem()
	{
		return examSystem;
	}


	/**
	 * This class has a combo filler for these labels but no index-to-label lookup.
	 */
	static String saveReNew[] =
	{
		M.stou("ไม่ระบุ"),
		M.stou("สำเนาใบอนุญาต"),
		M.stou("สำเนาใบเสร็จ คปภ."),
		M.stou("www.oic.or.th")
	};
	static void setSaveReNew(TComboBox tboSaveReNew)
	{
		for(int i=0;i<saveReNew.length;i++) tboSaveReNew.addItem(saveReNew[i]);
	}


	static String returnMoney[] =
	{
		M.stou("ไม่ระบุ"),
		M.stou("สมัครสอบซ้ำ"),
		M.stou("ขอรับใบอนุญาตซ้ำ"),
		M.stou("สอบไม่ผ่าน"),
		M.stou("ไม่ได้เป็นตัวแทนบริษัท"),
		M.stou("ไม่อนุมัติแต่งตั้ง"),
		M.stou("ไม่พบข้อมูลที่ คปภ."),
		M.stou("ฝ่ายขายไม่ได้ดำเนินการ"),
		M.stou("สาขาขอเอกสารคืน"),
		M.stou("ค่าธรรมเนียมเกิน"),
		M.stou("อื่น ๆ")
	};
	static void setReturnMoney(TComboBox tboReturnMoney)
	{
		for(int i=0;i<returnMoney.length;i++) tboReturnMoney.addItem(returnMoney[i]);
	}
	public static String[] getReturnMoney()
	{
		return returnMoney;
	}
	/**
	 * Codes of 11 or more give "", and non-numeric input throws NumberFormatException.
	 */
	public static String getReturnMoney(String c)
	{
		int code = Integer.parseInt(c);
		if(code >= returnMoney.length) return "";
		return returnMoney[code];
	}
	static String offerTypeUL[] =
	{
		M.stou("ยังไม่ดำเนินการ"),
		M.stou("ขอใหม่ UL"),
		M.stou("ขอแบบต่ออายุ UL"),
		M.stou("ขอใบแทน/ชำรุด UL"),
		M.stou("ขอต่ออายุพร้อมใบแทน/ชำรุด UL")
	};
	static String offerTypeUNL[] =
	{
		M.stou("ยังไม่ดำเนินการ"),
		M.stou("ขอใหม่ ULIP"),
		M.stou("ขอต่ออายุ ULIP"),
		M.stou("ขาดต่ออายุ ULIP")
	};
	/**
	 * offerTypeUNL and this array have combo fillers and array getters here but no index-to-label
	 * lookup.
	 */
	static String offerResultUNL[] =
	{
		M.stou("ยังไม่ดำเนินการ"),
		M.stou("อยู่ระหว่างดำเนินการ"),
		M.stou("อนุมัติ"),
		M.stou("ไม่อนุมัติ")
	};
	static void setOfferTypeUNL(TComboBox tboTypeUNL)
	{
		for(int i=0;i<offerTypeUNL.length;i++) tboTypeUNL.addItem(offerTypeUNL[i]);
	}
	static void setOfferResultUNL(TComboBox tboResultUNL)
	{
		for(int i=0;i<offerResultUNL.length;i++) tboResultUNL.addItem(offerResultUNL[i]);
	}
	static String[] getOfferTypeUNL()
	{
		return offerTypeUNL;
	}
	static String[] getOfferResultUNL()
	{
		return offerResultUNL;
	}
	static void setOfferTypeUL(TComboBox tboTypeUL)
	{
		for(int i=0;i<offerTypeUL.length;i++) tboTypeUL.addItem(offerTypeUL[i]);
	}
	static String[] getOfferTypeUL()
	{
		return offerTypeUL;
	}
	/**
	 * Applies the same gates as getOfferDetail but against the five UL labels, so "5" and above
	 * give "".
	 */
	public static String getOfferDetailUL(String strCode)
	{
		if(strCode.trim().length()==0) return "";
		if(!M.numeric(strCode)) return "";
		int intCode = Integer.parseInt(strCode);
		if(intCode >= offerTypeUL.length) return "";
		return offerTypeUL[intCode];
	}
	/**
	 * name must be exactly 5 characters, and characters 1 to 3 form the key; for example, "A1234"
	 * gives "123". Keys "999" and "888" are returned as they are before part is looked at. A part
	 * equal to "N", or to the same literal part[1] holds after M.stou (the text getPart("1")
	 * returns), sends the key to M.subnum with "210", and any other part uses "110".
	 */
	public static String calLine(String name,String part)
	{
		String line = "";
		if(name.length()!=5) return "";
		if(name.substring(1,4).equals("999")) return "999";
		if(name.substring(1,4).equals("888")) return "888";
		if(part.equals(M.stou("นครหลวง")) || part.equals("N")) line = M.subnum(name.substring(1,4),"210");
		else line = M.subnum(name.substring(1,4),"110");
		return line;
	}
	/**
	 * Follows the same key, length and special-code rules as calLine but passes "500" or "000" to
	 * M.subnum, so the special codes in the two methods need to change together.
	 */
	public static String calGroup(String name,String part)
	{
		String line = "";
		if(name.length()!=5) return "";
		if(name.substring(1,4).equals("999")) return "999";
		if(name.substring(1,4).equals("888")) return "888";
		if(part.equals(M.stou("นครหลวง")) || part.equals("N")) line = M.subnum(name.substring(1,4),"500");
		else line = M.subnum(name.substring(1,4),"000");
		return line;
	}
	/**
	 * Reads the first two characters of the DateInfo.calyymmdd result as whole years and compares
	 * the rest as text with "0000", so any leftover months or days round the years up. For
	 * example, "030500" gives 3, then 4, and returns 3; "020000" returns 1 and "010000" returns 0.
	 * Exceptions from calyymmdd propagate to the caller, and from 39 years up the result is 10.
	 */
	public static int getTimesReNew(String CurrentDate,String ExamDate) throws Exception
	{
		String duration = DateInfo.calyymmdd(CurrentDate,ExamDate);
		int year = Integer.parseInt(duration.substring(0,2));
		if(duration.substring(2).compareTo("0000") > 0) year++;          //กรณีไม่ครบ 1 ปี นิ ถ้า มี เดือน: วัน ให้ +1 ปี
		if(year < 2) return 0;
		if(year == 2) return 1;   //ต่อ 1
		if(year == 3) return 2;   //ต่อ 2
		else if(year < 9) return 3;    //4-8 ปี  ต่อ 3
		else if(year < 14) return 4;   //9-13 ปี ต่อ 4
		else if(year < 19) return 5;   //14-18 ปี ต่อ 5
		else if(year < 24) return 6;   //19-23 ปี
		else if(year < 29) return 7;
		else if(year < 34) return 8;
		else if(year < 39) return 9;
		return 10;
	}
}
