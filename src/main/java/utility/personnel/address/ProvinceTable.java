/*
 * Maps rows of the Address.province SQL table to Province objects and back, over a JDBC connection
 * given at construction. getValue turns each column's bytes into a string with
 * AddressFnc.getValue. selectKey0 returns one row or null, and selectAll returns every row in a
 * Vector. Writes bind the Province getters to placeholders and return the update count. Most
 * statement-using methods also close their statement in finally through closeStatement.
 */
package utility.personnel.address;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import manit.M;

public class ProvinceTable
{
	private ResultSet rs;
	private Connection con;
	private Statement stmt;

	public ProvinceTable(Connection con)
	{
		this.con = con;
	}

	/**
	 * Reads the four columns of the current row. An SQLException is printed and the partly filled
	 * Province is returned, so this never returns null.
	 */
	public Province getValue(ResultSet rs)
	{
		Province value = new Province();
		try{
			value.setId( AddressFnc.getValue(rs.getBytes("id")));
			value.setName( AddressFnc.getValue(rs.getBytes("name")));
			value.setRegion( AddressFnc.getValue(rs.getBytes("region")));
			value.setEnglishName( AddressFnc.getValue(rs.getBytes("englishName")));
		}catch(SQLException e){
			System.out.println("ProvinceTable error getValue() "+e.toString());
		}
		return value;
	}

	public Province selectKey0(String aId)
	{
		Province value = null;
		stmt = null;
		try{
			PreparedStatement ps = con.prepareStatement("select * from Address.province where id = ?");
			stmt = ps;
			// The id passes through M.utos before it is bound.
			String id = new String(M.utos(aId));
			ps.setString(1, id);
			rs = ps.executeQuery();
			if( rs.next() ){
				value = getValue(rs);
			}	
			rs.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println("ProvinceTable error selectKey0 "+e.toString());
		}finally{
			// Covers the path where the query throws before the statement is closed above.
			closeStatement(stmt);
		}
		return value;
	}
	public Province selectKey0(Province aProvince)
	{
		return selectKey0( aProvince.getId());
	}


	/**
	 * Returns every row. If reading fails partway, the rows gathered so far are returned.
	 */
	public Vector selectAll()
	{
		Province value = null;
		Vector v = new Vector();
		stmt = null;
		try{
			stmt = con.createStatement();
			rs = stmt.executeQuery("select * from Address.province");
			while(rs.next() ){
				value = getValue(rs);
				v.addElement(value);
			}
			rs.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println("ProvinceTable error selectAll "+e.toString());
		}
		return v;
	}

	/**
	 * Values are bound in the order id, name, region, englishName, so the table's columns must
	 * follow that order. Returns 0 on failure.
	 */
	public int insert(Province aProvince)
	{
		int mret = 0;
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement("insert into Address.province values (?,?,?,?)");
			stmt.setString(1, aProvince.getId());
			stmt.setString(2, aProvince.getName());
			stmt.setString(3, aProvince.getRegion());
			stmt.setString(4, aProvince.getEnglishName());
			mret = stmt.executeUpdate();
			stmt.close();
		}catch(SQLException e){
			System.out.println("ProvinceTable Error insert : "+e.toString());
		}finally{
			closeStatement(stmt);
		}
		return mret;
	}

	/**
	 * Matches by id and rewrites the other three columns. Returns 0 when no row has that id or
	 * when the statement fails.
	 */
	public int update(Province aProvince)
	{
		int mret = 0;
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement(
				"update Address.province set  "
				+" name = ?"
				+", region = ?"
				+", englishName = ?"
				+" where "
				+" id = ?");
			stmt.setString(1, aProvince.getName());
			stmt.setString(2, aProvince.getRegion());
			stmt.setString(3, aProvince.getEnglishName());
			stmt.setString(4, aProvince.getId());
			mret = stmt.executeUpdate();
			stmt.close();
		}catch(SQLException e){
			System.out.println("ProvinceTable Error update : "+e.toString());
		}finally{
			closeStatement(stmt);
		}
		return mret;
	}

	public int delete(String aId)
	{
		// -1 marks a failed statement and 0 a delete that matched no row.
		int mret = -1;
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement("delete from Address.province where id = ?");
			stmt.setString(1, aId);
			mret = stmt.executeUpdate();
			stmt.close();
		}catch(SQLException e){
			System.out.println("ProvinceTable Error delete : "+e.toString());
		}finally{
			closeStatement(stmt);
		}
		return mret;
	}

	public int delete(Province aProvince)
	{
		return delete( aProvince.getId());
	}

	/**
	 * Closes a statement that may be null and prints any close error instead of throwing, so it
	 * can sit in a finally block.
	 */
	private void closeStatement(Statement s)
	{
		if( s != null ){
			try{
				s.close();
			}catch(SQLException e){
				System.out.println("ProvinceTable error close "+e.toString());
			}
		}
	}
}
