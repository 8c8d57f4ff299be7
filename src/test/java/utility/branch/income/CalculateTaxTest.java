package utility.branch.income;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalculateTaxTest {
	/** The provident deduction is 10000 plus the rest of the fund, never more than the fund itself. */
	@Test
	public void providentDeductionIsAtMostTheFund() {
		assertEquals("5000.00", CalculateTax.calculateNetIncome("25600101", "001", "S000000001", "200000.00", "35000.00", "0.00"));
	}

	/** Each call takes the allowances of its own account year. */
	@Test
	public void allowancesFollowTheAccountYear() {
		assertEquals("40000.00", CalculateTax.calculateNetIncome("25600101", "001", "S000000001", "200000.00", "0.00", "0.00"));
		assertEquals("110000.00", CalculateTax.calculateNetIncome("25590101", "001", "S000000001", "200000.00", "0.00", "0.00"));
	}
}
