/*
 * Client-side helpers for salary history records. Insert and Delete overloads wrap a single Salary
 * into a Vector and call amend, which sends the records, the mode and the credentials through
 * ZSearch.bl to CLASS_BL. Every search variant builds a key, a mode letter and a status for
 * searchHistSalary(String,String,String), which forwards them to ZSearch.blMysql. Keys range from
 * empty, to an employee number or "employee,date", to a full SQL statement in mode "S". Shared
 * static credentials set by setUser serve all searches and the overloads without a username.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.Salary;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class HistSalaryInfo 
{
 /**
  * Copied from PayrollUtil when this class initializes, so later reassignments there are not seen.
  */
 public static String SEARCH_SERVER   = PayrollUtil.SEARCH_SERVER;	    
 public static String BL_SERVER       = PayrollUtil.BL_SERVER;
 public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
 public static String DATABASE_NAME   = PayrollUtil.DATABASE_NAME;
  
 public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchHistSalary";  
 public static String CLASS_BL 	   = "rte.bl.personnel.cpayroll.AmendHistSalary";

 /**
  * Shared process-wide. They are set by setUser and read by every search and every credential-less
  * Insert or Delete.
  */
 public static String USERNAME = "";
 public static String PASSWORD = "";

 public HistSalaryInfo() { 
 }

 public static void setUser(String username,String password) {
  USERNAME = username; PASSWORD = password;
 }

// ************************ amend ************************

 public static int amend(Vector src,String username,String password,String mode) {
  System.out.println("HistSalaryInfo.amend(" + mode + ")");
  // This array has no project entry, and the mode comes before the credentials. The search array
  // instead lists the credentials before key, mode and status. Keep each order when editing.
  Object[] obj = {DATABASE_SERVER,DATABASE_NAME,src,mode,username,password};
  return ZSearch.bl(BL_SERVER,CLASS_BL,obj);  
 }

// ************************ Insert ************************

 public static int Insert(Salary salary) { 
  // Wraps one record in a Vector and uses the stored credentials, so setUser must have been called
  // first.
  Vector src = new Vector(); src.add(salary); return Insert(src,USERNAME,PASSWORD); 
 }

 public static int Insert(Vector src) { 
  // Mode "I" inserts and mode "D" deletes.
  return amend(src,USERNAME,PASSWORD,"I"); 
 }

 public static int Insert(Salary salary,String username,String password) { 
  Vector src = new Vector(); src.add(salary); return Insert(src,username,password); 
 }

 public static int Insert(Vector src,String username,String password) { 
  return amend(src,username,password,"I"); 
 }

// ************************ Delete ************************

 public static int Delete(Salary salary) { 
  Vector src = new Vector(); src.add(salary); return Delete(src,USERNAME,PASSWORD); 
 }

 public static int Delete(Salary salary,String username,String password) { 
  Vector src = new Vector(); src.add(salary); return Delete(src,username,password); 
 }

 public static int Delete(Vector src,String username,String password) { 
  return amend(src,username,password,"D"); 
 }

// ************************ searchHistSalary ************************

 public static Vector searchHistSalary(String srckey,String mode,String status) {
  System.out.println("HistSalaryInfo.search(" + mode + ")");
  Object[] obj = {DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,srckey,mode,status};
  return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,obj);
 }

// ************************ searchHistSalary ************************

 public static Vector searchHistSalary() {
  // Lists everything with status 'L': an empty key in mode "A".
  return searchHistSalary('L');
 }
  
 public static Vector searchHistSalary(char status) {
  return searchHistSalary("", "A", String.valueOf(status));
 }

 public static Vector searchHistSalary(String srckey) {
  return searchHistSalary('L',srckey);  
 }

 public static Vector searchHistSalary(char status,String srckey) {
  // Mode "E" with a single key.
  return searchHistSalary(srckey, "E", String.valueOf(status)); 
 }

 public static Vector searchHistSalary(String personno,String salaryDate) {
  return searchHistSalary('L',personno,salaryDate);
 }

 public static Vector searchHistSalary(char status,String personno,String salaryDate) {
  // Also mode "E", but with personno and salaryDate joined by a comma, for example "P,D" for
  // person P and date D.
  return searchHistSalary(personno + "," + salaryDate, "E", String.valueOf(status)); 
 }
 
 public static Vector searchHistSalaryBySalaryDate(String salaryDate) {
  return searchHistSalaryBySalaryDate('L',salaryDate);  
 }

 public static Vector searchHistSalaryBySalaryDate(char status,String salaryDate) {
  // Mode "D", keyed by the salary date alone.
  return searchHistSalary(salaryDate, "D", String.valueOf(status)); 
 }

 public static Vector searchLast(String personno) { 
  return searchLast('L',personno);
 }

 public static Vector searchLast(char status,String personno) {
  // Mode "L", keyed by the employee number.
  return searchHistSalary(personno, "L", String.valueOf(status)); 
 }

 public static Salary getLast(String personno) {
  // Returns the first record of the mode "L" search, or null when nothing comes back.
  return getHistory(searchLast(personno));
 }

 public static Vector searchLastestHistSalary() { 
  // The whole SQL text is sent as the search key in mode "S", with status fixed at "L". The
  // correlated subquery keeps each employee's rows at their latest salaryDate. GROUP BY employeeID
  // then reduces ties on that date to one row per employee.
  String query = "SELECT employeeID, salary, salaryDate, reserve, updusr, upddt FROM salary_hist s WHERE salaryDate = (SELECT max(h.salaryDate) FROM salary_hist h WHERE h.employeeID = s.employeeID) GROUP BY employeeID ORDER BY employeeID";  
  return searchHistSalary(query, "S", "L");
 }

 public static Vector searchLastestHistSalaryByPerson(char status,Vector vPerson) {
  // An empty person list returns an empty Vector without a query, so the SQL never ends in an
  // empty "AND ( )" clause.
  if(vPerson.size() == 0) return new Vector();
  String query = "SELECT employeeID, salary, salaryDate, reserve, updusr, upddt FROM salary_hist s WHERE salaryDate = (SELECT max(h.salaryDate) FROM salary_hist h WHERE h.employeeID = s.employeeID) AND ("; 
  // The condition ZString.getSQLCommand builds for employeeID and vPerson sits inside the
  // parenthesis opened above, which is closed here before GROUP BY.
  return searchHistSalary(query + ZString.getSQLCommand("employeeID",vPerson) + ") GROUP BY employeeID order by employeeID","S",String.valueOf(status));
 }

 public static Salary getHistory(Vector v) {
  return getHistory(v,0);
 }

 public static Salary getHistory(Vector v,int index) {
  // An index at or past the end gives null. A negative index still throws from Vector.get.
  if(v.size() <= index) return null; 
  return (Salary)v.get(index);
 }

 public static Vector getPerson(Vector vecSalary) {
  Vector vrtn = new Vector();
  for (int i = 0; i < vecSalary.size(); i++) {
   // Keeps input order and duplicates, with one employee ID per record.
   vrtn.add(((Salary) vecSalary.get(i)).getEmployeeID());
  } return vrtn;
 }

 public static void show(Salary salary) {
  // A null record prints as "HistSalary = null".
  if (salary == null) {
   System.out.println("HistSalary = " + salary);
  } else {
   System.out.println("HistSalary = {" +
     salary.getEmployeeID() + "," +
     salary.getSalary()     + "," +
     salary.getSalaryDate() + "," +
     salary.getReserve()    + "," +
     salary.getUpdusr()     + "," +
     salary.getUpddt()      + "}"
   );
  }
 }
}
