/*
 * With DB_CONFIG_PATH set to the system temporary folder, an unknown connection name should raise
 * a DBException whose message names it.
 */
package utility.database;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SecuredConnectTest {
	@Test
	public void unknownConnectionIsDBException() throws Exception {
		System.setProperty("DB_CONFIG_PATH", System.getProperty("java.io.tmpdir"));
		try {
			SecuredConnect.createConnection("no_such_connection");
			fail();
		} catch (DBException e) {
			assertTrue(e.getMessage().contains("no_such_connection"));
		}
	}
}
