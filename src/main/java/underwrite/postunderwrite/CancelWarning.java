package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Cancelling the branch warning letter. Done at once on the job in hand.
 */
public class CancelWarning extends PostDialog {
	public CancelWarning(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.CANCEL_WARNING);
		open(DONE);
	}
}
