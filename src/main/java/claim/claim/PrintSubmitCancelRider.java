package claim.claim;

import manit.M;
import underwrite.postunderwrite.PostDialog;
import underwrite.postunderwrite.PostService;
import utility.underwrite.ProcessID;

/**
 * The riders avoided or refused on every policy; OK prints the one chosen.
 */
public class PrintSubmitCancelRider extends PostDialog {
	public PrintSubmitCancelRider(int mode) {
		super(null, M.stou("รายละเอียดการยกเลิกสัญญาเพิ่มเติม"));
		stepRows(PostService.findSteps(s -> s.get("processID").equals(ProcessID.VOIDABLE_RIDER)
				|| s.get("processID").equals(ProcessID.REJECT_RIDER)));
		open(LIST);
	}

	protected boolean ok(String upline) {
		return printRow();
	}
}
