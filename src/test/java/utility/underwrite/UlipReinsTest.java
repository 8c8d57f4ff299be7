/*
 * Checks that getTimeACC returns an empty string when the given period starts before the effective
 * date.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UlipReinsTest {
	/**
	 * The timeout makes a search that never ends fail the test instead of hanging the build.
	 */
	@Test(timeout = 10000)
	public void periodBeforeEffectiveDateFindsNoTime() {
		assertEquals("", UlipReins.getTimeACC("20200115", "20200101", "20200201"));
	}
}
