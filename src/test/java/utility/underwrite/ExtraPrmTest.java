/*
 * Builds plancode and plan records for plan E20, then rates the extra premium of a TP rider
 * through ExtraPrm.calExtra, which writes the result into the rider's EMPrm field. Single-premium
 * mode 9 must give the same 160 as yearly mode 1.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

public class ExtraPrmTest {
	/**
	 * Both records are zero-filled with set('0') before any field is set, so fields not named read
	 * as zeros.
	 */
	private static String tpExtra(String mode) {
		Record main = new RmainExtra();
		main.set('0');
		main.set("planCode", "E20");
		main.set("age", "35");
		main.set("sex", "M");
		main.set("mode", mode);
		Record rider = new RriderExtra();
		rider.set('0');
		rider.set("riderType", "TP");
		rider.set("sum", "100000");
		rider.set("payYear", "20");
		rider.set("EM", "2.0");
		new ExtraPrm(main).calExtra(rider);
		return rider.get("EMPrm");
	}

	@Test
	public void singlePremiumTpExtraIsRatedAsYearly() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord r = Masic.build("plancode@insure");
		r.set(' ');
		// The positional set fills the record's fields in order, and E20's plan row below is given
		// the same way.
		r.set(new String[] {"R", "Tp", "TP", ""});
		assertTrue(r.insert());
		r.close();
		r = Masic.build("plan@insure");
		r.set(' ');
		r.set(new String[] {"E20", "Endowment 20", "E", "2", "0", "20", "0", "20", "1", "60", "50000"});
		assertTrue(r.insert());
		r.close();
		// M.cmps returns 0 when the two strings compare equal.
		assertEquals(0, M.cmps(tpExtra("1"), "160"));
		assertEquals(0, M.cmps(tpExtra("9"), "160"));
	}
}
