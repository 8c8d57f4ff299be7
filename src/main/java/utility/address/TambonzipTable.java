/*
 * Maps rows of the Address.tambonzip table, which pairs a tambon value with a zip value, to
 * Tambonzip objects and back. A row is identified by the two columns together, so the key lookup
 * and delete each take both, and selectByTambon lists every zip row for one tambon. getValue
 * converts the current row for all three select methods. SQL errors are printed, not thrown, and
 * each method returns null, an empty or partial vector, 0 or -1 instead.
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
Connection is set by constructor :  TambonzipTable( con )
Result Set is a member variable  :  rs ;
Statement is a member variable   : stmt ;
Methods:
Tambonzip getValue( rs ) ;
Tambonzip selectKey0( args ) ;
Vector selectAll( ) ;
int insert( Tambonzip object ) ;
int update( Tambonzip object ) ;
int delete( args ) ;
int delete( Tambonzip object ) ;
*/
public class TambonzipTable {
  private ResultSet rs ;
  private Connection con ;
  private Statement stmt ;
  public TambonzipTable( Connection con ){
    this.con = con ;
  }
  /**
   * Reads the two columns by name through AddressFnc.getValue; if one read fails, the object is
   * still returned with whatever was set before the failure.
   */
  public Tambonzip getValue( ResultSet rs  ){
    Tambonzip obj = new Tambonzip();
    try{
    obj.setTambon(  AddressFnc.getValue(rs.getBytes("tambon")));
    obj.setZip(  AddressFnc.getValue(rs.getBytes("zip")));

    } catch ( SQLException e ){
      System.out.println(  "TambonzipTable error getValue() " +e.toString() ) ;
    }
    return(obj) ;
  }
  /**
   * Both tambon and zip must match; null is returned when no row has that pair or the query fails.
   */
  public Tambonzip selectKey0( String tambon  , String zip  ){
    Tambonzip obj =  null ;
    stmt = null ;
    try {
      String sql = "select * from Address.tambonzip where tambon = ? and zip = ?" ;
      PreparedStatement pstmt = con.prepareStatement(sql) ;
      pstmt.setString(1, tambon) ;
      pstmt.setString(2, zip) ;
      stmt = pstmt ;
      rs = pstmt.executeQuery() ;
      if (rs.next()) {
        obj = getValue(rs) ;
      }
              rs.close() ;
              pstmt.close() ;
    } catch ( SQLException e ){
      System.out.println(  "TambonzipTable error selectKey0 " +e.toString() ) ;
    }
    return ( obj ) ;
  }
  public Tambonzip selectKey0( Tambonzip object  ){
    return ( selectKey0( object.getTambon() ,   object.getZip()    ) ) ;
  }
  /**
   * Returns every row for the given tambon, for example two objects when the tambon has two zip
   * values; the vector is empty when there is none.
   */
  public Vector selectByTambon( String tambon ){
    Tambonzip obj = null ;
    Vector o = new Vector( 5 ) ;
    stmt = null ;
    try {
      String sql = "select * from Address.tambonzip where tambon = ?" ;
      PreparedStatement pstmt = con.prepareStatement(sql) ;
      pstmt.setString(1, tambon) ;
      stmt = pstmt ;
      rs = pstmt.executeQuery() ;
      while (rs.next()){
        obj = getValue(rs) ;
        o.addElement(obj) ;
      }
        rs.close() ;
        pstmt.close() ;
    } catch ( SQLException e ){
      System.out.println(  "TambonzipTable error selectAll " +e.toString() ) ;
    }
    return ( o ) ;
  }
  public Vector selectAll(   ){
    Tambonzip obj = null ;
    Vector o = new Vector( 5 ) ;
    stmt = null ;
    try {
      stmt = con.createStatement() ;
      rs = stmt.executeQuery("select * from Address.tambonzip") ;
      while (rs.next()){
        obj = getValue(rs) ;
        o.addElement(obj) ;
      }
        rs.close() ;
        stmt.close() ;
    } catch ( SQLException e ){
      System.out.println(  "TambonzipTable error selectAll " +e.toString() ) ;
    }
    return ( o ) ;
  }
  public int    insert( Tambonzip object ){
    PreparedStatement   pstmt =  null ;
    // Stays 0 when the insert fails, so 0 means no row was added.
    int    ret =   0  ;
    try {
      String sql = "insert into Address.tambonzip values (?,?)" ;
      pstmt = con.prepareStatement(sql);
      pstmt.setString(1, object.getTambon());
      pstmt.setString(2, object.getZip());
      ret = pstmt.executeUpdate();
      pstmt.close();
    } catch ( SQLException e ){
      System.out.println(  "TambonzipTable Error insert : " + e.toString() ) ;
    }
    return ( ret ) ;
  }
  /**
   * Rows are matched by zip alone and their tambon is replaced, so if three rows share the zip,
   * all three get this tambon and the method returns 3.
   */
  public int    update( Tambonzip object ){
    PreparedStatement   pstmt =  null ;
    int    ret =   0  ;
    try {
      String sql = "update Address.tambonzip set tambon = ?"
        + " where zip = ?"
        ;
      pstmt = con.prepareStatement(sql) ;
      pstmt.setString(1, object.getTambon()) ;
      pstmt.setString(2, object.getZip()) ;
      ret = pstmt.executeUpdate() ;
    } catch ( SQLException e ){
      System.out.println(  "TambonzipTable Error update : " + e.toString() ) ;
    }
    return( ret ) ;
  }
  public int    delete( String tambon    , String zip   ){
    PreparedStatement   pstmt =  null ;
    // Starts at -1 so a failed delete (-1) can be told apart from one that matched no row (0).
    int    ret =   -1  ;
    try {
      String sql = "delete from Address.tambonzip where tambon = ? and zip = ?" ;
      pstmt = con.prepareStatement(sql) ;
      pstmt.setString(1, tambon) ;
      pstmt.setString(2, zip) ;
      ret = pstmt.executeUpdate() ;
      pstmt.close() ;
    } catch ( SQLException e ){
      System.out.println(  "TambonzipTable Error delete : " + e.toString() ) ;
    }
    return ( ret ) ;
  }
  /**
   * Uses both key fields of the object, so an object missing either one matches nothing.
   */
  public int    delete( Tambonzip object ){
    return ( delete( object.getTambon() ,   object.getZip() ) ) ;
  }

}
