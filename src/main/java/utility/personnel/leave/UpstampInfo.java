/*
 * Static helpers that read and write up-stamp records through ZSearch, holding no state beyond the
 * public configuration fields. Writes build an argument array of database server, database name,
 * record, an action letter and a four-character year, then pass it to ZSearch.bl. Reads pass a
 * comma-joined condition string, a query code letter and a mode character to ZSearch.searchMysql.
 * Cancel, Approve and Appropriate set status, approver and cancel fields on the record, then
 * persist it through Update or Delete.
 */
package utility.personnel.leave;

import java.util.Vector;

import layout.personnel.leave.Upstamp;

import utility.personnel.cbtime.StampInfo;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class UpstampInfo {

    /**
     * These fields are public and not final, so reassigning them at runtime changes the target of
     * every later call, since each method reads them at call time.
     */
    public static String DATABASE_SERVER = "searchpersonnel";
    public static String DATABASE_NAME = "leaveonline";
    public static String SEARCH_SERVER = "searchpersonnel";
    public static String BL_SERVER = "blpersonnel";
    public static String CLASS_SEARCH = "rte.search.personnel.leave.SearchUpstamp";
    public static String CLASS_BL = "rte.bl.personnel.leave.UpstampTable";

    /**
     * The last element is the first four characters of dateTime: a value "YYYYMMDD" gives "YYYY".
     * A dateTime shorter than four characters makes substring throw.
     */
    public static int Insert(Upstamp upstamp) {
        Object[] argBL =
                {DATABASE_SERVER, DATABASE_NAME, upstamp, "I",
                        upstamp.getDateTime().substring(0, 4)};
        int count = ZSearch.bl(BL_SERVER, CLASS_BL, argBL);
        return count;
    }

    /**
     * Same argument layout as Insert with action "U", so the record's dateTime again supplies the
     * year element.
     */
    public static int Update(Upstamp upstamp) {
        Object[] argBL =
                {DATABASE_SERVER, DATABASE_NAME, upstamp, "U",
                        upstamp.getDateTime().substring(0, 4)};
        int count = ZSearch.bl(BL_SERVER, CLASS_BL, argBL);
        return count;
    }

    /**
     * Same argument layout as Insert with action "D".
     */
    public static int Delete(Upstamp upstamp) {
        Object[] argBL =
                {DATABASE_SERVER, DATABASE_NAME, upstamp, "D",
                        upstamp.getDateTime().substring(0, 4)};
        int count = ZSearch.bl(BL_SERVER, CLASS_BL, argBL);
        return count;
    }

    /**
     * Looks up with mode 'L' and query code "C", then deletes only the first match. If nothing
     * matches, it returns 0 without calling ZSearch.bl.
     */
    public static int Delete(String personID, String dateTime) {
        Vector vec = searchUpstamp(personID, dateTime);
        if (vec.size() > 0)
            return Delete((Upstamp) vec.get(0));
        else
            return 0;
    }

    /**
     * Records in status "N" or "E" are deleted outright. Any other status becomes "W" with the
     * cancel ID and date kept, and the record is updated instead.
     */
    public static int Cancel(Upstamp upstamp, String cancelID, String cancelDate) {
        if (upstamp.getStatus().equals("N") || upstamp.getStatus().equals("E"))
            return Delete(upstamp);
        else {
            upstamp.setStatus("W");
            upstamp.setCancelID(cancelID);
            upstamp.setCancelDate(cancelDate);
            return Update(upstamp);
        }
    }

    /**
     * Shortcut for approve "Y" with deduct "Y".
     */
    public static int Approve(Upstamp upstamp, String approveID,
                              String approveDate) {
        return Approve(upstamp, "Y", approveID, approveDate);
    }

    /**
     * Shortcut for approve "Y" with deduct "N".
     */
    public static int ApproveNotDeduct(Upstamp upstamp, String approveID,
                                       String approveDate) {
        return Approve(upstamp, "Y", "N", approveID, approveDate);
    }

    public static int Approve(Upstamp upstamp, String approve, String approveID,
                              String approveDate) {
        return Approve(upstamp, approve, "Y", approveID, approveDate);
    }

    public static int ApproveNotDeduct(Upstamp upstamp, String approve, String approveID,
                                       String approveDate) {
        return Approve(upstamp, approve, "N", approveID, approveDate);
    }

    /**
     * A record already in status "W" only becomes "C": approve, deduct and approveDate are ignored
     * in that branch. Otherwise approve "Y" sets status "A", and any other value sets status "D".
     * In every branch approveID is set before the single Update call.
     */
    public static int Approve(Upstamp upstamp, String approve, String deduct, String approveID,
                              String approveDate) {
        if (upstamp.getStatus().equals("W"))
            upstamp.setStatus("C");
        else if (approve.equals("Y")) {
            upstamp.setDeduct(deduct);
            upstamp.setStatus("A");
            upstamp.setApproveDate(approveDate);
            // StampInfo.updateStamp runs before this method's own Update, so that call is made
            // even if the later Update fails.
            StampInfo.updateStamp(upstamp);
        } else {
            upstamp.setStatus("D");
            upstamp.setApproveDate(approveDate);
        }
        upstamp.setApproveID(approveID);
        return Update(upstamp);
    }

    /**
     * Besides resetting status to "N", it writes the approver ID and date into the update-user and
     * update-date fields as well.
     */
    public static int Appropriate(Upstamp upstamp, String approveID, String approveDate) {
        upstamp.setStatus("N");
        upstamp.setApproveID(approveID);
        upstamp.setApproveDate(approveDate);
        upstamp.setUpdusr(approveID);
        upstamp.setUpddt(approveDate);
        return Update(upstamp);
    }

    /**
     * Every search overload ends here, except the raw-SQL path. The condition is a comma-joined
     * string whose layout depends on the code letter.
     */
    public static Vector searchUpstamp(String condition, String code, String mode) {
        System.out.println("UpStampInfo.searchUpstamp(" + condition + "," + code + "," + mode + ")");
        Object[] argSearch =
                {DATABASE_SERVER, DATABASE_NAME, condition, code, mode};
        Vector vec = ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, argSearch);
        return vec;
    }

    /**
     * Overloads without a mode argument use 'L'.
     */
    public static Vector searchUpstamp(String employeeID) {
        return searchUpstamp('L', employeeID);
    }

    public static Vector searchUpstamp(char mode, String employeeID) {
        return searchUpstamp(employeeID, "A", String.valueOf(mode));
    }

    public static Vector searchUpstamp(String employeeID, String dateTime) {
        return searchUpstamp('L', employeeID, dateTime);
    }

    public static Vector searchUpstamp(char mode, String employeeID, String dateTime) {
        // Condition "employeeID,dateTime" with code "C".
        return searchUpstamp(employeeID + "," + dateTime, "C", String.valueOf(mode));
    }

    public static Vector searchUpstampByPerson(String employeeID, String dateTime) {
        return searchUpstampByPerson('L', employeeID, dateTime);
    }

    public static Vector searchUpstampByPerson(char mode, String employeeID, String yearMonth) {
        // Condition "employeeID,yearMonth" with code "P".
        return searchUpstamp(employeeID + "," + yearMonth, "P", String.valueOf(mode));
    }

    public static Vector searchUpstampByPersonAndDate(char mode, String employeeID, String dateFrom, String dateTo) {
        return searchUpstamp(employeeID + "," +
                dateFrom + "," + dateTo, "Q", String.valueOf(mode));
    }

    public static Vector searchUpstampByPersonAndDate(char mode, String branch,
                                                      String employeeID, String dateFrom, String dateTo) {
        // Same code "Q" as the four-argument form, with branch as an extra leading field.
        return searchUpstamp(branch + "," + employeeID + "," +
                dateFrom + "," + dateTo, "Q", String.valueOf(mode));
    }

    public static Vector searchUpstampByDate(String dateFrom, String dateTo) {
        return searchUpstampByDate('L', dateFrom, dateTo);
    }

    public static Vector searchUpstampByDate(char mode, String dateFrom, String dateTo) {
        return searchUpstamp(dateFrom + "," + dateTo, "D", String.valueOf(mode));
    }

    public static Vector searchUpstampByDate(String branch, String dateFrom, String dateTo) {
        return searchUpstampByDate('L', branch, dateFrom, dateTo);
    }

    public static Vector searchUpstampByDate(char mode, String branch, String dateFrom, String dateTo) {
        return searchUpstamp(branch + "," +
                dateFrom + "," + dateTo, "D", String.valueOf(mode));
    }

    /**
     * The special ID runs two 'L' searches and appends the second result onto the first list.
     */
    public static Vector searchUpstampByApprovePerson(String employeeID, String creatorID) {
        // this approver also receives the requests addressed to a second approver
        if (creatorID.equals("9001985")) {
            Vector vec = searchUpstampByApprovePerson('L', employeeID, creatorID);
            Vector vec2 = searchUpstampByApprovePerson('L', employeeID, "9000803");
            vec = addVector(vec, vec2);
            return vec;
        } else
            return searchUpstampByApprovePerson('L', employeeID, creatorID);
    }

    public static Vector searchUpstampByApprovePerson(char mode, String employeeID, String yearMonth) {
        // Code "W" with the literal "E" as the second field. searchUpstampByHRApprove uses the
        // same code with "N" in that position.
        return searchUpstamp(employeeID + ",E," + yearMonth, "W", String.valueOf(mode));
    }

    public static Vector searchUpstampByHRApprove(char mode, String branch, String dateFrom) {
        return searchUpstamp(branch + ",N," + dateFrom, "W", String.valueOf(mode));
    }

    public static Vector searchUpstampByHRApprove(char mode, String branch,
                                                  String dateFrom, String dateTo) {
        return searchUpstamp(branch + ",N," + dateFrom + "," + dateTo, "W", String.valueOf(mode));
    }

    public static String getFormatUpstamp(String employeeID, String dateTime) {
        // dateTime here is six characters: it is passed as the branch argument and suffixed with
        // "01" and "31" to span the month.
        return getFormatUpstamp(searchUpstampByPersonAndDate('L',
                dateTime.substring(0, 6), employeeID, dateTime + "01", dateTime + "31"));
    }

    /**
     * Joins, for each record, everything in dateTime after its sixth character followed by its
     * type. For an eight-character dateTime ending "05" with type "X", plus one ending "12" with
     * type "Y", this gives "05X,12Y".
     */
    public static String getFormatUpstamp(Vector upStampVec) {
        String str = "";
        for (int i = 0; i < upStampVec.size(); i++) {
            Upstamp up = (Upstamp) upStampVec.get(i);
            str += "," + up.getDateTime().substring(6) + up.getType();
        }
        // An empty list yields the empty string. Otherwise the leading comma added by the loop is
        // removed.
        if (str.equals(""))
            return str;
        else
            return str.substring(1);
    }

    /**
     * Builds the query text directly: the table name is "upstamp" plus branch, rows are limited to
     * status 'N' within the date range and to the given employees, and results are ordered by
     * datetime.
     */
    public static Vector searchUpstampByHRApprove(char mode, String branch, Vector employeeVec, String dateFrom, String dateTo) {
        String sql = "select * from " + quoteIdentifier("upstamp" + branch) + " where (status = 'N') and " +
                "datetime between '" + escapeSQL(dateFrom) + "' and '" + escapeSQL(dateTo) + "' and (" +
                ZString.getSQLCommand("employeeID", employeeVec) + ")" +
                " order by datetime";
        return searchUpstampSQL(mode, sql);
    }

    // quotes a table name as a MySQL identifier
    private static String quoteIdentifier(String name) {
        // Embedded backticks are doubled, so "a`b" becomes "`a``b`".
        return "`" + name.replace("`", "``") + "`";
    }

    // escapes a value placed inside a quoted SQL literal; null stays null
    private static String escapeSQL(String value) {
        if (value == null)
            return null;
        // Backslashes are doubled and each single quote becomes two, so O'Neil becomes O''Neil
        // inside the literal.
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    public static Vector searchUpstampSQL(char mode, String sql) {
        Object[] argSearch =
                {DATABASE_SERVER, DATABASE_NAME, sql, "S", String.valueOf(mode)};
        Vector vec = ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, argSearch);
        return vec;
    }

    /**
     * Appends into vectorA itself and returns that same list, so the caller's first list is
     * changed. A non-Upstamp element in vectorB causes a ClassCastException.
     */
    public static Vector addVector(Vector vectorA, Vector vectorB) {
        for (int i = 0; i < vectorB.size(); i++) {
            vectorA.add((Upstamp) vectorB.get(i));
        }
        return vectorA;
    }

    public static void show(Upstamp upstamp) {
        // A null record prints "Upstamp = null". Otherwise every field is printed in braces,
        // separated by commas.
        if (upstamp == null)
            System.out.println("Upstamp = " + upstamp);
        else
            System.out.println("Upstamp = {" +
                    upstamp.getId() + "," + upstamp.getEmployeeID() + "," +
                    upstamp.getOrgCode() + "," + upstamp.getType() + "," +
                    upstamp.getDate() + "," + upstamp.getDateTime() + "," +
                    upstamp.getOldTime() + "," + upstamp.getNewTime() + "," +
                    upstamp.getDescription() + "," + upstamp.getDeduct() + "," +
                    upstamp.getStatus() + "," +
                    upstamp.getApproveID() + "," + upstamp.getApproveDate() + "," +
                    upstamp.getCancelID() + "," + upstamp.getCancelDate() + "," +
                    upstamp.getUpdusr() + "," + upstamp.getUpddt() + "}");
    }
}
