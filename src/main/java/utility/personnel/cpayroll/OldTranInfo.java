/*
 * Wraps remote searches for old payroll transaction records and turns result rows into OldTran
 * objects, string arrays or single strings. Every search overload builds a criteria string, a
 * search type code and a one-character lock value, then goes through the private search method.
 * That method packs them with the shared database settings and the static USERNAME/PASSWORD into
 * one parameter array for ZSearch.blMysql. Because the credentials are static, setUser or
 * searchTranSQL must run before searching, and they stay in effect for every later call.
 */
package utility.personnel.cpayroll;

import java.sql.ResultSet;
import java.util.Vector;

import layout.personnel.cpayroll.OldTran;

import manit.M;

import utility.personnel.support.ZSearch;

public class OldTranInfo {
  /**
   * These are copied from PayrollUtil when the class initializes, so reassigning the PayrollUtil
   * fields afterwards does not change them here.
   */
  public static String SEARCH_SERVER  = PayrollUtil.SEARCH_SERVER;
  public static String BL_SERVER      = PayrollUtil.BL_SERVER;
  public static String DATABASE_SERVER= PayrollUtil.DATABASE_SERVER;
  public static String DATABASE_NAME  = PayrollUtil.DATABASE_NAME;
  public static String CLASS_SEARCH   = "rte.bl.personnel.cpayroll.SearchOldTran";

  public static String USERNAME= "";
  public static String PASSWORD= "";


  public OldTranInfo() {
  }

  public static void setUser(String username,String password){
    USERNAME= username;
    PASSWORD= password;
  }

  //----------------------------------------------------------------------------------

  private static Vector search(String criteria, String type, String lock) {
    System.out.println("OldTranInfo.search("+criteria+","+type+","+lock+")");
    Object[] parm;
    // The remote search class receives the parameters by position, so this order must stay exactly
    // as written.
    parm= new Object[]{DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD, criteria,type,lock};
    return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH, parm);
  }
  public static Vector searchTran(String criteria, String type,String lock) {
    return (search(criteria,type,lock));
  }

  public static Vector searchTran(char lock,String criteria, String type) {
    return (search(criteria,type,String.valueOf(lock)));
  }

  /**
   * The credentials are stored in the shared static fields, so they also apply to every later
   * search in this class.
   */
  public static Vector searchTranSQL(String criteria, String type,String lock, String user,String pwd) {
    setUser(user,pwd);
    return searchTran(criteria,type,lock);
  }

  public static Vector searchTran(String criteria) {
    // The default lock is 'L' and the search type is "A", which passes the criteria through
    // unchanged.
    return (searchTran('L',criteria));
  }
  public static Vector searchTran(char lock,String criteria) {
    return (search(criteria,"A",String.valueOf(lock)));
  }
  public static Vector searchTran(String year,String sem) {
    return (searchTranByMonth('L',year,sem));
  }
  public static Vector searchTranByMonth(String year,String sem,String allowance) {
    return (searchTranByMonth('L',year,sem,allowance));
  }
  public static Vector searchTranByMonth(char lock,String year,String sem,String allowance) {
    // The parts are joined with commas in a fixed order, for example year Y, sem S and allowance X
    // give "Y,S,X" under type "M".
    return (search(year+","+sem+","+allowance,"M",String.valueOf(lock)));
  }
  public static Vector searchTranByMonth(String year,String sem) {
    return (searchTranByMonth('L',year,sem));
  }
  public static Vector searchTranByMonth(char lock,String year,String sem) {
    return (search(year+","+sem,"M",String.valueOf(lock)));
  }
  public static Vector searchTranByPerson(String allowance,String empCode) {
    return (searchTranByPerson('L',allowance,empCode));
  }
  public static Vector searchTranByPerson(char lock,String allowance,String empCode) {
    // This uses type "P" with the criteria "allowance,empCode" in that order.
    return (search(allowance+","+empCode,"P",String.valueOf(lock)));
  }
  /**
   * Summary searches always use lock "L" and have no overload that changes it.
   */
  public static Vector searchSumTran(String criteria) {
    return (search(criteria,"UA","L"));
  }

  public static Vector searchSumTranByMonth(String year,String sem) {
    return (search(year+","+sem,"UM","L"));
  }



  //----------------------------------------------------------------------------------

  public static OldTran getValue(ResultSet rset){
     return (new OldTran(rset));
  }

  /**
   * The result is null unless code is "A", and also null if building the OldTran throws; on
   * success it holds five fields in the order type, ID, month, opcode and amount.
   */
  public static String[] getValue(String code, ResultSet rset){
    String[] value= null;
    try{
       OldTran oldTran= new OldTran(rset);

       if (code.equals("A"))
          value= new String[]{
          oldTran.getEmployeeType(),oldTran.getEmployeeID(),
          oldTran.getMonth(),
          oldTran.getOpCode() ,oldTran.getAmount()};
    }catch (Exception e){
      System.out.println("OldTranInfo.getValue() "+e.getMessage());
    }
    return value;
  }

  public static String getValueString(String code, ResultSet rset){
    String value= "";

    try{

       // Only "E" yields a value, converted from the employeeID column bytes with M.stou; any
       // other code or any exception gives "".
       if (code.equals("E") )// employee code
          value= M.stou(rset.getBytes("employeeID"));else
       value= "";
    }catch (Exception e){
    }
    return value;
  }

  public static void show(OldTran oldtran) {
    if (oldtran == null)
       System.out.println("OldTran = " + oldtran);
    else
       System.out.println("OldTran = {" + oldtran.getEmployeeType()+","+oldtran.getEmployeeID()+","+oldtran.getMonth()+","+oldtran.getOpCode()+","+oldtran.getAmount()+"}");
  }
}
