/*
 * Checks that Reform reads a share percentage and that newBeneficiary still returns every entry of
 * a long comma list.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Vector;

import org.junit.Test;

public class ReformTest {
	@Test
	public void percentShareIsKept() {
		// Element 4 of the split holds the share, shown with two decimals.
		assertEquals("50.00", Reform.split("AA BB 50%")[4]);
	}

	@Test
	public void sixCommasStillGiveEveryBeneficiary() {
		// Seven entries joined by six commas are expected to give seven beneficiaries.
		Vector v = Reform.newBeneficiary("A B 10%,C D 10%,E F 10%,G H 10%,I J 10%,K L 10%,M N 10%");
		assertNotNull(v);
		assertEquals(7, v.size());
	}
}
