/*
 * Builds the all-branch daily CL performance workbook and saves it under /tmp, with the file name
 * taken from the converted end date. The constructor sets the path and opens an empty
 * ExtendWorkBook. create prepares the data set, adds dummy branch counters through drawCon, and
 * draws four product summary sheets and seven detail sheets into that one workbook before saving
 * it. getFileName gives callers the path once create has returned.
 */
package utility.adc.excel.cimb.cl;

import layout.bean.bancamodel.cimb.dailyreport.cl.DailyDataBeanSet;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;

public class CreateDailyCIMBCLExcel{
	//declare
	private String fileName;
	//declare for data
	private String startDate;
	private String endDate;
	private ExtendWorkBook xbook = null;
	/**
	 * Each builder holds its own helper instance, which create uses to add dummy branch counters
	 * before any summary is drawn.
	 */
	private DrawSalesPerformanceExtraCondition drawCon = new DrawSalesPerformanceExtraCondition();
	
	public CreateDailyCIMBCLExcel(String sdate,String edate){
		this.fileName = "/tmp/CL_Daily_Performance_as_of_"+DateInfo.toAD(edate)+".xls";
		this.startDate = sdate;
		this.endDate = edate;
		//new WorkBook
		try{
			// A failure here is only printed and leaves xbook null, so create throws instead of
			// writing a file.
			this.xbook = new ExtendWorkBook();
		}catch(Exception e){e.printStackTrace();}
	}
	
	public void create(DailyDataBeanSet dataSet) throws Exception{
		if(this.xbook==null){
			throw new Exception("ExtendWorkBook is null");
		}else{
			dataSet.caseInfo();
			// This call must come before the summary sheets, because all four read
			// getBranchCounterList from this same data set after the dummy counters are added.
			drawCon.addDummyBranchCounter(dataSet);
			
			String sheetTopHeader0 = "Bancassurance Business\nNew Business By Branch\n(All Production Product)";
			// Each summary takes a sheet name, a product code and a header whose embedded newlines
			// split it into three lines. All four use the same start date, end date and branch
			// list.
			DrawSalesPerformaceStd salesPerformALL = new DrawSalesPerformaceStd(xbook,"summary_ALLProduct","AL",sheetTopHeader0);
			salesPerformALL.draw(dataSet.getStartDate(),dataSet.getEndDate(),dataSet.getBranchCounterList());
			
			String sheetTopHeader1 = "Bancassurance Business\nNew Business By Branch\n(MRTA / MLTA Production Product)";
			DrawSalesPerformaceStd salesPerformML = new DrawSalesPerformaceStd(xbook,"summary_MRTA","ML",sheetTopHeader1);
			salesPerformML.draw(dataSet.getStartDate(),dataSet.getEndDate(),dataSet.getBranchCounterList());
			
			String sheetTopHeader2 = "Bancassurance Business\nNew Business By Branch\n(OD Production Product)";
			DrawSalesPerformaceStd salesPerformOD = new DrawSalesPerformaceStd(xbook,"summary_OD","OD",sheetTopHeader2);
			salesPerformOD.draw(dataSet.getStartDate(),dataSet.getEndDate(),dataSet.getBranchCounterList());
			
			String sheetTopHeader3 = "Bancassurance Business\nNew Business By Branch\n(Cash Production Product)";
			DrawSalesPerformaceStd salesPerformPCP = new DrawSalesPerformaceStd(xbook,"summary_PCP","PL",sheetTopHeader3);
			salesPerformPCP.draw(dataSet.getStartDate(),dataSet.getEndDate(),dataSet.getBranchCounterList());
			
			// Detail sheets take the ALL tag, not CMG, and each one reads its own list from the
			// data set.
			DrawDetailSheetStd submitSheetYTD = new DrawDetailSheetStd(xbook,"submitYTD","ALL");
			submitSheetYTD.drawDetail(dataSet.getSubmitListYTD());
			
			DrawDetailSheetIssue issueSheetYTD = new DrawDetailSheetIssue(xbook,"issueYTD","ALL");
			issueSheetYTD.drawDetail(dataSet.getIssueListYTD());

			DrawDetailSheetIssue issueSheetMTD = new DrawDetailSheetIssue(xbook,"issue in month","ALL");
			issueSheetMTD.drawDetail(dataSet.getIssueListMTD());
			
			DrawDetailSheetStd pendingSheetYTD = new DrawDetailSheetStd(xbook,"pendingYTD","ALL");
			pendingSheetYTD.drawDetail(dataSet.getPendingListYTD());
			
			DrawDetailSheetStd cancelSheetYTD = new DrawDetailSheetStd(xbook,"cancelYTD","ALL");
			cancelSheetYTD.drawDetail(dataSet.getCancelListYTD());
			
			DrawDetailSheetStd rejectSheetYTD = new DrawDetailSheetStd(xbook,"rejectYTD","ALL");
			rejectSheetYTD.drawDetail(dataSet.getRejectListYTD());
			
			DrawDetailSheetMemo memoSheetYTD = new DrawDetailSheetMemo(xbook,"memoYTD","ALL");
			memoSheetYTD.drawDetail(dataSet.getMemoListYTD());
			
			// Saving comes only after every sheet is drawn, so an exception from any draw call
			// leaves the file unwritten.
			this.xbook.saveBook(fileName);
		}
	}
	
	public String getFileName(){
		return this.fileName;
	}
}
