package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Contract without binding effect (declined). The underwriter proposes it to an approver; a manager revising
 * the consult step in hand (revise) changes that step to it.
 */
public class Decline extends Decision {
	public Decline(PostUnderwrting desk, boolean revise) {
		super(desk, ProcessID.DECLINE, revise);
	}
}
