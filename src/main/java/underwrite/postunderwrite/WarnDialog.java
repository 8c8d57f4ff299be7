package underwrite.postunderwrite;

import java.util.Vector;
import manit.M;
import utility.underwrite.ProcessID;

/**
 * Warning letters to the branch: written on the job in hand, or found among those of the
 * underwriter (or, with mode S, of the whole section).
 */
public class WarnDialog extends PostDialog {
	public WarnDialog(PostUnderwrting desk, String policyNo, String employeeID, String receiveDate, String jobID,
			String section) {
		super(desk, "");
		process(ProcessID.WARNING);
		job = new String[] {policyNo, receiveDate, jobID, ""};
		open(DONE);
	}

	public WarnDialog(PostUnderwrting desk, String employeeID, String section) {
		this(desk, employeeID, section, ' ');
	}

	public WarnDialog(PostUnderwrting desk, String employeeID, String section, char mode) {
		super(desk, M.stou("ค้นหาหนังสือตักเตือนสาขา"));
		Vector staff = mode == 'S' ? PostService.getStaff("", section, false, false) : new Vector();
		staff.addElement(employeeID + " ");
		stepRows(PostService.findSteps(s -> s.get("processID").equals(ProcessID.WARNING)
				&& staff.stream().anyMatch(o -> String.valueOf(o).startsWith(s.get("employeeID").trim() + " "))));
		open(LIST);
	}
}
