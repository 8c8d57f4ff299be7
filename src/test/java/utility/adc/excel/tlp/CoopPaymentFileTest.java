/*
 * Runs the payment generator of six cooperative billing report classes, one per package, on the
 * same long record list and checks that the last record reaches the saved file. Each test sets its
 * class's static XLS_PATH_PAYMENT into a temporary folder before building the report, then reads
 * the workbook named by getFileName.
 */
package utility.adc.excel.tlp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Payment files of the cooperative billing reports: every record of a long payment run (more
 * records than the .xls style limit allows one style per money cell) is drawn and saved.
 */
public class CoopPaymentFileTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * 800 records fill rows 3 to 802 of the first sheet.
	 */
	private static final int ROWS = 800;

	/**
	 * Builds ROWS records with dates set to one value, text fields set to A and fixed numbers.
	 * Only policyNo and loanContractNo differ per record, so the last record can be found by P799.
	 */
	private static Vector<Hashtable<String, String>> rows()
	{
		Vector<Hashtable<String, String>> v = new Vector<Hashtable<String, String>>();
		for (int i = 0; i < ROWS; i++) {
			Hashtable<String, String> h = new Hashtable<String, String>();
			for (String k : new String[] { "dataDate", "birthDate", "effectiveDate", "issueDate", "loanApproveDate",
					"receiveDate", "requestDate", "statusDate", "submitAppDate" })
				h.put(k, "25680110");
			for (String k : new String[] { "productTypeCode", "insureName", "insureLastName", "gender", "idNo",
					"applicationType", "acceptPolicyBy", "byUnwriter", "sellerBranch", "sellerCode", "sellerName",
					"status", "underwriterName", "tempPolicyNo" })
				h.put(k, "A");
			h.put("planCode", "PL01");
			h.put("policyNo", "P" + i);
			h.put("loanContractNo", "L" + i);
			h.put("age", "40");
			h.put("IA", "0");
			h.put("IASP", "0");
			h.put("insureTerm", "12");
			h.put("loanTerm", "12");
			h.put("sumAssure", "500000");
			h.put("totalPremium", "1070");
			v.add(h);
		}
		return v;
	}

	/**
	 * Gives each report its own file in the temporary folder and keeps the {DATE} marker in the
	 * name. The test later opens whatever name getFileName returns.
	 */
	private String path(String name)
	{
		return new File(dir.getRoot(), name + "_{DATE}.xls").getPath();
	}

	private static void allRowsDrawn(String file) throws Exception
	{
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(file))) {
			// Records start at row 3, so record ROWS − 1 sits on row 3 + ROWS − 1, which is row
			// 802 for 800 records.
			HSSFRow last = wb.getSheetAt(0).getRow(3 + ROWS - 1);
			assertNotNull(last);
			boolean found = false;
			// Searches every cell of the row for P799, so the check does not depend on which
			// column each layout gives the policy number.
			for (Cell c : last)
				found |= c.toString().equals("P" + (ROWS - 1));
			assertTrue(found);
		}
	}

	@Test
	public void coop() throws Exception
	{
		// The path is a static field, so it is set before this class's report is built and run,
		// and each test sets it again for its own class.
		utility.adc.excel.tlp.coop.DrawRptBillingPL.XLS_PATH_PAYMENT = path("coop");
		utility.adc.excel.tlp.coop.DrawRptBillingPL r = new utility.adc.excel.tlp.coop.DrawRptBillingPL();
		// generatePayment must report success, and the file is checked only after it returns true.
		assertTrue(r.generatePayment("25680101", "25680131", rows()));
		allRowsDrawn(r.getFileName());
	}

	@Test
	public void coop2() throws Exception
	{
		utility.adc.excel.tlp.coop2.DrawRptBillingPL.XLS_PATH_PAYMENT = path("coop2");
		utility.adc.excel.tlp.coop2.DrawRptBillingPL r = new utility.adc.excel.tlp.coop2.DrawRptBillingPL();
		assertTrue(r.generatePayment("25680101", "25680131", rows()));
		allRowsDrawn(r.getFileName());
	}

	@Test
	public void coopbandung() throws Exception
	{
		utility.adc.excel.tlp.coopbandung.DrawRptBillingPL.XLS_PATH_PAYMENT = path("coopbandung");
		utility.adc.excel.tlp.coopbandung.DrawRptBillingPL r = new utility.adc.excel.tlp.coopbandung.DrawRptBillingPL();
		assertTrue(r.generatePayment("25680101", "25680131", rows()));
		allRowsDrawn(r.getFileName());
	}

	@Test
	public void coopkurusamphan() throws Exception
	{
		utility.adc.excel.tlp.coopkurusamphan.DrawRptBillingPL.XLS_PATH_PAYMENT = path("coopkurusamphan");
		utility.adc.excel.tlp.coopkurusamphan.DrawRptBillingPL r = new utility.adc.excel.tlp.coopkurusamphan.DrawRptBillingPL();
		assertTrue(r.generatePayment("25680101", "25680131", rows()));
		allRowsDrawn(r.getFileName());
	}

	@Test
	public void coopsakonnakorn() throws Exception
	{
		utility.adc.excel.tlp.coopsakonnakorn.DrawRptBillingPL.XLS_PATH_PAYMENT = path("coopsakonnakorn");
		utility.adc.excel.tlp.coopsakonnakorn.DrawRptBillingPL r = new utility.adc.excel.tlp.coopsakonnakorn.DrawRptBillingPL();
		assertTrue(r.generatePayment("25680101", "25680131", rows()));
		allRowsDrawn(r.getFileName());
	}

	@Test
	public void coopyasothon() throws Exception
	{
		utility.adc.excel.tlp.coopyasothon.DrawRptBillingPL.XLS_PATH_PAYMENT = path("coopyasothon");
		utility.adc.excel.tlp.coopyasothon.DrawRptBillingPL r = new utility.adc.excel.tlp.coopyasothon.DrawRptBillingPL();
		assertTrue(r.generatePayment("25680101", "25680131", rows()));
		allRowsDrawn(r.getFileName());
	}
}
