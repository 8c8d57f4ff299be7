/*
 * Builds one sheet of a workbook that lists pending memos, one row per memo of each insurance
 * case. The constructor adds the sheet and writes the header labels into row 0, so drawDetail,
 * which starts at row 1, must be called after construction. drawDetail keeps only cases whose
 * branch group matches the one given at construction, unless that group is "ALL". For every kept
 * case, each of its memos becomes a row, repeating the case's fields beside the memo's own fields.
 */
package utility.adc.excel.cimb.cl;

import java.util.ArrayList;

import layout.bean.bancamodel.cimb.dailyreport.cl.CaseDetailBean;
import layout.bean.bancamodel.cimb.dailyreport.cl.DailyDataBeanSet;
import layout.bean.bancamodel.cimb.dailyreport.cl.MemoDetailBean;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;
import utility.underwrite.Book;

public class DrawDetailSheetMemo {
    private ExtendWorkBook xbook ;
    private String sheetName ;
    private HSSFSheet sheet ;
    private HSSFDataFormat momFormat ;
    private String branchGroup ;
    
    /**
     * The sheet is looked up by name right after newSheet, so sheetName must identify the new
     * sheet in the workbook.
     */
    public DrawDetailSheetMemo(ExtendWorkBook xbook, String sheetName , String branchGroup) throws Exception {
        this.xbook = xbook ;
        this.sheetName = sheetName ;
        this.momFormat = xbook.getWorkbook().createDataFormat() ;
        this.branchGroup = branchGroup ;
        
        xbook.newSheet(sheetName) ;
        sheet = xbook.getWorkbook().getSheet(sheetName) ;
        sheet.setDisplayGridlines(false);   
        sheet.setZoom(9, 10) ;
        
        drawHeader() ;
    }
    
    private void drawHeader() {
        // The 35 labels line up one to one with the 35 cells drawDetail writes per row; "nameBE"
        // and "nameBH" appear twice because those values are written twice. Adding or moving a
        // label means changing drawDetail in the same place.
        String header[] = {
                "zoneCode", "regionCode", "branchCode", "branchName", "staffID", "staffName", "policyRef", "insuredFName", "insuredLName", "planName", "sumInsured", 
                "netPrem", "appReceiveDate", "mode", "group", "referalID", "referalName", "nameBE", "nameBH", "transactionDate", "productType", "memoCodeDescription", 
                "memoGroup", "memoCode", "memoDescription", "memoRequestDate", "pendingDays", 
                "codeBE", "nameBE", "codeBH", "nameBH", "nameVP", "rmLeaderID", "rmLeaderName", "rmTeam"
        } ;
        
        int r = 0, c = 0 ;
        
        for (String h : header) {
            try {
                xbook.drawTextFit(c, r, 1, 21, h);
                xbook.setColumnWider(c, h.length());
                c++ ;
            } catch (Exception ex) {
                c++ ;
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * Each call restarts at row 1, so a second call on the same object writes over the rows of the
     * first.
     */
    public void drawDetail(ArrayList<CaseDetailBean> acase) {
        int r = 1, c = 0 ;
        int sumCol = -1, sumStartRow = -1, sumEndRow = -1 ;
    
        for (CaseDetailBean cb : acase) {
            // This check runs outside the try blocks, so when filtering, a case whose branch group
            // is null throws out of the whole method.
            if (!branchGroup.equals("ALL") && !cb.getBranchGroup().equals(branchGroup)) continue ;
            
            try {
                for (MemoDetailBean memo : cb.getMemoList()) {
                    try {
                    // Cells are written left to right with c advanced after each one. The last
                    // cell does not advance it, since c is reset to 0 for the next row.
                    xbook.drawTextFit(c, r, 1, 9, cb.getZoneCode()) ;                       c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getRegionCode()) ;                     c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getBranchCode()) ;                     c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getBranchName()) ;                     c++ ;
                    xbook.drawTextFit(c, r, 1, 9, M.setlen(cb.getEmployeeID(), 5)) ;        c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getEmployeeName()) ;                   c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getPolicyRef()) ;                      c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getFirstName()) ;                      c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getLastName()) ;                       c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getPlanName()) ;                       c++ ;
                    xbook.drawTextFit(c, r, 0, 11, cb.getSum()) ;                           c++ ;
                    xbook.drawTextFit(c, r, 0, 11, cb.getTotalPremium()) ;                  c++ ;
                    xbook.drawTextFit(c, r, 1, 9, formatAD(cb.getReceiveDate())) ;          c++ ;
                    // Every row gets the fixed mode "Single" and a blank group cell.
                    xbook.drawTextFit(c, r, 1, 9, "Single") ;                               c++ ;
                    xbook.drawTextFit(c, r, 1, 9, "") ;                                     c++ ;
                    xbook.drawTextFit(c, r, 1, 9, M.setlen(cb.getReferralID(), 5)) ;       c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getReferralName()) ;                   c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getNameBE()) ;                         c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getNameBH()) ;                         c++ ;
                    // The transaction date falls back to the receive date when M.itis holds for
                    // the payment date with '0'; otherwise the payment date is used.
                    xbook.drawTextFit(c, r, 1, 9, M.itis(cb.getPaymentDate(), '0') ? formatAD(cb.getReceiveDate()) : formatAD(cb.getPaymentDate())) ;              c++ ;
                    xbook.drawTextFit(c, r, 1, 9, DailyDataBeanSet.getProductType(cb.getPlanCode())) ;          c++ ;
                    xbook.drawTextFit(c, r, 1, 9, memo.getCode()) ;                        c++ ;
                    xbook.drawTextFit(c, r, 1, 9, memo.getGroup()) ;                       c++ ;
                    
                    // Only groups "M1", "M2" and "M3" get a label; any other group leaves this
                    // cell empty.
                    String group = "" ;
                    if (memo.getGroup().equals("M1")) group = M.stou("ยังไม่ได้รับคำขอ") ;
                    else if (memo.getGroup().equals("M2")) group = M.stou("ระหว่างพิจารณา") ;
                    else if (memo.getGroup().equals("M3")) group = M.stou("แจ้งดำเนินการเพิ่มเติม") ;
                    xbook.drawTextFit(c, r, 1, 9, group) ;                                 c++ ;
                    
                    String informText = "" ;                        
                    // The inform text is built only for a non-blank memo code, from the receive
                    // date and the code joined to the trimmed description. A blank code leaves the
                    // cell empty.
                    if (memo.getCode().trim().length() > 0) {
                        informText = Book.translateInformText(cb.getReceiveDate(), 'V', 'N', memo.getCode() + memo.getDescription().trim()) ;
                    }
                    
                    xbook.drawTextFit(c, r, 1, 9, informText) ;                                   c++ ;
                    xbook.drawTextFit(c, r, 1, 9, formatAD(memo.getRequestDate())) ;       c++ ;
                    xbook.drawTextFit(c, r, 0, 11, memo.getPendingDays()) ;                      c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getCodeBE()) ;                        c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getNameBE()) ;                        c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getCodeBH()) ;                        c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getNameBH()) ;                        c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getNameVP()) ;                        c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getRmLeadID()) ;                      c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getRmLeadName()) ;                    c++ ;
                    xbook.drawTextFit(c, r, 1, 9, cb.getRmLeadTeam()) ;
                    
                    c = 0 ;
                    r++ ;
                    } catch (Exception ex) {
                        c = 0 ;
                        r++ ;
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                // Reached when getting or walking a case's memo list fails; one row is skipped and
                // the loop moves on to the next case.
                c = 0 ;
                r++ ;
                ex.printStackTrace();
            }
        }
        
        if (sumStartRow >= 0) {
            String formula = "sum(" + xbook.getColName(sumCol) + (sumStartRow + 1) + ":" + xbook.getColName(sumCol) + (sumEndRow + 1) + ")" ;
            try {
                xbook.drawTextFit(sumCol, r, 2, 9, formula);
            } catch (Exception ex) {                
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * Strings that M.dateok rejects come back unchanged, so invalid dates appear in the cell as
     * given. Accepted ones pass through DateInfo.toAD and are then formatted with style 1.
     */
    private String formatAD(String sdate) {
        if (!M.dateok(sdate)) return sdate ;
        
        sdate = DateInfo.toAD(sdate) ;
        return DateInfo.formatDate(1, sdate) ;
    }
}
