package utility.personnel.cpayroll;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import layout.personnel.cpayroll.Salary;

public class SalaryInfoTest {
	/** A salary that is gone in the new data is a change, not a crash. */
	@Test
	public void removedSalaryIsAChange() {
		assertTrue(SalaryInfo.isChange(new Salary("1000123", "25000.00"), null));
	}
}
