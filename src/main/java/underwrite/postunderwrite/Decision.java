package underwrite.postunderwrite;

/**
 * A decision on the job in hand. The underwriter proposes it to an approver of the section;
 * a manager revising (revise) changes the consult step in hand to this decision, and approves it
 * afterwards through ApproveComment.
 */
public class Decision extends PostDialog {
	public Decision(PostUnderwrting desk, String processID, boolean revise) {
		super(desk, "");
		process(processID);
		open(revise ? REVISE : PROPOSE);
	}
}
