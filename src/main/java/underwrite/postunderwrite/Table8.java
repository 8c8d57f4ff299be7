package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.ProcessID;

/**
 * Branch-issued applications checked (passed or a problem found), per underwriter.
 */
public class Table8 extends Table1 {
	static final String CHECKED[] = {ProcessID.PASS_CHECK, ProcessID.CHECK_HAVE_A_PROBLEM};

	public Table8(PostUnderwrting desk, String section) {
		super(desk, M.stou("ปริมาณงานสุ่มตรวจคำขออนุมัติที่สาขาจุดออกกรมธรรม์ (แยกตามผู้พิจารณา)"), section, j -> hasStep(j, CHECKED), (who, j) -> who, false);
	}
}
