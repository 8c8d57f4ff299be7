package utility.personnel.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import manit.rte.Result;

public class ZSearchTest {
	/** A server error (negative status) gives an empty vector, not a ClassCastException. */
	@Test
	public void serverErrorGivesEmptyVector() {
		assertEquals(0, ZSearch.getResultVector(new Result("no such table", -1)).size());
	}
}
