/*
 * Builds the four cbranch new-business files in a temporary masic folder with Build, inserts one
 * application, and runs CheckForBranch on its temp policy number twice through LocalTask. Without
 * an insured record the check stops with status 9. Once an insured with the same temp policy
 * number is added, the answer is status 1 with a class-not-found message for the sales privilege
 * task, which shows the check read past the application files.
 */
package rte.bl.underwrite.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import manit.rte.Result;

import utility.cfile.Build;
import utility.rteutility.LocalTask;

public class CheckForBranchTest {
	@Test
	public void checkReadsTheApplicationFilesUpToTheSalesTask() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		for (String f : new String[] {"nbapplication", "nbinsured", "nbaddress", "nbbeneficiary"})
			Build.main(new String[] {"cbranch", f});
		Mrecord app = Masic.opens("nbapplication@cbranch");
		// set(' ') fills every field with spaces, so only the four fields set below carry values.
		app.set(' ');
		app.set("tempPolicyNo", "10100001");
		app.set("applicationNo", "A0000001");
		app.set("salesID", "1234567890");
		app.set("payDate", "25690105");
		assertTrue(app.insert());
		app.close();

		// an application without its insured ends the check with status 9
		Result r = LocalTask.exec("rte.bl.underwrite.checker.CheckForBranch", "10100001");
		assertEquals(9, r.status());

		Mrecord insured = Masic.opens("nbinsured@cbranch");
		insured.set(' ');
		insured.set("tempPolicyNo", "10100001");
		assertTrue(insured.insert());
		insured.close();
		r = LocalTask.exec("rte.bl.underwrite.checker.CheckForBranch", "10100001");
		assertEquals(1, r.status());
		assertEquals("class <rte.bl.underwrite.privilege.RteCheckSaleNew> not found", r.value());
	}
}
