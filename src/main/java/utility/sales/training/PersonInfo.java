/*
 * Sends person records and person searches to a remote business-logic service. Insert, Update and
 * Delete wrap a Person in a Vector and go through the private amend to ZSearch.bl with "I", "U" or
 * "D". Searches reach ZSearch.blMysql through one of the two searchPerson methods; lookups default
 * the flag to 'L' and use mode "C" for ID-card values. getPerson narrows an ID-card search to a
 * single record.
 */
package utility.sales.training;

import java.util.Vector;

import layout.sales.training.Person;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;

public class PersonInfo {

	/**
	 * Server and database names fill the first two slots of every request array built below; they
	 * are public and non-final, so reassigning one affects all later calls from this class.
	 */
	public static String DATABASE_SERVER = "searchpersonnel";
	public static String DATABASE_NAME = "straining";
	public static String SEARCH_SERVER = "searchpersonnel";
	public static String BL_SERVER = "blpersonnel";

	public static String CLASS_SEARCH = "rte.bl.sales.training.SearchPerson";
	public static String CLASS_BL = "rte.bl.sales.training.PersonTable";
	
	/** insert Person */
	public static int Insert(Person p) {
		Vector vc = new Vector();//จัดสถานะใหม่ช่วงนี้ ให้เป็น Data Vector
		vc.add(p);
		return Insert(vc);
	}
	/** insert Person */
	public static int Insert(Vector vc) {
		return amend(vc,"I");//insert data
	}
	/** update Person */
	public static int Update(Person p) {
		Vector vc = new Vector();//จัดสถานะใหม่ช่วงนี้ ให้เป็น Data Vector		
		vc.add(p);
		return Update(vc);//update data
	}
	/** update Person */
	public static int Update(Vector vc) {
		return amend(vc,"U");
	}
	/** delete Person */
	public static int Delete(Person p) {
		Vector vc = new Vector();//จัดสถานะใหม่ช่วงนี้ ให้เป็น Data Vector
		vc.add(p);
		return Delete(vc);
	}
	/** delete Person */
	public static int Delete(Vector vc) {
		return amend(vc,"D");//delete data
	}
	/** amend */
	private static int amend(Vector vc,String ot) {
		// The layout is server, database, the Vector of records, then the operation code; the int
		// from ZSearch.bl is returned unchanged.
		Object[] obj = {DATABASE_SERVER,DATABASE_NAME,vc,ot};
		return ZSearch.bl(BL_SERVER,CLASS_BL,obj);
	}	
	/** set array to Person layout */
	public static Person setLayout(String[] s) {
		// The first eight entries of the array returned by ZArray.setLength(s, 8) become the
		// Person constructor arguments, in order.
		String[] st = ZArray.setLength(s,8);
		Person p = new Person(st[0],st[1],st[2],st[3],st[4],st[5],st[6],st[7]);
		return p;
	}
	/** search person*/
	public static Vector searchPerson(String c,String ot,String d) {
		
		System.out.println("PersonInfo.searchPerson("+c+","+ot+","+d+")");
		Object[] obj = {DATABASE_SERVER,DATABASE_NAME,c,ot,d};
		return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,obj);		
	}
	/** search person*/
	public static Vector searchPerson(Vector vc,String ot,String d) {
		
		System.out.println("PersonInfo.searchPerson("+vc+","+ot+","+d+")");
		// Prefixes "V" to the mode, so searchPerson(char, Vector) sends "VC" for a list of ID
		// cards.
		Object[] obj = {DATABASE_SERVER,DATABASE_NAME,vc,"V"+ot,d};
		return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,obj);		
	}
	/** search person*/
	public static Vector searchPerson() {
		return searchPerson('L');
	}	
	/** search person*/	
	public static Vector searchPerson(char d) {
		
		return searchPerson("","A", String.valueOf(d));
	}	
	/** search person*/	
	public static Vector searchPerson(String s) {
		// Only a string of exactly 13 characters is looked up; any other length returns a new
		// empty Vector without sending a request.
		if(s.length()==13) {
			return searchPersonByIdcard('L',s);
		}else {
			return new Vector();
		}
	}
	/** search person*/	
	public static Vector searchPerson(Vector vc) {
		return searchPerson('L',vc);
	}
	/** search person*/	
	public static Vector searchPerson(char d,Vector vc) {
		
		return searchPerson(vc,"C", String.valueOf(d));
	}
	/** search person*/
	public static Vector searchPersonByIdcard(String c) {
		return searchPersonByIdcard('L',c);
	}
	/** search person*/
	public static Vector searchPersonByIdcard(char d,String c) {
		return searchPerson(c,"C",String.valueOf(d));
	}
//getPerson ไว้สำหรับ ดึงข้อมูลมา แค่ 1 คน
	public static Person getPerson(String c) {
		Vector vc = searchPersonByIdcard(c);
		// Returns null when nothing matches; otherwise the first match is returned.
		if(vc.size()==0)return null;
		Person per = (Person)vc.get(0);
		return per;
	}
	public static void show() {
	}

}
