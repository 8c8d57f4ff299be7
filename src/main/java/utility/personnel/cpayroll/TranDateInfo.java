/*
 * Client-side access to trandate rows, each keyed by a year and a time, sending writes to the
 * remote CLASS_BL and reads to CLASS_SEARCH through ZSearch with the static server, database and
 * credential fields. Insert, Update and Delete all end in amend, which clears the shared vTranDate
 * cache and then refills it through check with the current year's rows, so later getTranDate() and
 * getTranDate(time) calls see the change. Single-row Insert and Delete renumber the rest of the
 * year by deleting the affected rows and inserting rebuilt copies. Search helpers pass either a
 * comma-joined key or a full SELECT string, and the get helpers pick one row out of the returned
 * Vector, giving null when nothing matches.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TranDate;

import manit.M;

import utility.personnel.support.ZDate;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZVector;
import utility.support.DateInfo;

public class TranDateInfo {
	/**
	 * Copied from PayrollUtil once when the class loads; later changes to the PayrollUtil field
	 * are not seen here.
	 */
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
	public static String BL_SERVER = PayrollUtil.BL_SERVER;
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
	public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTranDate";
	public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendTranDate";
	/**
	 * Read by every search and by Open and Close; setUser fills them, and they stay empty until it
	 * runs.
	 */
	public static String USERNAME = "";
	public static String PASSWORD = "";
	/**
	 * Cache of the current year's rows, filled lazily by check, reset by amend and read by
	 * getTranDate() and getTranDate(time).
	 */
	public static Vector vTranDate = new Vector();


	/**
	 * Packs the row Vector, the status letter and the caller's credentials into a six-slot array
	 * for the remote amend class, then reloads the cache before returning the remote result.
	 */
	public static int amend(Vector v, String user, String pass, String status) {
		System.out.println("TranDateInfo.amend("+status+")");
		// The cache is dropped before the write so that check, run afterwards, reloads it instead
		// of keeping rows from before the change.
		vTranDate = new Vector();
		Object obj[] = null;
		obj = new Object[6];
		obj[0] = DATABASE_SERVER;
		obj[1] = DATABASE_NAME;
		obj[2] = v;
		obj[3] = status;
		obj[4] = user;
		obj[5] = pass;

		int result = ZSearch.bl(BL_SERVER, CLASS_BL, obj);
		check();

		return result;
	}
		
	// Inserts the entry and shifts the time of every later entry of the year up by one
	public static int Insert(TranDate tranDate, String user, String pass) {

		// Only rows whose time gives zero or more under M.cmps against the new entry's time are
		// touched; inserting at time 03 into a year holding 01 to 05 puts 03, 04 and 05 into vNew
		// as they stand, and copies of them with a rebuilt two-character time into vAmend after
		// the new row.
		Vector vOld = searchTranDateByYear('L', tranDate.getYear());
		Vector vNew = new Vector();

		Vector vAmend = new Vector();
		vAmend.add(tranDate);

		for(int i=0;i<vOld.size();i++) {
			TranDate data = (TranDate) vOld.get(i);

			if(M.cmps(data.getTime(), tranDate.getTime()) >= 0) {
				vNew.add(data);
				vAmend.add(new TranDate(data.getYear(), M.setlen(M.addnum(data.getTime(), "1"), 2),
						data.getMonth(), data.getDetail(), data.getSdate(), data.getEdate(), data.getPdate(),
							data.getComplete(),data.getStatus(), data.getReserve(), data.getUpdusr(), data.getUpddt()));
			}
		}

		// The old rows are removed before the batch insert so the new row and the shifted copies
		// never sit beside the rows they replace; an empty vNew makes Delete return 0 without a
		// remote call.
		Delete(vNew, user, pass);
		return Insert(vAmend, user, pass);

	}
	/**
	 * Empty input returns 0 without contacting the server; the Vector forms of Update and Delete
	 * keep the same guard.
	 */
	public static int Insert(Vector v, String user, String pass) {

		if(v.size() <= 0)
			return 0;

		return amend(v, user, pass, "I");
	}

	public static int Update(TranDate d, String user, String pass) {
		Vector v = new Vector();
		v.add(d);

		return Update(v, user, pass);
	}
	public static int Update(Vector v, String user, String pass) {

		if(v.size() <= 0)
			return 0;

		return amend(v, user, pass, "U");
	}

	// Deletes the entry and shifts the time of every later entry of the year down by one
	public static int Delete(TranDate tranDate, String user, String pass) {

		// Walking from the end, every row at or after the target time by M.cmps goes into vDelete,
		// the target included, while only rows strictly after it get a rebuilt copy in vNew;
		// deleting time 03 from 01 to 05 removes 03, 04 and 05 and reinserts copies of 04 and 05
		// only.
		Vector vOld = searchTranDateByYear('L', tranDate.getYear());
		Vector vDelete = new Vector();
		Vector vNew = new Vector();

		for(int i=vOld.size()-1;i>=0;i--) {
			TranDate data = (TranDate) vOld.get(i);

			if(M.cmps(data.getTime(), tranDate.getTime()) >= 0) {
				vDelete.add(data);
				if(M.cmps(data.getTime(), tranDate.getTime()) > 0) {
					vNew.add(new TranDate(data.getYear(), M.setlen(M.subnum(data.getTime(), "1"), 2),
							data.getMonth(), data.getDetail(), data.getSdate(), data.getEdate(), data.getPdate(),
							data.getComplete(), data.getStatus(), data.getReserve(), data.getUpdusr(), data.getUpddt()));
				}
			}
		}
		// Deletion runs first so the reinserted copies do not meet the rows that still hold their
		// new times.
		Delete(vDelete, user, pass);
		return Insert(vNew, user, pass);
	}

	public static int Delete(Vector v, String user, String pass) {

		if(v.size() <= 0)
			return 0;

		return amend(v, user, pass, "D");
	}

	/**
	 * Blanks both status and complete, so the row no longer matches the status 'N' filter of
	 * searchActiveTranDate; the write uses the credentials from setUser.
	 */
	public static int Close(TranDate d) {
		d.setStatus("");
		d.setComplete("");

		return Update(d, USERNAME, PASSWORD);
	}

	/**
	 * Status N makes the row a candidate for getActiveTranDate, which takes the earliest such row
	 * by year and then time.
	 */
	public static int Open(TranDate d) {
		d.setStatus("N");

		return Update(d, USERNAME, PASSWORD);
	}

	public static void setUser(String user, String pass) {
		USERNAME = user;
		PASSWORD = pass;
	}

	/**
	 * Sends a seven-slot array with the stored credentials to CLASS_SEARCH; slot 4 carries
	 * whatever the caller built, whether a full SELECT, a comma-joined key or an empty string.
	 */
	public static Vector searchTranDate(String query, String type, String databaseServer) {

		Object obj[] = null;
		obj = new Object[7];
		obj[0] = DATABASE_SERVER;
		obj[1] = DATABASE_NAME;
		obj[2] = USERNAME;
		obj[3] = PASSWORD;
		obj[4] = query;
		obj[5] = type;
		obj[6] = databaseServer;

		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, obj);
	}

	/**
	 * Same array as the String form, but slot 4 holds a Vector of keys and order is turned into a
	 * String.
	 */
	public static Vector searchTranDate(Vector v, String order, String databaseServer) {

		Object obj[] = null;
		obj = new Object[7];
		obj[0] = DATABASE_SERVER;
		obj[1] = DATABASE_NAME;
		obj[2] = USERNAME;
		obj[3] = PASSWORD;
		obj[4] = v;
		obj[5] = ""+order;
		obj[6] = databaseServer;

		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, obj);
	}

	public static Vector searchTranDate() {
		return searchTranDate('L');
	}

	/**
	 * An empty query with an empty type, aimed at the given server character.
	 */
	public static Vector searchTranDate(char databaseServer){
		return searchTranDate("","",String.valueOf(databaseServer));
	}

	public static Vector searchTranDateByYear(String year) {
		return searchTranDateByYear('L', year);
	}

	public static Vector searchTranDateByYear(char databaseServer, String year){
		return searchTranDate(year,"", String.valueOf(databaseServer));
	}

	public static Vector searchTranDateByMonth(String monthYear) {
		return searchTranDateByMonth('L', monthYear);
	}

	public static Vector searchTranDateByMonth(char databaseServer, String monthYear){
		return searchTranDate(monthYear, "", String.valueOf(databaseServer));
	}

	public static Vector searchTranDateByMonth(Vector v) {
		return searchTranDateByMonth('L', v);
	}

	public static Vector searchTranDateByMonth(char databaseServer, Vector v){
		return searchTranDate(v,"", String.valueOf(databaseServer));
	}

	public static Vector searchTranDate(String year, String time) {
		return searchTranDate('L', year, time);
	}

	/**
	 * The key is year and time joined by a single comma.
	 */
	public static Vector searchTranDate(char databaseServer, String year, String time){
		return searchTranDate(year+","+time,"", String.valueOf(databaseServer));
	}

	/**
	 * Unlike the neighbouring helpers this passes an empty server string instead of 'L'.
	 */
	public static Vector searchTranDateByDate(String date) {
		return searchTranDate(date,"", "");
	}

	/**
	 * The month is escaped with sqlText, and only the row with the highest time in that month is
	 * asked for.
	 */
	public static Vector searchLastTranDateByMonth(String month) {
		return searchTranDate("select * from trandate where month  = '"+sqlText(month)+"' order by"+
                              " time desc limit 1","","");
	}

	public static TranDate getLastTranDateByMonth(String month) {
		return getTranDate(searchLastTranDateByMonth(month), 0);
	}

	public static Vector searchTranDateByEmpType(String empType, String grp) {
		return searchTranDateByEmpType('L', empType, grp);
	}

	public static Vector searchTranDateByEmpType(char databaseServer, String empType, String grp){
		return searchTranDate(empType+","+grp,"", String.valueOf(databaseServer));
	}

	public static Vector searchTranDateByEmpType(String empType, String grp, String type) {
		return searchTranDateByEmpType('L', empType, grp, type);
	}

	public static Vector searchTranDateByEmpType(char databaseServer, String empType, String grp, String type){
		return searchTranDate(empType+","+grp+","+type,"", String.valueOf(databaseServer));
	}


	public static Vector getTranDate() {
		check();
		return vTranDate;
	}
	/**
	 * Loads rows keyed by the first four characters of DateInfo.sysDate(); if that year has none
	 * the cache stays empty and every later call searches again.
	 */
	private static void check() {
		if(vTranDate.size() <= 0)
			vTranDate = searchTranDateByYear(DateInfo.sysDate().substring(0,4));
	}
		
	public static TranDate getTranDate(Vector v) {
		if(v.size() <= 0)
			return null;

		return (TranDate) v.get(0);
	}
	/**
	 * Returns null on an empty Vector or a negative index.
	 */
	public static TranDate getTranDate(Vector v, int i) {
		if(v.size() <= 0 || i < 0)
			return null;

		return (TranDate) v.get(i);
	}

	public static TranDate getTranDate(Vector v, String year, String time) {
		for(int i=0;i<v.size();i++) {
			TranDate tranDate = (TranDate) v.get(i);
			if(tranDate.getYear().equals(year) && tranDate.getTime().equals(time))
				return tranDate;
		}
		return null;
	}

	public static TranDate getTranDateByEmpType(String empType, String grp, String type) {
		return getTranDate(searchTranDateByEmpType(empType, grp, type));
	}

	/**
	 * Matches on month equal to grp and on type appearing in reserve at an index above zero; the
	 * first such row in Vector order wins.
	 */
	public static TranDate getTranDateByEmpType(Vector v, String empType, String grp, String type) {
		for(int i=0;i<v.size();i++) {
			TranDate tranDate = (TranDate) v.get(i);
			if(tranDate.getMonth().equals(grp) && tranDate.getReserve().indexOf(type)>0)
				return tranDate;
		}
		return null;
	}

	public static TranDate getActiveTranDate() {
		return getTranDate(searchActiveTranDate());
	}

	public static Vector searchActiveTranDate() {
		return searchTranDate("SELECT * FROM trandate where status = 'N' order by year, time limit 1","","");
	}

	public static TranDate getNextTranDate(TranDate td) {
		return getNextTranDate(td.getYear(), td.getTime());
	}

	public static TranDate getNextTranDate(String year, String time) {
		return getTranDate(searchNextTranDate(year, time));
	}

	/**
	 * Looks first for the earliest later time in the same year, then for the earliest row of the
	 * following year; when both come back empty it falls back to the row with exactly this year
	 * and time.
	 */
	public static Vector searchNextTranDate(String year, String time) {
		Vector v = searchTranDate("SELECT * FROM trandate where year = '"+sqlText(year)+"' and time > '"+sqlText(time)+"' order by time asc limit 1", "", "");
		if(v.size() <= 0)
			v = searchTranDate("SELECT * FROM trandate where year = '"+sqlText(M.addnum(year,"1"))+"' order by time asc limit 1","","");
		if(v.size() > 0)
			return v;

		return searchTranDate(year, time);
	}

	public static Vector searchPreviousInMonth(TranDate td) {

		return searchTranDate("SELECT * FROM trandate where year = '"+sqlText(td.getYear())+"' and time < '"+sqlText(td.getTime())+"' and month = '"+sqlText(td.getMonth())+"' order by time asc","","");
	}

	public static TranDate getPreviousTranDate(TranDate td) {
		return getPreviousTranDate(td.getYear(), td.getTime());
	}

	public static TranDate getPreviousTranDate(String year, String time) {
		return getTranDate(searchPreviousTranDate(year, time));
	}

	/**
	 * Mirrors searchNextTranDate backwards, but year is decremented in place before the second
	 * query, so the final fallback looks up the original time in the preceding year.
	 */
	public static Vector searchPreviousTranDate(String year, String time) {
		Vector v = searchTranDate("SELECT * FROM trandate where year = '"+sqlText(year)+"' and time < '"+sqlText(time)+"' order by time desc limit 1", "", "");
		if(v.size() <= 0) {
			year = M.subnum(year,"1");
			v = searchTranDate("SELECT * FROM trandate where year = '"+sqlText(year)+"' order by time desc limit 1","","");
		}

		if(v.size() > 0)
			return v;

		return searchTranDate(year, time);
	}

	/**
	 * Returns the highest time of the year as a String, or "0" when the year has no rows.
	 */
	public static String getNumberOfTranByYear(String year) {
		Vector v = searchTranDate("SELECT * FROM trandate where year = '"+sqlText(year)+"' order by time desc limit 1","","");
		if(v.size() <= 0)
			return "0";

		return getTranDate(v).getTime();
	}

	public static TranDate getFirstTranDate(String year) {
		return getTranDate(searchTranDate("SELECT * FROM trandate where year = '"+sqlText(year)+"' order by time asc limit 1","",""));
	}

	public static TranDate getLastTranDate(String year) {
       		return getTranDate(searchTranDate("SELECT * FROM trandate where year = '"+sqlText(year)+"' order by time desc limit 1","",""));
	}

	/**
	 * Doubles single quotes and backslashes so the value stays inside a quoted SQL literal, so
	 * O'Neil becomes O''Neil; String.valueOf turns null into the text null.
	 */
	private static String sqlText(String s) {
		String str = String.valueOf(s);
		StringBuffer sb = new StringBuffer(str.length());
		for(int i=0;i<str.length();i++) {
			char c = str.charAt(i);
			if(c == '\'')
				sb.append("''");
			else if(c == '\\')
				sb.append("\\\\");
			else
				sb.append(c);
		}
		return sb.toString();
	}

	public static TranDate getTranDateByDate(String date) {
		return getTranDate(searchTranDateByDate(date));
	}

	/**
	 * Returns null when ZDate.previousMonth lands in a different year, so the first month of a
	 * year yields null.
	 */
	public static TranDate getLastTranDatePrevMonthInYear(TranDate td) {
		String previous = ZDate.previousMonth(td.getMonth());
		if(!ZDate.isSameYear(previous,td.getMonth())) return null;
		return TranDateInfo.getLastTranDateByMonth(previous);
	}
	public static Vector getYear(Vector v) {
		Vector vYear = new Vector();
		for(int i=0;i<v.size();i++)
			vYear.add(((TranDate)v.get(i)).getYear());
		// Years are collected in row order, duplicates included, before
		// ZVector.getVectorStringUnique is applied.
		return utility.personnel.support.ZVector.getVectorStringUnique(vYear);
	}
	public static String getYear(TranDate td) {
		return td.getYear();
	}
	public static Vector getTime(Vector v) {
		Vector vTime = new Vector();
		for(int i=0;i<v.size();i++)
			vTime.add(((TranDate)v.get(i)).getTime());
		return vTime;
	}
	public static String getTime(TranDate td) {
		return td.getTime();
	}
	/**
	 * Joins distinct years with a pipe; a year is skipped if it already appears anywhere in the
	 * text built so far, and the leading pipe is cut off, so years A, A, B give A|B.
	 */
	public static String getSearchYear(Vector v) {
		String str = "";
		for(int i=0;i<v.size();i++) {
			TranDate td = (TranDate)v.get(i);
			if(str.indexOf(td.getYear())<0)
				str+="|"+td.getYear();
		}
		return str.length() > 0 ? str.substring(1) : str;
	}
	public static String getSearchTime(Vector v) {
		String str = "";
		for(int i=0;i<v.size();i++) {
			TranDate td = (TranDate)v.get(i);
			if(str.indexOf(td.getTime())<0)
				str+="|"+td.getTime();
		}
		return str.length() > 0 ? str.substring(1) : str;
	}
	/**
	 * For the current year the answer comes from the cache; other years go to the server with the
	 * year and time key.
	 */
	public static TranDate getTranDate(String year, String time) {
		if(year.equals(DateInfo.sysDate().substring(0,4))) return getTranDate(time);
		Vector v = new Vector();
		return getTranDate(searchTranDate(year,time));
	}
	public static TranDate getTranDate(String time) {
		check();
		for(int i=0;i<vTranDate.size();i++) {
			TranDate td = (TranDate) vTranDate.get(i);
			if(td.getTime().equals(time))
				return td;
		}
		return null;
	}

	public static String getStatusName(String status) {
		if(status.equals(""))
			return M.stou("");

		return M.stou("");
	}

	public static String getFormatTime(String year, String time) {
		// A six-character time keeps only its last two characters, so year Y with time 123407
		// gives 07/Y.
		if(time.length() == 6)
			time = time.substring(4);

		return time+"/"+year;
	}

	/**
	 * Returns "00" when no row matches the year and time.
	 */
	public static String getMonth(String year, String time) {
		TranDate tranDate = getTranDate(year, time);
		if(tranDate == null)
			return "00";

		return tranDate.getMonth();
	}

	/**
	 * When both vectors hold rows, v2's rows are appended to v1 in place and v1 is returned, so
	 * the caller's v1 changes; if either is empty the other is returned as it is.
	 */
	public static Vector addVector(Vector v1, Vector v2) {

		if(v1.size() == 0)
			return v2;
		if(v2.size() == 0)
			return v1;

		for(int i=0;i<v2.size();i++)
			v1.add((TranDate) v2.get(i));

		return v1;
	}


	public static void show(Vector v) {
		for(int i=0;i<v.size();i++)
			show((TranDate) v.get(i));
	}

	/**
	 * Prints the twelve fields comma-separated in braces, or TranDate = null for a null row.
	 */
	public static void show(TranDate tranDate) {

		if(tranDate == null)
			System.out.println("TranDate = "+tranDate);
		else
			System.out.println("TranDate = {"+tranDate.getYear()+","+tranDate.getTime()+","
					+tranDate.getMonth()+","+tranDate.getDetail()+","+tranDate.getSdate()+","
					+tranDate.getEdate()+","
					+tranDate.getPdate()+","+tranDate.getComplete()+","+tranDate.getStatus()+","+tranDate.getReserve()+","
					+tranDate.getUpdusr()+","+tranDate.getUpddt()+"}");

	}
}
