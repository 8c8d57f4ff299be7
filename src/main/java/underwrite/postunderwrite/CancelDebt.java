package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Cancelling the debt letter. Done at once on the job in hand.
 */
public class CancelDebt extends PostDialog {
	public CancelDebt(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.CANCEL_DEBT);
		open(DONE);
	}
}
