package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Approving a rider. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class ApproveRider extends Decision {
	public ApproveRider(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.APPROVE_RIDER, revise);
	}
}
