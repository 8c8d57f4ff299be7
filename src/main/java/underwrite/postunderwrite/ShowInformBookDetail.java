package underwrite.postunderwrite;

import manit.M;

/**
 * The steps of a consult job whose reference is an application number.
 */
public class ShowInformBookDetail extends PostDialog {
	public ShowInformBookDetail(PostUnderwrting desk, String referenceNo, String jobID, String receiveDate,
			String consultDate) {
		super(desk, M.stou("งานเสนออนุมัติ ") + referenceNo + " " + consultDate);
		stepRows(PostService.getSteps(referenceNo, receiveDate, jobID));
		open(LIST);
	}
}
