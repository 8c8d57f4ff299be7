package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.ProcessID;

/**
 * Choosing the kind of approval. The chosen process ID is read back by the caller.
 */
public class ApproveType extends PostDialog {
	public ApproveType(PostUnderwrting desk) {
		super(desk, M.stou("ประเภทการอนุมัติ"));
		processChoices(new String[] {ProcessID.APPROVE_RIDER, ProcessID.APPROVE_RETURN_ALL, ProcessID.APPROVE_RETURN_ADD, ProcessID.APPROVE_RETURN_OTHER_BRANCH, ProcessID.APPROVE_REPLACE_POLICY, ProcessID.APPROVE_REIN_POLICY, ProcessID.APPROVE_REPEAT});
		open(CHOOSE);
	}

	public String getApproveType() {
		return choice;
	}
}
