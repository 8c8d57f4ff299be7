package utility.personnel.support;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import org.junit.Test;

public class CreateExcelTest {
	/** A header of three columns with no body rows is still written. */
	@Test
	public void headerWithoutBodyIsWritten() throws Exception {
		File f = File.createTempFile("createexcel", ".xls");
		f.delete();
		Vector head = new Vector();
		head.add(new String[] { "a", "b", "c" });
		new CreateExcel(head, new Vector(), f.getPath());
		assertTrue(f.length() > 0);
	}
}
