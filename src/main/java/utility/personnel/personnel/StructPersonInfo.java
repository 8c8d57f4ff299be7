/*
 * Maintains structperson@srvpayroll rows, which pair an employee ID with a manager ID, through
 * ZSearch requests. Each header holds the table name, "0" and key values. Searches go to
 * SearchStructPerson with position "A" for all, "E" by employee or "P" by manager, plus the mode
 * character as text. Delete by key first searches by employee in mode 'R' and decodes the returned
 * bytes to get the full key of the row to remove.
 */
package utility.personnel.personnel;

import java.util.Vector;

import layout.service.srvpayroll.Rstructperson;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class StructPersonInfo {
	
	public static String SEARCH_SERVER = "searchservice";
	public static String BL_SERVER = "blservice";
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchStructPerson";
	
		public static int Insert(String [] fldlst) {
			Rstructperson rstructperson = new Rstructperson();
			// Both IDs are passed through ZString.setlen with "-" and 7 before they are stored.
			// Only Insert does this: Update and Delete use the fldlst values exactly as given.
			rstructperson.set("employeeID", ZString.setlen(fldlst[0],"-",7));
			rstructperson.set("managerID", ZString.setlen(fldlst[1],"-",7));
			rstructperson.set("reserve", fldlst[2]);
			Vector desc = new Vector();
			desc.addElement(new String[]{"structperson@srvpayroll","0"});
			desc.addElement(rstructperson.copy().getBytes());
			return ZSearch.Insert(desc); 
		}
		
	
		public static int Update(String [] fldlst) {
			Rstructperson rstructperson = new Rstructperson();
			rstructperson.set("employeeID", fldlst[0]);
			rstructperson.set("managerID", fldlst[1]);
			rstructperson.set("reserve", fldlst[2]);
			Vector desc = new Vector();
			// Matches on employeeID alone and names managerID and reserve as the columns to
			// rewrite.
			desc.addElement(new String[]{"structperson@srvpayroll","0",rstructperson.get("employeeID")});
			desc.addElement(new String[]{"managerID","reserve"});
			return ZSearch.Update(desc);
		}
		
		public static int Delete(String [] fldlst) {
			Rstructperson rstructperson = new Rstructperson();
			rstructperson.set("employeeID", fldlst[0]);
			rstructperson.set("managerID", fldlst[1]);
			rstructperson.set("reserve", fldlst[2]);
			Vector desc = new Vector();
			// Removes the row whose employeeID and managerID equal positions 0 and 1.
			desc.addElement(new String[]{"structperson@srvpayroll","0",fldlst[0],fldlst[1]});
			desc.addElement(new String[]{"employeeID","managerID"});
			return ZSearch.Delete(desc);
		}
		/**
		 * Removes only the first row found for the employee. Returns 0 without sending a request
		 * when there is none.
		 */
		public static int Delete(String key) {
			Vector vtd = searchStructPersonByEmp(key);
			if (vtd.size() <= 0) {
				return 0;
			}
			Rstructperson rd = new Rstructperson();
			rd.setRecord((byte[])vtd.get(0));
			Vector desc = new Vector();
			desc.addElement(new String[]{"structperson@srvpayroll","0",rd.get("employeeID"),rd.get("managerID")});
			desc.addElement(new String[]{"employeeID","managerID"});
			return ZSearch.Delete(desc);
		}
	
		public static Vector searchStructPerson() {
			return searchStructPerson('R');
		}
		public static Vector searchStructPerson(char ch) {
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,"","A",String.valueOf(ch));
		}
		/**
		 * Returns the first row of an 'A'-mode employee search, or null when there is none.
		 */
		public static String[] getStructPerson(String id) {
			Vector vt = searchStructPerson('A',id);
			if (vt.size() > 0) {
				return (String[])vt.get(0);
			}
			return null;
		}
		public static Vector searchStructPerson(String key) {
			return searchStructPerson('R',key);
		}
		/**
		 * Every keyed search in this method is by employee. searchStructPersonByParent is the
		 * separate path that searches by manager.
		 */
		public static Vector searchStructPerson(char ch, String key) {
			return searchStructPersonByEmp(ch,key);
		}
		
		
		public static Vector searchStructPersonByEmp(String key) {
			return searchStructPersonByEmp('R',key);
		}
		public static Vector searchStructPersonByEmp(char ch, String key) {
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,"E",String.valueOf(ch));
		}
		public static Vector searchStructPersonByParent(String key) {
			return searchStructPersonByParent('R',key);
		}
		public static Vector searchStructPersonByParent(char ch, String key) {
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,"P",String.valueOf(ch));
		}

}
