package underwrite.postunderwrite;

import java.util.Vector;
import manit.M;
import manit.Record;

/**
 * The underwriter's open jobs past their standard time; shown only when there are some.
 */
public class RushProcess extends PostDialog {
	public RushProcess(PostUnderwrting desk, String employeeID) {
		super(desk, M.stou("งานเกินมาตรฐานเวลา"));
		Vector jobs = PostService.getJobs(employeeID);
		for (int i = jobs.size() - 1; i >= 0; i--) {
			Record j = (Record) jobs.elementAt(i);
			if (j.get("status").equals("C") || !RequestNewApplication.overdue(j.get("receiveDate"), j.get("jobNo")))
				jobs.removeElementAt(i);
		}
		jobRows(jobs);
		if (rows.size() > 0)
			open(LIST);
	}
}
