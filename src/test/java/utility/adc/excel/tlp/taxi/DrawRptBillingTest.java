/*
 * Feeds 200 records to DrawRptBilling.generatePayment and reopens the written workbook to confirm
 * that no record is dropped and that the premium total spans them all. Each record has every
 * listed key set to "0" except premium, which is "1000". The file is located through getFileName
 * after generation and deleted at the end.
 */
package utility.adc.excel.tlp.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

public class DrawRptBillingTest
{
	@Test
	public void paymentWithTwoHundredRecordsHasAllRows() throws Exception
	{
		// These are all the keys put on each record; each gets "0" so every field is present and
		// numeric.
		String[] keys = {"ALPTerm", "AOCode", "HPAmount", "address1", "address2", "address3", "adminFee", "age",
			"appNo", "applicationType", "assetCondition", "assetMake", "assetModel", "balloonAmount", "birthDate",
			"branchCode", "company", "contractTerm", "effectiveDate", "engineNbr", "financeAmount", "financeProduct",
			"financeRate", "firstInstallment", "gender", "homePhone", "idNo", "loanContractNo", "loanFirstDueDate",
			"loanLastDueDate", "mobilePhone", "name", "notifyDate", "officePhone", "planCode", "postCode", "preName",
			"premium", "premiumCP", "premiumHP", "premiumReceive", "province", "rateComm", "remark",
			"secondInstallment", "statusApplication", "totalPremium", "vinNbr"};
		Vector v = new Vector();
		for (int i = 0; i < 200; i++)
		{
			Hashtable h = new Hashtable();
			for (String k : keys) h.put(k, "0");
			h.put("premium", "1000");
			v.add(h);
		}

		DrawRptBilling rpt = new DrawRptBilling();
		assertTrue(rpt.generatePayment("25680101", "25680131", v));
		File f = new File(rpt.getFileName());
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(f)))
		{
			HSSFSheet sh = wb.getSheetAt(0);
			// 200 data rows from row 3, then the premium total on row 203
			assertEquals(203, sh.getLastRowNum());
			// Column index 13 is N; SUM(N4:N203) covers Excel rows 4–203, which are zero-based
			// rows 3–202.
			assertEquals("SUM(N4:N203)", sh.getRow(203).getCell(13).getCellFormula());
		}
		f.delete();
	}
}
