/*
 * Builds one linked province, amphur and tambon record in a fresh masic.dir and runs two
 * AddressCode lookups. It then reopens each file with Masic.openx and expects lastError 0 from
 * every one.
 */
package utility.address;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class AddressCodeTest {
	@Test
	public void lookupsCloseTheFilesTheyOpen() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		// Each entry gives the file name, its key field and value, then a link field and value:
		// tambon 50011 points to amphur 5001, which points to province 50.
		String[][] rows = {{"province@address", "id", "50", "name", "Chiang Mai"},
				{"amphur@address", "id", "5001", "province", "50"}, {"tambon@address", "id", "50011", "amphur", "5001"}};
		for (String[] row : rows) {
			Mrecord r = Masic.build(row[0]);
			r.set(' ');
			r.set(row[1], row[2]);
			r.set(row[3], row[4]);
			r.insert();
			r.close();
		}
		// To reach "50", tambonToProvince must pass through the amphur record.
		assertEquals("50", AddressCode.tambonToProvince("50011"));
		assertEquals("Chiang Mai", AddressCode.getProvinceName("50").trim());
		for (String[] row : rows) {
			Mrecord r = Masic.openx(row[0]);
			// The file name is the assertion message, so a failure shows which file is still held.
			assertEquals(row[0], 0, r.lastError());
			r.close();
		}
	}
}
