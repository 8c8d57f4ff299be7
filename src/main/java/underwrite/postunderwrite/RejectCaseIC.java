package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Returning IC or consult work to the claims section. Done at once on the job in hand.
 */
public class RejectCaseIC extends PostDialog {
	public RejectCaseIC(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.RETURN_CONSULT_CLAIM);
		open(DONE);
	}
}
