/*
 * Calls single checks of ValidateYesFileCF and expects each failing value to give a message led by
 * the name of the checked item.
 */
package utility.adc;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ValidateYesFileCFTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The empty file means the constructor has no rows to validate, which leaves the checks free
	 * to be called directly.
	 */
	private ValidateYesFileCF validator() throws Exception
	{
		// No rows to check: the checks below are called one by one.
		return new ValidateYesFileCF("917", tmp.newFile("empty.txt").getPath());
	}

	@Test
	public void blankGenderOnAWomenOnlyPlanIsReported() throws Exception
	{
		assertTrue(validator().checkGender("", "PT01").startsWith("gender"));
	}

	@Test
	public void healthInfoOfSeparatorsOnlyIsReported() throws Exception
	{
		// A value made only of # separators holds no health entries, so the check must report it.
		assertTrue(validator().checkHealthInfo("###", "N", "1").startsWith("HealthInfo"));
	}
}
