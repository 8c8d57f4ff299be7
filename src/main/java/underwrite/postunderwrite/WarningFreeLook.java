package underwrite.postunderwrite;

import java.util.Vector;
import manit.M;

/**
 * Free-look jobs past their standard time. Rows: String[] {policyNo, name, date}.
 */
public class WarningFreeLook extends PostDialog {
	public WarningFreeLook(PostUnderwrting desk, Vector jobs) {
		super(desk, M.stou("Free Look Period เกินกำหนด"));
		rows(new String[] {M.stou("เลขที่กรมธรรม์"), M.stou("ชื่อ - นามสกุล"), M.stou("วันที่รับงาน")}, new Vector(jobs));
		if (rows.size() > 0)
			open(LIST);
	}
}
