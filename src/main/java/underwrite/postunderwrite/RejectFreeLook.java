package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Refusing a free-look cancellation. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class RejectFreeLook extends Decision {
	public RejectFreeLook(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.REJECT_FREE_LOOK, revise);
	}
}
