/*
 * Runs the file tools in sequence over one temporary schema. Build creates stock67 and two rows go
 * in. CopyFile copies it to stock68, ExpandFile moves those rows into the wider stockwide layout,
 * and ClearFile empties stock67. A second test checks that XTempList2 finds a field whose name
 * starts with a capital.
 */
package utility.cfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class CFileToolsTest {
	@Test
	public void buildCopyExpandAndClear() throws Exception {
		File dir = Files.createTempDirectory("cfile").toFile();
		System.setProperty("masic.dir", dir.getPath());
		Files.write(new File(dir, "cftools.sch").toPath(), ("@stockyy isam\n/data/stock\n(itemNo)\nitemNo text 4\nqty number 5\n"
				+ "@stockwide isam\n/data/stockwide\n(itemNo)\nitemNo text 4\nname text 8\nqty number 7\n").getBytes());
		// stock67 matches the stockyy layout.
		Build.main(new String[] {"cftools", "stock67"});
		Mrecord f = Masic.opens("stock67@cftools");
		f.set(new String[] {"0002", "5"});
		assertTrue(f.insert());
		// Inserted after 0002, so first() below returning 0001 shows the rows are read in itemNo
		// key order, not insert order.
		f.set(new String[] {"0001", "12"});
		assertTrue(f.insert());
		f.close();
		CopyFile.main(new String[] {"stock67@cftools", "stock68@cftools"});
		Build.main(new String[] {"stockwide@cftools"});
		ExpandFile.main(new String[] {"stock68@cftools", "stockwide@cftools"});
		ClearFile.main(new String[] {"stock67@cftools"});
		Mrecord w = Masic.opens("stockwide@cftools");
		assertEquals(2, w.fileSize());
		assertTrue(w.first());
		assertEquals("0001", w.get("itemNo"));
		// qty is number 5 in stockyy and number 7 in stockwide, so 12 reads back padded to seven
		// digits.
		assertEquals("0000012", w.get("qty"));
		// stock67 is cleared only after CopyFile has copied it, so stockwide keeps both rows while
		// the source reads zero.
		assertEquals(0, Masic.opens("stock67@cftools").fileSize());
	}

	@Test
	public void upperCaseFieldNameIsFoundInXTempList2() {
		XTempList2 t = new XTempList2(new String[] {"PolicyNo"}, new int[] {8});
		t.set("PolicyNo", "A1");
		assertEquals("A1", t.get("PolicyNo"));
	}
}
