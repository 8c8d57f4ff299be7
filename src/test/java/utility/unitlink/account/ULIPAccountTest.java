/*
 * Checks that reversing a premium posted to the account moves its upac row to xupac and keeps the
 * docDate stamped after posting. The same account() is used for the posting with "I" and for the
 * reversal with "D", so both reach the same upac256701 and xupac256701 files.
 */
package utility.unitlink.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class ULIPAccountTest {
	private static ULIPAccount account() throws Exception {
		// The second argument 256701 is the period that the upac and xupac file names carry.
		return new ULIPAccount("I", "256701", "SC", "R0001", "REF1", "020101", "UL01", "1", "0", "0");
	}

	@Test
	public void reversingAPostedPremiumMovesItToXupac() throws Exception {
		// Each run gets its own empty folder, so the first upac row is the one just posted.
		System.setProperty("masic.dir", Files.createTempDirectory("upac").toString());
		account().premiumToAccount("I", "00000001", "1500", "RP", "001", "25670115", "001");
		Mrecord upac = Masic.opens("upac256701@glaccount");
		assertTrue(upac.first());
		// The amount is stored with leading zeros; removing them leaves 1500.00.
		assertEquals("1500.00", upac.get("amount").trim().replaceFirst("^0+", ""));
		// the ledger posting stamps docDate
		upac.set("docDate", "25670131");
		assertTrue(upac.update());
		upac.close();

		// The reversal uses the same document number, amount and dates as the posting it undoes.
		account().premiumToAccount("D", "00000001", "1500", "RP", "001", "25670115", "001");
		upac = Masic.opens("upac256701@glaccount");
		// The upac row is gone after the reversal.
		assertFalse(upac.first());
		upac.close();
		Mrecord xupac = Masic.opens("xupac256701@glaccount");
		assertTrue(xupac.first());
		// The row in xupac keeps the docDate stamped before the reversal.
		assertEquals("25670131", xupac.get("docDate"));
		xupac.close();
	}
}
