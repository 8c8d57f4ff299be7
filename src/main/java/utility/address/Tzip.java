/*
 * Reads the Address.tambonzip table, which pairs tambon ids with zip codes. It returns the first
 * zip of a tambon or fills a Swing combo or list with that tambon's sorted zips. connect manages
 * the shared statement: it closes the previous statement, and also that statement's connection
 * when ownCon shows it came from AddressFnc.getConnection rather than from the caller. Queries go
 * through prepare and then executeV for all rows or executeT for the first; both close their
 * PreparedStatement in finally.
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

import utility.screen.SCR;
import utility.support.TextSort;

public class Tzip {

    private static ResultSet rs = null;

    private static Statement stmt = null;

    /**
     * True when the current statement's connection was opened through AddressFnc.getConnection, so
     * connect may close it; connections passed in by callers are never closed here.
     */
    private static boolean ownCon = false;

    private static Tambonzip obj = null;

    /**
     * The owned connection is closed before its statement, and the latest owned connection stays
     * open until the next connect call.
     */
    private static void connect (Connection conSource) throws Exception {
        if (stmt != null) {
            if (ownCon) {
                stmt.getConnection ().close ();
            }
            stmt.close ();
        }
        ownCon = (conSource == null);
        stmt = (conSource == null ? AddressFnc.getConnection () : conSource).createStatement ();
    }

    /**
     * Returns the zip of the first tambonzip row for tambonID. On an exception the message is
     * printed and null is returned.
     */
    public static String firstZip (Connection conSource, String tambonID) {
        String zip = null;
        try {
            connect (conSource);

            obj = executeT ("select * from Address.tambonzip where tambon = ?", tambonID);
    
            // When the tambon has no zip row, "00000" is returned instead of a zip.
            zip = (obj != null ? obj.getZip () : "00000");
        } catch (Exception e) {
            System.out.println ("Ttambon firstTambon : " + e.toString ());
        }

        return zip;
    }

    /**
     * Clears the combo, calls SCR.addUndefine, then adds the tambon's zips in TextSort order. With
     * no rows, only what SCR.addUndefine added remains.
     */
    public static void loadZip (Connection conSource, JComboBox cbo, String tambonID) {
        try {
            connect (conSource);
            String zip[];
            cbo.removeAllItems ();
            SCR.addUndefine (cbo);
            Vector  v = executeV ("select * from Address.tambonzip where tambon = ?", tambonID);

            int size = v.size ();
            zip = new String[size];

            for (int i = 0; i < size; i++) {
                zip[i] = ((Tambonzip) v.get (i)).getZip ();
            }
            zip = TextSort.getSorted (zip);
            for (int i = 0; i < zip.length; i++) {
                cbo.addItem (zip[i]);
            }
        } catch (Exception e) {
            System.out.println ("Ttambon loadTambon : " + e.toString ());
        }
    }

    public static void loadZip (Connection conSource, JList list, String tambonID) {
        try {
            connect (conSource);

            // Cleared first so a failed query leaves an empty list.
            list.setListData (new Vector ());
            
            Vector v = executeV ("select * from Address.tambonzip where tambon = ?", tambonID);

            int size = v.size ();

            String zip[] = new String[size];

            for (int i = 0; i < size; i++) {
                zip[i] = ((Tambonzip) v.get (i)).getZip ();
            }

            list.setListData (TextSort.getSorted (zip));

        } catch (Exception e) {
            System.out.println ("Ttambon loadTambon : " + e.toString ());
        }
    }

    /**
     * Fills tambon and zip from the current row through AddressFnc.getValue; on a SQLException the
     * partly filled object is returned.
     */
    public static Tambonzip getValue (ResultSet rs) {
        Tambonzip tambonzip = new Tambonzip ();

        try {
            tambonzip.setTambon (AddressFnc.getValue (rs.getBytes ("tambon")));
            tambonzip.setZip (AddressFnc.getValue (rs.getBytes ("zip")));

        } catch (SQLException ex) {
            System.out.println ("TambonzipTable error getValue() " + ex.toString ());
        }

        return tambonzip;
    }

    // prepares the query on the current connection and binds the values to its placeholders
    private static PreparedStatement prepare (String sql, String... params) throws SQLException {
        PreparedStatement ps = stmt.getConnection ().prepareStatement (sql);
        for (int i = 0; i < params.length; i++) {
            ps.setString (i + 1, params[i]);
        }
        return ps;
    }

    /**
     * Turns every matching row into a Tambonzip in result order. ps is closed even when the query
     * throws, while rs is closed only on success.
     */
    private static Vector executeV (String tam, String... params) throws Exception {
        Vector v = new Vector ();

        PreparedStatement ps = prepare (tam, params);
        try {
            rs = ps.executeQuery ();

            while (rs.next ()) {
                obj = getValue (rs);
                v.addElement (obj);
            }
            rs.close ();
        } finally {
            ps.close ();
        }

        return v;
    }


    /**
     * Resets obj so an empty result returns null rather than the previous lookup's row.
     */
    private static Tambonzip executeT (String tam, String... params) throws Exception {
        obj = null;

        PreparedStatement ps = prepare (tam, params);
        try {
            rs = ps.executeQuery ();

            if (rs.next ()) {
                obj = getValue (rs);
            }

            rs.close ();
        } finally {
            ps.close ();
        }

        return obj;
    }
}
