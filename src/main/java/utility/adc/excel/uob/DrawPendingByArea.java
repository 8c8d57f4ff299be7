/*
 * Builds a pending-case Excel report from one remote call. The call returns three parts: a
 * hashtable of summary figures, a vector of per-area hashtables and a vector of per-case
 * hashtables. The constructor runs the whole job in a fixed order: searchData, then
 * writeSummarySheet, then writeAreaSheet for the detail sheets, then saveExcel. All drawing goes
 * through the shared book field, and each writer calls newSheet before its drawText calls, which
 * take no sheet name. A failed call or any exception prints a message and ends the process.
 */
package utility.adc.excel.uob;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;



/**
 * Runs as a one-shot job. Building an instance fetches the data, writes every sheet and saves the
 * file, so there are no other public methods to call.
 */
public class DrawPendingByArea {

    /**
     * Workbook shared by every writer method. It is created at the start of the constructor, so
     * the writers only work after construction has begun.
     */
    UOBTemplate book;
    /**
     * Target file for saveExcel, fixed when the object is built.
     */
    String      savePath;
    String      sysDate;
    
    // note :  pendingType[i] -> type[i]
    public static String[] pendingType = { "Insufficient deposit",  
                                           "Counter Offer",         
                                           "HealthHistory",         
                                           "Incomplete App",        
                                           "Incomplete Doc",        
                                           "Over_NonMed",           
                                           "Others" };
    
    /**
     * Key prefixes for the result hashtables. Each prefix is joined with a suffix such as "Case",
     * "Api", "Bkk" or "Upc", so index 0 reads keys like "insCase" and "insBkk". Reordering this
     * array without reordering pendingType would put figures under the wrong label.
     */
    public static String [] type ={   "ins",
                                      "cou",
                                      "hea",
                                      "ina",
                                      "ind",
                                      "ove",
                                      "oth" };
    
    /**
     * Command-line entry point. It writes to a fixed path, and all the work happens inside the
     * constructor.
     */
    public static void main(String[] args) {
        new DrawPendingByArea("/tmp/PendingByArea.xls");
    }
    
    /**
     * Calls the named remote report with an empty argument. A non-zero status prints the returned
     * value and exits with -1, so callers never see a failed result. On success the value is cast
     * to Object[] with no size check.
     */
    private Object[] searchData() {
        
        Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.uob.RteRptPendingByArea", "");
        
        if(result.status()!=0){
            System.out.println("Fail : "+result.value());
            System.exit(-1); 
        }
        return (Object[])result.value();
    }
    
    /**
     * Runs the whole report in order. The summary sheet needs both the summary hashtable and the
     * area list, and the detail sheets need the area list for sheet names. Any exception on the
     * way is printed and the process exits with 1, so no partial file is saved.
     */
    public DrawPendingByArea(String savePath) {
        
        this.savePath = savePath;
        sysDate = DateInfo.sysDate();
        
        try {
            book =  new UOBTemplate();
            
            Object[] objs = searchData();
            
            // objs[0] holds summary values keyed by type prefix plus suffix, such as "insCase".
            // objs[1] holds one hashtable per area, keyed by "area" and by prefix plus "Case" or
            // "Api". objs[2] holds one hashtable per pending case.
            Hashtable h = (Hashtable)objs[0];
            Vector area = (Vector)objs[1];
            Vector pending = (Vector)objs[2];
            
            writeSummarySheet(h, area);
            writeAreaSheet(area, pending);
            saveExcel();
        } catch(Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }
    
//------------------------------------------------------------------------- 
// Summary sheet with current date 
//-------------------------------------------------------------------------   
    
    void writeSummarySheet(Hashtable<String, String> data ,Vector pendingList) throws Exception { 
        
        // Creates and configures the summary sheet; newSheet must run before getSheet can find it
        // by name.
        book.newSheet(M.stou("Summary"));
        book.getWorkbook().getSheet("Summary").setDisplayGridlines(false);

        // Gives 18 columns a width of 14, starting at column 1. That covers the area table
        // exactly: Area, seven types and Total at two columns each, then By Area.
        int [] size = new int[18];
        for(int i=0; i < size.length; i++)
            size[i] = 14;
        
        book.setColumnWidth(1,  size);
        
        String date_ = DateInfo.sysDate();
        String time_ = DateInfo.sysTime(0);
        
        // Assumes sysDate returns yyyyMMdd digits. Characters 4-6 are the month, turned into a
        // three-letter English name; 6-8 are the day; 0-4 are the year, which is passed through
        // M.subnum with "543".
        String month_ = DateInfo.fullEngMonth(Integer.parseInt(date_.substring(4,6))).substring(0,3);
        String day_   = date_.substring(6,8);
        String year_  = M.subnum(date_.substring(0,4), "543");
        
        // Assumes sysTime(0) starts with hhmm digits.
        String h_ = time_.substring(0,2);
        String m_ = time_.substring(2,4);

        boolean am=true;
        // Compares the hour as a two-digit string, so "00" to "11" count as am and "12" and later
        // as pm.
        if(h_.substring(0,2).compareTo("12")<0) 
            am=true; 
        else 
            am=false;

    // Only hours above 12 go through M.subnum with "12". Hour 12 is left as is and labelled pm.
    if(!am && h_.compareTo("12")>0)h_=M.subnum(h_,"12");
    
    // Produces text such as "(as of Jan 05, <year> @ <hour>.<minute>pm)".
    String time = "(as of "+month_+" "+day_+", "+year_+" @ "+h_+"."+m_+(am?"am":"pm")+")";

        book.drawText(1, 1, 1, 16, "Pending Information");
        book.drawText(1, 2, 1, 16, time);
        
        // The pending-type table starts at row index 4: a header row, seven type rows at 5-11 and
        // a total row at 12. The area table starts lower, at row index 16, so the two tables do
        // not overlap.
        writeTablePendingType(4, 1, data);
        writeTableArea(16, 1, pendingList);
    }
    
    void writeTablePendingType(int startRow, int startCol, Hashtable<String, String> data) throws Exception {
        
        // Left and right header sets. The right table's columns hold per-type values read with the
        // "Bkk" and "Upc" key suffixes.
        String [] data_ = { "Pending Type", "Case", "API", "Prop%" };
        String [] data_2 = { "BKK", "UPC", "%BKK", "%UPC" }; 
        
        writeTablePendingTypeLeft (data_, startRow, startCol, data);
        // The right table starts 2 + data_.length columns after the left. That leaves room for the
        // merged two-column Pending Type label, Case, API and Prop%, plus the arrow column. With
        // startCol 1, the left table uses columns 1-5, the arrow sits in 6 and the right table
        // starts at 7.
        writeTablePendingTypeRight(data_2, startRow, startCol + 2 + data_.length, data);
    }    

    void writeTablePendingTypeLeft(String [] data_ , int startRow, int startCol, Hashtable<String, String> data) throws Exception{
        
        // Excel-style 1-based row number of the total row. With startRow 4: header at index 4,
        // type rows at 5-11, totals at index 12, which is Excel row 4+7+1+1 = 13. Prop% formulas
        // divide by this row.
        int total = startRow + pendingType.length + 1 + 1;
        int row = startRow;
        int col = startCol;
        
        int colOfAPE = 0;
        
        int startCol_ = col;
        
        for (int i = 0; i < data_.length; i++) {
//------------------------------------------------------------------------- 
// Header : Sheet Summary 
//-------------------------------------------------------------------------   
            book.drawText(col, row, 1, 0, data_[i]);
            // Pending Type takes two merged header cells, so col moves one extra step. With
            // startCol 1, Case lands in column 3 and API in column 4.
            if(data_[i].toUpperCase().compareTo("PENDING TYPE")==0){
                book.drawText(col + 1, row, 1, 0, data_[i]);
                book.mergeCell(col,row,col+1,row);
                col++;
            }     
            
            // Remembers the API column so each Prop% formula can divide a row's API by the API
            // total.
            if(data_[i].toUpperCase().compareTo("API")==0){
                colOfAPE = col;
            }    
            col++;
        }
        
//-------------------------------------------------------------------------         
// Data : Sheet Summary 
//-------------------------------------------------------------------------         
        
        row = row + 1;
        // Resets to the table's first column; the data rows then place cells by offsets from this
        // column.
        col = startCol_;
        String str = "";
        
        for (int i = 0; i < pendingType.length; i++) {
//-------------------------------------------------------------------------   
// PendingType : Sheet Summary 
//-------------------------------------------------------------------------         
            book.drawText(col, row, 1, 4, pendingType[i]);
            // The label is written into both cells before merging, so the merged area shows the
            // same text whichever cell is kept.
            book.drawText(col + 1, row, 1, 4, pendingType[i]);
            book.mergeCell(col,row,col+1,row);
//-------------------------------------------------------------------------   
// Case : Sheet Summary 
//-------------------------------------------------------------------------               
            book.drawText(col + 2, row, 0, 8, data.get(type[i]+"Case"));
                        
//-------------------------------------------------------------------------   
// Api : Sheet Summary 
//-------------------------------------------------------------------------               
            book.drawText(col + 3, row, 0, 8, data.get(type[i]+"Api"));
//-------------------------------------------------------------------------   
// Prop% : Sheet Summary 
//-------------------------------------------------------------------------               
            str = book.getColName(colOfAPE) + (row + 1) + "/" + book.getColName(colOfAPE) + (total);
            book.drawText(col + 4, row, 2, 8, str);
            book.setPercenStyle("Summary", row, col + 4);
//-------------------------------------------------------------------------   
// Arrow : Sheet Summary 
//-------------------------------------------------------------------------               
            book.drawArrow("Summary", (short) (col + 5), row, (short) (col + 5), row);
            
            row++;
        }
        
        // col still holds startCol_ here, because the data loop only used offsets. The header
        // layout is walked again so that each total lands under its own header.
        for (int i = 0; i < data_.length; i++) {
//------------------------------------------------------------------------- 
// Total label
//-------------------------------------------------------------------------         
            if(data_[i].toUpperCase().compareTo("PENDING TYPE")==0 ){
                book.drawText(col, row, 1, 0, "Total");
                book.drawText(col + 1, row, 1, 0, "Total");
                book.mergeCell(col,row,col+1,row);
                col++;
            }
//-------------------------------------------------------------------------
// Total row : SUM formula per column
//-------------------------------------------------------------------------                         
            else{
                // Sums from Excel row startRow+2, the first type row, to Excel row `row`, the last
                // type row. row is the 0-based total row, which equals the last type row counted
                // from 1. With startRow 4 that is rows 6 to 12.
                str = "SUM(" + book.getColName(col) + (startRow + 1 + 1) + ":" + book.getColName(col) + (row) + ")";
                book.drawText(col, row, 2, 2, str);                
                
                // Prop% totals are a sum of the row proportions, shown in percent style like the
                // rows above.
                if(data_[i].toUpperCase().compareTo("PROP%")==0 ){
                    book.setPercenStyle("Summary", row, col);
                }
            }
            
            col++;
        }

    } 
    
    void writeTablePendingTypeRight(String [] data_ , int startRow, int startCol, Hashtable<String, String> data) throws Exception{
        
        // Same 1-based total row as the left table (13 when startRow is 4), since both tables
        // share their header and type rows.
        int total = startRow + pendingType.length + 1 + 1;
        int row = startRow;
        int col = startCol;
        
        int colOfBkk = 0, colOfUpc = 0;
        
        int startCol_ = col;
        
        for (int i = 0; i < data_.length; i++) {
//------------------------------------------------------------------------- 
// Header : Sheet Summary 
//-------------------------------------------------------------------------   
            book.drawText(col, row, 1, 0, data_[i]);
            // Records where BKK and UPC land. The percentage formulas below use these columns, not
            // fixed offsets.
            if(data_[i].toUpperCase().compareTo("BKK")==0){
                colOfBkk = col;
            }
            else if(data_[i].toUpperCase().compareTo("UPC")==0){
                colOfUpc = col; 
            }
            col++;
        }
        
        row = row + 1;
        col = startCol_;
        String str = "";
        
        for (int i = 0; i < pendingType.length; i++) {

            // Column order here must match data_2: the two raw values, then the two percentages.
            book.drawText(col, row, 0, 8, data.get(type[i]+"Bkk"));
            book.drawText(col + 1, row, 0, 8, data.get(type[i]+"Upc"));
            
            // Each percentage divides the row's value by its column total, e.g. the BKK column
            // name with 6, over the same name with 13.
            str = book.getColName(colOfBkk) + (row + 1) + "/" + book.getColName(colOfBkk) + total;
            book.drawText(col + 2, row, 2, 8, str);
            book.setPercenStyle("Summary", row, col + 2);
            
            str = book.getColName(colOfUpc) + (row + 1) + "/" + book.getColName(colOfUpc) + total;
            book.drawText(col + 3, row, 2, 8, str);
            book.setPercenStyle("Summary", row, col + 3);
            
            row++;
        }
        
        // Adds a SUM over the seven type rows under all four headers, including the two percentage
        // columns.
        for (int i = 0; i < data_.length; i++) {
//-------------------------------------------------------------------------   
// Total row : SUM formula per column
//-------------------------------------------------------------------------                         
            str = "SUM(" + book.getColName(col) + (startRow + 1 + 1) + ":" + book.getColName(col) + (row) + ")";
            book.drawText(col, row, 2, 2, str);   
            
            if(data_[i].toUpperCase().compareTo("%BKK")==0 || data_[i].toUpperCase().compareTo("%UPC")==0 ){
                book.setPercenStyle("Summary", row, col);
            }
            
            col++;
        }

    } 
     
//-------------------------------------------------------------------------     
// Area 
//-------------------------------------------------------------------------     
    
    void writeTableArea(int startRow, int startCol, Vector data) throws Exception {
        
        // Labels in data_ and key prefixes in data_2 are parallel: index i of one names index i of
        // the other. Both arrays have 10 entries, and the detail loop indexes both with one
        // counter.
        String [] data_ = {     "Area", 
                                "Insufficient deposit", 
                                "Counter Offer",
                                "HealthHistory",         
                                "Incomplete App",        
                                "Incomplete Doc",        
                                "Over_NonMed",           
                                "Others", 
                                "Total", 
                                "By Area" 
                            };
        String [] data_2 = {"Area",
                                "ins",         
                                "cou",    
                                "hea",
                                "ina",
                                "ind",
                                "ove",
                                "oth",
                                "Total",
                                "By Area"
                                };           
        
        int colOfTotal = 0; 
        
        int startRow_ = startRow, startCol_ = startCol;
        int row = startRow, col = startCol;
        
        for(int i=0; i< data_.length; i++){
//-------------------------------------------------------------------------             
// Header Table : Sheet Summary 
//-------------------------------------------------------------------------                
            if(data_[i].toUpperCase().compareTo("AREA")==0 ){
                book.drawText(col, row, 1, 3, data_[i]);
                book.drawText(col, row + 1, 1, 3, data_[i]);
                book.mergeCell(col,row, col, row + 1);
            }
            else if(data_[i].toUpperCase().compareTo("AREA")!=0 && 
                    data_[i].toUpperCase().compareTo("BY AREA")!=0 ){
                
                book.drawText(col, row, 1, 3, data_[i]);
                book.drawText(col + 1, row, 1, 3, data_[i]);
                book.mergeCell(col, row, col + 1, row);
                
                book.drawText(col, row + 1, 1, 3, "Case");
                book.drawText(col + 1, row + 1, 1, 3, "API");
                col++;
            }
            else if(data_[i].toUpperCase().compareTo("BY AREA")==0 ){
                book.drawText(col, row, 1, 0, data_[i]);
                book.drawText(col, row + 1, 1, 0, "Prop%");
            }
            
            // Checked after the two-column branch has already moved col one step. So colOfTotal
            // holds the Total API column: column 17 when startCol is 1.
            if(data_[i].toUpperCase().compareTo("TOTAL")==0 ){
                colOfTotal = col;
            }
            
            col++;
        }

        col = startCol_;
        // Detail rows start below the two header rows: at index 18 when startRow is 16.
        row = row + 2;
//-------------------------------------------------------------------------          
// Detail of table : Sheet Summary 
//-------------------------------------------------------------------------             
        int sumRow = row;
        String str = ""; 
        // Excel-style row number of the grand total row. With three areas, the data is on indexes
        // 18-20 and the grand total on index 21, which is Excel row 18+3+1 = 22.
        int total = sumRow + data.size() + 1;
        String areaSumCase = "";
        String areaSumApi = "";
        
        for(int j=0; j<data.size(); j++){

            // Each element is one area's hashtable. Its "area" value is the row label, and
            // prefix-plus-"Case"/"Api" keys give its figures.
            Hashtable h = (Hashtable) data.get(j);

            // The cell lists are reset per area, so each Total cell sums only its own row.
            areaSumCase = "";
            areaSumApi = "";
            
            String area = (String)h.get("area");
            
            // Walks data_2's length but tests data_ labels. This works because the two arrays are
            // parallel and the same length.
            for(int i=0; i< data_2.length; i++){

//-------------------------------------------------------------------------         
// Area 
//-------------------------------------------------------------------------     
                if(data_[i].toUpperCase().compareTo("AREA")==0 ){
                    book.drawText(col, row, 1, 9, area);
                }
//-------------------------------------------------------------------------                         
// Case, API
//-------------------------------------------------------------------------                         
                else if(data_[i].toUpperCase().compareTo("AREA")!=0 && 
                        data_[i].toUpperCase().compareTo("TOTAL")!=0 && 
                        data_[i].toUpperCase().compareTo("BY AREA")!=0){
                    
                    book.drawText(col, row, 0, 8, (String) h.get(data_2[i]+"Case"));
                    // Records each Case cell as a column name plus 1-based row, comma-separated,
                    // so the Total Case cell can sum this row's Case cells.
                    areaSumCase += book.getColName(col)+(row+1)+",";
                    
                    col++;
                    book.drawText(col, row, 0, 8, (String) h.get(data_2[i]+"Api"));
                    areaSumApi += book.getColName(col)+(row+1)+",";
                    
                }
//-------------------------------------------------------------------------         
// Total Case, Total API
//-------------------------------------------------------------------------    
                else if(data_[i].toUpperCase().compareTo("TOTAL")==0 ){
                    
                    // The Total pair is written into the two columns that the header loop merged
                    // under "Total".
                    str = "SUM("+areaSumCase+")";
                    book.drawText(col, row, 2, 8, str);
                    col++;
                    str = "SUM("+areaSumApi+")";
                    book.drawText(col, row, 2, 8, str);
                    
                }
//-------------------------------------------------------------------------   
// By Area 
//-------------------------------------------------------------------------   
                else if (data_[i].toUpperCase().compareTo("BY AREA")==0){
                    
                    // The area's share of all API: this row's Total API cell over the Total API
                    // cell on the grand total row.
                    str = book.getColName(colOfTotal) + (row + 1) + "/" + book.getColName(colOfTotal) + total;
                    book.drawText(col, row, 2, 8, str);
                    book.setPercenStyle("Summary", row, col);
                    
                }               
                col++;
            }
            row++;
            // Each area row restarts at the table's first column.
            col = startCol_;
        }

//-------------------------------------------------------------------------  
// Grand Total : Sheet Summary 
//-------------------------------------------------------------------------   

        for(int i=0; i < data_.length; i++ ){
            
            if(data_[i].toUpperCase().compareTo("AREA")==0 ){
                book.drawText(col, row, 1, 0, "Grand Total" );
            }
            else if(data_[i].toUpperCase().compareTo("AREA")!=0 && 
                    data_[i].toUpperCase().compareTo("BY AREA")!=0 ){
                
                // Sums each column from Excel row startRow_+3, the first area row, to `row`. row
                // is the 0-based grand total row, which equals the last area row counted from 1.
                // Case and API each get their own SUM.
                str = "SUM(" + book.getColName(col) + (startRow_ + 1 + 1 + 1) + ":" + book.getColName(col) + (row) + ")";
                book.drawText(col, row, 2, 2, str);
                col++;
                str = "SUM(" + book.getColName(col) + (startRow_ + 1 + 1 + 1) + ":" + book.getColName(col) + (row) + ")";
                book.drawText(col, row, 2, 2, str);
       
            }
            else if(data_[i].toUpperCase().compareTo("BY AREA")==0 ){
                
                // The By Area grand total adds up the per-area proportions and gets percent style.
                str = "SUM(" + book.getColName(col) + (startRow_ + 1 + 1 + 1) + ":" + book.getColName(col) + (row) + ")";
                book.drawText(col, row, 2, 2, str);
                book.setPercenStyle("Summary", row, col);
            }
            
            col++;
        }
    }

//-----------------------------------------------------------------------------    
// Detail : AllArea
//-----------------------------------------------------------------------------    
    
    void writeAreaSheet(Vector areaList, Vector data) throws Exception {
        // Writes a sheet with every case first, then one sheet per entry in areaList. Each call
        // scans the whole pending list and keeps only matching cases. All calls start at row 0,
        // column 0.
        writeArea(data, "ALL", 0, 0); 
        
        for(int i=0; i< areaList.size(); i++){
            Hashtable h = (Hashtable)areaList.get(i);
            // The area's own "area" value becomes the sheet name and the filter value, so it must
            // be a String.
            writeArea(data, (String)h.get("area") , 0, 0);
        }           
    }

    void writeArea(Vector pendingList, String area, int startRow, int startCol) throws Exception {
     
        // Header order fixes the column order. The drawText sequence in the row loop below must
        // follow it cell for cell.
        String [] data_ = { "Area",
                            "Branch Code",
                            "Branch Name",
                            "Remark",
                            "Aging",
                            "Pending Duration_(day)",
                            "Application Number", 
                            "Submit Date",
                            "Insured Name",
                            "Sum Assured (baht)",
                            "Mode of Payment",
                            "Premium (baht)",
                            "Premium Received_(baht)",
                            "Premium Shortage _(baht)", 
                            "APE (baht)", 
                            "Application Status",
                            "Memo Code",
                            "Memo Detail", 
                            "Product Code",
                            "Product Name", 
                            "Agent code",
                            "Agent Name",
                            "Agent Tel No",
                            "Bank Staff code",
                            "Bank Staff Name",
                            "Branch _Tel# No#1",
                            "Branch Tel No2",
                            "CountCase",
                            "SumInsured",
                            "SumAPE"
                            }; 
        
        int row = startRow;
        int col = startCol;
        int startRow_ = startRow; 
        int startCol_ = startCol;
        
        if(area.compareTo("ALL")==0)
            book.newSheet(M.stou("All Area"));
        else
            book.newSheet(M.stou(area));
        
        // Looks the sheet up by the same name used in newSheet: "All Area" for ALL, otherwise the
        // area string.
        HSSFSheet s = book.getWorkbook().getSheet(area.compareTo("ALL")==0 ? M.stou("All Area") : M.stou(area));
        s.setDisplayGridlines(false);
        s.setDisplayGridlines(false);
        
        for(int i = 0; i < data_.length; i++){

            book.drawText(col, row, 1, 0, data_[i]);
            // Widens by loop index i, not col. The two agree only because every call passes
            // startCol 0.
            book.setColumnWider(i, data_[i].length());
            col++;
        }

        row = startRow_;
        col = startCol_;
        
        row = row + 1;
        
        for(int i=0; i< pendingList.size(); i++){
            
            Hashtable h = null;
            h = (Hashtable) pendingList.get(i);
            
            // On the ALL sheet every case is kept; on other sheets only cases whose "area" equals
            // the sheet's area.
            if(area.compareTo("ALL")==0 || area.compareTo((String)h.get("area"))==0 ){
                
                book.drawText(col, row, 1, 9, (String) h.get("area"));
                // Each cell is followed by a width call using the value's length. A missing key
                // makes get return null, and .length() then throws. That exception reaches the
                // constructor's catch, which ends the process.
                book.setColumnWider(col, ((String) h.get("area")).length());
                col++; 
                book.drawText(col, row, 1, 9, (String) h.get("branchCode"));
                book.setColumnWider(col, ((String) h.get("branchCode")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("branchName"));
                book.setColumnWider(col, ((String) h.get("branchName")).length());
                col++;
                book.drawText(col, row, 1, 10, (String) h.get("remark"));
                book.setColumnWider(col, ((String) h.get("remark")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("aging"));
                book.setColumnWider(col, ((String) h.get("aging")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("pendingDay"));
                book.setColumnWider(col, ((String) h.get("pendingDay")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("appNo"));
                book.setColumnWider(col, ((String) h.get("appNo")).length());
                col++;
                // The submit date is shown through DateInfo.formatDate(1, ...), and the column
                // width is based on the formatted text.
                book.drawText(col, row, 1, 9, DateInfo.formatDate(1, (String) h.get("submitDate")));
                book.setColumnWider(col, DateInfo.formatDate(1, (String) h.get("submitDate")).length());
                col++;
                book.drawText(col, row, 1, 10, (String) h.get("insuredName"));
                book.setColumnWider(col, ((String) h.get("insuredName")).length());
                col++;  
                book.drawText(col, row, 0, 11, (String) h.get("sum"));
                book.setColumnWider(col, ((String) h.get("sum")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("mode"));
                book.setColumnWider(col, ((String) h.get("mode")).length());
                col++; 
                book.drawText(col, row, 0, 11, (String) h.get("premium"));
                book.setColumnWider(col, ((String) h.get("premium")).length());
                col++;
                book.drawText(col, row, 0, 11, (String) h.get("premiumRecv"));
                book.setColumnWider(col, ((String) h.get("premiumRecv")).length());
                col++;
                book.drawText(col, row, 0, 11, (String) h.get("premiumShort"));
                book.setColumnWider(col, ((String) h.get("premiumShort")).length());
                col++;
                book.drawText(col, row, 0, 11, (String) h.get("ape"));
                book.setColumnWider(col, ((String) h.get("ape")).length());
                col++;
                book.drawText(col, row, 1, 10, (String) h.get("appStatusDesc"));
                book.setColumnWider(col, ((String) h.get("appStatusDesc")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("memoCode"));
                book.setColumnWider(col, ((String) h.get("memoCode")).length());
                col++;
                book.drawText(col, row, 1, 10, (String) h.get("memoDetail"));
                book.setColumnWider(col, ((String) h.get("memoDetail")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("planCode"));
                book.setColumnWider(col, ((String) h.get("planCode")).length());
                col++;
                book.drawText(col, row, 1, 10, (String) h.get("planName"));
                book.setColumnWider(col, ((String) h.get("planName")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("agentCode"));
                book.setColumnWider(col, ((String) h.get("agentCode")).length());
                col++;
                book.drawText(col, row, 1, 10, (String) h.get("agentName"));
                book.setColumnWider(col, ((String) h.get("agentName")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("agentTel"));
                book.setColumnWider(col, ((String) h.get("agentTel")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("staffCode"));
                book.setColumnWider(col, ((String) h.get("staffCode")).length());
                col++;
                book.drawText(col, row, 1, 10, (String) h.get("staffName"));
                book.setColumnWider(col, ((String) h.get("staffName")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("branchTel1"));
                book.setColumnWider(col, ((String) h.get("branchTel1")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("branchTel2"));
                book.setColumnWider(col, ((String) h.get("branchTel2")).length());
                col++;
                book.drawText(col, row, 1, 9, (String) h.get("countCase"));
                book.setColumnWider(col, ((String) h.get("countCase")).length());
                col++;
                book.drawText(col, row, 0, 11, (String) h.get("sumInsured"));
                book.setColumnWider(col, ((String) h.get("sumInsured")).length());
                col++;
                book.drawText(col, row, 0, 11, (String) h.get("sumApe"));
                book.setColumnWider(col, ((String) h.get("sumApe")).length());
                col++;
                // Only matching cases move the row down, so each sheet's rows are packed with no
                // gaps.
                row++;
                col = startCol_;
                
            }
        }
    }
    
    /**
     * Saves every sheet at once to savePath. It runs last in the constructor, after all sheets are
     * drawn.
     */
    void saveExcel() throws Exception {
        book.saveBook(savePath);
    }
    
}
