/*
 * Checks when acceptBMI accepts an applicant and what getWeightBMI reports after a call, for
 * adults, children, PA plans and a zero height.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NewBMITest {
	@Test
	public void adultWithinLimitsIsAccepted() {
		assertTrue(NewBMI.acceptBMI("M", "25300101", "25660101", "170", "65", "O"));
		// The weight is 65 kg and the height 1.70 m, so 65 / 2.89 = 22.49, printed with two
		// decimals.
		assertEquals("22.49", NewBMI.getWeightBMI());
	}

	@Test
	public void overweightAdultIsRefusedForOrdinaryButNotForPA() {
		assertFalse(NewBMI.acceptBMI("M", "25300101", "25660101", "170", "100", "O"));
		// The same 100 kg applicant, about 34.6 by the same formula, is accepted once the "P" type
		// and its extra argument are given.
		assertTrue(NewBMI.acceptBMI("M", "25300101", "25660101", "170", "100", "P", "001"));
	}

	@Test
	public void childIsNotChecked() {
		// The birth date and check date are under six years apart, so even 60 kg at 120 cm is
		// accepted.
		assertTrue(NewBMI.acceptBMI("F", "25600601", "25660101", "120", "60", "O"));
	}

	@Test
	public void missingHeightIsRefused() {
		assertFalse(NewBMI.acceptBMI("F", "25300101", "25660101", "0", "60", "O"));
	}
}
