package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Transferring the job to another underwriter, who finds it waiting in their list.
 */
public class MoveCase extends PostDialog {
	public MoveCase(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.TRANSFER_CASE);
		anySection = true;
		anyStaff = true;
		open(PROPOSE);
	}

	protected boolean ok(String upline) {
		PostService.addStep(job[0], job[1], job[2], processID, remark + " " + upline, desk.employeeID, "");
		return PostService.moveJob(job[0], job[1], job[2], upline);
	}
}
