package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Refusing a rider. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class RejectRider extends Decision {
	public RejectRider(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.REJECT_RIDER, revise);
	}
}
