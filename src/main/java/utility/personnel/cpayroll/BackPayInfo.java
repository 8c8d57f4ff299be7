/*
 * Wraps back pay records for payroll. Every write goes through amend, which packs the server
 * settings, records, a mode letter and credentials into an object array and hands it to
 * ZSearch.bl. Every read goes through searchBackPay, which calls ZSearch.blMysql with a type
 * letter and a data string. SaveBackPay links back pay to live pay data: it restores the previous
 * salary or fixed transaction from history, then writes the new values, then stores the matching
 * back pay record. Credentials set by setUser and the lazily filled BACKPAY array are static state
 * shared by all callers.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.BackPay;
import layout.personnel.cpayroll.NewSalary;
import layout.personnel.cpayroll.Salary;
import layout.personnel.cpayroll.Tran;
import layout.personnel.cpayroll.TranFix;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;

public class BackPayInfo {

    /**
     * Copied from PayrollUtil once at class initialisation, so later changes to PayrollUtil's
     * fields are not seen here.
     */
    public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
    public static String BL_SERVER = PayrollUtil.BL_SERVER;
    public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
    public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
    public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchBackPay";
    public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendBackPay";
    /**
     * These credentials are used by every overload that takes none, and setUser replaces them.
     */
    public static String USERNAME = "";
    public static String PASSWORD = "";
    // Pairs of {op code, back pay op code}
    public static String[][] BACKPAY_CODE = {{"001", "026"}, {"046", "063"}};
    /**
     * Filled on the first getArrayBackPay call and kept for the life of the class.
     */
    public static String[][] BACKPAY = null;

    public static void setUser(String username, String password) {
        USERNAME = username;
        PASSWORD = password;
    }

    /**
     * Sends the whole vector in one call whatever its size; opCode is the mode letter (I, U, D, S
     * or C) passed on to the business logic class.
     */
    public static int amend(Vector v, String username, String password, String opCode) {
        System.out.println("BackPayInfo.amend(" + opCode + ")");
        Object[] val = {DATABASE_SERVER, DATABASE_NAME, v, opCode, username, password};
        return ZSearch.bl(BL_SERVER, CLASS_BL, val);
    }

    /**
     * Puts a company code between the records and the mode, so this array layout differs from the
     * four-argument amend.
     */
    public static int amend(String comCode, Vector v, String username, String password, String opCode) {
        System.out.println("BackPayInfo.amend(" + opCode + ")");
        Object[] val = {DATABASE_SERVER, DATABASE_NAME, v, comCode, opCode, username, password};
        if (v.size() <= PayrollUtil.MAX_RECORD) {
            return ZSearch.bl(BL_SERVER, CLASS_BL, val);
        } else {
            // Send the records in batches of MAX_RECORD
            int result = Integer.MAX_VALUE;
            // Records are moved out of the caller's vector one at a time, so v is empty on return.
            // With a MAX_RECORD of 100 and 250 records, three calls go out carrying 100, 100 and
            // 50 records.
            Vector tmp = new Vector();
            while (v.size() > 0) {
                tmp.add((BackPay) v.get(0));
                v.remove(0);
                // The first test flushes each full batch; the second flushes the last partial
                // batch once the source is drained.
                if (tmp.size() % PayrollUtil.MAX_RECORD == 0 || (v.size() == 0 && tmp.size() > 0)) {
                    // The same val array is reused for every batch, and only its record slot is
                    // swapped.
                    val[2] = tmp;
                    // Keeps the lowest return seen, so one low-status batch decides the overall
                    // result even when later batches return higher values.
                    result = Math.min(result, ZSearch.bl(BL_SERVER, CLASS_BL, val));
                    tmp = new Vector();
                } else {
                    continue;
                }
            }
            return result;
        }
    }

    /**
     * The single-record wrappers build a one-element vector and use the shared credentials unless
     * others are given.
     */
    public static int Insert(BackPay b) {
        Vector v = new Vector();
        v.add(b);
        return Insert(v, USERNAME, PASSWORD);
    }

    public static int Insert(BackPay b, String username, String password) {
        Vector v = new Vector();
        v.add(b);
        return Insert(v, username, password);
    }

    public static int Insert(Vector v) {
        return amend(v, USERNAME, PASSWORD, "I");
    }

    public static int Insert(Vector v, String username, String password) {
        return amend(v, username, password, "I");
    }

    public static int Update(BackPay b) {
        Vector v = new Vector();
        v.add(b);
        return Update(v);
    }

    public static int Update(BackPay b, String username, String password) {
        Vector v = new Vector();
        v.add(b);
        return Update(v, username, password);
    }

    public static int Update(Vector v) {
        return amend(v, USERNAME, PASSWORD, "U");
    }

    public static int Update(Vector v, String username, String password) {
        return amend(v, username, password, "U");
    }

    public static int Delete(BackPay b) {
        Vector v = new Vector();
        v.add(b);
        return Delete(v, USERNAME, PASSWORD);
    }

    public static int Delete(BackPay b, String username, String password) {
        Vector v = new Vector();
        v.add(b);
        return Delete(v, username, password);
    }

    public static int Delete(Vector v, String username, String password) {
        return amend(v, username, password, "D");
    }

    public static int Save(BackPay b) {
        Vector v = new Vector();
        v.add(b);
        return Save(v);
    }

    public static int Save(Vector v) {
        return amend(v, USERNAME, PASSWORD, "S");
    }

    /**
     * Company code and time are joined with no separator into the company-code slot, so "A1" and
     * "05" become "A105".
     */
    public static int MoveIn(String comCode, String time, Vector v) {
        return amend((comCode + time), v, USERNAME, PASSWORD, "MI");
    }

    /**
     * Here only the time fills the company-code slot.
     */
    public static int MoveOut(String time, Vector v) {
        return amend(time, v, USERNAME, PASSWORD, "MO");
    }

    public static int InsertBackPay(BackPay b) {
        return SaveBackPay('I', b, null);
    }

    public static int UpdateBackPay(BackPay b) {
        return SaveBackPay('U', b, null);
    }

    public static int DeleteBackPay(BackPay b) {
        return SaveBackPay('D', b, null);
    }

    /**
     * Mode 'U' runs both branches: it restores the old values and deletes the back pay record,
     * then saves the new values and inserts a fresh record. Any other letter besides I, U and D
     * skips both branches and returns 0. The result is the status of the last Delete or Insert
     * done.
     */
    public static int SaveBackPay(char mode, BackPay b, TranFix newData) {
        int result = 0;
        if (mode == 'U' || mode == 'D') {
            //**** Get Last From History & Restore It
            if (b.getOpCode().equals("001")) {
                // The live row is deleted even when history has nothing to restore; a found
                // history entry is put back and then removed from history.
                Salary h = HistSalaryInfo.getLast(b.getEmployeeID());
                SalaryInfo.Delete(b.getEmployeeID());
                if (h != null) {
                    SalaryInfo.Insert(h);
                    HistSalaryInfo.Delete(h);
                }
            } else if (b.getOpCode().equals("046")) {
                TranFix h = TranFixHistInfo.getLast(b.getEmployeeID(), b.getOpCode());
                // Deletes by the year taken from the first four characters of the active date, so
                // the active date must be at least four characters long.
                TranFixInfo.Delete(b.getActiveDate().substring(0, 4), new TranFix(b.getEmployeeID(), b.getOpCode(), "", "", "", "", ""));
                if (h != null) {
                    TranFixInfo.Insert(h);
                    TranFixHistInfo.Delete(h);
                }
            } else {
                TranFix h = TranFixHistInfo.getLast(b.getEmployeeID(), b.getOpCode());
                TranFixInfo.Delete(b.getEmployeeID(), b.getOpCode());
                if (h != null) {
                    TranFixInfo.Insert(h);
                    TranFixHistInfo.Delete(h);
                }
            }
            //**** Delete BackPay Record
            result = Delete(b);
        }
        // For 'U' this runs after the restore above, so the new values replace the restored ones.
        if (mode == 'U' || mode == 'I') {
            //**** Update Data
            if (b.getOpCode().equals("001")) {
                // The back pay record itself supplies the new values written to the live table.
                SalaryInfo.Save(b);
            } else if (b.getOpCode().equals("046")) {
                TranFixInfo.SaveYear(b.getActiveDate().substring(0, 4), b);
            } else {
                TranFixInfo.Save(b);
            }
            //**** Save Data To BackPay
            result = Insert(b);
        }
        return result;
    }

    public static int Insert(Salary oldSalary, Salary newSalary) {
        return Insert(new BackPay(oldSalary, newSalary));
    }

    public static int Insert(TranFix oldTranFix, TranFix newTranFix) {
        return Insert(new BackPay(oldTranFix, newTranFix));
    }

    /**
     * Builds one back pay record per old salary, paired with the entry for the same employee in
     * newSalary, and inserts them all in one call.
     */
    public static int InsertSalary(Vector oldSalary, Vector newSalary) {
        Vector amendData = new Vector();
        for (int i = 0; i < oldSalary.size(); i++) {
            Salary salaryData = (Salary) oldSalary.get(i);
            Salary newSalaryData = SalaryInfo.getSalary(newSalary, salaryData.getEmployeeID());
            amendData.add(new BackPay(salaryData, newSalaryData));
        }
        return Insert(amendData);
    }

    public static int InsertTranFix(Vector oldTranFix, Vector newTranFix) {
        Vector amendData = new Vector();
        for (int i = 0; i < oldTranFix.size(); i++) {
            TranFix tranFix = (TranFix) oldTranFix.get(i);
            TranFix newTranFixData = TranFixInfo.getTranFixByPerson(newTranFix, tranFix.getEmployeeID());
            amendData.add(new BackPay(tranFix, newTranFixData));
        }
        return Insert(amendData);
    }

    /**
     * Driven by the new transactions, so an employee with no old transaction gets no record. Each
     * record carries the new amount, then the old amount, plus the reserve and update user and
     * date from the new transaction.
     */
    public static int Save(Vector oldTran, Vector newTran) {
        Vector amendData = new Vector();

        Tran t = null;
        for (int i = 0; i < newTran.size(); i++) {
            t = (Tran) newTran.get(i);
            Tran oldTranData = TranInfo.getTranEqualsByEmpID(oldTran, t.getEmployeeID());
            if (oldTranData != null) {
                amendData.add(new BackPay(t.getEmployeeID(), "", t.getOpCode(), t.getAmount(), oldTranData.getAmount(), "", t.getReserve(), t.getUpdusr(), t.getUpddt()));
            }
        }
        return Insert(amendData);
    }

    /**
     * Sends one blank record in mode C; Clear(opCode) below fills only the op code field.
     */
    public static int Clear() {
        Vector v = new Vector();
        v.add(new BackPay("", "", "", "", "", "", "", "", ""));
        return amend(v, USERNAME, PASSWORD, "C");
    }

    public static int Clear(String opCode) {
        Vector v = new Vector();
        v.add(new BackPay("", "", opCode, "", "", "", "", "", ""));
        return amend(v, USERNAME, PASSWORD, "C");
    }

    /**
     * The overloads below choose the data shape by type letter: A with no data, E with one or two
     * comma-joined employee IDs, O with an op code, T and Y with comma-joined time fields, and S
     * with a full SQL statement. Most of them default summary to 'L'.
     */
    public static Vector searchBackPay(String data, String type, String summary) {
        System.out.println("BackPayInfo.search(" + type + ")");
        Object[] val = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, data, type, summary};
        return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, val);
    }

    public static Vector searchBackPay() {
        return searchBackPay('L');
    }

    public static Vector searchBackPay(char summary) {
        return searchBackPay("", "A", String.valueOf(summary));
    }

    public static Vector searchBackPay(String empID) {
        return searchBackPay('L', empID);
    }

    public static Vector searchBackPay(char summary, String empID) {
        return searchBackPay(empID, "E", String.valueOf(summary));
    }

    public static Vector searchBackPay(String empID, String empID2) {
        return searchBackPay('L', empID, empID2);
    }

    public static Vector searchBackPay(char summary, String empID, String empID2) {
        // The two IDs are joined with a comma, so "E1" and "E9" become "E1,E9".
        return searchBackPay(empID + "," + empID2, "E", String.valueOf(summary));
    }

    public static Vector searchBackPayByOpCode(String opCode) {
        return searchBackPayByOpCode('L', opCode);
    }

    public static Vector searchBackPayByOpCode(char summary, String opCode) {
        return searchBackPay(opCode, "O", String.valueOf(summary));
    }

    public static Vector searchBackPayByTime(String time, String seq, String day) {
        return searchBackPay((time + "," + seq + "," + day), "T", "L");
    }

    public static Vector searchBackPayByTime(String time, String seq, String comCode, String empID) {
        return searchBackPay((time + "," + seq + "," + comCode + "," + empID), "T", "L");
    }

    public static Vector searchBackPayByTime(String time, String seq, String comCode, Vector employeeID) {
        // Employee IDs are joined with "|" so that the whole list fits in the fourth
        // comma-separated field.
        String s = ZString.getStringFromVector("|", employeeID);
        return searchBackPay((time + "," + seq + "," + comCode + "," + s), "T", "L");
    }

    public static BackPay getBackPayByTime(String time, String seq, String comCode, String empID) {
        return getBackPay(searchBackPayByTime(time, seq, comCode, empID));
    }

    public static Vector searchBackPayByEmpType(String comCode) {
        // time and seq are blank here, which gives data such as ",,C1".
        return searchBackPayByEmpType('L', "", "", comCode);
    }

    public static Vector searchBackPayByEmpType(char summary, String time, String seq, String comCode) {
        return searchBackPay((time + "," + seq + "," + comCode), "Y", String.valueOf(summary));
    }

    public static Vector searchBackPayByEmpType(String time, String seq, String comCode, String day) {
        return searchBackPay((time + "," + seq + "," + comCode + "," + day), "Y", "L");
    }

    public static Vector searchBackPayByPerson(Vector empID) {
        // getSQLCommand builds the employee ID condition, and the parentheses keep it grouped.
        String sql = "SELECT * FROM backpay where (" + ZString.getSQLCommand("employeeID", empID);
        sql += " ) order by employeeID";
        return searchBackPay(sql, "S", "L");
    }

    public static Vector searchByPersonOrderOpcode(Vector empID) {
        String sql = "SELECT * FROM backpay where (" + ZString.getSQLCommand("employeeID", empID);
        sql += " ) order by opCode, employeeID";
        return searchBackPay(sql, "S", "L");
    }

    public static Vector searchBackPayByPerson(Vector empID, String opCode) {
        // The op code is escaped before it is quoted, and the AND applies to the whole grouped ID
        // condition.
        String sql = "SELECT * FROM backpay where opcode = '" + escapeSql(opCode) + "' AND ";
        sql += "(" + ZString.getSQLCommand("employeeID", empID);
        sql += " ) order by employeeID";
        return searchBackPay(sql, "S", "L");
    }

    public static Vector searchBackPayByTran(String pay, String time, Vector employeeID) {
        // Values fetched for the employees are passed through ZVector.replaceVectorIndex with
        // BACKPAY_CODE. The resulting vector supplies the employeeID and opcode columns of the
        // condition below.
        Vector opCodeBackPay = ZVector.replaceVectorIndex(TranInfo.getValue("EO", employeeID), BACKPAY_CODE, 1, 1, 1, 0);

        // The table name is "backpay" plus the pay suffix, so pay "2" gives `backpay2` and a null
        // pay gives `backpaynull`.
        String sql = "SELECT * FROM " + quoteIdentifier("backpay" + (pay == null ? "null" : pay)) + " where time = '" + escapeSql(time) + "' AND ";
        sql += "(" + ZString.getSQLCommand(new String[]{"employeeID", "opcode"}, opCodeBackPay);
        sql += " ) order by employeeID";
        System.out.print(sql);
        return searchBackPay(sql, "S", "L");
    }

    // Quotes a table name as a MySQL identifier
    private static String quoteIdentifier(String name) {
        // Embedded backticks are doubled, so a`b becomes `a``b`.
        return "`" + name.replace("`", "``") + "`";
    }

    // Escapes a value placed inside a quoted SQL literal
    private static String escapeSql(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes, so the quote-doubling step never touches the
        // added characters; a'b becomes a''b. Null is returned unchanged.
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    public static Vector convertBackPay(Vector newEmp) {
        Vector v = new Vector();
        for (int i = 0; i < newEmp.size(); i++) {
            // Each element must be a NewSalary, or the cast throws ClassCastException.
            v.add(new BackPay((NewSalary) newEmp.get(i)));
        }
        return v;
    }

    public static String[][] getArrayBackPay() {
        // Built only once, so later edits to BACKPAY_CODE are not reflected unless BACKPAY is set
        // back to null.
        if (BACKPAY == null) {
            Vector v = new Vector();
            for (int i = 0; i < BACKPAY_CODE.length; i++) {
                // Each op code from the first column is paired with sequence "00" for the lookup.
                v.add(new String[]{BACKPAY_CODE[i][0], "00"});
            }
            v = OpCodeInfo.searchOpCodeByOpCodeAndSeq('A', v);
            // Only columns 0 and 4 of each row found are kept in the cached array.
            Vector t = ZVector.newVector(v, new int[]{0, 4});
            BACKPAY = ZArray.getArrayFromVector(t);
        }
        return BACKPAY;
    }

    public static BackPay getBackPay(Vector b) {
        return getBackPay(b, 0);
    }

    public static BackPay getBackPay(Vector b, int index) {
        // Returns null instead of throwing when the index is past the end, for example index 0 on
        // an empty vector.
        if (b.size() <= index) {
            return null;
        }
        return (BackPay) b.get(index);
    }

    /**
     * Searches by employee with summary 'L' and returns the first hit, or null if there is none.
     */
    public static BackPay getBackPay(String empID) {
        Vector v = searchBackPay(empID);
        if (v.size() <= 0) {
            return null;
        }
        return (BackPay) v.get(0);
    }

    public static BackPay getBackPay(String empID, String empID2) {
        Vector v = searchBackPay(empID, empID2);
        if (v.size() <= 0) {
            return null;
        }
        return (BackPay) v.get(0);
    }

    /**
     * A linear scan that returns the first record whose employee ID matches, or null.
     */
    public static BackPay getBackPayEquals(Vector b, String empID) {
        BackPay backPay = null;
        for (int i = 0; i < b.size(); i++) {
            backPay = (BackPay) b.get(i);
            if (backPay.getEmployeeID().equals(empID)) {
                return backPay;
            }
        }
        return null;
    }

    /**
     * Maps an op code to its back pay code, so "001" gives "026"; a code not found in the first
     * column is returned unchanged.
     */
    public static String getBackPayCode(String comCode) {
        String code = "";
        for (int i = 0; i < BACKPAY_CODE.length; i++) {
            if (BACKPAY_CODE[i][0].equals(comCode)) {
                code = BACKPAY_CODE[i][1];
                break;
            }
        }
        if (code.equals("")) {
            code = comCode;
        }
        return code;
    }

    /**
     * The reverse of getBackPayCode, so "063" gives "046"; unknown codes come back unchanged.
     */
    public static String getOpCode(String opXX) {
        String code = "";
        for (int i = 0; i < BACKPAY_CODE.length; i++) {
            if (BACKPAY_CODE[i][1].equals(opXX)) {
                code = BACKPAY_CODE[i][0];
                break;
            }
        }
        if (code.equals("")) {
            code = opXX;
        }
        return code;
    }

    /*
     *	Get the op codes of the transactions that are back pay codes
     */
    public static Vector getTranBackPay(Vector tran) {
        Vector opCode = new Vector();
        Tran t = null;
        for (int i = 0, count = tran.size(); i < count; i++) {
            t = (Tran) tran.get(i);
            // A code changes under getOpCode only when it sits in the second column, so "026" is
            // kept and "001" is skipped.
            if (!getOpCode(t.getOpCode()).equals(t.getOpCode())) {
                opCode.add(t.getOpCode());
            }
        }
        return opCode;
    }

    public static String getSearchTranCode() {
        String code = "";
        for (int i = 0; i < BACKPAY_CODE.length; i++) {
            // The result keeps a trailing separator: "026|063|".
            code += BACKPAY_CODE[i][1] + "|";
        }
        return code;
    }

    /**
     * Checks only the second column, so "026" gives true and "001" gives false.
     */
    public static boolean isBackPayCode(String comCode) {
        for (int i = 0; i < BACKPAY_CODE.length; i++) {
            if (BACKPAY_CODE[i][1].equals(comCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the input order and any duplicate IDs.
     */
    public static Vector getPerson(Vector b) {
        Vector empID = new Vector();
        for (int i = 0; i < b.size(); i++) {
            empID.add((((BackPay) b.get(i)).getEmployeeID()));
        }
        return empID;
    }

    public static void show(Vector b) {
        for (int i = 0; i < b.size(); i++) {
            show((BackPay) b.get(i));
        }
    }

    public static void show(BackPay b) {
        // A null entry prints as "BackPay = null" instead of failing.
        if (b == null) {
            System.out.println("BackPay = " + b);
        } else {
            System.out.println("BackPay = {" + b.getEmployeeID() + "," + b.getOpCode() + "," + b.getNewAmount() + "," + b.getOldAmount() + "," + b.getReserve() + "," + b.getUpdusr() + "," + b.getUpddt() + "}");
        }
    }
}
