/*
 * Tests LeaveFnc's minute arithmetic on one shift row: work time without the rest break, a stamp
 * clipped to the shift, and overlap between two lists of leave periods.
 */
package personnel.leave;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class LeaveFncTest {
	// 08:30-17:30 with rest 12:00-13:00, all on the same day
	static final String[] SHIFT = {"S1", "day", "0830", "1730", "0", "1200", "0", "1300", "0"};

	@Test
	public void workTimeLeavesOutTheRest() {
		// 08:30 to 17:30 is 540 minutes, less the 60-minute rest, giving 480.
		assertEquals("480", LeaveFnc.getWorkTime(SHIFT));
	}

	@Test
	public void stampIsCutToTheShiftAndLosesTheRest() {
		String[] inout = LeaveFnc.getStampInOut(SHIFT, new String[] {"9005175", "25591213", "25591213", "0800", "1400"});
		assertArrayEquals(new String[] {"0830", "1400"}, inout);
		// Clipped to 08:30 to 14:00, the stamp covers 330 minutes, less the 60-minute rest, giving
		// 270.
		assertEquals("270", LeaveFnc.getStampTime(SHIFT, inout));
	}

	@Test
	public void overlappingPeriodsOfOneEmployeeAreDuplicates() {
		Vector a = new Vector();
		a.add(new String[] {"9005175", "25591213", "25591213", "0830", "1200"});
		Vector b = new Vector();
		b.add(new String[] {"9005175", "25591213", "25591213", "1200", "1700"});
		// 12:00 to 17:00 meets 08:30 to 12:00 only at 12:00 and is not a duplicate. 11:00 to 13:00
		// overlaps it.
		assertFalse(LeaveFnc.checkDuplicateDateTime(a, b));
		b.add(new String[] {"9005175", "25591213", "25591213", "1100", "1300"});
		assertTrue(LeaveFnc.checkDuplicateDateTime(a, b));
	}
}
