package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Approving a premium return through another branch. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class ApproveReturnOtherBranch extends Decision {
	public ApproveReturnOtherBranch(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.APPROVE_RETURN_OTHER_BRANCH, revise);
	}
}
