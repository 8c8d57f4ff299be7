/*
 * Builds a Nissan LE billing or payment spreadsheet from a list of per-policy maps and saves it as
 * an .xls file named after the end date's month and year. generateBilling fetches its rows through
 * searchData; generatePayment takes rows from its caller. Both set the mode, date range and
 * product, then call generateXLS, which adds a sheet, writes the header block, writes the body and
 * saves. The mode, dates, output path and data format are instance or static fields written by the
 * entry points and read by the drawing steps, so the entry points must run first.
 */
package utility.adc.excel.tlp.nissan;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import utility.adc.TLPBillingPayment;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawRptBillingLE{
	public static final String TITLE = "รายการอนุมัติรับประกัน";
	public static final String XLS = "XLS";
	/**
	 * Only a default; generateBilling and generatePayment overwrite this static before saving, and
	 * saveExcel replaces "DATE" in whichever template was copied in last.
	 */
	public static String XLS_PATH = "Report_{DATE}.xls";
	public static String XLS_PATH_BILLING = "Billing File_NISSAN_LE_DATE.xls";
	public static String XLS_PATH_PAYMENT = "Payment File_NISSAN_LE_DATE.xls";
	
		
	private String filename;
	private NISSANTemplate book;
	private String sdate;
	private String edate;
	private boolean includeSended = false;
	private String billingProduct;
	/**
	 * Exact, case-sensitive plan codes accepted by isPlanOfReport and returned by getPlanOfReport.
	 */
	private static final String[] planOfReport = {"LE05","LE06","LE07","LE08","LE24","L024","L025","L026","L027","L028"};

	/**
	 * Header labels written to row 2, one per column. drawBody writes 40 cells per record in the
	 * same order, so adding, removing or reordering a label here needs the matching change in
	 * drawBody.
	 */
	public static String[] head = {"ApplicationControl"
		,"ContractNo"
		,"Policyno"
		,"Prefix"
		,"CustomerName"
		,"CustomerLastname"
		,"Sex"
		,"Date of birth"
		,"Age"
		,"IDCardnumber"
		,"MailingAddress1"
		,"Province"
		,"ZipCode"
		,"Mobile"
		,"Nissan LoveandCare"
		,"PremiumAmount"
		,"Balloon Amount"
		,"FlatRate"
		,"OriginalTerms(month)"
		,"FinanceAmount+VAT"
		,"MonthlyInstallment+VAT"
		,"Credit life premium"
		,"Rate Comm."
		,"Comm.NIB"
		,"Comm.BF Vat"
		,"Vat"
		,"Tax"
		,"Comm.Net Amount"
		,"BookingDate"
		,"NotifyDate"
		,"LoanFirstDueDate"
		,"EndLoanDueDate"
		,"Ins Eff Date"
		,"MarketerName"
		,"DealerCode"
		,"Dealer name"
		,"campaign code"
		,"campaign name"
		,"Product"
		,"UWStatus"
	};
	private HSSFDataFormat momFormat;
	/**
	 * Cloned money styles cached by the index of the style they were cloned from, so each distinct
	 * base style yields one derived style instead of one per cell.
	 */
	private Hashtable moneyStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();
	// required for type of payment file
	private int paymentAmountCol;
	private int paymentAmountRow;
	
	/**
	 * Set to TLPBillingPayment.BILLING or PAYMENT by the entry point; drawHeader picks its title
	 * block from it.
	 */
	private char type;
	
	public static String BANK = M.stou(		"ธนาคารกรุงศรีอยุธยา"	);
	public static String ACCOUNT = "000-0-00000-0";
	public static String DAY_ROUTINE = "MONTH";
	public static String TIME_ROUTINE = "99999999";
	
	/**
	 * Arguments in order: start date, end date, output format, billing product; sent records are
	 * always included.
	 */
	public static void main(String[] args){
		DrawRptBillingLE rpt = new DrawRptBillingLE();
		rpt.generateBilling(args[0],args[1],args[2],true, args[3]);
	}
	/**
	 * A failure to create the template ends the whole process with exit status 1 instead of
	 * leaving a half-built object.
	 */
	public DrawRptBillingLE(){
		try{
			book = new NISSANTemplate();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}
	/**
	 * Returns false when the lookup returns a String (its error text) or when writing the workbook
	 * fails. Any format other than "XLS" fetches the data but writes nothing and still returns
	 * true.
	 */
	public boolean generateBilling(String sdate, String edate, String format, boolean includeSended, String billingProduct){
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		XLS_PATH = XLS_PATH_BILLING;
		Object ret = searchData(sdate, edate);
		if(ret instanceof String) {
			System.out.println("Error " +(String)ret);
			return false;
		}
		Vector v = (Vector)ret;
		if( format.compareTo(XLS)==0 ){
			if(!generateXLS(v)) return false;	
		}
		return true;
	}	
	/**
	 * Writes rows the caller already holds without querying; the product is fixed to
	 * TLPBillingPayment.GENERAL and includeSended keeps its previous value.
	 */
	public boolean generatePayment(String sdate, String edate, Vector v ){
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		XLS_PATH = XLS_PATH_PAYMENT;
		
		if(!generateXLS(v)) return false;	
		return true;
	}
	private boolean generateXLS(Vector v){
		// The substrings assume an eight-character year-month-day string, so the sheet name reads
		// day_month_year.
		String xxxx = DateInfo.toAD(edate);
		String sheettime = xxxx.substring(6, 8)+"_"+xxxx.substring(4, 6)+"_"+xxxx.substring(0, 4);
		try { 
			book.newSheet(sheettime);
			HSSFSheet sheet = book.getWorkbook().getSheet(sheettime);
			
			// Must be created before drawBody runs, since both style helpers read momFormat.
			momFormat = book.getWorkbook().createDataFormat();

			sheet.setDisplayGridlines(false);

			// Header first: it fills rows 0 to 2 and drawBody starts at row 3.
			if(!drawHeader(v.size())) return false;
			if(!drawBody(v)) return false;

			saveExcel();
			
		}catch(Exception e) {
			e.printStackTrace();
			return false;
			
		}
		return true;
	}
	
	/**
	 * Runs the report RteRptBillingLE on the blcunderwrite service with the dates, the
	 * sent-records flag and the billing product. The value is returned even when the status is
	 * non-zero; callers treat a String as an error and a Vector as the rows.
	 */
	public Object searchData(String sdate, String edate){
		String incSend = includeSended?TLPBillingPayment.INCLUDE_SENDED:TLPBillingPayment.EXCLUDE_SENDED;
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.adc.report.tlp.nissan.RteRptBillingLE",new String[]{sdate,edate,incSend,billingProduct} );			
		if( res.status() != 0) System.out.println("Fail : "+res.value());
		return res.value();
	}
	/**
	 * Writes the title in row 0 and a subtitle in row 1 (billing), or the title, bank and account
	 * in rows 0 and 1 (payment), then the header labels in row 2. size appears only in the billing
	 * subtitle.
	 */
	private boolean drawHeader(int size){
		try{
			String xsdate = DateInfo.toAD(sdate);
			String xedate = DateInfo.toAD(edate);
			xsdate = DateInfo.formatDate(1, xsdate);
			xedate = DateInfo.formatDate(1, xedate);
			String title="";
			String subtitle="";

			if(type == TLPBillingPayment.BILLING){
				//--- Title---
				title  = M.stou(		"รายการอนุมัติรับประกัน"	);
				subtitle = M.stou(		"\t"+"วันอนุมัติรับประกันตั้งแต่ "+xsdate + " ถึง " +xedate + "  จำนวนรับ " + size + " รายการ");
				book.drawText(0, 0, 1, 16, title);
				book.drawText(0, 1, 1, 16, subtitle);
			}else if(type == TLPBillingPayment.PAYMENT){
				// Set only in payment mode; nothing in this class reads them.
				this.paymentAmountRow = 1;
				this.paymentAmountCol = 4;
				title  = M.stou(		BankAssure.abb(BankAssure.NISSAN)+" Payment file as of "+xsdate+" to "+xedate	);
				subtitle = M.stou(		"Bank: "+BANK	);
				book.drawText(0, 0, 1, 16, title);
				book.drawText(0, 1, 1, 16, subtitle);
				subtitle = M.stou(		"Acc.No.: "+ACCOUNT	);
				book.drawText(2, 1, 1, 16, subtitle);
			}
			for(int i=0; i<head.length;i++){
				book.drawText(i,2,1, 9, M.stou(head[i]));
				// Widens each column to at least the label length; drawBody later widens again
				// from the data.
				final int width = head[i].length();
				book.setColumnWider(i, width);
			}
			// 3 matches the first data row drawBody writes.
			book.freezePane(0,3);
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		return true;
	}
	/**
	 * Returns an empty string for whitespace-only input or when M.itis(date,'0') holds; otherwise
	 * converts to AD and formats with style 1, as the header dates are.
	 */
	private String convertToFormatAD(String date){
		if( M.itis(date,'0') || date.trim().length()==0) 
				return "";
		else 
			return DateInfo.formatDate(1,DateInfo.toAD(date));
	}
	/**
	 * Writes one row per map from row 3 down, then a totals row below the last record. Despite
	 * their names, the sum* locals hold column indexes, not totals: each pass sets them to the
	 * same positions (21 to 27), and they are used after the loop to place the SUM formulas.
	 */
	private boolean drawBody(Vector vd){
		int col=0;
		int row=3;
		int header_length=row;
		int last=row;
		int sumPremium=0;
		int sumRateComm=0;
		int sumCommNib=0;
		int sumCommBfVat=0;
		int sumVat=0;
		int sumTax=0;
		int sumCommNet=0;
		String ZERO="0";
		try{
			System.out.println("RECORD SIZE : "+vd.size());
			for(int i=0;i<vd.size();i++){
				String SUM = "";
				// Each row map must hold a String for every key read below. A missing key throws
				// at its length call, the catch stops drawing the remaining rows, and drawBody
				// returns false.
				Hashtable d = (Hashtable)vd.get(i);
				//write body
				book.drawText(col++,row,1,9,(String)d.get("AppControl"));
				final int Application = ((String)d.get("AppControl")).length();
				book.setColumnWider(col-1, Application);

				book.drawText(col++,row,1,9,(String)d.get("loanContractNo"));
				final int ContractNo= ((String)d.get("loanContractNo")).length();
				book.setColumnWider(col-1, ContractNo);


				book.drawText(col++,row,1,9,(String)d.get("policyno"));
				final int Policyno= ((String)d.get("policyno")).length();
				book.setColumnWider(col-1, Policyno);

				book.drawText(col++,row,1,9,(String)d.get("prefix"));
				final int Prefix=((String)d.get("prefix")).length();
				book.setColumnWider(col-1, Prefix );

				book.drawText(col++,row,1,10,(String)d.get("fname"));
				final int CustomerName=((String)d.get("fname")).length();
				book.setColumnWider(col-1, CustomerName );

				book.drawText(col++,row,1,10,(String)d.get("lname"));
				final int CustomerLastname= ((String)d.get("lname")).length();
				book.setColumnWider(col-1,CustomerLastname);

				book.drawText(col++,row,1,9,(String)d.get("gender"));
				final int Sex=((String)d.get("gender")).length();
				book.setColumnWider(col-1, Sex);

				book.drawText(col++,row,1,9,convertToFormatAD((String)d.get("birthDate")));
				// Width comes from the raw stored date, not the formatted text written into the
				// cell.
				final int Datebirth=((String)d.get("birthDate")).length();
				book.setColumnWider(col-1, Datebirth);

				book.drawText(col++,row,1,9,(String)d.get("age"));
				final int Age=((String)d.get("age")).length();
				book.setColumnWider(col-1, Age);

				book.drawText(col++,row,1,9,(String)d.get("idNo"));
				final int IDCardnumber=((String)d.get("idNo")).length();
				book.setColumnWider(col-1, IDCardnumber);

				book.drawText(col++,row,1,10,((String)d.get("address")).trim());
				final int Address=((String)d.get("address")).trim().length();
				book.setColumnWider(col-1, Address);

				book.drawText(col++,row,1,9,(String)d.get("province"));
				final int province=((String)d.get("province")).length();
				book.setColumnWider(col-1, province);

				book.drawText(col++,row,1,9,(String)d.get("zipcode"));
				final int ZipCode=((String)d.get("zipcode")).length();
				book.setColumnWider(col-1, ZipCode);

				book.drawText(col++,row,1,9,(String)d.get("mobile"));
				final int Mobile = ((String)d.get("mobile")).length();
				book.setColumnWider(col-1, Mobile);

				book.drawText(col++,row,1,9,(String)d.get("loveAndCare"));
				final int LoveAndCare = ((String)d.get("loveAndCare")).length();
				book.setColumnWider(col-1, LoveAndCare);

				book.drawText(col++,row,0,11, (String)d.get("premiumAmount") );
				HSSFCell cell;
				// The cell is fetched right after drawText because the money style must be applied
				// to the cell drawText just created; getCell expects that row and cell to exist.
				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStyleMoney(cell);
				final int PremAmt= ((String)d.get("premiumAmount")).length();
				book.setColumnWider(col-1, PremAmt);

				book.drawText(col++,row,0,11, (String)d.get("balloonAmount") );

				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStyleMoney(cell);
				final int Balloon = ((String)d.get("balloonAmount")).length();
				book.setColumnWider(col-1, Balloon);

				// The stored rate goes through M.divide with "100" and 5 before writing, and the
				// cell gets the percentage style.
				book.drawText(col++,row,0,11, M.divide((String)d.get("flatRate"),"100",5) );
				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStylePercen(cell);
				final int FlatRate = ((String)d.get("flatRate")).length();
				book.setColumnWider(col-1, FlatRate);

				book.drawText(col++,row,0,9,(String)d.get("monthTerm"));
				final int Terms = ((String)d.get("monthTerm")).length();
				book.setColumnWider(col-1, Terms);

				book.drawText(col++,row,0,11, (String)d.get("financeAmountVat") );
				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStyleMoney(cell);
				final int FinanceAmount= ((String)d.get("financeAmountVat")).length();
				book.setColumnWider(col-1,FinanceAmount);

				book.drawText(col++,row,0,11, (String)d.get("monthlyInstallmentVat") );
				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStyleMoney(cell);
				final int MonthlyIns= ((String)d.get("monthlyInstallmentVat")).length();
				book.setColumnWider(col-1, MonthlyIns);

				sumPremium=col;
				book.drawText(col++,row,0,11, (String)d.get("totalPremium") );
				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStyleMoney(cell);
				final int TotalPremium = ((String)d.get("totalPremium")).length();
				book.setColumnWider(col-1, TotalPremium);

				sumRateComm=col;
				book.drawText(col++,row,0,9,(String)d.get("rateComm"));
				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStylePercen(cell);
				final int RateComm = ((String)d.get("rateComm")).length();
				book.setColumnWider(col-1, RateComm);

				sumCommNib=col;
				book.drawText(col++,row,0,11, (String)d.get("commNIB") );
				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStyleMoney(cell);
				final int CommNib = ((String)d.get("commNIB")).length();
				book.setColumnWider(col-1, CommNib);

				sumCommBfVat=col;
				book.drawText(col++,row,0,11, (String)d.get("commNIBBeforeVat") );
				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStyleMoney(cell);
				final int CommNIBBeforeVat = ((String)d.get("commNIBBeforeVat")).length();
				book.setColumnWider(col-1, CommNIBBeforeVat);

				sumVat=col;
				book.drawText(col++,row,0,11, (String)d.get("vat") );
				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStyleMoney(cell);
				final int Vat = ((String)d.get("vat")).length();
				book.setColumnWider(col-1, Vat);

				sumTax=col;
				book.drawText(col++,row,0,11, (String)d.get("tax") );
				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStyleMoney(cell);
				final int Tax = ((String)d.get("tax")).length();
				book.setColumnWider(col-1, Tax);

				sumCommNet=col;
				book.drawText(col++,row,0,11, (String)d.get("commNetAmount") );
				cell = getCell(getActiveSheetIndex(), row, col-1);
				setCellStyleMoney(cell);
				final int CommNetAmt = ((String)d.get("commNetAmount")).length();
				book.setColumnWider(col-1, CommNetAmt);

				book.drawText(col++,row,1,9,convertToFormatAD((String)d.get("bookingDate")));
				final int BookingDate = ((String)d.get("bookingDate")).length();
				book.setColumnWider(col-1, BookingDate);

				book.drawText(col++,row,1,9,convertToFormatAD((String)d.get("notifyDate")));
				final int NotifyDate = ((String)d.get("notifyDate")).length();
				book.setColumnWider(col-1, NotifyDate);

				book.drawText(col++,row,1,9,convertToFormatAD((String)d.get("loanFirstDueDate")));
				final int FirstDueDate = ((String)d.get("loanFirstDueDate")).length();
				book.setColumnWider(col-1, FirstDueDate);

				book.drawText(col++,row,1,9,convertToFormatAD((String)d.get("endLoanDueDate")));
				final int EndDueDate = ((String)d.get("endLoanDueDate")).length();
				book.setColumnWider(col-1, EndDueDate);

				book.drawText(col++,row,1,9,convertToFormatAD((String)d.get("effectiveDate")));
				final int InsureEffDate = ((String)d.get("effectiveDate")).length();
				book.setColumnWider(col-1, InsureEffDate);

				book.drawText(col++,row,1,10,(String)d.get("marketerName"));
				final int MarketerName = ((String)d.get("marketerName")).length();
				book.setColumnWider(col-1, MarketerName);

				book.drawText(col++,row,1,9,(String)d.get("dealerCode"));
				final int DealerCode = ((String)d.get("dealerCode")).length();
				book.setColumnWider(col-1, DealerCode);

				book.drawText(col++,row,1,10,(String)d.get("dealerName"));
				final int DealerName = ((String)d.get("dealerName")).length();
				book.setColumnWider(col-1, DealerName);

				book.drawText(col++,row,1,9,(String)d.get("campaignCode"));
				final int CampaignCode = ((String)d.get("campaignCode")).length();
				book.setColumnWider(col-1, CampaignCode);

				book.drawText(col++,row,1,10,(String)d.get("campaignName"));
				final int CampaignName = ((String)d.get("campaignName")).length();
				book.setColumnWider(col-1, CampaignName);

				book.drawText(col++,row,1,9,(String)d.get("product"));
				final int Product = ((String)d.get("product")).length();
				book.setColumnWider(col-1, Product);

				book.drawText(col++,row,1,9,(String)d.get("unwStatus"));
				final int UWStatus = ((String)d.get("unwStatus")).length();
				book.setColumnWider(col-1, UWStatus);
				// Reset so the next record starts again at column 0.
				col=0;
				row++;
			}
			// Last data row index; equals row minus 1 because row was already advanced past the
			// final record.
			int end = row-1;


				// With no records no totals row is written, which avoids a formula range ending
				// above its start.
				if(vd.size() > 0)

				{

					// Row indexes are 0-based but formula rows are 1-based, hence the +1. With two
					// records in rows 3 and 4, end is 4 and the range covers rows 4 to 5, with the
					// formula written on row 5 (index).
					String SUM =	"SUM("+book.getColName(sumPremium)+(header_length+1)+":"+book.getColName(sumPremium)+(end+1)+")";
					book.drawText(sumPremium,row,2,11,SUM);
					
					HSSFCell cell = getCell(getActiveSheetIndex(), row, sumPremium);
					setCellStyleMoney(cell);

					SUM =	"SUM("+book.getColName(sumRateComm)+(header_length+1)+":"+book.getColName(sumRateComm)+(end+1)+")";
					book.drawText(sumRateComm,row,2,11,SUM);
					cell = getCell(getActiveSheetIndex(), row, sumRateComm);
					setCellStyleMoney(cell);

					SUM =	"SUM("+book.getColName(sumCommNib)+(header_length+1)+":"+book.getColName(sumCommNib)+(end+1)+")";
					book.drawText(sumCommNib,row,2,11,SUM);
					cell = getCell(getActiveSheetIndex(), row, sumCommNib);
					setCellStyleMoney(cell);

					SUM =	"SUM("+book.getColName(sumCommBfVat)+(header_length+1)+":"+book.getColName(sumCommBfVat)+(end+1)+")";
					book.drawText(sumCommBfVat,row,2,11,SUM);
					cell = getCell(getActiveSheetIndex(), row, sumCommBfVat);
					setCellStyleMoney(cell);

					SUM =	"SUM("+book.getColName(sumVat)+(header_length+1)+":"+book.getColName(sumVat)+(end+1)+")";
					book.drawText(sumVat,row,2,11,SUM);
					cell = getCell(getActiveSheetIndex(), row, sumVat);
					setCellStyleMoney(cell);

					SUM =	"SUM("+book.getColName(sumTax)+(header_length+1)+":"+book.getColName(sumTax)+(end+1)+")";
					book.drawText(sumTax,row,2,11,SUM);
					cell = getCell(getActiveSheetIndex(), row, sumTax);
					setCellStyleMoney(cell);

					SUM =	"SUM("+book.getColName(sumCommNet)+(header_length+1)+":"+book.getColName(sumCommNet)+(end+1)+")";
					book.drawText(sumCommNet,row,2,11,SUM);
					cell = getCell(getActiveSheetIndex(), row, sumCommNet);
					setCellStyleMoney(cell);

				}

			}catch(Exception e){



		e.printStackTrace();
		return false;



		}



		return true;



	}




	

	/**
	 * The name uses the end date's first three letters of the English month and the four-digit
	 * year in place of "DATE". filename is set before saveBook, so getFileName reports the path
	 * even if saving then throws.
	 */
	void saveExcel() throws Exception{		
		String xx = DateInfo.toAD(edate);
		String month = DateInfo.fullEngMonth( Integer.parseInt(xx.substring(4,6)) ).substring(0,3);
		String year = ""+xx.substring(0,4);
		String datenow = month +" "+ year; 
		String xlsPath = XLS_PATH.replace("DATE",datenow);
		filename = xlsPath;
		book.saveBook(xlsPath);
		
	}
	
	/**
	 * Looks up an existing cell only; a row or cell that drawText did not create yields a null row
	 * (and an exception) or a null cell.
	 */
	private HSSFCell getCell(int sheetIndex, int rowIndex, int colIndex) {
		HSSFWorkbook w = book.getWorkbook();
		HSSFSheet s = w.getSheetAt(sheetIndex);
		HSSFRow r = s.getRow(rowIndex);
		HSSFCell c = r.getCell(colIndex);
		
		return c;
	}

	/**
	 * Cells are read from the workbook's active sheet, so styling lands on the sheet that is
	 * active when drawBody runs.
	 */
	private int getActiveSheetIndex() {
		HSSFWorkbook w = book.getWorkbook();
		return w.getActiveSheetIndex();
	}

	/**
	 * Same caching scheme as setCellStyleMoney, but in its own map with a 0.00% format, so a base
	 * style can have both a money and a percent variant.
	 */
	private void setCellStylePercen(HSSFCell cell) {
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle style = (HSSFCellStyle)percenStyles.get(key);
		if(style == null) {
			style = book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			style.setDataFormat(momFormat.getFormat("0.00%"));
			percenStyles.put(key, style);
		}
		cell.setCellStyle(style);
	}

	/**
	 * The first time a base style index appears, it is cloned and given a two-decimal,
	 * thousands-separated format that shows negatives in red parentheses; later cells with the
	 * same base reuse the cached clone.
	 */
	private void setCellStyleMoney(HSSFCell cell) {
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle style = (HSSFCellStyle)moneyStyles.get(key);
		if(style == null) {
			style = book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			style.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key, style);
		}
		cell.setCellStyle(style);
	}
	
	public String getFileName(){
		return filename;
	}
	/**
	 * Linear scan that prints a YES or NO trace per entry and stops at the first exact match; a
	 * null plan throws at compareTo.
	 */
	public static boolean isPlanOfReport(String plan){
		for(int i=0; i<planOfReport.length;i++){
			System.out.print("\t is "+planOfReport[i]+" ");
			if( plan.compareTo(planOfReport[i])==0 ) {	
				System.out.println("YES");
				return true;
			}else System.out.println("NO");
		}
		return false;
	}
	/**
	 * Returns the same array that isPlanOfReport checks.
	 */
	public static String[] getPlanOfReport(){
		return planOfReport;
	}
	
	/**
	 * Returns "0" for any product; the argument is not read.
	 */
	public static String getAdminFee(String product){
		return "0";
	}
	/**
	 * Returns "0" for any product, like getAdminFee.
	 */
	public static String getRateServiceFee(String product){
		return "0";
		
	}
	
}
