/*
 * Client-side helpers for resignation records. Writes go through amend, which sends server,
 * database, the record Vector, an action code and credentials to ZSearch.bl with CLASS_BL. Reads
 * go through searchResign, which sends the static credentials, field, search value, mode and, in
 * one overload, a fourth useResignDate value to ZSearch.blMysql with CLASS_SEARCH. Overloads
 * without credentials use USERNAME and PASSWORD, which stay empty until setUser runs. The rest
 * filters, compares, flattens, merges and prints Resign lists locally, matching records by
 * employee ID.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.Resign;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;

public class ResignInfo {
    /**
     * These fields copy PayrollUtil's values once, when the class initializes. They are public and
     * can be reassigned independently afterwards.
     */
    public static String SEARCH_SERVER	= PayrollUtil.SEARCH_SERVER;
    public static String BL_SERVER	= PayrollUtil.BL_SERVER;
    public static String DATABASE_SERVER= PayrollUtil.DATABASE_SERVER;
    public static String DATABASE_NAME	= PayrollUtil.DATABASE_NAME;

    public static String CLASS_SEARCH	= "rte.bl.personnel.cpayroll.SearchResign";
    public static String CLASS_BL	= "rte.bl.personnel.cpayroll.AmendResign";
    /**
     * These defaults are shared by all no-credential overloads in the JVM and stay empty until
     * setUser assigns them.
     */
    public static String USERNAME	= "";
    public static String PASSWORD	= "";

    public static void setUser(String username, String password) {
        USERNAME	= username;
        PASSWORD	= password;
    }

    /**
     * Slot 2 carries the whole Vector, so one call can send many records, and slot 3 carries the
     * action string. The result is returned exactly as ZSearch.bl gives it.
     */
    public static int amend(Vector resign, String username, String password, String action) {
        System.out.println("ResignInfo.amend("+action+")");

        Object[] objs = new Object[6];
        objs[0]	= DATABASE_SERVER;
        objs[1]	= DATABASE_NAME;
        objs[2]	= resign;
        objs[3]	= action;
        objs[4]	= username;
        objs[5]	= password;

        return ZSearch.bl(BL_SERVER, CLASS_BL, objs);
    }

    // Insert
    public static int Insert(Resign resign) {
        Vector<Resign> v = new Vector<Resign>();
        v.add(resign);
        return Insert(v, USERNAME, PASSWORD);
    }

    public static int Insert(Resign resign, String username, String password) {
        Vector<Resign> v = new Vector<Resign>();
        v.add(resign);
        return Insert(v, username, password);
    }

    public static int Insert(Vector resign) {
        return amend(resign, USERNAME, PASSWORD, "I");
    }

    public static int Insert(Vector resign, String username, String password) {
        return amend(resign, username, password, "I");
    }

    // Update
    public static int Update(Resign resign) {
        Vector<Resign> v = new Vector<Resign>();
        v.add(resign);
        return Update(v, USERNAME, PASSWORD);
    }

    public static int Update(Resign resign, String username, String password) {
        Vector<Resign> v = new Vector<Resign>();
        v.add(resign);
        return Update(v, username, password);
    }

    public static int Update(Vector resign) {
        return amend(resign, USERNAME, PASSWORD, "U");
    }

    public static int Update(Vector resign, String username, String password) {
        return amend(resign, username, password, "U");
    }

    // Delete
    public static int Delete(Resign resign) {
        return Delete(resign, USERNAME, PASSWORD);
    }

    public static int Delete(Resign resign, String username, String password) {
        Vector<Resign> v = new Vector<Resign>();
        v.add(resign);
        return Delete(v, username, password);
    }

    public static int Delete(Vector resign) {
        return Delete(resign, USERNAME, PASSWORD);
    }

    public static int Delete(Vector resign, String username, String password) {
        return amend(resign, username, password, "D");
    }

    /**
     * Inserts printdate at index 0 of the caller's own Vector before sending. The caller's list
     * therefore changes, with a String now ahead of the records. The action sent is the word
     * "updatePrintDate" rather than a single letter.
     */
    public static int updatePrintDate(Vector resign,String printdate) {
        resign.add(0,printdate);
        return amend(resign, USERNAME, PASSWORD, "updatePrintDate");
    }

    // Search
    public static Vector searchResign(String field, String search, String mode) {
        System.out.println("ResignInfo.search("+field+","+search+","+mode+")");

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
     * Same layout as the three-argument search, but useResignDate is added as an eighth slot, so
     * the server class receives a longer array.
     */
    public static Vector searchResign(String field, String search
			, String mode, String useResignDate) {
        System.out.println("ResignInfo.search("+field+","+search
                    +","+mode+","+useResignDate+")");

        Object[] objs = new Object[4+4];
        objs[0]	= DATABASE_SERVER;
        objs[1]	= DATABASE_NAME;
        objs[2]	= USERNAME;
        objs[3]	= PASSWORD;

        objs[4]	= field;
        objs[5]	= search;
        objs[6]	= mode;
        objs[7]	= useResignDate;

        return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, objs);
    }

    public static Vector searchResign() {
            return searchResign('L');
    }

    /**
     * Sends an empty field with search code "A", filtered only by status.
     */
    public static Vector searchResign(char tmpstatus) {
            return searchResign("", "A", tmpstatus+"");
    }

    public static Vector searchResign(String employeeID) {
            return searchResign('L', employeeID);
    }

    /**
     * The employee ID goes in the field slot with search code "P".
     */
    public static Vector searchResign(char tmpstatus, String employeeID) {
            return searchResign(employeeID, "P",tmpstatus+"");
    }

    public static Vector searchResignByMonth(String date) {
            return searchResignByMonth('L', date);
    }

    /**
     * Month searches put the date in the field slot with search code "M".
     */
    public static Vector searchResignByMonth(char tmpstatus, String date) {
            return searchResign(date, "M", tmpstatus+"");
    }

    /**
     * An empty list returns an empty Vector without a server call. Unlike the single-ID overloads,
     * this one takes no status and always sends "L", with a full SELECT ordered by employeeID in
     * the field slot and code "S".
     */
    public static Vector searchResign(Vector employee) {	
        if(employee.size() <= 0)
            return new Vector<Resign>();


        String field = "employeeID";
        String sql = "";
        sql = "SELECT * FROM resign where ("
            + ZString.getSQLCommand(field, employee);

        sql = sql + " ) order by employeeID";

        return searchResign(sql, "S", "L");
    }

    /**
     * Searches by status and ID, then hands the result to ZVector.getStringArray with index 0.
     */
    public static String[] getResign(char status, String employeeID) {
        Vector r	= searchResign(status, employeeID);
        return ZVector.getStringArray(r, 0);
    }

    // การเรียกข้อมูล
    public static Resign getResign(String employeeID) {
        // Yields null when the search result is empty, through the bounds check in
        // getResign(Vector,int).
        return getResign(searchResign(employeeID), 0);
    }

    public static Resign getResign(Vector resign, String employeeID) {
        for(int i=0; i<resign.size(); i++) {
            Resign a	= (Resign) resign.get(i);

            if(a.getEmployeeID().equals(employeeID))
                return a;
        }

        return null;
    }

    /**
     * Only the upper bound is checked, so an index at or past the end returns null.
     */
    public static Resign getResign(Vector resign, int p) {
        if(resign.size() <= p)
            return null;

        return (Resign) resign.get(p);
    }

    /**
     * Maps a null record to an empty string so callers can concatenate safely.
     */
    public static String getEmployeeID(Resign resign) {
        if(resign==null)
            return "";

        return resign.getEmployeeID();
    }

    // การ compares
    // ตรวจสอบเดือน
    public static Vector getResignMonthNotMatch(Vector resign, String actionmonth) {
        Vector r		= new Vector();

        for(int i=0; i<resign.size(); i++) {
            Resign a		= (Resign) resign.get(i);

            if(!a.getActionMonth().equals(actionmonth))
                r.add(a);
        }

        return r;
    }

    // ตรวจสอบข้อมูลที่ไม่มี
    public static Vector getResignNotExist(Vector resign, Vector newTmpv) {
        String check	= ",";
        Vector r		= new Vector();

        for(int i=0; i<resign.size(); i++) {
            Resign a	= (Resign) resign.get(i);

            check	= check + a.getEmployeeID() + ",";
        }

        for(int i=0; i<newTmpv.size(); i++) {
            Resign a	= (Resign) newTmpv.get(i);

            if(check.indexOf(","+a.getEmployeeID()+",") < 0)
                r.add(a);
        }

        return r;
    }

    // การคำนวณ & มาตรฐาน
    public static Vector getPerson(Vector resign) {
        Vector v = new Vector();

        for(int i=0; i<resign.size(); i++)
            v.add(((Resign)resign.get(i)).getEmployeeID());

        return v;
    }

    /**
     * Flattens each record into an 11-element String array in fixed column order. Unlike show,
     * getReserve is not included.
     */
    public static Vector getArray(Vector resign) {
        Vector v = new Vector();

        for(int i=0; i<resign.size(); i++) {
            Resign tmp = (Resign)resign.get(i);

            String array[] = {	tmp.getEmployeeID(),
                                    tmp.getProv1(),
                                    tmp.getProv2(),
                                    tmp.getFirstDate(),
                                    tmp.getResign(),
                                    tmp.getResign4(),
                                    tmp.getResign6(),
                                    tmp.getTransfer(),
                                    tmp.getTransferDate(),
                                    tmp.getUpdusr(),
                                    tmp.getUpddt()};

            v.add(array);
        }

        return v;
    }

    // vector
    public static Vector addVector(Vector resign, Vector add) {
        for(int i=0; i<add.size(); i++) {
            resign.add((Resign) add.get(i));
        }

        return resign;
    }

    /**
     * Uses the same comma-framed check as getResignNotExist, but appends the missing records into
     * resign itself and returns it. The check string is built once before any appending, so
     * repeated IDs within add are all appended.
     */
    public static Vector addIFNotExist(Vector resign, Vector add) {
        String check	= ",";
        for(int i=0; i<resign.size(); i++) {
            Resign a	= (Resign) resign.get(i);

            check	= check + a.getEmployeeID() + ",";
        }

        for(int i=0; i<add.size(); i++) {
            Resign a	= (Resign) add.get(i);

            if(check.indexOf(","+a.getEmployeeID()+",") < 0)
                resign.add(a);
        }

        return resign;
    }

    // print
    public static void show(Vector resign) {
        for(int i=0; i<resign.size(); i++)
            show((Resign) resign.get(i));
    }

    /**
     * A null record prints as "Resign = null". Otherwise all twelve fields print, including
     * reserve.
     */
    public static void show(Resign resign) {

        if(resign == null) {
            System.out.println( "Resign = " + resign);
            return;
        }

        System.out.println( "Resign = {"+
                        resign.getEmployeeID() 		+","+
                        resign.getProv1()	 	+","+
                        resign.getProv2()	 	+","+
                        resign.getFirstDate() 		+","+
                        resign.getResign() 		+","+
                        resign.getResign4() 		+","+
                        resign.getResign6() 		+","+
                        resign.getTransfer() 		+","+
                        resign.getTransferDate() 	+","+
                        resign.getReserve() 		+","+
                        resign.getUpdusr() 		+","+
                        resign.getUpddt() 		+"}");
    }

}
