package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Passing the problem (the case goes on). The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class Cross extends Decision {
	public Cross(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.PASSED_PROBLEM, revise);
	}
}
