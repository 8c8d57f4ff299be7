/*
 * Builds an employee file in a new temporary folder, inserts one record, and logs in by its first
 * field. It then checks that the static userID and sectionCode come from that record and that an
 * unknown ID finds nothing.
 */
package utility.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;

import org.junit.Test;

import manit.Mrecord;
import utility.cfile.CFile;

public class UserTest {
	@Test
	public void loginReadsTheEmployeeByNameThenByID() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("user").toString());
		CFile.build("user", "employee");
		Mrecord emp = CFile.opens("user", "employee");
		emp.set(new String[] {"somchai", "9004403", "003", "Somchai", "Jaidee", "UW", "MGR"});
		CFile.insert(emp);
		User.login("somchai");
		assertEquals("9004403", User.userID);
		assertEquals("UW", User.sectionCode.trim());
		assertNull(UserFile.getByUserID("9999999"));
	}
}
