package underwrite.postunderwrite;

/**
 * Ending an application check: passed, or a problem found.
 */
public class EndProcess extends PostDialog {
	public EndProcess(PostUnderwrting desk, String processID) {
		super(desk, "");
		process(processID);
		open(DONE);
	}
}
