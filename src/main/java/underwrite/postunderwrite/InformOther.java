package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Other letter to the branch. Done at once on the job in hand.
 */
public class InformOther extends PostDialog {
	public InformOther(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.INFORM_OTHER);
		open(DONE);
	}
}
