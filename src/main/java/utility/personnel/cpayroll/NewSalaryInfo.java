/*
 * Client-side helpers for pending new-salary records, each pairing an employee's new and old
 * salary. Insert, Delete and Clear go through amend to ZSearch.bl with CLASS_BL. Searches go
 * through searchNewSalary(String,String,String) to ZSearch.blMysql. Save builds records by
 * matching a list of new Salary values against current ones with SalaryInfo.getSalary, then
 * inserts the pairs under the stored credentials. setUser must fill the shared USERNAME and
 * PASSWORD before searches, Save, Clear or the credential-less overloads run.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.NewSalary;
import layout.personnel.cpayroll.Salary;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class NewSalaryInfo 
{
 /**
  * Copied from PayrollUtil when this class initializes, so later reassignments there are not seen.
  */
 public static String SEARCH_SERVER   = PayrollUtil.SEARCH_SERVER;
 public static String BL_SERVER       = PayrollUtil.BL_SERVER;  
 public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
 public static String DATABASE_NAME   = PayrollUtil.DATABASE_NAME;

 public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchNewSalary"; 
 public static String CLASS_BL 	   = "rte.bl.personnel.cpayroll.AmendNewSalary";

 /**
  * Shared process-wide and read by every search, by Save, by Clear and by the overloads without a
  * username.
  */
 public static String USERNAME = "";
 public static String PASSWORD = "";

 public NewSalaryInfo() { 
 }

 public static void setUser(String username,String password) {
  USERNAME = username; PASSWORD = password;
 }

// ************************ amend ************************

 public static int amend(Vector src,String username,String password,String mode) {
  System.out.println("NewSalaryInfo.amend(" + mode + ")");
  // The records and the mode come before the credentials, while the search array lists the
  // credentials first. Keep each order as it is.
  Object[] obj = {DATABASE_SERVER,DATABASE_NAME,src,mode,username,password};
  return ZSearch.bl(BL_SERVER,CLASS_BL,obj);
 }

// ************************ Insert ************************

 public static int Insert(NewSalary newSalary) { 
  // Wraps one record in a Vector so that every Insert path ends in amend with mode "I".
  Vector src = new Vector(); src.add(newSalary); return Insert(src,USERNAME,PASSWORD);
 }

 public static int Insert(NewSalary newSalary,String username,String password) { 
  Vector src = new Vector(); src.add(newSalary); return Insert(src,username,password);
 }
  
 public static int Insert(Vector src) { 
  return amend(src,USERNAME,PASSWORD,"I");	 
 }

 public static int Insert(Vector src,String username,String password) { 
  return amend(src,username,password,"I");	 
 }

// ************************ Delete ************************

 public static int Delete(NewSalary newSalary) { 
  Vector src = new Vector(); src.add(newSalary); return Delete(src,USERNAME,PASSWORD);
 }

 public static int Delete(NewSalary newSalary,String username,String password) { 
  Vector src = new Vector(); src.add(newSalary); return Delete(src,username,password);
 }
  
 public static int Delete(Vector src,String username,String password) { 
  return amend(src,username,password,"D");	 
 }

// ************************ Save ************************

 public static int Save(Vector curSalary,Vector newSalary) {
  // Each new Salary is paired with the current record for the same employee. Employees with no
  // current record are skipped, so if none match, Insert still runs with an empty Vector.
  Vector src      = new Vector();
  for(int i=0;i<newSalary.size();i++) {
   Salary salary  = (Salary)newSalary.get(i);
   // A null result here drops the employee from the batch.
   Salary oldSal  = SalaryInfo.getSalary(curSalary,salary.getEmployeeID());
   if(oldSal != null) {
	// Arguments in order are the employee ID and salary from the new record, the salary from the
	// current record, then reserve, updusr and upddt, again from the new record.
	src.add(new NewSalary(salary.getEmployeeID(),salary.getSalary(),
	oldSal.getSalary(),salary.getReserve(),salary.getUpdusr(),
	salary.getUpddt()));
   }
  } return Insert(src);
 }

 public static int Clear() {
  // Sends a single NewSalary whose six fields are all empty, in mode "C", under the stored
  // credentials.
  Vector src = new Vector(); src.add(new NewSalary("","","","","",""));
  return amend(src,USERNAME,PASSWORD,"C");
 }

// ************************ searchNewSalary ************************

 public static Vector searchNewSalary(String srckey,String mode,String status) {
  System.out.println("NewSalaryInfo.search(" + mode + ")");
  Object[] obj = {DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,srckey,mode,status};
  return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,obj);  
 }

// ************************ searchNewSalary ************************

 public static Vector searchNewSalary() {
  return searchNewSalary('L');
 }

 public static Vector searchNewSalary(char status) {
  // An empty key in mode "A" with the given status, which the no-argument form sets to 'L'.
  return searchNewSalary("", "A", String.valueOf(status));
 }

 public static Vector searchNewSalary(String srckey) {
  return searchNewSalary('L',srckey);    
 }

 public static Vector searchNewSalary(char status,String srckey) {  
  // Mode "E" keyed by the employee number, the same lookup getNewSalary uses.
  return searchNewSalary(srckey, "E", String.valueOf(status));
 }

 public static Vector searchNewSalaryByPerson(Vector vPerson) {  
  // Builds raw SQL that is sent in mode "S" with status "L". The condition ZString.getSQLCommand
  // makes over employeeID and vPerson sits inside the parentheses, and the rows are ordered by
  // employeeID.
  String query = "SELECT * FROM salary_new where (";
  query = query + ZString.getSQLCommand("employeeID", vPerson);
  return searchNewSalary(query + " ) order by employeeID", "S", "L");
 }

 public static NewSalary getNewSalary(String personno) {
  Vector v = searchNewSalary(personno);
  // Takes the first record of the mode "E" search, or null when none come back.
  if(v.size() <= 0) return null; return(NewSalary)v.get(0);
 }

 public static String getNewSalaryPerson(String personno) {
  NewSalary newSalary = getNewSalary(personno);
  // Returns null when the employee has no pending record; otherwise returns the new salary string
  // only.
  if(newSalary == null) return null; return newSalary.getNewSalary();
 }

 public static NewSalary getNewSalaryEquals(Vector v,String personno) {
  for(int i=0;i<v.size();i++) {
   NewSalary newSalary = (NewSalary)v.get(i);
   // Linear scan with exact equals. The first match wins, and null comes back when no record has
   // that employee ID.
   if(newSalary.getEmployeeID().equals(personno)) return newSalary;
  } return null;
 }

 public static Vector getPerson(Vector vecNewSalary) {
  Vector vrtn = new Vector();
  for (int i = 0; i < vecNewSalary.size(); i++) {
   // Keeps input order and duplicates, with one employee ID per record.
   vrtn.add(((NewSalary) vecNewSalary.get(i)).getEmployeeID());
  } return vrtn;
 }

 public static void show(NewSalary newSalary) {
  // A null record prints as "NewSalary = null". The printed fields leave out reserve.
  if (newSalary == null) {
   System.out.println("NewSalary = " + newSalary);
  } else {
   System.out.println("NewSalary = {" +
	newSalary.getEmployeeID() + "," +
	newSalary.getNewSalary()  + "," +
	newSalary.getOldSalary()  + "," +
	newSalary.getUpdusr()     + "," +
    newSalary.getUpddt()      + "}"
   );
  }
 }
}
