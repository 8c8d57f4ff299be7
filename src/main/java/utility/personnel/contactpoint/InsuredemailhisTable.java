/*
 * Read-only access to the insuredemailhis table, whose rows carry the same fields as insuredemail
 * plus emailChange, over a JDBC Connection given to the constructor. Each query keeps its
 * PreparedStatement in a local variable and closes it in finally, which under JDBC also closes the
 * result set stored in rs. Failures are printed and become null, an empty Vector or "0000000000".
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import layout.personnel.contactpoint.Insuredemailhis;

import manit.M;

public class InsuredemailhisTable {
    private java.sql.ResultSet rs = null;
    private Connection con = null;
    private Statement stmt = null;

    //  constructors
    public InsuredemailhisTable(Connection con) {
        this.con = con;
    }

    public static String getValue(byte[] buff) {
        if (buff != null)
            return M.stou(buff);
        else
            return "";
    }

    //  Methods
    public Insuredemailhis getValue(ResultSet rs) throws Exception {
        // Reads the current row by column name; a SQL NULL column becomes "" through
        // getValue(byte[]), so no field of the record is null.
        Insuredemailhis email = new Insuredemailhis();
        email.setPersonID(getValue(rs.getBytes("personID")));
        email.setSequenceNO(getValue(rs.getBytes("sequenceNO")));
        email.setPolicyNo(getValue(rs.getBytes("policyNo")));
        email.setEmail(getValue(rs.getBytes("email")));
        email.setEmailChange(getValue(rs.getBytes("emailChange")));
        email.setModifyDate(getValue(rs.getBytes("modifyDate")));
        email.setSource(getValue(rs.getBytes("source")));
        email.setUserID(getValue(rs.getBytes("userID")));
        return email;
    }

    /**
     * Takes only the first row of the modifyDate-descending result, so it returns the person's row
     * with the greatest modifyDate, or null when none exists or the query fails.
     */
    public Insuredemailhis selectLast(String personid) {
        Insuredemailhis email = null;
        String sql = "select * from insuredemailhis where personid = ? order by modifyDate desc ";
        System.out.println(sql);
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(sql);
            ps.setString(1, personid);
            stmt = ps;
            rs = ps.executeQuery();
            while (rs.next()) {
                email = getValue(rs);
                break;
            }
        } catch (Exception sqe) {
            System.out.println("Insuredemailhis error selectLastAddr " + sqe.toString());
        } finally {
            // The null check covers a failed prepareStatement, where ps was never assigned.
            try { if (ps != null) ps.close(); } catch (Exception e) { }
        }
        return email;
    }

    /**
     * Returns the person's rows with the highest sequence number first; empty Vector on no rows or
     * failure.
     */
    public Vector selectByperid(String perid) {
        Vector v = new Vector();

        String sql = "select * from insuredemailhis where personID = ? order BY sequenceNO DESC";
        System.out.println(sql);
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(sql);
            ps.setString(1, perid);
            stmt = ps;
            rs = ps.executeQuery();
            while (rs.next()) {
                v.add(getValue(rs));
            }
        } catch (Exception sqe) {
            System.out.println("Insuredemailhis error selectByperid " + sqe.toString());
        } finally {
            try { if (ps != null) ps.close(); } catch (Exception e) { }
        }
        return v;
    }

    /**
     * MAX over no rows yields one row with NULL, which becomes "0000000000"; the same value is
     * returned on an exception. For example, rows "0000000002" and "0000000005" for a policy give
     * "0000000005".
     */
    public String getMaxSeq(String policy) {
        String res = "0000000000";
        String sql = "select max(sequenceNO) as num from insuredemailhis where policyNo = ?";
        System.out.println(sql);
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(sql);
            ps.setString(1, policy);
            stmt = ps;
            rs = ps.executeQuery();
            while (rs.next()) {
                res = rs.getString("num") == null ? "0000000000" : rs.getString("num");
            }
        } catch (Exception sqe) {
            System.out.println("Insuredemail error getMaxSeq " + sqe.toString());
        } finally {
            try { if (ps != null) ps.close(); } catch (Exception e) { }
        }
        return res;
    }

}
