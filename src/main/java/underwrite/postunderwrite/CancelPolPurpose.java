package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Cancelling the policy at the owner's request. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class CancelPolPurpose extends Decision {
	public CancelPolPurpose(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.CANCEL_POLICY_PURPOSE, revise);
	}
}
