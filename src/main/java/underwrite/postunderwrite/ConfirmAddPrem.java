package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Confirming the earlier decision with added premium. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class ConfirmAddPrem extends Decision {
	public ConfirmAddPrem(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.CONFIRM_ADD_PREMIUM, revise);
	}
}
