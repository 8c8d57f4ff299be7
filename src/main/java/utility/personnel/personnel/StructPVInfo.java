/*
 * Maintains structpv@srvpayroll rows, which link an employee ID to a struct code, through ZSearch
 * requests. Each request starts with a header of the table name, "0" and key values, followed by
 * either record bytes or column names. Lookups go to SearchStructPV with a position letter: "A"
 * for all, "E" by employee and "O" by organisation. The mode character is passed on as text. The
 * casts here treat mode 'R' results as packed byte[] records and mode 'A' results as String[]
 * rows.
 */
package utility.personnel.personnel;

import java.util.Vector;

import layout.service.srvpayroll.Rstructpv;

import utility.personnel.support.ZSearch;

public class StructPVInfo {
	
	public static String SEARCH_SERVER = "searchservice";
	public static String BL_SERVER = "blservice";
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchStructPV";
	
		public static int Insert(String [] fldlst) {
			Rstructpv rstructpv = new Rstructpv();
			rstructpv.set("employeeID", fldlst[0]);
			rstructpv.set("struct", fldlst[1]);
			rstructpv.set("reserve", fldlst[2]);
			Vector desc = new Vector();
			desc.addElement(new String[]{"structpv@srvpayroll","0"});
			desc.addElement(rstructpv.copy().getBytes());
			return ZSearch.Insert(desc); 
		}
		
	
		public static int Update(String [] fldlst) {
			Rstructpv rstructpv = new Rstructpv();
			rstructpv.set("employeeID", fldlst[0]);
			rstructpv.set("struct", fldlst[1]);
			rstructpv.set("reserve", fldlst[2]);
			Vector desc = new Vector();
			// This header carries "0" like Insert and Delete. It matches on employeeID plus
			// struct, so only that row changes, and only reserve is rewritten.
			desc.addElement(new String[]{"structpv@srvpayroll","0",rstructpv.get("employeeID"),rstructpv.get("struct")});
			desc.addElement(new String[]{"reserve"});
			desc.addElement(new String[]{rstructpv.get("reserve")});
			return ZSearch.Update(desc);
		}
		
		public static int Delete(String [] fldlst) {
			Rstructpv rstructpv = new Rstructpv();
			rstructpv.set("employeeID", fldlst[0]);
			rstructpv.set("struct", fldlst[1]);
			rstructpv.set("reserve", fldlst[2]);
			Vector desc = new Vector();
			// The key values come straight from fldlst, not from the record. The row removed is
			// the one whose employeeID and struct equal positions 0 and 1.
			desc.addElement(new String[]{"structpv@srvpayroll","0",fldlst[0],fldlst[1]});
			desc.addElement(new String[]{"employeeID","struct"});
			return ZSearch.Delete(desc);
		}
		/**
		 * Looks up rows by organisation code and removes only the first match, using its
		 * employeeID and struct as the key. Returns 0 without calling ZSearch when nothing
		 * matches.
		 */
		public static int Delete(String code) {
			Vector vtd = searchStructPVByOrg(code);
			if (vtd.size() <= 0) {
				return 0;
			}
			Rstructpv rd = new Rstructpv();
			// Decodes the packed record so that its key fields can be read back for the delete.
			rd.setRecord((byte[])vtd.get(0));
			Vector desc = new Vector();
			desc.addElement(new String[]{"structpv@srvpayroll","0",rd.get("employeeID"),rd.get("struct")});
			desc.addElement(new String[]{"employeeID","struct"});
			return ZSearch.Delete(desc);
		}
	
		public static Vector searchStructPV() {
			return searchStructPV('R');
		}
		public static Vector searchStructPV(char ch) {
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,"","A",String.valueOf(ch));
		}
		/**
		 * Returns the first row of an 'A'-mode lookup. Returns null when nothing matches or when
		 * the key's length is not 4, 7 or 12.
		 */
		public static String[] getStructPV(String id) {
			Vector vt = searchStructPV('A',id);
			if (vt.size() > 0) {
				return (String[])vt.get(0);
			}
			return null;
		}
		public static Vector searchStructPV(String key) {
			return searchStructPV('R',key);
		}
		// 7-character keys are employee IDs, 4- or 12-character keys are organisation codes
		public static Vector searchStructPV(char ch, String key) {
			// Any other length, including an empty key, returns an empty Vector and sends no
			// request.
			if (key.length() == 7) {
				return searchStructPVByEmp(ch,key);
			} else if (key.length() == 4 || key.length() == 12) {
				return searchStructPVByOrg(ch,key); 
			} 				
			return new Vector();
		}
		public static Vector searchStructPVByEmp(String key) {
			return searchStructPVByEmp('R',key);
		}
		public static Vector searchStructPVByEmp(char ch, String key) {
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,"E",String.valueOf(ch));
		}
		public static Vector searchStructPVByOrg(String key) {
			return searchStructPVByOrg('R',key);
		}
		public static Vector searchStructPVByOrg(char ch, String key) {
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,"O",String.valueOf(ch));
		}

}
