/*
 * Reads the shipped rfinvalid schema with both dictionary readers and prints it through
 * DataDictionaryView and the default renderer. It also checks the paging of an oversized schema.
 * Output goes to a temporary folder through printer.dir, with PRINTER naming a laser entry. The
 * After method clears both settings so that later tests do not inherit them.
 */
package utility.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import manit.Mrender;
import manit.PrintQueue;

public class DataDictionaryViewTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void clear() {
		System.clearProperty("printer.dir");
		System.clearProperty("PRINTER");
	}

	/** MainSchema's print step: one page per schema, sent to the laser printer's folder; both readers take the shipped dictionary. */
	@Test
	public void schemaPrintsOnePageToThePrinterFolder() throws Exception {
		System.setProperty("printer.dir", dir.getRoot().getPath());
		System.setProperty("PRINTER", "default,raster,laser");
		String sch = getClass().getResource("/masic/rfinvalid.sch").getPath();
		NewDataDictionary dd = new NewDataDictionary(sch);
		// The first schema's filePath shows that NewDataDictionary parsed the file; DataDictionary
		// only has to yield the same number of schemas.
		assertEquals("/data/rfinvalid/invalidprename", ((Schema) dd.elementAt(0)).filePath);
		assertEquals(dd.size(), new DataDictionary(sch).size());
		DataDictionaryView view = new DataDictionaryView();
		for (int i = 0; i < dd.size(); i++)
			view.oneSchema((Schema) dd.elementAt(i));
		Mrender renderer = PrintQueue.renderer("default");
		renderer.landscape();
		renderer.render(view, 0, view.getPageCount() - 1);
		// Exactly one file should appear, and it is read back as a one-page PDF that mentions the
		// file name.
		File[] printed = dir.getRoot().listFiles();
		assertEquals(1, printed.length);
		PdfReader pdf = new PdfReader(printed[0].getPath());
		assertEquals(1, pdf.getNumberOfPages());
		assertTrue(PdfTextExtractor.getTextFromPage(pdf, 1).contains("invalidprename"));
	}

	/** Fields past the second column go on to a further page instead of being dropped. */
	@Test
	public void fieldsPastTwoColumnsContinueOnANewPage() {
		Schema schema = new Schema();
		schema.schemaFile = schema.schemaName = schema.filePath = schema.fileType = "big";
		// The 100 short text fields give a count that overflows one page, and the view should end
		// at exactly two pages.
		for (int i = 0; i < 100; i++) {
			SchemaField field = new SchemaField();
			field.fieldName = "f" + i;
			field.fieldType = "text";
			field.desc = "";
			schema.vField.addElement(field);
		}
		DataDictionaryView view = new DataDictionaryView();
		view.oneSchema(schema);
		assertEquals(2, view.getPageCount());
	}
}
