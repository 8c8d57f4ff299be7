/*
 * Builds an Excel billing workbook for a date range. generate fetches records through PublicRte
 * from a remote report routine. generateXLS then adds a sheet named after the end date, drawHeader
 * writes title lines and column headers, and drawBody writes one row per record with per-row
 * formulas and a totals row. saveExcel writes the file last. The sdate and edate fields, the
 * payment-amount cell position and momFormat are set by earlier steps and read by later ones, so
 * the steps must run in that order; the outcome is read back through isSuccess, lastError and
 * getFileName.
 */
package utility.adc.excel.tlp.baf;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawRptPaymentLE {
	public static final String XLS = "XLS";
	/** path xls path */
	public static String XLS_PATH = "/tmp/Billing File_BAF_LE_DATE.xls";
	private String filename;
	private BAFTemplate book;
	private String sdate,edate;
	private boolean success = false;
	private String error = "";
	private static String[] planOfReport = {"LE02"};
	public static final String[] head = {
			"LOAN NUMBER",
			"First Name",
			"Last Name",
			"National ID",
			"Term",
			"Sum Assured",
			"Premium Amount",
			"Application Date",
			"UW Approved Date",
			"Effective Date",
			"Expire Date",
			"Master policy number" ,
			"Product name",
			"MEMBER CODE",
			"LOAN TYPE",
			"Branch name",
			"Admin fee",
			"Admin fee Before Vat",
			"Admin fee Vat",
			"Admin fee Tax",
			"Admin Net Amount",
			"Rate Comm.",
			"Comm.TC",
			"Comm.TC BF Vat",
			"Vat",
			"Tax",
			"Comm.Net Amount",
			"Payable balance TLI to TCIB"};
	
	private HSSFDataFormat momFormat;
	/**
	 * Both tables map a cell's original style index to its cloned money or percent style, so each
	 * source style is cloned once.
	 */
	private Hashtable moneyStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();
	/**
	 * Set by drawHeader and read by drawBody, which redraws this cell with the premium total.
	 */
	private int paymentAmountCol,paymentAmountRow;
	public static String BANK = M.stou("\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3\u00a1\u00c3\u00d8\u00a7\u00c8\u00c3\u00d5\u00cd\u00c2\u00d8\u00b8\u00c2\u00d2");
	public static String ACCOUNT = "584-0-00269-8";
	
    public static void main(String arg[]) {
    	// Expects start and end dates as the first two arguments; with fewer it throws
    	// ArrayIndexOutOfBoundsException.
    	new DrawRptPaymentLE().generate(arg[0], arg[1]);
    }
    
    public DrawRptPaymentLE(){
    	try {
			book = new BAFTemplate();
		} catch (Exception e) {
			e.printStackTrace();
			// A template that cannot be built ends the whole JVM with status 1, not just this
			// report.
			System.exit(1);
		}
    }
    
    public boolean generate(String sd,String ed){
    	sdate = sd;
    	edate = ed;
    	Object obj = searchData(sdate,edate);
    	// searchData returns the RTE value as is: a String means the call failed and carries the
    	// message, otherwise the value is cast to a Vector of one Hashtable per record.
    	if ( obj instanceof String ) {
    		this.success = false;
    		this.error = (String)obj;
    		return false;
    	} else if(!generateXLS((Vector)obj)){
			return false;
		} else {
			return true;
		}
    }
    
    public Object searchData(String sdate,String edate){
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.tlp.baf.RteRptBillingLE",new String[]{sdate,edate});

		if( result.status() != 0){
			System.out.println("Fail : "+result.value());
			this.success = false;
			this.error = (String)result.value();
		}
        	return result.value();
    }
    
	private boolean generateXLS(Vector result) {
		String endDate = DateInfo.toAD(edate);
		// Reads the AD date by position as year, month and day digits (characters 1-4, 5-6, 7-8)
		// and reorders them as day_month_year for the sheet name.
		String daySheet = ""+endDate.substring(6,8)+"_"+endDate.substring(4,6)+"_"+endDate.substring(0,4);
		String sheetName = "Billing File_BAF_LE_"+daySheet;
		
		try {
			book.newSheet(sheetName);
			HSSFSheet sheet = book.getWorkbook().getSheet(sheetName);
			// Must exist before drawBody, since both style helpers take their number formats from
			// it.
			momFormat = book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);

			if (!this.drawHeader(result.size()))
				return false;

			if (!this.drawBody(result))
				return false;

			this.saveExcel();

		} catch (Exception e) {
			e.printStackTrace();
	    	this.success = false;
	    	this.error = e.getMessage();
	    	return false;
		}

	    this.success = true;
	    this.error = "";
		return true;
	}
	
	private boolean drawHeader(int size) {

		try {
			
			String sDate = DateInfo.toAD(sdate);
			String eDate = DateInfo.toAD(edate);
			
			sDate = DateInfo.formatDate(1, sDate);
			eDate = DateInfo.formatDate(1, eDate);
			
			// Column 5 of row 0, beside the title; the cell first shows 0 and drawBody overwrites
			// it once the premium sum is known.
			paymentAmountCol = 5;
			paymentAmountRow = 0;
			
			String headDetail[] = new String[]{
					M.stou(BankAssure.abb(BankAssure.BAF)+" Payment file as of "+sDate+" to "+eDate),
					M.stou("Bank: "+BANK),
					M.stou("Acc.No.: "+ACCOUNT),
					M.stou("Payment Amount: "+0),
			}; 
			book.drawText(0, 0, 1, 16, headDetail[0]);     
			book.drawText(0, 1, 1, 16, headDetail[1]); 
			book.drawText(0, 3, 1, 16, headDetail[2]);
			book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, headDetail[3]);	
			
			//column headers
			for(int i=0;i<head.length;i++){
				// Headers go on row 2, directly above the first data row at startRow 3.
				book.drawText(i, 2, 1, 9, M.stou(head[i]));
				book.setColumnWider(i, head[i].length());
			}
			
			//freezePane
			book.freezePane(0,3);
			
		} catch (Exception e) {
			e.printStackTrace();
	    	this.success = false;
	    	this.error = e.getMessage();
	    	return false;
		}		

		return true;
	}
	
	private String convertToFormatAD(String dateThai){
		// Returns empty text for the M.itis check against '0' or whitespace-only input, so no date
		// conversion is attempted on those.
		if(M.itis(dateThai, '0') || dateThai.trim().length() == 0)		return "";
		String dateAD = DateInfo.toAD(dateThai);
		
		return DateInfo.formatDate(1, dateAD);
	}
	
	private boolean drawBody(Vector vec) {
		// i is the running column and j the sheet row, starting at 3. The *_col variables record
		// where the admin fee, net admin, rate and payable columns landed, so the totals loop can
		// find them after the record loop ends.
		int i = 0, last_i = i,startRow = 3,j = startRow,sum_col=i,net_admin_col=i,rate_comm_col=i,net_comm_col=i;
		String sum_premium = "0";
		try {
		    for (int x=0;x<vec.size();x++) {
		      String sumCol = "";
		      Hashtable hash = (Hashtable)vec.get(x);


		      //body detail
			  book.drawText(i++, j, 1, 9,(String)hash.get("loanNo"));//loan number	  
			  book.setColumnWider(i-1, ((String)hash.get("loanNo")).length());
		      book.drawText(i++, j, 1, 10,(String)hash.get("fname"));//first name
			  book.setColumnWider(i-1, ((String)hash.get("fname")).length());
			  book.drawText(i++, j, 1, 10,(String)hash.get("lname"));//last name
			  book.setColumnWider(i-1, ((String)hash.get("lname")).length());
			  book.drawText(i++, j, 1, 9,(String)hash.get("idNo"));//idno
			  book.setColumnWider(i-1, ((String)hash.get("idNo")).length());
			  book.drawText(i++, j, 1, 9,(String)hash.get("year"));//year
			  book.setColumnWider(i-1, ((String)hash.get("year")).length());
			  book.drawText(i++, j, 0, 11,(String)hash.get("sa"));//sum assured
			  book.setColumnWider(i-1, ((String)hash.get("sa")).length());
			  // Remembered so the commission formula further on can point at this row's premium
			  // cell.
			  int premiumRecord = i;
			  book.drawText(i++, j, 0, 11,(String)hash.get("premiumReceive"));//premium amount
			  
			  HSSFCell cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  // sum_premium starts at "0" and takes in each record's premium for the Payment
			  // Amount line in the header.
			  sum_premium = M.addnum(sum_premium, (String)hash.get("premiumReceive"));
			  book.setColumnWider(i-1, ((String)hash.get("premiumReceive")).length());
			  
			  book.drawText(i++, j, 1, 9,convertToFormatAD((String)hash.get("applicationDate")));//applicationDate
			  book.setColumnWider(i-1, ((String)hash.get("applicationDate")).length());
			  book.drawText(i++, j, 1, 9,convertToFormatAD((String)hash.get("unwApproveDate")));//unwriteApprovedDate
			  book.setColumnWider(i-1, ((String)hash.get("unwApproveDate")).length());
			  book.drawText(i++, j, 1, 9,convertToFormatAD((String)hash.get("effectiveDate")));//effectiveDate
			  book.setColumnWider(i-1, ((String)hash.get("effectiveDate")).length());
			  book.drawText(i++, j, 1, 9,convertToFormatAD((String)hash.get("expireDate")));//expireDate
			  book.setColumnWider(i-1, ((String)hash.get("expireDate")).length());
			  book.drawText(i++, j, 1, 9,(String)hash.get("policyNo"));//policyNo
			  book.setColumnWider(i-1, ((String)hash.get("policyNo")).length());
			  book.drawText(i++, j, 1, 9,(String)hash.get("planName"));//planName 
			  book.setColumnWider(i-1, ((String)hash.get("planName")).length());
			  book.drawText(i++, j, 1, 9,(String)hash.get("memberCode")); //memberCode
			  book.setColumnWider(i-1, ((String)hash.get("memberCode")).length());
			  book.drawText(i++, j, 1, 9,(String)hash.get("loanType")); //loanType
			  book.setColumnWider(i-1, ((String)hash.get("loanType")).length());
			  book.drawText(i++, j, 1, 9,(String)hash.get("branchName")); //branchName
			  book.setColumnWider(i-1, ((String)hash.get("branchName")).length());
			  
			  //r_admin_fee
			  int rAdminFeeRecord = i;
			  book.drawText(i++, j, 0, 11,(String)hash.get("adminFee")); //admin fee
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  book.setColumnWider(i-1, ((String)hash.get("adminFee")).length());
			  // First column of the totals row; every column from here to the end is summed except
			  // the rate.
			  sum_col = i-1;
			  
			  //r_net_before_vat
			  int adminNetBfVat = i;
			  // Formulas use 1-based sheet rows while j is 0-based, hence j+1. Before-VAT is
			  // fee*100/107: a fee of 107 gives 100, then VAT 7 (7% of 100), tax 3 (3% of 100),
			  // and net admin 100 + 7 - 3 = 104.
			  String formula = book.getColName(rAdminFeeRecord)+(j+1)+"*100/107"; //set formula exel
			  book.drawText(i++, j, 2, 11,formula); //admin fee before vat
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  book.setColumnWider(i-1, 15);
			  
			  //r_admin_fee_vat
			  int adminVat = i;
			  formula =  book.getColName(adminNetBfVat)+(j+1)+"*7/100"; //set formula exel
			  book.drawText(i++, j, 2, 11,formula); //admin fee vat 7 persen
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  book.setColumnWider(i-1, 15);
			  
			  //r_admin_fee_tax
			  int adminTax = i;
			  formula =  book.getColName(adminNetBfVat)+(j+1)+"*3/100"; //set formula exel
			  book.drawText(i++, j, 2, 11,formula); //admin tax
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  book.setColumnWider(i-1, 15);
			  
			  // Drawn with style 23 instead of 11, and the totals row repeats that choice for this
			  // column.
			  net_admin_col = i;
			  formula =  book.getColName(adminNetBfVat)+(j+1)+"+"+book.getColName(adminVat)+(j+1)+"-"+book.getColName(adminTax)+(j+1); //set formula exel
			  book.drawText(i++, j, 2, 23,formula); //admin net
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  book.setColumnWider(i-1, 15);
			  
			  
			  rate_comm_col = i;
			  // The 0.00% format multiplies by 100 for display, so a stored 0.05 reads 5.00%.
			  book.drawText(i++, j, 0, 11,(String)hash.get("rateComm")); //rate comm
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStylePercen(cell);
			  book.setColumnWider(i-1, ((String)hash.get("rateComm")).length());
			  
			  //comm_tc
			  int commTc = i;
			  // Commission is rate times premium, e.g. 0.05 × 1,000 = 50. It then splits like the
			  // admin fee: 50*100/107 ≈ 46.73 before VAT, VAT ≈ 3.27, tax ≈ 1.40, net ≈ 48.60.
			  formula =  book.getColName(rate_comm_col)+(j+1)+"*"+book.getColName(premiumRecord)+(j+1); //set formula exel
			  book.drawText(i++, j, 2, 11,formula); //comm tc
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  book.setColumnWider(i-1, 15);
			  
			  
			  //comm_tc_before_vat
			  int commTcBFVat = i;
			  formula = book.getColName(commTc)+(j+1)+"*100/107"; //set formula exel
			  book.drawText(i++, j, 2, 11,formula); //comm tc before vat
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  book.setColumnWider(i-1, 15);
			  
			  //comm_vat
			  int commVat = i;
			  formula =  book.getColName(commTcBFVat)+(j+1)+"*7/100"; //set formula exel
			  book.drawText(i++, j, 2, 11,formula); //comm vat
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  book.setColumnWider(i-1, 15);
			  
			  //comm_tax
			  int commTax = i;
			  formula =  book.getColName(commTcBFVat)+(j+1)+"*3/100"; //set formula exel
			  book.drawText(i++, j, 2, 11,formula); //comm tax
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  book.setColumnWider(i-1, 15);
			  
			  //comm_net
			  formula =   book.getColName(commTcBFVat)+(j+1)+"+"+book.getColName(commVat)+(j+1)+"-"+book.getColName(commTax)+(j+1); //set formula exel
			  book.drawText(i++, j, 2, 11,formula); //comm net
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  book.setColumnWider(i-1, 15);
			  //formula excel
			  net_comm_col = i;
			  // Payable is gross commission minus the admin fee from the same row; 50 - 107 = -57
			  // shows in red as (57.00).
			  formula =  book.getColName(commTc)+(j+1)+"-"+book.getColName(rAdminFeeRecord)+(j+1);// set formula comm net amount
			  book.drawText(i++,j, 2, 23,formula);//payable balance
			  cell = getCell(this.getActiveSheetIndex(),j,i-1);
			  setCellStyleMoney(cell);
			  book.setColumnWider(i-1, 15);
			  
			  
			  // One past the last data column (28, matching head), used as the bound of the totals
			  // loop.
			  last_i = i;
			  i = 0;j++;		     
			}
		    
			//totals row below the last record
			int cal_sum_col = j-1;
			for(i = sum_col; i < last_i; i++){
				String sumCol = "";
				// A sum of commission rates would not be an amount, so that column stays blank in
				// the totals row.
				if(i == rate_comm_col)
					continue;
				sumCol = "SUM(";
				sumCol += book.getColName(i)+(startRow+1)+":"; //start row
				sumCol += book.getColName(i)+(cal_sum_col+1); //sum to row
				sumCol += ")"; 
				if(i == net_comm_col || i == net_admin_col)
					book.drawText(i, j, 2, 23,sumCol);//total
				else
					book.drawText(i, j, 2, 11,sumCol);//total
				HSSFCell cell = getCell(this.getActiveSheetIndex(),j,i);
				setCellStyleMoney(cell);
			}
			
			// Replaces the header's placeholder 0 with the summed premiums.
			book.drawText(paymentAmountCol, paymentAmountRow, 1, 16,M.stou("Payment Amount: ") + M.edits(sum_premium));
		} catch (Exception e) {
			e.printStackTrace();
			this.success = false;
			this.error = e.getMessage();
		}

		this.success = true;
		this.error = "";
		return true;
	}
	
    void saveExcel() throws Exception {
    	String endDate = DateInfo.toAD(edate);
    	// Builds the day, the first three letters of the English month name and the year,
    	// separated by spaces.
    	String daySheet = ""+endDate.substring(6,8)+" "+DateInfo.fullEngMonth(Integer.parseInt(endDate.substring(4,6))).substring(0,3)+" "+endDate.substring(0,4);
    	// String.replace swaps every occurrence of DATE; a path without it is used unchanged.
    	String PATH = XLS_PATH.replace("DATE", daySheet);
    	this.filename = PATH;
		book.saveBook(PATH);
    }
	
    private HSSFCell getCell(int sheet,int r, int col){
		// Callers pass the workbook's active sheet index, so cells are found only if the sheet
		// being drawn is the active one.
		return book.getWorkbook().getSheetAt(sheet).getRow(r).getCell(col);
	}
	
	private int getActiveSheetIndex(){
		return book.getWorkbook().getActiveSheetIndex();
	}
	
	private void setCellStylePercen(HSSFCell cell){
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle st = (HSSFCellStyle)percenStyles.get(key);
		if(st == null) {
			st = book.getWorkbook().createCellStyle();
			st.cloneStyleFrom(cell.getCellStyle());
			// Cached per source style like the money format, so rows reuse one percent style.
			st.setDataFormat(momFormat.getFormat("0.00%"));
			percenStyles.put(key, st);
		}
		cell.setCellStyle(st);
	}
	
	/**
	 * Cloning keeps what drawText set and changes only the number format. Negatives show red in
	 * parentheses: -1234.5 appears as (1,234.50). One new style is added per source style and then
	 * reused, so the style count does not grow with the row count.
	 */
	private void setCellStyleMoney(HSSFCell cell){
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle st = (HSSFCellStyle)moneyStyles.get(key);
		if(st == null) {
			st = book.getWorkbook().createCellStyle();
			st.cloneStyleFrom(cell.getCellStyle());
			st.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key, st);
		}
		cell.setCellStyle(st);
	}
	
	/**
	 * @param path set the path of xls file
	 */
	public void setXLSPath(String path) {
		// The field is static, so the new path applies to every instance and to all later saves.
		XLS_PATH = path;
	}
	
	/**
	 * @return path of the xls
	 */
	public String getXLSPath() {
		return XLS_PATH;
	}
	
	/**
	 * @return is success generate the xls file
	 */
	public boolean isSuccess() {
		return this.success;
	}
	
	public String getFileName(){
		// Null until saveExcel runs; afterwards it holds the path with DATE already replaced.
		return this.filename;
	}
	
	/**
	 * @return last error of the draw
	 */
	public String lastError() {
		return this.error;
	}	
}
