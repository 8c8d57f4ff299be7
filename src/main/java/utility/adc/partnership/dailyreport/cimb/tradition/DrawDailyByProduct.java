/*
 * Builds a one-sheet Excel report of plan-level submission and issue figures and saves it to a
 * file. Everything runs from the constructor: initPlan builds a sorted list of active plan codes,
 * then makeExcel draws a header, a daily table read from tempDaily, and MTD and YTD tables read
 * from temp. All drawing methods share the row field as a 0-based cursor, and each one moves it
 * past what it draws. The MTD and YTD passes also add up the per-row "cancelled, issued before"
 * figures in four fields, and getTotalCancelled prints them under each table.
 */
package utility.adc.partnership.dailyreport.cimb.tradition;

import java.util.ArrayList;
import java.util.Arrays;

import manit.M;

import utility.cimb.CIMB;
import utility.cimb.excel.TempList;
import utility.cimb.excel.TemplateRptDaily;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawDailyByProduct {

	/**
	 * temp feeds the MTD and YTD tables and tempDaily feeds the daily table. Both are read as
	 * cursors with first/next/get, and rows for the same planCode must be next to each other,
	 * because each table groups consecutive rows only.
	 */
	private TempList temp,tempDaily;
	/**
	 * Kept sorted so that isActivePlan can use Arrays.binarySearch.
	 */
	private String[] activePlans;
	private String day;
	private TemplateRptDaily book = new TemplateRptDaily();
	private String reportProduct;
	private String pendingCase;
	private String pendingPrem;

	/**
	 * 0-based sheet row that the next draw goes to. Formulas turn it into 1-based row numbers by
	 * adding 1 or by using it unchanged for the row above.
	 */
	private int row;

	private String[][] hDaily = {{"Product","","Submission"},
            {"","","Policy","Premium"}
    };

	private String[][] h = {{"Product","","Total Submission","","Issue","","Pending","","Cancel","","Withdraw","","Collected","","Net Issue",""},
			       {"","","Policy","Premium","Policy","Premium","Policy","Premium","Policy","Premium","Policy","Premium","Policy","Premium","Policy","Premium"}
    };
		
	/**
	 * Running totals filled by setRowDataMTD and setRowDataYTD for every non-skipped source row.
	 * They are never reset, so each report instance must make one MTD pass and one YTD pass only.
	 */
	private String cancelCaseXMTD = "0",cancelPremXMTD = "0";
	private String cancelCaseXYTD = "0",cancelPremXYTD = "0";
	
	/**
	 * The whole report, including the saved file, is produced during construction.
	 */
	public DrawDailyByProduct(TempList tempDaily,TempList temp, String day, String destFile,String reportProduct) throws Exception {
		System.out.println("=== RptDailyByProductZone2 ===");
		this.temp = temp;
		this.tempDaily = tempDaily;
		this.day = day;
		row = 0;
		this.reportProduct = reportProduct;
		initPlan();
		makeExcel(destFile);
	}

	/**
	 * An "OL" report takes every plan from CIMB.allPlan, and a "CL" report takes only the CL plans
	 * that CIMBDailyUtil accepts. Any other value leaves the list empty, so only rows with
	 * non-zero figures get printed. Duplicates are dropped before sorting.
	 */
	private void initPlan() {
		ArrayList<String> plans = new ArrayList<String>();
		if(reportProduct.equals("OL")){
			for(String plan : CIMB.allPlan()){
				if(!plans.contains(plan)) {
					plans.add(plan);
				}
			}
		} else if(reportProduct.equals("CL")){
			for(String plan : BankAssure.planCode_CL(BankAssure.TLBRANCH_CIMB_TLP, BankAssure.CIMB)){
				if(CIMBDailyUtil.isPlanActiveOnReportCL(plan)) {
					if(!plans.contains(plan)) { 
						plans.add(plan);
					}
				}
			}
		}
		String[] allPlan = new String[plans.size()];
		for(int i = 0 ; i < allPlan.length ; i++){
			allPlan[i] = plans.get(i);
		}
		this.activePlans = allPlan;
		Arrays.sort(activePlans);
	}

	/**
	 * Returns without creating or saving anything when temp has no rows. tempDaily is not checked
	 * here.
	 */
	public void makeExcel(String destFile) throws Exception {
		System.out.println("makeExcel");
		if (!temp.first()) { System.out.println("no data to create Excel");return; }

		createNewSheet("Daily By PlanCode");
		book.getWorkbook().getSheet("Daily By PlanCode").setDisplayGridlines(false);
		setColumnSize();

		this.header("Ordinary Product");

        printDaily();

		// The two-row steps leave blank rows between the daily, MTD and YTD blocks.
		row = row + 2;
		printMTD();

		row = row + 2;
		printYTD();

		book.freezePane(2, 0);
		book.saveBook(destFile);
		System.out.println("saveBook Complete");
	}

	/**
	 * Sums submitCaseMTD and submitPremMTD over each run of equal planCode rows and writes one
	 * line per run. A plan's line is written only if the plan is active or its policy sum is not
	 * the string "0". The run is flushed either when the plan code changes or after the last row.
	 */
	public void printDaily() throws Exception {
        boolean isNext = tempDaily.first();
        book.drawText(0,row,1,10,DateInfo.formatDate(1,day));
        row++;
        tableHeaderDaily();
        // Detail rows start at row after the two header rows. As a 1-based sheet number, that
        // first detail row is row + 1.
        int startRow = row + 1;
        String oldPlanCode = tempDaily.get("planCode");
        String sumSubmissionPolicy = "0";
        String sumSubminssionPremium = "0";
        while (isNext) {
            if (tempDaily.get("planCode").equals(oldPlanCode)) {
                sumSubmissionPolicy = M.addnum(sumSubmissionPolicy, tempDaily.get("submitCaseMTD"));
                sumSubminssionPremium = M.addnum(sumSubminssionPremium, tempDaily.get("submitPremMTD"));
            } else {
                if (isActivePlan(oldPlanCode) || sumSubmissionPolicy.compareTo("0") != 0) {
                    book.drawText(0, row, 1, 1, BankAssure.chPlanCode(BankAssure.CIMB,oldPlanCode));
                    book.drawText(1, row, 1, 1, BankAssure.chPlanName(BankAssure.CIMB,oldPlanCode));
                    book.drawText(2, row, 0, 4, sumSubmissionPolicy);
                    book.drawText(3, row, 0, 4, sumSubminssionPremium);
                    row++;
                }
                // A new run starts from the current row's values rather than from "0", so the row
                // that ended the previous run is counted once.
                sumSubmissionPolicy = tempDaily.get("submitCaseMTD");
                sumSubminssionPremium = tempDaily.get("submitPremMTD");
                oldPlanCode = tempDaily.get("planCode");
            }
            isNext = tempDaily.next();
            // Without this flush the last plan's run would never be written, because the loop
            // stops before another plan change can trigger the else branch.
            if (!isNext && (isActivePlan(oldPlanCode) || sumSubmissionPolicy.compareTo("0") != 0)) {
                book.drawText(0, row, 1, 1, BankAssure.chPlanCode(BankAssure.CIMB,oldPlanCode));
                book.drawText(1, row, 1, 1, BankAssure.chPlanName(BankAssure.CIMB,oldPlanCode));
                book.drawText(2, row, 0, 4, sumSubmissionPolicy);
                book.drawText(3, row, 0, 4, sumSubminssionPremium);
                row++;
            }
        }
        book.drawText(0,row,1,12,"Total");
        book.drawText(1,row,1,20,"");

        // startRow is already 1-based here and row is still the 0-based Total row, so the range
        // covers exactly the detail rows above it. With no detail rows the total is 0.
        String totalSumCaseSubmission = row < startRow ? "0" : "SUM(" + book.getColName(2) + startRow + ":" + book.getColName(2) + row + ")";
        book.drawText(2, row, 2, 20, totalSumCaseSubmission);
        String totalSumPremSubmission = row < startRow ? "0" : "SUM(" + book.getColName(3) + startRow + ":" + book.getColName(3) + row + ")";
        book.drawText(3, row, 2, 20, totalSumPremSubmission);
    }

	/**
	 * The first source row seeds rowData before the loop, and the loop starts with next. Each plan
	 * is therefore built from all of its consecutive rows, and the final group is printed after
	 * the loop. A group is shown when any of its figures from column 2 onward is non-zero, or when
	 * its plan is active.
	 */
	public void printMTD() throws Exception {
		temp.first();
		book.drawText(0, row, 1, 10, "MTD");
		row++;

		tableHeader();
		String oldProdCode = temp.get("planCode");
		// startRow is the 0-based first detail row. printTotal adds 1 to it to get the 1-based
		// start of its SUM range.
		int startRow = row;
		ArrayList<String> rowData = setRowDataMTD(new ArrayList<String>(),true);

		boolean isNext = temp.next();
		while (isNext) {

			if (temp.get("planCode").equals(oldProdCode)) {
				rowData = setRowDataMTD(rowData,false);
			} else {
				if(!isRowZero(rowData,2) || isActivePlan(oldProdCode)) {printDetail(rowData, row++);}
				rowData = setRowDataMTD(new ArrayList<String>(),true);
				oldProdCode = temp.get("planCode");
			}
			isNext = temp.next();
		}

		if(!isRowZero(rowData,2) || isActivePlan(oldProdCode)) {printDetail(rowData, row++);}
		printTotal(startRow, row++);
		// Adds three more rows below the total: adjustment, cancelled-issued-before and total net
		// issue.
		getTotalCancelled("MTD");
		row++;
	}

	/**
	 * Same grouping and printing rules as printMTD, but it reads the YTD columns and the YTD
	 * cancelled-issued-before totals.
	 */
	public void printYTD() throws Exception {
		temp.first();

		book.drawText(0, row, 1, 10, "YTD");
		row++;

		tableHeader();

		String oldProdCode = temp.get("planCode");
		int startRow = row;
		ArrayList<String> rowData = setRowDataYTD(new ArrayList<String>(),true);
		boolean isNext = temp.next();
		while (isNext) {
			if (temp.get("planCode").equals(oldProdCode)) {
				rowData = setRowDataYTD(rowData,false);
			} else {
				if(!isRowZero(rowData,2) || isActivePlan(oldProdCode)){ printDetail(rowData, row++); }
				rowData = setRowDataYTD(new ArrayList<String>(),true);
				oldProdCode = temp.get("planCode");
			}
			isNext = temp.next();
		}
		if(!isRowZero(rowData,2) || isActivePlan(oldProdCode)){
			printDetail(rowData, row++);
		}
		printTotal(startRow, row++);
		getTotalCancelled("YTD");
		row++;
	}

	/**
	 * Returns 14 cells: plan code and plan name (both blank) followed by 12 zeros. This matches
	 * columns 0–13 of the table, and printDetail computes columns 14–15 as formulas.
	 */
	public ArrayList<String> initRowData() throws Exception {
		ArrayList<String> rowData = new ArrayList<String>();
		rowData.add(" ");
		rowData.add(" ");

		for(int i =0 ; i < 12 ; i++) {
			rowData.add("0");
		}
		return rowData;
	}

	/**
	 * With initProsCode set, the passed list is replaced by a fresh row labelled with the current
	 * plan. Otherwise the current record's figures are added onto the existing list. Rows whose
	 * extra field is B, C or S add nothing, not even to the cancelled-issued-before totals. A
	 * group made only of such rows therefore stays all zero and prints only if its plan is active.
	 */
	public ArrayList<String> setRowDataMTD(ArrayList<String> rowData,boolean initProsCode) throws Exception {

		int count = 0;
		if (initProsCode) {
			rowData = initRowData();
			rowData.set(count++, BankAssure.chPlanCode(BankAssure.CIMB,temp.get("planCode")));
			rowData.set(count++, BankAssure.chPlanName(BankAssure.CIMB,temp.get("planCode")));
		}

		if (   temp.get("extra").equals("B")
			|| temp.get("extra").equals("C")
			|| temp.get("extra").equals("S")) {
				return rowData;
		}

		// figures always start after the plan code and plan name columns
		count = 2;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("submitCaseMTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("submitPremMTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("issueCaseMTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("issuePremMTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("pendingCase")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("pendingPrem")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("cancelCaseMTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("cancelPremMTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("withdrawCaseMMTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("withdrawPremMMTD")));
		count++;
		// Column 12 always holds "-" instead of a number. isRowZero treats "-" as zero, and
		// printTotal writes "-" in that column instead of a SUM.
		rowData.set(count, "-");
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("collectedPremMTD")));
		count++;

		cancelCaseXMTD = M.addnum(cancelCaseXMTD, temp.get("cancelCaseXMTD"));
		cancelPremXMTD = M.addnum(cancelPremXMTD, temp.get("cancelPremXMTD"));

		return rowData;
	}

	/**
	 * Mirror of setRowDataYTD's MTD counterpart: same cell positions, skip rule and
	 * cancelled-issued-before accumulation, but with YTD fields.
	 */
	public ArrayList<String> setRowDataYTD(ArrayList<String> rowData,boolean initProsCode) throws Exception {

		int count = 0;
		if (initProsCode) {
			rowData = initRowData();
			rowData.set(count++, BankAssure.chPlanCode(BankAssure.CIMB,temp.get("planCode")));
			rowData.set(count++, BankAssure.chPlanName(BankAssure.CIMB,temp.get("planCode")));
		}

		if (   temp.get("extra").equals("B")
			|| temp.get("extra").equals("C")
			|| temp.get("extra").equals("S")) {
				return rowData;
			}

		// figures always start after the plan code and plan name columns
		count = 2;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("submitCaseYTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("submitPremYTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("issueCaseYTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("issuePremYTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("pendingCase")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("pendingPrem")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("cancelCaseYTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("cancelPremYTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("withdrawCaseYTD")));
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("withdrawPremYTD")));
		count++;
		rowData.set(count, "-");
		count++;
		rowData.set(count, M.addnum(rowData.get(count), temp.get("collectedPremYTD")));
		count++;

		cancelCaseXYTD = M.addnum(cancelCaseXYTD, temp.get("cancelCaseXYTD"));
		cancelPremXYTD = M.addnum(cancelPremXYTD, temp.get("cancelPremXYTD"));

		return rowData;
	}

	public void createNewSheet(String name) throws Exception {
		book.newSheet(name);
		book.setNoOfPage(true, TemplateRptDaily.A4, 1);
	}

	/**
	 * Each base width is scaled by 1.2 and truncated to an int. For example, 30 becomes 36 and 12
	 * becomes 14 (from 14.4).
	 */
	public void setColumnSize() {
		int[] columns = {10, 30,8,12,8,12,8,12,8,12,8,12,8,12,8,12};
		for (int i = 0; i < columns.length; i++)
			columns[i] = (int) (columns[i] * 1.2);
		book.setColumnWidth(columns);
	}

	/**
	 * Uses rows 0 to 2, so row is 3 on return. The period label runs from 01/01 of the year in the
	 * first four characters of the AD-converted day up to that date.
	 */
	public void header(String title) throws Exception {
		System.out.println("header");
		book.drawText(0, row++, 1, 8, "as of " + DateInfo.formatDate(1, DateInfo.sysDate())
				+ " time:" + DateInfo.sysTime(4));
		book.drawText(5, row++, 1, 9, "New Business Summary Report");
		String AD = DateInfo.toAD(day);
		book.drawText(0, row, 1, 8, "Submission");
		book.drawText(1, row, 1, 8, "01/01/" + AD.substring(0, 4) + " - "
						+ DateInfo.formatDate(1, AD));
		row++;
	}

	/**
	 * Draws the two rows of hDaily, merges the Product cell over columns 0–1 across both rows, and
	 * merges the Submission label over columns 2–3 of the top row.
	 */
	public void tableHeaderDaily() throws Exception {
        System.out.println("tableheaderDaily");
        int rowCurrent = row;
        for (int i = 0; i < hDaily.length; i++) {
            int col = 0;
            for (int h1 = 0; h1 < hDaily[i].length; h1++)
                book.drawText(col++, row, 1, 6, hDaily[i][h1]);
            row++;
        }
        book.mergeCell(0, rowCurrent, 1, row - 1);
        book.mergeCell(2, rowCurrent, 3, rowCurrent);

        book.drawText(3, rowCurrent, 1, 6, " ");
    }

	/**
	 * The same layout as tableHeaderDaily across 16 columns. The top-row label of each figure pair
	 * is merged over its Policy and Premium columns.
	 */
	public void tableHeader() throws Exception {
		int rowCurrent = row;
		for (int i = 0; i < h.length; i++) {
			int col = 0;
			for (int h1 = 0; h1 < h[i].length; h1++)
				book.drawText(col++, row, 1, 6, h[i][h1]);
			row++;
		}

		book.mergeCell(0, rowCurrent, 1, row - 1);
		book.mergeCell(2, rowCurrent, 3, rowCurrent);
		book.mergeCell(4, rowCurrent, 5, rowCurrent);
		book.mergeCell(6, rowCurrent, 7, rowCurrent);
		book.mergeCell(8, rowCurrent, 9, rowCurrent);
		book.mergeCell(10, rowCurrent, 11, rowCurrent);
		book.mergeCell(12, rowCurrent, 13, rowCurrent);
		book.mergeCell(14, rowCurrent, 15, rowCurrent);
	}

	/**
	 * Writes the 14 cells of rowData to columns 0–13. It then adds two formulas that use the
	 * 1-based row curRow+1. Net case is column 4 minus column 8 (issue policies minus cancel
	 * policies). Net premium is column 5 minus column 9 plus column 13. For curRow 10, both
	 * formulas refer to row 11.
	 */
	public void printDetail(ArrayList<String> rowData, int curRow)
			throws Exception { String text = "";
		int col = 0; int i = 0;
		book.drawText(col++, curRow, 1, 1, rowData.get(i++));
		book.drawText(col++, curRow, 1, 1, rowData.get(i++));
		book.drawText(col++, curRow, 0, 4, rowData.get(i++));//Total Submission
		book.drawText(col++, curRow, 0, 4, rowData.get(i++));
		book.drawText(col++, curRow, 0, 4, rowData.get(i++));//Issue
		book.drawText(col++, curRow, 0, 4, rowData.get(i++));
		book.drawText(col++, curRow, 0, 4, rowData.get(i++));//Pending
		book.drawText(col++, curRow, 0, 4, rowData.get(i++));
		book.drawText(col++, curRow, 0, 4, rowData.get(i++));//Cancel
		book.drawText(col++, curRow, 0, 4, rowData.get(i++));
		book.drawText(col++, curRow, 0, 4, rowData.get(i++));//withdraw
		book.drawText(col++, curRow, 0, 4, rowData.get(i++));
		book.drawText(col++, curRow, 1, 2, rowData.get(i++));//Collect
		book.drawText(col++, curRow, 0, 4, rowData.get(i++));
		
		book.drawText(col++, curRow, 2, 4, book.getColName(4)+(curRow+1)+"-"+book.getColName(8) +(curRow+1));//net case
		text = book.getColName(5)+(curRow+1)+"-"+book.getColName(9) +(curRow+1)
				+"+"+book.getColName(13) +(curRow+1);
		book.drawText(col++, curRow, 2, 4, text);//net premium
	}

	/**
	 * For each figure column, writes a SUM running from the 1-based row startRow+1 down to curRow.
	 * As a 1-based number, curRow is the last detail row above this 0-based total row. For
	 * example, with startRow 8 and curRow 12 the range is rows 9–12, which are 0-based rows 8–11.
	 */
	public void printTotal(int startRow, int curRow) throws Exception {
		String text = "";
		book.drawText(0, curRow, 1, 12, "Total");
		book.drawText(1, curRow, 1, 12, "");
		int[] columnToSum = {2,3,4,5,6,7,8,9,10,11,12,13,14,15};
		for (int i = 0; i < columnToSum.length; i++) {
			if(columnToSum[i] == 12){
				book.drawText(columnToSum[i], curRow, 1, 22, "-");
			} else {
				text = "SUM(" + book.getColName(columnToSum[i]) + (startRow + 1) + ":" + book.getColName(columnToSum[i]) + curRow + ")";
				book.drawText(columnToSum[i], curRow, 2, 20, text);
			}
		}
	}

	/**
	 * Draws three rows in columns 13–15 starting at row. The first holds fixed adjustment counts
	 * and premiums that apply once day reaches certain fixed date strings. The second holds the
	 * accumulated cancelled-issued-before totals for the period, and the third holds a net
	 * formula. It must be called directly after printTotal, so that the total row sits just above
	 * the adjustment row.
	 */
	public void getTotalCancelled(String textYMD) throws Exception {
		int totalCancelCase = 0;
		int totalCancelPrem = 0;
		int totalCancelCaseYTD = 0;
		int totalCancelPremYTD = 0;
		// The comparisons are on plain strings, so they depend on day being a fixed-width digit
		// string. The month check only decides whether the amount also counts in the MTD figures.
		if (day.compareTo("25580113") >= 0 && day.substring(0, 4).compareTo("2558") == 0) {
			if (day.substring(4, 6).compareTo("01") == 0) {
				totalCancelCase++;
				totalCancelPrem = totalCancelPrem + 409590;
			}
			totalCancelCaseYTD++;
			totalCancelPremYTD = totalCancelPremYTD + 409590;
		}
		if (day.compareTo("25580123") >= 0 && day.substring(0, 4).compareTo("2558") == 0) {
			if (day.substring(4, 6).compareTo("01") == 0) {
				totalCancelCase++;
				totalCancelPrem = totalCancelPrem + 1976000;
				totalCancelCase++;
				totalCancelPrem = totalCancelPrem + 1976000;
			}
			totalCancelCaseYTD++;
			totalCancelPremYTD = totalCancelPremYTD + 1976000;
			totalCancelCaseYTD++;
			totalCancelPremYTD = totalCancelPremYTD + 1976000;
		}
		book.drawText(13, row, 1, 0, "adjustment :");
		book.drawText(14, row, 0, 17, textYMD.equals("MTD") ? totalCancelCase + "" : totalCancelCaseYTD + "");//col 14
		book.drawText(15, row, 0, 17, textYMD.equals("MTD") ? totalCancelPrem + "" : totalCancelPremYTD + "");
		row++;
		book.drawText(13, row, 1, 0, textYMD + " - Cancelled Case : (Issue before)");
		book.drawText(14, row, 0, 17, textYMD.equals("MTD") ? cancelCaseXMTD : cancelCaseXYTD);
		book.drawText(15, row, 0, 17, textYMD.equals("MTD") ? cancelPremXMTD : cancelPremXYTD);
		row++;
        book.drawText(13, row, 1, 0, textYMD + " - Total Net Issue");
		// At this point row is the net row, say 0-based 15. The formula then references 1-based
		// rows 13, 14 and 15, which are the total row (0-based 12), the adjustment row (13) and
		// the cancelled row (14). The result is total plus adjustment minus
		// cancelled-issued-before.
		String text = book.getColName(14) + M.subnum(M.itoc(row), "2") + "+"
			+ book.getColName(14) + M.subnum(M.itoc(row), "1") + "-"
			+ book.getColName(14) + row;
		book.drawText(14, row, 2, 19, text);
		text = book.getColName(15) + M.subnum(M.itoc(row), "2") + "+"
			+ book.getColName(15) + M.subnum(M.itoc(row), "1") + "-"
			+ book.getColName(15) + row;
		book.drawText(15, row, 2, 19, text);
	}

    /**
     * Returns M.multiply(prem, "1.5", 4) for the seven plan codes listed, and prem unchanged for
     * any other code.
     */
    public static String calPremium(String ProdCode, String prem) {
        if (ProdCode.equals("GNZ") || ProdCode.equals("GE01") || ProdCode.equals("GDT") || ProdCode.equals("GAG5") || ProdCode.equals("GA03") || ProdCode.equals("GE04") || ProdCode.equals("GE03")){
            return M.multiply(prem,"1.5",4);
        } else {
            return prem;
        }
    }

	/**
	 * Relies on activePlans having been sorted in initPlan. Unsorted input would make binarySearch
	 * results unreliable.
	 */
	private boolean isActivePlan(String Plan) {
		if (Arrays.binarySearch(activePlans, Plan) >= 0) {
			return true;
		}
		return false;
	}

	/**
	 * True when every cell from startCol to the end is exactly "0" or "-". Any other string counts
	 * as non-zero, and so does a differently formatted zero such as "0.00".
	 */
	private boolean isRowZero(ArrayList<String> data,int startCol){
		boolean isZero = true;
		for(int i = startCol ; i < data.size() ; i++){
			if(!(data.get(i).compareTo("0") == 0 || data.get(i).compareTo("-") == 0)){
				isZero = false;
				break;
			}
		}
		return isZero;
	}

	public static void main(String[] args) {

	}
}
