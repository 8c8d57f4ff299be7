package underwrite.postunderwrite;

import manit.M;
import utility.underwrite.ProcessID;

/**
 * Borrowing documents for the job: an old policy, claim papers, IC papers or a refuse file.
 */
public class BorrowDocument extends PostDialog {
	public BorrowDocument(PostUnderwrting desk, String mode, String employeeID, String policyNo, String receiveDate,
			String jobID) {
		super(desk, M.stou("ยืมเอกสาร"));
		job = new String[] {policyNo, receiveDate, jobID, ""};
		processChoices(new String[] {ProcessID.BORROW_OLD_POLICY, ProcessID.BORROW_CLAIM_DOCUMENT, ProcessID.BORROW_IC,
			ProcessID.BORROW_REFUSE});
		open(DONE);
	}
}
