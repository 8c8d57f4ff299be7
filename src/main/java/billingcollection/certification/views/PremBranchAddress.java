package billingcollection.certification.views;

import utility.support.Branch;

/** The issuing-branch line that certificates print for every branch but head office. */
public class PremBranchAddress {

	/**
	 * "ออกที่สาขา" and the branch name from brafile@commontable, then its phone number when the
	 * file holds one. An unknown or closed branch gives the code in place of the name.
	 */
	public static String getStrBranch(String branchCode) {
		String name = Branch.getBranchName(branchCode).trim();
		String phone = Branch.getBranchPhone(branchCode);
		String s = "ออกที่สาขา" + (name.length() > 0 ? name : branchCode);
		if (phone != null && phone.trim().length() > 0)
			s += " โทร. " + phone.trim();
		return s;
	}
}
