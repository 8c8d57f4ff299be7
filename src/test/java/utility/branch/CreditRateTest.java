package utility.branch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CreditRateTest {
	/** A card number found to be a debit card has all charges zeroed, whatever card type was given. */
	@Test
	public void detectedDebitCardIsNotCharged() throws Exception {
		CreditRate cr = new CreditRate("TA", "5577550000000000", "N", "1");
		assertEquals("D", cr.getCardType());
		assertEquals("0000", cr.getCreditRate());
	}
}
