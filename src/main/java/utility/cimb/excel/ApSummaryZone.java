/*
 * Builds a jxl Excel report of case and premium counts (submitted, issued, pending, cancelled) per
 * branch, grouped by zone. A constructor reads report options from the rpt array and calls
 * initReport, which lays out columns, then drawTableHeader and drawTableData. drawTableData looks
 * up each zone's rows in the data set, writes them with writeRow and closes each zone with
 * writeTotalRow. It also calls writeTotalAllZone once, just before the first non-numeric zone
 * code. The shared curRow cursor moves down the sheet, and every SUM formula is built from its
 * values. Two overloads serve Mrecord and XTempList input.
 */
package utility.cimb.excel;

import jxl.SheetSettings;
import jxl.write.WritableCellFormat;
import jxl.write.WritableWorkbook;

import layout.bean.cimb.BranchBean;

import manit.Layout;
import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.rte.Result;
import manit.rte.UserInfo;

import rte.bl.underwrite.datarequest.CimbCenter;
import rte.bl.underwrite.datarequest.internal.SelectPreferzoneCimb;

import utility.cfile.XTempList;
import utility.cimb.CIMB;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * The static fzon and fbra records are shared by all instances and are opened only by
 * initMasicFile, so the Mrecord path needs that call before it draws.
 */
public class ApSummaryZone {
    Iformat fm;
    Isheet sheet;
    
    /**
     * Column indexes for the sheet. They are assigned in initReport before any drawing happens;
     * AREA and TAG get zero width, so they stay hidden.
     */
    int ZCODE;
    int BCODE;
    int BNAME;
    int SCASE;
    int SPREM;
    int ACASE;
    int APREM;
    int PCASE;
    int PPREM;
    int CCASE;
    int CPREM;
    int AREA;
    int TAG;
    /**
     * Zero-based index of the next sheet row to write. Every draw method writes at curRow and then
     * moves it forward, and the formula builders convert it to Excel's one-based numbering.
     */
    int curRow  = 0;
    
    String rptZone;
    String rptBra;
    String rptPlan;
    String sdate;
    String edate;
    String[] CNAME;
    
    static Mrecord fzon = null;
    static Mrecord fbra = null;
    
    char rptType;
    
    String numField[] = {"submitCase","submitPrem","issueCase","issuePrem","pendCase","pendPrem","cancCase","cancPrem"};
    
    public static void main(String[] args) {
        try {
            new ApSummaryZone();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Console listing of the prefer-zone table, with an extra PRE zone appended. No workbook is
     * written.
     */
    public ApSummaryZone()throws Exception {
        XTempList tempPreferzone = new SelectPreferzoneCimb().selectAll();
        System.out.println("~ start tempPreferzone : "+tempPreferzone.recordSize());
        
        //add
        tempPreferzone.initRecord();
        tempPreferzone.set("zoneCode","PRE");
        tempPreferzone.set("zoneName","Prefer RM");
        tempPreferzone.insert();
        
        System.out.println("~ after add tempPreferzone : "+tempPreferzone.recordSize());
        
        // The zoneCode key orders the records for the equalGreat searches below.
        tempPreferzone.addKey(new String[] {"zoneCode"});
        tempPreferzone.start(0);
        boolean x = false;
        
        // Lists every record from the first key not below "999" to the end.
        x = tempPreferzone.equalGreat("999");
        while (x) {
            
            System.out.println("~ more than 999:  "+tempPreferzone.get("zoneCode")+" - "+tempPreferzone.get("zoneName"));
            x = tempPreferzone.next();
        }
        System.out.println("---------------------------");
        
        
        // Starts at "000" and stops at the first code that String.compareTo puts above "999". For
        // example, "PRE" ends the loop because 'P' comes after '9'.
        x = tempPreferzone.equalGreat("000");
        while (x && tempPreferzone.get("zoneCode").compareTo("999") <= 0) {
            System.out.println("~ start with digit : "+tempPreferzone.get("zoneCode")+" - "+tempPreferzone.get("zoneName"));
            x = tempPreferzone.next();
        }
        System.out.println("~ final : "+tempPreferzone.recordSize());
    }
    
    /**
     * Prints zone, branch and submit case for each record of temp, in key order.
     */
    private void printTemp(Mrecord temp) {
        temp.start(0);
        boolean ok = temp.first();
        while (ok) {
            System.out.println(temp.get("zoneCode")+":"+temp.get("branchCode")+":"+temp.get("submitCase"));
            ok = temp.next();
        }
    }
    
    /**
     * Collects the sheet's column letters for indexes 0 to 13.
     */
    private String[] getColumnName() {
        String[] CNAME  = new String[14];
        for (int i = 0 ; i < CNAME.length ; i++) {
            CNAME[i] = sheet.getColName(i);
        }        
        return CNAME;
    }
    
    /**
     * The XTempList variant. It matches the Mrecord overload below except that it draws the header
     * with isXTempList true, so the branch name comes from CimbCenter rather than fbra.
     */
    private void initReport(String fname, XTempList temp) {
        WritableWorkbook book = null;
        try {
            ZCODE = 0;
            BCODE = 1;
            BNAME = 2;
            SCASE = 3;
            SPREM = 4;
            ACASE = 5;
            APREM = 6;
            PCASE = 7;
            PPREM = 8;
            CCASE = 9;
            CPREM = 10;
            AREA  = 11;
            TAG   = 12;
            
            fm   = new ApFormat();
            book = XC.getWorkbook(fname);
            String sheetName  = (rptType=='H')?M.stou("รายงาน Summary"):M.stou("รายงานสรุปรายสาขา");
            sheet = new Isheet(book,sheetName);
            sheet.standardSetting();
            sheet.setWidth(ZCODE,40);
            sheet.setWidth(SCASE,15);
            sheet.setWidth(SPREM,20);
            sheet.setWidth(ACASE,15);
            sheet.setWidth(APREM,20);
            sheet.setWidth(PCASE,15);
            sheet.setWidth(PPREM,20);
            sheet.setWidth(CCASE,15);
            sheet.setWidth(CPREM,20);
            sheet.setWidth(AREA,0);
            sheet.setWidth(TAG,0);
            
            //ZONE - Summary
            if (rptType=='B') {
                sheet.setWidth(BCODE,10);
                sheet.setWidth(BNAME,40);
            } else {
                sheet.setWidth(BCODE,0);
                sheet.setWidth(BNAME,0);
            }
            drawTableHeader(true);
            drawTableData(temp);
            // The page count is curRow divided by 40, rounded up. For example, curRow 85 gives mod
            // 5 and (85-5)/40 = 2, which becomes 3 pages because mod is above 0.
            int mod = curRow % 40;
            int pageNo = (curRow - mod)/40;
            if (mod >0)
                pageNo++;
            // Fits the print area from column ZCODE to TAG and from row 0 to curRow onto the
            // computed number of pages.
            sheet.fitToPage(pageNo,ZCODE,0,TAG,curRow,1000,1,true);
            book.write();
            book.close();
        }catch (Exception e) {
            e.printStackTrace();
            if (book != null) {
                try { book.close(); } catch (Exception ce) { ce.printStackTrace(); }
            }
            throw new RuntimeException(e);
        }
    }
    private void initReport(String fname, Mrecord temp) {
        WritableWorkbook book = null;
        try {
            ZCODE = 0;
            BCODE = 1;
            BNAME = 2;
            SCASE = 3;
            SPREM = 4;
            ACASE = 5;
            APREM = 6;
            PCASE = 7;
            PPREM = 8;
            CCASE = 9;
            CPREM = 10;
            AREA  = 11;
            TAG   = 12;
            
            fm   = new ApFormat();
            book = XC.getWorkbook(fname);
            String sheetName  = (rptType=='H')?M.stou("รายงาน Summary"):M.stou("รายงานสรุปรายสาขา");
            sheet = new Isheet(book,sheetName);
            sheet.standardSetting();
            sheet.setWidth(ZCODE,40);
            sheet.setWidth(SCASE,15);
            sheet.setWidth(SPREM,20);
            sheet.setWidth(ACASE,15);
            sheet.setWidth(APREM,20);
            sheet.setWidth(PCASE,15);
            sheet.setWidth(PPREM,20);
            sheet.setWidth(CCASE,15);
            sheet.setWidth(CPREM,20);
            sheet.setWidth(AREA,0);
            sheet.setWidth(TAG,0);
            
            //ZONE - Summary
            if (rptType=='B') {
                sheet.setWidth(BCODE,10);
                sheet.setWidth(BNAME,40);
            } else {
                sheet.setWidth(BCODE,0);
                sheet.setWidth(BNAME,0);
            }
            
            //TABLE
            drawTableHeader();
            // The Mrecord path relies on fzon and fbra, which initMasicFile must have opened
            // first.
            drawTableData(temp);
            int mod = curRow % 40;
            int pageNo = (curRow - mod)/40;
            if (mod >0)
                pageNo++;
            sheet.fitToPage(pageNo,ZCODE,0,TAG,curRow,1000,1,true);
            book.write();
            book.close();
        }catch (Exception e) {
            e.printStackTrace();
            if (book != null) {
                try { book.close(); } catch (Exception ce) { ce.printStackTrace(); }
            }
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Asks the tlblcimb service for the zone and branch file names. A non-zero status is turned
     * into an Exception carrying the returned value. On success the value is read as a String
     * array: index 0 is the zone file and index 1 is the branch file. Each file is opened with the
     * layout defined here.
     */
    private void initMasicFile() throws Exception {
        Result res;
        res = PublicRte.getResult("tlblcimb","rte.bl.tlcimbt.GetStrFileZone",null);
        if (res.status() != 0)
            throw new Exception(res.value().toString());
        
        String[] tmpname = (String[])res.value();
        
        Layout lzon = new Layout(); 
        lzon.field("zoneCode",'T',3);
        lzon.field("zoneName",'T',100);
        lzon.field("managerID",'T',8);
        lzon.field("preferManagerID",'T',8);
        
        Layout lbra = new Layout();
        lbra.field("branchCode",'T',5);
        lbra.field("branchName",'T',60);
        lbra.field("zoneCode",'T',3);
        lbra.field("email",'T',35);
        lbra.field("mobilePhone",'T',10);
        
       fzon = Masic.opent(tmpname[0],lzon);
       fbra = Masic.opent(tmpname[1],lbra);
    }
    
    /**
     * rpt must have at least 10 entries. Index 0's first character is the report type ('H' or
     * 'B'), 2 is the branch, 3 is the plan, 4 and 5 are the start and end dates, and 9 is the zone
     * text. Index 1 and indexes 6 to 8 are not read.
     */
    public ApSummaryZone(String fname, String[] rpt, Mrecord temp) throws Exception {
        rptType = rpt[0].charAt(0);
        rptBra  = rpt[2];
        rptPlan = rpt[3];
        sdate   = rpt[4];
        edate   = rpt[5];
        rptZone = rpt[9];
        initMasicFile();
        initReport(fname, temp);
    } 
    
    /**
     * Unlike the Mrecord constructor, this one skips initMasicFile. The XTempList drawing path
     * reads zones from SelectPreferzoneCimb and branch names from CimbCenter instead of fzon and
     * fbra.
     */
    public ApSummaryZone(String fname, String[] rpt, XTempList temp) throws Exception {
        rptType = rpt[0].charAt(0);
        rptBra  = rpt[2];
        rptPlan = rpt[3];
        sdate   = rpt[4];
        edate   = rpt[5];
        rptZone = rpt[9];
        initReport(fname, temp);
    } 
    
    private void drawTableHeader() throws Exception {
        drawTableHeader(false);
    }
    /**
     * Writes five title rows starting from curRow, then a two-row column header, and freezes the
     * panes below it. With curRow starting at 0, the header fills rows 0 to 6 and data starts at
     * row 7.
     */
    private void drawTableHeader(boolean isXTempList) throws Exception {
        sheet.drawText(4,curRow++,(rptType=='H')?M.stou("รายงาน Summary"):M.stou("รายงานสรุปรายสาขา"),fm.getFormat("reportname"));
        // "ALL" selects a fixed Thai label. Any other plan code is turned into a name by
        // CIMB.thPlanName.
        String product = (rptPlan.compareTo("ALL") == 0)?M.stou("ทุกแบบประกัน"):CIMB.thPlanName(rptPlan);
        sheet.drawText(0,curRow++,M.stou("Product:\t")+product,fm.getFormat("reportdesc"));
        String zone = rptZone;
        sheet.drawText(0,curRow++,M.stou("Zone:\t")+zone,fm.getFormat("reportdesc"));
        String branch = "";
        if (isXTempList) {
            if (rptBra.compareTo("ALL") == 0) {
                branch = M.stou("ทุกสาขา");
            } else {
                branch = "สาขา ";
                // This local fbra shadows the static field. If the lookup returns null, the label
                // keeps only its prefix.
                BranchBean fbra = new CimbCenter().getBranchByBranchCode(UserInfo.getInstance(),rptBra);
                if (fbra !=null) {
                    branch += fbra.getBranchName();
                }
            }
        } else {
            // fbra.equal positions the branch file on rptBra. If no record matches, the label gets
            // an empty name.
            branch = (rptBra.compareTo("ALL") == 0)?M.stou("ทุกสาขา"):M.stou("สาขา "+((fbra.equal(rptBra))?fbra.get("branchName"):""));
        }
        sheet.drawText(0,curRow++,M.stou("Branch:\t")+branch,fm.getFormat("reportdesc"));
        
        String date = DateInfo.formatDate(1,sdate)+" - "+DateInfo.formatDate(1,edate);
        sheet.drawText(0,curRow++,M.stou("Date:\t")+date,fm.getFormat("reportdesc"));
        // Zone Code spans both header rows. The other groups put a merged title on the first row
        // and sub-labels on the second.
        sheet.drawText(ZCODE,curRow,M.stou("Zone Code"),fm.getFormat("header_03"));
        sheet.mergeCells(ZCODE,curRow,ZCODE,curRow+1);
        
       sheet.drawText(BCODE,curRow,M.stou("Branch"),fm.getFormat("header_03"));
       sheet.drawText(BCODE,curRow+1,M.stou("Code"),fm.getFormat("header_02"));
       sheet.drawText(BNAME,curRow+1,M.stou("Name"),fm.getFormat("header_02"));
       sheet.mergeCells(BCODE,curRow,BNAME,curRow);
        
        //Sub-Header
        //..Net Submit
        sheet.drawText(SCASE,curRow,"Net Submit",fm.getFormat("header_03"));
        sheet.drawText(ACASE,curRow,"Net Issue",fm.getFormat("header_03"));
        sheet.drawText(PCASE,curRow,"Pending",fm.getFormat("header_03"));
        sheet.drawText(CCASE,curRow,"Cancel",fm.getFormat("header_03"));
        
        // Steps by two from SCASE to CCASE, so each case column gets "Case" and the premium column
        // after it gets "Premium".
        for (int i = SCASE ; i <= CCASE ; i+=2) {
            sheet.drawText(i,curRow+1,"Case",fm.getFormat("header_02"));
            sheet.drawText(i+1,curRow+1,"Premium",fm.getFormat("header_02"));
        }
        sheet.mergeCells(SCASE,curRow,SPREM,curRow);
        sheet.mergeCells(ACASE,curRow,APREM,curRow);
        sheet.mergeCells(PCASE,curRow,PPREM,curRow);
        sheet.mergeCells(CCASE,curRow,CPREM,curRow);
        // Moves past both header rows so the freeze and the first data row land under them.
        curRow++;
        curRow++;
        SheetSettings set = sheet.sheet.getSettings();
        set.setVerticalFreeze(curRow);
    }
    
    /**
     * temp must be ordered by zoneCode. For each zone, equalGreat finds the first record whose
     * code is not below it, and the inner loop writes rows until the code changes.
     */
    private void drawTableData(Mrecord temp) throws Exception {
        //add PRE zone
        fzon.set(' '); // clear buffer
        fzon.set("zoneCode","PRE");
        fzon.set("zoneName","Prefer RM");
        fzon.insert();
        
        String totalRow = "";
        boolean isWrite = false;
        
        // The grand total is drawn once, just before the first zone whose code is not numeric. It
        // therefore sums only the zone totals already written. If none were written, nothing is
        // drawn and no later attempt is made.
        boolean X = fzon.first();
        while (X) {
            boolean isPreferZone = !M.numeric(fzon.get("zoneCode"));
            
            //sum all zone
            if (isPreferZone  && !isWrite) {
                writeTotalAllZone(totalRow);
                isWrite = true;
            }
            
            String mZone = "";
            String nZone = "";
            int startRow = curRow;
            boolean writeTotal = false;
            // A zone with no matching records leaves writeTotal false, so no total row is written
            // for it.
            boolean Y = temp.equalGreat(fzon.get("zoneCode"));
            while (Y) {
                if (temp.get("zoneCode").compareTo(fzon.get("zoneCode"))==0) {
                    writeTotal = true;
                    mZone = fzon.get("zoneCode");
                    nZone = fzon.get("zoneName");
                    writeRow(temp.get("zoneCode")
                            ,temp.get("branchCode")
                            ,temp.get("branchName")
                            ,temp.get("submitCase")
                            ,temp.get("submitPrem")
                            ,temp.get("issueCase")
                            ,temp.get("issuePrem")
                            ,temp.get("pendCase")
                            ,temp.get("pendPrem")
                            ,temp.get("cancCase")
                            ,temp.get("cancPrem"));
                } else {
                    break;
                }
                Y = temp.next();
            }
            if (writeTotal) {
                writeTotalRow(startRow,mZone,nZone);
                // Once writeTotalRow has run, curRow equals the one-based row number of the total
                // row just written. Row index 10 gives "11:", and these numbers build up into a
                // list such as "11:15:".
                totalRow  = totalRow + curRow;
                totalRow += ":";
            }
            X = fzon.next();
        }        
    }
    
    /**
     * Same walk as the Mrecord version, but the zone list is rebuilt from SelectPreferzoneCimb
     * with PRE added and keyed on zoneCode. start(0) is called on temp before each zone's lookup.
     */
    private void drawTableData(XTempList temp) throws Exception {
        
        XTempList tempPreferzone = new SelectPreferzoneCimb().selectAll();
        System.out.println("~ start tempPreferzone : "+tempPreferzone.recordSize());
        
        //add
        tempPreferzone.initRecord();
        tempPreferzone.set("zoneCode","PRE");
        tempPreferzone.set("zoneName","Prefer RM");
        tempPreferzone.insert();
        tempPreferzone.addKey(new String[] {"zoneCode"});
        tempPreferzone.start(0);
        
        String totalRow = "";
        boolean isWrite = false;
        
        boolean X = tempPreferzone.first();
        while (X) {
            boolean isPreferZone = !M.numeric(tempPreferzone.get("zoneCode"));
            
            //sum all zone
            if (isPreferZone  && !isWrite) {
                writeTotalAllZone(totalRow);
                isWrite = true;
            }
            
            String mZone = "";
            String nZone = "";
            int startRow = curRow;
            boolean writeTotal = false;
            temp.start(0);
            boolean Y = temp.equalGreat(tempPreferzone.get("zoneCode"));
            while (Y) {
                if (temp.get("zoneCode").compareTo(tempPreferzone.get("zoneCode"))==0) {
                    writeTotal = true;
                    mZone = tempPreferzone.get("zoneCode");
                    nZone = tempPreferzone.get("zoneName");
                    writeRow(temp.get("zoneCode")
                            ,temp.get("branchCode")
                            ,temp.get("branchName")
                            ,temp.get("submitCase")
                            ,temp.get("submitPrem")
                            ,temp.get("issueCase")
                            ,temp.get("issuePrem")
                            ,temp.get("pendCase")
                            ,temp.get("pendPrem")
                            ,temp.get("cancCase")
                            ,temp.get("cancPrem"));
                } else {
                    break;
                }
                Y = temp.next();
            }
            if (writeTotal) {
                writeTotalRow(startRow,mZone,nZone);
                totalRow  = totalRow + curRow;
                totalRow += ":";
            }
            X = tempPreferzone.next();
        }
    }
    
    /**
     * Writes one branch row at curRow and moves curRow forward. The count and premium strings go
     * through drawNumber.
     */
    private void writeRow(String zoneCode 
            ,String  branchCode 
            ,String  branchName 
            ,String  scase      
            ,String  sprem      
            ,String  icase      
            ,String  iprem      
            ,String  pcase      
            ,String  pprem      
            ,String  ccase      
            ,String  cprem) throws Exception{
        // Numeric zone codes go through Integer.parseInt, which drops leading zeros: "007" becomes
        // "Zone 7". Other codes are appended as they are, giving "Zone PRE".
        String zone = "Zone ";
        sheet.drawText(ZCODE,curRow
                ,(M.numeric(zoneCode))?zone+Integer.parseInt(zoneCode):zone+zoneCode
                        ,fm.getFormat("1_Centre"));
        
        sheet.drawText(BCODE,curRow,branchCode,fm.getFormat("1_Centre"));
        sheet.drawText(BNAME,curRow,branchName,fm.getFormat("1_Left"));
        sheet.drawNumber(SCASE,curRow,scase,fm.getFormat("1_Number"));
        sheet.drawNumber(SPREM,curRow,sprem,fm.getFormat("1_Number"));
        sheet.drawNumber(ACASE,curRow,icase,fm.getFormat("1_Number"));
        sheet.drawNumber(APREM,curRow,iprem,fm.getFormat("1_Number"));
        sheet.drawNumber(PCASE,curRow,pcase,fm.getFormat("1_Number"));
        sheet.drawNumber(PPREM,curRow,pprem,fm.getFormat("1_Number"));
        sheet.drawNumber(CCASE,curRow,ccase,fm.getFormat("1_Number"));
        sheet.drawNumber(CPREM,curRow,cprem,fm.getFormat("1_Number"));   
        
        // In the 'H' summary report, jxl's setRowView(row, true) collapses each branch row, so the
        // zone totals stay visible.
        if (rptType=='H') {
            sheet.sheet.setRowView(curRow,true);
        }
        curRow++;
    }
    /**
     * Sums from one-based row startRow+1 down to row curRow, which is the last branch row. For
     * example, rows at indexes 7 to 9 leave curRow at 10, giving SUM(col8:col10).
     */
    private void writeTotalRow(int startRow,String zoneCode, String zoneName) throws Exception {
        String total = "Total ";
        WritableCellFormat format = fm.getFormat("2_Number");
        
       sheet.drawText(ZCODE,curRow
                ,(M.numeric(zoneCode))?total+zoneName:total+zoneName
                        ,fm.getFormat("2_Centre"));        
        
        sheet.drawText(BCODE,curRow,"",fm.getFormat("2_Centre"));
        sheet.drawText(BNAME,curRow,"",fm.getFormat("2_Centre"));
        
        sheet.drawFormula(SCASE,curRow,"SUM("+sheet.getColName(SCASE)+(startRow+1)+":"+sheet.getColName(SCASE)+(curRow)+")",format);
        sheet.drawFormula(SPREM,curRow,"SUM("+sheet.getColName(SPREM)+(startRow+1)+":"+sheet.getColName(SPREM)+(curRow)+")",format);
        sheet.drawFormula(ACASE,curRow,"SUM("+sheet.getColName(ACASE)+(startRow+1)+":"+sheet.getColName(ACASE)+(curRow)+")",format);
        sheet.drawFormula(APREM,curRow,"SUM("+sheet.getColName(APREM)+(startRow+1)+":"+sheet.getColName(APREM)+(curRow)+")",format);
        sheet.drawFormula(PCASE,curRow,"SUM("+sheet.getColName(PCASE)+(startRow+1)+":"+sheet.getColName(PCASE)+(curRow)+")",format);
        sheet.drawFormula(PPREM,curRow,"SUM("+sheet.getColName(PPREM)+(startRow+1)+":"+sheet.getColName(PPREM)+(curRow)+")",format);
        sheet.drawFormula(CCASE,curRow,"SUM("+sheet.getColName(CCASE)+(startRow+1)+":"+sheet.getColName(CCASE)+(curRow)+")",format);
        sheet.drawFormula(CPREM,curRow,"SUM("+sheet.getColName(CPREM)+(startRow+1)+":"+sheet.getColName(CPREM)+(curRow)+")",format);
        curRow++;
    }
    
    /**
     * totalRow is a list of one-based row numbers, each followed by a colon. split drops the
     * trailing empty piece, so "11:15:" gives 11 and 15. For each column this builds
     * SUM(col11,col15) with the column's letter, then writes a "Total All Zone" row. Without a
     * colon, nothing is drawn.
     */
    private void writeTotalAllZone(String totalRow) throws Exception {
        if (totalRow.indexOf(":") < 0) {
            return;
        }
        String[] rows = totalRow.split(":");
        
        //=SUM(A1, B2, C3, D4, F5)
        String  tSCASE = "SUM(";
        String  tACASE = "SUM(";
        String  tPCASE = "SUM(";
        String  tCCASE = "SUM(";
        String  tSPREM = "SUM(";
        String  tAPREM = "SUM(";
        String  tPPREM = "SUM(";
        String  tCPREM = "SUM(";
        
        for (int i = 0 ; i < rows.length ; i++) {
            tSCASE += sheet.getColName(SCASE)+rows[i];
            tSPREM += sheet.getColName(SPREM)+rows[i];
            tACASE += sheet.getColName(ACASE)+rows[i];
            tAPREM += sheet.getColName(APREM)+rows[i];
            tPCASE += sheet.getColName(PCASE)+rows[i];
            tPPREM += sheet.getColName(PPREM)+rows[i];
            tCCASE += sheet.getColName(CCASE)+rows[i];
            tCPREM += sheet.getColName(CPREM)+rows[i];
           
            // A comma goes between references but not after the last one.
            if (i+1 < rows.length) {
                tSCASE += ",";
                tSPREM += ",";
                tACASE += ",";
                tAPREM += ",";
                tPCASE += ",";
                tPPREM += ",";
                tCCASE += ",";
                tCPREM += ",";
            }
        }
        tSCASE += ")";
        tSPREM += ")";
        tACASE += ")";
        tAPREM += ")";
        tPCASE += ")";
        tPPREM += ")";
        tCCASE += ")";
        tCPREM += ")";
        
        System.out.println("all |> "+totalRow);
        System.out.println("draw total all |> "+tSCASE);
        System.out.println("draw total all |> "+tSPREM);
        System.out.println("draw total all |> "+tACASE);
        System.out.println("draw total all |> "+tAPREM);
        System.out.println("draw total all |> "+tPCASE);
        System.out.println("draw total all |> "+tPPREM);
        System.out.println("draw total all |> "+tCCASE);
        System.out.println("draw total all |> "+tCPREM);
        
        WritableCellFormat format = fm.getFormat("3_Number");
        
        sheet.drawText(ZCODE,curRow,"Total All Zone",fm.getFormat("3_Centre"));
        sheet.drawText(BCODE,curRow,"",fm.getFormat("3_Centre"));
        sheet.drawText(BNAME,curRow,"",fm.getFormat("3_Centre"));
        sheet.drawFormula(SCASE,curRow,tSCASE,format);
        sheet.drawFormula(SPREM,curRow,tSPREM,format);
        sheet.drawFormula(ACASE,curRow,tACASE,format);
        sheet.drawFormula(APREM,curRow,tAPREM,format);
        sheet.drawFormula(PCASE,curRow,tPCASE,format);
        sheet.drawFormula(PPREM,curRow,tPPREM,format);
        sheet.drawFormula(CCASE,curRow,tCCASE,format);
        sheet.drawFormula(CPREM,curRow,tCPREM,format);
        curRow++;
    }
}
