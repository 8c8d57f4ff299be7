/*
 * Adds one passwd record whose password is Passwd.hash of the user ID and the password, and whose
 * systems grant only PostUnderwriting. signIn then refuses a wrong password, accepts the right one
 * and keeps the employee number. accessOK passes for the granted system and must throw for Claim.
 */
package underwrite.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import underwrite.postunderwrite.DeskData;

public class PasswdTest {
	@Test
	public void signInAcceptsTheUserAndRefusesAWrongPasswordAndSystemsNotGranted() throws Exception {
		DeskData.newFolder();
		DeskData.add("passwd@underwrt", "userID", "somchai", "employeeNo", "9000618", "password",
			Passwd.hash("somchai", "secret"), "systems", "PostUnderwriting");
		assertFalse(Passwd.signIn("somchai", "wrong"));
		assertTrue(Passwd.signIn("somchai", "secret"));
		assertEquals("9000618", Passwd.getEmployeeNo());
		Passwd.accessOK("PostUnderwriting");
		// fail() throws an AssertionError, which catch (Exception) does not catch, so the test
		// still fails if accessOK returns normally.
		try {
			Passwd.accessOK("Claim");
			fail();
		} catch (Exception e) {
		}
	}
}
