/*
 * Maps rows of the Address.amphur SQL table to Amphur objects and back, over one JDBC connection
 * passed in at construction. Every read goes through getValue, which turns each column's bytes
 * into a string with AddressFnc.getValue. selectKey0 returns one row or null, while
 * selectByProvince and selectAll collect rows into a Vector. Writes bind the Amphur getters to
 * placeholders and return the driver's update count. The result-set and statement fields are
 * shared by all read methods of an instance, so one instance serves one read at a time.
 */
package utility.personnel.address;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import manit.M;

public class AmphurTable
{
	private ResultSet rs;
	private Connection con;
	private Statement stmt;

	public AmphurTable(Connection con)
	{
		this.con = con;
	}

	/**
	 * Reads the five columns of the row the cursor is on, so rs must already be positioned by
	 * next(). On an SQLException the message is printed and the partly filled Amphur is still
	 * returned, so this never returns null.
	 */
	public Amphur getValue(ResultSet rs)
	{
		Amphur value = new Amphur();
		try{
			value.setId( AddressFnc.getValue(rs.getBytes("id")));
			value.setName( AddressFnc.getValue(rs.getBytes("name")));
			value.setProvince( AddressFnc.getValue(rs.getBytes("province")));
			value.setType( AddressFnc.getValue(rs.getBytes("type")));
			value.setEnglishName( AddressFnc.getValue(rs.getBytes("englishName")));
		}catch(SQLException e){
			System.out.println("AmphurTable error getValue() "+e.toString());
		}
		return value;
	}

	/**
	 * Returns null when no row has this id or when the query fails. When several rows match, only
	 * the first is read.
	 */
	public Amphur selectKey0(String aId)
	{
		Amphur value = null;
		stmt = null;
		try{
			PreparedStatement ps = con.prepareStatement("select * from Address.amphur where id = ?");
			ps.setString(1, aId);
			stmt = ps;
			rs = ps.executeQuery();
			if( rs.next() ){
				value = getValue(rs);
			}	
			rs.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println("AmphurTable error selectKey0 "+e.toString());
		}
		return value;
	}
	public Amphur selectKey0(Amphur aAmphur)
	{
		return selectKey0( aAmphur.getId());
	}

	public Vector selectByProvince(String aProvince)
	{
		Amphur value = null;
		Vector v = new Vector();

		// An empty province returns the empty Vector without touching the database. A null
		// province throws NullPointerException here.
		if( aProvince.equals("")){
			return v;
		}
		stmt = null;
		try{
			// The province passes through M.utos before it is bound, unlike the id in selectKey0,
			// which is bound as given.
			aProvince = new String(M.utos(aProvince));
			PreparedStatement ps = con.prepareStatement("select * from Address.amphur where province = ?");
			stmt = ps;
			ps.setString(1, aProvince);
			rs = ps.executeQuery();
			while(rs.next() ){
				value = getValue(rs);
				v.addElement(value);
			}
			rs.close();
		}catch(SQLException e){
			System.out.println("AmphurTable error selectAll "+e.toString());
		}finally{
			// The statement is closed whether or not the query failed, and any error from close is
			// ignored.
			try{ if( stmt != null ) stmt.close(); }catch(SQLException e){}
		}
		return v;
	}

	/**
	 * Loads every row. If reading fails partway, the rows gathered so far are returned.
	 */
	public Vector selectAll()
	{
		Amphur value = null;
		Vector v = new Vector();
		stmt = null;
		try{
			stmt = con.createStatement();
			rs = stmt.executeQuery("select * from Address.amphur");
			while(rs.next() ){
				value = getValue(rs);
				v.addElement(value);
			}
			rs.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println("AmphurTable error selectAll "+e.toString());
		}
		return v;
	}

	/**
	 * Values are bound in the order id, name, province, type, englishName, so the table's columns
	 * must follow that order. Returns the update count, normally 1, or 0 when the insert throws.
	 */
	public int insert(Amphur aAmphur)
	{
		int mret = 0;
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement("insert into Address.amphur values (?,?,?,?,?)");
			stmt.setString(1, aAmphur.getId());
			stmt.setString(2, aAmphur.getName());
			stmt.setString(3, aAmphur.getProvince());
			stmt.setString(4, aAmphur.getType());
			stmt.setString(5, aAmphur.getEnglishName());
			mret = stmt.executeUpdate();
			stmt.close();
		}catch(SQLException e){
			System.out.println("AmphurTable Error insert : "+e.toString());
		}
		return mret;
	}

	/**
	 * Rewrites the four non-key columns of the row matching the Amphur's id. Returns 0 when no row
	 * has that id or when the statement fails.
	 */
	public int update(Amphur aAmphur)
	{
		int mret = 0;
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement(
				"update Address.amphur set  "
				+" name = ?"
				+", province = ?"
				+", type = ?"
				+", englishName = ?"
				+" where "
				+" id = ?");
			stmt.setString(1, aAmphur.getName());
			stmt.setString(2, aAmphur.getProvince());
			stmt.setString(3, aAmphur.getType());
			stmt.setString(4, aAmphur.getEnglishName());
			stmt.setString(5, aAmphur.getId());
			mret = stmt.executeUpdate();
			stmt.close();
		}catch(SQLException e){
			System.out.println("AmphurTable Error update : "+e.toString());
		}
		return mret;
	}

	public int delete(String aId)
	{
		// Starting at -1 lets a failed statement (-1) be told apart from a delete that matched no
		// row (0).
		int mret = -1;
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement("delete from Address.amphur where id = ?");
			stmt.setString(1, aId);
			mret = stmt.executeUpdate();
			stmt.close();
		}catch(SQLException e){
			System.out.println("AmphurTable Error delete : "+e.toString());
		}
		return mret;
	}

	public int delete(Amphur aAmphur)
	{
		return delete( aAmphur.getId());
	}
}
