/*
 * Checks that getDetailCount gives zero for a claim with no detail rows in the temp file.
 */
package utility.underwrite.tempfile;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TmpHclaimDetTest {
	@Test
	public void aClaimWithoutDetailRowsCountsNoLines() {
		TmpHclaimDet claim = new TmpHclaimDet();
		claim.set("policyNo", "12345678");
		claim.set("claimID", "C000000001");
		claim.set("fileName", "HCL1");
		// The count is read from the file that tempfile returns, which holds no detail row for
		// this claim.
		assertEquals(0, TmpHclaimDet.getDetailCount(TmpHclaimDet.tempfile(), claim));
	}
}
