package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Cancelling the further-action letter. Done at once on the job in hand.
 */
public class CancelInform extends PostDialog {
	public CancelInform(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.CANCEL_INFORM);
		open(DONE);
	}
}
