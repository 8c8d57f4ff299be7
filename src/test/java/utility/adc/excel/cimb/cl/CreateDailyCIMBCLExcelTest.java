/*
 * Builds a daily data set with one branch counter and one submitted case, then has
 * CreateDailyCIMBCLExcel write the workbook. It checks the sheets, a derived plan-type cell and
 * the branch list that the writer extends.
 */
package utility.adc.excel.cimb.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;

import layout.bean.bancamodel.cimb.dailyreport.cl.BranchCounterBean;
import layout.bean.bancamodel.cimb.dailyreport.cl.CaseDetailBean;
import layout.bean.bancamodel.cimb.dailyreport.cl.DailyDataBeanSet;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

public class CreateDailyCIMBCLExcelTest
{
	@Test
	public void workbookHasSummariesAndDetailSheets() throws Exception
	{
		DailyDataBeanSet data = new DailyDataBeanSet();
		data.setStartDate("25680101");
		data.setEndDate("25680131");
		BranchCounterBean b = new BranchCounterBean();
		b.setZoneCode("B00");
		b.setBranchCode("0MB01");
		b.setBranchName("Silom");
		b.setPrefixPlanCode("ML");
		b.setSubmitCaseMTD("3");
		data.getBranchCounterList().add(b);
		CaseDetailBean c = new CaseDetailBean();
		c.setPlanCode("ML30");
		c.setBranchCode("0MB01");
		c.setAge("35");
		c.setInsuredPeriod("10");
		c.setSum("1000000");
		c.setTotalPremium("25000");
		c.setTenureYear("10");
		c.setApproveAmount("1000000");
		// The case goes to the year-to-date submit list, which is read back from the submitYTD
		// sheet.
		data.getSubmitListYTD().add(c);

		CreateDailyCIMBCLExcel x = new CreateDailyCIMBCLExcel("25680101", "25680131");
		x.create(data);
		File f = new File(x.getFileName());
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(f)))
		{
			assertEquals(11, wb.getNumberOfSheets());
			assertEquals("summary_MRTA", wb.getSheetName(1));
			// the plan type column of the submit sheet shows the product of the plan
			assertEquals("MRTA", wb.getSheet("submitYTD").getRow(1).getCell(17).getStringCellValue());
			// the dummy branches are added once per plan prefix, so every summary lists them
			assertTrue(data.containsBranch("02923"));
			// create changes the data set passed to it: the branch list holds the single real
			// branch plus six added per entry of PREFIX_PLANCODE. With two prefixes, for example,
			// there would be 1 + 12 = 13 counters.
			assertEquals(1 + 6 * DailyDataBeanSet.PREFIX_PLANCODE.length, data.getBranchCounterList().size());
		}
		// The file is removed only after every assertion has passed, so a failure leaves it in
		// place.
		f.delete();
	}
}
