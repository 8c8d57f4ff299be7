/*
 * Runs SQL against named connection pools obtained from Mconnection, each method borrowing one
 * connection, running its statement, committing and freeing it. On SQLException the work is rolled
 * back, the connection is freed and a new exception is thrown with the original message and
 * SQLState. Bad arguments fail before any connection is taken, with message PNE0A. Select, update
 * and delete text must contain "where", and insert, update and delete text is rejected with IRW0A
 * if isReserveWord finds a listed keyword. The counter methods lock the table, read the current
 * value for a key, and write back the raised value in one transaction.
 */
package utility.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import rte.bl.dataaccess.PrimaryKey;

public class DBUtility {

	/**
	 * สร้างตารางใหม่ในฐานข้อมูล
	 * @param connName ชื่อ connection
	 * @param tableName ชื่อ table
	 * @param coldecls ข้อมูลคอลัม
	 * @return true เมื่อสำเร็จ
	 * @throws SQLException
	 * @throws Exception
	 */
	public static boolean createTable(String connName, String tableName, String coldecls) throws SQLException, Exception {
		// Any null or empty argument fails here, before a pool is looked up or a connection is
		// borrowed.
		if (connName == null || connName.isEmpty()
				|| tableName == null || tableName.isEmpty()
				|| coldecls == null || coldecls.isEmpty()) {
			throw new Exception("PNE0A");
		}

		ConnectionPool pool = null;
		Connection conn = null;
		try {
			// Mconnection creates the pool for connName on first use and reuses it afterwards; a
			// null connection from the pool is handled as a failed connection.
			pool = Mconnection.getInstance().getConnection(connName);
			conn = pool.getConnection();
			if(conn == null) {
				throw new SQLException("08001");
			}
			// Creating the table is left to the database function public.create_table. Types.OTHER
			// sends each string without a declared type, so the server matches the values against
			// the function's parameters.
			try (PreparedStatement pstmt = conn.prepareStatement("SELECT public.create_table(?, ?, ?);")) {
				pstmt.setObject(1, connName, Types.OTHER);
				pstmt.setObject(2, tableName, Types.OTHER);
				pstmt.setObject(3, coldecls, Types.OTHER);
				pstmt.execute();
			}
			// The commit comes before free so the connection goes back to the pool with no open
			// transaction.
			conn.commit();
			pool.free(conn);

			return true;
		} catch (SQLException sqle) {
			if (conn != null) {
				conn.rollback();
			}
			pool.free(conn);

			sqle.printStackTrace();
			throw new SQLException("errorCreateTable : " + sqle.getMessage() + " Code " + sqle.getSQLState());
		}
	}
	
	/**
	 * query ข้อมูลจากฐานข้อมูล 
	 * @param connName ชื่อ connection
	 * @param selClause สิ่งที่ต้องการจะ query
	 * @param whereClause ประโยค where
	 * @return ResultSet
	 * @throws SQLException
	 * @throws Exception
	 */
	public static ResultSet execQuery(String connName, String selClause, String whereClause) throws SQLException, Exception {
		
		// The where part must be non-empty and pass chkCondition. The two parts are joined with
		// one space, e.g. "SELECT id FROM s.t" and "WHERE id = 5" give "SELECT id FROM s.t WHERE
		// id = 5".
		if (connName == null || connName.isEmpty()
				|| whereClause == null || whereClause.isEmpty()
				|| selClause == null || selClause.isEmpty()) {
			throw new Exception("PNE0A");
		}
		if (chkCondition(whereClause) == false) {
			throw new Exception("PNE0A");
		}

		ConnectionPool pool = null;
		ResultSet resultset = null;
		PreparedStatement st = null;
		Connection conn = null;
		try {
			pool = Mconnection.getInstance().getConnection(connName);
			StringBuilder sbQuery = new StringBuilder();
			sbQuery.append(selClause).append(" ").append(whereClause);
			
			conn = pool.getConnection();
			if(conn == null) {
				throw new SQLException("08001");
			}
			// The result is scroll-insensitive and read-only, so the caller can move back and
			// forth in it. The statement is left open because closing a statement also closes its
			// ResultSet.
			st = conn.prepareStatement(sbQuery.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			resultset = st.executeQuery();
			conn.commit();
			pool.free(conn);

			return resultset;
		} catch (SQLException sqle) {
			if (conn != null) {
				conn.rollback();
			}
			pool.free(conn);

			sqle.printStackTrace();
			// Unlike the insert, update and delete methods, a failed query is rethrown as a plain
			// Exception, not a SQLException.
			throw new Exception("errorQuery : " + sqle.getMessage() + " Code " + sqle.getSQLState());
		}
	}
	
	/**
	 * query ข้อมูลจากฐานข้อมูล 
	 * @param connName ชื่อ connection
	 * @param selClause สิ่งที่ต้องการจะ query
	 * @param whereClause ประโยค where
	 * @param useRp เติม _rp ต่อท้ายชื่อ connection หรือไม่
	 * @return ResultSet
	 * @throws SQLException
	 * @throws Exception
	 */
	public static ResultSet execQuery(String connName, String selClause, String whereClause, boolean useRp) throws SQLException, Exception {
		if (connName == null || connName.isEmpty()
				|| whereClause == null || whereClause.isEmpty()
				|| selClause == null || selClause.isEmpty()) {
			throw new Exception("PNE0A");
		}
		if (chkCondition(whereClause) == false) {
			throw new Exception("PNE0A");
		}

		ConnectionPool pool = null;
		ResultSet resultset = null;
		PreparedStatement st = null;
		Connection conn = null;
		try {
			// useRp picks a different pool whose name ends in "_rp", e.g. "sales" becomes
			// "sales_rp"; the changed name is used only for the pool lookup.
			if(useRp){
				connName += "_rp";
			}
			pool = Mconnection.getInstance().getConnection(connName);
			StringBuilder sbQuery = new StringBuilder();
			sbQuery.append(selClause).append(" ").append(whereClause);

			conn = pool.getConnection();
			if(conn == null) {
				throw new SQLException("08001");
			}
			st = conn.prepareStatement(sbQuery.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			resultset = st.executeQuery();
			conn.commit();
			pool.free(conn);

			return resultset;
		} catch (SQLException sqle) {
			if (conn != null) {
				conn.rollback();
			}
			pool.free(conn);

			sqle.printStackTrace();
			throw new Exception("errorQuery : " + sqle.getMessage() + " Code " + sqle.getSQLState());
		}
	}
	
	/**
	 * เพิ่มข้อมูลเข้าไปที่ฐานข้อมูล
	 * @param connName ชื่อ connection
	 * @param insertClause ประโยคที่ใช้ในการ insert
	 * @return true เมื่อสำเร็จ
	 * @throws SQLException
	 * @throws Exception
	 */
	public static boolean execInsert(String connName, String insertClause) throws SQLException, Exception {
		if (connName == null || connName.isEmpty()
				|| insertClause == null || insertClause.isEmpty()) {
			throw new Exception("PNE0A");
		}
		
		// The whole statement text is scanned, so a listed keyword anywhere in it stops the insert
		// before a connection is taken.
		if(isReserveWord(insertClause)){
			throw new Exception("IRW0A");
		}

		// The pool is looked up outside the try, so a failure creating it reaches the caller as
		// Mconnection threw it, with no rollback step.
		ConnectionPool pool = Mconnection.getInstance().getConnection(connName);
		Statement st = null;
		Connection conn = null;
		try {
			conn = pool.getConnection();
			if(conn == null) {
				throw new SQLException("08001");
			}
			st = conn.createStatement();
			// The text runs as given through a plain Statement; no parameters are bound.
			st.executeUpdate(insertClause);
			st.close();
			conn.commit();
			pool.free(conn);

			return true;
		} catch (SQLException sqle) {
			if (conn != null) {
				conn.rollback();
			}
			pool.free(conn);
		
			// closeQuietly covers the case where executeUpdate threw before the close above could
			// run.
			closeQuietly(st);
			sqle.printStackTrace();
			throw new SQLException("errorInsert : " + sqle.getMessage() + " Code = " + sqle.getSQLState());
		}
	}

	/**
	 * อัพเดตข้อมูลในฐานข้อมูล
	 * @param connName ชื่อ connection
	 * @param updateClause ข้อมูลสำหรับการ update
	 * @param whereClause ประโยค where
	 * @return true เมื่อสำเร็จ
	 * @throws SQLException
	 * @throws Exception
	 */
	public static boolean execUpdate(String connName, String updateClause, String whereClause) throws SQLException, Exception {
		if (connName == null || connName.isEmpty()
				|| updateClause == null || updateClause.isEmpty()
				|| whereClause == null || whereClause.isEmpty()) {
			throw new Exception("PNE0A");
		}
		if (chkCondition(whereClause) == false) {
			throw new Exception("PNE0A");
		}
		
		// Only updateClause is scanned for reserved words; whereClause only has to contain
		// "where".
		if(isReserveWord(updateClause)){
			throw new Exception("IRW0A");
		}

		ConnectionPool pool = Mconnection.getInstance().getConnection(connName);
		Statement st = null;
		Connection conn = null;
		try {
			StringBuilder sbClause = new StringBuilder();
			// E.g. "UPDATE s.t SET a = 1" and "WHERE id = 2" give "UPDATE s.t SET a = 1 WHERE id =
			// 2".
			sbClause.append(updateClause).append(" ").append(whereClause);
			
			conn = pool.getConnection();
			if(conn == null) {
				throw new SQLException("08001");
			}
			st = conn.createStatement();
			st.executeUpdate(sbClause.toString());
			st.close();
			conn.commit();
			pool.free(conn);
			
			return true;
		} catch (SQLException sqle) {
			if (conn != null) {
				conn.rollback();
			}
			pool.free(conn);
			
			closeQuietly(st);
			sqle.printStackTrace();
			throw new SQLException("errorUpdate : " + sqle.getMessage() + " Code = " + sqle.getSQLState());
		}
	}
	
	/**
	 * ลบข้อมูลที่ฐานข้อมูล
	 * @param connName ชื่อ connection
	 * @param deleteClause ข้อมูลสำหรับการ delete
	 * @param whereClause ประโยค where
	 * @return true เมื่อสำเร็จ
	 * @throws SQLException
	 * @throws Exception
	 */
	public static boolean execDelete(String connName, String deleteClause, String whereClause) throws SQLException, Exception {
		if (connName == null || connName.isEmpty()
				|| deleteClause == null || deleteClause.isEmpty()
				|| whereClause == null || whereClause.isEmpty()) {
			throw new Exception("PNE0A");
		}
		if (chkCondition(whereClause) == false) {
			throw new Exception("PNE0A");
		}
		
		if(isReserveWord(deleteClause)){
			throw new Exception("IRW0A");
		}

		ConnectionPool pool = Mconnection.getInstance().getConnection(connName);
		Statement st = null;
		Connection conn = null;
		try {
			StringBuilder sbClause = new StringBuilder();
			// E.g. "DELETE FROM s.t" and "WHERE id = 2" give "DELETE FROM s.t WHERE id = 2".
			sbClause.append(deleteClause).append(" ").append(whereClause);
			
			conn = pool.getConnection();
			if(conn == null) {
				throw new SQLException("08001");
			}
			st = conn.createStatement();
			st.executeUpdate(sbClause.toString());
			st.close();
			conn.commit();
			pool.free(conn);

			return true;
		} catch (SQLException sqle) {
			if (conn != null) {
				conn.rollback();
			}
			pool.free(conn);
		
			closeQuietly(st);
			sqle.printStackTrace();
			throw new SQLException("errorDelete : " + sqle.getMessage() + " Code = " + sqle.getSQLState());
		}
	}
	
	/**
	 * ตรวจสอบว่ามีตารางอยู่ในฐานข้อมูลหรือไม่
	 * @param connName ชื่อ connection
	 * @param tableName ชื่อ table
	 * @return true มีตาราง , false ไม่มีตาราง
	 * @throws SQLException
	 * @throws Exception
	 */
	public static boolean isExistsTable(String connName, String tableName) throws SQLException, Exception {
		if (connName == null || connName.isEmpty()
				|| tableName == null || tableName.isEmpty()) {
			throw new Exception("PNE0A");
		}

		ConnectionPool pool = Mconnection.getInstance().getConnection(connName);
		Statement st = null;
		Connection conn = null;
		try {
			// to_regclass resolves a qualified name to a relation, or yields NULL when none
			// exists.
			String table = "SELECT to_regclass(?);";
			conn = pool.getConnection();
			if(conn == null) {
				throw new SQLException("08001");
			}
			PreparedStatement ps = conn.prepareStatement(table);
			st = ps;
			// connName serves as the schema, e.g. "sales" and "orders" are looked up as
			// "sales.orders".
			ps.setObject(1, connName + "." + tableName, Types.OTHER);
			ResultSet rs = ps.executeQuery();
			// A SELECT with no FROM yields exactly one row, so tn is always overwritten, and only
			// a NULL from to_regclass gives false.
			String tn = "";
			while (rs.next()) {
				tn = rs.getString("to_regclass");
			}

			st.close();
			conn.commit();
			pool.free(conn);

			if (tn != null) {
				return true;
			} else {
				return false;
			}

		} catch (SQLException sqle) {
			if (conn != null) {
				conn.rollback();
			}
			pool.free(conn);

			closeQuietly(st);
			sqle.printStackTrace();
			throw new SQLException("errorIsExistsTable : " + sqle.getMessage() + " Code = " + sqle.getSQLState());
		}
	}
	
	/**
	 * ล้างค่าข้อมูลในตาราง
	 * @param connName ชื่อ connection
	 * @param tableName ชื่อ table
	 * @return true เมื่อสำเร็จ
	 * @throws SQLException
	 * @throws Exception
	 */
	public static boolean execTruncate(String connName, String tableName) throws SQLException, Exception {
		if (connName == null || connName.isEmpty()
				|| tableName == null || tableName.isEmpty()) {
			throw new Exception("PNE0A");
		}

		ConnectionPool pool = Mconnection.getInstance().getConnection(connName);
		Statement st = null;
		Connection conn = null;
		try {
			// connName is again used as the schema qualifier; both names go into the statement
			// text as given.
			String truncate = "TRUNCATE TABLE " + connName + "." + tableName + ";";
			conn = pool.getConnection();
			if(conn == null) {
				throw new SQLException("08001");
			}
			st = conn.createStatement();
			st.executeUpdate(truncate);
			st.close();
			conn.commit();
			pool.free(conn);

			return true;
		} catch (SQLException sqle) {
			if (conn != null) {
				conn.rollback();
			}
			pool.free(conn);

			closeQuietly(st);
			sqle.printStackTrace();
			throw new SQLException("errorTruncate : " + sqle.getMessage() + " Code = " + sqle.getSQLState());
		}
	}
	
	public String createTempTable(){
		// Returns the constant "0" and touches no database.
		return "0";
	}
	
	/**
	 * สร้าง nextRunning ที่ใช้ในการ generate running key
	 * @param connName ชื่อ connection
	 * @param tableName ชื่อ table
	 * @param keyid PrimaryKey
	 * @param column ชื่อ column ที่ใช้สร้าง nextRunning
	 * @return runningNoString ค่าของ nextRunning
	 * @throws SQLException
	 * @throws Exception
	 */
	public static String getNextRunning(String connName, String tableName, PrimaryKey keyid, String column) throws SQLException, Exception {
		if (connName == null || connName.isEmpty()
				|| tableName == null || tableName.isEmpty()
				|| column == null || column.isEmpty()) {
			throw new Exception("PNE0A");
		}

		ConnectionPool pool = Mconnection.getInstance().getConnection(connName);
		Connection conn = null;
		StringBuilder sbLock = new StringBuilder();
		StringBuilder sbQuery = new StringBuilder();
		StringBuilder sbUpdate = new StringBuilder();
		StringBuilder sbWhere = new StringBuilder();
		List<String> keyValues = new ArrayList<>();
		// The lock lasts until the transaction ends at the commit or rollback below, so another
		// caller on the same table waits and cannot read the same counter value.
		sbLock.append("LOCK TABLE ").append(connName).append(".").append(tableName).append(" IN ACCESS EXCLUSIVE MODE;");
		sbQuery.append("SELECT ").append(column).append(" FROM ").append(connName).append(".").append(tableName).append(" WHERE ");

		// One placeholder per key name, e.g. keys a and b give "a = ? AND b = ?". Each value
		// becomes text through String.valueOf, so a null value is bound as the text "null". The
		// select and the update share sbWhere and keyValues, so both match the same rows.
		String[] keyName = keyid.getKeyName();
		for (int i = 0; i < keyName.length; i++) {
			if (sbWhere.length() > 0) {
				sbWhere = sbWhere.append(" AND ");
			}
			sbWhere = sbWhere.append(keyName[i]).append(" = ?");
			keyValues.add(String.valueOf(keyid.getKeyValue(keyName[i])));
		}
		sbQuery.append(sbWhere);
		// When several rows match, ORDER BY column DESC LIMIT 1 reads the highest one, while the
		// update below sets every matching row.
		sbQuery.append(" ORDER BY ").append(column).append(" DESC ").append("LIMIT 1;");
		sbUpdate.append("UPDATE ").append(connName).append(".").append(tableName).append(" SET ").append(column).append(" = ");

		PreparedStatement ps = null;
		PreparedStatement psUp = null;
		try{
			conn = pool.getConnection();
			if(conn == null) {
				throw new SQLException("08001");
			}
			ps = conn.prepareStatement(sbLock.toString());
			// LOCK TABLE returns no row count, so executeUpdate yields 0; any other count is
			// treated as a failure.
			if(ps.executeUpdate() != 0){
				throw new SQLException("errorGetNextRunning : cann't lock table");
			}
			ps.close();
			ps = conn.prepareStatement(sbQuery.toString());
			bindKeyValues(ps, keyValues);
			if(ps.execute()){
				ResultSet rs = ps.getResultSet();
				int runningNoInt = 0;
				// A missing row is an error, not a start from 1. E.g. a stored "41" becomes 42,
				// the update sets the column to '42', and "42" is returned. The quoted literal
				// lets the server convert the value to the column's type.
				if (rs != null && rs.next() ) {
					runningNoInt = Integer.parseInt(rs.getString(column)) + 1;
				}else{
					throw new SQLException("errorGetNextRunning : cann't update nextrunning");
				}
				String runningNoString = String.valueOf(runningNoInt);
				sbUpdate.append("'").append(runningNoInt).append("'").append(" WHERE ").append(sbWhere);
				psUp = conn.prepareStatement(sbUpdate.toString());
				bindKeyValues(psUp, keyValues);
				psUp.executeUpdate();
				psUp.close();
				ps.close();
				conn.commit();
				pool.free(conn);
				return runningNoString;
			}else{
				throw new SQLException("errorGetNextRunning : cann't query nextrunning");
			}
		}catch (SQLException sqle) {
			closeQuietly(ps);
			closeQuietly(psUp);
			if (conn != null) {
				conn.rollback();
			}
			pool.free(conn);

			sqle.printStackTrace();
			throw new SQLException("errorGetNextRunning SQLException : " + sqle.getMessage() + " Code = " + sqle.getSQLState());
		}catch (NumberFormatException nfe) {
			closeQuietly(ps);
			closeQuietly(psUp);
			conn.rollback();
			pool.free(conn);
			throw nfe;
		}
	}
	
	/**
	 * สร้าง runningNo โดยไม่ทันซ้ำกัน
	 * @param connName ชื่อ connection
	 * @param tableName ชื่อ table
	 * @param keyid PrimaryKey
	 * @param column ชื่อ column ที่ใช้สร้าง running
	 * @param incrSize ขนาดที่เพิ่ม
	 * @param checkLastRunning true คืนค่า running ก่อนเพิ่ม
	 * @return runningNoString ค่าของ running ใหม่ หรือค่าเดิมเมื่อ checkLastRunning เป็น true
	 * @throws SQLException
	 * @throws Exception
	 */
	public static String getRunning(String connName, String tableName, PrimaryKey keyid, String column, String incrSize, boolean checkLastRunning) throws SQLException, Exception {
		// Works like getNextRunning, but the step is incrSize and the caller can ask for the value
		// before the step.
		if (connName == null || connName.isEmpty()
				|| tableName == null || tableName.isEmpty()
				|| column == null || column.isEmpty()) {
			throw new Exception("PNE0A");
		}

		ConnectionPool pool = Mconnection.getInstance().getConnection(connName);
		Connection conn = null;
		StringBuilder sbLock = new StringBuilder();
		StringBuilder sbQuery = new StringBuilder();
		StringBuilder sbUpdate = new StringBuilder();
		StringBuilder sbWhere = new StringBuilder();
		List<String> keyValues = new ArrayList<>();
		sbLock.append("LOCK TABLE ").append(connName).append(".").append(tableName).append(" IN ACCESS EXCLUSIVE MODE;");
		sbQuery.append("SELECT ").append(column).append(" FROM ").append(connName).append(".").append(tableName).append(" WHERE ");

		String[] keyName = keyid.getKeyName();
		for (int i = 0; i < keyName.length; i++) {
			if (sbWhere.length() > 0) {
				sbWhere = sbWhere.append(" AND ");
			}
			sbWhere = sbWhere.append(keyName[i]).append(" = ?");
			keyValues.add(String.valueOf(keyid.getKeyValue(keyName[i])));
		}
		sbQuery.append(sbWhere);
		sbQuery.append(" ORDER BY ").append(column).append(" DESC ").append("LIMIT 1;");
		sbUpdate.append("UPDATE ").append(connName).append(".").append(tableName).append(" SET ").append(column).append(" = ");

		PreparedStatement ps = null;
		PreparedStatement psUp = null;
		try{
			conn = pool.getConnection();
			if(conn == null) {
				throw new SQLException("08001");
			}
			ps = conn.prepareStatement(sbLock.toString());
			if(ps.executeUpdate() != 0){
				throw new SQLException("errorRunning : cann't lock table");
			}
			ps.close();
			ps = conn.prepareStatement(sbQuery.toString());
			bindKeyValues(ps, keyValues);
			if(ps.execute()){
				ResultSet rs = ps.getResultSet();
				int runningNoInt = 0;
				if (rs != null && rs.next() ) {
					// E.g. a stored "100" with incrSize "10" writes '110' and returns "110", or
					// returns "100" when checkLastRunning is true. A non-numeric incrSize throws
					// before the update, and a negative one lowers the counter.
					runningNoInt = Integer.parseInt(rs.getString(column));
					runningNoInt += Integer.parseInt(incrSize);
				}else{
					throw new SQLException("errorRunning : cann't update nextrunning");
				}
				String runningNoString = String.valueOf(runningNoInt);
				sbUpdate.append("'").append(runningNoInt).append("'").append(" WHERE ").append(sbWhere);
				psUp = conn.prepareStatement(sbUpdate.toString());
				bindKeyValues(psUp, keyValues);
				psUp.executeUpdate();
				psUp.close();
				ps.close();
				conn.commit();
				pool.free(conn);
				if(checkLastRunning){
					// The earlier value is found again by subtracting incrSize from the new one
					// after the commit; it was not kept from the read.
					return String.valueOf(runningNoInt - Integer.parseInt(incrSize));
				}else{
					return runningNoString;
				}
			}else{
				throw new SQLException("errorRunning : cann't query nextrunning");
			}
		}catch (SQLException sqle) {
			closeQuietly(ps);
			closeQuietly(psUp);
			if (conn != null) {
				conn.rollback();
			}
			pool.free(conn);

			sqle.printStackTrace();
			throw new SQLException("errorRunning SQLException : " + sqle.getMessage() + " Code = " + sqle.getSQLState());
		}catch (NumberFormatException nfe) {
			closeQuietly(ps);
			closeQuietly(psUp);
			conn.rollback();
			pool.free(conn);
			throw nfe;
		}
	}
	
	/**
	 * A failed close is only printed, so it cannot replace the SQLException that is being handled;
	 * a null statement is skipped.
	 */
	private static void closeQuietly(Statement st) {
		if (st != null) {
			try {
				st.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	private static void bindKeyValues(PreparedStatement ps, List<String> keyValues) throws SQLException {
		for (int i = 0; i < keyValues.size(); i++) {
			// JDBC placeholders count from 1, so list entry i fills placeholder i+1. The list
			// order must match the order in which the key names were appended to the where text.
			ps.setObject(i + 1, keyValues.get(i), Types.OTHER);
		}
	}
	
	/**
	 * ตรวจสอบค่าของ query ว่าใช้คำสงวนไหม เช่น create
	 * @param queryStr คำ query 
	 * @return true เจอคำสงวน , false ไม่เจอคำสงวน
	 */
	public static boolean isReserveWord(String queryStr){
		// Matching is by substring on the lower-cased text. Any occurrence counts, even inside a
		// name or a value, e.g. a column named created_at matches "create".
		String[] reserveWord = {"create", "drop", "alter", "grant", "lock"};
		for (String rw : reserveWord) {
			if (queryStr.toLowerCase().contains(rw)) {
				return true;
			} 
		}
		return false;
	}
	
	/**
	 * ตรวจสอบค่าของ query ว่ามี where ไหม
	 * @param queryStr คำ query 
	 * @return true มี where , false ไม่มี where
	 */
	public static boolean chkCondition(String queryStr){
		// Returns true when "where" appears anywhere in the text, in any case; it checks only that
		// the word is present, not where it stands.
		String[] chkWord = {"where"};
		for (String cw : chkWord) {
			if (queryStr.toLowerCase().contains(cw)) {
				return true;
			} 
		}
		return false;
	}
	
}
