package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Proposing the job to a supervisor of the section.
 */
public class ConsultSupervisor extends PostDialog {
	public ConsultSupervisor(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.PROPOSE_SUPERVISOR);
		open(PROPOSE);
	}
}
