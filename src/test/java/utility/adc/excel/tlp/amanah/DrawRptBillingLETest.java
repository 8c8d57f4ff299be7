/*
 * Generates the amanah billing payment file for 600 records into a temporary folder and checks
 * that the last record's certificate lands on the expected row.
 */
package utility.adc.excel.tlp.amanah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DrawRptBillingLETest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void everyRecordOfALongPaymentFileIsDrawn() throws Exception
	{
		Vector<Hashtable<String, String>> v = new Vector<Hashtable<String, String>>();
		// Records differ only in loanContractNo and certificate, so X599 marks the last one.
		for (int i = 0; i < 600; i++) {
			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("payDate", "25680110");
			h.put("loanFirstDueDate", "25680210");
			h.put("financialProduct", "LE01");
			h.put("branchCode", "001");
			h.put("loanContractNo", "C" + i);
			h.put("preName", "Mr.");
			h.put("firstName", "Somchai");
			h.put("lastName", "Jaidee");
			h.put("certificate", "X" + i);
			h.put("salesID", "S1");
			h.put("saAmount", "500000");
			h.put("insuranceTerm", "12");
			h.put("premium", "1070");
			h.put("status", "A");
			h.put("rateComm", "0.1");
			v.add(h);
		}
		// XLS_PATH_PAYMENT is static, and it is set before the report object is made so the file
		// lands in the temporary folder.
		DrawRptBillingLE.XLS_PATH_PAYMENT = new File(dir.getRoot(), "Payment_DATE.xls").getPath();
		DrawRptBillingLE rpt = new DrawRptBillingLE();
		// generatePayment takes a date range and the records, and it must return true before the
		// file is read.
		assertTrue(rpt.generatePayment("25680101", "25680131", v));
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(rpt.getFileName()))) {
			// 600 records from row 3, the last one in row 602
			assertEquals("X599", wb.getSheetAt(0).getRow(602).getCell(7).getStringCellValue());
		}
	}
}
