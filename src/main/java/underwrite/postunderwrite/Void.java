package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Void contract. The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class Void extends Decision {
	public Void(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.VOID, revise);
	}
}
