package underwrite.preunderwrite;

import underwrite.postunderwrite.PostDialog;
import underwrite.postunderwrite.PostUnderwrting;
import utility.underwrite.ProcessID;

/**
 * Sending the job for an investigation visit: proposed to an investigator approver of any section.
 */
public class ConsultInvestigator extends PostDialog {
	public ConsultInvestigator(PostUnderwrting desk, String policyNo, String yymm, String mode, String employeeID,
			String receiveDate, String jobID, String investigatorID) {
		super(desk, "");
		process(ProcessID.PROPOSE_INVESTIGATION);
		job = new String[] {policyNo, receiveDate, jobID, ""};
		anySection = true;
		open(PROPOSE);
	}
}
