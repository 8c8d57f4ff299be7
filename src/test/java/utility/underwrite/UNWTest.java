/*
 * Checks several UNW helpers: whole-multiple sums, history types, certificate status mapping,
 * impairment codes and process text and visibility.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UNWTest {
	@Test
	public void riderSumMustBeWholeMultipleOfLifeSum() {
		// 300000 divides evenly by 100000, while 250000 leaves 50000.
		assertTrue(UNW.modToZero("300000", "100000"));
		assertFalse(UNW.modToZero("250000", "100000"));
		// A zero life sum gives false instead of failing on the division.
		assertFalse(UNW.modToZero("100000", "0"));
	}

	@Test
	public void insuredHistoryTypes() {
		assertTrue(UNW.hisTypeOK("I", "O"));
		assertFalse(UNW.hisTypeOK("I", "B"));
		assertTrue(UNW.insuredAsGuardian('G'));
	}

	@Test
	public void certificateStatusBecomesPolicyStatus() {
		// T becomes B, V becomes X and C becomes "*"; a status with no mapping, such as A, is
		// returned as it is.
		assertEquals("B", UNW.convertCertStatus("T"));
		assertEquals("X", UNW.convertCertStatus("V"));
		assertEquals("*", UNW.convertCertStatus("C"));
		assertEquals("A", UNW.convertCertStatus("A"));
	}

	@Test
	public void nonNumericImpairmentKeyIsMainContract() {
		// A non-numeric key maps to "00"; a digit is padded to two places.
		assertEquals("00", UNW.whichImpCode("L"));
		assertEquals("03", UNW.whichImpCode("3"));
	}

	@Test
	public void processTextAndVisibility() {
		assertEquals(ProcessText.INFORM, UNW.processDesc(ProcessID.INFORM));
		// PROPOSE_SUPERVISOR is hidden while INFORM is shown.
		assertFalse(UNW.showProcess(ProcessID.PROPOSE_SUPERVISOR));
		assertTrue(UNW.showProcess(ProcessID.INFORM));
	}
}
