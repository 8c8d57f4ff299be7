/*
 * Builds the OD Protection approval billing report for a date range, either as a pipe-delimited
 * text file or as an Excel sheet. generate stores the dates and calls searchData, which asks a
 * server routine through PublicRte for the records. A String result is treated as an error
 * message; anything else is cast to a Vector of Hashtables, one per record. generateTXT writes a
 * header line and one line per record, while generateXLS adds a sheet to the CIMBTemplate made in
 * the constructor, draws title, header, body and total rows, then saves it. Each step records its
 * outcome in success and error, and the written path in filename, for the getters to report.
 */
package utility.adc.excel.tlp.cimb;

import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * One instance keeps the workbook plus the outcome of its last run, so reports are read back
 * through isSuccess, lastError and getFileName after calling generate.
 */
public class DrawRptBillingOD{
	// SYSTEM CONSTANT
	public static final String TITLE = "รายการอนุมัติรับประกันโครงการ OD Protection";
	public static final String TXT = "TXT";
	public static final String XLS = "XLS";
	// VARIBLES

	public static String TXT_PATH = "Billing File_OD08_DATE.txt";
	public static String XLS_PATH = "Billing File_OD08_DATE.xls";
	// Class Object
	private String filename;
	private CIMBTemplate book;

	/**
	 * Set by generate and read later by generateTXT, drawHeader and saveExcel, so those must not
	 * run before generate has stored the range.
	 */
	private String sdate,edate;
	private boolean success ;
	private String error ;

	/**
	 * Read only by isPlanOfReport.
	 */
	private static String[] planOfReport = {"OD08","OD12"};

	/**
	 * Holds 35 titles whose order is the column order of both outputs; index 20 is the
	 * company-calculated premium column that drawBody totals, so inserting or removing a title
	 * shifts that index.
	 */
	private final String[] head = {
									"No."
									,"APPLICANT"
									,"RegionCode"
									,"รหัสสาขา"
									,"ชื่อสาขา"
									,"วันที่ได้รับค่าเบี้ยประกัน (เฉพาะที่ Issue)"
									,"วันที่ได้รับใบคำขอ"
									,"เลขที่ใบคำขอ"
									,"วันที่สมัคร"
									,"วันที่เริ่มคุ้มครอง (backdate ไปวันที่จดจำนอง)"
									,"Cert. No."
									,"CustomerCode"
									,"ชื่อ-สกุล ผู้เอาประกัน"
									,"อายุ"
									,"เพศ"
									,"FACILITY"
									,"แบบประกัน"
									,"ระยะเวลาคุ้มครอง (ปี)"
									,"ทุนประกัน (บาท)"
									,"Mode"
									,"เบี้ยประกัน (บริษัทประกันคำนวณ)"
									,"เบี้ยประกัน (จาก Approve Loan Report)"
									,"ผลต่างเบี้ยประกัน"
									,"รหัสพนักงาน"
									,"สถานะผู้เอาประกัน (UW Status)"
									,"สถานะผู้เอาประกัน (TRANCURR)"
									,"วันที่ออกกรมธรรม์"
									,"เลขที่บัตรประชาชน"
									,"สถานะผู้เอาประกัน (Waiting Premium)"
									,"Waiting Approved Loan Report"
									,"SALES_ID"
									,"SALES_NAME"
									,"SALES_COMMISSION_ID"
									,"SALES_CHANNEL"
									,"SALES_TEAM"
	};

	/**
	 * Expects start date, end date and type in that order; fewer than three arguments throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String args[]){
		new DrawRptBillingOD().generate(args[0],args[1],args[2]);
	}

	/**
	 * Constructor for create CIMBTemplate object
	 */
	public DrawRptBillingOD(){
		success = false;
		error = "";
		// If the template cannot be created the process exits with status 1, so no instance exists
		// without a workbook.
		try{
			book = new CIMBTemplate();
		}
		catch(Exception e){
			e.printStackTrace();
			System.exit(1);
		}
	}

	/**
	 * Returns false when the search or the chosen writer fails. The type match is case-sensitive,
	 * and a type other than TXT or XLS writes nothing yet returns true with success unchanged.
	 */
	public boolean generate(String startDate,String endDate,String type){
		sdate = startDate;
		edate = endDate;
		Object data = searchData(startDate,endDate);
		// searchData hands back the server's value as is, and on failure that value is the error
		// message, so a String here marks a failed search.
		if (data instanceof String ) {
			success = false;
			error = (String)data;
			return false;
		}

		Vector vec = (Vector) data;

		if(type.compareTo(TXT) == 0){
			if(generateTXT(vec) == false) return false;
		}else if(type.compareTo(XLS) == 0){
			if(generateXLS(vec) == false) return false;
		}

		return true;
	}

	public Object searchData(String setStartDate,String setEndDate){
		// The routine receives the two dates as given; a non-zero status means failure, and the
		// value is then cast to String as the message.
		Result rs = PublicRte.getResult("blcunderwrite","rte.bl.adc.report.tlp.cimb.RteRptBillingOD",new String[]{setStartDate,setEndDate});
		if (rs.status() != 0) {
			System.out.println("Fail : "+rs.value());
			success = false;
			error = (String) rs.value();
		}
		return rs.value();
	}

	private boolean generateTXT(Vector vec){
		FileOutputStream file = null;
		try {
			// toAD yields a yyyymmdd string, so substrings 6-8, 4-6 and 0-4 give day, month and
			// year, and the month number is turned into the first three letters of its English
			// name, forming "dd Mon yyyy".
			String	endDate = DateInfo.toAD(edate) ;
			String appDate = endDate.substring(6,8)+" "+
			DateInfo.fullEngMonth(Integer.parseInt(endDate.substring(4,6))).substring(0,3)+" "+
			endDate.substring(0,4) ;

			// String.replace swaps every DATE occurrence, so the default template becomes "Billing
			// File_OD08_dd Mon yyyy.txt" in the working directory.
			String path = TXT_PATH.replace("DATE",appDate);
			filename = path;
			// PreDefine Value
			file = new FileOutputStream(path);

			// insert head
			String lines = "";
			// Titles are joined with "|" and no trailing separator, matching the 35 fields of each
			// data line.
			for(int i=0; i<head.length; i++){
				lines = lines + head[i];
				if(i+1 < head.length) lines = lines +"|";
			}
			file.write(M.utos(lines+"\n"));

			// Insert data
			for(int i=0; i<vec.size(); i++){
				lines = "";
				Hashtable hashT = (Hashtable) vec.get(i);

				//line01
				lines = lines + (i+1)+"|"	;//1

				// Values are appended as is; a missing key gives the text "null" through string
				// concatenation rather than an error.
				lines += (String) hashT.get("applicant")+"|"	;//2
				lines += (String) hashT.get("regionCode")+"|" ;//3
				lines += (String) hashT.get("branchCode")+"|"	;//4
				lines += (String) hashT.get("branchName")+"|"	;//5
				lines += (String) hashT.get("payDate")+"|" ;//6
				//line02

				lines += (String) hashT.get("appRecvDate")+"|"	;//7
				lines += (String) hashT.get("appNoFile")+"|"	;//8
				lines += (String) hashT.get("appDate")+"|"	;//9
				lines += (String) hashT.get("effectiveDate")+"|"	;//10
				lines += (String) hashT.get("certNo")+"|"  ;//11
				//line03

				lines += (String) hashT.get("customerCode")+"|"	;//12
				lines += (String) hashT.get("insuredName")+"|"	;//13
				lines += (String) hashT.get("age")+"|"	;//14
				lines += (String) hashT.get("sex")+"|"	;//15
				lines += (String) hashT.get("facility")+"|"	;//16
				//line04

				lines += (String) hashT.get("planCode")+"|"	;//17
				lines += (String) hashT.get("period")+"|"	;//18
				lines += (String) hashT.get("sum")+"|"	;//19
				lines += (String) hashT.get("mode")+"|"	;//20
				lines += (String) hashT.get("premiumTL")+"|"	;//21
				//line05

				lines += (String) hashT.get("premiumFile")+"|"	;//22
				lines += (String) hashT.get("diff")+"|"  	;//23
				lines += (String) hashT.get("salesID")+"|"	;//24
				lines += (String) hashT.get("unwStatus")+"|"	;//25
				lines += (String) hashT.get("tranStatus")+"|"	;//26
				//line06

				lines += (String) hashT.get("policyPrintStatus")+"|"	;//27
				lines += (String) hashT.get("citizenID")+"|"	;//28
				lines += (String) hashT.get("premStatus")+"|"	;//29
				lines += (String) hashT.get("waitApproveLoan")+"|"   ;//30
				//line07

				lines += (String) hashT.get("salesIDFile")+"|"	 ;//31
				lines += (String) hashT.get("salesName")+"|"	 ;//32
				lines += (String) hashT.get("salesCommissionID")+"|"	 ;//33
				lines += (String) hashT.get("salesChannel")+"|"	 ;//34
				// The last field carries no separator, so every line splits into exactly 35
				// fields.
				lines += (String) hashT.get("salesTeam") ;//35


				//== Write!! ==
				file.write(M.utos(lines+"\n"));
			}
			// Closed here on success; the catch block closes it on failure and ignores any second
			// error from close.
			file.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			if (file != null) {
				try { file.close(); } catch (Exception ce) { }
			}
			success = false;
			// getMessage can be null, so lastError may return null after a failed write.
			error = e.getMessage();
			return false;
		}
		success = true;
		error = "";
		return true;
	}

	private boolean generateXLS(Vector vec){

		// The sheet name uses a numeric dd_mm_yyyy form, unlike the file name built in saveExcel.
		String	endDate = DateInfo.toAD(edate) ;
		String appDate = endDate.substring(6,8)+"_"+
		endDate.substring(4,6)+"_"+
		endDate.substring(0,4) ;
		String sheetName	=	"Billing File_OD08_"+appDate;// Set name for sheet

		try {
			// Set Value & Format for Excel
			book.newSheet(sheetName);
			book.getWorkbook().getSheet(sheetName).setDisplayGridlines(false); // Disable gridlines

			// drawHeader and drawBody set error themselves before returning false, so the message
			// is passed up unchanged and the book is not saved.
			if(drawHeader(vec.size()) == false) return false;
			if(drawBody(vec) == false) return false;
			saveExcel();
		}
		catch (Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}

		success = true;
		error = "";
		return true;
	}

	private boolean drawHeader(int size){
		try {
			// Both dates go to AD and then through formatDate style 1 before being placed in the
			// subtitle with the record count.
			String as_date = DateInfo.toAD(sdate);
			String ae_date = DateInfo.toAD(edate);

			as_date = DateInfo.formatDate(1,as_date);
			ae_date = DateInfo.formatDate(1,ae_date);

			String showTitle = M.stou(TITLE);
			String showSubTitle = M.stou("\tวันอนุมัติรับประกันตั้งแต่ "+as_date+" ถึง "+ae_date+"  จำนวนรับ "+size+" รายการ");

			// Title sits in row 0 and the subtitle in row 1, header titles follow in row 2, and
			// drawBody starts data at row 3.
			book.drawText(0,0,1,16,showTitle);
			book.drawText(0,1,1,16,showSubTitle);

			for(int i=0; i<head.length; i++){
				book.drawText(i,2,1,0,M.stou(head[i]));
				// Width is first set from the title length; drawBody calls setColumnWider again
				// with each value's length.
				book.setColumnWider(i,head[i].length());
			}
			return true;

		}
		catch(Exception e){
			e.printStackTrace();
			success = false;
			error = e.getMessage();
		}
		return false;
	}

	private String convertToFormatAD(String stringDate){
			String result = "";
			// A blank value, or one for which M.itis(stringDate,'0') holds, becomes an empty cell;
			// anything else is converted to AD and formatted with style 1.
			if(M.itis(stringDate,'0') || stringDate.trim().length() == 0){
					result = "";
			}else{
					String myDate = DateInfo.toAD(stringDate);
					result = DateInfo.formatDate(1,myDate);
			}
			return result;
	}

	private boolean drawBody(Vector vec){
		int cell = 0;
		int row = 3;
		String sumPremiumTL = "0";
		try {
			// Insert data
			for(int i=0; i<vec.size(); i++){
				Hashtable hashT = (Hashtable) vec.get(i);

				//line01
				book.drawText(cell,row,1,11,(i+1)+""); 			cell++;//No
				// Applicant goes through the date conversion here while the text file writes it
				// raw. The width call reads the raw value's length, so a missing key throws
				// NullPointerException and fails the whole sheet through the catch below.
				book.drawText(cell,row,1,9,convertToFormatAD((String) hashT.get("applicant"))); 		book.setColumnWider(cell,((String) hashT.get("applicant")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("regionCode"))); 		book.setColumnWider(cell,((String) hashT.get("regionCode")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("branchCode"))); 		book.setColumnWider(cell,((String) hashT.get("branchCode")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("branchName"))); 		book.setColumnWider(cell,((String) hashT.get("branchName")).length());cell++;
				book.drawText(cell,row,1,9,convertToFormatAD((String) hashT.get("payDate"))); 		book.setColumnWider(cell,((String) hashT.get("payDate")).length());cell++;
				//line02
				book.drawText(cell,row,1,9,convertToFormatAD((String) hashT.get("appRecvDate"))); 	book.setColumnWider(cell,((String) hashT.get("appRecvDate")).length());cell++;
				book.drawText(cell,row,1,10,M.stou((String) hashT.get("appNoFile"))); 	book.setColumnWider(cell,((String) hashT.get("appNoFile")).length());cell++;
				book.drawText(cell,row,1,9,convertToFormatAD((String) hashT.get("appDate"))); 	book.setColumnWider(cell,((String) hashT.get("appDate")).length());cell++;
				book.drawText(cell,row,1,9,convertToFormatAD((String) hashT.get("effectiveDate"))); 	book.setColumnWider(cell,((String) hashT.get("effectiveDate")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("certNo"))); 	book.setColumnWider(cell,((String) hashT.get("certNo")).length());cell++;
				//line03
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("customerCode"))); 	book.setColumnWider(cell,((String) hashT.get("customerCode")).length()); cell++;
				book.drawText(cell,row,1,10,M.stou((String) hashT.get("insuredName"))); 	book.setColumnWider(cell,((String) hashT.get("insuredName")).length()); cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("age"))); 	book.setColumnWider(cell,((String) hashT.get("age")).length()); cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("sex"))); 	book.setColumnWider(cell,((String) hashT.get("sex")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("facility"))); 	book.setColumnWider(cell,((String) hashT.get("facility")).length());cell++;
				//line04
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("planCode"))); 	book.setColumnWider(cell,((String) hashT.get("planCode")).length());cell++;
				book.drawText(cell,row,1,9,M.stou(M.edits((String) hashT.get("period")))); 	book.setColumnWider(cell,((String) hashT.get("period")).length());cell++;
				book.drawText(cell,row,0,11,M.stou((String) hashT.get("sum"))); 	book.setColumnWider(cell,((String) hashT.get("sum")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("mode"))); 	book.setColumnWider(cell,((String) hashT.get("mode")).length());cell++;
				book.drawText(cell,row,0,11,M.stou((String) hashT.get("premiumTL"))); 	book.setColumnWider(cell,((String) hashT.get("premiumTL")).length());cell++;
				//line05
				sumPremiumTL = M.addnum(sumPremiumTL,((String) hashT.get("premiumTL")));
				book.drawText(cell,row,0,11,M.stou((String) hashT.get("premiumFile"))); 	book.setColumnWider(cell,((String) hashT.get("premiumFile")).length());cell++;
				book.drawText(cell,row,0,11,M.stou((String) hashT.get("diff"))); 	book.setColumnWider(cell,((String) hashT.get("diff")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("salesID"))); 	book.setColumnWider(cell,((String) hashT.get("salesID")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("unwStatus"))); 	book.setColumnWider(cell,((String) hashT.get("unwStatus")).length());cell++;
				//line05
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("tranStatus"))); 	book.setColumnWider(cell,((String) hashT.get("tranStatus")).length());cell++;
				// Column 27 is filled from policyPrintDate as a formatted date, whereas the text
				// file reads policyPrintStatus for the same title.
				book.drawText(cell,row,1,9,convertToFormatAD((String) hashT.get("policyPrintDate")));book.setColumnWider(cell,((String) hashT.get("policyPrintDate")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("citizenID")));book.setColumnWider(cell,((String) hashT.get("citizenID")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("premStatus"))); 	book.setColumnWider(cell,((String) hashT.get("premStatus")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("waitApproveLoan"))); 	book.setColumnWider(cell,((String) hashT.get("waitApproveLoan")).length()); cell++;
				//line05
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("salesIDFile"))); 	book.setColumnWider(cell,((String) hashT.get("salesIDFile")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("salesName"))); 	book.setColumnWider(cell,((String) hashT.get("salesName")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("salesCommissionID"))); 	book.setColumnWider(cell,((String) hashT.get("salesCommissionID")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("salesChannel"))); 	book.setColumnWider(cell,((String) hashT.get("salesChannel")).length());cell++;
				book.drawText(cell,row,1,9,M.stou((String) hashT.get("salesTeam"))); 	book.setColumnWider(cell,((String) hashT.get("salesTeam")).length());cell++;
				// Resetting cell to 0 after the 35th value keeps the next record aligned with the
				// header columns.
				row++;cell = 0;


			}

			// Total row: sum of premiumTL under its column, other cells left blank
			for(int i=0; i<head.length; i++){
				// Index 20 matches the position of premiumTL in head; the other cells of the total
				// row are drawn empty.
				if(i==20) book.drawText(i,row,0,2,sumPremiumTL);
				else book.drawText(i,row,1,0,M.stou(""));
			}

			row++;
		}
		catch (Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}

		// generateXLS sets these again only after saveExcel succeeds, so a save failure still ends
		// with success false.
		success = true;
		error = "";
		return true;
	}

	/**
	 * Builds the path from XLS_PATH and the end date in the same "dd Mon yyyy" form as the text
	 * file. filename is recorded before saveBook runs, so getFileName returns it even if the save
	 * throws.
	 */
	void saveExcel() throws Exception{
		String	endDate = DateInfo.toAD(edate) ;
		String appDate = endDate.substring(6,8)+" "+
		DateInfo.fullEngMonth(Integer.parseInt(endDate.substring(4,6))).substring(0,3)+" "+
		endDate.substring(0,4) ;

		String path = XLS_PATH.replace("DATE",appDate);
		filename = path;
		book.saveBook(path);
	}

	/***
	 * @comment set PATH file TXT
	 * @param path
	 */
	public void setTXTPath(String path){
		// Changes the static template, so every instance uses the new path from its next run on.
		TXT_PATH = path;
	}

	/***
	 * @comment set PATH file XLS
	 * @param path
	 */
	public void setXLSPath(String path){
		XLS_PATH = path;
	}

	/***
	 * @comment get PATH file TXT
	 * @return
	 */
	public String getTXTPath(){
		return TXT_PATH;
	}

	/***
	 * @comment get PATH file XLS
	 * @return
	 */
	public String getXLSPath(){
		return XLS_PATH;
	}

	/***
	 * @comment return status; if success=true ,otherwise false
	 * @return
	 */
	public boolean isSuccess(){
		return success;
	}

	/***
	 * @comment return last error; กรณีที่ fail
	 * @return
	 */
	public String lastError(){
		return error;
	}

	/**
	 * Stays null until a writer has built a path, and keeps the last path across runs.
	 */
	public String getFileName(){
		return filename;
	}

	/*
	*  For TLP Billing OD
	*/
	public static boolean isPlanOfReport(String planCode){
		// Matching is exact and case-sensitive against each entry in turn, printing a trace to
		// standard output for every check; a null planCode throws NullPointerException.
		for(int i=0;i<planOfReport.length;i++){
			System.out.print("\t is "+planOfReport[i]+" ");
			if(planCode.compareTo(planOfReport[i]) == 0){
				System.out.println("YES");
				return true;
			}
			System.out.println("NO");
		}
		return false;
	}


} // End of Class
