/*
 * Builds one Excel workbook of daily CL performance for CMG and saves it under /tmp. The
 * constructor fixes the output path from the converted end date and opens an empty ExtendWorkBook.
 * create then has the data set prepare itself, draws one summary sheet and seven detail sheets
 * into that shared workbook, and writes it to disk. Callers use getFileName to find the saved file
 * after create returns.
 */
package utility.adc.excel.cimb.cl;

import layout.bean.bancamodel.cimb.dailyreport.cl.DailyDataBeanSet;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;

public class CreateDailyCIMBCLCMGExcel{
	//declare
	private String fileName;
	//declare for data
	private String startDate;
	private String endDate;
	
	private ExtendWorkBook xbook = null;
	
	/**
	 * If the workbook cannot be made, the error is only printed and xbook stays null, so the
	 * failure shows up later when create throws.
	 */
	public CreateDailyCIMBCLCMGExcel(String startDate,String endDate){
		this.fileName = "/tmp/CL_Daily_Performance_CMG_as_of_"+DateInfo.toAD(endDate)+".xls";
		this.startDate = startDate;
		this.endDate = endDate;
		//new WorkBook
		try{
			this.xbook = new ExtendWorkBook();
		}catch(Exception e){e.printStackTrace();}
	}
	
	public void create(DailyDataBeanSet dataSet) throws Exception{
		if(this.xbook==null){
			throw new Exception("ExtendWorkBook is null");
		}else{
			// caseInfo runs before any sheet is drawn, because every sheet below reads its lists
			// from this same data set.
			dataSet.caseInfo();
			DrawSalesPerformanceCMG salesPerformANY = new DrawSalesPerformanceCMG(xbook,"summary_CMG");
			salesPerformANY.draw(dataSet.getStartDate(),dataSet.getEndDate(),dataSet.getBranchCounterList());
			
			// Each detail sheet shares the one workbook and takes the CMG tag; only the sheet name
			// and the list read from the data set differ.
			DrawDetailSheetStd submitSheetYTD = new DrawDetailSheetStd(xbook,"submitYTD","CMG");
			submitSheetYTD.drawDetail(dataSet.getSubmitListYTD());
			
			DrawDetailSheetIssue issueSheetYTD = new DrawDetailSheetIssue(xbook,"issueYTD","CMG");
			issueSheetYTD.drawDetail(dataSet.getIssueListYTD());

			DrawDetailSheetIssue issueSheetMTD = new DrawDetailSheetIssue(xbook,"issue in month","CMG");
			issueSheetMTD.drawDetail(dataSet.getIssueListMTD());
			
			DrawDetailSheetStd pendingSheetYTD = new DrawDetailSheetStd(xbook,"pendingYTD","CMG");
			pendingSheetYTD.drawDetail(dataSet.getPendingListYTD());
			
			DrawDetailSheetStd cancelSheetYTD = new DrawDetailSheetStd(xbook,"cancelYTD","CMG");
			cancelSheetYTD.drawDetail(dataSet.getCancelListYTD());
			
			DrawDetailSheetStd rejectSheetYTD = new DrawDetailSheetStd(xbook,"rejectYTD","CMG");
			rejectSheetYTD.drawDetail(dataSet.getRejectListYTD());
			
			DrawDetailSheetMemo memoSheetYTD = new DrawDetailSheetMemo(xbook,"memoYTD","CMG");
			memoSheetYTD.drawDetail(dataSet.getMemoListYTD());
			
			// Saving comes only after every sheet is drawn, so an exception from any draw call
			// leaves no file written.
			this.xbook.saveBook(fileName);
		}
	}
	
	public String getFileName(){
		return this.fileName;
	}
}
