/*
 * Breaks "Pay 12345678901234 now" at width 10: the 14-digit word is cut after ten digits, and its
 * last four digits lead the next line.
 */
package utility.account;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ThaiTextFncTest {
	@Test
	public void aWordLongerThanALineIsCutAndTheTextGoesOn() {
		assertEquals(Arrays.asList("Pay ", "1234567890", "1234 now"), ThaiTextFnc.thaiLineBreak("Pay 12345678901234 now", 10));
	}
}
