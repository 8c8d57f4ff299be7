/*
 * Checks that activePrivilege picks its first entry from the given date.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrivilegeTest {
	@Test
	public void dateInsidePrivilegePeriodGetsQUp() {
		assertEquals(Privilege.PV_MAX_NONMEDQ, Privilege.activePrivilege("25540501")[0]);
		// A date one year later gets the plain non-medical limit instead of the Q one.
		assertEquals(Privilege.PV_MAX_NONMED, Privilege.activePrivilege("25550501")[0]);
	}
}
