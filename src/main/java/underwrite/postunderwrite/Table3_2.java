package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.UnderwrtJob;

/**
 * Other jobs (not application checks) per underwriter and job type, all so far.
 */
public class Table3_2 extends Table1 {
	public Table3_2(PostUnderwrting desk, String section) {
		super(desk, M.stou("สถิติจำนวนงานอื่นๆ ตามประเภทแยกตามผู้พิจารณา (สะสม)"), section, j -> !j.get("jobNo").equals(RequestNewApplication.CHECK_JOB), (who, j) -> who + " : " + UnderwrtJob.getJobName(j.get("jobNo")), false);
	}
}
