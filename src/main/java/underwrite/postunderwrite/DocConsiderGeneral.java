package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * General consideration of the job's papers: the job's steps, and the review of the papers
 * recorded as a step. Opened from the consult page (record false) it only shows the steps. The
 * last flag, false at every call, asks for nothing here.
 */
public class DocConsiderGeneral extends PostDialog {
	public DocConsiderGeneral(PostUnderwrting desk, String policyNo, String receiveDate, String jobID,
			String employeeID, boolean record, boolean showSteps, boolean print) {
		super(desk, "");
		process(ProcessID.REVIEW);
		job = new String[] {policyNo, receiveDate, jobID, ""};
		if (showSteps)
			stepRows(PostService.getSteps(policyNo, receiveDate, jobID));
		open(record ? DONE : LIST);
	}
}
