/*
 * Builds the prenamecode table with Prename.main and stores two invalid prenames with changeTo
 * 000000: the last monk title alone, and that title after the first education title. It then runs
 * Invalid1.main and checks the code written into each row.
 */
package utility.prename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import utility.cfile.CFile;

public class Invalid1Test {
	@Test
	public void fillsTheCodeOfAFullOrShortPrename() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("prename").toString());
		CFile.build("commontable", "prenamecode");
		// adds the last monk title alone (000001), with three royal titles, then each with education
		Prename.main(new String[] {"commontable"});
		CFile.build("rfinvalid", "invalidprename");
		// Column 1 of the last monk row is the title text used as the key of the invalid rows.
		String monk = Prename.monk[Prename.monk.length - 1][1];
		Mrecord inv = CFile.opens("rfinvalid", "invalidprename");
		inv.set(new String[] {monk, "000000"});
		CFile.insert(inv);
		inv.set(new String[] {Prename.education[0][2] + monk, "000000"});
		CFile.insert(inv);
		Invalid1.main(new String[0]);
		Mrecord r = Masic.opens("invalidprename@rfinvalid");
		// The codes follow the order of the comment above: the monk title alone is 000001, the
		// three royal titles 000002 to 000004, so its first education form is 000005.
		assertTrue(r.equal(monk));
		assertEquals("000001", r.get("changeTo"));
		assertTrue(r.equal(Prename.education[0][2] + monk));
		assertEquals("000005", r.get("changeTo"));
	}
}
