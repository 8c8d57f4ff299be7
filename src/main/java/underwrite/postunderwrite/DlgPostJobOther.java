package underwrite.postunderwrite;

import java.util.List;
import java.util.Vector;
import manit.M;

/**
 * The other jobs that came in and wait for the underwriter; shown only when there are some. Rows: String[] {policyNo, job name, date}.
 */
public class DlgPostJobOther extends PostDialog {
	public DlgPostJobOther(PostUnderwrting desk, List jobs) {
		super(desk, M.stou("งานอื่นๆ รอดำเนินการ"));
		rows(new String[] {M.stou("เลขที่กรมธรรม์"), M.stou("ประเภทงาน"), M.stou("วันที่รับงาน")}, new Vector(jobs));
		if (rows.size() > 0)
			open(LIST);
	}
}
