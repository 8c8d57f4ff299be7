package underwrite.postunderwrite;

import manit.M;

/**
 * Number of branch-issued policies checked (job 11) per underwriter.
 */
public class Table2 extends Table1 {
	public Table2(PostUnderwrting desk, String section) {
		super(desk, M.stou("สถิติจำนวนงานออกกรมธรรม์ที่สาขาแยกตามผู้พิจารณา"), section, j -> j.get("jobNo").equals(RequestNewApplication.CHECK_JOB), (who, j) -> who, false);
	}
}
