package utility.personnel.cpayroll;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class ProvRateInfoTest {
	/** With rows of two employee types for the same age band, type B gets B's percent (not A's, the first row). */
	@Test
	public void resignPercentUsesRowOfEmployeeType() {
		Vector v = new Vector();
		v.add(new String[] {"R", "A", "00", "05", "10"});
		v.add(new String[] {"R", "B", "00", "05", "20"});
		assertEquals("20", ProvRateInfo.getPercentProvidentResign(v, "B", "03"));
	}
}
