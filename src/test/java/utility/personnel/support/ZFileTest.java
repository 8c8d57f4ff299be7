package utility.personnel.support;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

public class ZFileTest {
	/** A row that cannot be written (its folder is missing) is reported as not written. */
	@Test
	public void missingFolderIsNotReportedAsWritten() throws Exception {
		Vector v = new Vector();
		v.add(new String[] { "a", "b" });
		File f = new File(Files.createTempDirectory("zfile").toFile(), "missing/out.txt");
		assertFalse(ZFile.writeFile(v, f.getPath()));
	}
}
