/*
 * Fetches the newest email entry for a sales ID from the salesemail table over a connection
 * supplied by the caller, copying the row into a Salesemail through getValue. The statement and
 * result set sit in instance fields during the query and are closed and cleared afterward.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import layout.personnel.contactpoint.Salesemail;

import manit.M;

public class SalesemailTable
{
	private ResultSet rs=null;
	private Connection con=null;
	private Statement stmt=null;
    public SalesemailTable(Connection con)
    {
    	this.con=con;
	}
    public static String getValue(byte[] buff)
    {
		if(buff!=null) return M.stou(buff);
		return "";
    }
    /**
     * Expects the cursor on a valid row; null columns become "".
     */
    public Salesemail getValue(ResultSet rs)throws Exception
    {
    	Salesemail email=new Salesemail();
		email.setSalesID(getValue(rs.getBytes("salesID")));
		email.setSequenceNO(getValue(rs.getBytes("sequenceNO")));
		email.setEmail(getValue(rs.getBytes("email")));
		email.setModifyDate(getValue(rs.getBytes("modifyDate")));
		email.setSource(getValue(rs.getBytes("source")));
		email.setUserID(getValue(rs.getBytes("userID")));
    	return email;
    }
	/**
	 * Sorting by modifyDate descending makes the first row the newest. Returns null if there is no
	 * row or an error occurs.
	 */
	public Salesemail selectLast(String salesid)
	{
		Salesemail email = null;
		String sql="select * from salesemail where salesID = ? order by modifyDate desc ";
	    System.out.println(sql);
	    try
	    {
	    	PreparedStatement ps=con.prepareStatement(sql);
	    	ps.setString(1,salesid);
	    	stmt=ps;
	    	rs=ps.executeQuery();
	    	if (rs.next()) email = getValue(rs);
	    }
	    catch(Exception sqe)
	    {
	    	System.out.println("Salesemail error selectLastAddr "+sqe.toString());	  
	    }
	    finally
	    {
	    	// Each close has its own try, so a failure closing rs still lets stmt close.
	    	try { if (rs != null) rs.close(); } catch (Exception e) {}
	    	try { if (stmt != null) stmt.close(); } catch (Exception e) {}
	    	rs = null;
	    	stmt = null;
	    }
	    return email;
	}
}
