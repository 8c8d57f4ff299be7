/*
 * Checks that MyDate's day counts include the start date. Ten days back from 5 January 2024 is 27
 * December 2023, and 375 days from 1 March 2024 adds 374 to reach 10 March 2025.
 */
package utility.account;

import static org.junit.Assert.assertEquals;

import java.sql.Date;

import org.junit.Test;

public class MyDateTest {
	@Test
	public void goingBackPastNewYearKeepsThePreviousYear() {
		assertEquals(Date.valueOf("2023-12-27"), MyDate.beforeDate(Date.valueOf("2024-01-05"), 10));
	}

	@Test
	public void nextDate2CountsDaysWithinAndBeyondAYear() {
		assertEquals(Date.valueOf("2024-03-10"), MyDate.nextDate2(Date.valueOf("2024-03-01"), 10));
		assertEquals(Date.valueOf("2025-03-10"), MyDate.nextDate2(Date.valueOf("2024-03-01"), 375));
	}
}
