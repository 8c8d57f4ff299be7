package underwrite.postunderwrite;

/**
 * Consulting another section (physician, legal, benefit, sales, care centre, account):
 * the job is proposed to an approver of any section under the given process.
 */
public class Consult extends PostDialog {
	public Consult(PostUnderwrting desk, String processID) {
		super(desk, "");
		process(processID);
		anySection = true;
		open(PROPOSE);
	}
}
