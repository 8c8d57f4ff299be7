/*
 * Checks that an empty plan code gives no cooperative beneficiary rule and an empty first
 * beneficiary.
 */
package utility.underwrite.bankassurecomps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;

import org.junit.Test;

public class CoopConditionTest {
	@Test
	public void emptyPlanCodeHasNoCoopBeneficiary() throws Exception {
		// A fresh temporary masic.dir means no plan records are found.
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		assertFalse(CoopCondition.hasBeneficiaryRule(""));
		assertEquals("", CoopCondition.firstBeneficiary(""));
	}
}
