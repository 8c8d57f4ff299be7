package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Cancelling the endorsement delivery letter. Done at once on the job in hand.
 */
public class CancelEndorse extends PostDialog {
	public CancelEndorse(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.CANCEL_ENDORSE);
		open(DONE);
	}
}
