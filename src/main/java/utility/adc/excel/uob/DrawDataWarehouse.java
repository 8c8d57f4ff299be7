/*
 * Writes an Excel sheet named Data Warehouse, with a fixed row of column names and a running
 * number for each Vector element, then saves it to the given path. createExcel must run before
 * writeBody, because writeHeader creates the template and the sheet. Any exception prints a trace
 * and exits with status 1.
 */
package utility.adc.excel.uob;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class DrawDataWarehouse {
	UOBTemplate book;
	String savePath;
	String sysDate;

	/**
	 * With an empty Vector only the header rows are written.
	 */
	public static void main(String[] args) {
		new DrawDataWarehouse(new Vector(), "/tmp/DataWarehouse.xls");
	}

	public DrawDataWarehouse(Vector vec, String savePath) {
		this.savePath = savePath;
		sysDate = DateInfo.sysDate();
		try {

			createExcel();
			writeBody(vec);
			saveExcel();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	void createExcel() throws Exception {
		String[] key = new String[] { "GENERATE_DATE", "COMPANY_NAME", "CHANNEL", "UOB_BRANCH_CODE", "UOB_SALE_CODE", "PRODUCT_GROUP", "PRODUCT_CODE", "PRODUCT_NAME",
				"APP_NO", "APP_DATE", "APP_RCV_DATE", "MEMO_CODE", "MEMO_DESCRIPTION", "MEMO_DATE", "POLICY_NO", "POLICY_START_DATE", "POLICY_END_DATE", "POLICY_YEAR",
				"POLICY_STATUS_TYPE", "POLICY_STATUS_CODE", "POLICY_STATUS_DES", "POLICY_STATUS_DATE", "INSURED_TITLE", "INSURED_NAME", "INS_LAST_NAME",
				"ID_CODE_PASSPORT", "INSURED_NATIONALITY", "DATE_OF_BIRTH", "GENDER", "MARITAL_STATUS", "OCCUPATION_DESCRIPTION", "CONTACT_ADDRESS1", "CONTACT_ADDRESS2",
				"CONTACT_ADDRESS3", "CONTACT_ZIP_CODE", "HOME_PHONE", "OFFICE_PHONE", "MOBILE_PHONE", "PAYER_TITLE", "PAYER_NAME", "PAYER_LAST_NAME", "ID_PASSPORT",
				"MODE_OF_PAYMENT", "PAYMENT_METHOD", "PREMIUM", "ANNUAL_PREMIUM", "PAID_TO_DATE", "DATE_OF_COLLECTED_PREMIUM", "CAL_PREMIUM", "COMMISSION_RATE",
				"BROKERAGE_FEES", "AMOUNT_BF_VAT", "VAT", "TAX", "NET_MINUS_TAX", "COVER_YEAR", "ISSUED_DATE", "SUM_INSURE", "ASS_ARM_CODE", "BU_TYPE", "PROMOTIONAL_RATE",
				"PERCEN_TOTAL", "PAYMENT_PERIOD", "EMAIL_ADDRESS" };

		// Each column is as wide as its name is long, e.g. 13 for GENERATE_DATE.
		int[] val = new int[key.length];
		for (int i = 0; i < val.length; i++) {
			val[i] = key[i].length();
		}
		writeHeader(key, val);
	}

	void writeHeader(String[] key, int[] val) throws Exception {
		book = new UOBTemplate();
		book.newSheet(M.stou("Data Warehouse"));
		book.setColumnWidth(val);

		book.drawText(0, 0, 1, 9, M.stou(""));

		// Column names go in row 1, starting at column 0.
		for (int i = 0; i < key.length; i++)
			book.drawText(i, 1, 1, 0, key[i]);
	}

	void writeBody(Vector vec) throws Exception {

		String[] dat = null;
		// Numbering starts on row 7 and shows cnt - 6, so the first element is numbered 1 and the
		// second, on row 8, is numbered 2. Each element must be a String[] or the cast fails.
		int cnt = 7;
		int startPol = 0;
		int newPol = 0;

		for (int row = 0; row < vec.size(); row++) {
			dat = (String[]) vec.elementAt(row);
			book.drawText(0, cnt, 0, 9, (cnt - 6) + "");
			cnt++;
		}
	}

	void saveExcel() throws Exception {
		book.saveBook(savePath);
	}
}
