/*
 * Writes schema files for two tables into a temporary Masic directory and fills the tambon table
 * once for the class. It then checks three lookups: a key prefix returns every matching row in key
 * order, a missing morgcode gives null, and a table whose schema was never written makes the call
 * throw.
 */
package common.datarequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.XTempList;

public class TableDataTest {
	@BeforeClass
	public static void tables() throws Exception {
		File dir = Files.createTempDirectory("masic").toFile();
		System.setProperty("masic.dir", dir.getPath());
		// The schema text names the table, puts its key field in parentheses and lists its fields
		// with types and widths.
		Files.write(new File(dir, "address.sch").toPath(), ("@tambon isam\n/data/tambon\n(tambon)\n"
				+ "tambon text 6\namphur text 4\n").getBytes());
		Files.write(new File(dir, "accounttable.sch").toPath(), ("@morgcode isam\n/data/morgcode\n(orgcode)\n"
				+ "orgcode text 4\nneworgcode text 6\n").getBytes());
		Mrecord f = Masic.build("tambon@address");
		for (String row : new String[] {"100201,1002", "100101,1001", "100102,1001"}) {
			f.set(row.split(","));
			f.insert();
		}
		f.close();
		// The morgcode table is built but left empty, so any lookup in it misses.
		Masic.build("morgcode@accounttable").close();
	}

	@Test
	public void keyPrefixGivesEveryRowStartingWithIt() throws Exception {
		XTempList one = new AddressData().getTambonById("100102");
		assertEquals(1, one.recordSize());
		one.first();
		assertEquals("1001", one.get("amphur"));
		// Prefix 1001 matches 100101 and 100102 but not 100201. 100101 comes first although 100201
		// was inserted before it.
		XTempList amphur = new AddressData().getTambonById("1001");
		assertEquals(2, amphur.recordSize());
		amphur.first();
		assertEquals("100101", amphur.get("tambon"));
	}

	@Test
	public void missingRowGivesNull() throws Exception {
		assertNull(AccounttableData.getInstance().equalsMorgcode("1234", null));
	}

	@Test(expected = Exception.class)
	public void tableWithoutFileThrows() throws Exception {
		new HeadtableData().getRepaidupByInsuredAge("35", "10");
	}
}
