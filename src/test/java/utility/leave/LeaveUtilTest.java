package utility.leave;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class LeaveUtilTest {
	/** An H branch's day is 7 hours 30 minutes, so 7:00 plus 40 minutes carries into a day. */
	@Test
	public void headOfficeTimeCarriesAtSevenAndAHalfHours() {
		assertArrayEquals(new String[] {"1", "0", "10"}, LeaveUtil.addTime(new String[] {"0", "7", "0"}, "40", "H", false));
	}

	/** No search task is here, so the holiday check gets a negative status and must hand its message to the caller. */
	@Test
	public void holidayCheckReportsAFailedSearchToTheCaller() {
		try {
			LeaveUtil.isHoliday("25680415", "001");
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("rte.PassageResult"));
		}
	}
}
