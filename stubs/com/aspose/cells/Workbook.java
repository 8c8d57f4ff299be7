// Stand-in for the commercial Aspose.Cells library (not on any registry here): only the members the
// report writers call. It reads the saved .xls with POI and writes its first sheet's cells as a PDF table with iText.
package com.aspose.cells;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

public class Workbook {
	/** The only save format the callers use. */
	static final int PDF = 13;
	private final org.apache.poi.ss.usermodel.Workbook book;
	private final WorksheetCollection sheets = new WorksheetCollection();

	public Workbook(String path) throws Exception {
		try (InputStream in = new FileInputStream(path)) {
			book = WorkbookFactory.create(in);
		}
		for (int i = 0; i < book.getNumberOfSheets(); i++)
			sheets.add(new Worksheet(book.getSheetAt(i)));
	}

	public void calculateFormula() {
		book.getCreationHelper().createFormulaEvaluator().evaluateAll();
	}

	public WorksheetCollection getWorksheets() {
		return sheets;
	}

	/**
	 * Unlike Aspose.Cells, which saves to many formats and puts every sheet in a PDF, this stub
	 * throws for any format but PDF and writes only the first sheet, as a plain table of formatted
	 * cell text.
	 */
	public void save(String path, int format) throws Exception {
		if (format != PDF)
			throw new IllegalArgumentException("save format " + format + " is not supported");
		Worksheet ws = sheets.get(0);
		Sheet sheet = ws.sheet;
		PageSetup ps = ws.getPageSetup();
		int cols = 1;
		for (Row r : sheet)
			cols = Math.max(cols, r.getLastCellNum());
		PdfPTable table = new PdfPTable(cols);
		table.setWidthPercentage(100);
		table.setHeaderRows(ps.titleRows());
		String fontFile = System.getProperty("pdf.font");
		Font font = fontFile == null ? new Font(Font.FontFamily.HELVETICA, 8)
				: new Font(BaseFont.createFont(fontFile, BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 8);
		DataFormatter fmt = new DataFormatter();
		FormulaEvaluator ev = book.getCreationHelper().createFormulaEvaluator();
		for (Row r : sheet) {
			for (int c = 0; c < cols; c++) {
				Cell cell = r.getCell(c);
				table.addCell(new Phrase(cell == null ? "" : fmt.formatCellValue(cell, ev), font));
			}
		}
		Document doc = new Document(ps.landscape() ? PageSize.A4.rotate() : PageSize.A4);
		try (FileOutputStream out = new FileOutputStream(path)) {
			PdfWriter.getInstance(doc, out);
			doc.open();
			doc.add(table);
			doc.close();
		}
	}
}
