/*
 * Checks the entries Account writes into the daily ac files. Account type A writes to
 * ac<date>@acpay and type B to ac<date>@cbranch. Each test reads the file back in key order and
 * compares fields joined into one string. The loanSubmit helper builds the submit record that the
 * loan repayment and extension calls take.
 */
package utility.service;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Layout;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

public class AccountTest {
	@Test
	public void secondAplPostingOfADayTakesTheNextPaySequence() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("acpay").toString());
		// Account type A goes to the head office file ac<date>@acpay and keeps the caller's payDate.
		new Account("A", "A", "25600615").accruAPLToAccount("I", "APL", "20756661", "25600601", "5000.00", "", "");
		// The same APL posting is made twice on one day to see how the second is numbered.
		new Account("A", "A", "25600615").accruAPLToAccount("I", "APL", "20756661", "25600601", "5000.00", "", "");
		Mrecord r = Masic.openr("ac25600615@acpay");
		StringBuilder rows = new StringBuilder();
		for (boolean ok = r.first(); ok; ok = r.next())
			rows.append(r.get("acType")).append(r.get("dcFlag")).append(r.get("paySeq")).append(' ');
		r.close();
		// Each posting writes a debit on 103 and a credit on 419. The second pair takes paySeq 2,
		// so four rows appear instead of the second pair replacing the first.
		assertEquals("103D1 419C1 103D2 419C2 ", rows.toString());
	}

	/** A loan repayment or extension as the service screens submit it, for branch 012 on 25670415. */
	private static Record loanSubmit(String rcpNo) {
		Layout l = new Layout();
		for (String f : new String[] {"submitBranch", "returnDate", "extendDate", "policyNo", "rcpNo", "loanAmount", "interest", "ownerBranch"})
			l.field(f, 'T', 12, 0);
		Record s = new Record();
		s.setLayout(l);
		// setBuffer follows setLayout, so the buffer is sized for the eight fields before any set.
		s.setBuffer();
		s.set("submitBranch", "012");
		s.set("returnDate", "25670415");
		s.set("extendDate", "25670415");
		s.set("policyNo", "00000001");
		s.set("rcpNo", rcpNo);
		s.set("loanAmount", "1000.00");
		s.set("interest", "150.00");
		s.set("ownerBranch", "012");
		return s;
	}

	@Test
	public void loanRepaymentKeepsItsReceiptNumberOnBothEntries() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("cbranch").toString());
		// Account type B goes to the branch file ac<date>@cbranch.
		new Account("B", "O", "25670415").returnLoanToAccount("I", loanSubmit("R00000012345"));
		Mrecord r = Masic.openr("ac25670415@cbranch");
		StringBuilder rows = new StringBuilder();
		for (boolean ok = r.first(); ok; ok = r.next())
			rows.append(r.get("acType")).append(' ').append(r.get("submitNo")).append(' ');
		r.close();
		// Both entries, 103 and 442, carry R00000012345 as their submitNo.
		assertEquals("103 R00000012345 442 R00000012345 ", rows.toString());
	}

	@Test
	public void deletingAPrintedBranchEntryPostsAReversalOfItsAmount() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("cbranch").toString());
		new Account("B", "O", "25670415").extendLoanToAccount("I", loanSubmit("000000000000"));
		Mrecord r = Masic.opens("ac25670415@cbranch");
		r.first();
		// The first entry is marked printed before the delete.
		r.set("printFlag", "Y");
		r.update();
		r.close();
		// Operation D removes the extension entries for the same submit record.
		new Account("B", "O", "25670415").extendLoanToAccount("D", loanSubmit("000000000000"));
		r = Masic.openr("ac25670415@cbranch");
		// One record stays in the ac file after the delete.
		assertEquals(1, r.fileSize());
		r.close();
		Mrecord x = Masic.openr("xac25670415@cbranch");
		assertEquals(1, x.fileSize());
		x.first();
		// The reversal in the xac file is a debit on 442 for 150.00, the interest in loanSubmit,
		// zero-padded to 11 digits before the point.
		assertEquals("442 D 00000000150.00", x.get("acType") + " " + x.get("dcFlag") + " " + x.get("amount"));
		x.close();
	}
}
