/*
 * Writes a schema for an isam file history keyed on salesID, statusDate and seq, inserts four
 * rows, and selects through SelectorOneTable with a two-field key. Only the two rows of S1 on
 * 25600101 match, and the test expects them in key order: A (seq 01) before B (seq 02), although B
 * was inserted first.
 */
package rte.bl.dataaccess.selector;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

import rte.bl.dataaccess.search.ByKey;
import rte.bl.dataaccess.search.Where;

import utility.cfile.XTempList;

public class SelectorOneTableTest {
	@Test
	public void selectsRowsHoldingEveryValue() throws Exception {
		File dir = Files.createTempDirectory("masic").toFile();
		System.setProperty("masic.dir", dir.getPath());
		Files.write(new File(dir, "sales.sch").toPath(), ("@history isam\n/data/history\n(salesID statusDate seq)\n"
				+ "salesID text 10\nstatusDate text 8\nseq text 2\nstatus text 1\n").getBytes());
		Mrecord f = Masic.build("history@sales");
		// Each row is salesID, statusDate, seq, status in field order; of the four, one differs in
		// date and one in sales ID, which leaves two matches.
		for (String row : new String[] {"S1,25600101,02,B", "S1,25600101,01,A", "S1,25600201,01,C", "S2,25600101,01,D"}) {
			f.set(row.split(","));
			f.insert();
		}
		f.close();
		ByKey key = new ByKey("salesID", "S1");
		key.addKey("statusDate", "25600101");
		XTempList rows = new SelectorOneTable("history", "sales", new Where(key)).select();
		assertEquals(2, rows.recordSize());
		rows.first();
		assertEquals("A", rows.get("status"));
		rows.next();
		assertEquals("B", rows.get("status"));
	}
}
