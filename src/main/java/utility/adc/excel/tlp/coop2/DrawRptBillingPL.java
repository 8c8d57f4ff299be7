/*
 * Builds an Excel sheet listing approved insurance records, in a billing layout or a payment
 * layout, and writes it into one COOP2Template workbook. generateBilling stores the period and
 * options in fields and fetches rows through a remote RTE call in searchData. generatePayment
 * takes rows from its caller instead. Both then go through generateXLS, which adds a sheet, draws
 * the header, draws the body and saves the file. drawHeader, drawBody and saveExcel read the
 * fields the generate methods set. XLS_PATH is static, so every instance shares it, and each
 * generate call overwrites it.
 */
package utility.adc.excel.tlp.coop2;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.TLPBillingPayment;
import utility.adc.excel.DrawReportTLPUnw;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * Each instance holds one workbook, and each generate call adds another sheet to it before saving.
 */
public class DrawRptBillingPL {
	// constant
    public static final String TITLE			 				= "รายการอนุมัติรับประกัน";
    /**
     * File name template whose {DATE} placeholder saveExcel fills. Because generateBilling and
     * generatePayment reassign it, a value set through setXLSPath before either call is replaced.
     */
    public static       String XLS_PATH	 						= "Report_{DATE}.xls";
    public static       String XLS_PATH_BILLING					= "Billing File_COOP_IRPC_PL_{DATE}.xls";
    public static       String XLS_PATH_PAYMENT					= "Payment File_COOP_IRPC_PL_{DATE}.xls";
    // attribute
	private String 					 filename;
	private COOP2Template 	 		 book		  				= null;
	private String 					 sdate;
	private String 					 edate;
	/**
	 * Read only by searchData, where it chooses INCLUDE_SENDED or EXCLUDE_SENDED. generatePayment
	 * leaves it unchanged.
	 */
	private boolean					 includeSended				= false;
	private String					 billingProduct;
	/**
	 * Stays null until generateXLS creates it, so the style helpers work only during a generateXLS
	 * run.
	 */
	private HSSFDataFormat			 momFormat;
	
	/**
	 * Set only by the payment branch of drawHeader. drawBody later writes the premium total into
	 * that same cell.
	 */
	private int	 					 paymentAmountCol,
									 paymentAmountRow;
	
	private char					 type;
	/**
	 * Fixed plan list used only by isPlanOfReport. It is separate from planList, which is sent to
	 * the query.
	 */
	private static final String [] planOfReport					= {"PL05", "PL29"};
	private ArrayList<String>		 planList;
	
	/**
	 * Filled in the static block with the COOP2 header titles, followed by the six commission
	 * titles.
	 */
	public static final String []	 head							;
	public static       String		 BANK							= M.stou("ธนาคารกรุงศรีอยุธยา");
	public static       String		 ACCOUNT						= "584-0-00269-8";
	public static       String		 DAY_ROUTINE					= "27";
	public static       String		 TIME_ROUTINE					= "070000";
	/**
	 * When false, the trailing commission columns are left out of both the header row and the data
	 * rows. generatePayment keeps whatever value is already here.
	 */
	private boolean					 showCommission				= true;
	/**
	 * Cloned styles keyed by the index of the style they were cloned from, so each source style is
	 * cloned at most once per format.
	 */
	private Hashtable<Short,HSSFCellStyle> percenStyles			= new Hashtable<Short,HSSFCellStyle>();
	private Hashtable<Short,HSSFCellStyle> moneyStyles			= new Hashtable<Short,HSSFCellStyle>();

	static{
		// With n base titles, head has n+6 entries: base titles at indexes 0 to n-1 and commission
		// titles at n to n+5.
		String [] headerColumnTitus 			= DrawReportTLPUnw.getHeaderColumnTitus(BankAssure.COOP2);
		String [] commissionTitles				= {"Rate Comm."										
												  ,"Comm.TC"										
												  ,"Comm.TC BF Vat"									
												  ,"Vat"											
												  ,"Tax"											
												  ,"Comm.Net Amount"}								;
		head	 								= new String[headerColumnTitus.length 
															+commissionTitles.length				];
		for(int i=0;i<head.length;head[i++] = 	""														);
		for(int i=0;i<headerColumnTitus.length;i++){
			head[i]								= headerColumnTitus[i]								;
		}
		int commissionHeadIndex					= headerColumnTitus.length							;
		for(int i=0;i<commissionTitles.length;){
			head[commissionHeadIndex++]			= commissionTitles[i++]								;
		}
	}
	
	/**
	 * Expects at least four arguments: start date, end date, a period string and the billing
	 * product. Fewer arguments throw, the stack trace is printed and the process exits with -1.
	 */
	public static void main(String args[]){
		try{
			new DrawRptBillingPL( ).generateBilling(args[0]
										  	  	   ,args[1]
										  	  	   ,args[2]
										  	  	   ,true
										  	  	   ,args[3]
												   ,true
													); 			
		}catch(Exception e){
			e.printStackTrace();
			System.exit(-1);
		}
	}
	
	/**
	 * If the template cannot be created, the JVM exits with status 1, so no instance ever exists
	 * without a workbook.
	 */
	public DrawRptBillingPL(){
		try{ 
			this.book   = new COOP2Template();
			planList = new ArrayList<String> ();
		}
		catch (Exception e){
			e.printStackTrace();
			System.exit(1);
		}

	}		 			  
	 
	/**
	 * The list is passed as the last query argument, so plans must be added before generateBilling
	 * runs. Duplicates are kept.
	 */
	public void addPlanSearching(String planCode){
		planList.add(planCode);
	}
	
	/**
	 * Returns false when the query result is a String or when generateXLS fails. Any other result
	 * is cast to Vector.
	 */
	public boolean generateBilling(String sdate, String edate, String engPeriod,boolean includeSended,String billingProduct,boolean showCommission) {
		this.sdate   			 						= sdate; 
		this.edate   			 						= edate; 
		this.type	 			 						= TLPBillingPayment.BILLING;
		this.includeSended	 			 				= includeSended;
		this.billingProduct				   				= billingProduct;
		this.showCommission								= showCommission;
		XLS_PATH = XLS_PATH_BILLING;
		
		// searchData returns the RTE value whatever the status, so a failure is detected here only
		// by its type.
		Object 	 rtnObj = searchData(sdate, edate);

		if (rtnObj instanceof String){
			return false;
		}else{
			// A false result from drawHeader or drawBody, or an exception inside generateXLS,
			// makes this fail.
			if(!generateXLS((Vector)rtnObj)) return false;
		}
		return true;
	}

	/**
	 * data may be null. The sheet then shows a count of 0 and a payment amount of 0.
	 */
	public boolean generatePayment(String sdate, String edate, Vector data) {
		this.sdate   			 						= sdate; 
		this.edate   			 						= edate; 
		this.type	 			 						= TLPBillingPayment.PAYMENT;
		this.billingProduct				   				= TLPBillingPayment.GENERAL;
		XLS_PATH = XLS_PATH_PAYMENT;
		
		if(!generateXLS(data)) return false;
		return true;
	}
	
	/**
	 * The order of arr must match the order of parameters the RteRptBillingPL service reads.
	 */
	public Object searchData(String sdate, String edate){
		
		String dataType		 = includeSended?TLPBillingPayment.INCLUDE_SENDED
											:TLPBillingPayment.EXCLUDE_SENDED;
		
		Object []  arr = new Object [] {
										 sdate		 
									   , edate
									   , dataType
									   , this.billingProduct
									   , this.showCommission?"Y":"N"
									   ,planList
									   };
		
	    Result rtn = PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.tlp.coop2.RteRptBillingPL",
	    							     arr);	
		// A nonzero status is only logged here. The caller decides from the type of the returned
		// value.
		if(rtn.status() !=0){
			System.out.println("Fail : "+rtn.value());
		}
		return rtn.value();	
	}

	/**
	 * Sheet name is built from the AD end date read as yyyyMMdd and rearranged to dd_MM_yyyy.
	 * Because this happens outside the try, a date too short for the substrings throws instead of
	 * returning false.
	 */
	private boolean generateXLS(Vector data) {
		String adDate=DateInfo.toAD(edate);
		String sheetName=adDate.substring(6,8)+"_"+
						 adDate.substring(4,6)+"_"+
						 adDate.substring(0,4);
		try {
			this.book.newSheet(sheetName);
			HSSFSheet sheet=this.book.getWorkbook().getSheet(sheetName);
			// Must be created before drawing, because the style helpers read momFormat.
			momFormat = this.book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);
			if(!drawHeader(data!=null?data.size():0)) return false;
			if(!drawBody(data)) return false;
			saveExcel();
		}catch(Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Billing puts the title in row 0 and the period and count in row 1. Payment puts the title in
	 * row 0, and the bank, the account and a placeholder amount in row 1 at columns 0, 2 and 4.
	 * Column titles go in row 2, and each column is widened to its title's length.
	 */
	private boolean drawHeader(int total) {
		String  		 bookInfo 			= "";
		try{

			String adsdate=DateInfo.toAD(sdate);
			String adedate=DateInfo.toAD(edate);
			
			String sdateEng = DateInfo.formatDate(1, adsdate);
			String edateEng = DateInfo.formatDate(1, adedate);
			
			if(type==TLPBillingPayment.BILLING){
			
			bookInfo = M.stou(TITLE);
			String billingHeader0 = M.stou("\t" + "วันอนุมัติรับประกันตั้งแต่ " + sdateEng + " ถึง "+ edateEng + "  จำนวนรับ " + total + " รายการ");
			
			this.book.drawText(0,0,1,16,bookInfo);					
			this.book.drawText(0,1,1,16,billingHeader0);
			
			} else if (type==TLPBillingPayment.PAYMENT) {
				paymentAmountRow		= 1										;
				paymentAmountCol		= 4										;
				String paymentHeaderL00 = M.stou(BankAssure.abb(BankAssure.COOP2) + " Payment file as of " + sdateEng + " to "+ edateEng);
				String paymentHeaderL01 = M.stou("Bank: " 			+ BANK		)								;
				String paymentHeaderL02 = M.stou("Acc.No.: " 		+ ACCOUNT	)								;
				String paymentHeaderL10 = M.stou("Payment Amount: " + "0" 		)								;


				this.book.drawText(0,0,1,16,paymentHeaderL00)									;
				this.book.drawText(0,1,1,16,paymentHeaderL01)									;
				this.book.drawText(2,1,1,16,paymentHeaderL02)									;
				this.book.drawText(paymentAmountCol,paymentAmountRow ,1,16,paymentHeaderL10)	;
			}
			
			for (int i = 0; i < head.length; i++){
				// Indexes at or above the base title count are the commission columns, drawn only
				// when showCommission is true.
				if(showCommission||i<DrawReportTLPUnw.getHeaderColumnTitus(BankAssure.COOP2).length){
					this.book.drawText(i,2,1,9,M.stou(head[i]));
					this.book.setColumnWider(i, head[i].length());
				}

			}	
			// freeze the title and column header rows
			this.book.freezePane(0, 3);

		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}	
	
	/**
	 * Writes one row per Hashtable, starting at row 3 and column 0, with columns in the same order
	 * as the header titles. A key missing from a row gives null, and the length call then throws.
	 * The exception is caught and the method returns false, leaving the sheet partly drawn.
	 */
	private boolean drawBody(Vector data) {
		int x=0,y=3,xCol,yRow=y;
		xCol = x;
		String amount="0";
		try {
			if(data != null){//have data or not
				for(int i=0;i<data.size(); i++) {
					String 	textTitle	= "";			
					Hashtable ht = (Hashtable)data.get(i);
					
					this.book.drawText(xCol,yRow,1,9,DateInfo.formatDate(1, (String)ht.get("dataDate")));
					this.book.setColumnWider(xCol, ((String)ht.get("dataDate")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9,(String)ht.get("planCode")		);
					this.book.setColumnWider(xCol, ((String)ht.get("planCode")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9,(String)ht.get("productTypeCode"));				
					this.book.setColumnWider(xCol, ((String)ht.get("productTypeCode")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,10,   (String)ht.get("insureName")	);
					this.book.setColumnWider(xCol, ((String)ht.get("insureName")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,10,   (String)ht.get("insureLastName"));
					this.book.setColumnWider(xCol, ((String)ht.get("insureLastName")).length());									
					xCol++;
					this.book.drawText(xCol,yRow,1,9,DateInfo.formatDate(1, (String)ht.get("birthDate")));
					this.book.setColumnWider(xCol, ((String)ht.get("birthDate")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9, (String)ht.get("gender")		);
					this.book.setColumnWider(xCol, ((String)ht.get("gender")).length());
					xCol++;
					this.book.drawText(xCol,yRow,0,9, (String)ht.get("age")		);
					this.book.setColumnWider(xCol, ((String)ht.get("age")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9, (String)ht.get("idNo")		);
					this.book.setColumnWider(xCol, ((String)ht.get("idNo")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9, (String)ht.get("loanContractNo"));
					this.book.setColumnWider(xCol, ((String)ht.get("loanContractNo")).length());
					xCol++;
					this.book.drawText(xCol,yRow,0,11, (String)ht.get("IA")		);
					this.book.setColumnWider(xCol, ((String)ht.get("IA")).length());											
					xCol++;
					this.book.drawText(xCol,yRow,0,11, (String)ht.get("IASP")  	);
					this.book.setColumnWider(xCol, ((String)ht.get("IASP")).length());	
					xCol++;
					// Kept so the commission formula can refer to this row's premium cell.
					int premiumCol=xCol;
					// The running total is built for both types but written only in payment mode.
					amount=M.addnum(amount,(String)ht.get("totalPremium"));
					this.book.drawText(xCol,yRow,0,11,(String)ht.get("totalPremium"));
					this.book.setColumnWider(xCol, ((String)ht.get("totalPremium")).length());
					xCol++;
					this.book.drawText(xCol,yRow,0,11, (String)ht.get("sumAssure")	);
					this.book.setColumnWider(xCol, ((String)ht.get("sumAssure")).length());
					xCol++;
					this.book.drawText(xCol,yRow,0,9,(String)ht.get("insureTerm")	);
					this.book.setColumnWider(xCol, ((String)ht.get("insureTerm")).length());
					xCol++;
					
					this.book.drawText(xCol,yRow,0,9,(String)ht.get("loanTerm"));
					this.book.setColumnWider(xCol, ((String)ht.get("loanTerm")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9,(String)ht.get("tempPolicyNo"));
					this.book.setColumnWider(xCol, ((String)ht.get("tempPolicyNo")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9,(String)ht.get("policyNo")	);
					this.book.setColumnWider(xCol, ((String)ht.get("policyNo")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9,	DateInfo.formatDate(1, (String)ht.get("effectiveDate")));
					this.book.setColumnWider(xCol, ((String)ht.get("effectiveDate")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9,(String)ht.get("status")		);
					this.book.setColumnWider(xCol, ((String)ht.get("status")).length());						
					xCol++;
					this.book.drawText(xCol,yRow,1,9,DateInfo.formatDate(1, (String)ht.get("statusDate")));
					this.book.setColumnWider(xCol, ((String)ht.get("statusDate")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9,DateInfo.formatDate(1, (String)ht.get("requestDate")));
					this.book.setColumnWider(xCol, ((String)ht.get("requestDate")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9,DateInfo.formatDate(1, (String)ht.get("receiveDate")));
					this.book.setColumnWider(xCol, ((String)ht.get("receiveDate")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9,DateInfo.formatDate(1, (String)ht.get("submitAppDate"))); 
					this.book.setColumnWider(xCol, ((String)ht.get("submitAppDate")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9,DateInfo.formatDate(1, (String)ht.get("issueDate"))); 
					this.book.setColumnWider(xCol, ((String)ht.get("issueDate")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9,DateInfo.formatDate(1, (String)ht.get("loanApproveDate"))); 							
					this.book.setColumnWider(xCol, ((String)ht.get("loanApproveDate")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9, (String)ht.get("sellerBranch")		);
					this.book.setColumnWider(xCol, ((String)ht.get("sellerBranch")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9, (String)ht.get("sellerCode")			);
					this.book.setColumnWider(xCol, ((String)ht.get("sellerCode")).length());						
					xCol++;
					this.book.drawText(xCol,yRow,1,10,   (String)ht.get("sellerName")			);
					this.book.setColumnWider(xCol, ((String)ht.get("sellerName")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9, (String)ht.get("acceptPolicyBy")); 
					this.book.setColumnWider(xCol, ((String)ht.get("acceptPolicyBy")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9, (String)ht.get("byUnwriter"));  	
					this.book.setColumnWider(xCol, ((String)ht.get("byUnwriter")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,10,   (String)ht.get("underwriterName"));	
					this.book.setColumnWider(xCol, ((String)ht.get("underwriterName")).length());
					xCol++;
					this.book.drawText(xCol,yRow,1,9, (String)ht.get("applicationType"));	
					this.book.setColumnWider(xCol, ((String)ht.get("applicationType")).length());
					xCol++;

					// Formulas use yRow+1 because yRow counts from 0 while spreadsheet rows count
					// from 1. The first data row, yRow 3, is referred to as row 4.
					if(showCommission){
						int commissionRateCol=xCol,
						tcCol,
						tcVatCol,
						vatCol,
						taxCol;
						String commissionRate	= BankAssure.commissionRate((String)ht.get("planCode"),"01","01",(String)ht.get("sumAssure"));
						this.book.drawText(xCol,yRow,0,11, commissionRate	);
						// getCell depends on drawText having just created this row and cell. POI
						// returns null for a missing row.
						setCellStylePercen(getCell(getActiveSheetIndex(), yRow, xCol));
						this.book.setColumnWider(xCol, commissionRate.length());
						xCol++;
	
						tcCol=xCol;
						String tcFormula		= this.book.getColName(commissionRateCol)+(yRow+1)+"*"+this.book.getColName(premiumCol)+(yRow+1);						
						this.book.drawText(xCol,yRow,2,11,tcFormula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), yRow, xCol));
						this.book.setColumnWider(xCol, 15);
						xCol++;
						
						tcVatCol=xCol;
						// Takes the 7% VAT out of the commission. For example, a commission of 107
						// gives 100 before VAT, then VAT 7, tax 3 and a net amount of 100 + 7 − 3
						// = 104.
						String tcVatFormula		= this.book.getColName(tcCol)+(yRow+1)+"*"+"100/107";				
						this.book.drawText(xCol,yRow,2,11,tcVatFormula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), yRow, xCol));
						this.book.setColumnWider(xCol, 15);
						xCol++;
						
						vatCol=xCol;
						String vatFormula		= this.book.getColName(tcVatCol)+(yRow+1)+"*"+"7/100";				
						this.book.drawText(xCol,yRow,2,11,vatFormula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), yRow, xCol));
						this.book.setColumnWider(xCol, 15);
						xCol++;
						
						taxCol=xCol;
						// Tax is taken from the pre-VAT amount, not from the full commission.
						String taxFormula		= this.book.getColName(tcVatCol)+(yRow+1)+"*"+"3/100";				
						this.book.drawText(xCol,yRow,2,11,taxFormula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), yRow, xCol));		
						this.book.setColumnWider(xCol, 15);
						xCol++;
						
						String netFormula		= this.book.getColName(tcVatCol)+(yRow+1)+"+"+this.book.getColName(vatCol)+(yRow+1)+"-"+this.book.getColName(taxCol)+(yRow+1);							
						this.book.drawText(xCol,yRow,2,11,netFormula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), yRow, xCol));
						this.book.setColumnWider(xCol, 15);
						xCol++;
					}
			

					// Resets the column and moves to the next row for the next record.
					xCol = x;
					yRow++;
														
				}// end for
			}
			
			// Overwrites the "0" placeholder that drawHeader put in the same cell.
			if(type==TLPBillingPayment.PAYMENT) {
				this.book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, M.stou("Payment Amount: ") + M.edits(amount));					
			}
		}
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Builds a "dd Mon yyyy" period from the AD end date, for example day 05 of month 3 gives "05
	 * Mar yyyy". filename is set before saveBook, so it holds the path even if saving throws.
	 */
	void saveExcel()  throws Exception{
		String adDate=DateInfo.toAD(edate);
		String fullEngMonth=DateInfo.fullEngMonth(Integer.parseInt(adDate.substring(4,6)));
		String engPeriod=adDate.substring(6,8)+" "+fullEngMonth.substring(0,3)+" "+adDate.substring(0,4);
		String tmpXLS_PATH = XLS_PATH.replace("{DATE}",engPeriod);
		filename = tmpXLS_PATH;
		this.book.saveBook(tmpXLS_PATH);
	}
	
	/**
	 * Returns an empty string when M.itis(dateTime,'0') holds or the value is blank. Otherwise it
	 * converts the date to AD and formats it.
	 */
	private String convertToFormatAD(String dateTime){
		if (M.itis(dateTime,'0')||dateTime.trim().length()==0) return "";
		return DateInfo.formatDate(1,DateInfo.toAD(dateTime));
	}
	
	private HSSFCell getCell(int sheetIndex, int row, int cell) {
		return this.book.getWorkbook().getSheetAt(sheetIndex).getRow(row).getCell(cell);
	}

	/**
	 * Cells are looked up in whichever sheet the workbook reports as active.
	 */
	private int getActiveSheetIndex() {
		return this.book.getWorkbook().getActiveSheetIndex();
	}
	
	/**
	 * Applies a two-decimal percent format, so a stored rate of 0.05 shows as 5.00%.
	 */
	private void setCellStylePercen(HSSFCell cell) {
		// A style is cloned once per source style so the number format does not change the style
		// other cells share; later cells with the same source style reuse it.
		HSSFCellStyle style = percenStyles.get(cell.getCellStyle().getIndex());
		if(style==null){
			style = this.book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			style.setDataFormat(momFormat.getFormat("0.00%"));
			percenStyles.put(cell.getCellStyle().getIndex(), style);
		}
		cell.setCellStyle(style);
	}
	
	private void setCellStyleMoney(HSSFCell cell) {
		HSSFCellStyle style = moneyStyles.get(cell.getCellStyle().getIndex());
		if(style==null){
			style = this.book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			// Thousands separators and two decimals; negative values show in red inside
			// parentheses.
			style.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(cell.getCellStyle().getIndex(), style);
		}
		cell.setCellStyle(style);
	}
	 
	/**
	 * Changes the static template for every instance, but the next generate call overwrites it.
	 */
	public void setXLSPath(String XLS_Path){
		XLS_PATH = XLS_Path;
	}
	
	public String getXLSPath(){
		return XLS_PATH;
	}

	public String getFileName() {
		return filename;
	}
	
	/**
	 * Uses an exact, case-sensitive match and prints a trace line for each plan it checks. A null
	 * plan code throws.
	 */
	public static boolean isPlanOfReport(String qPlan){
		for(int i=0;i<planOfReport.length;i++){
			System.out.print("\t is "+planOfReport[i]+" ");
			if( qPlan.compareTo(planOfReport[i]) == 0  ){
				System.out.println("YES");
				return true;
			}
			System.out.println("NO");
		}
		return false;
	}
	
	/**
	 * Returns the internal array itself, so a caller that changes it also changes what
	 * isPlanOfReport matches.
	 */
	public static String[] getPlanOfReport(){return planOfReport;}

	/**
	 * Returns "0" for every plan.
	 */
	public static String getAdminFee(String plan){
		return "0";
	}
	/**
	 * Returns "0" for every plan.
	 */
	public static String getRateServiceFee(String plan){
		return "0";
	}
}
