/*
 * Builds one .xls confirmation-call workbook for each plan code of a chosen bank channel and
 * returns the paths of the saved files. createExcel picks the plan-code list by bank, then for
 * each plan code puts a fresh ExtendWorkBook in the shared book field, writes the header via
 * printData and printHeadExcel, fills rows from the records matching that plan code via
 * printDetail, and saves the workbook under /tmp. The helper methods all draw on the book field,
 * so they rely on createExcel having assigned it, and the header must come before the detail rows.
 */
package utility.adc.excel.tlp.isuzu;

import java.util.ArrayList;

import layout.bean.bancamodel.report.isuzu.ConfirmationCallRecordBean;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;
import utility.underwrite.bankassurecomps.PlanConfig;

public class ExcelConfirmationCallFile {

	/**
	 * Workbook being built right now; createExcel replaces it on each loop pass, and every helper
	 * method writes to whichever instance was assigned last.
	 */
	private ExtendWorkBook book;
	

	/**
	 * The three bank checks are independent, so the last match wins; if none match, arr stays
	 * null, arr.length throws, and the catch rethrows it as an Exception whose message starts with
	 * "error createExcel :". For example, plan codes {A, A, B} for KTC give two files,
	 * ExcelConfirmationKTC_A.xls and ExcelConfirmationKTC_B.xls.
	 */
	public String[] createExcel(ArrayList<ConfirmationCallRecordBean> conL,String bank) throws Exception {
		System.out.println("---------- createExcel ----------");
		String[] sPath = { "" };
		try {
			String[] arr = null;
			String bankName ="";
			if (bank.compareTo(BankAssure.AEON_TMK) == 0) {
				arr = getPlanCodeAEON();
				bankName="AEON";
			}

			if (bank.compareTo(BankAssure.KTC_TMK) == 0) {
				arr = getPlanCodeKTC();
				bankName="KTC";
			}
			if (bank.compareTo(BankAssure.CENTRAL) == 0) {
				arr = getPlanCodeCENTRAL();
				bankName="CENTRAL";
			}
			
			// Sized for the largest case of one file per plan-code entry; it is trimmed after the
			// loop.
			sPath = new String[arr.length];
			String planCode = "";
			int index = 0;
			for (int i = 0; i < arr.length; i++) {
				
				// A new workbook is made on every pass, skipped repeats included, but only those
				// that reach saveBook are written.
				book = new ExtendWorkBook();
				// Only adjacent repeats are skipped. When a repeat is skipped, index falls behind
				// i, so sPath is cut down to its first index entries after the loop.
				if (!planCode.equals(arr[i])) {
					planCode = arr[i];

					// A plan code that comes back later, not next to its earlier copy, gets the
					// same path again, so that file is rewritten and the path shows up twice in
					// the result.
					String path = "/tmp/ExcelConfirmation"+bankName+"_"+planCode + ".xls";
					// Adds the sheet and header row first, so printDetail can start data at row 1.
					printData(path);

					printDetail(conL, planCode);
					book.saveBook(path);
					sPath[index] = path;
					index++;
				}
			}
			// Copies only the filled entries, so callers never see null slots left by skipped
			// repeats.
			String[] used = new String[index];
			System.arraycopy(sPath, 0, used, 0, index);
			sPath = used;
			for (String p : sPath) {
				System.out.println("path :: " + p);

			}

			return sPath;

		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("error createExcel :" + e.getMessage());
		}

	}
	/**
	 * Joins the OL codes and then the CL codes from PlanConfig for the AEON branch, keeping order
	 * and duplicates; OL {X, Y} and CL {Z} give {X, Y, Z}.
	 */
	public String[] getPlanCodeAEON() {
		String[] arrOL = PlanConfig.planCode(BankAssure.TLBRANCH_AEON_TMK,
				BankAssure.AEON_TMK);
		String[] arrCL = PlanConfig.planCode_CL(BankAssure.TLBRANCH_AEON_TMK,
				BankAssure.AEON_TMK);
		int num = arrOL.length+arrCL.length;
		String[] planCode = new String[num];
		int index = 0;
		for (int i = 0; i < arrOL.length; i++) {
			System.out.println("arrOL :: "+arrOL[i]);
			planCode[index]= arrOL[i];
			index++;
		}
		for (int j = 0; j < arrCL.length; j++) {
			System.out.println("arrCL :: "+arrCL[j]);
			planCode[index]= arrCL[j];
			index++;
		}
		return planCode;
	}
	/**
	 * Same joining as getPlanCodeAEON, for the KTC branch and channel.
	 */
	public String[] getPlanCodeKTC() {
		String[] arrOL = PlanConfig.planCode(BankAssure.TLBRANCH_KTC_TMK,
				BankAssure.KTC_TMK);
		String[] arrCL = PlanConfig.planCode_CL(BankAssure.TLBRANCH_KTC_TMK,
				BankAssure.KTC_TMK);
		int num = arrOL.length+arrCL.length;
		String[] planCode = new String[num];
		int index = 0;
		for (int i = 0; i < arrOL.length; i++) {
			System.out.println("arrOL :: "+arrOL[i]);
			planCode[index]= arrOL[i];
			index++;
		}
		for (int j = 0; j < arrCL.length; j++) {
			System.out.println("arrCL :: "+arrCL[j]);
			planCode[index]= arrCL[j];
			index++;
		}
		return planCode;
	}
	/**
	 * Same joining as getPlanCodeAEON, for the CENTRAL branch and channel.
	 */
	public String[] getPlanCodeCENTRAL() {
		String[] arrOL = PlanConfig.planCode(BankAssure.TLBRANCH_CENTRAL,
				BankAssure.CENTRAL);
		String[] arrCL = PlanConfig.planCode_CL(BankAssure.TLBRANCH_CENTRAL,
				BankAssure.CENTRAL);
		int num = arrOL.length+arrCL.length;
		String[] planCode = new String[num];
		int index = 0;
		for (int i = 0; i < arrOL.length; i++) {
			System.out.println("arrOL :: "+arrOL[i]);
			planCode[index]= arrOL[i];
			index++;
		}
		for (int j = 0; j < arrCL.length; j++) {
			System.out.println("arrCL :: "+arrCL[j]);
			planCode[index]= arrCL[j];
			index++;
		}
		return planCode;
	}


	/**
	 * Sheet creation must come before printHeadExcel, because drawText and setColumnWidth act on
	 * the workbook's sheets.
	 */
	public void printData(String rptName) throws Exception {
		System.out.println("------- printData---------");
		book.newSheet("Con call format");

		printHeadExcel();
	}

	/**
	 * Holds 64 widths, one for each header column; the 30s sit at columns 10, 22, 48, 52, 56 and
	 * 60 (name, first address line, beneficiary names).
	 */
	public void setWidth() {
		int[] width = { 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 30, 20, 20,
				20, 20, 20, 20, 20, 20, 20, 20, 20, 30, 20, 20, 20, 20, 20, 20,
				20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20,
				20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30, 20, 20, 20, 30,
				20, 20, 20 };

		for (int i = 0; i < width.length; i++ ) {
			// Scales each width by 1.2 and drops the fraction, so 20 becomes 24 and 30 becomes 36.
			width[i] = (int)(width[i] * 1.2);
		}
		book.setColumnWidth(width);
	}

	/**
	 * Header labels are listed in column order, and their positions must match the column numbers
	 * printDetail uses (customercode at 0 through Percentage4 at 63).
	 */
	public void printHeadExcel() throws Exception {

		String[] head = new String[] { M.stou("customercode"),
				M.stou("ISSUE_DATE"), M.stou("Appro_DATE"), M.stou("status"),
				M.stou("INSTALL_YEAR"), M.stou("INSTALL_NO"),
				M.stou("MODE_PREM"), M.stou("MATURITY_DATE"), M.stou("PTD"),
				M.stou("CERTIFICATE_NO"), M.stou("NAME"), M.stou("PLAN_CODE"),
				M.stou("PAY_FREQUENCY"), M.stou("TYPE"), M.stou("BANK_CODE"),
				M.stou("ACCOUNT_NO"), M.stou("EXPIRY_DATE"), M.stou("SEX"),
				M.stou("DATE_OF_BIRTH"), M.stou("HOMETEL"),
				M.stou("OFFICETEL"), M.stou("ID_CARD_NO"), M.stou("ADDR1"),
				M.stou("ADDR2"), M.stou("ADDR3"), M.stou("ADDR4"),
				M.stou("POSTCODE"), M.stou("AREA"), M.stou("BRANCH"),
				M.stou("AGENT"), M.stou("MOBILE_NUM"), M.stou("SALES_DATE"),
				M.stou("PO_EFF_DATE"), M.stou("PRODUCT_CODE"),
				M.stou("ACCOUNT_TYPE"), M.stou("BENEFIT_LEVEL"),
				M.stou("COVER_CODE"), M.stou("CAMPAIGN_CODE"),
				M.stou("TM_CODE"), M.stou("FAX_NUM"), M.stou("EMAIL"),
				M.stou("MARITAL_STATUS"), M.stou("NOTIFI_DATE"),
				M.stou("REASON"), M.stou("REMARK"), M.stou("SND_DATE"),
				M.stou("Suminsured"), M.stou("Loan Term"), M.stou("BF Name1"),
				M.stou("BF Tel1"), M.stou("BF Relationship1"),
				M.stou("Percentage1"), M.stou("BF Name2"), M.stou("BF Tel2"),
				M.stou("BF Relationship2"), M.stou("Percentage2"),
				M.stou("BF Name3"), M.stou("BF Tel3"),
				M.stou("BF Relationship3"), M.stou("Percentage3"),
				M.stou("BF Name4"), M.stou("BF Tel4"),
				M.stou("BF Relationship4"), M.stou("Percentage4") };
		setWidth();
		for (int i = 0; i < head.length; i++) {
			// The first argument is the column and the second the row, so every label goes into
			// row 0.
			book.drawText(i, 0, 1, 0, head[i]);
		}

	}

	/**
	 * Scans the whole record list on each call, so n plan codes mean n full passes; matching
	 * records go on consecutive rows starting at 1.
	 */
	public void printDetail(ArrayList<ConfirmationCallRecordBean> conL,
			String planCode) throws Exception {
		System.out.println("-------------printDetail-------------" + conL.size()+" planCode :"+planCode);
		int row = 1;
		for (int i = 0; i < conL.size(); i++) {
			ConfirmationCallRecordBean arr = conL.get(i);
			System.out.println("first arr :" + arr.getPolicyNo());
			// A record with a null plan code makes compareTo throw, which aborts the whole
			// createExcel run.
			if (planCode.compareTo(arr.getPlanCode()) == 0) {
				System.out.println("arr :" + arr.getPolicyNo());
				// Columns 0 and 9 both take the policy number, under the customercode and
				// CERTIFICATE_NO headers.
				book.drawText(0, row, 1, 6, arr.getPolicyNo());
				System.out.println("PolicyDate :" + arr.getPolicyDate());
				book.drawText(1, row, 1, 6, checkDate(arr.getPolicyDate()));
				book.drawText(2, row, 1, 6, checkDate(arr.getApproveDate()));
				book.drawText(3, row, 1, 6, arr.getStatus());
				book.drawText(4, row, 1, 6, arr.getInstallYear());
				book.drawText(5, row, 1, 6, arr.getInstallNo());
				// Premium uses different style arguments, and setCellStyleMoney then restyles this
				// same cell, so it has to run after this draw.
				book.drawText(6, row, 0, 8, arr.getModePrem());
				setCellStyleMoney(row, 6);
				System.out.println("MaturityDate :" + arr.getMaturityDate());
				book.drawText(7, row, 1, 6, checkDate(arr.getMaturityDate()));
				
				System.out.println("NextDueDate :" + arr.getNextDueDate());
				book.drawText(8, row, 1, 6, checkDate(arr.getNextDueDate()));
				book.drawText(9, row, 1, 6, arr.getPolicyNo());
				// First and last name are joined with one space; a null part shows up as the text
				// "null".
				book.drawText(10, row, 1, 7, arr.getInsuredFirstName() + " "
						+ arr.getInsuredLastName());
				book.drawText(11, row, 1, 6, arr.getPlanCode());
				book.drawText(12, row, 1, 6, arr.getPayFrequecy());
				book.drawText(13, row, 1, 6, arr.getType());
				book.drawText(14, row, 1, 6, arr.getBankCode());
				book.drawText(15, row, 1, 6, arr.getAccountNo());
				// Expiry date, and later the notification date, are written as stored, without
				// going through checkDate.
				book.drawText(16, row, 1, 6, arr.getExpiryDate());
				book.drawText(17, row, 1, 6, arr.getSex());
				System.out.println("DateOfBirth :" + arr.getDateOfBirth());
				book.drawText(18, row, 1, 6, checkDate(arr.getDateOfBirth()));

				book.drawText(19, row, 1, 6, arr.getHomeTel());
				book.drawText(20, row, 1, 6, arr.getOfficeTel());
				book.drawText(21, row, 1, 6, arr.getIdCardNo());

				book.drawText(22, row, 1, 7, arr.getAddr1());
				book.drawText(23, row, 1, 7, arr.getAddr2());
				book.drawText(24, row, 1, 7, arr.getAddr3());
				book.drawText(25, row, 1, 7, arr.getAddr4());

				book.drawText(26, row, 1, 6, arr.getPostCode());
				book.drawText(27, row, 1, 6, arr.getArea());
				book.drawText(28, row, 1, 6, arr.getBranch());
				book.drawText(29, row, 1, 7, arr.getSaleName());
				book.drawText(30, row, 1, 6, arr.getMobileNum());
				System.out.println("SalesDate :" + arr.getSalesDate());
				book.drawText(31, row, 1, 6, checkDate(arr.getSalesDate()));
				System.out.println("EffectiveDate :" + arr.getEffectiveDate());
				book.drawText(32, row, 1, 6, checkDate(arr.getEffectiveDate()));
				book.drawText(33, row, 1, 6, arr.getProductCode());
				book.drawText(34, row, 1, 6, arr.getAccountType());
				book.drawText(35, row, 1, 6, arr.getBenefitLevel());
				book.drawText(36, row, 1, 6, arr.getCoverCode());
				book.drawText(37, row, 1, 6, arr.getCampaignCode());
				book.drawText(38, row, 1, 6, arr.getTmCode());
				book.drawText(39, row, 1, 6, arr.getFaxNum());
				book.drawText(40, row, 1, 6, arr.getEmail());
				book.drawText(41, row, 1, 6, arr.getMaritalStatus());
				book.drawText(42, row, 1, 6, arr.getNotifiDate());
				book.drawText(43, row, 1, 6, arr.getReason());
				book.drawText(44, row, 1, 6, arr.getRemark());
				System.out.println("SendDate :" + arr.getSendDate());
				book.drawText(45, row, 1, 6, checkDate(arr.getSendDate()));
				book.drawText(46, row, 0, 8, arr.getLifeSum());
				book.drawText(47, row, 1, 6, arr.getLoanTerm());
				book.drawText(48, row, 1, 7, arr.getBfName1());
				book.drawText(49, row, 1, 6, arr.getBfTel1());
				book.drawText(50, row, 1, 6, arr.getBfRelationship1());
				book.drawText(51, row, 1, 6, arr.getPercentage1());
				book.drawText(52, row, 1, 7, arr.getBfName2());
				book.drawText(53, row, 1, 6, arr.getBfTel2());
				book.drawText(54, row, 1, 6, arr.getBfRelationship2());
				book.drawText(55, row, 1, 6, arr.getPercentage2());
				book.drawText(56, row, 1, 7, arr.getBfName3());
				book.drawText(57, row, 1, 6, arr.getBfTel3());
				book.drawText(58, row, 1, 6, arr.getBfRelationship3());
				book.drawText(59, row, 1, 6, arr.getPercentage3());
				book.drawText(60, row, 1, 7, arr.getBfName4());
				book.drawText(61, row, 1, 6, arr.getBfTel4());
				book.drawText(62, row, 1, 6, arr.getBfRelationship4());
				book.drawText(63, row, 1, 6, arr.getPercentage4());
				// Row advances only for matching records, so the sheet has no gaps between rows.
				row++;
			}
		}

	}
	// "00000000" marks an empty date and is written as is
	private String checkDate(String date){
		// Any value other than the marker is converted with DateInfo.toAD and then formatted with
		// format 1; a null date makes compareTo throw.
		if(date.compareTo("00000000")==0){
			return date;
		}else{
			return DateInfo.formatDate(
					1, DateInfo.toAD(date));
		}
	}
	
	/**
	 * Finds the cell by row and column on the active sheet through POI; if that row was never
	 * created, getRow returns null and the call chain throws.
	 */
	private void setCellStyleMoney(int row, int col) {
		HSSFCell cell = book.getWorkbook().getSheetAt(book
				.getActiveSheetIndex()).getRow(row).getCell(col);
		book.setCellStyleMoney(cell, book.getWorkbook()
				.createDataFormat());
	}
}
