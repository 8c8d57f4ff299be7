/*
 * Checks two ExtendWorkBook limits of the .xls format: money styling on thousands of rows, and the
 * width of a fitted column.
 */
package utility.adc;

import static org.junit.Assert.assertEquals;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.junit.Test;

public class ExtendWorkBookTest
{
	@Test
	public void moneyStyleOnEveryRowOfALongReport() throws Exception
	{
		ExtendWorkBook book = new ExtendWorkBook();
		book.newSheet("money");
		HSSFDataFormat format = book.getWorkbook().createDataFormat();
		// 4100 rows pass the .xls limit of about 4000 cell styles, so setCellStyleMoney must share
		// one style rather than make one per cell.
		for (int row = 0; row < 4100; row++) {
			book.drawText(0, row, 0, ExtendWorkBook.S_NONE_N_M_R, "1234.5");
			book.setCellStyleMoney(book.getCell(0, row, 0), format);
		}
		assertEquals("#,##0.00;[RED]\\(#,##0.00\\)", book.getCell(0, 4099, 0).getCellStyle().getDataFormatString());
	}

	@Test
	public void drawTextFitTakesATextLongerThanAColumnCanBe() throws Exception
	{
		ExtendWorkBook book = new ExtendWorkBook();
		book.newSheet("remark");
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 300; i++)
			text.append('x');
		book.drawTextFit(0, 0, 1, ExtendWorkBook.S_NONE_N_M_L, text.toString());
		// 255 × 256 is the widest column .xls allows, measured in 1/256 of a character, and 300
		// characters would need more.
		assertEquals(255 * 256, book.getWorkbook().getSheetAt(0).getColumnWidth(0));
	}
}
