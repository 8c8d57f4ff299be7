/*
 * Checks STPIDCardCondition on applications that differ in card type, ID number and pay date,
 * through the error list it leaves after each startCheck.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;

import manit.Record;

import utility.underwrite.tempfile.TmpPostApp;

public class STPIDCardConditionTest {
	/**
	 * Builds an AppSet whose only record is the application, with the given age, card type, ID
	 * number, card expiry and pay date.
	 */
	static AppSet app(String age, String card, String idNo, String expiry, String payDate) {
		ArrayList<ArrayList<byte[]>> s = new ArrayList<>();
		for (int i = 0; i < AppSet.SECTIONS; i++)
			s.add(new ArrayList<>());
		s.get(AppSet.HEADER).add("6901".getBytes());
		s.get(AppSet.HEADER).add("12345678".getBytes());
		Record r = new TmpPostApp();
		r.set("insureAge", age);
		r.set("cardType", card);
		r.set("idNo", idNo);
		r.set("idCardExpiryDate", expiry);
		r.set("payDate", payDate);
		s.get(AppSet.APP).add(r.getBytes());
		return new AppSet(s);
	}

	@Test
	public void cardMustFitAgeAndBeValidAtPayment() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		STPIDCardCondition stp = new STPIDCardCondition();
		// A pay date two months and one day after the expiry still passes.
		assertTrue(stp.startCheck(app("30", "01", "3100100012345", "25690101", "25690302")));
		assertFalse(stp.startCheck(app("30", "05", "3100100012345", "25690101", "25690102")));
		// The error for card type "05" at age 30 names the age 15 in its text.
		assertTrue(stp.vError.get(0)[1].contains("15"));
		// An ID number starting with 0 is refused even with every other field as in the passing
		// case.
		assertFalse(stp.startCheck(app("30", "01", "0100100012345", "25690101", "25690102")));
		// Moving the pay date one day later than the passing one fails, so the limit lies between
		// these two dates.
		assertFalse(stp.startCheck(app("30", "01", "3100100012345", "25690101", "25690303")));
		// Only this last call's error is listed, so each startCheck begins a new error list.
		assertEquals(1, stp.vError.size());
	}
}
