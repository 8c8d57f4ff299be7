package utility.prename;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.cfile.DBName;
import utility.text.OccupationID;

public class Prename {
	public static final String[][] education = {
			{"01",M.stou("ดอกเตอร์"),M.stou("ดร.")}};
	public static final String[] military_soldier = {"025", "055", "084", "140", "170", "199"};
	public static final String[] military_non_commissioned = { "019", "020",
			"021", "022", "023", "024", "049", "050", "051", "052", "053", "054", 
			"078", "079", "080", "081", "082", "083", "134", "135", "136", "137", 
			"138", "139", "164", "165", "166", "167", "168", "169", "193", "194", 
			"195", "196", "197", "198"};
	public static final String[] military_commissioned = { "001", "003", "005", 
			"008", "010", "012", "014", "016", "018", "029", "031", "033", "037", 
			"039", "041", "043", "045", "047", "058", "060", "062", "066", "068", 
			"070", "072", "074", "076", "116", "118", "120", "123", "125", "127", 
			"129", "131", "133", "144", "146", "148", "152", "154", "156", "158", 
			"160", "162", "173", "175", "177", "181", "183", "185", "187", "189", 
			"191"};
	public static final String[] military_non_commissioned_other = { "021", 
			"088", "090", "092", "093", "094", "096", "098", "100", "102", "104", 
			"106", "107", "109", "110", "111", "112", "113", "114", "115", "203", 
			"205", "207", "208", "209", "211", "213", "215", "217", "219", "221", 
			"222", "223", "224", "225", "226", "227", "228", "229", "230", "233", 
			"234", "235", "236", "237", "002", "004", "006", "009", "011", "013", 
			"015", "017", "019", "020", "021", "022", "023", "024", "025", "026", 
			"027", "028", "117", "119", "121", "122", "124", "126", "128", "130", 
			"132", "134", "135", "136", "137", "138", "139", "140", "141", "142", 
			"143", "231", "232", "238", "239", "240", "241", "242", "243", "244", 
			"245", "246", "247", "248", "249", "250", "251", "252", "254", "255", 
			"256", "030", "032", "034", "035", "036", "038", "040", "042", "044", 
			"046", "048", "049", "050", "051", "052", "053", "054", "055", "056", 
			"057", "145", "147", "149", "150", "151", "153", "155", "157", "159", 
			"161", "163", "164", "165", "166", "167", "168", "169", "170", "171", 
			"172", "059", "061", "063", "064", "065", "067", "069", "071", "073", 
			"075", "077", "078", "079", "080", "081", "082", "083", "084", "085", 
			"086", "174", "176", "178", "179", "180", "182", "184", "186", "188", 
			"190", "192", "193", "194", "195", "196", "197", "198", "199", "200", 
			"201", "257", "258"};
	public static final String[] military_commissioned1 = { "101", "103", "105", 
			"216", "218", "220", "014", "016", "018", "129", "131", "133", "043", 
			"045", "047", "158", "160", "162", "072", "074", "076", "187", "189", 
			"191"};
	public static final String[] military_commissioned2 = { "087", "089", "091", 
			"202", "204", "206", "001", "003", "005", "008", "010", "012", "116", 
			"118", "120", "123", "125", "127", "029", "031", "033", "037", "039", 
			"041", "144", "146", "148", "152", "154", "156", "058", "060", "062", 
			"066", "068", "070", "173", "175", "177", "181", "183", "185"};
	/**
	 * Text that does not start with a digit is taken as a name and returned as is; a code is
	 * looked up and yields null when no record matches. Text must not be null.
	 */
	public static String getFull(String text) {
		if (text.length() == 0)
			return "";
		if (Character.isDigit(text.charAt(0)) == false)
			return text;
		return getFull(getByCode(text));
	}
	public static String getAbb(String text) {
		if (text.length() == 0)
			return "";
		if (Character.isDigit(text.charAt(0)) == false)
			return text;
		return getAbb(getByCode(text));
	}
	public static String getForLetter(String text) {
		return getForLetter(text,true);
	}
	public static String getForLetter(String text,boolean isComma) {
		Record prename = getByCode(text);
		if (prename == null)
			return text;
		String str = isComma?getFull(prename):getAbb(prename);//ใส่หัวชื่อ
		if (str == null)//ไม่ใส่หัวชื่อ return ที่ ใส่เป็นคน
			return text;
		// Unless M.itis reports generalCode as '0', a general code comparing at or below "3" makes
		// the letter use the fixed courtesy title instead of the stored name.
		if (M.itis(prename.get("generalCode"),'0') == false 
				&& M.cmps(prename.get("generalCode"),"3") <= 0)
			return M.stou("คุณ");
		return str;
	}
	public static String getOccupationFromPrename(String text) {
	    // A name is turned into its code first. getCode hands back the name itself when nothing
	    // matches, so the lookup below then returns null.
	    if (M.numeric(text) == false)
	        text = getCode(text);
	    String[] code = getCodeDetail(text);
	    if (code == null)
	        return null;
	    // The order matters: a monk code wins over occupation, and occupation wins over military.
	    if (M.itis(code[1],'0') == false)
	        return OccupationID.PRIEST;
	    if (M.itis(code[4],'0') == false) {
	        String caption = getText(4,1,code[4]);
	        // getText returns "" for an unknown occupation code, so that case falls through to
	        // PHARMACIST.
	        if (caption.indexOf(M.mapt("crmp")) >= 0)
	            return OccupationID.PHYSICIAN;
            return OccupationID.PHARMACIST;
	    }
	    if (M.itis(code[3],'0') == false) {
	        // These two military codes map to no occupation and return before their kind column is
	        // read.
	        if (code[3].compareTo("231") == 0 || code[3].compareTo("232") == 0)
	            return null;
	        String caption = getText(3,3,code[3]);
	        // Column 3 of a military row is its kind; "P" means police here and any other kind
	        // counts as soldier.
	        if (caption.compareTo("P") == 0)
	            return OccupationID.POLICE;
	        return OccupationID.SOLDIER;
	    }
	    return null;
	}
	public static String getSex(String prenameCode) {
		return getSex(getByCode(prenameCode));
	}
	private static String getSex(Record prename) {
		if (prename == null)
			return null;
		return prename.get("sex");
	}
	public static String getCode(String text) {
		try {
			Mrecord file = getFile();
			// Key 2 is tried first, then key 3. Text matching neither, or any exception, comes
			// back unchanged, so callers cannot tell an unknown name from a code.
			file.start(2);
			if (file.equal(text) == true)
				return file.get("prenameCode");
			file.start(3);
			if (file.equal(text) == false)
				return text;
			return file.get("prenameCode");
		}
		catch (Exception e) {
			System.out.println("prename code error = " + e.getMessage());
			return text;
		}
	}	
	public static String[] getCodeDetail(String text) {
		return getCodeDetail(getByCode(text));
	}
	private static String[] getCodeDetail(Record prename) {
		if (prename == null)
			return null;
		// Slot order matches the caption numbers used by getText: 0 general, 1 monk, 2 academic, 3
		// military, 4 occupation, 5 education, 6 royal.
		String[] text = new String[7];
		text[0] = prename.get("generalCode");
		text[1] = prename.get("monkCode");
		text[2] = prename.get("academicCode");
		text[3] = prename.get("militaryCode");
		text[4] = prename.get("occupationCode");
		text[5] = prename.get("educationCode");
		text[6] = prename.get("royalCode");
		return text;
	}
	public static void setComboBox(int caption,JComboBox box) {
		box.removeAllItems();
		// Caption 7 is a plain list and takes the String[] overload; other captions go through
		// getText.
		if (caption == 7)
			setComboBox(box,militaryType);
		else
			setComboBox(box,getText(caption));
	}
	public static void setComboBox(JComboBox box,String[][] prename) {
		// A placeholder always sits at index 0, so combo index i maps to sorted entry i-1.
		box.addItem(M.stou("-- กรุณาเลือก --"));
		Vector sort = getSort(prename);
		for (int i = 0 ; i < sort.size() ; i++)
			box.addItem(sort.elementAt(i));
	}
	public static void setComboBox(JComboBox box,String[] prename) {
		box.addItem(M.stou("-- กรุณาเลือก --"));
		Vector sort = getSort(prename);
		for (int i = 0 ; i < sort.size() ; i++)
			box.addItem(sort.elementAt(i));
	}
	/**
	 * Insertion sort on column 1 using String.compareTo, which orders by UTF-16 code unit, not by
	 * locale. Each item goes before the first strictly greater one, so equal names keep input
	 * order and duplicates are kept.
	 */
	private static Vector getSort(String[][] prename) {
		Vector sort = new Vector();
		for (int i = 0 ; i < prename.length ; i++) {
			boolean isFound = false;
			for (int j = 0 ; isFound == false && j < sort.size() ; j++) {
				if (prename[i][1].compareTo(sort.elementAt(j).toString()) < 0) {
					sort.insertElementAt(prename[i][1],j);
					isFound = true;
				}
			}
			if (isFound == false)
				sort.addElement(prename[i][1]);
		}
		return sort;
	}
	private static Vector getSort(String[] prename) {
		Vector sort = new Vector();
		for (int i = 0 ; i < prename.length ; i++) {
			boolean isFound = false;
			for (int j = 0 ; isFound == false && j < sort.size() ; j++) {
				if (prename[i].compareTo(sort.elementAt(j).toString()) < 0) {
					sort.insertElementAt(prename[i],j);
					isFound = true;
				}
			}
			if (isFound == false)
				sort.addElement(prename[i]);
		}
		return sort;
	}
	private static String getFull(Record prename) {
		if (prename == null)
			return null;
		return prename.get("fullName");
	}
	private static String getAbb(Record prename) {
		if (prename == null)
			return null;
		return prename.get("abbName");
	}
	private static String[][] getText(int caption) {
		if (caption == 0)
			return general;
		if (caption == 1)
			return monk;
		if (caption == 2)
			return academic;
		if (caption == 3)
			return military;
		if (caption == 4)
			return occupation;
		if (caption == 5)
			return education;
		if (caption == 6)
			return royal;
		// Captions 11 to 14 pick military rows by kind: 11 L, 12 A, 13 N, 14 P. A new array is
		// built on every call.
		if (caption == 11 || caption == 13 || caption == 12 || caption == 14) {
			Vector military_name = new Vector();
			String kind = "";
			if (caption == 11)
				kind = "L";
			else if (caption == 13)
				kind = "N";
			else if (caption == 12)
				kind = "A";
			else
				kind = "P";
			for (int i = 0 ; i < military.length ; i++) {
				if (military[i][3].compareTo(kind) == 0)
					military_name.addElement(military[i]);
			}
			String[][] list = new String[military_name.size()][];
			for (int i = 0 ; i < military_name.size() ; i++)
				list[i] = (String[])military_name.elementAt(i);
			return list;
		}
		// Any other caption gives null.
		return null;		
	}
	private static String getText(int nameType,int which,String code) {
		if (M.itis(code,'0'))
			return "";
		// Monk rows are used without a separate abbreviation column (setAll stores column 1 as
		// both names), so column 2 is redirected to 1.
		if (which == 2 && nameType == 1)
			which = 1;
		String[][] text;
		// Any nameType above 5 falls through to royal.
		if (nameType == 0)
			text = general;
		else if (nameType == 1)
			text = monk;
		else if (nameType == 2)
			text = academic;
		else if (nameType == 3)
			text = military;
		else if (nameType == 4)
			text = occupation;
		else if (nameType == 5)
			text = education;
		else
			text = royal;
		for (int i = 0 ; i < text.length ; i++) {
			if (text[i][0].compareTo(code) == 0)
				return text[i][which];
		}
		return "";
	}
	/**
	 * Returns null for a null or empty code, for no match, and for any exception from opening or
	 * reading the file.
	 */
	protected static Record getByCode(String code) {
		try {
			if (code == null || code.length() == 0)
				return null;
			Mrecord file = getFile();
			if (file.equal(code) == false)
				return null;
			return file.copy();
		}
		catch (Exception e) {
			return null;
		}
	}
	private static Mrecord getFile() throws Exception{
		return CFile.opens("commontable","prenamecode");
	}
	private static Mrecord getFile(String folder) throws Exception{
		return CFile.opens(folder,"prenamecode");
	}
	public static void main(String[] arg) throws Exception{
		Prename.setAdd(arg[0]);
	}
	public static void deleteFrom() throws Exception {
		Mrecord file = Prename.getFile();
		// Deletes every record whose key is at or above "061162". Each pass looks the key up again
		// after the delete.
		while(file.equalGreat("061162"))
			CFile.delete(file);
	}
	private static void setAdd() throws Exception {
		Prename.setAdd("commontable");
	}
	private static void setAdd(String folder) throws Exception {
		Mrecord file = Prename.getFile(folder);
		String code = "000001";
		// New codes continue after the last stored prenameCode, or start at "000001" on an empty
		// file.
		if (file.last() == true)
			code = M.inc(file.get("prenameCode"));
		file.start(2);
		// Only the last monk entry is combined.
		for (int m = monk.length-1 ; m < monk.length ; m++) {
			String[] monk_one = monk[m];
			for (int e = -1 ; e < education.length ; e++) {
				// Index -1 stands for "none", with a zero code and empty text, so each part can
				// also be left out.
				String[] education_one = e < 0 ? new String[]{"00","",""} : education[e]; 
				for (int r = -1 ; r < royal.length ; r++) {
					String[] royal_one = r < 0 ? new String[]{"00","",""} : royal[r]; 
					boolean isRoyalMonk = royal_one[1].indexOf(M.stou("หญิง")) >= 0
							|| royal_one[1].compareTo(M.stou("หม่อม")) == 0;
					boolean isMonk = monk_one[1].indexOf(M.stou("ซิสเตอ")) >= 0
							|| monk_one[1].indexOf(M.stou("แม่ชี")) >= 0;
					// A royal title is only joined to a monk entry when both carry a female marker
					// or neither does.
					if (r >= 0 && isRoyalMonk != isMonk)
						continue;
					String fullName = education_one[1] + monk_one[1] + royal_one[1];
					String abbName = education_one[2] + monk_one[1] + royal_one[2];
					// Key 2 is looked up by full name, so combinations that already exist are
					// skipped and a rerun adds no duplicates.
					if (file.equal(fullName) == false) {
						System.out.println("F -- " + fullName);
						file.set('0');
						file.set("prenameCode",code);
						file.set("monkCode",monk_one[0]);
						file.set("educationCode",education_one[0]);
						file.set("royalCode",royal_one[0]);
						file.set("fullName",fullName);
						file.set("abbName",abbName);
						file.set("sex","M");
						// Sex defaults to M and becomes F when the full name contains either
						// marker.
						if (fullName.indexOf(M.stou("แม่")) >= 0 || fullName.indexOf(M.stou("ซิสเตอ")) >= 0)
							file.set("sex","F");
						System.out.println(fullName);
						CFile.insert(file);
						// The code advances only after an insert, so the codes stay consecutive.
						code = M.inc(code);
					}
				}
			}
		}
	}
	private static void setAll() throws Exception {
		System.out.println("SET all");
		// The table is built before records are appended.
		CFile.build(DBName.underwrite,"prename_prenamecode");
		Mrecord file = Prename.getFile();
		String code = "000001";
		if (file.last() == true)
			code = M.inc(file.get("prenameCode"));
		for (int g = 0 ; g < general.length ; g++) {
			file.set('0');
			file.set("prenameCode",code);
			file.set("generalCode",general[g][0]);
			file.set("fullName",general[g][1]);
			file.set("abbName",general[g][2]);
			file.set("sex",general[g][3]);
			CFile.insert(file);
			code = M.inc(code);
		}
		for (int m = 0 ; m < monk.length ; m++) {
			file.set('0');
			file.set("prenameCode",code);
			file.set("monkCode",monk[m][0]);
			file.set("fullName",monk[m][1]);
			file.set("abbName",monk[m][1]);
			file.set("sex","M");
			CFile.insert(file);
			code = M.inc(code);
		}
		for (int a = -1 ; a < academic.length ; a++) {
			String[] academic_one = a < 0 ? new String[]{"00","",""} : academic[a]; 
			for (int m = -1 ; m < military.length ; m++) {
				String[] military_one = m < 0 ? new String[]{"000","",""} : military[m]; 
				for (int o = -1 ; o < occupation.length ; o++) {
					// The "none" occupation has four columns because column 3 (sex) is read below.
					String[] occupation_one = o < 0 ? new String[]{"00","","","N"} : occupation[o]; 
					// An occupation and a military rank are combined only when both carry the
					// female marker หญิง or neither does.
					if (M.itis(occupation_one[0],'0') == false && M.itis(military_one[0],'0') == false) {
						boolean isOcD = occupation_one[1].indexOf(M.stou("หญิง")) >= 0;
						boolean isMilitaryD = military_one[1].indexOf(M.stou("หญิง")) >= 0;
						if (isOcD != isMilitaryD)
							continue;
					}
					for (int e = -1 ; e < education.length ; e++) {
						String[] education_one = e < 0 ? new String[]{"00","",""} : education[e]; 
						for (int r = -1 ; r < royal.length ; r++) {
							String[] royal_one = r < 0 ? new String[]{"00","",""} : royal[r]; 
							if (M.itis(royal_one[0],'0') == false) {
								boolean isRoyal = royal_one[1].indexOf(M.stou("หญิง")) >= 0;
								boolean isMilitary = military_one[1].indexOf(M.stou("หญิง")) >= 0;
								// A royal title with the female marker is kept only if the
								// military part is none or female and the occupation part is none
								// or female.
								if (isRoyal == true && 
										!((M.itis(military_one[0],'0') == true ||
												isMilitary == true) && 
										(M.itis(occupation_one[0],'0') == true ||
												occupation_one[1].indexOf(M.stou("หญิง")) >= 0)))
									continue;
							}
							String fullName = academic_one[1] + military_one[1] + occupation_one[1] + education_one[1] + royal_one[1];
							String abbName = academic_one[2] + military_one[2] + occupation_one[2] + education_one[2] + royal_one[2];
							// All parts set to none gives an empty name, which is skipped.
							if (fullName.trim().length() == 0)
								continue;
							file.set('0');
							file.set("prenameCode",code);
							file.set("academicCode",academic_one[0]);
							file.set("militaryCode",military_one[0]);
							file.set("occupationCode",occupation_one[0]);
							file.set("educationCode",education_one[0]);
							file.set("royalCode",royal_one[0]);
							file.set("fullName",fullName);
							file.set("abbName",abbName);
							System.out.println(fullName);
							// A set occupation decides sex. Otherwise the name is F when it holds
							// the female marker and N when it does not.
							String sex = "N";
							if (M.itis(occupation_one[0],'0') == false) {
								sex = occupation_one[3];
							}
							else if (fullName.indexOf(M.stou("หญิง")) >= 0) {
								sex = "F";
							}
							file.set("sex",sex);
							CFile.insert(file);
							code = M.inc(code);
						}
					}
				}
			}
		}
	}
	public static String[] getForPrint(String code,String name) {
		String[] codeDetail = Prename.getCodeDetail(code);
		String[] print = new String[2];
		print[0] = Prename.getAbb(code);
		print[1] = Prename.getSuffix(code);
		// true while every character of the name lies between 'A' and 'z'
		boolean isEnglish = true;
		// The range 'A' to 'z' also admits [ \ ] ^ _ `, but a space breaks it. An empty name
		// counts as English.
		for (int i = 0 ; i < name.length() ; i++) {
			if (name.charAt(i) < 'A' || name.charAt(i) > 'z')
				isEnglish = false;
		}
		// Occupation codes 01 and 02 print as Dr. with an M.D. suffix, but only for English names.
		if (isEnglish == true && codeDetail != null &&
        		(codeDetail[4].compareTo("01") == 0 ||
        		codeDetail[4].compareTo("02") == 0)) {
			print[0] = "Dr.";
			print[1] = "M.D.";
		}
		return print;
	}
	public static String getSuffix(String code) {
		if (code == null)
			return "";
		String[] codeDetail = Prename.getCodeDetail(code);
		if (codeDetail == null)
			return "";
		for (int i = 0 ; i < military.length ; i++) {
			// Only military rows of kind N get a suffix.
			if (codeDetail[3].compareTo(military[i][0]) == 0 && 
				military[i][3].compareTo("N") == 0) {
				return M.stou("ร.น.");
			}
		}
		return "";
	}
	public static boolean useSpecialLetter(String code) {
		if (code == null)
			return false;
		String[] codeDetail = Prename.getCodeDetail(code);
		if (codeDetail == null)
			return false;
		String[] unUsed = {"271","272","273","274","275","276","277","278","279","280","281","282","283","284","285","286","287","288","289","290","291","292","293","294","295","296","297","298","299","300","301","302","321","322","325","326","327","338","339","340"};
		// True only for a monk code that M.itis does not report as '0' and that is not in the list
		// above.
		if (M.itis(codeDetail[1],'0'))
			return false;
		for (int i = 0 ; i < unUsed.length ; i++)
			if (M.cmps(codeDetail[1],unUsed[i]) == 0)
				return false;
		return true;
	}
	public static boolean isCommissionedOfficer(String prenameCode) {
		if(prenameCode == null) return false;
		Record record = Prename.getByCode(prenameCode);
		if (record == null) return false;
		for (int i = 0 ; i < Prename.military_commissioned.length ; i++)
			if (record.get("militaryCode").equals(military_commissioned[i]))
				return true;
		return false;
	}
	public static boolean isNonCommissionedOfficer(String prenameCode) {
		if(prenameCode == null) return false;
		Record record = Prename.getByCode(prenameCode);
		if (record == null) return false;
		for (int i = 0 ; i < Prename.military_non_commissioned.length ; i++)
			if (record.get("militaryCode").equals(military_non_commissioned[i]))
				return true;
		return false;
	}
	public static boolean isSoldier(String prenameCode) {
		if(prenameCode == null) return false;
		Record record = Prename.getByCode(prenameCode);
		if (record == null) return false;
		for (int i = 0 ; i < Prename.military_soldier.length ; i++) {
			if (record.get("militaryCode").equals(military_soldier[i]))
				return true;
		}
		return false;
	}
	public static boolean isSoldierGroup(String prenameCode) {
		if(prenameCode == null) return false;
		// Each check does its own record lookup, so this can take up to three reads.
		return Prename.isCommissionedOfficer(prenameCode)
				||Prename.isNonCommissionedOfficer(prenameCode)
				||Prename.isSoldier(prenameCode);
	}
	public static boolean isCommissioned1Officer(String prenameCode) {
		if(prenameCode == null) return false;
		Record record = Prename.getByCode(prenameCode);
		if (record == null) return false;
		for (int i = 0 ; i < Prename.military_commissioned1.length ; i++)
			if (record.get("militaryCode").equals(military_commissioned1[i]))
				return true;
		return false;
	}
	public static boolean isCommissioned2Officer(String prenameCode) {
		if(prenameCode == null) return false;
		Record record = Prename.getByCode(prenameCode);
		if (record == null) return false;
		for (int i = 0 ; i < Prename.military_commissioned2.length ; i++)
			if (record.get("militaryCode").equals(military_commissioned2[i]))
				return true;
		return false;
	}
	public static boolean isNonCommissioned_OtherOfficer(String prenameCode) {
		if(prenameCode == null) return false;
		Record record = Prename.getByCode(prenameCode);
		if (record == null) return false;
		for (int i = 0 ; i < Prename.military_non_commissioned_other.length ; i++)
			if (record.get("militaryCode").equals(military_non_commissioned_other[i]))
				return true;
		return false;
	}
}
