package utility.underwrite;

import manit.M;
import manit.rte.Result;

import utility.support.DateInfo;

/**
 * Smart-case rules: an application keyed as a smart case may be approved at the branch when it is
 * recorded at a smart branch during smart hours.
 */
public class SMC {
	/** Smart hours, HHMMSS from and to. */
	static final String START = "083000", END = "163000";

	/** Whether the application was keyed as a smart case; false when the lookup fails. */
	public static boolean isSmartApp(String appNo) {
		return yes(Client.getBL("checker.IsSmartApp", appNo));
	}

	/** Whether the branch takes smart cases; false when the lookup fails. */
	public static boolean isSmartBranch(String branch) {
		return yes(Client.getBL("checker.IsSmartBranch", branch));
	}

	/** Smart hours on a working day. */
	public static boolean isSmartTime() {
		String now = M.systime();
		return !DateInfo.isHoliday(DateInfo.sysDate(), true) && now.compareTo(START) >= 0 && now.compareTo(END) <= 0;
	}

	static boolean yes(Result r) {
		return r.status() == 0 && Boolean.TRUE.equals(r.value());
	}
}
