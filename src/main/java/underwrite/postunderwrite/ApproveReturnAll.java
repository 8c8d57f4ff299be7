package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Approving the return of all premium. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class ApproveReturnAll extends Decision {
	public ApproveReturnAll(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.APPROVE_RETURN_ALL, revise);
	}
}
