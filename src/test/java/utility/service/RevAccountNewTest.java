package utility.service;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class RevAccountNewTest {
	/** A delete that cannot reach the month's nac file (held exclusively elsewhere) is reported, not passed off as done. */
	@Test
	public void failedDeleteOfPostingsIsThrown() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("revnac").toString());
		Mrecord held = Masic.build("nac256801@accountbranch");
		try {
			new RevAccountNew().deleteAccountNew("256801", "001", "25680115", "P0000001");
			fail("delete reported as done");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("cannot open"));
		} finally {
			held.close();
		}
	}

	/** A transaction name not in the list (here a case difference) is refused, not stored without an account code. */
	@Test
	public void unknownTransactionNameIsThrown() {
		try {
			new RevAccountNew().setAccountCode("Mature", "C");
			fail("posting name without an account code taken");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("setAccountCode() : "));
		}
	}
}
