package underwrite.postunderwrite;

/**
 * Approving a replacing or reinstated policy; the approval type was chosen in ApproveType.
 */
public class ApprovePolicy extends Decision {
	public ApprovePolicy(PostUnderwrting desk, String approveType, boolean revise) {
		super(desk, approveType, revise);
	}
}
