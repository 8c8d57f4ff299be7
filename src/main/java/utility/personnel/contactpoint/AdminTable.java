/*
 * Reads every row of the admin table, over a connection supplied by the caller, into Admin objects
 * holding the userid and active columns.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import layout.personnel.contactpoint.Admin;

import manit.M;

public class AdminTable{

  private ResultSet rs = null;
  private Connection con = null;
  private Statement  stmt = null;

  public AdminTable(Connection con){
    this.con = con;
  }

  /**
   * A null column value becomes "" rather than null.
   */
  public static String getValue(byte[] buff){
    if(buff!=null)
      return M.stou(buff);
    return "";
  }
  public Admin getValue(ResultSet rs) throws Exception{
    Admin admin = new Admin();
    admin.setUserid(getValue(rs.getBytes("userid")));
    admin.setActive(getValue(rs.getBytes("active")));
    return admin;
  }

  /**
   * Failures are printed, not thrown, so the caller gets whatever rows were read before the error.
   * The statement and result set are closed here, but the connection stays open and belongs to the
   * caller.
   */
  public ArrayList<Admin> selectAll(){
    ArrayList<Admin> admin = new ArrayList<Admin>();
    String sql = "select * from admin ";
      System.out.println(sql+" xx ");
    try{
      stmt = con.createStatement();
      rs = stmt.executeQuery(sql);
      while(rs.next()){
        System.out.println("userid"+rs.getString("userid"));
        admin.add(getValue(rs));
      }
    }catch(Exception sqe){
      System.out.println("AdminTable error selectAll "+sqe.toString());
    }finally{
      try{ if(rs!=null) rs.close(); }catch(Exception e){}
      try{ if(stmt!=null) stmt.close(); }catch(Exception e){}
    }
    return admin;
  }

}
