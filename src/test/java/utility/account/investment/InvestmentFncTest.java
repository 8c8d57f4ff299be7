/*
 * Expects 30.82, which matches 100000 × 1.125% × 10 days / 365.
 */
package utility.account.investment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InvestmentFncTest {
	@Test
	public void interestAtARateWithThreeDecimals() {
		assertEquals("30.82", InvestmentFnc.calinterest("100000", "25670101", "25670111", "1.125"));
	}
}
