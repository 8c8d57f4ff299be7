package utility.account;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DbFncTest {
	/** A server that cannot be reached gives no connection rather than an exception (BlProcessTable tests for null). */
	@Test
	public void unreachableServerGivesNull() {
		assertNull(DbFnc.getConnection("127.0.0.1:1", "asset"));
	}
}
