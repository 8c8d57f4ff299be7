/*
 * Calls PublicRte.getResult in three ways. A task that exists runs against a table in the
 * database, a task that doesn't gives status -1 with its name in the value, and a call with the
 * boolean true shows up in the schedule report of rmiadmin.
 */
package utility.rteutility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import org.junit.Test;

import manit.rte.RemoteTask;
import manit.rte.Result;
import manit.rte.Rte;

import utility.account.DbFnc;

public class PublicRteTest {
	/**
	 * An RTE call runs the in-tree task BlProcessTable against the MariaDB that .ci/run starts
	 * (database and login backoffice, on db.host or localhost): "I" inserts, "U" updates the row
	 * that the where-pairs find.
	 */
	@Test
	public void localCallRunsInTreeTaskOnTheDatabase() throws Exception {
		System.setProperty("db.user", "backoffice");
		System.setProperty("db.password", "backoffice");
		try (Connection c = DbFnc.getConnection("localhost", "backoffice"); Statement st = c.createStatement()) {
			st.execute("drop table if exists rtetest");
			st.execute("create table rtetest (code varchar(6), name varchar(20))");
			String task = "utility.personnel.support.BlProcessTable";
			Result r = PublicRte.getResult("bldb", task, new Object[] { "localhost", "backoffice", "rtetest", "I", null, new Object[] { "P01", "first" } });
			assertEquals(String.valueOf(r.value()), 0, r.status());
			assertEquals(1, ((Integer) r.value()).intValue());
			// Mode U finds the row by code P01 and sets name to second. One row whose max name is
			// second shows it was changed, not added.
			r = PublicRte.getResult("bldb", task, new Object[] { "localhost", "backoffice", "rtetest", "U", new Object[][] { { "code", "P01" } }, new Object[] { "P01", "second" } });
			assertEquals(String.valueOf(r.value()), 0, r.status());
			ResultSet rs = st.executeQuery("select count(*), max(name) from rtetest");
			rs.next();
			assertEquals(1, rs.getInt(1));
			assertEquals("second", rs.getString(2));
		}
	}

	@Test
	public void localCallReportsMissingTask() {
		// Null arguments are passed, and the failure value must carry the task name.
		Result r = PublicRte.getResult("blclaim", "rte.bl.claim.NoSuchTask", null);
		assertEquals(-1, r.status());
		assertTrue(r.value().toString().contains("rte.bl.claim.NoSuchTask"));
	}

	@Test
	public void remoteCallIsCountedInScheduleReport() {
		// This overload takes a boolean first; with true, the call is the one the schedule report
		// below must count.
		Result r = PublicRte.getResult(true, "blclaim", "rte.bl.claim.NoRemoteTask", new String[] { "x" });
		assertEquals(-1, r.status());
		assertTrue(r.value().toString().contains("rte.bl.claim.NoRemoteTask"));
		// The RMI_REPORT reply is a vector of Object[] rows with the task name first, and the row
		// of NoRemoteTask is picked out.
		Result rep = RemoteTask.getSchedule("rmiadmin").exec("manit.rte.Schedule", new Object[] { Rte.RMI_REPORT });
		Object[] row = null;
		for (Object o : (Vector) rep.value())
			if (((Object[]) o)[0].equals("rte.bl.claim.NoRemoteTask"))
				row = (Object[]) o;
		// After this one failing call, columns 1 and 2 of that row must both be 1.
		assertEquals(1, ((Integer) row[1]).intValue());
		assertEquals(1, ((Integer) row[2]).intValue());
	}
}
