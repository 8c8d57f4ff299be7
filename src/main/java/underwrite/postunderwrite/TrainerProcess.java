package underwrite.postunderwrite;

import java.util.Vector;
import manit.Record;
import utility.underwrite.ProcessID;

/**
 * Jobs sent to this employee as trainer and not yet answered; shown only when there are some.
 */
public class TrainerProcess extends PostDialog {
	public TrainerProcess(PostUnderwrting desk, String employeeID) {
		super(desk, "");
		process(ProcessID.SEND_TO_TRAINER);
		Vector steps = PostService.getOpenSteps(employeeID);
		for (int i = steps.size() - 1; i >= 0; i--)
			if (!((Record) steps.elementAt(i)).get("processID").equals(ProcessID.SEND_TO_TRAINER))
				steps.removeElementAt(i);
		stepRows(steps);
		if (rows.size() > 0)
			open(LIST);
	}
}
