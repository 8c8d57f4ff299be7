/*
 * Runs the task BlProcessTable through LocalTask.exec on a local database table and checks the
 * rows it leaves with plain JDBC. Its arguments are host, database, table, mode, where-pairs, and
 * column values in table order. Each test drops and recreates its table first, so every run starts
 * from an empty table.
 */
package utility.personnel.support;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

import manit.rte.Result;

import utility.account.DbFnc;
import utility.rteutility.LocalTask;

public class BlProcessTableTest {
	/** Mode 'M' inserts the row that the where-pairs don't find and updates the one they do (MariaDB of .ci/run). */
	@Test
	public void mergeInsertsThenUpdates() throws Exception {
		System.setProperty("db.user", "backoffice");
		System.setProperty("db.password", "backoffice");
		try (Connection c = DbFnc.getConnection("localhost", "backoffice"); Statement st = c.createStatement()) {
			st.execute("drop table if exists mergetest");
			st.execute("create table mergetest (code varchar(6), name varchar(20))");
			// A single where-pair, column code equal to P01; the values { P01, name } fill code
			// and name in that order.
			Object[][] where = { { "code", "P01" } };
			// The first pass finds no P01 row and inserts first, and the second finds it and
			// updates it to second. A count of 1 with max(name) second shows no second row was
			// added.
			for (String name : new String[] { "first", "second" }) {
				Result r = LocalTask.exec("utility.personnel.support.BlProcessTable",
						new Object[] { "localhost", "backoffice", "mergetest", "M", where, new Object[] { "P01", name } });
				// The task's value is the assertion message, so a nonzero status shows what the
				// task returned.
				assertEquals(String.valueOf(r.value()), 0, r.status());
			}
			ResultSet rs = st.executeQuery("select count(*), max(name) from mergetest");
			rs.next();
			assertEquals(1, rs.getInt(1));
			assertEquals("second", rs.getString(2));
		}
	}

	/** A null column value is inserted as SQL null. */
	@Test
	public void insertsNullColumn() throws Exception {
		System.setProperty("db.user", "backoffice");
		System.setProperty("db.password", "backoffice");
		try (Connection c = DbFnc.getConnection("localhost", "backoffice"); Statement st = c.createStatement()) {
			st.execute("drop table if exists nulltest");
			st.execute("create table nulltest (code varchar(6), name varchar(20))");
			Result r = LocalTask.exec("utility.personnel.support.BlProcessTable",
					new Object[] { "localhost", "backoffice", "nulltest", "I", null, new Object[] { "P01", null } });
			assertEquals(String.valueOf(r.value()), 0, r.status());
			ResultSet rs = st.executeQuery("select count(*) from nulltest where name is null");
			rs.next();
			assertEquals(1, rs.getInt(1));
		}
	}
}
