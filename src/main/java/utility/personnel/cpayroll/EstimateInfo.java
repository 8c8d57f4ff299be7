/*
 * Client-side helpers for a project's estimate records. Insert, Update and Delete go through
 * amend, which packs the database location, the records, the project number, a one-letter mode and
 * the credentials into an Object array for ZSearch.bl. Every lookup ends in
 * searchEstimate(String,String,String), which sends a key, a mode letter and a status to
 * ZSearch.blMysql. Credentials live in the shared static USERNAME and PASSWORD, so setUser must
 * run before any search or any overload that takes no credentials. The other helpers index, group,
 * list and print the Estimate objects that come back.
 */
package utility.personnel.cpayroll;

import java.sql.ResultSet;
import java.util.Vector;

import layout.personnel.cpayroll.Estimate;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.support.DateInfo;

public class EstimateInfo 
{
 static final long serialVersionUID = 25551113001L;

 /**
  * These values are copied from PayrollUtil once, when this class initializes, so later
  * reassignments of the PayrollUtil fields are not seen here.
  */
 public static String SEARCH_SERVER   = PayrollUtil.SEARCH_SERVER;
 public static String BL_SERVER       = PayrollUtil.BL_SERVER;  
 public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
 public static String DATABASE_NAME   = PayrollUtil.DATABASE_NAME;

 public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchEstimate";
 public static String CLASS_BL 	   = "rte.bl.personnel.cpayroll.AmendEstimate";

 /**
  * Shared by every caller in the process. They are set through setUser and read by all searches
  * and by the Insert and Update overloads that take no credentials.
  */
 public static String USERNAME = ""; 
 public static String PASSWORD = "";
 
 public static Estimate estimate=null;

 public EstimateInfo() {
 }

 public static void setUser(String username,String password) {
  USERNAME = username; PASSWORD = password;
 }

// ************************ amend ************************

 public static int amend(Vector src,String projno,String username,String password,String mode) {
  System.out.println("EstimateInfo.amend("+ projno + "," + mode + ")");
  // This array puts records, project and mode before the credentials, while the search array puts
  // the credentials first. Keep each order as it is when adding fields.
  Object[] obj = {DATABASE_SERVER,DATABASE_NAME,src,projno,mode,username,password};
  return ZSearch.bl(BL_SERVER, CLASS_BL,obj);
 }

// ************************ Insert ************************

 public static int Insert(Estimate estimate,String projno,String username,String password) {
  // Wraps the single estimate in a one-element Vector so that every path shares the Vector
  // overload and reaches amend.
  Vector src = new Vector(); src.add(estimate); return Insert(src,projno,username,password);
 }

 public static int Insert(Vector src,String projno) {
  return Insert(src,projno,USERNAME,PASSWORD);
 }

 public static int Insert(Vector src,String projno,String username,String password) {
  // Mode "I" here, "U" for Update and "D" for Delete is the only difference between the three
  // operations.
  return amend(src,projno,username,password,"I");
 }

// ************************ Update ************************

 public static int Update(Estimate estimate,String projno) {
  return Update(estimate,projno,USERNAME,PASSWORD);	 
 }

 public static int Update(Estimate estimate,String projno,String username,String password) {
  Vector src = new Vector(); src.add(estimate); return Update(src,projno,username,password);
 }

 public static int Update(Vector src,String projno,String username,String password) {
  return amend(src,projno,username,password,"U");
 }

// ************************ Delete ************************

 public static int Delete(Estimate estimate,String projno,String username,String password) {
  Vector src = new Vector(); src.add(estimate); return Delete(src,projno,username,password);
 }

 public static int Delete(Vector src,String projno,String username,String password) {
  return amend(src,projno,username,password,"D");
 }

// ************************ searchEstimate ************************

 public static Vector searchEstimate(String srckey,String mode,String status) {
  System.out.println("EstimateInfo.search(" + srckey + "," + mode + "," + status + ")");
  Object[] obj = {DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,srckey,mode,status};
  return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH,obj);
 }

// ************************ searchEstimate ************************

 public static Vector searchEstimate() {
	 // The first four characters of DateInfo.sysDate() become the project key, which then takes
	 // the searchEstimate(String) path with status 'L' and mode "A".
	 return searchEstimate(DateInfo.sysDate().substring(0, 4));
 }

 public static Vector searchEstimate(char status) {
  return searchEstimate("", "A", String.valueOf(status));
 }

 public static Vector searchEstimate(String projno) {
  // Single-key searches default to status 'L', and the group and person variants use the same
  // default.
  return searchEstimate('L',projno);    
 }

 public static Vector searchEstimate(char status,String projno) {
  return searchEstimate(projno, "A", String.valueOf(status));
 }
 
 public static Vector searchEstimateByGroup(String projno,String seqno) {
  return searchEstimateByGroup('L',projno,seqno);
 }

 public static Vector searchEstimateByGroup(char status,String projno,String seqno) {
  // The group key is the project number, a comma, and seqno passed through M.setlen with 2. So
  // project P and sequence s give "P," followed by M.setlen(s, 2), searched in mode "G".
  return searchEstimate(projno + "," + M.setlen(seqno, 2), "G", String.valueOf(status));
 }

 public static Vector searchEstimateByPerson(String projno,String personno) {
  return searchEstimateByPerson('L',projno,personno);
 }

 public static Vector searchEstimateByPerson(char status,String projno,String personno) {
  // The key joins project and person with a comma, for example "P,E" for project P and person E,
  // searched in mode "P".
  return searchEstimate(projno + "," + personno, "P", String.valueOf(status)); 
 }

 public static Vector searchMaxEstimate(String projno) {
  // Mode "M" with status fixed at "L", whatever status other callers use.
  return searchEstimate(projno, "M", "L"); 
 }

 public static String getMaxGroup(String projno) {  
  Vector v = searchMaxEstimate(projno);
  // With no result the group is "1". Otherwise the group number of the first returned record is
  // used, so the order of the mode "M" result decides which group is reported.
  if(v.size() == 0) return "1";  else return getEstimate(v,0).getGroupNo(); 
 }

 public static Estimate getEstimate(Vector v,int index) {
  // An index at or past the end gives null instead of an exception. A negative index still throws
  // from Vector.get.
  if(v.size() <= index) return null;
  return (Estimate)v.get(index);
 }

 public static Estimate getEstimate(String projno,String personno) {
  // Returns null when the person search finds nothing, because getEstimate guards index 0 on an
  // empty Vector.
  return getEstimate(searchEstimateByPerson(projno,personno),0);
 }

 // groups consecutive estimates with the same group number
 public static Vector splitEstimate(Vector v) {
  // Only adjacent records with equal group numbers share a bucket, so the input should already be
  // ordered by group. For example, groups 1,1,2,1 give three entries: [e1,e2], [e3] and [e4]. Each
  // entry is a one-element Object[] wrapping a Vector. An empty input still returns one entry
  // holding an empty Vector.
  Vector vrtn = new Vector(); String seqno = ""; Vector vt = new Vector();
  for (int i = 0; i < v.size(); i++) {
   Estimate estimate = (Estimate) v.get(i);
   // The i != 0 test stops the first record from flushing the still-empty bucket, since seqno
   // starts as the empty string.
   if (!seqno.equals(estimate.getGroupNo()) && i != 0) {
    vrtn.add(new Object[] { vt });
    vt = new Vector();
   }
   seqno = estimate.getGroupNo();
   vt.add(estimate);
  }
  // Flushes the last bucket, which the loop itself never adds.
  vrtn.add(new Object[] { vt });
  return vrtn;
 }

 public static Vector getPerson(Vector v) {
  Vector vrtn = new Vector();
  for(int i=0;i<v.size();i++) {    
	  // Keeps input order and duplicates, with one employee ID per record.
	  vrtn.add(((Estimate)v.get(i)).getEmployeeID());
  }
  return vrtn;
 }

 public static Estimate getValue(ResultSet rs) {
  return new Estimate(rs);
 }
 
 public static String[] getValue(String mode,ResultSet rs) {
  String[] rtrn = null;
  try {
   // Only mode "A" builds a row. Any other mode returns null, and an exception while reading the
   // row is printed and also gives null.
   if(mode.equals("A")) {
    Estimate estimate = new Estimate(rs);
    // Column order is group, sequence, employee, position, reserve, update user and update time,
    // the same order show prints.
    rtrn = new String[] {
     estimate.getGroupNo(),
     estimate.getSeqNo(),
     estimate.getEmployeeID(),
     estimate.getPosition(),
     estimate.getReserve(),
     estimate.getUpdusr(),
     estimate.getUpddt()
    };
   }
  } catch(Exception e) {System.out.println("EstimateInfo.getValue() " + e.getMessage());}	 
  return rtrn;
 }

 public static void show(Estimate est) {
  // A null estimate prints as "Estimate = null" instead of failing on a getter.
  if(est == null) {
   System.out.println("Estimate = " + est);
  } else {
   System.out.println("Estimate = {" +
    est.getGroupNo()    + "|" +
    est.getSeqNo()      + "|" +
    est.getEmployeeID() + "|" +
    est.getPosition()   + "|" +
    est.getReserve()    + "|" +
    est.getUpdusr()     + "|" +
    est.getUpddt()      + "}"
   );
  }
 }
}
