/*
 * Checks that firstLastPosition ignores padding on either side and gives LU, the first and last
 * letters of L512U.
 */
package utility.sales;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StridPosTest {
	@Test
	public void aPaddedCodeGivesTheSameKey() {
		assertEquals("LU", StridPos.firstLastPosition("L512U     "));
		assertEquals("LU", StridPos.firstLastPosition(" L512U"));
	}
}
