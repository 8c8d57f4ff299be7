/*
 * Drives the ShowReceipt1 dialog against receipt and rider files laid out as the server leaves
 * them, then presses its premium-holiday button. Two receipts are written, and the rider text of
 * each is split over rows of at most 108 characters. System properties point the dialog at these
 * files. The test checks row order, the late-payment column, the rider grid for each selected row,
 * and the holiday list the button opens.
 */
package claim.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.nio.file.Files;

import javax.swing.JLabel;
import javax.swing.Timer;

import org.junit.Test;

import layout.claim.claim.Rtmpreceipt;
import layout.claim.claim.Rtmprprider;

import manit.Masic;
import manit.Mframe;
import manit.Mrecord;

public class ShowReceipt1Test {
	@Test
	public void receiptsOfTheServerFilesShowNewestFirstMarkALatePaymentAndFillTheRiders() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord rcp = ShowReceiptTest.serverFile("rcp2@tmpclaim", new Rtmpreceipt(), "payPeriod", "rpNo");
		for (String[] r : new String[][] {{"256701", "A1", "25670105"}, {"256702", "A2", "25670520"}}) {
			rcp.set(' ');
			rcp.set("payPeriod", r[0]);
			rcp.set("rpNo", r[1]);
			rcp.set("payDate", r[2]);
			rcp.set("mode", "1");
			for (String f : new String[] {"premium", "extraPrem", "discount"})
				rcp.set(f, "0");
			rcp.set("moneyOk", "Y");
			rcp.insert();
		}
		rcp.close();
		Mrecord rid = ShowReceiptTest.serverFile("rid2@tmpclaim", new Rtmprprider(), "rpNo");
		rid.set("rpNo", "A2");
		// This A2 text starts with a 15-character life group before AB1, so AB1 is expected in
		// cell 1 here, not cell 0 as in ShowReceiptTest.
		rid.set("riderText", "000001000000000AB1000000100000050");
		rid.insert();
		// receipt A1 has 14 rider groups (the life group first), more than the grid's 13 cells
		StringBuilder text = new StringBuilder("000000000000000");
		for (int k = 1; k < 14; k++)
			text.append(String.format("R%02d%09d000000", k, k * 100));
		// The text is 15 + 13 × 18 = 249 characters and goes in as rows of 108, 108 and 33 under
		// one rpNo. The dialog has to rejoin them in order to find R12.
		for (int at = 0; at < text.length(); at += 108) {
			rid.set("rpNo", "A1");
			rid.set("riderText", text.substring(at, Math.min(at + 108, text.length())));
			rid.insert();
		}
		rid.close();
		System.setProperty("test.receiptFile", "rcp2@tmpclaim");
		System.setProperty("test.riderFile", "rid2@tmpclaim");

		ShowReceipt1 dialog = new ShowReceipt1(new Mframe());
		assertTrue(dialog.searchReceipt("I", "12345678", "25600105", "25660101", "01"));
		assertEquals(2, dialog.tbReceipt.getRowCount());
		assertEquals("A2", ((String) dialog.tbReceipt.getCell(0, 2)).trim());
		// Row 1 is A1, paid 25670105 for period 256701, and shows nothing here. Row 0 is A2, paid
		// 25670520 for period 256702, and carries a mark.
		assertEquals("", dialog.tbReceipt.getCell(1, 9));
		assertTrue(((String) dialog.tbReceipt.getCell(0, 9)).length() > 0);
		dialog.tbReceipt.setRowSelectionInterval(0, 0);
		dialog.showRpRider();
		assertEquals("AB1", ((JLabel) dialog.lbRider[1]).getText());
		dialog.tbReceipt.setRowSelectionInterval(1, 1);
		dialog.showRpRider();
		// The life group takes cell 0 and R01 to R12 fill cells 1 to 12, so R13 gets no cell.
		assertEquals("R12", ((JLabel) dialog.lbRider[12]).getText());

		// the holiday button lists the holidays of the policy shown (its modal list is closed once seen)
		Mrecord h = Masic.build("ulpremiumholiday@universal");
		// Values go in field order: policy, start date, end date, new effective date and status.
		h.set(new String[] {"12345678", "25680115", "25680915", "00000000", "H"});
		h.insert();
		h.close();
		ShowULPremiumHoliday[] shown = new ShowULPremiumHoliday[1];
		// The button opens a modal list, so doClick blocks until the list closes. This timer runs
		// every 100 ms on the event thread, keeps the showing list for the assertion and disposes
		// it, so the click can return.
		Timer close = new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof ShowULPremiumHoliday && w.isShowing()) {
					shown[0] = (ShowULPremiumHoliday) w;
					w.dispose();
				}
		});
		close.start();
		dialog.btULHoliday.doClick();
		close.stop();
		assertEquals("15/01/2568", shown[0].tb.getCell(0, 1));
	}
}
