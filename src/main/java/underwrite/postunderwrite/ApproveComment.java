package underwrite.postunderwrite;

import manit.M;

/**
 * A manager approves the consult step in hand with a comment. With revise the step takes
 * the process decided in the revision (processID); otherwise it keeps its own.
 */
public class ApproveComment extends PostDialog {
	public ApproveComment(PostUnderwrting desk, boolean revise, String processID) {
		super(desk, M.stou("อนุมัติ"));
		this.processID = revise ? processID : "";
		open(APPROVE);
	}
}
