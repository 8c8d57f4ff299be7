package underwrite.postunderwrite;

import manit.M;

/**
 * Cancelling the medical-history request chosen in the steps table: the request is closed as
 * returned.
 */
public class CancelRequestHistory extends PostDialog {
	public CancelRequestHistory(PostUnderwrting desk, String mode, String requestDate, String policyNo,
			String receiveDate, String jobID, String seqNo) {
		super(desk, M.stou("ยกเลิกขอประวัติการรักษา ") + requestDate);
		job = new String[] {policyNo, receiveDate, jobID, seqNo};
		open(RETURN);
	}
}
