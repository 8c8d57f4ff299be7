/*
 * Static helpers that read Address.amphur rows by province, name or id and fill Swing combo boxes
 * and lists with sorted amphur names. Every public query method first calls connect, which
 * replaces the shared static statement; prepare then takes its connection from that statement, so
 * connect must run before any query. Rows pass through executeV or executeA, which map them with
 * getValue into Amphur objects. The static result set, statement and current Amphur are shared by
 * all callers. Errors are printed, and the methods return null or leave the component with what
 * was filled before the failure.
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

public class Tamphur{
  private static ResultSet rs = null ;
  private static Statement stmt = null ;
  /**
   * Holds the last Amphur read; executeA and the loaders overwrite it on every call.
   */
  private static Amphur obj = null ;
  /**
   * A null con is replaced by AddressFnc.getConnection; the reassignment is local and does not
   * reach the caller. The previous statement is closed before a new one is created, so only one
   * shared statement is open at a time.
   */
  private static void connect(Connection con) throws Exception{
    if( con == null ){
      con = AddressFnc.getConnection() ;
    }
    if( stmt != null ){
      stmt.close() ;
    }
    stmt = con.createStatement() ;
  }
  /**
   * Returns the id of the first amphur found for the province. When none matches, it returns the
   * converted province string instead, and it returns null only when an exception occurs.
   */
  public static String firstAmphur(Connection con,String th){
    String retVal = null ;
    try{
      connect(con);
      String q3 = new String(M.utos(th));
      obj = executeA("select * from Address.amphur where province = ?", q3) ;
      if( obj != null ){
        retVal = obj.getId() ;
      }
      else{
        retVal = q3 ;
      }
    }catch(Exception e ){
      System.out.println("Tamphur firstAmphur : "+e.toString());
    }
    return(retVal) ;
  }
  public static void loadAmphur(Connection con,boolean loadTh,JComboBox cb,String th){
    try{
      connect(con) ;
      cb.removeAllItems();
      // The undefined entry is added before the names, so after sorting it still stays first in
      // the box.
      SCR.addUndefine(cb);
      Vector value = new Vector(1,1);
      Vector v = executeV("select * from Address.amphur where province = ?", new String(M.utos(th))) ;
      int sz = v.size() ;
      for( int i = 0 ;  i < sz ; i++ ){
        obj = (Amphur)v.get(i) ;
        // Only rows whose province equals th exactly as passed in are kept, even though the query
        // was bound with the converted value.
        if( obj.getProvince().equals(th)){
          value.addElement(loadTh ? obj.getName() : obj.getEnglishName());
        }
      }
      int sz2 = value.size();
      String[] txt = new String[sz2] ;
      for( int i = 0 ; i < sz2 ; i++ ){
        txt[i] = (String)value.get(i) ;
      }
      // The names are sorted with TextSort before display, so database order has no effect on what
      // the user sees.
      txt = TextSort.getSorted(txt) ;
      for( int i = 0 ; i < txt.length ; i++ ){
        cb.addItem(txt[i]) ;
      }
    }catch(Exception e ){
      System.out.println("Tamphur loadAmphur : "+e.toString());
    }
  }
  public static void loadAmphur(Connection con,boolean loadTh,JList list,String th){
    try{
      connect(con) ;
      // The list is cleared first, so if the query fails it is left empty rather than showing the
      // previous province's names.
      list.setListData(new Vector());
      Vector value = new Vector(1,1);
      Vector v = executeV("select * from Address.amphur where province = ?", new String(M.utos(th))) ;
      int sz = v.size() ;
      for( int i = 0 ;  i < sz ; i++ ){
        obj = (Amphur)v.get(i) ;
        if( obj.getProvince().equals(th)){
          value.addElement(loadTh ? obj.getName() : obj.getEnglishName());
        }
      }
      int sz2 = value.size();
      String[] txt = new String[sz2] ;
      for( int i = 0 ; i < sz2 ; i++ ){
        txt[i] = (String)value.get(i) ;
      }
      txt = TextSort.getSorted(txt) ;
      list.setListData(txt) ;
    }catch(Exception e ){
      System.out.println("Tamphur loadAmphur : "+e.toString());
    }
  }
  public static String getID(Connection con,boolean getTh,String th,String title){
    String retVal = null ;
    try{
      connect(con);
      String q2 = new String(M.utos(title));
      String q3 = new String(M.utos(th));
      String sql = "select * from Address.amphur where name = ? and province = ?";
      // When getTh is false, title is matched against englishName instead of name.
      if( !getTh ){
        sql = "select * from Address.amphur where englishName = ? and province = ?";
      }
      obj = executeA(sql, q2, q3) ;
      // When no row matches, executeA returns null and getId throws; the catch prints the error
      // and null is returned.
      retVal = obj.getId() ;
    }catch(Exception e ){
      System.out.println("Tamphur getID : "+e.toString());
    }
    return(retVal) ;
  }
  public static String getName(Connection con,boolean getTh,String id){
    String retVal = null ;
    try{
      connect(con);
      obj = executeA("select * from Address.amphur where id = ?", id) ;
      // A missing id also ends here in a caught exception and a null result.
      retVal = getTh ? obj.getName() : obj.getEnglishName();
    }catch(Exception e ){
      System.out.println("Tamphur getName : "+e.toString());
    }
    return(retVal) ;
  }
  public static String getProvince(Connection con,String id){
    String retVal = null ;
    try{
      connect(con);
      obj = executeA("select * from Address.amphur where id = ?", id) ;
      retVal =  obj.getProvince() ;
    }catch(Exception e ){
      System.out.println("Tamphur getProvince : "+e.toString());
    }
    return(retVal) ;
  }
  public static Amphur getValue( ResultSet rs){
    Amphur obj = new Amphur();
    try{
    obj.setId(  AddressFnc.getValue(rs.getBytes("id")));
    obj.setName(  AddressFnc.getValue(rs.getBytes("name")));
    obj.setProvince(  AddressFnc.getValue(rs.getBytes("province")));
    obj.setType(  AddressFnc.getValue(rs.getBytes("type")));
    obj.setEnglishName(  AddressFnc.getValue(rs.getBytes("englishName")));
    } 
    catch ( SQLException e ){
      System.out.println(  "AmphurTable error getValue() " +e.toString() ) ;
    }
    return(obj) ;
  }
  // binds the given values to the query's placeholders on the current statement's connection
  private static PreparedStatement prepare(String sql, String[] params) throws Exception{
      // Depends on the stmt field set by connect; without a prior connect it is null and this call
      // throws.
      PreparedStatement pstmt = stmt.getConnection().prepareStatement(sql) ;
      for( int i = 0 ; i < params.length ; i++ ){
        pstmt.setString(i + 1, params[i]) ;
      }
    return(pstmt);
  }
  private static Vector executeV(String sql, String... params) throws Exception{
      Vector v = new Vector(1,1);
      PreparedStatement pstmt = prepare(sql, params) ;
      try{
      rs = pstmt.executeQuery() ;
      while( rs.next() ){
        obj = getValue(rs) ;
        v.addElement(obj) ;
      }
      rs.close() ;
      }finally{
        // The prepared statement is closed even when the query or row mapping throws.
        pstmt.close() ;
      }
    return(v);
  }
  private static Amphur executeA(String sql, String... params) throws Exception{
      // Reset first so that a query with no rows returns null instead of the Amphur left by an
      // earlier call.
      obj = null ;
      PreparedStatement pstmt = prepare(sql, params) ;
      try{
      rs = pstmt.executeQuery() ;
      if( rs.next() ){
        obj = getValue(rs) ;
      }
      rs.close() ;
      }finally{
        pstmt.close() ;
      }
    return(obj);
  }
}
