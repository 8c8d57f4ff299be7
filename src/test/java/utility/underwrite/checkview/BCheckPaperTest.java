/*
 * Builds applications in memory and renders BCheckPaper to text, checking the history rows, the
 * cover sum and the condition text. Each test makes an AppSet from the sections helper, adds an
 * application record, addresses and history rows from hist, then calls startProcess and renders
 * every page with Mfile into a byte stream, read as TIS-620. The second test first runs
 * CheckCondition.startCheck and checkPayment and passes their error text to the sheet, so the
 * conditions shown come from that check.
 */
package utility.underwrite.checkview;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Vector;

import org.junit.Test;

import manit.Mfile;
import manit.Record;

import utility.underwrite.AppSet;
import utility.underwrite.CheckCondition;
import utility.underwrite.MessageText;
import utility.underwrite.tempfile.TmpFAdr;
import utility.underwrite.tempfile.TmpHpol;
import utility.underwrite.tempfile.TmpPostApp;

public class BCheckPaperTest {
	/** The sections of application 12345678: its header and nothing else. */
	static ArrayList<ArrayList<byte[]>> sections() {
		ArrayList<ArrayList<byte[]>> s = new ArrayList<>();
		for (int i = 0; i < AppSet.SECTIONS; i++)
			s.add(new ArrayList<>());
		s.get(AppSet.HEADER).add("6901".getBytes());
		s.get(AppSet.HEADER).add("12345678".getBytes());
		return s;
	}

	/**
	 * Builds one selected, in-force history row of type I, sequence 00 and plan 0001, with the
	 * given info type, reference number and life sum.
	 */
	static byte[] hist(String info, String ref, String sum) {
		Record h = new TmpHpol();
		h.set("select", "Y");
		h.set("infoType", info);
		h.set("type", "I");
		h.set("sequence", "00");
		h.set("referenceNo", ref);
		h.set("planCode", "0001");
		h.set("status", "I");
		h.set("sumLife", sum);
		return h.getBytes();
	}

	/** The insured's history lists every selected row; an "L" row is left out of the cover sum. */
	@Test
	public void sheetListsHistoryAndSumsCover() throws Exception {
		// Each test points masic.dir at its own new temporary folder, so no file read by the sheet
		// holds rows from another test.
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		ArrayList<ArrayList<byte[]>> s = sections();
		Record r = new TmpPostApp();
		r.set("applicationNo", "12345678");
		r.set("planCode", "0001");
		s.get(AppSet.APP).add(r.getBytes());
		Record a = new TmpFAdr();
		a.set("countryCode", "THA");
		// LOCAL through OFFICE are taken as one run of section indexes, and each gets the same THA
		// address.
		for (int i = AppSet.LOCAL; i <= AppSet.OFFICE; i++)
			s.get(i).add(a.getBytes());
		// The "*" row is the application itself and the "I" row another policy; their sums are
		// 100000 and 200000.
		s.get(AppSet.HPOL).add(hist("*", "12345678", "100000"));
		s.get(AppSet.HPOL).add(hist("I", "P0000001", "200000"));
		// The "L" row's 400000 is left out, so the cover sum is 100000 + 200000 = 300000, yet its
		// reference still appears.
		s.get(AppSet.HPOL).add(hist("L", "P0000002", "400000"));
		BCheckPaper sheet = new BCheckPaper(new AppSet(s), new Vector());
		sheet.startProcess();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Pages run from 0 to getPageCount() - 1, so every page is rendered.
		new Mfile(out).render(sheet, 0, sheet.getPageCount() - 1);
		// The output is read as TIS-620, the Thai single-byte charset, so Thai text compares
		// correctly.
		String text = out.toString("TIS-620");
		assertTrue(text.contains("P0000002"));
		assertTrue(text.contains(CheckResultText.COVER_SUM + " : 300,000"));
	}

	/**
	 * An insured with an older policy whose premium is not fully paid, on an application without a
	 * balloon section: the sheet lists both conditions in words.
	 */
	@Test
	public void olderPolicyAndUnpaidPremiumArePrintedAsConditions() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		ArrayList<ArrayList<byte[]>> s = sections();
		Record r = new TmpPostApp();
		r.set("applicationNo", "12345678");
		r.set("planCode", "0001");
		r.set("totalPrem", "12000");
		// A premium of 12000 with 10000 paid leaves 2000 unpaid, printed as "(2,000 )".
		r.set("totalPaid", "10000");
		s.get(AppSet.APP).add(r.getBytes());
		for (int i = AppSet.LOCAL; i <= AppSet.OFFICE; i++)
			s.get(i).add(new TmpFAdr().getBytes());
		s.get(AppSet.HPOL).add(hist("*", "12345678", "100000"));
		s.get(AppSet.HPOL).add(hist("I", "P0000001", "200000"));
		AppSet a = new AppSet(s);
		CheckCondition check = new CheckCondition();
		// startCheck must run before checkPayment, since it is handed the AppSet that checkPayment
		// then reads.
		check.startCheck(a);
		check.checkPayment();
		BCheckPaper sheet = new BCheckPaper(a, check.getErrorText());
		sheet.startProcess();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Mfile(out).render(sheet, 0, sheet.getPageCount() - 1);
		String text = out.toString("TIS-620");
		assertTrue(text.contains(MessageText.OLD_POLICY));
		assertTrue(text.contains(MessageText.NOT_ENOUGH_PAY + "(2,000 )"));
	}

	/** An insured without history rows: the sheet is still printed, with zero cover. */
	@Test
	public void insuredWithoutHistoryIsPrinted() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		ArrayList<ArrayList<byte[]>> s = sections();
		Record r = new TmpPostApp();
		r.set("applicationNo", "12345678");
		r.set("planCode", "0001");
		s.get(AppSet.APP).add(r.getBytes());
		for (int i = AppSet.LOCAL; i <= AppSet.OFFICE; i++)
			s.get(i).add(new TmpFAdr().getBytes());
		// No HPOL rows are added, so there is no history and the cover sum is expected to be 0.
		BCheckPaper sheet = new BCheckPaper(new AppSet(s), new Vector());
		sheet.startProcess();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Mfile(out).render(sheet, 0, sheet.getPageCount() - 1);
		assertTrue(out.toString("TIS-620").contains(CheckResultText.COVER_SUM + " : 0"));
	}
}
