/*
 * Looks up department names by code through a forwarded remote request. Found code and name pairs
 * are kept in a static cache that all callers share. getAllDepart fetches the whole department
 * list in one request.
 */
package utility.support;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class Depart {
	
	/**
	 * Each entry is a two-element array of code then name, searched linearly.
	 */
	private static Vector vDpt = new Vector();
	
	public static String getDepartName(String departCode) {
		return getDepartName(departCode, "cunderwrite");
	}	
	public static String getDepartName(String departCode, String service) {
		return getDepartName(departCode, service, true);
	}
	
	public static String getDepartName(String departCode, String service, boolean isLocalAppl ) {
		// cached lookups first
		for(int j = 0; j < vDpt.size(); j++) {
			String[] depart = (String[])vDpt.get(j);
			if(depart[0].compareTo(departCode) == 0) {
				return depart[1];
			}
		}
		
		String departName = "";
		
		try{
			Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", new Object[] { "blbranch", "rte.bl.common.SearchSrvDepart", departCode });
			
			if( res.status() != 0) {
				throw new Exception((String)res.value());
			}
				
			Vector vDepart = (Vector)res.value();
			// Only non-empty answers are cached, so an unknown code queries the service again on
			// every call.
			if(!vDepart.isEmpty()) {
				departName = (String)vDepart.elementAt(0);
				vDpt.add(new String[] {departCode, departName});
			}	
		} catch(Exception e) {
			System.out.println("Error : " + e.getMessage());
		}
		
		return departName;
	}
	
	public static Vector getAllDepart() {
		Vector vRet = new Vector();
		PublicRte.setRemote(false);
		Result res = PublicRte.getResult("blbranch", "rte.ForwardRequest", 
				new Object[] { "blbranch", "rte.bl.common.SearchAllSrvDepart", null });
		
		// A nonzero status gives an empty Vector rather than an exception.
		if( res.status() == 0) {
			vRet = (Vector)res.value();
		}
		return vRet;
	}
	
}
