/*
 * Checks isYYYYMMDDinBE on 29 February: it is valid in 2567 and invalid in 2566, though 2567
 * itself is not divisible by four.
 */
package utility.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CalCalendarTest {
	@Test
	public void leapDayFollowsTheGregorianYear() {
		assertTrue(CalCalendar.isYYYYMMDDinBE("25670229"));
		assertFalse(CalCalendar.isYYYYMMDDinBE("25660229"));
	}
}
