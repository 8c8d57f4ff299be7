/*
 * Builds a tambon store holding one record in a fresh temporary masic directory. It then checks
 * that Mtambon lookups with an empty code give empty strings, while code 10011 gives the stored
 * name.
 */
package utility.personnel.address;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.M;
import manit.Masic;
import manit.Mrecord;

public class MtambonTest {
	/** DlgAddress opened without a tambon code finds no tambon. */
	@Test
	public void noCodeFindsNoTambon() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord tambon = Masic.build("tambon@address");
		// Fields are code, name and what follows as the amphur code, in that order.
		tambon.set(new String[] {"10011", "พระบรมมหาราชวัง", "1001"});
		tambon.insert();
		tambon.close();
		assertEquals("", Mtambon.getName(true, ""));
		assertEquals("", Mtambon.getAmphur(""));
		assertEquals("พระบรมมหาราชวัง", M.stou(Mtambon.getName(true, "10011").trim()));
	}
}
