/*
 * Fetches the salespeople for a branch and year as a Vector, by forwarding a search request
 * through the "blbranch" service.
 */
package utility.branch.income;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class GetSalesPerson {
	
	/**
	 * Stays false and is passed to PublicRte.setRemote before every request.
	 */
	private static boolean remote = false;

public static Vector getSales(String branch, String year) throws Exception {
	Vector personvector = new Vector();
	Result result;
	
	PublicRte.setRemote(remote);

	result = PublicRte.getResult("blbranch", "rte.ForwardRequest", new Object[] { "searchbranch", "rte.search.branch.income.RteGetSalesPersonByDeposit", new String[] { branch, year } } );
	// A non-zero status becomes an exception, and the cast assumes the returned value is a String.
	if (result.status() != 0)
		throw new Exception((String)result.value());
	personvector = (Vector)result.value();
		
	return personvector;
}

}
