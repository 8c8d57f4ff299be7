/*
 * Builds one worksheet of detail rows, one per case, in an ExtendWorkBook workbook, and can limit
 * those rows to one branch group. The constructor creates the sheet and at once writes the heading
 * row at row 0, so drawDetail must run after it. drawDetail writes one row for each matching
 * CaseDetailBean from row 1 down, in the same column order as the heading array, and then adds a
 * sum formula under the first premium column. Date fields pass through formatAD before they are
 * written.
 */
package utility.adc.excel.cimb.cl;

import java.util.ArrayList;

import layout.bean.bancamodel.cimb.dailyreport.cl.CaseDetailBean;
import layout.bean.bancamodel.cimb.dailyreport.cl.DailyDataBeanSet;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;

public class DrawDetailSheetIssue {
	private ExtendWorkBook xbook;
	private String sheetName;
	private HSSFSheet sheet;
	private HSSFDataFormat momFormat;
	/**
	 * Either "ALL", which keeps every bean, or a value compared with equals against each bean's
	 * getBranchGroup.
	 */
	private String branchGroup;

	public DrawDetailSheetIssue(ExtendWorkBook xbook, String sheetName, String branchGroup) throws Exception {
		this.xbook = xbook;
		this.sheetName = sheetName;
		this.momFormat = xbook.getWorkbook().createDataFormat();
		this.branchGroup = branchGroup;
		xbook.newSheet(sheetName);
		// The sheet is fetched back by the same name that newSheet was given; a zoom of 9/10 shows
		// it at 90 percent.
		sheet = xbook.getWorkbook().getSheet(sheetName);
		sheet.setDisplayGridlines(false);
		sheet.setZoom(9, 10);
		drawHeader();
	}

	private void drawHeader() {
		// Each entry's array position is its column index and must line up with the matching
		// drawTextFit call in drawDetail. The two empty headings sit over the two blank columns
		// written after the citizen ID, which are columns 29 and 30.
		String[] head = { "No", "APPLICANT",
				"ZoneCode",
				"RegionCode",
				"รหัสสาขา",
				"ชื่อสาขา",
				"วันที่ได้รับค่าเบี้ยประกัน (เฉพาะที่ Issue)",
				"วันที่ได้รับใบคำขอ",
				"เลขที่ใบคำขอ",
				"วันที่สมัคร",
				"วันที่เริ่มคุ้มครอง (backdate ไปวันที่จดจำนอง)",
				"Cert No",
				"CustomerCode",
				"ชื่อ-สกุล ผู้เอาประกัน",
				"อายุ",
				"เพศ",
				"Facility",
				"แบบประกัน",
				"ระยะเวลาคุ้มครอง (ปี)",
				"SUM_INSURE",
				"Mode",
				"เบี้ยประกัน (บริษัทประกันคำนวณ)",
				"เบี้ยประกัน (จาก Approved Loan Report)",
				"ผลต่างเบี้ยประกัน",
				"รหัสพนักงาน",
				"สถานะผู้เอาประกัน(UW Status)",
				"สถานะผู้เอาประกัน(TRANCURR)",
				"วันที่ออกกรมธรรม์",
				"เลขที่บัตรประชาชน",
				"", "",
				"SubmitDate",
				"SALES_ID",
				"SALES_NAME",
				"SALES_COMMISSION_ID",
				"SALES_CHANNEL",
				"SALES_TEAM",
				"วันที่ปฏิเสธการรับประกัน",
				"Remark",
				"ReferralID",
				"ReferralName",
				"Team",
				"Plancode",
				"TENURE_YEAR",
				"AMT_APPR",
				"Address Customer",
				"Tel customer",
				};
		int col = 0;
		int row = 0;
		for (int i=0; i<head.length; i++) {
			String text = head[i];
			try {
				xbook.drawTextFit(col, row, 1, 21, text);
				// Column width follows only the heading's character count, not the data drawn
				// below it.
				xbook.setColumnWider(col, text.length());
				col++;
			}
			catch (Exception ex) {
				// Advancing col even on failure keeps every later heading over its own data
				// column.
				col++;
				ex.printStackTrace();
			}
		}
	}

	public void drawDetail(ArrayList<CaseDetailBean> list) {
		int no = 0;
		int col = 0;
		int row = 1;
		int sumCol = -1;
		int sumStartRow = -1;
		int sumEndRow = -1;
		for (CaseDetailBean bean: list) {
			// Beans outside the chosen group are skipped before no is incremented, so the numbers
			// stay consecutive among the rows written.
			if (!branchGroup.equals("ALL")) {
				if (!bean.getBranchGroup().equals(branchGroup))
					continue;
			}
			try {
				no++;
				xbook.drawTextFit(col++, row, 0, 11, no+"");
				xbook.drawTextFit(col++, row, 1, 9, bean.getApplicantType());
				xbook.drawTextFit(col++, row, 1, 9, bean.getZoneCode());
				xbook.drawTextFit(col++, row, 1, 9, bean.getRegionCode());
				xbook.drawTextFit(col++, row, 1, 9, bean.getBranchCode());
				xbook.drawTextFit(col++, row, 1, 9, bean.getBranchName());
				xbook.drawTextFit(col++, row, 1, 9, formatAD(bean.getPaymentDate()));
				xbook.drawTextFit(col++, row, 1, 9, formatAD(bean.getReceiveDate()));
				xbook.drawTextFit(col++, row, 1, 9, bean.getLoanContractNo());
				xbook.drawTextFit(col++, row, 1, 9, formatAD(bean.getRequestDate()));
				xbook.drawTextFit(col++, row, 1, 9, formatAD(bean.getEffectiveDate()));
				xbook.drawTextFit(col++, row, 1, 9, bean.getPolicyRef());
				xbook.drawTextFit(col++, row, 1, 9, bean.getTempPolicyNo());
				xbook.drawTextFit(col++, row, 1, 9, bean.getName());
				xbook.drawTextFit(col++, row, 0, 11, bean.getAge());
				xbook.drawTextFit(col++, row, 1, 9, bean.getGender());
				xbook.drawTextFit(col++, row, 1, 9, bean.getFacility());
				xbook.drawTextFit(col++, row, 1, 9, DailyDataBeanSet.getShowAssureType(bean.getPlanCode()));
				xbook.drawTextFit(col++, row, 0, 11, bean.getInsuredPeriod());
				xbook.drawTextFit(col++, row, 0, 11, bean.getSum());
				// The Mode column is always written as the constant "Single", whatever the bean
				// holds.
				xbook.drawTextFit(col++, row, 1, 9, "Single");
				// remember where the premium column starts for the total formula
				if (sumStartRow<0) {
					// col is 21 here, since 21 cells were drawn before it, and only the first row
					// that gets this far sets it.
					sumCol = col;
					sumStartRow = row;
				}
				xbook.drawTextFit(col++, row, 0, 11, bean.getTotalPremium());
				// The range ends at the last row whose first premium cell was drawn without an
				// exception.
				sumEndRow = row;
				// The same premium is repeated in column 22, and column 23, the difference, is
				// left blank.
				xbook.drawTextFit(col++, row, 0, 11, bean.getTotalPremium());
				xbook.drawTextFit(col++, row, 1, 9, "");
				xbook.drawTextFit(col++, row, 1, 9, M.setlen(bean.getEmployeeID(),5));
				xbook.drawTextFit(col++, row, 1, 9, bean.getPolicyStatus());
				xbook.drawTextFit(col++, row, 1, 9, "");
				xbook.drawTextFit(col++, row, 1, 9, formatAD(bean.getIssueDate()));
				xbook.drawTextFit(col++, row, 1, 9, bean.getCitizenID());
				xbook.drawTextFit(col++, row, 1, 9, "");
				xbook.drawTextFit(col++, row, 1, 9, "");
				xbook.drawTextFit(col++, row, 1, 9, formatAD(bean.getSubmitDate()));
				xbook.drawTextFit(col++, row, 1, 9, bean.getSalesID());
				xbook.drawTextFit(col++, row, 1, 9, bean.getSalesName());
				xbook.drawTextFit(col++, row, 1, 9, bean.getSalesCommissionID());
				xbook.drawTextFit(col++, row, 1, 9, "");
				xbook.drawTextFit(col++, row, 1, 9, bean.getSalesTeam());
				xbook.drawTextFit(col++, row, 1, 9, "");
				xbook.drawTextFit(col++, row, 1, 9, "");
				xbook.drawTextFit(col++, row, 1, 9, M.setlen(bean.getReferralID(),5));
				xbook.drawTextFit(col++, row, 1, 9, bean.getReferralName());
				xbook.drawTextFit(col++, row, 1, 9, "");
				xbook.drawTextFit(col++, row, 1, 9, bean.getPlanName());
				xbook.drawTextFit(col++, row, 0, 11, bean.getTenureYear());
				xbook.drawTextFit(col++, row, 0, 11, bean.getApproveAmount());
				xbook.drawTextFit(col++, row, 1, 9, bean.getAddress());
				xbook.drawTextFit(col++, row, 1, 9, bean.getTelephoneNo());
				col = 0;
				row++;
			}
			catch (Exception e) {
				// On failure the row keeps the cells already drawn and the next bean starts on a
				// fresh row, so rows never overlap.
				col = 0;
				row++;
				e.printStackTrace();
			}
		}
		if (sumStartRow>=0) {
			// Row indices here start at 0, but spreadsheet rows start at 1, hence the +1. For
			// example, premiums on rows 1 to 3 give "sum(" + name + "2:" + name + "4)", where name
			// is getColName(21).
			String sum = "sum(" + xbook.getColName(sumCol) + (sumStartRow+1) + ":" + xbook.getColName(sumCol) + (sumEndRow+1) + ")";
			try {
				// The total goes in the row after the last data row, counting failed rows, and is
				// skipped when no premium cell was ever reached.
				xbook.drawTextFit(sumCol, row, 2, 11, sum);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Values that M.dateok rejects are returned unchanged. Others are converted with DateInfo.toAD
	 * and then formatted with style 1.
	 */
	private String formatAD(String date) {
		if (!M.dateok(date))
			return date;
		return DateInfo.formatDate(1, DateInfo.toAD(date));
	}
}
