/*
 * Holds fixed lookup tables for banks and for the branches of two of them, with static helpers
 * that translate between bank code, name and abbreviation. The helpers also derive a branch code
 * from an account number, format and strip account numbers, and fill combo boxes with bank
 * choices. Every method only reads the three tables and keeps no other state. Bank codes "030" and
 * "033" are handled differently from the others. Account lengths from accountLength, the length
 * checks in getBranchCode and the cases in formatBankAccount line up: 10 digits by default, 12 for
 * "033", and 15 for "030".
 */
package utility.support;

import java.util.Collections;
import java.util.Vector;

import manit.M;
import manit.TComboBox;

public class BankInfo {
	/**
	 * Each row holds four strings: the three-digit bank code, the display name, a four-character
	 * value that getBranchCode returns for 10-digit accounts, and the abbreviation. Codes are not
	 * contiguous, so a row's position differs from its code from "098" onward.
	 */
	public static final String[][] BANK_CODE = {
		{"001",M.stou("ธนาคารแห่งประเทศไทย"),"0000","BOT"},
		{"002",M.stou("ธนาคารกรุงเทพ จำกัด (มหาชน)"),"0000","BBL"},
		{"003",M.stou("ธนาคารกรุงเทพฯ พาณิชย์การ จำกัด (มหาชน)"),"0000","BBC"},
		{"004",M.stou("ธนาคารกสิกรไทย จำกัด (มหาชน)"),"0000","KBANK"},
		{"005",M.stou("The Royal Bank of Scotland"),"0001","RBS"},
		{"006",M.stou("ธนาคารกรุงไทย จำกัด (มหาชน)"),"0000","KTB"},
		{"007",M.stou("ธนาคารสแตนดาร์ดชาร์เตอร์ด"),"0000","SCBC"},
		{"008",M.stou("ธนาคารเจพีมอร์แกน เชส สาขากรุงเทพฯ"),"0001","JPMORGAN"},
		{"009",M.stou("ธนาคารโอเวอร์ซี-ไชนีสแบงกิ้งคอร์ปอเรชั่น จำกัด"),"0000","OCBC"},
		{"010",M.stou("ธนาคารแห่งโตเกียว-มิตซูบิชิ"),"0001","BTMU"},
		{"011",M.stou("ธนาคารทหารไทย จำกัด (มหาชน)"),"0000","TMB"},
		{"012",M.stou("ธนาคารดีบีเอสไทยทนุ จำกัด (มหาชน)"),"0000","DBSTD"},
		{"013",M.stou("ธนาคารมหานคร จำกัด"),"0000","FBCB"},
		{"014",M.stou("ธนาคารไทยพาณิชย์ จำกัด (มหาชน)"),"0000","SCB"},
		{"015",M.stou("ธนาคารนครหลวงไทย จำกัด (มหาชน)"),"0000","SCIB"},
		{"016",M.stou("ธนาคารสยาม จำกัด"),"0000","SIAM"},
		{"017",M.stou("ธนาคารซิตี้แบงก์"),"0001","CITI"},
		{"018",M.stou("ธนาคารซูมิโตโม มิทซุย แบงกิ้งคอร์ปอเรชั่น"),"0001","SMBC"},
		{"019",M.stou("ธนาคารรัตนสิน จำกัด"),"0000","RSB"},
		{"020",M.stou("ธนาคารสแตนดาร์ดชาร์ตเตอร์ด(ไทย)จก.มหาชน"),"0000","SCBT"},
		{"021",M.stou("ธนาคารศรีนคร จำกัด (มหาชน)"),"0000","BMB"},
		{"022",M.stou("ธนาคารซีไอเอ็มบีไทย จำกัด (มหาชน)"),"0000","CIMB THAI"},
		{"023",M.stou("ธนาคารอาร์ เอช บี จำกัด"),"0000","RHB"},
		{"024",M.stou("ธนาคารยูโอบี จำกัด (มหาชน)"),"0000","UOB"},
		{"025",M.stou("ธนาคารกรุงศรีอยุธยา จำกัด (มหาชน)"),"0000","AYUDHAYA"},
		{"026",M.stou("ธนาคารเมกะ สากลพาณิชย์ จำกัด (มหาชน)"),"0000","MEGA ICBC"},
		{"027",M.stou("ธนาคารแห่งอเมริกา เนชั่นแนล แอสโซซิเอชั่น"),"0001","AMERICA"},
		{"028",M.stou("ธนาคารคาลิยง"),"0001","CALYON"},
		{"029",M.stou("ธนาคารอินเดียนโอเวอร์ซีส์ สาขากรุงเทพฯ"),"0000","IOB"},
		{"030",M.stou("ธนาคารออมสิน"),"9999","GSB"},
		{"031",M.stou("ธนาคารฮ่องกงและเซี่ยงไฮ้แบงกิ้งคอร์ปอเรชั่น จำกัด"),"0001","HONGKONG"},
		{"032",M.stou("ธนาคารดอยซ์แบงก์"),"0001","DEUTSHE"},
		{"033",M.stou("ธนาคารอาคารสงเคราะห์"),"9999","GHB"},
		{"034",M.stou("ธนาคารเพื่อการเกษตรและสหกรณ์การเกษตร"),"0000","AGRI"},
		{"035",M.stou("ธนาคารเพื่อการส่งออกและการนำเข้าแห่งประเทศไทย"),"0000","EXIM"},
		{"036",M.stou("ธนาคารเดอะดีเวลลอปเมนท์แบงก์ออฟสิงคโปร์ ลิมิเต็ด"),"0000","SINGAP"},
		{"037",M.stou("ธนาคารลองเทอมเครดิตแห่งประเทศญี่ปุ่น จำกัด"),"0000","LTJAPA"},
		{"038",M.stou("ธนาคารมิตซูบิชิ"),"0000","MITSUB"},
		{"039",M.stou("ธนาคารมิซูโฮ คอร์ปอเรต จำกัด"),"0001","MHCB"},
		{"040",M.stou("ธนาคารเดรสด์เนอร์ เอจี"),"0000","AG"},
		{"041",M.stou("ธนาคารโซซิเยเต้ เจเนราล"),"0000","ZOZI"},
		{"042",M.stou("ธนาคารเอบีเอ็น แอมโร เอ็น.วี เทศนกิจ จำกัด"),"0000","ABNNV"},
		{"043",M.stou("ธนาคารอเมริกัน เอ็กซ์เพรส แบงค์ จำกัด"),"0000","AX"},
		{"044",M.stou("ธนาคารโคเรียเอ็คซ์เชนจ์"),"0000","KORIAE"},
		{"045",M.stou("ธนาคารบีเอ็นพี พารีบาส์ กรุงเทพฯ"),"0000","BNPP"},
		{"046",M.stou("ธนาคารซูมิโตโม"),"0000","SUMITO"},
		{"047",M.stou("ธนาคารเพื่อการอุตสาหกรรมแห่งประเทศญี่ปุ่น"),"0000","INDJP"},
		{"048",M.stou("ธนาคารยูเอฟเจ จำกัด"),"0000","UFJ"},
		{"049",M.stou("ธนาคารไอเอ็นจี เอ็น.วี."),"0000","ING"},
		{"050",M.stou("ธนาคารเครดิต ลิยอนแนส์"),"0000","LYON"},
		{"051",M.stou("ธนาคาร SKANDINAVISKA ENSKILDA BANKEN"),"0000","SKANBA"},
		{"052",M.stou("ธนาคารแห่งประเทศจีน จำกัด สาขากรุงเทพมหานคร"),"0000","BOC"},
		{"053",M.stou("ธนาคารแห่งโนวาสโกเทีย สาขากรุงเทพฯ"),"0000","SCOTIA"},
		{"054",M.stou("ธนาคารเดอะแบงค์ ออพ นิวยอร์ค"),"0000","NY"},
		{"055",M.stou("ธนาคารแบงเกอร์ส ทรัสท์ คอมปะนี"),"0000","BTRUST"},
		{"056",M.stou("ธนาคารยูไนเต็ด โอเวอร์ซีส์ จำกัด"),"0000","UO"},
		{"057",M.stou("ธนาคารโอเวอร์ซีส์ ยูเนี่ยนแบงค์ ลิมิเต็ด"),"0000","OUBANK"},
		{"058",M.stou("ธนาคารเนชั่นแนลออสเตรเลียแบงค์ลิมิเต็ด"),"0000","AUBANK"},
		{"059",M.stou("ธนาคารโตไก จำกัด"),"0000","TOKAI"},
		{"060",M.stou("ธนาคารโรยัลแห่งแคนาดา"),"0000","CANADA"},
		{"061",M.stou("ธนาคารฟูจิ จำกัด"),"0000","FUJI"},
		{"062",M.stou("ธนาคาร ธนาคารพัฒนาแห่งประเทศเกาหลี"),"0000","KORIA"},
		{"063",M.stou("ธนาคารฟอร์ทิส"),"0000","FORTIS"},
		{"064",M.stou("ธนาคารรัตนสิน(1998) จำกัด (มหาชน)"),"0000","RS"},
		{"065",M.stou("ธนาคารธนชาต จำกัด (มหาชน)"),"0000","TBANK"},
		{"066",M.stou("ธนาคารอิสลามแห่งประเทศไทย"),"0000","ISBT"},
		{"067",M.stou("ธนาคารทิสโก้ จำกัด (มหาชน)"),"0001","TISCO"},
		{"068",M.stou("ธนาคารเอไอจี เพื่อรายย่อย จำกัด (มหาชน)"),"0001","AIGB"},
		{"069",M.stou("ธนาคารเกียรตินาคิน จำกัด (มหาชน)"),"0000","KK"},
		{"070",M.stou("ธนาคารไอซีบีซี (ไทย) จำกัด (มหาชน)"),"0000","ICBC"},
		{"071",M.stou("ธนาคารไทยเครดิตเพื่อรายย่อยจำกัด(มหาชน)"),"0000","TCRB"},
		{"072",M.stou("ธนาคารจีอี มันนี่ เพื่อรายย่อย จำกัด (มหาชน)"),"0000","GE"},
		{"073",M.stou("ธนาคารแลนด์ แอนด์ เฮ้าส์ เพื่อรายย่อย จำกัด (มหาชน)"),"0001","LH BANK"},
		{"098",M.stou("ธนาคารพัฒนาวิสาหกิจขนาดกลางและขนาดย่อมแห่งประเทศไทย"),"0000","SMEB"},
		{"900",M.stou("ธนาคารเชสแมนฮัตตัน"),"0000","CHEAS"},
		{"901",M.stou("ธนาคารแหลมทองจำกัด"),"0000","LTB"},
		{"902",M.stou("ธนาคารนครธนจำกัด"),"0000","NTB"},
		{"903",M.stou("ธนาคารสหมาลายัน"),"0000","MLB"},
		{"904",M.stou("ธนาคารเอเซียจำกัด"),"0000","BOA"},
		{"905",M.stou("ธนาคารสากลพาณิชย์แห่งประเทศจีน"),"0000","CHB"},
		{"906",M.stou("ธนาคารภารตโอเวอร์ซีส์"),"0000","OSM"},
	};
	
	/**
	 * Branch code to area name for bank "030", read only by getBranchName; several codes share the
	 * same name, so the lookup is one way only.
	 */
	public static final String[][] GSB_BRANCH = {
		{"0000",M.stou("กรุงเทพฯ")},
		{"0101",M.stou("กรุงเทพฯ")},
		{"0102",M.stou("นนทบุรี")},
		{"0105",M.stou("ปทุมธานี")},
		{"0206",M.stou("สมุทรสงคราม")},
		{"0207",M.stou("สมุทรสาคา")},
		{"0208",M.stou("นครปฐม")},
		{"0209",M.stou("ราชบุรี")},
		{"0211",M.stou("เพชรบุรี")},
		{"0212",M.stou("ประจวบคีรีขันธ์")},
		{"0213",M.stou("กาญจนบุรี")},
		{"0303",M.stou("สมุทรปราการ")},
		{"0315",M.stou("ฉะเชิงเทรา")},
		{"0319",M.stou("ปราจีนบุรี")},
		{"0320",M.stou("นครนายก")},
		{"0321",M.stou("ชลบุรี")},
		{"0322",M.stou("ระยอง")},
		{"0323",M.stou("จัทรบุรี")},
		{"0324",M.stou("ตราด")},
		{"0374",M.stou("สระแก้ว")},
		{"0425",M.stou("นครสวรรค์")},
		{"0426",M.stou("สุโขทัย")},
		{"0427",M.stou("พิษณุโลก")},
		{"0428",M.stou("ตาก")},
		{"0429",M.stou("กำแพงเพชร")},
		{"0430",M.stou("เพชรบูรณ์")},
		{"0431",M.stou("พิจิตร")},
		{"0432",M.stou("ชัยนาท")},
		{"0433",M.stou("อุทัยธานี")},
		{"0534",M.stou("เชียงใหม่")},
		{"0535",M.stou("ลำปาง")},
		{"0536",M.stou("ลำพูน")},
		{"0537",M.stou("อุตรดิตถ์")},
		{"0538",M.stou("แพร่")},
		{"0539",M.stou("น่าน")},
		{"0540",M.stou("เชียงราย")},
		{"0541",M.stou("แม่ฮ่องสอน")},
		{"0542",M.stou("พะเยา")},
		{"0643",M.stou("นครราชสีมา")},
		{"0644",M.stou("อุบลราชธานี")},
		{"0646",M.stou("สุรินทร์")},
		{"0648",M.stou("ศรีสะเกษ")},
		{"0649",M.stou("บุรีรัมย์")},
		{"0675",M.stou("อำนาจเจริญ")},
		{"0745",M.stou("ยโสธร")},
		{"0747",M.stou("ชัยภูมิ")},
		{"0750",M.stou("ขอนแก่น")},
		{"0751",M.stou("มหาสารคาม")},
		{"0752",M.stou("ร้อยเอ็ด")},
		{"0757",M.stou("กาฬสินธุ์")},
		{"0859",M.stou("สุราษฎร์ธานี")},
		{"0860",M.stou("นครศรีธรรมราช")},
		{"0861",M.stou("ชุมพร")},
		{"0862",M.stou("ระนอง")},
		{"0863",M.stou("พังงา")},
		{"0864",M.stou("ภูเก็ต")},
		{"0965",M.stou("สงขลา")},
		{"0966",M.stou("ตรัง")},
		{"0967",M.stou("พัทลุง")},
		{"0968",M.stou("สตูล")},
		{"0969",M.stou("ปัตตานี")},
		{"0970",M.stou("ยะลา")},
		{"0971",M.stou("นราธิวาส")},
		{"0972",M.stou("กระบี่")},
		{"1004",M.stou("พระนครศรีอยุธยา")},
		{"1010",M.stou("สุพรรณบุรี")},
		{"1014",M.stou("อ่างทอง")},
		{"1016",M.stou("สระบุรี")},
		{"1017",M.stou("ลพบุรี")},
		{"1018",M.stou("สิงห์บุรี")},
		{"1153",M.stou("หนองคาย")},
		{"1154",M.stou("สกลนคร")},
		{"1155",M.stou("นครพนม")},
		{"1156",M.stou("เลย")},
		{"1158",M.stou("อุดรธานี")},
		{"1173",M.stou("มุกดาหาร")},
		{"1176",M.stou("หนองบัวลำภู")},
		{"9696",M.stou("กรุงเทพฯ")},
		{"9898",M.stou("กรุงเทพฯ")},
	};
	
	/**
	 * Branch code to branch name for bank "033", read only by getBranchName.
	 */
	public static final String[][] GHB_BRANCH = {
		{"0001",M.stou("สำนักงานใหญ่")},
		{"0002",M.stou("ราชดำเนิน")},
		{"0003",M.stou("เชียงใหม่")},
		{"0004",M.stou("ขอนแก่น")},
		{"0005",M.stou("ดอนเมือง")},
		{"0006",M.stou("พัทยา")},
		{"0007",M.stou("สุขาภิบาล 1")},
		{"0008",M.stou("พระราม 6")},
		{"0009",M.stou("หนองแขม")},
		{"0010",M.stou("สำโรง")},
		{"0011",M.stou("พิษณุโลก")},
		{"0012",M.stou("หาดใหญ่")},
		{"0013",M.stou("นครราชสีมา")},
		{"0014",M.stou("สยามสแควร์")},
		{"0015",M.stou("คอนแวนต์")},
		{"0017",M.stou("บางใหญ่")},
		{"0018",M.stou("ห้าแยกปากเกร็ด")},
		{"0019",M.stou("สุขุมวิท")},
		{"0020",M.stou("เพชรบุรีตัดใหม่")},
		{"0021",M.stou("ศรีนครินทร์")},
		{"0022",M.stou("บางเขน")},
		{"0023",M.stou("ภูเก็ต")},
		{"0024",M.stou("สุขาภิบาล 3")},
		{"0025",M.stou("แจ้งวัฒนะ")},
		{"0026",M.stou("พระราม 2")},
		{"0027",M.stou("สมุทรสาคร")},
		{"0028",M.stou("รังสิต")},
		{"0029",M.stou("ปทุมธานี")},
		{"0030",M.stou("พุทธมณฑล")},
		{"0031",M.stou("ลำลูกกา")},
		{"0032",M.stou("ลาดกระบัง")},
		{"0033",M.stou("เทพารักษ์")},
		{"0034",M.stou("สี่แยกบ้านแขก")},
		{"0035",M.stou("บุญศิริ")},
		{"0036",M.stou("เซ็นหลุยส์")},
		{"0037",M.stou("ไมตรีจิตต์")},
		{"0038",M.stou("สุขสวัสดิ์")},
		{"0039",M.stou("ลาดพร้าว")},
		{"0048",M.stou("อ่างทอง")},
		{"0050",M.stou("เชียงราย")},
		{"0051",M.stou("ลำปาง")},
		{"0052",M.stou("กาฬสินธุ์")},
		{"0055",M.stou("ชลบุรี")},
		{"0056",M.stou("ระยอง")},
		{"0057",M.stou("นครสวรรค์")},
		{"0061",M.stou("อุดรธานี")},
		{"0064",M.stou("ตรัง")},
		{"0065",M.stou("ยะลา")},
		{"0066",M.stou("บุรีรัมย์")},
		{"0067",M.stou("ชัยภูมิ")},
		{"0068",M.stou("ปราจีนยบุรี")},
		{"0069",M.stou("กำแพงเพชร")},
		{"0073",M.stou("สกลนคร")},
		{"0074",M.stou("ฉะเชิงเทรา")},
		{"0075",M.stou("นครศรีธรรมราช")},
		{"0076",M.stou("สุพรรณบุรี")},
		{"0077",M.stou("ราชบุรี")},
		{"0078",M.stou("จันทบุรี")},
		{"0079",M.stou("เพชรบุรี")},
		{"0080",M.stou("เพชรบูรณ์")},
		{"0081",M.stou("อุบลราชธานี")},
		{"0082",M.stou("กาญจนบุรี")},
		{"0083",M.stou("พระนครศรีอยุธยา")},
		{"0084",M.stou("สระบุรี")},
		{"0087",M.stou("สุราษฎร์ธานี")},
		{"0088",M.stou("ประจวบคีรีขันธ์")},
		{"0089",M.stou("ชุมพร")},
		{"0090",M.stou("ลำพูน")},
		{"0093",M.stou("ร้อยเอ็ด")},
	};
	
	/**
	 * Exact string match on the name column; returns the code of the first matching row, or ""
	 * when no name matches.
	 */
	public static String getBankCode(String aName){
		String tmp="";
		for(int i=0;i<BANK_CODE.length;i++){
			if(aName.compareTo(BANK_CODE[i][1])==0){
				tmp = BANK_CODE[i][0];
				break;
			}
		}
		return tmp;
	}

	/**
	 * Scans rows in order and returns the name of the first row whose code M.match accepts against
	 * aCode, or "" if none does.
	 */
	public static String getBankName(String aCode){
		String tmp="";
		for(int i=0;i<BANK_CODE.length;i++){
			if(M.match(3,BANK_CODE[i][0],0,aCode,0)){
				tmp = BANK_CODE[i][1];
				break;
			}
		}
		return tmp;
	}
	
	/**
	 * Same scan as getBankName but returns the whole row; this is the array stored in BANK_CODE
	 * itself, so writing into it changes the table for every caller. Returns null when no row
	 * matches.
	 */
	public static String[] getBankDetail(String aCode){
		for(int i=0;i<BANK_CODE.length;i++){
			if(M.match(3,BANK_CODE[i][0],0,aCode,0)){
				return BANK_CODE[i];
			}
		}
		return null;
	}
	
	/**
	 * Returns "" whenever the account length does not fit the bank, so callers can treat "" as "no
	 * branch".
	 */
	public static String getBranchCode(String aAbbCode, String aAccNo){
		if(aAbbCode.equals("033")){
			// For example, "123456789012" gives "0" + "123" = "0123", a four-character code of the
			// same width as the GHB_BRANCH keys.
			if(aAccNo.length()!=12) return "";
			return "0"+aAccNo.substring(0,3);
		}
		else if(aAbbCode.equals("030")){
			// A 15-digit account carries its four-digit branch code at the front, e.g.
			// "012345678901234" gives "0123".
			if(aAccNo.length()!=15) return "";
			return aAccNo.substring(0,4);
		}
		else {
			// Other banks take their branch value from the third column of their row, not from the
			// account number; a code with no matching row falls through to "".
			if(aAccNo.length()!=10) return "";
			for(int i=0;i<BANK_CODE.length;i++){
				if(M.match(3,BANK_CODE[i][0],0,aAbbCode,0)){
					return BANK_CODE[i][2];
				}
			}
		}
		return "";
	}
	
	/**
	 * Only banks "030" and "033" have branch tables; any other bank code, or a branch code with no
	 * match, yields "".
	 */
	public static String getBranchName(String aAbbCode, String aBchCode){
		String tmp = "";
		if(aAbbCode.equals("030")){
			for(int i=0;i<GSB_BRANCH.length;i++){
				if(M.match(4,GSB_BRANCH[i][0],0,aBchCode,0)){
					return GSB_BRANCH[i][1];
				}
			}
		}
		else if(aAbbCode.equals("033")){
			for(int i=0;i<GHB_BRANCH.length;i++){
				if(M.match(4,GHB_BRANCH[i][0],0,aBchCode,0)){
					return GHB_BRANCH[i][1];
				}
			}
		}		
		return tmp;
	}
	
	/**
	 * Groups digits by length: "1234567890" becomes "123-4-56789-0", a 12-character input becomes
	 * "123-45-678901-2", 14 becomes "1234-5678-901234" and 15 becomes "12-3456-78-901234-5". Any
	 * other length is returned unchanged.
	 */
	public static String formatBankAccount(String aInit){
		// The length is taken after trimming, while the substrings are cut from the untrimmed
		// input.
		int len = aInit.trim().length();
		switch(len){
			case 10:
				return aInit.substring(0,3)+"-"+aInit.substring(3,4)+"-"+aInit.substring(4,9)+"-"+aInit.substring(9,10);
			case 12:
				return aInit.substring(0,3)+"-"+aInit.substring(3,5)+"-"+aInit.substring(5,11)+"-"+aInit.substring(11,12);
			case 14:
				return aInit.substring(0,4)+"-"+aInit.substring(4,8)+"-"+aInit.substring(8,14);
			case 15:
				return aInit.substring(0,2)+"-"+aInit.substring(2,6)+"-"+aInit.substring(6,8)+"-"+aInit.substring(8,14)+"-"+aInit.substring(14,15);
			default:
				return aInit;
		}
	}

	/**
	 * Same layouts as the one-argument version, except for 12-character numbers of bank "030".
	 */
	public static String formatBankAccount(String aInit, String aBank){
		int len = aInit.trim().length();
		switch(len){
			case 10:
				return aInit.substring(0,3)+"-"+aInit.substring(3,4)+"-"+aInit.substring(4,9)+"-"+aInit.substring(9,10);
			case 12:
				if(aBank.equals("030")){
					// For example, "123456789012" becomes "12345678901-2".
					return aInit.substring(0,11)+"-"+aInit.substring(11,12);
				}else return aInit.substring(0,3)+"-"+aInit.substring(3,5)+"-"+aInit.substring(5,11)+"-"+aInit.substring(11,12);
			case 14:
				return aInit.substring(0,4)+"-"+aInit.substring(4,8)+"-"+aInit.substring(8,14);
			case 15:
				return aInit.substring(0,2)+"-"+aInit.substring(2,6)+"-"+aInit.substring(6,8)+"-"+aInit.substring(8,14)+"-"+aInit.substring(14,15);
			default:
				return aInit;
		}
	}
		
	/**
	 * Drops every '-' and space, so it reverses either formatBankAccount, e.g. "123-4-56789-0"
	 * returns "1234567890".
	 */
	public static String unformatBankAccount(String aInit){
		String tmp = "";
		int len = aInit.length();
		for(int i=0; i<len;i++){
			if(aInit.charAt(i)!='-' && aInit.charAt(i)!=' '){
				tmp+=aInit.charAt(i);
			}
		}
		return tmp;
	}
	
	/**
	 * Each entry reads "code abbreviation name". The placeholder is sorted together with the
	 * entries, so where it ends up depends on its text under String ordering.
	 */
	public static Vector getBankInfo(){
		Vector tmp = new Vector();
		tmp.add(M.stou("-- โปรดระบุ --"));
		for(int i=0;i<BANK_CODE.length;i++){
			tmp.add(BANK_CODE[i][0]+" "+BANK_CODE[i][3]+" "+BANK_CODE[i][1]);
		}
		Collections.sort(tmp);
		return tmp;
	}
	
	/**
	 * Appends, without clearing the combo first, so calling it twice lists every bank twice.
	 */
	public static void getBankInfotoCombo(TComboBox cmb){
		Vector tmp = BankInfo.getBankInfo();
		for(int i=0;i<tmp.size();i++){
			cmb.addItem((String)tmp.elementAt(i));
		}
	}
	
	/**
	 * Lists only the chosen banks, in the same "code abbreviation name" form as getBankInfo, then
	 * sorts and appends them to the combo.
	 */
	public static void getBankInfoForXchange(TComboBox cmb, String[] aFilter){
		int len=0;
		Vector tmp = new Vector();
		tmp.add(M.stou("-- โปรดระบุ --"));
		// each filter entry is a 1-based position in BANK_CODE
		for(int i=0;i<aFilter.length;i++){
			// A non-numeric entry throws NumberFormatException. Position 0 or one past the table
			// length throws ArrayIndexOutOfBoundsException.
			int num = Integer.parseInt(aFilter[i]);
			// Positions are not bank codes: "1" selects row 0 (code "001"), but code "098" is row
			// 73, so it needs "74".
			num--;
			tmp.add(BANK_CODE[num][0]+" "+BANK_CODE[num][3]+" "+BANK_CODE[num][1]);
		}
		Collections.sort(tmp);
		for(int i=0;i<tmp.size();i++){
			cmb.addItem((String)tmp.elementAt(i));
		}
	}
	
	/**
	 * Entries read "abbreviation name", so after sorting they are ordered by abbreviation.
	 */
	public static Vector bankAbb(){
		Vector tmp = new Vector();
		tmp.add(M.stou("-- โปรดระบุ --"));
		for(int i=0;i<BANK_CODE.length;i++){
			tmp.add(BANK_CODE[i][3]+" "+BANK_CODE[i][1]);
		}
		Collections.sort(tmp);
		return tmp;
	}
	
	/**
	 * Builds "name:abbreviation" strings so the sort orders by name. The first six characters of
	 * each name are cut off before trimming, and getBank later splits the result on ':'.
	 */
	public static Vector bankAbbByName(){
		Vector tmp = new Vector();
		tmp.add(M.stou("-- โปรดระบุ --"));
		for(int i=0;i<BANK_CODE.length;i++){
			tmp.add(BANK_CODE[i][1].substring(6).trim() + ":" + BANK_CODE[i][3]);
		}
		Collections.sort(tmp);
		return tmp;
	}

	/**
	 * The entry at index 0 after sorting is added as is; every later entry is split on ':' and
	 * rebuilt as "abbreviation : name". If a name contained ':', only the text before it would be
	 * kept.
	 */
	public static void getBank(TComboBox cmb){
		Vector vDept = BankInfo.bankAbbByName();
		for ( int i = 0; i < vDept.size(); i++ ) {
			String bank = ( String ) vDept.elementAt(i);
			if( i == 0 ){
				cmb.addItem(bank);
			}else{
				String tmp[] = bank.split(":");
				cmb.addItem(tmp[1]+" : "+tmp[0]);
	        }
	    }
	}

	/**
	 * Exact match on the abbreviation column; returns "" when no row carries aBank.
	 */
	public static String getBankNameByBankAbb(String aBank){
		for(int i=0;i<BANK_CODE.length;i++){
			if(aBank.compareTo(BANK_CODE[i][3])==0){
				return BANK_CODE[i][1];
			}
		}
		return "";
	}
	
	/**
	 * Returns the stored row itself, not a copy, or null when no abbreviation matches.
	 */
	public static String[] getBankInfoByBankAbb(String aBank){
		for(int i=0;i<BANK_CODE.length;i++){
			if(aBank.compareTo(BANK_CODE[i][3])==0){
				return BANK_CODE[i];
			}
		}
		return null;
	}
	
	/**
	 * Falls back to 10 for any abbreviation not tested here, including unknown ones. The 12-, 15-
	 * and 14-digit results match the lengths that getBranchCode checks and that formatBankAccount
	 * formats.
	 */
	public static int accountLength(String aAbb){
		int len = 10;
        if(aAbb.compareTo("GHB")==0 || aAbb.compareTo("AGRI")==0){
          len = 12;
        }
        else if(aAbb.compareTo("GSB")==0){
          len = 15;
        }
        else if(aAbb.compareTo("KK")==0){
          len = 14;
        }
        return len;
    }
}
