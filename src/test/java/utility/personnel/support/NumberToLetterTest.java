/*
 * Checks that NumberToLetter.convert spells 100000 as one hundred thousand, keeping the leading
 * space it returns.
 */
package utility.personnel.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberToLetterTest {
	@Test
	public void hundredThousandSaysThousand() throws Exception {
		assertEquals(" one hundred thousand", NumberToLetter.convert("100000"));
	}
}
