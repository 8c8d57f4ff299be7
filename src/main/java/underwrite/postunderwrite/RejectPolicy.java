package underwrite.postunderwrite;

/**
 * Refusing a replacing or reinstated policy; the type was chosen in RejectType.
 */
public class RejectPolicy extends Decision {
	public RejectPolicy(PostUnderwrting desk, String rejectType, boolean revise) {
		super(desk, rejectType, revise);
	}
}
