/*
 * Generates one DrawRptBillingGT payment file from a single record and evaluates its tax formulas
 * with HSSFFormulaEvaluator, expecting 3% withholding on the commission before VAT. The record is
 * a raw Hashtable with every text key blank and only totalPremium and rateComm set, and the
 * written file is deleted after reading.
 */
package utility.adc.excel.tlp.sgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

public class DrawRptBillingGTTest
{
	@Test
	public void taxIsThreePercentOfCommissionBeforeVat() throws Exception
	{
		// Each of these keys is put with an empty value, so the record carries every one of them;
		// only the two amounts set below hold real numbers.
		String[] keys = {"applicationDate", "branchCode", "preName", "firstName", "lastName", "citizenID",
			"birthDate", "gender", "address1", "address2", "province", "zipCode", "mobilePhone", "homePhone",
			"officePhone", "occupation", "officeName", "officeAddress1", "officeAddress2", "officeProvince",
			"officeZipCode", "insureTerm", "planSpec", "salesCode", "effectiveDate", "remark"};
		Hashtable h = new Hashtable();
		for (String k : keys) h.put(k, "");
		h.put("totalPremium", "10700");
		// With rateComm 0.1, the 10700 premium gives the 1070 commission used in the trace below.
		h.put("rateComm", "0.1");
		Vector v = new Vector();
		v.add(h);

		DrawRptBillingGT rpt = new DrawRptBillingGT();
		assertTrue(rpt.generatePayment("25680101", "25680131", v));
		File f = new File(rpt.getFileName());
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(f)))
		{
			// The evaluator computes cells 32 and 33 of row 3 on demand, so no cached results are
			// needed in the file.
			HSSFFormulaEvaluator ev = new HSSFFormulaEvaluator(wb);
			// commission 1070 is 1000 before VAT: VAT 70, tax 30, net 1040
			assertEquals(30.0, ev.evaluate(wb.getSheetAt(0).getRow(3).getCell(32)).getNumberValue(), 0.001);
			assertEquals(1040.0, ev.evaluate(wb.getSheetAt(0).getRow(3).getCell(33)).getNumberValue(), 0.001);
		}
		f.delete();
	}
}
