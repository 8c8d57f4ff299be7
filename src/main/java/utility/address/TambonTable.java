/*
 * Maps rows of the Address.tambon table to Tambon objects and back through the connection passed
 * to the constructor. getValue converts the current result-set row and is used by the key lookup
 * and by both list queries, selectByAmphur and selectAll. insert, update and delete bind Tambon
 * fields to placeholders and return the update count. Every method closes its statement through
 * closeStatement in a finally block, and SQL errors are printed rather than thrown, so failure
 * shows only in the returned value.
 */
package utility.address;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
Connection is a Member variable : con
Connection is set by constructor :  TambonTable( con )
Result Set is a member variable  :  rs ;
Statement is a member variable   : stmt ;
Methods:
Tambon getValue( rs ) ;
Tambon selectKey0( args ) ;
Vector selectAll( ) ;
int insert( Tambon object ) ;
int update( Tambon object ) ;
int delete( args ) ;
int delete( Tambon object ) ;
*/
public class TambonTable {
  /**
   * Holds the result set of the latest select; each query call replaces it.
   */
  private ResultSet rs ;
  private Connection con ;
  private Statement stmt ;
  public TambonTable( Connection con ){
    this.con = con ;
  }
  /**
   * Copies the four columns by name from the current row, each through AddressFnc.getValue. If one
   * read fails, the fields already set are kept and the object is still returned, so a partly
   * filled Tambon can reach the caller.
   */
  public Tambon getValue( ResultSet rs  ){
    Tambon obj = new Tambon();
    try{
    obj.setId(  AddressFnc.getValue(rs.getBytes("id")));
    obj.setName(  AddressFnc.getValue(rs.getBytes("name")));
    obj.setAmphur(  AddressFnc.getValue(rs.getBytes("amphur")));
    obj.setEnglishName(  AddressFnc.getValue(rs.getBytes("englishName")));

    } catch ( SQLException e ){
      System.out.println(  "TambonTable error getValue() " +e.toString() ) ;
    }
    return(obj) ;
  }
  public Tambon selectKey0( String id  ){
    // Remains null when no tambon has this id or when the query fails.
    Tambon obj =  null ;
    stmt = null ;
    try {
      String sql = "select * from Address.tambon where id = ?" ;
      PreparedStatement pstmt = con.prepareStatement(sql) ;
      pstmt.setString(1, id) ;
      // Stored in the field so the finally block can close it after the query.
      stmt = pstmt ;
      rs = pstmt.executeQuery() ;
      if (rs.next()) {
        obj = getValue(rs) ;
              rs.close() ;
      }
    } catch ( SQLException e ){
      System.out.println(  "TambonTable error selectKey0 " +e.toString() ) ;
    } finally {
      closeStatement( stmt ) ;
    }
    return ( obj ) ;
  }
  public Tambon selectKey0( Tambon object  ){
    return ( selectKey0( object.getId()    ) ) ;
  }
  public Vector selectByAmphur( String amphur ){
    Tambon obj = null ;
    Vector o = new Vector( 5 ) ;
    // An empty amphur returns the empty vector without querying; a null amphur throws
    // NullPointerException here, outside the try block.
    if( amphur.equals("") ) return o ;
    stmt = null ;
    try {
      String sql = "select * from Address.tambon where amphur = ?" ;
      PreparedStatement pstmt = con.prepareStatement(sql) ;
      pstmt.setString(1, amphur) ;
      stmt = pstmt ;
      rs = pstmt.executeQuery() ;
      // Each matching row becomes one Tambon, in the order the database returns them; an amphur
      // with three tambon rows yields a vector of three.
      while (rs.next()){
        obj = getValue(rs) ;
        o.addElement(obj) ;
      }
        rs.close() ;
    } catch ( SQLException e ){
      System.out.println(  "TambonTable error selectAll " +e.toString() ) ;
    } finally {
      closeStatement( stmt ) ;
    }
    return ( o ) ;
  }
  public Vector selectAll(   ){
    Tambon obj = null ;
    Vector o = new Vector( 5 ) ;
    stmt = null ;
    try {
      stmt = con.createStatement() ;
      rs = stmt.executeQuery("select * from Address.tambon") ;
      while (rs.next()){
        obj = getValue(rs) ;
        o.addElement(obj) ;
      }
        rs.close() ;
    } catch ( SQLException e ){
      System.out.println(  "TambonTable error selectAll " +e.toString() ) ;
    } finally {
      closeStatement( stmt ) ;
    }
    return ( o ) ;
  }
  public int    insert( Tambon object ){
    PreparedStatement   pstmt =  null ;
    // Stays 0 if the insert fails, so 0 means nothing was stored.
    int    ret =   0  ;
    try {
      String sql = "insert into Address.tambon values (?,?,?,?)" ;
      pstmt = con.prepareStatement(sql);
      pstmt.setString(1, object.getId());
      pstmt.setString(2, object.getName());
      pstmt.setString(3, object.getAmphur());
      pstmt.setString(4, object.getEnglishName());
      ret = pstmt.executeUpdate();
    } catch ( SQLException e ){
      System.out.println(  "TambonTable Error insert : " + e.toString() ) ;
    } finally {
      closeStatement( pstmt ) ;
    }
    return ( ret ) ;
  }
  public int    update( Tambon object ){
    PreparedStatement   pstmt =  null ;
    int    ret =   0  ;
    try {
      String sql = "update Address.tambon set "
        + " name = ?"
        + ", amphur = ?"
        + ", englishName = ?"
        + " where id = ?"
        ;
      pstmt = con.prepareStatement(sql) ;
      pstmt.setString(1, object.getName()) ;
      pstmt.setString(2, object.getAmphur()) ;
      pstmt.setString(3, object.getEnglishName()) ;
      // The id is bound last because its placeholder is in the where clause, after the three set
      // columns.
      pstmt.setString(4, object.getId()) ;
      ret = pstmt.executeUpdate() ;
    } catch ( SQLException e ){
      System.out.println(  "TambonTable Error update : " + e.toString() ) ;
    } finally {
      closeStatement( pstmt ) ;
    }
    return( ret ) ;
  }
  public int    delete( String id   ){
    PreparedStatement   pstmt =  null ;
    // Starts at -1 so a failed delete (-1) differs from one that matched no row (0).
    int    ret =   -1  ;
    try {
      String sql = "delete from Address.tambon where id = ?" ;
      pstmt = con.prepareStatement(sql) ;
      pstmt.setString(1, id) ;
      ret = pstmt.executeUpdate() ;
    } catch ( SQLException e ){
      System.out.println(  "TambonTable Error delete : " + e.toString() ) ;
    } finally {
      closeStatement( pstmt ) ;
    }
    return ( ret ) ;
  }
  public int    delete( Tambon object ){
    return ( delete( object.getId() ) ) ;
  }
  /**
   * Ignores a null statement, which is the case when preparing failed before it was assigned; a
   * close failure is printed and not thrown.
   */
  private void closeStatement( Statement s ){
    if ( s == null ) return ;
    try {
      s.close() ;
    } catch ( SQLException e ){
      System.out.println(  "TambonTable error close " + e.toString() ) ;
    }
  }

}
