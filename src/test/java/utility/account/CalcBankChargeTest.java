/*
 * Checks that check("2345678.91") returns a first entry of "1" and "345678.91", so the .91 is kept
 * in the remainder.
 */
package utility.account;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class CalcBankChargeTest {
	@Test
	public void remainderKeepsItsSatang() throws Exception {
		assertArrayEquals(new String[] {"1", "345678.91"}, (String[]) CalcBankCharge.check("2345678.91").get(0));
	}
}
