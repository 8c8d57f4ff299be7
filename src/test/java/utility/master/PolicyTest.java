/*
 * Checks three Policy lookups for one policy number: getName takes the last search row, getPerson
 * rethrows a failed search, and getPolicy gives null.
 */
package utility.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PolicyTest {
	@Test
	public void nameIsTheLastRowOfTheSearch() throws Exception {
		// The value is trimmed before comparing, so padding on the stored name does not matter.
		assertEquals("B", Policy.getName("O0000001").get("firstName").trim());
	}

	@Test(expected = Exception.class)
	public void failedSearchIsRethrown() throws Exception {
		Policy.getPerson("O0000001");
	}

	@Test
	public void policyIsNullWhenTypeLookupFails() throws Exception {
		assertNull(Policy.getPolicy("O0000001"));
	}
}
