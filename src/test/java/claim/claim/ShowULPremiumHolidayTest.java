/*
 * Writes three premium-holiday rows, two for policy U0000012 and one for another policy. It checks
 * that the dialog for U0000012 lists only its two, the earlier start date first, with dates shown
 * as dd/mm/yyyy.
 */
package claim.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class ShowULPremiumHolidayTest {
	/** The holidays of the policy asked for, and no other, are listed by start date. */
	@Test
	public void listsThePremiumHolidaysOfThePolicy() throws Exception {
		// The dialog needs a display, so on a headless machine the test is skipped rather than
		// failed.
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord r = Masic.build("ulpremiumholiday@universal");
		for (String[] h : new String[][] {{"U0000012", "25680115", "25680915"}, {"U0000099", "25670101", "25670601"},
				{"U0000012", "25660101", "25660701"}}) {
			r.set(' ');
			r.set("policyNo", h[0]);
			r.set("startDate", h[1]);
			r.set("endDate", h[2]);
			r.set("newEffectiveDate", "00000000");
			r.set("policyStatus", "H");
			r.insert();
		}
		r.close();
		ShowULPremiumHoliday d = new ShowULPremiumHoliday(null, "U0000012");
		assertEquals(2, d.tb.getRowCount());
		// 25660101 sorts before 25680115, so the row inserted last comes first.
		assertEquals("01/01/2566", d.tb.getCell(0, 1));
		assertEquals("15/09/2568", d.tb.getCell(1, 2));
		d.dispose();
	}
}
