/*
 * Builds one worksheet of a sales performance report for branches whose group is "CMG". The
 * constructor adds and formats the sheet. draw then lays out a three-row header, per-branch detail
 * rows for each team, a SUM-formula subtotal row after each of the MM, MB and SB team groups, and
 * a final row that adds those subtotals. Every drawing method takes the next free 0-based row and
 * returns the row after what it wrote, so calls must run in the order drawZoneRegionTable makes
 * them or the subtotal formulas point at the wrong rows. Team membership comes from
 * DrawSalesPerformanceExtraCondition and the values come from BranchCounterBean lists.
 */
package utility.adc.excel.cimb.cl;

import java.util.ArrayList;

import layout.bean.bancamodel.cimb.dailyreport.cl.BranchCounterBean;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;

public class DrawSalesPerformanceCMG {

	private ExtendWorkBook xbook;
	private String sheetName;
	/**
	 * The sheet created by the constructor, fetched back by name so its display settings can be
	 * changed.
	 */
	private HSSFSheet sheet;
	private HSSFDataFormat momFormat;
	/**
	 * Decides from a team group code, team number and branch code whether a branch belongs in a
	 * team's detail rows; both loops of drawBranchTableDetail consult it.
	 */
	private DrawSalesPerformanceExtraCondition drawCon = new DrawSalesPerformanceExtraCondition();

	/**
	 * Must run before draw. It adds a sheet named sheetName to the shared workbook, then looks it
	 * up by that name to hide gridlines and set the zoom to 9/10, that is 90%.
	 */
	public DrawSalesPerformanceCMG(ExtendWorkBook xbook,String sheetName) throws Exception{
		this.xbook = xbook;
		this.sheetName = sheetName;

		momFormat = xbook.getWorkbook().createDataFormat();
		
		xbook.newSheet(sheetName);

		sheet = xbook.getWorkbook().getSheet(sheetName);
		sheet.setDisplayGridlines(false);
		sheet.setZoom(9, 10);
		
	}

	/**
	 * Always starts at row 0, so a second call on the same instance writes over the same rows. Any
	 * exception from the drawing chain is printed and swallowed, and whatever rows were already
	 * written stay on the sheet.
	 */
	public void draw(String zone,String reportDate,ArrayList<BranchCounterBean> beans){
		int row = 0;
		try {

			row = drawZoneRegionTable(row,zone,reportDate,beans);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Example with 0-based rows: the header takes rows 0-2. If MM1 has two branches (rows 3 and 4)
	 * and MM2 has one (row 5), endGroupRow is 5, the MM subtotal lands on row 6 summing sheet rows
	 * 4 to 6, and MB details start at row 7.
	 */
	private int drawZoneRegionTable(int row,String zone,String reportDate,ArrayList<BranchCounterBean> beans)throws Exception{

		int spareRow = 0;
		int startDetailRow = 0;

		// Holds the row each group subtotal is drawn on. Each entry is added before the subtotal
		// call, while row still points at that subtotal row, and the grand total sums exactly
		// these rows.
		ArrayList endDetailRowList = new ArrayList();
		
		row = drawTableHeader(row,zone,reportDate,beans,"B00");
		
		// First detail row of the group, kept so the subtotal can sum from here down to
		// endGroupRow.
		spareRow = row;
	
		//team group 1st
		row = drawBranchTableDetail(row,zone,reportDate,beans,"MM",1,"MM1");
		row = drawBranchTableDetail(row,zone,reportDate,beans,"MM",2,"MM2");

		// Last detail row of the group. If neither team drew a row this equals spareRow-1, which
		// makes the subtotal write 0 instead of a range.
		int endGroupRow = row-1;
		endDetailRowList.add(new Integer(row));
		
		row = drawSummaryTableTotalOfZone(row,spareRow,endGroupRow,"MM");

		//team group 2nd
		spareRow = row;

		row = drawBranchTableDetail(row,zone,reportDate,beans,"MB",1,"MB1");
		row = drawBranchTableDetail(row,zone,reportDate,beans,"MB",2,"MB2");
		row = drawBranchTableDetail(row,zone,reportDate,beans,"MB",3,"MB3");
		
		endGroupRow = row-1;
		endDetailRowList.add(new Integer(row));

		row = drawSummaryTableTotalOfZone(row,spareRow,endGroupRow,"MB");

		spareRow = row;
		
		row = drawBranchTableDetail(row,zone,reportDate,beans,"SB",1,"SB1");
		row = drawBranchTableDetail(row,zone,reportDate,beans,"SB",2,"SB2");
		
		endGroupRow = row-1;
		endDetailRowList.add(new Integer(row));

		row = drawSummaryTableTotalOfZone(row,spareRow,endGroupRow,"SB");
		// The grand total sits directly under the SB subtotal and adds the three subtotal rows
		// rather than the detail rows, so no branch is counted twice.
		row = drawSummaryTableTotalByRowList(row,endDetailRowList,"Total - CMG");

		// Leaves one blank row after the grand total in the returned position.
		row++;
		
		return row;
	}

	/**
	 * Writes header rows row to row+2 and returns row+3. reportDate is read as an 8-character
	 * string with the month at positions 4-5 and the day at 6-7. For example, an ending of "0305"
	 * gives month number 3 and mtdDay "5", because parseInt drops the leading zero, so the title
	 * reads "MTD <month name>(1-5)".
	 */
	private int drawTableHeader(int row,String zone,String reportDate,ArrayList<BranchCounterBean> beans,String teamGroup)throws Exception{
		int col = 0;
		String mtdDay = Integer.parseInt(reportDate.substring(6))+"";
		String mtdMonth = DateInfo.fullEngMonth(Integer.parseInt(reportDate.substring(4,6)));
		// First four characters of whatever DateInfo.toAD returns for reportDate; this value
		// appears in every YTD sub-heading.
		String adYear = DateInfo.toAD(reportDate).substring(0, 4);

		// Columns 0 to 2 each hold one label merged down all three header rows. Blank cells are
		// drawn with the same arguments first so every cell under the merge is written.
		xbook.drawTextFit(col,row,1,24,"Team");
		xbook.drawText(col,row+1,1,24,"");
		xbook.drawText(col,row+2,1,24,"");
		xbook.mergeCell(col,row,col,row+2);
		col++;

		xbook.drawTextFit(col,row,1,24,"BC Code");
		xbook.drawText(col,row+1,1,24,"");
		xbook.drawText(col,row+2,1,24,"");
		xbook.mergeCell(col,row,col,row+2);

		xbook.drawText(col+1,row,1,24,"BC");
		xbook.drawText(col+1,row+1,1,24,"");
		xbook.drawText(col+1,row+2,1,24,"");
		xbook.mergeCell(col+1,row,col+1,row+2);

		col +=2;

		// The MTD block spans columns 3-14, with its title merged across the 12 top cells. Below
		// it are six Case/Premium pairs in this order: submit, issue, pending, reject, cancel, and
		// pending-not-paid, matching the getters used for the detail rows.
		xbook.drawTextFit(col,row,1,24,"MTD "+mtdMonth+"(1-"+mtdDay+")");
		xbook.drawText(col+1,row,1,24,"");
		xbook.drawText(col+2,row,1,24,"");
		xbook.drawText(col+3,row,1,24,"");
		xbook.drawText(col+4,row,1,24,"");
		xbook.drawText(col+5,row,1,24,"");
		xbook.drawText(col+6,row,1,24,"");
		xbook.drawText(col+7,row,1,24,"");
		xbook.drawText(col+8,row,1,24,"");
		xbook.drawText(col+9,row,1,24,"");
		xbook.drawText(col+10,row,1,24,"");
		xbook.drawText(col+11,row,1,24,"");
		xbook.mergeCell(col,row,col+11,row);

		// Each sub-heading cell first gets drawTextFit with this fixed 16-character placeholder
		// before drawText writes the real label. The fit step therefore sees the same text in
		// every value column, whatever the label's length or embedded line breaks.
		String sizingText = "xxxxxxxxxxxxxxxx";
		xbook.drawTextFit(col,row+1,1,24,sizingText);
		xbook.drawText(col,row+1,1,24,"Submit in month");
		xbook.drawText(col+1,row+1,1,24,"");
		xbook.mergeCell(col,row+1,col+1,row+1);
		xbook.drawTextFit(col,row+2,1,24,sizingText);
		xbook.drawTextFit(col+1,row+2,1,24,sizingText);
		xbook.drawText(col,row+2,1,24,"Case");
		xbook.drawText(col+1,row+2,1,24,"Premium");

		xbook.drawTextFit(col+2,row+1,1,24,sizingText);
		xbook.drawText(col+2,row+1,1,24,"Issue in month &\nOther month");
		xbook.drawText(col+3,row+1,1,24,"");
		xbook.mergeCell(col+2,row+1,col+3,row+1);
		xbook.drawTextFit(col+2,row+2,1,24,sizingText);
		xbook.drawTextFit(col+3,row+2,1,24,sizingText);
		xbook.drawText(col+2,row+2,1,24,"Case");
		xbook.drawText(col+3,row+2,1,24,"Premium");

		xbook.drawTextFit(col+4,row+1,1,24,sizingText);
		xbook.drawText(col+4,row+1,1,24,"Pending in month\n(ชำระเงินแล้ว)");
		xbook.drawText(col+5,row+1,1,24,"");
		xbook.mergeCell(col+4,row+1,col+5,row+1);
		xbook.drawTextFit(col+4,row+2,1,24,sizingText);
		xbook.drawTextFit(col+5,row+2,1,24,sizingText);
		xbook.drawText(col+4,row+2,1,24,"Case");
		xbook.drawText(col+5,row+2,1,24,"Premium");

		xbook.drawTextFit(col+6,row+1,1,24,sizingText);
		xbook.drawText(col+6,row+1,1,24,"Reject in month");
		xbook.drawText(col+7,row+1,1,24,"");
		xbook.mergeCell(col+6,row+1,col+7,row+1);
		xbook.drawTextFit(col+6,row+2,1,24,sizingText);
		xbook.drawTextFit(col+7,row+2,1,24,sizingText);
		xbook.drawText(col+6,row+2,1,24,"Case");
		xbook.drawText(col+7,row+2,1,24,"Premium");

		xbook.drawTextFit(col+8,row+1,1,24,sizingText);
		xbook.drawText(col+8,row+1,1,24,"Cancel in month");
		xbook.drawText(col+9,row+1,1,24,"");
		xbook.mergeCell(col+8,row+1,col+9,row+1);
		xbook.drawTextFit(col+8,row+2,1,24,sizingText);
		xbook.drawTextFit(col+9,row+2,1,24,sizingText);
		xbook.drawText(col+8,row+2,1,24,"Case");
		xbook.drawText(col+9,row+2,1,24,"Premium");

		xbook.drawTextFit(col+10,row+1,1,24,sizingText);
		xbook.drawText(col+10,row+1,1,24,"Pending in month\n(ยังไม่ชำระเงิน)");
		xbook.drawText(col+11,row+1,1,24,"");
		xbook.mergeCell(col+10,row+1,col+11,row+1);
		xbook.drawTextFit(col+10,row+2,1,24,sizingText);
		xbook.drawTextFit(col+11,row+2,1,24,sizingText);
		xbook.drawText(col+10,row+2,1,24,"Case");
		xbook.drawText(col+11,row+2,1,24,"Premium");

		// col is now 15, and the YTD block fills columns 15-26. That makes 27 columns in all,
		// which is why both summary methods cover 24 value columns starting at index 3.
		col +=12;

		// This block passes style argument 0 where the MTD block passes 24, except in the fit
		// calls. Its pairs run submit, issue, pending, pending-not-paid, reject, cancel, which is
		// not the MTD order.
		xbook.drawTextFit(col,row,1,0,"YTD");
		xbook.drawText(col+1,row,1,0,"");
		xbook.drawText(col+2,row,1,0,"");
		xbook.drawText(col+3,row,1,0,"");
		xbook.drawText(col+4,row,1,0,"");
		xbook.drawText(col+5,row,1,0,"");
		xbook.drawText(col+6,row,1,0,"");
		xbook.drawText(col+7,row,1,0,"");
		xbook.drawText(col+8,row,1,0,"");
		xbook.drawText(col+9,row,1,0,"");
		xbook.drawText(col+10,row,1,0,"");
		xbook.drawText(col+11,row,1,0,"");
		xbook.mergeCell(col,row,col+11,row);

		xbook.drawTextFit(col,row+1,1,24,sizingText);
		xbook.drawText(col,row+1,1,0,"Submit ("+adYear+")");
		xbook.drawText(col+1,row+1,1,0,"");
		xbook.mergeCell(col,row+1,col+1,row+1);
		xbook.drawTextFit(col,row+2,1,24,sizingText);
		xbook.drawTextFit(col+1,row+2,1,24,sizingText);
		xbook.drawText(col,row+2,1,0,"Case");
		xbook.drawText(col+1,row+2,1,0,"Premium");

		xbook.drawTextFit(col+2,row+1,1,24,sizingText);
		xbook.drawText(col+2,row+1,1,0,"Premium Issue ("+adYear+")");
		xbook.drawText(col+3,row+1,1,0,"");
		xbook.mergeCell(col+2,row+1,col+3,row+1);
		xbook.drawTextFit(col+2,row+2,1,24,sizingText);
		xbook.drawTextFit(col+3,row+2,1,24,sizingText);
		xbook.drawText(col+2,row+2,1,0,"Case");
		xbook.drawText(col+3,row+2,1,0,"Premium");

		xbook.drawTextFit(col+4,row+1,1,24,sizingText);
		xbook.drawText(col+4,row+1,1,0,"Pending "+adYear+"\n(ชำระเงินแล้ว)");
		xbook.drawText(col+5,row+1,1,0,"");
		xbook.mergeCell(col+4,row+1,col+5,row+1);
		xbook.drawTextFit(col+4,row+2,1,24,sizingText);
		xbook.drawTextFit(col+5,row+2,1,24,sizingText);
		xbook.drawText(col+4,row+2,1,0,"Case");
		xbook.drawText(col+5,row+2,1,0,"Premium");
		
		xbook.drawTextFit(col+6,row+1,1,24,sizingText);
		xbook.drawText(col+6,row+1,1,0,"Pending "+adYear+"\n(ยังไม่ชำระเงิน)");
		xbook.drawText(col+7,row+1,1,0,"");
		xbook.mergeCell(col+6,row+1,col+7,row+1);
		xbook.drawTextFit(col+6,row+2,1,24,sizingText);
		xbook.drawTextFit(col+7,row+2,1,24,sizingText);
		xbook.drawText(col+6,row+2,1,0,"Case");
		xbook.drawText(col+7,row+2,1,0,"Premium");

		xbook.drawTextFit(col+8,row+1,1,24,sizingText);
		xbook.drawText(col+8,row+1,1,0,"Reject ("+adYear+")");
		xbook.drawText(col+9,row+1,1,0,"");
		xbook.mergeCell(col+8,row+1,col+9,row+1);
		xbook.drawTextFit(col+8,row+2,1,24,sizingText);
		xbook.drawTextFit(col+9,row+2,1,24,sizingText);
		xbook.drawText(col+8,row+2,1,0,"Case");
		xbook.drawText(col+9,row+2,1,0,"Premium");

		xbook.drawTextFit(col+10,row+1,1,24,sizingText);
		xbook.drawText(col+10,row+1,1,0,"Cancel ("+adYear+")");
		xbook.drawText(col+11,row+1,1,0,"");
		xbook.mergeCell(col+10,row+1,col+11,row+1);
		xbook.drawTextFit(col+10,row+2,1,24,sizingText);
		xbook.drawTextFit(col+11,row+2,1,24,sizingText);
		xbook.drawText(col+10,row+2,1,0,"Case");
		xbook.drawText(col+11,row+2,1,0,"Premium");
		//===== End for YTD

		row+=3;
		
		return row;
	}

	/**
	 * Writes one row per distinct branch code whose bean has group "CMG" and passes drawCon's
	 * check for this team, in order of first appearance in beans. Column 0 gets strTeamNo, column
	 * 1 the code, column 2 the name from the first such bean, and columns 3-26 the 24 totals.
	 * Returns row unchanged if no bean qualifies.
	 */
	private int drawBranchTableDetail(int row,String zone,String reportDate,ArrayList<BranchCounterBean> beans,String teamGroup,int no,String strTeamNo)throws Exception{
		int col = 0;

		ArrayList branchCodeList = new ArrayList();

		for(BranchCounterBean bean : beans){
			if(!bean.getBranchGroup().equals("CMG")) continue;

			if(!drawCon.isCMGTeamGroup(teamGroup,no,bean.getBranchCode())) continue;
			
			// Keeps only the first bean per branch code. The inner loop already gathers every bean
			// sharing that code, so drawing a row per bean would repeat the branch.
			if( branchCodeList.contains(bean.getBranchCode()) ) continue;
			else branchCodeList.add(bean.getBranchCode());

			col = 0;

			// Each total starts as the string "0" and is replaced by M.addnum of itself and the
			// bean's value, once for every qualifying bean with this branch code.
			String submitCaseMtd = "0";
			String submitPremiumMtd = "0";
			String issueCaseMtd = "0";
			String issuePremiumMtd = "0";
			String pendingCaseMtd = "0";
			String pendingPremiumMtd = "0";
			String rejectCaseMtd = "0";
			String rejectPremiumMtd = "0";
			String cancelCaseMtd = "0";
			String cancelPremiumMtd = "0";
			String pendingCaseMtdNotPaid = "0";
			String pendingPremiumMtdNotPaid = "0";
			
			String submitCaseYtd = "0";
			String submitPremiumYtd = "0";
			String issueCaseYtd = "0";
			String issuePremiumYtd = "0";
			String pendingCaseYtd = "0";
			String pendingPremiumYtd = "0";
			String pendingCaseYtdNotPaid = "0";
			String pendingPremiumYtdNotPaid = "0";
			String rejectCaseYtd = "0";
			String rejectPremiumYtd = "0";
			String cancelCaseYtd = "0";
			String cancelPremiumYtd = "0";
			
			String branchCode = bean.getBranchCode();
			String branchName = bean.getBranchName();

			// Scans the whole list again for each kept branch with the same group and team checks,
			// so a bean with this code but another group stays out of the totals.
			for(BranchCounterBean bean1 : beans){
				if(!bean1.getBranchGroup().equals("CMG")) continue;
				
				if(!drawCon.isCMGTeamGroup(teamGroup,no,bean1.getBranchCode())) continue;
	
				if( bean.getBranchCode().equals(bean1.getBranchCode()) ){
					submitCaseMtd = M.addnum(submitCaseMtd ,bean1.getSubmitCaseMTD());
					submitPremiumMtd = M.addnum(submitPremiumMtd, bean1.getSubmitPremiumMTD());
					issueCaseMtd = M.addnum(issueCaseMtd, bean1.getIssueCaseMTD());
					issuePremiumMtd = M.addnum(issuePremiumMtd, bean1.getIssuePremiumMTD());
					pendingCaseMtd = M.addnum(pendingCaseMtd, bean1.getPendingCaseMTD());
					pendingPremiumMtd = M.addnum(pendingPremiumMtd, bean1.getPendingPremiumMTD());
					rejectCaseMtd = M.addnum(rejectCaseMtd, bean1.getRejectCaseMTD());
					rejectPremiumMtd = M.addnum(rejectPremiumMtd, bean1.getRejectPremiumMTD());
					cancelCaseMtd = M.addnum(cancelCaseMtd, bean1.getCancelCaseMTD());
					cancelPremiumMtd = M.addnum(cancelPremiumMtd, bean1.getCancelPremiumMTD());
					pendingCaseMtdNotPaid = M.addnum(pendingCaseMtdNotPaid, bean1.getPendingCaseMTDNotPaid());
					pendingPremiumMtdNotPaid = M.addnum(pendingPremiumMtdNotPaid, bean1.getPendingPremiumMTDNotPaid());
					
					submitCaseYtd = M.addnum(submitCaseYtd, bean1.getSubmitCaseYTD());
					submitPremiumYtd = M.addnum(submitPremiumYtd, bean1.getSubmitPremiumYTD());
					issueCaseYtd = M.addnum(issueCaseYtd, bean1.getIssueCaseYTD());
					issuePremiumYtd = M.addnum(issuePremiumYtd, bean1.getIssuePremiumYTD());
					pendingCaseYtd = M.addnum(pendingCaseYtd, bean1.getPendingCaseYTD());
					pendingPremiumYtd = M.addnum(pendingPremiumYtd, bean1.getPendingPremiumYTD());
					pendingCaseYtdNotPaid = M.addnum(pendingCaseYtdNotPaid, bean1.getPendingCaseYTDNotPaid());
					pendingPremiumYtdNotPaid = M.addnum(pendingPremiumYtdNotPaid, bean1.getPendingPremiumYTDNotPaid());
					rejectCaseYtd = M.addnum(rejectCaseYtd, bean1.getRejectCaseYTD());
					rejectPremiumYtd = M.addnum(rejectPremiumYtd, bean1.getRejectPremiumYTD());
					cancelCaseYtd = M.addnum(cancelCaseYtd, bean1.getCancelCaseYTD());
					cancelPremiumYtd = M.addnum(cancelPremiumYtd, bean1.getCancelPremiumYTD());
				}
			}

			// Value cells follow the header order exactly, including the different placement of
			// the not-paid pair in the MTD and YTD blocks; moving a column here without changing
			// the header mislabels it.
			xbook.drawTextFit(col,row,1,9,strTeamNo);
			col++;
			xbook.drawTextFit(col,row,1,10,branchCode);
			col++;
			xbook.drawTextFit(col,row,1,10,branchName);
			col++;
			xbook.drawTextFit(col,row,0,11,submitCaseMtd);
			col++;
			xbook.drawTextFit(col,row,0,11,submitPremiumMtd);

			col++;
			xbook.drawTextFit(col,row,0,11,issueCaseMtd);
			col++;
			xbook.drawTextFit(col,row,0,11,issuePremiumMtd);

			col++;
			xbook.drawTextFit(col,row,0,11,pendingCaseMtd);
			col++;
			xbook.drawTextFit(col,row,0,11,pendingPremiumMtd);
			col++;
			xbook.drawTextFit(col,row,0,11,rejectCaseMtd);
			col++;
			xbook.drawTextFit(col,row,0,11,rejectPremiumMtd);
			col++;
			xbook.drawTextFit(col,row,0,11,cancelCaseMtd);
			col++;
			xbook.drawTextFit(col,row,0,11,cancelPremiumMtd);
			col++;
			xbook.drawTextFit(col,row,0,11,pendingCaseMtdNotPaid);
			col++;
			xbook.drawTextFit(col,row,0,11,pendingPremiumMtdNotPaid);

			col++;
			xbook.drawTextFit(col,row,0,11,submitCaseYtd);
			col++;
			xbook.drawTextFit(col,row,0,11,submitPremiumYtd);
			col++;
			xbook.drawTextFit(col,row,0,11,issueCaseYtd);
			col++;
			xbook.drawTextFit(col,row,0,11,issuePremiumYtd);
			col++;
			xbook.drawTextFit(col,row,0,11,pendingCaseYtd);
			col++;
			xbook.drawTextFit(col,row,0,11,pendingPremiumYtd);
			col++;
			xbook.drawTextFit(col,row,0,11,pendingCaseYtdNotPaid);
			col++;
			xbook.drawTextFit(col,row,0,11,pendingPremiumYtdNotPaid);
			col++;
			xbook.drawTextFit(col,row,0,11,rejectCaseYtd);
			col++;
			xbook.drawTextFit(col,row,0,11,rejectPremiumYtd);
			col++;
			xbook.drawTextFit(col,row,0,11,cancelCaseYtd);
			col++;
			xbook.drawTextFit(col,row,0,11,cancelPremiumYtd);

			col++;

			// One sheet row per branch; after the loop, row is the first free row below the team's
			// details.
			row++;
		}

		return row;
	}

	/**
	 * mtdRow receives the group's first detail row and ytdRow its last, both 0-based. Each value
	 * column from index 3 to 26 gets a sum over that column between them, adding 1 to convert to
	 * sheet row numbers. For example, mtdRow 3 and ytdRow 5 give sum(<col>4:<col>6).
	 */
	private int drawSummaryTableTotalOfZone(int row,int mtdRow,int ytdRow,String teamNo)throws Exception{
		int col = 0;
		int detailRow = 0;

		detailRow = mtdRow;

		// The group label, such as "MM", is merged across columns 0-2 of the subtotal row.
		xbook.drawTextFit(col,row,1,37,teamNo);
		xbook.drawTextFit(col+1,row,1,37,"");
		xbook.drawTextFit(col+2,row,1,37,"");
		xbook.mergeCell(col,row,col+2,row);

		int startDetailCol = 3;
		int numberOfDetailCol = 24;

		for(int c = 0;c<numberOfDetailCol;c++){
			String formula = "";
			// When the group drew no detail rows, ytdRow is mtdRow-1, so a literal 0 is written
			// instead of a reversed range.
			if(ytdRow < detailRow) formula = "0";
			else formula = "sum("+ xbook.getColName(startDetailCol)+(detailRow+1) +":"+xbook.getColName(startDetailCol)+(ytdRow+1)+")";
			xbook.drawText(startDetailCol,row,2,38,formula);

			startDetailCol++;
		}

		row++;

		return row;
	}

	/**
	 * For each of the 24 value columns, builds a sum formula naming that column's cell in every
	 * row of rowList, in list order. With subtotal rows 6, 11 and 14, the formula refers to sheet
	 * rows 7, 12 and 15.
	 */
	private int drawSummaryTableTotalByRowList(int row,ArrayList<Integer> rowList,String label)throws Exception{
		int col = 0;

		xbook.drawTextFit(col,row,1,34,label);
		xbook.drawTextFit(col+1,row,1,34,"");
		xbook.drawTextFit(col+2,row,1,34,"");
		xbook.mergeCell(col,row,col+2,row);

		int startDetailCol = 3;
		int numberOfDetailCol = 24;

		for(int c = 0;c<numberOfDetailCol;c++){
			String formula = "sum(<REPLACE>)";
			StringBuffer sbCell = new StringBuffer();

			for(Integer r : rowList ){
				// r is a 0-based sheet row, hence the +1 to get the row number used in the
				// formula.
				sbCell.append(xbook.getColName(startDetailCol)+(r+1)+",");
			}
			formula = formula.replace("<REPLACE>", sbCell);
			xbook.drawText(startDetailCol,row,2,35,formula);

			startDetailCol++;
		}

		row++;

		return row;
	}
}
