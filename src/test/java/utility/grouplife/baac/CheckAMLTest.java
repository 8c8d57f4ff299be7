package utility.grouplife.baac;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CheckAMLTest {
	/** A total sum insured of exactly thirty million is in the middle band. */
	@Test
	public void thirtyMillionScoresMiddleBand() {
		assertEquals("15", new CheckAML().getSumScore("30000000", ""));
	}
}
