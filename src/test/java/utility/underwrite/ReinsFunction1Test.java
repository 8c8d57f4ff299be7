/*
 * Checks that ReinsFunction1.policyYear counts one year once the anniversary has passed.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReinsFunction1Test {
	@Test
	public void policyYearCountsYearsFromCommencement() {
		assertEquals("02", ReinsFunction1.policyYear("20100315", "20110401"));
	}
}
