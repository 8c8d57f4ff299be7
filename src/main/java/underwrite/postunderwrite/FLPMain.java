package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Free-look request on the job: the steps so far, and receiving the request or cancelling
 * the free look.
 */
public class FLPMain extends PostDialog {
	public FLPMain(PostUnderwrting desk, String policyNo, String receiveDate, String jobID, String employeeID) {
		super(desk, "Free Look Period " + policyNo);
		job = new String[] {policyNo, receiveDate, jobID, ""};
		stepRows(PostService.getSteps(policyNo, receiveDate, jobID));
		processChoices(new String[] {ProcessID.RECEIVE_FLP, ProcessID.CANCEL_FREELOOK});
		open(DONE);
	}
}
