package utility.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AccDateInfoTest {
	/** The period ending on the 30th holds the 16th to the end of that month only. */
	@Test
	public void secondHalfPeriodEndsWithItsMonth() {
		assertTrue(AccDateInfo.inAccDate("25670130", "25670120"));
		assertFalse(AccDateInfo.inAccDate("25670130", "25670320"));
	}
}
