/*
 * Builds one TCRB record with a pay date but no car date key, draws the unsuccessful-case report
 * into a temporary folder and checks the premium cell near the row's far end.
 */
package utility.adc.excel.tlp;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import utility.underwrite.BankAssure;

public class DrawRptUnSuccessTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A TCRB row carries a pay date and no car date; it is still drawn to its last column. */
	@Test
	public void tcrbRowWithoutCarDateIsDrawnInFull() throws Exception
	{
		Hashtable<String, String> h = new Hashtable<String, String>();
		for (String k : new String[] {"preName", "fname", "lname", "citizenID", "gender", "loanContactNo", "sum",
				"period", "planName", "totalPremium", "tempPolicyNo"})
			h.put(k, "1");
		for (String k : new String[] {"birthDate", "loanApproveDate", "payDate", "loanFirstDueDate"})
			h.put(k, "25680101");
		h.put("payPremium", "900");
		ArrayList<Hashtable> list = new ArrayList<Hashtable>();
		list.add(h);
		// Points the static XLS_PATH into the temporary folder and keeps the [PARTNER] and [DATE]
		// markers in the name.
		DrawRptUnSuccess.XLS_PATH = tmp.getRoot() + "/[PARTNER] [DATE].xls";
		DrawRptUnSuccess r = new DrawRptUnSuccess(BankAssure.TCRB, "25680101", "25680101", list);
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(new File(r.getFileName()))))
		{
			// payPremium 900 must come back as the number 900 in row 4, column 16, which shows
			// that drawing did not stop at the missing date.
			assertEquals(900, wb.getSheetAt(0).getRow(4).getCell(16).getNumericCellValue(), 0);
		}
	}
}
