package underwrite.postunderwrite;

/**
 * A manager sends the consult step in hand back without approving it.
 */
public class NonApprove extends PostDialog {
	public NonApprove(PostUnderwrting desk) {
		super(desk, "Non Approve");
		open(RETURN);
	}
}
