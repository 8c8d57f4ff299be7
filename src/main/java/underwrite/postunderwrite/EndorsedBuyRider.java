package underwrite.postunderwrite;

/**
 * Change of contract: buying a rider.
 */
public class EndorsedBuyRider extends Endorsement {
	public EndorsedBuyRider(PostUnderwrting desk, String requestDate) {
		super(desk, SUBTYPES[3], requestDate);
	}
}
