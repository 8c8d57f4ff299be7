package claim.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import layout.claim.claim.Rtmpreceipt;

import manit.Mframe;

import utility.cfile.TempMasic;

public class ShowReceipt1Test {
	@Test
	public void receiptTabListsTheNewestReceiptFirstAndMarksALatePayment() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Rtmpreceipt rcp = new Rtmpreceipt();
		ShowReceipt1 dialog = new ShowReceipt1(new Mframe());
		dialog.rcpTmpFile = new TempMasic(rcp.fieldName(), rcp.fieldType(), rcp.fieldLength(), rcp.fieldNumberScale(), rcp.keyField());
		dialog.rcpTmpFile.buildTemp(InputSectionAndConsider.getAppServerName());
		for (String[] r : new String[][] {{"256701", "A1", "25670105"}, {"256702", "A2", "25670520"}}) {
			rcp.initRecord();
			rcp.set("payPeriod", r[0]);
			rcp.set("rpNo", r[1]);
			rcp.set("payDate", r[2]);
			rcp.set("mode", "1");
			rcp.set("moneyOk", "Y");
			dialog.rcpTmpFile.insert(rcp);
		}
		assertTrue(dialog.showData("I", "25600105", "01"));
		assertEquals(2, dialog.tbReceipt.getRowCount());
		assertEquals("A2", ((String) dialog.tbReceipt.getCell(0, 2)).trim());
		assertEquals("", dialog.tbReceipt.getCell(1, 9));
		assertTrue(((String) dialog.tbReceipt.getCell(0, 9)).length() > 0);
	}
}
