/*
 * Checks joinRecord over two rows: smLife totals 150000, the atHQ flag set only on b survives, and
 * snDate keeps the earlier 25550101.
 */
package layout.underwrite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IhistoryTest {
	@Test
	public void joinAddsTotalsAndKeepsFlagsAndEarliestSerialDate() {
		Ihistory a = new Ihistory(false, 'O', 'I');
		a.set("smLife", "100000");
		a.set("snDate", "25600101");
		Ihistory b = new Ihistory(false, 'O', 'I');
		b.set("smLife", "50000");
		b.set("atHQ", "Y");
		b.set("snDate", "25550101");
		Ihistory all = new Ihistory(false, 'O', 'I');
		all.joinRecord(a);
		all.joinRecord(b);
		assertEquals(150000, Integer.parseInt(all.get("smLife").trim()));
		assertEquals("Y", all.get("atHQ"));
		assertEquals("25550101", all.get("snDate"));
	}
}
