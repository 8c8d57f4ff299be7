package utility.branch.nb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NbTotalPATest {
	/** Occupation class 4 has no slot in the table, so it is ignored and reads as "0". */
	@Test
	public void classAboveThreeIsIgnored() {
		NbTotalPA t = new NbTotalPA();
		t.add("TJ", "4", "DD", "100");
		assertEquals("0", t.get("TJ", "4", "DD"));
	}
}
