package utility.ul;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UlAlterationTest {
	@Test
	public void aPolicyDayMissingFromTheMonthStillMovesToTheNextDueDate() {
		// day 31 of the policy; April has 30 days, so 30 April is this month's due date
		assertEquals("25670531", UlAlteration.nextDateCOI("25670430", "25660131"));
		assertEquals("25670430", UlAlteration.nextDateCOI("25670331", "25660131"));
	}
}
