/*
 * Checks on a local backoffice database that InsuredaddrhisTable.update changes one history row
 * only. Two rows share person P1 and policy POL1 and differ in sequence number. The test updates
 * the second row and reads both back.
 */
package utility.personnel.contactpoint;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

import layout.personnel.contactpoint.Insuredaddrhis;

import utility.account.DbFnc;

public class InsuredaddrhisTableTest {
	/** Updating one history row of a policy leaves its other history rows as they were (MariaDB of .ci/run). */
	@Test
	public void updateChangesOnlyThatHistoryRow() throws Exception {
		System.setProperty("db.user", "backoffice");
		System.setProperty("db.password", "backoffice");
		try (Connection c = DbFnc.getConnection("localhost", "backoffice"); Statement st = c.createStatement()) {
			// Drops and recreates the table, so every run starts with exactly these two rows
			// whatever earlier runs left.
			st.execute("drop table if exists insuredaddrhis");
			st.execute("create table insuredaddrhis (personID varchar(13), sequenceNO varchar(10), policyNo varchar(8),"
					+ " homeNumber varchar(20), village varchar(20), building varchar(20), floor varchar(5), roomnumber varchar(5),"
					+ " moo varchar(5), subsoi varchar(20), soi varchar(20), road varchar(20), tumbon varchar(20), amphur varchar(20),"
					+ " province varchar(20), zip varchar(5), modifyDate varchar(8), source varchar(2), userID varchar(7), status varchar(1))");
			st.execute("insert into insuredaddrhis (personID, sequenceNO, policyNo, homeNumber) values"
					+ " ('P1', '0000000001', 'POL1', '1 old'), ('P1', '0000000002', 'POL1', '2 old')");
			// Only the key fields and the new home number are set. The update must match on
			// sequence number as well, or both rows of P1 and POL1 would change.
			Insuredaddrhis addr = new Insuredaddrhis();
			addr.setPersonID("P1");
			addr.setSequenceNO("0000000002");
			addr.setPolicyNo("POL1");
			addr.setHomeNumber("2 new");
			// update returns the count of changed rows, which must be exactly 1.
			assertEquals(1, new InsuredaddrhisTable(c).update(addr));
			// Reading in sequence order shows both rows: the first keeps 1 old and the second
			// holds 2 new.
			ResultSet rs = st.executeQuery("select sequenceNO, homeNumber from insuredaddrhis order by sequenceNO");
			rs.next();
			assertEquals("0000000001 1 old", rs.getString(1) + " " + rs.getString(2));
			rs.next();
			assertEquals("0000000002 2 new", rs.getString(1) + " " + rs.getString(2));
		}
	}
}
