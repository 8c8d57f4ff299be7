package claim.check;

import underwrite.postunderwrite.PostDialog;
import underwrite.postunderwrite.PostUnderwrting;
import utility.underwrite.ProcessID;

/**
 * Asking the claims section to check the hospital of the job in hand.
 */
public class SendCheck extends PostDialog {
	public SendCheck(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.CLAIM_ADVICE);
	}

	/** Opens the request of the given check kind for the employee. */
	public void showMe(String checkType, String employeeID) {
		remark = checkType;
		open(DONE);
	}
}
