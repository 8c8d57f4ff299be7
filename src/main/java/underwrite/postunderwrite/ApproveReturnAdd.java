package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Approving the return of the added premium. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class ApproveReturnAdd extends Decision {
	public ApproveReturnAdd(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.APPROVE_RETURN_ADD, revise);
	}
}
