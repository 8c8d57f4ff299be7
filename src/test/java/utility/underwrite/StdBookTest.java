/*
 * Checks the text translateInformText builds when the doctor lookup for the code fails.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StdBookTest {
	@Test
	public void doctorLetterTextIsMadeWhenTheDoctorLookupFails() {
		String text = StdBook.translateInformText("25600101", StdBook.TO_INSURED, StdBook.INSURED, "I0011I000001");
		// The code's text comes after a leading "&" and is followed by a newline and a space.
		assertEquals("&" + InformText.I_I0011 + "\n ", text);
	}
}
