/*
 * Builds one detail worksheet of case rows in an ExtendWorkBook. The constructor creates the named
 * sheet and writes the header row at row 0. drawDetail then writes one row per case from row 1,
 * keeping only cases whose branch group matches the filter unless the filter is "ALL". It ends
 * with a sum formula under the total-premium column. The sheet name is shared state: it names the
 * sheet and also picks the reject date or the cancel date for each row.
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

public class DrawDetailSheetStd {
	private ExtendWorkBook xbook;
	private String sheetName;
	private HSSFSheet sheet;
	private HSSFDataFormat momFormat;
	/**
	 * Filter value compared with each case's branch group; the literal "ALL" turns filtering off.
	 */
	private String branchGroup;
	
	public DrawDetailSheetStd(ExtendWorkBook xbook,String sheetName,String branchGroup) throws Exception {
		this.xbook = xbook;
		this.sheetName = sheetName;
		momFormat = xbook.getWorkbook().createDataFormat();
		this.branchGroup = branchGroup;
		
		// The sheet must exist in the workbook before getSheet can return it; gridlines and zoom
		// are set on that returned sheet.
		xbook.newSheet(sheetName);
		sheet = xbook.getWorkbook().getSheet(sheetName);
		sheet.setDisplayGridlines(false);
		sheet.setZoom(9, 10); 
		
		// Writing the header here fills row 0, which is why drawDetail starts its data rows at 1.
		drawHeader();
	}
	
	private void drawHeader(){
		// Column order must match the order of writes in drawDetail cell for cell, since both
		// count columns from 0 with no lookup by name.
		String header[] = {
				"No",
				"APPLICANT",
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
				"เบี้ยรวมของ submit",
				"รหัสพนักงาน",
				"ชื่อพนักงาน",
				"สถานะผู้เอาประกัน(UW Status)",
				"วันอนุมัติรับประกันเบื้องต้น",
				"สถานะผู้เอาประกัน(TRANCURR)",
				"วันที่ออกกรมธรรม์",
				"เลขที่บัตรประชาชน",
				"สถานะการรับเงิน(Prem)",
				"สถานะการพิจารณาเงินกู้",
				"สถานะใบสมัครApp",
				"OrderByDate",
				"OrderByType",
				"ชำระเบี้ยประกันแบบ",
				"Status",
				"Pending(App)",
				"Pending(Memo)",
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
				"Tel customer"
		};
		int col=0,row=0;
		for(String h:header){
			try {
				xbook.drawTextFit(col, row, 1, 21, h);
				// Widens the column by the header text length so each header fits.
				xbook.setColumnWider(col, h.length());
				
				col++;
			} catch (Exception e) {
				// The column still advances on failure, so later headers stay in their own
				// columns.
				col++;
				e.printStackTrace();
			}
		}
	}
	/**
	 * Writes each matching case as one row across the same columns as the header, then places a
	 * sum formula one row below the last written row. The running number in column 0 counts only
	 * cases that pass the filter, and it counts a case even if writing its row fails.
	 */
	public void drawDetail(ArrayList<CaseDetailBean> caseDetailList){
		int count=0;
		int col=0;
		int row=1;
		
		//กำหนดตำแหน่งผลรวม
		int sumCol=-1;
		int sumRowStart=-1;
		int sumRowEnd=-1;
		
		for(CaseDetailBean caseDetail:caseDetailList){
			// Exact, case-sensitive match: a group of "north" is skipped when the filter is
			// "NORTH".
			if(!branchGroup.equals("ALL") && !caseDetail.getBranchGroup().equals(branchGroup))
				continue;
			
			try {
				count++;
				
				xbook.drawTextFit(col, row, 0, 11, count+"");
				col++;//applicant

				xbook.drawTextFit(col, row, 1, 9, caseDetail.getApplicantType());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getZoneCode());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getRegionCode());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getBranchCode());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getBranchName());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, formatAD(caseDetail.getPaymentDate()));
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, formatAD(caseDetail.getReceiveDate()));
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getLoanContractNo());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, formatAD(caseDetail.getRequestDate()));
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, formatAD(caseDetail.getEffectiveDate()));
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getPolicyRef());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getTempPolicyNo());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getName());
				col++;
				
				xbook.drawTextFit(col, row, 0, 11, caseDetail.getAge());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getGender());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getFacility());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, DailyDataBeanSet.getShowAssureType(caseDetail.getPlanCode()));
				col++;
				
				xbook.drawTextFit(col, row, 0, 11, caseDetail.getInsuredPeriod());
				col++;
				
				xbook.drawTextFit(col, row, 0, 11, caseDetail.getSum());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "Single");
				col++;
				
				// The two premium columns after the mode both show the total premium, and the
				// column that follows is left blank.
				xbook.drawTextFit(col, row, 0, 11, caseDetail.getTotalPremium());
				col++;
				
				xbook.drawTextFit(col, row, 0, 11, caseDetail.getTotalPremium());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				// Only the first written row records the sum column and start row. That column is
				// always 24, the 25th header, after cells 0 to 23.
				if(sumRowStart<0){//กำหนดตำแหน่งผลรวม
					sumCol = col;
					sumRowStart = row;
				}
				xbook.drawTextFit(col, row, 0, 11, caseDetail.getTotalPremium());
				col++;
				
				// Runs on every row that gets this far, so after the loop it marks the last row
				// whose premium was written.
				sumRowEnd=row;
				
				xbook.drawTextFit(col, row, 1, 9, M.setlen(caseDetail.getEmployeeID(), 5));
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getEmployeeName());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getPolicyStatus());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, formatAD(caseDetail.getLoanApproveDate()));
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, formatAD(caseDetail.getIssueDate()));
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getCitizenID());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getPaymentType());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, formatAD(caseDetail.getSubmitDate()));
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getSalesID());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getSalesName());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getSalesCommissionID());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getSalesTeam());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, formatAD(getCancelDate(sheetName, caseDetail)));
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, M.setlen(caseDetail.getReferralID(), 5));
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getReferralName());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, "");
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getPlanName());
				col++;
				
				xbook.drawTextFit(col, row, 0, 11, caseDetail.getTenureYear());
				col++;
				
				xbook.drawTextFit(col, row, 0, 11, caseDetail.getApproveAmount());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getAddress());
				col++;
				
				xbook.drawTextFit(col, row, 1, 9, caseDetail.getTelephoneNo());
				col++;
				
				//เตรียมปล่อยข้อมูลแถวใหม่
				col=0;
				row++;
			} catch (Exception e1) {
				//เตรียมปล่อยข้อมูลแถวใหม่
				col=0;
				row++;
				e1.printStackTrace();
			}
		}
		
		// A negative start means no case passed the filter, so no formula is written.
		if(sumRowStart>=0){
			// Rows are 0-based here but 1-based in A1 references. If data sits in rows 1 to 4, the
			// text becomes sum(<col>2:<col>5), and it is written on row 5, just below the data.
			String s="sum("+xbook.getColName(sumCol)+(sumRowStart+1)+":"+xbook.getColName(sumCol)+(sumRowEnd+1)+")";
			try {
				xbook.drawTextFit(sumCol, row, 2, 11, s);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Values that M.dateok rejects are returned unchanged. Accepted dates are converted with
	 * DateInfo.toAD and then formatted with style 1.
	 */
	private String formatAD(String date){
		if(M.dateok(date)==false)
			return date;
		return DateInfo.formatDate(1, DateInfo.toAD(date));
	}
	private String getCancelDate(String sheetName,CaseDetailBean caseDetail){
		// The match ignores case, so a sheet named "Rejected" gets the reject date, and any other
		// name gets the cancel date.
		if(sheetName.toLowerCase().indexOf("reject")>=0){
			return caseDetail.getRejectDate();
		}
		else{
			return caseDetail.getCancelDate();
		}
	}
}
