/*
 * Exports campaign application rows to a jxl Excel sheet, in an accept layout or a refuse layout,
 * from either an XTempList or an Mrecord. Both constructors call genExcel, which sets column
 * widths and calls reportName to draw a title block and a two-row header. genExcel then walks the
 * source with first and next, handing each row to the matching drawSheet overload. The overloads
 * share the counters i, prow and pcount and the last branch code xbranch, which genExcel resets
 * before the loop. They insert a page break on each branch change and every 35 rows. Status and
 * remark text come from statusDesc, and dates from getDate.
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
import utility.tlcimbt.B;

/**
 * All the work happens inside the constructor, which writes and closes the file before it returns.
 */
public class ApCampaign  {
	/**
	 * fm hands out cell formats by key, such as "1_Centre", "1_Left", "1_Number" and the header
	 * keys; the jxl sheet itself is reached through sheet.sheet.
	 */
	Iformat fm;
	Isheet sheet;	
	
	/**
	 * Zero-based column indexes, one per report column. SIG, RECV and OFFI (21 to 23) are only
	 * sized, headed and filled in accept mode, so VOUQ is the last column of a refuse sheet.
	 */
	private int RCODE = 0;
	private int BCODE = 1;
	private int BNAME = 2;
	private int REF = 3;
	private int SUM = 4;
	private int PREM = 5;
	private int PLAN = 6;
	private int PAYDATE = 7;
	private int POLDATE = 8;
	private int IDNO = 9;
	private int FNAME = 10;
	private int LNAME = 11;
	private int SID = 12; 
	private int SNAME = 13;
	private int RID = 14;
	private int RNAME = 15;
	private int STATUS = 16;
	private int MEMO = 17;
	private int SEND = 18;
	private int VOU = 19;
	private int VOUQ = 20;
	private int SIG = 21;
	private int RECV = 22;
	private int OFFI = 23;
	
	/**
	 * Filter values taken from rpt[1] to rpt[5] in genExcel and used only by reportName for the
	 * title block.
	 */
	String rptArea;
	String rptBra;
	String rptPlan;
	String sdate;
	String edate;
	boolean accept;
	/**
	 * frow is the first data row returned by reportName (7), and data row i is drawn at frow+i.
	 * xbranch holds the previous row's branch code, with "XXX" meaning no row yet. prow counts
	 * rows on the current printed page and pcount counts page breaks. i starts at -1 so that the
	 * first row is index 0.
	 */
	private int frow;
	private String xbranch;
	private int pcount, prow, i;
	
	/**
	 * Sample run: builds a six-entry filter array, gets an Mrecord from
	 * ApplicationReport.genReport and exports it to test.xls as an accept sheet; any exception is
	 * printed rather than rethrown.
	 */
	public static void main(String[] args) {
		try {
			boolean accept = true; //Accept or Refuse Campaign
			String fname;
			String[] forRpt;

			fname = "test.xls"; //Filename for export excel	
			forRpt = new String[] {"D", "BKK", "ALL", "ALL", "25541001", "25541010"};
			
			ApplicationReport rpt = new ApplicationReport();
			Mrecord finfo = rpt.genReport(forRpt);
			new ApCampaign(fname, forRpt, finfo, accept);
		} catch (Exception e) {
			System.out.println("Exception : " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Each row is read through temp itself, which the loop in genExcel positions with first and
	 * next.
	 */
	public ApCampaign(String fname, String[] rpt, XTempList temp, boolean accept) throws Exception {
		genExcel(fname, rpt, null, accept, temp, true);
	}

	/**
	 * Each row is handed to drawSheet as finfo.copy().
	 */
	public ApCampaign(String fname, String[] rpt, Mrecord finfo, boolean accept) throws Exception {
		genExcel(fname, rpt, finfo, accept, null, false);
	}

	/**
	 * rpt needs at least six entries, since indexes 1 to 5 are read.
	 */
	private void genExcel(String fname, String[] rpt, Mrecord finfo, boolean accept,
			XTempList temp, boolean isXTempList) throws Exception {
		System.out.println("AP Campaign");
		rptArea = rpt[1];
		rptBra = rpt[2];
		rptPlan = rpt[3];
		sdate = rpt[4];
		edate = rpt[5];
		this.accept = accept;

		int fsize = 0;
		// fsize comes from the source's own count (recordSize, or fileSize cast to int); it sets
		// the final page break and the print area, not the number of loop passes.
		if (isXTempList) {
			fsize = temp.recordSize();
		} else {
			fsize = (int) finfo.fileSize();
		}
		System.out.println("SIZE : " + fsize);

		fm = new ApFormat();
		// The workbook is written only after every row is drawn. An exception before that leaves
		// the file unwritten, though the workbook is still closed.
		WritableWorkbook book = XC.getWorkbook(fname);
		try {
		// The sheet name follows accept, and the sheet must exist before anything is drawn because
		// every later call goes through it.
		sheet = (this.accept ? new Isheet(book, "Accept Campaign") : 
					new Isheet(book, "Refuse Campaign"));
		sheet.standardSetting();

		// Width
		sheet.setWidth(RCODE, 10);
		sheet.setWidth(BCODE, 10);
		sheet.setWidth(BNAME, 40);
		sheet.setWidth(REF, 15);
		sheet.setWidth(SUM, 15);
		sheet.setWidth(PREM, 15);
		sheet.setWidth(PLAN, 30);
		sheet.setWidth(PAYDATE, 15);
		sheet.setWidth(POLDATE, 15);
		sheet.setWidth(IDNO, 25);
		sheet.setWidth(FNAME, 25);
		sheet.setWidth(LNAME, 25);
		sheet.setWidth(SID, 10);
		sheet.setWidth(SNAME, 30);
		sheet.setWidth(RID, 10);
		sheet.setWidth(RNAME, 30);
		sheet.setWidth(STATUS, 15);
		sheet.setWidth(MEMO, 35);
		sheet.setWidth(SEND, 15);
		sheet.setWidth(VOU, 25);
		sheet.setWidth(VOUQ, 15);
		// These three widths match the extra cells drawn in drawSheet and reportName in accept
		// mode.
		if (this.accept) {
			sheet.setWidth(SIG, 40);
			sheet.setWidth(RECV, 15);
			sheet.setWidth(OFFI, 40);
		}

		// Draw Report Header
		frow = reportName();
		
		// Data Loop
		xbranch = "XXX";
		// The counters are reset here because both drawSheet overloads read and update them.
		// xbranch is set to "XXX" just above, so the first row never triggers a branch break.
		pcount = 0;
		prow = 0;
		i = -1;
		
		// Both loops run from first() for as long as next() returns true. An empty source gets a
		// header and print area but no data rows.
		if (isXTempList) {
			boolean ok = temp.first();
			while (ok) {
				drawSheet(temp);
				ok = temp.next();
			}
		} else {
			boolean ok = finfo.first();
			while (ok) {
				drawSheet(finfo.copy());
				ok = finfo.next();
			}
		}

		// Update Page Count
		sheet.sheet.addRowPageBreak(frow + fsize);
		// pcount counts breaks, so adding one for the break after the last row gives the page
		// total; for example, 80 rows of one branch break at i 35 and 70, giving pcount 2, then 3
		// here.
		pcount++;
		
		int noOfRow = fsize;
		// maxRow is the last data row: with fsize 80 it is 7 + 80 - 1 = 86.
		int maxRow = frow + fsize - 1;
		int eachPage = 35;
		int dif = noOfRow % 35;
		noOfRow = noOfRow - dif;
		int noOfPage = noOfRow / eachPage; 
		System.out.println("SHEET : " + fsize + " " + noOfRow + " " + noOfPage);
		if (dif > 0) noOfPage += 1;
		
		// The print area runs from column RCODE, row 0, to the layout's last column and maxRow,
		// and the page count is passed along with it.
		sheet.fitToPage(pcount, RCODE, 0, this.accept ? OFFI : VOUQ, maxRow, true);

		book.write();
		} finally {
			book.close();
		}
	}
	
	/**
	 * Must be called once per row, in order, since the page breaks depend on the xbranch and prow
	 * values left by the previous call.
	 */
	private void drawSheet(XTempList temp) throws Exception {
		i++;
		// A break goes before this row when its branch code differs from the previous row's.
		// Resetting prow here also stops the 35-row check below from adding a second break.
		if (xbranch.compareTo("XXX")!=0 && xbranch.compareTo(temp.get("branchCode"))!=0) {
			sheet.sheet.addRowPageBreak(frow + i);
			prow = 0;
			pcount++;
		}
		// A page holds 35 rows. When prow reaches 35, the break goes before this row, which
		// becomes row 1 of the next page; with frow 7, breaks land before rows 42 and 77.
		if (prow==35) {
			sheet.sheet.addRowPageBreak(frow + i);
			prow = 0;
			pcount++;
		}
		prow++;
		xbranch = temp.get("branchCode");

		// state[0] fills the Status cell and state[1] fills the Remark cell.
		String[] state = statusDesc(temp.get("status"), temp.get("memo"));
		System.out.println("MEMO : " + temp.get("memo"));
		sheet.drawText(RCODE, frow+i, temp.get("regionCode"), fm.getFormat("1_Centre"));
		sheet.drawText(BCODE, frow+i, temp.get("branchCode"), fm.getFormat("1_Centre"));
		sheet.drawText(BNAME, frow+i, temp.get("branchName"), fm.getFormat("1_Left"));
		sheet.drawText(REF, frow+i, temp.get("tempPolicyNo"), fm.getFormat("1_Centre"));
		sheet.drawNumber(SUM, frow+i, temp.get("sum"), fm.getFormat("1_Number"));
		sheet.drawNumber(PREM, frow+i, temp.get("premium"), fm.getFormat("1_Number"));
		sheet.drawText(PLAN, frow+i, temp.get("planName"), fm.getFormat("1_Left"));
		sheet.drawText(PAYDATE, frow+i, getDate(temp.get("submitDate")), fm.getFormat("1_Centre"));
		sheet.drawText(POLDATE, frow+i, getDate(temp.get("issueDate")), fm.getFormat("1_Centre"));
		sheet.drawText(IDNO, frow+i, CitizenID.formatID(temp.get("citizenID")), fm.getFormat("1_Centre"));
		sheet.drawText(FNAME, frow+i, temp.get("firstName"), fm.getFormat("1_Left"));
		sheet.drawText(LNAME, frow+i, temp.get("lastName"), fm.getFormat("1_Left"));
		sheet.drawText(SID, frow+i, temp.get("saleID"), fm.getFormat("1_Centre"));
		sheet.drawText(SNAME, frow+i, temp.get("saleName"), fm.getFormat("1_Left"));
		sheet.drawText(RID, frow+i, temp.get("referID"), fm.getFormat("1_Centre"));
		sheet.drawText(RNAME, frow+i, temp.get("referName"), fm.getFormat("1_Left"));
		sheet.drawText(STATUS, frow+i, state[0], fm.getFormat("1_Centre"));
		sheet.drawText(MEMO, frow+i, state[1], fm.getFormat("1_Left"));
		sheet.drawText(SEND, frow+i, getDate(temp.get("sendPolicy")), fm.getFormat("1_Centre"));
		// The first three characters of voucher are dropped; a voucher of three characters or
		// fewer, an empty one included, gives an empty cell.
		sheet.drawText(VOU, frow+i, temp.get("voucher").length() > 3 ? temp.get("voucher").substring(3) : "" , fm.getFormat("1_Centre"));
		sheet.drawText(VOUQ, frow+i, temp.get("voucherQuantity"), fm.getFormat("1_Centre"));
		// Accept mode adds the three trailing columns sized in genExcel.
		if(accept){
			sheet.drawText(SIG, frow+i, temp.get("signature"), fm.getFormat("1_Centre"));
			sheet.drawText(RECV, frow+i, temp.get("receiveDate"), fm.getFormat("1_Centre"));
			sheet.drawText(OFFI, frow+i, temp.get("officer"), fm.getFormat("1_Centre"));
		}
	}

	/**
	 * This Record overload keeps the same break rules and cell layout as the XTempList overload,
	 * so both sources render alike only while the two bodies match.
	 */
	private void drawSheet(Record rec) throws Exception {
		i++;
		if (xbranch.compareTo("XXX")!=0 && xbranch.compareTo(rec.get("branchCode"))!=0) {
			sheet.sheet.addRowPageBreak(frow + i);
			prow = 0;
			pcount++;
		}
		if (prow==35) {
			sheet.sheet.addRowPageBreak(frow + i);
			prow = 0;
			pcount++;
		}
		prow++;
		xbranch = rec.get("branchCode");

		String[] state = statusDesc(rec.get("status"), rec.get("memo"));
		System.out.println("MEMO : " + rec.get("memo"));
		sheet.drawText(RCODE, frow+i, rec.get("regionCode"), fm.getFormat("1_Centre"));
		sheet.drawText(BCODE, frow+i, rec.get("branchCode"), fm.getFormat("1_Centre"));
		sheet.drawText(BNAME, frow+i, rec.get("branchName"), fm.getFormat("1_Left"));
		sheet.drawText(REF, frow+i, rec.get("tempPolicyNo"), fm.getFormat("1_Centre"));
		sheet.drawNumber(SUM, frow+i, rec.get("sum"), fm.getFormat("1_Number"));
		sheet.drawNumber(PREM, frow+i, rec.get("premium"), fm.getFormat("1_Number"));
		sheet.drawText(PLAN, frow+i, rec.get("planName"), fm.getFormat("1_Left"));
		sheet.drawText(PAYDATE, frow+i, getDate(rec.get("submitDate")), fm.getFormat("1_Centre"));
		sheet.drawText(POLDATE, frow+i, getDate(rec.get("issueDate")), fm.getFormat("1_Centre"));
		sheet.drawText(IDNO, frow+i, CitizenID.formatID(rec.get("citizenID")), fm.getFormat("1_Centre"));
		sheet.drawText(FNAME, frow+i, rec.get("firstName"), fm.getFormat("1_Left"));
		sheet.drawText(LNAME, frow+i, rec.get("lastName"), fm.getFormat("1_Left"));
		sheet.drawText(SID, frow+i, rec.get("saleID"), fm.getFormat("1_Centre"));
		sheet.drawText(SNAME, frow+i, rec.get("saleName"), fm.getFormat("1_Left"));
		sheet.drawText(RID, frow+i, rec.get("referID"), fm.getFormat("1_Centre"));
		sheet.drawText(RNAME, frow+i, rec.get("referName"), fm.getFormat("1_Left"));
		sheet.drawText(STATUS, frow+i, state[0], fm.getFormat("1_Centre"));
		sheet.drawText(MEMO, frow+i, state[1], fm.getFormat("1_Left"));
		sheet.drawText(SEND, frow+i, getDate(rec.get("sendPolicy")), fm.getFormat("1_Centre"));
		sheet.drawText(VOU, frow+i, rec.get("voucher").length() > 3 ? rec.get("voucher").substring(3) : "" , fm.getFormat("1_Centre"));
		sheet.drawText(VOUQ, frow+i, rec.get("voucherQuantity"), fm.getFormat("1_Centre"));
		if(accept){
			sheet.drawText(SIG, frow+i, rec.get("signature"), fm.getFormat("1_Centre"));
			sheet.drawText(RECV, frow+i, rec.get("receiveDate"), fm.getFormat("1_Centre"));
			sheet.drawText(OFFI, frow+i, rec.get("officer"), fm.getFormat("1_Centre"));
		}
	}

	/**
	 * Maps a status code and a colon-separated memo to a status label and a remark, keyed on the
	 * first character of status. When the memo splits into more than two parts, the trimmed third
	 * part is appended to the first with a space; for example, memo "a:b: c" gives det[0] "a c"
	 * and det[1] "b".
	 */
	private String[] statusDesc(String status, String memo) {
		// Any failure falls back to the raw status and memo. This covers a null status or memo, an
		// empty status, or a case that reads det[1] when the memo has no colon.
		try {
			String[] det = memo.split(":");
			if (det.length > 2) {
				det[0] += (" " + det[2].trim());
			}

			// Codes * and # combine det[0] with the date in det[1], and C puts the date from
			// det[0] before det[1]. D and U keep the whole memo, while M and P keep only det[0].
			// A, B and Z give fixed text, and any other code returns its inputs unchanged.
			switch (status.charAt(0)) {
			case '*':
				return new String[] { "Cancel",
						M.stou("ยกเลิกกรมธรรม์ ") + det[0] + " " + getDate(det[1]) };
			case 'A':
				return new String[] { "Cancel",
						M.stou("ปฏิเสธ : ปัญหาสุขภาพ") };
			case 'B':
				return new String[] { "Cancel",
						M.stou("ปฏิเสธ : ปัญหาอื่น") };
			case 'C':
				return new String[] { "Cancel",
						M.stou("ยกเลิกการทำประกัน") + " " + getDate(det[0]) + " " + det[1] };
			case 'D':
				return new String[] { "Submit", memo };
			case 'M':
			case 'P':
				return new String[] { "Issue", det[0] };
			case '#':
				return new String[] { "Cancel",
						M.stou("ใช้สิทธิ์ Free Look Period ") + det[0] + " " + getDate(det[1]) };
			case 'U':
				return new String[] { "Pending", memo };
			case 'Z':
				return new String[] { "Cancel",
						M.stou("เลื่อนการรับประกัน") };
			default:
				return new String[] { status, memo };
			}
		} catch (Exception e) {
			return new String[] { status, memo };
		}
	}
	
	/**
	 * Draws the title in row 0, four label/value rows in rows 1 to 4, and the header in rows 5 and
	 * 6, then returns 7, the first data row.
	 */
	private int reportName()  throws Exception {
		// Rpt Name
		String reportTitle = 
				(accept ? M.stou("Report : Accept Campaign") : M.stou("Report : Refuse Campaign"));  
		
		// Rpt Desc
		String[][] rptDesc = new String[4][];
		
		// Product
		rptDesc[0] = new String[]{M.stou("Product"), 
						(rptPlan.compareTo("ALL")==0 ? M.stou("ทุกแบบประกัน") : 
						CIMB.thPlanName(rptPlan))};
		
		// Area - Branch
		if (rptBra.compareTo("ALL")==0){
			// With every branch selected, the area name comes from rptArea and the branch cell
			// gets fixed text.
			System.out.println("AREA : " + rptArea);
			rptDesc[1] = new String[]{M.stou("Area"), B.getReportRegionName(rptArea)};
			rptDesc[2] = new String[]{M.stou("Branch"), M.stou("ทุกสาขา")};
		} else {
			// Otherwise both the area and the branch name come from the branch record for rptBra,
			// with the area taken from its regionCode.
			Record brec = CIMB.getBranchRec(rptBra);
			rptDesc[1] = new String[]{M.stou("Area"), 
					B.getReportRegionName(brec.get("regionCode"))};
			rptDesc[2] = new String[]{M.stou("Branch"), brec.get("branchName")};
		}
		
		// Print Date
		rptDesc[3] = new String[]{M.stou("Print Date"), 
				getDate(sdate) + "-" + getDate(edate)};
		
		// The title is merged from RCODE to SEND only, so it does not stretch over the voucher or
		// accept-mode columns.
		sheet.drawText(RCODE, 0, reportTitle, fm.getFormat("reportname")); //Row 0
		sheet.mergeCells(RCODE, 0, SEND, 0);
		// Each label spans RCODE and BCODE, with its value in the BNAME column. This loop's i
		// shadows the field i, so the data row counter is untouched.
		for (int i = 0; i < rptDesc.length; i++) { //Row 1-4 
			sheet.drawText(RCODE, i+1, rptDesc[i][0], fm.getFormat("reportdesc"));
			sheet.mergeCells(RCODE, i+1, BCODE, i+1);
			sheet.drawText(BNAME, i+1, rptDesc[i][1], fm.getFormat("reportdesc"));
		}
		
		int hrow = rptDesc.length + 1; //Row 5
		// Write Header
		// Header
		sheet.drawText(RCODE, hrow, M.stou("Region\nCode"), fm.getFormat("header_01")); 
		sheet.drawText(BCODE, hrow, M.stou("Branch"), fm.getFormat("header_01"));
		sheet.drawText(REF, hrow, M.stou("Policy\nReference"), fm.getFormat("header_01"));	
		sheet.drawText(SUM, hrow, M.stou("Sum Assured"), fm.getFormat("header_01"));	
		sheet.drawText(PREM, hrow, M.stou("Premium"), fm.getFormat("header_01"));
		sheet.drawText(PLAN, hrow, M.stou("Plan Name"), fm.getFormat("header_01"));
		sheet.drawText(PAYDATE, hrow, M.stou("Submit\nDate"), fm.getFormat("header_01"));
		sheet.drawText(POLDATE, hrow, M.stou("Issued\nDate"), fm.getFormat("header_01"));
		sheet.drawText(IDNO, hrow, M.stou("Applicant/Insured"), fm.getFormat("header_01"));
		sheet.drawText(SID, hrow, M.stou("Seller"), fm.getFormat("header_01"));
		sheet.drawText(RID, hrow, M.stou("Refer"), fm.getFormat("header_01"));
		sheet.drawText(STATUS, hrow, M.stou("Status"), fm.getFormat("header_01"));	
		sheet.drawText(MEMO, hrow, M.stou("Remark"), fm.getFormat("header_01"));
		sheet.drawText(SEND, hrow, M.stou("SendPolicy"), fm.getFormat("header_01"));
		
		// The second header row carries sub-labels only under the grouped columns.
		sheet.drawText(BCODE, hrow + 1, M.stou("Code"), fm.getFormat("header_02"));
		sheet.drawText(BNAME, hrow + 1, M.stou("Name"), fm.getFormat("header_02"));
		sheet.drawText(IDNO, hrow + 1, M.stou("Citizen ID"), fm.getFormat("header_02"));
		sheet.drawText(FNAME, hrow + 1, M.stou("Name"), fm.getFormat("header_02"));
		sheet.drawText(LNAME, hrow + 1, M.stou("Surname"), fm.getFormat("header_02"));
		sheet.drawText(SID, hrow + 1, M.stou("Staff ID"), fm.getFormat("header_02"));
		sheet.drawText(SNAME, hrow + 1, M.stou("Staff Name"), fm.getFormat("header_02"));
		sheet.drawText(RID, hrow + 1, M.stou("Staff ID"), fm.getFormat("header_02"));
		sheet.drawText(RNAME, hrow + 1, M.stou("Staff Name"), fm.getFormat("header_02"));
		
		sheet.drawText(VOU, hrow, M.stou("Voucher Type") , fm.getFormat("header_01"));
		sheet.drawText(VOUQ, hrow, M.stou("Voucher\nQuantity"), fm.getFormat("header_01"));
		
		if (accept) {
			sheet.drawText(SIG, hrow, M.stou("Receiver Signature"), fm.getFormat("header_01"));
			sheet.drawText(RECV, hrow, M.stou("Voucher\nReceive Date"), fm.getFormat("header_01"));
			sheet.drawText(OFFI, hrow, M.stou("officer"), fm.getFormat("header_01"));
		}
		
		// Columns with one label are merged down over rows 5 and 6. The branch, applicant, seller
		// and refer groups are merged across their columns in row 5 only.
		sheet.mergeCells(RCODE, hrow, RCODE, hrow+1);
		sheet.mergeCells(REF, hrow, REF, hrow+1);
		sheet.mergeCells(SUM, hrow, SUM, hrow+1);
		sheet.mergeCells(PREM, hrow, PREM, hrow+1);
		sheet.mergeCells(PLAN, hrow, PLAN, hrow+1);
		sheet.mergeCells(PAYDATE, hrow, PAYDATE, hrow+1);
		sheet.mergeCells(POLDATE, hrow, POLDATE, hrow+1);
		sheet.mergeCells(STATUS, hrow, STATUS, hrow+1);
		sheet.mergeCells(MEMO, hrow, MEMO, hrow+1);
		sheet.mergeCells(SEND, hrow, SEND, hrow+1);
		
		sheet.mergeCells(BCODE, hrow, BNAME, hrow);
		sheet.mergeCells(IDNO, hrow, LNAME, hrow);
		sheet.mergeCells(SID, hrow, SNAME, hrow);
		sheet.mergeCells(RID, hrow, RNAME, hrow);
		
		sheet.mergeCells(VOU, hrow, VOU, hrow+1);
		sheet.mergeCells(VOUQ, hrow, VOUQ, hrow+1);
		
		if (accept) {
			sheet.mergeCells(SIG, hrow, SIG, hrow+1);
			sheet.mergeCells(RECV, hrow, RECV, hrow+1);
			sheet.mergeCells(OFFI, hrow, OFFI, hrow+1);
		}
		
		// Rows 0 to 6 are set as print titles, so the title, filters and header repeat on each
		// printed page.
		sheet.sheet.getSettings().setPrintTitlesRow(0, hrow+1);
		sheet.sheet.getSettings().setLeftMargin(0.5);
		sheet.sheet.getSettings().setRightMargin(0.5);
		return hrow+2; //Row 7
	}

	/**
	 * When M.itis(date, '0') holds, the string is formatted as it is. Otherwise its first four
	 * characters go through M.subnum with "543" and are rejoined with the rest before
	 * DateInfo.formatDate(1, ...). That branch needs at least four characters, or substring
	 * throws.
	 */
	private String getDate(String date) {
		date = (M.itis(date, '0') ? date 
				: new StringBuilder()
									.append(M.subnum(date.substring(0, 4), "543"))
									.append(date.substring(4)).toString());
		return DateInfo.formatDate(1, date);
	}

}
