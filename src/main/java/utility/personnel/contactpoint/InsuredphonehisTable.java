/*
 * Keeps a history of phone records in the insuredphonehis table, with the same access methods as
 * InsuredphoneTable plus a phoneChange column between phoneNO and extension. Queries and writes
 * share the instance's stmt and rs fields, map rows through getValue(ResultSet) and the
 * byte-to-string helper, and clear those fields through closeStatement in each finally block.
 * Calls on one instance therefore need to run one at a time.
 */
package utility.personnel.contactpoint;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import layout.personnel.contactpoint.Insuredphonehis;

import manit.M;

public class InsuredphonehisTable {
	private ResultSet rs = null;
	private java.sql.Connection con = null;
	private java.sql.Statement stmt = null;

	public InsuredphonehisTable(java.sql.Connection con) {
		this.con = con;
	}

	/**
	 * Closes only the statement, ignoring any failure, then drops both references; under JDBC,
	 * closing a statement also closes its current result set.
	 */
	private void closeStatement() {
		try {
			if (stmt != null)
				stmt.close();
		} catch (Exception e) {
		}
		stmt = null;
		rs = null;
	}

	/**
	 * Returns "" for a null column so history objects never hold null fields.
	 */
	public static String getValue(byte buff[]) {
		if (buff != null)
			return (M.stou(buff));
		else
			return ("");
	}

	/**
	 * Reads eleven columns from the current row, so next() must have returned true beforehand.
	 */
	public Insuredphonehis getValue(ResultSet rs) throws Exception {
		Insuredphonehis phone = new Insuredphonehis();
		phone.setPersonID(getValue(rs.getBytes("personID")));
		phone.setSequenceNO(getValue(rs.getBytes("sequenceNO")));
		phone.setPolicyNo(getValue(rs.getBytes("policyNo")));
		phone.setPhoneType(getValue(rs.getBytes("phoneType")));
		phone.setPhoneNO(getValue(rs.getBytes("phoneNO")));
		phone.setPhoneChange(getValue(rs.getBytes("phoneChange")));
		phone.setExtension(getValue(rs.getBytes("extension")));
		phone.setSms(getValue(rs.getBytes("sms")));
		phone.setModifyDate(getValue(rs.getBytes("modifyDate")));
		phone.setSource(getValue(rs.getBytes("source")));
		phone.setUserID(getValue(rs.getBytes("userID")));
		return phone;
	}

	/**
	 * Orders by phoneType, then ascending modifyDate, giving each type's entries oldest first;
	 * errors are printed and the rows read so far are returned.
	 */
	public Vector selectkey0(String personid) {
		Vector v = new Vector();
		Insuredphonehis phone;
		String sql = "select * from insuredphonehis" + " "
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
			System.out.println("Insuredphonehis error insuredphonehis "
					+ sqe.toString());
		} finally {
			closeStatement();
		}
		return v;
	}

	/**
	 * Filters on policy and phone type together, ordered by sequenceNo; an empty result means
	 * either no match or a caught error.
	 */
	public Vector selectPolicy(String policyNo, String type) {
		Vector v = new Vector();
		Insuredphonehis phone;
		String sql = "select * from insuredphonehis "
				+ "where policyNo = ? "
				+ "and phoneType = ? " 
				+ "order by sequenceNo";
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
			System.out.println("Insuredphonehis error selectPolicy "
					+ sqe.toString());
		} finally {
			closeStatement();
		}
		return v;
	}

	/**
	 * Covers all phone types of the policy, still in sequenceNo order.
	 */
	public Vector selectPolicy(String policyNo) {
		Vector v = new Vector();
		Insuredphonehis phone;
		String sql = "select * from insuredphonehis "
				+ "where policyNo = ?" 
				+ " order by sequenceNo";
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
			System.out.println("Insuredphonehis error selectPolicy "
					+ sqe.toString());
		} finally {
			closeStatement();
		}

		return v;
	}
	
	/**
	 * With no history for the policy, MAX yields a single NULL row, so "0000000000" is returned,
	 * just as after any error; closeStatement still runs before each return.
	 */
	public String getMaxSeq(String policy) {
		String sql = "select max(sequenceNO) as num from insuredphonehis "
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
			System.out.println("Insuredphonehis error getMaxSeq "
					+ sqe.toString());
		} finally {
			closeStatement();
		}
		return "0000000000";
	}

	public int insert(Insuredphonehis phone) {
		int i = 0;
		try {
			// Eleven positional values with no column list, so they must follow the table's column
			// order, with phoneChange sixth.
			String sql = "insert into insuredphonehis values ("
					+ "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";
			System.out.println(sql);
			PreparedStatement ps = con.prepareStatement(sql);
			stmt = ps;
			ps.setString(1, phone.getPersonID());
			ps.setString(2, phone.getSequenceNO());
			ps.setString(3, phone.getPolicyNo());
			ps.setString(4, phone.getPhoneType());
			ps.setString(5, phone.getPhoneNO());
			ps.setString(6, phone.getPhoneChange());
			ps.setString(7, phone.getExtension());
			ps.setString(8, phone.getSms());
			ps.setString(9, phone.getModifyDate());
			ps.setString(10, phone.getSource());
			ps.setString(11, phone.getUserID());
			// Yields the insert count, or 0 if anything threw.
			i = ps.executeUpdate();
		} catch (Exception sqe) {
			System.out.println("Insuredphonehis error insert "
					+ sqe.toString());
		} finally {
			closeStatement();
		}

		return i;
	}

	/**
	 * Deletes only history rows matching policy, sequence, type and number together; returns the
	 * number removed, 0 if none matched or on error.
	 */
	public int delete(String policyNo, String Seq, String type, String phoneNo) {
		int i = 0;
		try {
			String sql = "delete from insuredphonehis "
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
			System.out.println("Insuredphonehis error insert "
					+ sqe.toString());
		} finally {
			closeStatement();
		}

		return i;
	}
}
