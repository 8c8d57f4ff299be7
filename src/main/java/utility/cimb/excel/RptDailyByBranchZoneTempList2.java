/*
 * Builds a one-sheet Excel summary report from the rows of a TempList and saves it to the given
 * path, all from inside the constructor. The constructor first scans the list to find MAX_ZONE,
 * the zone count and the branch counts per region, then makeExcel draws a title block and a series
 * of tables. Each table walks the list zone by zone and branch by branch, merging rows that share
 * a branch into one line, and writes zone totals and an all-zone total as SUM and RANK formulas.
 * The methods share one cursor over temp, the running sheet row in row, the hidden rank-helper row
 * in rowForRank and several accumulators that setRowData feeds, so calls must keep the order
 * makeExcel uses.
 */
package utility.cimb.excel;

import java.util.ArrayList;
import java.util.Vector;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFName;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.ss.usermodel.PrintSetup;

import utility.cimb.CIMB;
import utility.support.DateInfo;

public class RptDailyByBranchZoneTempList2 {
	/**
	 * Names given to single cells of the workbook by printTotalAllZones and getTotalCancelled, so
	 * other sheets or formulas can refer to those totals by name.
	 */
	public static String YTD_PENDING        = "YTD_PENDING";	
	public static String YTD_NET_ISSUE      = "YTD_NET_ISSUE";
	public static String YTD_CANCEL_BEFORE  = "YTD_CANCEL_BEFORE";
	public static String MTD_NET_ISSUE      = "MTD_NET_ISSUE";
	public static String MTD_CANCEL_BEFORE  = "MTD_CANCEL_BEFORE";
	

	/**
	 * Workbook wrapper that every draw, merge, name and save call goes through.
	 */
	private TemplateRptDaily book; 
	/**
	 * Source rows; its cursor is moved by nearly every method, so each method seeks its own start
	 * position before reading.
	 */
	private TempList temp;
	
	private String lastDay;
	/**
	 * pendingPrem, pendingCase and lastDay are never assigned in this class; setRowData reads the
	 * pending values straight from temp instead.
	 */
	private String pendingCase,pendingPrem;
	/**
	 * Running totals of the cancelled-before figures, added by setRowData for every record it
	 * merges, reset to "0" by the constructor and printed by getTotalCancelled.
	 */
	private String cancelCaseXMTD,cancelPremXMTD;
	private String cancelCaseXYTD,cancelPremXYTD;

	private String testPendingCase,testPendingPrem;
	
	/**
	 * Running submit totals that setRowData adds to only for records whose extra is "N".
	 */
	private String subCaseMTD,subPremMTD;
	private String subCaseYTD,subPremYTD;
	
	/**
	 * Zero-based index of the next sheet row to write; header, tableHeader, the table printers and
	 * getTotalCancelled all advance it, and formulas add 1 to it to get the row number Excel
	 * shows.
	 */
	private int row;  //row no. for excel sheet
	
	/**
	 * Each headType array holds four header lines of one table layout: group titles, metric names,
	 * Case/Premium captions and a line of field labels. tableHeader draws the cells left to right,
	 * so an inner array shorter than 35 entries just leaves its last columns undrawn.
	 */
	private String[][] headType0 = {
			{"Zones","","Areas","Zone Head","MTD","","","","","","","","","","","","","","","YTD","","","","","","","","","","","","","","",""},
			{"","","","","Submit","","Withdraw","","Net Submit","","Ranking\nSubmit\nby prem.","Issue","","Cancel","","Collected","","Net Issue","","Submit","","Withdraw","","Net Submit","","Issue","","Pending","","Cancel","","Collected","","Net Issue",""},
			{"","","","","Case","Premium","Case","Premium","Case","Premium","No","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium"},
			{"zone", "branchCode", "branchName","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",""}
	};
	
	private String[][] headType1 = {
			{"Region\nCode","","Region\nName","Zone Head","MTD","","","","","","","","","","","","","","","YTD","","","","","","","","","","","","","","",""},
			{"","","","","Submit","","Withdraw","","Net Submit","","Ranking\nSubmit\nby prem.","Issue","","Cancel","","Collected","","Net Issue","","Submit","","Withdraw","","Net Submit","","Issue","","Pending","","Cancel","","Collected","","Net Issue",""},
			{"","","","","Case","Premium","Case","Premium","Case","Premium","No","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium"},
			{"zone", "branchCode", "branchName","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",""}
	};
	
	private String[][] headType2 = {
			{"Prefer RM\n","","Areas","Team Lead","MTD","","","","","","","","","","","","","","","YTD","","","","","","","","","","","","",""},
			{"","","","","Submit","","Withdraw","","Net Submit","","Ranking\nSubmit\nby prem.","Issue","","Cancel","","Collected","","Net Issue","","Submit","","Withdraw","","Net Submit","","Issue","","Pending","","Cancel","","Collected","","Net Issue",""},
			{"","","","","Case","Premium","Case","Premium","Case","Premium","No","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium"},
			{"zone", "branchCode", "branchName","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",""}
	};
	
	private String[][] headType3 = {
			{"Private Banking","","-","-","MTD","","","","","","","","","","","","","","","YTD","","","","","","","","","","","","","","",""},
			{"","","","","Submit","","Withdraw","","Net Submit","","Ranking\nSubmit\nby prem.","Issue","","Cancel","","Collected","","Net Issue","","Submit","","Withdraw","","Net Submit","","Issue","","Pending","","Cancel","","Collected","","Net Issue",""},
			{"","","","","Case","Premium","Case","Premium","Case","Premium","No","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium"},
			{"zone", "branchCode", "branchName","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",""}
	};
	
	
	private String[][] headType4 = {
			{M.stou("\u0e2a\u0e33\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e43\u0e2b\u0e0d\u0e48"),"","-","-","MTD","","","","","","","","","","","","","","","YTD","","","","","","","","","","","","","","",""},
			{"","","","","Submit","","Withdraw","","Net Submit","","ranking\nSubmit\nby prem.","Issue","","Cancel","","Collected","","Net Issue","","Submit","","Withdraw","","Net Submit","","Issue","","Pending","","Cancel","","Collected","","Net Issue",""},
			{"","","","","Case","Premium","Case","Premium","Case","Premium","No","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium"},
			{"zone", "branchCode", "branchName","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",""}
	};
	
	
	private String[][] headType5 = {
			{M.stou("CIMB@WORK"),"","-","-","MTD","","","","","","","","","","","","","","","YTD","","","","","","","","","","","","","","",""},
			{"","","","","Submit","","Withdraw","","Net Submit","","ranking\nSubmit\nby prem.","Issue","","Cancel","","Collected","","Net Issue","","Submit","","Withdraw","","Net Submit","","Issue","","Pending","","Cancel","","Collected","","Net Issue",""},
			{"","","","","Case","Premium","Case","Premium","Case","Premium","No","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium","Case","Premium"},
			{"zone", "branchCode", "Team","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",""}
		};

	
	/**
	 * numBranch_* hold the distinct branch count per region code from setCountBranchOfRegion;
	 * startBranch_* hold the first row given to setStartRegion, and getEndRegion combines the two.
	 */
	private int numBranch_B00 = 0;
	private int startBranch_B00 = 0; 
	private int numBranch_B01 = 0;
	private int startBranch_B01 = 0;
	private int numBranch_B02 = 0;
	private int startBranch_B02 = 0;
	private int numBranch_B03 = 0;
	private int startBranch_B03 = 0;
	private int numBranch_B04 = 0;
	private int startBranch_B04 = 0;
	private int numBranch_B05 = 0;
	private int startBranch_B05 = 0;
	private int numBranch_B06 = 0;
	private int startBranch_B06 = 0;
	private int numBranch_H01 = 0;
	private int startBranch_H01 = 0;

	private int numBranch_P01 = 0;
	private int startBranch_P01 = 0;
	
	private int numBranch_P02 = 0;
	private int startBranch_P02 = 0;
	
	private int numBranch_P03 = 0;
	private int startBranch_P03 = 0;
	
	private int numBranch_P04 = 0;
	private int startBranch_P04 = 0;
	
	private int numBranch_P05 = 0;
	private int startBranch_P05 = 0;
	
	private int numBranch_PRE = 0;
	private int startBranch_PRE = 0;
	private int numBranch_MOB = 0;
	private int startBranch_MOB = 0;
	/**
	 * Next row to fill in a hidden helper column (AZ, BA, BB or BD); RANK formulas in the totals
	 * compare one value against the block of helper cells that starts where a table began.
	 */
	private int rowForRank = 0;
	
	/**
	 * Zone bounds compared as strings; MAX_ZONE is replaced by getLastZone in the constructor.
	 */
	private String MIN_ZONE = "001";
	private String MAX_ZONE = "009";
	/**
	 * Number of distinct zone codes, which sets how many helper rows each RANK range covers.
	 */
	private int ZONE_SIZE = 0;
 
	private String startDate,endDate;
	
	/**
	 * Grouping of the detail rows is applied only when rpttype is "01"; repGroup decides how
	 * MAX_ZONE is found.
	 */
	private String rpttype;
	private String repGroup;
	
	/**
	 * Does all the work: scans the data, builds every table and saves the file to path, so a
	 * caller gets a finished file when the constructor returns or an exception if any step fails.
	 */
	public RptDailyByBranchZoneTempList2(TempList temp, Vector vRmParentID,String zone, String region, String branch
			, String plan, String startDate, String endDate, String path, String rpttype,String repGroup) throws Exception{
		System.out.println("=== RptDailyByBranchZoneTempList2 ===");
		book = new TemplateRptDaily();
		this.temp = temp;
		this.rpttype = rpttype;
		this.repGroup = repGroup;
		
		// MAX_ZONE and ZONE_SIZE must be set before makeExcel, because the zone-total and RANK
		// logic reads them.
		MAX_ZONE = getLastZone(temp,repGroup);
		ZONE_SIZE = countZone(temp);
		setCountBranchOfRegion();

		// The accumulators start at "0" because setRowData only ever adds to them; without this
		// reset the first addition would start from null.
		cancelCaseXMTD = "0";
		cancelPremXMTD = "0";

		cancelCaseXYTD = "0";
		cancelPremXYTD = "0";

		testPendingCase = "0";
		testPendingPrem = "0";
		subCaseMTD = "0";
		subCaseYTD = "0";
		subPremMTD = "0";
		subPremYTD = "0";

		this.startDate = startDate;
		this.endDate   = endDate;

		row = 0;
		// The path argument becomes rptName in makeExcel and is handed to saveBook.
		makeExcel(vRmParentID,path, zone, region, branch, plan);
		row = 0;
 	}
	
	
	/**
	 * The second parameter is named rpttype but receives repGroup. For "A" and "M" it seeks the
	 * last key at or below a high sentinel and returns that record's zoneCode; any other value
	 * gives the fixed "010". Case-sensitive: "a" falls through to "010".
	 */
	private String getLastZone(TempList temp,String rpttype){
		if (rpttype.equals("A"))
		{
			// This moves the shared cursor; callers reposition temp before reading, so nothing
			// relies on where it stops.
			temp.equalLess("999");
			return temp.get("zoneCode");
		}
 		
		if (rpttype.equals("M"))
		{
			temp.equalLess("ZZZ");
			return temp.get("zoneCode");
		}
	
		return "010";
		
	}
	
	/**
	 * Counts distinct zoneCode values over the whole list, for example records in zones 001, 001,
	 * 002 and 005 give 3. Uses contains on a list, so the cost grows with the square of the zone
	 * count.
	 */
	private int countZone(TempList temp){
		ArrayList<String> l = new ArrayList<String>();
 		for (boolean b=temp.first(); b; b=temp.next()){
 			if (!l.contains(temp.get("zoneCode")))
 				l.add(temp.get("zoneCode"));
 		}
 		return l.size();
	}

	/**
	 * Draws the title, then the tables in a fixed order (normal, the "M" group, one RM table per
	 * parent ID, the headType5 group, then private banking), applies grouping, freeze pane and
	 * print setup, and saves. The rowForRank value chosen before each table decides where its
	 * hidden helper cells go.
	 */
	public void makeExcel(Vector vRmParentID,String rptName,String zone, String region, String branch, String plan) throws Exception{
		System.out.println("makeExcel");
		
		// Only writes diagnostics and leaves the cursor at the end, so the seek that follows is
		// needed.
		chkData();
		
		ArrayList<String> groupRow = new ArrayList<String>();
		
		// The entry check below reads extra from the first record at or after MIN_ZONE, so only
		// that record decides whether the four main table groups are printed.
		temp.equalGreat(this.MIN_ZONE);
 		
		createNewSheet("Summary");
		HSSFSheet sheet =  book.getWorkbook().getSheet("Summary");
		sheet.setDisplayGridlines(false);
		setColumnSize();
		header("",zone,region,branch,plan);
 
		//***PRINT NORMAL AGENTS***
		if (temp.get("extra").compareTo("B")==0||
			temp.get("extra").compareTo("S")==0||
			temp.get("extra").compareTo("N")==0||
			temp.get("extra").compareTo("C")==0||
			temp.get("extra").compareTo("M")==0) {
			// Reached when that first record's extra is B, S, N, C or M; otherwise the report
			// holds only the title and, when present, the private banking table.
			System.out.println("do print NORMAL");
			// rowForRank is set before each table so its helper cells start below those of any
			// earlier table in the same column. The RM loop resets it once, so successive RM
			// tables stack their helper cells.
			rowForRank = 0;  
			printTableWithBranchDetail(headType0, temp, "N", groupRow, "");
			row++;

			//***PRINT CMG AGENTS***
			System.out.println("do print CMG");
			rowForRank = ZONE_SIZE;  
			printTableWithBranchDetail(headType0, temp, "M", groupRow, "");
			row++;
 
			//***PRINT RM***
			rowForRank = 0;  
			// Inserts "all" at the front of the caller's vector, so the first RM table combines
			// every team and the following ones print one team each.
			vRmParentID.add(0, "all");
			for(int i=0; i<vRmParentID.size(); i++){
				String parentID = (String)vRmParentID.get(i);
				System.out.println("do print RM-Branch "+parentID);
				int startRank = rowForRank;
				// Each RM table starts its helper cells ZONE_SIZE rows below the previous one;
				// with ZONE_SIZE 9 the first uses BA1:BA9 and the second BA10:BA18.
				printTableWithBranchDetail(headType2, temp, "R",groupRow, parentID);
				rowForRank = startRank + ZONE_SIZE;
				row++;
			}
			
			//***PRINT CIMB@WORK***
			System.out.println("do print CIMB@WORK");
			rowForRank = 0;  
			printTableWithBranchDetail(headType5, temp, "C",groupRow, "");
			row++;
 		}

		//***PRINT PRIVATE-BANKING***
		if (temp.equalGreat("H01")){
			// Private banking is printed only when the first record at or after "H01" has extra
			// "P".
			if (temp.get("extra").compareTo("P")==0){
				rowForRank = 0; 
				printPrivateBankingTable(temp);
			}
		}
		
		// A single entry cannot form a group, so grouping needs at least two recorded rows.
		if (groupRow.size()>1 && rpttype.compareTo("01")==0)
			book.groupRow(groupRow);
		book.freezePane(0, 10);
		setupPrintOption();
		book.saveBook(rptName);
		System.out.println("saveBook Complete");
 	}
	
	/**
	 * The print area spans the 35 layout columns and every row written so far; Apache POI margin
	 * indices 0 to 3 are left, right, top and bottom, all set to 0.2 inches, and fit width and
	 * height of 1 squeeze the sheet onto one landscape page.
	 */
	private void setupPrintOption(){
		book.setPrintArea(0, headType0[0].length, 0, row);
		book.getWorkbook().getSheet("Summary").setMargin((short)0,0.2);
		book.getWorkbook().getSheet("Summary").setMargin((short)1,0.2);
		book.getWorkbook().getSheet("Summary").setMargin((short)2,0.2);
		book.getWorkbook().getSheet("Summary").setMargin((short)3,0.2);
		PrintSetup set = book.getWorkbook().getSheet("Summary").getPrintSetup();
		set.setLandscape(true);
		set.setFitHeight(((short)1));
		set.setFitWidth(((short)1));
	}
	
	/**
	 * Prints one table for the records whose extra matches the given type: "N", "M", "C", or "R"
	 * (extra "B" with a matching rmTeamCode, or every "B" when parentID is "all"). Records arrive
	 * sorted by zone and branch; rows of one branch merge into one line, each zone closes with a
	 * total line, and the table ends with an all-zone total. If no record matches, nothing is
	 * written and row stays put.
	 */
	public void printTableWithBranchDetail(String[][] tableHeadType,TempList temp,String extra
				, ArrayList<String> groupRow, String parentID) throws Exception{
		// The return value is overwritten before it is read; the call matters for moving the
		// cursor to the first zone.
		boolean b =  temp.equalGreat(this.MIN_ZONE);
		boolean found = false;
		// Saved before any zone total runs, because printTotalEachZones advances rowForRank and
		// the RANK range must start at the table's first helper row.
		int startRowRank = this.rowForRank;
		System.out.println("do printTableWithBranchDetail");
		// Leaves the cursor on the first matching record; the labelled break exits as soon as one
		// is found.
		search: {
			if (extra.compareTo("C")==0){
				do{
					if(temp.get("extra").compareTo("C")==0){
						found = true;	
						break search;
					}
				}while(temp.next());
			}else if (extra.compareTo("R")==0){
				// For an RM table, "B" records are searched first; only when none qualify does the
				// search restart at MIN_ZONE and look for "S" records.
				do{
					if((temp.get("extra").compareTo("B")==0&&temp.get("rmTeamCode").compareTo(parentID)==0)
						||(temp.get("extra").compareTo("B")==0&&parentID.compareTo("all")==0)){
						found = true;	
						break search;
					}
				}while(temp.next());
				
				// Rewinds because the "B" search ran to the end of the list.
				temp.equalGreat(this.MIN_ZONE);
				do{
					if((temp.get("extra").compareTo("S")==0&&temp.get("rmTeamCode").compareTo(parentID)==0)
						||(temp.get("extra").compareTo("S")==0&&parentID.compareTo("all")==0)){
						found = true;	
						break search;
					}
				}while(temp.next());
			}else if (extra.compareTo("N")==0){
				do{
					if(temp.get("extra").compareTo("N")==0){
						found = true;	
						break search;
					}
 				}while(temp.next());
 			}else if (extra.compareTo("M")==0){
				do{
					if(temp.get("extra").compareTo("M")==0){
						found = true;	
						break search;
					}
 				}while(temp.next());
 			}
 		}
		
		// No matching record means no header, no blank line and no helper cells for this table.
		if(!found) return;
		
		// Draws four header lines starting at the current row.
		tableHeader(tableHeadType,true);
		
		// Labels for the first zone and branch are taken from the record the search stopped on.
		String zone = temp.get("zoneCode");
		String zoneName = temp.get("zoneName");
		String branchCode = temp.get("branchCode");
		String regionCode = temp.get("regionCode");
		String regionName = temp.get("regionName");
		String areaCode = temp.get("regionCode");
		// The manager cell of a zone total shows a fixed combined label when parentID is "all",
		// another fixed label when M.itis(parentID,'0') holds, the rmTeamName for other RM tables,
		// and managerName for the rest.
		String managerName = (extra.compareTo("R")==0&&parentID.compareTo("all")==0) ? 
				M.stou("รวมทั้งหมด") 
				:(extra.compareTo("R")==0&&M.itis(parentID,'0')) ? 
						M.stou("ไม่มีหัวหน้า RM")
						:(extra.compareTo("R")==0)?
								temp.get("rmTeamName") 
								:temp.get("managerName");
		//***SUMMARY INFORMATION***
		groupRow.add(M.itoc(row-1));
		// firstRow marks the first detail line of the current zone; the zone total sums from it
		// down to the line just above the total.
		int firstRow = row;
		ArrayList<String> dataRow = new ArrayList<String>();
		ArrayList<String> rowSum = new ArrayList<String>();
		ArrayList<String> rowS = new ArrayList<String>();
		// When the found record is an "S" one, the body is skipped: rowS stays empty,
		// printTotalAllZones returns at once and the table is a bare header.
		if (temp.get("extra").compareTo("S") != 0){
			dataRow = setRowData(dataRow,temp,true);
			b = temp.next();
			// Runs at most once because of the break at the end. If the data runs out while
			// looking for the next matching row, b turns false and the final pass below writes
			// the row and the totals.
			while (true){
				if (extra.compareTo("C")==0){
					do{
						if(temp.get("extra").compareTo("C")==0)
							break;
						else if(!temp.next()){
							b = false;
							break;
						}
					}while(true);
				}else if (extra.compareTo("R")==0){
					while(temp.get("extra").compareTo("B")!=0
							||(temp.get("rmTeamCode").compareTo(parentID)!=0
							&&parentID.compareTo("all")!=0)){
						if(!temp.next()){
							b = false;
							break;
						}
					}
				}else if (extra.compareTo("N")==0){
					do{
						if(temp.get("extra").compareTo("N")==0)
							break;
						else if(!temp.next()){
							b = false;
							break;
						}
					}while(true);
				}else if (extra.compareTo("M")==0){
					do{
						if(temp.get("extra").compareTo("M")==0)
							break;
						else if(!temp.next()){
							b = false;
							break;
						}
					}while(true);
				}
				break;
			}
			// Each pass handles one record: first close the zone if the data ran out or the zone
			// code changed, then merge the record into the current branch line or start a new one,
			// then advance to the next matching record.
			do{
				System.out.println(zone + " compareTo " + this.MAX_ZONE + " = " + zone.compareTo(this.MAX_ZONE));
				// End of data: the last branch line is printed, and a zone total is drawn only
				// when the zone code sorts at or below MAX_ZONE; otherwise that zone also stays
				// out of rowS and so out of the all-zone total.
				if (!b){
					printDetail(dataRow, row++,zone,regionCode,false,false,"");
					groupRow.add(M.itoc(row-1));
					rowSum.add(M.itoc(row));
					// String comparison, so with MAX_ZONE "009" a zone "010" sorts above it and
					// gets no total here.
					if (zone.compareTo(this.MAX_ZONE)<=0){
						rowS.add(M.itoc(row));
						printTotalEachZones(zone, zoneName, firstRow, row++,extra,managerName,startRowRank);
						rowSum = new ArrayList<String>();
					}
					break;
				}else if(zone.compareTo(temp.get("zoneCode"))!=0){
					printDetail(dataRow, row++,zone,regionCode,false,false,"");
					groupRow.add(M.itoc(row-1));
					rowS.add(M.itoc(row));
					printTotalEachZones(zone, zoneName, firstRow, row++,extra,managerName,startRowRank);
					rowSum = new ArrayList<String>();
					
					zone = temp.get("zoneCode");
					zoneName = temp.get("zoneName");
					regionCode = temp.get("regionCode");
					regionName = temp.get("regionName");
					branchCode = temp.get("branchCode");
					managerName = (extra.compareTo("R")==0&&parentID.compareTo("all")==0 ) ? 
							M.stou("รวมทั้งหมด") 
							:(extra.compareTo("R")==0&&M.itis(parentID,'0')) ? 
									M.stou("ไม่มีหัวหน้า RM")
									:(extra.compareTo("R")==0)?
											temp.get("rmTeamName") 
											:temp.get("managerName");
					
					// The first assignment is replaced at once by initRowData's fresh list.
					dataRow = new ArrayList<String>();
					dataRow = initRowData(branchCode,temp.get("branchName")," ");
					firstRow = row;
					groupRow.add(M.itoc(row));
				}
				
				// A branch change prints the finished line and starts a new one from the current
				// record with isFirst true, which also restores its labels.
				if (temp.get("branchCode").equals(branchCode)) //same branch
					dataRow = setRowData(dataRow,temp,false); 
				else{
					printDetail(dataRow, row++,zone,regionCode,false,false,"");
					dataRow = new ArrayList<String>();
					dataRow = setRowData(dataRow,temp,true);
					branchCode = temp.get("branchCode");
				}
				   
				// Advances until a record of this table's type, or the end; b keeps the result of
				// next() so the top of the loop can detect the end.
				do{
					b = temp.next();
					if (extra.compareTo("C")==0){
						if(temp.get("extra").compareTo("C")==0)
							break;
						else if(!b)
							break;
					}
					else if (extra.compareTo("R")==0){
						// For RM tables only "B" records continue a table; any team is accepted
						// under "all", otherwise rmTeamCode must equal parentID.
						if((temp.get("extra").compareTo("B")==0&&parentID.compareTo("all")==0))
							break;
						else if(!b)
							break;
						else if(temp.get("extra").compareTo("B")==0&&temp.get("rmTeamCode").compareTo(parentID)==0)
							break;
					}
					else if (extra.compareTo("N")==0){
						if(temp.get("extra").compareTo("N")==0)
							break;
						else if(!b)
							break;
					}
					else if (extra.compareTo("M")==0){
						if((temp.get("extra").compareTo("M")==0))
							break;
						else if(!b)
							break;
					}
				}while(true);
			}while(true);
			
		}
		// rowS lists the rows where zone totals were drawn; the grand total sums those cells.
		printTotalAllZones(rowS, extra);
		row++;		//add blank line
		
		// Only the "N" table gets the adjustment and cancelled-before block, which uses the
		// accumulators filled while this table was read.
		if (extra.compareTo("N")==0){
			getTotalCancelled(); 
			row++; //add blank line
		}
	}
	
	/**
	 * Merges every record of zone "MOB" into one line and prints it with isSilom true, so column 3
	 * shows managerName instead of the row's slot value. Returns without drawing when no record is
	 * found at or after "MOB". The dataRow argument is replaced by the fresh list setRowData
	 * builds.
	 */
	public void printPreferSilom(TempList temp, ArrayList<String> rowS, ArrayList<String> dataRow) throws Exception{
		// Seeks MIN_ZONE and checks extra there before the seek to "MOB"; when that record is an
		// "S" one the line is written one row higher, over the row just above.
		boolean onlyS = temp.equalGreat(this.MIN_ZONE)&&temp.get("extra").compareTo("S")==0;
		boolean ok = temp.equalGreat("MOB");
		if (!ok) return;
		dataRow = setRowData(dataRow,temp,true);
 		ok = temp.next();
		String managerName = temp.get("managerName");
		String regionCode = temp.get("regionCode");
		// managerName and regionCode are read after the first advance, so they come from the
		// second record reached, not the first "MOB" one.
		while (ok&&temp.get("zoneCode").compareTo("MOB")==0){
			dataRow = setRowData(dataRow,temp,false);
			ok = temp.next();
		}
 		rowS.add(M.itoc(row));
		int i,rowEdit;
		// rowEdit keeps the line's index so the label cells can be redrawn after printDetail
		// advances row.
		if (onlyS) row = i = row-1;
		else i = row;
		rowEdit = i;

		printDetail(dataRow,row++, regionCode, regionCode,false, true,managerName);
		// Overwrites the first cells printDetail wrote with a fixed caption and merges columns 0
		// and 1.
		book.drawText(0, rowEdit, 1, 2,"RM Zone "+M.stou("สำนักสีลม"));
		book.mergeCell(0, rowEdit, 1, rowEdit);
		book.drawText(2, rowEdit, 1, 2,regionCode);
		book.drawText(3, rowEdit, 1, 2,managerName);

		// row already points past the line, so row used as a 1-based number refers to the line
		// itself; the rank compares column 11 against helper cells BA1:BA100.
		String formula = "RANK("+book.getColName(11)+row+","+"BA1:BA100"+","+"0)";
		book.drawText(10, row-1, 2, 4, formula);

 		
		formula = "SUM("+book.getColName(11)+row+":"+book.getColName(11)+row+")";
		// Copies the line's column 11 into hidden column 52 at rowForRank, the range the RANK
		// formula above reads.
		book.drawText(52, rowForRank++, 2, 4, formula);
		book.getWorkbook().getSheet("Summary").setColumnHidden(52, true);


		// When the first record at or after MIN_ZONE lies outside the zone bounds, the three label
		// cells on the line above are redrawn empty with style 6.
		if(temp.equalGreat(MIN_ZONE)&&(temp.get("zoneCode").compareTo(MIN_ZONE)<0||temp.get("zoneCode").compareTo(MAX_ZONE)>0)){
			book.drawText(0, rowEdit-1, 1, 6, "");
			book.drawText(1, rowEdit-1, 1, 6, "");
			book.drawText(2, rowEdit-1, 1, 6, "");
		}
	}
	
	/**
	 * Prints up to three lines, one per branch code PB1, PB2 and PB3 found in zone "H01", each
	 * ranked against the others, and then the group total. Returns before drawing anything when
	 * the first record at or after "H01" is in another zone.
	 */
	public void printPrivateBankingTable(TempList temp) throws Exception{
		System.out.println("\t== do printPrivateBankingTable ==");
		boolean ok =  temp.equalGreat("H01");
		// The seek result in ok is overwritten before use; only the zone check decides whether to
		// go on.
		if (temp.get("zoneCode").compareTo("H01")!=0) return;
		
		tableHeader(headType3, true);
		
		String zoneCode = "";
		String regionCode = "";
		String branchCode = "";
		String branchName = "";
		ArrayList<String> dataRow = null; 
		ArrayList<String> rowS = new ArrayList<String>();
		String formula = "";
		String PB1 = "PB1";
		String PB2 = "PB2";
		String PB3 = "PB3";
		
		// When the afterConvert check holds, the codes are passed through M.setlen with 5 before
		// any comparison.
		if(CIMB.afterConvert()){
			PB1 = M.setlen(PB1,5);
			PB2 = M.setlen(PB2,5);
			PB3 = M.setlen(PB3,5);
		}
		 
		
		// Only the first branch block is read from the current position, so PB1 rows must come
		// right after the seek to "H01".
		if (temp.get("branchCode").compareTo(PB1)==0){
			zoneCode = temp.get("zoneCode");
			regionCode = temp.get("regionCode");
			branchCode = temp.get("branchCode");
			branchName = temp.get("branchName");
			dataRow = new ArrayList<String>();
			dataRow = setRowData(dataRow,temp,true);
			ok = temp.next();
			while (ok&&temp.get("branchCode").compareTo(PB1)==0){
				dataRow = setRowData(dataRow,temp,false);
				ok = temp.next();
			}
	 		rowS.add(M.itoc(row));
			printDetail(dataRow, row++, zoneCode, regionCode, false, false,"");

 			// Ranks column 11 of this line against hidden cells BB1:BB3; the SUM below copies the
 			// same value into column 53 at rowForRank, which makeExcel resets to 0 before this
 			// table.
 			formula = "RANK("+book.getColName(11)+row+","+"BB1:BB3"+","+"0)";
			book.drawText(10, row-1, 2, 4, formula);
 			formula = "SUM("+book.getColName(11)+row+":"+book.getColName(11)+row+")";
			book.drawText(53, rowForRank++, 2, 4, formula);
			book.getWorkbook().getSheet("Summary").setColumnHidden(53, true);
		}

 		
		// Later blocks seek by a key built from "H01" twice and the branch code instead of
		// continuing the cursor, so each block is found even if the one before it was missing.
		ok = temp.equalGreat("H01"+"H01"+PB2);
		if (temp.get("branchCode").compareTo(PB2)==0){
			zoneCode = temp.get("zoneCode");
			regionCode = temp.get("regionCode");
			branchCode = temp.get("branchCode");
			branchName = temp.get("branchName");
			dataRow = new ArrayList<String>();
			dataRow = initRowData(branchCode,branchName," ");
			// The line was seeded by initRowData, so every matching record merges with isFirst
			// false and the branch labels come from the seed.
			while (ok&&temp.get("branchCode").compareTo(PB2)==0){
				dataRow = setRowData(dataRow,temp,false);
				ok = temp.next();
			}
	 		rowS.add(M.itoc(row));
			printDetail(dataRow, row++, zoneCode, regionCode, false, false,"");
			
 			formula = "RANK("+book.getColName(11)+row+","+"BB1:BB3"+","+"0)";
			book.drawText(10, row-1, 2, 4, formula);
			formula = "SUM("+book.getColName(11)+row+":"+book.getColName(11)+row+")";
			book.drawText(53, rowForRank++, 2, 4, formula);
			book.getWorkbook().getSheet("Summary").setColumnHidden(53, true);

 		}

 		ok = temp.equalGreat("H01"+"H01"+PB3);
		if (temp.get("branchCode").compareTo(PB3)==0){
			zoneCode = temp.get("zoneCode");
			regionCode = temp.get("regionCode");
			branchCode = temp.get("branchCode");
			branchName = temp.get("branchName");
			dataRow = new ArrayList<String>();
			dataRow = initRowData(branchCode,branchName," ");
			while (ok&&temp.get("branchCode").compareTo(PB3)==0){
				dataRow = setRowData(dataRow,temp,false);
				ok = temp.next();
			}
	 		rowS.add(M.itoc(row));
			printDetail(dataRow, row++, zoneCode, regionCode, false, false,"");
			
 			formula = "RANK("+book.getColName(11)+row+","+"BB1:BB3"+","+"0)";
			book.drawText(10, row-1, 2, 4, formula);
			formula = "SUM("+book.getColName(11)+row+":"+book.getColName(11)+row+")";
			book.drawText(53, rowForRank++, 2, 4, formula);
			book.getWorkbook().getSheet("Summary").setColumnHidden(53, true);

 		}

		// rowS here lists the detail lines, not zone totals, so the total sums the three branch
		// lines directly.
		printTotalAllZones(rowS,"P");
		
		// printTotalAllZones leaves row on its total line, so these two calls overwrite its label
		// cells on that same line.
		book.drawText(0, row, 1, 2, "Private Banking Total");
		book.drawText(2, row, 1, 2, "");
		
 	}
	
	/**
	 * Returns a 34-slot line: slot 0 is drawn in column 1, slot 1 (filled from the regionName
	 * parameter) in column 2, slot 2 in column 3, and the 31 "0" slots are the counters setRowData
	 * adds into.
	 */
	public ArrayList<String> initRowData(String branchCode,String regionName, String areaM) throws Exception{
		System.out.println("\t== do initRowData ==");
		ArrayList<String> rowData = new ArrayList<String>();
		rowData.add(branchCode);		//BranchCode
		rowData.add(regionName);		//BranchName
		rowData.add(areaM);				//REgion Manager
		for(int j=0; j<31; j++){
			rowData.add("0");			//data column
		}
		return rowData;
	}

	/**
	 * Adds one record's figures into a branch line. With isFirst the passed list is ignored and a
	 * new one is built and labelled from the record; without it the record's values are added to
	 * the existing slots. Slots 3-15 hold MTD figures and 16-31 YTD figures, in the order
	 * printDetail reads them.
	 */
	public ArrayList<String> setRowData(ArrayList<String> row,TempList temp,boolean isFirst) throws Exception{
		int col = 0;
		// isFirst must be true for the first record of a branch, or row.get would fail on a null
		// or short list.
		if (isFirst){
			row = initRowData(" "," "," ");
	 		row.set(col, temp.get("branchCode"));
			col++;
	 		row.set(col, temp.get("branchName"));
			col++;
	 		row.set(col, " ");
			col++;
		}
		
		// col is forced to 3 so the figures land in the same slots whether or not the labels were
		// just written.
		col = 3;
		row.set(col, M.addnum(row.get(col), temp.get("submitCaseMTD")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("submitPremMTD")));
		col++;

		// The subCase and subPrem totals collect submit figures of "N" records only, whichever
		// table is being read.
		if (temp.get("extra").compareTo("N")==0){
			subCaseMTD = M.addnum(subCaseMTD,temp.get("submitCaseMTD"));
			subPremMTD = M.addnum(subPremMTD,temp.get("submitPremMTD"));
		}
		
		
		row.set(col, M.addnum(row.get(col), temp.get("withdrawCaseMMTD")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("withdrawPremMMTD")));
		col++;

		// Net submit is submit minus withdraw for this record, added into the line, so the line
		// holds the sum of each record's net.
		row.set(col, M.addnum(row.get(col), M.subnum(temp.get("submitCaseMTD"),temp.get("withdrawCaseMMTD"))));
		col++;
		row.set(col, M.addnum(row.get(col), M.subnum(temp.get("submitPremMTD"),temp.get("withdrawPremMMTD"))));
		col++;
		// Slot 9 is a placeholder for the rank column and is reset to a blank string on every
		// merge.
		row.set(col, " ");
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("issueCaseMTD")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("issuePremMTD")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("cancelCaseMTD")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("cancelPremMTD")));
		col++;
		row.set(col, "-");
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("collectedPremMTD")));
		col++;		//collected premium
		// Cancelled-before figures go to class-wide totals, not into the line, so every record
		// merged by any table so far adds to them.
		cancelCaseXMTD = M.addnum(cancelCaseXMTD,temp.get("cancelCaseXMTD"));
		cancelPremXMTD = M.addnum(cancelPremXMTD,temp.get("cancelPremXMTD"));
		

		// YTD slots start at 16 regardless of where the MTD part stopped.
		col = 16;
		row.set(col, M.addnum(row.get(col), temp.get("submitCaseYTD")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("submitPremYTD")));
		col++;

		if (temp.get("extra").compareTo("N")==0){
			subCaseYTD = M.addnum(subCaseYTD,temp.get("submitCaseYTD"));
			subPremYTD = M.addnum(subPremYTD,temp.get("submitPremYTD"));
		}
		
		row.set(col, M.addnum(row.get(col), temp.get("withdrawCaseYTD")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("withdrawPremYTD")));
		col++;
		row.set(col, M.addnum(row.get(col), M.subnum(temp.get("submitCaseYTD"),temp.get("withdrawCaseYTD"))));
		col++;
		row.set(col, M.addnum(row.get(col), M.subnum(temp.get("submitPremYTD"),temp.get("withdrawPremYTD"))));
		col++;
 		row.set(col, M.addnum(row.get(col), temp.get("issueCaseYTD")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("issuePremYTD")));
		col++;
		// Pending figures come straight from each record; slots 24 and 25 are drawn in columns 27
		// and 28.
		row.set(col, M.addnum(row.get(col), temp.get("pendingCase")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("pendingPrem")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("cancelCaseYTD")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("cancelPremYTD")));
		col++;
		row.set(col, "-");
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("collectedPremYTD")));
		col++;		//collected premium
		
		// Same class-wide accumulation as the MTD cancelled-before figures above.
		cancelCaseXYTD = M.addnum(cancelCaseXYTD,temp.get("cancelCaseXYTD"));
		cancelPremXYTD = M.addnum(cancelPremXYTD,temp.get("cancelPremXYTD"));
		
		// Slots 30 and 31 receive the YTD withdraw figures a second time; printDetail reads only
		// up to slot 29.
		row.set(col, M.addnum(row.get(col), temp.get("withdrawCaseYTD")));
		col++;
		row.set(col, M.addnum(row.get(col), temp.get("withdrawPremYTD")));
		col++;
		
 		return row;
	}

	/**
	 * Creates the sheet and sets the A4 page option; makeExcel then fetches the same sheet by
	 * name, so the names must match.
	 */
	public void createNewSheet(String sheetName)  throws Exception{
		book.newSheet(sheetName);
		book.setNoOfPage(true, TemplateRptDaily.A4, 1);
	}

	
	/**
	 * One width per layout column, 35 in all, scaled by 1.2 and truncated: 10 becomes 12, 25
	 * becomes 30, 8 becomes 9 and 12 becomes 14.
	 */
	public void setColumnSize(){
		int[] width ={10,10,25,20,8,12,8,12,8,12,8,8,12,8,12,8,12,8,12,8,12,8,12,8,12,8,12,8,12,8,12,8,12,8,12};
		for(int i=0; i<width.length; i++) {
			width[i] = (int)(width[i]*1.2);
		}
		book.setColumnWidth(width);
	}
	
	/**
	 * Writes seven title lines at rows 0-6 and leaves row at 7; the type parameter is not used.
	 */
	public void header(String type, String zone, String region, String branch, String plan) throws Exception{
		System.out.println("\t == init header ==");
		book.drawText(0, row++, 1, 8,"TLONLINE");
		
		book.drawText(0, row++, 1, 8,"SUMMARY REPORT");
		
		book.drawText(0, row++, 1, 8, "ZONE : " + zone);
		book.drawText(0, row++, 1, 8, "REGION : "+region);
		book.drawText(0, row++, 1, 8, "BRANCH : "+branch);
		book.drawText(0, row++, 1, 8, "PLAN : "+plan);
		 
		// Both dates pass through DateInfo.formatDate with format code 1.
		book.drawText(0, row++, 1, 8, "FOR DATE : " + DateInfo.formatDate(1,startDate) + " TO "	+ DateInfo.formatDate(1,endDate));
	}

	/**
	 * Draws the header lines of one layout from the current row and merges the label and group
	 * cells; with isDetail false it stops before the Case/Premium line.
	 */
	public void tableHeader(String[][] head, boolean isDetail) throws Exception{
		System.out.println("\t == tableHeader ==");
		int sRow = row;
		for(int i=0;i<head.length;i++){
			int c = 0;
			// Every caller in this class passes true, so all four header lines are drawn and row
			// advances by 4.
			if ((i==2)&&(!isDetail)) break;
			
			//**Seting FrontSise
			for(int j=0;j<head[i].length;j++)
			{
				// Ranking and Net Issue cells use style 14, Cancel cells style 15 and the rest
				// style 6; c counts drawn cells, so the column follows the array position.
				if((i==1 && j==10) || (i==2 && j==10) || (i==1 && j==17) || (i==2 && j==17) || (i==2 && j==18) || (i==1 && j==33) || (i==2 && j==33) || (i==2 && j==34)){
					if ((i==2)&&(!isDetail)) continue;
					book.drawText(c++, row, 1, 14, M.stou(head[i][j]));
				}
				else 
					if((i==1 && j==13) || (i==2 && j==13) || (i==2 && j==14) || (i==1 && j==29) || (i==2 && j==29) || (i==2 && j==30)){
					if ((i==2)&&(!isDetail)) continue;
					book.drawText(c++, row, 1, 15, M.stou(head[i][j]));
				}
				else{
					if ((i==2)&&(!isDetail)) continue;
					book.drawText(c++, row, 1, 6, M.stou(head[i][j]));
				}
			}
			row++;
		}

		// After four lines row is sRow+4, so row-2 is sRow+2 and these merges span the first three
		// header lines; the field-label line stays unmerged.
		book.mergeCell(0, sRow, 1, row-2);
		book.mergeCell(2, sRow, 2, row-2);
		book.mergeCell(3, sRow, 3, row-2);
		book.mergeCell(4, sRow, 18, sRow);
		book.mergeCell(19, sRow, 34, sRow);
		
		// Each metric name on the second line is merged across its Case and Premium columns;
		// column 10 is left alone because it has no pair.
		book.mergeCell(4, sRow+1, 5, sRow+1);
		book.mergeCell(6, sRow+1, 7, sRow+1);
		book.mergeCell(8, sRow+1, 9, sRow+1);
		book.mergeCell(11, sRow+1, 12, sRow+1);
		book.mergeCell(13, sRow+1, 14, sRow+1);
		book.mergeCell(15, sRow+1, 16, sRow+1);
		book.mergeCell(17, sRow+1, 18, sRow+1);
		book.mergeCell(19, sRow+1, 20, sRow+1);
		book.mergeCell(21, sRow+1, 22, sRow+1);
		book.mergeCell(23, sRow+1, 24, sRow+1);
		book.mergeCell(25, sRow+1, 26, sRow+1);
		book.mergeCell(27, sRow+1, 28, sRow+1);
		book.mergeCell(29, sRow+1, 30, sRow+1);
		book.mergeCell(31, sRow+1, 32, sRow+1);
		book.mergeCell(33, sRow+1, 34, sRow+1);
	}

	/**
	 * Draws one 35-column line: zone, branch code, branch name, manager, the MTD slots, two MTD
	 * net-issue formulas, the YTD slots and two YTD net-issue formulas. The row parameter shadows
	 * the field, so this method never moves the field row; callers pass row++ themselves.
	 */
	public void printDetail(ArrayList<String> dataRow, int row, String zone, String region, boolean isRANK, boolean isSilom,String areaManager) throws Exception{
		System.out.println("\t== do printDetail at row " + (row+1) + " ==");
		String formula = "";
		int c=0, i=0;
		
		// Integer.parseInt drops leading zeros when M.numeric(zone) holds, so "003" prints as
		// "Zone 3"; other codes such as "MOB" print unchanged.
		String toZone = M.numeric(zone)? "Zone "+Integer.parseInt(zone):zone;
		book.drawText(c++, row, 1, 1, toZone);
		
		if (M.numeric(dataRow.get(0)))
			book.drawText(c++, row, 1, 1, M.setlen(dataRow.get(i++),5));
		else
			book.drawText(c++, row, 1, 1, dataRow.get(i++));
		book.drawText(c++, row, 1, 1, dataRow.get(i++));
		// With isSilom, slot 2 is skipped and the given areaManager is drawn instead.
		if (isSilom){
			book.drawText(c++, row, 1, 1, areaManager);
			i++;
		}
		else{
			book.drawText(c++, row, 1, 1, dataRow.get(i++));
		}
		
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		
		// With isRANK, column 10 gets a rank of column 9 within the column J rows that
		// getStartRegion and getEndRegion give for the region; otherwise slot 9 is drawn as text.
		if (isRANK){
			String value =  dataRow.get(i++);
			formula = "RANK("+book.getColName(c-1)+(row+1)+","+"J"+getStartRegion(region)+":J"+getEndRegion(region)+","+"0)";
			book.drawText(c++, row, 2, 4, formula);
		}
		else
			book.drawText(c++, row, 1, 2, dataRow.get(i++));
		
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));

		book.drawText(c++, row, 1, 2, dataRow.get(i++));

		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		
 		// MTD net issue case is column 11 minus column 13 (issue minus cancel cases), using row+1
 		// to address the same line.
 		formula = book.getColName(11)+(row+1)+"-"+book.getColName(13)+(row+1);
 		book.drawText(c++, row, 2, 4, formula);
 		// MTD net issue premium is column 12 minus column 14 plus column 16, the collected
 		// premium.
 		formula = book.getColName(12)+(row+1)+"-"+book.getColName(14)+(row+1)+"+"+book.getColName(16)+(row+1);
 		book.drawText(c++, row, 2, 4, formula);
 		
		
//YTD		
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i));
		i++;
		book.drawText(c++, row, 0, 4, dataRow.get(i));
		i++;

		
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 0, 4, dataRow.get(i++));
		book.drawText(c++, row, 1, 2, dataRow.get(i++));

		book.drawText(c++, row, 0, 4, dataRow.get(i++));

		// YTD net issue mirrors the MTD one: column 25 minus 29, and column 26 minus 30 plus 32.
		formula = book.getColName(25)+(row+1)+"-"+book.getColName(29)+(row+1);
		book.drawText(c++, row, 2, 4, formula);
		
		// For example, with 500 in column 26, 50 in column 30 and 20 in column 32, the cell shows
		// 470.
		formula = book.getColName(26)+(row+1)+"-"+book.getColName(30)+(row+1)+"+"+book.getColName(32)+(row+1);
		book.drawText(c++, row, 2, 4, formula);
		
	}
	
	/**
	 * Draws a zone total at the given row: a label, the manager, SUM formulas from firstRow to the
	 * line above for columns 4-34, and a rank in column 10. The row parameter shadows the field,
	 * so the caller advances it. It also writes one hidden helper cell per call and advances
	 * rowForRank.
	 */
	public void printTotalEachZones(String zone,String zoneName, int firstRow,int row
				, String extra,String managerName, int startRowRank) throws Exception{
		System.out.println("\t== do printTotalEachZones ==");
		System.out.println("zone:"+zone);
		System.out.println("extra:"+extra);
		System.out.println("row:"+row);
		System.out.println("receive startRowRank:"+startRowRank);
		// Row 0 is the title line, so a total there is refused.
		if (row==0) return;
		String formula = "";
		// The label depends on the table type, and zone "MOB" gets a fixed label instead of the
		// zone name.
		String word = (extra.compareTo("C")==0)?"Total CIMB@WORK ":(extra.compareTo("R")==0)?"Total RM ":"Total ";
		if (zone.compareTo("MOB")==0)
			word = "RM "+M.stou("สำนักสีลม");
		else
			word = word+" - "+zoneName;
		book.mergeCell(0, row, 2, row);
		book.drawText(0, row, 1, 10, word);
		book.drawText(1, row, 1, 10, "");
		book.drawText(2, row, 1, 10, "");
		book.drawText(3, row, 1, 10, managerName);
		book.drawText(8, row, 1, 10, "");
		
		
		// Every column from 4 to 34; 15 and 31 are the dash columns and 10 is the rank.
		int[] column_sum = {4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34};

		for(int i=0; i<column_sum.length; i++){
			// Ranks this total's column 9 among the helper cells of the same table, from
			// startRowRank+1 to startRowRank+ZONE_SIZE as 1-based rows; helper columns are BD for
			// "C", BA for "R" and AZ otherwise.
			if (column_sum[i]==10){		//rank
				if (extra.compareTo("C")==0){
					formula = "RANK("+book.getColName(column_sum[i]-1)+(row+1)+","+"BD"+(startRowRank+1)+":BD"+(startRowRank+ZONE_SIZE)+","+"0)";		//sum case C@w
				}else if (extra.compareTo("R")==0){
					formula = "RANK("+book.getColName(column_sum[i]-1)+(row+1)+","+"BA"+(startRowRank+1)+":BA"+(startRowRank+ZONE_SIZE)+","+"0)";		//sum case RM
				}
				else{
					formula = "RANK("+book.getColName(column_sum[i]-1)+(row+1)+","+"AZ"+(startRowRank+1)+":AZ"+(startRowRank+ZONE_SIZE)+","+"0)";		//sum case ALL				
				}
				System.out.println("write formula:" +formula);
				book.drawText(column_sum[i], row, 2, 4, formula);
			}
			else if(column_sum[i] == 15 || column_sum[i] == 31)		
				book.drawText(column_sum[i], row, 1, 21, "-");
			else{
				// firstRow+1 is the 1-based number of the zone's first detail line and row, used
				// unchanged, is the line just above the total.
				formula = "SUM("+book.getColName(column_sum[i])+(firstRow+1)+":"+book.getColName(column_sum[i])+(row)+")";		//sum case
				// Index 5 is column 9, net submit premium; its SUM is copied into the helper
				// column (55, 52 or 51, which are BD, BA and AZ) that the rank above reads. Column
				// 9 is handled before column 10, but Excel resolves the rank by reference anyway.
				if (i==5){
					if (extra.compareTo("C")==0){
						book.drawText(55,  rowForRank++, 2, 4, formula);		//sum case C@w
					}
					else if (extra.compareTo("R")==0){
						book.drawText(52,  rowForRank++, 2, 4, formula);		//sum case RM
					}
					else{
						book.drawText(51,  rowForRank++, 2, 4, formula);		//sum case ALL				
					}
				}
 				book.drawText(column_sum[i], row, 2, 18, formula);
			}
		}
	}

	/**
	 * Draws the all-zone total on the current row without advancing it: each column sums the cells
	 * at the rows listed in rowSum. Returns at once for an empty list, so a table with no zone
	 * totals gets no total line.
	 */
	public void printTotalAllZones(ArrayList<String> rowSum, String extra) throws Exception{
		System.out.println("\t== printTotalAllZones ==");
		// With nothing to sum, the "N" table also creates none of its named cells.
		if (rowSum.size()==0) return;
  		String formula = "";
		
		if(extra.compareTo("P")==0){
			book.drawText(0, row, 1, 12, "Total Private-Banking");
			book.drawText(10, row, 1, 12, "");
		}
		else if(extra.compareTo("C")==0){
			book.drawText(0, row, 1, 12, "Total CIMB@WORK");
			book.drawText(10, row, 1, 12, "");
		}
		else if (extra.compareTo("R")==0){
			book.drawText(0, row, 1, 12, "Total Prefer - All Zone");
			book.drawText(10, row, 1, 12, "");
		}
		else if (extra.compareTo("N")==0 || extra.compareTo("M")==0){
			book.drawText(0, row, 1, 12, "Total - All Zone");
			book.drawText(10, row, 1, 12, "");
		}
		
		book.drawText(1, row, 1, 12, "");
		book.drawText(2, row, 1, 12, "");
		book.drawText(3, row, 1, 12, "");
		book.drawText(8, row, 1, 12, "");
		
		book.mergeCell(0, row, 1, row);
		book.drawText(2, row, 1, 12, "");

		// Column 10 is absent, so the all-zone line has no rank; it was blanked above.
		int[] column_sum = {4,5,6,7,8,9,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34};
		
		for(int i=0; i<column_sum.length; i++){
			if(column_sum[i] == 15 || column_sum[i] == 31)
				book.drawText(column_sum[i], row, 1, 22, "-");
			else{
				// Builds a list such as SUM(E21,E36): each rowSum entry, combined with "1" through
				// M.addnum, gives the row part of one reference.
				formula = "SUM(";
				for(int j=0; j<rowSum.size(); j++){
					formula = formula + book.getColName(column_sum[i]) + M.addnum(rowSum.get(j),"1");
					if ((j+1)<rowSum.size()) formula = formula+",";
				}
				formula = formula+")";
				book.drawText(column_sum[i], row, 2, 20, formula);
				
				//**Set Name Range
				if (extra.compareTo("N")==0){
					// Each name points at one cell of this "N" all-zone total line: columns 16, 26
					// and 30. Running this twice in one workbook would try to create the same name
					// again.
					if (column_sum[i] == 16){
						HSSFName name = book.getWorkbook().createName();
						name.setNameName(MTD_NET_ISSUE);
						name.setRefersToFormula(book.getColName(column_sum[i])+(row+1));
					}
					if (column_sum[i] == 26){
						//PENDING
						HSSFName name = book.getWorkbook().createName();
						name.setNameName(YTD_PENDING);
						name.setRefersToFormula(book.getColName(column_sum[i])+(row+1));
					}
					if (column_sum[i] == 30){
						//NET
						HSSFName name = book.getWorkbook().createName();
						name.setNameName(YTD_NET_ISSUE);
						name.setRefersToFormula(book.getColName(column_sum[i])+(row+1));
					}
				}
			}
		}
		
	}
	
	
	/**
	 * Writes three lines: fixed adjustment counts, the cancelled-before totals from setRowData,
	 * and net-issue formulas that combine them with the all-zone total. It expects the all-zone
	 * total on the line two above where it starts, which is what the "N" branch of
	 * printTableWithBranchDetail leaves.
	 */
	public void getTotalCancelled() throws Exception{
		int adjustmentCaseMTD = 0; 
		int adjustmentPremMTD = 0; 
		int adjustmentCaseYTD = 0; 
		int adjustmentPremYTD = 0; 
		
		// endDate is compared as a fixed-width string, so a lexical test against the cutoff works;
		// the year check limits the adjustment to that year, and the month check adds it to MTD
		// only in month "01".
		if (this.endDate.compareTo("25580113")>=0 && this.endDate.substring(0,4).compareTo("2558")==0){
			if (this.endDate.substring(4,6).compareTo("01")==0){
				adjustmentCaseMTD++;
				adjustmentPremMTD+=409590;
			}
			adjustmentCaseYTD++;
			adjustmentPremYTD+=409590;
		}
		
		// The second cutoff adds two cases; an endDate past both cutoffs in month "01" gives an
		// MTD case adjustment of 3.
		if (this.endDate.compareTo("25580123")>=0 && this.endDate.substring(0,4).compareTo("2558")==0){
			if (this.endDate.substring(4,6).compareTo("01")==0){
				adjustmentCaseMTD++;
				adjustmentPremMTD+=1976000;
				adjustmentCaseMTD++;
				adjustmentPremMTD+=1976000;
			}
			adjustmentCaseYTD++;
			adjustmentPremYTD+=1976000;
			adjustmentCaseYTD++;
			adjustmentPremYTD+=1976000;
		}
		
		// Adjustment counts sit under MTD columns 17-18 and YTD columns 33-34, with labels in
		// columns 16 and 32.
		book.drawText(16, row, 1, 0, "Adjustment :");
		book.drawText(17, row, 0, 17, adjustmentCaseMTD+"");		//c Adjustment
		book.drawText(18, row, 0, 17, adjustmentPremMTD+"");		//c Adjustment

		book.drawText(32, row, 1, 0, "Adjustment :");
		book.drawText(33, row, 0, 17, adjustmentCaseYTD+"");		//c Adjustment
		book.drawText(34, row, 0, 17, adjustmentPremYTD+"");		//c Adjustment
		
		row++;
		// These totals cover every record setRowData has merged since the constructor, which at
		// this point are the records of the "N" table.
		book.drawText(16, row, 1, 0, "MTD - Cancelled Case : (Issue before)");
		book.drawText(17, row, 0, 17, cancelCaseXMTD);	//cancelled xC
		book.drawText(18, row, 0, 17, cancelPremXMTD);	//cancelled xCP

		//**Set Name Range MTD
		HSSFName nameMTD = book.getWorkbook().createName();
		// Refers to column 18, the premium, of the cancelled-before line.
		nameMTD.setNameName(MTD_CANCEL_BEFORE);
		nameMTD.setRefersToFormula(book.getColName(18)+(row+1));
		
		book.drawText(32, row, 1, 0, "YTD - Cancelled Case : (Issue before)");
		book.drawText(33, row, 0, 17, cancelCaseXYTD);	//cancelled xC
		book.drawText(34, row, 0, 17, cancelPremXYTD);	//cancelled xCP
 
		//**Set Name Range YTD
		HSSFName nameYTD = book.getWorkbook().createName();
		nameYTD.setNameName(YTD_CANCEL_BEFORE);
		// Refers to column 34, the premium, of the cancelled-before line.
		nameYTD.setRefersToFormula(book.getColName(34)+(row+1));

		
		row++;
		book.drawText(16, row, 1, 0, "MTD - Total Net Issue");
		// Net issue is the all-zone total plus adjustment minus cancelled-before. The last term
		// uses row unchanged, which as a 1-based number is the cancelled-before line; the other
		// two terms, derived from row with M.subnum, reach the adjustment line and the total line
		// above it.
		String formula = book.getColName(17)+M.subnum(M.itoc(row),"2") + "+" + book.getColName(17)+M.subnum(M.itoc(row),"1") + "-" + book.getColName(17)+row;
		book.drawText(17, row, 2, 7, formula);
		formula = book.getColName(18)+M.subnum(M.itoc(row),"2") + "+" + book.getColName(18)+M.subnum(M.itoc(row),"1") + "-" + book.getColName(18)+row;
		book.drawText(18, row, 2, 7, formula);
		
		book.drawText(32, row, 1, 0, "YTD - Total Net Issue");
		formula = book.getColName(33)+M.subnum(M.itoc(row),"2") + "+" + book.getColName(33)+M.subnum(M.itoc(row),"1") + "-" + book.getColName(33)+row;
		book.drawText(33, row, 2, 7, formula);
		formula = book.getColName(34)+M.subnum(M.itoc(row),"2") + "+" + book.getColName(34)+M.subnum(M.itoc(row),"1") + "-" + book.getColName(34)+row;
		book.drawText(34, row, 2, 7, formula);

		
	}
	
	
	/**
	 * Reads the month from characters 4 and 5 of date and returns its English name, full or
	 * three-letter. Null or blank input gives "", a value outside 1-12 returns the input
	 * unchanged, and a non-blank input shorter than 6 characters makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public String getEngMonth(String date, boolean isFull) {
		if (date == null || date.trim().length() == 0) return "";

		int nMonth = M.ctoi(date.substring(4, 6));
		String month = "";

		switch (nMonth) {
		case 1:
			month = (isFull) ? "January" : "Jan";
			break;
		case 2:
			month = (isFull) ? "February" : "Feb";
			break;
		case 3:
			month = (isFull) ? "March" : "Mar";
			break;
		case 4:
			month = (isFull) ? "April" : "Apr";
			;
			break;
		case 5:
			month = (isFull) ? "May" : "May";
			break;
		case 6:
			month = (isFull) ? "June" : "Jun";
			break;
		case 7:
			month = (isFull) ? "July" : "Jul";
			break;
		case 8:
			month = (isFull) ? "August" : "Aug";
			break;
		case 9:
			month = (isFull) ? "September" : "Sep";
			break;
		case 10:
			month = (isFull) ? "October" : "Oct";
			break;
		case 11:
			month = (isFull) ? "November" : "Nov";
			break;
		case 12:
			month = (isFull) ? "December" : "Dec";
			break;
		default:
			// An unparseable or out-of-range month falls back to the whole input string.
			month = date;
			break;
		}
		return month;
	}
	
	/**
	 * Returns the premium multiplied by 1.5 for plan codes GNZ, GE01, GDT, GAG5,
	 * GA03, GE04 and GE03; otherwise returns the premium unchanged.
	 */
	public static String calPremium(String planCode, String premium) {
		// Matching is exact and case-sensitive; a null planCode throws NullPointerException from
		// equals.
		if (planCode.equals("GNZ") || planCode.equals("GE01") || planCode.equals("GDT") || planCode.equals("GAG5")
				|| planCode.equals("GA03") || planCode.equals("GE04") || planCode.equals("GE03"))
			return M.multiply(premium, "1.5", 4);
		return premium;
	}
	
	/**
	 * Counts distinct branch codes per listed region code over the whole list, for example region
	 * "B01" with branches 010, 010 and 012 gives numBranch_B01 of 2; other region codes are not
	 * counted. Leaves the shared cursor at the end.
	 */
	public void setCountBranchOfRegion(){
		ArrayList<String> vB00 = new ArrayList<String>();
		ArrayList<String> vB01 = new ArrayList<String>();
		ArrayList<String> vB02 = new ArrayList<String>();
		ArrayList<String> vB03 = new ArrayList<String>();
		ArrayList<String> vB04 = new ArrayList<String>();
		ArrayList<String> vB05 = new ArrayList<String>();
		ArrayList<String> vB06 = new ArrayList<String>();
		ArrayList<String> vH01 = new ArrayList<String>();
		ArrayList<String> vP01 = new ArrayList<String>();
		ArrayList<String> vP02 = new ArrayList<String>();
		ArrayList<String> vP03 = new ArrayList<String>();
		ArrayList<String> vP04 = new ArrayList<String>();
		ArrayList<String> vP05 = new ArrayList<String>();
		ArrayList<String> vPRE = new ArrayList<String>();
		ArrayList<String> vMOB = new ArrayList<String>();
		
		for(boolean b=temp.first(); b; b=temp.next()){
			if(temp.get("regionCode").equals("B00") && !vB00.contains(temp.get("branchCode")))	vB00.add(temp.get("branchCode"));
			if(temp.get("regionCode").equals("B01") && !vB01.contains(temp.get("branchCode")))	vB01.add(temp.get("branchCode"));
			if(temp.get("regionCode").equals("B02") && !vB02.contains(temp.get("branchCode")))	vB02.add(temp.get("branchCode"));
			if(temp.get("regionCode").equals("B03") && !vB03.contains(temp.get("branchCode")))	vB03.add(temp.get("branchCode"));
			if(temp.get("regionCode").equals("B04") && !vB04.contains(temp.get("branchCode")))	vB04.add(temp.get("branchCode"));
			if(temp.get("regionCode").equals("B05") && !vB05.contains(temp.get("branchCode")))	vB05.add(temp.get("branchCode"));
			if(temp.get("regionCode").equals("B06") && !vB06.contains(temp.get("branchCode")))	vB06.add(temp.get("branchCode"));
					
			if(temp.get("regionCode").equals("H01") && !vH01.contains(temp.get("branchCode")))	vH01.add(temp.get("branchCode"));

			if(temp.get("regionCode").equals("P01") && !vP01.contains(temp.get("branchCode")))	vP01.add(temp.get("branchCode"));
			if(temp.get("regionCode").equals("P02") && !vP02.contains(temp.get("branchCode")))	vP02.add(temp.get("branchCode"));
			if(temp.get("regionCode").equals("P03") && !vP03.contains(temp.get("branchCode")))	vP03.add(temp.get("branchCode"));
			if(temp.get("regionCode").equals("P04") && !vP04.contains(temp.get("branchCode")))	vP04.add(temp.get("branchCode"));
			if(temp.get("regionCode").equals("P05") && !vP05.contains(temp.get("branchCode")))	vP05.add(temp.get("branchCode"));
			
			if(temp.get("regionCode").equals("PRE") && !vPRE.contains(temp.get("branchCode")))	vPRE.add(temp.get("branchCode"));
			if(temp.get("regionCode").equals("MOB") && !vMOB.contains(temp.get("branchCode")))	vMOB.add(temp.get("branchCode"));
		}
		
		this.numBranch_B00 = vB00.size();
		this.numBranch_B01 = vB01.size();
		this.numBranch_B02 = vB02.size();
		this.numBranch_B03 = vB03.size();
		this.numBranch_B04 = vB04.size();
		this.numBranch_B05 = vB05.size();
		this.numBranch_B06 = vB06.size();
		
		this.numBranch_H01 = vH01.size();
		
		this.numBranch_P01 = vP01.size();
		this.numBranch_P02 = vP02.size();
		this.numBranch_P03 = vP03.size();
		this.numBranch_P04 = vP04.size();
		this.numBranch_P05 = vP05.size();
		
		this.numBranch_PRE = vPRE.size();
		this.numBranch_MOB = vMOB.size();
	}

	/**
	 * Stores the starting row for a listed region code; an unlisted code changes nothing.
	 */
	public void setStartRegion(String regionCode, int row){
		if (regionCode.equals("B00"))
			this.startBranch_B00 = row ;
		else if (regionCode.equals("B01"))
			this.startBranch_B01 = row ;
		else if (regionCode.equals("B02"))
			this.startBranch_B02 = row ;
		else if (regionCode.equals("B03"))
			this.startBranch_B03 = row ;
		else if (regionCode.equals("B04"))
			this.startBranch_B04 = row ;
		else if (regionCode.equals("B05"))
			this.startBranch_B05 = row ;
		else if (regionCode.equals("B06"))
			this.startBranch_B06 = row ;
		else if (regionCode.equals("H01"))
			this.startBranch_H01 = row ;
		else if (regionCode.equals("P01"))
			this.startBranch_P01 = row ;
		else if (regionCode.equals("P02"))
			this.startBranch_P02 = row ;
		else if (regionCode.equals("P03"))
			this.startBranch_P03 = row ;
		else if (regionCode.equals("P04"))
			this.startBranch_P04 = row ;
		else if (regionCode.equals("P05"))
			this.startBranch_P05 = row ;
		else if (regionCode.equals("PRE"))
			this.startBranch_PRE = row ;
		else if (regionCode.equals("MOB"))
			this.startBranch_MOB = row ;
	}

	/**
	 * Returns the stored starting row, 0 until setStartRegion sets it, or 1 for an unlisted region
	 * code.
	 */
	public int getStartRegion(String regionCode){
		if (regionCode.equals("B00"))
			return this.startBranch_B00 ;
		else if (regionCode.equals("B01"))
			return this.startBranch_B01 ;
		else if (regionCode.equals("B02"))
			return this.startBranch_B02 ;
		else if (regionCode.equals("B03"))
			return this.startBranch_B03 ;
		else if (regionCode.equals("B04"))
			return this.startBranch_B04 ;
		else if (regionCode.equals("B05"))
			return this.startBranch_B05 ;
		else if (regionCode.equals("B06"))
			return this.startBranch_B06 ;
		else if (regionCode.equals("H01"))
			return this.startBranch_H01 ;
		else if (regionCode.equals("P01"))
			return this.startBranch_P01 ;
		else if (regionCode.equals("P02"))
			return this.startBranch_P02 ;
		else if (regionCode.equals("P03"))
			return this.startBranch_P03 ;
		else if (regionCode.equals("P04"))
			return this.startBranch_P04 ;
		else if (regionCode.equals("P05"))
			return this.startBranch_P05 ;
		else if (regionCode.equals("PRE"))
			return this.startBranch_PRE ;
		else if (regionCode.equals("MOB"))
			return this.startBranch_MOB ;
		else
			return 1;
	}

	/**
	 * Last row of a region's block is start plus branch count minus 1, for example start 12 with 5
	 * branches gives 16; an unlisted region gives 1, and a region with no branches gives start
	 * minus 1.
	 */
	public int getEndRegion(String regionCode){
		if (regionCode.equals("B00"))
			return this.startBranch_B00+this.numBranch_B00-1  ;
		else if (regionCode.equals("B01"))
			return this.startBranch_B01+this.numBranch_B01-1  ;
		else if (regionCode.equals("B02"))
			return this.startBranch_B02+this.numBranch_B02-1  ;
		else if (regionCode.equals("B03"))
			return this.startBranch_B03+this.numBranch_B03-1  ;
		else if (regionCode.equals("B04"))
			return this.startBranch_B04+this.numBranch_B04-1  ;
		else if (regionCode.equals("B05"))
			return this.startBranch_B05+this.numBranch_B05-1  ;
		else if (regionCode.equals("B06"))
			return this.startBranch_B06+this.numBranch_B06-1  ;
		else if (regionCode.equals("H01"))
			return this.startBranch_H01+this.numBranch_H01-1  ;
		else if (regionCode.equals("P01"))
			return this.startBranch_P01+this.numBranch_P01-1  ;
		else if (regionCode.equals("P02"))
			return this.startBranch_P02+this.numBranch_P02-1  ;
		else if (regionCode.equals("P03"))
			return this.startBranch_P03+this.numBranch_P03-1  ;
		else if (regionCode.equals("P04"))
			return this.startBranch_P04+this.numBranch_P04-1  ;
		else if (regionCode.equals("P05"))
			return this.startBranch_P05+this.numBranch_P05-1  ;
		else if (regionCode.equals("PRE"))
			return this.startBranch_PRE+this.numBranch_PRE-1  ;
		else if (regionCode.equals("MOB"))
			return this.startBranch_MOB+this.numBranch_MOB-1 ;
		else
			return 1;
	}

	
	/**
	 * Walks every record and prints region, pending and plan fields to standard output for branch
	 * code "079"; it leaves the cursor past the last record.
	 */
	public void chkData(){
		for(boolean b=temp.first(); b; b=temp.next()){
			if(temp.get("branchCode").equals("079")){
				System.out.println("BBANK="+temp.get("regionCode")+"="+temp.get("branchCode"));
				System.out.println("BBANK="+temp.get("pendingCase")+"="+temp.get("pendingPrem"));
				System.out.println("BBANK="+temp.get("planCode"));
			}
				
		}
	}
	
		
	public static void main(String[] args) {
	}
}
