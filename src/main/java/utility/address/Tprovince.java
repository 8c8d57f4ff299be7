/*
 * Reads the Address.province table over JDBC and turns its rows into Province objects, which are
 * then used either to fill a Swing combo box or list with sorted Thai or English names, or to map
 * between a province id and its name. Each public method starts with connect, which gets a
 * Statement on the caller's connection, or on AddressFnc.getConnection when that is null. prepare
 * then borrows that statement's connection for a parameterized query and closes the statement, so
 * every query needs its own connect first. The static rs, stmt and obj fields are shared by all
 * calls and hold the last query's state.
 */
package utility.address;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JList;

import manit.M;

import utility.screen.SCR;
import utility.support.TextSort;

public class Tprovince {

    /**
     * Holds the result set of the most recent query; executeV and executeP close it before they
     * return normally.
     */
    private static ResultSet rs = null;

    private static Statement stmt = null;

    /**
     * executeV sets this to each row it reads, so after a query it holds the last row; getName
     * relies on this when exactly one row comes back.
     */
    private static Province obj = null;

    /**
     * Creates a fresh Statement that prepare uses only for its connection; a null conSource falls
     * back to AddressFnc.getConnection.
     */
    private static void connect (Connection conSource) throws Exception {
        stmt = (conSource == null ? AddressFnc.getConnection () : conSource).createStatement ();
    }

    /**
     * Clears the combo, calls SCR.addUndefine, then adds every province name in TextSort order;
     * isThai picks name over englishName. Any exception is printed, and the combo keeps whatever
     * was added before it.
     */
    public static void loadProvince (Connection conSource, boolean isThai, JComboBox cbo) {
        try {
            connect (conSource);
            String pro[];
            cbo.removeAllItems ();
            SCR.addUndefine (cbo);
            Vector v = executeV ("select * from Address.province");

            int size = v.size ();

            pro = new String[size];

            for (int i = 0; i < size; i++) {
                pro[i] = (isThai ? ((Province) v.get (i)).getName () : ((Province) v.get (i)).getEnglishName ());
            }

            pro = TextSort.getSorted (pro);

            for (String pro1 : pro) {
                cbo.addItem (pro1);
            }
        } catch (Exception e) {
            System.out.println ("Tprovince loadProvince : " + e.toString ());
        }
    }

    public static void loadProvince (Connection conSource, boolean isThai, JList list) {
        try {
            connect (conSource);

            // Empties the list first, so a failed query leaves it blank rather than showing stale
            // names.
            list.setListData (new Vector ());
            
            Vector v = executeV ("select * from Address.province");

            int size = v.size ();

            String pro[] = new String[size];

            for (int i = 0; i < size; i++) {
                pro[i] = (isThai ? ((Province) v.get (i)).getName () : ((Province) v.get (i)).getEnglishName ());
            }

            list.setListData (TextSort.getSorted (pro));

        } catch (Exception e) {
            System.out.println ("Tprovince loadProvince : " + e.toString ());
        }
    }

    /**
     * Looks up the province whose id equals the M.utos conversion of id. Returns its Thai or
     * English name, or null when no row matches or an exception occurs.
     */
    public static String getName (Connection conSource, boolean isThai, String id) {
        String name = null;

        try {
            connect (conSource);

            Vector v = executeV ("select * from Address.province where id = ?", new String (M.utos (id)));

            int size = v.size ();
            // With several rows, the unconverted id is compared with each row's id; if none equals
            // it, null is returned.
            if (size > 1) {
                for (int i = 0; i < size; i++) {
                    obj = (Province) v.get (i);
                    if (obj.getId ().equals (id)) {
                        return (isThai ? obj.getName () : obj.getEnglishName ());
                    }
                }

                return name;
            } else if (size == 1) {
                // obj here is the single row left in the shared field by executeV's loop, not a
                // value read in this method.
                name = (isThai ? obj.getName () : obj.getEnglishName ());
            }
        } catch (Exception e) {
            System.out.println ("Tprovince getName : " + e.toString ());
        }

        return name;
    }

    /**
     * Returns the id of the first province whose name, or englishName when isThai is false, equals
     * the M.utos form of s. When no row matches, executeP yields null and obj.getId throws; the
     * exception is printed and null is returned.
     */
    public static String getID (Connection conSource, boolean isThai, String s) {
        String id = null;

        try {
            connect (conSource);

            s = new String (M.utos (s));

            String pro = "select * from Address.province where name = ?";

            if (isThai == false) {
                pro = "select * from Address.province where englishName = ?";
            }

            obj = executeP (pro, s);
            id = obj.getId ();

        } catch (Exception e) {
            System.out.println ("Tprovince getID : " + e.toString ());
        }

        return id;
    }

    /**
     * Builds a Province from the current row, passing each column's raw bytes through
     * AddressFnc.getValue. On a SQLException the message is printed and the partly filled object
     * is still returned.
     */
    public static Province getValue (ResultSet rs) {
        Province province = new Province ();

        try {
            province.setId (AddressFnc.getValue (rs.getBytes ("id")));
            province.setName (AddressFnc.getValue (rs.getBytes ("name")));
            province.setRegion (AddressFnc.getValue (rs.getBytes ("region")));
            province.setEnglishName (AddressFnc.getValue (rs.getBytes ("englishName")));

        } catch (SQLException ex) {
            System.out.println ("ProvinceTable error getValue() " + ex.toString ());
        }

        return province;
    }

    // prepares the query on the current connection and binds the values to its placeholders
    private static PreparedStatement prepare (String sql, String... params) throws SQLException {
        // The statement is closed in finally even if prepareStatement fails, so the next query in
        // this class must call connect again.
        PreparedStatement ps;
        try {
            ps = stmt.getConnection ().prepareStatement (sql);
        } finally {
            stmt.close ();
        }
        // JDBC parameter indexes start at 1, so params[0] binds the first placeholder.
        for (int i = 0; i < params.length; i++) {
            ps.setString (i + 1, params[i]);
        }
        return ps;
    }

    /**
     * Runs the query and collects every row as a Province in result order; rs and ps are closed
     * only when no exception is thrown.
     */
    private static Vector executeV (String pro, String... params) throws Exception {
        Vector v = new Vector ();

        PreparedStatement ps = prepare (pro, params);
        rs = ps.executeQuery ();
        while (rs.next ()) {
            obj = getValue (rs);
            v.addElement (obj);
        }

        rs.close ();
        ps.close ();

        return v;
    }

    /**
     * Returns the first row only, or null when the query returns nothing; obj is reset first so an
     * earlier lookup's row cannot come back.
     */
    private static Province executeP (String pro, String... params) throws Exception {
        obj = null;

        PreparedStatement ps = prepare (pro, params);
        rs = ps.executeQuery ();
        if (rs.next ()) {
            obj = getValue (rs);
        }

        rs.close ();
        ps.close ();

        return obj;
    }
}
