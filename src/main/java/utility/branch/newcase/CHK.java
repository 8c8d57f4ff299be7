package utility.branch.newcase;

import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * Checks of a new application against what the insured already holds.
 */
public class CHK {
	/**
	 * Sum the person (idNo) already holds under fund plans like planCode, as the underwriting task
	 * rte.bl.underwrite.fund.PersonalFund answers it. A failed call throws its message.
	 */
	public static String getPersonalFund(String idNo, String planCode) throws Exception {
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.fund.PersonalFund", new String[] {idNo, planCode});
		if (r.status() != 0)
			throw new Exception(String.valueOf(r.value()));
		return r.value().toString();
	}
}
