package utility.support;

import manit.M;

/**
 * Texts of the invalid-master marks of a policy (layout.master.Rmasterinvalid): the error code's
 * description and whether the mark has been cleared.
 */
public class InvalidInfo {

	/** The description of an error code of StatusInfo's invalid codes, "" for an unknown code. */
	public static String invalidDescription(String errorCode) {
		String code = errorCode == null ? "" : errorCode.trim();
		for (int i = 0; i < StatusInfo.invalidStatus.length; i++) {
			if (StatusInfo.invalidStatus[i].equals(code)) {
				return M.stou(StatusInfo.invalidStatusName[i]);
			}
		}
		return "";
	}

	/** "Y" marks an error that has been cleared, anything else one still open. */
	public static String invalidStatus(String okStatus) {
		return "Y".equals(okStatus == null ? "" : okStatus.trim())
			? "\u0e41\u0e01\u0e49\u0e44\u0e02\u0e41\u0e25\u0e49\u0e27"
			: "\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e41\u0e01\u0e49\u0e44\u0e02";
	}
}
