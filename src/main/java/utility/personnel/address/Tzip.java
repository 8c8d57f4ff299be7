/*
 * Reads zip codes for a tambon from Address.tambonzip, either the first one or a sorted set for a
 * Swing combo box or list. Each public method calls connect before querying through executeT for
 * the first row or executeV for all rows, which turn rows into Tambonzip objects via getValue.
 * Connection, statement, result set and last object are static and shared between calls. connect
 * records whether the current connection was opened here, so the next call closes only such
 * connections.
 */
package utility.personnel.address;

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

public class Tzip{

  private static ResultSet rs = null;
  private static Connection con = null;
  private static Statement stmt = null;
  /**
   * True when the current connection came from AddressFnc.getConnection instead of the caller;
   * only then does the next connect close it, so a caller's connection is never closed here.
   */
  private static boolean ownCon = false;
  private static Tambonzip obj = null;

//---------------------------------------------------------------------
  private static void connect(Connection con) throws Exception {
    // Releases the previous statement, then the previous connection if this class opened it,
    // before taking the new one; the connection opened by the latest call stays open until connect
    // runs again.
    if(stmt!=null){
      stmt.close();
      stmt = null;
    }
    if(ownCon && Tzip.con!=null){
      Tzip.con.close();
    }
    Tzip.con = null;
    ownCon = (con==null);
    if(con==null){
      con = AddressFnc.getConnection();
    }
    Tzip.con = con;
    stmt = con.createStatement();
  }
//---------------------------------------------------------------------
  public static String firstZip(Connection con, String tambon){
    String a=null;
    try{
      connect(con);
      obj = executeT("select * from Address.tambonzip where tambon = ?", new String[]{tambon});
      // When no row matches, "00000" is returned, as in Mzip. A query error propagates from
      // executeT and makes the method return null instead.
      a = (obj!=null?obj.getZip():"00000");
    }catch(Exception e){
      System.out.println("Ttambon firstTambon : "+e.toString());
    }
    return a;
  }
//---------------------------------------------------------------------
  public static void loadZip(Connection con, JComboBox cb, String tambon){
    try{
      connect(con);
      // Cleared before querying, so a failure leaves only the entry added by SCR.addUndefine.
      cb.removeAllItems();
      SCR.addUndefine(cb);
      Vector zip = executeV("select * from Address.tambonzip where tambon = ?", new String[]{tambon});
      String[] t = new String[zip.size()];
      for (int i = 0; i < t.length; i++){
        t[i] = ((Tambonzip) zip.get(i)).getZip();
      }
      // Zip strings are sorted with TextSort.getSorted before being added after the undefined
      // entry.
      t = utility.support.TextSort.getSorted(t);
      for (int i = 0; i < t.length; i++) {
        cb.addItem(t[i]);
      }
    }catch(Exception e){
      System.out.println("Ttambon loadTambon : "+e.toString());
    }
  }

  public static void loadZip(Connection con, JList list, String tambon){
    try{
      connect(con);
      // Emptied first, so an error leaves the list empty instead of showing the previous tambon's
      // zips.
      list.setListData(new Vector());
      Vector zip = executeV("select * from Address.tambonzip where tambon = ?", new String[]{tambon});
      String[] t = new String[zip.size()];
      for (int i = 0; i < t.length; i++){
        t[i] = ((Tambonzip) zip.get(i)).getZip();
      }
      t = utility.support.TextSort.getSorted(t);
      list.setListData(t);
    }catch(Exception e){
      System.out.println("Ttambon loadTambon : "+e.toString());
    }
  }
//---------------------------------------------------------------------
  public static Tambonzip getValue(ResultSet rs){
    Tambonzip obj = new Tambonzip();
    try{
      obj.setTambon(AddressFnc.getValue(rs.getBytes("tambon")));
      obj.setZip(AddressFnc.getValue(rs.getBytes("zip")));
    }catch(java.sql.SQLException e){
      System.out.println("TambonzipTable error getValue() "+e.toString());
    }
    return obj;
  }
//---------------------------------------------------------------------
  private static Vector executeV(String str) throws Exception {
    return executeV(str, new String[0]);
  }

  /**
   * Binds params as 1-based string parameters and returns one Tambonzip per row, also leaving the
   * last one in obj; errors propagate to the caller.
   */
  private static Vector executeV(String str, String[] params) throws Exception {
    Vector v = new Vector();
    PreparedStatement ps = con.prepareStatement(str);
    try{
      for (int i = 0; i < params.length; i++) {
        ps.setString(i + 1, params[i]);
      }
      rs = ps.executeQuery();
      while (rs.next()) {
        obj = getValue(rs);
        v.addElement(obj);
      }
      rs.close();
    }finally{
      ps.close();
    }
    return v;
  }

  private static Tambonzip executeT(String str) throws Exception {
    return executeT(str, new String[0]);
  }

  /**
   * Unlike the Ttambon version, this lets exceptions through, which is how firstZip tells no match
   * from a failed query. obj is reset first, so an empty result returns null instead of a stale
   * row.
   */
  private static Tambonzip executeT(String str, String[] params) throws Exception {
    obj = null;
    PreparedStatement ps = con.prepareStatement(str);
    try{
      for (int i = 0; i < params.length; i++) {
        ps.setString(i + 1, params[i]);
      }
      rs = ps.executeQuery();
      if (rs.next()) {
        obj = getValue(rs);
      }
      rs.close();
    }finally{
      ps.close();
    }
    return obj;
  }
//---------------------------------------------------------------------

}
