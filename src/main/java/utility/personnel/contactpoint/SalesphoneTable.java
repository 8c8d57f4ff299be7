/*
 * Lists every phone entry for a sales ID from the salesphone table over a connection supplied by
 * the caller, copying each row into a Salesphone through getValue. The statement and result set
 * sit in instance fields during the query and are closed and reset to null in the finally block.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import layout.personnel.contactpoint.Salesphone;

import manit.M;

public class SalesphoneTable
{
	private ResultSet rs=null;
	private Connection con=null;
	private Statement stmt=null;
    public SalesphoneTable(Connection con)
    {
    	this.con=con;
	}
    public static String getValue(byte[] buff)
    {
		if(buff!=null) return M.stou(buff);
		return "";
    }
    /**
     * Reads the current row; null columns become "" so callers can compare fields without null
     * checks.
     */
    public Salesphone getValue(ResultSet rs)throws Exception
    {
    	Salesphone phone=new Salesphone();
		phone.setSalesID(getValue(rs.getBytes("salesID")));
		phone.setSequenceNO(getValue(rs.getBytes("sequenceNO")));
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
	 * Returns every row for the sales ID, grouped by phoneType and, within each type, ordered by
	 * modifyDate from oldest to newest. An empty Vector means no rows or an early failure.
	 */
	public Vector selectkey0(String salesid)
	{
		Vector arr = new Vector();
		String sql="select * from salesphone where salesID = ? order by phoneType , modifyDate";
	    System.out.println(sql);
	    try
	    {
	    	PreparedStatement ps=con.prepareStatement(sql);
	    	ps.setString(1,salesid);
	    	stmt=ps;
	    	rs=ps.executeQuery();
	    	while (rs.next()) arr.add(getValue(rs));
	    }
	    catch(Exception sqe)
	    {
	    	System.out.println("Salesphone error selectLastAddr "+sqe.toString());	  
	    }
	    finally
	    {
	    	// Separate try blocks make sure a failure closing rs does not stop stmt from being
	    	// closed.
	    	try { if(rs!=null) rs.close(); } catch(Exception e) {}
	    	try { if(stmt!=null) stmt.close(); } catch(Exception e) {}
	    	rs=null;
	    	stmt=null;
	    }
	    return arr;
	}
}
