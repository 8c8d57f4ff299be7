/*
 * Reads and writes rows of the salesaddr table over a JDBC connection supplied by the caller, and
 * formats address records as one display string. getValue(ResultSet) copies each column of the
 * current row into a Salesaddr through the byte-array getValue. selectLast uses it to fetch the
 * row with the newest modifyDate for a sales ID, and insert writes one Salesaddr back.
 * getAddressCur and getAddressHis build the same one-line address from a current record or a
 * history record. Queries keep their statement and result set in instance fields, so calls on one
 * instance must not overlap.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import layout.personnel.contactpoint.Salesaddr;
import layout.personnel.contactpoint.Salesaddrhis;

import manit.M;

public class SalesaddrTable
{
	/**
	 * Set by selectLast and closed in its finally block, so it is shared with stmt across every
	 * query on this instance.
	 */
	private ResultSet rs=null;
	/**
	 * Supplied by the caller and never opened or closed here.
	 */
	private Connection con=null;
	private Statement stmt=null;
    public SalesaddrTable(Connection con)
    {
    	this.con=con;
	}
    /**
     * A null column becomes the empty string, so later trim() calls on the record's fields do not
     * fail; non-null bytes go through M.stou.
     */
    public static String getValue(byte[] buff)
    {
		if(buff!=null) return M.stou(buff);
		return "";
    }
    /**
     * Reads the row the cursor is on, so the caller must have called next() first. A missing
     * column throws, and the exception reaches the caller.
     */
    public Salesaddr getValue(ResultSet rs)throws Exception
    {
    	Salesaddr addr=new Salesaddr();
		addr.setSalesID(getValue(rs.getBytes("salesID")));
		addr.setSequenceNO(getValue(rs.getBytes("sequenceNO")));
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
    	return addr;
    }
	/**
	 * Rows are sorted by modifyDate descending and only the first one is read, which is the row
	 * whose modifyDate sorts highest. Returns null when the sales ID has no rows or when any error
	 * occurs; errors are only printed.
	 */
	public Salesaddr selectLast(String salesid)
	{
		Salesaddr addr = null;
		String sql="select * from salesaddr where salesid = ? order by modifyDate desc ";
	    System.out.println(sql);
	    try
	    {
	    	PreparedStatement ps=con.prepareStatement(sql);
	    	ps.setString(1,salesid);
	    	// Kept in the field so the finally block can close it.
	    	stmt=ps;
	    	rs=ps.executeQuery();
	    	if (rs.next()) addr = getValue(rs);
	    }
	    catch(Exception sqe)
	    {
	    	System.out.println("Salesaddr error selectLastAddr "+sqe.toString());	  
	    }
	    finally
	    {
	    	try
	    	{
	    		if(rs!=null) rs.close();
	    	}
	    	catch(SQLException e)
	    	{
	    	}
	    	try
	    	{
	    		if(stmt!=null) stmt.close();
	    	}
	    	catch(SQLException e)
	    	{
	    	}
	    }
	    return addr;
	}
	/**
	 * The insert names no columns, so the 18 values are bound in the order the table declares its
	 * columns; adding or reordering a column means changing this list. Returns the update count
	 * from executeUpdate, or -1 if a SQLException occurs.
	 */
	public int insert(Salesaddr addr)
	{
	    int ret = -1;
	    // This local variable hides the field, so insert leaves the shared stmt untouched.
	    PreparedStatement stmt=null;
	    try
	    {
	    	String sql="insert into salesaddr values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		    System.out.println(sql);
		    stmt=con.prepareStatement(sql);
		    stmt.setString(1,addr.getSalesID());
		    stmt.setString(2,addr.getSequenceNO());
		    stmt.setString(3,addr.getHomeNumber());
		    stmt.setString(4,addr.getVillage());
		    stmt.setString(5,addr.getBuilding());
		    stmt.setString(6,addr.getFloor());
		    stmt.setString(7,addr.getRoomNumber());
		    stmt.setString(8,addr.getMoo());
		    stmt.setString(9,addr.getSubsoi());
		    stmt.setString(10,addr.getSoi());
		    stmt.setString(11,addr.getRoad());
		    stmt.setString(12,addr.getTumbon());
		    stmt.setString(13,addr.getAmphur());
		    stmt.setString(14,addr.getProvince());
		    stmt.setString(15,addr.getZip());
		    stmt.setString(16,addr.getModifyDate());
		    stmt.setString(17,addr.getSource());
		    stmt.setString(18,addr.getUserID());
	    	ret = stmt.executeUpdate();
	    }
	    catch(SQLException sqe)
	    {
	    	System.out.println("Salesaddr Error insert : "+sqe.toString());	    	
	    }
	    finally
	    {
	    	try
	    	{
	    		if(stmt!=null) stmt.close();
	    	}
	    	catch(SQLException e)
	    	{
	    	}
	    }
	    return ret;
	}
	/**
	 * Each non-blank field is added with its label prefix in a fixed order from house number to
	 * zip, and every element is followed by a space. Example: home number "12", zip "10110" and
	 * everything else blank gives the elements "12" and " 10110", joined as "12  10110 ". Any
	 * exception, such as a null from a getter, leaves add empty, so "" is returned.
	 */
	public static String getAddressCur(Salesaddr rec)
	{
		String add="";
		try
		{
			Vector arr= new Vector();
		    // A null province throws at the equals call below, and the method then returns "".
		    String pro=rec.getProvince();
		    String preT=M.stou("ต.");
		    String preA=M.stou("อ.");
		    // Bangkok addresses use different sub-district / district prefixes
		    if(pro.equals(M.stou("กรุงเทพมหานคร"))||pro.equals(M.stou("กทม."))||pro.equals(M.stou("กรุงเทพฯ")))
		    {
		    	preT=M.stou("แขวง");
		    	preA=M.stou("เขต");
		    }
			if (rec.getHomeNumber().trim().length()!=0) arr.addElement(rec.getHomeNumber());
			// Only moo is trimmed before it is appended; the other fields keep their own spacing.
			if (rec.getMoo().trim().length()!=0) arr.addElement(M.stou("หมู่ที")+rec.getMoo().trim());
			if (rec.getVillage().trim().length()!=0) arr.addElement(M.stou("หมู่บ้าน")+rec.getVillage());
			if (rec.getBuilding().trim().length()!=0) arr.addElement(M.stou(" ")+rec.getBuilding());
			if (rec.getFloor().trim().length()!=0) arr.addElement(M.stou("ชั้นที")+rec.getFloor());
			if (rec.getRoomNumber().trim().length()!=0) arr.addElement(M.stou("ห้องที")+rec.getRoomNumber());
			if (rec.getSubsoi().trim().length()!=0) arr.addElement(M.stou("ตรอก")+rec.getSubsoi());
			if (rec.getSoi().trim().length()!=0) arr.addElement(M.stou("ซอย ")+rec.getSoi());
			if (rec.getRoad().trim().length()!=0) arr.addElement(M.stou("ถนน")+rec.getRoad());
	 		if (rec.getTumbon().trim().length()!=0) arr.addElement(preT+rec.getTumbon());
			if (rec.getAmphur().trim().length()!=0) arr.addElement(preA+rec.getAmphur());
			if (rec.getProvince().trim().length()!=0) arr.addElement(M.stou(" ")+rec.getProvince());
			if (rec.getZip().trim().length()!=0) arr.addElement(" "+rec.getZip());
			int size=arr.size();
		    // Joining runs only after every field has been checked, so a failure above never
		    // returns a partial address.
		    for(int i=0;i<size;i++) if(arr.elementAt(i)!="") add+= (String)arr.elementAt(i)+" ";
		    return add;
		}
		catch(Exception sqe)
		{
		   System.out.println("Salesaddr error getAddressCur "+sqe.toString());		     
		}
		return add;
	}
	/**
	 * Applies the same building and joining rules as getAddressCur to a Salesaddrhis; change the
	 * two methods together so both produce the same format.
	 */
	public static String getAddressHis(Salesaddrhis rec)
	{
		String add="";
		try
		{
			Vector arr= new Vector();
		    String pro=rec.getProvince();
		    String preT=M.stou("ต.");
		    String preA=M.stou("อ.");
		    // Bangkok addresses use different sub-district / district prefixes
		    if(pro.equals(M.stou("กรุงเทพมหานคร"))||pro.equals(M.stou("กทม."))||pro.equals(M.stou("กรุงเทพฯ")))
		    {
		    	preT=M.stou("แขวง");
		    	preA=M.stou("เขต");
		    }
			if (rec.getHomeNumber().trim().length()!=0) arr.addElement(rec.getHomeNumber());
			if (rec.getMoo().trim().length()!=0) arr.addElement(M.stou("หมู่ที")+rec.getMoo().trim());
			if (rec.getVillage().trim().length()!=0) arr.addElement(M.stou("หมู่บ้าน")+rec.getVillage());
			if (rec.getBuilding().trim().length()!=0) arr.addElement(M.stou(" ")+rec.getBuilding());
			if (rec.getFloor().trim().length()!=0) arr.addElement(M.stou("ชั้นที")+rec.getFloor());
			if (rec.getRoomNumber().trim().length()!=0) arr.addElement(M.stou("ห้องที")+rec.getRoomNumber());
			if (rec.getSubsoi().trim().length()!=0) arr.addElement(M.stou("ตรอก")+rec.getSubsoi());
			if (rec.getSoi().trim().length()!=0) arr.addElement(M.stou("ซอย ")+rec.getSoi());
			if (rec.getRoad().trim().length()!=0) arr.addElement(M.stou("ถนน")+rec.getRoad());
	 		if (rec.getTumbon().trim().length()!=0) arr.addElement(preT+rec.getTumbon());
			if (rec.getAmphur().trim().length()!=0) arr.addElement(preA+rec.getAmphur());
			if (rec.getProvince().trim().length()!=0) arr.addElement(M.stou(" ")+rec.getProvince());
			if (rec.getZip().trim().length()!=0) arr.addElement(" "+rec.getZip());
			int size=arr.size();
		    for(int i=0;i<size;i++) if(arr.elementAt(i)!="") add+= (String)arr.elementAt(i)+" ";
		    return add;
		}
		catch(Exception sqe)
		{
		   System.out.println("Salesaddr error getAddressHis "+sqe.toString());		     
		}
		return add;
	}
}
