/*
 * Checks that FirstYearPremium.firstYearPremium treats an industrial "I" policy starting 25670101
 * as first-year at 256706 and 256712, and no longer at 256801.
 */
package utility.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FirstYearPremiumTest {
	@Test
	public void industrialPremiumIsFirstYearUntilTheTwelfthMonth() {
		assertTrue(FirstYearPremium.firstYearPremium("I", "256706", "25670101"));
		assertTrue(FirstYearPremium.firstYearPremium("I", "256712", "25670101"));
		assertFalse(FirstYearPremium.firstYearPremium("I", "256801", "25670101"));
	}
}
