package utility.ul;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import utility.support.DateInfo;

public class RegularSeriesTest {
	RegularSeries rs;

	/** A series of 1000 with one deduct of 100 made today, its before-image in the log. */
	@Before
	public void seriesWithOneDeduct() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("regularseries").toString());
		Mrecord series = Masic.build("regularseries@universal");
		series.set("policyNo", "00000001");
		series.set("seriesNo", "001");
		series.set("currentAv", "1000.000000");
		series.insert();
		series.close();
		Masic.build("lastupdateregularseries@universal").close();
		rs = new RegularSeries();
		rs.updateCurrentAV("00000001", "001", "D", "100.000000", "888888");
	}

	@After
	public void close() {
		rs.closeFile();
	}

	@Test
	public void aFailedReverseKeepsTheBeforeImage() throws Exception {
		// the series can be read but not written, so restoring the old balance fails
		rs.rgFile.close();
		rs.rgFile = Masic.openr("regularseries@universal");
		try {
			rs.reverseUpdateCurrentAV("00000001", "001", DateInfo.sysDate(), "888888");
			fail("a failed series update was reported as success");
		} catch (Exception e) {
			// expected
		}
		assertTrue(rs.logrgFile.equal("00000001001" + DateInfo.sysDate() + "888888"));
	}

	@Test
	public void aDeductThatCannotBeLoggedIsNotReportedAsDone() throws Exception {
		// a second deduct on the same day repeats the log key, so the balance is not deducted
		try {
			rs.updateCurrentAV("00000001", "001", "D", "50.000000", "888888");
			fail("a deduct that was not made was reported as done");
		} catch (Exception e) {
			// expected
		}
	}

	@Test
	public void aPolicyWithoutSeriesHasNoLastSeries() {
		// only the lower policy 00000001 has a series
		assertNull(rs.getLastSeriesNo("00000002"));
	}
}
