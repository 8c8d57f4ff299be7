/*
 * Builds employee@user in a fresh masic folder with two staff, one in section 012 and one in 099.
 * It opens DlgFillEmployee for section 012 and expects its list to hold only the employee of that
 * section. Choosing that entry and pressing OK makes getEmployeeInfo give the user ID and a name
 * made of the pre-name, the first name, two spaces and the last name.
 */
package service.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;

import underwrite.postunderwrite.DeskData;

public class DlgFillEmployeeTest {
	@Test
	public void listsTheStaffOfTheBranchAndGivesTheOneChosen() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Masic.build("employee@user").close();
		DeskData.add("employee@user", "userName", "somsri", "userID", "9000101", "preName", "นาง", "firstName", "สมศรี",
				"lastName", "มีสุข", "section", "012");
		DeskData.add("employee@user", "userName", "other", "userID", "9000200", "preName", "นาย", "firstName", "อื่น",
				"lastName", "ไกล", "section", "099");
		DlgFillEmployee d = new DlgFillEmployee(null, "012", true, false, "9000001", "RE");
		assertEquals(1, d.lstEmployee.getModel().getSize());
		d.lstEmployee.setSelectedIndex(0);
		d.doButton(d.btOK);
		assertArrayEquals(new String[] { "9000101", "นางสมศรี  มีสุข" }, d.getEmployeeInfo());
	}
}
