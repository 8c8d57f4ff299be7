package utility.unitlink;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ULIP_ExpenseTest {
	/** The first-year surrender charge of UA02 is 40% of the outstanding amount, not the rate. */
	@Test
	public void surrenderChargeIsTheAmount() {
		assertEquals("400.00", ULIP_Expense.calculateSurrenderCharge("UA02", "1", "1000.00"));
	}
}
