package utility.printtax;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Rules60Test {
	/** A plan key padded with blanks still finds its age row: EK, female, 52 is in 0..52. */
	@Test
	public void paddedPlanKeyFindsAgeRow() throws Exception {
		assertTrue(Rules60.checkRangAgeFollowPlan("EK ", "F", "52", "0"));
	}
}
