/*
 * Looks up branches through remote calls and holds two static tables keyed by three-digit branch
 * codes: one pairs each code with a remark string, the other with a second three-digit code. The
 * no-argument and code-keyed searchBranch overloads supply the default 'R' flag and pass on to the
 * two-argument forms, which each make one ZSearch.search call using the three server and class
 * fields. isNonagentBranch is built on the code search, and isCSC on getBranchSize, a PublicRte
 * client call. The test section opens a database connection, prints a row count and closes
 * everything. main runs that test.
 */
package utility.braadmin.nonagent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import manit.M;

import utility.database.DBException;
import utility.database.SecuredConnect;
import utility.personnel.support.ZSearch;
import utility.rteutility.PublicRte;

/**
 * 
 * Branch Information
 */
public class BranchInfo
{
	/**
	 * Search server name, passed as the first argument of every ZSearch.search call here; it is
	 * public, static and not final, so any caller can reassign it.
	 */
	public static String SEARCH_SERVER = "searchbraadmin";
	/**
	 * Business-logic server passed to ZSearch.search; getBranchSize writes the same name as a
	 * literal rather than reading this field.
	 */
	public static String BL_SERVER = "blbraadmin";
	/**
	 * Fully qualified search class handed to ZSearch.search by both search forms.
	 */
	public static String CLASS_SEARCH = "rte.search.braadmin.nonagent.SearchBranch";

	//set time
	public static String[][] remark = {
		{"812", M.stou("**** กะเช้า เวลา 08:00-16:30, กะบ่าย เวลา 11:30-20.00 ")},
		{"813", M.stou("**** กะเช้า เวลา 08:00-16:30, กะบ่าย เวลา 11:30-20.00 ")},
		{"814", M.stou("**** กะเช้า เวลา 10:30-19:00 หรือ 10.00 - 18.30, กะบ่าย เวลา 11:30-20.00 ")},
		{"815", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 11:00-19:30, กะบ่าย เวลา 11:30-20.00 ")},
		{"816", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 11:00-19:30, กะบ่าย เวลา 11:30-20.00")},
		{"817", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 11:00-19:30, กะบ่าย เวลา 11:30-20.00")},
		{"818", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:30-19:00, กะบ่าย เวลา 11:30-19:30 หรือ 11:30-20.00")},
		{"819", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:00-18:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20.00")},
		{"820", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:00-18:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20.00")},
		{"821", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:30-19:00, กะบ่าย เวลา 11:30-20:00")},
		{"822", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 11:00-19:30, กะบ่าย เวลา 11:30-20:00")},
		{"823", M.stou("**** กะเช้า เวลา 10:00-18:30, กะบ่าย เวลา 11:30-20:00")},
		{"824", M.stou("**** กะเช้า เวลา 10:00-18:00 หรือ 10:00-18:30 หรือ 11:00-19:00 หรือ 11:00-19:30, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20.00")},
		{"825", M.stou("**** กะเช้า เวลา 10:00-18:30, กะบ่าย เวลา 11:30-20:00")},
		{"826", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:30-19:00, กะบ่าย เวลา 11:30-20:00")},
		{"827", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:30-19:00, กะบ่าย เวลา 11:30-20:00")},
		{"828", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:30-18:30 หรือ 10:30-19:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20.00")},
		{"829", M.stou("**** กะเช้า เวลา 10:00-18:00 หรือ 10:00-18:30, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20.00")},
		{"830", M.stou("**** กะเช้า เวลา 10:30-19:00 หรือ 10:00-18:30, กะบ่าย เวลา 11:30-20:00")},
		{"831", M.stou("**** กะเช้า เวลา 10:30-19:00, กะบ่าย เวลา 11:30-20:00")},
		{"832", M.stou("**** กะเช้า เวลา 11:00-19:30 หรือ 10:00-18:30  หรือ 11:00-19:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20.00")},
		{"833", M.stou("**** กะเช้า เวลา 10:30-19:30 หรือ 10:00-18:30 , กะบ่าย เวลา 11:30-20:00")},
		{"834", M.stou("**** กะเช้า เวลา 11:00-19:30 หรือ 10:00-18:30  หรือ 11:00-19:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20.00")},
		{"835", M.stou("**** กะเช้า เวลา 11:00-19:30 หรือ 11:00-19:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20.00")},
		{"836", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:00-18:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20.00")},
		{"837", M.stou("**** กะเช้า เวลา 10:30-19:00 หรือ 10:00-18:30 หรือ 10:30-18:30, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20:00")},
		{"838", M.stou("**** เวลาทำการ 08:30-17:00 หยุดเสาร์-อาทิตย์/นักขัตฤกษ์")},
		{"839", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:00-18:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20:00")},
		{"840", M.stou("**** กะเช้า เวลา 10:30-19:00 หรือ 10:00-18:30, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20:00")},
		{"841", M.stou("**** กะเช้า เวลา 11:00-19:30 หรือ 10:00-18:30หรือ 11:00-19:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20:00")},
		{"842", M.stou("**** กะเช้า เวลา 10:30-19:00 หรือ 10:00-18:30, กะบ่าย เวลา 11:30-20:00")},
		{"843", M.stou("**** กะเช้า เวลา 10:30-19:00 หรือ 10:00-18:30 หรือ 10:30-18:30 หรือ 11:00-19:00 หรือ 11:00-19:30, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20:00")},
		{"844", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:00-18:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20:00")},
		{"845", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:00-18:00 หรือ 10:00-18:30, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20:00")},
		{"846", M.stou("**** กะเช้า เวลา 11:00-19:30 หรือ 11:00-19:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20:00")},
		{"847", M.stou("**** กะเช้า เวลา 11:00-19:30 หรือ 10:00-18:30หรือ 11:00-19:00, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20:00")},
		{"848", M.stou("**** กะเช้า เวลา 10:00-18:30, กะบ่าย เวลา 11:30-20:00")},
		{"849", M.stou("**** กะเช้า เวลา 10:00-18:30 , กะบ่าย เวลา 11:30-20:00")},
		{"850", M.stou("**** เวลาทำการ 08:30-17:00 หยุดเสาร์-อาทิตย์/นักขัตฤกษ์")},
		{"851", M.stou("**** กะเช้า เวลา 10:00-18:30 หรือ 10:00-18:00 หรือ 10:30-19:00 หรือ 10:30-18:30, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20:00")},
		{"852", M.stou("**** เวลาทำการ 08:30-17:00 หยุดเสาร์-อาทิตย์/นักขัตฤกษ์")},
		{"853", M.stou("**** เวลาทำการ 08:30-17:00 หยุดเสาร์-อาทิตย์/นักขัตฤกษ์")},
		{"854", M.stou("**** กะเช้า เวลา 10:30-19:00 หรือ 10:00-18:30 หรือ 10:30-18:30, กะบ่าย เวลา 11:30-20:00 หรือ 12:00-20:00")},
	};

	//Sub branch
	public static String[][] subbranch = {
		{"818", "211"},
		{"819", "671"},
		{"820", "021"},
		{"821", "017"},
		{"824", "131"},
		{"828", "091"},
		{"829", "641"},
		{"832", "142"},
		{"834", "501"},
		{"835", "694"},
		{"836", "031"},
		{"837", "721"},
		{"838", "541"},
		{"840", "221"},
		{"841", "142"},
		{"843", "555"},
		{"844", "651"},
		{"845", "142"},
		{"846", "642"},
		{"847", "192"},
		{"851", "293"},
		{"854", "061"},
	};

	/**
	 * Search branch (แผนก) ที่ active(R)
	 */
	public static Vector searchBranch()
	{
		// Uses 'R' as the status flag, so only branches the search reports with status R come
		// back.
		return searchBranch('R');
	}

	/**
	 * Search branch (แผนก) by status flag
	 */
	public static Vector searchBranch(char showInactive)
	{
		// Empty key with mode "A" and the flag as a one-character string; unlike the code search,
		// no branch code narrows the result.
		return ZSearch.search(
			SEARCH_SERVER,
			BL_SERVER,
			CLASS_SEARCH,
			"",
			"A",
			String.valueOf(showInactive));
	}

	/**
	 * Search branch (แผนก) ที่ active(R) - key:code
	 */
	public static Vector searchBranch(String code)
	{
		// Same 'R' default as the no-argument form, but searches by the given code.
		return searchBranch('R', code);
	}

	/**
	 * Search branch (แผนก) by status flag - key:code
	 */
	public static Vector searchBranch(char showInactive, String code)
	{
		// full 12-char code: use the branch part only
		if (code.length() == 12)
		{
			// Keeps characters 3 to 5 of a 12-character code, e.g. "001818000000" becomes "818".
			// Codes of any other length are sent as given, and a null code throws
			// NullPointerException here.
			code = code.substring(3, 6);
		}
		// Mode "C" makes the search keyed by the code.
		return ZSearch.search(
			SEARCH_SERVER,
			BL_SERVER,
			CLASS_SEARCH,
			code,
			"C",
			String.valueOf(showInactive));
	}

	/**
	 * checks if a branch is non-agent
	 */
	public static boolean isNonagentBranch(String code)
	{
		// Any returned row counts as a match, using the default 'R' flag, so a branch whose status
		// is not R is reported as not non-agent.
		if (searchBranch(code).size() > 0)
			return true;

		return false;
	}

	/**
	 * checks if a branch is CSC
	 */
	public static boolean isCSC(String orgCode, String branchCode)
		throws Exception
	{
		// getBranchSize can throw, and isCSC passes that exception on to the caller.
		Vector vc = getBranchSize(orgCode, branchCode);
		System.out.println("isCSC = " + vc.size() + " orgcode = " + orgCode);
		if (vc.size() > 0)
		{
			String[] str = (String[]) vc.elementAt(0);
			// Only the first column of the first row is checked, against the trimmed orgCode; the
			// code is not trimmed in the request, so " 100" is sent untrimmed but still compared
			// as "100".
			if (orgCode.trim().equals(str[0]))
				return true;
		}
		return false;
	}

	/**
	 * Get BranchSize by branch_code
	 */
	public static Vector getBranchSize(String orgCode, String branchCode)
		throws Exception
	{
		// Both codes travel as one comma-joined string, e.g. "100" and "818" become "100,818",
		// followed by "C" and "A". The result of value() is cast to Vector, so a different type
		// throws ClassCastException.
		Vector v =
			(Vector) PublicRte
				.getClientResult(
					"blbraadmin",
					"rte.bl.braadmin.GetBranchSize",
					new Object[] { orgCode+","+branchCode, "C", "A" })
				.value();
		if (v.size() < 0)
		{
			return null;
		}
		return v;
	}

	//---------- test module ---------------

	public static Connection getConnectDB() throws Exception
	{
		// Stays null if createConnection throws DBException, because the catch only prints the
		// trace; callers must check for null.
		Connection sConnection = null;

		try
		{
			// Opens a connection by the name "pg_prospect"; other exception types escape to the
			// caller.
			sConnection = SecuredConnect.createConnection("pg_prospect");
			System.out.println("Connect: prospect, DBName: prospect");

		}
		catch (DBException e)
		{
			e.printStackTrace();
		}
		return sConnection;
	}

	public static void testConnect() throws Exception
	{
		String sql = "";
		PreparedStatement ps = null;
		ResultSet sResult = null;
		Connection con = null;

	    con = getConnectDB();

	    // A null connection means the DBException was swallowed above, so the query is skipped and
	    // nothing is printed.
	    if (con != null)
	    {
			System.out.println("OK Connection ......");
			// The aggregate is aliased so the next step can read it by the column name "sum".
			sql = "select count(*) as sum from prospect.tblprospect";
			System.out.println("first SQL ==" + sql);

			try
			{
				ps = con.prepareStatement(sql);
				sResult = ps.executeQuery();
				// A count query returns one row, so a single next() is enough.
				if (sResult.next())
				{
					System.out.println(sResult.getString("sum"));
				}
			}
			finally
			{
				// These closes happen whether or not an earlier step threw.
				if (sResult != null)
					sResult.close();
				// The statement is closed after its result set and before the connection, the
				// reverse of the order they were opened.
				if (ps != null)
					ps.close();
				// The connection is closed only on this path, because a null connection never
				// reaches the try.
				con.close();
			}
	    }
	}

	//-- run test program 

	public static void main(String[] args) throws Exception
	{
		BranchInfo tDB = new BranchInfo();
		// testConnect is static, so the instance made just above plays no part in this call.
		testConnect();
	}

}
