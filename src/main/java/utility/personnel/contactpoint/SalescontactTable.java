/*
 * Looks up rows of the salescontact table by reference ID, sales ID or citizen ID over a
 * connection supplied by the caller. Each query stores its statement and result set in the shared
 * fields and maps rows with getValue(ResultSet). It then leaves cleanup to closeStatement, which
 * closes both and resets them to null.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import layout.personnel.contactpoint.Salescontact;

import manit.M;

public class SalescontactTable
{
	private ResultSet rs=null;
	private Connection con=null;
	private Statement stmt=null;
    public SalescontactTable(Connection con)
    {
    	this.con=con;
	}
	/**
	 * Closes rs before stmt. If closing rs throws, stmt is not closed in this call, but both
	 * fields are still set to null.
	 */
	private void closeStatement()
	{
		try
		{
			if(rs!=null) rs.close();
			if(stmt!=null) stmt.close();
		}
		catch(Exception e)
		{
		}
		rs=null;
		stmt=null;
	}
    public String getValue(byte[] buff)
    {
		if(buff!=null) return M.stou(buff);
		return "";
    }
    public Salescontact getValue(ResultSet rs)throws Exception
    {
    	Salescontact contact=new Salescontact();
		contact.setReferenceID(getValue(rs.getBytes("referenceID")));
		contact.setSalesID(getValue(rs.getBytes("salesID")));
		contact.setCitizenID(getValue(rs.getBytes("citizenID")));
		contact.setNameID(getValue(rs.getBytes("nameID")));
    	return contact;
    }
	/**
	 * Returns only the first matching row, or null when nothing matches or an error is printed.
	 */
	public Salescontact selectkey0(String refid)
	{
		Salescontact ret = null;
		String sql="select * from salescontact where referenceID = ? ";
	    System.out.println(sql);
	    try
	    {
	    	PreparedStatement ps=con.prepareStatement(sql);
	    	ps.setString(1,refid);
	    	stmt=ps;
	    	rs=ps.executeQuery();
	    	if (rs.next()) ret = getValue(rs);
	    }
	    catch(Exception sqe)
	    {
	    	System.out.println("Salescontact error selectkey0 "+sqe.toString());	    	
	    }
	    finally
	    {
	    	closeStatement();
	    }
	    return ret;
	}
	/**
	 * Only the first row is returned even if the sales ID has several contacts. The query has no
	 * ordering, so the database decides which row that is.
	 */
	public Salescontact selectSalesid(String salesid)
	{
		Salescontact ret = null;
		String sql="select * from salescontact where salesid = ? ";
	    System.out.println(sql);
	    try
	    {
	    	PreparedStatement ps=con.prepareStatement(sql);
	    	ps.setString(1,salesid);
	    	stmt=ps;
	    	rs=ps.executeQuery();
	    	if (rs.next()) ret = getValue(rs);
	    }
	    catch(Exception sqe)
	    {
	    	System.out.println("Salescontact error selectSalesid "+sqe.toString());	    	 
	    }
	    finally
	    {
	    	closeStatement();
	    }
	    return ret;
	}
	/**
	 * Collects every matching row. On error, the rows read before the failure are still returned.
	 */
	public Vector selectIDCard(String idcard)
	{
		Vector arr = new Vector();
		String sql="select * from salescontact where citizenID = ? ";
	    System.out.println(sql);
	    try
	    {
	    	PreparedStatement ps=con.prepareStatement(sql);
	    	ps.setString(1,idcard);
	    	stmt=ps;
	    	rs=ps.executeQuery();
	    	while(rs.next()) arr.add(getValue(rs));
	    	// The finally block still runs closeStatement before this return completes.
	    	return arr;
	    }
	    catch(Exception sqe)
	    {
	    	System.out.println("Salescontact error selectIDCard "+sqe.toString());	    	
	    }
	    finally
	    {
	    	closeStatement();
	    }
	    return arr;
	}
}
