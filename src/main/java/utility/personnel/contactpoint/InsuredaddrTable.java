/*
 * Reads and writes rows of the insuredaddr table through one JDBC connection, turns rows into
 * Insuredaddr objects, and formats those objects into one-line address text. Every query method
 * prepares a statement and stores it and its result set in the shared fields. It then reads the
 * rows and calls closeQuery in a finally block, so one instance should run only one query at a
 * time. SQL errors are printed and reported through return values: -1, null, an empty Vector or a
 * default sequence. getAddr chains selectKey0 and getAddress2 to return the full address alongside
 * a street part and a locality part.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import layout.personnel.contactpoint.Insuredaddr;

import manit.M;

public class InsuredaddrTable {
	/**
	 * Hold the current query's result set and statement so that closeQuery can release them; each
	 * query method overwrites both.
	 */
	private ResultSet rs = null;
	private Connection con = null;
	private Statement stmt = null;

	/**
	 * Leaves con null, so a query throws NullPointerException at prepareStatement unless getAddr
	 * has set a connection first.
	 */
	public InsuredaddrTable() {
	}

	/**
	 * Closes the result set and then the statement, ignoring close errors. It nulls both so a
	 * repeated call does nothing.
	 */
	private void closeQuery() {
		try {
			if (rs != null)
				rs.close();
		} catch (SQLException e) {
		}
		try {
			if (stmt != null)
				stmt.close();
		} catch (SQLException e) {
		}
		rs = null;
		stmt = null;
	}

	public InsuredaddrTable(Connection con) {
		this.con = con;
	}

	/**
	 * Maps an SQL NULL column, which arrives as a null array, to an empty string so the setters
	 * never receive null; other bytes go through M.stou.
	 */
	public static String getValue(byte[] buff) {
		if (buff != null) {
			return M.stou(buff);
		} else {
			return "";
		}
	}

	/**
	 * Reads only the row the cursor is on, so the caller must already have called rs.next().
	 * Columns are looked up by name, so column order in the table does not matter here.
	 */
	public Insuredaddr getValue(ResultSet rs) throws Exception {
		Insuredaddr addr = new Insuredaddr();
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
	 * Returns every address row for the person, sorted by province. The Vector is empty when
	 * nothing matches or the query fails.
	 */
	public Vector selectByPerid(String perid) {
		Vector v = new Vector();
		Insuredaddr addr = null;
		String sql = "select * from insuredaddr where personID = ?"
				+ " order BY PROVINCE";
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
			System.out.println("Insuredaddr error selectByPerid "
					+ sqe.toString());
		} finally {
			closeQuery();
		}
		return v;
	}

	/**
	 * Returns only the first row for the policy number, in whatever order the database gives, or
	 * null when there is none or on error.
	 */
	public Insuredaddr selectKey0(String policyNo) {
		Insuredaddr addr = null;
		String sql = "select * from insuredaddr where policyNo = ?"
				+ " ";
		System.out.println(sql);
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, policyNo);
			stmt = ps;
			rs = ps.executeQuery();
			if (rs.next()) {
				addr = getValue(rs);
			}
		} catch (Exception sqe) {
			System.out
					.println("Insuredaddr error selectKey0 " + sqe.toString());
		} finally {
			closeQuery();
		}
		return addr;
	}

	/**
	 * Sorts newest modifyDate first and keeps the first row, so the result depends on how the
	 * database orders that column's type.
	 */
	public Insuredaddr selectLast(String personid) {
		Insuredaddr addr = null;
		String sql = "select * from insuredaddr where personid = ?"
				+ " order by modifyDate desc ";
		System.out.println(sql);
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, personid);
			stmt = ps;
			rs = ps.executeQuery();
			if (rs.next()) {
				addr = getValue(rs);
			}
		} catch (Exception sqe) {
			System.out.println("Insuredaddr error selectLastAddr "
					+ sqe.toString());
		} finally {
			closeQuery();
		}
		return addr;
	}

	/**
	 * MAX over no matching rows still returns one row holding NULL, which maps to the ten-zero
	 * default; the same default is returned when the query fails.
	 */
	public String getMaxSeq(String policy) {
		String sql = "select max(sequenceNO) as num from insuredaddr where policyNo = ?";
		System.out.println(sql);
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, policy);
			stmt = ps;
			rs = ps.executeQuery();
			// The return value is computed before the finally block runs closeQuery, so the result
			// set is still open while getString is read.
			if (rs.next())
				return rs.getString("num") == null ? "0000000000" : rs
						.getString("num");
		} catch (Exception sqe) {
			System.out.println("Insuredaddr error getMaxSeq " + sqe.toString());
		} finally {
			closeQuery();
		}
		return "0000000000";
	}

	/**
	 * Sets nineteen columns from addr, but not personID, for every row whose policyNo equals
	 * addr's. Parameters 2 and 20 are the same value, so the policy number itself never changes
	 * here. Returns the affected row count, or -1 on SQLException.
	 */
	public int update(Insuredaddr addr) {
		int i = -1;
		try {
			String sql = "update insuredaddr set sequenceNO = ?, policyNo = ?, HomeNumber = ?, Village = ?, Building = ?,"
					+ " Floor = ?, RoomNumber = ?, Moo = ?, Subsoi = ?, Soi = ?, Road = ?, Tumbon = ?, Amphur = ?,"
					+ " Province = ?, Zip = ?, ModifyDate = ?, Source = ?, UserID = ?, Status = ?"
					+ " where policyNo = ?";
			System.out.println(sql);
			PreparedStatement ps = con.prepareStatement(sql);
			stmt = ps;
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
			ps.setString(20, addr.getPolicyNo());
			i = ps.executeUpdate();
		} catch (SQLException sqe) {
			System.out.println("Insuredaddr Error update : " + sqe.toString());
		} finally {
			closeQuery();
		}
		return i;
	}

	/**
	 * Uses positional VALUES, so the twenty parameters must match the table's column order
	 * exactly: personID, sequenceNO, policyNo, the address fields, then modifyDate, source,
	 * userID, status.
	 */
	public int insert(Insuredaddr addr) {
		int i = -1;
		try {
			String sql = "insert into insuredaddr values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			System.out.println(sql);
			PreparedStatement ps = con.prepareStatement(sql);
			stmt = ps;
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
			System.out.println("Insuredaddr Error insert : " + sqe.toString());
		} finally {
			closeQuery();
		}
		return i;
	}

	/**
	 * Builds the address from the non-blank fields, in a fixed order, each piece followed by a
	 * space, so the result ends with a trailing space. Any null getter throws before the join
	 * loop, and "" is returned.
	 */
	public static String getAddress(Insuredaddr addr) {
		String fullAddress = "";
		try {
			Vector v = new Vector();

			String pro = addr.getProvince();
			String preT = M.stou("ต.");
			String preA = M.stou("อ.");
			// For any of these three province spellings, the tumbon and amphur prefixes are
			// replaced by the alternatives below.
			if (pro.equals(M.stou("กรุงเทพมหานคร"))
					|| pro.equals(M.stou("กทม.")) || pro.equals(M.stou("กรุงเทพฯ"))) {
				preT = M.stou("แขวง");
				preA = M.stou("เขต");
			}

			if (addr.getHomeNumber().trim().length() != 0)
				v.addElement(addr.getHomeNumber());

			if (addr.getMoo().trim().length() != 0)
				v.addElement(M.stou("หมู่ที") + addr.getMoo().trim());

			if (addr.getVillage().trim().length() != 0)
				v.addElement(" " + addr.getVillage());

			if (addr.getBuilding().trim().length() != 0)
				v.addElement(M.stou(" ") + addr.getBuilding());

			if (addr.getFloor().trim().length() != 0)
				v.addElement(M.stou("ชั้นที") + addr.getFloor());

			if (addr.getRoomNumber().trim().length() != 0)
				v.addElement(M.stou("ห้องที") + addr.getRoomNumber());

			if (addr.getSubsoi().trim().length() != 0)
				v.addElement(M.stou("ตรอก") + addr.getSubsoi());

			if (addr.getSoi().trim().length() != 0)
				v.addElement(M.stou("ซอย ") + addr.getSoi());

			if (addr.getRoad().trim().length() != 0)
				v.addElement(M.stou("ถนน") + addr.getRoad());

			if (addr.getTumbon().trim().length() != 0)
				v.addElement(preT + addr.getTumbon());

			if (addr.getAmphur().trim().length() != 0)
				v.addElement(preA + addr.getAmphur());

			// Unlike getAddress2, the province gets only a leading space here and no prefix.
			if (addr.getProvince().trim().length() != 0)
				v.addElement(M.stou(" ") + addr.getProvince());

			if (addr.getZip().trim().length() != 0)
				v.addElement(" " + addr.getZip());

			int size = v.size();
			for(int k=0; k<size; k++){
				if((String)v.elementAt(k) != "") fullAddress += (String)v.elementAt(k)+" ";
			}
			return fullAddress;
		} catch (Exception sqe) {
			System.out.println("Insuredaddr error getAddressCur "
					+ sqe.toString());
		}
		return fullAddress;
	}
	
	/**
	 * Replaces this instance's connection with the argument before querying. Returns null for a
	 * null connection or an unknown policy, otherwise [Insuredaddr, full address, String[]{street
	 * part, locality part}].
	 */
	public Vector getAddr(Connection con, String policyid) throws Exception{
		System.out.println("getAddr================================================================================>Start");
		System.out.println("policyNo == "+policyid);
		this.con = con;
		if(con==null) {
			System.out.println(" connection fail !! ");
			return null;
		}
		Insuredaddr addr = this.selectKey0(policyid);
		if( addr==null ) return null;
		Vector v = new Vector();
		v.add(addr);
		String fullAddr = getAddress2(addr);
		System.out.println(fullAddr);
		// Copies only the fields from home number to road, leaving the rest empty, so getAddress2
		// emits just the street part.
		Insuredaddr add1 = new Insuredaddr("","","",addr.getHomeNumber(),addr.getVillage(),addr.getBuilding(),
				addr.getFloor(),addr.getRoomNumber(),addr.getMoo(),addr.getSubsoi(),addr.getSoi(),addr.getRoad(),"","","","","","","","");
		String t1 = getAddress2(add1);
		// Copies only tumbon, amphur, province and zip. Province is kept, so the prefix switch in
		// getAddress2 still applies to this locality part.
		add1 = new Insuredaddr("","","","","","","","","","","","",addr.getTumbon(),addr.getAmphur(),addr.getProvince(),
				addr.getZip(),"","","","");
		String t2 = getAddress2(add1);
		v.add(fullAddr.trim());
		v.add(new String[] {t1.trim(),t2.trim()});
		System.out.println("getAddr================================================================================>End");
		return v; 
	}
	
	/**
	 * Same assembly as getAddress, except that the province piece carries an extra prefix literal.
	 */
	public static String getAddress2(Insuredaddr addr) {
		String fullAddress = "";
		try {
			Vector v = new Vector();

			String pro = addr.getProvince();
			String preT = M.stou("ต.");
			String preA = M.stou("อ.");
			if (pro.equals(M.stou("กรุงเทพมหานคร"))
					|| pro.equals(M.stou("กทม.")) || pro.equals(M.stou("กรุงเทพฯ"))) {
				preT = M.stou("แขวง");
				preA = M.stou("เขต");
			}

			if (addr.getHomeNumber().trim().length() != 0)
				v.addElement(addr.getHomeNumber());

			if (addr.getMoo().trim().length() != 0)
				v.addElement(M.stou("หมู่ที") + addr.getMoo().trim());

			if (addr.getVillage().trim().length() != 0)
				v.addElement(" " + addr.getVillage());

			if (addr.getBuilding().trim().length() != 0)
				v.addElement(M.stou(" ") + addr.getBuilding());

			if (addr.getFloor().trim().length() != 0)
				v.addElement(M.stou("ชั้นที") + addr.getFloor());

			if (addr.getRoomNumber().trim().length() != 0)
				v.addElement(M.stou("ห้องที") + addr.getRoomNumber());

			if (addr.getSubsoi().trim().length() != 0)
				v.addElement(M.stou("ตรอก") + addr.getSubsoi());

			if (addr.getSoi().trim().length() != 0)
				v.addElement(M.stou("ซอย ") + addr.getSoi());

			if (addr.getRoad().trim().length() != 0)
				v.addElement(M.stou("ถนน") + addr.getRoad());

			if (addr.getTumbon().trim().length() != 0)
				v.addElement(preT + addr.getTumbon());

			if (addr.getAmphur().trim().length() != 0)
				v.addElement(preA + addr.getAmphur());

			if (addr.getProvince().trim().length() != 0)
				v.addElement(M.stou(" จ.") + addr.getProvince());

			if (addr.getZip().trim().length() != 0)
				v.addElement(" " + addr.getZip());
			
			int size = v.size();
			for(int k=0; k<size; k++){
				if((String)v.elementAt(k) != "") fullAddress += (String)v.elementAt(k)+" ";
			}

			return fullAddress;
		} catch (Exception sqe) {
			System.out.println("Insuredaddr error getAddressCur "
					+ sqe.toString());
		}
		return fullAddress;
	}

	/**
	 * Deletes every row with that policy number and returns the count, 0 when none match, or -1 on
	 * SQLException.
	 */
	public int deleteByPolicyNo(String policyNo) {
		int i = -1;
		try {
			String sql = "delete from insuredaddr where policyNo =  ?";
			System.out.println(sql);
			PreparedStatement ps = con.prepareStatement(sql);
			stmt = ps;
			ps.setString(1, policyNo);
			i = ps.executeUpdate();
		} catch (SQLException sqe) {
			System.out.println("insuredaddr Error delete : " + sqe.toString());
		} finally {
			closeQuery();
		}
		return i;
	}
}
