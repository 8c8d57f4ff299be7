/*
 * Keeps one lazily created instance that maps each connection name to a ConnectionPool, creating a
 * pool on the first request for a name and returning the same pool afterwards.
 */
package utility.database;

import java.sql.SQLException;
import java.util.HashMap;

public class Mconnection {

	private static Mconnection m_dbconn =null;    
	HashMap<String, ConnectionPool > pool = new HashMap<>();

	public static Mconnection getInstance() throws SQLException, Exception
	{
		if(m_dbconn == null)
		{
			m_dbconn = new Mconnection();       	
		}
		return m_dbconn;
	}

	public ConnectionPool getConnection(String connection) throws SQLException, Exception
	{
		// If the ConnectionPool constructor throws, nothing is stored, so the next call for that
		// name tries again.
		if(pool.get(connection)==null){
			try {
				ConnectionPool  pools = new ConnectionPool(connection);
				pool.put(connection, pools);
				return pools;
			} catch (Exception e) {		
				e.printStackTrace();
				throw e;
			}
		}else{
			return pool.get(connection);
		}
	}
}
