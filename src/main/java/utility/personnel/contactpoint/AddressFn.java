/*
 * Parses Thai postal addresses and formats contact rows for phones and e-mail. Free text goes
 * through getAddress, which splits off the locality tail for getTumbon and then cuts house number,
 * moo, building, floor, room, village, trok, soi and road out of the rest; getNum and getNum2 find
 * where each value ends. Coded addresses, one field per newline-separated line led by a letter
 * code, go through toFieldAddress and setRecord into a 13-slot record. getFormatRecord turns a
 * 15-slot parsed array back into a letter-coded string. The phone and e-mail helpers append
 * display labels and user names found through getUserName.
 */
package utility.personnel.contactpoint;

import java.util.Vector;

import manit.M;

import utility.address.AddressFnc;
import utility.address.Damphur;
import utility.address.Dbaan;
import utility.address.Dprovince;
import utility.address.Dsoi;
import utility.address.Dtambon;
import utility.address.Dtanon;
import utility.address.Dtrok;
import utility.address.Dvillage;
import utility.personnel.personnel.EmployeeInfo;
import utility.personnel.support.ZArray;
import utility.personnel.support.ZVector;

public class AddressFn {
  /**
   * Runs getAddress on a sample address and prints the resulting 15 slots.
   */
  public static void main(String args[]){
		try{
			String[] str = getAddress(M.stou("99/9  หมู่ที่9 ต.ตัวอย่าง อ.ทดสอบ สมมุติ 99999"));
			ZArray.show(str);
		}catch(Exception ex){
			System.out.println(" AddressFn error : "+ex.getMessage());
		}
	}
	/**
	 * Same field names, in the same order, as the name table in getFieldName.
	 */
	public static String[] fieldName = {"place","number","home","village","building","floor","room","moo","trok","soi","road"};
	static String tmp = "";
	//	แยกข้อความที่อยู่ออกเป็นบรรทัด
	public static Vector formatFieldAddress(String s){
		s = s.trim();
		Vector aVtr = new Vector();
		int idx = 0;
		while(true){
			idx = s.indexOf((char)10);
			if(idx <= 0) break;
			aVtr.add(s.substring(0,idx).trim());
			s = s.substring(idx+1).trim();
		}// end while
		aVtr.add(s);
		return aVtr;
	}
	//	หาชื่อ ตำบล อำเภอ จังหวัด จากรหัสตำบล
	public static String[] formatTAP(String s){
		// Left as three empty strings unless the tambon, its amphur and that amphur's province are
		// all matched in turn.
		String[] address = {"","",""};
		Dtambon tumbon = new Dtambon();
		Damphur amphur = new Damphur();
		Dprovince province = new Dprovince();
		if(tumbon.equal(s)&&amphur.equal(tumbon.get("amphur"))&&province.equal(amphur.get("province"))){
			address[0] = tumbon.get("name");
			address[1] = amphur.get("name");
			address[2] = province.get("name");
		}
		return address;
	}
	/**
	 * Maps a one-letter field code to its field name through two parallel arrays, for example "M"
	 * stops the loop at index 7 and returns "moo".
	 */
	public static String getFieldName(String adrCode){
		String[] code = {"P","N","H","V","B","F","R","M","T","S","A"};
		String[] name = {"place","number","home","village","building","floor","room","moo","trok","soi","road"};
		int i = 0;
		try{		
			for(i=0;i<code.length;i++) if(code[i].equals(adrCode)) break;
		}catch(Exception ex){ System.out.println("Error == "+ex.getMessage());}
		return name[i];
	}
  /**
   * With a blank tambon code the whole text goes to AddressFnc.formatAddress and lands in slot 2;
   * otherwise the coded lines are parsed into a record.
   */
  static public String[] formatAddress(String add,String tumbon,String zipCode){
    System.out.println(add+" | "+tumbon+" | "+zipCode);
    String[] tum = formatTAP(tumbon);
    String[] address = null;
    if(tumbon.trim().length()==0){
      add = AddressFnc.formatAddress(add,"","");
       address = new String[]{"","",add,"","","","","","",tum[0],tum[1],tum[2],zipCode};
    }else{
      Vector a = toFieldAddress(add);
      address = setRecord(a);
      // setRecord fills only slots 0 to 8, so slots 9 to 12 are free for the tambon, amphur and
      // province names and the zip.
      address[9] = tum[0];
      address[10] = tum[1];
      address[11] = tum[2];
      address[12] = zipCode;
    }
    ZArray.show(address);
     return address;
  }
	//	แปลง field ของที่อยู่ เป็น field ข้อมูล ภาษาคน
	public static Vector toFieldAddress(String place){
		Vector forReturn = new Vector();
		String s = place.trim();
		Vector aVtr = new Vector();
		int idx = 0;
		while(true){
			idx = s.indexOf((char)10);
			if(idx <= 0) break;
			aVtr.add(s.substring(0,idx).trim());
			s = s.substring(idx+1).trim();
		}// end while
		// Unlike formatFieldAddress, an empty last segment is dropped here.
		if(s.length() > 0) aVtr.add(s);
		//	new records
		String field = "";
		for(idx = 0;idx < aVtr.size();idx++){
			String[] data = {"",""};
			String aCode= ((String)aVtr.elementAt(idx)).substring(0,1);
			field = ((String)aVtr.elementAt(idx)).substring(1);
			switch(aCode.charAt(0)) {
				// Codes A, H, S, T and V pass their value to the matching lookup class's getName;
				// B, F, M, N and P keep the trimmed text as is.
				case 'A': 
					data[1] = Dtanon.getName(((String)aVtr.elementAt(idx)).substring(1).trim());
				break;
				case 'B': 
					data[1] = ((String)aVtr.elementAt(idx)).substring(1).trim();
				break;
				case 'F': 
					data[1] = ((String)aVtr.elementAt(idx)).substring(1).trim();
				break;
				case 'H': 
					data[1] = Dbaan.getName(((String)aVtr.elementAt(idx)).substring(1).trim());
				break;
				case 'M': 
					data[1] = ((String)aVtr.elementAt(idx)).substring(1).trim();
				break;
				case 'N': 
					String number = ((String)aVtr.elementAt(idx)).substring(1).trim();
					data[1] = number;
				break;
				case 'P':
				  data[1] = ((String)aVtr.elementAt(idx)).substring(1).trim();
				break;
				case 'S':
					data[1] = Dsoi.getName(((String)aVtr.elementAt(idx)).substring(1).trim());
				break;
				case 'T':
					data[1] = Dtrok.getName(((String)aVtr.elementAt(idx)).substring(1).trim());
				break;
				case 'V': 
					data[1] = Dvillage.getName(((String)aVtr.elementAt(idx)).substring(1).trim());
				break;
				default:
				  // Any other code is stored as a place, and its value keeps its untrimmed
				  // remainder.
				  data[1] = ((String)aVtr.elementAt(idx)).substring(1);
				  aCode = "P";
				break;
			}// end case
			data[0] = getFieldName(aCode);
			forReturn.add(data);
		}// end for
		return forReturn;
	}// end function:to..
//	รันระหว่างที่อยู่ ภาษาคน จัดลงแฟ้มข้อมูล
	public static String[] setRecord(Vector v){
		// Record slots follow this order: number 0, village 1, building 2, floor 3, room 4, moo 5,
		// trok 6, soi 7, road 8.
		String[] name = {"number","village","building","floor","room","moo","trok","soi","road"};
		ZVector.show(v);
		String[] str = ZArray.clearArray(13);
		for(int i=0;i<v.size();i++){
			String[] data = (String[])v.elementAt(i);
			System.out.println(data[0]+" : "+data[1]);
			int dex = -1;
			for(int j=0;j<name.length;j++){
				// For place or home the test is already true at j=0, so these two are sent to
				// slots 2 and 1 without matching a name; a field name not in the list leaves dex
				// at -1 and is skipped.
				if(data[0].equals(name[j])||data[0].equals("place")||data[0].equals("home")) {
					if(data[0].equals("place")) dex = 2;
					else if(data[0].equals("home")) dex = 1;
					else dex = j;
					break;
				}//end 
			}//end for-j
			if(dex>-1){
				// Place and building share slot 2: the place name is put in front and the building
				// is appended with its label. Starting from an empty slot, building "X" and then
				// place "ABC" give "ABC" followed by the labelled building.
				if(data[0].equals("building")||data[0].equals("place")) {
					if(data[0].equals("building")) str[dex] += " "+M.stou("อาคาร/ตึก")+data[1];
					else str[dex] = data[1]+" "+str[dex];
				}/*end building*/
				else{
					// Home and village share slot 1 the same way: the home is prefixed with its
					// label, and the village is appended with its label.
					if(data[0].equals("village")||data[0].equals("home")){
						if(data[0].equals("village")) str[dex] += " "+M.stou("หมู่บ้าน")+data[1];
						else str[dex] = M.stou("บ้าน")+data[1]+" "+str[dex];
					}/*end village*/
					else str[dex] += data[1];
				}//end-else
			}
		}//end for-i
		return str;
	}
	
	public static String[] getAddress(String add) throws Exception{
		String[] address = null;
		String adr = "";
		String key = "";
		String s = "";
		String banNo = "";//1.บ้านเลขที่
		String place = "";//2.ชื่อสถานที่
		String moo = "";
		String ban = "";
		String mooban = "";
		String build = "";
		String floor = "";
		String room = "";
		String subSoi = "";
		String soi = "";
		String road = "";

		String tumbon = "";
		String amphur = "";
		String province = "";
		String zip = "";

		int num = 0;
		//1. แยกตำบล+
		if(add.indexOf(M.stou("ตำบล"))<0&&add.indexOf(M.stou("ต."))<0&&
		add.indexOf(M.stou("แขวง"))<0&&add.indexOf(M.stou("อ."))<0&&
		add.indexOf(M.stou("อำเภอ"))<0&&add.indexOf(M.stou("เขต"))<0) key = add;
		else{
			if(add.indexOf(M.stou("ตำบล"))>=0){
				key = add.substring(0,add.indexOf(M.stou("ตำบล")))+" ";
				adr = add.substring(add.indexOf(M.stou("ตำบล")))+" ";
			}else if(add.indexOf(M.stou("ต."))>=0){
				key = add.substring(0,add.indexOf(M.stou("ต.")))+" ";
				adr = add.substring(add.indexOf(M.stou("ต.")))+" ";
			}else if(add.indexOf(M.stou("แขวง"))>=0){
				key = add.substring(0,add.indexOf(M.stou("แขวง")))+" ";
				adr = add.substring(add.indexOf(M.stou("แขวง")))+" ";
			}else if(add.indexOf(M.stou("อ."))>=0){
				key = add.substring(0,add.indexOf(M.stou("อ.")))+" ";
				adr = add.substring(add.indexOf(M.stou("อ.")))+" ";
			}else if(add.indexOf(M.stou("อำเภอ"))>=0){
				key = add.substring(0,add.indexOf(M.stou("อำเภอ")))+" ";
				adr = add.substring(add.indexOf(M.stou("อำเภอ")))+" ";
			}else if(add.indexOf(M.stou("เขต"))>=0){//กทม.
				key = add.substring(0,add.indexOf(M.stou("เขต")))+" ";
				adr = add.substring(add.indexOf(M.stou("เขต")))+" ";
			}
			System.out.println("key "+key);
			System.out.println("adr "+adr);
		}/*end-else*/
		//แยกตำบล-
		String part1 = key;
		// Returns {tambon, amphur, province, zip}; when no keyword was found adr is empty and all
		// four stay blank.
		String[] addr = getTumbon(adr);
		tumbon = addr[0];
		amphur = addr[1];
		province = addr[2];
		zip = addr[3];
		
		// Drops every space from the street part and ends it with a single space, so "99/9
		// หมู่ที่9 " becomes "99/9หมู่ที่9 ".
		String[] str = key.split(" ");
		key = "";
		for(int i=0;i<str.length;i++){
			key += str[i].trim();
		}
		key += " ";
		System.out.println(key);
		// A leading digit means a house number. For "99/9หมู่ที่9 ", getNum stops at the first
		// "หมู" (index 4), so banNo is "99/9".
		if(isNumber(key.substring(0,1))){
			//หาว่าค่าที่รับมา เป็นเลขบ้าน
			num = getNum(key,M.stou(" "),key);
			System.out.println("num-->"+num);
			banNo = key.substring(0,num); //ได้เลขบ้าน
			key = key.substring(num); //ได้สตริง ที่ตัดเลขบ้านออก										
		}else{
			//ชื่อสถานที่
			num = getNum(key,M.stou(" "),key.trim());
			place = key.substring(0,num);
			key = key.substring(num);
		}
		//3.หมู่ที่
		num = -1;
		if((key.indexOf(M.stou("หมู่ที่"))>=0)||(key.indexOf(M.stou("หมู่"))>=0)||(key.indexOf(M.stou("ม."))>=0)){
			if(key.indexOf(M.stou("หมู่ที่"))>=0){
				// Each offset skips the keyword's length in chars: 7 for หมู่ที่, 4 for หมู่ and 2
				// for ม.
				s = key.substring(key.indexOf(M.stou("หมู่ที่"))+7);
				num = getNum(key,M.stou("หมู่ที่"),s);
				moo = s.substring(0,num);	

			}else if((key.indexOf(M.stou("หมู่")))>=0&&((key.indexOf(M.stou("หมู่")))+4!=(key.indexOf(M.stou("บ้าน"))))){//หมู่-บ้าน
				s = key.substring(key.indexOf(M.stou("หมู่"))+4);
				num = getNum(key,M.stou("หมู่"),s);
				moo = s.substring(0,num);
			}else if((key.indexOf(M.stou("ม.")))>=0&&(key.indexOf(M.stou("ม."))!= (key.indexOf(M.stou("กทม."))+2))){
				s = key.substring((key.indexOf(M.stou("ม.")))+2);
				num = getNum(key,M.stou("ม."),s);
				moo = s.substring(0,num);	
			}/*ที่ กทม. มีอักษร ม.*/
			if(num>-1) key = key.substring(num);
		}

		//4.อาคาร/ตึก
		num = -1;
		if(((key.indexOf(M.stou("อาคาร/ตึก"))>=0))||(key.indexOf(M.stou("อาคาร"))>=0)){
			if(key.indexOf(M.stou("อาคาร/ตึก"))>=0){
				s = key.substring(key.indexOf(M.stou("อาคาร/ตึก"))+9);
				num = getNum(key,M.stou("อาคาร/ตึก"),s);
			}else{
				s = key.substring(key.indexOf(M.stou("อาคาร"))+5);
				num = getNum(key,M.stou("อาคาร"),s);
			}
			if(num>-1) {
				build = build+s.substring(0,num);
				key = key.substring(num);
			}
		}
		//5.ชั้น
			if(key.indexOf(M.stou("ชั้น"))>=0){
				s = key.substring(key.indexOf(M.stou("ชั้น"))+4);
				num = getNum(key,M.stou("ชั้น"),s);
				floor = s.substring(0,num);
				key = key.substring(num);
			}
		//6.ห้อง
			if(key.indexOf(M.stou("ห้อง"))>=0){
				s = key.substring(key.indexOf(M.stou("ห้อง"))+4);
				num = getNum(key,M.stou("ห้อง"),s);
				room = s.substring(0,num);
				key = key.substring(num);
			}
		//7.บ้าน
			if(key.indexOf(M.stou("บ้าน"))>=0&&(key.indexOf(M.stou("หมู่บ้าน"))<0||key.indexOf(M.stou("บ้าน"))!=key.indexOf(M.stou("หมู่บ้าน"))+4)){
				s = key.substring(key.indexOf(M.stou("บ้าน"))+4);
				num = getNum(key,M.stou("บ้าน"),s);
				ban = s.substring(0,num);
				key = key.substring(num);
			}
				if(key.indexOf(M.stou("หมู่บ้าน"))>=0){
					s = key.substring(key.indexOf(M.stou("หมู่บ้าน"))+8);
					num = getNum(key,M.stou("หมู่บ้าน"),s);
					mooban = s.substring(0,num);
					key = key.substring(num);
			}	
		//8.ตรอก
		if(key.indexOf(M.stou("ตรอก"))>=0){
			s = key.substring(key.indexOf(M.stou("ตรอก"))+4);
			num = getNum(key,M.stou("ตรอก"),s);
			subSoi = s.substring(0,num);
			key = key.substring(num);
		}
		//9.ซอย
		if(key.indexOf(M.stou("ซอย"))>=0){
			s = key.substring(key.indexOf(M.stou("ซอย"))+3);
			num = getNum(key,M.stou("ซอย"),s);
			soi = s.substring(0,num);
		}
		if(key.indexOf(M.stou("ซ."))>=0){
			s = key.substring(key.indexOf(M.stou("ซ."))+2);
			num = getNum(key,M.stou("ซ."),s);
			soi = s.substring(0,num);
			if(num>-1) key = key.substring(num);
		}
		//10.ถนน
		num = -1;
		if(((key.indexOf(M.stou("ถนน"))>=0)||(key.indexOf(M.stou("ถ."))>=0))){
			if(key.indexOf(M.stou("ถนน"))>=0){
				s = key.substring(key.indexOf(M.stou("ถนน"))+3);
				num = getNum(key,M.stou("ถนน"),s);
				road = s.substring(0,num);
			}else{
				s = key.substring(key.indexOf(M.stou("ถ."))+2);
				num = getNum(key,M.stou("ถ."),s);
				road = s.substring(0,num);
			}
			if(num>-1) key = key.substring(num);
		}
				
		// Fixed 15-slot order, which getFormatRecord relies on: slots 0 to 10 are street fields
		// and 11 to 14 are tambon, amphur, province and zip.
		address = new String[] {banNo,place,moo,ban,mooban,build,floor,room,subSoi,soi,road,tumbon,amphur,province,zip};
		return address;
	}
/**
 * Re-encodes a parsed array only when it has 15 slots and its tambon slot is all digits; any other
 * input is returned unchanged.
 */
public static String[] getFormatRecord(String[] address){
	if(address.length<15) return address;
	if(!isNumber(address[11])) return address;
	// code[i] is the letter for slot i of the getAddress order, so house number "99/9" and moo "9"
	// give "N99/9M9".
	String[] code = {"N","P","M","H","V","B","F","R","T","S","A"};
	// The result holds the joined code string, the tambon code, the zip and an empty slot.
	String[] naddr = {"",address[11],address[14],""};
	for(int i=0; i<11; i++){
		if(!address[i].equals("")) naddr[0]+=(code[i]+""+address[i]);
	}
	return naddr;
}

public static String[] getTumbon(String key){
	String[] addr = null;
	String tumbon = "";
	String amphur = "";
	String province = "";
	String zip = "";
	int num;
	String s = "";

	//11.1 ตำบล
	s = key;
	// With adr "ต.ตัวอย่าง อ.ทดสอบ สมมุติ 99999 " the tambon runs from after ต. up to the อ.
	// marker.
	if((key.indexOf(M.stou("ตำบล"))>=0)||(key.indexOf(M.stou("ต."))>=0)||(key.indexOf(M.stou("แขวง"))>=0)){
		num = 0;
		if(key.indexOf(M.stou("ตำบล"))>=0){
			s = key.substring(key.indexOf(M.stou("ตำบล"))+4);
			num = getNum2(key,M.stou("ตำบล"),s);
		}else if(s.indexOf(M.stou("ต."))>=0){
			s = key.substring(key.indexOf(M.stou("ต."))+2);
			num = getNum2(key,M.stou("ต."),s);
		}else if(key.indexOf(M.stou("แขวง"))>=0){
			s = key.substring(key.indexOf(M.stou("แขวง"))+4);
			num = getNum2(key,M.stou("แขวง"),s);
		}
		tumbon = s.substring(0,num);
		s = s.substring(num);
		System.out.println("tumbon"+tumbon);
	}

	//12.amphur อำเภอ
	if((s.indexOf(M.stou("เขต"))>=0)||(s.indexOf(M.stou("อำเภอ"))>=0)||(s.indexOf(M.stou("อ."))>=0)){				
		num = 0;	
		if(s.indexOf(M.stou("เขต"))>=0){
			s = s.substring(s.indexOf(M.stou("เขต"))+3);
			// Here s starts with the amphur name itself and has no keyword in it, so getNum2 falls
			// back to the first space. In the example amphur is "ทดสอบ", and s is not moved past
			// it.
			num = getNum2(s,M.stou("เขต"),s);
		}else if(s.indexOf(M.stou("อำเภอ"))>=0){
			s = s.substring(s.indexOf(M.stou("อำเภอ"))+5);
			num = getNum2(s,M.stou("อำเภอ"),s);
		}else if(s.indexOf(M.stou("อ."))>=0){
			s = s.substring(s.indexOf(M.stou("อ."))+2);
			num = getNum2(s,M.stou("อ."),s);
		}
		amphur = s.substring(0,num);
		System.out.println("amphur"+amphur);
	}
	System.out.println(s);

	//13.province จังหวัด
	if((key.indexOf(M.stou("จังหวัด"))>=0)||(key.indexOf(M.stou("จ."))>=0)||(key.indexOf(M.stou(" "))>=0)){
		num = 0;
		s = s.trim()+" ";
		if(s.indexOf(M.stou("จังหวัด"))>=0){
			s = s.substring(s.indexOf(M.stou("จังหวัด"))+7);
			num = getNum2(s,M.stou("จังหวัด"),s);
		}else if(s.indexOf(M.stou("จ."))>=0){
			s = s.substring(s.indexOf(M.stou("จ."))+2);
			num = getNum2(s,M.stou("จ."),s);
		}else{
			// With no province keyword, skipping past the first space steps over the amphur name
			// still at the front of s. In the example province becomes "สมมุติ".
			s = s.substring(s.indexOf(M.stou(" "))+1);
			s = s.trim()+" ";
			num = getNum2(s,M.stou(" "),s);
		}
		
		province = s.substring(0,num);
		// Bangkok abbreviations are stored under the one full name.
		if((province.equals(M.stou("กทม.")))||(province.equals(M.stou("กทม")))||(province.equals(M.stou("กรุงเทพฯ")))){//กทม
			province = M.stou("กรุงเทพมหานคร");
		}
		System.out.println("province"+province);
		s = s.substring(num);
		// The zip is whatever follows the first dot, or else the first space, after the province.
		// In the example that is "99999 ".
		if((s.indexOf(M.stou("."))>=0)||(s.indexOf(M.stou(" "))>=0)){
			if(s.indexOf(M.stou("."))>=0){
				zip = s.substring(s.indexOf(M.stou("."))+1);
			}else if(s.indexOf(M.stou(" "))>=0){
				zip = s.substring(s.indexOf(M.stou(" "))+1);
			}
		}	
	}
				
	addr = new String[] {tumbon,amphur,province,zip};
	return addr;

}

	/**
	 * Returns where a field value ends in s (trimmed, with one trailing space added): the index of
	 * the first street keyword found, tested in this priority order, or else the first space. If
	 * key lacks word, it is s's first space before trimming.
	 */
	public static int getNum(String key, String word,String s){
		int num = s.indexOf(" ");
		if(key.indexOf(word)>=0){
			s = s.trim()+" ";
			if(s.indexOf(M.stou("หมู"))>=0) num = s.indexOf(M.stou("หมู"));
			else if(s.indexOf(M.stou("ม."))>=0&&s.indexOf(M.stou("กทม."))<0) num = s.indexOf(M.stou("ม."));
			else if(s.indexOf(M.stou("หมู่ที่"))>=0) num = s.indexOf(M.stou("หมู่ที่"));
			else if(s.indexOf(M.stou("หมู่บ้าน"))>=0) num = s.indexOf(M.stou("หมู่บ้าน"));
			else if(s.indexOf(M.stou("บ้าน"))>=0) num = s.indexOf(M.stou("บ้าน"));
			else if(s.indexOf(M.stou("อาคาร"))>=0) num = s.indexOf(M.stou("อาคาร"));
			else if(s.indexOf(M.stou("อาคาร/ตึก"))>=0) num = s.indexOf(M.stou("อาคาร/ตึก"));
			else if(s.indexOf(M.stou("ชั้น"))>=0) num = s.indexOf(M.stou("ชั้น"));
			else if(s.indexOf(M.stou("ห้อง"))>=0) num = s.indexOf(M.stou("ห้อง"));
			else if(s.indexOf(M.stou("ตรอก"))>=0) num = s.indexOf(M.stou("ตรอก"));
			else if(s.indexOf(M.stou("ซอย"))>=0) num = s.indexOf(M.stou("ซอย"));
			else if(s.indexOf(M.stou("ซ."))>=0) num = s.indexOf(M.stou("ซ."));
			else if(s.indexOf(M.stou("ถนน"))>=0) num = s.indexOf(M.stou("ถนน"));
			else if(s.indexOf(M.stou("ถ."))>=0) num = s.indexOf(M.stou("ถ."));
			else if(s.indexOf(M.stou(" "))>=0) num = s.indexOf(M.stou(" "));
		}
	return num;
	}

	/**
	 * Works like getNum, but stops at locality keywords (tambon, khet, amphur, province) instead
	 * of street ones.
	 */
	public static int getNum2(String key, String word,String s){
		int num = s.indexOf(" ");
		if(key.indexOf(word)>=0){
			s = s.trim()+" ";
			if(s.indexOf(M.stou("ต."))>=0) num = s.indexOf(M.stou("ต."));
			else if(s.indexOf(M.stou("ตำบล"))>=0) num = s.indexOf(M.stou("ตำบล"));
			else if(s.indexOf(M.stou("แขวง"))>=0) num = s.indexOf(M.stou("แขวง"));
			else if(s.indexOf(M.stou("เขต"))>=0) num = s.indexOf(M.stou("เขต"));
			else if(s.indexOf(M.stou("อำเภอ"))>=0) num = s.indexOf(M.stou("อำเภอ"));
			else if(s.indexOf(M.stou("อ."))>=0) num = s.indexOf(M.stou("อ."));
			else if(s.indexOf(M.stou("จังหวัด"))>=0) num = s.indexOf(M.stou("จังหวัด"));
			else if(s.indexOf(M.stou("จ."))>=0) num = s.indexOf(M.stou("จ."));
			else if(s.indexOf(M.stou("จ."))>=0) num = s.indexOf(M.stou("จ."));
			else if(s.indexOf(M.stou(" "))>=0) num = s.indexOf(M.stou(" "));
		}
		return num;
	}
	public static Vector formatEmail(Vector vEmail){
		Vector vMail = new Vector();
		if(vEmail.size()>0){
			String[] email = null;
			for(int i = 0;i<vEmail.size();i++){
				email = (String[])vEmail.elementAt(i);
				// Keeps the first six fields and appends the name of the user whose ID is in field
				// 5.
				vMail.addElement(new String[]{email[0],email[1],email[2],email[3],email[4],email[5], getUserName(email[5])});
			}
			return vMail;	
		}
		return vMail;
	}
	public static Vector getPhone(String idcard,Vector vPhone,String source,String userID,String date){
		Vector vTel = new Vector();
		String[] detailPhone= null; 
		for(int i = 0;i<vPhone.size();i++){
			detailPhone = (String[])vPhone.elementAt(i);
			if(detailPhone.length>0){
				String tel = detailPhone[2];
				String type = detailPhone[1];
				// A non-blank extension gets a trailing dot; a null or blank one becomes a single
				// space.
				String exten = detailPhone[3]!=null&&!detailPhone[3].trim().equals("")?detailPhone[3]+".":" ";
			    // Output row: ID card, sequence, type, number, extension, the fixed flag "N",
			    // date, source and user ID.
			    vTel.addElement(new String[]{idcard,detailPhone[0],type,tel,exten,"N",date,source,userID});	
			}
		}
		return vTel;
	}
	public static Vector formatPhone(Vector vPhone){
		Vector vphone = new Vector();
		if(vPhone.size()>0){
			String[] phone = null;
			String sqeNo = "";
			String policy = "";
			String phoneType = "";
			String phoneNo = "";
			String extension = "";
			String sms = "";
			String date = "";
			String source = "";
			String userID = "";
			String user = "";
			String phoneNameType = "";
			for(int i = 0;i<vPhone.size();i++){
				phone = (String[])vPhone.elementAt(i);
				sqeNo = phone[0];
				policy = phone[1];
				phoneType = phone[2];
				phoneNo = phone[3];
				extension = phone[4];
				sms = phone[5];
				date = phone[6];
				source = phone[7];
				userID = phone[8];
				user = getUserName(phone[8]);
				phoneNameType = getPhoneType(phone[2]);
				// Adds the user's name and the phone-type label to the nine input fields, giving
				// 11 fields.
				phone = new String[]{sqeNo,policy,phoneType,phoneNo,extension,sms,date,source,userID,user,phoneNameType};
				System.out.println("PHONE--->>"+sqeNo+policy+phoneNo+phoneType+extension+sms+source+user+date);
				vphone.addElement(phone);
			}
			return vphone;	
		}
		return vphone;
	}

	public static String getPhoneType(String p){
		// Only the first char is read, so p must be non-empty; an unknown code gets the "other"
		// label.
		switch(p.charAt(0)){
			case 'M' : p = M.stou("มือถือ"); break; 
			case 'H' : p = M.stou("บ้าน"); break;
			case 'F' : p = M.stou("แฟ็กซ์"); break;
			case 'O' : p = M.stou("ออฟฟิศ"); break;
			default :p = M.stou("อื่นๆ");
		}
		return p;
	}

	public static boolean isNumber(String val){
		String num = "0123456789";
		int length = val.trim().length();
		// A blank or empty value is not a number.
		if(length==0) return false;
		for(int i=0;i<length;i++){
			if(num.indexOf(val.charAt(i))==-1) {
				return false;
			}
		}
		return true;
	}
	public static String getUserName(String userID){
		try{
			String[] emp = null;
			if(userID==null||userID.trim().equals("")) return "";
			// A 7-char ID is looked up as an employee and slot 6 of the result is returned. A
			// 13-char ID gets the insured-person label. Other lengths, and any lookup error, give
			// "".
			if(userID.trim().length()==7){
				emp = EmployeeInfo.getEmployeeInfo(userID);
				return emp[6];
			}else if(userID.trim().length()==13) return M.stou("ผู้เอาประกัน");
			else return "";
		}catch(Exception ex){
			System.out.println("Error"+ex.getMessage());
			return "";
		}
	}
	public static String getDate(String date){
		// Reorders an 8-char year-month-day string to day/month/year, so "12345678" gives
		// "78/56/1234"; other lengths come back unchanged.
		if(date.length()==8){
			return date.substring(6,8)+"/"+date.substring(4,6)+"/"+date.substring(0,4);
		}
			return date;
		
	}
}
