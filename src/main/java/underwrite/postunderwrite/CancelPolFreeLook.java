package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Cancelling the policy within the free-look period. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class CancelPolFreeLook extends Decision {
	public CancelPolFreeLook(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.CANCEL_POLICY_FREELOOK, revise);
	}
}
