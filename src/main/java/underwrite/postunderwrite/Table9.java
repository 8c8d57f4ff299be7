package underwrite.postunderwrite;

import manit.M;

/**
 * Branch-issued applications checked (passed or a problem found), per branch.
 */
public class Table9 extends Table1 {
	public Table9(PostUnderwrting desk, String section) {
		super(desk, M.stou("ปริมาณงานสุ่มตรวจคำขออนุมัติที่สาขาจุดออกกรมธรรม์ (แยกตามสาขา)"), section, j -> hasStep(j, Table8.CHECKED), (who, j) -> j.get("branch"), false);
	}
}
