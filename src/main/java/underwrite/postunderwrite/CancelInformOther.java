package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Cancelling the other letter. Done at once on the job in hand.
 */
public class CancelInformOther extends PostDialog {
	public CancelInformOther(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.CANCEL_INFORM_OTHER);
		open(DONE);
	}
}
