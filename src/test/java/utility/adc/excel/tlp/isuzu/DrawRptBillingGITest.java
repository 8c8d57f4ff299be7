/*
 * Checks the payment workbook that DrawRptBillingGI.generatePayment writes, by reading it back
 * with POI. setUp points the static XLS_PATH_PAYMENT at the rule's temporary folder and tearDown
 * puts the saved value back, so a later test does not inherit a path into a removed folder.
 * payment builds n records with rows, generates the report for a fixed period and returns the
 * first sheet. One test checks the tax formula cells and the other checks that a long file keeps
 * every data row and its total.
 */
package utility.adc.excel.tlp.isuzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DrawRptBillingGITest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	/**
	 * The static path in force before the test, kept so tearDown can restore it.
	 */
	private String oldPath;

	@Before
	public void setUp()
	{
		oldPath = DrawRptBillingGI.XLS_PATH_PAYMENT;
		DrawRptBillingGI.XLS_PATH_PAYMENT = new File(dir.getRoot(), "Payment_DATE.xls").getPath();
	}

	@After
	public void tearDown()
	{
		DrawRptBillingGI.XLS_PATH_PAYMENT = oldPath;
	}

	/**
	 * Every record has the same values except tempPolicyNo and policyNo, which carry the index so
	 * rows stay distinct; premium 10700 with commissionRate 0.1 feeds the tax trace below.
	 */
	private static Vector<Hashtable<String, String>> rows(int n)
	{
		Vector<Hashtable<String, String>> v = new Vector<Hashtable<String, String>>();
		for (int i = 0; i < n; i++) {
			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("tempPolicyNo", "T" + i);
			h.put("firstName", "Somchai");
			h.put("lastName", "Jaidee");
			h.put("citizenID", "3100100123456");
			h.put("term", "12");
			h.put("sum", "500000");
			h.put("totalPremium", "10700");
			h.put("applicationDate", "25680105");
			h.put("applicationStatus", "A");
			h.put("unwApproveDate", "25680110");
			h.put("effectiveDate", "25680110");
			h.put("policyNo", "P" + i);
			h.put("productName", "GI");
			h.put("commissionRate", "0.1");
			h.put("salesPromotionRate", "0.1");
			v.add(h);
		}
		return v;
	}

	private HSSFSheet payment(int n) throws Exception
	{
		DrawRptBillingGI rpt = new DrawRptBillingGI();
		// The file is found through getFileName, so the report must be generated before its name
		// is read.
		assertTrue(rpt.generatePayment("25680101", "25680131", rows(n)));
		HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(rpt.getFileName()));
		return wb.getSheetAt(0);
	}

	@Test
	public void withholdingTaxIsThreePercentOfTheAmountBeforeVat() throws Exception
	{
		HSSFSheet s = payment(1);
		// The cells hold formulas; evaluateAll computes and stores their results so
		// getNumericCellValue has values to return.
		s.getWorkbook().getCreationHelper().createFormulaEvaluator().evaluateAll();
		// premium 10700 at 10%: 1070 with VAT, 1000 before VAT, VAT 70, WHT 30, payable 1040
		assertEquals(30.0, s.getRow(3).getCell(17).getNumericCellValue(), 0.001);
		// Cell 18 of the first data row is the payable amount: 1070 − 30 = 1040.
		assertEquals(1040.0, s.getRow(3).getCell(18).getNumericCellValue(), 0.001);
		// Column 23 must also carry the 30 withholding.
		assertEquals(30.0, s.getRow(3).getCell(23).getNumericCellValue(), 0.001);
	}

	@Test
	public void everyRowOfALongPaymentFileIsDrawn() throws Exception
	{
		HSSFSheet s = payment(400);
		// 400 data rows from row 3, then the premium total
		assertNotNull(s.getRow(402).getCell(6));
		// Row 403 is zero-based; SUM(G4:G403) spans Excel rows 4–403, which are zero-based rows
		// 3–402, so all 400 records are summed.
		assertEquals("SUM(G4:G403)", s.getRow(403).getCell(6).getCellFormula());
	}
}
