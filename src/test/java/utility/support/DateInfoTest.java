package utility.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateInfoTest {
	/** hh:mm and hh:mm:ss are valid times. */
	@Test
	public void separatedTimesAreValid() {
		assertTrue(DateInfo.timeOk("08:30"));
		assertTrue(DateInfo.timeOk("08:30:15"));
	}

	/** 1 Mar 2566 to 1 Mar 2567 spans 29 Feb 2567 (2024): 366 days. */
	@Test
	public void yearSpanningTheNextLeapDayCountsIt() {
		assertEquals(366, DateInfo.calDay("25660301", "25670301", new byte[3], new byte[3]));
	}

	/** The day is cut to the length of the next month: 31 Jan 2567 gives 29 Feb 2567. */
	@Test
	public void nextMonthOfTheLastDayIsAValidDate() {
		assertEquals("25670229", DateInfo.nextMonth("25670131"));
	}
}
