/*
 * Writes and reads schedule-approval records keyed by year and code. Insert and Update both turn a
 * five-element array into an Rscheduleapprove layout through toLayout. Insert sends the whole
 * layout's bytes. Update sends three Vector elements to ZSearch.Update: the table name with the
 * year/code key, the three approval column names, and their values. Searches concatenate year and
 * code with no separator and, unlike the other classes here, default to mode 'A'.
 */
package utility.personnel.cbtime;

import java.util.Vector;

import layout.personnel.cbtime.Rscheduleapprove;

import utility.personnel.support.ZSearch;

public class ScheduleApproveInfo {
        
    public final static String SEARCH_SERVER = "searchpersonnel";
	public final static String BL_SERVER  = "blpersonnel";
	public final static String CLASS_SEARCH = "rte.search.personnel.cbtime.SearchScheduleapprove";
	
	
	//รับค่าแล้ว update approve
    public static int Update(String[] vData) {
    	Rscheduleapprove layout = toLayout(vData);
    	Vector vUpdate = new Vector();
    	// The key values are read back from the layout after toLayout has set them, so the key
    	// sent is whatever the layout stored.
    	vUpdate.addElement(new String[]{"scheduleapprove@cbtime","0",layout.get("year"),layout.get("code")});
        vUpdate.addElement(new String[]{"approveStatus", "approveID", "approveDate"});
        // Values must stay in the same order as the column names above, index for index.
        vUpdate.addElement(new String[]{layout.get("approveStatus"),layout.get("approveID"),layout.get("approveDate")});
        return ZSearch.Update(vUpdate);
    }
	
	//รับค่าแล้ว insert approve
    public static int Insert(String[] vData) {
        
        Rscheduleapprove layout = toLayout(vData);
        Vector vInsert = new Vector();
        vInsert.addElement(new String[]{"scheduleapprove@cbtime","0"});
        vInsert.addElement(layout.copy().getBytes());
        return ZSearch.Insert(vInsert);
    }

    /**
     * Expected order is year, code, approveStatus, approveID, approveDate; an array shorter than
     * five throws ArrayIndexOutOfBoundsException.
     */
    private static Rscheduleapprove toLayout(String[] vData) {
        Rscheduleapprove layout = new Rscheduleapprove();
        layout.set("year",vData[0]);
        layout.set("code",vData[1]);
        layout.set("approveStatus",vData[2]);
        layout.set("approveID",vData[3]);
        layout.set("approveDate",vData[4]);
        return layout;
    }

    /**
     * Defaults to mode 'A' and declares a typed Vector, while the char overload returns a raw one.
     */
    public static Vector<String[]> searchScheduleApproveByYearCode(String year, String code) {
        return searchScheduleApproveByYearCode('A', year, code);
    }

    /**
     * Input has no separator, e.g. year "Y1" and code "C9" become "Y1C9", with select "Y".
     */
    public static Vector searchScheduleApproveByYearCode(char c, String year, String code) {
        System.out.println("ScheduleApproveInfo.searchScheduleApprove");
        return ZSearch.search(
            SEARCH_SERVER,
            BL_SERVER,
            CLASS_SEARCH,
            year+code,  // input
            "Y",    // select
            ""+c    // r - a 
        );
    }

    public static Vector<String[]> searchScheduleApproveByCode(String year,String code) {
        return searchScheduleApproveByCode('A',year, code);
    }

    /**
     * Same input as searchScheduleApproveByYearCode; only the select code "C" differs.
     */
    public static Vector searchScheduleApproveByCode(char c, String year, String code) {
        System.out.println("ScheduleApproveInfo.searchScheduleApprove");
        return ZSearch.search(
            SEARCH_SERVER,
            BL_SERVER,
            CLASS_SEARCH,
            year+code,  // input
            "C",    // select
            ""+c    // r - a 
        );
    }
}
