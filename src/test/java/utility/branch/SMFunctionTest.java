package utility.branch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SMFunctionTest {
	/** Years and months from the start period to the last, both months counted, a part year rounded up. */
	@Test
	public void payPeriodCountsYearsAndMonths() {
		assertEquals("01006", SMFunction.payPeriodTOyymm("255110", "255203"));
		assertEquals("02013", SMFunction.payPeriodTOyymm("255105", "255205"));
		assertEquals("01012", SMFunction.payPeriodTOyymm("255101", "255112"));
	}

	/** Listed branches pay by bit 1 or 2 depending on when the policy was issued; others 0. */
	@Test
	public void forbiddenBranchDependsOnIssueDate() {
		assertEquals(1, SMFunction.forbiddenBranch("25451201", "031"));
		assertEquals(0, SMFunction.forbiddenBranch("25470101", "031"));
		assertEquals(2, SMFunction.forbiddenBranch("25490101", "122"));
	}
}
