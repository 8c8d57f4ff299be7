package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Approving the cheque of a cheque job (job 24). Done at once on the job in hand.
 */
public class ApproveCheque extends PostDialog {
	public ApproveCheque(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.APPROVED);
		open(DONE);
	}
}
