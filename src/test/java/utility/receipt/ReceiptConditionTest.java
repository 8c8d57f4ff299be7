/*
 * Checks checkNotPaidHead for plan TW1 from June 2560, an earlier TW1 date, and plan TW.
 */
package utility.receipt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReceiptConditionTest {
	@Test
	public void tw1FromJune2560IsNotPaidWhenLapsed() {
		// Only TW1 dated 25600601 gives false, for both pairs I,A and N1,K; one month earlier,
		// 25600501, or plan TW, gives true.
		assertFalse(ReceiptCondition.checkNotPaidHead("TW1", "25600601", "I", "A", "25610501"));
		assertFalse(ReceiptCondition.checkNotPaidHead("TW1", "25600601", "N1", "K", "25610501"));
		assertTrue(ReceiptCondition.checkNotPaidHead("TW1", "25600501", "I", "A", "25610501"));
		assertTrue(ReceiptCondition.checkNotPaidHead("TW", "25600601", "I", "A", "25610501"));
	}
}
