package utility.cimb.excel;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.write.WritableWorkbook;

import manit.M;

/**
 * Workbook and date helpers of the CIMB Excel reports.
 */
public class XC {
	/** A new writable workbook that write() saves to fileName (replacing it). */
	public static WritableWorkbook getWorkbook(String fileName) throws IOException {
		return Workbook.createWorkbook(new File(fileName));
	}

	/** A Buddhist-era date (yyyy first, e.g. "25520131" or "255201") with its year turned to AD. */
	public static String toAD(String date) {
		return M.setlen(M.subnum(date.substring(0, 4), "543"), 4) + date.substring(4);
	}
}
