/*
 * Builds a one-sheet spreadsheet report of cut-payment records for one bank and branch, and saves
 * it under /tmp. The constructor resolves the bank's display values and fixes the file name. After
 * that, draw adds the sheet and writes three title rows and a column-heading row. It then writes
 * one row per record, adds SUM totals for the two money columns, and saves the workbook.
 */
package utility.adc.excel.tlp.std;

import java.util.ArrayList;
import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.excel.tlp.BillingPaymentDrawingHelper;
import utility.adc.excel.tlp.DrawCutPayment;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawCutPaymentStd extends BillingPaymentDrawingHelper
		implements DrawCutPayment {

	/**
	 * Set once by the constructor. abb and name fall back to "Unknow" when BankAssure returns
	 * blank text.
	 */
	private String tlbranch, bankCode, bankBranchCode, bankBranchName, abb,name;

	/**
	 * Column headings written on row 3. drawBody writes the record fields in this same order, 17
	 * in all, so a change here must be mirrored there.
	 */
	private String[] head = { "LOAN NUMBER", "First Name", "Last Name",
			"National ID", "Term",
			"Sum Assured", "Premium Amount", "Application Date",
			"Application Status", "UW Approved Date", "Effective Date",
			"Policy number", "Product name", "Agent code",
			"Agent name", "Branch code","Expire date" };

	public DrawCutPaymentStd(String tlbranch, String bankCode,
			String bankBranchCode, String bankBranchName) throws Exception {
		this.tlbranch = tlbranch;
		this.bankCode = bankCode;
		this.bankBranchCode = bankBranchCode;
		this.bankBranchName = bankBranchName;
		this.abb = BankAssure.abb(bankCode).trim().length() == 0 ? "Unknow"
				: BankAssure.abb(bankCode);
		this.name = BankAssure.name(bankCode).trim().length() == 0 ? "Unknow"
				: BankAssure.name(bankCode);
		this.book = new ExtendWorkBook();
		// A blank branch code adds no suffix to the file name. A code such as "012" adds "_012"
		// before ".xls".
		String xbranchCode = bankBranchCode.trim().length() == 0 ? ""
				: "_" + bankBranchCode;
		filename = "/tmp/" + abb + "_CutPayment_" + DateInfo.sysDate()
				+ xbranchCode + ".xls";
	}

	@Override
	public void draw(String startDate, String endDate,
			ArrayList<Hashtable> list) throws Exception {
		String sheetname = "Cut Payment";
		// The sheet must be created before it can be looked up by name.
		book.newSheet(sheetname);
		HSSFSheet sheet = book.getWorkbook().getSheet(sheetname);
		momFormat = book.getWorkbook().createDataFormat();
		sheet.setDisplayGridlines(false);
		// The heading rows go in first, because drawBody starts writing at row 4, just below them.
		drawHeader(startDate, endDate);
		drawBody(list);
		saveExcel();

	}

	private void drawHeader(String startDate, String endDate) throws Exception {

		String header1 = M.stou("Cut Payment " + name + " " + bankBranchName);
		String header2 = M.stou("วันที่อนุมัติคำขอรอเบี้ย ตั้งแต่ "
				+ DateInfo.formatDate(1, startDate) + " ถึง "
				+ DateInfo.formatDate(1, endDate));
		// header3 records the day the report is produced, taken from the system date.
		String header3 = M.stou("วันที่ดึงข้อมูล " + DateInfo.formatDate(1, DateInfo.sysDate()));

		book.drawText(0, 0, 1, 16, header1);
		book.drawText(0, 1, 1, 16, header2);
		book.drawText(0, 2, 1, 16, header3);

		for (int i = 0; i < head.length; i++) {
			book.drawTextFit(i, 3, 1, 9, M.stou(head[i]));
		}
		// The freeze point is at row 4, where the data rows begin, so the title and heading rows
		// stay visible.
		book.freezePane(0, 4);

	}

	private void drawBody(ArrayList<Hashtable> list) throws Exception {

		// col goes back to 0 after each record and row moves down by one. srow keeps the first
		// data row for the SUM ranges.
		int col = 0;
		int row = 4;
		int srow = row;
		int saColumn = 0;
		int premiumColumn = 0;

		for (Hashtable record : list) {

			book.drawTextFit(col, row, 1, 9, (String) record
					.get("loanContractNo"));
			col++;
			book.drawTextFit(col, row, 1, 9, (String) record.get("firstName"));
			col++;
			book.drawTextFit(col, row, 1, 9, (String) record.get("lastName"));
			col++;
			book.drawTextFit(col, row, 1, 9, (String) record.get("citizenID"));
			col++;
			book.drawTextFit(col, row, 1, 9, (String) record
					.get("insuranceTerm"));
			col++;

			// Only the last record's positions are kept. They are the same for every row, so the
			// totals use them.
			saColumn = col;

			book.drawTextFit(col, row, 0, 11, (String) record.get("saAmount"));
			setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
			col++;

			premiumColumn = col;
			book
					.drawTextFit(col, row, 0, 11, (String) record
							.get("premium"));
			setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
			col++;

			book.drawTextFit(col, row, 1, 9, this
					.convertToFormatAD((String) record.get("applicationDate")));
			col++;

			book.drawTextFit(col, row, 1, 9, (String) record.get("status"));
			col++;

			book.drawTextFit(col, row, 1, 9, this.convertToFormatAD((String) record
					.get("approveDate")));
			col++;
			book
					.drawTextFit(col, row, 1, 9, this
							.convertToFormatAD((String) record.get("effectiveDate")));
			col++;
			book.drawTextFit(col, row, 1, 9, (String) record.get("policyNo"));
			col++;
			book.drawTextFit(col, row, 1, 9, (String) record.get("planName"));
			col++;
			book.drawTextFit(col, row, 1, 9, (String) record.get("agentCode"));
			col++;
			book.drawTextFit(col, row, 1, 9, (String) record.get("agentName"));
			col++;
			book.drawTextFit(col, row, 1, 9, (String) record.get("branchCode"));
			col++;
			
			book.drawTextFit(col, row, 1, 9, this
					.convertToFormatAD((String) record.get("policyExpireDate")));
			col++;
			
			// Reset so the next record starts again in column 0.
			col = 0;
			row++;

		}

		// row is now one past the last data row, and the totals are written there.
		int endRow = row - 1;
		// With an empty list, no total row is written. saColumn and premiumColumn would still be 0
		// in that case.
		if (list.size() > 0) {
			{
				// Row indices start at zero, so each one gets 1 added for the formula. For
				// example, three records fill rows 4 to 6, and the formula covers spreadsheet rows
				// 5 to 7.
				String formula = "SUM(" + book.getColName(saColumn)
						+ (srow + 1) + ":" + book.getColName(saColumn)
						+ (endRow + 1) + ")";
				book.drawTextFit(saColumn, row, 2, 11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row,
						saColumn));
			}
			{
				String formula = "SUM(" + book.getColName(premiumColumn)
						+ (srow + 1) + ":" + book.getColName(premiumColumn)
						+ (endRow + 1) + ")";
				book.drawTextFit(premiumColumn, row, 2, 11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row,
						premiumColumn));
			}
		}

	}

	/**
	 * Writes the workbook to the path chosen in the constructor.
	 */
	void saveExcel() throws Exception {
		book.saveBook(filename);
	}

}
