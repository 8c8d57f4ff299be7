/*
 * Checks the fixed-width helpers of Translator and TextUtility: copying right-aligned into a byte
 * buffer, padding at the back, and aligning or cutting text to a width.
 */
package utility.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FixedWidthTest {
	@Test
	public void moveByteRightAlignsAndKeepsTheRest() {
		byte[] b = "9999".getBytes();
		Translator.moveByte("12", b);
		assertEquals("9912", new String(b));
		// A source longer than the buffer keeps its last characters, so 12345 copied into four
		// bytes gives 2345.
		Translator.moveByte("12345", b);
		assertEquals("2345", new String(b));
	}

	@Test
	public void paddingFillsAtTheBackUnlessLongEnough() {
		assertEquals("ab***", Translator.padding(5, "ab", '*'));
		// Text already longer than the width is returned whole, not cut.
		assertEquals("abcdef", Translator.padding(3, "abcdef", '*'));
	}

	@Test
	public void fillStringAlignsAndCuts() {
		assertEquals("  12", TextUtility.fillString("12", 4, true));
		assertEquals("AB  ", TextUtility.fillString("AB", 4, false));
		assertEquals("ABCD", TextUtility.fillString("ABCDE", 4, true));
	}
}
