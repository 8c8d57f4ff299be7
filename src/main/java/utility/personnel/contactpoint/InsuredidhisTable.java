/*
 * Reads and writes rows of the insuredidhis table over a JDBC connection supplied by the caller,
 * turning each row into an Insuredidhis whose fields are all strings. selectIDCard runs a
 * parameterized query and maps every row through getValue(ResultSet), which passes each column's
 * raw bytes through the static getValue(byte[]); insert writes the six fields in column order.
 */
package utility.personnel.contactpoint;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import layout.personnel.contactpoint.Insuredidhis;

import manit.M;

public class InsuredidhisTable {
	private ResultSet rs                = null;
	private java.sql.Connection con     = null;
	private java.sql.Statement stmt     = null;
	
	public InsuredidhisTable(java.sql.Connection con) {
		this.con = con;
	}
	
	/**
	 * A null column yields "", so the row mapper never sets an Insuredidhis field to null.
	 */
	public static String getValue(byte buff[]) {
		if(buff != null)
			return(M.stou(buff));
		else
			return("");
	}
	
	/**
	 * Reads the row the cursor currently sits on, so the caller must have called next() first.
	 */
	public Insuredidhis getValue(ResultSet rs)throws Exception {
		Insuredidhis idhis = new Insuredidhis();
		idhis.setPersonID(getValue(rs.getBytes("personID")));
		idhis.setSequenceNO(getValue(rs.getBytes("sequenceNO")));
		idhis.setCitizenID(getValue(rs.getBytes("citizenID")));
		idhis.setModifyDate(getValue(rs.getBytes("modifyDate")));
		idhis.setSource(getValue(rs.getBytes("source")));
		idhis.setUserID(getValue(rs.getBytes("userID")));
		return idhis;
	}
	
	public Vector selectIDCard(String idcard){
		Vector v = new Vector();
		Insuredidhis idhis;
		String sql = "select * from insuredidhis where citizenID = ? ";
		System.out.println(sql);
		
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, idcard);
			stmt = ps;
			rs = ps.executeQuery();
			
			while(rs.next()){
				idhis = getValue(rs);
				v.add(idhis);
			}
		}catch(Exception sqe) {			
			System.out.println("Insuredidhis error selectIDCard "+sqe.toString());
		} finally {
			try { if(rs != null) rs.close(); } catch(SQLException e) {}
			try { if(stmt != null) stmt.close(); } catch(SQLException e) {}
		}
		
		return v;
	}
	
	public int insert(Insuredidhis id){
		int i = -1;
		PreparedStatement ps = null;
		try{
			// No column list is named, so the six positional values must follow the table's own
			// column order; the method returns the update count, or -1 when preparing or executing
			// fails.
			String sql = "insert into insuredidhis values (?,?,?,?,?,?)";
			System.out.println(sql);
			ps = con.prepareStatement(sql);
			ps.setString(1, id.getPersonID());
			ps.setString(2, id.getSequenceNO());
			ps.setString(3, id.getCitizenID());
			ps.setString(4, id.getModifyDate());
			ps.setString(5, id.getSource());
			ps.setString(6, id.getUserID());
			i = ps.executeUpdate();
		} catch(SQLException sqe){
			System.out.println("Insuredidhis Error insert : "+sqe.toString());
		} finally {
			try { if(ps != null) ps.close(); } catch(SQLException e) {}
		}
		return i;
	}
}
