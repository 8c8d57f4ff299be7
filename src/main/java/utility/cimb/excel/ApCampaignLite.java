/*
 * Writes an Excel workbook with two sheets of customer ticket rows read from either a temp list or
 * a record set. generate reads the report filters from rpt, creates both sheets and sets their
 * column widths, then DrawData writes each sheet's header block and routes every record to at most
 * one sheet by the first four characters of its voucher. DrawRow draws one row and returns the
 * advanced counters, which DrawData keeps separately for each sheet. The two source types follow
 * the same path through overloaded DrawData and DrawRow methods.
 */
package utility.cimb.excel;

import jxl.write.WritableWorkbook;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.XTempList;
import utility.cimb.CIMB;
import utility.support.CitizenID;
import utility.support.DateInfo;
import utility.tlcimbt.B;

public class ApCampaignLite {

	Iformat fm;
	WritableWorkbook book;
	Isheet sheet, sheet2;
	/**
	 * First data row below the header block, taken from the first sheet's reportName and used for
	 * both sheets because both headers have the same height; a row lands at frow + i.
	 */
	private int 	frow;

	/**
	 * Column indexes 0 to 10, shared by the width setup, the header labels, the merges and the
	 * data rows.
	 */
	private int SEQ = 0;
	private int BNAME = 1;
	private int CUSTNAME = 2;
	private int IDNO= 3;
	private int REF = 4;
	private int PLAN = 5;
	private int SUM = 6;
	private int PREM = 7;
	private int SIG = 8;
	private int RECV = 9;
	private int OFFI = 10;
	String rptArea;
	String rptBra, rptPlan,sdate,edate;
	boolean accept;

	public ApCampaignLite(String fname,	String[] rpt,	XTempList temp) {
		generate(fname,	rpt,	null,	temp,	true);
	}

	public ApCampaignLite(String fname,	String[] rpt,	Mrecord temp) {
		generate(fname,	rpt,	temp,	null,	false);
	}

	/**
	 * rpt must hold at least six entries, because indexes 1 to 5 are read here and index 0 is not
	 * used. Sheets are created and sized before any drawing, and the book is written before it is
	 * closed.
	 */
	private void generate(String fname,	String[] rpt,	Mrecord temp, XTempList temp2,boolean isXTempList) {

		try {
			System.out.println("AP Campaign");

			rptArea		= rpt[1];
			rptBra		= rpt[2];
			rptPlan		= rpt[3];
			sdate		= rpt[4];
			edate		= rpt[5];
			accept 		= accept;

			// Only the source selected by isXTempList is used; the other argument is null.
			if(isXTempList)
				System.out.println("SIZE : "+temp2.recordSize());
			else
				System.out.println("SIZE : "+temp.fileSize());

			fm = new ApFormat();
			book = XC.getWorkbook(fname);
			sheet = new Isheet(book, M.stou("บัตรเข้าเมือง"));
			sheet2 = new Isheet(book, M.stou("บัตรส่วนลดเข้าเมือง"));
			// The same widths are applied to both sheets.
			apCampaignLite(sheet);
			apCampaignLite(sheet2);
			if(isXTempList)
				DrawData( temp2);
			else
				DrawData( temp);

			book.write();
			book.close();
		} 
		catch (Exception e) {
			// Any failure ends the whole JVM with status -1, so callers never get an exception
			// back, and a workbook that fails partway may never be written.
			e.printStackTrace();
			System.exit(-1);
		}
	}

	public void apCampaignLite(Isheet sheet) throws Exception {

		sheet.standardSetting();

		sheet.setWidth(SEQ, 10);
		sheet.setWidth(BNAME, 40);
		sheet.setWidth(CUSTNAME, 60);
		sheet.setWidth(IDNO, 25);
		sheet.setWidth(REF, 15);
		sheet.setWidth(PLAN, 30);
		sheet.setWidth(SUM, 15);
		sheet.setWidth(PREM, 15);
		sheet.setWidth(SIG, 40);
		sheet.setWidth(RECV, 15);
		sheet.setWidth(OFFI, 40);

	}

	/**
	 * Exact match on the four-character prefix; a code that matches neither helper is skipped and
	 * appears on no sheet.
	 */
	private boolean isFreeTicket(String ref){
		return((ref.compareTo("0001")==0||ref.compareTo("0002")==0)?true:false);
	}
	private boolean isSalesTicket(String ref){
		return((ref.compareTo("0003")==0||ref.compareTo("0004")==0||ref.compareTo("0005")==0)?true:false);
	}

	/**
	 * Counters start at seq 0 and i -1, so the first matching record becomes seq 1 at row frow +
	 * 0. The second sheet's reportName result is dropped because it equals frow.
	 */
	private void DrawData(Mrecord apTemp) throws Exception {

		frow		= reportName(sheet);
		reportName(sheet2);

		String voucherCode = "";
		String xbranch = "";

		int[] index = new int[2];
		int seq = 0; int i = -1;
		
		int[] index2 = new int[2];
		int seq2 = 0; int i2 = -1;
		
		for (boolean ok = apTemp.first(); ok; ok = apTemp.next()) {

			// A voucher shorter than four characters throws StringIndexOutOfBoundsException, which
			// ends the run through generate's catch.
			voucherCode = apTemp.get("voucher").substring(0,4);

			// The two code sets are disjoint, so a record is drawn at most once.
			if(isFreeTicket(voucherCode)){
				index = DrawRow(1,apTemp,sheet,seq,i);
				seq = index[0];
				i = index[1];
			}
			if(isSalesTicket(voucherCode)){
				index2 = DrawRow(2,apTemp,sheet2,seq2,i2);
				seq2 = index2[0];
				i2 = index2[1];
			}
			System.out.println("sheet 1 : i="+i+" seq="+seq);
			System.out.println("sheet 2 : i="+i2+" seq="+seq2);
			
			System.out.println("######################################\n");
		}

	}

	/**
	 * Same routing as the Mrecord overload, but rows are read straight from the list's current
	 * entry.
	 */
	private void DrawData(XTempList apTemp) throws Exception {

		frow		= reportName(sheet);
		reportName(sheet2);

		String voucherCode = "";

		int[] index = new int[2];
		int seq = 0; int i = -1;
		
		int[] index2 = new int[2];
		int seq2 = 0; int i2 = -1;
		
		for (boolean ok = apTemp.first(); ok; ok = apTemp.next()) {

			voucherCode = apTemp.get("voucher").substring(0,4);

			if(isFreeTicket(voucherCode)){
				index = DrawRow(1,apTemp,sheet,seq,i);
				seq = index[0];
				i = index[1];
			}
			if(isSalesTicket(voucherCode)){
				index2 = DrawRow(2,apTemp,sheet2,seq2,i2);
				seq2 = index2[0];
				i2 = index2[1];
			}
			
			System.out.println("sheet 1 : i="+i+" seq="+seq);
			System.out.println("sheet 2 : i="+i2+" seq="+seq2);
			
			System.out.println("######################################\n");
		}

	}

	/**
	 * Java passes the counters by value, so the advanced seq and i are returned as {seq, i} for
	 * the caller to store.
	 */
	private int[] DrawRow(int page,Mrecord apTemp,Isheet sheet,int seq, int i) throws Exception {

		Record rec ;
		String xbranch = "";

		System.out.println("xun sheet : "+page+" draw line ! "+apTemp.get("tempPolicyNo"));
		
		// The post-increments inside these log strings are the only place i and seq advance here;
		// dropping these prints would make every row overwrite the same line.
		System.out.println("xun sheet : "+page+" update i : "+i+++" to : "+i);
		// Fields are read from a copy of the current record rather than from the cursor.
		rec = apTemp.copy();
		System.out.println("xun sheet : "+page+" update seq : "+seq+++" to : "+seq);
		
		xbranch = rec.get("branchCode");
		statusDesc(rec.get("status"), rec.get("memo"));


		sheet.drawText(	SEQ, frow+i, seq+"",fm.getFormat("1_Right"));
		sheet.drawText(	BNAME, frow+i, rec.get("branchName"),fm.getFormat("1_Left"));
		sheet.drawText(	CUSTNAME, frow+i, rec.get("firstName")+" "+rec.get("lastName"),fm.getFormat("1_Left"));
		sheet.drawText(	IDNO, frow+i, CitizenID.formatID(rec.get("citizenID")),fm.getFormat("1_Centre"));
		sheet.drawText(	REF, frow+i, rec.get("tempPolicyNo"),fm.getFormat("1_Centre"));
		sheet.drawText(	PLAN, frow+i, rec.get("planName"),fm.getFormat("1_Left"));
		// Sum and premium are passed as strings and written as number cells.
		sheet.drawNumber(	SUM, frow+i, rec.get("sum"), fm.getFormat("1_Number"));
		sheet.drawNumber(	PREM, frow+i, rec.get("premium"), fm.getFormat("1_Number"));
		sheet.drawText(	SIG, frow+i, rec.get("signature"),fm.getFormat("1_Centre"));
		sheet.drawText(	RECV, frow+i, rec.get("receiveDate"), fm.getFormat("1_Centre"));
		sheet.drawText(	OFFI, frow+i, rec.get("officer"),fm.getFormat("1_Centre"));


		System.out.println("xun sheet : "+page+" draw line complete "+apTemp.get("tempPolicyNo")+" i : "+i+" seq : "+seq);
		
		return new int[]{seq,i};

	}
	
	/**
	 * Unlike the Mrecord overload, this one advances both counters explicitly before drawing.
	 */
	private int[] DrawRow(int page,XTempList apTemp,Isheet sheet,int seq, int i) throws Exception {

		i++;
		seq++;

		sheet.drawText(	SEQ, frow+i, seq+"",fm.getFormat("1_Right"));
		sheet.drawText(	BNAME, frow+i, apTemp.get("branchName"),fm.getFormat("1_Left"));
		sheet.drawText(	CUSTNAME, frow+i, apTemp.get("firstName")+" "+apTemp.get("lastName"),fm.getFormat("1_Left"));
		sheet.drawText(	IDNO, frow+i, CitizenID.formatID(apTemp.get("citizenID")),fm.getFormat("1_Centre"));
		sheet.drawText(	REF, frow+i, apTemp.get("tempPolicyNo"),fm.getFormat("1_Centre"));
		sheet.drawText(	PLAN, frow+i, apTemp.get("planName"),fm.getFormat("1_Left"));
		sheet.drawNumber(	SUM, frow+i, apTemp.get("sum"), fm.getFormat("1_Number"));
		sheet.drawNumber(	PREM, frow+i, apTemp.get("premium"), fm.getFormat("1_Number"));
		sheet.drawText(	SIG, frow+i, apTemp.get("signature"),fm.getFormat("1_Centre"));
		sheet.drawText(	RECV, frow+i, apTemp.get("receiveDate"), fm.getFormat("1_Centre"));
		sheet.drawText(	OFFI, frow+i, apTemp.get("officer"),fm.getFormat("1_Centre"));


		System.out.println("xun sheet : "+page+" draw line complete "+apTemp.get("tempPolicyNo")+" i : "+i+" seq : "+seq);
		
		return new int[]{seq,i};

	}

	/**
	 * Returns {status word, detail}. The memo is split on ':', and with three or more parts the
	 * third part is appended to the first, so "A:B:C" makes d[0] "A C". Any exception, such as an
	 * empty status, a null memo or a missing d[1], falls back to {s, c}.
	 */
	private String[] statusDesc(String s, String c) {

		String[] d, sl ;
		try {
			d = c.split(":") ;

			if (d.length>2) {
				String t = d[0] ;
				d[0] = t + " " + d[2].trim() ;
			}

			// Only the first character of the status chooses the branch; unknown characters return
			// the inputs unchanged.
			switch(s.charAt(0)) {
			case 'P':
			case 'M':
				sl = new String[] {"Issue"    , d[0]} ;
				break ;

			case 'U':
				sl = new String[] {"Pending", c} ;
				break ;

			case 'Z':
				sl = new String[] {"Cancel", M.stou("เลื่อนการรับประกัน")} ;
				break ;

			case 'D':
				sl = new String[] {"Submit", c} ;
				break ;

			case 'A':
				sl = new String[] {"Cancel", M.stou("ปฏิเสธ : ปัญหาสุขภาพ")} ;
				break ;

			case 'B':
				sl = new String[] {"Cancel", M.stou("ปฏิเสธ : ปัญหาอื่น")} ;
				break ;

			case 'C':
				// This case expects a date in d[0] and text in d[1]; the '*' and '#' cases expect
				// the reverse.
				sl = new String[] {"Cancel", M.stou("ยกเลิกการทำประกัน") + " " + getDate(d[0]) + " " + d[1]} ;
				break ;
			case '*':
				sl = new String[] {"Cancel", M.stou("ยกเลิกกรมธรรม์ ") + d[0] + " " +getDate(d[1])} ;
				break ;
			case '#':
				sl = new String[] {"Cancel", M.stou("ใช้สิทธิ์ Free Look Period ") + d[0] + " " +getDate(d[1])} ;
				break ;

			default :
				sl = new String[] {s, c} ;
				break ;
			}
		} 
		catch (Exception e) {
			sl = new String[] {s, c} ;
		}
		return sl ;
	}

	/**
	 * Draws the title in row 0, the four filter values in rows 1 to 4 of column 0, and the column
	 * labels in row 5 merged down into row 6. It returns 7, the first data row.
	 */
	private int reportName(Isheet sheet) throws Exception {
		String	header_1,	header_2,	header_3,	header_4;
		String header;

		// The title depends on whether the argument equals this.sheet, so this must run after both
		// sheet fields are set.
		if (sheet.equals(this.sheet)) {
			header		= M.stou("แบบฟอร์มผลิตภัณฑ์ประกันชีวิต - รายชื่อลูกค้าที่ได้รับบัตรเข้าเมือง KidZania");
		}
		else {
			header		= M.stou("แบบฟอร์มผลิตภัณฑ์ประกันชีวิต - รายชื่อลูกค้าที่ได้รับบัตรส่วนลด KidZania");
		}

		header_1		= M.stou("Product");
		header_2		= M.stou("Branch");
		header_3		= M.stou("Area");
		header_4		= M.stou("Print Date");
		String[][] rptDesc = new String[4][];

		// Only the value at index 1 of each pair is drawn; the labels at index 0 are not written.
		rptDesc[0] = new String[] {header_1, rptPlan.compareTo("ALL")==0 ? M.stou("ทุกแบบประกัน") : CIMB.thPlanName(rptPlan)};
		// When all branches are selected, the region comes from rptArea; otherwise it comes from
		// the chosen branch's own record.
		if (rptBra.compareTo("ALL") == 0) {
			System.out.println("AREA : "+rptArea);
			rptDesc[1] = new String[] {header_3, B.getReportRegionName(rptArea)};
			rptDesc[2] = new String[] {header_2, M.stou("ทุกสาขา")};
		}
		else {
			Record brec = CIMB.getBranchRec(rptBra) ;
			rptDesc[1] = new String[] {header_3, B.getReportRegionName(brec.get("regionCode"))};
			rptDesc[2] = new String[] {header_2, brec.get("branchName")} ;
		}
		
		
	
		rptDesc[3] = new String[] {header_4, getDate(sdate) + "-" +getDate(edate) } ;
	

		sheet.drawText(3, 0, header,		fm.getFormat("reportname"));
		for (int i = 0; i<rptDesc.length; i++) {
			sheet.drawText(0, i+1, rptDesc[i][1],	fm.getFormat("reportdesc"));
		}

		// 4 description rows + 1 gives header row 5.
		int hrow = rptDesc.length + 1 ;
		sheet.drawText(SEQ, hrow, M.stou("ลำดับ"),	fm.getFormat("header_01"));		
		sheet.drawText(BNAME, hrow, M.stou("สาขา"),	fm.getFormat("header_01"));		
		sheet.drawText(CUSTNAME, hrow, M.stou("ชื่อลูกค้า"),	fm.getFormat("header_01"));		
		sheet.drawText(IDNO, hrow, M.stou("เลขที่บัตรประชาชน"),	fm.getFormat("header_01"));		
		sheet.drawText(REF, hrow,M.stou("เลขที่ UI"),	fm.getFormat("header_01"));		
		sheet.drawText(PLAN, hrow, M.stou("แบบประกัน"),	fm.getFormat("header_01"));		
		sheet.drawText(SUM, hrow, M.stou("ทุนประกัน"),	fm.getFormat("header_01"));		
		sheet.drawText(PREM, hrow, M.stou("เบี้ย"),	fm.getFormat("header_01"));	
		sheet.drawText(SIG, hrow, M.stou("รายเซ็นลูกค้ารับบัตร"),	fm.getFormat("header_01"));		
		sheet.drawText(RECV, hrow, M.stou("วันที่รับบัตร"),	fm.getFormat("header_01"));	
		sheet.drawText(OFFI, hrow, M.stou("ชื่อเจ้าหน้าที่(ผู้ส่งมอบบัตร)"),	fm.getFormat("header_01"));		




		sheet.mergeCells(SEQ,	hrow,SEQ	, hrow+1);
		sheet.mergeCells(BNAME,	hrow,BNAME, hrow+1);
		sheet.mergeCells(CUSTNAME,	hrow,CUSTNAME	, hrow+1);
		sheet.mergeCells(IDNO,	hrow,IDNO, hrow+1);
		sheet.mergeCells(REF,	hrow,REF	, hrow+1);
		sheet.mergeCells(SUM,	hrow,SUM	, hrow+1);
		sheet.mergeCells(PREM,	hrow,PREM	, hrow+1);
		sheet.mergeCells(PLAN,	hrow,PLAN,hrow+1);
		sheet.mergeCells(SIG,	hrow,SIG	, hrow+1);
		sheet.mergeCells(RECV,	hrow,RECV	, hrow+1);
		sheet.mergeCells(OFFI,	hrow,OFFI,hrow+1);

		// Rows 0 to hrow + 1 repeat at the top of every printed page.
		sheet.sheet.getSettings().setPrintTitlesRow(0,hrow+1);
		sheet.sheet.getSettings().setLeftMargin(0.5);
		sheet.sheet.getSettings().setRightMargin(0.5);


		return hrow+2;
	}

	// converts a Buddhist-era year to Christian-era before formatting, unless the date is all zeros
	private String getDate(String date) {
		// The first four characters are treated as the year and the rest of the date is kept as it
		// is.
		date = M.itis(date, '0') ? date : M.subnum(date.substring(0, 4), "543") + date.substring(4) ;
		return DateInfo.formatDate(1, date) ;
	}

}
