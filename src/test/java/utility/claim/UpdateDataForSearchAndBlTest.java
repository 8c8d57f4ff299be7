/*
 * Tests how UpdateDataForSearchAndBl keeps the claim queue in step with claim orders. It uses
 * masic files written once for the whole class in a fresh temporary folder: one section row, three
 * claim orders (two with a reference, one with it blank) and one queue row under the second
 * reference. Each test works on its own claim order and reads the queue back by reference through
 * SelectQueueAndPropose.
 */
package utility.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import manit.rte.UserInfo;

import rte.bl.claim.datarequest.internal.SelectQueueAndPropose;

import utility.cfile.XTempList;

public class UpdateDataForSearchAndBlTest {
	@BeforeClass
	public static void files() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toFile().getPath());
		// Every build below depends on masic.dir being set first, and a failed insert stops the
		// setup through assertTrue.
		write("section@claimtable", new String[] {"91", "Claim office 91", "4", "001", ""});
		write("claim@cclaim", new String[] {"91", "000123", "25600115", "R0000123"}, new String[] {"91", "000124", "25600116", "R0000124"},
				new String[] {"91", "000125", "25600116", ""});
		write("queue@cclaim", new String[] {"0000999", "1", "2", "02", "00000000", "R0000124", "25600110"});
	}

	static void write(String file, String[]... rows) {
		Mrecord f = Masic.build(file);
		for (String[] row : rows) {
			f.set(' ');
			f.set(row);
			assertTrue(f.insert());
		}
		f.close();
	}

	@Test
	public void theReferenceOfAClaimOrderIsQueuedOnce() throws Exception {
		UpdateDataForSearchAndBl u = new UpdateDataForSearchAndBl();
		assertTrue(u.insertQueueFile("91", "000123", "A", "0000000", "0000456", "25600117", null));
		// The second insert for the same claim order carries another consider ID. The single row
		// holding 0000456 shows that the first entry is kept and the later one is not added.
		u.insertQueueFile("91", "000123", "A", "0000000", "0000777", "25600117", null);
		XTempList q = new SelectQueueAndPropose().getQueueDataByKey1("R0000123");
		assertEquals(1, q.recordSize());
		q.first();
		assertEquals("0000456", q.get("considerID"));
		assertEquals("03", q.get("jobCode"));
		assertEquals("25600117", q.get("receiveDate"));
	}

	@Test
	public void theQueueOfAReversedClaimOrderIsDeleted() throws Exception {
		assertTrue(new UpdateDataForSearchAndBl().deleteQueueFile("91", "000124", null));
		assertEquals(0, new SelectQueueAndPropose().getQueueDataByKey1("R0000124").recordSize());
	}

	@Test
	public void aClaimOrderWithoutReferenceIsNeitherQueuedNorDeleted() throws Exception {
		UpdateDataForSearchAndBl u = new UpdateDataForSearchAndBl();
		// Claim order 000125 has a blank reference, so both calls are expected to return false.
		assertFalse(u.insertQueueFile("91", "000125", "A", "0000000", "0000456", "25600117", null));
		assertFalse(u.deleteQueueFile("91", "000125", null));
	}
}
