/*
 * Reads and writes leave totals per employee through a remote business-logic server. Every write
 * goes through amend, which sends the records with an operation code of I, U or D and returns the
 * server's integer result. Every read goes through the three-argument searchSumLeave, whose mode
 * A, T or S tells the server how to read the condition string. The single-record overloads wrap
 * one record in a Vector, and the lookup helpers at the end work locally on the Vectors that
 * searches return.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.SumLeave;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.support.DateInfo;

public class SumLeaveInfo {
	static final long serialVersionUID = 25551113001L;
	
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER; 
	public static String BL_SERVER = PayrollUtil.BL_SERVER; 
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
	
	public static String CLASS_SEARCH  = "rte.bl.personnel.cpayroll.SearchSumLeave";
	public static String CLASS_BL      = "rte.bl.personnel.cpayroll.BlSumLeave";
	
	public static String USERNAME = "";
	public static String PASSWORD = "";
	
	public static SumLeave sumleave = null;
	
	public static void setUser(String username,String password){
		USERNAME = username;
		PASSWORD = password;
	}
	
	/**
	 * Sends the credentials passed in rather than the ones stored by setUser, together with the
	 * database settings taken from PayrollUtil.
	 */
	public static int amend(Vector vSumLeave,String username,String password,String kind){
		System.out.println("SumLeaveInfo.amend(" + kind + ")");
		Object[] paramSocRate = new Object[]{
			DATABASE_SERVER,DATABASE_NAME,
			vSumLeave,kind,username,password
		};
		
		int r = ZSearch.bl(BL_SERVER,CLASS_BL,paramSocRate);
		return r;
	}
	
	public static int Insert(SumLeave s,String username,String password){
		Vector vSumLeave = new Vector();
		vSumLeave.add(s);
		return Insert(vSumLeave,username,password);
	}
	
	public static int Insert(Vector vSumLeave,String username,String password){
		return amend(vSumLeave,username,password,"I");
	}
	
	/**
	 * This is the only write overload that falls back to the credentials stored by setUser; the
	 * others need them passed explicitly.
	 */
	public static int Update(SumLeave s){
		return Update(s,USERNAME,PASSWORD);
	}
	
	public static int Update(SumLeave s,String username,String password){
		Vector vSumLeave = new Vector();
		vSumLeave.add(s);
		return Update(vSumLeave,username,password);
	}
	
	public static int Update(Vector vSumLeave,String username,String password){
		return amend(vSumLeave,username,password,"U");
	}
	
	public static int Delete(SumLeave s,String username,String password){
		Vector vSumLeave = new Vector();
		vSumLeave.add(s);
		return Delete(vSumLeave,username,password);
	}
	
	public static int Delete(Vector vSumLeave,String username,String password){
		return amend(vSumLeave,username,password,"D");
	}
	
	/**
	 * Uses the stored credentials, so setUser should run first. The type letter L is the default
	 * record kind used by the shorter overloads.
	 */
	public static Vector searchSumLeave(String condition,String mode,String type){
		System.out.println("SumLeaveInfo.search("+mode+")");
		Object[] paramSocRate = new Object[]{
			DATABASE_SERVER,DATABASE_NAME,
			USERNAME,PASSWORD,condition,mode,type
		};
		return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,paramSocRate);
	}
	
	/**
	 * Defaults to the current year, taken as the first four characters of DateInfo.sysDate().
	 */
	public static Vector searchSumLeave(){
		return searchSumLeave('L',DateInfo.sysDate().substring(0,4));
	}
	
	/**
	 * Passes an empty condition, so in mode A the server receives no year.
	 */
	public static Vector searchSumLeave(char type){
		return searchSumLeave("","A",String.valueOf(type));
	}
	
	public static Vector searchSumLeave(String year){
		return searchSumLeave('L',year);
	}
	
	public static Vector searchSumLeave(char type,String year){
		return searchSumLeave(year,"A",String.valueOf(type));
	}
	
	public static Vector searchSumLeaveByType(String year,String type){
		return searchSumLeaveByType('L',year,type);
	}
	
	/**
	 * The mode T condition is the year and the type joined by a comma, with the type first set to
	 * length 2 by M.setlen.
	 */
	public static Vector searchSumLeaveByType(char kind,String year,String type){
		return searchSumLeave(year + "," + M.setlen(type,2),"T",String.valueOf(kind));
	}
	
	/**
	 * The table name is sumleave followed by the year, so each year reads its own table. The
	 * complete SQL travels in mode S after the year and a comma.
	 */
	public static Vector searchSumLeaveByPerson(String year,Vector vEmployee){
		String SQL = "SELECT * FROM sumleave" + year + " where (";
		SQL = SQL + ZString.getSQLCommand("employeeID",vEmployee);
		SQL = SQL + " ) order by employeeID";
		return searchSumLeave(year + "," + SQL,"S","L");
	}
	
	/**
	 * Returns null when i is at or past the end; a negative i still throws from Vector.get.
	 */
	public static SumLeave getSumLeave(Vector v,int i){
		if(v.size() <= i) return null;
		return (SumLeave)v.get(i);
	}
	
	/**
	 * Returns the first record matching both the employee ID and the type, or null when none does.
	 */
	public static SumLeave getSumLeaveEquals(Vector vSumLeave,String employeeid,String type){
		for(int i=0;i<vSumLeave.size();i++){
			SumLeave s = (SumLeave)vSumLeave.get(i);
			if(s.getEmployeeID().equals(employeeid) && s.getType().equals(type)){
				return s;
			}
		}
		return null;
	}
	
	/**
	 * Keeps the input order and any duplicate IDs.
	 */
	public static Vector getPerson(Vector vSumLeave){
		Vector v = new Vector();
		for(int i=0;i<vSumLeave.size();i++){
			v.add(((SumLeave)vSumLeave.get(i)).getEmployeeID());
		}
		return v;
	}
	
	public static void show(SumLeave s){
		if(s == null){
			System.out.println("SumLeave = " + s);
		}
		else{
			System.out.println("SumLeave = {" + s.getEmployeeID() + "|" 
					+ s.getType() + "|"
			+ s.getDay() + "|"
			+ s.getHour() + "|"
			+ s.getMinute() + "|"
			+ s.getTime() + "}"
			);			
		}
	}	

}
