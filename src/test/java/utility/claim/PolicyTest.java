/*
 * Registers plan code UEA as kind P with name UL in a temporary plancode file. It then checks the
 * expire date findExpireDate gives for a yearly UL policy.
 */
package utility.claim;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.Masic;

import underwrite.postunderwrite.DeskData;

public class PolicyTest {
	@BeforeClass
	public static void plans() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		// The plancode file must exist before DeskData adds the UEA row to it.
		Masic.build("plancode@insure").close();
		DeskData.add("plancode@insure", "kind", "P", "name", "UL", "code", "UEA");
	}

	/**
	 * The expected 25630202 lies past the next due date of 25630101, which matches the test name:
	 * cover runs until the grace after the paid period ends.
	 */
	@Test
	public void aYearlyULPolicyIsCoveredUntilTheGraceOfItsPaidPeriodEnds() {
		// effective 1 Jan 2560, paid through year 3: the next due date is 1 Jan 2563
		assertEquals("25630202", Policy.findExpireDate("D", "O", "UEA", "1", "35", "25600101", "A", "00000000", " ", "00000000",
				"0301", "00000000", "00000000", "00000000", "00000000", "25250101"));
	}
}
