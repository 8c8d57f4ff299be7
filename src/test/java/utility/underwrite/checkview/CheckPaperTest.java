package utility.underwrite.checkview;

import static org.junit.Assert.assertEquals;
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

import manit.Mprint;
import manit.Record;

import utility.underwrite.AppSet;
import utility.underwrite.tempfile.TmpPostApp;

/**
 * partI asks the host task RteSearchTRDate for the temporary receipt date, which the tree does not
 * hold, so the whole sheet cannot be built here; this prints its bancassurance part.
 */
public class CheckPaperTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void clear() {
		System.clearProperty("printer.dir");
		System.clearProperty("masic.dir");
	}

	@Test
	public void bayApplicationPrintsCifAndSalesCode() throws Exception {
		System.setProperty("masic.dir", dir.newFolder().getPath());
		System.setProperty("printer.dir", dir.newFolder("printed").getPath());
		ArrayList<ArrayList<byte[]>> s = new ArrayList<>();
		for (int i = 0; i < AppSet.SECTIONS; i++)
			s.add(new ArrayList<>());
		s.get(AppSet.HEADER).add("6901".getBytes());
		s.get(AppSet.HEADER).add("12345678".getBytes());
		Record r = new TmpPostApp();
		r.set("applicationNo", "12345678");
		r.set("planCode", "0001");
		r.set("branch", "805");
		r.set("agent", "0250001");
		r.set("smeCode", "S01");
		r.set("nameA", "Somchai");
		s.get(AppSet.APP).add(r.getBytes());
		CheckPaper sheet = new CheckPaper(new AppSet(s), new Vector());
		sheet.header();
		sheet.partBanca();
		sheet.footer();
		new Mprint("laser").render(sheet, 0, sheet.getPageCount() - 1);
		File[] printed = new File(dir.getRoot(), "printed").listFiles();
		assertEquals(1, printed.length);
		String text = PdfTextExtractor.getTextFromPage(new PdfReader(printed[0].getPath()), 1);
		assertTrue(text.contains("CIF : - SME/DSA Code : S01"));
		assertTrue(text.contains("ลูกค้าสัมพันธ์ : Somchai"));
	}
}
