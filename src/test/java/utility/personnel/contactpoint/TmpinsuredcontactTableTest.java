/*
 * Checks selectKey0, update and delete of TmpinsuredcontactTable against a local backoffice
 * database. Each test starts from open, which rebuilds the table with two rows, POL1 and POL2.
 * Each test then acts on POL2 only and checks that POL1 is untouched.
 */
package utility.personnel.contactpoint;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

import layout.personnel.contactpoint.Tmpinsuredcontact;

import utility.account.DbFnc;

public class TmpinsuredcontactTableTest {
	/**
	 * Sets the database user and password, connects, and rebuilds tmpinsuredcontact. Only policy
	 * number and home number are filled in its two rows. The caller owns the returned connection
	 * and closes it through try-with-resources.
	 */
	private static Connection open() throws Exception {
		System.setProperty("db.user", "backoffice");
		System.setProperty("db.password", "backoffice");
		Connection c = DbFnc.getConnection("localhost", "backoffice");
		Statement st = c.createStatement();
		st.execute("drop table if exists tmpinsuredcontact");
		st.execute("create table tmpinsuredcontact (policyNo varchar(8), policyType varchar(1), citizenID varchar(13),"
				+ " homeNumber varchar(20), village varchar(20), building varchar(20), floor varchar(5), roomNumber varchar(5),"
				+ " moo varchar(5), subsoi varchar(20), soi varchar(20), road varchar(20), tumbon varchar(20), amphur varchar(20),"
				+ " province varchar(20), zip varchar(5), modifyDate varchar(8), userID varchar(7), email varchar(40),"
				+ " homePhone varchar(20), officePhone varchar(20), mobilePhone varchar(20), fax varchar(20), time varchar(6))");
		st.execute("insert into tmpinsuredcontact (policyNo, homeNumber) values ('POL1', '1 old'), ('POL2', '2 old')");
		// Only the statement is closed here; the connection stays open for the test.
		st.close();
		return c;
	}

	/**
	 * Lists every row as policy=home in policy order, joined by spaces, with the trailing space
	 * trimmed. For example, after the update the result is POL1=1 old POL2=2 new.
	 */
	private static String homeNumbers(Connection c) throws Exception {
		String s = "";
		ResultSet rs = c.createStatement().executeQuery("select policyNo, homeNumber from tmpinsuredcontact order by policyNo");
		while (rs.next())
			s += rs.getString(1) + "=" + rs.getString(2) + " ";
		return s.trim();
	}

	/** selectKey0 returns the row of the given policy (MariaDB of .ci/run). */
	@Test
	public void selectKey0FindsThePolicyRow() throws Exception {
		try (Connection c = open()) {
			Tmpinsuredcontact key = new Tmpinsuredcontact();
			// Only the policy number is set on the key object.
			key.setPolicyNo("POL2");
			assertEquals("2 old", new TmpinsuredcontactTable(c).selectKey0(key).getHomeNumber());
		}
	}

	/** update changes the row of the given policy and no other. */
	@Test
	public void updateChangesThePolicyRow() throws Exception {
		try (Connection c = open()) {
			Tmpinsuredcontact t = new Tmpinsuredcontact();
			t.setPolicyNo("POL2");
			t.setHomeNumber("2 new");
			// One row changes, and the listing must still show POL1 with 1 old.
			assertEquals(1, new TmpinsuredcontactTable(c).update(t));
			assertEquals("POL1=1 old POL2=2 new", homeNumbers(c));
		}
	}

	/** delete removes the row of the given policy and no other. */
	@Test
	public void deleteRemovesThePolicyRow() throws Exception {
		try (Connection c = open()) {
			Tmpinsuredcontact t = new Tmpinsuredcontact();
			t.setPolicyNo("POL2");
			// One row is removed, leaving POL1 alone in the listing.
			assertEquals(1, new TmpinsuredcontactTable(c).delete(t));
			assertEquals("POL1=1 old", homeNumbers(c));
		}
	}
}
