package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.ProcessID;

/**
 * Choosing how the earlier decision is confirmed, with the story behind it.
 */
public class ConfirmOldResult extends PostDialog {
	public ConfirmOldResult(PostUnderwrting desk) {
		super(desk, M.stou("ยืนยันผลพิจารณาเดิม"));
		processChoices(new String[] {ProcessID.CONFIRM_ADD_PREMIUM, ProcessID.CONFIRM_VOIDABLE,
			ProcessID.CONFIRM_RETURN_PREM_HEADOFFICE, ProcessID.CONFIRM_RETURN_PREM_BRANCH, ProcessID.CONFIRM_OTHER});
		askRemark = true;
		open(CHOOSE);
	}

	public String getConfirmType() {
		return choice;
	}

	public String getStory() {
		return remark;
	}
}
