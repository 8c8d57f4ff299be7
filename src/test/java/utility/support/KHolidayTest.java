/*
 * Checks that DateInfo.isHoliday with type H reports 25680415 as a holiday and the day after as
 * not.
 */
package utility.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KHolidayTest {
	@Test
	public void listedHolidayCountsOnWeekdays() {
		assertEquals(true, DateInfo.isHoliday("25680415", "H"));
		assertEquals(false, DateInfo.isHoliday("25680416", "H"));
	}
}
