/*
 * Builds a billing report for a date range, either as a pipe-delimited text file or as an Excel
 * sheet. generate stores the two dates and pulls rows from the remote routine via searchData. It
 * then dispatches on mode: generateTXT writes the file directly, while generateXLS runs
 * drawHeader, drawBody and saveExcel in that order on the shared CIMBTemplate book. Every stage
 * records its outcome in the success and error fields and the output path in filename, which
 * callers read afterwards through isSuccess, lastError and getFileName.
 */
package utility.adc.excel.tlp.cimb;

import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;


public class DrawRptBillingPL {

	public static final String TITLE	= "รายการอนุมัติรับประกันโครงการ Cash Protection";
	public static final String TXT 	= "TXT";
	public static final String XLS 	= "XLS";

	/**
	 * Both path templates are static and mutable, so the setters change them for every instance;
	 * the "DATE" token is replaced with the formatted end date, and a template without it is used
	 * unchanged.
	 */
	public static String TXT_PATH		= "Billing File_PL01_PL02_DATE.txt";
	public static String XLS_PATH		= "Billing File_PL01_PL02_DATE.xls";

	private String filename;

	/**
	 * One workbook per instance; each XLS run adds a sheet to it, so reusing an instance can leave
	 * earlier sheets in the book.
	 */
	private CIMBTemplate book;

	private String sdate,edate;

	private boolean success;
	private String error;

	/**
	 * Only read by isPlanOfReport; matching is exact and case-sensitive.
	 */
	private static String[] planOfReport = { "PL01", "PL02", "PL24" };

	/**
	 * Column order here must match the field order written by both generateTXT and drawBody;
	 * drawBody also relies on index 20 being the insurer-calculated premium column for its total.
	 * The 37 labels give 37 columns.
	 */
	private final String[] head = {
		"No.",
		"APPLICANT",
		"RegionCode",
		"รหัสสาขา",
		"ชื่อสาขา",
		"วันที่ได้รับค่าเบี้ยประกัน (เฉพาะที่ Issue)",
		"วันที่ได้รับใบคำขอ",
		"เลขที่ใบคำขอ",
		"วันที่สมัคร",
		"วันที่เริ่มคุ้มครอง (backdate ไปวันที่จดจำนอง)",
		"Cert. No.",
		"CustomerCode",
		"ชื่อ-สกุล ผู้เอาประกัน",
		"อายุ",
		"เพศ",
		"FACILITY",
		"แบบประกัน",
		"ระยะเวลาคุ้มครอง (ปี)",
		"ทุนประกัน (บาท)",
		"Mode",
		"เบี้ยประกัน (บริษัทประกันคำนวณ)",
		"เบี้ยประกัน (จาก Approve Loan Report)",
		"ผลต่างเบี้ยประกัน",
		"รหัสพนักงาน",
		"สถานะผู้เอาประกัน (UW Status)",
		"สถานะผู้เอาประกัน (TRANCURR)",
		"วันที่ออกกรมธรรม์",
		"เลขที่บัตรประชาชน",
		"สถานะผู้เอาประกัน (Waiting Premium)",
		"Waiting Approved Loan Report",
		"SALES_ID",
		"SALES_NAME",
		"SALES_COMMISSION_ID",
		"SALES_CHANNEL",
		"SALES_TEAM",
		"Channel",
		"PolicyNo"
	};		

	/**
	 * Expects arguments in the order start date, end date, mode; fewer than three throws
	 * ArrayIndexOutOfBoundsException, and the boolean result is ignored.
	 */
	public static void main(String args[]) {
		DrawRptBillingPL auto = new DrawRptBillingPL();
		auto.generate(args[0], args[1], args[2]);
	}

	/**
	 * A failure to build the template ends the whole JVM with status 1 rather than throwing to the
	 * caller.
	 */
	public DrawRptBillingPL() {
		success = false;
		error = "";
		try {
			book = new CIMBTemplate();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	/**
	 * Dates must be stored on the instance before output, because generateTXT, drawHeader and
	 * saveExcel read sdate and edate from the fields rather than from parameters.
	 */
	public boolean generate(String sdate, String edate, String mode) {
		this.sdate = sdate;
		this.edate = edate;

		Object obj = this.searchData(sdate,edate);
		
		// searchData returns the error text as a String when the remote call fails, so the type of
		// the result is what separates failure from data.
		if (obj instanceof String) {
			success = false;
			error = (String)obj;
			return false;
		}

		Vector data = (Vector)obj;

		// A mode other than TXT or XLS writes nothing yet still returns true, leaving success as
		// it was.
		if ( mode.compareTo(DrawRptBillingPL.TXT) == 0 ) {
			if ( !this.generateTXT(data) ) return false;
		} else if ( mode.compareTo(DrawRptBillingPL.XLS) == 0 ) {
			if ( !this.generateXLS(data) ) return false;
		}

		return true;

	}

	/**
	 * Returns the raw value of the remote call: a Vector of Hashtable rows on success, or the
	 * error message otherwise. The method never returns null on its own, but it does not cast the
	 * value.
	 */
	public Object searchData(String sdate, String edate) {

		Result result = PublicRte.getResult("blcunderwrite","rte.bl.adc.report.tlp.cimb.RteRptBillingPL",new String[] {sdate,edate});
		if ( result.status() != 0 ) {
			System.out.println("Fail : "+result.value());
			success = false;
			error = (String)result.value();
		}

		return result.value();

	}

	/**
	 * Writes one header line and one line per row, all converted with M.utos before writing. An
	 * exception stops the file where it is, and the stream is still closed in finally.
	 */
	private boolean generateTXT(Vector data) {
		FileOutputStream fs = null;

		try {

			// The converted end date is read as year in characters 0-4, month 4-6 and day 6-8, and
			// rebuilt as day, three-letter English month and year separated by spaces. A shorter
			// string throws StringIndexOutOfBoundsException, which the catch below reports.
			String adSdate = DateInfo.toAD(edate);
			String shortEdate = adSdate.substring(6,8) + " " +
								DateInfo.fullEngMonth(Integer.parseInt(adSdate.substring(4,6))).substring(0,3) + " " + 
								adSdate.substring(0,4);
			String path = DrawRptBillingPL.TXT_PATH.replace("DATE",shortEdate);

			// filename is set before the stream opens, so after a failed open it still names the
			// attempted path.
			filename = path;
			fs = new FileOutputStream(path);

			String header = "";
			// The separator goes only between labels, so the 37 labels give 36 pipes and no
			// trailing one.
			for (int i=0; i<head.length; i++) {
				header = header + head[i];
				if ((i+1)<head.length)
					header = header + "|";
			}
			fs.write(M.utos( header + "\n"));

			for (int i=0; i<data.size(); i++) {

				String li = "";
				// A key missing from the row is concatenated as the literal text "null" rather
				// than failing.
				Hashtable ht = (Hashtable)data.get(i);

				//No.
				li = (i+1) + "|";
				//APPLICANT
				li = li + (String)ht.get("applicant") + "|";
				//RegionCode
				li = li + (String)ht.get("regionCode") + "|";
				
				//รหัสสาขา
				li = li + (String)ht.get("branchCode") + "|";
				//ชื่อสาขา
				li = li + (String)ht.get("branchName") + "|";
				
				//วันที่ได้รับค่าเบี้ยประกัน (เฉพาะที่ Issue)
				li = li + ((String)ht.get("payDate")) + "|";
				//วันที่ได้รับใบคำขอ
				li = li + ((String)ht.get("appRecvDate")) + "|";
				//เลขที่ใบคำขอ
				li = li + (String)ht.get("appNoFile") + "|";
				//วันที่สมัคร
				li = li + ((String)ht.get("appDate")) + "|";
				//วันที่เริ่มคุ้มครอง (backdate ไปวันที่จดจำนอง)
				li = li + ((String)ht.get("effectiveDate")) + "|";

				//Cert. No.
				li = li + (String)ht.get("certNo") + "|";
				//CustomerCode
				li = li + (String)ht.get("customerCode") + "|";
				//ชื่อ-สกุล ผู้เอาประกัน
				li = li + (String)ht.get("insuredName") + "|";
				//อายุ
				li = li + (String)ht.get("age") + "|";
				//เพศ
				li = li + (String)ht.get("sex") + "|";

				//FACILITY
				li = li + (String)ht.get("facility") + "|";
				//แบบประกัน
				li = li + (String)ht.get("planCode") + "|";
				//ระยะเวลาคุ้มครอง (ปี)
				li = li + (String)ht.get("period") + "|";
				//ทุนประกัน (บาท)
				li = li + (String)ht.get("sum") + "|";
				//Mode
				li = li + (String)ht.get("mode") + "|";

				//เบี้ยประกัน (บริษัทประกันคำนวณ)
				li = li + (String)ht.get("premiumTL") + "|";
				//เบี้ยประกัน (จาก Approve Loan Report)
				li = li + (String)ht.get("premiumFile") + "|";
				//ผลต่างเบี้ยประกัน
				li = li + (String)ht.get("diff") + "|";

				//รหัสพนักงาน
				li = li + (String)ht.get("salesID") + "|";
				//สถานะผู้เอาประกัน (UW Status)
				li = li + (String)ht.get("unwStatus") + "|";
				//สถานะผู้เอาประกัน TRANCURR
				li = li + (String)ht.get("tranStatus") + "|";
				//วันที่ออกกรมธรรม์
				li = li + (String)ht.get("policyPrintStatus") + "|";
				
				//เลขที่บัตรประชาชน
				li = li + (String)ht.get("citizenID") + "|";
				//สถานะผู้เอาประกัน (Waiting Premium)
				li = li + (String)ht.get("premStatus") + "|";
				//Waiting Approved Loan Report
				li = li + (String)ht.get("waitApproveLoan") + "|";
				//SALES_ID
				li = li + (String)ht.get("salesIDFile") + "|";
				//SALES_NAME
				li = li + (String)ht.get("salesName") + "|";

				//SALES_COMMISSION_ID
				li = li + (String)ht.get("salesCommissionID") + "|";
				//SALES_CHANNEL
				li = li + (String)ht.get("salesChannel") + "|";
				//SALES_TEAM
				li = li + (String)ht.get("salesTeam") + "|";
				//Channel
				li = li + (String)ht.get("channel") + "|";
				//PolicyNo
				li = li + (String)ht.get("policyNo");
				
				// The last field has no trailing pipe, so every data line has as many fields as
				// the header.
				fs.write(M.utos( li + "\n"));

			}

		} catch(Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		} finally {
			if (fs != null) {
				// Close errors are ignored so that they cannot replace the result already decided
				// above.
				try { fs.close(); } catch (Exception e) { }
			}
		}

		success = true;
		error = "";
		return true;

	}

	/**
	 * The sheet name uses underscores between day, month number and year, unlike the file name,
	 * which spells out the month.
	 */
	private boolean generateXLS(Vector data) {

		String adSdate = DateInfo.toAD(edate);
		String shortEdate = adSdate.substring(6,8) + "_" +
							adSdate.substring(4,6) + "_" + 
							adSdate.substring(0,4);
		String sheetName = "Billing File_PL01_PL02_"+shortEdate;

		try {

			book.newSheet(sheetName);
			book.getWorkbook().getSheet(sheetName).setDisplayGridlines(false);

			// drawHeader and drawBody set error themselves, so this method only passes their false
			// on.
			if ( !this.drawHeader(data.size()) ) {
				return false;
			}
			
			if ( !this.drawBody(data) ) {
				return false;
			}

			this.saveExcel();

		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}

		success = true;
		error = "";
		return true;

	}

	/**
	 * Draws two title rows at rows 0 and 1 and the column labels at row 2; count is the number of
	 * data rows and goes into the second title.
	 */
	private boolean drawHeader(int count) {

		try {

			String adSdate 		= DateInfo.toAD(sdate);
			String adEdate 		= DateInfo.toAD(edate);

			// Both dates are converted and formatted the same way as the body dates in
			// convertToFormatAD.
			String lastSdate 	= DateInfo.formatDate(1, adSdate);
			String lastEdate 	= DateInfo.formatDate(1, adEdate);

			String title1 		= M.stou(DrawRptBillingPL.TITLE);
			String title2 		= M.stou("\tวันอนุมัติรับประกันตั้งแต่ "+lastSdate+" ถึง "+lastEdate+"  จำนวนรับ "+count+" รายการ");
		
			book.drawText(0,0,1,16,title1);
			book.drawText(0,1,1,16,title2);

			for (int i=0; i<head.length; i++) {
				book.drawText(i,2,1,0,M.stou(head[i]));
				// Column widths start from label length; drawBody later calls setColumnWider again
				// with each value's length.
				book.setColumnWider(i,head[i].length());
			}

		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}

		return true;

	}

	/**
	 * Returns an empty cell text when M.itis(dt,'0') holds or dt is blank; otherwise the date is
	 * converted with toAD and formatted with style 1.
	 */
	private String convertToFormatAD(String dt) {
		if ( M.itis(dt,'0') || (dt.trim().length()==0) )
			return "";
		return DateInfo.formatDate(1, DateInfo.toAD(dt));
	}

	/**
	 * Rows start at index 3, directly under the labels, with xpos as column and ypos as row. Each
	 * row reads 37 keys, and a missing key throws on .length(), which fails the whole sheet
	 * through the catch.
	 */
	private boolean drawBody(Vector data) {

		int xpos = 0;
		int ypos = 3;

		// Running total kept as a string and added to through M.addnum, starting from "0".
		String premiumSum = "0";

		try {

			for (int i=0; i<data.size(); i++) {

				Hashtable ht = (Hashtable)data.get(i);

				//No.
				book.drawText(xpos,ypos,1,11,(i+1)+"");
				xpos++;
				
				//APPLICANT
				book.drawText(xpos,ypos,1,9,convertToFormatAD((String)ht.get("applicant")));
				// Widths use the raw value length, not the length of the converted text drawn in
				// the cell.
				book.setColumnWider(xpos,((String)ht.get("applicant")).length());
				xpos++;
				
				//RegionCode
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("regionCode")));
				book.setColumnWider(xpos,((String)ht.get("regionCode")).length());
				xpos++;
				
				//รหัสสาขา
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("branchCode")));
				book.setColumnWider(xpos,((String)ht.get("branchCode")).length());
				xpos++;
				
				//ชื่อสาขา
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("branchName")));
				book.setColumnWider(xpos,((String)ht.get("branchName")).length());
				xpos++;

				//วันที่ได้รับค่าเบี้ยประกัน (เฉพาะที่ Issue)
				book.drawText(xpos,ypos,1,9,convertToFormatAD((String)ht.get("payDate")));
				book.setColumnWider(xpos,((String)ht.get("payDate")).length());
				xpos++;
				
				//วันที่ได้รับใบคำขอ
				book.drawText(xpos,ypos,1,9,convertToFormatAD((String)ht.get("appRecvDate")));
				book.setColumnWider(xpos,((String)ht.get("appRecvDate")).length());
				xpos++;
				
				//เลขที่ใบคำขอ
				book.drawText(xpos,ypos,1,10,M.stou((String)ht.get("appNoFile")));
				book.setColumnWider(xpos,((String)ht.get("appNoFile")).length());
				xpos++;
				
				//วันที่สมัคร
				book.drawText(xpos,ypos,1,9,convertToFormatAD((String)ht.get("appDate")));
				book.setColumnWider(xpos,((String)ht.get("appDate")).length());
				xpos++;
				
				//วันที่เริ่มคุ้มครอง (backdate ไปวันที่จดจำนอง)
				book.drawText(xpos,ypos,1,9,convertToFormatAD((String)ht.get("effectiveDate")));
				book.setColumnWider(xpos,((String)ht.get("effectiveDate")).length());
				xpos++;
				
				//Cert. No.
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("certNo")));
				book.setColumnWider(xpos,((String)ht.get("certNo")).length());
				xpos++;
				
				//CustomerCode
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("customerCode")));
				book.setColumnWider(xpos,((String)ht.get("customerCode")).length());
				xpos++;
				
				//ชื่อ-สกุล ผู้เอาประกัน
				book.drawText(xpos,ypos,1,10,M.stou((String)ht.get("insuredName")));
				book.setColumnWider(xpos,((String)ht.get("insuredName")).length());
				xpos++;
				
				//อายุ
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("age")));
				book.setColumnWider(xpos,((String)ht.get("age")).length());
				xpos++;
				
				//เพศ
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("sex")));
				book.setColumnWider(xpos,((String)ht.get("sex")).length());
				xpos++;
				
				//FACILITY
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("facility")));
				book.setColumnWider(xpos,((String)ht.get("facility")).length());
				xpos++;

				//แบบประกัน
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("planCode")));
				book.setColumnWider(xpos,((String)ht.get("planCode")).length());
				xpos++;
				
				//ระยะเวลาคุ้มครอง (ปี)
				book.drawText(xpos,ypos,1,9,M.stou(M.edits((String)ht.get("period"))));
				book.setColumnWider(xpos,((String)ht.get("period")).length());
				xpos++;
				
				//ทุนประกัน (บาท)
				book.drawText(xpos,ypos,0,11,M.stou((String)ht.get("sum")));
				book.setColumnWider(xpos,((String)ht.get("sum")).length());
				xpos++;
				
				//Mode
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("mode")));
				book.setColumnWider(xpos,((String)ht.get("mode")).length());
				xpos++;

				//เบี้ยประกัน (บริษัทประกันคำนวณ)
				book.drawText(xpos,ypos,0,11,M.stou((String)ht.get("premiumTL")));
				book.setColumnWider(xpos,((String)ht.get("premiumTL")).length());
				xpos++;
				// Only premiumTL is totalled; the file premium and the difference columns are not
				// summed.
				premiumSum = M.addnum(premiumSum, (String)ht.get("premiumTL"));
				
				//เบี้ยประกัน (จาก Approve Loan Report)
				book.drawText(xpos,ypos,0,11,M.stou((String)ht.get("premiumFile")));
				book.setColumnWider(xpos,((String)ht.get("premiumFile")).length());
				xpos++;
				
				//ผลต่างเบี้ยประกัน
				book.drawText(xpos,ypos,0,11,M.stou((String)ht.get("diff")));
				book.setColumnWider(xpos,((String)ht.get("diff")).length());
				xpos++;
				
				//รหัสพนักงาน
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("salesID")));
				book.setColumnWider(xpos,((String)ht.get("salesID")).length());
				xpos++;
				
				//สถานะผู้เอาประกัน (UW Status)
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("unwStatus")));
				book.setColumnWider(xpos,((String)ht.get("unwStatus")).length());
				xpos++;
				
				//สถานะผู้เอาประกัน (TRANCURR)
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("tranStatus")));
				book.setColumnWider(xpos,((String)ht.get("tranStatus")).length());
				xpos++;
				
				//วันที่ออกกรมธรรม์
				book.drawText(xpos,ypos,1,9,convertToFormatAD((String)ht.get("policyPrintDate")));
				book.setColumnWider(xpos,((String)ht.get("policyPrintDate")).length());
				xpos++;
				
				//เลขที่บัตรประชาชน
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("citizenID")));
				book.setColumnWider(xpos,((String)ht.get("citizenID")).length());
				xpos++;
				
				//สถานะผู้เอาประกัน (Waiting Premium)
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("premStatus")));
				book.setColumnWider(xpos,((String)ht.get("premStatus")).length());
				xpos++;
				
				//Waiting Approved Loan Report
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("waitApproveLoan")));
				book.setColumnWider(xpos,((String)ht.get("waitApproveLoan")).length());
				xpos++;
				
				//SALES_ID
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("salesIDFile")));
				book.setColumnWider(xpos,((String)ht.get("salesIDFile")).length());
				xpos++;
				
				//SALES_NAME
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("salesName")));
				book.setColumnWider(xpos,((String)ht.get("salesName")).length());
				xpos++;
				
				//SALES_COMMISSION_ID
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("salesCommissionID")));
				book.setColumnWider(xpos,((String)ht.get("salesCommissionID")).length());
				xpos++;
				
				//SALES_CHANNEL
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("salesChannel")));
				book.setColumnWider(xpos,((String)ht.get("salesChannel")).length());
				xpos++;
				
				//SALES_TEAM
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("salesTeam")));
				book.setColumnWider(xpos,((String)ht.get("salesTeam")).length());
				xpos++;
				
				//Channel
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("channel")));
				book.setColumnWider(xpos,((String)ht.get("channel")).length());
				xpos++;
				
				//PolicyNo
				book.drawText(xpos,ypos,1,9,M.stou((String)ht.get("policyNo")));
				book.setColumnWider(xpos,((String)ht.get("policyNo")).length());
				xpos++;

				// Resets to the first column for the next record; without this each record would
				// continue to the right of the previous one.
				xpos = 0;
				ypos++;

			}
			
			//Draw Premium SUM
			for (int j=0; j<head.length; j++) {
				if ( j == 20 ) {
					book.drawText(j,ypos,0,2,premiumSum);
				} else {
					book.drawText(j,ypos,1,0,M.stou(""));
				}
			}
			ypos++;

		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}

		success = true;
		error = "";
		return true;

	}

	/**
	 * The XLS file name uses the same day, month-abbreviation and year form as the text file.
	 * filename is set before saveBook, so it names the path even when saving throws to
	 * generateXLS.
	 */
	void saveExcel() throws Exception {
		String adSdate = DateInfo.toAD(edate);
		String lastEdate = 	adSdate.substring(6,8) + " " +
							DateInfo.fullEngMonth(Integer.parseInt(adSdate.substring(4,6))).substring(0,3) + " " + 
							adSdate.substring(0,4);
		String path = DrawRptBillingPL.XLS_PATH.replace("DATE",lastEdate);

		filename = path;
		book.saveBook(path);
	}

	/**
	 * Changes the static template for every instance; the new path should hold "DATE" if the end
	 * date is wanted in the name.
	 */
	public void setTXTPath(String path) {
		DrawRptBillingPL.TXT_PATH = path;
	}

	public void setXLSPath(String path) {
		DrawRptBillingPL.XLS_PATH = path;
	}

	public String getTXTPath() {
		return DrawRptBillingPL.TXT_PATH;
	}

	public String getXLSPath() {
		return DrawRptBillingPL.XLS_PATH;
	}

	public boolean isSuccess() {
		return this.success;
	}

	public String getFileName() {
		return this.filename;
	}

	public String lastError() {
		return this.error;
	}

	/**
	 * Scans planOfReport in order, printing each comparison, and returns true on the first exact
	 * match; a null plan throws NullPointerException.
	 */
	public static boolean isPlanOfReport(String plan) {
		for (int i=0; i<DrawRptBillingPL.planOfReport.length; i++) {
			System.out.print("\t is " + DrawRptBillingPL.planOfReport[i] + " ");
			if ( plan.compareTo(DrawRptBillingPL.planOfReport[i]) == 0 ) {
				System.out.println("YES");
				return true;
			}
			System.out.println("NO");
		}
		return false;
	}

}
