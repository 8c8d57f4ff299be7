/*
 * Tests GenerateID.getNameID against person and name files built by CFile. Each test calls files()
 * for a fresh folder and one person record, then adds name or reference rows of its own. It passes
 * a citizen ID, prename, first name, last name, birth value and sex, and reads the name file back
 * to see which IDs were reused or created.
 */
package utility.genid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import utility.cfile.CFile;

public class GenerateIDTest {
	/** a new masic folder with the person and name files, the person given on file */
	static void files(String... person) throws Exception {
		// A new folder on every call keeps the two tests from seeing each other's rows.
		System.setProperty("masic.dir", Files.createTempDirectory("genid").toString());
		CFile.build("mstperson", "person");
		CFile.build("mstname", "name");
		Mrecord p = Masic.opens("person@mstperson");
		p.set(person);
		assertTrue(p.insert());
	}

	@Test
	public void newCitizenGetsPersonAndNameWithReformattedPrename() throws Exception {
		files("0000000007", "1", "3100500123456", "25100101", "F");
		CFile.build("rfinvalid", "invalidprename");
		CFile.build("commontable", "prenamecode");
		Mrecord old = Masic.opens("name@mstname");
		old.set(new String[] {"0000000041", "0000000007", "003", "Malee", "Dee"});
		assertTrue(old.insert());
		Mrecord inv = Masic.opens("invalidprename@rfinvalid");
		inv.set(new String[] {"Mister", "000123"});
		assertTrue(inv.insert());
		// The person on file has another citizen ID, so a new person and a new name are expected.
		// The name ID 0000000042 follows the 0000000041 already on file, and the person ID
		// 0000000008 follows 0000000007. Mister is stored as code 000123 from the invalid-prename
		// table.
		String nameID = GenerateID.getNameID(new String[] {"1101700203450", "Mister", "Somchai", "Jaidee", "25000101", "M"});
		assertEquals("0000000042", nameID);
		Mrecord name = Masic.opens("name@mstname");
		assertTrue(name.equal(nameID));
		assertEquals("000123", name.get("preName").trim());
		assertEquals("0000000008", name.get("personID"));
		// the same name (as the file holds it) of the same person is found again, not added
		assertEquals(nameID, GenerateID.getNameID(new String[] {"1101700203450", "Mr.", String.format("%-30s", "Somchai"), String.format("%-30s", "Jaidee"), "25000101", "M"}));
		// an unknown reference that is no citizen ID gets nothing
		assertEquals("0000000000000", GenerateID.getNameID(new String[] {"1234567890123", "Mister", "A", "B", "25000101", "M"}));
	}

	@Test
	public void nameOnFileGivesThePersonsOwnNameID() throws Exception {
		files("0000000100", "1", "3100500123456", "25100101", "F");
		Mrecord name = Masic.opens("name@mstname");
		name.set(new String[] {"0000000500", "0000000100", "003", "Malee", "Dee"});
		assertTrue(name.insert());
		name.set(new String[] {"0000000504", "0000000102", "003", "Suda", "Dee"});
		assertTrue(name.insert());
		// Both names have the surname Dee, but only 0000000500 belongs to the person with the
		// citizen ID passed in.
		assertEquals("0000000500", GenerateID.getNameID(new String[] {"3100500123456", "003", String.format("%-30s", "Malee"), String.format("%-30s", "Dee"), "25100101", "F"}));
	}
}
