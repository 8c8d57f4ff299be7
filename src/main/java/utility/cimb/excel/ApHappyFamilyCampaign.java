/*
 * Builds an Excel workbook of campaign application records through jxl. Every record is written to
 * a raw-data sheet, and again to one of three follow-up sheets chosen by its receive and send
 * dates. Each constructor does the whole job: it reads the area, branch, plan and date range from
 * the rpt array and creates the four Isheet tabs. reportName then draws each tab's title, filter
 * description and column headers, and the input is walked with first/next, each row going to
 * printBody at that sheet's next free row. Page breaks and column widths are set last, then the
 * workbook is written and closed.
 */
package utility.cimb.excel;

import jxl.write.WritableWorkbook;

import manit.M;
import manit.Mrecord;
import manit.Record;

import rte.bl.tlcimbt.ApplicationReport;

import utility.cfile.XTempList;
import utility.cimb.CIMB;
import utility.support.DateInfo;
import utility.tlcimbt.B;

public class ApHappyFamilyCampaign {
	/**
	 * Cell formats are looked up by key ("1_Centre", "1_Left", "1_Number", "reportdesc",
	 * "header_01") on every drawText/drawNumber call, so it must be set before reportName or
	 * printBody run.
	 */
	Iformat fm;
	/**
	 * Index 0 is the raw-data sheet and 1 to 3 are the follow-up sheets; the row counters in the
	 * constructors use the same indices, so the four slots must stay in step with frow.
	 */
	Isheet sheet[] = new Isheet[4];

	/**
	 * Column indices shared by the header row in reportName and both printBody overloads; colCount
	 * must equal the number of indices and the length of colWidth, because the width loop runs x
	 * from 0 to colCount-1.
	 */
	private int RCODE=0,
				BCODE=1,
				BNAME=2,
				REF=3,
				POLICY=4,
				SUM=5,
				PREM=6,
				PLAN=7,
				PLANTH=8,
				PRO=9,
				SPECIAL=10,
				PRIZE=11,
				TYPE=12,
				ADDRESS=13,
				LOT=14,
				SUBMIT=15,
				ISSUED=16,
				ID=17,
				FNAME=18,
				LNAME=19,
				SID=20,
				SNAME=21,
				STATUS=22,
				CONTACT=23,
				ZIP=24,
				MPHONE=25,
				HPHONE=26,
				OPHONE=27,
				SYSDATE=28,
				SEND=29,
				DAY=30,
				RECEIVE=31,
				VIAADR=32,
				
				colCount=33;
	
	/**
	 * One width per column index, in the same order as the constants above (33 entries for
	 * colCount 33); adding a column means adding an index, a width, a header cell and a cell in
	 * both printBody overloads.
	 */
	int colWidth[] =								{10,   10,   30,  12,  12,  15,  15,  10,  40,  60,  20,  30,  20, 100,  10,  15,  15,  20,  25,  25,  10,  50, 100, 100,  10,  20,  20, 	20,  15,  15, 	20,  15, 18};
	String rptArea,rptBra,rptPlan,sdate,edate;
	static boolean isAll;
	
	/**
	 * Runs a fixed test: builds the source records with ApplicationReport.genReport and writes
	 * them to test.xls through the Mrecord constructor.
	 */
	public static void main(String args[]) {
		try {
			final boolean PRINT = true;
			// Only indices 1 to 5 are read by the constructors: area, branch, plan, start date and
			// end date; the dates are eight digits whose first four are the year that getDate
			// shifts.
			String forRpt[]  = new String[] {"D","BKK","ALL","ALL","25541001", "25541010"};
			
			ApplicationReport rpt = new ApplicationReport();
			Mrecord finfo = rpt.genReport(forRpt);
			
			isAll = true;
			
			ApHappyFamilyCampaign rpt2 = new ApHappyFamilyCampaign("test.xls",forRpt, finfo);
		}
		catch(Exception e) {
			System.out.println("Exception : "+e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads its report parameters from rpt[1] to rpt[5], so rpt needs at least six entries. The
	 * try/finally closes the workbook even when drawing fails, but book.write() is reached only on
	 * success.
	 */
	public ApHappyFamilyCampaign(String fname, String[] rpt, XTempList temp) throws Exception {
		System.out.println("AP HappyFamilyCampaign");
		rptArea = rpt[1];
		rptBra = rpt[2];
		rptPlan = rpt[3];
		sdate = rpt[4];
		edate = rpt[5];
		System.out.println("SIZE : " + temp.recordSize());
		
		fm = new ApFormat();
		
		WritableWorkbook book = XC.getWorkbook(fname);
		try {
		
		sheet[0] = new Isheet(book,"RawData_Detail");
		sheet[1] = new Isheet(book,M.stou("มี Freelook"));
		sheet[2] = new Isheet(book,"No Freelook_1_30 days");
		sheet[3] = new Isheet(book,"No Freelook_30 days_");
		// Next free row per sheet; reportName returns the row after the header, 6 for its four
		// description lines, so data starts there on every sheet.
		int frow[] = new int[4];
		
		for(int i=0;i<sheet.length;i++) {
			sheet[i].standardSetting();
			frow[i] = reportName(i);
		}
	
		// every row goes to sheet 0, then to one of the freelook sheets
		for(boolean ok=temp.first();ok;ok=temp.next()) {
			printBody(0,temp,frow[0]);
			frow[0]++;
			// A record is routed to sheet 1 when its receiveDate is not all '0'. Otherwise, sheet
			// 2 takes it when sendDate to sysDate is 30 days or less, and sheet 3 takes the rest.
			// Because calDay returns 0 for an all-'0' sendDate, records with no send date land on
			// sheet 2.
			if(!M.itis(temp.get("receiveDate"),'0')) {
				printBody(1,temp,frow[1]);
				frow[1]++;
			}
			else if(calDay(temp.get("sendDate"),temp.get("sysDate")) <= 30) {
				printBody(2,temp,frow[2]);
				frow[2]++;
			}
			else {
				printBody(3,temp,frow[3]);
				frow[3]++;
			}
		}

		// Widths and page breaks are applied after all rows, using each sheet's final counter, so
		// the break falls just below the last data row (or just below the header on an empty
		// sheet).
		for(int i=0;i<sheet.length;i++) {
			sheet[i].sheet.addRowPageBreak(frow[i]);
			for(int x=0;x<colCount;x++)
				sheet[i].setWidth(x, colWidth[x]);
		}
		
		book.write();
		} finally {
		book.close();
		}
	}
	
	/**
	 * Same flow as the XTempList constructor, but the source is an Mrecord whose current row is
	 * copied into a Record per step; the routing rules here and there must be changed together.
	 */
	public ApHappyFamilyCampaign(String fname, String[] rpt, Mrecord finfo) throws Exception {
		System.out.println("AP HappyFamilyCampaign");
		rptArea = rpt[1];
		rptBra = rpt[2];
		rptPlan = rpt[3];
		sdate = rpt[4];
		edate = rpt[5];
		System.out.println("SIZE : " + finfo.fileSize());
		
		fm = new ApFormat();
		
		WritableWorkbook book = XC.getWorkbook(fname);
		try {
		
		sheet[0] = new Isheet(book,"RawData_Detail");
		sheet[1] = new Isheet(book,M.stou("มี Freelook"));
		sheet[2] = new Isheet(book,"No Freelook_1_30 days");
		sheet[3] = new Isheet(book,"No Freelook_30 days_");
		int frow[] = new int[4];
		
		for(int i=0;i<sheet.length;i++) {
			sheet[i].standardSetting();
			frow[i] = reportName(i);
		}
	
		String xbranch = "XXX";
		int pcount = 0;
		int prow = 0;
		int fsize = (int)finfo.fileSize();
		for(boolean ok=finfo.first();ok;ok=finfo.next()) {
			// copy() turns the cursor's current row into a Record so the Record overload of
			// printBody can read it; the routing test below reads the same copy.
			Record rec = finfo.copy();
			printBody(0,rec,frow[0]);
			frow[0]++;
			if(!M.itis(rec.get("receiveDate"),'0')) {
				printBody(1,rec,frow[1]);
				frow[1]++;
			}
			else if(calDay(rec.get("sendDate"),rec.get("sysDate")) <= 30) {
				printBody(2,rec,frow[2]);
				frow[2]++;
			}
			else {
				printBody(3,rec,frow[3]);
				frow[3]++;
			}
		}

		for(int i=0;i<sheet.length;i++) {
			sheet[i].sheet.addRowPageBreak(frow[i]);
			for(int x=0;x<colCount;x++)
				sheet[i].setWidth(x, colWidth[x]);
		}
		
		book.write();
		} finally {
		book.close();
		}
	}
	
	/**
	 * Fills one data row with all 33 columns from the record's fields, trimming text. SUM and PREM
	 * go through drawNumber, while DAY is written as text with the number format. The XTempList
	 * overload repeats this line for line.
	 */
	private void printBody(int iSheet,Record rec,int hrow) throws Exception {
		sheet[iSheet].drawText(RCODE, hrow, rec.get("regionCode").trim(), fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(BCODE, hrow, rec.get("branchCode").trim(),fm.getFormat("1_Centre"));	
		sheet[iSheet].drawText(BNAME, hrow, rec.get("branchName").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(REF, hrow, rec.get("tempPolicyNo").trim(), fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(POLICY, hrow, rec.get("policyNo").trim(), fm.getFormat("1_Centre"));
		sheet[iSheet].drawNumber(SUM, hrow, rec.get("sum").trim(),fm.getFormat("1_Number"));
		sheet[iSheet].drawNumber(PREM, hrow, rec.get("premium").trim(),fm.getFormat("1_Number"));
		sheet[iSheet].drawText(PLAN, hrow, rec.get("planName").trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(PLANTH, hrow, rec.get("thPlanName").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(PRO, hrow, rec.get("promotion").trim(),fm.getFormat("1_Left"));
		// The SPECIAL column has no source field and is always written empty.
		sheet[iSheet].drawText(SPECIAL, hrow, "", fm.getFormat("1_Left"));
		sheet[iSheet].drawText(PRIZE, hrow, rec.get("prize").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(TYPE, hrow, rec.get("type").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(ADDRESS, hrow, rec.get("address").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(LOT, hrow, rec.get("lot").trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(SUBMIT, hrow, getDate(rec.get("submitDate")),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(ISSUED, hrow, getDate(rec.get("issueDate")),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(ID, hrow, rec.get("citizenID").trim(),	fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(FNAME, hrow, rec.get("firstName").trim(),	fm.getFormat("1_Left"));
		sheet[iSheet].drawText(LNAME, hrow, rec.get("lastName").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(SID, hrow, rec.get("saleID").trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(SNAME, hrow, rec.get("saleName").trim(),	fm.getFormat("1_Left"));
		sheet[iSheet].drawText(STATUS, hrow, rec.get("status").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(CONTACT, hrow, rec.get("contactAddress").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(ZIP, hrow, rec.get("zipCode").trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(MPHONE, hrow, rec.get("mobilePhone").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(HPHONE, hrow, rec.get("home").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(OPHONE, hrow, rec.get("office").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(SYSDATE, hrow, getDate(rec.get("sysDate")).trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(SEND, hrow, getDate(rec.get("sendDate")).trim(),fm.getFormat("1_Centre"));
		// Shows the same day count that the constructors use for routing, so a row on sheet 2
		// shows 30 or less here and an unsent record shows 0.
		sheet[iSheet].drawText(DAY, hrow, calDay(rec.get("sendDate"),rec.get("sysDate"))+"",fm.getFormat("1_Number"));
		sheet[iSheet].drawText(RECEIVE, hrow, getDate(rec.get("receiveDate")),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(VIAADR, hrow, rec.get("viaAdr").trim(),fm.getFormat("1_Centre"));
	}
	
	/**
	 * Copy of the Record overload for XTempList input; any column change must be mirrored in both.
	 */
	private void printBody(int iSheet,XTempList rec,int hrow) throws Exception {
		sheet[iSheet].drawText(RCODE, hrow, rec.get("regionCode").trim(), fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(BCODE, hrow, rec.get("branchCode").trim(),fm.getFormat("1_Centre"));	
		sheet[iSheet].drawText(BNAME, hrow, rec.get("branchName").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(REF, hrow, rec.get("tempPolicyNo").trim(), fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(POLICY, hrow, rec.get("policyNo").trim(), fm.getFormat("1_Centre"));
		sheet[iSheet].drawNumber(SUM, hrow, rec.get("sum").trim(),fm.getFormat("1_Number"));
		sheet[iSheet].drawNumber(PREM, hrow, rec.get("premium").trim(),fm.getFormat("1_Number"));
		sheet[iSheet].drawText(PLAN, hrow, rec.get("planName").trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(PLANTH, hrow, rec.get("thPlanName").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(PRO, hrow, rec.get("promotion").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(SPECIAL, hrow, "", fm.getFormat("1_Left"));
		sheet[iSheet].drawText(PRIZE, hrow, rec.get("prize").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(TYPE, hrow, rec.get("type").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(ADDRESS, hrow, rec.get("address").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(LOT, hrow, rec.get("lot").trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(SUBMIT, hrow, getDate(rec.get("submitDate")),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(ISSUED, hrow, getDate(rec.get("issueDate")),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(ID, hrow, rec.get("citizenID").trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(FNAME, hrow, rec.get("firstName").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(LNAME, hrow, rec.get("lastName").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(SID, hrow, rec.get("saleID").trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(SNAME, hrow, rec.get("saleName").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(STATUS, hrow, rec.get("status").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(CONTACT, hrow, rec.get("contactAddress").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(ZIP, hrow, rec.get("zipCode").trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(MPHONE, hrow, rec.get("mobilePhone").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(HPHONE, hrow, rec.get("home").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(OPHONE, hrow, rec.get("office").trim(),fm.getFormat("1_Left"));
		sheet[iSheet].drawText(SYSDATE, hrow, getDate(rec.get("sysDate")).trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(SEND, hrow, getDate(rec.get("sendDate")).trim(),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(DAY, hrow, calDay(rec.get("sendDate"),rec.get("sysDate"))+"",fm.getFormat("1_Number"));
		sheet[iSheet].drawText(RECEIVE, hrow, getDate(rec.get("receiveDate")),fm.getFormat("1_Centre"));
		sheet[iSheet].drawText(VIAADR, hrow, rec.get("viaAdr").trim(),fm.getFormat("1_Centre"));
	}
	
	/**
	 * Day count from sDate to eDate through DateInfo.calDay; an all-'0' start date short-circuits
	 * to 0 instead of being passed on.
	 */
	private int calDay(String sDate, String eDate) throws Exception {
		if(M.itis(sDate,'0'))
			return 0;
		return DateInfo.calDay(sDate, eDate);
	}
	
	/**
	 * Draws the header block on one sheet and returns the first data row. Row 0 holds the title,
	 * and rows 1 to 4 hold product, area, branch and issue-date descriptions. Row 5 holds the
	 * column headers, so the return value is 6.
	 */
	private int reportName(int iSheet) throws Exception {
		String header_0 = "Promotion Campaign : Happy Family";
		String[][] rptDesc = new String[4][];
		// When rptPlan is "ALL" a fixed text is shown; otherwise the plan's Thai name is looked up
		// from its code.
		rptDesc[0] = new String[]{M.stou("Product"),(rptPlan.compareTo("ALL")==0?M.stou("ทุกแบบประกัน ยกเว้น แบบประกัน CIMB Thai Smart Life 10/3"):CIMB.thPlanName(rptPlan))};
		// For all branches, the area comes straight from rptArea; for one branch, the region is
		// taken from that branch's record and rptArea is not used.
		if(rptBra.compareTo("ALL") == 0) {
			System.out.println("AREA : " + rptArea);
			rptDesc[1] = new String[]{M.stou("Area"),B.getReportRegionName(rptArea)};
			rptDesc[2] = new String[]{M.stou("Branch"),M.stou("ทุกสาขา")};
		}
		else {
			Record brec = utility.cimb.CIMB.getBranchRec(rptBra);
			rptDesc[1] = new String[]{M.stou("Area"),B.getReportRegionName(brec.get("regionCode"))};
			rptDesc[2] = new String[]{M.stou("Branch"),brec.get("branchName")};
		}
		// Shows the requested issue-date range as two getDate results joined by "-", with the same
		// year shift as the data dates.
		rptDesc[3] = new String[]{M.stou("ISSUE Date"),getDate(sdate)+"-"+getDate(edate)};
		
		sheet[iSheet].drawText(RCODE,0,header_0,fm.getFormat("reportdesc"));
		// The title cell spans from the region-code column to the send-date column (indices 0 to
		// 29).
		sheet[iSheet].mergeCells(RCODE, 0, SEND, 0);

		for(int i=0;i<rptDesc.length;i++) {
			sheet[iSheet].drawText(RCODE, (i+1), rptDesc[i][0], fm.getFormat("reportdesc"));
			// Each label spans the first two columns, and its value is written in the third
			// (BNAME) column unmerged.
			sheet[iSheet].mergeCells(RCODE, (i+1), BCODE, (i+1));
			sheet[iSheet].drawText(BNAME, (i+1), rptDesc[i][1], fm.getFormat("reportdesc"));
		}
		
		// Equals 5 with the four description lines, so the header sits one row below the last
		// description and the return value is 6.
		int hrow = rptDesc.length+1;
		sheet[iSheet].drawText(RCODE, hrow, M.stou("Region\nCode"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(BCODE, hrow, M.stou("New \n Branch \ncode"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(BNAME, hrow, M.stou("Branch \n Name"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(REF, hrow, M.stou("PolicyRef."),	fm.getFormat("header_01"));
		sheet[iSheet].drawText(POLICY, hrow, M.stou("Policy"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(SUM, hrow, M.stou("ทุนประกัน"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(PREM, hrow, M.stou("\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19") , fm.getFormat("header_01"));
		sheet[iSheet].drawText(PLAN, hrow, M.stou("Plan Name"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(PLANTH, hrow, M.stou("ชื่อแบบประกัน"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(PRO, hrow, M.stou("ของรางวัล\n(ตามสิทธิ์)"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(SPECIAL, hrow, M.stou("ของรางวัลพิเศษ\n(ตามสิทธิ์)"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(PRIZE, hrow, M.stou("ของกำนัล\nที่เลือกรับ"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(TYPE, hrow, M.stou("สถานที่จัดส่ง"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(ADDRESS, hrow, M.stou("ที่อยู่ในการจัดส่ง") , fm.getFormat("header_01"));
		sheet[iSheet].drawText(LOT, hrow, M.stou("#Lot"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(SUBMIT, hrow, M.stou("Submit.date"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(ISSUED, hrow, M.stou("Issued.date"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(ID, hrow, M.stou("Citizen ID"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(FNAME, hrow, M.stou("Insured.Name"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(LNAME,hrow, M.stou("Insured.SurName"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(SID,hrow, M.stou("Seller.ID"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(SNAME,hrow, M.stou("Seller.Name"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(STATUS,hrow, M.stou("Status"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(CONTACT,hrow, M.stou("CONTACT_ADDRESS"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(ZIP,hrow, M.stou("ZIPCODE"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(MPHONE,hrow, M.stou("MobilePhone"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(HPHONE,hrow, M.stou("HomePhone"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(OPHONE,hrow, M.stou("OfficePhone"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(SYSDATE,hrow, M.stou("วันที่สรุปข้อมูล"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(SEND,hrow, M.stou("วันที่ส่งออก\nกรมธรรม์"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(DAY,hrow, M.stou("ระยะเวลาที่ส่งออก\nกรมธรรม์"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(RECEIVE,hrow, M.stou("Freelook Date"), fm.getFormat("header_01"));
		sheet[iSheet].drawText(VIAADR,hrow, M.stou("สถานที่จัดส่ง กธ."), fm.getFormat("header_01"));
		
		return hrow+1;
	}
	
	// shifts the Buddhist-era year back by 543 before formatting; all-zero dates pass through
	private String getDate(String date) {
		// A date such as "25541001" has its first four digits reduced by 543, giving "20111001",
		// before formatDate(1, …) formats it; the date must have at least four characters, or
		// substring throws.
		date = M.itis(date,'0')?date:((M.subnum(date.substring(0,4),"543")) +date.substring(4));
		return DateInfo.formatDate(1, date);
	}


}
