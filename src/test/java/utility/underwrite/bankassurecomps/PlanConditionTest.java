/*
 * Checks that loan plan ML42 counts as pay-premium-only with no product record on file.
 */
package utility.underwrite.bankassurecomps;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

public class PlanConditionTest {
	@Test
	public void listedLoanPlanWithoutProductRecordIsPayPremOnly() throws Exception {
		// The folder is new and empty, so the result cannot come from a product record.
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		assertTrue(PlanCondition.isPlanPayPremOnly("ML42"));
	}
}
