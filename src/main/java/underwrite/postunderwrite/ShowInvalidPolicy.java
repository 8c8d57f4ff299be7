package underwrite.postunderwrite;

import java.util.Vector;
import manit.M;
import manit.Record;
import utility.cfile.Rtemp;

/**
 * The underwriter's open jobs whose policy is missing from the masters or in status N;
 * shown only when there are some.
 */
public class ShowInvalidPolicy extends PostDialog {
	public ShowInvalidPolicy(PostUnderwrting desk, String employeeID) {
		super(desk, M.stou("กรมธรรม์สถานะ N"));
		PM pm = new PM();
		Vector jobs = PostService.getJobs(employeeID);
		for (int i = jobs.size() - 1; i >= 0; i--) {
			Record j = (Record) jobs.elementAt(i);
			Rtemp pol = (Rtemp) pm.getPolicyDetailByPolicyNo(j.get("policyNo"));
			if (j.get("status").equals("C") || !M.itis(pol.get("policyNo"), ' ') && !pol.get("policyStatus1").equals("N"))
				jobs.removeElementAt(i);
		}
		jobRows(jobs);
		if (rows.size() > 0)
			open(LIST);
	}
}
