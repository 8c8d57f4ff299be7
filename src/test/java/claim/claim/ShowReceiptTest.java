/*
 * Builds a receipt file and a rider file in the claim client's layout and points ShowReceipt at
 * them through the test.receiptFile and test.riderFile properties. It checks that the later
 * receipt is listed first and that selecting a row fills the rider labels from that receipt's
 * rider rows. serverFile is also used by ShowReceipt1Test.
 */
package claim.claim;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import javax.swing.JLabel;

import org.junit.Test;

import layout.claim.claim.Rtmpreceipt;
import layout.claim.claim.Rtmprprider;

import manit.Masic;
import manit.MasicSpec;
import manit.Mframe;
import manit.Mrecord;

import utility.claim.ClaimRecord;

public class ShowReceiptTest {
	@Test
	public void receiptsOfThePolicyShowNewestFirstAndTheSelectedOneShowsItsRiders() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord rcp = serverFile("rcp1@tmpclaim", new Rtmpreceipt(), "payPeriod", "rpNo");
		for (String[] r : new String[][] {{"256701", "A1"}, {"256702", "A2"}}) {
			rcp.set(' ');
			rcp.set("payPeriod", r[0]);
			rcp.set("rpNo", r[1]);
			// payDate is the period plus day 05; 256701 gives 25670105.
			rcp.set("payDate", r[0] + "05");
			rcp.set("mode", "1");
			rcp.set("premium", "1000.00");
			rcp.set("extraPrem", "0");
			rcp.set("discount", "0");
			rcp.set("moneyOk", "Y");
			rcp.insert();
		}
		rcp.close();
		Mrecord rid = serverFile("rid1@tmpclaim", new Rtmprprider(), "rpNo");
		rid.set("rpNo", "A2");
		// This text has no leading life group, so AB1 is expected in the first label.
		rid.set("riderText", "AB1000000100000050");
		rid.insert();
		// receipt A1 has 14 rider groups (the life group first), more than the grid's 13 cells
		StringBuilder text = new StringBuilder("000000000000000");
		for (int k = 1; k < 14; k++)
			text.append(String.format("R%02d%09d000000", k, k * 100));
		// The 249 characters of A1's text go in as rows of 108, 108 and 33 under the same rpNo.
		for (int at = 0; at < text.length(); at += 108) {
			rid.set("rpNo", "A1");
			rid.set("riderText", text.substring(at, Math.min(at + 108, text.length())));
			rid.insert();
		}
		rid.close();
		System.setProperty("test.receiptFile", "rcp1@tmpclaim");
		System.setProperty("test.riderFile", "rid1@tmpclaim");

		ShowReceipt dialog = new ShowReceipt(new Mframe());
		dialog.searchReceipt("I", "12345678", "25600105", "25660101", "01");
		assertEquals(2, dialog.tbReceipt.getRowCount());
		// Row 0 is A2, the later pay period, although A1 was inserted first.
		assertEquals("A2", ((String) dialog.tbReceipt.getCell(0, 2)).trim());
		dialog.tbReceipt.setRowSelectionInterval(0, 0);
		dialog.showRpRider();
		assertEquals("AB1", ((JLabel) dialog.lbRider[0]).getText());
		dialog.tbReceipt.setRowSelectionInterval(1, 1);
		dialog.showRpRider();
		assertEquals("R12", ((JLabel) dialog.lbRider[12]).getText());
	}

	/** A file as the receipt handler leaves it on the server, in the layout of the claim client. */
	static Mrecord serverFile(String name, ClaimRecord layout, String... key) {
		MasicSpec spec = new MasicSpec(layout.layout());
		// One key is added, and each name passed in becomes a segment of it in the order given.
		// For the receipt file that is payPeriod, then rpNo.
		spec.addKey(true, false);
		for (String f : key)
			spec.addSegment(f);
		return Masic.makeTemp(name, spec);
	}
}
