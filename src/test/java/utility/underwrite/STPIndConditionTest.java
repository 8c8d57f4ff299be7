/*
 * Checks that checkHIV adds each HIV error to the person the result belongs to.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Vector;

import org.junit.Test;

public class STPIndConditionTest {
	@Test
	public void hivResultsGoToThePersonOfTheirRelation() throws Exception {
		STPIndCondition c = new STPIndCondition();
		c.A = CheckConditionTest.parentHivPositive();
		// vError is set by hand because checkHIV is called here without startCheck.
		c.vError = new Vector<String[]>();
		c.checkHIV(false);
		ArrayList<String> codes = new ArrayList<>();
		for (String[] e : c.vError)
			codes.add(e[0]);
		// The order is part of the check: the parent's positive result comes first, then the
		// insured's required test.
		assertEquals("[HIV_POSITIVE_PARENT, HIV_REQUIRED_INSURED]", codes.toString());
	}
}
