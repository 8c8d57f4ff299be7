package underwrite.postunderwrite;

import java.util.Vector;
import manit.M;

/**
 * Medical-history requests still unanswered after their standard time. Rows: String[] {policyNo, name, date}.
 */
public class WarningRequestHistory extends PostDialog {
	public WarningRequestHistory(PostUnderwrting desk, Vector jobs) {
		super(desk, M.stou("ขอประวัติการรักษาเกินกำหนด"));
		rows(new String[] {M.stou("เลขที่กรมธรรม์"), M.stou("ชื่อ - นามสกุล"), M.stou("วันที่ขอ")}, new Vector(jobs));
		if (rows.size() > 0)
			open(LIST);
	}
}
