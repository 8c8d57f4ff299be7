/*
 * Converts dates between eight-digit strings whose year carries a 543 offset and Christian-era
 * forms: yyyy-MM-dd text, java.sql.Date values and dd/MM/yyyy display text. Each conversion works
 * by fixed substring positions, so inputs must match the expected layout exactly. getSysdate reads
 * the database's current date and returns it in the offset form.
 */
package utility.account;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import manit.M;

/**
 * Date string conversions between Buddhist-era (year + 543) and Christian-era forms.
 */
public final class ConvertDate {

   /**Constructor of the class*/
   public ConvertDate() {
   }
    public static String getADdate(String str)
    {
       return (M.subnum(str.substring(0,4),"543")+"-"+str.substring(4,6)+"-"+str.substring(6));
    }
    public static String format(String str)
    {
       // Example: 25670315 becomes 2024-03-15; unFormat reverses this, so 2024-03-15 becomes
       // 25670315.
       return (String.valueOf(Integer.parseInt(str.substring(0,4))-543)+"-"+str.substring(4,6)+"-"+str.substring(6,8));
    }
    public static String unFormat(String str)
    {
       return (String.valueOf(Integer.parseInt(str.substring(0,4))+543)+str.substring(5,7)+str.substring(8,10));
    }
    public static String unFormat(Date date)
    {
       String str = date.toString();
       return (String.valueOf(Integer.parseInt(str.substring(0,4))+543)+str.substring(5,7)+str.substring(8,10));
    }
    /**
     * Input longer than 8 characters is read as yyyy-MM-dd and gets 543 added to its year, so
     * 2024-03-15 becomes 15/03/2567; shorter input is read as yyyyMMdd with its year kept, so
     * 25670315 also becomes 15/03/2567.
     */
    public static String changeFormat(String str)
    {
		if(str.length()>8)
		{
			return (str.substring(8,10)+"/"+str.substring(5,7)+"/"+String.valueOf(Integer.parseInt(str.substring(0,4))+543));
		}
		else
		{
			return (str.substring(6,8)+"/"+str.substring(4,6)+"/"+str.substring(0,4));
		}
    }
    public static String changeFormat(Date date)
    {
       String str = date.toString();
       return (str.substring(8,10)+"/"+str.substring(5,7)+"/"+String.valueOf(Integer.parseInt(str.substring(0,4))+543));
    }
    /**
     * Date.valueOf throws IllegalArgumentException when the converted text is not a valid
     * yyyy-MM-dd date.
     */
    public static Date getDate(String str)
    {
       return (Date.valueOf(format(str)));
    }
    public static String reFormat(String str)
    {
       // Only reorders dd/MM/yyyy into yyyyMMdd; the year is not changed.
       return (str.substring(6,10)+str.substring(3,5)+str.substring(0,2));
    }
    public static Date reFormatDate(String str)
    {
       // Example: 15/03/2567 becomes the date 2024-03-15.
       return (Date.valueOf(String.valueOf(Integer.parseInt(str.substring(6,10))-543)+"-"+str.substring(3,5)+"-"+str.substring(0,2)));
    }
    public static int isEqualsDate(Date date1,Date date2)
    {
      // Returns the sign-carrying compareTo result: negative, zero or positive.
      return date1.compareTo(date2);
	}
    public static String getSysdate(Connection conn)
    {
	   // Stays 00000000 when the query fails or returns no row; a null column value is returned as
	   // null.
	   String result = "00000000";
       PreparedStatement pstmt = null ;
       ResultSet rs = null ;
       try
       {
		 boolean flag ;
		 String sql = "";
         sql = "select current_date() as sdate" ;
         flag = true;
         pstmt = conn.prepareStatement(sql);
         pstmt.executeQuery();
         rs = pstmt.getResultSet() ;
         boolean eof = true;
         while (rs.next()) {
            eof = false;
            result=rs.getString("sdate");
			if (result!=null)
			{
				// Example: 2024-03-15 becomes 25670315; only the first row is read.
				result=M.addnum(result.substring(0,4),"543")+result.substring(5,7)+result.substring(8);
			}
            break;
		 }
	  }
      catch (SQLException sqle)
      {
          System.out.println("error getSysdate from ConvertDate : "+sqle.toString());
      }
      finally
      {
          // The statement and result set are closed here, but the connection belongs to the caller
          // and stays open.
          try { if (rs != null) rs.close(); } catch (SQLException e) { }
          try { if (pstmt != null) pstmt.close(); } catch (SQLException e) { }
      }
      return(result);
    }

}
