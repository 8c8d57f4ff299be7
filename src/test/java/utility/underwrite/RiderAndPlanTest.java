/*
 * Checks that mapRiderType returns a code it has no mapping for unchanged.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RiderAndPlanTest {
	@Test
	public void unknownRiderTypeIsNotMapped() {
		assertEquals("XY", RiderAndPlan.mapRiderType("XY"));
	}
}
