/*
 * Checks that the report DrawReportConfirmationCall saves cannot be written by other users. The
 * test creates the template workbook at the fixed path when it is absent and removes it
 * afterwards.
 */
package utility.adc.excel;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Set;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Assume;
import org.junit.Test;

public class DrawReportConfirmationCallTest {
	/** Other users may not write the report saved under /tmp. */
	@Test
	public void reportIsNotWorldWritable() throws Exception {
		File dir = new File("/c/utility/adc/excel"), template = new File(dir, "Daily_Outbound_Confirmation_Call(ICBC).xlsx");
		boolean made = !template.exists();
		File top = template; // the first file or folder that this test makes, removed at the end
		// Climbs to the highest missing ancestor, the first path mkdirs will create, so cleanup
		// removes no folder that existed before.
		while (!top.getParentFile().exists())
			top = top.getParentFile();
		if (made) {
			Assume.assumeTrue(dir.isDirectory() || dir.mkdirs());
			try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream os = new FileOutputStream(template)) {
				wb.createSheet();
				wb.write(os);
			}
		}
		try {
			File report = new File(new DrawReportConfirmationCall(new ArrayList<String[]>(), "ICBC").getSavePath());
			Set<PosixFilePermission> mode = Files.getPosixFilePermissions(report.toPath());
			// The report is deleted before the assertion, so a failure leaves no file behind.
			report.delete();
			assertFalse(mode.toString(), mode.contains(PosixFilePermission.OTHERS_WRITE));
		} finally {
			// Deletes the template and then each parent up to top, stopping early if a folder is
			// not empty.
			if (made)
				for (File f = template; f.delete() && !f.equals(top); f = f.getParentFile())
					;
		}
	}
}
