/*
 * Maps a partner bank code to a contact phone number string, passing the chosen literal through
 * M.stou before returning it.
 */
package utility.underwrite.bankassurecomps;

import manit.M;

public class PartnerPhone {
	public static String getCallTEl(String bankCode) {
		if (bankCode.compareTo(PartnerConfig.BAY) == 0)
			return M.stou("02-000-0001");
		else if (bankCode.compareTo(PartnerConfig.CIMB) == 0)
			return M.stou("02-000-0002");
		else if (bankCode.compareTo(PartnerConfig.TCRB) == 0)
			return M.stou("02-000-0003");
		else if (bankCode.compareTo(PartnerConfig.TISCO) == 0)
			return M.stou("02-000-0003");
		else if (bankCode.compareTo(PartnerConfig.ICBC) == 0)
			return M.stou("02-000-0003");
		else if (bankCode.compareTo(PartnerConfig.UOB) == 0)
			return M.stou("02-000-0003");
		// Any code that matches none of the branches gets this default number, while a null
		// bankCode instead throws at the first compareTo.
		return M.stou("02-000-0004");
	}
}
