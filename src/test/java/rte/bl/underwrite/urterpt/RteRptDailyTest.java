package rte.bl.underwrite.urterpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import manit.rte.Result;

import utility.rteutility.LocalTask;

public class RteRptDailyTest {
	@Test
	public void reportTakesTheDailyRowsOfTheRegionTypeAndDays() throws Exception {
		Path dir = Files.createTempDirectory("masic");
		System.setProperty("masic.dir", dir.toString());
		Files.writeString(dir.resolve("cunderwrite.sch"), "cunderwrite\n@dailyyyyymm isam\n/d\n(regionCode policyType policyDate policyNo)\n"
			+ "regionCode text 1\npolicyType text 1\npolicyDate text 2\npolicyNo text 8\nbranch text 3\nplanCode text 4\n"
			+ "insuredName text 30\nlifeSum number 9 0\naccidentSum number 9 0\ntotalPremium number 9 0\ntempRpNo text 12\n"
			+ "submitNo text 12\npayDate text 8\nidNo text 13\npackage text 3\nfirstPay text 3\nyymm text 4\napplicationNo text 8\n"
			+ "@applnyyyy isam\n/a\n(applicationNo)\napplicationNo text 8\ntempPolicyNo text 12\npayDate text 8\n");
		Masic.build("appln6901@cunderwrite").close();
		Mrecord daily = Masic.build("daily256901@cunderwrite");
		String[][] rows = {{"1", "O", "05", "12345678"}, {"1", "O", "06", "A0000001"}, {"1", "P", "05", "22222222"}, {"1", "O", "09", "33333333"}};
		for (String[] r : rows) {
			daily.set(' ');
			daily.set("regionCode", r[0]);
			daily.set("policyType", r[1]);
			daily.set("policyDate", r[2]);
			daily.set("policyNo", r[3]);
			daily.set("lifeSum", "100000");
			daily.set("firstPay", "x");
			daily.set("yymm", "6901");
			assertTrue(daily.insert());
		}
		daily.close();

		Result r = LocalTask.exec("rte.bl.underwrite.urterpt.RteRptDaily", new String[] {"1", "O", "25690105", "25690107"});
		assertEquals(0, r.status());
		Mrecord out = Masic.opens(((String[])r.value())[0]);
		assertTrue(out.first());
		assertEquals("2569010512345678Y", out.get("policyDate") + out.get("policyNo") + out.get("hq"));
		assertEquals("000100000", out.get("sum"));
		assertEquals("001", out.get("firstPay"));
		assertTrue(out.next());
		assertEquals("25690106A0000001N", out.get("policyDate") + out.get("policyNo") + out.get("hq"));
		assertFalse(out.next());
	}
}
