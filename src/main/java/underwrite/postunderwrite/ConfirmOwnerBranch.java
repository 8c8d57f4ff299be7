package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Confirming the earlier decision, premium returned at the owner's branch. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class ConfirmOwnerBranch extends Decision {
	public ConfirmOwnerBranch(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.CONFIRM_RETURN_PREM_BRANCH, revise);
	}
}
