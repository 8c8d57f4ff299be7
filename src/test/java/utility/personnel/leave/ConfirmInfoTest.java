package utility.personnel.leave;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import rte.bl.personnel.personnel.InsertFile;

public class ConfirmInfoTest {
	/** When the summary insert fails, its code is returned and the month is not confirmed. */
	@Test
	public void failedSummaryStopsTheConfirm() {
		InsertFile.files.clear();
		InsertFile.failPrefix = "summarize";
		try {
			Vector vSum = new Vector();
			vSum.addElement(new String[] { "0000001", "01", "1", "0", "0", "1", "0000001", "20240131" });
			int result = ConfirmInfo.Confirm("2024", new String[] { "0000001", "00001", "20240131" }, vSum);
			assertEquals(-1, result);
			assertEquals(0, InsertFile.files.size());
		} finally {
			InsertFile.failPrefix = null;
		}
	}
}
