package utility.underwrite;

import manit.M;

/**
 * Application helpers for underwriting reports.
 */
public class AppFnc {
	/**
	 * Whether a policy number was issued at head office: head-office numbers are all digits, a
	 * branch-issued number starts with the letter of its series.
	 */
	public static boolean hqPolicyNo(String policyNo) {
		return policyNo.trim().length() > 0 && M.numeric(policyNo.trim());
	}
}
