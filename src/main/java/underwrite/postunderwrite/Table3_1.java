package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.UnderwrtJob;

/**
 * Other jobs (not application checks) per underwriter, this month.
 */
public class Table3_1 extends Table1 {
	public Table3_1(PostUnderwrting desk, String section) {
		super(desk, M.stou("สถิติจำนวนงานอื่นๆ ตามประเภทแยกตามผู้พิจารณา (ประจำเดือน)"), section, j -> !j.get("jobNo").equals(RequestNewApplication.CHECK_JOB), (who, j) -> who + " : " + UnderwrtJob.getJobName(j.get("jobNo")), true);
	}
}
