package utility.personnel.cpayroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import layout.personnel.cpayroll.TranDate;

import utility.account.DbFnc;

/** Runs on the table trandate of the MariaDB of .ci/run, through the stand-ins rte.bl.personnel.cpayroll.*TranDate. */
public class TranDateInfoTest {
	@Before
	public void table() throws Exception {
		System.setProperty("db.user", "backoffice");
		System.setProperty("db.password", "backoffice");
		try (Connection c = DbFnc.getConnection("localhost", "backoffice"); Statement st = c.createStatement()) {
			st.execute("drop table if exists trandate");
			st.execute("create table trandate (year varchar(4), time varchar(2), month varchar(6), detail varchar(30),"
					+ " sdate varchar(8), edate varchar(8), pdate varchar(8), complete varchar(1), status varchar(1),"
					+ " reserve varchar(10), updusr varchar(10), upddt varchar(14))");
			st.execute("insert into trandate values ('2565','01','256501','','25650101','25650115','25650115','','','','',''),"
					+ " ('2565','02','256501','','25650116','25650131','25650131','','','','',''),"
					+ " ('2565','03','256502','','25650201','25650228','25650228','','','','','')");
		}
		TranDateInfo.vTranDate = new Vector();
	}

	/** Of the two dates of month 256501 the last one is time 02. */
	@Test
	public void lastTranDateByMonthIsLatestTime() {
		assertEquals("02", TranDateInfo.getLastTranDateByMonth("256501").getTime());
	}

	/** Deleting time 01 removes it and moves times 02 and 03 down to 01 and 02. */
	@Test
	public void deleteShiftsLaterTimesDown() {
		TranDateInfo.Delete(new TranDate("2565", "01", "256501", "", "", "", "", "", "", "", "", ""), "", "");
		Vector v = TranDateInfo.searchTranDateByYear("2565");
		assertEquals(2, v.size());
		assertEquals("256501", TranDateInfo.getTranDate(v, 0).getMonth());
		assertEquals("02", TranDateInfo.getTranDate(v, 1).getTime());
	}

	/** Opening time 02 makes it the active date, the one of status N. */
	@Test
	public void openMakesDateActive() {
		TranDateInfo.Open(new TranDate("2565", "02", "256501", "", "25650116", "25650131", "25650131", "", "", "", "", ""));
		TranDate active = TranDateInfo.getActiveTranDate();
		assertNotNull(active);
		assertEquals("02", active.getTime());
	}
}
