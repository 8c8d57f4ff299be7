/*
 * Builds requests for the structorg@srvpayroll table and hands them to ZSearch to insert, update
 * or delete rows. It also runs searches through the search service. Each request starts with a
 * header array holding the table name, "0" and any key values. The next element holds either the
 * packed record bytes from Rstructorg or the names of the columns those values belong to. The
 * String[] overloads read positions 0, 1 and 2 as struct, parentStruct and reserve, so an array
 * with fewer than three elements throws.
 */
package utility.personnel.personnel;

import java.util.Vector;

import layout.service.srvpayroll.Rstructorg;

import utility.personnel.support.ZSearch;

public class StructOrgInfo {
	
	public static String SEARCH_SERVER = "searchservice";
	public static String BL_SERVER = "blservice";
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchStructOrg";
	public static String MASIC_NAME = "structorg@srvpayroll";
	
	/***********************************************************
	 STRUCTORG 
	 ***********************************************************/
	
		public static int Insert(String [] fldlst) {
			Rstructorg rstructorg = new Rstructorg();
			rstructorg.set("struct", fldlst[0]);
			rstructorg.set("parentStruct", fldlst[1]);
			rstructorg.set("reserve", fldlst[2]);
			return Insert(rstructorg);
		}
		
		public static int Insert(Rstructorg rstructorg) {
			Vector desc = new Vector();
			desc.addElement(new String[]{MASIC_NAME,"0"});
			desc.addElement(rstructorg.copy().getBytes());
			return ZSearch.Insert(desc); 
		}
		
		/**
		 * All rows go into one request after a single header, so one ZSearch.Insert call covers
		 * the whole list. Each element must be a String[] of at least three fields. An empty list
		 * sends only the header.
		 */
		public static int Insert(Vector codlst) {
			Vector desc = new Vector();
			desc.addElement(new String[]{MASIC_NAME,"0"});
			for (int i = 0; i < codlst.size(); i++) {
				Rstructorg r = getRecord((String[])codlst.get(i));
				desc.addElement(r.copy().getBytes());
			}
			return ZSearch.Insert(desc);
		}
		
	
		public static int Update(String [] fldlst) {
			Rstructorg rstructorg = new Rstructorg();
			rstructorg.set("struct", fldlst[0]);
			rstructorg.set("parentStruct", fldlst[1]);
			rstructorg.set("reserve", fldlst[2]);
			Vector desc = new Vector();
			// Matches rows on struct alone and names parentStruct and reserve as the columns to
			// rewrite.
			desc.addElement(new String[]{MASIC_NAME,"0",rstructorg.get("struct")});
			desc.addElement(new String[]{"parentStruct","reserve"});
			return ZSearch.Update(desc);
		}

		public static int Delete(String [] fldlst) {
			Rstructorg rstructorg = new Rstructorg();
			rstructorg.set("struct", fldlst[0]);
			rstructorg.set("parentStruct", fldlst[1]);
			rstructorg.set("reserve", fldlst[2]);
			return Delete(rstructorg);
		}
	
		public static int Delete(Rstructorg rstructorg) {
			Vector desc = new Vector();
			// Both struct and parentStruct must match. A struct listed under two parents loses
			// only the row for the parent given here.
			desc.addElement(new String[]{MASIC_NAME,"0",rstructorg.get("struct"),rstructorg.get("parentStruct")});
			desc.addElement(new String[]{"struct","parentStruct"});
			return ZSearch.Delete(desc);
		}
	
		public static Rstructorg getRecord(String [] fldlst) {
			Rstructorg rstructorg = new Rstructorg();
			rstructorg.set("struct", fldlst[0]);
			rstructorg.set("parentStruct", fldlst[1]);
			rstructorg.set("reserve", fldlst[2]);
			return rstructorg;
		}
		
		/**
		 * The arguments are printed to standard output before the search is sent.
		 */
		public static Vector searchStructOrg(String key, String pos, String mode) {
			System.out.println("StructOrgInfo.searchStructOrg("+key+","+pos+","+mode+")");
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,pos,mode);
		}
		
		/**
		 * The default search sends an empty key, position "A" and mode 'R'.
		 */
		public static Vector searchStructOrg() {
			return searchStructOrg('R');
		}
		public static Vector searchStructOrg(char ch) {
			return searchStructOrg("","A",String.valueOf(ch));
		}
}
