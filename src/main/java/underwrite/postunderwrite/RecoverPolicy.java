package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Restoring the policy. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class RecoverPolicy extends Decision {
	public RecoverPolicy(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.RECOVERED_POLICY, revise);
	}
}
