/*
 * Reads a short code from a bid.tab file and turns it into a three-character branch code.
 * getHostName() reads a fixed path and getHostName(username) reads the file in that user's home
 * folder; both read at most 30 bytes and trim them. getBranchCode and the username overload apply
 * the same rules: an empty value gives "", a three-character value is returned as is, a value
 * longer than six gives its characters at indices 3 to 5, and any other value is returned only if
 * the brafile@commontable record finds it.
 */
package utility.personnel.support;

import java.io.FileInputStream;

import manit.M;
import manit.Masic;

public class GetHostName {
	
	//--- creator .....
	public GetHostName()
	{		
	}
	
	public String getHostName()  throws Exception
	{
		FileInputStream rs=null;
		String  bid = "";
		try{			
			// Any failure to open or read is rethrown with a fixed message, so the original cause
			// is dropped.
			rs = new FileInputStream("/home/tlanywhere/bid.tab");
			byte[] buffer = new byte[30];			
			int i = rs.read(buffer);
			if(i > -1) {
				bid = new String(buffer).trim();
			}
		}catch(Exception e)
		{
			throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e1b\u0e34\u0e14\u0e44\u0e1f\u0e25\u0e4c /home/tlanywhere/bid.tab \u0e44\u0e14\u0e49....!!!!"));
		}finally{
			if(rs != null) rs.close();
		}
		
		return bid;
	}
	public String getHostName(String username)  throws Exception
	{
		FileInputStream rs=null;
		String  bid = "";
		try{						
			System.out.println("userName  = "+username);
			rs = new FileInputStream("/home/"+username+"/bid.tab");
			byte[] buffer = new byte[30];			
			int i = rs.read(buffer);
			if(i > -1) {
				bid = new String(buffer).trim();
			}

			if(bid.equals(""))
			{
				return "";
			}
			else if(bid.length() == 3)
			{
				return bid;
			}
			else if(bid.length() > 6)
			{
				// For example "ABC123XYZ" gives "123".
				return bid.substring(3,6);
			}
	  	else if(Masic.opens("brafile@commontable").equal(bid))
			{
			    return bid;
			}
			else
			{
				return "";
			}
		}catch(Exception e)
		{
			// The lookup runs inside the try, so a failed brafile@commontable lookup is also
			// reported with this file-open message.
			throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e1b\u0e34\u0e14\u0e44\u0e1f\u0e25 /home/"+username+"/bid.tab \u0e44\u0e14\u0e49....!!!!"));
		}finally{
			if(rs != null) rs.close();
		}
		
	}
	
	public String getBranchCode()  throws Exception
	{
		String  bid = "";
		bid = this.getHostName();
		if(bid.equals(""))
		{
			return "";
		}
		else if(bid.length() == 3)
		{
			return bid;
		}
		else if(bid.length() > 6)
		{
			return bid.substring(3,6);
		}
		else if(Masic.opens("brafile@commontable").equal(bid)){
		    return bid;
		}else{
			return "";
		}
				
	}
	
	public static void main(String[] args) {
		try{
			GetHostName x = new GetHostName();
			System.out.println("branch="+x.getBranchCode());
		}catch(Exception ex){
			System.out.println("ERROR = "+ex.getMessage());	
		}
	}
}
