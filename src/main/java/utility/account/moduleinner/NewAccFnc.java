package utility.account.moduleinner;

import java.util.Vector;

import layout.account.Password;

import utility.account.PasswordFnc;

/**
 * Lookups of the new accounting module about the signed-in accounting user.
 */
public class NewAccFnc {
	private static NewAccFnc instance;

	public static NewAccFnc getInstance() {
		if (instance == null) {
			instance = new NewAccFnc();
		}
		return instance;
	}

	/** The position code of the accounting user with personnel ID pid, "" when there is none. */
	public String getPositionByPID(String pid) {
		Vector v = PasswordFnc.selectByPidChk(pid);
		if (v.size() == 0 || ((Password) v.elementAt(0)).getPosition() == null) {
			return "";
		}
		return ((Password) v.elementAt(0)).getPosition().trim();
	}
}
