package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.ProcessID;

/**
 * Choosing the kind of refusal. The chosen process ID is read back by the caller.
 */
public class RejectType extends PostDialog {
	public RejectType(PostUnderwrting desk) {
		super(desk, M.stou("ประเภทการปฏิเสธ"));
		processChoices(new String[] {ProcessID.REJECT_FREE_LOOK, ProcessID.REJECT_CANCEL_POLICY, ProcessID.REJECT_RIDER, ProcessID.REJECT_REPLACE_POLICY, ProcessID.REJECT_REIN_POLICY});
		open(CHOOSE);
	}

	public String getRejectType() {
		return choice;
	}
}
