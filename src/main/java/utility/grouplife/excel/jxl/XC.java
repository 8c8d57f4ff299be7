package utility.grouplife.excel.jxl;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.write.WritableWorkbook;

/**
 * Workbook helper of the jxl wrappers.
 */
public class XC {
	/** A new writable workbook that write() saves to fileName (replacing it). */
	public static WritableWorkbook getWorkbook(String fileName) throws IOException {
		return Workbook.createWorkbook(new File(fileName));
	}
}
