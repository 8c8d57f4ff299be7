/*
 * Builds a one-sheet Excel report listing application records, one row per record, from either an
 * XTempList or an Mrecord source. genExcelFile reads the filter values from the request array,
 * sets the column widths, draws the title and header block with reportName, and then walks the
 * source, calling the matching drawSheet overload for each record. drawSheet shares the row cursor
 * and page counters with genExcelFile, inserting a row page break after every 35 data rows.
 * statusDesc turns a status code and its colon-separated memo into the text for the Status and
 * Remark columns, and getDate converts stored dates for display. The workbook is written and then
 * closed even when drawing fails.
 */
package utility.cimb.excel;

import jxl.write.WritableWorkbook;

import manit.M;
import manit.Mrecord;
import manit.Record;

import rte.bl.tlcimbt.ApplicationReport;

import utility.cfile.XTempList;
import utility.cimb.CIMB;
import utility.support.CitizenID;
import utility.support.DateInfo;

/**
 * Each instance does its whole job inside its constructor; there are no public methods to call
 * afterwards.
 */
public class ApByPolicy2
{
	Iformat	 fm;
	Isheet	 sheet;

	/**
	 * Zero-based sheet column indices, used for both the header and the data cells; GROUP is the
	 * last column.
	 */
	private int ZCODE   = 0;
	private int BCODE   = 1;
	private int BNAME   = 2;
	private int REF     = 3;
	private int SUM     = 4;
	private int PREM    = 5;
	private int PLAN    = 6;
	private int PAYDATE = 7;  // submit date
	private int POLDATE = 8;  // pol date
	private int IDNO    = 9;
	private int FNAME   = 10;
	private int LNAME   = 11;
	private int SID     = 12;
	private int SNAME   = 13;
	private int RID     = 14;
	private int RNAME   = 15;
	private int STATUS  = 16;
	private int MEMO    = 17;
	private int SEND    = 18;
	private int GROUP   = 19;

  /**
   * Filter values copied from the request array and the zone argument, read later by reportName
   * for the description rows.
   */
  String rptBra, rptPlan, rptZone , sdate , edate;

  /**
   * frow is the first data row, prow counts rows on the current printed page, i is the zero-based
   * record index, and pcount counts page breaks; genExcelFile resets the last three before the
   * draw loop.
   */
  private int frow, prow, i, pcount;

	/**
	 * Sample run that builds an Mrecord with ApplicationReport and writes it to test.xls.
	 */
	public static void main(String[] arg) {
	try {
		String forRpt[] = {"D","BKK", "ALL", "ALL", "25541001", "25541010"};
		ApplicationReport rpt = new ApplicationReport();
		Mrecord finfo = rpt.genReport(forRpt);
		new ApByPolicy2("test.xls", forRpt, finfo,"");

	} catch (Exception e	) {
		System.out.println("Exception : "+e.getMessage());
		e.printStackTrace();
	}
	}

	/**
	 * Entry point for an XTempList source; the Mrecord argument is passed as null.
	 */
	public ApByPolicy2(String fname, String rpt[], XTempList temp, String zone) throws Exception {
	  genExcelFile(fname, rpt, null, zone, temp, true);
	}

	/**
	 * Entry point for an Mrecord source; the XTempList argument is passed as null.
	 */
	public ApByPolicy2(String fname, String rpt[], Mrecord finfo, String zone) throws Exception {
	  genExcelFile(fname, rpt, finfo, zone, null, false);
	}

	/**
	 * Only rpt[2] to rpt[5] are read here: branch, plan, start date and end date, with "ALL" for
	 * branch or plan meaning no filter.
	 */
	private void genExcelFile(String fname, String rpt[], Mrecord finfo, String zone, XTempList temp, boolean isXTempList) throws Exception {
    System.out.println("AP BY POLICY");
	  rptBra   = rpt[2];
	  rptPlan  = rpt[3];
	  sdate    = rpt[4];
	  edate    = rpt[5];
	  rptZone  = zone;

		int fsize = 0;
		// The record count taken here drives the final page break and the print-area height, so it
		// must match the number of rows the loop draws.
		if (isXTempList) fsize = temp.recordSize();
		else             fsize = (int)finfo.fileSize();

    System.out.println("SIZE : "+fsize);

    fm = new ApFormat();
		WritableWorkbook book = XC.getWorkbook(fname);
		try {
		sheet = new Isheet(book, "By Policy Report");
		sheet.standardSetting();
    sheet.setWidth(ZCODE  , 10);
    sheet.setWidth(BCODE  , 10);
    sheet.setWidth(BNAME  , 40);
    sheet.setWidth(REF    , 15);
    sheet.setWidth(SUM    , 25);
    sheet.setWidth(PREM   , 15);
    sheet.setWidth(PLAN   , 60);
    sheet.setWidth(PAYDATE, 20);
    sheet.setWidth(POLDATE, 20);
    sheet.setWidth(IDNO   , 28);
    sheet.setWidth(FNAME  , 25);
    sheet.setWidth(LNAME  , 25);
    sheet.setWidth(SID    , 12);
    sheet.setWidth(SNAME  , 30);
    sheet.setWidth(RID    , 12);
    sheet.setWidth(RNAME  , 30);
    sheet.setWidth(STATUS , 15);
    sheet.setWidth(MEMO   , 35);
    sheet.setWidth(SEND   , 20);
    sheet.setWidth(GROUP   , 30);

		// Must run before the loop, because drawSheet places its rows from frow onward.
		frow = reportName();

    pcount = 0;
    prow   = 0;
    // Starting at -1 lets the first increment in drawSheet put record 0 on row frow.
    i =-1;
		boolean b;
		if (isXTempList)
			for (b = temp.first(); b ; b = temp.next()) drawSheet(temp);
		else
			for (b = finfo.first(); b ; b = finfo.next()) drawSheet(finfo.copy());

    // Closes the last page after the final data row; for example, frow 7 and 50 records put the
    // break at row 57.
    sheet.sheet.addRowPageBreak(frow + fsize);
    pcount++;

    int noOfRow    = fsize;
    // Index of the last data row, used as the bottom edge of the print area; with frow 7 and 50
    // records it is 56.
    int maxRow     = frow + fsize - 1;
    int eachPage   = 35;
    int dif        = noOfRow % eachPage;
    noOfRow        = noOfRow - dif;
    int noOfPage   = noOfRow / eachPage;
    System.out.println("SHEET : "+fsize+" "+noOfRow + " "+ noOfPage);
    if (dif > 0) noOfPage++;
    System.out.println("------------- go to set page :>");

    sheet.fitToPage(pcount, ZCODE, 0, GROUP, maxRow, 1000, 1, true);
		book.write();
		} finally {
			book.close();
		}
	}

	private void drawSheet(XTempList tmp) throws Exception {

    i++;

    // After 35 rows on a page, the break goes before the current row. For example, the 36th record
    // has i 35 and gets a break at frow + 35, then prow restarts at 1.
    if (prow == 35) {
      sheet.sheet.addRowPageBreak(frow + i);
      prow   = 0;
      pcount++;
    }

    prow++;

		// The status and remark are worked out before any cell is drawn, so both columns come from
		// one statusDesc call.
		String[] state = statusDesc(tmp.get("status"), tmp.get("memo"));
		System.out.println("MEMO : "+tmp.get("memo"));
		sheet.drawText(ZCODE  , frow + i, tmp.get("zoneCode"), fm.getFormat("1_Centre"));
		sheet.drawText(BCODE  , frow + i, tmp.get("branchCode"), fm.getFormat("1_Centre"));
		sheet.drawText(BNAME  , frow + i, tmp.get("branchName"), fm.getFormat("1_Left"));
		sheet.drawText(REF	  , frow + i, tmp.get("tempPolicyNo"), fm.getFormat("1_Centre"));
		sheet.drawNumber(SUM	, frow + i, tmp.get("sum"), fm.getFormat("1_Number"));
		sheet.drawNumber(PREM   , frow + i, tmp.get("premium"), fm.getFormat("1_Number"));
		sheet.drawText(PLAN     , frow + i, tmp.get("planName"), fm.getFormat("1_Left"));
		// The submit, issue and send-policy dates all pass through getDate, so all three display
		// in the same format.
		sheet.drawText(PAYDATE  , frow + i, getDate(tmp.get("submitDate")), fm.getFormat("1_Centre"));
		sheet.drawText(POLDATE  , frow + i, getDate(tmp.get("issueDate")), fm.getFormat("1_Centre"));
		sheet.drawText(IDNO     , frow + i, CitizenID.formatID(tmp.get("citizenID")), fm.getFormat("1_Centre"));
		sheet.drawText(FNAME    , frow + i, tmp.get("firstName"), fm.getFormat("1_Left"));
		sheet.drawText(LNAME    , frow + i, tmp.get("lastName"), fm.getFormat("1_Left"));
		sheet.drawText(SID      , frow + i, tmp.get("saleID"), fm.getFormat("1_Centre"));
		sheet.drawText(SNAME    , frow + i, tmp.get("saleName"), fm.getFormat("1_Left"));
		sheet.drawText(RID      , frow + i, tmp.get("referID"), fm.getFormat("1_Centre"));
		sheet.drawText(RNAME    , frow + i, tmp.get("referName"), fm.getFormat("1_Left"));
		sheet.drawText(STATUS   , frow + i, state[0], fm.getFormat("1_Centre"));
		sheet.drawText(MEMO     , frow + i, state[1], fm.getFormat("1_Left"));
		sheet.drawText(SEND     , frow + i, getDate(tmp.get("sendPolicy")), fm.getFormat("1_Centre"));
		sheet.drawText(GROUP    , frow + i, tmp.get("group"), fm.getFormat("1_Left"));

	}

  /**
   * Same layout as the XTempList overload; a change to the columns has to be made in both.
   */
  private void drawSheet(Record rec) throws Exception {

    i++;

    if (prow == 35) {
      sheet.sheet.addRowPageBreak(frow + i);
      prow   = 0;
      pcount++;
    }

    prow++;

    String[] state = statusDesc(rec.get("status"), rec.get("memo"));
    System.out.println("MEMO : "+rec.get("memo"));
    sheet.drawText(ZCODE  , frow + i, rec.get("zoneCode"), fm.getFormat("1_Centre"));
    sheet.drawText(BCODE  , frow + i, rec.get("branchCode"), fm.getFormat("1_Centre"));
    sheet.drawText(BNAME  , frow + i, rec.get("branchName"), fm.getFormat("1_Left"));
    sheet.drawText(REF    , frow + i, rec.get("tempPolicyNo"), fm.getFormat("1_Centre"));
    sheet.drawNumber(SUM  , frow + i, rec.get("sum"), fm.getFormat("1_Number"));
    sheet.drawNumber(PREM   , frow + i, rec.get("premium"), fm.getFormat("1_Number"));
    sheet.drawText(PLAN     , frow + i, rec.get("planName"), fm.getFormat("1_Left"));
    sheet.drawText(PAYDATE  , frow + i, getDate(rec.get("submitDate")), fm.getFormat("1_Centre"));
    sheet.drawText(POLDATE  , frow + i, getDate(rec.get("issueDate")), fm.getFormat("1_Centre"));
    sheet.drawText(IDNO     , frow + i, CitizenID.formatID(rec.get("citizenID")), fm.getFormat("1_Centre"));
    sheet.drawText(FNAME    , frow + i, rec.get("firstName"), fm.getFormat("1_Left"));
    sheet.drawText(LNAME    , frow + i, rec.get("lastName"), fm.getFormat("1_Left"));
    sheet.drawText(SID      , frow + i, rec.get("saleID"), fm.getFormat("1_Centre"));
    sheet.drawText(SNAME    , frow + i, rec.get("saleName"), fm.getFormat("1_Left"));
    sheet.drawText(RID      , frow + i, rec.get("referID"), fm.getFormat("1_Centre"));
    sheet.drawText(RNAME    , frow + i, rec.get("referName"), fm.getFormat("1_Left"));
    sheet.drawText(STATUS   , frow + i, state[0], fm.getFormat("1_Centre"));
    sheet.drawText(MEMO     , frow + i, state[1], fm.getFormat("1_Left"));
    sheet.drawText(SEND     , frow + i, getDate(rec.get("sendPolicy")), fm.getFormat("1_Centre"));
    sheet.drawText(GROUP    , frow + i, rec.get("group"), fm.getFormat("1_Left"));

  }

	/**
	 * Splits memo on ':' and, when there are three or more parts, appends the trimmed third part
	 * to the first. For example, memo "a:b:c" gives det[0] "a c" and det[1] "b".
	 */
	private String[] statusDesc(String status, String memo) {
	 try {
		String[] det = memo.split(":");
		if (det.length > 2) det[0] += (" "+det[2].trim());

		// An empty status, a null memo or a memo with too few parts throws here or in a case, and
		// the empty catch then falls through to the raw pair.
		switch (status.charAt(0)) {
		case 'D'  : return new String[]{"Submit", memo};
		case 'U'  : return new String[]{"Pending", memo};
		case 'B'  : return new String[]{"Cancel", M.stou("ปฏิเสธ : ปัญหาอื่น")};
		// Expects the memo to hold a date before the first ':' and text after it; the date goes
		// through getDate.
		case 'C'  : return new String[]{"Cancel", M.stou("ยกเลิกการทำประกัน") + " "+getDate(det[0]) + " " + det[1]};
		case 'P'  : 
		// 'P' falls through to 'M', so both codes show Issue with the first memo part.
		case 'M'  : return new String[]{"Issue", det[0]};
		case 'A'  : return new String[]{"Cancel", M.stou("ปฏิเสธ : ปัญหาสุขภาพ")};
		case 'Z'  : return new String[]{"Cancel", M.stou("เลื่อนการรับประกัน")};
		case '#'  : return new String[]{"Cancel", M.stou("ใช้สิทธิ์ Free Look Period ")+det[0]+" "+getDate(det[1])};
		case '*'  : return new String[]{"Cancel", M.stou("ยกเลิกกรมธรรม์ ")+det[0]+" "+getDate(det[1])};
		}
	 } catch (Exception e)  { }
	 // Reached for any status letter without a case and after any exception, returning the raw
	 // status and memo unchanged.
	 return new String[]{status, memo};
	}

	private int reportName() throws Exception {
		String reportTitle = M.stou("By Policy Report");
		// Four label and value rows are drawn under the title, on rows 1 to 4.
		String[][] rptDesc = new String[4][];
		rptDesc[0] = new String[]{M.stou("Product"),
		      ((rptPlan.compareTo("ALL") == 0) ? M.stou("ทุกแบบประกัน") : CIMB.thPlanName(rptPlan))};
		rptDesc[1] = new String[]{M.stou("Zone"), rptZone};
		if (rptBra.compareTo("ALL") == 0)
		  rptDesc[2] = new String[]{M.stou("Branch"),M.stou("ทุกสาขา")};
		else {
		  // For a specific branch, the branch name comes from CIMB.getBranchRec and is shown in
		  // the Branch row.
		  Record brec = CIMB.getBranchRec(rptBra);
		  rptDesc[2] = new String[]{M.stou("Branch"), brec.get("branchName")};
		}
		rptDesc[3] = new String[]{M.stou("Submit Date"),
		        getDate(sdate)+"-"+getDate(edate)};

		sheet.drawText(ZCODE, 0, reportTitle, fm.getFormat("reportname"));
		// The title spans from the zone column to the send-policy column on row 0.
		sheet.mergeCells(ZCODE, 0, SEND, 0);
		for (int i = 0 ; i < rptDesc.length ; i++) {
		  sheet.drawText(ZCODE, (i+1), rptDesc[i][0], fm.getFormat("reportdesc"));
      sheet.mergeCells(ZCODE, (i+1), BCODE, (i+1));
      sheet.drawText(BNAME, (i+1), rptDesc[i][1], fm.getFormat("reportdesc"));
		}

		// With four description rows, hrow is 5, so the headers take rows 5 and 6.
		int hrow = rptDesc.length + 1;
		sheet.drawText(ZCODE    ,hrow,M.stou("Zone\nCode"), fm.getFormat("header_01"));
		sheet.drawText(BCODE	,hrow,M.stou("Branch"), fm.getFormat("header_01"));
		sheet.drawText(REF	    ,hrow,M.stou("Policy\nReference"), fm.getFormat("header_01"));
		sheet.drawText(SUM		,hrow,M.stou("Sum Assured"), fm.getFormat("header_01"));
		sheet.drawText(PREM		,hrow,M.stou("Premium"), fm.getFormat("header_01"));
		sheet.drawText(PLAN		,hrow,M.stou("Plan Name"), fm.getFormat("header_01"));
		sheet.drawText(PAYDATE, hrow,M.stou("Submit\nDate"), fm.getFormat("header_01"));
		sheet.drawText(POLDATE, hrow,M.stou("Issued\nDate"), fm.getFormat("header_01"));
		sheet.drawText(IDNO    ,hrow,M.stou("Applicant/Insured"), fm.getFormat("header_01"));
		sheet.drawText(SID	   ,hrow,M.stou("Seller"), fm.getFormat("header_01"));
		sheet.drawText(RID     ,hrow,M.stou("Refer"), fm.getFormat("header_01"));
		sheet.drawText(STATUS  ,hrow,M.stou("Status"), fm.getFormat("header_01"));
		sheet.drawText(MEMO    ,hrow,M.stou("Remark"), fm.getFormat("header_01"));
		sheet.drawText(SEND    ,hrow,M.stou("SendPolicy"), fm.getFormat("header_01"));

		// The second header row labels only the columns grouped under a merged first-row heading.
		sheet.drawText(BCODE  , hrow+1,M.stou("Code"), fm.getFormat("header_02"));
		sheet.drawText(BNAME  , hrow+1,M.stou("Name"), fm.getFormat("header_02"));
		sheet.drawText(IDNO   , hrow+1,M.stou("Citizen ID"), fm.getFormat("header_02"));
		sheet.drawText(FNAME  , hrow+1,M.stou("Name"), fm.getFormat("header_02"));
		sheet.drawText(LNAME  , hrow+1,M.stou("Surname"), fm.getFormat("header_02"));
		sheet.drawText(SID    , hrow+1,M.stou("Staff ID"), fm.getFormat("header_02"));
		sheet.drawText(SNAME  , hrow+1,M.stou("Staff Name"), fm.getFormat("header_02"));
		sheet.drawText(RID    , hrow+1,M.stou("Staff ID"), fm.getFormat("header_02"));
		sheet.drawText(RNAME  , hrow+1,M.stou("Staff Name"), fm.getFormat("header_02"));
		sheet.drawText(GROUP  , hrow  ,M.stou("Group"), fm.getFormat("header_01"));

    //  merge cell
    sheet.mergeCells(ZCODE, hrow, ZCODE, hrow+1);
    sheet.mergeCells(REF, hrow, REF, hrow+1);
    sheet.mergeCells(SUM, hrow, SUM, hrow+1);
    sheet.mergeCells(PREM, hrow, PREM, hrow+1);
    sheet.mergeCells(PLAN, hrow, PLAN, hrow+1);
    sheet.mergeCells(PAYDATE, hrow, PAYDATE, hrow+1);
    sheet.mergeCells(POLDATE, hrow, POLDATE, hrow+1);
    sheet.mergeCells(STATUS, hrow, STATUS, hrow+1);
    sheet.mergeCells(MEMO, hrow, MEMO, hrow+1);
    sheet.mergeCells(SEND, hrow, SEND, hrow+1);
    sheet.mergeCells(GROUP, hrow, GROUP, hrow+1);

    sheet.mergeCells(BCODE, hrow, BNAME, hrow);
    sheet.mergeCells(IDNO, hrow, LNAME, hrow);
    sheet.mergeCells(SID, hrow, SNAME, hrow);
    sheet.mergeCells(RID, hrow, RNAME, hrow);

    // Rows 0 through hrow + 1 repeat at the top of every printed page.
    sheet.sheet.getSettings().setPrintTitlesRow(0, (hrow+1));
    sheet.sheet.getSettings().setLeftMargin(0.5);
    sheet.sheet.getSettings().setRightMargin(0.5);

		// The first data row comes straight after the two header rows; with hrow 5 this returns 7.
		return hrow+2;
	}

	private String getDate(String date) {
	  // When M.itis(date, '0') is true the date is passed on unchanged; otherwise the first four
	  // characters go through M.subnum with "543" and the rest is kept. The date must have at
	  // least four characters on that path, or substring throws.
	  date = M.itis(date,'0') ? date : (M.subnum(date.substring(0,4), "543") + date.substring(4));
	  return DateInfo.formatDate(1, date);
	}

}
