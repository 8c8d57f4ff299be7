package utility.branch.income;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class IncomeServiceTest {
	/** A blacklist lookup that fails gives no status, not a "N" that clears the person. */
	@Test
	public void failedBlackListLookupIsNotCleared() {
		assertNull(IncomeService.getBlackListStatus("3100100123456"));
	}
}
