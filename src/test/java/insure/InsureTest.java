/*
 * Loads small plan, rate, rider and code tables into a temporary Masic directory once for the
 * class. It then checks plan and rider lookups, premium and sum calculation, rider terms priced on
 * a parent's age, and Insure's date and pay-period arithmetic. Dates are yyyymmdd strings, and
 * results come back as strings.
 */
package insure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import manit.Record;

public class InsureTest {
	/**
	 * Each row starts from a record blanked with spaces, so fields a short row leaves out are
	 * blank rather than kept from the row before. A failed insert fails the test with the file
	 * name as its message.
	 */
	private static void fill(String file, String[]... rows) {
		Mrecord r = Masic.build(file + "@insure");
		for (String[] row : rows) {
			r.set(' ');
			r.set(row);
			assertTrue(file, r.insert());
		}
		r.close();
	}

	@BeforeClass
	public static void data() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		// Only modes 1 and 4 get a ModeFactor row, with factors 1.00 and 0.27.
		fill("plancode", new String[] {"P", "PAPlan", "PA1", ""}, new String[] {"P", "ModeFactor", "1", "1.00"},
				new String[] {"P", "ModeFactor", "4", "0.27"}, new String[] {"R", "Kb", "KB2", ""});
		// E20: 20-year endowment, rates by sex; W99: whole life to age 99.
		fill("plan", new String[] {"E20", "Endowment 20", "E", "2", "0", "20", "0", "20", "1", "60", "50000", "0", "0", "0", "14", "25500101", "00000000", "Y"},
				new String[] {"W99", "Whole life", "W", "2", "1", "99", "1", "60", "1", "60"});
		fill("planrate", new String[] {"E20", "M", "35", "45.5"});
		fill("rider", new String[] {"KB2", "KB", "Payor benefit", "0", "60", "20", "55", "0", "25", "Y", "N", "N"});
		fill("riderrate", new String[] {"KB2", "0", "40", "12.00"});
	}

	@Test
	public void planAndRiderGroupsComeFromTheCodeTable() {
		assertTrue(PlanType.isPAPlan("PA1"));
		assertFalse(PlanType.isPAPlan("E20"));
		assertTrue(RiderType.isKb("KB2 "));
		assertEquals('W', PlanType.planType("W99"));
	}

	@Test
	public void coverAndPayYearsFollowTheEndowmentType() {
		assertEquals("20", PlanSpec.getPlan("E20").endowmentYear("35"));
		// W99 runs to age 99 and pays to age 60, so at age 35 it covers 99 - 35 = 64 years and
		// pays 60 - 35 = 25.
		assertEquals("64", PlanSpec.getPlan("W99").endowmentYear("35"));
		assertEquals("25", PlanSpec.getPlan("W99").payYear("35"));
		assertNull(PlanSpec.getPlan("XX"));
	}

	@Test
	public void premiumFromRateRecord() {
		TLPlan p = PlanSpec.getPlan("E20");
		// 45.50 per 1000 on 200000 is 9100 a year; quarterly 0.27 of it.
		assertEquals("9100", p.premium("M", "35", "1", "200000"));
		// 9100 × 0.27 = 2457 exactly.
		assertEquals("2457", p.premium("M", "35", "4", "200000"));
		// sum runs the rate backwards: 9100 / 45.5 × 1000 = 200000.
		assertEquals("200000", p.sum("M", "35", "9100"));
		// E20 has a rate only for M, so premium gives null for F and leaves a message in
		// lastError.
		assertNull(p.premium("F", "35", "1", "200000"));
		assertTrue(p.lastError().length() > 0);
		assertFalse(p.modeOK("2"));
		assertTrue(p.validPlan("25600101"));
	}

	@Test
	public void parentRiderPricedOnParentAgeAndCutToPayYears() {
		Record c = CalRiderPremium.getVarRec();
		c.set("age", "05");
		c.set("parentAge", "40");
		c.set("payYear", "20");
		c.set("mode", "1");
		// Covers 25 years, but not past the plan's 20 pay years.
		assertEquals("20", CalRiderPremium.endowmentYear(c, "KB2"));
		assertEquals("25", CalRiderPremium.originEndowmentYear(c, "KB2"));
		// Rate 12.00 per 1000 at parent age 40 on 100000 gives 1200. A rider code with no table
		// row gives "0" instead.
		assertEquals("1200", CalRiderPremium.calculate(c, "KB2", "100000"));
		assertEquals("0", CalRiderPremium.calculate(c, "ZZ", "100000"));
	}

	@Test
	public void periodsAndDates() {
		// Quarterly mode 4 puts the next due date three months after 25661115.
		assertEquals("25670215", Insure.dueDate("4", "25661115", "0102"));
		// Period 0104 is the fourth quarterly payment of year 01, so the next one opens year 02.
		assertEquals("0201", Insure.nextPayPeriod("0104", "4"));
		assertEquals("0112", Insure.prevPayPeriod("0201", "0"));
		// Mode 0 steps one month, and 31 January has no match in February, so the date falls back
		// to 29 February of the leap year 2567.
		assertEquals("25670229", Insure.dueDate("0", "25670131", "0102"));
		// Due 1 March 2567 (2024, a leap year): covered up to 29 February.
		assertEquals("25670229", Insure.coverageTo("1", "25660301", "0101"));
		// From 25650301 to 25660530 is 1 year, 2 months and 29 days.
		assertEquals("010229", Insure.calPolicyAge("25650301", "25660530"));
		// Born 25300101, the person is 35 years 11 months old at 25651231 and counts as 36. At
		// 25650601 they are 35 years 5 months and stay 35.
		assertEquals("36", Insure.getAge("25300101", "25651231"));
		assertEquals("35", Insure.getAge("25300101", "25650601"));
		// 20 pay years at 4 payments a year end with period 2004, so 2003 is not yet full.
		assertTrue(Insure.isFullPaid("20", "4", "2004"));
		assertFalse(Insure.isFullPaid("20", "4", "2003"));
	}
}
