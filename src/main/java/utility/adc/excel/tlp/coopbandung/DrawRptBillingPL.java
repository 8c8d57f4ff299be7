/*
 * Builds an Excel workbook listing records from a remote report query, either as a billing file
 * (fetched here by date range, plan list and product) or as a payment file (records passed in by
 * the caller). Both public entry points set the instance state (dates, type, product) and the
 * shared static output path before calling generateXLS. generateXLS then creates one sheet, draws
 * the title and header rows, draws one row per record, and saves the book. Rows 0 and 1 hold
 * titles, row 2 holds column headers and data starts at row 3. With commission on, six formula
 * columns per row derive the commission from each record's rate and premium.
 */
package utility.adc.excel.tlp.coopbandung;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.TLPBillingPayment;
import utility.adc.excel.DrawReportTLPUnw;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawRptBillingPL {
    
    public static final String TITLE = "รายการอนุมัติรับประกัน";
    
    /**
     * Static and mutable, so it is shared by every instance; generateBilling and generatePayment
     * overwrite it on each call, so a path set through setXLSPath beforehand does not survive
     * either call.
     */
    public static String XLS_PATH = "Report_{DATE}.xls";
    
    public static String XLS_PATH_BILLING = "Billing File_COOP_BANDUNG_PL_{DATE}.xls";
    public static String XLS_PATH_PAYMENT = "Payment File_COOP_BANDUNG_PL_{DATE}.xls";
    
    /**
     * Set only by saveExcel, so getFileName returns null until a file has been saved.
     */
    private String filename;        //filename ที่จะ save
    
    private ExtendWorkBook book;
    
    private String sdate;
    private String edate;
    
    /**
     * Read by searchData to choose the query method; generateBilling sets it before searching.
     */
    private boolean includeSended = false;
    private String billingProduct;
    
    /**
     * Re-created by generateXLS for each workbook; the style helpers need it, so they must only
     * run after generateXLS has set it.
     */
    private HSSFDataFormat momFormat;
    
    /**
     * Caches keyed by the index of the style a cell already had, mapping to the derived style with
     * a number format added.
     */
    private Hashtable<Short, HSSFCellStyle> percenStyles = new Hashtable<Short, HSSFCellStyle>();
    private Hashtable<Short, HSSFCellStyle> moneyStyles = new Hashtable<Short, HSSFCellStyle>();
    
    /**
     * Position of the payment amount text; drawHeader sets it in the payment branch and drawBody
     * rewrites that cell with the premium total.
     */
    private int paymentAmountCol;
    private int paymentAmountRow;
    
    private char type;
    
    private static final String[] planOfReport = {"PL09"};    //plan ที่จะ generate
    /**
     * Passed whole to the remote query; addPlanSearching only appends, so duplicates are kept and
     * the list is never cleared.
     */
    private ArrayList<String> planList;
    
    public static final String[] head;
    
    static{
        // The column headers are the underwriting headers followed by six commission headers;
        // drawBody writes 33 columns per record before the commission block, in the same order
        // these headers are expected to have.
        String[] unwh = DrawReportTLPUnw.getHeaderColumnTitus(BankAssure.COOP);
        String[] comh = new String[] { // header for commission
                "Rate Comm.",  //1
                "Comm.TC",      //2
                "Comm.TC BF Vat",   //3
                "Vat",     //4
                "Tax",  //5
                "Comm.Net Amount" //6
        };
        
        // The first loop fills every slot with an empty string, then the two copies overwrite
        // slots 0 to unwh.length-1 and the slots after them, so no slot stays null.
        head = new String[unwh.length + comh.length];
        int xi=0;
        while( xi < head.length )
            head[xi++] = "";
        xi = 0;
        while( xi < unwh.length )
            head[xi] = unwh[xi++];
        int y = unwh.length;
        xi = 0;
        while( xi < comh.length )
            head[y++] = comh[xi++];
        
        
        
        // These statics are declared near the end of the class; assigning them here is legal
        // because a static initializer may assign fields declared later.
        BANK = M.stou("ธนาคารกรุงไทย");
        ACCOUNT = "056-6-02595-7";
        
        DAY_ROUTINE = "27";
        TIME_ROUTINE = "070000";
    }
    
    /**
     * Expects at least four arguments: start date, end date, report type and billing product; sent
     * records are included and commission columns are drawn. Any exception ends the process with
     * status -1.
     */
    public static void main(String args[]){
        try{
            DrawRptBillingPL draw = new DrawRptBillingPL();
            draw.generateBilling(args[0], args[1], args[2], true, args[3], true);
        }catch(Exception e){
            e.printStackTrace();
            System.exit(-1);
        }
    }
    
    /**
     * A failure creating the workbook ends the whole process with status 1 instead of throwing to
     * the caller.
     */
    public DrawRptBillingPL(){
        try{
            book = new ExtendWorkBook();
            planList = new ArrayList<String>();
        }catch(Exception e){
            e.printStackTrace();
            System.exit(1);
        }
    }
        
    public void addPlanSearching(String planCode){
        planList.add(planCode);
    }
    
    /**
     * Returns false when the query result is a String, which searchData yields on a failed call,
     * or when drawing or saving fails. The fields are set before searchData because it reads
     * includeSended and billingProduct from the instance.
     */
    public boolean generateBilling( String sdate, String edate, 
                                    String reportType, boolean includeSended, 
                                    String billingProduct,
                                    boolean showCommission){
        
        this.sdate = sdate;
        this.edate = edate;
        type = TLPBillingPayment.BILLING;
        this.includeSended = includeSended;
        this.billingProduct=billingProduct;
        this.showCommission =showCommission;
        XLS_PATH = XLS_PATH_BILLING;
        
        Object data = searchData(sdate, edate);
        if(data instanceof String) return false;
        Vector vData = (Vector)data;
        
        if(!generateXLS(vData)) return false;
        
        return true;
    }
    
    /**
     * Does not run a query; the caller supplies the records. showCommission is not set here, so it
     * keeps its default true or whatever a previous generateBilling call set.
     */
    public boolean generatePayment(String sdate, String edate, Vector vData){
        
        this.sdate = sdate;
        this.edate = edate;
        type = TLPBillingPayment.PAYMENT;
        billingProduct = TLPBillingPayment.GENERAL;
        XLS_PATH = XLS_PATH_PAYMENT;
        
        if(!generateXLS(vData)) return false;
        return true;
    }
    
    /**
     * Calls the remote report with the dates, the chosen method, billingProduct and planList. On
     * non-zero status the failure value is printed and still returned; callers tell failure apart
     * only by its type.
     */
    public Object searchData(String sdate, String edate) {
        
        String method;
        if(includeSended) method = TLPBillingPayment.INCLUDE_SENDED;
        else method = TLPBillingPayment.EXCLUDE_SENDED;
        
        Result res = PublicRte.getResult(
                "blcunderwrite",
                "rte.bl.adc.report.tlp.coop.RteRptBillingPL",
                new Object[] {sdate, edate, method, billingProduct, planList});

        if(res.status() != 0){
            System.out.println("Fail : "+res.value());
            return res.value();
        }     
        return res.value();
    }
    
    private boolean generateXLS(Vector vData){
        // DateInfo.toAD is expected to return the date as yyyyMMdd, since the substrings take day,
        // month and year by position; the sheet is named DD_MM_YYYY from the end date.
        String ad = DateInfo.toAD(edate);
        ad = ad.substring(6, 8) +"_"+ ad.substring(4,6) +"_"+ ad.substring(0, 4);
        String name = ad;
        // This method returns false when drawing or saving fails.
        try {
            book.newSheet(name);
            HSSFSheet sheet = book.getWorkbook().getSheet(name);
            momFormat = book.getWorkbook().createDataFormat();
            sheet.setDisplayGridlines(false);
            // A null record vector counts as zero records in the title and draws no data rows.
            if(!drawHeader((vData!=null)?vData.size():0) ) return false;
            if(!drawBody(vData) ) return false;
            saveExcel();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    /**
     * The size argument only appears in the billing title as the record count.
     */
    private boolean drawHeader(int size){
        try{
            String sAd = DateInfo.toAD(sdate);
            String eAd = DateInfo.toAD(edate);
            String formSAD = DateInfo.formatDate(1, sAd);
            String formEAD = DateInfo.formatDate(1, eAd);
            
            // Billing draws a title and a date-range line with the record count; payment draws a
            // title, bank and account on row 1, and a placeholder amount of 0 that drawBody
            // overwrites after summing premiums.
            if(type == TLPBillingPayment.BILLING){
                String h1 = M.stou(TITLE);
                String h2 = M.stou("\tวันอนุมัติรับประกันตั้งแต่ " + formSAD + 
                            " ถึง " + formEAD + "  จำนวนรับ " + size + " รายการ");
                
                book.drawText(0, 0, 1, 16, h1);
                book.drawText(0, 1, 1, 16, h2);
                
            }else if(type == TLPBillingPayment.PAYMENT){
                paymentAmountRow = 1;
                paymentAmountCol = 4;
                
                String h1 = M.stou(
                        BankAssure.abb(BankAssure.COOP)+" Payment file as of "+formSAD+" to "+formEAD);
                String h2 = M.stou("Bank: "+BANK);
                String h3 = M.stou("Acc.No.: "+ACCOUNT);
                String h4 = M.stou("Payment Amount: 0");
                
                book.drawText(0, 0, 1, 16, h1);
                book.drawText(0, 1, 1, 16, h2);
                book.drawText(2, 1, 1, 16, h3);
                book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, h4);
            }
            
            /**
             * for header sheet
             */
            for(int i=0; i<head.length; i++){
                // Without commission, the header stops after the underwriting columns so the six
                // commission headers are not drawn over empty data columns.
                if(!showCommission && i>=DrawReportTLPUnw.getHeaderColumnTitus(BankAssure.COOP).length){
                    break;
                }
                book.drawText(i, 2, 1, 9, M.stou(head[i]));
                // Each column is widened to at least the header text length; data rows widen it
                // again per cell value.
                book.setColumnWider(i, head[i].length());
            }
            
            // Freezes rows 0 to 2, the titles and column headers, so they stay visible while
            // scrolling the data.
            book.freezePane(0, 3);
            
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        
        return true;
    }

    private boolean drawBody(Vector vData) {
        
        //variables of cell
        int col=0;
        // Data starts at row 3, just under the header row frozen by drawHeader.
        int row=3;
        
        // Remembers the totalPremium column so the commission formula can refer to it by letter.
        int premCol=col;
        String sumPrem = "0";
        
        try{
            if(vData != null){
                for(int i=0;i<vData.size();i++){
                    String formula = "";
                    // Each record must hold every key read below; Hashtable.get returns null for a
                    // missing key, the following length() call then throws, and the catch makes
                    // the whole method return false.
                    Hashtable<String,String> record = (Hashtable<String,String>)vData.get(i);
                    
                    //dataDate
                    book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("dataDate")));
                    book.setColumnWider(col, record.get("dataDate").length()); 
                    col++;
                    //planCode
                    book.drawText(col, row, 1, 9, record.get("planCode"));
                    book.setColumnWider(col, record.get("planCode").length()); 
                    col++;
                    //productType
                    book.drawText(col, row, 1, 9, record.get("productTypeCode"));
                    book.setColumnWider(col, record.get("productTypeCode").length()); 
                    col++;
                    //name
                    book.drawText(col, row, 1, 10, record.get("insureName"));
                    book.setColumnWider(col, record.get("insureName").length()); 
                    col++;
                    //lastname
                    book.drawText(col, row, 1, 10, record.get("insureLastName"));
                    book.setColumnWider(col, record.get("insureLastName").length()); 
                    col++;
                    //birthdate
                    book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("birthDate")));
                    book.setColumnWider(col, record.get("birthDate").length()); 
                    col++;
                    //gender
                    book.drawText(col, row, 1, 9, record.get("gender"));
                    book.setColumnWider(col, record.get("gender").length());
                    col++;
                    //age
                    book.drawText(col, row, 0, 9, record.get("age"));
                    book.setColumnWider(col, record.get("age").length());
                    col++;
                    //idno
                    book.drawText(col, row, 1, 9, record.get("idNo"));
                    book.setColumnWider(col, record.get("idNo").length());
                    col++;
                    //loan contract no
                    book.drawText(col, row, 1, 9, record.get("loanContractNo"));
                    book.setColumnWider(col, record.get("loanContractNo").length());
                    col++;
                    //IA
                    book.drawText(col, row, 0, 11, record.get("IA"));
                    book.setColumnWider(col, record.get("IA").length());
                    col++;
                    //IASP
                    book.drawText(col, row, 0, 11, record.get("IASP"));
                    book.setColumnWider(col, record.get("IASP").length());
                    col++;
                    //totalPremium
                    premCol=col;
                    // The premium total is kept as a string and added with M.addnum for each
                    // record; it is only printed for payment files.
                    sumPrem = M.addnum(sumPrem, record.get("totalPremium"));
                    book.drawText(col, row, 0, 11, record.get("totalPremium"));
                    book.setColumnWider(col, record.get("totalPremium").length());
                    col++;
                    //sumAssure
                    book.drawText(col, row, 0, 11, record.get("sumAssure"));
                    book.setColumnWider(col, record.get("sumAssure").length());
                    col++;
                    //insureTerm
                    book.drawText(col, row, 0, 9, record.get("insureTerm"));
                    book.setColumnWider(col, record.get("insureTerm").length());
                    col++;
                    //loanTerm
                    book.drawText(col, row, 0, 9, record.get("loanTerm"));
                    book.setColumnWider(col, record.get("loanTerm").length());
                    col++;
                    //tempPolicy
                    book.drawText(col, row, 1, 9, record.get("tempPolicyNo"));
                    book.setColumnWider(col, record.get("tempPolicyNo").length());
                    col++;
                    //policyNo
                    book.drawText(col, row, 1, 9, record.get("policyNo"));
                    book.setColumnWider(col, record.get("policyNo").length());
                    col++;
                    //effectiveDate
                    book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("effectiveDate")));
                    book.setColumnWider(col, record.get("effectiveDate").length());
                    col++;
                    //status
                    book.drawText(col, row, 1, 9, record.get("status"));
                    book.setColumnWider(col, record.get("status").length());
                    col++;
                    //statusDate
                    book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("statusDate")));
                    book.setColumnWider(col, record.get("statusDate").length());
                    col++;
                    //requestDate
                    book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("requestDate")));
                    book.setColumnWider(col, record.get("requestDate").length());
                    col++;
                    //receiveDate
                    book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("receiveDate")));
                    book.setColumnWider(col, record.get("receiveDate").length());
                    col++;
                    //submitAppDate
                    book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("submitAppDate")));
                    book.setColumnWider(col, record.get("submitAppDate").length());
                    col++;
                    //issueDate
                    book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("issueDate")));
                    book.setColumnWider(col, record.get("issueDate").length());
                    col++;
                    //loanApproveDate
                    book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("loanApproveDate")));
                    book.setColumnWider(col, record.get("loanApproveDate").length());
                    col++;
                    //sell branch
                    book.drawText(col, row, 1, 9, record.get("sellerBranch"));
                    book.setColumnWider(col, record.get("sellerBranch").length());
                    col++;
                    //sell code
                    book.drawText(col, row, 1, 9, record.get("sellerCode"));
                    book.setColumnWider(col, record.get("sellerCode").length());
                    col++;
                    //seller name
                    book.drawText(col, row, 1, 10, record.get("sellerName"));
                    book.setColumnWider(col, record.get("sellerName").length());
                    col++;
                    //acceptPolicy
                    book.drawText(col, row, 1, 9, record.get("acceptPolicyBy"));
                    book.setColumnWider(col, record.get("acceptPolicyBy").length());
                    col++;
                    //byUnderwriter
                    book.drawText(col, row, 1, 9, record.get("byUnwriter"));
                    book.setColumnWider(col, record.get("byUnwriter").length());
                    col++;
                    //underwriterName
                    book.drawText(col, row, 1, 10, record.get("underwriterName"));
                    book.setColumnWider(col, record.get("underwriterName").length());
                    col++;
                    //applicationType
                    book.drawText(col, row, 1, 9, record.get("applicationType"));
                    book.setColumnWider(col, record.get("applicationType").length());
                    col++;
                    // The six columns below are spreadsheet formulas that refer to cells in the
                    // same row, so their values recalculate if the rate or premium is edited in
                    // the file.
                    if(showCommission) {
                        //Col เพิ่ม ของ Commission ===
                        
                        //rateComm
                        int rateCommCol = col;
                        // The rate comes from the plan code and sum assured, with fixed "01"
                        // arguments; it is shown in percent format, so a value of 0.1 displays as
                        // 10.00%.
                        String rateComm = BankAssure.commissionRate(record.get("planCode"), "01", "01", record.get("sumAssure"));
                        book.drawText(col, row, 0, 11, rateComm);
                        // The cell is fetched from the workbook's active sheet index, so the sheet
                        // being drawn must be the active one for the styles to land on these
                        // cells.
                        setCellStylePercen(getCell(getActiveSheetIndex(), row, col));
                        book.setColumnWider(col, rateComm.length());
                        col++;
                        
                        //commTC
                        int commTCCol = col;
                        // Row references add 1 because POI rows are 0-based while formula rows are
                        // 1-based: data row index 3 is row 4 in the formula. Example: rate 0.1
                        // times premium 1000 gives 100.
                        formula = book.getColName(rateCommCol) + (row+1) +"*"+ book.getColName(premCol) + (row+1) ;
                        // Mode 2 is the one used for every formula cell in this method.
                        book.drawText(col, row, 2, 11, formula);
                        setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
                        book.setColumnWider(col, 15);
                        col++;
                        
                        //commTCBeforeVat
                        int commTCBeforeVatCol = col;
                        // Removes the 7% VAT included in the commission: 100 * 100 / 107 gives
                        // 93.46.
                        formula = book.getColName(commTCCol) + (row+1) +"*100/107" ;
                        book.drawText(col, row, 2, 11, formula);
                        setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
                        book.setColumnWider(col, 15);
                        col++;
                        
                        //vat
                        int vatCol = col;
                        // VAT is 7% of the pre-VAT amount: 93.46 * 7 / 100 gives 6.54, which
                        // brings the pre-VAT amount back to 100.
                        formula = book.getColName(commTCBeforeVatCol) + (row+1) +"*7/100" ;
                        book.drawText(col, row, 2, 11, formula);
                        setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
                        book.setColumnWider(col, 15);
                        col++;
                        
                        //tax
                        int taxCol = col;
                        // Tax is 3% of the pre-VAT amount: 93.46 * 3 / 100 gives 2.80.
                        formula = book.getColName(commTCBeforeVatCol) + (row+1) +"*3/100";
                        book.drawText(col, row, 2, 11, formula);
                        setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
                        book.setColumnWider(col, 15);
                        col++;
                        
                        //comm.netAmount
                        formula = book.getColName(commTCBeforeVatCol) + (row+1) +"+"+ book.getColName(vatCol)+(row+1) 
                            +"-"+ book.getColName(taxCol)+(row+1);
                        book.drawText(col, row, 2, 11, formula);
                        setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
                        book.setColumnWider(col, 15);
                        col++;
                    } // end if
                    
                    // Column resets to 0 for each record, so every record starts at the first
                    // column of its own row.
                    col=0;
                    row++;
                }
            }
            // Overwrites the placeholder drawn by drawHeader at the same position with the
            // formatted premium total; with no records the total stays "0".
            if(type == TLPBillingPayment.PAYMENT){
                book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, 
                        M.stou("Payment Amount: ")+M.edits(sumPrem)
                );
            }
            
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        
        return true;
    }
    
     /**
      * The file name date has the form DD Mon YYYY, using the first three letters of the English
      * month name from the end date, and replaces {DATE} in the current static path.
      */
     void saveExcel() throws Exception{
        String ad = DateInfo.toAD(edate);
        //ใส่ใน filename
        ad = ad.substring(6, 8) +" "+ DateInfo.fullEngMonth(Integer.parseInt(ad.substring(4,6))).substring(0, 3) +" "+ ad.substring(0, 4);

        String path = XLS_PATH.replace("{DATE}", ad);
        // Recorded before saving, so getFileName returns the path even if saveBook then throws.
        filename = path;
        book.saveBook( path );
    }
    
    /**
     * All-zero or blank dates give an empty string instead of being converted.
     */
    private String convertToFormatAD(String date){
        if(M.itis(date, '0') || date.trim().length() == 0) return "";
        String ad = DateInfo.toAD(date);
        String form = DateInfo.formatDate(1, ad);
        return form;
    }

    /**
     * Throws if the row or cell has not been created, so it is only called right after drawText
     * has written that cell.
     */
    private HSSFCell getCell(int sheet, int row, int col){
        return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col);
    }
    
    private int getActiveSheetIndex(){
        return book.getWorkbook().getActiveSheetIndex();
    }
    
    private void setCellStylePercen(HSSFCell cell){  // เป็น .00% ..  %
        // One style is created per source style and reused for later rows.
        Short key = Short.valueOf(cell.getCellStyle().getIndex());
        // The key is the cell's current style index, so cells drawn with the same base style share
        // one derived percent style, keeping the workbook's style count from growing with every
        // row.
        HSSFCellStyle style = percenStyles.get(key);
        if(style == null){
            style = book.getWorkbook().createCellStyle();
            style.cloneStyleFrom( cell.getCellStyle() );
            
            // Shows the stored fraction as a percent with two decimals.
            style.setDataFormat( momFormat.getFormat("0.00%"));
            percenStyles.put(key, style);
        }
        cell.setCellStyle(style);
    }
    
    /**
     * Works like setCellStylePercen, with a separate cache so one base style can map to both a
     * percent and a money variant.
     */
    private void setCellStyleMoney(HSSFCell cell){
        Short key = Short.valueOf(cell.getCellStyle().getIndex());
        HSSFCellStyle style = moneyStyles.get(key);
        if(style == null){
            style = book.getWorkbook().createCellStyle();
            style.cloneStyleFrom( cell.getCellStyle() );
            
            // Thousands separators and two decimals; negative amounts show in red inside
            // parentheses.
            style.setDataFormat( momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
            moneyStyles.put(key, style);
        }
        cell.setCellStyle(style);
    }
    
    /**
     * Changes the static path for every instance, but the next generateBilling or generatePayment
     * call replaces it again.
     */
    public void setXLSPath(String path){
        XLS_PATH = path;
    }
    
    public String getXLSPath(){
        return XLS_PATH;
    }
    
    public String getFileName(){
        return this.filename;
    }
    
    /**
     * Exact, case-sensitive match against the fixed plan list, printing a trace line per
     * comparison; a null planCode throws on compareTo.
     */
    public static boolean isPlanOfReport(String planCode) {
        for (int i = 0; i < planOfReport.length; i++) {
            System.out.print("\t is " + planOfReport[i] + " ");
            if(planCode.compareTo(planOfReport[i]) == 0){
                System.out.println("YES");
                return true;
            }
            System.out.println("NO");
        }
        return false;
    }
    
    /**
     * Returns the array itself rather than a copy, so a caller writing into it changes what
     * isPlanOfReport matches.
     */
    public static String[] getPlanOfReport(){
        return planOfReport;
    }
    
    public static String DAY_ROUTINE; 
    public static String TIME_ROUTINE;
    public static String BANK;
    public static String ACCOUNT;
    /**
     * Defaults to true, so payment files, and billing files unless a call turns it off, include
     * the commission columns.
     */
    private boolean showCommission = true;          // ต้อง generate commission ด้วยหรือไม่
    
    /**
     * @param planCode are plan code
     * @return admin fee, always "0"
     */
    public static String getAdminFee(String planCode){
        // The plan code is not read.
        return "0";
    }
    
    /**
     * @param planCode are plan code
     * @return rate of service fee, always "0"
     */
    public static String getRateServiceFee(String planCode){
        // The plan code is not read.
        return "0";
    }
}
