/*
 * Reads and writes rows of the Address.tambon table through the JDBC Connection given at
 * construction. Each query method turns rows into Tambon objects with getValue, which passes every
 * column's bytes through AddressFnc.getValue. The rs and stmt fields are overwritten on each call,
 * so one instance serves one call at a time. SQL errors are printed, not thrown. Lookups then
 * return null or the rows read so far, insert and update return 0, and delete returns -1.
 */
package utility.personnel.address;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class TambonTable {

 /**
  * These hold only the result set and statement of the latest query; nothing reads them between
  * calls.
  */
 private ResultSet rs;
 private Connection con;
 private Statement stmt;

 public TambonTable(Connection c) {con = c;}

 /**
  * Reads the id, name, amphur and englishName columns of the current row, so the caller must first
  * move rs onto a row with next(). If a column read fails, the returned Tambon keeps only the
  * fields set before the failure.
  */
 public Tambon getValue(ResultSet rs) {
   Tambon obj = new Tambon();
   try {
     obj.setId(AddressFnc.getValue(rs.getBytes("id")));
     obj.setName(AddressFnc.getValue(rs.getBytes("name")));
     obj.setAmphur(AddressFnc.getValue(rs.getBytes("amphur")));
     obj.setEnglishName(AddressFnc.getValue(rs.getBytes("englishName")));
   } catch (SQLException e) {
       System.out.println("TambonTable error getValue() "+e.toString());
   }
   return obj;
 }

 /**
  * Returns the first row whose id equals key0, or null when no row matches or the query fails.
  */
 public Tambon selectKey0(String key0) {
   Tambon obj = null;
   stmt = null;
   try {
     PreparedStatement ps = con.prepareStatement
            ("select * from Address.tambon"
                 +" where id = ?");
     stmt = ps;
     ps.setString(1, key0);
     rs = ps.executeQuery();
     if (rs.next()) {
       obj = getValue(rs);
     }
     rs.close();
     stmt.close();
   } catch (SQLException e) {
       System.out.println("TambonTable error selectKey0 "+e.toString());
   } finally {
       try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
   }
   return obj;
 }
  public Tambon selectKey0(Tambon obj) {
    return selectKey0(obj.getId());
  }

public Vector selectByAmphur(String amphur) {

 Tambon obj = null;
 Vector v = new Vector();
  // An empty amphur returns an empty Vector without touching the database. A null amphur throws
  // NullPointerException from equals before the try, so it reaches the caller.
  if( amphur.equals("")) {return  v;   }

  stmt = null;

  try {
    PreparedStatement ps = con.prepareStatement
      ("select * from Address.tambon"
          +" where amphur = ?");
    stmt = ps;
    ps.setString(1, amphur);
    rs = ps.executeQuery();
    while (rs.next()) {
      v.addElement(getValue(rs));
    }
    rs.close();
    stmt.close();
  } catch (SQLException e) {
      System.out.println("TambonTable error selectAll "+e.toString());
  }
  return v;
 }

 /**
  * Loads every tambon row in result order; on failure the Vector holds the rows read before the
  * error.
  */
 public Vector selectAll() {
   Tambon obj = null;
   Vector v = new Vector();
   stmt = null;
   try {
     stmt = con.createStatement();
     rs = stmt.executeQuery
            ("select * from Address.tambon");
     while (rs.next()) {
       v.addElement(getValue(rs));
     }
     rs.close();
     stmt.close();
   } catch (SQLException e) {
       System.out.println("TambonTable error selectAll "+e.toString());
   }
   return v;
 }

  /**
   * Values are bound by position, so the table's column order must be id, name, amphur,
   * englishName. Returns the row count from executeUpdate, which is 1 for a normal insert.
   */
  public int insert(Tambon obj) {
    int n = 0;
    PreparedStatement ps = null;
    try {
      ps = con.prepareStatement
           ("insert into Address.tambon values (?,?,?,?)");
      ps.setString(1, obj.getId());
      ps.setString(2, obj.getName());
      ps.setString(3, obj.getAmphur());
      ps.setString(4, obj.getEnglishName());
      n  = ps.executeUpdate();
      ps.close();
    } catch (SQLException e) {
        System.out.println("TambonTable Error insert : "+e.toString());
    } finally {
        try { if (ps != null) ps.close(); } catch (SQLException e) {}
    }
    return n;
  }

  /**
   * Rewrites name, amphur and englishName of the row with obj's id, and returns 0 when no row has
   * that id.
   */
  public int update(Tambon obj) {
    int n = 0;
    PreparedStatement ps = null;
    try {
      String sql =
       "update Address.tambon set "+" name = ?,"
        +" amphur = ?, "
        +"englishName = ? where id = ?";
      ps = con.prepareStatement(sql);
      ps.setString(1, obj.getName());
      ps.setString(2, obj.getAmphur());
      ps.setString(3, obj.getEnglishName());
      ps.setString(4, obj.getId());
      n  = ps.executeUpdate();
      ps.close();
    } catch (SQLException e) {
        System.out.println("TambonTable Error update : "+e.toString());
    } finally {
        try { if (ps != null) ps.close(); } catch (SQLException e) {}
    }
    return n;
  }

  public int delete(String key0) {
    // Starting at -1 tells a failed statement apart from a delete that matched no row, which
    // returns 0.
    int n = -1;
    PreparedStatement ps = null;
    try {
      ps = con.prepareStatement
           ("delete from Address.tambon"
                +" where id = ?");
      ps.setString(1, key0);
      n  = ps.executeUpdate();
      ps.close();
    } catch (SQLException e) {
        System.out.println("TambonTable Error delete : "+e.toString());
    } finally {
        try { if (ps != null) ps.close(); } catch (SQLException e) {}
    }
    return n;
  }

  public int delete(Tambon obj) {
    return delete(obj.getId());
  }

}
