/*
 * Maps rows of the insuredcontact table, which hold a reference ID, policy number, citizen ID,
 * person ID and name ID, to Insuredcontact records over a JDBC Connection given to the
 * constructor. Lookups go by reference ID, citizen ID or policy, and records can be inserted or
 * deleted by policy. Failures are printed and become null, an empty Vector or -1 rather than
 * exceptions.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import layout.personnel.contactpoint.Insuredcontact;

import manit.M;

public class InsuredcontactTable {
  private java.sql.ResultSet rs = null;
  private Connection con = null;
  private Statement stmt = null;

  //  constructors
  public InsuredcontactTable(Connection con) {
    this.con = con;
  }

  public String getValue(byte[] buff) {
    if (buff != null)
      return M.stou(buff);
    else
      return "";
  }

  /**
   * Reads the current row by column name; a SQL NULL column becomes "" through getValue(byte[]).
   */
  public Insuredcontact getValue(ResultSet rs) throws Exception {
    Insuredcontact contact = new Insuredcontact();
    contact.setReferenceID(getValue(rs.getBytes("referenceID")));
    contact.setPolicyNo(getValue(rs.getBytes("policyNo")));
    contact.setCitizenID(getValue(rs.getBytes("citizenID")));
    contact.setPersonID(getValue(rs.getBytes("personID")));
    contact.setNameID(getValue(rs.getBytes("nameID")));
    return contact;
  }

  /**
   * Returns the first matching row, or null when none matches or the query fails.
   */
  public Insuredcontact selectkey0(String refid) {
    Insuredcontact contact = null;
    String sql = "select * from insuredcontact where referenceID = ? ";
    System.out.println(sql);
    try {
      PreparedStatement ps = con.prepareStatement(sql);
      try {
        ps.setString(1, refid);
        stmt = ps;
        rs = ps.executeQuery();
        if (rs.next())
          contact = getValue(rs);
      } finally {
        // Closing the statement also closes its result set under JDBC, so rs needs no separate
        // close here.
        ps.close();
      }
    } catch (Exception sqe) {
      System.out.println("Insuredcontact error selectkey0 " + sqe.toString());
    }
    return contact;
  }

  /**
   * Collects every row with this citizen ID; the Vector is empty when none match or the query
   * fails.
   */
  public Vector selectIDCard(String idcard) {
    Vector v = new Vector();
    String sql = "select * from insuredcontact where citizenID = ? ";
    System.out.println(sql);
    try {
      PreparedStatement ps = con.prepareStatement(sql);
      ps.setString(1, idcard);
      stmt = ps;
      rs = ps.executeQuery();
      while (rs.next())
        v.add(getValue(rs));
    } catch (Exception sqe) {
      System.out.println("Insuredcontact error selectIDCard " + sqe.toString());
    }
    return v;
  }

  /**
   * The loop keeps overwriting contact, so the result is the last row returned; with no ORDER BY,
   * which row that is rests with the database when a policy has several.
   */
  public Insuredcontact selectPolicy(String policyNo) {
    Insuredcontact contact = null;
    String sql = "select * from insuredcontact where policyNo = ?";
    System.out.println(sql);
    try {
      PreparedStatement ps = con.prepareStatement(sql);
      ps.setString(1, policyNo);
      stmt = ps;
      rs = ps.executeQuery();
      while (rs.next()) {
        contact = getValue(rs);
      }
    }catch (Exception sqe) {
      System.out.println("Insuredcontact error selectPolicy "+sqe.toString());
    }
    return contact;
  }

  /**
   * Positional insert: the five parameters must match the table's column order, listed as getValue
   * reads them. Returns the row count, or -1 on SQLException.
   */
  public int insert(Insuredcontact contact) {
    int i = -1;
    try {
        String sql = "insert into insuredcontact values (?,?,?,?,?)";
        System.out.println(sql);
        PreparedStatement ps = con.prepareStatement(sql);
        try {
          ps.setString(1, contact.getReferenceID());
          ps.setString(2, contact.getPolicyNo());
          ps.setString(3, contact.getCitizenID());
          ps.setString(4, contact.getPersonID());
          ps.setString(5, contact.getNameID());
          i = ps.executeUpdate();
        } finally {
          ps.close();
        }
    } catch (SQLException sqe) {
        System.out.println("Insuredidcontact Error insert : " + sqe.toString());
    }
    return i;
  }

  /**
   * Returns the number of rows deleted, 0 when the policy has none, or -1 on SQLException.
   */
  public int deleteByPolicyNo(String policyNo) {
    int i = -1;
    try {
      String sql = "delete from insuredcontact where policyNo =  ?";
      System.out.println(sql);
      PreparedStatement ps = con.prepareStatement(sql);
      try {
        ps.setString(1, policyNo);
        i = ps.executeUpdate();
      } finally {
        ps.close();
      }
    } catch (SQLException sqe) {
      System.out.println("Insuredidcontact Error insert : " + sqe.toString());
    }
    return i;
  }

}
