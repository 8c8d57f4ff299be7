/*
 * Lists only the steps of the job whose sequence number equals seqNo, with the request date in the
 * title.
 */
package underwrite.postunderwrite;

import java.util.Vector;
import manit.M;
import manit.Record;

/**
 * The medical-history request chosen in the steps table.
 */
public class ShowRequestHistory extends PostDialog {
	public ShowRequestHistory(PostUnderwrting desk, String mode, String requestDate, String policyNo,
			String receiveDate, String jobID, String seqNo) {
		super(desk, M.stou("ข้อมูลขอประวัติการรักษา ") + requestDate);
		Vector steps = PostService.getSteps(policyNo, receiveDate, jobID);
		// Walks backwards so that removing a step does not skip the one after it.
		for (int i = steps.size() - 1; i >= 0; i--)
			if (!((Record) steps.elementAt(i)).get("seqNo").equals(seqNo))
				steps.removeElementAt(i);
		stepRows(steps);
		open(LIST);
	}
}
