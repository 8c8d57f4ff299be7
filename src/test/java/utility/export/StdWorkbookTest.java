package utility.export;

import static org.junit.Assert.assertEquals;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.junit.Test;

public class StdWorkbookTest {
	/** An xls sheet takes rows past 32767; the cell goes on the row asked for. */
	@Test
	public void writesARowPast32767() throws Exception {
		StdWorkbook wb = new StdWorkbook() {
			public void defineStyle() {
				style = new CellStyle[] { book.createCellStyle() };
			}
		};
		wb.newSheet("s");
		wb.drawText(0, 40000, Cell.CELL_TYPE_STRING, 0, "x");
		assertEquals("x", wb.sheet.getRow(40000).getCell(0).getStringCellValue());
	}
}
