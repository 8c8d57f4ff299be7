/*
 * Reads and writes rows of the Address.amphur table over a JDBC Connection supplied by the caller,
 * mapping each row to an Amphur through getValue. The statement and result set are held in fields
 * shared by every method, so one instance should run one call at a time. No method throws
 * SQLException: each one prints the error, returns a fallback value and closes its statement in
 * finally through close.
 */
package utility.address;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import manit.M;

public class AmphurTable {
  private PreparedStatement stat;
  private ResultSet         rs;
  private Connection        con;
  private Statement         stmt;

  public AmphurTable(Connection con) {

    this.con = con;
  }

  /**
   * Copies five columns by name through AddressFnc.getValue. If a column read fails, the error is
   * printed and the partly filled Amphur is still returned.
   */
  public Amphur getValue(ResultSet rs) {

    Amphur amphur = new Amphur();
    try {
      amphur.setId(AddressFnc.getValue(rs.getBytes("id")));
      amphur.setName(AddressFnc.getValue(rs.getBytes("name")));
      amphur.setProvince(AddressFnc.getValue(rs.getBytes("province")));
      amphur.setType(AddressFnc.getValue(rs.getBytes("type")));
      amphur.setEnglishName(AddressFnc.getValue(rs.getBytes("englishName")));
    } catch (SQLException sqle) {
      System.out.println("AmphurTable error getValue() " + sqle.toString());
    }
    return amphur;
  }

  /**
   * Returns null both when no row has this id and when the query fails.
   */
  public Amphur selectKey0(String id) {

    Amphur amphur=null;
    stmt = null;
    try {
      stat = con.prepareStatement("select * from Address.amphur where id = ?");
      stat.setString(1, id);
      rs = stat.executeQuery();
      if (rs.next()) {
        amphur = getValue(rs);
        rs.close();
      }
    } catch (SQLException sqle) {
      System.out.println("AmphurTable error selectKey0 " + sqle.toString());
    } finally {
      close(stat);
    }
    return amphur;
  }

  public Amphur selectKey0(Amphur amphur) {

    return selectKey0(amphur.getId());
  }

  /**
   * An empty province returns an empty Vector without running a query; otherwise the value goes
   * through M.utos and is rebuilt as a String before it is bound.
   */
  public Vector selectByProvince(String province) {

    Vector vc = new Vector();
    if (province.equals("")) return vc;
    stmt = null;
    try {
      String prv = new String(M.utos(province));
      stat = con.prepareStatement("select * from Address.amphur where province = ?");
      stat.setString(1, prv);
      rs = stat.executeQuery();
      while(rs.next()) {
        vc.addElement(getValue(rs));
      }
      rs.close();
    } catch (SQLException sqle) {
      System.out.println("AmphurTable error selectAll " + sqle.toString());
    } finally {
      close(stat);
    }
    return vc;
  }

  public Vector selectAll() {

    Vector vc = new Vector();
    stmt = null;
    try {
      stmt = con.createStatement();
      rs = stmt.executeQuery("select * from Address.amphur");
      while(rs.next()) {
        vc.addElement(getValue(rs));
      }
      rs.close();
    } catch (SQLException sqle) {
      System.out.println("AmphurTable error selectAll " + sqle.toString());
    } finally {
      close(stmt);
    }
    return vc;
  }

  /**
   * Values are bound by position, so the order id, name, province, type, englishName must match
   * the table's column order. It returns the update count, or 0 after an error.
   */
  public int insert(Amphur amphur) {

    int rc=0;
    stat = null;
    try {
      String cmd = "insert into Address.amphur values (?,?,?,?,?)";

      stat = con.prepareStatement(cmd);
      stat.setString(1, amphur.getId());
      stat.setString(2, amphur.getName());
      stat.setString(3, amphur.getProvince());
      stat.setString(4, amphur.getType());
      stat.setString(5, amphur.getEnglishName());
      rc = stat.executeUpdate();
    } catch (SQLException sqle) {
      System.out.println("AmphurTable Error insert : " + sqle.toString());
    } finally {
      close(stat);
    }
    return rc;
  }

  /**
   * The id is bound last, as parameter 5, for the where clause; the result is 0 when no row
   * matched or when an error occurred.
   */
  public int update(Amphur amphur) {

    int rc=0;
    stat = null;
    try {
      String cmd = "update Address.amphur set " +
                    " name = ?" +
                   ", province = ?" +
                   ", type = ?" +
                   ", englishName = ?" +
                  " where id = ?";

      stat = con.prepareStatement(cmd);
      stat.setString(1, amphur.getName());
      stat.setString(2, amphur.getProvince());
      stat.setString(3, amphur.getType());
      stat.setString(4, amphur.getEnglishName());
      stat.setString(5, amphur.getId());
      rc = stat.executeUpdate();
    } catch (SQLException sqle) {
      System.out.println("AmphurTable Error update : " + sqle.toString());
    } finally {
      close(stat);
    }
    return rc;
  }

  /**
   * rc starts at -1 so that a failure can be told apart from 0, which means no row had this id.
   */
  public int delete(String key0) {

    int rc=-1;
    stat=null;
    try {
      String cmd = "delete from Address.amphur where id = ?";

      stat = con.prepareStatement(cmd);
      stat.setString(1, key0);
      rc = stat.executeUpdate();
    } catch (SQLException sqle) {
      System.out.println("AmphurTable Error delete : " + sqle.toString());
    } finally {
      close(stat);
    }
    return rc;
  }

  public int delete(Amphur amphur) {

    return delete(amphur.getId());
  }

  /**
   * Skips a null statement, and prints a close error instead of throwing it.
   */
  private void close(Statement s) {

    try {
      if (s != null) s.close();
    } catch (SQLException sqle) {
      System.out.println("AmphurTable error close " + sqle.toString());
    }
  }
}
