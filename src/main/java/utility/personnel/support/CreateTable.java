/*
 * Builds and runs a MySQL CREATE TABLE statement from column definitions read from
 * /tmp/<fileName>.csv. Each element that ZFile.readFile returns is read as a String array holding
 * a column name, a type and an optional size. Every column is NOT NULL, the key argument becomes
 * the primary key, and the engine is MyISAM. Errors are printed and rethrown, and the connection
 * is closed in finally.
 */
package utility.personnel.support;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Vector;

import utility.account.DbFnc;

public class CreateTable {
    public void createTable(String fileName, String prefix, String key) throws Exception {
        System.out.println("fileName =  " + fileName + " tableName = " + prefix + "|" + key);

        Connection con = null;
        try {
            String schema = "tlhrms";
            con = DbFnc.getConnection("searchpersonnel", schema);
            System.out.println("getConnection ============ " + schema + "|" + fileName);
            Vector v = ZFile.readFile("/tmp/" + fileName + ".csv");
            System.out.println("v ====================== " + v.size());

            Statement stmt = con.createStatement();

            String head = "";
            String column = "";


            // The table name is taken from prefix.
            head = "CREATE TABLE `" + prefix + "` (";
            for (int i = 0; i < v.size(); i++) {
                String[] s = (String[]) v.elementAt(i);
                ZArray.show(s);
                // Two fields give "`name` TYPE NOT NULL ,"; with a third, e.g. {"id","INT","11"},
                // it gives "`id` INT( 11 ) NOT NULL ,". Each trailing comma is closed off by the
                // PRIMARY KEY clause added next.
                if (s.length == 2) {
                    column += "`" + s[0] + "` " + s[1] + " NOT NULL ,";
                } else {
                    column += "`" + s[0] + "` " + s[1] + "( " + s[2] + " ) NOT NULL ,";
                }


            }
            String tail = column + "PRIMARY KEY ( `" + key + "` )" + ") ENGINE = MYISAM ";
            System.out.println(head + tail);
            System.out.println("sql == " + head);
            int i = stmt.executeUpdate(head + tail);
            System.out.println("i ========= " + i);

        } catch (Exception e) {
            System.out.println("Error CreateTable ================ " + e.getMessage());
            throw e;
        } finally {
            if (con != null) {
                con.close();
            }
        }

    }


    /**
     * Arguments are the CSV base name without ".csv", the table name and the primary key column.
     */
    public static void main(String[] args) throws Exception {
        new CreateTable().createTable(args[0], args[1], args[2]);
    }
}
