/*
 * Seeds the desk data with two employees and one password record, then checks that Login admits
 * only the employee linked to the current system user.
 */
package underwrite.preunderwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

import manit.M;

import underwrite.postunderwrite.DeskData;

public class LoginTest {
	@Test
	public void anEmployeeIsAdmittedOnlyAsTheSignInUserOfTheSystemUser() throws Exception {
		DeskData.newFolder();
		DeskData.add("employee@underwrt", "employeeID", "9000618", "position", "U1", "section", "UW1");
		DeskData.add("employee@underwrt", "employeeID", "9000001", "position", "M1", "section", "UW1");
		// Only 9000618 is tied to M.userName(), so logging in as 9000001 must throw even though
		// that employee exists.
		DeskData.add("passwd@underwrt", "userID", M.userName(), "employeeNo", "9000618");
		Login.login("9000618");
		assertEquals("9000618", Login.employeeID);
		assertFalse(Login.canInform);
		try {
			Login.login("9000001");
			fail();
		} catch (Exception e) {
		}
	}
}
