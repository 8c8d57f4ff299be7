/*
 * Checks that PrintMrta adds up the ADD total from history rows, using sumAcc1 for a policy whose
 * sumADD is zero.
 */
package utility.underwrite.checkview;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import manit.Record;

import utility.underwrite.AppSet;
import utility.underwrite.tempfile.TmpHpol;
import utility.underwrite.tempfile.TmpPostApp;

public class PrintMrtaTest {
	/**
	 * Builds a "b" history row of plan 0001, in force, with the given reference number, ADD sum
	 * and first accident sum.
	 */
	static Record hist(String ref, String sumADD, String sumAcc1) {
		Record h = new TmpHpol();
		h.set("infoType", "b");
		h.set("referenceNo", ref);
		h.set("planCode", "0001");
		h.set("status", "I");
		h.set("sumADD", sumADD);
		h.set("sumAcc1", sumAcc1);
		return h;
	}

	/** Another listed policy without sumADD counts its sumAcc1 in the ADD total, as the application row does. */
	@Test
	public void otherPolicyWithoutAddCountsAccidentSum() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		ArrayList<ArrayList<byte[]>> s = BCheckPaperTest.sections();
		Record app = new TmpPostApp();
		app.set("applicationNo", "12345678");
		s.get(AppSet.APP).add(app.getBytes());
		// The first row is the application itself; the second is another policy. Both have a zero
		// ADD sum.
		Record[] rows = { hist("A12345678", "0", "100000"), hist("P00000001", "0", "200000") };
		for (Record r : rows)
			s.get(AppSet.HPOL).add(r.getBytes());
		AppSet a = new AppSet(s);
		CheckView view = new CheckView();
		// header is called on the view before PrintMrta is built on it.
		view.header();
		// Every cell of the 5 by 3 table starts as "0", so the sums are built on numbers and not
		// nulls.
		String[][] tlp = new String[5][3];
		for (String[] t : tlp)
			Arrays.fill(t, "0");
		PrintMrta pm = new PrintMrta(view, "A12345678", a.tHpol, a.tRider, tlp, rows);
		// 100000 + 200000 = 300000 is expected in slot 4; trim removes the padding of the printed
		// field.
		assertEquals(300000, Long.parseLong(pm.totalSum[4].trim()));
	}
}
