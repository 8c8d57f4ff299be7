package underwrite.postunderwrite;

/**
 * Change of contract: voiding a rider.
 */
public class EndorsedVoidRider extends Endorsement {
	public EndorsedVoidRider(PostUnderwrting desk) {
		super(desk, SUBTYPES[2], null);
	}
}
