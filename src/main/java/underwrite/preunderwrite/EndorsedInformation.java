/*
 * Lists, with no owner window, every step of any job whose processID is the endorsement process.
 */
package underwrite.preunderwrite;

import manit.M;
import underwrite.postunderwrite.PostDialog;
import underwrite.postunderwrite.PostService;
import utility.underwrite.ProcessID;

/**
 * The endorsements recorded on every policy.
 */
public class EndorsedInformation extends PostDialog {
	public EndorsedInformation() {
		super(null, M.stou("ข้อมูลบันทึกสลักหลัง"));
		stepRows(PostService.findSteps(s -> s.get("processID").equals(ProcessID.ENDORSEMENT)));
		open(LIST);
	}
}
