/*
 * Produces a billing or payment .xls for plans LE88/LE89 and records the outcome in success and
 * error. generateBilling fetches records through a remote routine in searchData, and
 * generatePayment takes records from the caller; both route to generateXLS. generateXLS names the
 * sheet from the end date, then draws the header (its form depends on type), the body with per-row
 * commission formulas and a premium total, and saves. The output name comes from the static
 * XLS_PATH template, which each generate call overwrites, so every instance shares it. getFileName
 * is meaningful only after a save.
 */
package utility.adc.excel.tlp.quickleasing;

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

public class DrawRptBillingLE extends BillingPaymentDrawingHelper
{
    public final static String TITLE = "รายการอนุมัติรับประกัน";
    public final static String TXT = "TXT";
    public final static String XLS = "XLS";
    /**
     * "DATE" in these templates is replaced with the formatted end date in saveExcel.
     */
    public static String TXT_PATH = "Billing File_QuickLeasing_DATE.txt";
    /**
     * Static and reassigned by generateBilling and generatePayment; the last assignment decides
     * the name that saveExcel uses for any instance.
     */
    public static String XLS_PATH = "Report_DATE.xls";
    public static String XLS_PATH_BILLING = "Billing File_QuickLeasing_DATE.xls";
    public static String XLS_PATH_PAYMENT = "Payment File_QuickLeasing_DATE.xls";
    
    private String filename;
    private String sdate, edate;
    private boolean includeSended = false;
    private String billingProduct;
    private boolean success = false;
    private String error = "";
    /**
     * Plan codes accepted by isPlanOfReport, compared as exact strings.
     */
    private static String[] planOfReport =
    {
        "LE88", "LE89"
    };
    /**
     * Twenty headings; drawBody writes twenty cells per record in this order, the last six being
     * rate and commission columns.
     */
    public final static String[] head =
    {
        "Pay Date",
        "FINANCIAL_PRODUCT", "Branch Code", "Contract Number", 
        "Title Thai Name",
        "CustomerName","CustomerSurname",
        "Certificate",
        "FirstDue", "SaleCode", "SA Amount", "Insurance Term",
        "Premium", "UWStatus",
        "Rate Comm.", "Comm.TC","Comm.TC BF Vat","Vat", "Tax", "Comm.Net Amount",
    };
    
    /**
     * Set only in the payment header; drawBody later overwrites the "Payment Amount: 0"
     * placeholder at this cell with the real total.
     */
    private int paymentAmountCol, paymentAmountRow;
    
    /**
     * Selects the header layout and whether the payment total is written; compared with == because
     * it is a char.
     */
    private char type ; 
    
    public static String BANK = M.stou("ธนาคารกรุงศรีอยุธยา");
    public static String ACCOUNT = "584-0-00269-8";
    public static String DAY_ROUTINE = "INPUT_DATE";
    public static String TIME_ROUTINE = "99999999";
    
    /**
     * Expects four arguments: start date, end date, output type and billing product, with records
     * already sent always included.
     */
    public static void main(String arg[])
    {
        DrawRptBillingLE gm = new DrawRptBillingLE();
        gm.generateBilling(arg[0],arg[1],arg[2],true,arg[3]);
    }
    /**
     * Constructor for DrawRptBillingLE.
     */
    public DrawRptBillingLE()
    {
        // If the workbook cannot be created, the process exits with status 1.
        try { book = new ExtendWorkBook(); }
        catch (Exception ex) { ex.printStackTrace(); System.exit(1); }
    }
    public boolean generateBilling(String sdate, String edate, String type, boolean includeSended, String billingProduct)
    {
        this.sdate = sdate;
        this.edate = edate;
        this.type = TLPBillingPayment.BILLING;
        this.includeSended = includeSended;
        this.billingProduct = billingProduct;
        XLS_PATH = XLS_PATH_BILLING;
        
        // A String result means the query failed (its text is the message); any other result is
        // cast to Vector.
        Object data = searchData(sdate,edate);
        if(data instanceof String){
            success = false;
            error = (String)data;
            System.out.println("Error "+(String)data);
            return false;
        }else{
            //XLS
            if(type.compareTo(XLS) == 0 )
                if(!generateXLS((Vector)data)) 
                return false;
        }
        return true;
    }
    public boolean generatePayment(String sdate, String edate, Vector data)
    {
        this.sdate = sdate;
        this.edate = edate;        
        type = TLPBillingPayment.PAYMENT;
        // Payment always uses the general product and runs no query; includeSended keeps whatever
        // value it had before.
        billingProduct = TLPBillingPayment.GENERAL;
        XLS_PATH = XLS_PATH_PAYMENT;
        if(!generateXLS(data)) 
        return false;
        
        return true;
    }
    public Object searchData(String sdate,String edate)
    {
        // includeSended chooses which flag the remote routine receives, selecting whether records
        // already sent are included.
        String inclSended = includeSended ? TLPBillingPayment.INCLUDE_SENDED : TLPBillingPayment.EXCLUDE_SENDED;
        Result rs = PublicRte.getResult("blcunderwrite","rte.bl.adc.report.tlp.quickleasing.RteRptBillingLE", new String[]{sdate,edate,inclSended,billingProduct});
        // On a nonzero status the error is recorded, but the value is still returned; the caller
        // detects failure because that value is a String.
        if(rs.status() != 0){
            System.out.println("Fail : "+rs.value());
            success = false;
            error = (String) rs.value();
        }
        return rs.value();
    }
    private boolean generateXLS(Vector data)
    {
        // toAD yields year-month-day in eight characters (saveExcel reads characters 4 to 6 as the
        // month); they are reordered into a day_month_year sheet name.
        String sheetName = DateInfo.toAD(edate);
        String b_month = sheetName.substring(6,8);
        String b_year = sheetName.substring(4,6);
        String b_date = sheetName.substring(0,4);
        sheetName = b_month+"_"+b_year+"_"+b_date;
        
        try{
            book.newSheet(sheetName);

            HSSFSheet sheet = book.getWorkbook().getSheet(sheetName);
            momFormat = book.getWorkbook().createDataFormat();
            
            sheet.setDisplayGridlines(false);
            // Each step returns false after storing its own error; exceptions from sheet creation
            // or saving are caught below instead.
            if(!drawHeader(data.size()))  return false;
            if(!drawBody(data))  return false;
            saveExcel();

        }catch(Exception e)
        {
            e.printStackTrace();
            success = false;
            error = e.getMessage();
            return false;
        }
        // Overwrites the success flag on the normal path, so a finished save always reports
        // success.
        success = true;
        error = "";
        return true;
    }
    private boolean drawHeader(int count) 
    {
        try{
            String startDate = DateInfo.toAD(sdate);
            String endDate = DateInfo.toAD(edate);
            String subStartDate = DateInfo.formatDate(1,startDate);
            String subEndDate = DateInfo.formatDate(1,endDate);
            
            if(type == TLPBillingPayment.BILLING)
            {
                String title = M.stou(TITLE);
                String imp = M.stou("\tวันอนุมัติรับประกันตั้งแต่ "+subStartDate+" ถึง "+subEndDate+"  จำนวนรับ "+count+" รายการ");
               
                book.drawText(0, 0, 1, 16, title);
                book.drawText(0, 1, 1, 16, imp);
            }
            else if(type == TLPBillingPayment.PAYMENT)
            {
                // The payment layout places a zero total at column 4, row 1, which stays as a
                // placeholder until drawBody knows the sum.
                paymentAmountRow = 1;
                paymentAmountCol = 4;
                String title = M.stou(BankAssure.abb(BankAssure.QL)+" Payment file as of "+subStartDate+" to "+subEndDate);
                String bank = M.stou("Bank: "+BANK);
                String acc = M.stou("Acc.No.: "+ACCOUNT);
                String payAmount = M.stou( "Payment Amount: 0");

                book.drawText(0, 0, 1, 16, title);
                book.drawText(0, 1, 1, 16, bank);
                book.drawText(2, 1, 1, 16, acc);
                book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, payAmount);
            }
            
            // Headings go on row 2, and each column is widened to the label length; freezing at
            // row 3 keeps rows 0 to 2 visible.
            for(int i=0; i<head.length; i++)
            {
                book.drawText(i, 2, 1, 9, M.stou(head[i]));
                book.setColumnWider(i, head[i].length());
            }
            book.freezePane(0, 3);
        }catch(Exception e){
            e.printStackTrace();
            success = false;
            error = e.getMessage();
            return false;
        }
        return true;
    }
    private boolean drawBody(Vector data)
    {
        // firstCountColPremium becomes the premium column (index 12) once a record is drawn;
        // firstCountRowPremium is the first data row.
        int col = 0, row = 3, firstCountColPremium = 0, firstCountRowPremium = 3,
        colComm = 0, colVatComm = 0, colTaxComm = 0, colVat = 0, colTax = 0;
        String totalPremium = "0";
        
        try{
            System.out.println("RECORD SIZE : "+data.size());
            for(int i = 0; i<data.size(); i++)
            {
                String payDateAD = "";
                Hashtable hash = (Hashtable) data.get(i);
                
                // Every text column is widened by the value length, so a missing key throws; the
                // catch below records that and returns false.
                book.drawText(col, row, 1, 9, convertToFormatAD((String)hash.get("payDate"))); book.setColumnWider(col, ((String)hash.get("payDate")).length()); col++;
                book.drawText(col, row, 1, 9, (String)hash.get("financialProduct")); book.setColumnWider(col, ((String)hash.get("financialProduct")).length()); col++;
                book.drawText(col, row, 1, 9, (String)hash.get("branchCode")); book.setColumnWider(col, ((String)hash.get("branchCode")).length()); col++;
                book.drawText(col, row, 1, 11, (String)hash.get("loanContractNo")); book.setColumnWider(col, ((String)hash.get("loanContractNo")).length()); col++;
                book.drawText(col, row, 1, 10, (String)hash.get("preName")); book.setColumnWider(col, ((String)hash.get("preName")).length()); col++;
                book.drawText(col, row, 1, 9, (String)hash.get("firstName")); book.setColumnWider(col, ((String)hash.get("firstName")).length()); col++;
                book.drawText(col, row, 1, 9, (String)hash.get("lastName")); book.setColumnWider(col, ((String)hash.get("lastName")).length()); col++;
                book.drawText(col, row, 1, 9, (String)hash.get("certificate")); book.setColumnWider(col, ((String)hash.get("certificate")).length()); col++;
                book.drawText(col, row, 1, 9, convertToFormatAD((String)hash.get("loanFirstDueDate"))); book.setColumnWider(col, ((String)hash.get("loanFirstDueDate")).length()); col++;
                book.drawText(col, row, 1, 9, (String)hash.get("salesID")); book.setColumnWider(col, ((String)hash.get("salesID")).length()); col++;
                book.drawText(col, row, 0, 11, (String)hash.get("saAmount")); 
                setCellStyleMoney(getCell(getActiveSheetIndex(), row, col)); 
                book.setColumnWider(col, ((String)hash.get("saAmount")).length()); col++;
                book.drawText(col, row, 1, 9, (String)hash.get("insuranceTerm")); book.setColumnWider(col, ((String)hash.get("insuranceTerm")).length()); col++; firstCountColPremium = col; 
                // Each record's premium is added into totalPremium, which only the payment header
                // shows.
                totalPremium = M.addnum(totalPremium,(String)hash.get("premium"));
                book.drawText(col, row, 0, 11, (String)hash.get("premium")); setCellStyleMoney(getCell(getActiveSheetIndex(), row, col)); book.setColumnWider(col, ((String)hash.get("premium")).length()); col++;
                book.drawText(col, row, 1, 9, (String)hash.get("status")); book.setColumnWider(col, ((String)hash.get("status")).length()); col++;
                
                colComm = col;
                book.drawText(col, row, 0, 11, (String)hash.get("rateComm")); setCellStylePercen(getCell(getActiveSheetIndex(), row, col)); book.setColumnWider(col, ((String)hash.get("rateComm")).length()); col++;
                colVatComm = col;
                // Formula rows are 1-based, hence row+1: for the first data row (index 3) this
                // multiplies the rate (column 14) by the premium (column 12) in sheet row 4.
                String equationComm = (book.getColName(colComm))+(row+1)+"*"+(book.getColName(firstCountColPremium))+(row+1);
                book.drawText(col, row, 2, 11, equationComm); setCellStyleMoney(getCell(getActiveSheetIndex(), row, col)); book.setColumnWider(col, 15); col++;
                
                // Divides the commission by 1.07 to strip 7% VAT; for example, 107 becomes 100.
                String equationCommVat = ""+(book.getColName(colVatComm))+(row+1)+"*100/107"; // DISCOUNT VAT 7%
                // Despite its name, colTaxComm holds the pre-VAT commission column that the VAT,
                // tax and net formulas all read.
                colTaxComm = col;
                book.drawText(col, row, 2, 11, equationCommVat); setCellStyleMoney(getCell(getActiveSheetIndex(), row, col)); book.setColumnWider(col, 15); col++;
                colVat = col;
                // VAT and tax are 7% and 3% of the pre-VAT amount; with a pre-VAT amount of 100,
                // net is 100 + 7 − 3 = 104.
                String vatComm = ""+(book.getColName(colTaxComm))+(row+1)+"*7/100";
                book.drawText(col, row, 2, 11, vatComm); setCellStyleMoney(getCell(getActiveSheetIndex(), row, col)); book.setColumnWider(col, 15); col++;
                colTax = col;
                String taxComm = ""+(book.getColName(colTaxComm))+(row+1)+"*3/100";
                book.drawText(col, row, 2, 11, taxComm); setCellStyleMoney(getCell(getActiveSheetIndex(), row, col)); book.setColumnWider(col, 15); col++;
                String netComm = ""+(book.getColName(colTaxComm))+(row+1)+"+"+(book.getColName(colVat))+(row+1)+"-"+(book.getColName(colTax))+(row+1);
                book.drawText(col, row, 2, 11, netComm); setCellStyleMoney(getCell(getActiveSheetIndex(), row, col)); book.setColumnWider(col, 15); col++;

                col = 0; row++;
            }            
            
            // The total goes in the premium column directly below the last record; it is skipped
            // for empty data, where firstCountColPremium would still be 0.
            int lastCountRowPremium = row-1;
            if(data.size() > 0){
                String sumPremium = "SUM("+(book.getColName(firstCountColPremium))+(firstCountRowPremium+1)+":"+(book.getColName(firstCountColPremium))+(lastCountRowPremium+1)+")";
                book.drawText(firstCountColPremium, row, 2, 11, sumPremium); setCellStyleMoney(getCell(getActiveSheetIndex(), row, firstCountColPremium));
            }
            
            // Payment replaces the placeholder at the saved cell with the formatted running total.
            if(type == TLPBillingPayment.PAYMENT)
            {
                book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, M.stou( "Payment Amount: ")+M.edits(totalPremium));
            }
            
        }catch(Exception e)
        {
            e.printStackTrace();
            success = false;
            error = e.getMessage();
            return false;
        }
        success = true;
        error = "";
        return true;
    }
    
    void saveExcel() throws Exception{
        String endDateAD = DateInfo.toAD(edate);
        String b_month = endDateAD.substring(6,8);
        String b_year = endDateAD.substring(4,6);
        String b_date = endDateAD.substring(0,4);
        // The date is built as day, the first three letters of the English month name, and year;
        // this replaces DATE in the current template.
        String date = b_month+" "+DateInfo.fullEngMonth(Integer.parseInt(b_year)).substring(0,3)+" "+b_date;
        String path = XLS_PATH.replace("DATE", date);
                
        // Kept so that getFileName returns the path that was actually written.
        filename = path;
        book.saveBook(path);
    }
    @Override
    public String getFileName() {
        return filename;
    }
    /**
     * Prints each comparison as it goes and stops at the first exact match; a null plan throws.
     */
    public static boolean isPlanOfReport(String plan) {
        for(int i=0; i<planOfReport.length;i++){
            System.out.print("\t is "+planOfReport[i]+" ");
            if(plan.compareTo(planOfReport[i]) == 0){
                System.out.println("YES");
                return true;
            }else
                System.out.println("NO");
        }
        return false;
    }
    /**
     * Returns the static array itself, so changes made by a caller also affect isPlanOfReport.
     */
    public static String[] getPlanOfReport() {
        return planOfReport;
    }
    /**
     * Returns "0" for every plan; getRateServiceFee below behaves the same way.
     */
    public static String getAdminFee(String plan){
        return "0";
    }
    public static String getRateServiceFee(String plan){
        return "0";
    }
}
