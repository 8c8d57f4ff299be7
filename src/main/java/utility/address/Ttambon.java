/*
 * Reads the Address.tambon table, alone or joined with Address.amphur, and turns rows into Tambon
 * objects. These fill Swing combos and lists with the sorted names for one amphur, or map between
 * tambon ids, names and their amphur. Each public method first calls connect, which closes the
 * previous Statement and opens a new one on the given connection, or on AddressFnc.getConnection
 * when that is null. prepare builds parameterized queries on that statement's connection. executeV
 * returns every row and passes errors on, while executeT returns only the first row and turns both
 * an empty result and any exception into null.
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

public class Ttambon {

    private static ResultSet rs = null;

	private static Statement stmt = null;

    private static Tambon obj = null;

    /**
     * Closing the old statement first keeps only one statement open per class; a failure to close
     * is printed and a new statement is still created.
     */
    private static void connect (Connection conSource) throws Exception {
        if (stmt != null) {
            try {
                stmt.close ();
            } catch (SQLException e) {
                System.out.println ("Ttambon connect : " + e.toString ());
            }
        }
        stmt = (conSource == null ? AddressFnc.getConnection () : conSource).createStatement ();
    }

    /**
     * Returns the id of the first tambon whose amphur column equals amphurID. When executeT gives
     * null, because no row matched or the query failed, amphurID itself is returned.
     */
    public static String firstTambon (Connection conSource, String amphurID) {
        String tambon = null;
        try {
            connect (conSource);

            obj = executeT ("select * from Address.tambon where amphur = ?", amphurID);
    
            tambon = (obj != null ? obj.getId () : amphurID);
        } catch (Exception e) {
            System.out.println ("Ttambon firstTambon : " + e.toString ());
        }

        return tambon;
    }

    /**
     * Clears the combo, calls SCR.addUndefine, then adds the sorted Thai or English names of all
     * tambons in amphurID. On an exception the message is printed and the combo keeps what was
     * added so far.
     */
    public static void loadTambon (Connection conSource, boolean isThai, JComboBox cbo, String amphurID) {
       try {
            connect (conSource);
            String tambon[];
            cbo.removeAllItems ();
            SCR.addUndefine (cbo);
            Vector  v = executeV ("select * from Address.tambon where amphur = ?", amphurID);

            int size = v.size ();

            tambon = new String[size];

            for (int i = 0; i < size; i++) {
                tambon[i] = (isThai ? ((Tambon) v.get (i)).getName () : ((Tambon) v.get (i)).getEnglishName ());
            }

            tambon = TextSort.getSorted (tambon);

            for (String tambon1 : tambon) {
                cbo.addItem (tambon1);
            }
        
        } catch (Exception e) {
            System.out.println ("Ttambon loadTambon : " + e.toString ());
        }
    }

    public static void loadTambon (Connection conSource, boolean isThai, JList list, String amphurID) {
        try {
            connect (conSource);

            // Cleared before the query so that a failed query leaves the list empty rather than
            // stale.
            list.setListData (new Vector ());
            
            Vector v = executeV ("select * from Address.tambon where amphur = ?", amphurID);

            int size = v.size ();

            String tambon[] = new String[size];

            for (int i = 0; i < size; i++) {
                tambon[i] = (isThai ? ((Tambon) v.get (i)).getName () : ((Tambon) v.get (i)).getEnglishName ());
            }

            list.setListData (TextSort.getSorted (tambon));

        } catch (Exception e) {
            System.out.println ("Ttambon loadTambon : " + e.toString ());
        }
    }

    /**
     * Only s passes through M.utos; amphurID is bound as given. When no tambon matches, obj is
     * null and getId throws; the exception is printed and null is returned.
     */
    public static String getID (Connection conSource, boolean isThai, String amphurID, String s) {
        String id = null;

        try {
            connect (conSource);

            s = new String (M.utos (s));

            String tam = "select * from Address.tambon where name = ? and amphur = ?";
            if (isThai == false) {
                tam = "select * from Address.tambon where englishName = ? and amphur = ?";
            }

            obj = executeT (tam, s, amphurID);
            
            id = obj.getId ();

        } catch (Exception e) {
            System.out.println ("Ttambon getID : " + e.toString ());
        }

        return id;
    }

    /**
     * Returns the Thai or English name of the tambon with this id, or null when none matches,
     * because the NullPointerException from a null obj is caught.
     */
    public static String getName (Connection conSource, boolean isThai, String id) {
        String name = null;
        try {
            connect (conSource);

            obj = executeT ("select * from Address.tambon where id = ?", id);

            name = (isThai ? obj.getName () : obj.getEnglishName ());
        } catch (Exception e) {
            System.out.println ("Ttambon getName : " + e.toString ());
        }

        return name;
    }

    /**
     * Returns the amphur column of the tambon with this id, or null when no such row exists or the
     * lookup fails.
     */
    public static String getAmphur (Connection conSource, String id) {
        String amphurId = null;
        try {
            connect (conSource);

            obj = executeT ("select * from Address.tambon where id = ?", id);
            amphurId = obj.getAmphur ();
        } catch (Exception e) {
            System.out.println ("Ttambon getAmphur : " + e.toString ());
        }
        return amphurId;
    }

    /**
     * Finds a tambon by its own name together with its amphur's name, both in the same language.
     * Both names pass through M.utos only when isThai is true.
     */
    public static String selectIDByTambonAmphur (Connection conSource, boolean isThai, String tambonName, String amphurName) {
        String id = null;
        try {
            connect (conSource);

            System.out.println ("selectIDByTambonAmphur : " + isThai + " | "+ tambonName + " | "+amphurName);

            tambonName = (isThai ? new String (M.utos (tambonName)) : tambonName);
            amphurName = (isThai ? new String (M.utos (amphurName)) : amphurName);

            // lang is one of two fixed column names. For isThai false the SQL therefore reads
            // tambon.englishName = ? and amphur.englishName = ?, and the names themselves stay
            // bound parameters.
            String lang = (isThai ? "name" : "englishName");

            obj = executeT ("select tambon.* from Address.tambon, Address.amphur where tambon.amphur = amphur.id and tambon."+ lang +" = ? and amphur."+ lang +" = ?", tambonName, amphurName);

            System.out.println ("selectIDByTambonAmphur execute");

            id = obj.getId ();

            System.out.println ("selectIDByTambonAmphur id : "+ id);

        } catch (Exception e) {
            System.out.println ("Ttambon selectIDByTambonAmphur : " + e.toString ());
        }

        return id;
    }

    /**
     * Copies id, name, amphur and englishName from the current row through AddressFnc.getValue. A
     * SQLException is printed and the partly filled Tambon is still returned.
     */
    public static Tambon getValue (ResultSet rs) {
        Tambon tambon = new Tambon ();

        try {
            tambon.setId (AddressFnc.getValue (rs.getBytes ("id")));
            tambon.setName (AddressFnc.getValue (rs.getBytes ("name")));
            tambon.setAmphur (AddressFnc.getValue (rs.getBytes ("amphur")));
            tambon.setEnglishName (AddressFnc.getValue (rs.getBytes ("englishName")));

        } catch (SQLException ex) {
            System.out.println ("TambonTable error getValue() " + ex.toString ());
        }

        return tambon;
    }

    // prepares the query on the current connection and binds the values to its placeholders
    private static PreparedStatement prepare (String sql, String... params) throws SQLException {
        // The statement from connect is used only to reach its connection; params bind to
        // placeholders 1, 2 and so on, in order.
        PreparedStatement ps = stmt.getConnection ().prepareStatement (sql);
        for (int i = 0; i < params.length; i++) {
            ps.setString (i + 1, params[i]);
        }
        return ps;
    }

    /**
     * Collects all rows as Tambon objects in result order, leaving obj set to the last one. An
     * exception passes to the caller and skips closing rs and ps.
     */
    private static Vector executeV (String tam, String... params) throws Exception {
        Vector v = new Vector ();

        PreparedStatement ps = prepare (tam, params);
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
     * Returns the first row or null. obj is cleared first, so when prepare or the query throws,
     * the caught exception also yields null.
     */
    private static Tambon executeT (String tam, String... params) {
        System.out.println ("sql : "+ tam);
        obj = null;
        System.out.println ("after obj = null");
        try {
            PreparedStatement ps = prepare (tam, params);
            rs = ps.executeQuery ();

            System.out.println ("query");

            if (rs.next ()) {
                obj = getValue (rs);
            } else {
                System.out.println ("---> NULL");
            }

            rs.close ();
            ps.close ();

        } catch (Exception e) {
            System.out.println ("error Tambon executeT : "+ e);
        }

        return obj;
    }
}
