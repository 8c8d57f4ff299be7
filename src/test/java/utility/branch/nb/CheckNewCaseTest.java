/*
 * Builds one new-business case in temporary cbranch files: plan YA, application 10100001 and its
 * insured. It loads the case into CheckNewCase and expects the error text to hold
 * TOTAL_SUM_OVER_INSURED.
 */
package utility.branch.nb;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.Build;
import utility.underwrite.MessageText;

public class CheckNewCaseTest {
	/** Whole-life cover the insured already holds counts toward the Y plans' 300000 limit. */
	@Test
	public void heldCoverCountsTowardTheLimit() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		// All six cbranch files are built, so each holds only the rows inserted below.
		for (String f : new String[] {"nbapplication", "nbinsured", "nbrider", "nbguardian", "nbdependent", "nbpreviousname"})
			Build.main(new String[] {"cbranch", f});
		Build.main(new String[] {"insure", "plan"});
		Mrecord plan = Masic.opens("plan@insure");
		plan.set('0');
		plan.set("planCode", "YA");
		plan.set("maxAge", "60");
		assertTrue(plan.insert());
		plan.close();
		Mrecord app = Masic.opens("nbapplication@cbranch");
		app.set('0');
		app.set("tempPolicyNo", "10100001");
		app.set("planCode", "YA");
		app.set("mode", "1");
		// The insured's birth date 25390105 lies exactly 30 years before this effective date,
		// matching age 30, which is under the plan's maxAge of 60.
		app.set("effectiveDate", "25690105");
		assertTrue(app.insert());
		app.close();
		Mrecord ins = Masic.opens("nbinsured@cbranch");
		ins.set(' ');
		ins.set("tempPolicyNo", "10100001");
		ins.set("birthDate", "25390105");
		ins.set("age", "30");
		assertTrue(ins.insert());
		ins.close();

		CheckNewCase check = new CheckNewCase(true);
		// setFromFile must come first: it loads policy 10100001 from the cbranch group, and
		// startCheck then checks it as of the effective date.
		check.setFromFile("cbranch", "10100001");
		check.startCheck("25690105");
		// The whole error text is the failure message, so a failing run shows what was reported
		// instead.
		assertTrue(check.vError.toString(), check.vError.toString().contains(new MessageText().TOTAL_SUM_OVER_INSURED));
	}
}
