/*
 * Builds one Excel sheet of approved-policy rows, in either a billing or a payment layout, and
 * saves it under a file name that carries the end date. generateBilling fetches rows through a
 * remote call in searchData, while generatePayment takes rows from its caller. Both set the shared
 * date range, the layout type and the static XLS_PATH before calling generateXLS. generateXLS then
 * draws the header, the data rows with their commission formulas and a premium total, and saves
 * the workbook. The static plan helpers list the plan codes this report covers.
 */
package utility.adc.excel.tlp.sgc;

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
 * Generate Bill GT Report
 */
public class DrawRptBillingGT extends BillingPaymentDrawingHelper {
    public static final String TITLE = "รายการอนุมัติรับประกัน";
    public static final String XLS = "XLS";
    public static String XLS_PATH = "Report_DATE.xls";
    public static String XLS_PATH_BILLING = "Billing File_SGC_GT_DATE.xls";
    public static String XLS_PATH_PAYMENT = "Payment File_SGC_GT_DATE.xls";
    
    /**
     * Plan codes the report covers; isPlanOfReport searches this array, and getPlanOfReport hands
     * out the same array.
     */
    private static String[] planOfReport={"GT04","L020","L041"};

    
    /**
     * Runs a billing export for today's date and opens the saved file with soffice; on any
     * exception the JVM exits with -1.
     */
    public static void main(String[] agrs){
        try {
            DrawRptBillingGT report= new DrawRptBillingGT();
            String plan="GT04";
            report.generateBilling(DateInfo.sysDate(), DateInfo.sysDate(), XLS, true, TLPBillingPayment.GENERAL); 
            String cmd[] ={"soffice", report.getFileName()};
            Runtime.getRuntime().exec(cmd);
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(-1);
        }
    }
    
    /**
     * Both dates go through DateInfo.toAD before use, so they need not be stored in AD form.
     */
    private String sdate;
    private String edate;
    private boolean includeSended=false;
    private String billingProduct;
    
    public static final String[] head = {
    	"No.","APPLICATION DATE","BRANCH_CODE","TITLE","THNAME","SURNAME","NATIONAL_ID","DATE_OF_BIRTH","GENDER_CODE",
    	"ADDRESS1","ADDRESS2","PROVINCE","ZIPCODE","MOBILE_PHONE","HOME_PHONE","OFFICE_PHONE",
    	"OCCUPATION","OFFICE NAME","OFFICE ADDRESS1","OFFICE ADDRESS2","PROVINCE","ZIPCODE",
    	"INSURANCE TERM","PREMIUM","PLAN_CODE","SALE_CODE","INS.EFF DTE","หมายเหตุ","Rate Comm.","Comm.TC","Comm.TC BF Vat","Vat","Tax","Comm.Net Amount"};
	
	/**
	 * Set by drawHeader in the payment layout and read again by drawBody, which overwrites the
	 * placeholder amount in that cell with the real total.
	 */
	private int paymentAmountCol; // column ที่ เก็บค่า amount ใน Payment File
	private int paymentAmountRow; // row ที่ เก็บค่า amount ใน Payment File
	
	private char type;
	
	public static String BANK = M.stou("ธนาคารกรุงศรีอยุธยา");
	public static String ACCOUNT = "584-0-00269-8";
	
	public static String DAY_ROUTINE = "01"; // for SGC (string 2 byte)
	public static String TIME_ROUTINE = "99999999"; // for SGC (string 8 byte)
    
    /**
     * If the workbook cannot be created, the whole JVM exits instead of leaving an instance
     * without a book.
     */
    public DrawRptBillingGT() {
        try {
            book = new ExtendWorkBook();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
    }
    
    /**
     * Only a type equal to XLS writes a file; any other type still returns true after the search.
     * XLS_PATH is static, so the last generate call on any instance picks the file name for the
     * next save.
     */
    public boolean generateBilling(String sdate, String edate, String type, boolean includeSended, String billingProduct){
    	this.sdate=sdate;
        this.edate=edate;
        this.type=TLPBillingPayment.BILLING;
        this.includeSended = includeSended;
        this.billingProduct = billingProduct;
        XLS_PATH = XLS_PATH_BILLING;
        
        Object obj = searchData(sdate, edate);
        // A String result is the remote call's error message, while success yields a Vector of
        // Hashtable rows.
        if(obj instanceof String){
            System.out.println("Error "+(String)obj);
            return false;
        }
        Vector v = (Vector) obj;
        System.out.println("DrawRptBillingGT.generateBilling v " + v);
        System.out.println("DrawRptBillingGT.generateBilling v size " + v.size());
        if(type.compareTo(XLS)==0){
            if(!generateXLS(v)) return false;
        }
        return true;
    }
	
	/**
	 * Rows come from the caller, so no search runs, and the includeSended field keeps whatever
	 * value it had.
	 */
	public boolean generatePayment(String sdate, String edate, Vector v){
		this.sdate=sdate;
        this.edate=edate;
        this.type=TLPBillingPayment.PAYMENT;
        this.billingProduct = TLPBillingPayment.GENERAL;
        
        XLS_PATH = XLS_PATH_PAYMENT;
        
        if(!generateXLS(v)) return false;
     
        return true;
    }
	
    public Object searchData(String sdate, String edate) {
    	String billSended = (this.includeSended ? TLPBillingPayment.INCLUDE_SENDED : TLPBillingPayment.EXCLUDE_SENDED);
    	System.out.println("DrawRptBillingGT.searchData -> " + sdate +" "+ edate +" "+ billSended +" "+ this.billingProduct);
    	String[] arg={sdate, edate, billSended, this.billingProduct};
    	Result r = PublicRte.getResult("blcunderwrite","rte.bl.adc.report.tlp.sgc.RteRptBillingGT",arg);
        // A nonzero status is only logged, and the value is still returned so the caller can spot
        // the error String.
        if(r.status()!=0)
            System.out.println("Fail : "+r.value());            
        Object o = r.value();
        return o;
    }
    
    private boolean generateXLS(Vector v){
        String ad = DateInfo.toAD(edate);
        // Assumes toAD yields yyyyMMdd and turns it into a dd_MM_yyyy sheet name, which getSheet
        // then looks up.
        String tab = ad.substring(6,8)+"_"+ad.substring(4,6)+"_"+ad.substring(0,4);
        try{
            book.newSheet(tab);
            HSSFSheet sh= book.getWorkbook().getSheet(tab);
			// A fresh data format is created for this workbook before any money or percent style
			// is applied.
			momFormat = book.getWorkbook().createDataFormat();
            sh.setDisplayGridlines(false);//disable grid line
            // The header must be drawn first: in the payment layout it sets the amount cell that
            // drawBody later fills.
            if(!drawHeader(v.size()))return false;
            if(!drawBody(v))return false;
            saveExcel();
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
    private boolean drawHeader(int size){
        try{
            String fromTe = DateInfo.toAD(sdate);
            String toTe = DateInfo.toAD(edate);
        	String from="";
			String to="";
			from = DateInfo.formatDate(1, fromTe);
			to = DateInfo.formatDate(1, toTe); 
        	if(this.type==TLPBillingPayment.BILLING){
        		String texEngHead1 = M.stou("รายการอนุมัติรับประกัน");
        		String texEngHead2 = M.stou("\tวันอนุมัติรับประกันตั้งแต่ "+from+" ถึง "+to+"  จำนวนรับ "+size+" รายการ");
                book.drawText(0,0,1,16, texEngHead1);
                book.drawText(0,1,1,16, texEngHead2);
                
        	} else if(this.type==TLPBillingPayment.PAYMENT){
        		// The amount is first written as 0 at column 4, row 1, and drawBody replaces it
        		// with the premium total after summing every row.
        		paymentAmountRow=1;
        		paymentAmountCol=4;
        		String texEngHead1 = M.stou(BankAssure.abb(BankAssure.SGC) + " Payment file as of "+from+" to "+to);
        		String texEngHead2 = M.stou("Bank: " + BANK);
        		String texEngHead3 = M.stou("Acc.No.: " + ACCOUNT);
        		String texEngHead4 = M.stou("Payment Amount: " + 0 );
                book.drawText(0,0,1,16, texEngHead1);
                book.drawText(0,1,1,16, texEngHead2);
                book.drawText(2,1,1,16, texEngHead3);
                book.drawText(paymentAmountCol,paymentAmountRow,1,16, texEngHead4);
        	}

            // Column titles go on row 2, and freezing at row 3 keeps the title rows fixed as the
            // data scrolls.
            for (int i = 0; i < head.length; i++) {
                book.drawTextFit(i,2,1,9, M.stou(head[i]));
            }
		    book.freezePane(0,3);
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
    private boolean drawBody(Vector v){
    	int len = 0;
        // Data starts on row 3, just below the frozen header.
        int row =3;
        int r0 = row;
        int col = 0;
        int colNetCommission = 0;
        String sumAmount = "0";
        try {
            Hashtable h;
            System.out.println("RECORD SIZE : "+v.size());
            // Each Hashtable fills 34 columns in the order of head, from index 0 to 33, after
            // which col is reset to 0 for the next row.
            for (int j = 0; j < v.size(); j++) {
				String isPrematurity="";
                h = (Hashtable) v.get(j);                
                book.drawTextFit(col,row,1,11, (j+1)+"");
                col++;
                book.drawTextFit(col,row,1,9, convertToFormatAD((String)h.get("applicationDate")));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("branchCode"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("preName"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("firstName"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("lastName"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("citizenID"));                
                col++;
                book.drawTextFit(col,row,1,9, convertToFormatAD((String)h.get("birthDate")));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("gender"));
                col++;
                book.drawTextFit(col,row,1,10, (String)h.get("address1"));
                col++;
                book.drawTextFit(col,row,1,10, (String)h.get("address2"));
                col++;
                book.drawTextFit(col,row,1,10, (String)h.get("province"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("zipCode"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("mobilePhone"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("homePhone"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("officePhone"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("occupation"));                
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("officeName"));
                col++;
                book.drawTextFit(col,row,1,10, (String)h.get("officeAddress1"));
                col++;
                book.drawTextFit(col,row,1,10, (String)h.get("officeAddress2"));
                col++;
                book.drawTextFit(col,row,1,10, (String)h.get("officeProvince"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("officeZipCode"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("insureTerm"));
                col++;
                // The premium column sits at index 23 and is remembered, so the commission formula
                // and the final SUM can point to it.
                colNetCommission = col;
                // The running premium total is kept as a string through M.addnum, and it feeds the
                // payment amount.
                sumAmount = M.addnum(sumAmount, (String)h.get("totalPremium"));
                book.drawTextFit(col,row,0,11, (String)h.get("totalPremium"));
                setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("planSpec"));
                col++;
                book.drawTextFit(col,row,1,9, (String)h.get("salesCode"));
                col++;
                book.drawTextFit(col,row,1,9, convertToFormatAD((String)h.get("effectiveDate")));              
                col++;
                book.drawTextFit(col,row,1,10, (String)h.get("remark"));
                col++;
                // Index 28 holds the commission rate, and the formula cells in columns 29 to 33
                // refer to it and to one another by A1 address.
                int c = col;
				book.drawTextFit(col,row,0,11, (String)h.get("rateComm"));
				setCellStylePercen(getCell(getActiveSheetIndex(),row,col));
				col++;
				String formula="";
				
				int c1 = col;
                // A1 row numbers are 1-based, hence row + 1, so sheet row 3 becomes row 4.
                // Example: premium 1000 at rate 0.1 gives Comm.TC 100.
                formula = book.getColName(c) + (row + 1) + "*" + book.getColName(colNetCommission) + (row + 1); // ระบบส่วนกลาง ใช้ REFERENCE หาของ cell ด้วย A1 style(  A = cl, 1 = ROW)
                book.drawTextFit(col,row,2,11,formula);
                setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
                col++;
                
				// Removes a 7% VAT from the commission: 100*100/107 gives 93.46.
				formula = book.getColName(c1) + (row + 1) + "*100/107";
                book.drawTextFit(col,row,2,11,formula);
                setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
                col++;
                
                int c2 = col;
				// c2-1 is the pre-VAT column, so VAT is 93.46*7/100, which is 6.54.
				formula = book.getColName(c2-1) + (row + 1) + "*7/100";
                book.drawTextFit(col,row,2,11,formula);
                setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
                col++;
                
                int c3 = col;
				// Tax also takes the pre-VAT column, not the VAT cell: 93.46*3/100 gives 2.80.
				formula = book.getColName(c2-1) + (row + 1) + "*3/100";
                book.drawTextFit(col,row,2,11,formula);
                setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
                col++;
                
				// Net equals pre-VAT plus VAT minus tax: 93.46 + 6.54 - 2.80 gives 97.20.
				formula = book.getColName(c2-1) + (row + 1) + "+" + book.getColName(c2)+ (row + 1) + "-" + book.getColName(c3)+ (row + 1);
                book.drawTextFit(col,row,2,11,formula);
                setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
                col++;
                
                col=0;
				
			    len++;
                row = row + 1;
            }
			// r0 is the last data row index. With two rows at indexes 3 and 4, r0 is 4 and the SUM
			// covers A1 rows 4 to 5, placed on row 5 just below the data.
			r0 = row-1;
			// When there are no rows, the SUM is left out, so it cannot form a reversed range.
			if(v.size()>0){
				String formula = "SUM(" + book.getColName(colNetCommission) + (r0 - len + 2) + ":" + book.getColName(colNetCommission) + (r0 + 1) + ")";
				book.drawTextFit(colNetCommission,row,2,11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,colNetCommission));
			}
			
			if(this.type==TLPBillingPayment.PAYMENT){
				book.drawTextFit(paymentAmountCol, paymentAmountRow, 1, 16, M.stou("Payment Amount: ") + M.edits(sumAmount));
			}
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    void saveExcel() throws Exception{
	    String date = DateInfo.toAD(edate);
	    String day = date.substring(6,8);
	    // Builds a "dd Mon yyyy" stamp from the first three letters of the English month name,
	    // which replaces DATE in the chosen path.
	    String month = DateInfo.fullEngMonth(Integer.parseInt(date.substring(4,6))).substring(0,3);
	    String year = date.substring(0,4);
	    String date_for_file_name = day+" "+month+" "+ year;
       filename = XLS_PATH.replace("DATE", date_for_file_name);
       book.saveBook(filename);
   }
    
    /**
     * Exact, case-sensitive match against planOfReport. The plan must not be null, because
     * compareTo is called on it.
     */
    public static boolean isPlanOfReport(String plan){
    	boolean isPlan=false;
    	for (int i = 0; i < planOfReport.length; i++) {
			if(plan.compareTo(planOfReport[i])==0){
				isPlan=true;
				break;
			}
		}
    	return isPlan;
    }
    
    /**
     * Callers get the live array, so any change they make to it also changes what isPlanOfReport
     * accepts.
     */
    public static String[] getPlanOfReport(){
    	return planOfReport;
    }
    
    /**
     * Returns "0" for every plan, and the plan argument is not read.
     */
    public static String getAdminFee(String plan) {
		String adminFee = "0";
		return adminFee;
	}
	
	/**
	 * Returns "0" for every plan, the same as getAdminFee.
	 */
	public static String getRateServiceFee(String plan) {
		String raseServiceFee = "0";
		return raseServiceFee;
	}
   
}
