/*
 * Hand-run checks of the database helpers. main sets DB_CONFIG_PATH and prints the session and
 * current user of a SecuredConnect connection. Other methods read TestZeroTime rows through a
 * fully specified DBConfig, or only open a DBConnect connection and report success.
 */
package utility.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;

public class DBTester {
	
	public static void main(String[] args){
			// main needs at least two arguments, or ArrayIndexOutOfBoundsException is thrown here.
			String a = args[0];
			String b = args[1];
			// The property is set before any connection is created.
			System.setProperty("DB_CONFIG_PATH", "/c/resources/db");
			testPassUserName("infoasset", null, null);
	}
	
	public static void testPassUserName(String user, String pass, String db){
		// try-with-resources closes the connection even when the query throws.
		try (Connection connection = SecuredConnect.createConnection(user,pass, db)) {
			Statement s = connection.createStatement();
			ResultSet rs = s.executeQuery("SELECT USER(), CURRENT_USER()");
			while(rs.next()){
				System.out.println(rs.getString(1));
				System.out.println(rs.getString(2));
			}
		} catch (DBException | SQLException e1) {
			e1.printStackTrace();
		}
	}
	
	public static void testZeroDateTime(){
		DBConfig config = new DBConfig();
		config.setServerName("203.0.113.137");
		config.setDbType(DatabaseType.MySQL);
		// ROUND zero-date behaviour and TIS620 encoding are both written into the connection URL
		// by DBConnect.
		config.setZeroDateTimeBehavior(ZeroDateTimeBehavior.ROUND);
		config.setCharSet(CharacterSet.TIS620);
		config.setDatabaseName("test");
		config.setUserName("infoasset");
		config.setPassword("<password>");
		String sql = "INSERT INTO TestZeroTime (testTime,remark) VALUES (?, ?)";
		try (Connection connection = DBConnect.getConnection(config); // with zerodatetimebehavior
				PreparedStatement ps = connection.prepareStatement(sql)) {
			ResultSet rs = connection.createStatement().executeQuery("SELECT * FROM TestZeroTime");
			while(rs.next()){
				Integer id = rs.getInt("id");
				Time time = rs.getTime("testTime");
				String remark = rs.getString("remark");
				// Pads the id to width 2, e.g. 7 prints as " 7".
				System.out.printf("%2d %s %s\n",id,time,remark);
			}
			
			
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException | SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static void testConnection(){
		// The four-argument overload is used, so the database is information_asset and not the
		// host name.
		try (Connection connection = DBConnect.getConnection("localhost", "information_asset", "root", "<password>")) {
			System.out.println("Success");
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException | SQLException e) {
			e.printStackTrace();
		}
	}
	

}
