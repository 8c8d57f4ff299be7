/*
 * Prints parts of CheckPaper to PDF and runs IndCondition on an industrial application, using
 * temporary folders for both the masic files and the printer output. The first test calls header,
 * partBanca and footer directly, then renders with Mprint and reads page 1 back with
 * PdfTextExtractor. The second creates empty plan, plancode and tambon files, adds one plan row,
 * and checks that an unknown tambon does not lead to the HIV examination condition.
 */
package utility.underwrite.checkview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import manit.Masic;
import manit.Mprint;
import manit.Record;

import underwrite.postunderwrite.DeskData;

import utility.underwrite.AppSet;
import utility.underwrite.IndCondition;
import utility.underwrite.MessageText;
import utility.underwrite.tempfile.TmpFAdr;
import utility.underwrite.tempfile.TmpPostApp;

/**
 * partI asks the host task RteSearchTRDate for the temporary receipt date, which the tree does not
 * hold, so the whole sheet cannot be built here; this prints its bancassurance part.
 */
public class CheckPaperTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * The properties point into the TemporaryFolder, which is removed after each test, so they are
	 * cleared to keep later tests from using missing folders.
	 */
	@After
	public void clear() {
		System.clearProperty("printer.dir");
		System.clearProperty("masic.dir");
	}

	/** the sections of application 12345678 of 6901 with this application record, the others empty */
	static ArrayList<ArrayList<byte[]>> sections(Record app) {
		ArrayList<ArrayList<byte[]>> s = new ArrayList<>();
		for (int i = 0; i < AppSet.SECTIONS; i++)
			s.add(new ArrayList<>());
		s.get(AppSet.HEADER).add("6901".getBytes());
		s.get(AppSet.HEADER).add("12345678".getBytes());
		s.get(AppSet.APP).add(app.getBytes());
		return s;
	}

	@Test
	public void bayApplicationPrintsCifAndSalesCode() throws Exception {
		System.setProperty("masic.dir", dir.newFolder().getPath());
		System.setProperty("printer.dir", dir.newFolder("printed").getPath());
		Record r = new TmpPostApp();
		r.set("applicationNo", "12345678");
		r.set("planCode", "0001");
		r.set("branch", "805");
		r.set("agent", "0250001");
		r.set("smeCode", "S01");
		r.set("nameA", "Somchai");
		// The error list is empty, so only the application's own fields fill the sheet.
		CheckPaper sheet = new CheckPaper(new AppSet(sections(r)), new Vector());
		// Only these three parts are called, in print order, because partI needs a task this tree
		// does not hold.
		sheet.header();
		sheet.partBanca();
		sheet.footer();
		new Mprint("laser").render(sheet, 0, sheet.getPageCount() - 1);
		File[] printed = new File(dir.getRoot(), "printed").listFiles();
		// Exactly one file in printed shows that the whole sheet went out as a single PDF.
		assertEquals(1, printed.length);
		String text = PdfTextExtractor.getTextFromPage(new PdfReader(printed[0].getPath()), 1);
		// No CIF is set, so a dash is printed in its place, followed by the SME code S01.
		assertTrue(text.contains("CIF : - SME/DSA Code : S01"));
		// The Thai label is followed by the value set in nameA.
		assertTrue(text.contains("ลูกค้าสัมพันธ์ : Somchai"));
	}

	/** An industrial application whose tambon is not on file: its province is none of the listed ones. */
	@Test
	public void industrialApplicationOfAnUnknownTambonIsChecked() throws Exception {
		System.setProperty("masic.dir", dir.newFolder().getPath());
		// The three files are created and closed before DeskData adds the single MC plan row.
		Masic.build("plan@insure").close();
		Masic.build("plancode@insure").close();
		Masic.build("tambon@address").close();
		DeskData.add("plan@insure", "planCode", "MC", "policyType", "I", "minAge", "0", "maxAge", "99", "minPremium", "0", "maxPremium", "0",
				"issueDate", "25000101");
		Record r = new TmpPostApp();
		r.set("planCode", "MC");
		r.set("effectiveDate", "25690101");
		r.set("birthDate", "25400101");
		// The age 29 matches the years between the birth date and the effective date.
		r.set("insureAge", "29");
		r.set("lifePremium", "100");
		ArrayList<ArrayList<byte[]>> s = sections(r);
		Record a = new TmpFAdr();
		// Tambon 99999 has no row in the empty tambon file, so its province matches no listed one.
		a.set("tumbon", "99999");
		s.get(AppSet.CONTACT).add(a.getBytes());
		IndCondition check = new IndCondition();
		check.startCheck(new AppSet(s));
		// No HIV_EXAMINATION text is expected for an address outside the listed provinces.
		assertFalse(check.getErrorText().contains(MessageText.HIV_EXAMINATION));
	}
}
