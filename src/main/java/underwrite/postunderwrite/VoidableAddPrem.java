package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Avoiding the policy or continuing it with added premium. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class VoidableAddPrem extends Decision {
	public VoidableAddPrem(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.VOIDABLE_ADD_PREMIUM, revise);
	}
}
