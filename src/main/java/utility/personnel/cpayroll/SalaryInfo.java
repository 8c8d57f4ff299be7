/*
 * Client-side helpers for salary records. Every write goes through amend, which packs the
 * database, a Vector of Salary rows, an operation code and credentials into a fixed six-slot array
 * and passes it to a remote business-logic class via ZSearch.bl. Every read packs a seven-slot
 * array for ZSearch.blMysql against one of two search classes. Overloads taking one Salary wrap it
 * in a one-element Vector, and overloads without credentials use the static USERNAME and PASSWORD,
 * so setUser must run before them. The remaining methods filter, look up and convert Vectors of
 * Salary in memory, and getSalaryByWorkDate prorates a month's pay across a salary change.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.BackPay;
import layout.personnel.cpayroll.Salary;
import layout.personnel.cpayroll.TranFix;

import manit.M;

import utility.personnel.support.ZDate;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;
import utility.support.DateInfo;

public class SalaryInfo {
    /**
     * These fields copy PayrollUtil's values once, when this class is initialised, so reassigning
     * the PayrollUtil fields later does not change them. These public fields can still be
     * reassigned directly.
     */
    public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
    public static String BL_SERVER = PayrollUtil.BL_SERVER;
    public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
    public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
    public static String CLASS_SEARCH_AT = "rte.bl.personnel.cpayroll.SearchSalaryAt";
    public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchSalary";
    public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendSalary";
    /**
     * These are the default credentials for every overload without a username and password and for
     * all searches. They stay empty until setUser runs.
     */
    public static String USERNAME = "";
    public static String PASSWORD = "";

    public static void setUser(String username, String password) {
        USERNAME = username;
        PASSWORD = password;
        // HistSalaryInfo receives the same credentials, so one call configures both classes.
        HistSalaryInfo.setUser(username, password);
    }

    /**
     * Returns whatever int the business-logic call yields. Insert passes "I", Update "U", Delete
     * "D" and Save "S" as cond.
     */
    public static int amend(Vector sch, String username, String password, String cond) {
        System.out.println("SalaryInfo.amend(" + cond + ")");
        // The slots must stay in this order: server, database name, rows, operation code, user,
        // password. SavingInfo.amend builds the same shape.
        Object param[] = new Object[6];

        // Settup database in param.
        param[0] = DATABASE_SERVER;
        param[1] = DATABASE_NAME;
        // Settup object value in param.
        param[2] = sch;
        // Settup cond in param.
        param[3] = cond;
        // Settup user in param
        param[4] = username;
        // Settup pssword in param
        param[5] = password;
        // Call the business logic and return its result
        return ZSearch.bl(BL_SERVER, CLASS_BL, param);
    }

    public static int Insert(Salary sch) {
        Vector sa = new Vector();
        sa.add(sch);
        return Insert(sa, USERNAME, PASSWORD);
    }

    public static int Insert(Salary sch, String username, String password) {
        Vector sa = new Vector();
        sa.add(sch);
        return Insert(sa, username, password);
    }

    public static int Insert(Vector sch) {
        return amend(sch, USERNAME, PASSWORD, "I");
    }

    public static int Insert(Vector sch, String username, String password) {
        return amend(sch, username, password, "I");
    }

    public static int Update(Salary sch) {
        Vector sa = new Vector();
        sa.add(sch);
        return Update(sa, USERNAME, PASSWORD);
    }

    public static int Update(Salary sch, String username, String password) {
        Vector sa = new Vector();
        sa.add(sch);
        return Update(sa, username, password);
    }

    public static int Update(Vector sch) {
        return amend(sch, USERNAME, PASSWORD, "U");
    }

    public static int Update(Vector sch, String username, String password) {
        return amend(sch, username, password, "U");
    }

    public static int Delete(String empid) {
        Vector sa = new Vector();
        // Only the employee ID is set on the row sent for deletion, through the one-argument
        // Salary constructor.
        sa.add(new Salary(empid));
        return Delete(sa, USERNAME, PASSWORD);
    }

    public static int Delete(Salary sch, String username, String password) {
        Vector sa = new Vector();
        sa.add(sch);
        return Delete(sa, username, password);
    }

    public static int Delete(Vector sch, String username, String password) {
        return amend(sch, username, password, "D");
    }

    public static int Save(Salary salary) {
        Vector sa = new Vector();
        sa.add(salary);
        return Save(sa);
    }

    public static int Save(Vector salary) {
        // Every Save overload ends here, so saving always uses the static credentials.
        return amend(salary, USERNAME, PASSWORD, "S");
    }

    public static int Save(BackPay backpay) {
        // The Salary(BackPay) constructor turns the BackPay into a Salary before it is saved.
        return Save(new Salary(backpay));
    }

    public static int Save(BackPay backpay, TranFix tranfix) {
        return Save(new Salary(backpay));
    }

    public static int Save(Salary payroll, Salary newPayroll) {
        return Save(newPayroll);
    }

    public static int Save(Vector sch, Vector newSch) {
        return Save( newSch);
    }

    public static Vector searchSalary(String param, String cond, String view) {
        // The slots are server, database, user, password, search parameter, condition code and
        // view. The callers here use "A" with an empty parameter, "E" with an employee ID, "C"
        // with a comma-joined date pair and "S" with a full SQL statement.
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

    public static Vector searchSalary() {
        return searchSalary('L');
    }

    public static Vector searchSalary(char view) {
        // The view goes as a one-character string, and 'L' is the view the shorter overloads
        // choose.
        return searchSalary("", "A", String.valueOf(view));
    }

    public static Vector searchSalary(String empid) {
        return searchSalary('L', empid);
    }

    public static Vector searchSalary(char view, String empid) {
        return searchSalary(empid, "E", String.valueOf(view));
    }

    public static Vector searchSalaryChange(String date) {
        // date is a year-and-month prefix. Appending "01" and the month's last day from
        // DateInfo.lastDayOfMonth gives the first and last day of that month as the range.
        return searchSalaryChange(date + "01", date + DateInfo.lastDayOfMonth(date));
    }

    public static Vector searchSalaryChange(String date, String date1) {
        return searchSalaryChange('L', date, date1);
    }

    public static Vector searchSalaryChange(char view, String date, String date1) {
        // Both dates travel in one parameter, joined by a comma, under condition "C".
        return searchSalary(date + "," + date1, "C", String.valueOf(view));
    }

    public static Vector searchSalaryAt(String param, String cond, String view) {
        // This uses the same slot layout as searchSalary, but the request goes to the
        // SearchSalaryAt class.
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
        return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH_AT, p);
    }

    public static Vector searchSalaryAtByPerson(String startdate, String enddate) {
        // getSalaryAt passes a date and an employee ID here, so the two values are sent as
        // "date,id" under condition "E" with view "L".
        return searchSalaryAt(startdate + "," + enddate, "E", "L");
    }

    public static Vector searchSalaryAtByPerson(String startdate, Vector person) {
        // The employee IDs are joined with "|" and placed after the date and a comma, so one
        // request covers the whole group.
        String pristr = ZString.getStringFromVector("|", person);
        return searchSalaryAt(startdate + "," + pristr, "E", "L");
    }

    public static Salary getSalaryAt(String date, String emp) {
        // Returns the first row found, or null when the search yields none.
        return getSalary(searchSalaryAtByPerson(date, emp), 0);
    }

    public static Vector searchSalaryByPerson( Vector sch) {
        // An empty list returns an empty Vector at once instead of building a statement with an
        // empty where clause.
        if (sch.size() <= 0 )
          return new Vector();
        // ZString.getSQLCommand supplies the employeeID condition for the listed IDs. The bracket
        // is then closed, the rows are ordered by employeeID and the statement runs under
        // condition "S".
        String sql = "SELECT * FROM salary where (" + ZString.getSQLCommand("employeeID", sch);
        return searchSalary(sql + " ) order by employeeID", "S", "L");
    }

     public static Vector searchSalary(Salary empSalary) {
        // Each present field adds a condition followed by " AND ", with any single quote in the
        // value doubled.
        String sql = "SELECT * FROM salary where";
         if(!empSalary.getEmployeeID().equals(""))
            sql += " employeeID  = '" + empSalary.getEmployeeID().replace("'", "''") + "' AND ";
         // A salary date of "00000000" or an empty string counts as absent and adds no condition.
         if(!empSalary.getSalaryDate().equals("00000000") && !empSalary.getSalaryDate().equals(""))
            sql += " salaryDate = '" + empSalary.getSalaryDate().replace("'", "''") + "' AND ";
        // Cutting the last five characters removes the trailing " AND " when a condition was
        // added. With no conditions it removes the word "where", leaving a query over the whole
        // table.
        return searchSalary(sql.substring(0,sql.length()-5), "S", "L");
    }


    public static String[] getSalary(char view, String empid) {
        // ZVector.getStringArray takes element 0 of the search result as a string array.
        return ZVector.getStringArray(searchSalary(view, empid),0);
    }

    public static Salary getSalary(String empid) {
        return getSalary(searchSalary(empid), 0);
    }

    public static Salary getSalary(Vector sal, String empid) {
        // getIndex returns -1 for an absent ID, which getSalary turns into null.
        return getSalary(sal, getIndex(sal, empid));
    }

    public static int getIndex(Vector sal, String empid) {
        // This is a linear scan, so the first matching row wins when an ID appears more than once.
        for (int i = 0; i < sal.size(); i++)
            if (((Salary) sal.get(i)).getEmployeeID().equals(empid))
                return i;
        return -1;
    }

    public static Vector getSalaryByPerson(Vector sal, Vector emps) {
        // With the IDs joined by commas, padding both ends with a comma lets every ID, including
        // the first and last, match as ",id,". One ID then never matches inside a longer one, so
        // "E1" does not match ",E10,".
        String pristr = "," + ZVector.getStringFromVector(emps) + ",";
        Vector salaries = new Vector();
        Salary s;
        for (int i = 0; i < sal.size(); i++) {
            s = (Salary) sal.get(i);
            if (pristr.indexOf("," + s.getEmployeeID() + ",") >= 0)
                salaries.add(s);
        }
        return salaries;
    }

    public static Salary getSalary(Vector sal, int index) {
        // Both a negative index and one at or past the end return null, so callers can pass
        // getIndex's -1 directly.
        if ((sal.size() <= index) || (index < 0))
            return null;
        return ((Salary) sal.get(index));
    }

    public static Salary getSalaryEqualsByEmpID(Vector sal,String empid) {
        // Gives the same result as getSalary(Vector, String): the first row with this ID, or null.
        Salary s = null;
        int total = sal.size();
        for(int i = 0;i < total;i++) {
            s = (Salary)sal.get(i);
            if (s.getEmployeeID().equals(empid))
                return s;
        }
        return null;
    }

    // Prorates the old and new salary over a 30-day month, split at the change date.
    public static String getSalaryByWorkDate(String sal, String ssal,
                                             String edate, String date,
                                             String bg, String out, String end) {
        // The month is treated as days 01 to 30 of the year-and-month in date, whatever the
        // month's real length.
        String srate = date + "01";
        String erate = date + "30";
        String ntotal = "0";
        try {
            // When bg falls on or after the first of the month, the period starts at bg and the
            // change date edate is moved to the same day.
            if (M.cmps(srate, bg) <= 0) {
                srate = bg;
                edate = srate;
            }
            // "00000000" means no end date. An end inside the period shortens the period to end,
            // and when bg and end lie in different months the change date moves to end too.
            if (!end.equals("00000000")) {
                if ((M.cmps(srate, end) <= 0) && (M.cmps(end, erate) <= 0)) {
                    erate = end;
                    if (!ZDate.isSameMonth(bg, end))
                        edate = erate;
                }
            }
            // A date in out that falls inside the period becomes the change date.
            if (!out.equals("00000000")) {
                if ((M.cmps(srate, out) <= 0) && (M.cmps(out, erate) <= 0)) {
                    edate = out;
                }
            }
            // Clamps the change date to the period end, so the second span never runs backwards.
            if (M.cmps(erate, edate) <= 0)
                edate = erate;

            System.out.println("SDATE : " + srate + "    EDATE : " + erate +
                               "    CDATE : " + edate);

            // isday is ZDate.calDay from the period start to the change date and is paid at sal.
            // ieday runs from the change date to the period end and is paid at ssal.
            String isday = String.valueOf(ZDate.calDay(edate, srate));
            String ieday = String.valueOf(ZDate.calDay(erate, edate));

            // A positive second span gets one extra day, which is taken back when the period ends
            // at end. A change date on day 30 adds one day to a positive first span.
            if (M.cmps(ieday, "0") > 0)
                ieday = M.addnum(ieday, "1");
            if (erate.equals(end) && M.cmps(ieday, "0") > 0)
                ieday = M.subnum(ieday, "1");
            if (edate.substring(6).equals("30") && M.cmps(isday, "0") > 0)
                isday = M.addnum(isday, "1");

            System.out.println("SDAY  : " + isday + "    EDAY  : " + ieday);

            // Each non-zero rate with a non-zero day count adds rate times days divided by 30, to
            // no decimal places. For example, sal 30000 over 10 days gives 300000 / 30 = 10000,
            // and ssal 36000 over 20 days adds 24000, for 34000.
            if ((M.cmps(sal, "0") != 0) && (M.cmps(isday, "0") != 0))
                ntotal = M.addnum(ntotal, M.divide(M.multiply(sal, isday, 2), "30", 0));
            if ((M.cmps(ssal, "0") != 0) && (M.cmps(ieday, "0") != 0))
                ntotal = M.addnum(ntotal, M.divide(M.multiply(ssal, ieday, 2), "30", 0));
        } catch (Exception error) {}

        // If any step throws, the method returns the total built so far, starting from "0",
        // without reporting an error.
        return ntotal;
    }

    /**
     * Builds Salary rows from String arrays of one, two or three fields, using the constructor
     * with that many arguments. Arrays of any other length are skipped.
     */
    public static Vector getLayout(Vector salary) {
        Vector sch = new Vector();
        Salary s;
        String tmp[];
        for (int i = 0; i < salary.size(); i++) {
            s = null;
            tmp = (String[]) salary.get(i);
            switch (tmp.length) {
                case 1:
                    s = new Salary(tmp[0]);
                    break;
                case 2:
                    s = new Salary(tmp[0], tmp[1]);
                    break;
                case 3:
                    s = new Salary(tmp[0], tmp[1], tmp[2]);
                    break;
            }
            if (s != null)
                sch.add(s);
        }
        return sch;
    }

    /**
     * Returns the employee IDs in the same order as the rows.
     */
    public static Vector getPerson(Vector sch) {
        Vector per = new Vector();
        for (int i = 0; i < sch.size(); i++)
            per.add(((Salary) sch.get(i)).getEmployeeID());
        return per;
    }

    public static boolean isChange(Salary old, Salary schnew) {
        // Two nulls count as unchanged, and exactly one null counts as changed.
        if (old == null || schnew == null)
            return old != schnew;
        // Rows for different employees are reported as unchanged. Only a salary difference,
        // compared numerically by M.cmps, counts as a change.
        if (!old.getEmployeeID().equals(schnew.getEmployeeID()))
            return false;
        if (M.cmps(old.getSalary(), schnew.getSalary()) != 0)
            return true;
        return false;
    }

    /**
     * Only mode 'A' fills the array, with six fields in a fixed order. Any other mode, or a null
     * row, yields null.
     */
    public static String[] getStringArray(char mode, Salary sch) {
        String sa[] = null;
        if (sch == null)
            return sa;
        switch (mode) {
            case 'A':
                sa = new String[] {
                        sch.getEmployeeID(), sch.getSalary(),
                        sch.getSalaryDate(), sch.getReserve(),
                        sch.getUpdusr(), sch.getUpddt()};
                break;
        }
        return sa;
    }

  //#######################################################################
  // Lib
  //#######################################################################
  public static void show(Vector v) {
    for(int i=0;i<v.size();i++) {
      show((Salary)v.get(i));
    }
  }

  /**
   * Prints debug output to standard out, and a null row prints as "Salary = null".
   */
  public static void show(Salary s) {
    if(s == null)
      System.out.println("Salary = "+s);
    else
      System.out.println("Salary = {"+ s.getEmployeeID()  + "," +s.getSalary()+","+
                         s.getSalaryDate()+","+ s.getReserve()+","+s.getUpdusr() +","+
                         s.getUpddt()+"}");
  }

}
