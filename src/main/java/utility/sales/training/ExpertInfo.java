package utility.sales.training;

import java.util.Vector;

import layout.sales.training.Expert;

import utility.personnel.support.ZSearch;

public class ExpertInfo {
	
	public static String DATABASE_SERVER = "searchpersonnel";
	public static String DATABASE_NAME = "straining";
	public static String SEARCH_SERVER = "searchpersonnel";
	public static String BL_SERVER = "blpersonnel";

	public static String CLASS_SEARCH = "rte.bl.sales.training.SearchExpert";
	public static String CLASS_BL = "rte.bl.sales.training.ExpertTable";
	
	/** insert Expert */
	public static int Insert(Expert c) {
		Vector vc = new Vector();//จัดสถานะใหม่ช่วงนี้ ให้เป็น Data Vector
		vc.add(c);
		return Insert(vc);
	}
	/** insert Expert */
	public static int Insert(Vector vc) {
		return amend(vc,"I");//insert data
	}
	/** update Expert */
	public static int Update(Expert c) {
		Vector vc = new Vector();//จัดสถานะใหม่ช่วงนี้ ให้เป็น Data Vector		
		vc.add(c);
		return Update(vc);//update data
	}
	/** update Expert */
	public static int Update(Vector vc) {
		return amend(vc,"U");
	}
	/** delete Expert */
	public static int Delete(Expert c) {
		Vector vc = new Vector();//จัดสถานะใหม่ช่วงนี้ ให้เป็น Data Vector
		vc.add(c);
		return Delete(vc);
	}
	/** delete Expert */
	public static int Delete(Vector vc) {
		return amend(vc,"D");//delete data
	}
	/** amend */
	public static int amend(Vector vc,String ot) {
		Object[] obj = {DATABASE_SERVER,DATABASE_NAME,vc,ot};
		return ZSearch.bl(BL_SERVER,CLASS_BL,obj);
	}	
	/** search Expert*/
	public static Vector searchExpert(String c,String ot,String d) {
		System.out.println("ExpertInfo.searchExpert("+c+","+ot+","+d+")");
		Object[] obj = {DATABASE_SERVER,DATABASE_NAME,c,ot,d};
		return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,obj);		
	}	
	/** search Expert*/
	public static Vector searchExpert() {
		return searchExpert('L');
	}	
	/** search Expert*/	
	public static Vector searchExpert(char d) {
		return searchExpert("","A", String.valueOf(d));
	}
	/** search Expert*/
	public static Vector searchExpertByCitizenID(String c) {
		return searchExpertByCitizenID('L',c);
	}
	/** search Expert*/
	public static Vector searchExpertByCitizenID(char d,String c) {
		return searchExpert(c,"C", String.valueOf(d));
	}
	/** search Expert*/
	public static Vector searchExpertByName(String c) {
		return searchExpertByName('L',c);
	}
	/** search Expert*/
	public static Vector searchExpertByName(char d,String c) {
		return searchExpert(c,"N", String.valueOf(d));
	}
}
