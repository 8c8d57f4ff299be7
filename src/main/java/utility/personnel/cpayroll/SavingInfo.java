/*
 * Client-side helpers for saving records, built like SalaryInfo. Writes go through amend to
 * AmendSaving via ZSearch.bl, and reads go through searchSaving to SearchSaving via
 * ZSearch.blMysql. Both use the static USERNAME and PASSWORD wherever no credentials are passed.
 * The SAVING table holds per-type limits that getSavingPremium39, getMaxSaving and
 * isSavingByEmpType find by the code in column 0. The Vector form of deleteSaving pairs each row
 * with its employee's transaction, adjusts the row in place and sends every adjusted row in one
 * update.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.Saving;
import layout.personnel.cpayroll.Tran;
import layout.personnel.cpayroll.TranDate;

import manit.M;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class SavingInfo {
    /**
     * These fields copy PayrollUtil's values once, at class initialisation, so later changes there
     * are not seen here.
     */
    public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
    public static String BL_SERVER = PayrollUtil.BL_SERVER;
    public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
    public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
    public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchSaving";
    public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendSaving";
    public static String USERNAME = "";
    public static String PASSWORD = "";
    /**
     * Each row pairs a type code with a label converted by M.stou.
     */
    public static String EMPTYPE[][] = {
            {"K", M.stou("\u00c0\u00d2\u00a4")}
            , {"S", M.stou("salesco")}
    };
    /**
     * For each type, column 1 caps each premium and column 2 is the ceiling on accumulated saving.
     * Column 3, when not empty, is the percentage passed with the salary to ZString.percent for a
     * second cap.
     */
    public static String SAVING[][] = {
//			  กลุ่ม,   Max.สวัสดิการ,     Max.เงินออมทรัพย์,				Max.salary
            {"K", "400.00", "40000.00", ""}
            , {"S", "500.00", "12000.00", "5"}
    };


    public static void setUser(String username, String password) {
        USERNAME = username;
        PASSWORD = password;
    }

    public static int amend(Vector sa, String username, String password, String cond) {
        System.out.println("SavingInfo.amend(" + cond + ")");
        // Uses the same six-slot order as SalaryInfo.amend: server, database, rows, operation
        // code, user, password.
        Object param[] = new Object[6];

        // Settup database in param.
        param[0] = DATABASE_SERVER;
        param[1] = DATABASE_NAME;
        // Settup object value in param.
        param[2] = sa;
        // Settup cond in param.
        param[3] = cond;
        // Settup user in param
        param[4] = username;
        // Settup pssword in param
        param[5] = password;
        // Call the business logic and return its result
        return ZSearch.bl(BL_SERVER, CLASS_BL, param);
    }

    public static int Insert(Saving sa) {
        return Insert(sa, USERNAME, PASSWORD);
    }

    public static int Insert(Saving sa, String username, String password) {
        Vector s = new Vector();
        s.add(sa);
        return Insert(s, username, password);
    }

    public static int Insert(Vector sa) {
        return Insert(sa, USERNAME, PASSWORD);
    }

    public static int Insert(Vector sa, String username, String password) {
        return amend(sa, username, password, "I");
    }

    public static int Update(Saving n) {
        Vector sa = new Vector();
        sa.add(n);
        return Update(sa, USERNAME, PASSWORD);
    }

    public static int Update(Saving n, String username, String password) {
        Vector sa = new Vector();
        sa.add(n);
        return Update(sa, username, password);
    }

    public static int Update(Vector n) {
        return Update(n, USERNAME, PASSWORD);
    }

    public static int Update(Vector sa, String username, String password) {
        return amend(sa, username, password, "U");
    }

    public static int Delete(Saving n, String username, String password) {
        Vector sa = new Vector();
        sa.add(n);
        return Delete(sa, username, password);
    }

    public static int Delete(Vector n, String username, String password) {
        return amend(n, username, password, "D");
    }

    public static Vector searchSaving(String param, String cond, String view) {
        System.out.println("SavingInfo.search(" + cond + ")");
        // The slots are server, database, user, password, parameter, condition code and view. The
        // callers here use "A", "E" for employee lookups, "D" for a date range and "S" for a full
        // SQL statement.
        Object p[] = new Object[7];
        // Settup database information.
        p[0] = DATABASE_SERVER;
        p[1] = DATABASE_NAME;
        // Settup user information.
        p[2] = USERNAME;
        p[3] = PASSWORD;
        // Settup parameter for search.
        p[4] = param;
        // Settup command for sort or filter.
        p[5] = cond;
        // Settup view.
        p[6] = view;
        return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, p);
    }

    public static Vector searchSaving(char view, String sql, String cond) {
        // View comes first here but last in the three-string form, so the SQL and cond arguments
        // are passed on in shifted positions.
        return searchSaving(sql, cond, String.valueOf(view));
    }

    public static Vector searchSaving() {
        return searchSaving("", "A", "L");
    }

    public static Vector searchSavingByPerson(String empid) {
        return searchSavingByPerson('L', empid);
    }

    public static Vector searchSavingByPerson(char view, String empid) {
        return searchSaving(empid, "E", String.valueOf(view));
    }

    public static Vector searchSavingByPerson(String date, String empid) {
        return searchSavingByPerson('L', date, empid);
    }

    public static Vector searchSavingByPerson(char view, String date, String empid) {
        // The request is sent as "date,empid" under condition "E".
        return searchSaving(date + "," + empid, "E", String.valueOf(view));
    }

    public static Vector searchSavingByPerson(String date, String empid, String date2) {
        return searchSavingByPerson('L', date, empid, date2);
    }

    public static Vector searchSavingByPerson(char view, String date, String empid, String date2) {
        // Here the ID comes first, as "empid,date,date2", whereas the two-value form puts the date
        // first.
        return searchSaving(empid + "," + date + "," + date2, "E", String.valueOf(view));
    }

    public static Vector searchSavingByTime(String begindate, String enddate) {
        return searchSavingByTime('L', begindate, enddate);
    }

    public static Vector searchSavingByTime(char view, String begindate, String enddate) {
        // Both dates are joined by a comma under condition "D".
        return searchSaving(begindate + "," + enddate, "D", String.valueOf(view));
    }

    public static Vector searchSavingByPerson( Vector appoint) {
        // An empty list returns an empty Vector without querying.
        if (appoint.size() == 0)
            return new Vector();
        String sql = "SELECT * FROM saving where (" + ZString.getSQLCommand("employeeID", appoint);
        return searchSaving(sql + " ) order by employeeID", "S", "L");
    }

    public static Vector getTotalSavingByType(String emptype) {
        // Totals saving per employee within one type, with single quotes in the type doubled. The
        // result is requested in view "T" rather than "L".
        return searchSaving(
                "SELECT employeeType, employeeID, sum(saving) as saving FROM saving " +
                "WHERE employeeType = '" + String.valueOf(emptype).replace("'", "''") +
                "' GROUP BY employeeType, employeeID"
                , "S", "T");
    }

    public static String getSavingPremium39(String emptype, String salary, String saving) {
        // Finds the limits row whose column 0 equals emptype, and an unknown type yields "0".
        String true_saving[] = ZArray.getDataEquals(SAVING, emptype, 0);
        if (true_saving == null)
            return "0";

        // A premium is possible only while the current saving is below the column-2 ceiling;
        // otherwise the method returns "0".
        if (M.cmps(saving, true_saving[2]) < 0) {
            // mx1 is the room left under the ceiling, capped at column 1. mx2 is column 1, or the
            // salary percentage when column 3 is set, and the smaller value is returned. For type
            // K with saving 39800, mx1 is 200 and mx2 is 400, giving 200. With saving 30000, mx1
            // is 10000 capped to 400, giving 400.
            String mx1 = M.subnum(true_saving[2], saving);
            if (M.cmps(mx1, true_saving[1]) > 0)
                mx1 = true_saving[1];
            String mx2 = true_saving[3].equals("") ? true_saving[1] : ZString.percent(salary, true_saving[3]);
            if (M.cmps(mx1, mx2) < 0)
                return mx1;
            return mx2;
        }
        return "0";
    }

    public static String getMaxSaving(String emptype) {
        // Returns column 2 of the type's row, or "0" for an unknown type.
        String true_saving[] = ZArray.getDataEquals(SAVING, emptype, 0);
        if (true_saving == null)
            return "0";
        return true_saving[2];
    }

    public static boolean isSavingByEmpType(String emptype) {
        for (int i = 0; i < SAVING.length; i++)
            if (SAVING[i][0].equals(emptype))
                return true;
        return false;
    }

    public static Saving getSaving(Vector sa, int index) {
        // Returns null when index is at or past the end, so getSaving(Vector) gives null for an
        // empty search result.
        if (sa.size() <= index)
            return null;
        return (Saving) sa.get(index);
    }

    public static Saving getSaving(Vector sa) {
        return getSaving(sa, 0);
    }

    public static Saving getSaving(String empid) {
        // Returns the first row of an employee search, or null when there is none.
        return getSaving(searchSavingByPerson(empid));
    }

    public static int getIndex(Vector sa, String empid) {
        // The first match wins, and an absent ID gives -1, which getSavingEquals turns into null.
        for (int i = 0; i < sa.size(); i++)
            if (((Saving) sa.get(i)).getEmployeeID().equals(empid))
                return i;
        return -1;
    }

    public static Saving getSavingEquals(Vector sa, String empid) {
        int index = getIndex(sa, empid);
        if (index < 0)
            return null;
        return (Saving) sa.get(index);
    }

    public static Saving updateSaving(Saving sa, String saving, String year, String time) {
        // Adds saving to the stored amount with M.addnum and stamps the year and time. The same
        // object is changed and returned.
        sa.setSaving(M.addnum(sa.getSaving(), saving));
        sa.setYear(year);
        sa.setTime(time);
        return sa;
    }

    public static int deleteSaving(Vector sa, Vector tran, TranDate tdate) {
        // Only rows with a transaction for the same employee are collected. Each is reduced by
        // that transaction's amount and stamped with tdate's year and time, then all go out in one
        // Update with the static credentials, whose result is returned.
        Vector out = new Vector();
        Saving s;
        Tran t;
        for (int i = 0; i < sa.size(); i++) {
            s = (Saving) sa.get(i);
            t = TranInfo.getTranEqualsByEmpID(tran, s.getEmployeeID());
            if (t != null)
                out.add(deleteSaving(s, t.getAmount(), tdate.getYear(), tdate.getTime()));
        }
        return Update(out);
    }

    public static Saving deleteSaving(Saving sa, String saving, String year, String time) {
        // Mirrors updateSaving, subtracting the amount with M.subnum instead of adding it.
        sa.setSaving(M.subnum(sa.getSaving(), saving));
        sa.setYear(year);
        sa.setTime(time);
        return sa;
    }

    public static boolean isChange(Saving old, Saving schnew) {
        // Rows for different employees count as unchanged. Only a difference in saving amount
        // counts as a change.
        if (!old.getEmployeeID().equals(schnew.getEmployeeID()))
            return false;
        if (M.cmps(old.getSaving(), schnew.getSaving()) != 0)
            return true;
        return false;
    }

    public static Vector addVector(Vector sa, Vector in) {
        // Appends into sa itself and returns it. The cast throws for any element that is not a
        // Saving.
        for (int i = 0; i < in.size(); i++)
            sa.add((Saving) in.get(i));
        return sa;
    }

    //#######################################################################
    // Lib
    //#######################################################################
    public static void show(Vector v) {
        for (int i = 0; i < v.size(); i++) {
            show((Saving) v.get(i));
        }
    }

    /**
     * Prints debug output, and a null row prints as "Saving = null".
     */
    public static void show(Saving s) {
        if (s == null)
            System.out.println("Saving = " + s);
        else
            System.out.println("Saving = {" + s.getEmployeeID() + "," + s.getYear() + "," +
                               s.getTime() + "," +
                               s.getSaving() + "," + s.getReserve() + "," + s.getUpdusr() +
                               "," +
                               s.getUpddt() + "}");
    }
}
