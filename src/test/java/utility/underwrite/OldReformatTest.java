/*
 * Checks that getBeneficiary, given a name with no title, fills the name part and leaves the title
 * part empty.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OldReformatTest {
	@Test
	public void nameWithoutTitleLeavesTheTitleBlank() {
		// Element 0 is a String[] holding index 1 for the title and index 2 for the first word of
		// the name.
		String[] b = (String[]) OldReformat.getBeneficiary("Somchai Jaidee").elementAt(0);
		assertEquals("", b[1]);
		assertEquals("Somchai", b[2]);
	}
}
