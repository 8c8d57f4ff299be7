/*
 * Checks that Book.dividePreInform splits a Vector of inform codes into groups: I0003I goes to
 * group 0, and I0054I and I0034I go to group 2 in their input order.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class BookTest {
	@Test
	public void healthFormCodeGoesToTheGroupThatNeverReachesTheInsured() {
		Vector<String> inform = new Vector<>(Arrays.asList("I0054I", "I0003I", "I0034I"));
		Vector[] prt = Book.dividePreInform(inform);
		assertEquals(Arrays.asList("I0003I"), prt[0]);
		assertEquals(Arrays.asList("I0054I", "I0034I"), prt[2]);
	}
}
