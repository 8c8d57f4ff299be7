/*
 * Checks that PrintVoucher pages a 13-line voucher printed in 2 copies, and that it formats a
 * yyyymmdd date as dd/mm/yyyy.
 */
package braaccount;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class PrintVoucherTest {
	/** Twelve lines fit a page; the whole voucher repeats for each copy. */
	@Test
	public void linesRunOnOverPagesForEachCopy() {
		Vector lines = new Vector();
		for (int i = 1; i <= 13; i++)
			lines.add(new String[] { "001", "25680115", "000123", "" + i, "5604.01", "100.00", i == 1 ? "D" : "C", "001", "001" });
		String[] header = { "001", "25680115", "000123", "", "", "USER1", "Rider Bonus", "", "", "Y", "Q", "", "" };
		PrintVoucher v = new PrintVoucher(header, lines, 2);
		v.printData();
		// 13 lines need 2 pages of 12, and 2 copies double that to 4.
		assertEquals(4, v.getPageCount());
		assertEquals("15/01/2568", PrintVoucher.date("25680115"));
	}
}
