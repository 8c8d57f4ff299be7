/*
 * Checks two date helpers: policyYear gives the policy year as two digits, and printDate rewrites
 * a yyyyMMdd date as day.month.year.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MrtaReinsFunctionTest {
	@Test
	public void policyYearCountsYearsFromEffectiveDate() {
		// The anniversary 20110315 has passed by 20110401, so this is year "02"; by 20110301 it
		// has not, so that is year "01".
		assertEquals("02", MrtaReinsFunction.policyYear("20100315", "20110401"));
		assertEquals("01", MrtaReinsFunction.policyYear("20100315", "20110301"));
	}

	@Test
	public void buddhistModeAddsFiveHundredFortyThreeYears() {
		assertEquals("15.08.2554", MrtaReinsFunction.printDate("20110815", '1'));
	}
}
