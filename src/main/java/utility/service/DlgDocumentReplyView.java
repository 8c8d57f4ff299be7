/*
 * Lays out a printed cover sheet for the reply to an approval request. The constructor copies its
 * arguments into fields, builds the fonts and replaces the approver id with a name from
 * EmployeeInfo, then prints at once. printReport prints the header, then either the
 * attached-document list or the no-attachment section, chosen by the first character of type, and
 * then calls PU.setPage. All print methods share the vertical cursor iy, which is reassigned from
 * each PU.printDetailLine return value.
 */
package utility.service;

import java.awt.Font;

import manit.M;
import manit.Mframe;
import manit.Mview;

import service.renew.RenewUtility;
import service.service.PU;

import utility.search.SearchBranch;
import utility.support.DateInfo;

class DlgDocumentReplyView extends Mview {

	/**
	 * Read once at construction and passed to the employee lookup.
	 */
	boolean REMOTE = ServiceCentralize.REMOTE;
	float ix=0;
	/**
	 * Running vertical position; it starts at 0 and only grows as lines are printed.
	 */
	float iy=0;
	/**
	 * Filled in the constructor: 0 base, 1 at 17pt, 2 bold 17pt, 3 at 15pt, 4 bold 15pt, 5 at
	 * 13.5pt.
	 */
	Font font[] = new Font[6];
	/**
	 * bar[0] and bar[3] bound the title's centring; header rows pair a left column at bar[0]+0.5
	 * with a right one at bar[1].
	 */
	float bar[] = { 1.5f , 7.5f, 12.5f, 20.0f };
	/**
	 * Columns for the document list and the centred signature block at bar1[4].
	 */
	float bar1[] = {3.0f, 4.5f, 9.0f, 10.8f, 16.5f};
	String data[] = new String[12];
	String doc[] = new String[15];
	String numOfDoc[] = new String[13];
	String otherDoc[] = new String[6];
	String policyNo = "";
	String name = "";
	String svType = "";
	String reason = "";
	String userID = "";
	String branch = "";
	String date = DateInfo.sysDate();
	String authorizePerson = "";
	String reasonName = "";
	String bookNo = "";
	/**
	 * Dates are eight characters, year first; printHead slices them into day/month/year.
	 */
	String replyDate = "00000000";
	String status = "";
	String authorizePosition = "";
	String authorizeReason = "";
	String type = "";
	String authority = "";
	String requestDate = "00000000";
	boolean delay;
	boolean cancelRenew;
	
	
	
	/**
	 * data needs at least 12 entries; a shorter array throws here, before the try block, so the
	 * exception reaches the caller.
	 */
	DlgDocumentReplyView ( String data[], String doc[], String numOfDoc[], String otherDoc[], String authorizePerson, String authorizePosition, String reasonName, String type, boolean delay, boolean cancelRenew ) {
		
		this.data = data;
		this.doc = doc;
		this.numOfDoc = numOfDoc;
		this.otherDoc = otherDoc;
		this.authorizePerson = authorizePerson;
		this.authorizePosition = authorizePosition;
		this.reasonName= reasonName;
		this.type = type;
		this.delay = delay;
		this.cancelRenew = cancelRenew;
		
		font[0] = M.getFont();
		font[1] = font[0].deriveFont(17.0f);
		font[2] = font[1].deriveFont(Font.BOLD);
		font[3] = font[0].deriveFont(15.0f);
		font[4] = font[3].deriveFont(Font.BOLD);
		font[5] = font[0].deriveFont(13.5f);
		
		policyNo = data[0];
		name = data[1];
		svType = data[2];
		reason = data[3];
		userID = data[4];
		branch = data[5];
		bookNo = data[6];
		replyDate = data[7];
		status = data[8];
		authorizeReason = data[9];
		authority = data[10];
		requestDate = data[11];
		
		
		// Debug output to standard out.
		System.out.println( "คุณสมศรี "  + authorizePerson + "  "+  authorizePosition );

		for ( int i=0; i<data.length; i++ )
			System.out.println( "data " + data[i] );


		System.out.println( "DElay " + delay + " : " + cancelRenew );
		
		
		
		try {

			// authority arrives as an employee id from data[10]. If the lookup throws, reset and
			// printReport are skipped too, so nothing is printed.
			String info[] = EmployeeInfo.searchEmployeeInfo(authority, REMOTE);
			authority = info[5] + info[6]+ "  "+info[7];

			// reset runs before printReport, which starts from the fresh cursor.
			reset();
			printReport();
		} catch ( Exception error ) {
			error.printStackTrace(System.out);
		}

	}
	
	
		private void printHead() {
		
		setFont(font[4]);
		iy = PU.printDetailLine(this, PU.getMiddle( bar[0], bar[3]), iy, M.stou("ใบปะหน้าการขออนุมัติผ่านหน้าจอ"), "M", true, 1.5f);
		setFont(font[3]);
		// The request number always ends in the fixed suffix " / 000".
		iy = PU.printDetailLine(this, bar[3]-0.5f, iy, M.stou("เลขที่ขออนุมัติ  ") + bookNo + " / " + "000", "R", true, 1.0f);
		setFont(font[2]);
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("ส่งถึงสาขา") + getBranchName(branch) + " (" + branch + ")", "L", true, 0.8f);
		setFont(font[5]);
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("กธ     ") + policyNo, "L", true, 1.5f);
			iy = PU.printDetailLine(this, bar[1], iy, M.stou("ชื่อ-สกุล  ") + name, "L");
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("เรื่อง  ") +  Service.serviceTypeName(svType), "L", true, 0.8f);
			iy = PU.printDetailLine(this, bar[1], iy, M.stou("เคส   ") + reasonName, "L");
			// For example "25640315" prints as "15/03/2564"; a value shorter than six characters
			// throws.
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("วันที่ขออนุมัติ     ") + requestDate.substring(6) + "/" + requestDate.substring(4, 6) + "/" + requestDate.substring(0, 4), "L", true, 0.8f);
			iy = PU.printDetailLine(this, bar[1], iy, M.stou("วันที่ตอบกลับ     ") + replyDate.substring(6) + "/" + replyDate.substring(4, 6) + "/" + replyDate.substring(0, 4), "L");
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("ผู้อนุมัติ     ") + authority, "L", true, 0.8f);

			iy = PU.printDetailLine(this, bar[1], iy, M.stou("ผลการอนุมัติ     ") + statusName(status), "L");
			// The reason is printed only when non-empty, indented to bar[1]+5.
			if ( !authorizeReason.equals("") )
				iy = PU.printDetailLine(this, bar[1]+5, iy, M.stou("เหตุผล     ") + authorizeReason, "L");
		
	}
	
	
	private void printTable() {
		
		iy = PU.printDetailLine(this, bar1[1], iy, M.stou("เอกสารที่แนบมาด้วย"), "L", true, 1.5f);
		
		String no = "00";
		
		// Only entries for which M.itis(count, '0') is false are listed, and no advances only for
		// those, so the printed numbers stay consecutive even when entries are skipped. doc must
		// have an element at every index of numOfDoc.
		for ( int i=0; i<numOfDoc.length; i++ ) {
			if ( !M.itis(numOfDoc[i], '0') ) {
				no = M.inc(no);
				// Index 15 is printed on one line with its count inline; every other index is
				// split across the bar1 columns.
				if ( i != 15 ) {
					iy = PU.printDetailLine(this, bar1[1], iy, M.edits(no) + ".  " + doc[i], "L", true, 0.8f );
					iy = PU.printDetailLine(this, bar1[2], iy, M.stou("จำนวน"), "L");
					iy = PU.printDetailLine(this, bar1[3]-0.3f, iy, M.edits(numOfDoc[i]), "R");
					iy = PU.printDetailLine(this, bar1[3], iy, M.stou("ฉบับ"), "L");
				} else
					iy = PU.printDetailLine(this, bar1[1], iy, M.edits(no) + ".  " + doc[i] + M.stou("  จำนวน  ") + M.edits(numOfDoc[i]) + M.stou(" ฉบับ"), "L", true, 0.8f );
			}
		}
		

		// Empty strings are skipped; a null element would throw.
		for ( int i=0; i<otherDoc.length; i++ ) {
			if ( !otherDoc[i].equals( "" ) )
				iy = PU.printDetailLine(this, bar1[1], iy, otherDoc[i], "L", true, 0.8f );
		}
			
		// The field is cleared, so the change persists after this call.
		if ( delay ) {
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("กธ  ") + policyNo + "  " + M.stou("กรณีขอต่ออายุสัญญา  จากผลการพิจารณา   บริษัทฯ ไม่สามารถรับต่ออายุสัญญากรมธรรม์ฉบับดังกล่าวได้"), "L", true, 1.0f );
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("ในขณะนี้ให้สาขาชี้แจ้ง ผอป. เพื่อทราบต่อไป"), "L", true, 0.8f );
			// the delay notice takes the place of the cancel-renew notice
			cancelRenew = false;
		}
		
		if ( cancelRenew ) {
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("กธ  ") + policyNo + "  " + M.stou("กรณีขอต่อสัญญา  จากผลการพิจารณา    บริษัทฯ ไม่สามารถรับต่ออายุสัญญากรมธรรม์ฉบับดังกล่าวได้"), "L", true, 1.0f );
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("ให้สาขาชี้แจง ผอป. เพื่อทราบต่อไป"), "L", true, 0.8f );
		}
		
		// Signature block: the approver's name in parentheses, then the position, centred at
		// bar1[4].
		iy = PU.printDetailLine(this, bar1[4], iy, "( " + authorizePerson + " )", "M", true, 2.0f );
		iy = PU.printDetailLine(this, bar1[4], iy, authorizePosition , "M", true, 0.8f );
		
	}
	
	
	/**
	 * Same layout as printTable without the numbered list, plus a signature image drawn just below
	 * the current cursor, to the left of the centred name.
	 */
	private void printNone() {
		
		iy = PU.printDetailLine(this, bar1[1], iy, M.stou("ไม่มีเอกสารแนบ"), "L", true, 1.5f);

		for ( int i=0; i<otherDoc.length; i++ ) {
			if ( !otherDoc[i].equals( "" ) )
				iy = PU.printDetailLine(this, bar1[1], iy, otherDoc[i], "L", true, 0.8f );
		}
		
		if ( delay ) {
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("กธ  ") + policyNo + "  " + M.stou("กรณีขอต่ออายุสัญญา  จากผลการพิจารณา   บริษัทฯ ไม่สามารถรับต่ออายุสัญญากรมธรรม์ฉบับดังกล่าวให้"), "L", true, 1.0f );
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("ในขณะนี้ให้สาขาชี้แจ้ง ผอป. เพื่อทราบต่อไป"), "L", true, 1.0f );
			// the delay notice takes the place of the cancel-renew notice
			cancelRenew = false;
		}
		
		if ( cancelRenew ) {
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("กธ  ") + policyNo + "  " + M.stou("กรณีขอต่อสัญญา  จากผลการพิจารณา    บริษัทฯ ไม่สามารถรับต่ออายุสัญญากรมธรรม์ฉบับดังกล่าวได้"), "L", true, 1.0f );
			iy = PU.printDetailLine(this, bar[0]+0.5f, iy, M.stou("ให้สาขาชี้แจง ผอป. เพื่อทราบต่อไป"), "L", true, 1.0f );
		}

		// The image is placed before the name line moves iy, so it sits where the name will be
		// printed.
		setLocation( bar1[4]-1, iy+1);
		drawImage( RenewUtility.getBackSign(), 1.7f, 1.0f);
		iy = PU.printDetailLine(this, bar1[4], iy, "( " + authorizePerson + " )", "M", true, 2.0f );
		iy = PU.printDetailLine(this, bar1[4], iy, authorizePosition , "M", true, 0.8f );
		
	}

		private void printReport() {
		
		printHead();
		// type must be non-empty; only 'Y' selects the document list.
		if ( type.charAt(0) == 'Y' )
			printTable();
		else 
			printNone();

		// Runs last, after every line has been placed.
		PU.setPage(this);
		
	}
	
	
	
	private String getBranchName( String branch ) {
		// Builds a new SearchBranch on a fresh Mframe on each call.
		return (new SearchBranch(new Mframe()).getDetail(branch));
	}
	
	
	/**
	 * Only the first character counts: Y, N and W map to labels and anything else to an empty
	 * string; an empty status throws.
	 */
	private String statusName ( String status ) {
		if ( status.charAt(0) == 'Y' )
			return M.stou("อนุมัติ");
		else if ( status.charAt(0) == 'N' )
			return M.stou("ไม่อนุมัติ");
		else if ( status.charAt(0) == 'W' )
			return M.stou("ดำเนินการเพิ่มเติม");
		else
			return "";
		
	}
	
}
