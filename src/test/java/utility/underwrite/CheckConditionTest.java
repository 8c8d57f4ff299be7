/*
 * Tests CheckCondition's error list and its HIV check. The first test adds the same two errors to
 * a consult-mode checker, built with true, and to a normal one. The second builds an AppSet by
 * hand, with one list of byte records per section, and runs checkHIV.
 */
package utility.underwrite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import manit.Record;

import utility.underwrite.tempfile.TmpPostApp;

public class CheckConditionTest {
	@Test
	public void inConsultAnEndingErrorDropsTheLaterOnes() {
		CheckCondition consult = new CheckCondition(true), check = new CheckCondition();
		for (CheckCondition c : new CheckCondition[] {consult, check}) {
			c.insertError("OCC12ONLY");
			c.insertError("SAME_IDCARD");
			assertTrue(c.haveThisError(MessageID.OCC12ONLY));
		}
		// In consult mode OCC12ONLY stops later errors from being kept, so SAME_IDCARD is missing
		// there but present in the normal checker.
		assertFalse(consult.haveThisError(MessageID.SAME_IDCARD));
		assertTrue(check.haveThisError(MessageID.SAME_IDCARD));
	}

	/** An application with an HIV test whose result 1 (positive) is the parent's (relation 4). */
	static AppSet parentHivPositive() {
		ArrayList<ArrayList<byte[]>> s = new ArrayList<>();
		// Every section gets a list, even the ones left empty, so AppSet receives all SECTIONS of
		// them.
		for (int i = 0; i < AppSet.SECTIONS; i++)
			s.add(new ArrayList<>());
		s.get(AppSet.HEADER).add("6901".getBytes());
		s.get(AppSet.HEADER).add("12345678".getBytes());
		Record app = new TmpPostApp();
		app.set("hivFlag", "Y");
		app.set("kbHIVFlag", "N");
		s.get(AppSet.APP).add(app.getBytes());
		Record hiv = new AppSet.Hiv();
		hiv.set("relation", "4");
		hiv.set("result", "1");
		s.get(AppSet.HIV).add(hiv.getBytes());
		return new AppSet(s);
	}

	@Test
	public void hivResultsGoToThePersonOfTheirRelation() {
		CheckCondition c = new CheckCondition();
		// A is set directly rather than loaded, so checkHIV reads only this hand-built
		// application.
		c.A = parentHivPositive();
		c.checkHIV(false);
		assertTrue(c.haveThisError("HIV_POSITIVE_PARENT"));
		assertFalse(c.haveThisError("HIV_POSITIVE_INSURED"));
		// The insured has no result of their own, so the required-test error is raised for them.
		assertTrue(c.haveThisError("HIV_REQUIRED_INSURED"));
	}
}
