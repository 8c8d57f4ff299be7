package underwrite.postunderwrite;

/**
 * Change of contract: repeated policy.
 */
public class EndorsedRepeat extends Endorsement {
	public EndorsedRepeat(PostUnderwrting desk, String requestDate) {
		super(desk, SUBTYPES[1], requestDate);
	}
}
