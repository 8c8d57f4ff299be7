package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.UnderwrtJob;

/**
 * Jobs that have a standard time, for the whole section.
 */
public class Table4 extends Table1 {
	public Table4(PostUnderwrting desk, String section) {
		super(desk, M.stou("สถิติเปรียบเทียบงานตามมาตรฐานเวลารวมทั้งส่วนงาน"), section, j -> !UnderwrtJob.getTime(j.get("jobNo")).equals("99"), (who, j) -> section, false);
	}
}
