package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.ProcessID;

/**
 * Jobs that ended in voiding, declining or cancelling the policy, per underwriter of every
 * section.
 */
public class Table7 extends Table1 {
	static final String CANCELS[] = {ProcessID.VOIDABLE, ProcessID.VOID, ProcessID.DECLINE,
		ProcessID.CANCEL_POLICY_PURPOSE, ProcessID.CANCEL_POLICY_FREELOOK};

	public Table7(PostUnderwrting desk) {
		super(desk, M.stou("สถิติการ บอกล้าง บอกเลิก ยกเลิกสัญญา"), null, j -> hasStep(j, CANCELS), (who, j) -> who, false);
	}
}
