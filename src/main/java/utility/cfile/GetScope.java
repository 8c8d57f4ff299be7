/*
 * Builds a Scope in one call from a file name, key number, page size, exact and ascending flags,
 * and upper and lower bounds, each bound with its own open flag.
 */
package utility.cfile;

import manit.Scope;

public class GetScope {
	public static Scope getScope(String fName, 
			int key, int pAmt, 
			boolean exact, boolean ascend,
			String high, boolean hOpen, 
			String low, boolean lOpen) {
			Scope sc = new Scope();

			sc.setFileName(fName);
			sc.setKey(key);
			sc.setPageSize(pAmt);
			sc.setExact(exact);
			sc.setAscend(ascend);
			sc.setUpper(high, hOpen);
			sc.setLower(low, lOpen);
			
			return sc;
	}
}
