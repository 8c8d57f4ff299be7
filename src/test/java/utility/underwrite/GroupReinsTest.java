package utility.underwrite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GroupReinsTest {
	@Test
	public void monthEndEffectiveDateKeepsRealInstallmentDates() {
		// monthly, effective 31 Jan 2567: the first window starts on the 31st, the second on 29 Feb
		assertArrayEquals(new String[] { "25670131", "25670228" },
				GroupReins.getEnddate("0", "25670215", "25670131", "25680130"));
		assertArrayEquals(new String[] { "25670229", "25670330" },
				GroupReins.getPayEnddate("0", "2", "25670131", "25680130"));
	}

	@Test
	public void periodOutsideOneYearTermIsZero() throws Exception {
		assertEquals(0, GroupReins.periodPolyear("25670101", "25671231", "25680101", "25680131"));
	}
}
