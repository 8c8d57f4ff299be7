/*
 * Maps rows of the Address.province table to Province objects and back, using the connection given
 * to the constructor for every call. getValue turns the current row into a Province and is shared
 * by the single-row lookup and the full scan, while insert, update and delete bind Province fields
 * to placeholders and return the update count. SQL errors never propagate: each method prints the
 * error and returns a fallback value, so callers detect failure only from the return value.
 */
package utility.address;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import manit.M;

/**
Connection is a Member variable : con
Connection is set by constructor :  ProvinceTable( con )
Result Set is a member variable  :  rs ;
Statement is a member variable   : stmt ;
Methods:
Province getValue( rs ) ;
Province selectKey0( args ) ;
Vector selectAll( ) ;
int insert( Province object ) ;
int update( Province object ) ;
int delete( args ) ;
int delete( Province object ) ;
*/
public class ProvinceTable {
  /**
   * Holds the result set of the most recent select; each query overwrites it.
   */
  private ResultSet rs ;
  private Connection con ;
  private Statement stmt ;
  public ProvinceTable( Connection con ){
    this.con = con ;
  }
  /**
   * A failure while closing is swallowed so it cannot replace the result the calling method is
   * about to return.
   */
  private static void close( Statement s ){
    if ( s != null ) {
      try { s.close() ; } catch ( SQLException e ){ }
    }
  }
  /**
   * Reads the four columns by name from the row the cursor is on, passing each raw byte value
   * through AddressFnc.getValue. If a read fails, the fields set before it are kept and the rest
   * stay as a new Province leaves them; for example, a failure on region returns an object with
   * only id and name set.
   */
  public Province getValue( ResultSet rs  ){
    Province obj = new Province();
    try{
    obj.setId(  AddressFnc.getValue(rs.getBytes("id")));
    obj.setName(  AddressFnc.getValue(rs.getBytes("name")));
    obj.setRegion(  AddressFnc.getValue(rs.getBytes("region")));
    obj.setEnglishName(  AddressFnc.getValue(rs.getBytes("englishName")));

    } catch ( SQLException e ){
      System.out.println(  "ProvinceTable error getValue() " +e.toString() ) ;
    }
    return(obj) ;
  }
  public Province selectKey0( String id  ){
    // Stays null both when no row has this id and when the query fails.
    Province obj =  null ;
    stmt = null ;
    try {
      // The id passes through M.utos before it is bound; insert, update and delete bind the id
      // unchanged.
      String q2 = new String(M.utos( id ));
      String sql = "select * from Address.province where id = ?" ;
      PreparedStatement pstmt = con.prepareStatement(sql) ;
      // Stored in the field so the finally block closes it whether or not the query succeeds.
      stmt = pstmt ;
      pstmt.setString(1, q2) ;
      rs = pstmt.executeQuery() ;
      if (rs.next()) {
        obj = getValue(rs) ;
              rs.close() ;
      }
    } catch ( SQLException e ){
      System.out.println(  "ProvinceTable error selectKey0 " +e.toString() ) ;
    } finally {
      close( stmt ) ;
    }
    return ( obj ) ;
  }
  public Province selectKey0( Province object  ){
    return ( selectKey0( object.getId()    ) ) ;
  }
  public Vector selectAll(   ){
    Province obj = null ;
    // Rows are appended in the order the database returns them; after an SQL error the rows read
    // so far are still returned.
    Vector o = new Vector( 5 ) ;
    stmt = null ;
    try {
      stmt = con.createStatement() ;
      rs = stmt.executeQuery("select * from Address.province") ;
      while (rs.next()){
        obj = getValue(rs) ;
        o.addElement(obj) ;
      }
        rs.close() ;
    } catch ( SQLException e ){
      System.out.println(  "ProvinceTable error selectAll " +e.toString() ) ;
    } finally {
      close( stmt ) ;
    }
    return ( o ) ;
  }
  public int    insert( Province object ){
    PreparedStatement   pstmt =  null ;
    int    ret =   0  ;
    try {
      String sql = "insert into Address.province values (?,?,?,?)" ;
      pstmt = con.prepareStatement(sql);
      pstmt.setString(1, object.getId());
      pstmt.setString(2, object.getName());
      pstmt.setString(3, object.getRegion());
      pstmt.setString(4, object.getEnglishName());
      ret = pstmt.executeUpdate();
    } catch ( SQLException e ){
      System.out.println(  "ProvinceTable Error insert : " + e.toString() ) ;
    } finally {
      close( pstmt ) ;
    }
    return ( ret ) ;
  }
  public int    update( Province object ){
    PreparedStatement   pstmt =  null ;
    int    ret =   0  ;
    try {
      String sql = "update Address.province set "
        + " name = ?"
        + ", region = ?"
        + ", englishName = ?"
        + " where id = ?"
        ;
      pstmt = con.prepareStatement(sql) ;
      pstmt.setString(1, object.getName()) ;
      pstmt.setString(2, object.getRegion()) ;
      pstmt.setString(3, object.getEnglishName()) ;
      // The id is bound last because its placeholder follows the three set columns in the where
      // clause.
      pstmt.setString(4, object.getId()) ;
      ret = pstmt.executeUpdate() ;
    } catch ( SQLException e ){
      System.out.println(  "ProvinceTable Error update : " + e.toString() ) ;
    } finally {
      close( pstmt ) ;
    }
    return( ret ) ;
  }
  public int    delete( String id   ){
    PreparedStatement   pstmt =  null ;
    // Starts at -1 rather than 0, so a failed delete (-1) can be told apart from one that matched
    // no row (0).
    int    ret =   -1  ;
    try {
      String sql = "delete from Address.province where id = ?" ;
      pstmt = con.prepareStatement(sql) ;
      pstmt.setString(1, id) ;
      ret = pstmt.executeUpdate() ;
    } catch ( SQLException e ){
      System.out.println(  "ProvinceTable Error delete : " + e.toString() ) ;
    } finally {
      close( pstmt ) ;
    }
    return ( ret ) ;
  }
  public int    delete( Province object ){
    return ( delete( object.getId() ) ) ;
  }

}
