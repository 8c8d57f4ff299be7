/*
 * Puts two soi records with ids 00007 and 00003 in a fresh masic.dir, runs FormatAddr, and checks
 * through Dsoi that ids are renumbered from 00001 in key order while each name stays with its
 * record.
 */
package utility.address;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class FormatAddrTest {
	@Test
	public void renumbersIdsInKeyOrderAndKeepsNames() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord soi = Masic.build("soi@address");
		soi.set(new String[] {"00007", "B"});
		soi.insert();
		soi.set(new String[] {"00003", "A"});
		soi.insert();
		soi.close();
		new FormatAddr();
		assertEquals("A", Dsoi.getName("00001").trim());
		assertEquals("B", Dsoi.getName("00002").trim());
		// An id that no longer exists after renumbering comes back from getName unchanged.
		assertEquals("00007", Dsoi.getName("00007"));
	}
}
