package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Voidable contract (the insurer avoids the policy). The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class Voidable extends Decision {
	public Voidable(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.VOIDABLE, revise);
	}
}
