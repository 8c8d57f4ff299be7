package utility.unitlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ULIP_DebtTest {
	/** A failed search reports the task's message instead of failing the cast of it. */
	@Test
	public void aFailedSearchReportsItsMessage() {
		try {
			new ULIP_Debt().searchOutStanding("12345678", "20240101");
			fail();
		} catch (Exception e) {
			assertEquals("class <rte.bl.unitlink.accountvalue.SearchOutStanding> not found", e.getMessage());
		}
	}
}
