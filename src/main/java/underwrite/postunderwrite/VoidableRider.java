package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Avoiding a rider attached to the policy. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class VoidableRider extends Decision {
	public VoidableRider(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.VOIDABLE_RIDER, revise);
	}
}
