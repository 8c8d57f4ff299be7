package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.ProcessID;

/**
 * Letters asking the branch for further action: written on the job in hand, or (without a
 * job) the letters this underwriter wrote.
 */
public class Operate extends PostDialog {
	public Operate(PostUnderwrting desk, String policyNo, String employeeID, String receiveDate, String jobID) {
		super(desk, "");
		process(ProcessID.INFORM);
		job = new String[] {policyNo, receiveDate, jobID, ""};
		open(DONE);
	}

	public Operate(PostUnderwrting desk) {
		super(desk, M.stou("ค้นหาหนังสือแจ้ง"));
		stepRows(PostService.findSteps(s -> s.get("processID").equals(ProcessID.INFORM)
				&& s.get("employeeID").trim().equals(desk.employeeID)));
		open(LIST);
	}
}
