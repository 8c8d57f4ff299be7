package utility.branch;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class SMFunctionTest {
	@BeforeClass
	public static void data() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord r = Masic.build("plancode@insure");
		for (String[] row : new String[][] {{"R", "RiderCommissionAdjustByAge", "ADD1", ""},
				{"R", "CommissionByAge.ADD1", "0130", "050"}, {"R", "CommissionByAge.ADD1", "0199", "030"}}) {
			r.set(' ');
			r.set(row);
			r.insert();
		}
		r.close();
	}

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

	/** An age-adjusted rider takes the rate of the band that holds the insured's issue age. */
	@Test
	public void riderCommissionFollowsIssueAge() {
		assertEquals("030", SMFunction.getRiderComms("ADD1", "25600101", "01", "100", "001", "100", "45", "25600101", "E20"));
	}
}
