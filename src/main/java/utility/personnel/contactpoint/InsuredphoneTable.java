/*
 * Stores and looks up phone records in the insuredphone table by person, policy and phone type,
 * through a JDBC connection owned by the caller. Each method prepares a statement, keeps it and
 * any result set in the instance fields, maps rows through getValue(ResultSet) and the
 * byte-to-string helper, and releases both through closeAll in its finally block. Because every
 * call overwrites those shared fields, one instance should serve one call at a time. getMaxSeq
 * reports the highest sequence number stored for a policy, and insert, delete and deleteByPolicyNo
 * return update counts.
 */
package utility.personnel.contactpoint;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import layout.personnel.contactpoint.Insuredphone;

import manit.M;

public class InsuredphoneTable {
	private ResultSet rs 			= null;
	private java.sql.Connection con = null;
	private java.sql.Statement stmt = null;

	public InsuredphoneTable(java.sql.Connection con) {
		this.con = con;
	}

	/**
	 * Closes the result set before its statement, ignoring close errors, then clears both fields
	 * so a later call never closes the same objects again.
	 */
	private void closeAll() {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
		rs = null;
		stmt = null;
	}

	/**
	 * Null column bytes become "", so mapped objects carry empty strings rather than nulls.
	 */
	public static String getValue(byte buff[]) {
		if (buff != null)
			return (M.stou(buff));
		else
			return ("");
	}

	/**
	 * Maps only the current row; callers advance the cursor with next() before calling.
	 */
	public Insuredphone getValue(ResultSet rs) throws Exception {
		Insuredphone phone = new Insuredphone();
		phone.setPersonID(getValue(rs.getBytes("personID")));
		phone.setSequenceNO(getValue(rs.getBytes("sequenceNO")));
		phone.setPolicyNo(getValue(rs.getBytes("policyNo")));
		phone.setPhoneType(getValue(rs.getBytes("phoneType")));
		phone.setPhoneNO(getValue(rs.getBytes("phoneNO")));
		phone.setExtension(getValue(rs.getBytes("extension")));
		phone.setSms(getValue(rs.getBytes("sms")));
		phone.setModifyDate(getValue(rs.getBytes("modifyDate")));
		phone.setSource(getValue(rs.getBytes("source")));
		phone.setUserID(getValue(rs.getBytes("userID")));
		return phone;
	}

	/**
	 * Rows come back grouped by phoneType and, within each type, in ascending modifyDate order; on
	 * error the rows read so far, possibly none, are returned.
	 */
	public Vector selectkey0(String personid) {
		Vector v = new Vector();
		Insuredphone phone;
		String sql = "select * from insuredphone" + " "
				+ "where personID = ? "
				+ "order by phoneType , modifyDate";
		System.out.println(sql);

		try {
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, personid);
			stmt = ps;
			rs = ps.executeQuery();

			while (rs.next()) {
				phone = getValue(rs);
				v.add(phone);
			}
		} catch (Exception sqe) {
			System.out.println("Insuredphone error selectLastAddr "
					+ sqe.toString());
		} finally {
			closeAll();
		}
		return v;
	}

	/**
	 * Narrows to one policy and one phoneType, ordered by sequenceNO; errors are printed and yield
	 * whatever rows were read.
	 */
	public Vector selectPolicy(String policyNo, String type) {
		Vector v = new Vector();
		Insuredphone phone;
		String sql = "select * from insuredphone "
				+ "where policyNo = ? "
				+ "and phoneType = ? " 
				+ "order by sequenceNO";
		System.out.println(sql);

		try {
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, policyNo);
			ps.setString(2, type);
			stmt = ps;
			rs = ps.executeQuery();

			while (rs.next()) {
				phone = getValue(rs);
				v.add(phone);
			}
		} catch (Exception sqe) {
			System.out.println("Insuredphone error selectPolicy "
					+ sqe.toString());
		} finally {
			closeAll();
		}
		return v;
	}

	/**
	 * Same as the two-argument form, but covers every phone type of the policy.
	 */
	public Vector selectPolicy(String policyNo) {
		Vector v = new Vector();
		Insuredphone phone;
		String sql = "select * from insuredphone "
				+ "where policyNo = ?" 
				+ " order by sequenceNO";
		System.out.println(sql);

		try {
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, policyNo);
			stmt = ps;
			rs = ps.executeQuery();

			while (rs.next()) {
				phone = getValue(rs);
				v.add(phone);
			}
		} catch (Exception sqe) {
			System.out.println("Insuredphone error selectPolicy "
					+ sqe.toString());
		} finally {
			closeAll();
		}

		return v;
	}
	
	/**
	 * MAX over no matching rows still returns one row holding SQL NULL, so a policy with no phones
	 * gives "0000000000"; the same string comes back after any error.
	 */
	public String getMaxSeq(String policy) {
		String sql = "select max(sequenceNO) as num from insuredphone "
				+ "where policyNo = ?";
		System.out.println(sql);

		try {
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, policy);
			stmt = ps;
			rs = ps.executeQuery();
			if (rs.next())
				return rs.getString("num")==null?"0000000000":rs.getString("num");
			else
				return "0000000000";
		} catch (Exception sqe) {
			System.out.println("Insuredphone error getMaxSeq "
					+ sqe.toString());
		} finally {
			closeAll();
		}
		return "0000000000";
	}

	public int insert(Insuredphone phone) {
		int i = 0;
		try {
			// Ten positional parameters with no column list, so their order must match the table's
			// column order exactly.
			String sql = "insert into insuredphone values ("
					+ "? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";
			System.out.println(sql);
			PreparedStatement ps = con.prepareStatement(sql);
			stmt = ps;
			ps.setString(1, phone.getPersonID());
			ps.setString(2, phone.getSequenceNO());
			ps.setString(3, phone.getPolicyNo());
			ps.setString(4, phone.getPhoneType());
			ps.setString(5, phone.getPhoneNO());
			ps.setString(6, phone.getExtension());
			ps.setString(7, phone.getSms());
			ps.setString(8, phone.getModifyDate());
			ps.setString(9, phone.getSource());
			ps.setString(10, phone.getUserID());
			// The count of rows inserted is returned; it stays 0 when anything throws.
			i = ps.executeUpdate();
		} catch (Exception sqe) {
			System.out.println("Insuredphone error insert "
					+ sqe.toString());
		} finally {
			closeAll();
		}

		return i;
	}

	/**
	 * Removes only rows matching all four values; returns the count removed, which is 0 when
	 * nothing matched or on error.
	 */
	public int delete(String policyNo, String Seq, String type, String phoneNo) {
		int i = 0;
		try {
			String sql = "delete from insuredphone "
					+ "where policyNo = ? "
					+ "and SequenceNo = ? "
					+ "and phoneType = ? "
					+ "and phoneNO = ?";
			System.out.println(sql);
			PreparedStatement ps = con.prepareStatement(sql);
			stmt = ps;
			ps.setString(1, policyNo);
			ps.setString(2, Seq);
			ps.setString(3, type);
			ps.setString(4, phoneNo);
			i = ps.executeUpdate();
		} catch (Exception sqe) {
			System.out.println("Insuredphone error insert "
					+ sqe.toString());
		} finally {
			closeAll();
		}

		return i;
	}
	/**
	 * Clears every phone row of the policy; returns -1 only when an SQLException is caught,
	 * otherwise the number removed, which may be 0.
	 */
	public int deleteByPolicyNo(String policyNo){
		int i = -1;
		try{
				String sql = "delete from insuredphone where policyNo = "
					+" ?";
			System.out.println(sql);
			PreparedStatement ps = con.prepareStatement(sql);
			stmt = ps;
			ps.setString(1, policyNo);
			i = ps.executeUpdate();
		} catch(SQLException sqe){
			System.out.println("Insuredidcontact Error insert : "+sqe.toString());
		} finally {
			closeAll();
		}
		return i;
	}
}
