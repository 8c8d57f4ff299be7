/*
 * Runs the agent policy print search through LocalTask against empty masic files in a temporary
 * folder. The class setup points masic.dir at that folder and builds the sales structure file and
 * the three policy master files, all empty, so both tests see the same files. One test expects
 * status 2 with the record-not-found message and no new file in tmpclaim; the other expects status
 * -1 for an agent missing from the structure.
 */
package rte.bl.claim.claim;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.Masic;
import manit.rte.Result;

import utility.claim.Message;
import utility.rteutility.LocalTask;

public class SearchPrintPolicyOfAgentTest {
	static File dir;

	@BeforeClass
	public static void files() throws Exception {
		dir = Files.createTempDirectory("masic").toFile();
		System.setProperty("masic.dir", dir.getPath());
		Masic.build("struct@sales").close();
		for (String f : new String[] {"ordmast", "indmast", "whlmast"})
			Masic.build(f + "@mstpolicy").close();
	}

	@Test
	public void agentWithoutPoliciesInTheYearsIsNotFoundAndLeavesNoTempFile() {
		File tmp = new File(dir, "tmpclaim");
		// The files already in tmpclaim are counted first, zero when the folder is absent, so the
		// check after the call compares against that count.
		int before = tmp.isDirectory() ? tmp.list().length : 0;
		Result r = LocalTask.exec("rte.bl.claim.claim.SearchPrintPolicyOfAgent",
				new String[] {"B0000123", "0000123", "2550", "2552", ""});
		assertEquals(2, r.status());
		assertEquals(Message.RecordNotFound, r.value());
		assertEquals(before, tmp.list().length);
	}

	@Test
	public void agentOutsideTheSalesStructureFails() {
		Result r = LocalTask.exec("rte.bl.claim.claim.SearchPrintPolicyOfAgent",
				new String[] {"A", "0000123", "2550", "2552", "0000999"});
		assertEquals(-1, r.status());
	}
}
