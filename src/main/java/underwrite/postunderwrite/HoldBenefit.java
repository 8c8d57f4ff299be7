package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Letter holding the benefits of the policy. Done at once on the job in hand.
 */
public class HoldBenefit extends PostDialog {
	public HoldBenefit(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.HOLD_BENEFIT);
		open(DONE);
	}
}
