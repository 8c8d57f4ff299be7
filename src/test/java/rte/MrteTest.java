/*
 * Checks how Mrte.execute wraps a subclass. A parameter that passes paramOK gives result's value
 * with status 0. exit inside result gives its message and status. A refused parameter gives status
 * -1.
 */
package rte;

import static org.junit.Assert.assertEquals;

import manit.rte.Result;

import org.junit.Test;

public class MrteTest {
	/** Answers its String parameter; "stop" exits with status 9. */
	static class Echo extends Mrte {
		public boolean paramOK(Object param) {
			return param instanceof String;
		}

		public Object result(Object param) {
			if (param.equals("stop"))
				exit("stopped", 9);
			return param;
		}
	}

	@Test
	public void answersResultWithStatusZero() {
		Result r = new Echo().execute("x");
		assertEquals(0, r.status());
		assertEquals("x", r.value());
	}

	@Test
	public void exitGivesItsMessageAndStatus() {
		Result r = new Echo().execute("stop");
		assertEquals(9, r.status());
		assertEquals("stopped", r.value());
	}

	@Test
	public void refusedParameterIsAnError() {
		assertEquals(-1, new Echo().execute(Integer.valueOf(1)).status());
	}
}
