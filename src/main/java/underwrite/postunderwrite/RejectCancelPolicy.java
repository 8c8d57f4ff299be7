package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Refusing a policy cancellation. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class RejectCancelPolicy extends Decision {
	public RejectCancelPolicy(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.REJECT_CANCEL_POLICY, revise);
	}
}
