package underwrite.postunderwrite;

import utility.underwrite.ProcessID;

/**
 * Adding a story to the enclosed application papers. Done at once on the job in hand.
 */
public class InsertEncloseApp extends PostDialog {
	public InsertEncloseApp(PostUnderwrting desk) {
		super(desk, "");
		process(ProcessID.ENCLOSE_STORY);
		open(DONE);
	}
}
