/*
 * Builds the SME Credit Care Plus approval report as a pipe-delimited text file or a spreadsheet,
 * and a payment spreadsheet from rows the caller supplies. generateBilling fetches rows through
 * searchData and then calls generateTXT or generateXLS. generatePayment goes straight to
 * generateXLS. The spreadsheet path must run in order: generateXLS makes a sheet, drawHeader
 * writes the titles and headings, drawBody writes the rows and a total, and saveExcel names, saves
 * and copies the file. Each step records success, error and filename on the instance, so callers
 * read isSuccess, lastError and getFileName afterwards.
 */
package utility.adc.excel.tlp.tcrb;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.TLPBillingPayment;
import utility.adc.excel.tlp.BillingPaymentDrawingHelper;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * Each instance keeps the one workbook made in its constructor, and each generateXLS call asks
 * that same book for a new sheet.
 */
public class DrawRptApproveSMECreditPlus extends BillingPaymentDrawingHelper
{
	public final static String TITLE  = "รายการอนุมัติรับประกันโครงการ SME Credit Care";
	public final static String TXT = "TXT";
	public final static String XLS = "XLS";
	/**
	 * Each path's [DATE] placeholder is replaced by the end date. These paths are static, so
	 * setters and generate calls change them for every instance.
	 */
	public static String TXT_PATH = "Billing File_SME Credit Care Plus_[DATE].txt";
	public static String XLS_PATH = "Report_[DATE].xls";
	public static String XLS_PATH_BILLING = "Billing File_SME Credit Care Plus_[DATE].xls";
	public static String XLS_PATH_PAYMENT = "Payment File_SME Credit Care Plus_[DATE].xls";
	
	private String filename ;
	private String sdate;
	private String edate;
	/**
	 * Decides whether searchData sends INCLUDE_SENDED or EXCLUDE_SENDED to the query.
	 */
	private boolean includeSended = false;
	private String billingProduct;	
	/**
	 * Every step sets success to false and error to the exception or query message on failure, and
	 * sets success to true with an empty error when it finishes.
	 */
	private boolean success = false;
	private String error = "";
	private static String[] planOfReport = {"ML34","ML35","ML36","ML37","ML38","ML71","ML72","ML73","ML74","ML75"};
	
	/**
	 * There are 21 headings in the same order as the columns drawBody writes; index 14 is the
	 * premium column, which receives the total.
	 */
	public static final String[] head = {	"ลำดับที่","วันที่ดึงข้อมูล","เลขProduct","วันอนุมัติรับประกัน","แผนการสมัคร","ประเภทสินเชื่อ","ชื่อผู้ขาย","ชื่อสาขา","วันที่รับApp","รหัสลูกค้า","เลขที่บัญชีเช่าซื้อ","ชื่อ","สกุล","เลขบัตรประชาชน","เบี้ย","ระยะเวลา","วงเงินสินเชื่อที่ขอสมัครทำประกัน(IA)","จำนวนเงินเอาประกันภัย(IA+SP)","สถานะ","วันจดจำนอง","Payment Status"};
	/**
	 * This cell holds the payment amount line; drawHeader sets it for payments and drawBody later
	 * overwrites the placeholder there.
	 */
	private int paymentAmountCol;
	private int paymentAmountRow;
	
	/**
	 * Holds TLPBillingPayment.BILLING or PAYMENT; drawHeader and drawBody branch on it.
	 */
	private char type;
	
	public static String BANK = M.stou("");
	public static String ACCOUNT = "000-0-00000-0";
	public static String DAY_ROUTINE = "ENTIRE_DAY";
	public static String TIME_ROUTINE = "070000";
	
	/**
	 * Arguments are start date, end date, output kind (TXT or XLS) and billing product; sent rows
	 * are always included, and fewer than four arguments throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args)
	{
		DrawRptApproveSMECreditPlus m = new DrawRptApproveSMECreditPlus();
		boolean result = m.generateBilling(args[0],args[1],args[2],true,args[3]);
	}
	
	public DrawRptApproveSMECreditPlus()
	{
		try
		{
			book = new ExtendWorkBook();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// If the workbook cannot be created, the whole JVM stops instead of leaving an
			// instance without a book.
			System.exit(1);
		}
	}
	
	/*
	 return true/false
	 if error -> check error msg -> lastError()
	 if success -> get filename -> getFileName()
	*/
	public boolean generateBilling(String start,String end,String type,boolean includeSended ,String billingProduct)
	{
		// The String parameter type names the output kind, while the char field type is fixed to
		// BILLING for the header text.
		this.sdate = start;
		this.edate = end;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		// Overwrites the static XLS_PATH, so a path set earlier through setXLSPath is replaced by
		// the billing template.
		XLS_PATH = XLS_PATH_BILLING;
		Object obj = searchData(sdate,edate);
		
		// searchData returns the error text as a String on failure, otherwise a Vector of
		// Hashtable rows.
		if(obj instanceof String)
		{
			success = false;
			error = (String)obj;
			return false;
		}
		
		Vector vResult = (Vector)obj;
		
		// If type is neither TXT nor XLS, nothing is written, yet the method returns true and
		// leaves success and filename as they were.
		if(type.compareTo(TXT) == 0)
		{
			if(!generateTXT(vResult))
				return false;
		}
		else if(type.compareTo(XLS) == 0)
		{
			if(!generateXLS(vResult))
				return false;
		}
		
		return true;
	}
	
	/**
	 * No query runs here; each element of the vector must be a Hashtable with the same keys
	 * drawBody reads. Using GENERAL keeps saveExcel from adding a product suffix to the name.
	 */
	public boolean generatePayment(String start,String end,Vector vGetPaymentStatusResult)
	{
		this.sdate = start;
		this.edate = end;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		XLS_PATH = XLS_PATH_PAYMENT;
		
		if(!generateXLS(vGetPaymentStatusResult))
				return false;
		return true;
	}
	
	public Object searchData(String sdate,String edate)
	{
		Result rst = null;
		String strIncludeSended = "";
		
		if(includeSended)
			strIncludeSended = TLPBillingPayment.INCLUDE_SENDED;
		else
			strIncludeSended = TLPBillingPayment.EXCLUDE_SENDED;
		
		// The four strings go to the remote routine in this order; a non-zero status means
		// failure, and the value is returned either way so the caller can tell the cases apart by
		// type.
		rst = PublicRte.getResult("blcunderwrite",
								  "rte.bl.adc.report.tlp.tcrb.RteRptApproveSMECreditCarePlus",
								  new String[]{sdate,edate,strIncludeSended,billingProduct});
		if(rst.status() != 0)
		{
			System.out.println("Fail : " + rst.value());
			success = false;
			error = (String)rst.value();
		}
		return rst.value();
	}
	
	public boolean generateTXT(Vector v)
	{
		FileOutputStream stream = null;
		try
		{
			String temp = DateInfo.toAD(edate);
			// toAD yields a yyyyMMdd string, so characters 6–7 give the day, 4–5 the month and 0–3
			// the year; the result is "DD Mon YYYY", using the first three letters of the English
			// month name.
			temp = temp.substring(6,8)+ " " + DateInfo.fullEngMonth(Integer.parseInt(temp.substring(4,6))).substring(0,3) + " " + temp.substring(0,4);
			
			String fname = TXT_PATH.replace("[DATE]",temp);
			filename = fname;
			// This path is relative to the working directory, and an existing file of that name is
			// truncated.
			stream = new FileOutputStream(fname);
			
			String strHead = "";
			// Joins the headings with "|" and no trailing separator; for example, three headings
			// give "a|b|c".
			for(int i = 0;i<head.length;i++)
			{
				strHead += head[i];
				if(i+1 < head.length)
					strHead += "|";
			}
			stream.write(M.utos(strHead+"\n"));
		
			for(int i = 0; i < v.size(); i++)
			{
				String line = "";
				// Concatenating a missing key writes the text "null" into that field instead of
				// failing.
				Hashtable data = (Hashtable)v.get(i);
				
				// the branch column is not written to the text file
				line += /*ลำดับที่*/ (i+1) +"|"+
				/*วันที่ดึงข้อมูล*/ (String)data.get("reportDate")+"|"+
				/*เลขProduct*/ (String)data.get("policyNo")+"|"+
				/*วันอนุมัติรับประกัน*/ (String)data.get("approveWithoutPremium")+"|"+
				/*แผนการสมัคร*/ (String)data.get("plan")+"|"+
				/*ประเภทสินเชื่อ*/ (String)data.get("productType")+"|"+
				/*ชื่อผู้ขาย*/ (String)data.get("salesFName")+" "+(String)data.get("salesLName")+"|"+
				/*วันที่รับApp*/ (String)data.get("appRecvDate")+"|"+
				/*รหัสลูกค้า*/ (String)data.get("customerCode")+"|"+
				/*เลขที่บัญชีเช่าซื้อ*/ (String)data.get("loanAccountNo")+"|"+
				/*ชื่อ*/ (String)data.get("insuredFName")+"|"+
				/*สกุล*/ (String)data.get("insuredLName")+"|"+
				/*เลขบัตรประชาชน*/ (String)data.get("citizenID")+"|"+
				/*เบี้ย*/ (String)data.get("totalPremium")+"|"+
				/*ระยะเวลา*/ (String)data.get("period")+"|"+
				/*วงเงินสินเชื่อที่ขอสมัครทำประกัน(IA)*/ (String)data.get("loanAmount")+"|"+
				/*จำนวนเงินเอาประกันภัย(IA+SP)*/ (String)data.get("sum")+"|"+
				/*สถานะ*/ (String)data.get("appStatus")+"|"+
				/*วันจดจำนอง*/ (String)data.get("mortgageDate")+"|"+
				/*Payment Status*/ (String)data.get("payDate");
			
				stream.write(M.utos(line+"\n"));
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}
		finally
		{
			// The stream is closed on both paths; a failure to close is only printed and does not
			// change the result.
			if(stream != null)
			{
				try
				{
					stream.close();
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		success = true;
		error ="";
		return true;
	}
	
	private boolean generateXLS(Vector v)
	{
		String sheetname = DateInfo.toAD(edate);
		// Turns yyyyMMdd into a sheet name of the form DD_MM_YYYY.
		sheetname = sheetname.substring(6,8) + "_" + sheetname.substring(4,6) + "_" + sheetname.substring(0,4); 
		try
		{
			book.newSheet(sheetname);
			HSSFSheet sheet =  book.getWorkbook().getSheet(sheetname);
			momFormat = book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);
			
			// drawHeader must run before drawBody, because it sets the payment amount cell that
			// drawBody writes the total into.
			if(!drawHeader(v.size()))
			{
				return false;
			}
			if(!drawBody(v))
			{
				return false;
			}
			
			saveExcel();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}
		success = true;
		error ="";
		return true;
	}
	
	/**
	 * size is the row count shown in the billing subtitle. Rows 0–1 hold the titles, row 2 the
	 * headings, and data starts at row 3.
	 */
	private boolean drawHeader(int size)
	{
		try
		{
			String s ="";
			
			String sd = DateInfo.toAD(sdate);
			String ed = DateInfo.toAD(edate);
			
			sd = DateInfo.formatDate(1, sd);
			ed = DateInfo.formatDate(1, ed);
			
			if(type == TLPBillingPayment.BILLING)
			{
				s = M.stou("รายการอนุมัติรับประกันโครงการ SME Credit Care");
				book.drawText(0,0,1,16,s);
				
				s = M.stou("\tวันอนุมัติรับประกันตั้งแต่ "+sd+" ถึง "+ed+"  จำนวนรับ "+size+ " รายการ");
				book.drawText(0,1,1,16,s);
			}
			else if(type == TLPBillingPayment.PAYMENT)
			{
				// For payments, "0" goes in cell (0,1) as a placeholder until drawBody knows the
				// premium total.
				paymentAmountCol = 0;
				paymentAmountRow = 1;
				s = M.stou(""+BankAssure.abb(BankAssure.TCRB)+" Payment file as of "+sd+" to "+ed+"");
				book.drawText(0,0,1,16,s);
				
				s = M.stou("Payment Amount: 0");
				book.drawText(paymentAmountCol,paymentAmountRow,1,16,s);
			}
			
			for(int i = 0; i < head.length; i++)
			{
				book.drawText(i,2,1,0,M.stou(head[i]));
				// Each column is widened by its heading length; drawBody widens it again by each
				// cell's text length.
				book.setColumnWider(i,head[i].length());
			}
		
			// Called with column 0 and row 3, the first data row, so the freeze sits below the
			// title and heading rows.
			book.freezePane(0,3);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}
		return true;
	}
	
	/**
	 * Each row is written left to right with col counting up; a missing key makes a .length() call
	 * throw, which is caught and returns false.
	 */
	private boolean drawBody(Vector v)
	{
		int col = 0;
		int row = 3;
		String totalPremium = "0";
		try
		{
		for(int i=0; i<v.size(); i++)
		{
			Hashtable data = (Hashtable)v.get(i);
			
			/*				ลำดับที่ */ 
			book.drawText(col,row, 1,11,(i+1)+"");
			col++;
			/*		 		วันที่ดึงข้อมูล */			   
			book.drawText(col,row, 1,9,convertToFormatAD((String)data.get("reportDate")));
			book.setColumnWider(col,((String)data.get("reportDate")).length());
			col++;
			/*				เลขProduct */
			book.drawText(col,row, 1,9,(String)data.get("policyNo"));
			book.setColumnWider(col,((String)data.get("policyNo")).length());
			col++;
			/*			วันอนุมัติรับประกัน */
			book.drawText(col,row, 1,9,convertToFormatAD((String)data.get("approveWithoutPremium")));
			book.setColumnWider(col,((String)data.get("approveWithoutPremium")).length());
			col++;
			/*						แผนการสมัคร */ 
			book.drawText(col,row, 1,9,M.stou((String)data.get("plan")));
			book.setColumnWider(col,((String)data.get("plan")).length());
			col++;
			/*						ประเภทสินเชื่อ 	*/								   
			book.drawText(col,row, 1,9,M.stou((String)data.get("productType")));
			book.setColumnWider(col,((String)data.get("productType")).length());
			col++;
			/* 								ชื่อผู้ขาย  */ 
			book.drawText(col,row, 1,10,M.stou((String)data.get("salesFName")+" "+(String)data.get("salesLName")));
			book.setColumnWider(col,M.stou((String)data.get("salesFName")+" "+(String)data.get("salesLName")).length());
			col++;
			/*									ชื่อสาขา  */ 
			book.drawText(col,row, 1,10,M.stou((String)data.get("branch")));
			book.setColumnWider(col,M.stou((String)data.get("branch")).length());
			col++;
			/*					วันที่รับApp */ 
			book.drawText(col,row, 1,9,convertToFormatAD((String)data.get("appRecvDate")));
			book.setColumnWider(col,((String)data.get("appRecvDate")).length());
			col++;
			/*									รหัสลูกค้า */
			book.drawText(col,row, 1,9,(String)data.get("customerCode"));
			book.setColumnWider(col,((String)data.get("customerCode")).length());
			col++;
			/*										เลขที่บัญชีเช่าซื้อ */ 
			book.drawText(col,row, 1,9,(String)data.get("loanAccountNo"));
			book.setColumnWider(col,((String)data.get("loanAccountNo")).length());
			col++;
			/*												ชื่อ */
			book.drawText(col,row, 1,10,M.stou((String)data.get("insuredFName")));
			book.setColumnWider(col,M.stou((String)data.get("insuredFName")).length());
			col++;
			/*														สกุล */ 
			book.drawText(col,row, 1,10,M.stou((String)data.get("insuredLName")));
			book.setColumnWider(col,M.stou((String)data.get("insuredLName")).length());
			col++;
			/*																เลขบัตรประชาชน */
			book.drawText(col,row, 1,9,(String)data.get("citizenID"));
			book.setColumnWider(col,((String)data.get("citizenID")).length());
			col++;
			/*																		เบี้ย */ 
			book.drawText(col,row, 0,11,(String)data.get("totalPremium"));
			book.setColumnWider(col,((String)data.get("totalPremium")).length());
			col++;
			// totalPremium is kept as a string, starts at "0", and is passed through M.addnum with
			// each row's premium value before it goes into the total row.
			totalPremium = M.addnum(totalPremium,(String)data.get("totalPremium"));
			/*																				ระยะเวลา */ 
			book.drawText(col,row, 0,9,(String)data.get("period"));
			book.setColumnWider(col,((String)data.get("period")).length());
			col++;
			/*																						วงเงินสินเชื่อที่ขอสมัครทำประกัน(IA) */
			book.drawText(col,row, 0,11,(String)data.get("loanAmount"));
			book.setColumnWider(col,((String)data.get("loanAmount")).length());
			col++;
			/*																				จำนวนเงินเอาประกันภัย(IA+SP) */ 
			book.drawText(col,row, 0,11,(String)data.get("sum"));
			book.setColumnWider(col,((String)data.get("sum")).length());
			col++;
			/*																							สถานะ */
			book.drawText(col,row, 1,9,(String)data.get("appStatus"));
			book.setColumnWider(col,((String)data.get("appStatus")).length());
			col++;
			/*																									วันจดจำนอง */ 
			book.drawText(col,row, 1,9,convertToFormatAD((String)data.get("mortgageDate")));
			book.setColumnWider(col,((String)data.get("mortgageDate")).length());
			col++;
			/*																											Payment Status */ 
			book.drawText(col,row, 1,9,convertToFormatAD((String)data.get("payDate")));
			book.setColumnWider(col,((String)data.get("payDate")).length());
			col++;
		
			// Resetting col is needed because every record starts again at column 0 on the next
			// row.
			col = 0;
			row++;
		}
		// total row: premium sum under the premium column
		for(int i = 0; i < head.length; i++)
		{
			// Index 14 matches the 15th column drawn above, the premium; every other cell of the
			// total row is given empty text.
			if(i == 14)
			{
				book.drawText(i,row,0,2,totalPremium);
			}
			else
			{
				book.drawText(i,row,1,0,M.stou(""));
			}
		
		}
		
		// Writes to the same cell as the "0" placeholder from drawHeader, so the payment file
		// shows the real total.
		if(type == TLPBillingPayment.PAYMENT)
		{
			//Payment
			String s = M.stou("Payment Amount: ")+M.edits(totalPremium);
			book.drawText(paymentAmountCol,paymentAmountRow,1,16,s);
		}
		}
		catch(Exception e)
		{e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}
		success = true;
		error ="";
		return true;
		
	}
	
	void saveExcel() throws Exception
	{
		String temp = edate;
		temp = DateInfo.toAD(temp);
		// Uses the same "DD Mon YYYY" form as generateTXT.
		temp = temp.substring(6,8)+ " " + DateInfo.fullEngMonth(Integer.parseInt(temp.substring(4,6))).substring(0,3) + " " + temp.substring(0,4);
		
		// For any product other than GENERAL, the name becomes "DD Mon YYYY_product" before it
		// replaces [DATE].
		if(billingProduct.compareTo(TLPBillingPayment.GENERAL) != 0)
		{
			temp = temp + "_"+billingProduct;
		}
		
		String fname = XLS_PATH.replace("[DATE]",temp);
		filename = fname;
		book.saveBook(fname);
		
		// Copy the saved file to the user's desktop
		{
			try {
				String upfile = filename;
				// The desktop path is built from the current user's name, and an existing copy
				// there is replaced.
				String dsktp = "/home/" + M.userName() + "/Desktop/";
				File src = new File(upfile);
				File dst = new File(dsktp + src.getName());
				Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
				// filename points to the desktop copy unless the path contains "root". If the copy
				// fails, it is only printed, filename keeps the saved path, and the save still
				// counts as a success.
				if (dsktp.indexOf("root") < 0) filename = dst.getPath();
			} catch (Exception ex) {
				ex.printStackTrace();
				System.out.println("CAN NOT COPY FILE TO DESKTOP " + ex.getMessage());
			}
		}
		
	}
	
	/**
	 * This changes the static template for all instances.
	 */
	public void setTXTPath(String path)
	{
		TXT_PATH = path;
	}
	
	/**
	 * generateBilling and generatePayment both overwrite this before saving.
	 */
	public void setXLSPath(String path)
	{
		XLS_PATH = path;
	}
	public String getTXTPath()
	{
		return TXT_PATH;
	}
	public String getXLSPath()
	{
		return XLS_PATH;
	}
	
	public boolean isSuccess()
	{
		return success;
	}
	
	public String lastError()
	{
		return error;
	}
	
	@Override
	public String getFileName()
	{
		return filename;
	}
	
	/**
	 * The match is exact and case-sensitive, null returns false, and each comparison is printed to
	 * standard output.
	 */
	public static boolean isPlanOfReport(String plan)
	{
		if(plan == null)
			return false;
		
		for(int i = 0;i<planOfReport.length;i++)
		{
			System.out.print("\t is "+planOfReport[i]+" ");
			if(plan.compareTo(planOfReport[i]) == 0)
			{
				System.out.println("YES");
				return true;
			}
			System.out.println("NO");
		}
		return false;
	}
	
	/**
	 * Returns the static array itself, so changes the caller makes to its elements change what
	 * isPlanOfReport accepts.
	 */
	public static String[] getPlanOfReport()
	{
		return planOfReport;
	}
}
