/*
 * Reads and writes the Address.tambonzip table, which pairs a tambon value with a zip value,
 * through the Connection given at construction. getValue turns rows into Tambonzip objects, and
 * lookups go either by the tambon and zip pair or by tambon alone. The rs and stmt fields are
 * replaced on each query call. SQL errors are printed; lookups then return null or the rows read
 * so far, insert and update return 0, and delete returns -1.
 */
package utility.personnel.address;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class TambonzipTable {

  private ResultSet rs;
  private Connection con;
  private Statement stmt;

  public TambonzipTable(Connection c) {con = c;}

  /**
   * Copies the tambon and zip columns of the row rs is on, so the caller must advance rs first.
   */
  public Tambonzip getValue(ResultSet rs) {
    Tambonzip obj = new Tambonzip();
    try {
      obj.setTambon(AddressFnc.getValue(rs.getBytes("tambon")));
      obj.setZip(AddressFnc.getValue(rs.getBytes("zip")));
    } catch (SQLException e) {
        System.out.println("TambonzipTable error getValue() "+e.toString());
    }
    return obj;
  }

  /**
   * Both values must match; returns the first such row, or null.
   */
  public Tambonzip selectKey0(String key0, String key1) {
    Tambonzip obj = null;
    stmt = null;
    try {
      PreparedStatement ps = con.prepareStatement
             ("select * from Address.tambonzip"
                  +" where tambon = ? and zip = ?");
      stmt = ps;
      ps.setString(1, key0);
      ps.setString(2, key1);
      rs = ps.executeQuery();
      if (rs.next()) {
        obj = getValue(rs);
      }
      rs.close();
      stmt.close();
    } catch (SQLException e) {
        System.out.println("TambonzipTable error selectKey0 "+e.toString());
    }
    return obj;
  }
  public Tambonzip selectKey0(Tambonzip obj) {
    return selectKey0(obj.getTambon(), obj.getZip());
  }

  /**
   * A tambon can have several zip rows, so every match is collected; a tambon with none gives an
   * empty Vector.
   */
  public Vector selectByTambon(String tambon) {
    Tambonzip obj = null;
    Vector v = new Vector();
    stmt = null;
    try {
      PreparedStatement ps = con.prepareStatement
        ("select * from Address.tambonzip"
            +" where tambon = ?");
      stmt = ps;
      ps.setString(1, tambon);
      rs = ps.executeQuery();
      while (rs.next()) {
        v.addElement(getValue(rs));
      }
      rs.close();
      stmt.close();
    } catch (SQLException e) {
        System.out.println("TambonzipTable error selectAll "+e.toString());
    }
    return v;
  }

  public Vector selectAll() {
    Tambonzip obj = null;
    Vector v = new Vector();
    stmt = null;
    try {
      stmt = con.createStatement();
      rs = stmt.executeQuery
             ("select * from Address.tambonzip"               );
      while (rs.next()) {
        v.addElement(getValue(rs));
      }
      rs.close();
      stmt.close();
    } catch (SQLException e) {
        System.out.println("TambonzipTable error selectAll "+e.toString());
    }
    return v;
  }

  /**
   * The two parameters follow the table's column order, tambon then zip.
   */
  public int insert(Tambonzip obj) {
    int n = 0;
    PreparedStatement ps = null;
    try {
      ps = con.prepareStatement
           ("insert into Address.tambonzip values (?,?)");
      ps.setString(1, obj.getTambon());
      ps.setString(2, obj.getZip());
      n  = ps.executeUpdate();
      ps.close();
    } catch (SQLException e) {
        System.out.println("TambonzipTable Error insert : "+e.toString());
    }
    return n;
  }

  /**
   * Here zip is the key, so every row with obj's zip gets obj's tambon, and the count can exceed
   * 1. For example, three rows sharing one zip all take the same tambon, and n is 3.
   */
  public int update(Tambonzip obj) {
    int n = 0;
    PreparedStatement ps = null;
    try {
      String sql =
        "update Address.tambonzip set tambon = ?"
           +" where zip = ?";
      ps = con.prepareStatement(sql);
      ps.setString(1, obj.getTambon());
      ps.setString(2, obj.getZip());
      n  = ps.executeUpdate();
    } catch (SQLException e) {
        System.out.println("TambonzipTable Error update : "+e.toString());
    } finally {
      if (ps != null) try { ps.close(); } catch (SQLException ex) {}
    }
    return n;
  }

  /**
   * Removes only the row matching both values; -1 marks a failed statement and 0 a pair with no
   * row.
   */
  public int delete(String key0,String key1) {
    int n = -1;
    PreparedStatement ps = null;
    try {
      ps = con.prepareStatement
           ("delete from Address.tambonzip"
                +" where tambon = ? and zip = ?");
      ps.setString(1, key0);
      ps.setString(2, key1);
      n  = ps.executeUpdate();
      ps.close();
    } catch (SQLException e) {
        System.out.println("TambonzipTable Error delete : "+e.toString());
    }
    return n;
  }

  public int delete(Tambonzip obj) {
    return delete(obj.getTambon(), obj.getZip());
  }

}
