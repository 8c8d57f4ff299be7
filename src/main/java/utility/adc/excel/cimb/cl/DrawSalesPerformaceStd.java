/*
 * Builds one spreadsheet sheet of case and premium counts, month-to-date and year-to-date, from a
 * list of BranchCounterBean records. Only beans whose prefix plan code matches the value given at
 * construction are used. draw stacks a multi-line title, a zone summary table, a region table for
 * zone B00 and a series of per-zone branch tables down the sheet. It threads a zero-based row
 * counter: each helper writes from the row it receives and returns the next free row. Detail rows
 * hold three label columns and 24 value columns, subtotal rows hold SUM formulas over the detail
 * rows just written, and grand totals sum only the subtotal rows.
 */
package utility.adc.excel.cimb.cl;

import java.util.ArrayList;

import layout.bean.bancamodel.cimb.dailyreport.cl.BranchCounterBean;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;

/**
 * Each instance owns the single sheet its constructor creates; draw always starts writing again at
 * row 0, so a second call would draw over the first one's rows.
 */
public class DrawSalesPerformaceStd {
	
	/**
	 * Selectors passed to drawTableHeader that choose what fills columns 1 and 2 of the three-row
	 * header: one merged caption for the summary and branch tables, or a caption plus the zone
	 * manager's name for the region table.
	 */
	private final short SUMMARY_HEADER = 1;
	private final short ZONE_REGION_HEADER = 2;
	private final short ZONE_BRANCH_HEADER = 3;
	
	/**
	 * Supplies the ordered branch-code arrays that the B00 region table fetches by group number
	 * through getBangkokBranchGroupInZoneB00 and getUpCountryBranchGroupInZoneB00.
	 */
	private DrawSalesPerformanceExtraCondition drawCon = new DrawSalesPerformanceExtraCondition();
	
	private ExtendWorkBook xbook;
	private String sheetName;
	private HSSFSheet sheet;
	private HSSFDataFormat momFormat;
	
	/**
	 * Filter applied by every detail and summary method: a bean is drawn or counted only when its
	 * prefix plan code equals this value exactly.
	 */
	private String prefixPlanCode;
	/**
	 * Sheet title; drawTopHeader splits it on newline characters and gives each line its own row.
	 */
	private String sheetTopHeader;
	
	/**
	 * Creates the sheet under sheetName and then looks it up again by name to keep the HSSFSheet
	 * handle. Gridlines are hidden and zoom is set to the ratio 9/10, which is 90 percent.
	 */
	public DrawSalesPerformaceStd(ExtendWorkBook xbook,String sheetName,String prefixPlanCode,String sheetTopHeader)throws Exception{
		this.xbook = xbook;
		this.sheetName = sheetName;
		this.prefixPlanCode = prefixPlanCode;
		this.sheetTopHeader = sheetTopHeader;
		momFormat = xbook.getWorkbook().createDataFormat();
		xbook.newSheet(sheetName);
		sheet = xbook.getWorkbook().getSheet(sheetName);
		sheet.setDisplayGridlines(false);
		sheet.setZoom(9,10);
	}
	
	/**
	 * Tables are drawn top to bottom, and each helper receives the row returned by the previous
	 * one. Any exception is caught here, so a failure part way leaves the rows already written in
	 * the workbook and draw still returns normally.
	 */
	public void draw(String sdate,String edate,ArrayList<BranchCounterBean> counterList){
		try{
			int startRow=0;	
			
			startRow = drawTopHeader(startRow);
			
			startRow = drawSummaryTable(startRow,sdate,edate,counterList);
			// Two increments leave two empty rows between the summary table and the region table,
			// and again before the branch tables.
			startRow++;
			startRow++;
			startRow = drawZoneRegionTable(startRow,sdate,edate,counterList);
			startRow++;
			startRow++;			
			startRow = drawZoneBranchTable(startRow,sdate,edate,counterList);
			
		}catch (Exception e) {
			// Only the stack trace is printed; the caller gets no signal that the sheet is
			// incomplete.
			e.printStackTrace();
		}
	}
	
	/**
	 * Each title line is merged across columns 0 to 27 and written in column 0, followed by one
	 * empty row. Example: start row 0 and a title with one newline gives rows 0 and 1, leaves row
	 * 2 empty and returns 3.
	 */
	private int drawTopHeader(int startRow)throws Exception{
		int r=startRow;
		int c=0;
		
		// A title with no newline characters still yields one row.
		String[] line = (sheetTopHeader.split("\n"));
		for(String l:line){
			xbook.mergeCell(c,r,c+27,r);
			xbook.drawText(c,r,1,15,l);
			r++;
		}
		
		r++; //empty 1 row
		
		return r;
	}
	
	/**
	 * Region table for zone B00: eleven branch groups, each followed by its own subtotal row, then
	 * a grand total that adds up the subtotals. Returns the row after one trailing empty row.
	 */
	private int drawZoneRegionTable(int startRow,String sdate,String edate,ArrayList<BranchCounterBean> counterList)
		throws Exception{
		int r=startRow;
		int startGroupRow=0;
		int endGroupRow=0;
		
		ArrayList<Integer> totalRowList = new ArrayList<Integer>();
		
		// The header is drawn for zone code B00, so the region variant looks up and shows that
		// zone's manager name in column 2.
		r = drawTableHeader(ZONE_REGION_HEADER,r, sdate, edate, counterList,"B00");
		
		// Every group repeats the same steps. It remembers the first detail row, draws the group's
		// branches, takes r-1 as the last detail row, records r as the row the subtotal will
		// occupy and writes the subtotal there. Recording r before the subtotal call matters
		// because drawSummaryTableTotalOfZone writes at the row it receives and returns the row
		// after it.
		startGroupRow=r;
		r = drawBranchTableDetail(r,sdate,edate,counterList,drawCon.getBangkokBranchGroupInZoneB00(1));
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		// If the group wrote no rows, r still equals startGroupRow and endGroupRow is one less, so
		// false is passed and the subtotal cells get 0 instead of a SUM over an inverted range.
		// Example: startGroupRow 20 with two branches drawn gives r 22 and endGroupRow 21, so the
		// SUM covers sheet rows 21 to 22.
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"BK1",startGroupRow==r?false:true);
		
		startGroupRow=r;
		r = drawBranchTableDetail(r,sdate,edate,counterList,drawCon.getBangkokBranchGroupInZoneB00(2));
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"BK2",startGroupRow==r?false:true);
		
		startGroupRow=r;
		r = drawBranchTableDetail(r,sdate,edate,counterList,drawCon.getBangkokBranchGroupInZoneB00(3));
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"BK3",startGroupRow==r?false:true);
		
		startGroupRow=r;
		r = drawBranchTableDetail(r,sdate,edate,counterList,drawCon.getBangkokBranchGroupInZoneB00(4));
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"BK4",startGroupRow==r?false:true);
		
		startGroupRow=r;
		r = drawBranchTableDetail(r,sdate,edate,counterList,drawCon.getBangkokBranchGroupInZoneB00(5));
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"BK5",startGroupRow==r?false:true);
		
		startGroupRow=r;
		// Groups 1 to 6 of the second list follow in the same pattern, labelled MP1 to MP6.
		r = drawBranchTableDetail(r,sdate,edate,counterList,drawCon.getUpCountryBranchGroupInZoneB00(1));
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"MP1",startGroupRow==r?false:true);
		
		startGroupRow=r;
		r = drawBranchTableDetail(r,sdate,edate,counterList,drawCon.getUpCountryBranchGroupInZoneB00(2));
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"MP2",startGroupRow==r?false:true);
		
		startGroupRow=r;
		r = drawBranchTableDetail(r,sdate,edate,counterList,drawCon.getUpCountryBranchGroupInZoneB00(3));
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"MP3",startGroupRow==r?false:true);
		
		startGroupRow=r;
		r = drawBranchTableDetail(r,sdate,edate,counterList,drawCon.getUpCountryBranchGroupInZoneB00(4));
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"MP4",startGroupRow==r?false:true);
		
		startGroupRow=r;
		r = drawBranchTableDetail(r,sdate,edate,counterList,drawCon.getUpCountryBranchGroupInZoneB00(5));
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"MP5",startGroupRow==r?false:true);
		
		startGroupRow=r;
		r = drawBranchTableDetail(r,sdate,edate,counterList,drawCon.getUpCountryBranchGroupInZoneB00(6));
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"MP6",startGroupRow==r?false:true);
		
		// The grand total adds only the eleven recorded subtotal rows, so detail rows are not
		// counted twice.
		r = drawSummaryTableTotalByRowList(r, totalRowList,"Total - B00");
			
		r++; //empty 1 row
		
		return r;
	}
	
	/**
	 * Draws one block per zone code in a fixed order: 001 to 010, OL1, 11111, C00, HN00 and FT0.
	 * Each block has its own three-row header, its detail rows, a subtotal and one empty row.
	 * Unlike the other two tables, this one has no grand total.
	 */
	private int drawZoneBranchTable(int startRow,String sdate,String edate,ArrayList<BranchCounterBean> counterList)
		throws Exception{
		int r=startRow;
		int startGroupRow=0;
		int endGroupRow=0;
		
		// For ZONE_BRANCH_HEADER the header uses the merged caption, so the zone code passed here
		// has no effect on what is written.
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"001");
		
		startGroupRow=r;
		// Zone blocks match beans by zone code; only the 11111 block below switches to matching by
		// branch code.
		r = drawZoneTableDetail(r,sdate,edate,counterList,"001",false);
		endGroupRow=r-1;
		// Same empty-group handling as the region table: when no bean matches, r stays at
		// startGroupRow and the subtotal holds zeros.
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total 001",startGroupRow==r?false:true);
		// Empty row before the next zone's header.
		r++;        
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"002");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"002",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total 002",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"003");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"003",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total 003",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"004");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"004",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total 004",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"005");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"005",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total 005",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"006");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"006",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total 006",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"007");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"007",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total 007",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"008");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"008",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total 008",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"009");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"009",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total 009",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"010");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"010",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total 010",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"OL1");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"OL1",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total OL1",startGroupRow==r?false:true);
		r++;		

		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"11111");
		startGroupRow=r;
		// Code 11111 is drawn with isSpecialProject true, so its rows are the beans whose branch
		// code is 11111, whatever their zone code.
		r = drawZoneTableDetail(r,sdate,edate,counterList,"11111",true);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total 11111",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"C00");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"C00",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total C00",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"HN00");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"HN00",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total HN00",startGroupRow==r?false:true);
		r++;
		
		r = drawTableHeader(ZONE_BRANCH_HEADER,r, sdate, edate, counterList,"FT0");
		startGroupRow=r;
		r = drawZoneTableDetail(r,sdate,edate,counterList,"FT0",false);
		endGroupRow=r-1;
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total FT0",startGroupRow==r?false:true);
		r++;
		
		// Together with the r++ after the last block, this leaves two empty rows below the table.
		r++; //empty 1 row
		
		return r;
	}
	
	/**
	 * Writes one row per matching bean, in list order. When nothing matches it returns startRow
	 * unchanged, which the callers use to tell that a group is empty.
	 */
	private int drawZoneTableDetail(int startRow,String sdate,String edate,ArrayList<BranchCounterBean> counterList,String zoneCode,boolean isSpecialProject)
		throws Exception{
		int r=startRow;
		int c=0;
		// In special-project mode zoneCode is compared with the branch code; otherwise
		// specialBranch stays empty and the filter compares zoneCode with the zone code instead.
		String specialBranch=isSpecialProject?zoneCode:"";
		
		for(BranchCounterBean bcb : counterList){
			if(isSpecialProject?(!specialBranch.equals(bcb.getBranchCode())):(!zoneCode.equals(bcb.getZoneCode()))){
				continue;
			}
			// The plan-prefix check runs after the zone or branch check, and a bean must pass
			// both.
			if(!prefixPlanCode.equals(bcb.getPrefixPlanCode())){
				continue;
			}
			 
			// Columns 0 to 2 hold the zone code, branch code and branch name. Columns 3 to 26 hold
			// the 24 counters in the same pair order as the header: month-to-date submit, issue,
			// pending, reject, cancel and not-paid pending, then year-to-date submit, issue,
			// pending, not-paid pending, reject and cancel.
			xbook.drawTextFit(c,r,1,9,bcb.getZoneCode());
			c++;
			xbook.drawTextFit(c,r,1,10,bcb.getBranchCode());
			c++;
			xbook.drawTextFit(c,r,1,10,bcb.getBranchName());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getSubmitCaseMTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getSubmitPremiumMTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getIssueCaseMTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getIssuePremiumMTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getPendingCaseMTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getPendingPremiumMTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getRejectCaseMTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getRejectPremiumMTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getCancelCaseMTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getCancelPremiumMTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getPendingCaseMTDNotPaid());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getPendingPremiumMTDNotPaid());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getSubmitCaseYTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getSubmitPremiumYTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getIssueCaseYTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getIssuePremiumYTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getPendingCaseYTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getPendingPremiumYTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getPendingCaseYTDNotPaid());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getPendingPremiumYTDNotPaid());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getRejectCaseYTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getRejectPremiumYTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getCancelCaseYTD());
			c++;
			xbook.drawTextFit(c,r,0,11,bcb.getCancelPremiumYTD());
			c++;
			
			// The column index is reset to 0 for the next matching bean's row.
			r++;
			c=0;
		}
		
		return r;
	}
	
	/**
	 * Rows follow the order of the branchCode array, not of counterList. For each code, every bean
	 * with that branch code and the plan prefix gets a row, so a code with no bean gives no row
	 * and a code with two beans gives two. The bean's zone code is not checked here.
	 */
	private int drawBranchTableDetail(int startRow,String sdate,String edate,ArrayList<BranchCounterBean> counterList,String[] branchCode)
		throws Exception{
		int r=startRow;
		int c=0;
		
		for(String branch : branchCode){
			
			for(BranchCounterBean bcb : counterList){
				if(!prefixPlanCode.equals(bcb.getPrefixPlanCode())){
					continue;
				}
				if(!branch.equals(bcb.getBranchCode())){
					continue; 
				}
				
				// Column layout is identical to drawZoneTableDetail, so subtotals and the header
				// line up the same way.
				xbook.drawTextFit(c,r,1,9,bcb.getZoneCode());
				c++;
				xbook.drawTextFit(c,r,1,10,bcb.getBranchCode());
				c++;
				xbook.drawTextFit(c,r,1,10,bcb.getBranchName());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getSubmitCaseMTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getSubmitPremiumMTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getIssueCaseMTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getIssuePremiumMTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getPendingCaseMTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getPendingPremiumMTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getRejectCaseMTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getRejectPremiumMTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getCancelCaseMTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getCancelPremiumMTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getPendingCaseMTDNotPaid());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getPendingPremiumMTDNotPaid());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getSubmitCaseYTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getSubmitPremiumYTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getIssueCaseYTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getIssuePremiumYTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getPendingCaseYTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getPendingPremiumYTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getPendingCaseYTDNotPaid());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getPendingPremiumYTDNotPaid());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getRejectCaseYTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getRejectPremiumYTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getCancelCaseYTD());
				c++;
				xbook.drawTextFit(c,r,0,11,bcb.getCancelPremiumYTD());
				c++;

				r++;
				c=0;
			}
		}
		
		return r;
	}
	
	/**
	 * Here each zone becomes a single aggregated row from drawSummaryTableDetail. That method
	 * always writes exactly one row, even when no bean matches. As a result startGroupRow never
	 * equals r at the subtotal calls here, and every subtotal in this table is a SUM formula.
	 */
	private int drawSummaryTable(int startRow,String sdate,String edate,ArrayList<BranchCounterBean> counterList)
		throws Exception{
		int r=startRow;
		int startGroupRow=0;
		int endGroupRow=0;
		
		ArrayList<Integer> totalRowList = new ArrayList<Integer>();
		
		r = drawTableHeader(SUMMARY_HEADER,r, sdate, edate, counterList,"");
		
		startGroupRow=r;
		r = drawSummaryTableDetail(r,"B00","",counterList,false);
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total Direct Sales",startGroupRow==r?false:true);
		
		// Zones 001 to 009 form one group with one aggregated row each, summed into a single
		// subtotal.
		startGroupRow=r;
		r = drawSummaryTableDetail(r,"001","",counterList,false);
		r = drawSummaryTableDetail(r,"002","",counterList,false);
		r = drawSummaryTableDetail(r,"003","",counterList,false);
		r = drawSummaryTableDetail(r,"004","",counterList,false);
		r = drawSummaryTableDetail(r,"005","",counterList,false);
		r = drawSummaryTableDetail(r,"006","",counterList,false);
		r = drawSummaryTableDetail(r,"007","",counterList,false);
		r = drawSummaryTableDetail(r,"008","",counterList,false);
		r = drawSummaryTableDetail(r,"009","",counterList,false);
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total Branch Network Zone",startGroupRow==r?false:true);
		
		//Branch Zone 10
		startGroupRow=r;
		r = drawSummaryTableDetail(r,"010","",counterList,false); 
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total Z10",startGroupRow==r?false:true);
		
		//CMG Zone
		startGroupRow=r;
		// These three zone codes share one subtotal.
		r = drawSummaryTableDetail(r,"0MM","",counterList,false);
		r = drawSummaryTableDetail(r,"0MB","",counterList,false);
		r = drawSummaryTableDetail(r,"0SB","",counterList,false);
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total CMG",startGroupRow==r?false:true);
		
		//Special Project : matched by branch code instead of zone code
		startGroupRow=r;
		// The label passed here is written in column 1, and the row aggregates beans matched by
		// branch code 11111.
		r = drawSummaryTableDetail(r,"11111","Special Project",counterList,true);
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total Special Project",startGroupRow==r?false:true);

		startGroupRow=r;
		// A non-blank showZoneName is written in column 1 in place of the name taken from the
		// beans.
		r = drawSummaryTableDetail(r,"C00","\u0E17\u0E35\u0E21\u0E02\u0E32\u0E22\u0E40\u0E04\u0E25\u0E37\u0E48\u0E2D\u0E19\u0E17\u0E35\u0E48 CIMB@WORK",counterList,false);
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total C00",startGroupRow==r?false:true);
				
		startGroupRow=r;
		r = drawSummaryTableDetail(r,"OL1","",counterList,false);
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total OL1",startGroupRow==r?false:true);
		
		startGroupRow=r;
		r = drawSummaryTableDetail(r,"FT0","\u0E17\u0E35\u0E21 Finance Advisor",counterList,false);
		endGroupRow=r-1;
		totalRowList.add(new Integer(r));
		r = drawSummaryTableTotalOfZone(r,startGroupRow,endGroupRow,"Total FT0",startGroupRow==r?false:true);
		
		// The grand total covers the eight subtotal rows recorded above.
		r = drawSummaryTableTotalByRowList(r, totalRowList,"Total - All Zone");
		
		return r;
	}
	
	/**
	 * Writes a three-row header starting at row r and returns r+3. Row r holds the Zone label, the
	 * left captions and the MTD and YTD bands. Row r+1 holds the paired group captions, and row
	 * r+2 holds Case and Premium under each pair. edate is read as digits, with the month at
	 * characters 5 and 6 and the day at characters 7 and 8.
	 */
	private int drawTableHeader(short header,int r,String sdate,String edate,ArrayList<BranchCounterBean> counterList,String zoneCode)
		throws Exception{
		int c=0;
		
		// Parsing drops a leading zero, so a day part of 05 is shown as 5 in the MTD caption.
		String eday = ""+Integer.parseInt(edate.substring(6));	
		String enMonth = DateInfo.fullEngMonth(Integer.parseInt(edate.substring(4, 6)));
		
		// The year shown in the YTD captions is the first four characters returned by
		// DateInfo.toAD for edate.
		String dateAD = DateInfo.toAD(edate);
		String year = dateAD.substring(0, 4);
				
		//branch info

		xbook.drawTextFit(c,r,1,24,"Zone");
		// Every cell inside a range is written with the same style code before mergeCell is
		// called; here that range is rows r to r+2 of column 0.
		xbook.drawText(c,r+1,1,24,"");
		xbook.drawText(c,r+2,1,24,"");
		xbook.mergeCell(c,r,c,r+2); 
		c++;
			
		// The summary and branch headers merge columns 1 and 2 over all three rows into one
		// caption cell.
		if(SUMMARY_HEADER == header || ZONE_BRANCH_HEADER == header){ 				
			String headName = (SUMMARY_HEADER == header) ? "Branch Network Zone" : "Branch";
			
			xbook.drawTextFit(c,r,1,24,headName);
			xbook.drawText(c,r+1,1,24,"");
			xbook.drawText(c,r+2,1,24,"");
			xbook.drawText(c+1,r,1,24,"");
			xbook.drawText(c+1,r+1,1,24,"");
			xbook.drawText(c+1,r+2,1,24,"");
			xbook.mergeCell(c,r,c+1,r+2);
		}else if(ZONE_REGION_HEADER == header ){
			xbook.drawTextFit(c,r,1,24,"Region Name");
			xbook.drawText(c,r+1,1,24,"");
			xbook.drawText(c,r+2,1,24,"");
			xbook.mergeCell(c,r,c,r+2);
			
			String zoneManagerName="";
			
			// The region header takes the manager name from the first bean whose zone code equals
			// zoneCode, whatever its plan prefix. If no bean matches, the cell stays empty.
			for(BranchCounterBean bcb:counterList){		
				if(bcb.getZoneCode().equals(zoneCode)){
					zoneManagerName=bcb.getZoneManagerName();
					break;
				}
			}
			
			xbook.drawText(c+1,r,1,24,zoneManagerName);
			xbook.drawText(c+1,r+1,1,24,"");
			xbook.drawText(c+1,r+2,1,24,"");
			xbook.mergeCell(c+1,r,c+1,r+2);
		}
		
		// Both variants fill columns 1 and 2, so the MTD band starts at column 3 and spans 12
		// columns, which is six Case/Premium pairs.
		c=c+2;
		
		xbook.drawTextFit(c,r,1,24,"MTD " + enMonth +"(1-" + eday +")");
		xbook.drawText(c+1,r,1,24,"");
		xbook.drawText(c+2,r,1,24,"");
		xbook.drawText(c+3,r,1,24,"");
		xbook.drawText(c+4,r,1,24,"");
		xbook.drawText(c+5,r,1,24,"");
		xbook.drawText(c+6,r,1,24,"");
		xbook.drawText(c+7,r,1,24,"");
		xbook.drawText(c+8,r,1,24,"");
		xbook.drawText(c+9,r,1,24,"");
		xbook.drawText(c+10,r,1,24,"");
		xbook.drawText(c+11,r,1,24,"");
		
		xbook.mergeCell(c,r,c+11,r);
				
		// Each caption cell below is first written through drawTextFit with this 16-character
		// pattern and then overwritten by drawText on the same cell, so the pattern never remains
		// as the cell's content.
		String txtFormalPattern = "xxxxxxxxxxxxxxxx";
		
		//-------Start: Submit-----------------
		xbook.drawTextFit(c,r+1,1,24,txtFormalPattern);
		xbook.drawText(c,r+1,1,24,"Submit in month");
		xbook.drawText(c+1,r+1,1,24,"");
		xbook.mergeCell(c,r+1,c+1,r+1);
				
		xbook.drawTextFit(c,r+2,1,24,txtFormalPattern);
		xbook.drawTextFit(c+1,r+2,1,24,txtFormalPattern);		
		xbook.drawText(c,r+2,1,24,"Case");
		xbook.drawText(c+1,r+2,1,24,"Premium");
		
		//-----------End:  Submit----------------------
		
		//-------Start: Issue in Month ---------
		xbook.drawTextFit(c+2,r+1,1,24,txtFormalPattern);
		xbook.drawText(c+2,r+1,1,24,"Issue in month &\nOther month");
		xbook.drawText(c+3,r+1,1,24,"");
		xbook.mergeCell(c+2,r+1,c+3,r+1);
				
		xbook.drawTextFit(c+2,r+2,1,24,txtFormalPattern);
		xbook.drawTextFit(c+3,r+2,1,24,txtFormalPattern);	
		xbook.drawText(c+2,r+2,1,24,"Case");
		xbook.drawText(c+3,r+2,1,24,"Premium");
		//-------End: Issue in Month ---------
		
		//-------Start: Pending in Month ---------
		xbook.drawTextFit(c+4,r+1,1,24,txtFormalPattern);
		xbook.drawText(c+4,r+1,1,24,"Pending in month\n(\u0E0A\u0E33\u0E23\u0E30\u0E40\u0E07\u0E34\u0E19\u0E41\u0E25\u0E49\u0E27)");
		xbook.drawText(c+5,r+1,1,24,"");
		xbook.mergeCell(c+4,r+1,c+5,r+1);
				
		xbook.drawTextFit(c+4,r+2,1,24,txtFormalPattern);
		xbook.drawTextFit(c+5,r+2,1,24,txtFormalPattern);
		xbook.drawText(c+4,r+2,1,24,"Case");
		xbook.drawText(c+5,r+2,1,24,"Premium");
		//-------End: Pending in Month ---------
			
		//-------Start: Reject in Month ---------
		xbook.drawTextFit(c+6,r+1,1,24,txtFormalPattern);
		xbook.drawText(c+6,r+1,1,24,"Reject in month");
		xbook.drawText(c+7,r+1,1,24,"");
		xbook.mergeCell(c+6,r+1,c+7,r+1);	
				
		xbook.drawTextFit(c+6,r+2,1,24,txtFormalPattern);
		xbook.drawTextFit(c+7,r+2,1,24,txtFormalPattern);
		xbook.drawText(c+6,r+2,1,24,"Case");
		xbook.drawText(c+7,r+2,1,24,"Premium");
		//-------End: Reject in Month ---------
			
		//-------Start: Cancel in Month ---------
		xbook.drawTextFit(c+8,r+1,1,24,txtFormalPattern);
		xbook.drawText(c+8,r+1,1,24,"Cancel in month");
		xbook.drawText(c+9,r+1,1,24,"");
		xbook.mergeCell(c+8,r+1,c+9,r+1);
				
		xbook.drawTextFit(c+8,r+2,1,24,txtFormalPattern);
		xbook.drawTextFit(c+9,r+2,1,24,txtFormalPattern);
		xbook.drawText(c+8,r+2,1,24,"Case");
		xbook.drawText(c+9,r+2,1,24,"Premium");
		//-------End: Cancel in Month ---------
			
		//-------Start: Pending in Month ---------
		xbook.drawTextFit(c+10,r+1,1,24,txtFormalPattern);
		xbook.drawText(c+10,r+1,1,24,"Pending in month\n(\u0E22\u0E31\u0E07\u0E44\u0E21\u0E48\u0E0A\u0E33\u0E23\u0E30\u0E40\u0E07\u0E34\u0E19)");
		xbook.drawText(c+11,r+1,1,24,"");
		xbook.mergeCell(c+10,r+1,c+11,r+1);
				
		xbook.drawTextFit(c+10,r+2,1,24,txtFormalPattern);
		xbook.drawTextFit(c+11,r+2,1,24,txtFormalPattern);
		xbook.drawText(c+10,r+2,1,24,"Case");
		xbook.drawText(c+11,r+2,1,24,"Premium");
		//-------End: Pending in Month ---------
		
		//Start YTD
		c=c+12;
		
		// The YTD band spans columns 15 to 26, matching the last 12 data columns. Its top and
		// caption cells use style code 0, where the MTD band uses 24.
		xbook.drawText(c,r,1,0,"YTD");
		xbook.drawText(c+1,r,1,0,"");
		xbook.drawText(c+2,r,1,0,"");
		xbook.drawText(c+3,r,1,0,"");
		xbook.drawText(c+4,r,1,0,"");
		xbook.drawText(c+5,r,1,0,"");
		xbook.drawText(c+6,r,1,0,"");
		xbook.drawText(c+7,r,1,0,"");
		xbook.drawText(c+8,r,1,0,"");
		xbook.drawText(c+9,r,1,0,"");
		xbook.drawText(c+10,r,1,0,"");
		xbook.drawText(c+11,r,1,0,"");
		
		xbook.mergeCell(c,r,c+11,r);
		
		//-------Start: Submit-----------------
		xbook.drawTextFit(c,r+1,1,24,txtFormalPattern);
		// The year taken from edate is built into every YTD caption.
		xbook.drawText(c,r+1,1,0,"Submit ("+ year +")");
		xbook.drawText(c+1,r+1,1,0,"");
		xbook.mergeCell(c,r+1,c+1,r+1);
			
		xbook.drawTextFit(c,r+2,1,24,txtFormalPattern);		
		xbook.drawTextFit(c+1,r+2,1,24,txtFormalPattern);		
		xbook.drawText(c,r+2,1,0,"Case");
		xbook.drawText(c+1,r+2,1,0,"Premium");
		//-----------End:  Submit----------------------
		
		//-------Start: Issue ---------
		xbook.drawTextFit(c+2,r+1,1,24,txtFormalPattern);
		xbook.drawText(c+2,r+1,1,0,"Premium Issue ("+ year +")");
		xbook.drawText(c+3,r+1,1,0,"");
		xbook.mergeCell(c+2,r+1,c+3,r+1);
			
		xbook.drawTextFit(c+2,r+2,1,24,txtFormalPattern);
		xbook.drawTextFit(c+3,r+2,1,24,txtFormalPattern);	
		xbook.drawText(c+2,r+2,1,0,"Case");
		xbook.drawText(c+3,r+2,1,0,"Premium");
		//-------End: Issue Format ---------
		
		//-------Start: Pending ---------
		xbook.drawTextFit(c+4,r+1,1,24,txtFormalPattern);
		xbook.drawText(c+4,r+1,1,0,"Pending " + year + "\n(\u0E0A\u0E33\u0E23\u0E30\u0E40\u0E07\u0E34\u0E19\u0E41\u0E25\u0E49\u0E27)");
		xbook.drawText(c+5,r+1,1,0,"");
		xbook.mergeCell(c+4,r+1,c+5,r+1);
				
		xbook.drawTextFit(c+4,r+2,1,24,txtFormalPattern);
		xbook.drawTextFit(c+5,r+2,1,24,txtFormalPattern);
		xbook.drawText(c+4,r+2,1,0,"Case");
		xbook.drawText(c+5,r+2,1,0,"Premium");
		//-------End: Pending Format ---------
			
		//-------Start: Pending ---------
		xbook.drawTextFit(c+6,r+1,1,24,txtFormalPattern);
		xbook.drawText(c+6,r+1,1,0,"Pending " + year + "\n(\u0E22\u0E31\u0E07\u0E44\u0E21\u0E48\u0E0A\u0E33\u0E23\u0E30\u0E40\u0E07\u0E34\u0E19)");
		xbook.drawText(c+7,r+1,1,0,"");
		xbook.mergeCell(c+6,r+1,c+7,r+1);
				
		xbook.drawTextFit(c+6,r+2,1,24,txtFormalPattern);
		xbook.drawTextFit(c+7,r+2,1,24,txtFormalPattern);
		xbook.drawText(c+6,r+2,1,0,"Case");
		xbook.drawText(c+7,r+2,1,0,"Premium");
		//-------End: Pending Format ---------
		
		//-------Start: Reject ---------
		xbook.drawTextFit(c+8,r+1,1,24,txtFormalPattern);
		xbook.drawText(c+8,r+1,1,0,"Reject (" + year + ")");
		xbook.drawText(c+9,r+1,1,0,"");
		xbook.mergeCell(c+8,r+1,c+9,r+1);
				
		xbook.drawTextFit(c+8,r+2,1,24,txtFormalPattern);
		xbook.drawTextFit(c+9,r+2,1,24,txtFormalPattern);
		xbook.drawText(c+8,r+2,1,0,"Case");
		xbook.drawText(c+9,r+2,1,0,"Premium");
		//-------End: Reject Format ---------
		
		//-------Start: Cancel ---------
		xbook.drawTextFit(c+10,r+1,1,24,txtFormalPattern);
		xbook.drawText(c+10,r+1,1,0,"Cancel (" + year + ")");
		xbook.drawText(c+11,r+1,1,0,"");
		xbook.mergeCell(c+10,r+1,c+11,r+1);
				
		xbook.drawTextFit(c+10,r+2,1,24,txtFormalPattern);
		xbook.drawTextFit(c+11,r+2,1,24,txtFormalPattern);
		xbook.drawText(c+10,r+2,1,0,"Case");
		xbook.drawText(c+11,r+2,1,0,"Premium");
		//-------End: Cancel Format ---------
		
		r=r+3;
		
		// r was moved past the three header rows, so the caller's first detail row is the returned
		// value.
		return r;
	}
	
	/**
	 * Aggregates every matching bean into one row: the zone code, a name, the zone manager name,
	 * then 24 running totals. The row is written even when no bean matches, holding zeros and a
	 * blank name, and the method always returns r+1.
	 */
	private int drawSummaryTableDetail(int r,String zoneCode,String showZoneName,ArrayList<BranchCounterBean> counterList,boolean isSpecialProject)
		throws Exception{
		int c=0;
		// When showZoneName is non-blank after trimming, it replaces the zone name gathered from
		// the beans in column 1.
		boolean isConfigZoneName = showZoneName.trim().length()!=0;
		String specialBranch = isSpecialProject?zoneCode:"";
		
		// Each counter starts as the text 0 and is replaced by the result of M.addnum on its
		// current value and the matching bean's value, one bean at a time.
		String submitCaseMTD = "0";
		String submitPremMTD = "0";
		String issueCaseMTD = "0";
		String issuePremMTD = "0";
		String pendingCaseMTD = "0";
		String pendingPremMTD = "0";
		String rejectCaseMTD = "0";
		String rejectPremMTD = "0";
		String cancelCaseMTD = "0";
		String cancelPremMTD = "0";
		String pendingNotPaidCaseMTD = "0";
		String pendingNotPaidPremMTD = "0";
		
		String submitCaseYTD = "0";
		String submitPremYTD = "0";
		String issueCaseYTD = "0";
		String issuePremYTD = "0";
		String pendingCaseYTD = "0";
		String pendingPremYTD = "0";
		String pendingNotPaidCaseYTD = "0";
		String pendingNotPaidPremYTD = "0";
		String rejectCaseYTD = "0";
		String rejectPremYTD = "0";
		String cancelCaseYTD = "0";
		String cancelPremYTD = "0";
		
		String zoneName = "";
		String zoneManagerName = "";
		 
		for(BranchCounterBean bcb:counterList){
			if(isSpecialProject?(!specialBranch.equals(bcb.getBranchCode())):(!zoneCode.equals(bcb.getZoneCode()))){
				continue;
			}
			if(!prefixPlanCode.equals(bcb.getPrefixPlanCode())){
				continue;
			}
			// Name and manager are copied only while the collected name is still blank, so both
			// end up taken from the first matching bean whose zone name is non-blank.
			if(zoneName.trim().length()==0){
				zoneName=bcb.getZoneName();
				zoneManagerName=bcb.getZoneManagerName();
			}
			// Special-project rows always carry this fixed name. Because it is set after the copy,
			// the name is non-blank for later beans and the manager name stays the first bean's.
			if(isSpecialProject){
				zoneName="Special Project";
			}
			
			submitCaseMTD = M.addnum(submitCaseMTD, bcb.getSubmitCaseMTD());
			submitPremMTD = M.addnum(submitPremMTD, bcb.getSubmitPremiumMTD());
			issueCaseMTD = M.addnum(issueCaseMTD, bcb.getIssueCaseMTD());
			issuePremMTD = M.addnum(issuePremMTD, bcb.getIssuePremiumMTD());
			pendingCaseMTD = M.addnum(pendingCaseMTD, bcb.getPendingCaseMTD());
			pendingPremMTD = M.addnum(pendingPremMTD, bcb.getPendingPremiumMTD());
			rejectCaseMTD = M.addnum(rejectCaseMTD, bcb.getRejectCaseMTD());
			rejectPremMTD = M.addnum(rejectPremMTD, bcb.getRejectPremiumMTD());
			cancelCaseMTD = M.addnum(cancelCaseMTD, bcb.getCancelCaseMTD());
			cancelPremMTD = M.addnum(cancelPremMTD, bcb.getCancelPremiumMTD());
			pendingNotPaidCaseMTD = M.addnum(pendingNotPaidCaseMTD, bcb.getPendingCaseMTDNotPaid());
			pendingNotPaidPremMTD = M.addnum(pendingNotPaidPremMTD, bcb.getPendingPremiumMTDNotPaid());
			
			submitCaseYTD = M.addnum(submitCaseYTD, bcb.getSubmitCaseYTD());
			submitPremYTD = M.addnum(submitPremYTD, bcb.getSubmitPremiumYTD());
			issueCaseYTD = M.addnum(issueCaseYTD, bcb.getIssueCaseYTD());
			issuePremYTD = M.addnum(issuePremYTD, bcb.getIssuePremiumYTD());
			pendingCaseYTD = M.addnum(pendingCaseYTD, bcb.getPendingCaseYTD());
			pendingPremYTD = M.addnum(pendingPremYTD, bcb.getPendingPremiumYTD());
			pendingNotPaidCaseYTD = M.addnum(pendingNotPaidCaseYTD, bcb.getPendingCaseYTDNotPaid());
			pendingNotPaidPremYTD = M.addnum(pendingNotPaidPremYTD, bcb.getPendingPremiumYTDNotPaid());
			rejectCaseYTD = M.addnum(rejectCaseYTD, bcb.getRejectCaseYTD());
			rejectPremYTD = M.addnum(rejectPremYTD, bcb.getRejectPremiumYTD());
			cancelCaseYTD = M.addnum(cancelCaseYTD, bcb.getCancelCaseYTD());
			cancelPremYTD = M.addnum(cancelPremYTD, bcb.getCancelPremiumYTD());
			
		}
		
			// Same column layout as the detail rows, except that column 2 holds the zone manager
			// name instead of a branch name.
			xbook.drawTextFit(c,r,1,9,zoneCode);
			c++;
			xbook.drawTextFit(c,r,1,10,isConfigZoneName?showZoneName:zoneName);
			c++;
			xbook.drawTextFit(c,r,1,10, zoneManagerName);	
			c++;
			xbook.drawTextFit(c,r,0,11,submitCaseMTD);
			c++;
			xbook.drawTextFit(c,r,0,11,submitPremMTD);
			c++;
			xbook.drawTextFit(c,r,0,11,issueCaseMTD);
			c++;
			xbook.drawTextFit(c,r,0,11,issuePremMTD);
			c++;
			xbook.drawTextFit(c,r,0,11,pendingCaseMTD);
			c++;
			xbook.drawTextFit(c,r,0,11,pendingPremMTD);
			c++;
			xbook.drawTextFit(c,r,0,11,rejectCaseMTD);
			c++;
			xbook.drawTextFit(c,r,0,11,rejectPremMTD);
			c++;
			xbook.drawTextFit(c,r,0,11,cancelCaseMTD);
			c++;
			xbook.drawTextFit(c,r,0,11,cancelPremMTD);
			c++;
			xbook.drawTextFit(c,r,0,11,pendingNotPaidCaseMTD);
			c++;
			xbook.drawTextFit(c,r,0,11,pendingNotPaidPremMTD);
			c++;
			
			xbook.drawTextFit(c,r,0,11,submitCaseYTD);
			c++;
			xbook.drawTextFit(c,r,0,11,submitPremYTD);
			c++;
			xbook.drawTextFit(c,r,0,11,issueCaseYTD);
			c++;
			xbook.drawTextFit(c,r,0,11,issuePremYTD);
			c++;
			xbook.drawTextFit(c,r,0,11,pendingCaseYTD);
			c++;
			xbook.drawTextFit(c,r,0,11,pendingPremYTD);
			c++;
			xbook.drawTextFit(c,r,0,11,pendingNotPaidCaseYTD);
			c++;
			xbook.drawTextFit(c,r,0,11,pendingNotPaidPremYTD);
			c++;
			xbook.drawTextFit(c,r,0,11,rejectCaseYTD);
			c++;
			xbook.drawTextFit(c,r,0,11,rejectPremYTD);
			c++;
			xbook.drawTextFit(c,r,0,11,cancelCaseYTD);
			c++;
			xbook.drawTextFit(c,r,0,11,cancelPremYTD);
			c++;

			
			// Exactly one row is used per call, whether or not any bean matched.
			r++;
		return r;
	}
	
	/**
	 * Writes one subtotal row at curRow: the label merged over columns 0 to 2, then columns 3 to
	 * 26. Each of those columns gets a SUM over the same column from startRow to endRow, or the
	 * literal 0 when isBranchAvailable is false. Returns curRow+1.
	 */
	private int drawSummaryTableTotalOfZone(int curRow,int startRow,int endRow,String totalName,boolean isBranchAvailable)
			throws Exception{
		int c=0;
		int dataColumn=24;
		int r=startRow;
		
		xbook.drawTextFit(c,curRow,1,22,totalName);
		xbook.drawTextFit(c+1,curRow,1,22,"");
		xbook.drawTextFit(c+2,curRow,1,22,"");
		xbook.mergeCell(c, curRow, c+2, curRow); 
		
		c=3;
		for(int i=0;i<dataColumn;i++)
		{
			if(isBranchAvailable){
				// Rows are zero-based here but spreadsheet references are one-based, hence the +1.
				// Example: with startRow 10 and endRow 12, the formula for a column is
				// sum(X11:X13), X being the name getColName returns for that column.
				String formula = "sum(" + xbook.getColName(c)+(r+1)+":"+xbook.getColName(c)+(endRow+1)+")";	
				xbook.drawText(c,curRow,2,23,formula);
			}else{
				xbook.drawText(c,curRow,2,23,"0");
			}
			c++;
		}
		
		curRow++;
		return curRow;
	}
	
	/**
	 * Grand-total row. For each of the 24 data columns, the SUM lists that column's cell at every
	 * row in totalRowList, each turned into a one-based reference. Example: recorded rows 30 and
	 * 34 contribute X31 and X35 for column X.
	 */
	private int drawSummaryTableTotalByRowList(int curRow,ArrayList<Integer> totalRowList,String totalName)
			throws Exception{
		
		int c=0;
		int dataColumn=24;
		
		xbook.drawTextFit(c,curRow,1,19,totalName);
		xbook.drawTextFit(c+1,curRow,1,19,"");
		xbook.drawTextFit(c+2,curRow,1,19,"");
		xbook.mergeCell(c, curRow, c+2, curRow); 
		
		c=3;
		for(int i=0;i<dataColumn;i++)
		{
			// The placeholder is replaced by the references built for this column; the buffer is
			// rebuilt on each pass because the column name changes.
			String formula = "sum(<REPLACE>)";			
			
			StringBuffer replace = new StringBuffer();
			for(Integer r : totalRowList){
				replace.append(xbook.getColName(c)).append(r.intValue()+1).append(",");
			}
			
			xbook.drawText(c,curRow,2,20, formula.replace("<REPLACE>", replace));
			c++;
		}
		
		curRow++;
		return curRow;
	}
	
	
}
