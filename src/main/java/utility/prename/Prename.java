package utility.prename;

import manit.M;

// Title categories, table column indexes, military branch names and the general title table.
public class Prename {
	final static long serialVersionUID=25550720001L;
	public final static int GENERAL=0, MONK=1, ACADEMIC=2, MILITARY=3
			, OCCUPATION=4, EDUCATION=5, ROYAL=6, MILITARY_TYPE=7;
	public final static int ARMY=11, AIRFORCE=12, NAVY=13, POLICE=14;
	/**
	 * Column indexes into each row of general; the SEX column holds "M" or "F".
	 */
	public final static int CODE=0, FULL=1, ABB=2, SEX=3;
	
	/**
	 * Holds only four entries, indexed 0-3, so ARMY..POLICE (11-14) cannot index it directly.
	 */
	public final static String[] militaryType= {M.stou("กองทัพบก")//0
			, M.stou("กองทัพอากาศ")//1
			, M.stou("กองทัพเรือ")//2
			, M.stou("ตำรวจ")};//3
	/**
	 * Row i carries code i+1 as two digits, e.g. row 2 is "03".
	 */
	public final static String[][] general={{"01",M.stou("นาย"),M.stou("นาย"),"M"}
	,{"02",M.stou("นาง"),M.stou("นาง"),"F"}
	,{"03",M.stou("นางสาว"),M.stou("น.ส."),"F"}
	,{"04",M.stou("เด็กชาย"),M.stou("ด.ช."),"M"}
	,{"05",M.stou("เด็กหญิง"),M.stou("ด.ญ."),"F"}
	,{"06","Mister","Mr.","M"}
	,{"07","Missis","Mrs.","F"}
	,{"08","Miss","Miss","F"}
	,{"09","Master","Master","M"}
	,{"10","Ms.","Ms.","F"}
	,{"11",M.stou("ท้าว"),M.stou("ท้าว"),"M"}
	,{"12",M.stou("อุบาสิกา"),M.stou("อุบาสิกา"),"F"}
	};
}
