/*
 * Uses SearchRemark with no fixture of its own. A search for remarks starting with M should fill
 * three rows, and selecting the second row should give code 10. The static noScanPay check should
 * accept 36 and 74 but reject 30.
 */
package utility.claim.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import manit.Mframe;

import utility.claim.CM;

public class SearchRemarkTest {
	@Test
	public void searchListsTheRemarksStartingWithTheTextAndGivesTheSelectedCode() {
		SearchRemark dialog = new SearchRemark(new Mframe());
		CM.clearsTableRecord(dialog.tbDetail);
		dialog.showDetail("M");
		assertEquals(3, dialog.tbDetail.getRowCount());
		dialog.tbDetail.setRowSelectionInterval(1, 1);
		assertEquals("10", dialog.getCode());
	}

	@Test
	public void chequeAndFaxRemarksNeedNoScanButACashRemarkDoes() {
		assertTrue(SearchRemark.noScanPay("36"));
		assertTrue(SearchRemark.noScanPay("74"));
		assertFalse(SearchRemark.noScanPay("30"));
	}
}
