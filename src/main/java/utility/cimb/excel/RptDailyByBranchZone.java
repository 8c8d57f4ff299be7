/*
 * Builds a one-sheet spreadsheet summary of submit, withdraw, issue, pending and cancel figures
 * from a keyed record set, grouping the records by zone and branch into up to three branch tables
 * plus a private-banking table. The constructor counts branches per region, sets the running
 * totals to "0" and calls makeExcel. makeExcel positions the record cursor, draws a page header,
 * draws each table in turn and then saves the file. Every drawing method writes at the shared row
 * counter and advances it, so tables stack downward in call order. setRowData folds records into
 * 30-slot row lists that printDetail spreads over 31 columns; zone and all-zone totals are SUM
 * formulas over rows already drawn, and hidden helper columns feed the RANK formulas.
 */
package utility.cimb.excel;

import java.util.ArrayList;

import manit.M;
import manit.Mrecord;

import utility.cimb.CIMB;
import utility.support.DateInfo;

public class RptDailyByBranchZone
{

	/**
	 * Workbook wrapper that every drawing call writes through; it is created in the constructor
	 * and saved once, at the end of makeExcel.
	 */
	private TemplateRptDaily book;
	/**
	 * Record cursor shared by all methods. Several of them move it with first, next or equalGreat,
	 * so each table routine repositions it before reading instead of relying on where the previous
	 * routine stopped.
	 */
	private Mrecord temp;
	private String lastDay;

	private String pendingCase;
	private String pendingPrem;
	private String cancelCaseXMTD;
	private String cancelPremXMTD;
	private String cancelCaseXYTD;
	private String cancelPremXYTD;
	private String testPendingCase;
	private String testPendingPrem;
	private String subCaseMTD;
	private String subPremMTD;
	private String subCaseYTD;
	private String subPremYTD;

	/**
	 * Next 0-based sheet row to draw. Methods draw at this row and then increment it. Formulas add
	 * 1 to a row number because spreadsheet references are 1-based.
	 */
	private int row;

	/**
	 * Four header lines of 31 cells each, one cell per sheet column 0-30. They hold the group
	 * titles (MTD spans 4-16, YTD spans 17-30), the measure titles, the Case/Premium labels, and a
	 * last line drawn with its literal field-name texts. tableHeader relies on these positions for
	 * its styles and merges.
	 */
	private String[][] headType0 = { 
	{ "Zones", "", "Areas", "Zone Head", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" }, 
	{ "", "", "" , "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", 
		  "Submit", "", "Withdraw", "", "Net Submit", "", "Issue",   "", "Pending", "", "Cancel", "", "Net Issue", ""}, 
	{ "", "", "" , "", "Case",   "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium",
		  "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium"}, 
	{ "zone", "branchCode", "branchName" , "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}}; 

	private String[][] headType1 = { 
	{ "Region\nCode", "", "Region\nName", "Zone Head", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" }, 
	{ "", "", "" , "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", 
		  "Submit", "", "Withdraw", "", "Net Submit", "", "Issue",   "", "Pending", "", "Cancel", "", "Net Issue", ""}, 
	{ "", "", "" , "", "Case",   "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium",
		  "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium"}, 
	{ "zone", "branchCode", "branchName" , "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}}; 

	private String[][] headType2 = { 
	{ "Prefer RM\n", "", "Areas", "Team Lead", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" }, 
	{ "", "", "" , "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", 
		  "Submit", "", "Withdraw", "", "Net Submit", "", "Issue",   "", "Pending", "", "Cancel", "", "Net Issue", ""}, 
	{ "", "", "" , "", "Case",   "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium",
		  "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium"}, 
	{ "zone", "branchCode", "branchName" , "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}}; 

	private String[][] headType3 = { 
	{ "Private Banking","","-","-", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" }, 
	{ "", "", "" , "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", 
		  "Submit", "", "Withdraw", "", "Net Submit", "", "Issue",   "", "Pending", "", "Cancel", "", "Net Issue", ""}, 
	{ "", "", "" , "", "Case",   "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium",
		  "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium"}, 
	{ "zone", "branchCode", "branchName" , "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}}; 

	private String[][] headType4 = { 
	{ M.stou("\u00ca\u00d3\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00e3\u00cb\u00ad\u00e8"),  "","-","-", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" }, 
	{ "", "", "" , "", "Submit", "", "Withdraw", "", "Net Submit", "", "ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", 
		  "Submit", "", "Withdraw", "", "Net Submit", "", "Issue",   "", "Pending", "", "Cancel", "", "Net Issue", ""}, 
	{ "", "", "" , "", "Case",   "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium",
		  "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium"}, 
	{ "zone", "branchCode", "branchName" , "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}}; 

	private String[][] headType5 = { 
	{ M.stou("CIMB@WORK"),  "","-","-", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" }, 
	{ "", "", "" , "", "Submit", "", "Withdraw", "", "Net Submit", "", "ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", 
		  "Submit", "", "Withdraw", "", "Net Submit", "", "Issue",   "", "Pending", "", "Cancel", "", "Net Issue", ""}, 
	{ "", "", "" , "", "Case",   "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium",
		  "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium", "Case", "Premium", "Case", "Premium", "Case",  "Premium"}, 
	{ "zone", "branchCode", "Team" , "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""}}; 

	/**
	 * Distinct branch count and start row for each region code; setCountBranchOfRegion fills the
	 * counts, and getEndRegion derives a region's last row as start + count - 1.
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
	 * Next row in the hidden helper column of the table being drawn. Each zone total or grouped
	 * line writes its net-submit-premium SUM here, so the column 10 RANK formulas have a
	 * contiguous range (rows 1-100) to rank against. makeExcel resets it to 0 before each table.
	 */
	private int rowForRank = 0;
	
	/**
	 * Zone bounds compared as text. The cursor is positioned at MIN_ZONE, and a trailing zone
	 * whose code sorts above MAX_ZONE gets no zone total row; "MOB" is one such code, because 'M'
	 * sorts after '0'.
	 */
	private String MIN_ZONE = "001";
	private String MAX_ZONE = "009";

	/**
	 * Report period strings. header prints them formatted, and getTotalCancelled compares endDate
	 * as text and reads its characters 4-5.
	 */
	private String startDate,endDate;
	private String rpttype;

	/**
	 * Debug dump of every record's keys and MTD submit figures. It walks the cursor from first to
	 * the end, so callers must reposition it afterwards.
	 */
	public void printTemp(Mrecord temp){
		for(boolean go = temp.first(); go; go = temp.next())
			System.out.println("zone:"+temp.get("zoneCode")+" reg:"+temp.get("regionCode")+" bcode:"+temp.get("branchCode")+" plan:"+temp.get("planCode")+" extra:"+temp.get("extra")+" submitCaseM:"+temp.get("submitCaseMTD")+" submitPremM:"+temp.get("submitPremMTD"));
	}
	/**
	 * Prints only the key fields of the record under the cursor and does not move it.
	 */
	public void printTempCurRec(Mrecord temp){
		System.out.println("zone:"+temp.get("zoneCode")+" reg:"+temp.get("regionCode")+" bcode:"+temp.get("branchCode")+" plan:"+temp.get("planCode")+" extra:"+temp.get("extra"));
	}

	/**
	 * The whole report is built and saved during construction. Order matters: branch counts must
	 * exist before drawing, the running cancel and submit fields must start at "0" before
	 * setRowData adds into them, and both dates must be set before header and getTotalCancelled
	 * read them.
	 */
	public RptDailyByBranchZone(Mrecord temp, String zone,String region,String branch,String plan, String startDate, String endDate, String path,String rpttype) throws Exception
	{
		System.out.println("=== RptDailyByBranchZone ===");
		
		book = new TemplateRptDaily();
		this.temp = temp;
		System.out.println("-- temp size:"+this.temp.recordSize());
		this.rpttype = rpttype;
		
		// -- set Number of Branches
		this.setCountBranchOfRegion();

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
		this.endDate = endDate;

		this.row = 0;
		// row starts at 0 so the page header lands on the first lines of the new sheet.
		this.makeExcel(path,zone,region,branch,plan);
		
		this.row = 0;
	}
	
	public void makeExcel(String path,String zone,String region,String branch,String plan) throws Exception
	{
		System.out.println("makeExcel");
		
		// chkData walks the whole cursor, so the equalGreat call below is needed to return to the
		// first zone record.
		this.chkData();
		
		ArrayList<String> groupRow = new ArrayList<String>();
		// The record found here decides, a few lines below, whether the three branch tables are
		// drawn at all.
		temp.equalGreat(MIN_ZONE);
		this.createNewSheet("Summary");
		// makeExcel looks the sheet up by the same name createNewSheet gave it, so the two
		// "Summary" strings must match.
		book.getWorkbook().getSheet("Summary").setDisplayGridlines( false );
		this.setColumnSize();
		// header draws seven lines on rows 0-6, so the first table starts on row 7.
		header("",zone,region,branch,plan);
		// The branch tables are drawn only when the first record at or after MIN_ZONE has extra B,
		// S, N or C. Each table call then repositions the cursor itself, looks for its own record
		// kind and returns without drawing if there is none. The row++ after each call leaves a
		// blank line between tables.
		if (temp.get("extra").compareTo("B")==0 || temp.get("extra").compareTo("S")==0 || temp.get("extra").compareTo("N")==0 || temp.get("extra").compareTo("C")==0 ){
			System.out.println("do print NORMAL");
			// Each table gets its own hidden ranking column, filled from row 0.
			rowForRank=0;
			this.printTableWithBranchDetail(headType0,temp,"N",groupRow);
			row++;
			System.out.println("do print RM-Branch");
			rowForRank=0;
			this.printTableWithBranchDetail(headType2,temp,"R",groupRow);
			row++;
			System.out.println("do print CIMB@WORK");
			rowForRank=0;
			this.printTableWithBranchDetail(headType5,temp,"C",groupRow);
			row++;
		}
		
		// The private-banking table needs the first record at or after "H01" to have extra P;
		// printPrivateBankingTable then seeks again and also requires zone code H01.
		if ( temp.equalGreat("H01") ){
			if (temp.get("extra").compareTo("P")==0 ){
				rowForRank=0;
				this.printPrivateBankingTable(temp);
				
			}
		}
		
		// Row grouping happens only for report type "01" and only when at least two boundary rows
		// were collected.
		if ( groupRow.size() > 1 && rpttype.compareTo("01")==0 )
		{
			book.groupRow(groupRow);
		}
		book.freezePane(0,10);
		
		book.saveBook(path);
		System.out.println("saveBook Complete");

	}

	// -------------------------------------------------------------------------------
	/**
	 * @param tableHeader
	 * @param temp
	 * @param tableType N(Normal), R(Prefer), C(CIMB@WORK)
	 * @param groupRow
	 * @throws Exception
	 */
	public void printTableWithBranchDetail(String[][] tableHeader, Mrecord temp, String tableType, ArrayList<String> groupRow) throws Exception
	{
		String zoneCode, zoneName, regionCode, branchCode, branchName, zoneHeadName;
		// Repositions to the first zone record, because the previous table left the cursor
		// elsewhere.
		temp.equalGreat(MIN_ZONE);
		boolean goNext = false;
		System.out.println("do printTableWithBranchDetail");
		// look for a record of this table type from the current position
		if (tableType.compareTo("C") == 0){
			do {
				if (temp.get("extra").compareTo("C")==0){
					goNext = true;
					break;
				}
			} while (temp.next());
		} else if (tableType.compareTo("R") == 0){
			// For R the scan looks for an extra B record first. Only if no B record exists does it
			// rescan from MIN_ZONE for an S record, which is later routed to printPreferSilom
			// instead of the branch walk.
			do {
				if (temp.get("extra").compareTo("B")==0){
					goNext = true;
					break;
				}
			} while (temp.next());
			if (!goNext){
				temp.equalGreat(MIN_ZONE);
				do {
					if (temp.get("extra").compareTo("S")==0){
						goNext = true;
						break;
					}
				} while (temp.next());
			}
		} else if (tableType.compareTo("N") == 0){
			do {
				if (temp.get("extra").compareTo("N")==0){
					goNext = true;
					break;
				}
			} while (temp.next());
		}
		
		// When no record of this kind exists, nothing is drawn, not even the header, and row stays
		// unchanged.
		if (!goNext) return ;
		tableHeader(tableHeader,true);
		// The zone, branch and region of the record found become the grouping state that the walk
		// compares each later record against.
		zoneCode = temp.get("zoneCode");
		zoneName = temp.get("zoneName");
		branchCode = temp.get("branchCode");
		regionCode = temp.get("regionCode");
		zoneHeadName = temp.get("managerName");

		int firstRow = 0;
		
		// firstRow is the 0-based row of the zone's first detail line and becomes the top of its
		// zone SUM range.
		firstRow = this.row;
		// Group boundary: row-1 is the last header line just drawn.
		groupRow.add( M.itoc(this.row-1));
		ArrayList<String> data = new ArrayList<String>();
		ArrayList<String> totalRowForTotal = new ArrayList<String>();
		ArrayList<String> totalRowForZone = new ArrayList<String>();
		// An S record, which only the R table can reach, skips the branch walk; printPreferSilom
		// draws one aggregated line instead.
		if (!(temp.get("extra").compareTo("S") == 0))
		{
			// The record found starts the first branch row. The cursor then moves on and skips
			// ahead to the next record of the same kind.
			data = this.setRowData(data, temp, true);

			goNext = temp.next();

			// move to the first record of this table type
			if (tableType.compareTo("C")==0){
				while (temp.get("extra").compareTo("C")!=0){
					if ( !temp.next() ) {
						goNext = false;
						break;
					}
				}
			} else if (tableType.compareTo("R")==0){
				while (temp.get("extra").compareTo("B")!=0){
					if ( !temp.next() ) {
						goNext = false;
						break;
					}
				}
			} else if (tableType.compareTo("N")==0){
				while (temp.get("extra").compareTo("N")!=0)
				{
					if ( !temp.next() ) {
						goNext = false;
						break;
					}
				}
			}

			// Control-break walk. A change of zone code flushes the pending branch row and then
			// the zone total. A change of branch code within a zone flushes only the branch row.
			// An equal branch code adds the record into the pending row. Records of other kinds
			// are skipped between iterations.
			while (goNext)
			{
				if ( zoneCode.compareTo( temp.get("zoneCode") ) != 0 )
				{
					// Example: if a zone's branch lines fill 0-based rows 12-14 with firstRow 12,
					// the zone total goes on row 15. Its SUM range is 1-based rows 13-15, which
					// are exactly those three branch lines.
					this.printDetail(data, row++, zoneCode, regionCode, false, false, "");

					groupRow.add( M.itoc(this.row-1)); // save row num for group report.

					// Stores the zone total's row so that printTotalAllZones adds up zone totals
					// rather than every branch line.
					totalRowForTotal.add(M.itoc(this.row));

					this.printTotalEachZones(zoneCode, zoneName, firstRow, this.row++,tableType,zoneHeadName);
					totalRowForZone = new ArrayList<String>();

					// manage data
					zoneCode = temp.get("zoneCode");
					zoneName = temp.get("zoneName");
					regionCode = temp.get("regionCode");
					branchCode = temp.get("branchCode");
					branchName = temp.get("branchName");
					zoneHeadName = temp.get("managerName");
					// The new zone starts from a labelled row list with zero figures. The record
					// itself is added by the branch test just below, which matches because
					// branchCode was just set to the record's own code.
					data = this.initRowData( branchCode, branchName, " " );
					firstRow = this.row;
					// Group boundary at the start of the new zone's detail lines.
					groupRow.add( M.itoc(this.row));
				}  //end if group zone summary
				
				if (temp.get("branchCode").equals(branchCode))
				{
					data = this.setRowData(data, temp, false );
				} else
				{
					this.printDetail(data, row++, zoneCode, regionCode, false, false,"");
					// A different branch starts a fresh row list built from this record's labels
					// and figures.
					data = this.setRowData(new ArrayList<String>(), temp, true );
					branchCode = temp.get("branchCode");
				}

				// go to the next record of this table type.
				if (tableType.compareTo("C")==0){
					do {
						goNext = temp.next();
					} while (temp.get("extra").compareTo("C")!=0 && goNext);
				} else if (tableType.compareTo("R")==0){
					do {
						goNext = temp.next();
					} while (temp.get("extra").compareTo("B")!=0 && goNext);
				} else if (tableType.compareTo("N")==0){
					do {
						goNext = temp.next();
					} while (temp.get("extra").compareTo("N")!=0 && goNext);
				}
			} // end while( go next)
			
			// print the last branch and zone total
			this.printDetail(data, row++, zoneCode, regionCode, false, false, "");
			// The loop leaves the final branch row pending; it is flushed just above.
			groupRow.add( M.itoc(this.row-1)); // save row num for group report.
			totalRowForZone.add(M.itoc(this.row));
			// A last zone whose code sorts above MAX_ZONE gets neither a zone total nor a place in
			// the all-zones sum, although its branch lines still appear.
			if (zoneCode.compareTo(MAX_ZONE) <= 0){
				totalRowForTotal.add(M.itoc(this.row));
				this.printTotalEachZones(zoneCode, zoneName, firstRow, this.row++,tableType,zoneHeadName);
				totalRowForZone = new ArrayList<String>();
			}
		} else
		{
			this.printPreferSilom(temp, totalRowForTotal, totalRowForZone);
		}
		
		// Adds up the stored zone-total rows, or the grouped line, on the current row, then leaves
		// one blank row.
		this.printTotalAllZones(totalRowForTotal,tableType);
		row++;
		// Only the N table gets the three adjustment lines below its grand total.
		if (tableType.compareTo("N")==0) {
			this.getTotalCancelled();
			row++;
		}
	}

	/**
	 * Draws one line that combines every consecutive record under zone code MOB, labels it, adds
	 * its row to the grand-total list and copies its net submit premium into hidden column 52 for
	 * ranking. The totalRowForZone argument does not feed the figures: setRowData is called with
	 * needInit true and builds a new list from the cursor record.
	 */
	public void printPreferSilom(Mrecord temp, ArrayList<String> totalRowForTotal, ArrayList<String> totalRowForZone ) throws Exception
	{
		ArrayList<String> data = new ArrayList<String>();

		int secondRow = 0;
		String regionCode = "";
		String managerName = "";
		boolean isSilom = false;
		// isSilom is true when the first record at or after MIN_ZONE is an S record, which is the
		// case when printTableWithBranchDetail routed here.
		if (			( temp.equalGreat( MIN_ZONE ) 			   && temp.get("extra").compareTo( "S" ) == 0 ))
			isSilom = true;
		
		// If no record exists at or after MOB, the table keeps only its header.
		if ( !temp.equalGreat( "MOB" ) ) return ;
		
		data = this.setRowData(totalRowForZone, temp, true);
		boolean goNext = temp.next();
		// The manager name and region code are read from the record after the first MOB record.
		managerName = temp.get("managerName");
		regionCode = temp.get("regionCode");
		// The loop stops at the first record whose zone code is not MOB; it does not test extra.
		while (goNext && temp.get("zoneCode").compareTo("MOB")==0)
		{
			data = this.setRowData(data, temp, false );
			goNext = temp.next();
		}
		
		// Stepping back one row makes the aggregated line overwrite the fourth header line, the
		// one holding the literal field-name labels.
		if ( isSilom){
			row = row-1;
		}
		// The row recorded is the one printDetail is about to use, so the grand total sums this
		// line.
		totalRowForTotal.add( M.itoc(row));
		secondRow = this.row;
		
		// regionCode is passed in as the zone label, and silom=true makes printDetail put
		// managerName in column 3.
		this.printDetail(data, row++, regionCode, regionCode, false, true, managerName);
		
		// Columns 0-1 are relabelled and merged, and columns 2 and 3 are overwritten with the
		// region code and the manager name.
		this.book.drawText( 0,  secondRow, 1, 2, "RM Zone " + M.stou("\u00ca\u00d3\u00b9\u00d1\u00a1\u00ca\u00d5\u00c5\u00c1"));
		this.book.mergeCell( 0,  secondRow, 1, secondRow);
		this.book.drawText( 2,  secondRow, 1, 2, regionCode);
		this.book.drawText( 3,  secondRow, 1, 2, managerName);
		// printDetail has already advanced row, so as a 1-based reference row points back at the
		// line just drawn. For example, a line on 0-based row 11 leaves row at 12, and the formula
		// refers to row 12.
		String fomula = "RANK("+this.book.getColName(9)+row+","+"BA1:BA100"+",0)";
		this.book.drawText( 10,  row-1, 2, 4, fomula);

		fomula = "SUM("+this.book.getColName(9)+row+":"+this.book.getColName(9)+row+")";
		// Copies the same column 9 cell into hidden column 52 (the BA range), so this RANK and the
		// R table's zone totals rank within one list.
		this.book.drawText( 52,  rowForRank++, 2, 4, fomula);
		this.book.getWorkbook().getSheet("Summary").setColumnHidden(52,true);

		// When the first record at or after MIN_ZONE has a zone code outside MIN_ZONE..MAX_ZONE,
		// the three label cells on the row above this line are blanked with style 6.
		if ( temp.equalGreat(MIN_ZONE) && (temp.get("zoneCode").compareTo(MIN_ZONE) < 0 ||	temp.get("zoneCode").compareTo(MAX_ZONE) > 0) )
		{
				this.book.drawText( 0,  secondRow-1, 1, 6,"");
				this.book.drawText( 1,  secondRow-1, 1, 6,"");
				this.book.drawText( 2,  secondRow-1, 1, 6,"");
		}
		
	}
	

	/**
	 * Draws up to three lines, one for each branch code PB1, PB2 and PB3 under zone H01, each
	 * combining that branch's consecutive records, and then a private-banking total row. It
	 * returns without drawing anything when the first record at or after H01 is not in zone H01.
	 */
	public void printPrivateBankingTable(Mrecord temp) throws Exception
	{
		System.out.println("\t== do printPrivateBankingTable ==");
		temp.equalGreat("H01");
		if (temp.get("zoneCode").compareTo("H01") != 0) return;
		tableHeader(headType3, true);
		
		ArrayList<String> data;
		String fomula;
		String branchCode = "";
		String zoneCode = "";
		String regionCode = "";
		String branchName = "";
		ArrayList<String> totalRow = new ArrayList<String>();
		boolean goNext;
		
		String first = "PB1";
		String second = "PB2";
		String third = "PB3";
		// When CIMB.afterConvert() returns true, the branch codes are compared in the form that
		// M.setlen(...,5) produces rather than as plain three-character text.
		if(CIMB.afterConvert()){
			first = M.setlen("PB1",5);
			second = M.setlen("PB2",5);
			third = M.setlen("PB3",5);
		}
		// The first group is read from the record under the cursor without a seek. It is drawn
		// only if the first H01 record belongs to the first branch code.
		if ( temp.get("branchCode").compareTo(first) == 0 ) {
			// print out table.
			zoneCode = temp.get("zoneCode");
			regionCode = temp.get("regionCode");
			data = this.setRowData(new ArrayList<String>(), temp, true);
			goNext = temp.next();
			while (goNext && (temp.get("branchCode").compareTo(first) == 0) ){
				data = this.setRowData(data, temp, false);
				goNext = temp.next();
			}
			
			totalRow.add(M.itoc(row));
			this.printDetail(data, row++, zoneCode, regionCode, false, false,"");
			// Column 10 ranks this line's net submit premium against BB1:BB3. Those are the hidden
			// column 53 cells the three groups fill, because rowForRank restarts at 0 for this
			// table.
			fomula = "RANK("+this.book.getColName(9)+row+","+"BB1:BB3"+",0)";
			this.book.drawText( 10,  row-1, 2, 4, fomula);
	
			fomula = "SUM("+this.book.getColName(9)+row+":"+this.book.getColName(9)+row+")";
			this.book.drawText( 53,  rowForRank++, 2, 4, fomula);
			this.book.getWorkbook().getSheet("Summary").setColumnHidden(53,true);
		}
		// second group branch.
		goNext = temp.equalGreat("H01" + "H01" + second);
		if ( temp.get("branchCode").compareTo(second) == 0 ) {
			// print out table.
			zoneCode = temp.get("zoneCode");
			regionCode = temp.get("regionCode");
			branchCode = temp.get("branchCode");
			branchName = temp.get("branchName");
			// Unlike the first group, this row starts with zero figures, and the loop adds the
			// cursor record itself because the seek already positioned on it.
			data = this.initRowData(branchCode, branchName, " ");
			
			while (goNext && temp.get("branchCode").compareTo(second) == 0 ){
				data = this.setRowData(data, temp, false);
				goNext = temp.next();
			}
	
			totalRow.add(M.itoc(row));
			this.printDetail(data, row++, zoneCode, regionCode, false, false,"");
			
			fomula = "RANK("+this.book.getColName(9)+row+","+"BB1:BB3"+",0)";
			this.book.drawText( 10,  row-1, 2, 4, fomula);
			fomula = "SUM("+this.book.getColName(9)+row+":"+this.book.getColName(9)+row+")";
			this.book.drawText( 53,  rowForRank++, 2, 4, fomula);
			this.book.getWorkbook().getSheet("Summary").setColumnHidden(53,true);
		} // end second group branch.
		
		// third group branch
		goNext = temp.equalGreat("H01" + "H01" + third);
		if ( temp.get("branchCode").compareTo(third) == 0 ) {
			// print out table.
			zoneCode = temp.get("zoneCode");
			regionCode = temp.get("regionCode");
			branchCode = temp.get("branchCode");
			branchName = temp.get("branchName");
			data = this.initRowData(branchCode, branchName, " ");
			
			while (goNext && temp.get("branchCode").compareTo(third) == 0 ){
				data = this.setRowData(data, temp, false);
				goNext = temp.next();
			}
	
			totalRow.add(M.itoc(row));
			this.printDetail(data, row++, zoneCode, regionCode, false, false, "");
			
			fomula = "RANK("+this.book.getColName(9)+row+","+"BB1:BB3"+",0)";
			this.book.drawText( 10,  row-1, 2, 4, fomula);
	
			fomula = "SUM("+this.book.getColName(9)+row+":"+this.book.getColName(9)+row+")";
			this.book.drawText( 53,  rowForRank++, 2, 4, fomula);
			this.book.getWorkbook().getSheet("Summary").setColumnHidden(53,true);
		} // end third group branch.
		
		// printTotalAllZones draws at row without advancing it, so the two calls after it
		// overwrite that row's label cells with the private-banking wording.
		this.printTotalAllZones(totalRow,"P");
	
		this.book.drawText(0, row, 1,2,"Private Banking Total");
		this.book.drawText(2, row, 1,2,"");
	} // end private banking
	
	/**
	 * Returns a 30-element list: branch code, branch name and extra label, then 27 "0" strings for
	 * the figures that setRowData adds into.
	 */
	public ArrayList<String> initRowData(String branchCode, String branchName, String extra) throws Exception
	{
		System.out.println("\t== do initRowData ==");
		
		ArrayList<String> data = new ArrayList<String>();
		data.add(branchCode);
		data.add(branchName);
		data.add(extra);

		int col = 27;
		for (int i = 0; i < col; i++)
		{
			data.add("0");
		}
		return data;
	}

	/**
	 * Folds one record into a row list slot by slot through M.addnum and also updates the running
	 * fields. With needInit the given list is ignored and a new one is built from the record's
	 * branch labels. Each pair holds case then premium: slots 3-4 submit MTD, 5-6 withdraw MTD,
	 * 7-8 net submit MTD, 9 ranking placeholder, 10-13 issue and cancel MTD, 14-25 submit,
	 * withdraw, net submit, issue, pending and cancel YTD, and 26-27 withdraw YTD again.
	 */
	public ArrayList<String> setRowData(ArrayList<String> data, Mrecord temp, boolean needInit) throws Exception
	{
		int i = 0;
		if (needInit)
		{
			data = this.initRowData(" ", " ", " ");
			data.set(i++, temp.get("branchCode"));
			data.set(i++, temp.get("branchName"));
			data.set(i++, " ");
		}
		// the figures always start after the three label columns
		i = 3;
		
		data.set(i, M.addnum(data.get(i++), temp.get("submitCaseMTD")));
		data.set(i, M.addnum(data.get(i++), temp.get("submitPremMTD")));
		// subCaseMTD and subPremMTD count only N records, whichever table is being drawn.
		if (temp.get("extra").compareTo("N") == 0){
			this.subCaseMTD = M.addnum(this.subCaseMTD, temp.get("submitCaseMTD"));
			this.subPremMTD = M.addnum(this.subPremMTD, temp.get("submitPremMTD"));
		}

		// -- Withdraw MTD --
		data.set(i, M.addnum(data.get(i++), temp.get("withdrawCaseMMTD")));
		data.set(i, M.addnum(data.get(i++), temp.get("withdrawPremMMTD")));

		// -- Net Submit MTD --
		data.set(i, M.addnum(data.get(i++), M.subnum(temp.get("submitCaseMTD"), temp.get("withdrawCaseMMTD"))));
		data.set(i, M.addnum(data.get(i++), M.subnum(temp.get("submitPremMTD"), temp.get("withdrawPremMMTD"))));

		// -- Ranking --
		data.set(i, " ");
		i++;
		
		// -- Issue MTD --
		data.set(i, M.addnum(data.get(i++), temp.get("issueCaseMTD")));
		data.set(i, M.addnum(data.get(i++), temp.get("issuePremMTD")));

		// -- Cancel Case --
		data.set(i, M.addnum(data.get(i++), temp.get("cancelCaseMTD")));
		data.set(i, M.addnum(data.get(i++), temp.get("cancelPremMTD")));

		// The cancelled-before-issue figures go only into the running fields, not into the row;
		// getTotalCancelled prints them. They collect every record passed here by any table, and
		// nothing sets them back to "0" after the constructor.
		this.cancelCaseXMTD = M.addnum(this.cancelCaseXMTD, temp.get("cancelCaseXMTD"));
		this.cancelPremXMTD = M.addnum(this.cancelPremXMTD, temp.get("cancelPremXMTD"));

		// -- SubmitCASE YTD --
		data.set(i, M.addnum(data.get(i++), temp.get("submitCaseYTD")));
		data.set(i, M.addnum(data.get(i++), temp.get("submitPremYTD")));
		if (temp.get("extra").compareTo("N") == 0){
			this.subCaseYTD = M.addnum(this.subCaseYTD, temp.get("submitCaseYTD"));
			this.subPremYTD = M.addnum(this.subPremYTD, temp.get("submitPremYTD"));
		}

		// -- Withdraw YTD --
		data.set(i, M.addnum(data.get(i++), temp.get("withdrawCaseYTD")));
		data.set(i, M.addnum(data.get(i++), temp.get("withdrawPremYTD")));

		// -- Net Submit YTD --
		data.set(i, M.addnum(data.get(i++), M.subnum(temp.get("submitCaseYTD"), temp.get("withdrawCaseYTD"))));
		data.set(i, M.addnum(data.get(i++), M.subnum(temp.get("submitPremYTD"), temp.get("withdrawPremYTD"))));

		// -- Issue YTD --
		data.set(i, M.addnum(data.get(i++), temp.get("issueCaseYTD")));
		data.set(i, M.addnum(data.get(i++), temp.get("issuePremYTD")));

		// -- Pending --
		data.set(i, M.addnum(data.get(i++), temp.get("pendingCase")));
		data.set(i, M.addnum(data.get(i++), temp.get("pendingPrem")));

		// -- Cancel Case YTD --
		data.set(i, M.addnum(data.get(i++), temp.get("cancelCaseYTD")));
		data.set(i, M.addnum(data.get(i++), temp.get("cancelPremYTD")));

		this.cancelCaseXYTD = M.addnum(this.cancelCaseXYTD, temp.get("cancelCaseXYTD"));
		this.cancelPremXYTD = M.addnum(this.cancelPremXYTD, temp.get("cancelPremXYTD"));

		// -- Withdraw YTD, stored again in the last two columns --
		data.set(i, M.addnum(data.get(i++), temp.get("withdrawCaseYTD")));
		data.set(i, M.addnum(data.get(i++), temp.get("withdrawPremYTD")));

		return data;
	}

	public void createNewSheet(String name) throws Exception
	{
		book.newSheet(name);
		book.setNoOfPage(true, TemplateRptDaily.A4, 1);
	}

	public void setColumnSize()
	{
		// Widths for the 31 columns 0-30, scaled by 1.2 and truncated by the int cast: 25 becomes
		// 30, 12 becomes 14 and 8 becomes 9.
		int[] w = { 10, 10, 25, 20, 8, 12, 8, 12, 8, 12, 8, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12 };
		for (int i = 0; i < w.length; i++)
			w[i] = (int) (w[i] * 1.2);
		book.setColumnWidth(w);
	}

	public void header(String dt, String zone,String region,String branch,String plan) throws Exception
	{
		// Writes seven title lines in column 0 with style 8 on consecutive rows. The last line
		// shows the period from startDate to endDate through DateInfo.formatDate.
		System.out.println("\t == init header ==");
		book.drawText(0, row++, 1, 8, "TLONLINE");
		book.drawText(0, row++, 1, 8, "SUMMARY REPORT");
		book.drawText(0, row++, 1, 8, "ZONE : "+zone);
		book.drawText(0, row++, 1, 8, "REGION : "+region);
		book.drawText(0, row++, 1, 8, "BRANCH : "+branch);
		book.drawText(0, row++, 1, 8, "PLAN : "+plan);
		book.drawText(0, row++, 1, 8,"FOR DATE : "+DateInfo.formatDate(1, startDate) + " TO " + DateInfo.formatDate(1, endDate));
	}
	
	/**
	 * @param headerData
	 * @param showHeadType
	 * @throws Exception
	 */
	public void tableHeader(String[][] headerData,boolean showHeadType )
			throws Exception {
		
		System.out.println("\t == tableHeader ==");
		
		// rowStatic remembers the first header line so the merges can address lines relative to
		// it.
		int rowStatic = this.row;
		for (int j = 0; j < headerData.length; j++)
		{
			int column = 0;

			// With showHeadType false only the first two lines are drawn; every call in this class
			// passes true, which draws all four.
			if (j == 2 && showHeadType == false){
				break;
			}

			for (int i = 0; i < headerData[j].length; i++)
			{
				// Style 14 marks the ranking and net-issue titles (columns 10, 15 and 29, plus 16
				// and 30 on the third line). Style 15 marks the cancel titles (columns 13 and 27,
				// plus 14 and 28 on the third line). Every other cell gets style 6.
				if ( (j == 1 && i == 10) || (j == 2 && i == 10)|| (j == 1 && i ==15) || (j == 2 && i == 15) || (j == 2 && i == 16) || (j == 1 && i ==29) || (j == 2 && i == 29) || (j == 2 && i == 30) )
				{
					book.drawText(column++, this.row, 1, 14, M.stou(headerData[j][i]));
				}
				else if ( (j == 1 && i == 13) || (j == 2 && i == 13)|| (j == 2 && i ==14) || (j == 1 && i == 27) || (j == 2 && i == 27) || (j == 2 && i ==28)  )
				{
					book.drawText(column++, this.row, 1, 15, M.stou(headerData[j][i]));
				} else
				{
					book.drawText(column++, this.row, 1, 6, M.stou(headerData[j][i]));
				}

			}
			this.row++;
		}

		// With four lines drawn, row ends at rowStatic+4, so row-2 is the third line. Columns 0-1,
		// 2 and 3 therefore merge down the first three lines while the fourth line stays separate.
		// The top line merges MTD over 4-16 and YTD over 17-30, and the second line merges each
		// Case/Premium pair, leaving column 10 single.
		book.mergeCell(0, rowStatic, 1, this.row - 2);
		book.mergeCell(2, rowStatic, 2, this.row - 2);
		book.mergeCell(3, rowStatic, 3, this.row - 2);
		book.mergeCell(4, rowStatic, 16, rowStatic);
		book.mergeCell(17, rowStatic, 30, rowStatic);
		book.mergeCell(4, rowStatic + 1, 5, rowStatic + 1);
		book.mergeCell(6, rowStatic + 1, 7, rowStatic + 1);
		book.mergeCell(8, rowStatic + 1, 9, rowStatic + 1);
		book.mergeCell(11, rowStatic + 1, 12, rowStatic + 1);
		book.mergeCell(13, rowStatic + 1, 14, rowStatic + 1);
		book.mergeCell(15, rowStatic + 1, 16, rowStatic + 1);
		book.mergeCell(17, rowStatic + 1, 18, rowStatic + 1);
		book.mergeCell(19, rowStatic + 1, 20, rowStatic + 1);
		book.mergeCell(21, rowStatic + 1, 22, rowStatic + 1);
		book.mergeCell(23, rowStatic + 1, 24, rowStatic + 1);
		book.mergeCell(25, rowStatic + 1, 26, rowStatic + 1);
		book.mergeCell(27, rowStatic + 1, 28, rowStatic + 1);
		book.mergeCell(29, rowStatic + 1, 30, rowStatic + 1);
	}// header

	/**
	 * @param data
	 * @param row
	 * @param zoneCode
	 * @param regionCode
	 * @param showTotal
	 * @param silom
	 * @param zoneHeadName
	 * @throws Exception
	 */
	public void printDetail(ArrayList<String> data, int row, String zoneCode, String regionCode, boolean showTotal,boolean silom,String zoneHeadName) throws Exception
	{
		// Lays one row list out on sheet row row, meaning the 0-based parameter rather than the
		// field. Columns 0-3 hold labels, 4-9 slots 3-8, 10 the ranking cell, 11-14 slots 10-13,
		// 15-16 net-issue formulas, 17-28 slots 14-25, and 29-30 net-issue YTD formulas. The third
		// drawText argument is 2 at every formula cell.
		System.out.println("\t== do printDetail at row "+(row+1)+" ==");
		String formula;
		int column = 0, i=0;
		formula = "";
		// A numeric zone code loses its leading zeros through Integer.parseInt, so "003" becomes
		// "Zone 3"; non-numeric codes such as MOB print unchanged.
		zoneCode = M.numeric(zoneCode)?"Zone "+Integer.parseInt(zoneCode):zoneCode;
		book.drawText(column++, row, 1, 1, zoneCode);
		// A numeric branch code goes through M.setlen(...,5); a non-numeric code prints as stored.
		if(M.numeric(data.get(0)))
		book.drawText(column++, row, 1, 1, M.setlen(data.get(i++),5));
		else
		book.drawText(column++, row, 1, 1, data.get(i++));
		
		book.drawText(column++, row, 1, 1, data.get(i++));
		// In silom mode column 3 shows the name passed in, and slot 2 is skipped so that slots and
		// columns stay aligned.
		if ( silom ){
			book.drawText(column++, row, 1, 1, zoneHeadName);	
			i++;
		}else 
			book.drawText(column++, row, 1, 1, data.get(i++));

		book.drawText(column++, row, 0, 4, data.get(i++));
		book.drawText(column++, row, 0, 4, data.get(i++));

		book.drawText(column++, row, 0, 4, data.get(i++));

		book.drawText(column++, row, 0, 4, data.get(i++));
		book.drawText(column++, row, 0, 4, data.get(i++));
		book.drawText(column++, row, 0, 4, data.get(i++));

		// When showTotal is true, column 10 gets a RANK of column 9 over the J rows from
		// getStartRegion to getEndRegion of the region. Otherwise it shows slot 9.
		if (showTotal)
		{
			i++;
			String fomula = "RANK("+this.book.getColName(column-1)+(row+1)+","+"J"+getStartRegion(regionCode)+":J"+getEndRegion(regionCode)+",0)";
			this.book.drawText( column++,  row, 2, 4, fomula);
			
		} else
		{
			book.drawText(column++, row, 1, 2, data.get(i++));
		}

		// -- Issue MTD --
		book.drawText(column++, row, 0, 4, data.get(i++));
		book.drawText(column++, row, 0, 4, data.get(i++));
		// -- Cancel Case --
		book.drawText(column++, row, 0, 4, data.get(i++));
		book.drawText(column++, row, 0, 4, data.get(i++));

		// -- Net Issue MTD --
		formula = book.getColName(11) + (row+1) + "-" + book.getColName(13) + (row+1);
		book.drawText(column++, row, 2, 4, formula);
		formula = book.getColName(12) + (row+1) + "-" + book.getColName(14) + (row+1);
		book.drawText(column++, row, 2, 4, formula);

		// -- Submit YTD --
		book.drawText(column++, row, 0, 4, data.get(i++));
		book.drawText(column++, row, 0, 4, data.get(i++));
		// -- Withdraw YTD --
		book.drawText(column++, row, 0, 4, data.get(i++));
		book.drawText(column++, row, 0, 4, data.get(i++));
		// -- Net Submit YTD --
		book.drawText(column++, row, 0, 4, data.get(i++));
		book.drawText(column++, row, 0, 4, data.get(i++));
		// -- Issue YTD --
		book.drawText(column++, row, 0, 4, data.get(i++));
		book.drawText(column++, row, 0, 4, data.get(i++));
		// -- Pending --
		book.drawText(column++, row, 0, 4, data.get(i++));
		book.drawText(column++, row, 0, 4, data.get(i++));
		// -- Cancel Case YTD --
		book.drawText(column++, row, 0, 4, data.get(i++));
		book.drawText(column++, row, 0, 4, data.get(i++));

		// -- Net Issue YTD --
		formula = book.getColName(23) + (row+1) + "-" + book.getColName(27) + (row+1);
		book.drawText(column++, row, 2, 4, formula);
		formula = book.getColName(24) + (row+1) + "-" + book.getColName(28) + (row+1);
		book.drawText(column++, row, 2, 4, formula);

	}

	// ----------------------------------------------------------------------

	/**
	 * show  total for each Area.
	 * @param lastCode - zoneCode
	 * @param name - zoneName
	 * @param temp
	 * @param firstRow  - rowFirst
	 * @param lastRow - rowLast
	 * @param tableType - N
	 * @param zoneHeadName 
	 * @throws Exception
	 */
	
	public void printTotal(String lastCode,String name,String temp,int firstRow,int lastRow,String tableType,String zoneHeadName) throws Exception
	{
		// Works like printTotalEachZones but builds its label from zonePrefix and the code. It
		// ranks column 9, and copies it to a hidden column, only when preFixName contains B or P.
		System.out.println("\t== do printTotal ==");
		
		int column = 0;
		// For an R table on MOB the name cell uses the escaped constant instead of the name passed
		// in.
		String preFixName = (tableType.compareTo("R")==0 && lastCode.equals("MOB"))? M.stou("\u00ca\u00d3\u00b9\u00d1\u00a1\u00ca\u00d5\u00c5\u00c1"):name;
		String zonePrefix = "";
		String lastZoneCode = lastCode;
		String code = "";
		if ( tableType.compareTo("C") == 0 ){
			zonePrefix = "CIMB@WORK Zone ";
		}else if (tableType.compareTo("R")==0){
			zonePrefix = "RM Zone ";
		}else {
			zonePrefix = "Zone ";
		}
		code = lastZoneCode.compareTo("MOB") == 0? "\u00ca\u00d3\u00b9\u00d1\u00a1\u00ca\u00d5\u00c5\u00c1" : "" + (M.numeric(lastZoneCode)?Integer.parseInt(lastZoneCode):lastZoneCode) ; 
		book.drawText(column, lastRow, 1, 2, M.stou( zonePrefix + code) );
		book.mergeCell( column++,  lastRow, column, lastRow);
		book.drawText(column++, lastRow, 1, 2, " ");
		book.drawText(column++, lastRow, 1, 2, preFixName);
		book.drawText(column++, lastRow, 1, 1, zoneHeadName);

		book.drawText(8, lastRow, 1, 12, "");
		
		int[] columnForCalSum = { 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30};
		for (int i = 0; i < columnForCalSum.length; i++)
		{
			String fomula = "";
			// Index 6 is column 10, where the rank goes. Index 5 is column 9, whose SUM is also
			// copied into the hidden column for the table type.
			if ( (preFixName.indexOf("B")!=-1 || preFixName.indexOf("P")!=-1) &&  i == 6){
				if (tableType.compareTo("C")==0){
					fomula =  "RANK("+this.book.getColName(columnForCalSum[i]-1)+(lastRow+1)+","+"BD1:BD100"+",0)";
				} else if (tableType.compareTo("R")==0){
					fomula =  "RANK("+this.book.getColName(columnForCalSum[i]-1)+(lastRow+1)+","+"BA1:BA100"+",0)";
				} else {
					fomula =  "RANK("+this.book.getColName(columnForCalSum[i]-1)+(lastRow+1)+","+"AZ1:AZ100"+",0)";
				}
			} else {
				// A SUM from 1-based firstRow+1 to lastRow covers 0-based rows firstRow to
				// lastRow-1, the lines above the total row.
				fomula = "SUM(" + this.book.getColName(columnForCalSum[i]) + (firstRow+1) + ":" + this.book.getColName(columnForCalSum[i]) + lastRow + ")";
				if ( (preFixName.indexOf("B")!=-1 || preFixName.indexOf("P")!=-1) &&  i == 5){
					if (tableType.compareTo("C")==0){
						this.book.drawText(55,rowForRank++, 2, 4,fomula);
						this.book.getWorkbook().getSheet("Summary").setColumnHidden(55,true);	
					} else if (tableType.compareTo("R")==0){
						this.book.drawText(52,rowForRank++, 2, 4,fomula);
						this.book.getWorkbook().getSheet("Summary").setColumnHidden(52,true);	
					} else {
						this.book.drawText(51,rowForRank++, 2, 4,fomula);
						this.book.getWorkbook().getSheet("Summary").setColumnHidden(51,true);	
					}
				}
			}
			this.book.drawText(columnForCalSum[i], lastRow, 2, 4, fomula);
		}
	}

	public void printTotalEachZones(String lastCode,String lastName,int firstRow,int lastRow,String tableType,String temp) throws Exception
	{
		// Draws a zone total at lastRow: the label merged over columns 0-2, the head name (the
		// last parameter, named temp) in column 3, SUM formulas in columns 4-30 and a RANK in
		// column 10. Its column 9 SUM is also copied into the table's hidden column 51, 52 or 55
		// at rowForRank. Those columns are the AZ, BA and BD ranges that the N, R and C RANK
		// formulas read.
		System.out.println("\t== do printTotalEachZones ==");
		int column = 0;
		// A total row of 0 is treated as nothing to draw.
		if (lastRow==0) return ;
		String preFixTotal = "";
		String lastZoneCode = lastCode;
		String formula,code = "";
		if ( tableType.compareTo("C") == 0 ){
			preFixTotal = "Total CIMB@WORK ";
		}else if (tableType.compareTo("R")==0){
			preFixTotal = "Total RM ";
		}else {
			preFixTotal = "Total ";
		}
		// MOB zones get a fixed label; every other zone shows the prefix, " - " and the zone name.
		code = lastZoneCode.compareTo("MOB") == 0? 
				"RM " + M.stou("\u00ca\u00d3\u00b9\u00d1\u00a1\u00ca\u00d5\u00c5\u00c1") : preFixTotal + " - " + lastName ; 
		book.mergeCell( 0,  lastRow, 2, lastRow);
		book.drawText(column++, lastRow, 1, 10, code);
		book.drawText(column++, lastRow, 1, 10, "");
		book.drawText(column++, lastRow, 1, 10, "");
		book.drawText(column, lastRow, 1, 10, temp);
		book.drawText(8, lastRow, 1, 10, "");

		int[] columnForCalSum = 
			{ 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30};
		for (int i = 0; i < columnForCalSum.length; i++)
		{
			// Example for N: a total on 0-based row 15 gets RANK of column 9 at row 16 within
			// AZ1:AZ100. That ranks it among all zone totals copied out for that table.
			if (i==6){
				if (tableType.compareTo("C")==0){
					formula =  "RANK("+this.book.getColName(columnForCalSum[i]-1)+(lastRow+1)+","+"BD1:BD100"+",0)";
				} else if (tableType.compareTo("R")==0){
					formula =  "RANK("+this.book.getColName(columnForCalSum[i]-1)+(lastRow+1)+","+"BA1:BA100"+",0)";
				} else {
					formula =  "RANK("+this.book.getColName(columnForCalSum[i]-1)+(lastRow+1)+","+"AZ1:AZ100"+",0)";
				}
				this.book.drawText(columnForCalSum[i], lastRow, 2, 4, formula);
			} else {
				// The same range rule as in printTotal: with firstRow 20 and lastRow 22 the SUM
				// covers 1-based rows 21-22, the two detail lines above.
				formula = "SUM(" + this.book.getColName(columnForCalSum[i]) + (firstRow+1) + ":" + this.book.getColName(columnForCalSum[i]) + lastRow + ")";
				if (i == 5){
					if (tableType.compareTo("C")==0){
						this.book.drawText(55,rowForRank++, 2, 4,formula);
						this.book.getWorkbook().getSheet("Summary").setColumnHidden(55,true);	
					} else if (tableType.compareTo("R")==0){
						this.book.drawText(52,rowForRank++, 2, 4,formula);
						this.book.getWorkbook().getSheet("Summary").setColumnHidden(52,true);	
					} else {
						this.book.drawText(51,rowForRank++, 2, 4,formula);
						this.book.getWorkbook().getSheet("Summary").setColumnHidden(51,true);	
					}
				}
				this.book.drawText(columnForCalSum[i], lastRow, 2, 18, formula);
			}
		}
	}
	// --------------------------------------------------------------------------------

	/**
	 * 
	 * @param totalRow
	 * @param tableType
	 * @throws Exception
	 */
	public void printTotalAllZones(ArrayList<String> totalRow, String tableType) throws Exception
	{
		// Draws the grand total on the current row without advancing row. Each figure column gets
		// a SUM listing one cell per entry of totalRow, separated by commas, so two zone totals
		// give a two-term SUM. Column 10 is left out of the column list, so the grand total has no
		// rank. An empty list draws nothing at all.
		System.out.println("\t== printTotalAllZones ==");
		int column = 0;
		String fomula = "";
		if (totalRow.size()==0){
			return ;
		}
		// Only the label text depends on the table type; column 10 always gets an empty styled
		// cell.
		if ( tableType.compareTo("P") == 0){
			this.book.drawText(column, row, 1, 12, "Total Private-Banking");
			this.book.drawText(column+10, row, 1, 12, "");	
		} else if (tableType.compareTo("C")==0){
			this.book.drawText(column, row, 1, 12, "Total CIMB@WORK");
			this.book.drawText(column+10, row, 1, 12, "");	
		} else if (tableType.compareTo("R")==0){
			this.book.drawText(column, row, 1, 12, "Total Prefer - All Zone");
			this.book.drawText(column+10, row, 1, 12, "");	
		} else{
			this.book.drawText(column, row, 1, 12, "Total - All Zone");
			this.book.drawText(column+10, row, 1, 12, "");	
		}
		
		this.book.drawText(1, row, 1, 12, "");
		this.book.drawText(2, row, 1, 12, "");
		this.book.drawText(3, row, 1, 12, "");
		this.book.drawText(8, row, 1, 12, "");
		this.book.mergeCell( 0, row, 1, row);
		this.book.drawText(2, row, 1, 12, "");
		
		int[] columnForCalSum = { 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30};
		for (int i = 0; i < columnForCalSum.length; i++)
		{
			fomula = "SUM(";
			for (int j = 0; j < totalRow.size(); j++)
			{
				// Each stored entry is a 0-based row held as text. It becomes the formula's row
				// number through M.addnum with "1", matching the row+1 used by the other formulas.
				fomula += this.book.getColName(columnForCalSum[i]) + M.addnum(totalRow.get(j), "1");
				if (j + 1 < totalRow.size())
				{
					fomula += ",";
				}
			}
			fomula += ")";
			this.book.drawText(columnForCalSum[i], row, 2, 20, fomula);
		}

	}
	

	// ----------------------------------------

	public void getTotalCancelled() throws Exception
	{
		// Writes three lines under the N table's grand total, in columns 14-16 and 28-30: fixed
		// adjustments, the running cancelled figures from setRowData, and net-issue formulas that
		// combine them. It starts on the row after the grand total and leaves row on the third
		// line.
		int corMonthBR = 0;

		int corCaseBR = 0;

		int corCaseAll = 0;
		int corPremAll = 0;

		// endDate is compared as text against two fixed cut-off values. Each cut-off reached adds
		// fixed counts and amounts to the all-period cells, and also to the month cells when
		// characters 4-5 of endDate are "01".
		if (this.endDate.compareTo("25580113") >= 0)
		{
			if (this.endDate.substring(4, 6).compareTo("01") == 0)
			{
				corMonthBR++;
				corCaseBR += 409590;
			}

			corCaseAll++;
			corPremAll += 409590;
		}

		// The second cut-off adds its count and its amount twice.
		if (this.endDate.compareTo("25580123") >= 0)
		{
			if (this.endDate.substring(4, 6).compareTo("01") == 0)
			{
				corMonthBR++;
				corCaseBR += 1976000;
				corMonthBR++;
				corCaseBR += 1976000;
			}

			corCaseAll++;
			corPremAll += 1976000;
			corCaseAll++;
			corPremAll += 1976000;
		}

		// -- Adjustment --
		this.book.drawText(14, this.row, 1, 0, "Adjustment :");
		this.book.drawText(15, this.row, 0, 17, corMonthBR + "");
		this.book.drawText(16, this.row, 0, 17, corCaseBR + "");
		this.book.drawText(28, this.row, 1, 0, "Adjustment :");
		this.book.drawText(29, this.row, 0, 17, corCaseAll + "");
		this.book.drawText(30, this.row, 0, 17, corPremAll + "");

		this.row++;

		// -- Cancel Case split BR,All --
		this.book.drawText(14, this.row, 1, 0, "MTD - Cancelled Case : (Issue before)");
		this.book.drawText(15, this.row, 0, 17, this.cancelCaseXMTD);
		this.book.drawText(16, this.row, 0, 17, this.cancelPremXMTD);

		this.book.drawText(28, this.row, 1, 0, "YTD - Cancelled Case : (Issue before)");
		this.book.drawText(29, this.row, 0, 17, this.cancelCaseXYTD);
		this.book.drawText(30, this.row, 0, 17, this.cancelPremXYTD);

		this.row++;

		// -- Total Net Issue MTD --
		this.book.drawText(14, this.row, 1, 0, "MTD - Total Net Issue");
		// The formula refers to column 15 at row itself and at two rows derived from row through
		// M.subnum. As a 1-based reference, row is the cancelled line just above, so these three
		// lines must stay in this order directly after the grand total. Columns 16, 29 and 30
		// repeat the same pattern.
		String fomula = this.book.getColName(15) + M.subnum(M.itoc(this.row), "2") + "+" + this.book.getColName(15) + M.subnum(M.itoc(this.row), "1") + "-" + this.book.getColName(15) + this.row;
		this.book.drawText(15, this.row, 2, 7, fomula);

		fomula = this.book.getColName(16) + M.subnum(M.itoc(this.row), "2") + "+" + this.book.getColName(16) + M.subnum(M.itoc(this.row), "1") + "-" + this.book.getColName(16) + this.row;
		this.book.drawText(16, this.row, 2, 7, fomula);

		this.book.drawText(28, this.row, 1, 0, "YTD - Total Net Issue");
		fomula = this.book.getColName(29) + M.subnum(M.itoc(this.row), "2") + "+" + this.book.getColName(29) + M.subnum(M.itoc(this.row), "1") + "-" + this.book.getColName(29) + this.row;
		this.book.drawText(29, this.row, 2, 7, fomula);

		fomula = this.book.getColName(30) + M.subnum(M.itoc(this.row), "2") + "+" + this.book.getColName(30) + M.subnum(M.itoc(this.row), "1") + "-" + this.book.getColName(30) + this.row;
		this.book.drawText(30, this.row, 2, 7, fomula);

	}

	// -------------------------------------------------------------------------------

	/**
	 * 
	 * @param month
	 * @param full
	 * @return
	 */
	public String getEngMonth(String month, boolean full)
	{
		// Maps the two characters at positions 4-5 to an English month name, full or three
		// letters. A null or blank input gives "", and a value outside 1-12 returns the input
		// unchanged. A non-blank input shorter than six characters makes substring throw
		// StringIndexOutOfBoundsException.
		if (month == null || month.trim().length() == 0)
			return "";
		String tmp = month;
		int cDt = M.ctoi(month.substring(4, 6));
		switch (cDt)
		{
			case 1:
				month = full ? "January" : "Jan";
				break;
			case 2:
				month = full ? "February" : "Feb";
				break;
			case 3:
				month = full ? "March" : "Mar";
				break;
			case 4:
				month = full ? "April" : "Apr";
				break;
			case 5:
				month = full ? "May" : "May";
				break;
			case 6:
				month = full ? "June" : "Jun";
				break;
			case 7:
				month = full ? "July" : "Jul";
				break;
			case 8:
				month = full ? "August" : "Aug";
				break;
			case 9:
				month = full ? "September" : "Sep";
				break;
			case 10:
				month = full ? "October" : "Oct";
				break;
			case 11:
				month = full ? "November" : "Nov";
				break;
			case 12:
				month = full ? "December" : "Dec";
				break;

			default:
				month = tmp;
				break;
		}

		return month;
	}

	/*------------------------------------------------------------------*
	 * Multiplies the premium by 1.5 for the listed plan codes.
	 *------------------------------------------------------------------*/
	public static String calPremium(String planCode, String prem)
	{
		// Codes are matched exactly with equals, so case and padding must agree. A null planCode
		// throws NullPointerException, and any other code returns prem as given.
		if (planCode.equals("GNZ")
				|| planCode.equals("GE01")
				|| planCode.equals("GDT")
				|| planCode.equals("GAG5") 
				|| planCode.equals("GA03")
				|| planCode.equals("GE04")
				|| planCode.equals("GE03")
				) return M.multiply(prem, "1.5", 4);

		return prem;
	}

// -------------------------------------------------------------------------------

	public void setCountBranchOfRegion()
	{		
		// One pass over every record from first collects the distinct branch codes of each region
		// code into its own list. contains keeps each code once, so a branch that appears in many
		// records counts once. Region codes outside the fifteen listed are ignored. The pass
		// leaves the cursor past the last record, so callers must reposition it.
		ArrayList<String> tmp = new ArrayList<String>();
		ArrayList<String> c = new ArrayList<String>();
		ArrayList<String> c1 = new ArrayList<String>();
		ArrayList<String> c2 = new ArrayList<String>();
		ArrayList<String> c3 = new ArrayList<String>();
		ArrayList<String> c4 = new ArrayList<String>();
		ArrayList<String> c5 = new ArrayList<String>();
		ArrayList<String> c6 = new ArrayList<String>();
		ArrayList<String> c7 = new ArrayList<String>();
		ArrayList<String> c8 = new ArrayList<String>();
		ArrayList<String> c9 = new ArrayList<String>();
		ArrayList<String> c10 = new ArrayList<String>();
		ArrayList<String> c11 = new ArrayList<String>();
		ArrayList<String> c12 = new ArrayList<String>();
		ArrayList<String> c13 = new ArrayList<String>();
		
		boolean goNext = this.temp.first();
		
		while (goNext)
		{
			// ----------------
			if (this.temp.get("regionCode").equals("B00"))
			{
				if (!tmp.contains(this.temp.get("branchCode")))
				{
					tmp.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("B01"))
			{
				if (!c.contains(this.temp.get("branchCode")))
				{
					c.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("B02"))
			{
				if (!c1.contains(this.temp.get("branchCode")))
				{
					c1.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("B03"))
			{
				if (!c2.contains(this.temp.get("branchCode")))
				{
					c2.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("B04"))
			{
				if (!c3.contains(this.temp.get("branchCode")))
				{
					c3.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("B05"))
			{
				if (!c4.contains(this.temp.get("branchCode")))
				{
					c4.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("B06"))
			{
				if (!c5.contains(this.temp.get("branchCode")))
				{
					c5.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("H01"))
			{
				if (!c6.contains(this.temp.get("branchCode")))
				{
					c6.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("P01"))
			{
				if (!c7.contains(this.temp.get("branchCode")))
				{
					c7.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("P02"))
			{
				if (!c8.contains(this.temp.get("branchCode")))
				{
					c8.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("P03"))
			{
				if (!c9.contains(this.temp.get("branchCode")))
				{
					c9.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("P04"))
			{
				if (!c10.contains(this.temp.get("branchCode")))
				{
					c10.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("P05"))
			{
				if (!c11.contains(this.temp.get("branchCode")))
				{
					c11.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("PRE"))
			{
				if (!c12.contains(this.temp.get("branchCode")))
				{
					c12.add(this.temp.get("branchCode"));
				}
			}
			
			if (this.temp.get("regionCode").equals("MOB"))
			{
				if (!c13.contains(this.temp.get("branchCode")))
				{
					c13.add(this.temp.get("branchCode"));
				}
			}
			// ---------------
			
			goNext = this.temp.next();
		}
		
		// These counts feed getEndRegion.
		this.numBranch_B00 = tmp.size();
		this.numBranch_B01 = c.size();
		this.numBranch_B02 = c1.size();
		this.numBranch_B03 = c2.size();
		this.numBranch_B04 = c3.size();
		this.numBranch_B05 = c4.size();
		this.numBranch_B06 = c5.size();
		this.numBranch_H01 = c6.size();
		this.numBranch_P01 = c7.size();
		this.numBranch_P02 = c8.size();
		this.numBranch_P03 = c9.size();
		this.numBranch_P04 = c10.size();
		this.numBranch_P05 = c11.size();
		this.numBranch_PRE = c12.size();
		this.numBranch_MOB = c13.size();
		
	}

	public void setStartRegion(String region, int start)
	{
		// Stores the first row for one of the fifteen region codes; any other code is ignored.
		if (region.equals("B00"))
		{
			this.startBranch_B00 = start;
		} else if (region.equals("B01"))
		{
			this.startBranch_B01 = start;
		} else if (region.equals("B02"))
		{
			this.startBranch_B02 = start;
		} else if (region.equals("B03"))
		{
			this.startBranch_B03 = start;
		} else if (region.equals("B04"))
		{
			this.startBranch_B04 = start;
		} else if (region.equals("B05"))
		{
			this.startBranch_B05 = start;
		} else if (region.equals("B06"))
		{
			this.startBranch_B06 = start;
		} else if (region.equals("H01"))
		{
			this.startBranch_H01 = start;
		} else if (region.equals("P01"))
		{
			this.startBranch_P01 = start;
		} else if (region.equals("P02"))
		{
			this.startBranch_P02 = start;
		} else if (region.equals("P03"))
		{
			this.startBranch_P03 = start;
		} else if (region.equals("P04"))
		{
			this.startBranch_P04 = start;
		} else if (region.equals("P05"))
		{
			this.startBranch_P05 = start;
		} else if (region.equals("PRE"))
		{
			this.startBranch_PRE = start;
		} else if (region.equals("MOB"))
		{
			this.startBranch_MOB = start;
		}
	}
	
	public int getStartRegion(String region)
	{
		// Returns the stored first row, or 1 for an unknown region code.
		if (region.equals("B00"))
		{
			return this.startBranch_B00;
		} else if (region.equals("B01"))
		{
			return this.startBranch_B01;
		} else if (region.equals("B02"))
		{
			return this.startBranch_B02;
		} else if (region.equals("B03"))
		{
			return this.startBranch_B03;
		} else if (region.equals("B04"))
		{
			return this.startBranch_B04;
		} else if (region.equals("B05"))
		{
			return this.startBranch_B05;
		} else if (region.equals("B06"))
		{
			return this.startBranch_B06;
		} else if (region.equals("H01"))
		{
			return this.startBranch_H01;
		} else if (region.equals("P01"))
		{
			return this.startBranch_P01;
		} else if (region.equals("P02"))
		{
			return this.startBranch_P02;
		} else if (region.equals("P03"))
		{
			return this.startBranch_P03;
		} else if (region.equals("P04"))
		{
			return this.startBranch_P04;
		} else if (region.equals("P05"))
		{
			return this.startBranch_P05;
		} else if (region.equals("PRE"))
		{
			return this.startBranch_PRE;
		} else if (region.equals("MOB"))
		{
			return this.startBranch_MOB;
		}
		
		return 1;
	}
	
	public int getEndRegion(String region)
	{
		// Last row of a region as start + count - 1: a start of 12 with 5 branches gives 16. An
		// unknown code gives 1, the same as getStartRegion, so the range is a single row; a region
		// with no branches gives start - 1.
		if (region.equals("B00"))
		{
			return this.startBranch_B00 + this.numBranch_B00 - 1;
		}
		else if (region.equals("B01"))
		{
			return this.startBranch_B01 + this.numBranch_B01 - 1;
		}
		else if (region.equals("B02"))
		{
			return this.startBranch_B02 + this.numBranch_B02 - 1;
		}
		else if (region.equals("B03"))
		{
			return this.startBranch_B03 + this.numBranch_B03 - 1;
		}
		else if (region.equals("B04"))
		{
			return this.startBranch_B04 + this.numBranch_B04 - 1;
		}
		else if (region.equals("B05"))
		{
			return this.startBranch_B05 + this.numBranch_B05 - 1;
		}
		else if (region.equals("B06"))
		{
			return this.startBranch_B06 + this.numBranch_B06 - 1;
		}
		else if (region.equals("H01"))
		{
			return this.startBranch_H01 + this.numBranch_H01 - 1;
		}
		else if (region.equals("P01"))
		{
			return this.startBranch_P01 + this.numBranch_P01 - 1;
		}
		else if (region.equals("P02"))
		{
			return this.startBranch_P02 + this.numBranch_P02 - 1;
		}
		else if (region.equals("P03"))
		{
			return this.startBranch_P03 + this.numBranch_P03 - 1;
		}
		else if (region.equals("P04"))
		{
			return this.startBranch_P04 + this.numBranch_P04 - 1;
		}
		else if (region.equals("P05"))
		{
			return this.startBranch_P05 + this.numBranch_P05 - 1;
		}
		else if (region.equals("PRE"))
		{
			return this.startBranch_PRE + this.numBranch_PRE -1;
		}
		else if (region.equals("MOB"))
		{
			return this.startBranch_MOB + this.numBranch_MOB -1;
		}
		
		return 1;
	}

	public void chkData()
	{
		// Diagnostic pass that prints region, pending figures and plan for every record of branch
		// "079". It moves the cursor through all records, so makeExcel repositions it afterwards.
		for (boolean go = this.temp.first(); go; go = this.temp.next() )
		{
			if ( temp.get("branchCode").equals("079") ){
				System.out.println("BBANK="+temp.get("regionCode")+"="+temp.get("branchCode"));
				System.out.println("BBANK="+temp.get("pendingCase")+"="+temp.get("pendingPrem"));
				System.out.println("BBANK="+temp.get("planCode"));
			}
		}
	}

	public static void main(String[] args)
	{
	}

}
