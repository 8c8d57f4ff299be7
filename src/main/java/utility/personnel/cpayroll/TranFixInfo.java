/*
 * Wraps each read and write of TranFix records in a call to a remote business-logic class. Writes
 * go through the two amend methods, which pack the server, database, an optional fix year, a
 * record Vector, a one-letter mode and credentials into an Object array for ZSearch.bl. Reads
 * build a condition plus a field code and pass them through ZSearch.blMysql. Records whose opCode
 * is listed in FIXYEAR live in per-year tables, so lookups by opCode switch to the yearly search
 * using sysyear. Overloads without credential arguments use the static USERNAME and PASSWORD, so
 * setUser must run first; the remaining helpers filter, merge and sum the returned vectors in
 * memory.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.BackPay;
import layout.personnel.cpayroll.TranFix;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;
import utility.support.DateInfo;

/**
 * All members are static; the only shared state is the credentials, sysyear and FIXYEAR.
 */
public class TranFixInfo
{
    /**
     * Copied from PayrollUtil when the class loads; reassigning PayrollUtil's fields later does
     * not reach these copies.
     */
    public  static String   SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
    public  static String     BL_SERVER = PayrollUtil.BL_SERVER;
    public  static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
    public  static String   DATABASE_NAME = PayrollUtil.DATABASE_NAME;
    
    /**
     * Remote class names handed to ZSearch: CLASS_SEARCH and CLASS_BL serve the current table,
     * while the _Y names serve the per-year tables.
     */
    public static String CLASS_SEARCH  = "rte.bl.personnel.cpayroll.SearchTranFix";
    public static String CLASS_SEARCH_Y  = "rte.bl.personnel.cpayroll.SearchTranFixYear";
    public static String CLASS_SEARCH_H  = "rte.bl.personnel.cpayroll.SearchTranFixHist";

    public static String CLASS_BL      = "rte.bl.personnel.cpayroll.AmendTranFix";
    public static String CLASS_BL_Y    = "rte.bl.personnel.cpayroll.AmendTranFixYear";
    public static String CLASS_BL_H    = "rte.bl.personnel.cpayroll.AmendTranFixHist";

    /**
     * Sent with every call that takes no credentials of its own; empty until setUser runs.
     */
    public static String USERNAME = "", PASSWORD = "";
    /**
     * Computed once at class load from the first four characters of the system date, so it keeps
     * that value while the class stays loaded; it picks the yearly table for FIXYEAR opCodes.
     */
    public static String sysyear = DateInfo.sysDate().substring(0,4);
    /**
     * OpCodes listed here are stored in per-year tables; isTranFixYear tests membership by exact
     * string match.
     */
    public static String[] FIXYEAR = {"046"};
    public static void setUser(String user, String pass)
    {
        USERNAME = user; PASSWORD = pass;
        // Pushes the same credentials to TranFixHistInfo so both helpers send the same user.
        TranFixHistInfo.setUser(user, pass);
    }
    /**
     * Single write path for the current table: the Object array is positional and must match what
     * CLASS_BL reads, and mod is the one-letter action (I, U, D, C or S in the overloads below);
     * the int from ZSearch.bl is returned unchanged.
     */
    public static int amend(Vector vct, String user, String pass, String mod)
    {
        System.out.println("TranFixInfo.amend("+mod+")");
        Object obj[] = {DATABASE_SERVER, DATABASE_NAME, vct, mod, user, pass};
        return ZSearch.bl(BL_SERVER, CLASS_BL, obj);
    }

    public static int Insert(TranFix fix) {return Insert(fix, USERNAME, PASSWORD);}
    public static int Insert(TranFix fix, String usr, String pas)
    {Vector vct = new Vector(); vct.add(fix); return Insert(vct, usr, pas);}
    public static int Insert(Vector vct) {return Insert(vct, USERNAME, PASSWORD);}
    public static int Insert(Vector fix, String usr, String pas) { return amend(fix, usr, pas, "I"); }

    public static int Update(TranFix fix) {return Update(fix, USERNAME, PASSWORD);}
    public static int Update(TranFix fix, String usr, String pas)
    {Vector vct = new Vector(); vct.add(fix); return Update(vct, usr, pas);}
    public static int Update(Vector vct) {return Update(vct, USERNAME, PASSWORD);}
    public static int Update(Vector fix, String usr, String pas) { return amend(fix, usr, pas, "U"); }

    /**
     * Builds a record blank apart from employee ID and opCode, so the delete is identified by
     * those two fields.
     */
    public static int Delete(String employeeID, String opCode) 
    {
        Vector vct = new Vector(); vct.add(new TranFix(employeeID, opCode, "", "", "", "", ""));
        return Delete(vct, USERNAME, PASSWORD);
    }

    public static int Delete(TranFix fix, String usr, String pas)
    {Vector vct = new Vector(); vct.add(fix); return Delete(vct, usr, pas);}

    public static int Delete(Vector fix, String usr, String pas) { return amend(fix, usr, pas, "D"); }

    /**
     * Sends one all-blank record with mode C; what gets cleared is decided by the remote class,
     * not by this record's values.
     */
    public static int Clear() 
    { Vector vct = new Vector(); vct.add(new TranFix("", "", "", "", "", "", ""));
        return amend(vct, USERNAME, PASSWORD, "C"); }
    public static int Save(TranFix fix)
    {Vector vct = new Vector(); vct.add(fix); return Save(vct, USERNAME, PASSWORD);}
    public static int Save(Vector fix, String usr, String pas) { return amend(fix, usr, pas, "S"); }
    /**
     * Looks up the stored record for the back-pay's employee and opCode (the yearly table when the
     * opCode is in FIXYEAR), then saves a TranFix built from the back-pay.
     */
    public static int Save(BackPay back) { return Save(back, getTranFix(back.getEmployeeID(), back.getOpCode())); }
    /**
     * The record that is saved is new TranFix(back), routed through Save(TranFix, TranFix).
     */
    public static int Save(BackPay back, TranFix fix) {return Save(fix, new TranFix(back));}
    public static int Save(TranFix org, TranFix nfix) {return Save(nfix);}
    public static int Save(Vector orgs, Vector nfix) { return Save(nfix); }
    public static int Save(Vector nfix) { return amend(nfix, USERNAME, PASSWORD, "S"); }
    /**
     * Year-table saves use the same S mode but go through the fixyear variant of amend.
     */
    public static int SaveYear(String fixyear, BackPay back) { return SaveYear(fixyear, new TranFix(back)); }
    public static int SaveYear(String fixyear, TranFix fix) {Vector vct = new Vector(); vct.add(fix); return amend(fixyear, vct, USERNAME, PASSWORD, "S");}
    public static int SaveYear(String fixyear, Vector fix) { return amend(fixyear, fix, USERNAME, PASSWORD, "S"); }
    /**
     * Same positional packing as amend above, with fixyear inserted after the database name for
     * CLASS_BL_Y.
     */
    public static int amend(String fixyear, Vector vct, String user, String pass, String mod)
    {
        System.out.println("TranFixInfo.amend("+fixyear+","+mod+")");
        Object obj[] = {DATABASE_SERVER, DATABASE_NAME, fixyear, vct, mod, user, pass};
        return ZSearch.bl(BL_SERVER, CLASS_BL_Y, obj);
    }
    public static int Insert(String fixyear, TranFix fix, String usr, String pas)
    {Vector vct = new Vector(); vct.add(fix); return Insert(fixyear, vct, usr, pas);}
    public static int Insert(String fixyear, Vector vct) {return amend(fixyear, vct, USERNAME, PASSWORD, "I");}
    public static int Insert(String fixyear, Vector fix, String usr, String pas) { return amend(fixyear, fix, usr, pas, "I"); }

    public static int Update(String fixyear, TranFix fix, String usr, String pas)
    {Vector vct = new Vector(); vct.add(fix); return Update(fixyear, vct, usr, pas);}
    public static int Update(String fixyear, Vector vct) {return amend(fixyear, vct, USERNAME, PASSWORD, "U");}
    public static int Update(String fixyear, Vector fix, String usr, String pas) { return amend(fixyear, fix, usr, pas, "U"); }

    public static int Delete(String fixyear, TranFix fix)
    {Vector vct = new Vector(); vct.add(fix); return Delete(fixyear, vct, USERNAME, PASSWORD);}
    public static int Delete(String fixyear, TranFix fix, String usr, String pas)
    {Vector vct = new Vector(); vct.add(fix); return Delete(fixyear, vct, usr, pas);}
    public static int Delete(String fixyear, Vector fix, String usr, String pas) { return amend(fixyear, fix, usr, pas, "D"); }

    public static int Clear(String fixyear) 
    {Vector vct = new Vector(); vct.add(new TranFix("", "", "", "", "", "", ""));
     return amend(fixyear, vct, USERNAME, PASSWORD, "C"); }

    /**
     * Read path for the current table. Condition and field travel together: callers pair E with
     * comma-joined key values, S with a complete SQL statement, O with a bare opCode and A with an
     * empty condition; the result is a Vector of TranFix.
     */
    public static Vector searchTranFix(String condition, String field, String order)
    {
        System.out.println("TranFixInfo.search("+field+")");
        Object obj[] = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, condition, field, order};
        return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, obj);
    }
    /**
     * Yearly counterpart; callers put the year first in comma-joined conditions, or name tranfix
     * plus the year in SQL.
     */
    public static Vector searchTranFixYear(String condition, String field, String order)
    {
        System.out.println("TranFixInfo.search("+field+")");
        Object obj[] = {DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD, condition, field, order};
        return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH_Y, obj);
    }

    /**
     * Defaults: order L; the no-condition call uses field A, and a condition string uses E.
     */
    public static Vector searchTranFix()  { return searchTranFix('L'); }
    public static Vector searchTranFix(char order) { return searchTranFix("", "A", String.valueOf(order)); }
    public static Vector searchTranFix(String cond) { return searchTranFix('L', cond); }
    public static Vector searchTranFix(char order, String cond) 
    { return searchTranFix(cond, "E", String.valueOf(order)); }
    /**
     * Unlike searchTranFix(char, String), this passes field A together with the condition.
     */
    public static Vector searchTranFixYear(String cond) { return searchTranFixYear('L', cond); }
    public static Vector searchTranFixYear(char order, String cond) 
    { return searchTranFixYear(cond, "A", String.valueOf(order)); }
    
    /**
     * Chooses the table by opCode. A FIXYEAR opCode queries the yearly table with
     * sysyear,employeeID,opCode; any other opCode queries the current table with
     * employeeID,opCode.
     */
    public static Vector searchTranFix(char order, String employeeID, String opCode)
    {
        if(isTranFixYear(opCode))
            return searchTranFixYear(sysyear+","+employeeID+","+opCode, "E", String.valueOf(order));
        else
            return searchTranFix(employeeID+","+opCode, "E", String.valueOf(order));
    }

    /**
     * Sends a full SELECT with field S; the parenthesis opened before the ZString.getSQLCommand
     * employee condition is closed just before ORDER BY.
     */
    public static Vector searchTranFixByPerson(Vector person)
    { 
        String sql = "SELECT * FROM tranfix where ("+
            ZString.getSQLCommand("employeeID", person);
        return searchTranFix(sql+" ) order by employeeID", "S", "L");
    }
    /**
     * The table name is tranfix followed by the year text, so year must be exactly the suffix of a
     * yearly table.
     */
    public static Vector searchTranFixYearByPerson(String year, Vector person)
    { 
        String sql = "SELECT * FROM tranfix"+year+" where (" +
            ZString.getSQLCommand("employeeID", person);
        return searchTranFixYear(sql+" ) order by employeeID", "S", "L");
    }
    /**
     * Appends the yearly rows into the current-table result vector; a row found in both tables
     * appears twice.
     */
    public static Vector searchTranFixAllByPerson(String year, Vector person)
    { 
        return addVector(searchTranFixByPerson(person), searchTranFixYearByPerson(year, person));
    }
    /**
     * Groups by employeeID only, so each person yields one row whose amount sums all their
     * opCodes; the other selected columns are not aggregated.
     */
    public static Vector searchSumFixByPerson(Vector person)
    { 
        String sql = "SELECT employeeID, opCode, sum(amount) as amount, activeDate, reserve, updusr, upddt" +
            " FROM tranfix where ("+ZString.getSQLCommand("employeeID", person);
        return searchTranFix(sql+" ) GROUP BY employeeID ORDER BY employeeID", "S", "L");
    }
    public static Vector searchSumFixYearByPerson(String year, Vector person)
    { 
        String sql = "SELECT employeeID, opCode, sum(amount) as amount, activeDate, reserve, updusr, upddt" +
            " FROM tranfix"+year+" where (" +ZString.getSQLCommand("employeeID", person);
        return searchTranFixYear(sql+" ) GROUP BY employeeID ORDER BY employeeID", "S", "L");
    }
    /**
     * Merges the two per-person sums by employee ID with sumVector, so a person found in both
     * tables ends with one row.
     */
    public static Vector searchSumFixAllByPerson(String year, Vector person)
    { 
        return sumVector(searchSumFixByPerson(person), searchSumFixYearByPerson(year, person));
    }
    
    /**
     * Restricts rows to the opCodes returned by OpCodeInfo.searchOpCodeIncome('A'), reduced with
     * ZVector.newVector(opcode, 0); when that search finds none, an empty Vector is returned and
     * no query is sent.
     */
    public static Vector searchSumFixIncomeByPerson(Vector person)
    { 
        Vector opcode = OpCodeInfo.searchOpCodeIncome('A');
        if(opcode.size() <= 0) return new Vector();
        Vector opc = ZVector.newVector(opcode, 0);
        String sql = "SELECT employeeID, opCode, sum(amount) as amount, activeDate, reserve, updusr, upddt" +
            " FROM tranfix where ("+ZString.getSQLCommand("opcode", opc)+" ) AND ("+
            ZString.getSQLCommand("employeeID", person);
        return searchTranFix(sql+" ) GROUP BY employeeID ORDER BY employeeID", "S", "L");
    }
    /**
     * Yearly counterpart with the same early return when no opCodes are found.
     */
    public static Vector searchSumFixYearIncomeByPerson(String year, Vector person)
    { 
        Vector opcode = OpCodeInfo.searchOpCodeIncome('A');
        if(opcode.size() <= 0) return new Vector();
        Vector opc = ZVector.newVector(opcode, 0);
        String sql = "SELECT employeeID, opCode, sum(amount) as amount, activeDate, reserve, updusr, upddt" +
            " FROM tranfix"+year+" where ("+ZString.getSQLCommand("opcode", opc)+" ) AND ("+
            ZString.getSQLCommand("employeeID", person);
        return searchTranFixYear(sql+" ) GROUP BY employeeID ORDER BY employeeID", "S", "L");
    }
    public static Vector searchSumFixAllIncomeByPerson(String year, Vector person)
    { 
        return sumVector(searchSumFixIncomeByPerson(person), searchSumFixYearIncomeByPerson(year, person));
    }
    /**
     * Lists one employee's rows for those opCodes unsummed, ordered by opcode.
     */
    public static Vector searchTranFixIncomeByPerson(String employeeID)
    { 
        Vector opcode = OpCodeInfo.searchOpCodeIncome('A');
        if(opcode.size() <= 0) return new Vector();
        Vector opc = ZVector.newVector(opcode, 0);
        String sql = "SELECT * FROM tranfix where "+ZString.getSQLCommand("employeeID", employeeID)+" AND ("+
            ZString.getSQLCommand("opcode", opc);
        return searchTranFix(sql+" ) ORDER BY opcode", "S", "L");
    }
    public static Vector searchTranFixYearIncomeByPerson(String year, String employeeID)
    { 
        Vector opcode = OpCodeInfo.searchOpCodeIncome('A');
        if(opcode.size() <= 0) return new Vector();
        Vector opc = ZVector.newVector(opcode, 0);
        String sql = "SELECT * FROM tranfix"+year+" where "+ZString.getSQLCommand("employeeID", employeeID)+" AND ("+
            ZString.getSQLCommand("opcode", opc);
        return searchTranFixYear(sql+" ) ORDER BY opcode", "S", "L");
    }
    /**
     * Combines current and yearly rows by employee and opCode with sumVectorByOpcode, so an opCode
     * present in both tables gives one row.
     */
    public static Vector searchTranFixAllIncomeByPerson(String year, String employeeID)
    { 
        return sumVectorByOpcode(searchTranFixIncomeByPerson(employeeID), searchTranFixYearIncomeByPerson(year, employeeID));
    }
    /**
     * Joins the IDs with | into one string and passes it where a single employee ID is otherwise
     * expected.
     */
    public static Vector searchTranFixAllIncomeByPerson(String year, Vector employeeID)
    { 
        String empID = ZString.newString(employeeID, "|");
        return sumVectorByOpcode(searchTranFixIncomeByPerson(empID), searchTranFixYearIncomeByPerson(year, empID));
    }
    public static Vector searchTranFixByPerson(String employeeID, String opCode)
    { 
        return searchTranFix(employeeID+","+opCode, "E", "L");
    }
    public static Vector searchTranFixByPerson(String employeeID, String opCode, String activeDate)
    { 
        return searchTranFix(employeeID+","+opCode+","+activeDate, "E", "L");
    }
    public static Vector searchTranFixYearByPerson(String year, String employeeID)
    { 
        return searchTranFixYear(year+","+employeeID, "E", "L");
    }
    public static Vector searchTranFixYearByPerson(String year, String employeeID, String opCode)
    { 
        return searchTranFixYear(year+","+employeeID+","+opCode, "E", "L");
    }
    /**
     * First row of the yearly search, or null when it is empty.
     */
    public static TranFix getTranFixYearByPerson(String year, String employeeID, String opCode)
    { 
        return getTranFix(searchTranFixYearByPerson(year, employeeID, opCode));
    }
    /**
     * Field O takes the bare opCode as its condition.
     */
    public static Vector searchTranFixByOpCode(String opCode)
    { 
        return searchTranFix(opCode, "O", "L");
    }
    public static Vector searchTranFixYearByOpCode(String year, String opCode)
    { 
        return searchTranFixYear(year+","+opCode, "O", "L");
    }
    /**
     * Both dates go in as quoted literals after sqlLiteral escaping; SQL BETWEEN includes both end
     * dates.
     */
    public static Vector searchTranFixByActiveDate(Vector person, String fromDate, String toDate)
    { 
        String sql = "SELECT * FROM tranfix where (activeDate between '"+sqlLiteral(fromDate)+"' and '"+sqlLiteral(toDate)+
            "') and ("+ZString.getSQLCommand("employeeID", person);
        return searchTranFix(sql+") order by employeeID", "S", "L");
    }
    /**
     * Filters on whichever key fields of fix are non-blank; see getSQLFromLayout.
     */
    public static Vector searchTranFix(TranFix fix)
    {
        return searchTranFix(getSQLFromLayout("SELECT * FROM tranfix where", fix), "S", "L");
    }
    /**
     * The table name is tranfix followed by year; the SQL is sent through searchTranFix with field
     * S.
     */
    public static Vector searchTranFix(String year, TranFix fix)
    {
        return searchTranFix(getSQLFromLayout("SELECT * FROM tranfix"+year+" where", fix), "S", "L");
    }
    /**
     * Appends one condition plus " AND " per non-blank key, then cuts the last five characters.
     * With a key present this strips the trailing " AND "; with both keys blank it strips the word
     * where itself, leaving an unfiltered SELECT. Example: a seven-character employee ID ABC1234
     * gives employeeID like 'ABC1234%', a prefix match, while any other length uses equality.
     */
    public static String getSQLFromLayout(String sql, TranFix fix)
    {
        if(!fix.getEmployeeID().equals(""))
        {
            if(fix.getEmployeeID().length() == 7)
                sql += " employeeID like '"+sqlLiteral(fix.getEmployeeID())+"%' AND ";
            else
                sql += " employeeID = '"+sqlLiteral(fix.getEmployeeID())+"' AND ";
        }
        if(!fix.getOpCode().equals(""))
            sql += " opCode = '"+sqlLiteral(fix.getOpCode())+"' AND ";
        sql = sql.substring(0, sql.length() - 5);
        return sql+" order by employeeID, opCode";
    }

    public static TranFix getTranFix(Vector vct) {return getTranFix(vct, 0);}
    /**
     * Returns null when index is at or past the end.
     */
    public static TranFix getTranFix(Vector vct, int index) 
    {
        if(vct.size() <= index) return null;
        return (TranFix)vct.get(index);
    }
    /**
     * Searches the sysyear table when opCode is in FIXYEAR and the current table otherwise;
     * returns the first row or null.
     */
    public static TranFix getTranFix(String employeeID, String opCode)
    { 
        Vector vct = null;
        if(isTranFixYear(opCode))
            vct = searchTranFixYearByPerson(sysyear, employeeID, opCode);
        else
            vct = searchTranFixByPerson(employeeID, opCode);
        if(vct.size() <= 0) return null;
        return (TranFix)vct.get(0);
    }
    public static TranFix getTranFixEquals(Vector tranfix, String employeeID, String opCode, String activeDate) { return getTranFixEquals(tranfix, employeeID, opCode); }
    /**
     * Returns the first record whose employee ID and opCode both equal the arguments, or null.
     */
    public static TranFix getTranFixEquals(Vector vct, String employeeID, String opCode) 
    {
        int i = getIndexEquals(vct, employeeID, opCode);
        if(i < 0) return null; return (TranFix)vct.get(i);
    }
    public static int getIndexEquals(Vector vct, TranFix fix) { return getIndexEquals(vct, fix.getEmployeeID(), fix.getOpCode()); }
    /**
     * Linear scan that returns the first matching index, or -1.
     */
    public static int getIndexEquals(Vector vct, String employeeID, String opCode) 
    {
        for(int i = 0; i < vct.size(); i++)
        {
            TranFix fix = (TranFix)vct.get(i);
            if(fix.getEmployeeID().equals(employeeID) && fix.getOpCode().equals(opCode)) return i;
        }
        return -1;
    }

    /**
     * Commas at both ends let the first and last IDs match the same ,id, pattern as inner ones,
     * provided the joined text separates IDs with commas; for example, ,A1,A12, matches id A1 but
     * not id 1.
     */
    public static Vector getTranFixByPerson(Vector vct, Vector person) 
    {
        String emp = ","+ZVector.getStringFromVector(person)+",";
        Vector ndc = new Vector();
        for(int i = 0; i < vct.size(); i++)
        {
            TranFix fix = (TranFix)vct.get(i);
            if(emp.indexOf(","+fix.getEmployeeID()+",") >= 0) ndc.add(fix);
        }
        return ndc;
    }
    /**
     * Returns the first record for the employee, whatever its opCode, or null.
     */
    public static TranFix getTranFixByPerson(Vector vct, String person) 
    {
        Vector ndc = new Vector();
        for(int i = 0; i < vct.size(); i++)
        {
            TranFix fix = (TranFix)vct.get(i);
            if(person.equals(fix.getEmployeeID())) return fix;
        }
        return null;
    }
    /**
     * Collects every record for the employee, keeping vector order.
     */
    public static Vector getVectorEqualsByEmpID(Vector vct, String person) 
    {
        Vector ndc = new Vector();
        for(int i = 0; i < vct.size(); i++)
        {
            TranFix fix = (TranFix)vct.get(i);
            if(person.equals(fix.getEmployeeID())) ndc.add(fix);
        }
        return ndc;
    }


    /**
     * Returns the first index for the employee, or -1; sumVector relies on it to match by employee
     * alone.
     */
    public static int getIndexEqualsByEmpID(Vector vct, String person) 
    {
        for(int i = 0; i < vct.size(); i++)
        {
            TranFix fix = (TranFix)vct.get(i);
            if(person.equals(fix.getEmployeeID())) return i;
        }
        return -1;
    }
    /**
     * Explicit-year form of getTranFix: it skips the FIXYEAR check and returns the first row or
     * null.
     */
    public static TranFix getTranFixYear(String year, String employeeID, String opCode)
    { 
        Vector vct = searchTranFixYearByPerson(year, employeeID, opCode);
        if(vct.size() <= 0) return null;
        return (TranFix)vct.get(0);
    }

    /**
     * Builds an OR of per-record AND groups from the named key fields; unrecognised key names add
     * nothing. Example: keys {employeeID, opCode} over records (E1,X) and (E2,Y) give (employeeID
     * = 'E1' AND opCode = 'X') OR (employeeID = 'E2' AND opCode = 'Y'); an empty vector gives an
     * empty string.
     */
    public static String getSQLCommand(String key[], Vector vct) 
    {
        String sql = "";
        for(int i = 0; i < vct.size(); i++)
        {
            TranFix fix = (TranFix)vct.get(i);
            String ccd = "";
            for(int j = 0; j < key.length; j++)
            {
                if(key[j].equals("employeeID")) ccd += (key[j]+" = '"+sqlLiteral(fix.getEmployeeID())+"' AND ");
                else
                if(key[j].equals("opCode")) ccd += (key[j]+" = '"+sqlLiteral(fix.getOpCode())+"' AND ");
                else
                if(key[j].equals("activeDate")) ccd += (key[j]+" = '"+sqlLiteral(fix.getActiveDate())+"' AND ");
            }
            // Drops the trailing " AND " (five characters); text shorter than that means no key
            // matched and is left as it is.
            int n = ccd.length();
            if(n < 5) ccd = ccd.substring(0);
            else
            ccd = ccd.substring(0, n - 5);
            sql += ( "("+ccd+")" + " OR " );
        }
        // Drops the final " OR " (four characters); an empty result stays empty.
        int n = sql.length();
        if(n < 4) sql = sql.substring(0);
        else
        sql = sql.substring(0, n - 4);
        return sql;
    }
    /**
     * Doubles single quotes and backslashes so a value can sit inside a quoted SQL literal; for
     * example, O'Neil becomes O''Neil. A null value is returned unchanged and prints as null once
     * concatenated.
     */
    private static String sqlLiteral(String value)
    {
        if(value == null) return value;
        StringBuffer buf = new StringBuffer(value.length());
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if(c == '\'') buf.append("''");
            else if(c == '\\') buf.append("\\\\");
            else buf.append(c);
        }
        return buf.toString();
    }
    /**
     * Returns employee IDs in record order; duplicates are kept.
     */
    public static Vector getPerson(Vector vct) 
    {
        Vector p = new Vector();
        for(int i = 0; i < vct.size(); i++)
        {
            TranFix fix = (TranFix)vct.get(i);
            p.add(fix.getEmployeeID());
        }
        return p;
    }
    /**
     * Appends vtc's records to vct itself and returns vct, so the caller's first vector is
     * modified.
     */
    public static Vector addVector(Vector vct, Vector vtc)
    {
        for(int i = 0; i < vtc.size(); i++)
        {
            TranFix fix = (TranFix)vtc.get(i);
            vct.add(fix);
        }
        return vct;
    }
    /**
     * Replaces every entry with the same employee ID and opCode in place; a fix with no match is
     * not added.
     */
    public static Vector updateVector(Vector vct, TranFix fix)
    {
        for(int i = 0; i < vct.size(); i++)
        {
            TranFix ft = (TranFix)vct.get(i);
            if(ft.getEmployeeID().equals(fix.getEmployeeID()) && ft.getOpCode().equals(fix.getOpCode())) vct.set(i, fix);
        }
        return vct;
    }
    /**
     * Returns a new vector without the entries that match fix's employee ID and opCode; the input
     * vector is left unchanged.
     */
    public static Vector delVector(Vector vct, TranFix fix)
    {
        Vector ndc = new Vector();
        for(int i = 0; i < vct.size(); i++)
        {
            TranFix ft = (TranFix)vct.get(i);
            if(!(ft.getEmployeeID().equals(fix.getEmployeeID()) && ft.getOpCode().equals(fix.getOpCode())))
                ndc.add(ft);
        }
        return ndc;
    }
    /**
     * Merges two result sets keyed by employee ID alone. Each vct entry with a partner in sum
     * takes the two amounts combined through M.addnum, and the partner is removed from sum; the
     * unmatched sum entries are then appended. Both inputs are modified, and when either is empty
     * the other is returned as it is. Example: vct [A, B] with sum [B, C] gives [A, B combined,
     * C].
     */
    public static Vector sumVector(Vector vct, Vector sum)
    {
        if(vct.size() == 0) return sum;
        if(sum.size() == 0) return vct;
        int sz = vct.size();
        for(int i = 0; i < sz; i++)
        {
            TranFix fix = (TranFix)vct.get(i);
            int ix = getIndexEqualsByEmpID(sum, fix.getEmployeeID());
            if(ix >= 0)
            {
                TranFix fx = (TranFix)sum.get(ix);
                fix.setAmount(M.addnum(fix.getAmount(), fx.getAmount()));
                vct.set(i, fix);
                // Removing the partner keeps a sum entry from merging twice and leaves only
                // unmatched entries for the append loop.
                sum.remove(ix);
            }
        }
        sz = sum.size();
        for(int i = 0; i < sz; i++)
        {
            TranFix fix = (TranFix)sum.get(i);
            vct.add(fix);
        }
        return vct;
    }

    /**
     * Same merge as sumVector, but keyed on employee ID and opCode together, so an employee's
     * different opCodes stay separate rows.
     */
    public static Vector sumVectorByOpcode(Vector vct, Vector sum)
    {
        if(vct.size() == 0) return sum;
        if(sum.size() == 0) return vct;
        int sz = vct.size();
        for(int i = 0; i < sz; i++)
        {
            TranFix fix = (TranFix)vct.get(i);
            int ix = getIndexEquals(sum, fix);
            if(ix >= 0)
            {
                TranFix fx = (TranFix)sum.get(ix);
                fix.setAmount(M.addnum(fix.getAmount(), fx.getAmount()));
                vct.set(i, fix);
                sum.remove(ix);
            }
        }
        sz = sum.size();
        for(int i = 0; i < sz; i++)
        {
            TranFix fix = (TranFix)sum.get(i);
            vct.add(fix);
        }
        return vct;
    }
    /**
     * Exact string match against FIXYEAR; a null opcode throws NullPointerException.
     */
    public static boolean isTranFixYear(String opcode)
    {
        for(int i = 0; i < FIXYEAR.length; i++)
            if(opcode.equals(FIXYEAR[i])) return true;
        return false;
    }
    /**
     * Records for different employee/opCode pairs never count as changed. For the same pair, a
     * nonzero M.cmps on the amounts or a differing active date means changed; reserve and the
     * update fields are not compared.
     */
    public static boolean isChange(TranFix fix1, TranFix fix2)
    {
        if(!(fix1.getEmployeeID().equals(fix2.getEmployeeID()) && fix1.getOpCode().equals(fix2.getOpCode())))
              return false;
        if(M.cmps(fix1.getAmount(), fix2.getAmount()) != 0)
            return true;
        if(!fix1.getActiveDate().equals(fix2.getActiveDate()))
            return true;
        return false;
    }
    /**
     * Returns true only when both the amount (by M.cmps) and the active date differ; a difference
     * in just one of them returns false.
     */
    public static boolean isHistory(TranFix tran1, TranFix tran2)
    {
        if(M.cmps(tran1.getAmount(), tran2.getAmount()) == 0) return false;
        if(tran1.getActiveDate().equals(tran2.getActiveDate())) return false;
        return true;
    }
    
    /**
     * Prints each element through show(TranFix); a null element prints as TranFix = null.
     */
    public static void show(Vector vct)
    {
        for(int i = 0; i < vct.size(); i++)
        {
            TranFix fix = (TranFix)vct.get(i); show(fix);
        }
    }
    /**
     * Prints all seven fields in braces, separated by commas.
     */
    public static void show(TranFix fix) 
    {
        if(fix == null) System.out.println("TranFix = "+fix);
        else
        {
            System.out.println("TranFix = {"+fix.getEmployeeID()+","+fix.getOpCode()+","+fix.getAmount()+","+
            fix.getActiveDate()+","+fix.getReserve()+","+fix.getUpdusr()+","+fix.getUpddt()+"}");
        }
    }
}
