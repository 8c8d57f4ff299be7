/*
 * Builds person@ov, stryymm@sales and history@sales once in a temporary folder and tests two
 * lookups of SearchSeparateForOv on them.
 */
package utility.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class SearchSeparateForOvTest {
	@BeforeClass
	public static void files() throws Exception {
		Path dir = Files.createTempDirectory("masic");
		System.setProperty("masic.dir", dir.toString());
		// a person file with the startDate that findStrid reads
		Files.write(dir.resolve("ov.sch"), "@person isam\n/data/ov/person\n(salesID)\n(personID)\nsalesID text 10\npersonID text 10\nstartDate text 8\n".getBytes());
		Masic.build("person@ov").close();
		Masic.build("stryymm@sales").close();
		Masic.build("history@sales").close();
		Mrecord r = Masic.opens("person@ov");
		// set(' ') fills the record with blanks first, so fields left unset hold blanks.
		r.set(' ');
		r.set("salesID", "0000000001");
		r.set("personID", "P1");
		r.insert();
		// Only salesID and personID change between the two inserts; the rest of the record carries
		// over.
		r.set("salesID", "0000000002");
		r.set("personID", "P2");
		r.insert();
		r.close();
		r = Masic.opens("stryymm@sales");
		r.set(' ');
		r.set("strid", "D000000002");
		r.set("salesID", "0000000002");
		r.insert();
		r.close();
		// Sales 0000000002 gets two N entries: H000000001 from 25600101, then L000000001 from
		// 25610101.
		r = Masic.opens("history@sales");
		r.set(' ');
		r.set("salesID", "0000000002");
		r.set("status", "N");
		r.set("statusDate", "25600101");
		r.set("strid", "H000000001");
		r.insert();
		r.set("statusDate", "25610101");
		r.set("strid", "L000000001");
		r.insert();
		r.close();
	}

	@Test
	public void aSalesIDFindsThatPersonsStrid() throws Exception {
		// per1 and str1 are started on key 1 before findStrid reads them.
		Mrecord per0 = Masic.opens("person@ov"), per1 = Masic.opens("person@ov"), str1 = Masic.opens("stryymm@sales");
		per1.start(1);
		str1.start(1);
		// Sales 0000000002 maps to D000000002 in stryymm, and the result is trimmed before it is
		// compared.
		String[] t = new SearchSeparateForOv().findStrid(false, "S", "0000000002", null, str1, per0, per1);
		assertEquals("D000000002", t[0].trim());
	}

	@Test
	public void anAppointmentFromHToLIsSeen() throws Exception {
		// By 25620101 the history of sales 0000000002 goes from H000000001 to L000000001, which
		// must count as an appointment from an H strid to an L strid.
		assertTrue(new SearchSeparateForOv().isAppointHstridToLstrid(false, "0000000002", "25620101", Masic.opens("history@sales")));
	}
}
