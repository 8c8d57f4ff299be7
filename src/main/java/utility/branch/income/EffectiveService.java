/*
 * Reports whether policyno has a record in ucpolicy, using equal() on the record's current index,
 * and rethrows any failure with the method name as a prefix.
 */
package utility.branch.income;

import manit.Mrecord;

public class EffectiveService { 

public static boolean isUncountEfcyPolicy(Mrecord ucpolicy, String policyno) throws Exception {
	boolean isuncountpolicy = false;
	try {
		if (ucpolicy.equal(policyno)) {
			isuncountpolicy = true;
		}
	} catch(Exception ex) {
		throw new Exception("isUncountEfcyPolicy error: " + ex.getMessage());
	}
	return isuncountpolicy;
}

}
