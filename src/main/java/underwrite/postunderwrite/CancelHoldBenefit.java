package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Cancelling the benefit-hold letter. Done at once on the job in hand.
 */
public class CancelHoldBenefit extends PostDialog {
	public CancelHoldBenefit(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.CANCEL_HOLD_BENEFIT);
		open(DONE);
	}
}
