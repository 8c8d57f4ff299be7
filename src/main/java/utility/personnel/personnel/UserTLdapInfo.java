/*
 * Reads the tldap table over JDBC. Each query opens a new connection from DbFnc and closes it
 * before returning. The position letter selects the query: "U" by username, "E" by employeeID, "A"
 * for all rows ordered by employeeID. Each row becomes an array built by getValue. searchUserName
 * is the only public entry point.
 */
package utility.personnel.personnel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import manit.M;

import utility.account.DbFnc;

public class UserTLdapInfo {

	public static String SEARCH_SERVER = "searchservice";
	public static String BL_SERVER = "blservice";
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchStructPV";

	public static String DATABASE_SERVER = "tlwebservice2";
	public static String DATABASE_NAME = "itmanage";
	public static String USERNAME = "";
	public static String PASSWORD = "";
	
	private static Vector searchUserTLdap(String key,String pos,String mode) {
		Connection con = DbFnc.getConnection(DATABASE_SERVER,DATABASE_NAME);
		Vector result = new Vector();
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Only the first comma-separated part of the key is bound as the parameter. A key with no
		// comma is used whole.
		String [] kx = key.split(",");
		try {
			String sql = "";
			String param = null;
			switch(pos.charAt(0)) {
			case 'U' : // get employeeID by username
				sql = "select * from tldap where username = ?";
				param = kx[0];
				break;
			case 'E' : // get username by employeeID
				sql = "select * from tldap where employeeID = ?";
				param = kx[0];
				break;
			case 'A' : // all
				sql = "select * from tldap order by employeeID";
				break;
			}
			// An unknown position letter leaves sql empty, so no statement runs and an empty
			// Vector is returned.
			if (!sql.equals("")) {
				System.out.println(sql);
				System.out.println("con == "+con);
				ps = con.prepareStatement(sql);
				if (param != null) {
					ps.setString(1, param);
				}
				rs = ps.executeQuery();
				while(rs.next()) {
					System.out.println("rs ==== "+rs.getBytes("employeeID"));
					result.addElement(getValue(mode,rs));
				}
				rs.close();
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
			System.out.println("UserTLdapInfo.searchProcess() "+e.getMessage());
		} finally {
			try {
				if (rs != null) rs.close();
				if (ps != null) ps.close();
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
			try {
				if (con != null) con.close();
			} catch (Exception e) {
				e.printStackTrace(System.out);
				System.out.println("UserTLdapInfo.searchProcess() "+e.getMessage());
			}
		}
		return result;
	}
	/**
	 * Only mode "A" produces a value: an array of employeeID, then username. Any other mode, or a
	 * failed read, yields null, and the caller still adds that null to the result.
	 */
	private static String[] getValue(String mode, ResultSet rs) {
		String [] value = null;
		try { 
			if (mode.equals("A")) {
				value = new String[]{
					M.stou(rs.getBytes("employeeID")),M.stou(rs.getBytes("username"))
				};
			}
		} catch (Exception e) {
		}
		return value;
	}

	
	public static String searchUserName(String userid) {
		Vector vt = searchUserTLdap(userid,"E","A");
		if (vt.size() <= 0) {
			return "";
		}
		// Index 1 is the username. When no row matches, an empty string is returned.
		return ((String[]) vt.get(0))[1];
	}

	
	
}
