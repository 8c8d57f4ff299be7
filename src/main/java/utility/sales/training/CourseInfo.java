/*
 * Builds course requests and sends them to a remote business-logic service. Insert, Update and
 * Delete wrap one Course in a Vector and pass it with an operation code through amend to
 * ZSearch.bl. Every search overload ends in one of the two searchCourse methods, which pass a
 * criterion, a mode code and a one-character flag to ZSearch.blMysql, and most single-argument
 * searches default the flag to 'L'. The date-range searches build a complete SQL string and send
 * it with mode "S". getCourseID derives the next course ID for a year from the largest numeric ID
 * already stored, then checks that the result is not already taken.
 */
package utility.sales.training;

import java.util.Vector;

import layout.sales.training.Course;

import manit.M;

import sales.training.TrainFnc;

import utility.personnel.support.ZDate;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.support.DateInfo;

public class CourseInfo {

	/**
	 * Server and database names fill the first two slots of every request array built below; they
	 * are public and non-final, so reassigning one changes all later calls from this class.
	 */
	public static String DATABASE_SERVER = "searchpersonnel";
	public static String DATABASE_NAME = "straining";
	public static String SEARCH_SERVER = "searchpersonnel";
	public static String BL_SERVER = "blpersonnel";

	/**
	 * Searches are sent to CLASS_SEARCH, while writes made through amend go to CLASS_BL.
	 */
	public static String CLASS_SEARCH = "rte.bl.sales.training.SearchCourse";
	public static String CLASS_BL = "rte.bl.sales.training.CourseTable";
	
	/** insert course */
	public static int Insert(Course c) {
		Vector vc = new Vector();//จัดสถานะใหม่ช่วงนี้ ให้เป็น Data Vector
		vc.add(c);
		// CourseExpertInfo.InsertTemp runs for the course ID before the course row is inserted;
		// the Vector overload skips this step, so callers who insert lists do not get it.
		CourseExpertInfo.InsertTemp(c.getCourseID());
		return Insert(vc);
	}
	/** insert course */
	public static int Insert(Vector vc) {
		return amend(vc,"I");//insert data
	}
	/** update course */
	public static int Update(Course c) {
		Vector vc = new Vector();//จัดสถานะใหม่ช่วงนี้ ให้เป็น Data Vector		
		vc.add(c);
		return Update(vc);//update data
	}
	/** update course */
	public static int Update(Vector vc) {
		return amend(vc,"U");
	}
	public static int UpdateStatus(String cid,String status) {
		// Looks the course up by ID with flag 'L'; an unknown ID returns 0 without any write,
		// otherwise the first match gets the new status and the whole record is sent back as an
		// update.
		Vector vc = searchCourse(cid);
		if(vc.size()<=0)return 0;
		Course c = (Course)vc.get(0);
		c.setStatus(status);
		return Update(c);
	}
	/** delete course */
	public static int Delete(Course c) {
		Vector vc = new Vector();//จัดสถานะใหม่ช่วงนี้ ให้เป็น Data Vector
		vc.add(c);
		// CourseExpertInfo.Delete runs for the course ID before the course delete, whatever its
		// result; the Vector overload of Delete does not call it.
		CourseExpertInfo.Delete(c.getCourseID());
		return Delete(vc);
	}
	/** delete course */
	public static int Delete(Vector vc) {
		return amend(vc,"D");//delete data
	}
	/** amend */
	public static int amend(Vector vc,String ot) {
		// The request layout is server, database, the Vector of records, then the operation code
		// ("I", "U" or "D" from the wrappers above); the int from ZSearch.bl is returned
		// unchanged.
		Object[] obj = {DATABASE_SERVER,DATABASE_NAME,vc,ot};
		return ZSearch.bl(BL_SERVER,CLASS_BL,obj);
	}	
	/** search course*/
	public static Vector searchCourse(String c,String ot,String d) {
		System.out.println("CourseInfo.searchCourse("+c+","+ot+","+d+")");
		// The search layout is server, database, criterion, mode code, flag; callers here use mode
		// "A" with an empty criterion, "C", "G", "M", "H" or "U" with a single value, and "S" with
		// a complete SQL statement.
		Object[] obj = {DATABASE_SERVER,DATABASE_NAME,c,ot,d};
		return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,obj);		
	}
	/** search course*/
	public static Vector searchCourse(Vector vc,String ot,String d) {
		System.out.println("CourseInfo.searchCourse("+vc+","+ot+","+d+")");
		// Same layout, but the criterion is a Vector, which searchCourseByHead uses with mode "VH"
		// for a list of heads.
		Object[] obj = {DATABASE_SERVER,DATABASE_NAME,vc,ot,d};
		return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,obj);		
	}
	/** search course*/
	public static Vector searchCourse() {
		return searchCourse('L');
	}
	/** search course*/	
	public static Vector searchCourse(char d) {
		return searchCourse("","A", String.valueOf(d));
	}
	/** search course*/	
	public static Vector searchCourse(String c) {
		return searchCourse('L',c);
	}
	/** search course*/	
	public static Vector searchCourse(char d,String c) {
		return searchCourse(c,"C", String.valueOf(d));
	}
	/** search course by group */
	public static Vector searchCourseByGroup(String c) {
		return searchCourseByGroup('L',c);
	}
	/** search course by group */
	public static Vector searchCourseByGroup(char d,String c) {
		return searchCourse(c,"G", String.valueOf(d));
	}
	/** search course by main */
	public static Vector searchCourseByMain(String c) {
		return searchCourseByMain('L',c);
	}
	/** search course by main */
	public static Vector searchCourseByMain(char d,String c) {
		return searchCourse(c,"M", String.valueOf(d));
	}
	/** search course by head */
	public static Vector searchCourseByHead(String c) {
		return searchCourseByHead('L',c);
	}
	/** search course by head */
	public static Vector searchCourseByHead(char d,String c) {
		return searchCourse(c,"H", String.valueOf(d));
	}
	/** search course by head */
	public static Vector searchCourseByHead(char d,Vector vc) {
		return searchCourse(vc,"VH", String.valueOf(d));
	}
	/** search course by head and date*/
	public static Vector searchCourseByHeadAndDate(String h,String s, String e) {
		// The dates are inserted inside quotes, but h is appended without quotes, and an empty h
		// drops the head filter so that every head in the range is returned.
		String sc = "select * from course where startDate between '"+s+"' and '"+e+"'";
		if(!h.equals("")){sc += " AND head = "+h;}
		sc += " order by head, date";
		return searchCourse(sc,"S", "L");
	}
	/** search course by head and date*/
	public static Vector searchCourseByHeadAndDate(Vector vc,String s, String e) {
		// An empty head list returns a new empty Vector without contacting the server.
		if(vc.size()==0)return new Vector();
		String sc = "select * from course where startDate between '"+s+"' and '"+e+"' ";
		if(vc.size()>0){sc += "and ("+ZString.getSQLCommand("head",vc)+") ";}
		sc += "order by head, zone";
		return searchCourse(sc,"S", "L");
	}

	/** search course by head and date*/
	public static Vector searchCourseByHeadAndDateShow(Vector vc,String s, String e) {
		if(vc.size()==0)return new Vector();
		// Unlike the other date searches, s and e go in without quotes, so callers must pass them
		// already quoted; only rows whose show column is 'Y' match.
		String sc = "select * from course where `startDate` between "+s+" and "+e+" and `show` = 'Y' ";
		if(vc.size()>0){sc += "and ("+ZString.getSQLCommand("head",vc)+") ";}
		sc += "order by `head`, `zone`";
		return searchCourse(sc,"S", "L");
	}
	
	/** search course by head and date*/
	public static Vector searchCourseByHeadAndDate(Vector vc,String s, String e,String t) {
		if(vc.size()==0)return new Vector();
		String sc = "select * from course where startDate between '"+s+"' and '"+e+"' and (";
		sc += ZString.getSQLCommand("head",vc);
		sc += ") ";
		// t is appended verbatim after the head clause, so it must be valid trailing SQL, such as
		// an order by clause, or empty.
		sc += t;
		return searchCourse(sc,"S", "L");
	}

	/** search course by head and date*/
	public static Vector searchCourseByHeadAndDateActive(Vector vc,String s, String e,String t) {
		if(vc.size()==0)return new Vector();
		// Same query as the previous method, plus a filter that leaves out courses whose status is
		// 'D'.
		String sc = "select * from course where status != 'D' AND startDate between '"+s+"' and '"+e+"' and (";
		sc += ZString.getSQLCommand("head",vc);
		sc += ") ";
		sc += t;
		return searchCourse(sc,"S", "L");
	}
	
	/** search course by head and date and zone*/
	public static Vector searchCourseByHeadAndDateAndZone(Vector vc,String s, String e,String z) {
		if(vc.size()==0)return new Vector();
		String sc = "select * from course where startDate between '"+s+"' and '"+e+"' and zone = '"+z+"' AND (";
		sc += ZString.getSQLCommand("head",vc);
		sc += ") order by no, startDate";
		return searchCourse(sc,"S", "L");
	}
	/** search course by head and date and zone and category*/
	public static Vector searchCourseByHeadAndDateAndZoneSai(Vector vc,String s, String e,String z,String ss) {
		// An empty ss falls back to the zone search, whose results are ordered by no and then
		// startDate instead of by startDate alone as below.
		if(ss.equals(""))return searchCourseByHeadAndDateAndZone(vc,s,e,z);
		if(vc.size()==0)return new Vector();
		String sc = "select * from course where startDate between '"+s+"' and '"+e+"' and zone = '"+z+"' AND sai = '"+ss+"' AND (";
		sc += ZString.getSQLCommand("head",vc);
		sc += ") order by startDate";
		return searchCourse(sc,"S", "L");
	}
	/** search course by status */
	public static Vector searchCourseByStatus(String c) {
		return searchCourseByStatus('L',c);
	}
	/** search course by status */
	public static Vector searchCourseByStatus(char d,String c) {
		return searchCourse(c,"U", String.valueOf(d));
	}
	/** search course now*/
	public static Vector searchCourseShowNow() {
		return searchCourseShowNow('L');
	}
	/** search course now*/
	public static Vector searchCourseShowNow(String d) {
		return searchCourseShowNow('L',d);
	}
	/** search course now*/
	public static Vector searchCourseShowNow(char ot) {
		return searchCourseShowNow(ot,DateInfo.sysDate());
	}
	/** search course now*/
	public static Vector searchCourseShowNow(char ot,String c) {
		System.out.println("CourseInfo.searchCourseShowNow");
		String s = c;
		// The window runs from the day ZDate.previousDay gives for 30 before c up to c, inclusive
		// at both ends; the shorter overloads take c from DateInfo.sysDate().
		String e = ZDate.previousDay(c,30);
		String sc = "select * from course "+
				"where startDate <= '"+s+"' and startDate >= '"+e+"'";
		return searchCourse(sc,"S", String.valueOf(ot));		
	}	
	/** show by date*/
	public static Vector showCourseByDate(Vector vc,String d) {
		// An empty date returns the input Vector itself, not a copy; otherwise a new Vector holds,
		// in input order, the courses whose start date equals d exactly.
		if(d.equals(""))return vc;
		Vector v = new Vector();
		for(int i=0;i<vc.size();i++) {
			Course c = (Course)vc.get(i);
			if(d.equals(c.getStartDate())) {
				v.add(c);
			}
		}
		return v;
	}
	/** show course */
	public static void show(Course c) {
		// Prints every field, pipe-separated, in the same order that getValue uses for its arrays.
		System.out.println("new Course("+
		c.getCourseID()			+"|"+
		c.getGroup()			+"|"+
		c.getMain()				+"|"+
		c.getHead()				+"|"+
		c.getYear()				+"|"+
		c.getNo()				+"|"+
		c.getType()				+"|"+
		c.getZone()				+"|"+
		c.getSai()				+"|"+
		c.getStartDate()		+"|"+
		c.getEndDate()			+"|"+
		c.getPlace()			+"|"+
		c.getTime()				+"|"+
		c.getNum()				+"|"+
		c.getExpTrain()			+"|"+
		c.getExpBook()			+"|"+
		c.getExpense()			+"|"+
		c.getExpPH()			+"|"+
		c.getStatus()			+"|"+
		c.getRemark()			+"|"+
		c.getPositionS()		+"|"+
		c.getPositionB()		+"|"+
		c.getFix()				+"|"+
		c.getShow()				+"|"+
		c.getOpen()				+"|"+
		c.getUpdusr()			+"|"+
		c.getUpddt()			+")");
	}

	/** getValue */
	public static Vector getValue(char t,Vector vc) {
		Vector v = new Vector();
		for(int i=0;i<vc.size();i++) {
			Course c = (Course)vc.get(i);
			// Only 'A' produces rows, so any other t returns an empty Vector; each row is a
			// 27-element String array, with time and num converted by String.valueOf.
			if(t=='A') {
				String[] s = {
				c.getCourseID(),
				c.getGroup(),
				c.getMain(),
				c.getHead(),
				c.getYear(),
				c.getNo(),
				c.getType(),
				c.getZone(),
				c.getSai(),
				c.getStartDate(),
				c.getEndDate(),
				c.getPlace(),	
				String.valueOf(c.getTime()),
				String.valueOf(c.getNum()),
				c.getExpTrain(),
				c.getExpBook(),
				c.getExpense(),
				c.getExpPH(),
				c.getStatus(),
				c.getRemark(),
				c.getPositionS(),
				c.getPositionB(),
				c.getFix(),
				c.getShow(),
				c.getOpen(),
				c.getUpdusr(),
				c.getUpddt()
				};
				v.add(s);
			}
		}
		return v;
	}

	/** getCourse */
	public static Course getCourse(String c) {
		// Returns the first course with that ID found under flag 'L', or null if there is none.
		Vector vc = searchCourse(c);
		Course co = null;
		if(vc.size()>0) co = (Course)vc.get(0);
		return co;
	}
	
	/** getCourse */
	public static Course getCourse(Vector vc, String c) {
		for(int i=0;i<vc.size();i++) {
			Course co = (Course)vc.get(i);
			// The scan is linear and returns the first match; a course with a null ID in the list
			// throws NullPointerException here.
			if(co.getCourseID().equals(c)) return co;
		}
		return null;
	}

/** getCourseID */
	public static String getCourseID(String nc) {
		// The system date from DateInfo.sysDate() is passed as ny, so its characters at positions
		// 2 and 3 start the seed ID.
		return getCourseID(DateInfo.sysDate(),nc);
	}

/** getCourseID */
	public static Vector getCourseID(Vector vc) {
		Vector v = new Vector();
		// The IDs come back in the same order as the input courses, and an empty input gives an
		// empty Vector.
		for(int i=0;i<vc.size();i++) {
			Course c = (Course)vc.get(i);
			v.add(c.getCourseID());
		}
		return v;
	}

/** getNewCourseID */
	public static String getNewCourseID(String ci) {
		// Keeps the first two characters as they are and appends what M.addnum and M.setlen return
		// for the rest; if ci is shorter than two characters, substring throws.
		String s1 = ci.substring(0,2);
		String s2 = M.setlen(M.addnum(ci.substring(2),"1"),5);
		return s1+s2;
	}
	
/** getCourseID */
	public static String getCourseID(String ny,String nc) {
		// An empty nc returns "" before any query, and nc is not used after this check; ny needs
		// at least four characters, because its characters at positions 2 and 3 start the seed ID.
		if(nc.equals("")) return "";
		String s0 = M.setlen("0",5);
		//1.หา courseid ใหม่
		String cid = ny.substring(2,4)+s0;
		String cid2 = "";
		int i = 0;
		int temp = 0;
		int temp2 = 0;
		// Fetches every course whose year matches ny; the parsed seed cid acts as the lower bound
		// for the new number.
		Vector vc = TrainFnc.getCourse("SELECT * FROM `course` WHERE `year` LIKE '"+ny+"'","S","L");
		//กรณีไม่มี course ในปีนั้นเลย
		if(vc.size()==0) {
						temp = Integer.parseInt(cid);
		}else if(vc.size()>0) {//กรณีมี course ในปีนั้น
						temp = Integer.parseInt(cid);				
						String cidtemp = "";
						for(int j=0;j<vc.size();j++) {
							Course c = (Course)vc.get(j);
							cidtemp = c.getCourseID();
							// IDs with "MS" at positions 2-3 are skipped, and any other ID must
							// parse as an int or parseInt throws NumberFormatException; temp keeps
							// the largest value, so stored IDs 6700007 and 6700012, both above the
							// seed, give temp 6700012.
							if(!cidtemp.substring(2,4).equals("MS")) {
								temp2 = Integer.parseInt(cidtemp);
								//กรณี temp2 ใหม่กว่าให้ temp = temp2
								if(temp < temp2) temp = temp2;
							}else if(cidtemp.substring(2,4).equals("MS")){
								
							}
						}
						if(temp==0&&temp2==0)temp = Integer.parseInt(cid);				
		}
		//set temp ให้เวิ่กขึ้น 1 เพื่อให้เป็นเลข id ต่อไป
		cid2 = Integer.toString(temp+1);
		//เช็ค course id ซ้ำ
		vc = searchCourse(cid2);
		// cid2 is temp plus one, so the example yields "6700013", and Integer.toString drops any
		// leading zeros; if searchCourse finds that ID already stored, "" is returned instead.
		if(vc.size()>0) cid2 = "";
		return cid2;
	}

}
