/*
 * Static helpers used across the blacklist code: they open the blacklist database connection,
 * validate dates and convert 8-digit date strings to and from java.util and java.sql dates, build
 * Layout objects from parallel field arrays, and print an Mview on a laser or dot-matrix printer,
 * alongside small formatting and arithmetic helpers. getFormatYYMMDD adds 543 to the year and
 * formatDate subtracts it, so a date passed through one and then the other comes back as the same
 * calendar day. USER_ID, ORG_CODE, CODE and USER_ROLE are public mutable statics shared by every
 * caller, and generateDocumentNo reads CODE at call time.
 */
package utility.blacklist;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

import manit.Layout;
import manit.M;
import manit.Mprint;
import manit.MprintDot;
import manit.Mscreen;
import manit.Msg;
import manit.Mview;

import utility.database.SecuredConnect;
import utility.support.DateInfo;

public class BlacklistFnc {
		
	public static String USER_ID = "9005104";
	public static String ORG_CODE = "";
	public static String CODE = "1700/007";
	
	public static String USER_ROLE = "";
	
	public final static String BLSERVER = "blblacklist";
	/**
	 * Index 0 is an empty entry so that months 1 to 12 index directly, and getFullMonth returns
	 * that empty entry for any month out of range.
	 */
	private final static String[] FULL_MONTH = {"",
		      M.stou("มกราคม"), M.stou("กุมภาพันธ์"), M.stou("มีนาคม"),
		      M.stou("เมษายน"), M.stou("พฤษภาคม"), M.stou("มิถุนายน"),
		      M.stou("กรกฎาคม"), M.stou("สิงหาคม"), M.stou("กันยายน"),
		      M.stou("ตุลาคม"),M.stou("พฤศจิกายน"), M.stou("ธันวาคม")};
	
	
	/**
	 * Opens a new connection under the "blacklist" key on every call. A null result is turned into
	 * an exception, and any failure is printed and then rethrown, so callers get either a non-null
	 * Connection or an exception. Nothing here closes the connection.
	 */
	public static Connection getConnection() throws Exception {
		Connection con=null;
		try {
			con = SecuredConnect.createConnection("blacklist");
			if (con == null) {
				throw new Exception("cannot get connection  postgresql DB blacklist ");
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("err >>> "+e.getMessage());

			throw e;
		}
		return con;
	}
	/**
	 * The checks run in order (start valid, end valid, then start not after end) and show a
	 * message for the first failure only. Equal dates pass because only a positive comparison
	 * fails.
	 */
	public static boolean checkDateBetween(String sDate, String eDate) {
		if(!M.dateok(sDate)) {
			Msg.msg(null,M.stou("วันที่มีผลไม่ถูกต้อง"));
			return false;
		}
		else if(!M.dateok(eDate)) {
			Msg.msg(null,M.stou("วันที่สิ้นสุดไม่ถูกต้อง"));
			return false;
		}
		
		if(M.cmps(sDate, eDate)>0) {	//sdate>eDate
			Msg.msg(null,M.stou("วันที่มีผลต้องมาก่อนวันที่สิ้นสุด !!!"));
			return false;
		}
		return true;
	}
	
	/**
	 * Any name beginning with "laser" selects the one laser printer, whatever the rest of the name
	 * is, and any other name is handed to the dot-matrix printer. In both cases the page size is
	 * set before landscape, and pages 0 to getPageCount()-1 are rendered.
	 */
	public static void checkPrinter(Mview mv,String print,double x,double y,boolean land) {
		Mscreen ms = new Mscreen("");
		
		if(print.startsWith("laser")){	// laser printer
			Mprint printer = new Mprint("laser");
			ms.setPrinter(printer);
			ms.setPageSize(x,y);
			if (land)  ms.landscape();
			ms.render(mv, 0, mv.getPageCount()-1);
		}else{										// dot matrix printer
			MprintDot printer  = new MprintDot(print);
			ms.setPrinter(printer);
			ms.setPageSize(x,y);
			if (land)  ms.landscape();
			ms.render(mv, 0, mv.getPageCount()-1);
		}
		
	}
	
	/**
	 * Marks every field as type 'T', so no scale values are needed.
	 */
	public static Layout setLayout(String[] fieldName, int[] len) {
		char[] type = new char[fieldName.length];
		for(int i=0;i<type.length;i++) {
			type[i] = 'T';
		}
		return setLayout(fieldName,type,len);
	}
	
	public static Layout setLayout(String[] fieldName, char[] type,int[] len) {
		// Supplies a one-element zero scale array, which the four-argument overload reads for the
		// first 'N' field.
		return setLayout(fieldName,type,len,new int[1]);
	}
	
	/**
	 * Fields are read up to the shorter of fld and len, and type must be at least that long. scale
	 * is indexed by its own counter j, so it holds one entry per 'N' field in order rather than
	 * one per field: for types {T,N,T,N}, scale[0] goes to field 1 and scale[1] to field 3. Every
	 * field is created nullable.
	 */
	public static Layout setLayout(String[] fld, char[] type,int[] len,int[] scale) {
		int j = 0;
		Layout layout = new Layout();
		layout = new Layout();										
		for(int i=0;i<fld.length && i<len.length;i++) {	
			// field(String name, char type, int length, int fraction, int nullAble)
			if(type[i]=='N') {
				layout.field(fld[i],type[i],len[i],scale[j],1);
				j++;
			}else {
				layout.field(fld[i],type[i],len[i],0,1);
			}
		}
		return layout;
	}
	/**
	 * Compares as strings, so zero-padded two-digit months are expected: "07" passes, while "00"
	 * and "13" fail.
	 */
	public static boolean monthOk(String month) {
		if(month.compareTo("01")>=0 && month.compareTo("12")<=0) {
			return true;
		}else {
			return false;
		}
	}
	
	public static String getFullMonth(int mm) {
		if(mm>=1 && mm<=12) {
			return FULL_MONTH[mm];
		}else {
			return FULL_MONTH[0];
		}
	}
	
	/**
	 * Expects six digits: two each for years, months and days. Input of any other trimmed length
	 * is returned unchanged, and zero parts are left out, so "020015" yields only the years and
	 * days parts.
	 */
	public static String formatAge(String yymmdd) {
		if(yymmdd.trim().length()!=6) {
			return yymmdd;
		}
		String s = "";
		int yy = Integer.parseInt(yymmdd.substring(0,2));
		int mm = Integer.parseInt(yymmdd.substring(2,4));
		int dd = Integer.parseInt(yymmdd.substring(4,6));
		
		if(yy>0) {
			s = Integer.toString(yy)+" ปี ";
		}
		if(mm>0) {
			s += Integer.toString(mm)+" เดือน ";
		}
		if(dd>0) {
			s += Integer.toString(dd)+" วัน";
		}
		
		return M.stou(s);
	}
	
	/**
	 * Goes through formatDate type 6, which subtracts 543 from the year, so "25670315" is parsed
	 * as "2024-03-15". A six-character input gets day "01".
	 */
	public static Date getYYYYMMDD_to_utilDate(String yyyymmdd) throws Exception{
		
		String formatDate = formatDate(6, yyyymmdd);
		Date dd = new SimpleDateFormat("yyyy-MM-dd").parse(formatDate);
		return dd;
				
	}
	public static java.sql.Date getYYYYMMDD_to_sqlDate(String yyyymmdd) throws Exception {
		
		// Null or empty input returns null before reaching the substring and year subtraction in
		// formatDate.
		if((yyyymmdd ==null)||(yyyymmdd.equals("")))
			return null;
		
		Date dd = null;
		dd = BlacklistFnc.getYYYYMMDD_to_utilDate(yyyymmdd);
		java.sql.Date sqlDate = new java.sql.Date(dd.getTime());
		return sqlDate;
	}
	
	/**
	 * dt needs at least six characters, the first four being the year. Any length other than 8
	 * leaves the day as "01", and an unlisted type returns the input unchanged. Example: type 2
	 * with "25670315" gives "15/03/2024".
	 */
	public static String formatDate(int type,String dt) {
		String yy=M.subnum(dt.substring(0,4), "543");
		String mm=dt.substring(4,6);
		String dd="01";
		if(dt.length()==8)
			dd=dt.substring(6);
		switch(type) {
		case 1: dt = dd+"."+mm+"."+yy;break;	//dd.mm.yyyy
		case 2:	dt = dd+"/"+mm+"/"+yy;break;	//dd/mm/yyyy
		case 3:	dt = mm+"."+yy;break;			//mm.yyyy
		case 4:	dt = dd+mm+yy.substring(2);break;	//ddmmyy
		case 5:	dt = dd+"."+mm+"."+yy.substring(2);break;	//dd.mm.yy
		case 6:	dt = yy+"-"+mm+"-"+dd;break;	//yyyy-mm-dd
		}
		return dt;
	}
	
	public static String getFormatYYMMDD(java.sql.Date sqlDate) throws Exception {
		// A null date is processed as "0000-00-00". Whenever the built string fails M.dateok the
		// method returns "00000000"; otherwise 2024-03-15 becomes "25670315".
		String date = (sqlDate==null)?"0000-00-00":sqlDate.toString();							
		String[] ss = date.split("-");
		String yyyy = M.addnum(ss[0], "543");
		String yyyymmdd = yyyy+ss[1]+ss[2];
		return M.dateok(yyyymmdd)?yyyymmdd:"00000000";
	}
	
	/**
	 * Builds a document number as CODE-running/year,
	 * where year is DateInfo.sysDate().substring(0,4)
	 * @param value running
	 * @return CODE-running/year
	 */
	public static String generateDocumentNo(String value) {
		// With CODE "1700/007" and value "12", the result is "1700/007-12/" followed by the first
		// four characters of DateInfo.sysDate().
		return CODE+"-"+value+"/"+DateInfo.sysDate().substring(0,4);
	}
	
	/**
	 * Divides num1 by num2, optionally rounding the integer part up.
	 * Returns "0" if either value is not numeric.
	 * @param num1 dividend
	 * @param num2 divisor
	 * @param round round up when the fraction is at least .5
	 * @return integer part of the result
	 */
	public static String divide(String num1,String num2,boolean round) {
		if(!M.numeric(num1) || !M.numeric(num2)) {
			return "0";
		}
		String val = M.divide(num1, num2, 2);
		// n1 and n2 are the text before and after the '.' in the quotient, and n2 is what the
		// rounding test compares against "5".
		String n1 = val.substring(0,val.indexOf("."));
		String n2 = val.substring(val.indexOf(".")+1);
		
		if(round && M.cmps(n2, "5")>=0) {
			return M.addnum(n1, "1");
		}else {
			return n1;
		}
	}
}
