/*
 * Builds the appln and daily files of period 6901 under cunderwrite, fills four daily rows, and
 * runs RteRptDaily through LocalTask for region 101, type O and a range of days. The task answers
 * the name of an output file, whose records are then read back in order. A second run over day 09
 * is expected to fail with status -1: that row's application is now in the appln file, so the task
 * reaches a branch receipt class that is not on the classpath.
 */
package rte.bl.underwrite.urterpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import manit.rte.Result;

import utility.cfile.Build;
import utility.rteutility.LocalTask;

public class RteRptDailyTest {
	@Test
	public void reportTakesTheDailyRowsOfTheRegionTypeAndDaysUpToTheReceiptTask() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Build.main(new String[] {"cunderwrite", "appln6901"});
		Build.main(new String[] {"cunderwrite", "daily256901"});
		Mrecord daily = Masic.opens("daily256901@cunderwrite");
		// Each row is regionCode, policyType, policyDate (day of month), policyNo, applicationNo.
		// For 25690105 to 25690107 and type O, only the first two rows qualify: the third is type
		// P and the fourth falls on day 09.
		String[][] rows = {{"101", "O", "05", "12345678", "A0000001"}, {"101", "O", "06", "A0000001", "A0000002"},
			{"101", "P", "05", "22222222", "A0000003"}, {"101", "O", "09", "33333333", "A0000004"}};
		for (String[] r : rows) {
			daily.set(' ');
			daily.set("regionCode", r[0]);
			daily.set("policyType", r[1]);
			daily.set("policyDate", r[2]);
			daily.set("policyNo", r[3]);
			daily.set("applicationNo", r[4]);
			daily.set("lifeSum", "100000");
			daily.set("firstPay", "x");
			daily.set("yymm", "6901");
			assertTrue(daily.insert());
		}
		daily.close();

		Result r = LocalTask.exec("rte.bl.underwrite.urterpt.RteRptDaily", new String[] {"101", "O", "25690105", "25690107"});
		assertEquals(0, r.status());
		// The first element of the answer names the output file, which opens like any masic file.
		Mrecord out = Masic.opens(((String[])r.value())[0]);
		assertTrue(out.first());
		// Expected output is the full date, the policy number and the hq flag joined together: Y
		// for the first row and N for the second.
		assertEquals("2569010512345678Y", out.get("policyDate") + out.get("policyNo") + out.get("hq"));
		// The lifeSum of 100000 is expected back padded to nine digits, and the firstPay of x is
		// expected back as 001.
		assertEquals("000100000", out.get("sum"));
		assertEquals("001", out.get("firstPay"));
		assertTrue(out.next());
		assertEquals("25690106A0000001N", out.get("policyDate") + out.get("policyNo") + out.get("hq"));
		assertFalse(out.next());
		out.close();

		// a row whose application is in its appln file asks the branch for the receipts next
		Mrecord appln = Masic.opens("appln6901@cunderwrite");
		appln.set(' ');
		appln.set("applicationNo", "A0000004");
		appln.set("tempPolicyNo", "101000004");
		assertTrue(appln.insert());
		appln.close();
		// Only the fourth row (type O, day 09) falls in this range, and its application A0000004
		// now has an appln record.
		r = LocalTask.exec("rte.bl.underwrite.urterpt.RteRptDaily", new String[] {"101", "O", "25690109", "25690109"});
		assertEquals(-1, r.status());
		assertEquals("class <rte.bl.branch.newcase.GetTempRpNo> not found", r.value());
	}
}
