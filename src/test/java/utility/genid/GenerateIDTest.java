package utility.genid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import utility.cfile.CFile;

public class GenerateIDTest {
	@Test
	public void newCitizenGetsPersonAndNameWithReformattedPrename() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("genid").toString());
		CFile.build("mstperson", "person");
		CFile.build("mstname", "name");
		CFile.build("rfinvalid", "invalidprename");
		CFile.build("commontable", "prenamecode");
		Mrecord person = Masic.opens("person@mstperson");
		person.set(new String[] {"0000000007", "1", "3100500123456", "25100101", "F"});
		assertTrue(person.insert());
		Mrecord old = Masic.opens("name@mstname");
		old.set(new String[] {"0000000041", "0000000007", "003", "Malee", "Dee"});
		assertTrue(old.insert());
		Mrecord inv = Masic.opens("invalidprename@rfinvalid");
		inv.set(new String[] {"Mister", "000123"});
		assertTrue(inv.insert());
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
}
