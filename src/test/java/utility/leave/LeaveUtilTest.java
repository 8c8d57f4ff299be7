package utility.leave;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class LeaveUtilTest {
	/** An H branch's day is 7 hours 30 minutes, so 7:00 plus 40 minutes carries into a day. */
	@Test
	public void headOfficeTimeCarriesAtSevenAndAHalfHours() {
		assertArrayEquals(new String[] {"1", "0", "10"}, LeaveUtil.addTime(new String[] {"0", "7", "0"}, "40", "H", false));
	}
}
