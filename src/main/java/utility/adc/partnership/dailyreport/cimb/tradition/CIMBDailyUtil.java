/*
 * Holds shared constants and process-wide mutable settings for the daily report output: the
 * directory and the file names of each report workbook. File names start as templates with [DATE],
 * [GROUP] and [PRODUCT] placeholders. Each setReportName* method replaces one placeholder in all
 * five names at once. revertToReportDefaultName restores the templates, and
 * revertToReportDefaultPath restores the directory. The class also maps zone codes to report
 * groups and recognises the plan codes of the HP product list.
 */
package utility.adc.partnership.dailyreport.cimb.tradition;

import java.util.ArrayList;

import layout.bean.cimb.PreferzoneBean;

import utility.cimb.CIMB;

public class CIMBDailyUtil {
    public static final String OL = "OL";
    public static final String CL = "CL";
    public static final String GET_ZONE_LIST_SERVICE = "GET_ZONE_LIST_SERVICE";
    public static final String EXPORT_REPORT_SERVICE = "EXPORT_REPORT_SERVICE";
    public static final String PRODUCT_ALL = "PRODUCT_ALL";
    public static final String PRODUCT_HP = "PRODUCT_HP";
    public static final String HP_PRODUCT_LIST[] = { "GW01", "GW02" };
    /**
     * Public, static and mutable. Filled once by the static block below with two pseudo-zones, AEC
     * and CMG, in that order.
     */
    public static ArrayList<PreferzoneBean> ALL_ZONE_CHOICE = new ArrayList<PreferzoneBean>();

    private static final String ALL_NOT_CMG_CODE = "AEC";
    private static final String ALL_NOT_CMG_NAME = "All Zone (Except CMG)";
    private static final String ALL_CMG_CODE = "CMG";
    private static final String ALL_CMG_NAME = "All Zone (Only CMG)";

    static {
        PreferzoneBean b = PreferzoneBean.newInstance();
        b.setZoneCode(ALL_NOT_CMG_CODE);
        b.setZoneName(ALL_NOT_CMG_NAME);
        ALL_ZONE_CHOICE.add(b);

        b = PreferzoneBean.newInstance();
        b.setZoneCode(ALL_CMG_CODE);
        b.setZoneName(ALL_CMG_NAME);
        ALL_ZONE_CHOICE.add(b);
    }

    /**
     * The DEFAULT_ values are the templates the revert methods copy back. The working fields that
     * follow are what report generation reads.
     */
    public static String DEFAULT_REPORT_PATH = "/tmp/";
    public static String DEFAULT_BY_BRANCH_FILE_NAME = "DailyByBranch[DATE][GROUP][PRODUCT].xls";
    public static String DEFAULT_BY_BRANCH_HP_FILE_NAME = "DailyByBranchHP[DATE][GROUP][PRODUCT].xls";
    public static String DEFAULT_BY_PRODUCT_FILE_NAME = "DailyByProduct[DATE][GROUP][PRODUCT].xls";
    public static String DEFAULT_BY_POLICY_FILE_NAME = "SalesPerformanceByPolicy[DATE][GROUP][PRODUCT].xls";
    public static String DEFAULT_PENDING_OVER_20_FILE_NAME = "Pending+20[DATE][GROUP][PRODUCT].xls";
    
    public static String REPORT_PATH = DEFAULT_REPORT_PATH;
    public static String BY_BRANCH_FILE_NAME = DEFAULT_BY_BRANCH_FILE_NAME;
    public static String BY_BRANCH_HP_FILE_NAME = DEFAULT_BY_BRANCH_HP_FILE_NAME;
    public static String BY_PRODUCT_FILE_NAME = DEFAULT_BY_PRODUCT_FILE_NAME;
    public static String BY_POLICY_FILE_NAME = DEFAULT_BY_POLICY_FILE_NAME;
    public static String PENDING_OVER_20_FILE_NAME = DEFAULT_PENDING_OVER_20_FILE_NAME;

    /**
     * Matches only on exact equality after trimming both sides, so " GW01 " counts as HP. A null
     * planCode throws NullPointerException.
     */
    public static boolean isHPProduct(String planCode) {
        for (String s : HP_PRODUCT_LIST) {
            if (s.trim().equals(planCode.trim()))
                return true;
        }
        return false;
    }
    
    public static boolean isPlanActiveOnReportCL( String planCode ) {
        return true;
    }

    /**
     * Only CMG maps to CIMB.CMG. AEC and every other code, including real zone codes, fall through
     * to CIMB.DEFAULT.
     */
    public static String translateZoneToReportGroup(String zoneCode) {
        if (zoneCode.equals(ALL_CMG_CODE))
            return CIMB.CMG;

        return CIMB.DEFAULT;
    }

    public static void revertToReportDefaultPath() {
        REPORT_PATH = DEFAULT_REPORT_PATH;
    }

    /**
     * A blank or whitespace-only path is stored as given. Otherwise a trailing slash is appended
     * when missing, so "/data/out" becomes "/data/out/" and "/data/out/" is kept unchanged.
     * Callers can then concatenate a file name directly.
     */
    public static void setReportPath( String path ) {
        if( path.trim().length()==0 )
            REPORT_PATH = path;
        else
            REPORT_PATH = path.charAt( path.trim().length()-1 )=='/' ? path : path + "/";
    }

    public static void revertToReportDefaultName() {
        BY_BRANCH_FILE_NAME = DEFAULT_BY_BRANCH_FILE_NAME;
        BY_BRANCH_HP_FILE_NAME = DEFAULT_BY_BRANCH_HP_FILE_NAME;
        BY_PRODUCT_FILE_NAME = DEFAULT_BY_PRODUCT_FILE_NAME;
        BY_POLICY_FILE_NAME = DEFAULT_BY_POLICY_FILE_NAME;
        PENDING_OVER_20_FILE_NAME = DEFAULT_PENDING_OVER_20_FILE_NAME;
    }

    /**
     * String.replace here is literal, not a regex, despite the variable name. Once a placeholder
     * has been replaced, later calls find nothing to replace until revertToReportDefaultName runs.
     * For example, date "d", group CIMB.CMG and product CL turn
     * DailyByBranch[DATE][GROUP][PRODUCT].xls into DailyByBranch_d_CMG_CL.xls.
     */
    public static void setReportNameDate( String date ) {
        String regex = "[DATE]";
        BY_BRANCH_FILE_NAME = BY_BRANCH_FILE_NAME.replace( regex, "_"+date );
        BY_BRANCH_HP_FILE_NAME = BY_BRANCH_HP_FILE_NAME.replace( regex, "_"+date );
        BY_PRODUCT_FILE_NAME = BY_PRODUCT_FILE_NAME.replace( regex, "_"+date );
        BY_POLICY_FILE_NAME = BY_POLICY_FILE_NAME.replace( regex, "_"+date );
        PENDING_OVER_20_FILE_NAME = PENDING_OVER_20_FILE_NAME.replace( regex, "_"+date );
    }

    public static void setReportNameGroup( String group ) {
        String regex = "[GROUP]";
        // Any group other than CIMB.CMG removes the placeholder without adding a suffix.
        String with = group.equals(CIMB.CMG) ? "_CMG" : "";
        BY_BRANCH_FILE_NAME = BY_BRANCH_FILE_NAME.replace( regex, with );
        BY_BRANCH_HP_FILE_NAME = BY_BRANCH_HP_FILE_NAME.replace( regex, with );
        BY_PRODUCT_FILE_NAME = BY_PRODUCT_FILE_NAME.replace( regex, with );
        BY_POLICY_FILE_NAME = BY_POLICY_FILE_NAME.replace( regex, with );
        PENDING_OVER_20_FILE_NAME = PENDING_OVER_20_FILE_NAME.replace( regex, with );
    }

    public static void setReportNameProduct( String product ) {
        String regex = "[PRODUCT]";
        // Only CL adds "_CL". OL or any other value drops the placeholder.
        String with = product.equals(CL) ? "_CL" : "";
        BY_BRANCH_FILE_NAME = BY_BRANCH_FILE_NAME.replace( regex, with );
        BY_BRANCH_HP_FILE_NAME = BY_BRANCH_HP_FILE_NAME.replace( regex, with );
        BY_PRODUCT_FILE_NAME = BY_PRODUCT_FILE_NAME.replace( regex, with );
        BY_POLICY_FILE_NAME = BY_POLICY_FILE_NAME.replace( regex, with );
        PENDING_OVER_20_FILE_NAME = PENDING_OVER_20_FILE_NAME.replace( regex, with );
    }
}
