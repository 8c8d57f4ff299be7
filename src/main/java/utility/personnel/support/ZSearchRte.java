/*
 * Makes remote calls through PublicRte.getClientResult and turns each returned Result into a plain
 * Java value. Each call method packs its arguments into an Object array, sends it to a server and
 * class name, and hands the Result to one of the getResult* unpackers. The unpackers share one
 * pattern: a status of zero means success and the value is cast or parsed (getResultAmend wants
 * one instead). Any other status goes to showResultValue, and a negative status then ends the JVM
 * with System.exit(0). The static WEBAPPS flag, changed by setWebApps, decides whether
 * showResultValue throws an Exception or shows a Swing dialog, so it governs how every later call
 * reports failures.
 */
package utility.personnel.support;

import java.util.Vector;

import javax.swing.JOptionPane;

import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class ZSearchRte {
    /**
     * Only Insert, Update, Delete and isConnect use this fixed server name; every other call
     * method takes its server as a parameter.
     */
    private static String SERVER = "blpersonnel";
    private static String CLASS_INSERT = "rte.bl.personnel.personnel.InsertFile";
    private static String CLASS_UPDATE = "rte.bl.personnel.personnel.UpdateFile";
    private static String CLASS_DELETE = "rte.bl.personnel.personnel.DeleteFile";
    private static String CLASS_CONNECT = "rte.bl.personnel.personnel.GetConnection";

    /**
     * Starts as true, so failures arrive as thrown exceptions until setWebApps(false) switches to
     * dialogs.
     */
    private static boolean WEBAPPS = true;

    /**
     * The flag is static, so one call changes failure handling for every caller in the same JVM.
     */
    public static void setWebApps(boolean is) {
	WEBAPPS = is;
    }

    /**
     * The vector is sent as the only argument; the result is 0 on success, and in dialog mode -1
     * after a warning.
     */
    public static int Insert(Vector vec) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.Insert----->" + CLASS_INSERT);
	Object object[] = { vec };

	Result result = PublicRte.getClientResult(SERVER, CLASS_INSERT, object);
	int stat = getResultStatus(result);

	return stat;
    }

    public static int Update(Vector vec) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.Update----->" + CLASS_UPDATE);
	Object object[] = { vec };

	Result result = PublicRte.getClientResult(SERVER, CLASS_UPDATE, object);
	int stat = getResultStatus(result);

	return stat;
    }

    public static int Delete(Vector vec) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.Delete----->" + CLASS_DELETE);
	Object object[] = { vec };

	Result result = PublicRte.getClientResult(SERVER, CLASS_DELETE, object);
	int stat = getResultStatus(result);

	return stat;
    }

    /**
     * The four strings are passed in the order given; the result is true only when the remote
     * status is exactly 0.
     */
    public static boolean isConnect(String a, String b, String c, String d) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.isConnect-->" + CLASS_CONNECT);
	Object object[] = { a, b, c, d };

	Result result = PublicRte.getClientResult(SERVER, CLASS_CONNECT, object);
	boolean stat = getResultBoolean(result);

	return stat;
    }

    public static Vector table(String server, String tName, Object object[]) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.table------>" + tName);

	Result result = PublicRte.getClientResult(server, tName, object);
	Vector v = getResultVector(result);

	return v;
    }

    /**
     * Unlike most calls here, success means status 1, because getResultAmend treats status 0 as a
     * warning.
     */
    public static boolean tableStatus(String server, String tName, Object object[]) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.tableStatus>" + tName);

	Result result = PublicRte.getClientResult(server, tName, object);
	boolean stat = getResultAmend(result);

	return stat;
    }

    /**
     * This overload reports the remote status, while the Object[] overload below parses the
     * returned value as an integer.
     */
    public static int bl(String server, String tName, Vector vec) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.bl--------->" + tName);
	Object object[] = { vec };

	Result result = PublicRte.getClientResult(server, tName, object);
	int n = getResultStatus(result);

	return n;
    }

    public static int bl(String server, String tName, Object object[]) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.bl--------->" + tName);

	Result result = PublicRte.getClientResult(server, tName, object);
	int n = getResultInteger(result);

	return n;
    }

    /**
     * Returns the raw Result with no status check, so the caller must inspect status() and value()
     * itself.
     */
    public static Result blResult(String server, String tName, Object object[]) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.blResult--->" + tName);

	return PublicRte.getClientResult(server, tName, object);
    }

    public static Vector bl(String server, String tName, String a, String b, String c) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.bl--------->" + tName);
	Object object[] = { a, b, c };

	Result result = PublicRte.getClientResult(server, tName, object);
	Vector v = getResultVector(result);

	return v;
    }

    public static Vector bl(String server, String tName, String a, String b, String c, String d) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.bl--------->" + tName);
	Object object[] = { a, b, c, d };

	Result result = PublicRte.getClientResult(server, tName, object);
	Vector v = getResultVector(result);

	return v;
    }

    public static Vector bl(String server, String tName, String a, String b, String c, String d, String e,
	    String f, String g) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.bl--------->" + tName);
	Object object[] = { a, b, c, d, e, f, g };

	Result result = PublicRte.getClientResult(server, tName, object);
	Vector v = getResultVector(result);

	return v;
    }

    public static Vector blSearch(String server, String tName, Object object[]) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.blSearch--->" + tName);

	Result result = PublicRte.getClientResult(server, tName, object);
	Vector v = getResultVector(result);

	return v;
    }

    /**
     * Here class_path is sent where the server name normally goes, and the class is always
     * rte.PassageResult; server and key_word travel inside the payload, followed by the nested
     * array, e.g. {server, key_word, {a, b, c}}.
     */
    public static Vector search(String server, String class_path, String key_word, String a, String b,
	    String c) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.search----->" + key_word);
	Object object1[] = { a, b, c };
	Object object2[] = { server, key_word, object1 };

	Result result = PublicRte.getClientResult(class_path, "rte.PassageResult", object2);
	Vector v = getResultVector(result);

	return v;
    }

    public static Vector search(String server, String class_path, String key_word, Vector vec, String b,
	    String c) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.search----->" + key_word);
	Object object1[] = { vec, b, c };
	Object object2[] = { server, key_word, object1 };

	Result result = PublicRte.getClientResult(class_path, "rte.PassageResult", object2);
	Vector v = getResultVector(result);

	return v;
    }

    public static Vector search(String server, String class_path, String key_word, Vector vec, String b,
	    String c, String d) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.search----->" + key_word);
	Object object1[] = { vec, b, c, d };
	Object object2[] = { server, key_word, object1 };

	Result result = PublicRte.getClientResult(class_path, "rte.PassageResult", object2);
	Vector v = getResultVector(result);

	return v;
    }

    public static Vector search(String server, String class_path, String key_word, String a, String b,
	    String c, String d) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.search----->" + key_word);
	Object object1[] = { a, b, c, d };
	Object object2[] = { server, key_word, object1 };

	Result result = PublicRte.getClientResult(class_path, "rte.PassageResult", object2);
	Vector v = getResultVector(result);

	return v;
    }

    public static Vector blMysql(String server, String tName, Object object[]) throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.blMysql---->" + tName);

	Result result = PublicRte.getClientResult(server, tName, object);
	Vector v = getResultVector(result);

	return v;
    }

    /**
     * Same payload shape as search, but the caller supplies the inner argument array directly, of
     * any length.
     */
    public static Vector searchMysql(String server, String class_path, String key_word, Object object1[])
	    throws Exception {
	System.out.println(DateInfo.sysTime(6) + ":ZSearch.searchMysql>" + key_word);
	Object object2[] = { server, key_word, object1 };

	Result result = PublicRte.getClientResult(class_path, "rte.PassageResult", object2);
	Vector v = getResultVector(result);

	return v;
    }

    /**
     * Checks status itself and never calls showResultValue or exits; any non-zero status yields
     * two empty vectors.
     */
    public static Vector[] searchVectorArray(String server, String tName, Object object[]) throws Exception {
	Result result = PublicRte.getClientResult(server, tName, object);

	Vector v[] = { new Vector(), new Vector() };
	if (result.status() == 0) {
	    v = (Vector[]) result.value();
	}

	return v;
    }

    /**
     * n only sizes the array returned after a warning in dialog mode, whose n entries are all
     * null; on success the length comes from the server's array.
     */
    public static Vector[] getResultVectorArray(Result result, int n) throws Exception {
	Vector v[] = new Vector[n];

	int stat = result.status();
	System.out.println("status ======== " + stat);
	if (stat == 0) {
	    // successful
	} else {
	    showResultValue(result);
	    // Reached only in dialog mode, because in web mode showResultValue has already thrown.
	    if (stat < 0) // fatal error
		System.exit(0);
	    else
		// warning
		return v;
	}

	v = (Vector[]) result.value();
	System.out.println("v.leng ======== " + v.length);

	return v;
    }

    /**
     * Returns an empty Vector after a warning in dialog mode; on success the value must be a
     * Vector or the cast fails.
     */
    public static Vector getResultVector(Result result) throws Exception {
	Vector v = new Vector();

	int stat = result.status();
	System.out.println("status ======== " + stat);
	if (stat == 0) {
	    // successful
	} else {
	    showResultValue(result);
	    if (stat < 0) // fatal error
		System.exit(0);
	    else
		// warning
		return v;
	}

	v = (Vector) result.value();
	System.out.println("v.size ======== " + v.size());
	// An empty result is replaced by a freshly created empty Vector rather than returning the
	// received instance.
	if (v.size() <= 0) {
	    v = new Vector();
	}

	return v;
    }

    /**
     * After a warning in dialog mode the result is the empty string; on success the value must be
     * a String.
     */
    public static String getResultString(Result result) throws Exception {
	String s = "";

	int stat = result.status();
	System.out.println("status ======== " + stat);
	if (stat == 0) {
	    // successful
	} else {
	    showResultValue(result);
	    if (stat < 0) // fatal error
		System.exit(0);
	    else
		// warning
		return s;
	}

	s = (String) result.value();
	System.out.println("string ======== " + s);

	return s;
    }

    /**
     * Parses value().toString(), so either the Integer 42 or the text "42" gives 42; non-numeric
     * text throws NumberFormatException.
     */
    public static int getResultInteger(Result result) throws Exception {
	int n = 0;

	int stat = result.status();
	System.out.println("status ======== " + stat);
	if (stat == 0) {
	    // successful
	} else {
	    showResultValue(result);
	    if (stat < 0) // fatal error
		System.exit(0);
	    else
		// warning
		return n;
	}

	n = Integer.parseInt(result.value().toString());
	System.out.println("integer======== " + n);

	return n;
    }

    /**
     * On success the returned number is the status, which is 0; after a warning in dialog mode it
     * is -1.
     */
    public static int getResultStatus(Result result) throws Exception {
	int n = -1;

	int stat = result.status();
	System.out.println("status ======== " + stat);
	if (stat == 0) {
	    // successful
	} else {
	    showResultValue(result);
	    if (stat < 0) // fatal error
		System.exit(0);
	    else
		// warning
		return n;
	}

	System.out.println("status ======== " + stat);

	return stat;
    }

    /**
     * Only status 1 counts as success; status 0 and other positive values go to showResultValue as
     * warnings, giving false in dialog mode.
     */
    public static boolean getResultAmend(Result result) throws Exception {
	boolean status = false;

	int stat = result.status();
	System.out.println("status ======== " + stat);
	if (stat == 1) {
	    status = true;
	} else {
	    showResultValue(result);
	    if (stat < 0) // fatal error
		System.exit(0);
	    else
		// warning
		return status;
	}

	System.out.println("stat   ======== " + status);

	return status;
    }

    /**
     * True only for status 0; positive statuses give false in dialog mode.
     */
    public static boolean getResultBoolean(Result result) throws Exception {
	boolean status = false;

	int stat = result.status();
	System.out.println("status ======== " + stat);
	if (stat == 0) {
	    status = true;
	} else {
	    showResultValue(result);
	    if (stat < 0) // fatal error
		System.exit(0);
	    else
		// warning
		return status;
	}

	System.out.println("stat   ======== " + status);

	return status;
    }

    /**
     * In web mode both branches throw, prefixing the value with Error or Warning; in dialog mode a
     * modal box with no parent window is shown and the method returns, leaving the caller to exit
     * or return its default.
     */
    public static void showResultValue(Result result) throws Exception {
	if (result.status() < 0) {
	    if (WEBAPPS) {
		throw new Exception("Error:" + result.value().toString());
	    } else {
		JOptionPane.showMessageDialog(null, result.value().toString(), "Error",
			JOptionPane.ERROR_MESSAGE);
	    }
	} else {
	    if (WEBAPPS) {
		throw new Exception("Warning:" + result.value().toString());
	    } else {
	    	JOptionPane.showMessageDialog(null, result.value().toString(), "Warning",
	    		JOptionPane.WARNING_MESSAGE);
	    }
	}
    }
}
