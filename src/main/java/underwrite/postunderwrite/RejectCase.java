package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Sending the case back; it leaves the list. Done at once on the job in hand.
 */
public class RejectCase extends PostDialog {
	public RejectCase(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.REJECT_CASE);
		open(DONE);
	}
}
