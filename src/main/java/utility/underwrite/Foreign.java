/*
 * Converts between a country's Thai name, a three-letter code and a two-letter code, all kept in
 * one static table that each lookup scans from the top. Plain lookups map one column to another or
 * test whether a code exists. The two getCode overloads that take a window read the country picked
 * in a DlgForeign and write its code as a prefix into an ID field. isAEC tests a code against a
 * fixed list of ten codes, first turning an ID that starts with '0' into a country code through a
 * remote call.
 */
package utility.underwrite;

import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

import manit.M;
import manit.Tfield;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.CitizenID;
import utility.support.TextSort;

public class Foreign {
    static final long serialVersionUID = 25550720001L;

	//UTF-8
	private static final String FOREIGN[][] = new String[][] {
		{"AFGHANISTAN","อัฟกานิสถาน","AFG","AF"},{"ANGOLA","แองโกลา","ANG","AO"},{"ALBANIA","แอลเบเนีย","ALB","AL"},{"ALGERIA","แอลจีเรีย","DZA","DZ"},
		{"ANTIGUA AND BARBUDA","แอนติกาและบาร์บูดา","ATG","AG"},{"ARGENTINA","อาร์เจนตินา","ARG","AR"},{"ARMENIA","อาร์เมเนีย","ARM","AM"},
		{"AUSTRALIA","ออสเตรเลีย","AUS","AU"},{"AUSTRIA","ออสเตรีย","AUT","AT"},{"AZERBAIJAN","อาเซอร์ไบจาน","AZE","AZ"},
		{"AMERICAN SAMOA","อเมริกันซามัว","ASM","AS"},{"BAHRAIN","บาห์เรน","BHR","BH"},{"BANGLADESH","บังกลาเทศ","BGD","BD"},
		{"BELGIUM","เบลเยียม","BEL","BE"},{"BELARUS","เบลารุส","BLR","BY"},{"BOLIVIA","โบลิเวีย","BOL","BO"},
		{"BOSNIA AND HERZEGOWINA","บอสเนีย","BIH","BA"},{"BHUTAN","ภูฏาน","BTN","BT"},{"BRAZIL","บราซิล","BRA","BR"},
		{"BRUNEI DARUSSALAM","บรูไน","BRN","BN"},{"BURUNDI","บุรุนดิ","BDI","BI"},{"BULGARIA","บัลแกเรีย","BGR","BG"},
		{"BELIZE","เบลีซ","BLZ","BZ"},{"BENIN","เบนิน","BEN","BJ"},{"BOTSWANA","บอตสวานา","BWA","BW"},{"BURKINA FASO","บูร์กินาฟาโซ","BFA","BF"},
		{"BAHAMAS","บาฮามาส","BHS","BS"},{"CAMBODIA","กัมพูชา","KIM","KH"},{"CAMAROON","แคเมอรูน","CMR","CM"},
		{"CANADA","แคนาดา","CAN","CA"},{"CHILE","ชิลี","CHL","CL"},{"CHINA","จีน","CHN","CN"},{"COLOMBIA","โคลัมเบีย","COL","CO"},
		{"CONGO,REPUBLIC OF","สาธารณรัฐประชาธิปไตยตองโก","COD","CD"},{"COTE D'LVOIRE","โกตดิวัวร์","","CI"},{"CROATIA","โครเอเซีย","HRV","HR"},
		{"CYPRUS","ไซปรัส","CYP","CY"},{"CUBA","คิวบา","CUB","CU"},{"CZECH REPUBLIC","สาธารณรัฐเช็ก","CZE","CZ"},
		{"CHAD","ชาด","TCD","TD"},{"DENMARK","เดนมาร์ก","DNK","DK"},{"DOMINICAN REPUBLIC","โดมินิกัน","DOM","DO"},
		{"ECUADOR","เอกวาดอร์","ECU","EC"},{"EQUATORIAL GUINEA","อิเควทอเรียดินี","","GQ"},{"EGYPT","อียิปต์","EGY","EG"},
		{"ESTONIA","เอสโตเนีย","EST","EE"},{"ETHIOPIA","เอธิโอเปีย","ETH","ET"},{"EL SALVADOR","เอลซัลวาดอร์","SLV","SV"},
		{"ERITREA","เอริเทรีย","ERI","ER"},{"FIJI","ฟิจิ","FJI","FJ"},{"FINLAND","ฟินแลนด์","FIN","FI"},{"FRANCE","ฝรั่งเศส","FRA","FR"},
		{"GEORGIA","จอร์เจีย","GEO","GE"},{"GERMANY","เยอรมนี","DEU","DE"},{"GHANA","กานา","GHA","GH"},{"GREECE","กรีซ","GRC","GR"},
		{"GUYANA","สาธารณรัฐกายอานา","GUY","GY"},{"GABON","กาบอง","GAB","GA"},{"GUATEMAIA","กัวเตมาลา","GTM","GT"},
		{"HAITI","เฮติ","HTI","HT"},{"HONDURAS","ฮอนดูรัส","HND","HN"},{"HONG KONG","ฮ่องกง","HKG","HK"},{"HUNGARY","ฮังการี","HUN","HU"},
		{"ICELAND","ไอซ์แลนด์","ISL","IS"},{"INDIA","อินเดีย","IND","IN"},{"INDONESIA","อินโดนีเซีย","IDN","ID"},{"IRAN","อิหร่าน","IRN","IR"},
		{"IRELAND","ไอร์แลนด์","IRL","IE"},{"IRAQ","อิรัก","IRQ","IQ"},{"ISRAEL","อิสราเอล","ISR","IL"},{"ITALY","อิตาลี","ITA","IT"},
		{"JAMAICA","จาเมกา","JAM","JM"},{"JAPAN","ญี่ปุ่น","JPN","JP"},{"JORDAN","จอร์แดน","JOR","JO"},{"KAZAKHSTAN","คาซัคสถาน","KAZ","KZ"},
		{"KENYA","เคนย่า","KEN","KE"},{"KOREA,DEMOCRATIC","เกาหลีเหนือ","PRK","KP"},{"KYRGYZSTAN","คีร์กีซสถาน","KGZ","KG"},{"KOREA,REPUBLIC OF","เกาหลีใต้","KOR","KR"},
		{"KUWAIT","คูเวต","KWT","KW"},{"LAO","ลาว","LAO","LA"},{"LATVIA","ลัตเวีย","LVA","LV"},{"LIBERIA","ไลบีเรีย","LBR","LR"},
		{"LIBYA","ลิเบีย","LBY","LY"},{"LEBANON","เลบานอน","LBN","LB"},{"LUXEMBOURG","ลักเซมเบิร์ก","LUX","LU"},{"LIECHTENSTEIN","ลิกเตนสไตน์","LIE","LI"},
		{"LITHUANIA","ลิทัวเนีย","LTU","LT"},{"MALAYSIA","มาเลเซีย","MYS","MY"},{"MALDIVES","มัลดีฟส์","MDV","MV"},
		{"MALTA","มอลตา","MLT","MT"},{"MAURITANIA","มอริเตเนีย","MRT","MR"},{"MEXICO","เม็กซิโก","MEX","MX"},{"MONGOLIA","มองโกเลีย","MNG","MN"},
		{"MYANMAR","พม่า","MMR","MM"},{"MOROCCO","โมร็อกโก","MAR","MA"},{"MACAO","มาเก๊า","MAC","MO"},{"MADAGASCAR","มาดากัสการ์","MDG","MG"},
		{"MOLDOVA","มอลโดวา","MDA","MD"},{"MONTENEGRO","มอนเตเนโกร","MNE","ME"},{"MOZAMBIQUE","โมซัมบิก","MOZ","MZ"},{"NEPAL","เนปาล","NPL","NP"},
		{"NETHERLANDS","เนเธอร์แลนด์","NLD","NL"},{"NEW ZEALAND","นิวซีเเลนด์","NZL","NZ"},{"NIGERIA","ไนจีเรีย","NGA","NG"},
		{"NORWAY","นอร์เวย์","NOR","NO"},{"NICARAGUA","นิการากัว","NIC","NI"},{"OMAN","โอมาน","OMN","OM"},{"PAKISTAN","ปากีสถาน","PAK","PK"},
		{"PAPUA NEW GUINEA","ปาปัวนิวกินี","PNG","PG"},{"PALESTINE","ปาเลสไตน์","PSE","PS"},{"PANAMA","ปานามา","PAN","PA"},
		{"PARAGUAY","ปารากวัย","PRY","PY"},{"PERU","เปรู","PER","PE"},{"PHILIPINES","ฟิลิปปินส์","PHL","PH"},{"POLAND","โปแลนด์","POL","PL"},
		{"PORTUGAL","โปรตุเกส","PRT","PT"},{"PUERTO RICO","เปอร์โตริโก","PRI","PR"},{"QATAR","กาตาร์","QAT","QA"},
		{"ROMANIA","โรมาเนีย","ROU","RO"},{"REPUBLIC OF NAMIBIA","สาธารณรัฐนามิเบีย","NAM","NA"},{"REPUBLIC OF NICARAGUA","สาธารณรัฐนิการากัว","NIC","NI"},{"RUSSIAN FEDERATION","รัสเซีย","RUS","RU"},
		{"SAN MARINO","ซานมารีโน","SMR","SM"},{"SAUDI ARABIA","ซาอุดีอาระเบีย","SAU","SA"},{"SINGAPORE","สิงคโปร์","SGP","SG"},{"SOUTH AFRICA","แอฟริกาใต้","ZAF","ZA"},
		{"SPAIN","สเปน","ESP","ES"},{"SRI LANKA","ศรีลังกา","LKA","LK"},{"SWEDEN","สวีเดน","SWE","SE"},{"SYRIA","ซีเรีย","SYR","SY"},
		{"SUDAN","ซูดาน","SUD","SD"},{"SWITZERLAND","สวิตเซอร์แลนด์","CHE","CH"},{"SAMOA","ซามัว","WSM","WS"},{"SENEGAI","เซเนกัล","SEN","SN"},
		{"SERBIA","เซอร์เบีย","SRB","RS"},{"SIERRA LEONE","เซียร์ราลีโอน","SLE","SL"},{"SLOVAKIA","สโลวาเกีย","SVK","SK"},
		{"SLOVENIA","สโลวีเนีย","SVN","SI"},{"SOMALIA","โซมาเรีย","SOM","SO"},{"SOUTH SUDAN","เซาท์ซูดาน","SSD","SS"},
		{"TAIWAN","ไต้หวัน","TWN","TW"},{"TAJIKISTAN","ทาจิกิสถาน","TJK","TJ"},{"TANZANIA","สหสาธารณรัฐแทนซาเนีย","TZA","TZ"},
		{"THAILAND","ไทย","THA","TH"},{"TRINIDAD AND TOBAGO","ตรินิแดดและโตเบโก","TTO","TT"},{"TUNISIA","ตูนีเซีย","TUN","TN"},
		{"TURKMENISTAN","เติร์กเมนิสสถาน","TKM","TM"},{"TURKEY","ตุรกี","TUR","TR"},{"TIMOR-LESTE","ติมอร์-เลสเต","TLS","TL"},
		{"UKRAINE","ยูเครน","UKR","UA"},{"UNITED ARAB EMIRATES","สหรัฐอาหรับเอมิเรตส์","ARE","AE"},
		{"UNITED KINGDOM","สหราชอาณาจักร","GBR","GB"},{"UNITED STATES","สหรัฐอเมริกา","USA","US"},{"URUGUAY","อุรุกวัย","URY","UY"},
		{"UZBEKISTAN","อุซเบกิสถาน","UZB","UZ"},{"UGANDA","ยูกันดา","UGA","UG"},{"VANUATU","วานูเอตู","VUT","VU"},
		{"VENEZUELA","เวเนซุเอลา","VEN","VE"},{"VIET NAM","เวียดนาม","VNM","VN"},{"YEMEN","เยเมน","YEM","YE"},{"ZIMBABWE","ซิมบับเว","ZIM","ZW"}
	};
	
	/**
	 * Codes are tested by prefix in isAEC, so a full ID that begins with one of these codes also
	 * matches.
	 */
	private static final String [] foreignAEC = new String[] {"THA","MMR","LAO","BRN","VNM","KIM","IDN","MYS","SGP","PHL" };
	
	
	/**
	 * Builds the list from the Thai column, passing each name through M.stou, and returns
	 * TextSort's ordering rather than table order.
	 */
	public static Vector getCountryList() {
		Vector vCountry = new Vector();
		for(int i=0;i<FOREIGN.length;i++)
			vCountry.addElement(M.stou(FOREIGN[i][1]));
		return TextSort.getSorted(vCountry);
	}

	/**
	 * Returns column 3 of the first row whose code equals the given one. When nothing matches it
	 * falls back to "TH": getISO("JPN") gives "JP", but getISO("XXX") gives "TH" rather than null.
	 * A null code throws NullPointerException.
	 */
	public static String getISO(String code) {
		for(int i=0;i<FOREIGN.length;i++)
			if(code.compareTo(FOREIGN[i][2])==0)
				if(FOREIGN[i].length>3)
					return FOREIGN[i][3];
		return "TH";
	}
	
	/**
	 * Matches against the Thai name after M.stou, which is the same form getCountryList returns,
	 * so a name taken from that list finds its row. Returns "" when nothing matches.
	 */
	public static String getCode(String thaiName) {
		for(int i=0;i<FOREIGN.length;i++)
			if(thaiName.compareTo(M.stou(FOREIGN[i][1]))==0)
				return FOREIGN[i][2];
		return "";
	}
	
	/**
	 * Gives out the table itself, not a copy, so any change a caller makes to its arrays changes
	 * what every other method here sees.
	 */
	public static String[][] getForeign() {return FOREIGN;}

	/**
	 * Returns the Thai name exactly as stored, without M.stou, or null when no code matches.
	 */
	public static String getName(String code) {
		for(int i=0;i<FOREIGN.length;i++)
			if(code.compareTo(FOREIGN[i][2])==0)
				return FOREIGN[i][1];
		return null;
	}
	
	/*	จะเติมรหัสประเทศเข้าที่ tf
	 * 
	 */
	public static String getCode(JFrame jf,Tfield tf) {
		// If the chooser is left without a country, the field is not touched and null is returned.
		DlgForeign dlg = new DlgForeign(jf);
		if(dlg.country==null) return null;
		for(int i=0;i<FOREIGN.length;i++)
			if(dlg.country.compareTo(M.stou(FOREIGN[i][1]))==0) {
				String oldID = CitizenID.unformatID(tf.getText().trim());
				// An ID of 13 or more characters is cut to its last 10, so "1234567890123" becomes
				// "4567890123" and then "JPN4567890123". A shorter ID keeps all its characters, so
				// "12345" becomes "JPN12345".
				if(oldID.length()>=13) oldID=oldID.substring(oldID.length()-10);
				String newID = FOREIGN[i][2]+oldID;
				tf.setText(newID);
				tf.requestFocus();
				// The caret goes to the end of the field so the user can keep typing after the
				// prefixed ID.
				tf.setCaretPosition(tf.getText().length());
				return FOREIGN[i][2];
			}
		return null;
	}

	/*	จะเติมรหัสประเทศเข้าที่ tf
	 * 
	 */
	public static String getCode(JDialog jf,Tfield tf) {
		// Works like the JFrame overload except for the length cap applied below.
		DlgForeign dlg = new DlgForeign(jf);
		if(dlg.country==null) return null;
		for(int i=0;i<FOREIGN.length;i++)
			if(dlg.country.compareTo(M.stou(FOREIGN[i][1]))==0) {
				String oldID = CitizenID.unformatID(tf.getText().trim());
				if(oldID.length()>=13) oldID=oldID.substring(oldID.length()-10);
				String newID = FOREIGN[i][2]+oldID;
				// Caps the result at 13 characters. A 12-character ID is not shortened by the
				// earlier step, so "JPN" plus 12 characters makes 15, and this step keeps only the
				// first 13.
				if(newID.length()>13) newID=newID.substring(0,13);
				tf.setText(newID);
				tf.requestFocus();
				tf.setCaretPosition(tf.getText().length());
				return FOREIGN[i][2];
			}
		return null;
	}

	/**
	 * Returns true if any row's three-letter code equals the given one, which makes it a check
	 * that a code exists in the table.
	 */
	public static boolean countryOK(String code) {
		for(int i=0;i<FOREIGN.length;i++)
			if(code.compareTo(FOREIGN[i][2])==0)
				return true;
		return false;
	}

	/*	@param code อาจเป็น country code หรือ reference ID ก็ได้
	 *	@return true --> อยู่ในกลุ่ม AEC
	 */
	public static boolean isAEC(String code) throws Exception{
		// A value whose first non-blank character is '0' is treated as a reference ID and replaced
		// by the code the remote lookup returns. A blank or empty string throws
		// StringIndexOutOfBoundsException here.
		if(code.trim().charAt(0)=='0') code =getCountryCodeByReferenceID(code);
		// Anything shorter than three characters cannot hold a full code, so it returns false at
		// once.
		if(code.trim().length()<3) return false;
		for(int i=0;i<foreignAEC.length;i++)
			if(code.startsWith(foreignAEC[i])) 
				return true;
		return false;
	}

	public static String getCountryCodeByReferenceID(String referenceID) throws Exception{
		// Sends the reference ID to the named remote service and class. A non-zero status is
		// turned into an Exception whose message is the returned value. Otherwise the value is
		// cast to String and returned as the country code.
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.checker.RteProcessForeign" ,referenceID);
		if(res.status()!=0) throw new Exception((String)res.value());
		String sResult = (String)res.value() ;
	    return sResult;
	}

	public static void main(String args[]) {
		// With no arguments, prints the English name of every row that has fewer than four
		// columns.
		if(args.length==0) {
			for(int i=0;i<FOREIGN.length;i++)
				if(FOREIGN[i].length<4) System.out.println(FOREIGN[i][0]);
			return;
		}
		// With "1" as the first argument, prints every row as four colon-separated fields. With
		// "2", prints only the rows whose code equals the second argument, which must then be
		// supplied.
		if(args[0].charAt(0)=='1') {
			for(int i=0;i<FOREIGN.length;i++)
				System.out.println(FOREIGN[i][0]+":"+FOREIGN[i][1]+":"+FOREIGN[i][2]+":"+FOREIGN[i][3]);
			return;
		}
		if(args[0].charAt(0)=='2') {
			for(int i=0;i<FOREIGN.length;i++)
				if(FOREIGN[i][2].equals(args[1]))
					System.out.println(FOREIGN[i][0]+":"+FOREIGN[i][1]+":"+FOREIGN[i][2]+":"+FOREIGN[i][3]);
			return;
		}
	}

}
