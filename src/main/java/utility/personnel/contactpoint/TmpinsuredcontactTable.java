/*
 * Maps rows of the tmpinsuredcontact table to and from Tmpinsuredcontact objects over a JDBC
 * Connection supplied by the caller. Reads go through getValue(ResultSet), which passes each
 * column's bytes through M.stou and turns null columns into empty strings. Writes first pass each
 * non-empty field through M.utos, then bind all 24 fields by position. Lookup, update and delete
 * are keyed by policyNo. Errors are printed to standard output and reported through return values
 * (null, a partial Vector, 0 or -1) rather than thrown.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import layout.personnel.contactpoint.Tmpinsuredcontact;

import manit.M;

public class TmpinsuredcontactTable 
{
	/**
	 * rs and stmt are instance fields rather than locals, so each selectKey0 or selectAll call
	 * reassigns them. An instance holds only the latest query's handles, and two overlapping calls
	 * on one instance would overwrite each other's statement.
	 */
	private ResultSet rs;
	/**
	 * Owned by the caller: nothing here closes it or commits on it.
	 */
	private Connection con;
	private Statement stmt;	

	/**
	 * con is not checked here; a null connection shows up later as a NullPointerException from
	 * prepareStatement or createStatement, which the SQLException handlers do not catch.
	 */
	public TmpinsuredcontactTable(Connection con)
	{
		this.con = con;
	}

	/**
	 * Close errors are swallowed so the finally blocks that call this cannot throw and replace the
	 * result about to be returned. Null is accepted because a statement stays null when preparing
	 * it fails.
	 */
	private static void close(Statement s)
	{
		try
		{
			if(s != null)
				s.close();
		}
		catch(SQLException sqe)
		{
		}
	}

	/**
	 * Null bytes, which getBytes returns for SQL NULL, become an empty string, so every field read
	 * back is non-null. That matters because insert and update call equals on every getter result;
	 * non-null bytes go through M.stou.
	 */
	public static String getValue(byte[] buff)
	{
		if(buff != null)
			return M.stou(buff);
		else
			return "";
	}

	/**
	 * Reads only the current row, so the caller must already have advanced rs with next(). Columns
	 * are looked up by name, so renaming one breaks the read. If a getBytes call fails, the error
	 * is printed and the object is still returned, holding only the values set before the failure.
	 */
	public Tmpinsuredcontact getValue(ResultSet rs)
	{
		Tmpinsuredcontact tmpinsuredcontact = new Tmpinsuredcontact();
		try
		{
			tmpinsuredcontact.setPolicyNo(getValue(rs.getBytes("policyNo")));
			tmpinsuredcontact.setPolicyType(getValue(rs.getBytes("policyType")));
			tmpinsuredcontact.setCitizenID(getValue(rs.getBytes("citizenID")));
			tmpinsuredcontact.setHomeNumber(getValue(rs.getBytes("homeNumber")));
			tmpinsuredcontact.setVillage(getValue(rs.getBytes("village")));
			tmpinsuredcontact.setBuilding(getValue(rs.getBytes("building")));
			tmpinsuredcontact.setFloor(getValue(rs.getBytes("floor")));
			tmpinsuredcontact.setRoomNumber(getValue(rs.getBytes("roomNumber")));
			tmpinsuredcontact.setMoo(getValue(rs.getBytes("moo")));
			tmpinsuredcontact.setSubsoi(getValue(rs.getBytes("subsoi")));
			tmpinsuredcontact.setSoi(getValue(rs.getBytes("soi")));
			tmpinsuredcontact.setRoad(getValue(rs.getBytes("road")));
			tmpinsuredcontact.setTumbon(getValue(rs.getBytes("tumbon")));
			tmpinsuredcontact.setAmphur(getValue(rs.getBytes("amphur")));
			tmpinsuredcontact.setProvince(getValue(rs.getBytes("province")));
			tmpinsuredcontact.setZip(getValue(rs.getBytes("zip")));
			tmpinsuredcontact.setModifyDate(getValue(rs.getBytes("modifyDate")));
			tmpinsuredcontact.setUserID(getValue(rs.getBytes("userID")));
			tmpinsuredcontact.setEmail(getValue(rs.getBytes("email")));
			tmpinsuredcontact.setHomePhone(getValue(rs.getBytes("homePhone")));
			tmpinsuredcontact.setOfficePhone(getValue(rs.getBytes("officePhone")));
			tmpinsuredcontact.setMobilePhone(getValue(rs.getBytes("mobilePhone")));
			tmpinsuredcontact.setFax(getValue(rs.getBytes("fax")));
			tmpinsuredcontact.setTime(getValue(rs.getBytes("time")));
		}
		catch(SQLException sqe)
		{
			System.out.println("TmpinsuredcontactTable error getValue() "+sqe.toString());
		}
		return tmpinsuredcontact;
	}

	/**
	 * Returns null when no row comes back or the query fails. The statement, and with it rs, is
	 * closed before returning.
	 */
	public Tmpinsuredcontact selectKey0(String policyNo)
	{
		// Stays null unless a row is found, so null covers both "no such policyNo" and "query
		// failed"; callers cannot tell these two apart.
		Tmpinsuredcontact tmpinsuredcontact = null;
		stmt = null;
		try
		{
			PreparedStatement ps = con.prepareStatement("select * from tmpinsuredcontact where policyNo = ?");
			// Stored in the field so the finally block can close it even when setString or
			// executeQuery throws.
			stmt = ps;
			ps.setString(1, policyNo);
			rs = ps.executeQuery();
			// Only the first row is read; if several rows share the policyNo, the rest are
			// ignored.
			if(rs.next())
			{
				tmpinsuredcontact = getValue(rs);
				rs.close();
			}
		}
		catch(SQLException sqe)
		{
			System.out.println("TmpinsuredcontactTable error selectKey0 "+sqe.toString());
		}
		finally
		{
			close(stmt);
		}
		return tmpinsuredcontact;
	}

	/**
	 * Uses only the argument's policyNo, bound as given without the M.utos step that insert and
	 * update apply. A null argument throws NullPointerException.
	 */
	public Tmpinsuredcontact selectKey0(Tmpinsuredcontact tmpinsuredcontact)
	{
		return selectKey0(tmpinsuredcontact.getPolicyNo());
	}

	/**
	 * Returns a raw Vector of Tmpinsuredcontact in whatever order the database yields, since the
	 * query has no ORDER BY. An empty table gives an empty Vector, never null.
	 */
	public Vector selectAll()
	{
		Tmpinsuredcontact tmpinsuredcontact = null;
		Vector v = new Vector();
		stmt = null;
		try
		{
			stmt = con.createStatement();
			rs = stmt.executeQuery("select * from tmpinsuredcontact");
			while(rs.next())
			{
				tmpinsuredcontact = getValue(rs);
				v.addElement(tmpinsuredcontact);
			}
			rs.close();
			// The finally block still closes stmt before v is handed back.
			return v;
		}
		catch(SQLException sqe)
		{
			System.out.println("TmpinsuredcontactTable error selectAll "+sqe.toString());
		}
		finally
		{
			close(stmt);
		}
		// After a failure partway through the scan, v holds the rows read before the error, so a
		// short result can mean a small table or a failed read.
		return v;
	}

	/**
	 * Returns executeUpdate's row count, normally 1, or 0 when the statement fails. The argument
	 * is changed in place, because each non-empty field is replaced by its M.utos form. Every
	 * getter must return non-null, since equals is called on each result and a
	 * NullPointerException is not caught here.
	 */
	public int insert(Tmpinsuredcontact tmpinsuredcontact)
	{
		int i = 0;
		PreparedStatement ps = null;
		try
		{
			// convert non-empty fields to the database's byte encoding
			if(!tmpinsuredcontact.getPolicyNo().equals(""))
				tmpinsuredcontact.setPolicyNo(new String(M.utos(tmpinsuredcontact.getPolicyNo())));
			if(!tmpinsuredcontact.getPolicyType().equals(""))
				tmpinsuredcontact.setPolicyType(new String(M.utos(tmpinsuredcontact.getPolicyType())));
			if(!tmpinsuredcontact.getCitizenID().equals(""))
				tmpinsuredcontact.setCitizenID(new String(M.utos(tmpinsuredcontact.getCitizenID())));
			if(!tmpinsuredcontact.getHomeNumber().equals(""))
				tmpinsuredcontact.setHomeNumber(new String(M.utos(tmpinsuredcontact.getHomeNumber())));
			if(!tmpinsuredcontact.getVillage().equals(""))
				tmpinsuredcontact.setVillage(new String(M.utos(tmpinsuredcontact.getVillage())));
			if(!tmpinsuredcontact.getBuilding().equals(""))
				tmpinsuredcontact.setBuilding(new String(M.utos(tmpinsuredcontact.getBuilding())));
			if(!tmpinsuredcontact.getFloor().equals(""))
				tmpinsuredcontact.setFloor(new String(M.utos(tmpinsuredcontact.getFloor())));
			if(!tmpinsuredcontact.getRoomNumber().equals(""))
				tmpinsuredcontact.setRoomNumber(new String(M.utos(tmpinsuredcontact.getRoomNumber())));
			if(!tmpinsuredcontact.getMoo().equals(""))
				tmpinsuredcontact.setMoo(new String(M.utos(tmpinsuredcontact.getMoo())));
			if(!tmpinsuredcontact.getSubsoi().equals(""))
				tmpinsuredcontact.setSubsoi(new String(M.utos(tmpinsuredcontact.getSubsoi())));
			if(!tmpinsuredcontact.getSoi().equals(""))
				tmpinsuredcontact.setSoi(new String(M.utos(tmpinsuredcontact.getSoi())));
			if(!tmpinsuredcontact.getRoad().equals(""))
				tmpinsuredcontact.setRoad(new String(M.utos(tmpinsuredcontact.getRoad())));
			if(!tmpinsuredcontact.getTumbon().equals(""))
				tmpinsuredcontact.setTumbon(new String(M.utos(tmpinsuredcontact.getTumbon())));
			if(!tmpinsuredcontact.getAmphur().equals(""))
				tmpinsuredcontact.setAmphur(new String(M.utos(tmpinsuredcontact.getAmphur())));
			if(!tmpinsuredcontact.getProvince().equals(""))
				tmpinsuredcontact.setProvince(new String(M.utos(tmpinsuredcontact.getProvince())));
			if(!tmpinsuredcontact.getZip().equals(""))
				tmpinsuredcontact.setZip(new String(M.utos(tmpinsuredcontact.getZip())));
			if(!tmpinsuredcontact.getModifyDate().equals(""))
				tmpinsuredcontact.setModifyDate(new String(M.utos(tmpinsuredcontact.getModifyDate())));
			if(!tmpinsuredcontact.getUserID().equals(""))
				tmpinsuredcontact.setUserID(new String(M.utos(tmpinsuredcontact.getUserID())));
			if(!tmpinsuredcontact.getEmail().equals(""))
				tmpinsuredcontact.setEmail(new String(M.utos(tmpinsuredcontact.getEmail())));
			if(!tmpinsuredcontact.getHomePhone().equals(""))
				tmpinsuredcontact.setHomePhone(new String(M.utos(tmpinsuredcontact.getHomePhone())));
			if(!tmpinsuredcontact.getOfficePhone().equals(""))
				tmpinsuredcontact.setOfficePhone(new String(M.utos(tmpinsuredcontact.getOfficePhone())));
			if(!tmpinsuredcontact.getMobilePhone().equals(""))
				tmpinsuredcontact.setMobilePhone(new String(M.utos(tmpinsuredcontact.getMobilePhone())));
			if(!tmpinsuredcontact.getFax().equals(""))
				tmpinsuredcontact.setFax(new String(M.utos(tmpinsuredcontact.getFax())));
			if(!tmpinsuredcontact.getTime().equals(""))
				tmpinsuredcontact.setTime(new String(M.utos(tmpinsuredcontact.getTime())));
			// No column list is given, so the 24 placeholders bind in the table's own column
			// order. Adding, removing or reordering a table column shifts every value after it.
			// Empty fields are bound as empty strings, not SQL NULL.
			ps = con.prepareStatement("insert into tmpinsuredcontact values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			ps.setString(1, tmpinsuredcontact.getPolicyNo());
			ps.setString(2, tmpinsuredcontact.getPolicyType());
			ps.setString(3, tmpinsuredcontact.getCitizenID());
			ps.setString(4, tmpinsuredcontact.getHomeNumber());
			ps.setString(5, tmpinsuredcontact.getVillage());
			ps.setString(6, tmpinsuredcontact.getBuilding());
			ps.setString(7, tmpinsuredcontact.getFloor());
			ps.setString(8, tmpinsuredcontact.getRoomNumber());
			ps.setString(9, tmpinsuredcontact.getMoo());
			ps.setString(10, tmpinsuredcontact.getSubsoi());
			ps.setString(11, tmpinsuredcontact.getSoi());
			ps.setString(12, tmpinsuredcontact.getRoad());
			ps.setString(13, tmpinsuredcontact.getTumbon());
			ps.setString(14, tmpinsuredcontact.getAmphur());
			ps.setString(15, tmpinsuredcontact.getProvince());
			ps.setString(16, tmpinsuredcontact.getZip());
			ps.setString(17, tmpinsuredcontact.getModifyDate());
			ps.setString(18, tmpinsuredcontact.getUserID());
			ps.setString(19, tmpinsuredcontact.getEmail());
			ps.setString(20, tmpinsuredcontact.getHomePhone());
			ps.setString(21, tmpinsuredcontact.getOfficePhone());
			ps.setString(22, tmpinsuredcontact.getMobilePhone());
			ps.setString(23, tmpinsuredcontact.getFax());
			ps.setString(24, tmpinsuredcontact.getTime());
			i = ps.executeUpdate();
		}
		catch(SQLException sqe)
		{
			System.out.println("TmpinsuredcontactTable Error insert : "+sqe.toString());
		}
		finally
		{
			close(ps);
		}
		return i;
	}

	/**
	 * Same in-place conversion and non-null precondition as insert. Returns the number of rows
	 * changed: 0 both when no row has this policyNo and when the statement fails.
	 */
	public int update(Tmpinsuredcontact tmpinsuredcontact)
	{
		int i = 0;
		PreparedStatement ps = null;
		try
		{
			// convert non-empty fields to the database's byte encoding
			if(!tmpinsuredcontact.getPolicyNo().equals(""))
				tmpinsuredcontact.setPolicyNo(new String(M.utos(tmpinsuredcontact.getPolicyNo())));
			if(!tmpinsuredcontact.getPolicyType().equals(""))
				tmpinsuredcontact.setPolicyType(new String(M.utos(tmpinsuredcontact.getPolicyType())));
			if(!tmpinsuredcontact.getCitizenID().equals(""))
				tmpinsuredcontact.setCitizenID(new String(M.utos(tmpinsuredcontact.getCitizenID())));
			if(!tmpinsuredcontact.getHomeNumber().equals(""))
				tmpinsuredcontact.setHomeNumber(new String(M.utos(tmpinsuredcontact.getHomeNumber())));
			if(!tmpinsuredcontact.getVillage().equals(""))
				tmpinsuredcontact.setVillage(new String(M.utos(tmpinsuredcontact.getVillage())));
			if(!tmpinsuredcontact.getBuilding().equals(""))
				tmpinsuredcontact.setBuilding(new String(M.utos(tmpinsuredcontact.getBuilding())));
			if(!tmpinsuredcontact.getFloor().equals(""))
				tmpinsuredcontact.setFloor(new String(M.utos(tmpinsuredcontact.getFloor())));
			if(!tmpinsuredcontact.getRoomNumber().equals(""))
				tmpinsuredcontact.setRoomNumber(new String(M.utos(tmpinsuredcontact.getRoomNumber())));
			if(!tmpinsuredcontact.getMoo().equals(""))
				tmpinsuredcontact.setMoo(new String(M.utos(tmpinsuredcontact.getMoo())));
			if(!tmpinsuredcontact.getSubsoi().equals(""))
				tmpinsuredcontact.setSubsoi(new String(M.utos(tmpinsuredcontact.getSubsoi())));
			if(!tmpinsuredcontact.getSoi().equals(""))
				tmpinsuredcontact.setSoi(new String(M.utos(tmpinsuredcontact.getSoi())));
			if(!tmpinsuredcontact.getRoad().equals(""))
				tmpinsuredcontact.setRoad(new String(M.utos(tmpinsuredcontact.getRoad())));
			if(!tmpinsuredcontact.getTumbon().equals(""))
				tmpinsuredcontact.setTumbon(new String(M.utos(tmpinsuredcontact.getTumbon())));
			if(!tmpinsuredcontact.getAmphur().equals(""))
				tmpinsuredcontact.setAmphur(new String(M.utos(tmpinsuredcontact.getAmphur())));
			if(!tmpinsuredcontact.getProvince().equals(""))
				tmpinsuredcontact.setProvince(new String(M.utos(tmpinsuredcontact.getProvince())));
			if(!tmpinsuredcontact.getZip().equals(""))
				tmpinsuredcontact.setZip(new String(M.utos(tmpinsuredcontact.getZip())));
			if(!tmpinsuredcontact.getModifyDate().equals(""))
				tmpinsuredcontact.setModifyDate(new String(M.utos(tmpinsuredcontact.getModifyDate())));
			if(!tmpinsuredcontact.getUserID().equals(""))
				tmpinsuredcontact.setUserID(new String(M.utos(tmpinsuredcontact.getUserID())));
			if(!tmpinsuredcontact.getEmail().equals(""))
				tmpinsuredcontact.setEmail(new String(M.utos(tmpinsuredcontact.getEmail())));
			if(!tmpinsuredcontact.getHomePhone().equals(""))
				tmpinsuredcontact.setHomePhone(new String(M.utos(tmpinsuredcontact.getHomePhone())));
			if(!tmpinsuredcontact.getOfficePhone().equals(""))
				tmpinsuredcontact.setOfficePhone(new String(M.utos(tmpinsuredcontact.getOfficePhone())));
			if(!tmpinsuredcontact.getMobilePhone().equals(""))
				tmpinsuredcontact.setMobilePhone(new String(M.utos(tmpinsuredcontact.getMobilePhone())));
			if(!tmpinsuredcontact.getFax().equals(""))
				tmpinsuredcontact.setFax(new String(M.utos(tmpinsuredcontact.getFax())));
			if(!tmpinsuredcontact.getTime().equals(""))
				tmpinsuredcontact.setTime(new String(M.utos(tmpinsuredcontact.getTime())));
			// 24 SET placeholders plus the where key make 25 parameters. policyNo is both set and
			// matched from the same getter, so this rewrites every other column of an existing row
			// but cannot move a row to a new key.
			ps = con.prepareStatement("update tmpinsuredcontact set  policyNo = ?, policyType = ?, citizenID = ?, homeNumber = ?, village = ?, building = ?, floor = ?, roomNumber = ?, moo = ?, subsoi = ?, soi = ?, road = ?, tumbon = ?, amphur = ?, province = ?, zip = ?, modifyDate = ?, userID = ?, email = ?, homePhone = ?, officePhone = ?, mobilePhone = ?, fax = ?, time = ? where policyNo = ?");
			// Parameter indexes follow the order of the SET list in the statement above, then the
			// where key, not the setter order in Tmpinsuredcontact.
			ps.setString(1, tmpinsuredcontact.getPolicyNo());
			ps.setString(2, tmpinsuredcontact.getPolicyType());
			ps.setString(3, tmpinsuredcontact.getCitizenID());
			ps.setString(4, tmpinsuredcontact.getHomeNumber());
			ps.setString(5, tmpinsuredcontact.getVillage());
			ps.setString(6, tmpinsuredcontact.getBuilding());
			ps.setString(7, tmpinsuredcontact.getFloor());
			ps.setString(8, tmpinsuredcontact.getRoomNumber());
			ps.setString(9, tmpinsuredcontact.getMoo());
			ps.setString(10, tmpinsuredcontact.getSubsoi());
			ps.setString(11, tmpinsuredcontact.getSoi());
			ps.setString(12, tmpinsuredcontact.getRoad());
			ps.setString(13, tmpinsuredcontact.getTumbon());
			ps.setString(14, tmpinsuredcontact.getAmphur());
			ps.setString(15, tmpinsuredcontact.getProvince());
			ps.setString(16, tmpinsuredcontact.getZip());
			ps.setString(17, tmpinsuredcontact.getModifyDate());
			ps.setString(18, tmpinsuredcontact.getUserID());
			ps.setString(19, tmpinsuredcontact.getEmail());
			ps.setString(20, tmpinsuredcontact.getHomePhone());
			ps.setString(21, tmpinsuredcontact.getOfficePhone());
			ps.setString(22, tmpinsuredcontact.getMobilePhone());
			ps.setString(23, tmpinsuredcontact.getFax());
			ps.setString(24, tmpinsuredcontact.getTime());
			// The where key is the converted policyNo, so it matches a row only if that row's
			// stored key is in the same form insert writes.
			ps.setString(25, tmpinsuredcontact.getPolicyNo());
			i = ps.executeUpdate();
		}
		catch(SQLException sqe)
		{
			System.out.println("TmpinsuredcontactTable Error update : "+sqe.toString());
		}
		finally
		{
			close(ps);
		}
		return i;
	}

	/**
	 * Starts at -1 so a failed statement differs from a successful one that matched nothing, which
	 * returns 0. A key shared by two rows deletes both and returns 2.
	 */
	public int delete(String policyNo)
	{
		int i = -1;
		PreparedStatement ps = null;
		try
		{
			ps = con.prepareStatement("delete from tmpinsuredcontact where policyNo = ?");
			ps.setString(1, policyNo);
			i = ps.executeUpdate();
		}
		catch(SQLException sqe)
		{
			System.out.println("TmpinsuredcontactTable Error delete : "+sqe.toString());
		}
		finally
		{
			close(ps);
		}
		return i;
	}

	/**
	 * Deletes by the object's policyNo only, bound as given without the M.utos step used by insert
	 * and update; a null argument throws NullPointerException.
	 */
	public int delete(Tmpinsuredcontact tmpinsuredcontact)
	{
		return delete(tmpinsuredcontact.getPolicyNo());
	}

}
