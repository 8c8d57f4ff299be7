package utility.personnel.cpayroll;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import layout.personnel.cpayroll.SocRate;

public class SocRateInfoTest {
	/** A rate of 2.75 percent on minimum wages of 1650.00 gives 45.375, paid as 45.00 (not 0.02 * 1650). */
	@Test
	public void minPaidUsesFractionalPercent() {
		SocRateInfo.socrate = new SocRate("1650.00", "15000.00", "2.75", "", "", "");
		SocRateInfo.socexcept = new String[0];
		try {
			SocRateInfo.checkSocRate();
			assertEquals("45.00", SocRateInfo.minpaid);
		} finally {
			SocRateInfo.socrate = null;
			SocRateInfo.socexcept = null;
		}
	}
}
