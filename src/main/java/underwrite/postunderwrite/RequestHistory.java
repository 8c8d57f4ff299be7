package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Requesting the insured's medical history for the job; it stays open until the history arrives.
 */
public class RequestHistory extends PostDialog {
	public RequestHistory(PostUnderwrting desk, String mode, String employeeID, String policyNo, String receiveDate,
			String jobID) {
		super(desk, "");
		process(ProcessID.REQUEST_MEDICAL_HISTORY);
		job = new String[] {policyNo, receiveDate, jobID, ""};
		open(DONE);
	}
}
