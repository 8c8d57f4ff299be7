/*
 * A pool name with no configuration should make getConnection throw.
 */
package utility.database;

import org.junit.Test;

public class MconnectionTest {
	@Test(expected = Exception.class)
	public void poolThatCannotBeMadeIsAnError() throws Exception {
		Mconnection.getInstance().getConnection("no_such_pool");
	}
}
