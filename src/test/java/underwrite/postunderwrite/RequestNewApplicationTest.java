/*
 * Tests RequestNewApplication on desks built by DeskData. Free-look warnings are expected only for
 * jobs received long ago, not for jobs received today. Clearing passed jobs concludes only the
 * jobs of the period given, and throws for a period that has none. Adding the demo desk's policy
 * again is expected to report Msg 103 on System.err and still add one row.
 */
package underwrite.postunderwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

import manit.M;
import manit.Mtable;

import utility.support.DateInfo;
import utility.underwrite.UnderwrtJob;

public class RequestNewApplicationTest {
	@Test
	public void freeLookWarningListsOnlyJobsPastTheirStandardTime() throws Exception {
		DeskData.newFolder();
		// The free-look job ID is looked up by its name after M.stou, and both jobs below use it.
		String freeLook = UnderwrtJob.getJobId(M.stou("Free Look Period"));
		DeskData.job("9000618", "11111111", "25600101", freeLook, "256001");
		// This job was received today (DateInfo.sysDate), so it is within its standard time, while
		// the job of 25600101 is past it.
		DeskData.job("9000618", "22222222", DateInfo.sysDate(), freeLook, "256001");
		Vector warn = new RequestNewApplication("9000618").getWarningFreeLook();
		assertEquals(1, warn.size());
		assertEquals("11111111", ((String[]) warn.elementAt(0))[0]);
	}

	@Test
	public void clearingWaitingChecksConcludesThoseOfThePeriodOnly() throws Exception {
		DeskData.newFolder();
		DeskData.job("9000618", "11111111", "25680105", "11", "256801");
		DeskData.job("9000618", "22222222", "25680205", "11", "256802");
		RequestNewApplication ask = new RequestNewApplication("9000618");
		ask.clearPassJob("256801");
		assertEquals("C", PostService.getJob("11111111", "25680105", "11").get("status"));
		assertEquals("1", PostService.getJob("22222222", "25680205", "11").get("status"));
		try {
			// No job exists in period 256803, and the test expects clearPassJob to throw for it;
			// the AssertionError from fail() is not an Exception, so it is not swallowed here.
			ask.clearPassJob("256803");
			fail();
		} catch (Exception e) {
		}
	}

	/** The demo desk's policy already has today's application check: adding it again says so. */
	@Test
	public void addingAPolicyThatHasTheCheckTodaySaysSo() throws Exception {
		// main writes the demo desk into a fresh folder, sets masic.dir to it, and adds two jobs
		// (IDs 11 and 17) on policy 12345678.
		DeskData.main(new String[] {Files.createTempDirectory("masic").toString()});
		Mtable tb = new Mtable(new String[] {"no", "policy", "name", "yymm", "date", "branch", "status"});
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The test expects the message on System.err when msg.auto is set, so the stream is
		// captured here. finally restores the original stream and clears the property even if the
		// call throws.
		System.setErr(new PrintStream(out, true));
		System.setProperty("msg.auto", "");
		try {
			assertTrue(new RequestNewApplication("9000618").addJobByNewPolicy(tb, "12345678"));
		} finally {
			System.setErr(err);
			System.clearProperty("msg.auto");
		}
		assertTrue(out.toString(), out.toString().contains("Msg 103: ") && out.toString().contains("12345678"));
		// One row is added to the table even though the message is reported.
		assertEquals(1, tb.getRowCount());
	}
}
