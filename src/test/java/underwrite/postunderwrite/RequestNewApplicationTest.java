package underwrite.postunderwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Vector;

import org.junit.Test;

import manit.M;

import utility.support.DateInfo;
import utility.underwrite.UnderwrtJob;

public class RequestNewApplicationTest {
	@Test
	public void freeLookWarningListsOnlyJobsPastTheirStandardTime() throws Exception {
		DeskData.newFolder();
		String freeLook = UnderwrtJob.getJobId(M.stou("Free Look Period"));
		DeskData.job("9000618", "11111111", "25600101", freeLook, "256001");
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
			ask.clearPassJob("256803");
			fail();
		} catch (Exception e) {
		}
	}
}
