/*
 * Reads and writes leave records, tracks their status changes, totals leave time, and keeps a
 * project timeline in step with leaves of org codes starting with "8". Writes go through
 * ZSearch.bl and reads through ZSearch.searchMysql, each with a parameter array of server,
 * database, criteria, a one-letter mode and a final one-character argument. Raw SQL queries name
 * the table leave<year>. A new leave N becomes A or D on approval; cancelling one that is not N
 * first sets W, and ApproveCancel then settles it as C or returns it to A. For "8" org codes,
 * Insert, a refused approval and the cancel paths add or remove a timeline node, setting the
 * shared static ProjectFnc.USERID before connecting. The remaining helpers split multi-day leaves
 * into per-day rows and merge or total those rows.
 */
package utility.personnel.leave;

import java.util.Vector;

import layout.personnel.cpayroll.DBConnect;
import layout.personnel.itmanage.project.ProjectSet;
import layout.personnel.itmanage.project.ProjectTimeline;
import layout.personnel.leave.Leave;

import manit.M;

import personnel.itmanage.project.PageWebProject;
import personnel.itmanage.project.ProjectFnc;
import personnel.itmanage.project.ProjectID;
import personnel.itmanage.project.TimelineFunc;
import personnel.leave.LeaveFnc;

import utility.personnel.support.ZDate;
import utility.personnel.support.ZSearch;
import utility.support.DateInfo;

public class LeaveInfo {
    /**
     * These are public and not final, so any caller can repoint every later call, because each
     * method reads them at call time.
     */
    public static String DATABASE_SERVER = "searchpersonnel";
    public static String DATABASE_NAME = "leaveonline";
    public static String SEARCH_SERVER = "searchpersonnel";
    public static String BL_SERVER = "blpersonnel";
    /**
     * The two class names are passed to ZSearch as its class argument: CLASS_SEARCH on every read
     * and CLASS_BL on every write.
     */
    public static String CLASS_SEARCH = "rte.search.personnel.leave.SearchLeave";
    public static String CLASS_BL = "rte.bl.personnel.leave.LeaveTable";

    //////////////////////////////////////////////////////////////
    // BL
    //////////////////////////////////////////////////////////////
    public static int Insert(Leave newLeave) {
        // The leave is saved with mode "I", and the fifth slot holds the first four characters of
        // the start date, so "25591213" sends "2559". The start date must have at least four
        // characters. ZSearch.bl's result is returned unchanged, and only 1 is treated as success
        // below.
        System.out.println("LeaveInfo START");
    	Object[] param = {DATABASE_SERVER, DATABASE_NAME, newLeave, "I", newLeave.getStartDate().substring(0,4)};
        int i = ZSearch.bl(BL_SERVER, CLASS_BL, param);
        System.out.println("Insert i= " + i );
        // Create New Project
       	if (checkIT(newLeave.getOrgCode())) { // My Org. Is IT
        	System.out.println("LeaveInfo checkIT IT = TRUE" );
       		if (i==1) { // save leave
        		System.out.println("LeaveInfo save leaveonline success" );
       			// The saved row is read back by employee and exact start and end dates to learn
       			// its assigned id. The first match is taken, and no match throws on get(0).
       			Leave leaveNew = (Leave)searchLeaveByPersonAndDate(newLeave.getStartDate().substring(0, 4), newLeave.getEmployeeID(), newLeave.getStartDate(), newLeave.getEndDate()).get(0);
        		System.out.println("LeaveInfo leaveNew.getId() = " + leaveNew.getId() );
        		// insertProject keys the timeline node by this id, so it must be set before that
        		// call.
        		newLeave.setId(leaveNew.getId());
           		insertProject(newLeave);
       		}
       	}
       	return i;
    }

    public static int Update(Leave newLeave){
        // Uses the same parameter layout as Insert with mode "U"; no timeline change happens here.
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, newLeave, "U", newLeave.getStartDate().substring(0,4)};
        return ZSearch.bl(BL_SERVER, CLASS_BL, param);
    }

    public static int Delete(Leave rffLeave){
        // Mode "D" removes the row, and callers in this class treat a result of 1 as success.
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, rffLeave, "D", rffLeave.getStartDate().substring(0,4)};
        return ZSearch.bl(BL_SERVER, CLASS_BL, param);
    }

    public static int Delete(String year, String leaveID) {
        // Looks the leave up by id within the given year and deletes the first hit. It returns 0
        // without a write when nothing matches.
        Vector leave = searchLeave(year, leaveID);
        if (leave.size() > 0) {
            return Delete((Leave)leave.get(0));
        } else {
            return 0;
        }
    }

    public static int Approve(Leave rffLeave, String approveID, String approveDate){
        // Approves with stat "Y".
        return Approve(rffLeave, "Y", approveID, approveDate);
    }

    public static int Approve(Leave rffLeave, String stat, String approveID, String approveDate){
    	// "W" marks a pending cancel request, so approval is routed to ApproveCancel, where
    	// approveID and approveDate become the cancel id and cancel date.
    	if (rffLeave.getStatus().equals("W")) { // Cancel Request
			return ApproveCancel(rffLeave, stat, approveID, approveDate);
    	} else if (rffLeave.getStatus().equals("N")) {
            // Only "Y" approves; any other stat refuses the leave.
            if (stat.equals("Y")) { // Approve
                rffLeave.setStatus("A");
                rffLeave.setApproveDate(approveDate);
                int iUpdate = Update(rffLeave);
                // The summary is updated even when the leave update failed; the result is 1 only
                // if both calls return 1.
                int iUpdateSummary = LeaveSummaryInfo.UpdateApprove(rffLeave, approveID, approveDate);
                if (iUpdate==1 && iUpdateSummary==1) {
                    return 1;
                } else {
                    return 0;
                }
            } else { // NOT approve
                // A refused leave stays in the leave table with status "D". Its timeline node is
                // removed only when the update returned 1.
                rffLeave.setStatus("D");
                rffLeave.setApproveDate(approveDate);
                int iUpdate = Update(rffLeave);
                // Remove Project
                if (checkIT(rffLeave.getOrgCode())) { // My Org. Is IT
                	if (iUpdate==1) { // success
                    	deleteProject(rffLeave);
                	}
                }
                return iUpdate;
            }
        } else { // Not new seaching
            // Any status other than N or W, such as A, D or C, is left untouched and reports 0.
            return 0;
        }
    }

    public static int Cancel(Leave rffLeave, String cancelID, String cancelDate){
        // Cancelling an N leave finishes at once. Any other status only becomes the request W,
        // which Approve or ApproveCancel later settles.
        if (rffLeave.getStatus().equals("N")) {
            // if canceled when request, will not need approve
            rffLeave.setStatus("C");
            rffLeave.setCancelID(cancelID);
            rffLeave.setCancelDate(cancelDate);
            // Status "C" is set before LeaveCancelInfo.Insert so the copy written there carries
            // it; the leave row is then deleted.
            int iInsert = LeaveCancelInfo.Insert(rffLeave);
            int iDelete = Delete(rffLeave);
            // Remove Project
            if (checkIT(rffLeave.getOrgCode())) { // My Org. Is IT
                // The timeline node is removed whenever the delete succeeded, even if the cancel
                // insert failed.
                if (iDelete==1) { // success
                    deleteProject(rffLeave);
                }
            }
            if (iInsert==1 && iDelete==1) {
                return 1;
            } else {
                return 0;
            }
        } else {
            // No cancel id or date is stored at this step; ApproveCancel fills them in.
            rffLeave.setStatus("W");
            return Update(rffLeave);
        }
    }

    public static int ApproveCancel(Leave rffLeave, String cancelID, String cancelDate){
        // Settles a cancel request with stat "Y".
        return ApproveCancel(rffLeave, "Y", cancelID, cancelDate);
    }

    public static int ApproveCancel(Leave rffLeave, String stat, String cancelID, String cancelDate){
        System.out.println("ApproveCancel stat = " + stat);
        // "Y" copies the leave to the cancel store as C, deletes it from the leave table and
        // updates the summary. The result is 1 only if all three calls return 1.
        if (stat.equals("Y")) {
            rffLeave.setStatus("C");
            rffLeave.setCancelID(cancelID);
            rffLeave.setCancelDate(cancelDate);
            int statins = LeaveCancelInfo.Insert(rffLeave);
            int statdel = Delete(rffLeave);
            int statsum = LeaveSummaryInfo.UpdateCancel(rffLeave, cancelID, cancelDate);
            System.out.println("ApproveCancel statins = " + statins);
            System.out.println("ApproveCancel statdel = " + statdel);
            System.out.println("ApproveCancel statsum = " + statsum);
            System.out.println("ApproveCancel leave.getOrgCode() = " + rffLeave.getOrgCode());
            System.out.println("ApproveCancel leave.getID() = " + rffLeave.getId());
        	// Unlike Cancel, the timeline node is removed for "8" org codes whether or not the
        	// three store calls succeeded.
        	if (checkIT(rffLeave.getOrgCode())) { // My Org. Is IT
            	deleteProject(rffLeave);
        	}
            if (statins==1 && statdel==1 && statsum==1) {
                return 1;
            } else {
                return 0;
            }
        } else {
            // A refused cancel puts the leave back to approved A and blanks the cancel id and
            // date.
            rffLeave.setStatus("A");
            rffLeave.setCancelID("");
            rffLeave.setCancelDate("");
            return Update(rffLeave);
        }
    }

    //////////////////////////////////////////////////////////////
    // Search
    //////////////////////////////////////////////////////////////
    public static Vector searchLeave(String year) {
        // Every overload without a returnType passes 'L', which is sent as a one-character string
        // in the last slot.
        return searchLeave('L', year);
    }

    public static Vector searchLeave(char returnType, String year) {
        System.out.println("LeaveInfo.searchLeave");
        // Mode "A" sends only the year as its criteria.
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, year, "A", String.valueOf(returnType)};
        return ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
    }

    public static Vector searchLeave(String year, String id) {
        return searchLeave('L', year, id);
    }

    public static Vector searchLeave(char returnType, String year, String id) {
        System.out.println("LeaveInfo.searchLeave");
        // Criteria fields are joined with commas, here "2559,<id>" under mode "C"; the other mode
        // searches use the same comma format.
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, year + "," + id, "C", String.valueOf(returnType)};
        return ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
    }

    public static Vector searchLeaveByPerson(String year, String employeeID) {
        return searchLeaveByPerson('L', year, employeeID);
    }

    public static Vector searchLeaveByPerson(char returnType, String year, String employeeID) {
        System.out.println("LeaveInfo.searchLeaveByPerson");
        // Mode "P" sends year and employee, for example "2559,<employee>".
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, year + "," + employeeID, "P", String.valueOf(returnType)};
        return ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
    }

    public static Vector searchLeaveByPersonAndDate(String year, String employeeID, String date) {
        return searchLeaveByPersonAndDate('L', year, employeeID, date);
    }

    public static Vector searchLeaveByPersonAndDate(char returnType, String year, String employeeID, String date) {
        String SQL = year + "," + employeeID + "," + date;
        // Mode "Q" serves both date overloads; this one sends three fields, such as
        // "2559,<employee>,25591213".
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, SQL, "Q", String.valueOf(returnType)};
        return ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
    }

    public static Vector searchLeaveByPersonAndDate(String year, String employeeID, String date1, String date2) {
        return searchLeaveByPersonAndDate('L', year, employeeID, date1, date2);
    }

    public static Vector searchLeaveByPersonAndDate(char returnType, String year, String employeeID, String date1, String date2) {
        // This is the four-field form; Insert uses it with the leave's own start and end dates to
        // find the row it just saved.
        String SQL = year + "," + employeeID + "," + date1 + "," + date2;
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, SQL, "Q", String.valueOf(returnType)};
        return ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
    }

    public static Vector searchLeaveByApprovePerson(String year, String approveID){
		if (approveID.equals("9001985")) { // this approver also sees the leaves waiting for a second approver
	        // addVector appends the second ID's results onto the first result vector, so the list
	        // holds the first ID's rows and then the second's, with nothing removed.
	        return addVector(searchLeaveByApprovePerson('L', year, approveID), searchLeaveByApprovePerson('L', year, "9000803"));
		} else {
	        return searchLeaveByApprovePerson('L', year, approveID);
		}
    }

    public static Vector searchLeaveByApprovePerson(char returnType, String year, String approveID){
        System.out.println("LeaveInfo.searchLeaveByApproveID");
        // The criteria carry statuses N and W before the approver, as in "2559,N,W,<approver>".
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, year + ",N,W," + approveID, "W", String.valueOf(returnType)};
        return ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
    }

    public static Vector searchLeaveByDelegatePerson(String year, String delegatePerson){
    	return searchLeaveByDelegatePerson('L', year, delegatePerson);
    }
    
    public static Vector searchLeaveByDelegatePerson(char returnType, String year, String delegatePerson){
        // delegatePerson is placed in the SQL without quotes, so it is compared as a bare value,
        // as in "select * from leave2559 where delegatePerson = <id>".
        String qry = "select * from leave" + year + " where delegatePerson = " + delegatePerson;
        return searchLeaveSQL(returnType, qry);
    }
    
    public static Vector searchLeaveByDelegatePersonAndDate(String year, String delegatePerson, String date){
    	return searchLeaveByDelegatePersonAndDate('L', year, delegatePerson, date);
    }

    public static Vector searchLeaveByDelegatePersonAndDate(char returnType, String year, String delegatePerson, String date){
        // Matches leaves whose startdate-to-enddate span contains date, with date inserted
        // unquoted.
        String qry = "select * from leave" + year + " where delegatePerson = " + delegatePerson + " and (" + date + " >= startdate and " + date + " <= enddate)";
        return searchLeaveSQL(returnType, qry);
    }
    
    public static Vector searchLeaveByDelegatePersonAndDate(String year, String delegatePerson, String date1, String date2){
    	return searchLeaveByDelegatePersonAndDate('L', year, delegatePerson, date1, date2);
    }
    
    public static Vector searchLeaveByDelegatePersonAndDate(char returnType, String year, String delegatePerson, String date1, String date2){
        // A leave matches when date1 or date2 lies inside it, so a leave that starts after date1
        // and ends before date2 is not returned.
        String qry = "select * from leave" + year + " where delegatePerson = " + delegatePerson + " and ( (" + date1 + " >= startdate and " + date1 + " <= enddate) or (" + date2 + " >= startdate and " + date2 + " <= enddate) )";
        return searchLeaveSQL(returnType, qry);
    }
    
    public static Vector searchLeaveByMonth(String yearMonth){
        return searchLeaveByMonth('L', yearMonth);
    }

    public static Vector searchLeaveByMonth(char returnType, String yearMonth){
        // The month is widened to days 01 to 31 whatever its length, so "255912" becomes
        // "2559,25591201,25591231".
        String all = yearMonth.substring(0, 4) + "," + yearMonth + "01" + "," + yearMonth + "31";
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, all, "D", String.valueOf(returnType)};
        return ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
    }

    public static Vector searchLeaveByStatus(String year, String stat){
        return searchLeaveByStatus('L', year, stat);
    }

    public static Vector searchLeaveByStatus(char returnType, String year, String stat){
        System.out.println("LeaveInfo.searchLeaveByStatus");
        // Unlike the delegate queries, the status value is quoted here.
        return searchLeaveSQL(returnType, "select * from leave" + year + " where status = '" + stat + "'");
    }

    public static Vector searchLeaveByWaiting(String year){
        // Selects the same three waiting statuses that isStatusWaiting accepts, ordered by
        // startDate.
        return searchLeaveSQL('L', "select * from leave" + year + " where (status = 'N' || status = 'W' || status = 'E') order by startDate");
    }

    public static Vector searchLeaveByType(String year, String type){
        return searchLeaveByType('L', year, type);
    }

    public static Vector searchLeaveByType(char returnType, String year, String type){
        System.out.println("LeaveInfo.searchLeaveByType");
        // Mode "T" sends year and leave type, for example "2559,<type>".
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, year + "," + type, "T", String.valueOf(returnType)};
        return ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
    }

    public static Vector searchLeaveSQL(char returnType, String SQL){
        System.out.println("LeaveInfo.searchLeaveSQL");
        // Mode "S" passes a complete SQL statement, and every raw-query method in this class ends
        // here or builds the same array.
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, SQL, "S", String.valueOf(returnType)};
        return ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
    }

    //////////////////////////////////////////////////////////////
    // Sum Leave Day
    //////////////////////////////////////////////////////////////
    public static Vector searchSumLeave(String year){
        // Totals approved A leaves per employee and type over the whole year table. The last slot
        // is "S" rather than 'L' because the rows are aggregates, not whole leave rows.
        String searchSQL = "select employeeID, type, sum(day) as sumday, sum(hour) as sumhour, sum(minute) as summinute from leave" + year
                 + " where status = 'A' group by employeeID,type";
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, searchSQL, "S", "S"};
        return ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
    }

    public static Vector searchSumLeave(String year, String date1, String date2){
        // Both startDate and endDate must fall inside the range, so a leave crossing either
        // boundary is left out of the totals.
        String searchSQL = "select employeeID, type, sum(day) as sumday, sum(hour) as sumhour, sum(minute) as summinute from leave" + year
                 + " where startDate between " + date1 + " and " + date2 + " and endDate between " + date1 + " and " + date2
                 + " and status = 'A' group by employeeID,type";
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, searchSQL, "S", "S"};
        return ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
    }

    public static Vector searchSumLeaveByPerson(String period, String employeeID){
        // Four characters mean a whole year, so "2559" covers 25590101 to 25591231. Six characters
        // mean a month, so "255912" covers year 2559, 25591201 to 25591231. Any other length
        // returns an empty Vector without querying.
        if(period.length()==4) {
            return searchSumLeaveByPerson(period, employeeID, period + "0101", period + "1231");
        } else if (period.length()==6) {
            return searchSumLeaveByPerson(period.substring(0,4), employeeID, period+"01", period+"31");
        } else {
            return new Vector();
        }
    }

    public static Vector searchSumLeaveByPerson(String year, String employeeID, String yearMonth) {
        // yearMonth is widened to days 01 to 31, as in searchLeaveByMonth.
        return searchSumLeaveByPerson(year, employeeID, yearMonth+"01", yearMonth+"31");
    }

    public static Vector searchSumLeaveByPerson(String year, String employeeID, String startDate, String endDate){
        // Fetches approved leaves that start or end inside the range, so a leave crossing a
        // boundary is fetched whole and is cut to the period by getSumLeaveByLeave.
        String SQL = "select * from leave" + year + " where employeeID = " + employeeID + " and " +
                       "(startDate between " + startDate + " and " + endDate +
                " or endDate between " + startDate + " and " + endDate +
                ") and status = 'A' ";
        Object[] param = {DATABASE_SERVER, DATABASE_NAME, SQL, "S", "L"};
        Vector vResult = ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, param);
        // Returns rows of {employeeID, type, day, hour, minute} as strings.
        return getSumLeaveByLeave(vResult, startDate, endDate);
    }

    //////////////////////////////////////////////////////////////
    // Function
    //////////////////////////////////////////////////////////////
    public static String[] countLeaveDay(String employeeID, String startDate, String endDate){
        // The year table comes from the start date, so a range spanning two years reads only the
        // first year's table.
        Vector vTemp = searchSumLeaveByPerson(startDate.substring(0,4), employeeID, startDate, endDate);
        String[] sTemp;
        // The result layout is {employeeID, days, hours, minutes}, and each count starts at "0".
        String[] leaveDay = {employeeID, "0", "0", "0"};
        for (int i=0; i<vTemp.size(); i++) {
            sTemp = (String[])vTemp.get(i);
            // Columns 2 to 4 of each row hold day, hour and minute. All leave types are folded
            // into the same three running values through M.addnum.
            leaveDay[1] = M.addnum(leaveDay[1], sTemp[2]);
            leaveDay[2] = M.addnum(leaveDay[2], sTemp[3]);
            leaveDay[3] = M.addnum(leaveDay[3], sTemp[4]);
        }
        return leaveDay;
    }

    public static boolean isStatusWaiting(String status) {
        // Accepts the same statuses that searchLeaveByWaiting queries; a null status throws.
        if (status.equals("N") || status.equals("W") || status.equals("E")) {
            return true;
        } else {
            return false;
        }
    }

    public static Leave getLeaveFromLeaveID(Vector vLeave, String ID){
        Leave rffLeave;
        // Scans linearly and returns the first Leave whose id equals ID, or null when there is
        // none. Every element must be a Leave.
        for (int i=0; i<vLeave.size(); i++) {
            rffLeave = (Leave)vLeave.get(i);
            if (rffLeave.getId().equals(ID)) {
                return rffLeave;
            }
        }
        return null;
    }

    public static Leave getLeave (String ID) {
        // The year is "25" followed by the id's first two characters, so an id starting "59" is
        // looked up in year "2559". Ids shorter than two characters throw.
        String year = "25" + ID.substring(0, 2);
        Vector vTemp = searchLeave(year, ID);
        if (vTemp.size() > 0) {
            return (Leave)vTemp.get(0);
        } else {
            return null;
        }
    }

    public static Vector getSumLeaveByLeave (Vector vLeave, String start_date, String end_date) {
        // Merges adjacent split pieces with the same employee and type into one row {employeeID,
        // type, day, hour, minute}. Only neighbours merge, so the input order decides how many
        // rows come out.
        Vector results = new Vector();

        String employeeID = "";
        String type = "00";
        int day = 0;
        int hour = 0;
        int minute = 0;
        Leave leave = null;
        // This is LeaveFnc.splitLeave, not this class's splitLeave, and each piece is cast to
        // Leave below.
        vLeave = LeaveFnc.splitLeave(vLeave);
        for (int j=0; j<vLeave.size(); j++) {
            leave=(Leave)vLeave.get(j);
            // Pieces starting outside the period are skipped without closing the current group.
            if (ZDate.isInPeriod(leave.getStartDate(), start_date, end_date)) {
                if (employeeID.equals(leave.getEmployeeID()) && type.equals(leave.getType())) {
                    day = day + leave.getDay();
                    hour = hour + leave.getHour();
                    minute = minute + leave.getMinute();
                } else {
                    // The starting state of "" and "00" is not emitted when the first real group
                    // begins.
                    if (!employeeID.equals("") && !type.equals("00")) {
                        String[] result = {employeeID, type, String.valueOf(day), String.valueOf(hour), String.valueOf(minute)};
                        results.add(result);
                    }
                    employeeID = leave.getEmployeeID();
                    type = leave.getType();
                    day = leave.getDay();
                    hour = leave.getHour();
                    minute = leave.getMinute();
                }
            }
        }
        // The last group is added after the loop. With no pieces in the period, this adds one row
        // {"", "00", "0", "0", "0"}, so the result is never empty.
        String[] result = {employeeID, type, String.valueOf(day), String.valueOf(hour), String.valueOf(minute)};
        results.add(result);
        return results;
    }

    /**
     * Folds rows in the splitLeave layout into one row whose index 3 is the smallest and index 4
     * the largest value by M.cmps. The first row is changed in place and returned, and an empty
     * vector gives null.
     */
    public static String[] mixLeaveByDate (Vector vLeave) {
        String[] leaveSplit = null;
        String[] leaveNext = null;
        for (int i=0; i<vLeave.size(); i++) {
            leaveNext = (String[])vLeave.get(i);
            if (i == 0) {
                leaveSplit = leaveNext;
            } else {
                if (M.cmps(leaveSplit[3], leaveNext[3]) > 0) {
                    leaveSplit[3] = leaveNext[3];
                }
                if (M.cmps(leaveSplit[4], leaveNext[4]) < 0) {
                    leaveSplit[4] = leaveNext[4];
                }
            }
        }
        return leaveSplit;
    }

    /**
     * Expands each Leave into per-day rows {employeeID, date, type, startTime, endTime}, advancing
     * the date with M.nextdate(nd, 1).
     */
    public static Vector splitLeave (Vector vLeave) {
        Vector results = new Vector();
        Leave leaveSplit = null;
        String nd = "";
        for (int i=0; i<vLeave.size(); i++) {
            leaveSplit = (Leave)vLeave.elementAt(i);
            System.out.println("--> " + i + " : LEAVE : " + leaveSplit.getStartDate() + " - " + leaveSplit.getEndDate());
            // A leave whose start and end date are equal yields one row with both of its times.
            if (M.cmps(leaveSplit.getStartDate(), leaveSplit.getEndDate()) == 0) {
                String[] date = {leaveSplit.getEmployeeID(), leaveSplit.getStartDate(), leaveSplit.getType(),
                    leaveSplit.getStartTime(), leaveSplit.getEndTime()};
                results.add(date);
            } else {
                nd = leaveSplit.getStartDate();
                while (M.cmps(nd, leaveSplit.getEndDate()) <= 0) {
                    // The end-date test comes first, so the last day carries the leave's start and
                    // end times. The first day runs from the start time to "0000", and middle days
                    // get "0000" for both times.
                    if (M.cmps(nd, leaveSplit.getEndDate()) == 0) {
                        String[] date = {leaveSplit.getEmployeeID(), nd, leaveSplit.getType(),
                            leaveSplit.getStartTime(), leaveSplit.getEndTime()};
                        results.add(date);
                    } else if (M.cmps(nd, leaveSplit.getStartDate()) == 0) {
                        String[] date = {leaveSplit.getEmployeeID(), nd, leaveSplit.getType(),
                            leaveSplit.getStartTime(), "0000"};
                        results.add(date);
                    } else {
                        String[] date = {leaveSplit.getEmployeeID(), nd, leaveSplit.getType(),
                            "0000", "0000"};
                        results.add(date);
                    }
                    nd = M.nextdate(nd, 1);
                }
            }
        }
        return results;
    }

    /**
     * Joins index 2 of each row with ":" by building a leading-colon string and dropping its first
     * character, so types 01 and 02 give "01:02". An empty vector throws on substring(1).
     */
    public static String getLeaveType (Vector vLeave) {
        String type = "";
        for (int i=0; i<vLeave.size(); i++) {
            String[] tmp = (String[])vLeave.get(i);
            type += ":" + tmp[2];
        }
        return type.substring(1);
    }

    /**
     * Appends every element of vNewLeave onto vOldLeave and returns vOldLeave itself, so the
     * caller's first vector is modified. Each element is cast to Leave.
     */
    public static Vector addVector(Vector vOldLeave, Vector vNewLeave) {
        Leave leave;
        for (int i=0;i<vNewLeave.size();i++) {
            leave = (Leave)vNewLeave.get(i);
            vOldLeave.add(leave);
        }
        return vOldLeave;
    }

    /**
     * Returns a new vector holding only leaves with status A or W, meaning approved leaves
     * including those awaiting a cancel decision; the input is left unchanged.
     */
    public static Vector isActive(Vector vLeave){
        Vector vLeaveNew;
        vLeaveNew = new Vector();
        Leave rffLeave;
        for (int j=0;j<vLeave.size();j++) {
            rffLeave = (Leave)vLeave.get(j);
            if (rffLeave.getStatus().equals("A") || rffLeave.getStatus().equals("W")) {
                vLeaveNew.add(rffLeave);
            }
        }
        return vLeaveNew;
    }

    /**
     * Prints each element through show(Leave), so every element must be a Leave.
     */
    public static void show(Vector vLeave){
        int size = vLeave.size();
        for (int i=0; i<size; i++){
            show((Leave)vLeave.get(i));
        }
    }
    
    //////////////////////////////////////////////////////////////
    // Create Project
    //////////////////////////////////////////////////////////////
    public static void insertProject(Leave rffLeave) {
        System.out.println("insertProject START");
        // The project is chosen by the current system year at call time, not by the leave's dates.
        String startYear = DateInfo.sysDate().substring(0,4);
        String projectID = ProjectID.getProjectID(startYear);
        System.out.println("insertProject projectID = " + projectID);

        // ProjectFnc.USERID is static state shared with ProjectFnc, and it is set to the leave's
        // employee before getDBConnect is called.
        ProjectFnc.USERID = rffLeave.getEmployeeID();
        DBConnect dbconnect = ProjectFnc.getDBConnect();
    	System.out.print("LeaveInfo");
        dbconnect.show();

        // Search Project
        PageWebProject project = new PageWebProject(dbconnect);
        TimelineFunc timeFunc = new TimelineFunc();

        System.out.println("insertProject projectID = " + projectID);
        // The first ProjectSet found for the key is used, and an empty result throws on get(0).
        Vector vAllProject = project.search(projectID, "selectByKey");
        System.out.println("vAllProject.size() = " + vAllProject.size() );

        // Convert Timeline to List
        Vector vProjectTimelineList = timeFunc.convertToList(((ProjectSet)vAllProject.get(0)).getvProjectTimeline());
        // An empty timeline is passed to timeFunc.newRelease before the leave node is added.
        if (vProjectTimelineList.size() == 0) {
            timeFunc.newRelease(vProjectTimelineList);
        }

        // The node carries the leave id, its description in two slots, the employee, mandays from
        // getMandays and the leave's start and end dates. deleteProject builds a node with the
        // same arguments.
        ProjectTimeline timeline = new ProjectTimeline(projectID, "1", rffLeave.getId(), "0", "0", "0", rffLeave.getDescription(),
            rffLeave.getEmployeeID(), getMandays(rffLeave.getDay(), rffLeave.getHour(), rffLeave.getMinute()),
            rffLeave.getStartDate(), rffLeave.getEndDate(), "2", "100", rffLeave.getDescription(), "0", "Y");
        timeFunc.addNode(vProjectTimelineList, timeline );
        timeline.show();

        // Save
        Vector vProjectTimeline = timeFunc.convertToLayout(vProjectTimelineList);
        System.out.println("vProjectTimeline.size() =" + vProjectTimeline.size());
        ((ProjectSet)vAllProject.get(0)).setvProjectTimeline(vProjectTimeline);
        System.out.println("vAllProject.size() =" + vAllProject.size());
        project.setProject(vAllProject);
        project.save();
        boolean action = project.getAction();
        System.out.println(action);
    }

    public static void deleteProject(Leave rffLeave) {
        // Uses the same year-based project lookup as insertProject, but an empty timeline is not
        // seeded before the node is removed.
        String startYear = DateInfo.sysDate().substring(0,4);
        String projectID = ProjectID.getProjectID(startYear);
    	
        TimelineFunc timeFunc = new TimelineFunc();

        ProjectFnc.USERID = rffLeave.getEmployeeID();
        DBConnect dbconnect = ProjectFnc.getDBConnect();
        PageWebProject project = new PageWebProject(dbconnect);
    	System.out.print("LeaveInfo");
        dbconnect.show();

        // Search Project
        Vector vAllProject = project.search(projectID, "selectByKey");
        System.out.println("vAllProject.size() = " + vAllProject.size() );

        // Convert Timeline to List
        Vector vProjectTimelineList = timeFunc.convertToList(((ProjectSet)vAllProject.get(0)).getvProjectTimeline());
        // removeNode is given a node built with the same arguments as insertProject's constructor
        // call, so the two must stay in step.
        timeFunc.removeNode(vProjectTimelineList, 
            new ProjectTimeline(projectID, "1", rffLeave.getId(), "0", "0", "0", rffLeave.getDescription(),
                rffLeave.getEmployeeID(), getMandays(rffLeave.getDay(), rffLeave.getHour(), rffLeave.getMinute()),
                rffLeave.getStartDate(), rffLeave.getEndDate(), "2", "100", rffLeave.getDescription(), "0", "Y"));

        // Save
        Vector vProjectTimeline = timeFunc.convertToLayout(vProjectTimelineList);
        System.out.println("vProjectTimeline.size() =" + vProjectTimeline.size());
        ((ProjectSet)vAllProject.get(0)).setvProjectTimeline(vProjectTimeline);
        System.out.println("vAllProject.size() =" + vAllProject.size());
        project.setProject(vAllProject);
        project.save();
        boolean action = project.getAction();
        System.out.println(action);
    }

    private static boolean checkIT(String orgCode) {
    	// Only the first character is read, so "8030" counts. An empty org code throws.
    	if (orgCode.substring(0, 1).equals("8")) {
    		return true;
    	} else {
    		return false;
    	}
    }

    private static String getMandays(int day, int hour, int minute) {
        String mandays = "0";
        // Any hours or minutes add part of a day: 4 hours or more add "1", and less adds "0.5".
        // For example, day 2 with hour 3 combines "2" and "0.5" through M.addnum, while no hours
        // or minutes adds "0".
        if (hour > 0 || minute > 0) {
            if (hour >= 4) {
                mandays = "1";
            } else {
                mandays = "0.5";
            }
        }
        return M.addnum(day + "", mandays);
    }

    public static void show(Leave rffLeave){
        // Prints one pipe-separated line of every field in the order shown.
        System.out.println(rffLeave.getId() + "|" + rffLeave.getEmployeeID() + "|" + rffLeave.getOrgCode() + "|" + rffLeave.getType() + "|" + rffLeave.getDate() + "|" + 
            rffLeave.getStartDate() + "|" + rffLeave.getStartTime() + "|" + rffLeave.getEndDate() + "|" + rffLeave.getEndTime() + "|" + String.valueOf(rffLeave.getDay()) + "|" + 
            String.valueOf(rffLeave.getHour()) + "|" + String.valueOf(rffLeave.getMinute()) + "|" + rffLeave.getDescription() + "|" + rffLeave.getAttach() + "|" + rffLeave.getDocument() + "|" + 
            rffLeave.getDelegatePerson() + "|" + rffLeave.getStatus() + "|" + rffLeave.getApproveID() + "|" + rffLeave.getApproveDate() + "|" + 
            rffLeave.getCancelID() + "|" + rffLeave.getCancelDate() + "|" + rffLeave.getUpdusr() + "|" + rffLeave.getUpddt());
    }
    /**
     * Inserts one new N-status leave with org code 8030, which checkIT accepts, so both the leave
     * save and the timeline step run.
     */
    public static void main(String[] args)  {
        System.out.println("START MAIN");
        Insert(new Leave("", "9005175", "8030", "01", "25591213", "25591216", "0830", "25591216", "1700", 1, 0, 0, M.stou("ลาป่วย"), "0", "", "", "N", "", "", "", "", "0000000", "25591213"));
    }

}
