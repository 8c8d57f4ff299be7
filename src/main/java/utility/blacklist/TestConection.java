/*
 * Opens and closes the blacklist database connection a given number of times, running a one-row
 * query on each round and printing whether the connection ended closed. The first argument is the
 * round count and the second turns remote mode on. Both arguments must be present, or main fails
 * before any connection is made.
 */
package utility.blacklist;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.poi.ss.formula.functions.Column;

import utility.database.SecuredConnect;
import utility.rteutility.PublicRte;

public class TestConection {
	private int parseInt;
	private boolean remote;

	public static void main(String[] args) {

		// The constructor does all the work, so creating the object runs the whole test.
		new TestConection(args[0], args[1]);
	}
	private void setRow(int parseInt) {
		this.parseInt = parseInt;
	}

	public TestConection(String row, String remote) {
		// Only the exact string "T" turns remote mode on; any other value, including "t", means
		// local.
		boolean b = remote.equals("T")? true : false;
		this.remote = b;
		PublicRte.setRemote(b);
		setRow(Integer.parseInt(row));
		testConnection();
	}
	private void testConnection() {
		Connection con = null;	
		try {
			// A count of zero or less skips the loop. The first exception stops all remaining
			// rounds, and the finally block then closes the last connection if it is still open.
			for (int i = 0; i < parseInt; i++) {
				con = SecuredConnect.createConnection("blacklist");
				
				testconnect(con);
				
				con.close();
				
				System.out.println(i + " TestConnection >>>>>>>>>>>>> " + con.isClosed());
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			// no connection was ever opened when the loop did not run or the first open failed
			if (con != null) {
				try {
					if(!con.isClosed()) {
						
						con.close();
					}
					System.out.println("TestConnection >>>>>>>>>>>>> " + con.isClosed());
				} catch (SQLException e) {
					System.out.println(e.getMessage());
				}
			}
		}
	}
	private void testconnect(Connection con) throws Exception {
		Statement stmt;
		Column c = null;
		String sql = "";
		
		// Remote mode is set here on every round to what the constructor chose.
		PublicRte.setRemote(remote);
		
		try {
		    stmt = con.createStatement();
		    sql = "select * from agency_blacklist.policy  limit 1";
			// The result set is never read; the query only proves that the connection can run a
			// statement.
			stmt.executeQuery(sql);

	     } catch (Exception e) {
		  	throw e;
	     }	
	}

}
