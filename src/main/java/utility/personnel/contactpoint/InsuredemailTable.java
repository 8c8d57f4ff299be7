/*
 * Reads and writes the insuredemail table, whose rows hold a person ID, sequence number, policy
 * number, email address, modify date, source and user ID, over a JDBC Connection given to the
 * constructor. Each method stores its statement and result set in the shared rs and stmt fields
 * and calls closeQuery in its finally block, so one instance must run one call at a time. Queries
 * map rows with getValue; failures are printed and become null, an empty Vector, "0000000000" or
 * -1.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import layout.personnel.contactpoint.Insuredemail;

import manit.M;

public class InsuredemailTable {
    private java.sql.ResultSet rs = null;
    private Connection con = null;
    private Statement stmt = null;

    public InsuredemailTable(Connection con) {
        this.con = con;
    }

    /**
     * Closes the result set before its statement, ignores SQLException, and nulls both fields so a
     * later closeQuery cannot close the same objects again.
     */
    private void closeQuery() {
        try { if (rs != null) rs.close(); } catch (SQLException e) { }
        try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
        rs = null;
        stmt = null;
    }

    public static String getValue(byte[] buff) {
        if (buff != null)
            return M.stou(buff);
        else
            return "";
    }

    /**
     * Reads the current row by column name; a SQL NULL column becomes "" through getValue(byte[]).
     */
    public Insuredemail getValue(ResultSet rs) throws Exception {
        Insuredemail email = new Insuredemail();
        email.setPersonID(getValue(rs.getBytes("personID")));
        email.setSequenceNO(getValue(rs.getBytes("sequenceNO")));
        email.setPolicyNo(getValue(rs.getBytes("policyNo")));
        email.setEmail(getValue(rs.getBytes("email")));
        email.setModifyDate(getValue(rs.getBytes("modifyDate")));
        email.setSource(getValue(rs.getBytes("source")));
        email.setUserID(getValue(rs.getBytes("userID")));
        return email;
    }

    /**
     * Takes only the first row of the modifyDate-descending result, so it returns the person's row
     * with the greatest modifyDate in the database's ordering of that column; null when the person
     * has none or the query fails.
     */
    public Insuredemail selectLast(String personid) {
        Insuredemail email = null;
        String sql = "select * from insuredemail where personid = ? order by modifyDate desc ";
        System.out.println(sql);
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, personid);
            stmt = ps;
            rs = ps.executeQuery();
            while (rs.next()) {
                email = getValue(rs);
                break;
            }
        } catch (Exception sqe) {
            System.out.println("Insuredemail error selectLastAddr " + sqe.toString());
        } finally {
            closeQuery();
        }
        return email;
    }

    /**
     * Highest sequence numbers come first because of the descending order; empty Vector on no rows
     * or failure.
     */
    public Vector selectByperid(String perid) {
        Vector v = new Vector();
        String sql = "select * from insuredemail where personID = ? order BY sequenceNO DESC";
        System.out.println(sql);
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, perid);
            stmt = ps;
            rs = ps.executeQuery();
            while (rs.next()) {
                    v.add(getValue(rs));
            }
        } catch (Exception sqe) {
            System.out.println("Insuredemail error selectByperid " + sqe.toString());
        } finally {
            closeQuery();
        }
        return v;
    }

    /**
     * Same as selectByperid but keyed on policy number.
     */
    public Vector selectPolicy(String policy) {
        Vector v = new Vector();
        String sql = "select * from insuredemail where policyNo = ? order BY sequenceNO DESC";
        System.out.println(sql);
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, policy);
            stmt = ps;
            rs = ps.executeQuery();
            while (rs.next())
               v.add(getValue(rs));
        } catch (Exception sqe) {
            System.out.println("Insuredemail error selectByPolicy " + sqe.toString());
        } finally {
            closeQuery();
        }
        return v;
     }


    /**
     * Returns the policy's highest sequenceNO; MAX over no rows yields one NULL row, mapped to
     * "0000000000", which is also returned on an exception.
     */
    public String getMaxSeq(String policy) {
        String res = "0000000000";
        String sql = "select max(sequenceNO) as num from insuredemail where policyNo = ?";
        System.out.println(sql);
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, policy);
            stmt = ps;
            rs = ps.executeQuery();
            while (rs.next()) {
                res = rs.getString("num") == null ? "0000000000" : rs.getString("num");
            }
        } catch (Exception sqe) {
            System.out.println("Insuredemail error getMaxSeq " + sqe.toString());
        } finally {
            closeQuery();
        }
        return res;
    }

    /**
     * Positional insert of seven values in the order getValue reads the columns; because Exception
     * is caught, a null email also ends in -1.
     */
    public int insert(Insuredemail email) {
        int i = -1;
        try {
            String sql = "insert into insuredemail values (?, ?, ?, ?, ?, ?, ?)";
            System.out.println(sql);
            PreparedStatement ps = con.prepareStatement(sql);
            // Storing the statement lets closeQuery release it in the finally block.
            stmt = ps;
            ps.setString(1, email.getPersonID());
            ps.setString(2, email.getSequenceNO());
            ps.setString(3, email.getPolicyNo());
            ps.setString(4, email.getEmail());
            ps.setString(5, email.getModifyDate());
            ps.setString(6, email.getSource());
            ps.setString(7, email.getUserID());
            i = ps.executeUpdate();
        } catch (Exception sqe) {
            System.out.println("Insuredemail error insert " + sqe.toString());
        } finally {
            closeQuery();
        }
        return i;
    }

    /**
     * Returns the number of rows deleted, 0 if none match, or -1 on SQLException.
     */
    public int deleteByPolicyNo(String policyNo) {
     int i = -1;
     try {
      String sql = "delete from insuredemail where policyNo =  ?";
            System.out.println(sql);
            PreparedStatement ps = con.prepareStatement(sql);
            stmt = ps;
            ps.setString(1, policyNo);
            i = ps.executeUpdate();
        } catch (SQLException sqe) {
            System.out.println("insuredemail Error delete : " + sqe.toString());
        } finally {
            closeQuery();
        }
        return i;
    }

}
