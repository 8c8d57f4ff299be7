/*
 * Counts, per underwriter, the jobs whose number matches the free-look job type that
 * UnderwrtJob.getJobId looks up.
 */
package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.UnderwrtJob;

/**
 * Free-look jobs per underwriter.
 */
public class Table6 extends Table1 {
	public Table6(PostUnderwrting desk, String section) {
		super(desk, M.stou("สถิติการขอใช้สิทธิ Free Look Provision"), section, j -> j.get("jobNo").equals(UnderwrtJob.getJobId("Free Look Period")), (who, j) -> who, false);
	}
}
