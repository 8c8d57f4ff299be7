/*
 * Wraps remote calls made through PublicRte.getClientResult: most call methods log a line prefixed
 * with DateInfo.sysTime(6), pack their arguments into an Object array, call the named class on the
 * named server and hand the Result to one of the getResult helpers. Those helpers share one status
 * rule, where 0 is success, a positive status is a warning and a negative one is an error, and
 * they report non-zero statuses through showResultValue. The static WEBAPPS flag, set by
 * setWebApps and shared by all callers, chooses between console output and dialogs and decides
 * whether a negative status ends the JVM. Insert, Update, Delete and isConnect use the fixed
 * SERVER and class names; the other methods take the server and class from the caller.
 */
package utility.personnel.support;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;

import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class ZSearch
{

	/**
	 * Fixed server and remote class names used only by Insert, Update, Delete and isConnect.
	 */
	private static String SERVER = "blpersonnel",
			CLASS_INSERT = "rte.bl.personnel.personnel.InsertFile", CLASS_UPDATE = "rte.bl.personnel.personnel.UpdateFile", CLASS_DELETE = "rte.bl.personnel.personnel.DeleteFile", CLASS_CONNECT = "rte.bl.personnel.personnel.GetConnection";

	// true: report errors on the console; false: show dialogs and exit on connection errors
	private static boolean WEBAPPS = true;

	/**
	 * Affects every later result check in the JVM, since the flag is static; false turns warnings
	 * and errors into modal dialogs and lets a negative status call System.exit.
	 */
	public static void setWebApps(boolean status)
	{
		WEBAPPS = status;
	}

	/**
	 * Insert, Update and Delete return the server status through getResultStatus: 0 on success, -1
	 * for a warning, or the negative status itself when WEBAPPS is true.
	 */
	public static int Insert(Vector data)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.Insert----->" + CLASS_INSERT);
		Object[] dt =
		{ data };
		Result rs = PublicRte.getClientResult(SERVER, CLASS_INSERT, dt);
		return getResultStatus(rs);
	}

	public static int Update(Vector data)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.Update----->" + CLASS_UPDATE);
		Object[] dt =
		{ data };
		Result rs = PublicRte.getClientResult(SERVER, CLASS_UPDATE, dt);
		return getResultStatus(rs);
	}

	public static int Delete(Vector data)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.Delete----->" + CLASS_DELETE);
		Object[] dt =
		{ data };
		Result rs = PublicRte.getClientResult(SERVER, CLASS_DELETE, dt);
		return getResultStatus(rs);
	}

	/**
	 * The four strings go to the connection class in this order; the result is true only for
	 * status 0.
	 */
	public static boolean isConnect(String param1, String param2, String SystemName, String SRC)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.isConnect-->" + CLASS_CONNECT);
		Object[] dt =
		{ param1, param2, SystemName, SRC };
		Result rs = PublicRte.getClientResult(SERVER, CLASS_CONNECT, dt);
		return getResultBoolean(rs);
	}

	// ============================================================
	public static Vector table(String MASIC_SERVER, String CLASS_NAME, Object[] obj)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.table------>" + CLASS_NAME);
		Result rs = PublicRte.getClientResult(MASIC_SERVER, CLASS_NAME, obj);
		return getResultVector(rs);
	}

	/**
	 * Unlike the other calls, success here is status 1, as checked by getResultAmend.
	 */
	public static boolean tableStatus(String MASIC_SERVER, String CLASS_NAME, Object[] obj)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.tableStatus>" + CLASS_NAME);
		Result rs = PublicRte.getClientResult(MASIC_SERVER, CLASS_NAME, obj);
		return getResultAmend(rs);
	}

	/**
	 * True only when the status is 0 and the returned value parses to an integer above 0.
	 */
	public static boolean tableSave(String MASIC_SERVER, String CLASS_NAME, Object[] obj)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.tableSave-->" + CLASS_NAME);
		Result rs = PublicRte.getClientResult(MASIC_SERVER, CLASS_NAME, obj);
		return getResultSave(rs);
	}

	public static int tableSaveRun(String MASIC_SERVER, String CLASS_NAME, Object[] obj)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.tableSaveRun>" + CLASS_NAME);
		Result rs = PublicRte.getClientResult(MASIC_SERVER, CLASS_NAME, obj);
		return getResultInteger(rs);
	}

	/**
	 * This overload wraps the vector as the only argument and returns the status, while the
	 * Object[] overload below returns the parsed value instead.
	 */
	public static int bl(String MASIC_SERVER, String CLASS_NAME, Vector obj)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.bl--------->" + CLASS_NAME);
		Object[] dt =
		{ obj };
		Result rs = PublicRte.getClientResult(MASIC_SERVER, CLASS_NAME, dt);
		return getResultStatus(rs);
	}

	public static int bl(String MASIC_SERVER, String CLASS_NAME, Object[] obj)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.bl--------->" + CLASS_NAME);
		Result rs = PublicRte.getClientResult(MASIC_SERVER, CLASS_NAME, obj);
		return getResultInteger(rs);
	}

	/**
	 * Returns the Result unchecked, so no dialog, console message or exit happens here.
	 */
	public static Result blResult(String MASIC_SERVER, String CLASS_NAME, Object[] obj)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.blResult--->" + CLASS_NAME);
		Result rs = PublicRte.getClientResult(MASIC_SERVER, CLASS_NAME, obj);
		return rs;
	}

	/**
	 * The string overloads send their arguments in order and expect a Vector back, empty on any
	 * non-zero status.
	 */
	public static Vector bl(String MASIC_SERVER, String CLASS_NAME, String obj_1, String obj_2, String obj_3)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.bl--------->" + CLASS_NAME);
		Object[] dt =
		{ obj_1, obj_2, obj_3 };
		Result rs = PublicRte.getClientResult(MASIC_SERVER, CLASS_NAME, dt);
		return getResultVector(rs);
	}

	public static Vector bl(String MASIC_SERVER, String CLASS_NAME, String obj_1, String obj_2, String obj_3,
			String obj_4)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.bl--------->" + CLASS_NAME);
		Object[] dt =
		{ obj_1, obj_2, obj_3, obj_4 };
		Result rs = PublicRte.getClientResult(MASIC_SERVER, CLASS_NAME, dt);
		return getResultVector(rs);
	}

	public static Vector bl(String MASIC_SERVER, String CLASS_NAME, String obj_1, String obj_2, String obj_3,
			String obj_4, String obj_5, String obj_6, String obj_7)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.bl--------->" + CLASS_NAME);
		Object[] dt =
		{ obj_1, obj_2, obj_3, obj_4, obj_5, obj_6, obj_7 };
		Result rs = PublicRte.getClientResult(MASIC_SERVER, CLASS_NAME, dt);
		return getResultVector(rs);
	}

	public static Vector blSearch(String MASIC_SERVER, String CLASS_NAME, Object[] obj)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.blSearch--->" + CLASS_NAME);
		Result rs = PublicRte.getClientResult(MASIC_SERVER, CLASS_NAME, obj);
		return getResultVector(rs);
	}

	public static Vector search(String path, String iniPath, String cmd, String username, String password,
			String hostName)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.search----->" + cmd);
		Object[] dt =
		{ username, password, hostName };
		// The server is named by iniPath and the class is fixed as rte.PassageResult; it receives
		// path, cmd and a nested array of username, password and hostName.
		Result rs = PublicRte.getClientResult(iniPath, "rte.PassageResult", new Object[]
		{ path, cmd, dt });
		return getResultVector(rs);
	}

	public static Vector search(String path, String iniPath, String username, Vector cmd, String password,
			String hostName)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.search----->" + username);
		Object[] dt =
		{ cmd, password, hostName };
		// Here the nested array starts with the cmd vector and username takes the second outer
		// slot, so the layout differs from the String-cmd overloads.
		Result rs = PublicRte.getClientResult(iniPath, "rte.PassageResult", new Object[]
		{ path, username, dt });
		return getResultVector(rs);
	}

	public static Vector search(String path, String iniPath, String username, Vector cmd, String password,
			String hostName, String port)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.search----->" + username);
		Object[] dt =
		{ cmd, password, hostName, port };
		Result rs = PublicRte.getClientResult(iniPath, "rte.PassageResult", new Object[]
		{ path, username, dt });
		return getResultVector(rs);
	}

	public static Vector search(String path, String iniPath, String cmd, String username, String password,
			String hostName, String port)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.search----->" + cmd);
		Object[] dt =
		{ username, password, hostName, port };
		Result rs = PublicRte.getClientResult(iniPath, "rte.PassageResult", new Object[]
		{ path, cmd, dt });
		return getResultVector(rs);
	}

	// ============================================================
	public static Vector blMysql(String MYSQL_SERVER, String CLASS_NAME, Object[] obj)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.blMysql---->" + CLASS_NAME);
		Result rs = PublicRte.getClientResult(MYSQL_SERVER, CLASS_NAME, obj);
		return getResultVector(rs);
	}

	public static Vector searchMysql(String path, String iniPath, String cmd, Object[] obj)
	{
		System.out.println(DateInfo.sysTime(6) + ":ZSearch.searchMysql>" + cmd);
		// The caller's array goes unchanged as the third element.
		Result rs = PublicRte.getClientResult(iniPath, "rte.PassageResult", new Object[]
		{ path, cmd, obj });
		return getResultVector(rs);
	}

	// ============================================================

	public static Vector[] searchVectorArray(String path, String pathCLz, Object[] dt)
	{
		// Bypasses the shared helpers: any non-zero status returns two empty vectors with no
		// message, and status 0 casts the value to Vector[].
		Result rs = PublicRte.getClientResult(path, pathCLz, dt);
		if (0 == rs.status()) { return (Vector[]) rs.value(); }
		Vector v[] =
		{ new Vector(), new Vector() };
		return v;
	}

	/**
	 * Status 0 is success, positive is a warning, negative is an error. A negative status ends the
	 * JVM when WEBAPPS is false; when it is true, most getters below return the same empty value as
	 * for a warning.
	 */
	public static Vector[] getResultVectorArray(Result rs, int max)
	{
		// A warning returns this array of max slots, each still null; on status 0 the server's
		// array is returned whatever its length.
		Vector[] v = new Vector[max];
		int status = rs.status();
		System.out.println("status ======== " + status);
		if (status != 0)
		{ // ---> Vector[] error
			showResultValue(rs);
			if (status >= 0 || WEBAPPS) return v; // --> warning returns array of max empty slots
			if (!WEBAPPS) {
				System.exit(0);
			}
		}
		Vector[] s = (Vector[]) rs.value();
		System.out.println("v.leng ======== " + s.length);
		v = (Vector[]) rs.value();
		return v;
	}

	public static Object getResultObject(Result rs)
	{
		// Returns the raw value on status 0, and null for a warning or, when WEBAPPS is true, for
		// an error.
		Object o = null;
		int status = rs.status();
		System.out.println("status ======== " + status);
		if (status != 0)
		{ // ---> Object error
			showResultValue(rs);
			if (status >= 0 || WEBAPPS) return o; // --> warning returns Object null
			if (!WEBAPPS) {
				System.exit(0);
			}
		}
		o = rs.value();
		System.out.println("obj    ======== " + o);
		return o;
	}

	public static Vector getResultVector(Result rs)
	{
		Vector v = new Vector();
		int status = rs.status();
		System.out.println("status ======== " + status);
		if (status != 0)
		{ // ---> vector error
			showResultValue(rs);
			if (status >= 0 || WEBAPPS) return v; // --> warning returns empty vector
			if (!WEBAPPS) {
				System.exit(0);
			}
		}
		// A success value of size 0 is replaced by a fresh empty vector, so the caller never
		// receives the server's own empty instance.
		Vector s = (Vector) rs.value();
		System.out.println("v.size ======== " + s.size());
		if (s.size() <= 0) return new Vector();
		v = (Vector) rs.value();
		return v;
	}

	public static ArrayList getResultArrayList(Result rs)
	{
		ArrayList v = new ArrayList();
		int status = rs.status();
		System.out.println("status ======== " + status);
		if (status != 0)
		{ // ---> list error
			showResultValue(rs);
			// An error with WEBAPPS true passes this check and the exit, so the instanceof test
			// below decides: the list stays empty unless the error value is itself an ArrayList.
			if (status >= 0) return v; // --> warning returns empty list
			if (!WEBAPPS) {
				System.exit(0);
			}
		}
		if (rs.value() instanceof ArrayList) v = (ArrayList) rs.value();
		System.out.println("v.size ======== " + v.size());
		if (v.size() <= 0) return new ArrayList();

		return v;
	}

	public static String getResultString(Result rs)
	{
		String s = "";
		int status = rs.status();
		System.out.println("status ======== " + status);
		if (status != 0)
		{ // ---> string error
			showResultValue(rs);
			if (status >= 0 || WEBAPPS) return s; // --> warning returns empty string
			if (!WEBAPPS) {
				System.exit(0);
			}
		}
		// Status 0 expects a String value; any other type raises ClassCastException.
		s = (String) rs.value();
		System.out.println("string ======== " + s);
		return s;
	}

	public static boolean getResultSave(Result rs)
	{
		int s = 0;
		int status = rs.status();
		System.out.println("status ======== " + status);
		if (status != 0) {
			showResultValue(rs);
			if (status >= 0 || WEBAPPS) return false;
			if (!WEBAPPS) {
				System.exit(0);
			}
		}
		// The value is read through toString and Integer.parseInt, so a non-numeric reply throws
		// NumberFormatException; for example "3" gives true and "0" gives false.
		s = Integer.parseInt(rs.value().toString());
		System.out.println("integer======== " + s);
		if (s > 0) return true;
		return false;
	}

	public static int getResultInteger(Result rs)
	{
		int s = 0;
		int status = rs.status();
		System.out.println("status ======== " + status);
		if (status != 0)
		{ // ---> integer error
			showResultValue(rs);
			if (status >= 0 || WEBAPPS) return s; // --> warning returns 0
			if (!WEBAPPS) {
				System.exit(0);
			}
		}
		// Same parse as getResultSave, but the number is returned; warnings and errors under
		// WEBAPPS give 0, which callers cannot tell apart from a real 0.
		s = Integer.parseInt(rs.value().toString());
		System.out.println("integer======== " + s);
		return s;
	}

	public static int getResultStatus(Result rs)
	{
		// Example: status 0 returns 0, status 2 returns -1 after a warning, and status -3 with
		// WEBAPPS true is shown and returned as -3.
		int s = -1;
		int status = rs.status();
		System.out.println("status ======== " + status);
		if (status != 0)
		{ // ---> status error
			showResultValue(rs);
			if (status >= 0) return s; // --> warning returns -1
			if (!WEBAPPS) {
				System.exit(0);
			}
		}
		System.out.println("status ======== " + status);
		return status;
	}

	public static boolean getResultAmend(Result rs)
	{
		boolean stat = false;
		int status = rs.status();
		System.out.println("status ======== " + status);
		// Success is status 1 only; status 0 goes to showResultValue as a warning and returns
		// false, and a negative status with WEBAPPS true falls through and returns false.
		if (status != 1)
		{ // ---> status error
			showResultValue(rs);
			if (status >= 0) return stat; // --> warning returns false
			if (!WEBAPPS) {
				System.exit(0);
			}
		}
		else
		stat = true;
		System.out.println("stat   ======== " + stat);
		return stat;
	}

	public static boolean getResultBoolean(Result rs)
	{
		// Status 0 gives true; a positive status or, with WEBAPPS true, a negative one gives false
		// after the message.
		boolean stat = false;
		int status = rs.status();
		System.out.println("status ======== " + status);
		if (status != 0)
		{ // ---> status error
			showResultValue(rs);
			if (status >= 0) return stat; // --> warning returns false
			if (!WEBAPPS) {
				System.exit(0);
			}
		}
		else
		stat = true;
		System.out.println("stat   ======== " + stat);
		return stat;
	}

	public static void showResultValue(Result rs)
	{
		// Status 0 reaches the warning branch, which only getResultAmend does; the message is the
		// text of the Result value.
		if (rs.status() < 0)
		{ // ---> error
			if (!WEBAPPS) {
				JOptionPane.showMessageDialog(null, rs.value().toString(), "Error", JOptionPane.ERROR_MESSAGE);
			}
			else {
				System.out.println("Error:" + rs.value().toString());
			}
		}
		else
		{ // ---> warning
			if (!WEBAPPS) {
				JOptionPane.showMessageDialog(null, rs.value().toString(), "Warning",
						JOptionPane.WARNING_MESSAGE);
			}
			else {
				System.out.println("Warning:" + rs.value().toString());
			}
		}
	}

	/**
	 * Keeps status when it equals state1 and otherwise substitutes state2; for example (3, 3, 0)
	 * gives 3 and (5, 3, 0) gives 0.
	 */
	public static int getCompareStatus(int status, int state1, int state2)
	{
		if (status == state1) return status;
		return state2;
	}
}
