package utility.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InvalidInfoTest {
	/** Known error codes are described; an unknown one is blank, so the dialog skips it. */
	@Test
	public void describesOnlyKnownCodes() {
		assertEquals("\u0e42\u0e04\u0e49\u0e14\u0e2a\u0e32\u0e02\u0e32\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07", InvalidInfo.invalidDescription("02"));
		assertEquals("", InvalidInfo.invalidDescription("2"));
		assertEquals("", InvalidInfo.invalidDescription("99"));
	}
}
