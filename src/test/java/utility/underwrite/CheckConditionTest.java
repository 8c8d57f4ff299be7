package utility.underwrite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckConditionTest {
	@Test
	public void inConsultAnEndingErrorDropsTheLaterOnes() {
		CheckCondition consult = new CheckCondition(true), check = new CheckCondition();
		for (CheckCondition c : new CheckCondition[] {consult, check}) {
			c.insertError("OCC12ONLY");
			c.insertError("SAME_IDCARD");
			assertTrue(c.haveThisError(MessageID.OCC12ONLY));
		}
		assertFalse(consult.haveThisError(MessageID.SAME_IDCARD));
		assertTrue(check.haveThisError(MessageID.SAME_IDCARD));
	}
}
