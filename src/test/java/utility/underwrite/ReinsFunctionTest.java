/*
 * Checks that basicPremiumAcc gives zero when its accident rate lookup fails.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReinsFunctionTest {
	@Test
	public void failedAccidentRateLookupGivesZeroPremium() {
		// The zero keeps the padded form: eight integer digits and two decimals.
		assertEquals("00000000.00", ReinsFunction.basicPremiumAcc("100000", "20100101", "S05"));
	}
}
