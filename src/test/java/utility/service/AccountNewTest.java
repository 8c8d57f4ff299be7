package utility.service;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class AccountNewTest {
	/** A delete that cannot reach the month's nac file (held exclusively elsewhere) is reported, not passed off as done. */
	@Test
	public void failedDeleteOfPostingsIsThrown() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("accnac").toString());
		Mrecord held = Masic.build("nac256801@accountbranch");
		try {
			new AccountNew().deleteAccountNew("256801", "001", "25680115", "P0000001", "P");
			fail("delete reported as done");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("cannot open"));
		} finally {
			held.close();
		}
	}

	/** A posting name not in the list (here a case difference) is refused, not stored without an account code. */
	@Test
	public void unknownPostingNameIsThrown() {
		try {
			new AccountNew().setAccountCode("Mature", "C");
			fail("posting name without an account code taken");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("setAccountCode() : "));
		}
	}
}
