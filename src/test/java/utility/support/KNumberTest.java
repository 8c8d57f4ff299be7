/*
 * Checks that KNumber.roundNumber rounds half up by default, and that with false as the second
 * argument it drops the fraction.
 */
package utility.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KNumberTest {
	@Test
	public void roundsHalfUpOrDropsSatang() {
		assertEquals("124.00", KNumber.roundNumber("123.50"));
		assertEquals("123.00", KNumber.roundNumber("123.99", false));
	}
}
