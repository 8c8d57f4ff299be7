package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Approving a repeated policy. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class ApproveRepeat extends Decision {
	public ApproveRepeat(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.APPROVE_REPEAT, revise);
	}
}
