/*
 * Looks up rows of the Address.tambon table by amphur, id or name, and fills Swing combo boxes and
 * lists with their names. Every public method first calls connect, which stores the caller's
 * connection, or one from AddressFnc.getConnection when none is given, in a static field. It then
 * runs a parameterized query through executeT for one row or executeV for all rows, and both map
 * each row to a Tambon with getValue. The connection, result set and last Tambon live in static
 * fields shared by all calls. Failures are printed to standard output and become null results or
 * half-filled widgets instead of exceptions.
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

import manit.M;

import utility.screen.SCR;
import utility.support.TextSort;

public class Ttambon{

  /**
   * Result set of the latest query; each execute method overwrites it.
   */
  private static ResultSet rs = null;
  /**
   * Connection every query is prepared on; it is set by connect, so connect must run before
   * executeT or executeV.
   */
  private static Connection con = null;
  private static Statement stmt = null;
  /**
   * Last Tambon read by executeT or executeV, shared by all calls; public methods read their
   * result from it right after the query.
   */
  private static Tambon obj = null;

//---------------------------------------------------------------------
  private static void connect(Connection con) throws Exception {
    if(con==null){
      con = AddressFnc.getConnection();
    }
    Ttambon.con = con;
    if(stmt != null) stmt.close();
    stmt = con.createStatement();
  }
//---------------------------------------------------------------------
  public static String firstTambon(Connection con, String amphur){
    String a=null;
    try{
      connect(con);
      obj = executeT("select * from Address.tambon where amphur = ?", new String[]{amphur});
      // executeT returns null both when no row matches and when the query fails, since it catches
      // its own errors; either way the amphur argument itself is returned. Only a failing connect
      // leaves the result null.
      a = (obj!=null?obj.getId():amphur);
    }catch(Exception e){
      System.out.println("Ttambon firstTambon : "+e.toString());
    }
    return a;
  }
//---------------------------------------------------------------------
  public static void loadTambon(Connection con, boolean thai, JComboBox cb, String amphur){
    try{
      connect(con);
      // Items are cleared before the query, so on failure the box holds only the entry added by
      // SCR.addUndefine.
      cb.removeAllItems();
      SCR.addUndefine(cb);
      Vector tambon = executeV("select * from Address.tambon where amphur = ?", new String[]{amphur});
      String[] t = new String[tambon.size()];
      for (int i = 0; i < t.length; i++){
        // thai picks the name column, otherwise englishName; the names are then sorted with
        // TextSort.getSorted before being added.
        t[i] = (thai?((Tambon) tambon.get(i)).getName():((Tambon) tambon.get(i)).getEnglishName());
      }
      t = utility.support.TextSort.getSorted(t);
      for (int i = 0; i < t.length; i++) {
        cb.addItem(t[i]);
      }
    }catch(Exception e){
      System.out.println("Ttambon loadTambon : "+e.toString());
    }
  }

  public static void loadTambon(Connection con, boolean thai, JList list, String amphur){
    try{
      connect(con);
      // Emptied first, so a failed query leaves an empty list instead of the previous amphur's
      // names.
      list.setListData(new Vector());
      Vector tambon = executeV("select * from Address.tambon where amphur = ?", new String[]{amphur});
      String[] t = new String[tambon.size()];
      for (int i = 0; i < t.length; i++){
        t[i] = (thai?((Tambon) tambon.get(i)).getName():((Tambon) tambon.get(i)).getEnglishName());
      }
      t = utility.support.TextSort.getSorted(t);
      list.setListData(t);
    }catch(Exception e){
      System.out.println("Ttambon loadTambon : "+e.toString());
    }
  }
//---------------------------------------------------------------------
  public static String getID(Connection con, boolean thai, String amphur, String tambon){
    String t = null;
    try{
      connect(con);
      // The tambon text goes through M.utos whatever the thai flag is, unlike
      // selectIDByTambonAmphur, which converts only for Thai lookups.
      tambon = new String(manit.M.utos(tambon));
      String str = "select * from Address.tambon where name = ? and amphur = ?";
      // English lookups match englishName instead of name; amphur is compared by its code in both
      // cases.
      if(!thai) str = "select * from Address.tambon where englishName = ? and amphur = ?";
      obj = executeT(str, new String[]{tambon, amphur});
        // With no matching row obj is null, so getId throws NullPointerException, and the catch
        // turns that into a null return.
        t = (obj.getId());
    }catch(Exception e){
      System.out.println("Ttambon getID : "+e.toString());
    }
    return t;
  }
//---------------------------------------------------------------------
  public static String getName(Connection con, boolean thai, String id){
    String t = null;
    try{
      connect(con);
      obj = executeT("select * from Address.tambon where id = ?", new String[]{id});
      // An unknown id leaves obj null; the resulting NullPointerException is caught and null is
      // returned.
      t = (thai?obj.getName():obj.getEnglishName());
    }catch(Exception e){
      System.out.println("Ttambon getName : "+e.toString());
    }
    return t;
  }

  public static String getAmphur(Connection con, String id){
    String t = null;
    try{
      connect(con);
      obj = executeT("select * from Address.tambon where id = ?", new String[]{id});
      // As in getName, an unknown id yields null through the caught NullPointerException.
      t = obj.getAmphur();
    }catch(Exception e){
      System.out.println("Ttambon getAmphur : "+e.toString());
    }
    return t;
  }

  public static String selectIDByTambonAmphur(Connection con, boolean thai, String tambon, String amphur){
    String id = null;
    try{
      connect(con);
      System.out.println("selectIDByTambonAmphur : "+thai+" | "+tambon+" | "+amphur);
      // Both names pass through M.utos only for Thai lookups; English names are bound unchanged.
      tambon = (thai?new String(manit.M.utos(tambon)):tambon);
      amphur = (thai?new String(manit.M.utos(amphur)):amphur);
      // The column name is spliced into the SQL text but can only be one of two literals, and the
      // names themselves stay bound parameters; for example thai=false compares tambon.englishName
      // and amphur.englishName.
      String condition = (thai?"name":"englishName");

      // Joins each tambon to its amphur on tambon.amphur = amphur.id and keeps the first row whose
      // tambon and amphur names both match.
      obj = executeT("select tambon.* from Address.tambon, Address.amphur where tambon.amphur = amphur.id and tambon."+condition+" = ? and amphur."+condition+" = ?", new String[]{tambon, amphur});
      System.out.println("selectIDByTambonAmphur execute");
      id = obj.getId();
      System.out.println("selectIDByTambonAmphur id : "+id);
    }catch(Exception e){
      System.out.println("Ttambon selectIDByTambonAmphur : "+e.toString());
    }
    return id;
  }
//---------------------------------------------------------------------
  public static Tambon getValue(ResultSet rs){
    Tambon obj = new Tambon();
    try{
      obj.setId(AddressFnc.getValue(rs.getBytes("id")));
      obj.setName(AddressFnc.getValue(rs.getBytes("name")));
      obj.setAmphur(AddressFnc.getValue(rs.getBytes("amphur")));
      obj.setEnglishName(AddressFnc.getValue(rs.getBytes("englishName")));
    }catch(java.sql.SQLException e){
      System.out.println("TambonTable error getValue() "+e.toString());
    }
    return obj;
  }
//---------------------------------------------------------------------
  private static Vector executeV(String str) throws Exception {
    return executeV(str, new String[0]);
  }

  /**
   * Binds params to placeholders 1..n in order, collects one Tambon per row and leaves the last
   * one in obj. Exceptions propagate, and the prepared statement is closed in the finally block
   * either way.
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

  private static Tambon executeT(String str) {
    return executeT(str, new String[0]);
  }

  /**
   * Returns only the first matching row. obj is cleared first, so a query with no rows returns
   * null instead of the previous lookup's result. Exceptions are printed and swallowed, so callers
   * see the same null for an error as for no match.
   */
  private static Tambon executeT(String str, String[] params) {
    System.out.println("sql : "+str);
    obj = null;
    System.out.println("after obj = null");
    try{
    PreparedStatement ps = con.prepareStatement(str);
    try{
    for (int i = 0; i < params.length; i++) {
      ps.setString(i + 1, params[i]);
    }
    rs = ps.executeQuery();
    System.out.println("query");
    if (rs.next()) {
      obj = getValue(rs);
    }else{
      System.out.println("---> NULL");
    }
    rs.close();
    }finally{
      ps.close();
    }
    }catch(Exception e){ System.out.println("error Tambon executeT : "+e); }
    return obj;
  }
//---------------------------------------------------------------------

}
