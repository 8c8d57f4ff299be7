/*
 * Maps rows of the insuredaddrhis table to Insuredaddrhis records and back, over a JDBC Connection
 * given to the constructor. Reads go through getValue(ResultSet), which turns each column's bytes
 * into a string with getValue(byte[]), so record fields are never null. selectByPerid lists a
 * person's rows, getMaxSeq reports a policy's highest sequenceNO, and update and insert write one
 * record. getAddress formats a record as one line of text without touching the database. Database
 * errors are printed and become a default result (empty Vector, "0000000000" or -1) instead of
 * being thrown; the rs and stmt fields are shared by the query methods and replaced on every call.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import layout.personnel.contactpoint.Insuredaddrhis;

import manit.M;

public class InsuredaddrhisTable  {
    /**
     * Holds the result set of the latest query so closeQuietly in that query's finally block can
     * close it.
     */
    private java.sql.ResultSet rs = null;
    private Connection con = null;
    private Statement stmt = null;

    //  constructors
    public InsuredaddrhisTable() {
    }

    /**
     * The instance query and write methods need this constructor; the no-argument one leaves con
     * null, so only the static helpers are usable on such an instance.
     */
    public InsuredaddrhisTable(Connection con) {
        this.con = con;
    }

    /**
     * A SQL NULL column arrives as a null array and becomes "", so every string field of a mapped
     * record is non-null; other bytes are passed through M.stou.
     */
    public static String getValue(byte[] buff)
    {
        if (buff != null)
          return M.stou(buff);
        else
          return "";
    }

    /**
     * Closes the result set before its statement and swallows SQLException from each, so cleanup
     * in a finally block never replaces the method's own result; null arguments are skipped.
     */
    private static void closeQuietly(ResultSet r, Statement s) {
        try { if (r != null) r.close(); } catch (SQLException e) { }
        try { if (s != null) s.close(); } catch (SQLException e) { }
    }

    //  Methods
        public Insuredaddrhis getValue(ResultSet rs) throws Exception
        {
          // Reads the row the cursor is on, so callers use it only after rs.next() returned true;
          // columns are looked up by name, and a missing column throws out to the caller's catch.
          Insuredaddrhis addr = new Insuredaddrhis();
          addr.setPersonID(getValue(rs.getBytes("personID")));
          addr.setSequenceNO(getValue(rs.getBytes("sequenceNO")));
          addr.setPolicyNo(getValue(rs.getBytes("policyNo")));
          addr.setHomeNumber(getValue(rs.getBytes("homeNumber")));
          addr.setVillage(getValue(rs.getBytes("village")));
          addr.setBuilding(getValue(rs.getBytes("building")));
          addr.setFloor(getValue(rs.getBytes("floor")));
          addr.setRoomNumber(getValue(rs.getBytes("roomnumber")));
          addr.setMoo(getValue(rs.getBytes("moo")));
          addr.setSubsoi(getValue(rs.getBytes("subsoi")));
          addr.setSoi(getValue(rs.getBytes("soi")));
          addr.setRoad(getValue(rs.getBytes("road")));
          addr.setTumbon(getValue(rs.getBytes("tumbon")));
          addr.setAmphur(getValue(rs.getBytes("amphur")));
          addr.setProvince(getValue(rs.getBytes("province")));
          addr.setZip(getValue(rs.getBytes("zip")));
          addr.setModifyDate(getValue(rs.getBytes("modifyDate")));
          addr.setSource(getValue(rs.getBytes("source")));
          addr.setUserID(getValue(rs.getBytes("userID")));
          addr.setStatus(getValue(rs.getBytes("status")));

          return addr;
        }

        /**
         * Returns every history row of the person ordered by province; with no rows or on any
         * exception the Vector is empty, so the caller cannot tell the two apart.
         */
        public Vector selectByPerid (String perid) {
            Vector v = new Vector();
            Insuredaddrhis addr = null;
            String sql = "select * from insuredaddrhis where personID = ? order BY PROVINCE";
            System.out.println(sql);
            try {
                PreparedStatement ps = con.prepareStatement(sql);
                ps.setString(1, perid);
                // Copying the statement into the field lets the finally block close it through
                // closeQuietly.
                stmt = ps;
                rs = ps.executeQuery();
                while (rs.next()) {
                    addr = getValue(rs);
                    v.add(addr);
                }
            } catch (Exception sqe) {
                System.out.println("Insuredaddrhis error selectByPerid " + sqe.toString());
            } finally {
                closeQuietly(rs, stmt);
            }
            return v;
        }

        /**
         * Returns the largest sequenceNO among the policy's rows as the driver reports it, for
         * example "0000000003" when the policy has rows "0000000001" and "0000000003". MAX over no
         * rows yields one row whose value is NULL, mapped to "0000000000", the same value returned
         * on an exception.
         */
        public String getMaxSeq(String policy){
         String res = "0000000000";
         String sql = "select max(sequenceNO) as num from insuredaddrhis where policyNo = ?";
         System.out.println(sql);
         try {
          PreparedStatement ps = con.prepareStatement(sql);
          ps.setString(1, policy);
          stmt = ps;
          rs = ps.executeQuery();
          // An aggregate without GROUP BY returns exactly one row, so this loop body runs once.
          while (rs.next()) {
           res = rs.getString("num") == null ? "0000000000" : rs.getString("num");
          }
         } catch (Exception sqe) {
          System.out.println ("Insuredaddrhis error getMaxSeq " + sqe.toString());
         } finally {
          closeQuietly(rs, stmt);
         }
         return res;
        }

        /**
         * Matches on policyNo and sequenceNO, so only that one history row of the policy is
         * overwritten; personID is not changed. Returns the number of rows changed, or -1 on
         * SQLException.
         */
        public int update (Insuredaddrhis addr) {
            int i = -1;
            PreparedStatement ps = null;
            try {
              String sql = "update insuredaddrhis"
                  + " set sequenceNO = ?"
                  + ", policyNo = ?"
                  + ", HomeNumber = ?"
                  + ", Village = ?"
                  + ", Building = ?"
                  + ", Floor = ?"
                  + ", RoomNumber = ?"
                  + ", Moo = ?"
                  + ", Subsoi = ?"
                  + ", Soi = ?"
                  + ", Road = ?"
                  + ", Tumbon = ?"
                  + ", Amphur = ?"
                  + ", Province = ?"
                  + ", Zip = ?"
                  + ", ModifyDate = ?"
                  + ", Source = ?"
                  + ", UserID = ?"
                  + ", Status = ?"
                  + " where policyNo = ? and sequenceNO = ?";
                System.out.println(sql);
                ps = con.prepareStatement(sql);
                // Parameters 1 to 19 follow the SET list in order; changing the SQL means
                // renumbering every setString after the change.
                ps.setString(1, addr.getSequenceNO());
                ps.setString(2, addr.getPolicyNo());
                ps.setString(3, addr.getHomeNumber());
                ps.setString(4, addr.getVillage());
                ps.setString(5, addr.getBuilding());
                ps.setString(6, addr.getFloor());
                ps.setString(7, addr.getRoomNumber());
                ps.setString(8, addr.getMoo());
                ps.setString(9, addr.getSubsoi());
                ps.setString(10, addr.getSoi());
                ps.setString(11, addr.getRoad());
                ps.setString(12, addr.getTumbon());
                ps.setString(13, addr.getAmphur());
                ps.setString(14, addr.getProvince());
                ps.setString(15, addr.getZip());
                ps.setString(16, addr.getModifyDate());
                ps.setString(17, addr.getSource());
                ps.setString(18, addr.getUserID());
                ps.setString(19, addr.getStatus());
                // The where-clause key is the same policy and sequence number that parameters 2 and
                // 1 write as the new values.
                ps.setString(20, addr.getPolicyNo());
                ps.setString(21, addr.getSequenceNO());
                // executeUpdate gives the count of matched rows, so 0 means no row had that policy
                // and sequence number.
                i = ps.executeUpdate();
            } catch (SQLException sqe) {
                System.out.println("Insuredaddrhis Error update : " + sqe.toString());
            } finally {
                closeQuietly(null, ps);
            }
            return i;
        }

        /**
         * Inserts one record with a positional VALUES list and no column names, so the twenty
         * parameters must follow the table's column order; they are listed in the order getValue
         * reads the columns. Returns the driver's row count, or -1 on SQLException; a null addr
         * throws NullPointerException out of the method because only SQLException is caught.
         */
        public int insert (Insuredaddrhis addr) {
            int i = -1;
            PreparedStatement ps = null;
            try {
                String sql = "insert into insuredaddrhis values ("
                    + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

                System.out.println(sql);
                ps = con.prepareStatement(sql);
                ps.setString(1, addr.getPersonID());
                ps.setString(2, addr.getSequenceNO());
                ps.setString(3, addr.getPolicyNo());
                ps.setString(4, addr.getHomeNumber());
                ps.setString(5, addr.getVillage());
                ps.setString(6, addr.getBuilding());
                ps.setString(7, addr.getFloor());
                ps.setString(8, addr.getRoomNumber());
                ps.setString(9, addr.getMoo());
                ps.setString(10, addr.getSubsoi());
                ps.setString(11, addr.getSoi());
                ps.setString(12, addr.getRoad());
                ps.setString(13, addr.getTumbon());
                ps.setString(14, addr.getAmphur());
                ps.setString(15, addr.getProvince());
                ps.setString(16, addr.getZip());
                ps.setString(17, addr.getModifyDate());
                ps.setString(18, addr.getSource());
                ps.setString(19, addr.getUserID());
                ps.setString(20, addr.getStatus());
                i = ps.executeUpdate();
            } catch (SQLException sqe) {
                System.out.println("Insuredaddrhis Error insert : " + sqe.toString());
            } finally {
                closeQuietly(null, ps);
            }
            return i;
        }

    /**
     * Joins the record's non-blank parts into one line, each with its own label prefix, in a fixed
     * order from house number to zip; fields empty after trimming are left out. Any exception,
     * such as a null field meeting trim or equals, is caught, and since fullAddress is filled only
     * in the final loop the result is then "".
     */
    public static String getAddress(Insuredaddrhis addr) {
        String fullAddress = "";
        try {
              Vector v = new Vector();
            // preT and preA hold the prefixes put before the tumbon and amphur values; they are
            // swapped below when the province matches one of the three spellings tested.
            String pro = addr.getProvince();
            String preT = M.stou("\u0e15.");
            String preA = M.stou("\u0e2d.");

            // Bangkok addresses use different sub-district and district prefixes
            if (pro.equals(M.stou("\u0e01\u0e23\u0e38\u0e07\u0e40\u0e17\u0e1e\u0e21\u0e2b\u0e32\u0e19\u0e04\u0e23")) || pro.equals(M.stou("\u0e01\u0e17\u0e21.")) || pro.equals(M.stou("\u0e01\u0e23\u0e38\u0e07\u0e40\u0e17\u0e1e\u0e2f"))) {
                preT = M.stou("\u0e41\u0e02\u0e27\u0e07");
                preA = M.stou("\u0e40\u0e02\u0e15");
            }

            // Each test trims, but the stored value is appended untrimmed except for moo, so
            // surrounding spaces of other fields reach the output.
            if (addr.getHomeNumber().trim().length() != 0)
                    v.addElement(addr.getHomeNumber());
                if (addr.getMoo().trim().length() != 0)
                    v.addElement(M.stou("\u0e2b\u0e21\u0e39\u0e48\u0e17\u0e35") + addr.getMoo().trim());
                if (addr.getVillage().trim().length() != 0)
                    v.addElement(" " + addr.getVillage());
                if (addr.getBuilding().trim().length() != 0)
                    v.addElement(M.stou(" ") + addr.getBuilding());
                if (addr.getFloor().trim().length() != 0)
                    v.addElement(M.stou("\u0e0a\u0e31\u0e49\u0e19\u0e17\u0e35") + addr.getFloor());
                if (addr.getRoomNumber().trim().length() != 0)
                    v.addElement(M.stou("\u0e2b\u0e49\u0e2d\u0e07\u0e17\u0e35") + addr.getRoomNumber());
                if (addr.getSubsoi().trim().length() != 0)
                    v.addElement(M.stou("\u0e15\u0e23\u0e2d\u0e01") + addr.getSubsoi());
                if (addr.getSoi().trim().length() != 0)
                    v.addElement(M.stou("\u0e0b\u0e2d\u0e22 ") + addr.getSoi());
                if (addr.getRoad().trim().length() != 0)
                    v.addElement(M.stou("\u0e16\u0e19\u0e19") + addr.getRoad());
                if (addr.getTumbon().trim().length() != 0)
                    v.addElement(preT + addr.getTumbon());
                if (addr.getAmphur().trim().length() != 0)
                    v.addElement(preA + addr.getAmphur());
                if (addr.getProvince().trim().length() != 0)
                    v.addElement(M.stou(" ") + addr.getProvince());
                if (addr.getZip().trim().length() != 0)
                    v.addElement(" " + addr.getZip());

				// Each kept element is followed by one space, so the result ends with a space; for
				// example home number "12" and zip "10100" alone give "12  10100 ", the double
				// space coming from the leading space in the zip element.
				int size = v.size();
				for (int k=0; k<size; k++){
					if ( (String)v.elementAt(k) != "") {
						fullAddress = fullAddress + ((String)v.elementAt(k)) + " ";
					}
				}
            } catch (Exception sqe) {
                System.out.println("Insuredaddrhis error getAddressHis " + sqe.toString());
            }
            return fullAddress;
    }

}
