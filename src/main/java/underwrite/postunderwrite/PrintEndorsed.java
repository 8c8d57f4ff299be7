package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.ProcessID;

/**
 * The endorsements of the job in hand; OK prints the one chosen.
 */
public class PrintEndorsed extends PostDialog {
	public PrintEndorsed(PostUnderwrting desk) {
		super(desk, M.stou("พิมพ์บันทึกสลักหลัง"));
		stepRows(PostService.findSteps(j -> j.get("processID").equals(ProcessID.ENDORSEMENT) && j.get("policyNo").equals(desk.policyNo)));
		open(LIST);
	}

	protected boolean ok(String upline) {
		return printRow();
	}
}
