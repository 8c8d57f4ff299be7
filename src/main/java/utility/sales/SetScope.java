/*
 * Fills every search setting of this manit Scope in one call, reusing the lower bound as the upper
 * bound when the given upper bound is blank.
 */
package utility.sales;

import manit.Scope;

public class SetScope extends Scope {
	public SetScope() {
		super();
	}

	public void set(String pFileName, int pKey, int pPage, String pLower, String pUpper, boolean pLowerExact, boolean pUpperExact, boolean pExact, boolean pAscend) {
		String upper;
		if (pUpper.trim().length() == 0)
			upper = pLower;
		else
			upper = pUpper;
		setFileName(pFileName);
		setKey(pKey);
		setPage(pPage);
		setLower(pLower, pLowerExact);
		setUpper(upper, pUpperExact);
		setExact(pExact);
		setAscend(pAscend);
	}
}
