/*
 * Lists every salesidhis row for a citizen ID over a connection supplied by the caller, copying
 * each row into a Salesidhis through getValue. Results gather in a Vector that is returned even
 * when the query fails.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import layout.personnel.contactpoint.Salesidhis;

import manit.M;

public class SalesidhisTable
{
	private ResultSet rs=null;
	private Connection con=null;
	private Statement stmt=null;
    public SalesidhisTable(Connection con)
    {
    	this.con=con;
	}
    public static String getValue(byte[] buff)
    {
		if(buff!=null) return M.stou(buff);
		return "";
    }
    /**
     * Reads the current row, so next() must already have returned true; a missing column throws to
     * the caller.
     */
    public Salesidhis getValue(ResultSet rs)throws Exception
    {
    	Salesidhis idhis=new Salesidhis();
		idhis.setSalesID(getValue(rs.getBytes("salesID")));
		idhis.setSequenceNO(getValue(rs.getBytes("sequenceNO")));
		idhis.setCitizenID(getValue(rs.getBytes("citizenID")));
		idhis.setModifyDate(getValue(rs.getBytes("modifyDate")));
		idhis.setSource(getValue(rs.getBytes("source")));
		idhis.setUserID(getValue(rs.getBytes("userID")));
    	return idhis;
    }
	/**
	 * Returns all matching rows in the order the database gives them, or an empty Vector when none
	 * match. On error, the rows read before the failure remain in the result.
	 */
	public Vector selectIDCard(String idcard)
	{
		Vector arr = new Vector();
		String sql="select * from salesidhis where citizenID = ? ";
	    System.out.println(sql);
	    // Held in a local variable so the finally block can close it, although stmt also refers to
	    // it.
	    PreparedStatement ps=null;
	    try
	    {
	    	ps=con.prepareStatement(sql);
	    	ps.setString(1,idcard);
	    	stmt=ps;
	    	rs=ps.executeQuery();
	    	while (rs.next()) arr.add(getValue(rs));
	    }
	    catch(Exception sqe)
	    {
	    	System.out.println("Salesidhis error selectIDCard "+sqe.toString());	    	 
	    }
	    finally
	    {
	    	if(ps!=null) try{ps.close();}catch(Exception e){}
	    }
	    return arr;
	}
}
