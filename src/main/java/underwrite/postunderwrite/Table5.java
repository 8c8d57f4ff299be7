package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.UnderwrtJob;

/**
 * Jobs that have a standard time, per underwriter.
 */
public class Table5 extends Table1 {
	public Table5(PostUnderwrting desk, String section) {
		super(desk, M.stou("สถิติเปรียบเทียบงานตามมาตรฐานเวลาแยกตามผู้พิจารณา"), section, j -> !UnderwrtJob.getTime(j.get("jobNo")).equals("99"), (who, j) -> who, false);
	}
}
