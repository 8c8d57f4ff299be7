/*
 * Client-side helpers for receipt records. Every write goes through amend, which packs the
 * database server, database name, record Vector, an action code and credentials into an Object
 * array for ZSearch.bl at BL_SERVER with CLASS_BL. Every read goes through
 * searchReceipt(String,String,String), which sends the static credentials plus field, search value
 * and mode to ZSearch.blMysql. Overloads without credentials fall back to USERNAME and PASSWORD,
 * so setUser must run first if those are to carry real values. The remaining methods locate,
 * filter, merge, compare and print receipts in result Vectors by employee ID.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.Receipt;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;

public class ReceiptInfo {
    /**
     * These fields copy PayrollUtil's values when the class initializes, so later reassignment of
     * PayrollUtil fields does not reach them, though they are public and can be reassigned here.
     */
    public static String SEARCH_SERVER	= PayrollUtil.SEARCH_SERVER;
    public static String BL_SERVER		= PayrollUtil.BL_SERVER;
    public static String DATABASE_SERVER= PayrollUtil.DATABASE_SERVER;
    public static String DATABASE_NAME	= PayrollUtil.DATABASE_NAME;

    public static String CLASS_SEARCH	= "rte.bl.personnel.cpayroll.SearchReceipt";
    public static String CLASS_BL	= "rte.bl.personnel.cpayroll.AmendReceipt";
    /**
     * These defaults are shared by every caller of the no-credential overloads and stay empty
     * until setUser assigns them.
     */
    public static String USERNAME	= "";
    public static String PASSWORD	= "";

    public static void setUser(String username, String password) {
        USERNAME	= username;
        PASSWORD	= password;
    }

    /**
     * The array order is what the server-side class receives. Slot 2 holds the whole Vector, so
     * one call can carry many records, and slot 3 holds the action code ("I", "U", "D" or "T" in
     * this class). The int result is returned exactly as ZSearch.bl gives it.
     */
    public static int amend(Vector receipt, String username, String password, String action) {
        System.out.println("ReceiptInfo.amend("+action+")");

        Object[] objs = new Object[6];
        objs[0]	= DATABASE_SERVER;
        objs[1]	= DATABASE_NAME;
        objs[2]	= receipt;
        objs[3]	= action;
        objs[4]	= username;
        objs[5]	= password;

        return ZSearch.bl(BL_SERVER, CLASS_BL, objs);
    }

    // Insert
    public static int Insert(Receipt receipt) {
        Vector<Receipt> v = new Vector<Receipt>();
        v.add(receipt);
        return Insert(v, USERNAME, PASSWORD);
    }

    public static int Insert(Receipt receipt, String username, String password) {
        Vector<Receipt> v = new Vector<Receipt>();
        v.add(receipt);
        return Insert(v, username, password);
    }

    public static int Insert(Vector receipt) {
        return Insert(receipt, USERNAME, PASSWORD);
    }

    public static int Insert(Vector receipt, String username, String password) {
        return amend(receipt, username, password, "I");
    }

    // Update
    public static int Update(Receipt receipt) {
        return Update(receipt, USERNAME, PASSWORD);
    }

    public static int Update(Receipt receipt, String username, String password) {
        Vector<Receipt> v = new Vector<Receipt>();
        v.add(receipt);
        return Update(v, username, password);
    }

    public static int Update(Vector receipt) {
        return Update(receipt, USERNAME, PASSWORD);
    }

    public static int Update(Vector receipt, String username, String password) {
        return amend(receipt, username, password, "U");
    }

    // Delete
    public static int Delete(Receipt receipt) {
        return Delete(receipt, USERNAME, PASSWORD);
    }

    public static int Delete(Receipt receipt, String username, String password) {
        Vector<Receipt> v = new Vector<Receipt>();
        v.add(receipt);
        return Delete(v, username, password);
    }

    public static int Delete(Vector receipt, String username, String password) {
        return amend(receipt, username, password, "D");
    }

    /**
     * Sends action "T" with default credentials, and the record Vector passed to amend holds
     * exactly one blank Receipt.
     */
    public static int Truncate() {
        Vector<Receipt> v = new Vector<Receipt>();
        v.add(new Receipt());
        return Truncate(v, USERNAME, PASSWORD);
    }	

    public static int Truncate(Vector receipt, String username, String password) {
        return amend(receipt, username, password, "T");
    }

    /**
     * Unlike amend, the credentials come from the static fields rather than parameters, and they
     * fill slots 2 and 3 ahead of field, search value and mode. The overloads below route their
     * status character into the mode slot.
     */
    public static Vector searchReceipt(String field, String search, String mode) {
        System.out.println("ReceiptInfo.search("+field+","+search+","+mode+")");

        Object[] objs = new Object[4+3];
        objs[0]	= DATABASE_SERVER;
        objs[1]	= DATABASE_NAME;
        objs[2]	= USERNAME;
        objs[3]	= PASSWORD;

        objs[4]	= field;
        objs[5]	= search;
        objs[6]	= mode;

        return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, objs);
    }

    /**
     * Reorders the arguments and turns the status character into the mode string, for example 'L'
     * becomes "L".
     */
    public static Vector searchReceipt(char tmpstatus, String field, String search) {
        return searchReceipt(field, search, tmpstatus+"");
    }

    public static Vector searchReceipt() {
        return searchReceipt('L');
    }

    /**
     * Sends an empty field with search code "A", filtered only by status.
     */
    public static Vector searchReceipt(char tmpstatus) {
        return searchReceipt("", "A", tmpstatus+"");
    }

    public static Vector searchReceipt(String employeeID) {
        return searchReceipt('L', employeeID);
    }

    /**
     * The employee ID goes in the field slot with search code "P".
     */
    public static Vector searchReceipt(char tmpstatus, String employeeID) {
        return searchReceipt(employeeID, "P", tmpstatus+"");
    }

    public static Vector searchReceipt(Vector employee) {
        return searchReceipt('L', employee);
    }

    /**
     * An empty list returns an empty Vector without a server call. Otherwise a full SELECT over
     * the receipt table is built from ZString.getSQLCommand on employeeID and ordered by
     * employeeID. That statement is sent in the field slot with search code "S".
     */
    public static Vector searchReceipt(char tmpstatus, Vector employee) {
        if(employee.size() == 0)
            return new Vector<Receipt>();

        String field = "employeeID";			
        String sql = "";
        sql = "SELECT * FROM receipt where ("
                + ZString.getSQLCommand(field, employee);

        sql = sql + " ) order by employeeID";

        return searchReceipt(sql, "S", tmpstatus+"");
    }

    /**
     * Collects employee IDs in list order, keeping duplicates.
     */
    public static Vector getPerson(Vector receipt) {
        Vector v = new Vector();

        for(int i=0; i<receipt.size(); i++)
            v.add(((Receipt)receipt.get(i)).getEmployeeID());

        return v;
    }

    // การเรียกข้อมูล
    public static Receipt getReceipt(String employeeID) {
        return getReceipt(searchReceipt(employeeID));
    }

    public static Receipt getReceipt(Vector receipt) {
        return getReceipt(receipt, 0);
    }

    public static Receipt getReceipt(Vector receipt, int p) {
        // Both bounds are checked, so a negative or too-large index yields null rather than an
        // exception.
        if(receipt.size() > p && p>=0)
            return (Receipt) receipt.get(p);

        return null;
    }

    public static Receipt getReceipt(Vector receipt, String employeeID) {
        int p = getIndex(receipt, employeeID);

        if(p >= 0)
            return getReceipt(receipt, p);

        return null;
    }

    /**
     * Each employee ID is wrapped in commas before it is searched for in the comma-framed ID list,
     * so whole IDs are matched. For example, ",12," is not found inside ",112,". Order follows
     * receipt, not receiptID.
     */
    public static Vector getReceipt(Vector receipt, Vector receiptID) {
        String strtmp		= "," + ZVector.getStringFromVector(receiptID) + ",";

        Vector v		= new Vector();
        for(int i=0; i<receipt.size(); i++) {
            Receipt a	= (Receipt) receipt.get(i);

            if(strtmp.indexOf("," + a.getEmployeeID() + ",") >= 0)
                v.add(a);
        }

        return v;
    }

    public static int getIndex(Vector receipt, String employeeID) {
        for(int i=0; i<receipt.size(); i++) {
            Receipt a	= (Receipt) receipt.get(i);

            if(a.getEmployeeID().equals(employeeID))
                return i;
        }

        return -1;
    }

    // การคำนวณ & มาตรฐาน
    public static String getAmount(Vector receipt) {
        // An empty list, an index past the end or a null receipt all yield "0.00" instead of
        // failing. Otherwise the stored amount text is returned unchanged.
        if(receipt.size() <= 0)
            return "0.00";

        return getAmount(receipt, 0);
    }

    public static String getAmount(Vector receipt, int p) {
        if(receipt.size() <= p)
            return "0.00";

        return getAmount((Receipt) receipt.get(p));
    }

    public static String getAmount(Receipt receipt) {
        if(receipt == null)
            return "0.00";

        return receipt.getAmount();
    }

    // vector
    public static Vector delVector(Vector receipt, Receipt res) {
        int p		= getIndex(receipt, res.getEmployeeID());

        if(p > -1)
            receipt.remove(p);

        return receipt;
    }

    /**
     * Appends in place and returns the same Vector. Each element is cast to Receipt, so a
     * non-Receipt entry throws ClassCastException.
     */
    public static Vector addVector(Vector receipt, Vector add) {
        for(int i=0; i<add.size(); i++) {
            receipt.add((Receipt) add.get(i));
        }

        return receipt;
    }

    // print
    public static void show(Vector receipt) {
        for(int i=0; i<receipt.size(); i++)
            show((Receipt) receipt.get(i));
    }

    /**
     * Receipts for different employees never count as changed. For the same employee, the result
     * is true only when M.cmps reports a nonzero comparison of the two amount strings.
     */
    public static boolean isChange(Receipt oldtmp, Receipt newtmp) {
        if(!oldtmp.getEmployeeID().equals(newtmp.getEmployeeID()))
            return false;

        if (M.cmps(oldtmp.getAmount(), newtmp.getAmount()) != 0)
            return true;

        return false;
    }

    /**
     * A null receipt prints as "Receipt = null".
     */
    public static void show(Receipt receipt) {
        if(receipt == null) {
            System.out.println( "Receipt = " + receipt);
            return;
        }

        System.out.println( "Receipt = {"+
                            receipt.getEmployeeID()	+ ","+
                            receipt.getAmount()	+ "}");
    }
}
