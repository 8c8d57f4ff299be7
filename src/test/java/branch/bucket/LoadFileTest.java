/*
 * Tests LoadFile.executeFileMaker on a built temp Masic file. A task named by its class name fills
 * the file, and a task class name that cannot be found makes the call throw with "not found" in
 * its message.
 */
package branch.bucket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import manit.rte.Result;
import manit.rte.Task;

public class LoadFileTest {
	/** a server task: writes one row per argument into the file named last */
	public static class Fill implements Task {
		public Result execute(Object param) {
			String[] p = (String[]) param;
			// Fill opens the last element of its parameter array. So the call below must hand the
			// task its arguments followed by the temp file's name.
			Mrecord f = Masic.opens(p[p.length - 1]);
			for (int i = 0; i < p.length - 1; i++) {
				f.set("policyNo", p[i]);
				f.set("year", "2567");
				f.insert();
			}
			return new Result("done", 0);
		}
	}

	@Test
	public void theTaskFillsTheBuiltTempFile() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("bucket").toString());
		TempMasicFile tm = new TempMasicFile("rptservice", new String[] {"policyNo", "year"}, new int[] {8, 4});
		tm.keyField(false, false, new String[] {"policyNo"});
		tm.buildTemp();
		LoadFile.executeFileMaker("false", Fill.class.getName(), new String[] {"00000002", "00000001"}, tm);
		assertEquals(2, tm.fileSize());
		// Rows were inserted 00000002 first, yet first() gives 00000001, because the file is keyed
		// on policyNo.
		assertTrue(tm.first());
		assertEquals("00000001", tm.get("policyNo"));
		try {
			LoadFile.executeFileMaker("false", "rte.bl.service.printtax.LoadPensionTax", new String[] {"2567"}, tm);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("not found"));
		}
	}
}
