/*
 * Builds search requests for salary employee records and sends each one through ZSearch.bl to
 * BL_SERVER with the CLASS_SEARCH class name. Every public search joins its keys with commas into
 * one code string. It pairs that string with a one-letter mode and a list value, which is either
 * the kindDb character or a fixed string such as "SP" or "SC". Settings and credentials sit in
 * public static fields shared by all callers.
 */
package utility.personnel.bpayroll;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class SalaryEmployeeInfo{

  public static String SEARCH_SERVER = "searchpersonnel";
  public static String BL_SERVER = "blpersonnel";

  public static String TABLE_NAME = "salaryemployee";
  public static String DATABASE_NAME = "@cbranch";
  public static String DATABASE_SERVER = "searchbranch";

  /**
   * Class name passed to ZSearch.bl on every request.
   */
  public static String CLASS_SEARCH = "rte.bl.personnel.bpayroll.SearchSalaryEmployee";

  public static String USERNAME = "";
  public static String PASSWORD = "";

//******************************************************************************************
  public static void setUser(String username, String password){
    USERNAME = username;
    PASSWORD = password;
  }
//******************************************************************************************
  private static Vector search(String code, String search, String list){
    return ZSearch.bl(BL_SERVER, CLASS_SEARCH, code, search, list);
  }
//******************************************************************************************
  public static Vector searchSalaryEmployee(char kindDb, String branch){
    // The kind character becomes the list value, so 'A' gives "A"; mode "A" searches with the
    // branch alone.
    return search(branch, "A", String.valueOf(kindDb));
  }

  public static Vector searchSalaryEmployee(char kindDb, String branch, String employee){
    return search(branch+","+employee, "E", String.valueOf(kindDb));
  }

  public static Vector searchSalaryEmployee(char kindDb, String branch, String employee, String rcontract){
    return search(branch+","+employee+","+rcontract, "E", String.valueOf(kindDb));
  }

  /**
   * The second argument fills the employee slot of the three-key overload, giving code
   * branch,rcontract with mode "E" and kind 'A'.
   */
  public static Vector searchSalaryEmployee(String branch, String rcontract){
    return searchSalaryEmployee('A', branch, rcontract);
  }

  public static Vector searchSalaryEmployee(String branch, String employee, String rcontract){
    return searchSalaryEmployee('A', branch, employee, rcontract);
  }

//******************************************************************************************
  public static Vector searchProvident(String branch){
    // Equivalent to searchSalaryEmployee with kind 'P', so the request is the branch, mode "A" and
    // list "P".
    return searchSalaryEmployee('P', branch);
  }

  public static Vector searchSalaryProvident(String branch){
    return search(branch, "A", "SP");
  }

  public static Vector searchSalarySocial(String branch){
    return search(branch, "A", "SC");
  }

  public static Vector searchSalarySocialByPerson(String branch, String employee){
    return search(branch+","+employee, "E", "SC");
  }

  public static Vector searchSalarySocialByPerson(String branch, String employee, String contract){
    return search(branch+","+employee+","+contract, "E", "SC");
  }

  /**
   * Mode "B" with code branch,kind and list "SC".
   */
  public static Vector searchSalarySocialByBranch(String branch, String kind){
    return search(branch+","+kind, "B", "SC");
  }

  /**
   * Mode "U" with list "A"; the date is appended last, so branch "01" and date "D" give code
   * "01,D".
   */
  public static Vector summarySalary(String branch, String date){
    return search(branch+","+date, "U", "A");
  }

  public static Vector summarySalary(String branch, String kind, String date){
    return search(branch+","+kind+","+date, "U", "A");
  }

}
