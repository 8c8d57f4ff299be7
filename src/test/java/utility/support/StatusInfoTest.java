package utility.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StatusInfoTest {
	/** A valid code gives its name, not the code. */
	@Test
	public void codesGiveTheirNames() {
		assertEquals("\u0e2a\u0e21\u0e23\u0e2a", StatusInfo.marriageStatus("2"));
		assertEquals("\u0e07\u0e27\u0e14\u0e0a\u0e33\u0e23\u0e30\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07", StatusInfo.invalidStatus("05"));
	}
}
