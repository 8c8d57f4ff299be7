/*
 * Opens the receiver screen for claim 51A11150 and selects the second policy. It checks that the
 * receiver table, the first-name field and the next sequence number follow that policy.
 */
package utility.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

public class DetailReceiverClaimTest {
	@Test
	public void pickingAnotherPolicyShowsOnlyItsReceiversAndNumbersTheNextOneFromThem() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		DetailReceiverClaim screen = new DetailReceiverClaim("D", "O", "18", "51A11150");
		try {
			assertEquals(2, screen.tbReceiver.getRowCount());
			// Selecting row 1 must refill tbReceiver with that policy's single receiver.
			screen.tbPolicy.setRowSelectionInterval(1, 1);
			assertEquals(1, screen.tbReceiver.getRowCount());
			assertTrue(((String) screen.tbReceiver.getCell(0, 1)).contains("Somsak"));
			assertEquals("Somsak", screen.tfFirstName.getText());
			screen.rbWait.doClick();
			screen.setReceiverBox(true, true);
			// "2" shows the next number is counted from the selected policy's receivers only.
			assertEquals("2", screen.nfSeqNo.getText());
		} finally {
			// Disposed in finally so the window goes even when an assertion fails.
			screen.dispose();
		}
	}
}
