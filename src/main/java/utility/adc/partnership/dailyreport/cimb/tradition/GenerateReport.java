/*
 * Drives report generation through a single eagerly created instance. Each method builds its file
 * path from CIMBDailyUtil.REPORT_PATH plus a file name, at the moment of the call. The path and
 * name setters in CIMBDailyUtil must therefore be applied before these methods run. Each generate
 * method prepares its lists and then constructs a drawing object; the object is not kept.
 */
package utility.adc.partnership.dailyreport.cimb.tradition;

import java.util.ArrayList;

import utility.cimb.PositionData;
import utility.cimb.excel.TempList;

public class GenerateReport {

    private static GenerateReport instance = new GenerateReport();

    private GenerateReport() {
    }

    public static GenerateReport getInstance() {
        return instance;
    }

    /**
     * Writes four workbooks in order: by branch for all products, by branch for HP products, by
     * product, and sales performance by policy. The pending-over-20 report is not among them and
     * must be requested through generatePendingOver20. listByBranch feeds both branch reports and
     * also serves as the current-product list for the by-product report.
     */
    public void generateReports(TempList listByBranch, TempList listByProduct, ArrayList<String> dateList, String dateText, String branchPath, String zoneCode, String regionCode,
            String branchCode, String group, String agentCode, String mode, String planCode, ArrayList<PositionData> list, TempList listSales, TempList header, TempList line, TempList memo, TempList underwrite, TempList listPendingMemoOver20) throws Exception {
        generateByBranch(listByBranch, dateList, dateText, branchPath, zoneCode, regionCode, branchCode, group, CIMBDailyUtil.REPORT_PATH+CIMBDailyUtil.BY_BRANCH_FILE_NAME, agentCode, mode, CIMBDailyUtil.PRODUCT_ALL);
        generateByBranch(listByBranch, dateList, dateText, branchPath, zoneCode, regionCode, branchCode, group, CIMBDailyUtil.REPORT_PATH+CIMBDailyUtil.BY_BRANCH_HP_FILE_NAME, agentCode, mode, CIMBDailyUtil.PRODUCT_HP);
        generateByProduct(listByProduct, listByBranch, group, CIMBDailyUtil.REPORT_PATH+CIMBDailyUtil.BY_PRODUCT_FILE_NAME, planCode);
        generateBySalesPerformance(list, listSales, header, line, memo, underwrite, listPendingMemoOver20, group, CIMBDailyUtil.REPORT_PATH+CIMBDailyUtil.BY_POLICY_FILE_NAME);
    }

    public void generateByBranch(TempList listByBranch, ArrayList<String> dateList, String dateText, String branchPath, String zoneCode, String regionCode, String branchCode, String group, String filename, String agentCode, String mode, String product) throws Exception {
        // Called before every drawer because the same listByBranch object is passed to several
        // drawers in turn.
        listByBranch.start(1);
        new DrawDailyByBranch(listByBranch, dateList, dateText, branchPath, zoneCode, regionCode, branchCode, group, filename, agentCode, mode, product);
    }

    public void generateByProduct(TempList listByProduct, TempList listByCurrentProduct, String group, String filename, String planCode) throws Exception {
        // Both lists receive start(2) before the product drawer runs, including listByBranch,
        // which the branch drawers used with start(1).
        listByProduct.start(2);
        listByCurrentProduct.start(2);
        new DrawDailyByProduct(listByProduct, listByCurrentProduct, group, filename, planCode);
    }

    public void generateBySalesPerformance(ArrayList<PositionData> position, TempList sales, TempList header, TempList line, TempList memo, TempList underwrite, TempList listPendingMemoOver20, String group, String filename) throws Exception {
        new DrawDailyByPolicy(position, sales, header, line, memo, underwrite, listPendingMemoOver20, group, filename);
    }

    /**
     * Unlike the other reports, the caller supplies the full file name here, so REPORT_PATH is not
     * prepended.
     */
    public void generatePendingOver20(TempList listPendingMemoOver20, String memoDateText, String filename) throws Exception {
        new DrawDailyPendingOver20(listPendingMemoOver20, memoDateText, filename);
    }
}
