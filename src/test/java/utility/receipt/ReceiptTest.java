/*
 * Feeds Receipt.getMSRP a fixed reply through RteGetMasterReceipt.reply and checks how it groups
 * it.
 */
package utility.receipt;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import manit.Record;
import rte.bl.receipt.RteGetMasterReceipt;

public class ReceiptTest {
	/** With job flag 'O' every group of master, sales and RP in the reply is its own vector. */
	@Test
	public void oldReceiptReplyWithTwoGroupsGivesBoth() throws Exception {
		// Each RP is 60 bytes, the number padded with blanks, and it comes back as the rpNo field
		// of a Record.
		byte[] rp1 = String.format("%-60s", "000000000001").getBytes(), rp2 = String.format("%-60s", "000000000002").getBytes();
		// The reply is the flat run M1, S1, rp1, M2, S2, rp2 plus an empty vector. Element 0 of
		// the result is the list of groups, each holding master, sales and RP.
		RteGetMasterReceipt.reply = new Vector(Arrays.asList(new Vector(Arrays.asList("M1", "S1", rp1, "M2", "S2", rp2)), new Vector()));
		Vector groups = (Vector) new Receipt().getMSRP("P", "key", null, null, "O").elementAt(0);
		assertEquals(2, groups.size());
		Vector second = (Vector) groups.elementAt(1);
		assertEquals("M2", second.elementAt(0));
		assertEquals("S2", second.elementAt(1));
		assertEquals("000000000002", ((Record) second.elementAt(2)).get("rpNo"));
	}
}
