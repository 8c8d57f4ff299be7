package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.ProcessID;

/**
 * Choosing the kind of cancellation. The chosen process ID is read back by the caller.
 */
public class CancelPolicy extends PostDialog {
	public CancelPolicy(PostUnderwrting desk) {
		super(desk, M.stou("ประเภทการยกเลิกสัญญา"));
		processChoices(new String[] {ProcessID.CANCEL_POLICY_PURPOSE, ProcessID.CANCEL_POLICY_FREELOOK});
		open(CHOOSE);
	}

	public String getCancelType() {
		return choice;
	}
}
