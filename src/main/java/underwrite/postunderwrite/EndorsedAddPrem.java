package underwrite.postunderwrite;

/**
 * Change of contract: added premium.
 */
public class EndorsedAddPrem extends Endorsement {
	public EndorsedAddPrem(PostUnderwrting desk, String requestDate) {
		super(desk, SUBTYPES[0], requestDate);
	}
}
