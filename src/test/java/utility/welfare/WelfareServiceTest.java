/*
 * Stores one person in person@sales and another in oldperson@sales, each pointing by
 * localAddressID at a row of address@sales, then checks that getRteAddress finds an address for
 * both. The expected text is the stored address without its first two characters: "PP99/1 Silom
 * Road" comes back as "99/1 Silom Road".
 */
package utility.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class WelfareServiceTest {
	/**
	 * Blanks a new record of file, sets fields[i] to values[i] for each i (so the two arrays must
	 * be the same length), and fails the test if the insert is refused.
	 */
	static void write(String file, String[] fields, String[] values) {
		Mrecord f = Masic.build(file);
		f.set(' ');
		for (int i = 0; i < fields.length; i++)
			f.set(fields[i], values[i]);
		assertTrue(f.insert());
		f.close();
	}

	@Test
	public void theAddressOfACurrentOrFormerPerson() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toFile().getPath());
		String[] person = {"salesID", "personID", "localAddressID"}, address = {"addressID", "address"};
		write("person@sales", person, new String[] {"0000000011", "P000000001", "A00000000001"});
		write("oldperson@sales", person, new String[] {"0000000007", "P000000002", "A00000000002"});
		Mrecord f = Masic.build("address@sales");
		for (String[] a : new String[][] {{"A00000000001", "PP99/1 Silom Road"}, {"A00000000002", "PP12 Moo 3 Ban Rai"}}) {
			f.set(' ');
			f.set(address[0], a[0]);
			f.set(address[1], a[1]);
			assertTrue(f.insert());
		}
		f.close();
		assertEquals("99/1 Silom Road", WelfareService.getRteAddress("P000000001")[0].trim());
		assertEquals("12 Moo 3 Ban Rai", WelfareService.getRteAddress("P000000002")[0].trim());
	}
}
