package manit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

public class MprintTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void clear() {
		System.clearProperty("printer.dir");
	}

	@Test
	public void printedPageIsWrittenToThePrinterFolder() throws Exception {
		System.setProperty("printer.dir", dir.getRoot().getPath());
		Mview view = new Mview();
		view.setLocation(2, 2);
		view.drawText("Premium certificate");
		view.savePage();
		new Mprint("laser").render(view, 0, view.getPageCount() - 1);
		File[] printed = dir.getRoot().listFiles();
		assertEquals(1, printed.length);
		PdfReader pdf = new PdfReader(printed[0].getPath());
		assertEquals(1, pdf.getNumberOfPages());
		assertTrue(PdfTextExtractor.getTextFromPage(pdf, 1).contains("Premium certificate"));
	}
}
